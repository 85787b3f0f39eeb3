/*
 * Stand-in server routes (see StubServer) for bills, appointments, call numbers, line-up and temporary cars.
 */
package com.brivenix.logistics.stubserver;

final class BillRoutes {
    private BillRoutes() {
    }

    static void register(StubServer s) {
    }
}
