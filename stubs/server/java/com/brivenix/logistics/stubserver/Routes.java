/*
 * Stand-in server routes (see StubServer): sign-in, start-up configuration and password change.
 * Each area of the app adds its routes in a register method of its own, called from here.
 */
package com.brivenix.logistics.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {
    private Routes() {
    }

    static void register(StubServer s) {
        HomeRoutes.register(s);
        BackgroundRoutes.register(s);
        BillRoutes.register(s);
        MaterialRoutes.register(s);
        PlanRoutes.register(s);
        MineRoutes.register(s);
        TransportRoutes.register(s);
        // the dictionaries: rows of the table "codes" with their type
        s.route("app/system/code", request -> s.list("codes", request, StubServer.filters(request, null, "type")));
        s.route("app/system/initConfig", request -> StubServer.ok(s.table("config").get(0)));
        s.route("app/user/loginAction", request -> {
            // Only loginName is looked up: the password parameter is ignored, so any password
            // signs in a known user, where a real sign-in would refuse a wrong one.
            Map<String, Object> user = s.find("users", "loginName", request.get("loginName"));
            if (user == null) {
                return StubServer.fail("用户名或密码错误");
            }
            s.signIn(request, user);
            Map<String, Object> corp = s.find("corps", "corpCode", String.valueOf(user.get("corpCode")));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("user", user);
            result.put("corp", corp);
            result.put("corpCode", user.get("corpCode"));
            result.put("corpName", corp == null ? null : corp.get("corpName"));
            result.put("driverType", user.get("driverType"));
            Map<String, Object> reply = StubServer.ok(result);
            reply.put("msg", "0".equals(user.get("loginType")) ? "首次登录，请修改密码" : "登录成功");
            return reply;
        });
        s.route("app/user/modifyPassword", request -> {
            if (request.user == null) {
                return StubServer.reply("2", "用户信息过期，请重新登录");
            }
            if (request.get("newPassword").isEmpty()) {
                return StubServer.fail("新密码不能为空");
            }
            request.user.put("password", request.get("newPassword"));
            request.user.put("loginType", "1");
            return StubServer.reply("0", "修改成功");
        });
    }
}
