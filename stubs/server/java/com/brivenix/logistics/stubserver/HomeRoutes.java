/*
 * Stand-in server routes (see StubServer) for the home tab and its menu.
 */
package com.brivenix.logistics.stubserver;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer s) {
    }
}
