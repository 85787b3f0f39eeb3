/*
 * Stand-in server routes (see StubServer) for the mine tab: information, cars, drivers, admissions, registration.
 * The signed-in user (session) decides whose company, cars, drivers and admissions a request sees;
 * without a session the reply is code "2". Verification codes are kept in the table "smsCodes" (one
 * per phone), since no message is really sent.
 */
package com.brivenix.logistics.stubserver;

import static com.brivenix.logistics.stubserver.StubServer.string;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class MineRoutes {
    private static final Random RANDOM = new Random();

    private MineRoutes() {
    }

    static void register(StubServer s) {
        // ---- registration and password reset (no session) ----
        s.route("app/system/validCode", request -> {
            String phone = request.get("phone");
            if (phone.isEmpty()) {
                return StubServer.fail("请输入手机号");
            }
            s.table("smsCodes").removeIf(row -> phone.equals(row.get("phone")));
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("phone", phone);
            code.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            s.table("smsCodes").add(code);
            return StubServer.reply("0", "验证码已发送");
        });
        s.route("app/user/register", request -> {
            boolean company = "2".equals(request.get("type"));
            String phone = request.get("linkmanMobile");
            String loginName = company ? request.get("loginName") : phone;
            if (loginName.isEmpty()) {
                return StubServer.fail("请输入登录账号");
            }
            if (!codeMatches(s, phone, request.get("smsCode"))) {
                return StubServer.fail("验证码错误");
            }
            if (s.find("users", "loginName", loginName) != null) {
                return StubServer.fail("该账号已注册");
            }
            String corpCode = String.format("C%03d", s.table("corps").size() + 100);
            Map<String, Object> corp = new LinkedHashMap<>();
            corp.put("corpCode", corpCode);
            corp.put("corpName", company ? request.get("corpName") : request.get("userName"));
            corp.put("corpNameAbbr", request.get("corpNameAbbr"));
            corp.put("linkman", company ? request.get("linkman") : request.get("userName"));
            corp.put("linkmanMobile", phone);
            s.table("corps").add(corp);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("loginName", loginName);
            user.put("userName", company ? request.get("linkman") : request.get("userName"));
            user.put("userCode", String.format("U%03d", s.table("users").size() + 100));
            user.put("userId", String.valueOf(s.table("users").size() + 100));
            user.put("type", request.get("type"));
            user.put("corpType", request.get("corpType"));
            user.put("loginType", "1");
            user.put("checkStatus", "0");
            user.put("driverType", "");
            user.put("corpCode", corpCode);
            user.put("phone", phone);
            user.put("password", request.get("password"));
            s.table("users").add(user);
            s.table("smsCodes").removeIf(row -> phone.equals(row.get("phone")));
            return StubServer.reply("0", "注册成功");
        });
        s.route("app/user/saveForgetPassword", request -> {
            Map<String, Object> user = s.find("users", "loginName", request.get("loginName"));
            if (user == null) {
                return StubServer.fail("用户不存在");
            }
            String phone = String.valueOf(user.get("phone"));
            if (!codeMatches(s, phone, request.get("smsCode"))) {
                return StubServer.fail("验证码错误");
            }
            user.put("password", request.get("newPassword"));
            user.put("loginType", "1");
            s.table("smsCodes").removeIf(row -> phone.equals(row.get("phone")));
            return StubServer.reply("0", "密码重置成功");
        });

        // ---- information ----
        s.route("app/user/getMessageInfo", request -> {
            if (request.user == null) {
                return expired();
            }
            Map<String, Object> result = new LinkedHashMap<>();
            Map<String, Object> user = new LinkedHashMap<>(request.user);
            user.put("id", request.user.get("userId"));
            result.put("user", user);
            Map<String, Object> driver = new LinkedHashMap<>(request.user);
            driver.put("id", request.user.get("driverId"));
            driver.put("driverTypeName", "2".equals(request.user.get("driverType")) ? "社会司机" : "自营司机");
            result.put("driver", driver);
            Map<String, Object> corp = s.find("corps", "corpCode", request.get("corpCode"));
            if (corp != null) {
                corp = new LinkedHashMap<>(corp);
                corp.put("id", corp.get("corpCode"));
                corp.put("corpTypeName", "0".equals(request.user.get("type")) ? "平台" : "承运商");
            }
            result.put("corp", corp);
            return StubServer.ok(result);
        });
        s.route("app/corpmaintain/saveData", request -> {
            if (request.user == null) {
                return expired();
            }
            JsonObject json = json(request.get("corpJson"));
            String type = String.valueOf(request.user.get("type"));
            if ("0".equals(type) || "2".equals(type)) {
                Map<String, Object> corp = s.find("corps", "corpCode", String.valueOf(request.user.get("corpCode")));
                copy(json, corp, "address", "addressDetail", "corpNameAbbr", "corpNameAlias", "corpNameEng",
                        "telNo", "linkman", "linkmanMobile");
                region(s, json, corp);
                keepFiles(s, request, corp, "picLicense", "picTax", "picUnion", "picOrg");
            } else {
                copy(json, request.user, "phone", "sex", "userName", "address", "idCard", "qualificationNo");
                request.user.put("sexName", s.codeKey("sex", string(json, "sex")));
                region(s, json, request.user);
                keepFiles(s, request, request.user, "idCardPhoto", "drivingLicense");
            }
            return StubServer.reply("0", "保存成功");
        });

        // ---- own cars ----
        s.route("app/carmanage/companymanage/listData", request -> {
            if (request.user == null) {
                return expired();
            }
            return s.list("cars", request, scoped(request, "%carNo", "status"));
        });
        s.route("app/carmanage/companymanage/saveData", request -> {
            if (request.user == null) {
                return expired();
            }
            JsonObject json = json(request.get("carJson"));
            String corpCode = String.valueOf(request.user.get("corpCode"));
            Map<String, Object> car;
            if (string(json, "id").isEmpty()) {
                if (s.find("cars", "carNo", string(json, "carNo")) != null) {
                    return StubServer.fail("该车牌号已存在");
                }
                int number = s.table("cars").size() + 100;
                car = new LinkedHashMap<>();
                car.put("id", String.valueOf(number));
                car.put("version", "0");
                car.put("carCode", "CAR" + number);
                car.put("corpCode", corpCode);
                s.table("cars").add(car);
            } else {
                car = s.find("cars", "id", string(json, "id"));
                if (car == null || !corpCode.equals(car.get("corpCode"))) {
                    return StubServer.fail("车辆不存在");
                }
            }
            copy(json, car, "carNo", "carTransportNo", "carOwnerName", "carOwnerMobile", "carAxle", "carWeight",
                    "carKindCode", "carLengthCode");
            car.put("carKindName", s.codeKey("car_kind_code", string(json, "carKindCode")));
            car.put("carLengthName", s.codeKey("car_length_code", string(json, "carLengthCode")));
            car.put("version", String.valueOf(StubServer.number(String.valueOf(car.get("version")), 0) + 1));
            // a new or changed car waits for review again
            car.put("status", "1");
            car.put("statusName", s.codeKey("car_status", "1"));
            keepFiles(s, request, car, "carRegistration", "carPhoto");
            return StubServer.reply("0", "保存成功");
        });

        // ---- own drivers ----
        s.route("app/driver/listData", request -> {
            if (request.user == null) {
                return expired();
            }
            Map<String, String> filters = scoped(request, "%userName", "phone", "status", "driverStatus");
            filters.put("type", "3");
            return s.list("users", request, filters);
        });
        s.route("app/driver/saveData", request -> {
            if (request.user == null) {
                return expired();
            }
            JsonObject json = json(request.get("selfDriverJson"));
            String corpCode = String.valueOf(request.user.get("corpCode"));
            Map<String, Object> driver;
            if (string(json, "userId").isEmpty()) {
                if (s.find("users", "loginName", string(json, "phone")) != null) {
                    return StubServer.fail("该手机号已注册");
                }
                int number = s.table("users").size() + 100;
                driver = new LinkedHashMap<>();
                driver.put("loginName", string(json, "phone"));
                driver.put("userCode", "U" + number);
                driver.put("userId", String.valueOf(number));
                driver.put("driverId", "D" + number);
                driver.put("version", "1");
                driver.put("type", "3");
                driver.put("loginType", "1");
                driver.put("checkStatus", "0");
                driver.put("driverType", "1");
                driver.put("corpCode", corpCode);
                driver.put("status", "0");
                driver.put("statusName", s.codeKey("user_status", "0"));
                s.table("users").add(driver);
            } else {
                driver = s.find("users", "userId", string(json, "userId"));
                if (driver == null || !corpCode.equals(driver.get("corpCode"))) {
                    return StubServer.fail("司机不存在");
                }
            }
            copy(json, driver, "userName", "password", "sex", "phone", "address", "idCard", "qualificationNo");
            driver.put("sexName", s.codeKey("sex", string(json, "sex")));
            region(s, json, driver);
            driver.put("addressDeatil", "" + driver.get("provName") + driver.get("cityName") + driver.get("areaName")
                    + driver.get("address"));
            // a new or changed driver waits for review
            driver.put("driverStatus", "2");
            driver.put("driverStatusName", s.codeKey("driver_status", "2"));
            keepFiles(s, request, driver, "drivingLicense", "idCardPhoto");
            return StubServer.reply("0", "保存成功");
        });
        s.route("app/driver/modifyStatusData", request -> {
            if (request.user == null) {
                return expired();
            }
            Map<String, Object> driver = s.find("users", "userId", request.get("userId"));
            if (driver == null || !String.valueOf(request.user.get("corpCode")).equals(driver.get("corpCode"))) {
                return StubServer.fail("司机不存在");
            }
            driver.put("status", request.get("status"));
            driver.put("statusName", s.codeKey("user_status", request.get("status")));
            return StubServer.reply("0", "操作成功");
        });

        // ---- driver admission ----
        s.route("app/accept/driveraccept/listData", request -> {
            if (request.user == null) {
                return expired();
            }
            Map<String, String> filters = scoped(request, "%userName", "phone", "driverStatus");
            filters.put("acceptDriverStatus", request.get("status"));
            return s.list("driverAccepts", request, filters);
        });
        s.route("app/accept/driveraccept/modifyDriverData", request -> {
            if (request.user == null) {
                return expired();
            }
            Map<String, Object> accept = accepted(s, request, "driverAccepts", "userCode", request.get("userCode"));
            if (accept == null) {
                return StubServer.fail("该司机未收纳");
            }
            accept.put("acceptDriverStatus", request.get("status"));
            accept.put("acceptDriverStatusName", s.codeKey("accept_status", request.get("status")));
            return StubServer.reply("0", "操作成功");
        });
        s.route("app/accept/driveraccept/removeData", request -> {
            if (request.user == null) {
                return expired();
            }
            Map<String, Object> accept = accepted(s, request, "driverAccepts", "userCode", request.get("userCode"));
            if (accept == null) {
                return StubServer.fail("该司机未收纳");
            }
            s.table("driverAccepts").remove(accept);
            return StubServer.reply("0", "解除成功");
        });
        s.route("app/transport/queryDriverInfo", request -> {
            if (request.user == null) {
                return expired();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> user : s.table("users")) {
                if ("3".equals(user.get("type")) && request.get("phone").equals(user.get("phone"))) {
                    rows.add(user);
                }
            }
            return StubServer.okList(rows, rows.size());
        });
        s.route("app/transport/accpetDriver", request -> {
            if (request.user == null) {
                return expired();
            }
            Map<String, Object> driver = s.find("users", "userCode", request.get("userCode"));
            if (driver == null || !"3".equals(driver.get("type"))) {
                return StubServer.fail("司机不存在");
            }
            if (accepted(s, request, "driverAccepts", "userCode", request.get("userCode")) != null) {
                return StubServer.fail("该司机已收纳");
            }
            Map<String, Object> accept = new LinkedHashMap<>();
            for (String field : new String[]{"userCode", "userName", "phone", "idCard", "carNo", "driverStatus",
                    "driverStatusName"}) {
                accept.put(field, driver.get(field));
            }
            Map<String, Object> car = s.find("cars", "carNo", String.valueOf(driver.get("carNo")));
            if (car != null) {
                for (String field : new String[]{"carOwnerName", "carOwnerMobile", "carWeight", "carKindCode",
                        "carLengthCode"}) {
                    accept.put(field, car.get(field));
                }
            }
            accept.put("acceptDriverStatus", "0");
            accept.put("acceptDriverStatusName", s.codeKey("accept_status", "0"));
            accept.put("corpCode", request.user.get("corpCode"));
            s.table("driverAccepts").add(accept);
            return StubServer.reply("0", "收纳成功");
        });
        s.route("app/transport/listAllCarData", request -> {
            if (request.user == null) {
                return expired();
            }
            return s.list("cars", request, StubServer.filters(request, null, "userCode", "%carNo"));
        });

        // ---- car admission ----
        s.route("app/accept/caraccept/listData", request -> {
            if (request.user == null) {
                return expired();
            }
            return s.list("carAccepts", request, scoped(request, "%carNo"));
        });
        s.route("app/accept/caraccept/removeData", request -> {
            if (request.user == null) {
                return expired();
            }
            Map<String, Object> accept = accepted(s, request, "carAccepts", "carCode", request.get("carCode"));
            if (accept == null) {
                return StubServer.fail("该车辆未收纳");
            }
            s.table("carAccepts").remove(accept);
            return StubServer.reply("0", "解除成功");
        });
        s.route("app/transport/queryCarInfo", request -> {
            if (request.user == null) {
                return expired();
            }
            Map<String, Object> car = s.find("cars", "carNo", request.get("carNo"));
            if (car == null) {
                return StubServer.fail("未查询到该车辆");
            }
            if (accepted(s, request, "carAccepts", "carCode", String.valueOf(car.get("carCode"))) != null) {
                return StubServer.reply("3", "该车辆已收纳，无需重复收纳");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("car", car);
            return StubServer.ok(result);
        });
        s.route("app/accept/caraccept/saveCarDate", request -> {
            if (request.user == null) {
                return expired();
            }
            Map<String, Object> car = s.find("cars", "carCode", string(json(request.get("carJson")), "carCode"));
            if (car == null) {
                return StubServer.fail("请先查询车辆");
            }
            if (accepted(s, request, "carAccepts", "carCode", String.valueOf(car.get("carCode"))) != null) {
                return StubServer.fail("该车辆已收纳，无需重复收纳");
            }
            Map<String, Object> accept = new LinkedHashMap<>();
            for (String field : new String[]{"carCode", "carNo", "carTransportNo", "carWeight", "carKindCode",
                    "carKindName", "carLengthCode", "carLengthName", "carAxle"}) {
                accept.put(field, car.get(field));
            }
            Map<String, Object> owner = s.find("corps", "corpCode", String.valueOf(car.get("corpCode")));
            accept.put("companyName", owner == null ? "" : owner.get("corpName"));
            accept.put("status", "0");
            accept.put("corpCode", request.user.get("corpCode"));
            s.table("carAccepts").add(accept);
            return StubServer.reply("0", "收纳成功");
        });

        // ---- lists started by the host, and the carrier picker ----
        s.route("app/newgoods/getArrivePlanDataList", request -> {
            if (request.user == null) {
                return expired();
            }
            return s.list("arrivePlans", request, StubServer.filters(request, null, "supplierCode"));
        });
        s.route("app/transport/modifyRecordList", request -> {
            if (request.user == null) {
                return expired();
            }
            return s.list("carModifyRecords", request, StubServer.filters(request, null, "%userName", "%carNo"));
        });
    }

    private static Map<String, Object> expired() {
        return StubServer.reply("2", "用户信息过期，请重新登录");
    }

    private static boolean codeMatches(StubServer s, String phone, String code) {
        Map<String, Object> sent = s.find("smsCodes", "phone", phone);
        return sent != null && !code.isEmpty() && code.equals(sent.get("code"));
    }

    /** The named filters plus the signed-in user's company. */
    private static Map<String, String> scoped(StubServer.Request request, String... names) {
        Map<String, String> filters = StubServer.filters(request, null, names);
        filters.put("corpCode", String.valueOf(request.user.get("corpCode")));
        return filters;
    }

    /** The signed-in company's row of an admission table whose field equals the value. */
    private static Map<String, Object> accepted(StubServer s, StubServer.Request request, String table, String field,
                                                String value) {
        for (Map<String, Object> row : s.table(table)) {
            if (value.equals(row.get(field)) && request.user.get("corpCode").equals(row.get("corpCode"))) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject json(String text) {
        return text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
    }

    private static void copy(JsonObject json, Map<String, Object> row, String... names) {
        for (String name : names) {
            if (json.has(name)) {
                row.put(name, string(json, name));
            }
        }
    }

    /** The region codes of the JSON, with the names the region table gives them. */
    private static void region(StubServer s, JsonObject json, Map<String, Object> row) {
        for (String level : new String[]{"prov", "city", "area"}) {
            String code = string(json, level + "Code");
            Map<String, Object> region = s.find("regions", "code", code);
            row.put(level + "Code", code);
            row.put(level + "Name", region == null ? "" : region.get("name"));
        }
    }

    /** Keeps the uploaded files of the named parts and stores their paths in the row. */
    private static void keepFiles(StubServer s, StubServer.Request request, Map<String, Object> row, String... parts) {
        for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
            String part = file.getKey().substring(0, file.getKey().indexOf('/'));
            for (String name : parts) {
                if (name.equals(part)) {
                    row.put(name, s.store(file.getKey(), file.getValue()));
                }
            }
        }
    }

}
