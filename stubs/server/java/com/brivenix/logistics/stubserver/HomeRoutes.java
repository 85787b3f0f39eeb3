/*
 * Stand-in server routes (see StubServer) for the home tab and its menu.
 */
package com.brivenix.logistics.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer s) {
        // the home menu of one user: the rows of "menus" with the userCode sent
        s.route("app/menuConfigure/listData", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.table("menus")) {
                if (request.get("userCode").equals(String.valueOf(row.get("userCode")))) {
                    rows.add(row);
                }
            }
            return StubServer.okList(rows, rows.size());
        });
    }
}
