/*
 * Stand-in server routes (see StubServer) for the background work: track upload, fences and fence
 * states, new-order count, and the installation package that initConfig's downloadUrl names.
 */
package com.brivenix.logistics.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BackgroundRoutes {
    private BackgroundRoutes() {
    }

    static void register(StubServer s) {
        // The installation package: initConfig (config row) names it as downloadUrl, served by /file/.
        Map<String, Object> config = s.table("config").isEmpty() ? null : s.table("config").get(0);
        if (config != null && String.valueOf(config.get("downloadUrl")).isEmpty()) {
            String path = s.store("logistics.apk", "stand-in installation package".getBytes(StandardCharsets.UTF_8));
            config.put("downloadUrl", s.url() + "/file/" + path);
        }

        // Track points of the signed-in user: a JSON array in the part "points", kept in "tracks"
        // (the table of track points, here with the user's code).
        s.route("orderTrace/saveData", request -> {
            if (request.user == null) {
                return StubServer.reply("2", "用户信息过期，请重新登录");
            }
            JsonElement points;
            try {
                points = new JsonParser().parse(request.get("points"));
            } catch (RuntimeException e) {
                points = null;
            }
            if (points == null || !points.isJsonArray() || ((JsonArray) points).size() == 0) {
                return StubServer.fail("没有轨迹点");
            }
            for (JsonElement point : (JsonArray) points) {
                Map<String, Object> sent = s.gson.fromJson(point, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userCode", request.user.get("userCode"));
                row.put("lon", sent.get("posX"));
                row.put("lat", sent.get("posY"));
                row.put("address", sent.get("currentLocationName"));
                row.put("time", sent.get("submitTime"));
                row.put("speed", sent.get("speed"));
                row.put("appType", sent.get("appType"));
                row.put("deviceId", sent.get("deviceId"));
                s.table("tracks").add(row);
            }
            return StubServer.reply("0", "提交成功");
        });

        // The fences: the corners of the plant ("in") and of the waiting area ("wait"), in order.
        s.route("app/list/listLotlatDataApp", request -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("inLocationList", corners(s, "in"));
            result.put("waitLocationList", corners(s, "wait"));
            return StubServer.ok(result);
        });

        // A fence entry or exit of a user: kept in "fenceStates".
        s.route("app/list/executeCarList", request -> {
            if (request.get("status").isEmpty() || request.get("userCode").isEmpty()) {
                return StubServer.fail("状态或用户为空");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : new String[]{"userName", "userCode", "status", "createTime", "xPosition", "yPosition"}) {
                row.put(field, request.get(field));
            }
            s.table("fenceStates").add(row);
            return StubServer.reply("0", "提交成功");
        });

        // Orders created after lastTime (num), unread orders (unReadCount), the newest time seen.
        s.route("app/newgoods/getOrderCount", request -> {
            String lastTime = request.get("lastTime");
            String newest = lastTime;
            int num = 0;
            int unread = 0;
            for (Map<String, Object> order : s.table("newOrders")) {
                String created = String.valueOf(order.get("createTime"));
                if (created.compareTo(lastTime) > 0) {
                    num++;
                }
                if (created.compareTo(newest) > 0) {
                    newest = created;
                }
                if ("0".equals(order.get("readStatus"))) {
                    unread++;
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("num", String.valueOf(num));
            result.put("unReadCount", String.valueOf(unread));
            result.put("lastTime", newest);
            return StubServer.ok(result);
        });
    }

    private static List<Map<String, Object>> corners(StubServer s, String area) {
        List<Map<String, Object>> corners = new ArrayList<>();
        for (Map<String, Object> row : s.table("fenceCorners")) {
            if (area.equals(row.get("area"))) {
                corners.add(row);
            }
        }
        corners.sort(Comparator.comparingInt(row -> StubServer.number(String.valueOf(row.get("seq")), 0)));
        return corners;
    }
}
