/*
 * Two operations that the binder class inside ServiceProtect implements.
 */
package com.brivenix.logistics.service;

public interface ServiceInterface {
    void startMyService();
    void setLocation();
}
