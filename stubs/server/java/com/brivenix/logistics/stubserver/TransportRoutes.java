/*
 * Stand-in server routes (see StubServer) for the transport tab: transport orders, dispatches, tracks, photos, receipts.
 */
package com.brivenix.logistics.stubserver;

final class TransportRoutes {
    private TransportRoutes() {
    }

    static void register(StubServer s) {
    }
}
