/*
 * Stand-in server routes (see StubServer) for the background work: track upload, new-order count.
 */
package com.brivenix.logistics.stubserver;

final class BackgroundRoutes {
    private BackgroundRoutes() {
    }

    static void register(StubServer s) {
    }
}
