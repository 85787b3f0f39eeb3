/*
 * Stand-in server routes (see StubServer) for material templates and reviews, delivery confirmation, entrusted processing, vehicle use.
 */
package com.brivenix.logistics.stubserver;

final class MaterialRoutes {
    private MaterialRoutes() {
    }

    static void register(StubServer s) {
    }
}
