/*
 * Stand-in server routes (see StubServer) for material transport plans and transfer plans.
 * Both kinds of plan are rows of "goodsBills" (material plans billType "6", transfer plans "4" raw
 * and "5" product), their goods rows of "goodsBillDetails". The row buttons each list offers are
 * worked out from the stored status, as the server does; the transfer-plan labels are written as
 * the app's TransPlanAdapter writes them.
 */
package com.brivenix.logistics.stubserver;

import static com.brivenix.logistics.stubserver.StubServer.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class PlanRoutes {
    private PlanRoutes() {
    }

    private static final String DETAIL = "\u83b7\u53d6\u8be6\u60c5";
    private static final String UPDATE = "\u4fee\u6539";
    private static final String CANCEL = "\u4f5c\u5e9f";
    private static final String APPLY = "\u7533\u8bf7";
    private static final String PASS = "\u5ba1\u6838\u901a\u8fc7";
    private static final String FAIL = "\u4e0d\u901a\u8fc7";

    static void register(StubServer s) {
        // The factory, company, material code and department pick lists and the templates
        // (app/material/listData) are MaterialRoutes' routes: this area's rows are in its tables
        // materialOptions and materialTemplates (stub-data-plan.json adds them).
        // pick list (codeKey shown, codeValue kept), narrowed by the name typed, if any
        pickList(s, "app/material/goodsCategoryList", "planGoodsCategories");

        // ---- material transport plans ----
        s.route("app/plan/listData", r -> page(s, r, planRows(s, r, row -> true), PlanRoutes::planButtons));
        s.route("app/planbinding/listData", r -> page(s, r, planRows(s, r, row -> "5".equals(row.get("status"))),
                row -> "1".equals(row.get("bindStatus")) ? "查看详情,可调度车辆" : "查看详情,绑定"));
        s.route("app/reservation/listData", r -> page(s, r, planRows(s, r, row -> "1".equals(row.get("bindStatus"))),
                row -> "查看详情,预约,解绑"));
        s.route("app/plan/saveData", r -> {
            JsonObject info = json(r.get("materialInfo")).getAsJsonObject();
            JsonArray goods = json(r.get("goodsBillDetailList")).getAsJsonArray();
            if (goods.size() == 0) {
                return StubServer.fail("货物明细不能为空");
            }
            Map<String, Object> bill = newBill(s, "6", "YR");
            copy(info, bill);
            copy(goods.get(0).getAsJsonObject(), bill);
            bill.put("totalQuantity", "1");
            bill.put("bindStatus", "0");
            s.table("goodsBills").add(bill);
            addDetails(s, bill, goods);
            return StubServer.reply("0", "保存成功");
        });
        s.route("app/plan/applyPlan", r -> {
            Map<String, Object> bill = s.find("goodsBills", "id", r.get("id"));
            if (bill == null) {
                return StubServer.fail("计划不存在");
            }
            bill.put("status", r.get("status"));
            return StubServer.reply("0", "操作成功");
        });
        s.route("app/plan/publishPlan", r -> {
            JsonObject order = json(r.get("goodsOrderJson")).getAsJsonObject();
            JsonArray bills = json(r.get("goodsBillListJson")).getAsJsonArray();
            JsonArray clients = json(r.get("goodsOrderClientListJson")).getAsJsonArray();
            if (clients.size() == 0) {
                return StubServer.fail("请选择预约人");
            }
            Map<String, Object> goodsOrder = new LinkedHashMap<>();
            copy(order, goodsOrder);
            goodsOrder.put("goodsOrderCode", "GO" + (1000 + s.table("goodsOrders").size()));
            goodsOrder.put("clients", s.gson.fromJson(clients, List.class));
            for (JsonElement e : bills) {
                Map<String, Object> bill = s.find("goodsBills", "goodsBillCode", e.getAsJsonObject().get("goodsBillCode").getAsString());
                if (bill == null) {
                    return StubServer.fail("计划不存在");
                }
                bill.put("status", "5");
                bill.put("goodsOrderCode", goodsOrder.get("goodsOrderCode"));
                goodsOrder.put("goodsBillCode", bill.get("goodsBillCode"));
            }
            s.table("goodsOrders").add(goodsOrder);
            return StubServer.reply("0", "发布成功");
        });
        s.route("app/plan/subscribeList", r -> {
            List<String> chosen = java.util.Arrays.asList(r.get("chooseUserCodes").split(","));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.table("planSubscribers")) {
                if (!chosen.contains(String.valueOf(row.get("userCode")))
                        && (r.get("deptCode").isEmpty() || r.get("deptCode").equals(row.get("deptCode")))
                        && String.valueOf(row.get("userName")).contains(r.get("userName"))) {
                    rows.add(row);
                }
            }
            return page(s, r, rows, null);
        });
        s.route("app/planbinding/binding", r -> {
            Map<String, Object> bill = s.find("goodsBills", "goodsOrderCode", r.get("goodsOrderCode"));
            if (bill == null || r.get("goodsOrderCode").isEmpty()) {
                return StubServer.fail("计划单不存在");
            }
            bill.put("bindStatus", "1");
            for (Map<String, Object> car : s.table("planCars")) {
                if (r.get("goodsOrderCode").equals(car.get("goodsOrderCode"))) {
                    car.put("goodsBillCode", bill.get("goodsBillCode"));
                }
            }
            return StubServer.reply("0", "绑定成功");
        });
        s.route("app/reservation/unbundle", r -> {
            Map<String, Object> bill = s.find("goodsBills", "goodsBillCode", r.get("goodsBillCode"));
            if (bill == null) {
                return StubServer.fail("计划不存在");
            }
            bill.put("bindStatus", "0");
            return StubServer.reply("0", "解绑成功");
        });
        s.route("app/planbinding/carList", r -> s.list("planCars", r, StubServer.filters(r, null, "goodsBillCode")));
        s.route("app/reservation/saveData", r -> {
            Map<String, Object> bill = s.find("goodsBills", "goodsBillCode", r.get("goodsBillCode"));
            if (bill == null) {
                return StubServer.fail("计划不存在");
            }
            Map<String, Object> reservation = new LinkedHashMap<>(r.params);
            s.table("reservations").add(reservation);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderCode", "DD" + (1000 + s.table("planDispatchOrders").size() + s.table("reservations").size()));
            for (String field : new String[]{"goodsBillCode", "taskCode", "goodsName", "putGoodsPlace", "targetPlace", "billType"}) {
                order.put(field, bill.get(field));
            }
            order.put("carNo", r.get("carNo"));
            order.put("carInternalCode", r.get("carInternalCode"));
            order.put("driverName", r.get("driverName"));
            order.put("driverPhone", r.get("driverPhone"));
            order.put("status", "0");
            order.put("statusName", s.codeKey("inside_order_status", "0"));
            order.put("meterageTypeName", s.codeKey("meterage_type", String.valueOf(bill.get("meterageType"))));
            order.put("whetherWeightName", s.codeKey("whether_weight", r.get("whetherWeight")));
            order.put("createUser", r.user == null ? "" : r.user.get("userName"));
            order.put("createTime", now());
            s.table("planDispatchOrders").add(order);
            return StubServer.reply("0", "预约成功");
        });
        s.route("app/dispatchorder/listDataPlan", r -> s.list("planDispatchOrders", r, StubServer.filters(r, null,
                "%orderCode", "%carNo", "%taskCode", "%goodsName", "putGoodsPlace", "targetPlace", "status")));
        s.route("app/dispatchorder/revocation", r -> {
            Map<String, Object> order = s.find("planDispatchOrders", "orderCode", r.get("orderCode"));
            if (order == null || !"0".equals(order.get("status"))) {
                return StubServer.fail("该预约不能取消");
            }
            s.table("planDispatchOrders").remove(order);
            return StubServer.reply("0", "取消成功");
        });

        // ---- transfer plans ----
        s.route("app/goodsBill/listData", r -> page(s, r, planRows(s, r, row -> true), PlanRoutes::transferButtons));
        s.route("app/goodsBill/listDataGoods", r -> s.list("goodsBillDetails", r, StubServer.filters(r, null, "goodsBillCode")));
        s.route("app/goodsBill/updateStatus", r -> {
            Map<String, Object> bill = s.find("goodsBills", "id", r.get("id"));
            if (bill == null) {
                return StubServer.fail("计划不存在");
            }
            bill.put("status", r.get("status"));
            if (!r.get("reviewStatus").isEmpty()) {
                bill.put("reviewStatus", r.get("reviewStatus"));
            }
            return StubServer.reply("0", "操作成功");
        });
        s.route("app/goodsBill/addPage", r -> {
            Map<String, Object> bill = s.find("goodsBills", "id", r.get("id"));
            if (bill == null) {
                return StubServer.fail("计划不存在");
            }
            Map<String, Object> goodsBill = new LinkedHashMap<>(bill);
            Map<String, Object> detail = s.find("goodsBillDetails", "goodsBillCode", String.valueOf(bill.get("goodsBillCode")));
            if (detail != null) {
                goodsBill.putAll(detail);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("goodsBill", goodsBill);
            return StubServer.ok(result);
        });
        s.route("app/goodsBill/saveData", r -> {
            JsonObject json = json(r.get("goodsBillJson")).getAsJsonObject();
            JsonArray goods = json.getAsJsonArray("goodsBillDetailList");
            if (goods == null || goods.size() == 0) {
                return StubServer.fail("产品明细不能为空");
            }
            String id = json.has("id") ? json.get("id").getAsString() : "";
            Map<String, Object> bill = id.isEmpty() ? null : s.find("goodsBills", "id", id);
            if (bill == null) {
                if (!id.isEmpty()) {
                    return StubServer.fail("计划不存在");
                }
                bill = newBill(s, json.get("billType").getAsString(), "DY");
                s.table("goodsBills").add(bill);
            }
            json.remove("goodsBillDetailList");
            json.remove("goodsBillDetailCode");
            json.remove("id");
            json.remove("goodsBillCode");
            copy(json, bill);
            // the list shows the first goods row with the plan
            copy(goods.get(0).getAsJsonObject(), bill);
            String code = String.valueOf(bill.get("goodsBillCode"));
            s.table("goodsBillDetails").removeIf(row -> code.equals(row.get("goodsBillCode")));
            addDetails(s, bill, goods);
            return StubServer.reply("0", "保存成功");
        });
        s.route("app/goodsBill/listDataNoPage", r -> {
            Map<String, Object> reply = s.list("planProducts", r, StubServer.filters(r, null, "goodsCode", "goodsName", "goodsSpec", "goodsMaterial"));
            reply.remove("count");
            return reply;
        });
        s.route("app/corp/listDataCarrier", r -> s.list("planCarriers", r, new LinkedHashMap<>()));
        s.route("app/goodsorder/saveData", r -> {
            JsonObject model = json(r.get("dataModelJson")).getAsJsonObject();
            Map<String, Object> goodsOrder = new LinkedHashMap<>();
            copy(model.getAsJsonObject("goodsOrder"), goodsOrder);
            goodsOrder.put("goodsOrderCode", "GO" + (1000 + s.table("goodsOrders").size()));
            goodsOrder.put("clients", s.gson.fromJson(model.get("goodsOrderClientList"), List.class));
            for (JsonElement e : model.getAsJsonArray("goodsBillList")) {
                Map<String, Object> bill = s.find("goodsBills", "id", e.getAsJsonObject().get("id").getAsString());
                if (bill == null || !"2".equals(bill.get("status"))) {
                    return StubServer.fail("只能发布已生效的计划");
                }
                bill.put("status", "5");
                bill.put("goodsOrderCode", goodsOrder.get("goodsOrderCode"));
                goodsOrder.put("goodsBillCode", bill.get("goodsBillCode"));
                goodsOrder.put("totalPrice", e.getAsJsonObject().get("totalPrice").getAsString());
            }
            s.table("goodsOrders").add(goodsOrder);
            return StubServer.reply("0", "发布成功");
        });
    }

    private static void pickList(StubServer s, String path, String table) {
        s.route(path, r -> s.list(table, r, StubServer.filters(r, null, "%codeKey")));
    }

    /** The plans of the request's bill type (material plans when none is sent), filtered as asked. */
    private static List<Map<String, Object>> planRows(StubServer s, StubServer.Request r, Predicate<Map<String, Object>> keep) {
        String billType = r.get("billType").isEmpty() ? "6" : r.get("billType");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : s.table("goodsBills")) {
            String created = String.valueOf(row.get("createTime"));
            if (billType.equals(row.get("billType")) && keep.test(row)
                    && contains(row, "goodsBillCode", r) && contains(row, "taskCode", r) && contains(row, "goodsName", r)
                    && (r.get("status").isEmpty() || r.get("status").equals(row.get("status")))
                    && (r.get("whetherWeight").isEmpty() || r.get("whetherWeight").equals(row.get("whetherWeight")))
                    && (r.get("beginTime").isEmpty() || created.compareTo(r.get("beginTime")) >= 0)
                    && (r.get("endTime").isEmpty() || created.compareTo(r.get("endTime")) <= 0)) {
                rows.add(row);
            }
        }
        // newest first
        rows.sort((a, b) -> StubServer.number(String.valueOf(b.get("id")), 0) - StubServer.number(String.valueOf(a.get("id")), 0));
        return rows;
    }

    private static boolean contains(Map<String, Object> row, String field, StubServer.Request r) {
        return r.get(field).isEmpty() || String.valueOf(row.get(field)).contains(r.get(field));
    }

    /** One page of the rows (by current and size or limits), each with its status name and buttons. */
    private static Map<String, Object> page(StubServer s, StubServer.Request r, List<Map<String, Object>> rows,
                                            java.util.function.Function<Map<String, Object>, String> buttons) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : StubServer.onePage(rows, r)) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            if (buttons != null) {
                copy.put("statusName", s.codeKey("goodsbill_status", String.valueOf(row.get("status"))));
                copy.put("whetherWeightName", s.codeKey("whether_weight", String.valueOf(row.get("whetherWeight"))));
                copy.put("buttons", buttons.apply(row));
                copy.put("btnStr", buttons.apply(row));
            }
            out.add(copy);
        }
        return StubServer.okList(out, rows.size());
    }

    private static String planButtons(Map<String, Object> row) {
        switch (String.valueOf(row.get("status"))) {
            case "0":
                return "查看详情,修改,申请,作废";
            case "1":
                return "查看详情,作废";
            case "2":
                return "查看详情,发布";
            default:
                return "查看详情";
        }
    }

    private static String transferButtons(Map<String, Object> row) {
        switch (String.valueOf(row.get("status"))) {
            case "0":
                return String.join(",", DETAIL, UPDATE, APPLY, CANCEL);
            case "1":
                return String.join(",", DETAIL, PASS, FAIL);
            case "3":
                return String.join(",", DETAIL, UPDATE, CANCEL);
            default:
                return DETAIL;
        }
    }

    private static Map<String, Object> newBill(StubServer s, String billType, String prefix) {
        int next = 1;
        for (Map<String, Object> row : s.table("goodsBills")) {
            next = Math.max(next, StubServer.number(String.valueOf(row.get("id")), 0) + 1);
        }
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", String.valueOf(next));
        bill.put("goodsBillCode", prefix + "2026" + String.format("%04d", next));
        bill.put("billType", billType);
        bill.put("status", "0");
        bill.put("createTime", now());
        return bill;
    }

    private static void addDetails(StubServer s, Map<String, Object> bill, JsonArray goods) {
        int n = 1;
        for (JsonElement e : goods) {
            Map<String, Object> detail = new LinkedHashMap<>();
            copy(e.getAsJsonObject(), detail);
            detail.put("goodsBillCode", bill.get("goodsBillCode"));
            detail.put("goodsBillDetailCode", bill.get("goodsBillCode") + "-" + n++);
            s.table("goodsBillDetails").add(detail);
        }
    }

    private static void copy(JsonObject from, Map<String, Object> into) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                into.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    private static JsonElement json(String text) {
        return new JsonParser().parse(text.isEmpty() ? "{}" : text);
    }

}
