/*
 * Stand-in server routes (see StubServer) for material transport plans and transfer plans.
 */
package com.brivenix.logistics.stubserver;

final class PlanRoutes {
    private PlanRoutes() {
    }

    static void register(StubServer s) {
    }
}
