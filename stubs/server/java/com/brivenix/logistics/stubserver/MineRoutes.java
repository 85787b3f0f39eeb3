/*
 * Stand-in server routes (see StubServer) for the mine tab: information, cars, drivers, admissions, registration.
 */
package com.brivenix.logistics.stubserver;

final class MineRoutes {
    private MineRoutes() {
    }

    static void register(StubServer s) {
    }
}
