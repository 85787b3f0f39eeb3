/*
 * Stand-in server routes (see StubServer) for bills, appointments, call numbers, line-up and temporary cars.
 * Tables: tempCars, saleBills, purchaseOrders and billOrders (the purchase, billType "1", and sale,
 * billType "2", appointments; status "0" not applied, "1" in the queue, "4" called, "5" let in).
 * The call-number queues are counted from billOrders.
 */
package com.brivenix.logistics.stubserver;

import static com.brivenix.logistics.stubserver.StubServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BillRoutes {
    private BillRoutes() {
    }

    private static final Map<String, String> ORDER_STATUS = new LinkedHashMap<>();

    static {
        ORDER_STATUS.put("0", "待申请");
        ORDER_STATUS.put("1", "排队中");
        ORDER_STATUS.put("4", "已叫号");
        ORDER_STATUS.put("5", "已进场");
    }

    static void register(StubServer s) {
        // ---- temporary cars ----
        s.route("app/carTempReport/listData", r -> page(s.table("tempCars"), r, new LinkedHashMap<>()));
        s.route("app/carTempReport/infoAudit", r -> {
            Map<String, Object> car = s.find("tempCars", "id", r.get("id"));
            if (car == null) {
                return StubServer.fail("车辆不存在");
            }
            car.put("status", r.get("status"));
            car.put("auditResult", "1".equals(r.get("status")) ? "通过" : "不通过");
            return StubServer.reply("0", "审核成功");
        });
        s.route("app/carTempReport/saveData", r -> {
            JsonObject json = new JsonParser().parse(r.get("carTempReportJson")).getAsJsonObject();
            Map<String, Object> car = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                car.put(e.getKey(), e.getValue().getAsString());
            }
            for (String photo : new String[]{"idCardPhoto", "insurancePhoto"}) {
                String key = fileKey(r, photo);
                if (key == null) {
                    return StubServer.fail("请上传证件照和保险照");
                }
                car.put(photo, s.store(key, r.files.get(key)));
            }
            if (text(car.get("carNo")).isEmpty()) {
                return StubServer.fail("请输入车牌号");
            }
            // the list shows the dictionary labels of the codes sent
            car.put("carManagerDept", label(s, "car_manager_dept", car.get("carManagerDept")));
            car.put("carType", label(s, "car_temp_type", car.get("carType")));
            car.put("carModel", label(s, "car_model", car.get("carModel")));
            car.put("carFielType", label(s, "car_fiel_type", car.get("carFielType")));
            car.put("exhaustStageName", label(s, "exhaust_stage", car.get("exhaustStage")));
            car.put("carStatusName", label(s, "car_temp_status", car.get("carStatus")));
            car.put("id", "TC" + (s.table("tempCars").size() + 1));
            car.put("status", "0");
            s.table("tempCars").add(car);
            return StubServer.reply("0", "申报成功");
        });

        // ---- sale bills ----
        s.route("app/saleBill/listData", r -> page(s.table("saleBills"), r, json(r, "saleBillJson",
                "beginTime", ">createTime", "endTime", "<createTime", "updateBeginTime", ">updateTime", "updateEndTime", "<updateTime",
                "goodsName", "%goodsName", "buyer", "%buyer", "carNo", "%carNo", "goodsMaterial", "%goodsMaterial",
                "goodsSpec", "%goodsSpec", "goodsLength", "%goodsLength", "warehouse", "%warehouse", "blNo", "%blNo",
                "createUser", "%createUser", "billCode", "%billCode")));
        s.route("app/saleBill/appointmentApply", r -> {
            Map<String, Object> bill = s.find("saleBills", "id", r.get("id"));
            if (bill == null || !text(bill.get("btnList")).contains("预约申请")) {
                return StubServer.fail("该提单不能预约");
            }
            bill.put("status", "2");
            bill.put("statusName", "已排队");
            bill.put("btnList", text(bill.get("btnList")).replace("预约申请", "装车维护"));
            return StubServer.reply("0", "预约成功");
        });
        s.route("app/saleBill/saveLoading", r -> {
            Map<String, Object> bill = s.find("saleBills", "id", r.get("id"));
            if (bill == null) {
                return StubServer.fail("提单不存在");
            }
            if (StubServer.number(r.get("num"), -1) < 0 || StubServer.number(r.get("num"), 0) > StubServer.number(text(bill.get("quantity")), 0)) {
                return StubServer.fail("装车件数有误");
            }
            bill.put("num", r.get("num"));
            bill.put("actualTime", r.get("actualTime"));
            bill.put("statusName", "已装车");
            return StubServer.reply("0", "保存成功");
        });
        s.route("saleBill/printBill", r -> {
            Map<String, Object> bill = s.find("saleBills", "id", r.get("id"));
            if (bill == null || !r.get("billCode").equals(bill.get("billCode"))) {
                return StubServer.fail("提单不存在");
            }
            Map<String, Object> print = new LinkedHashMap<>();
            print.put("提单号", bill.get("billCode"));
            print.put("购货单位", bill.get("buyer"));
            print.put("物料", text(bill.get("goodsName")) + " " + text(bill.get("goodsSpec")) + " " + text(bill.get("goodsLength")));
            print.put("件数", bill.get("quantity"));
            print.put("重量", bill.get("weight"));
            print.put("车号", bill.get("carNo"));
            print.put("司机", bill.get("driverName"));
            print.put("仓库", bill.get("warehouse"));
            List<Object> data = new ArrayList<>();
            data.add(print);
            return StubServer.okList(data, 1);
        });

        // ---- purchase bills ----
        s.route("app/purchaseOrder/listData", r -> page(s.table("purchaseOrders"), r, json(r, "purchaseOrderJson",
                "beginTime", ">createTime", "endTime", "<createTime", "actualBeginTime", ">actualTime", "actualEndTime", "<actualTime",
                "contractCode", "%contractCode", "goodsName", "%goodsName", "supplierName", "%supplierName",
                "senderName", "%senderName", "carNo", "%carNo", "purchaseCode", "%purchaseCode")));
        s.route("app/purchaseOrder/applyPurchaseOrderData", r -> {
            Map<String, Object> order = s.find("purchaseOrders", "id", r.get("id"));
            if (order == null || !"1".equals(order.get("status")) || !r.get("purchaseCode").equals(order.get("purchaseCode"))) {
                return StubServer.fail("该采购单不能预约");
            }
            order.put("status", "2");
            order.put("statusName", "已预约");
            order.put("btnList", "");
            return StubServer.reply("0", "预约成功");
        });
        s.route("app/purchaseOrder/arrivalPurchaseConfirm", r -> {
            Map<String, Object> order = s.find("purchaseOrders", "id", r.get("id"));
            if (order == null || !"3".equals(order.get("status"))) {
                return StubServer.fail("车辆未进厂，不能收货");
            }
            order.put("status", "4");
            order.put("statusName", "已收货");
            return StubServer.reply("0", "收货成功");
        });

        // ---- appointments ----
        s.route("app/billOrder/listPurchaseData", r -> page(orders(s, "1", null), r, json(r, "billOrderJson",
                "beginTime", ">createTime", "endTime", "<createTime", "goodsName", "%goodsName", "buyerUser", "%buyerUser",
                "carNo", "%carNo", "addressDetail", "%addressDetail", "addressDetailTp", "%addressDetailTp")));
        s.route("app/billOrder/listSaleData", r -> page(orders(s, "2", null), r, json(r, "billOrderJson",
                "beginTime", ">createTime", "endTime", "<createTime", "goodsName", "%goodsName", "buyerUser", "%buyerUser",
                "goodsMaterial", "%goodsMaterial", "goodsSpec", "%goodsSpec", "goodsLength", "%goodsLength")));
        s.route("app/billOrder/apply", r -> {
            Map<String, Object> order = s.find("billOrders", "id", r.get("id"));
            if (order == null || !"0".equals(order.get("status"))) {
                return StubServer.fail("该预约不能申请");
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            setStatus(order, "1");
            order.put("applyTime", now);
            order.put("queryTime", now);
            return StubServer.reply("0", "申请成功");
        });

        // ---- call numbers ----
        s.route("app/billOrder/listPurchaseQueueData", r -> {
            Map<String, String> filters = new LinkedHashMap<>();
            filters.put("%goodsName", r.get("goodsName"));
            return page(queues(orders(s, "1", null), "goodsName"), r, filters);
        });
        s.route("app/billOrder/listPurchaseDeatilData", r -> page(details(orders(s, "1", null)), r, json(r, "billOrderJson")));
        s.route("app/billOrder/saveCallNumData", r -> {
            JsonObject json = new JsonParser().parse(r.get("billOrderJson")).getAsJsonObject();
            Map<String, String> same = new LinkedHashMap<>();
            same.put("goodsName", json.get("goodsName").getAsString());
            return call(s, orders(s, "1", same), json);
        });
        s.route("app/queue/saleSingleListData", r -> salesQueue(s, r, "1"));
        s.route("app/queue/saleMixListData", r -> salesQueue(s, r, "2"));
        s.route("app/queue/saleDetailData", r -> {
            Map<String, String> filters = new LinkedHashMap<>();
            for (String name : new String[]{"goodsCode", "status", "isTop", "originPlace"}) {
                filters.put(name, r.get(name));
            }
            filters.put("%pickGoods", r.get("pickGoods"));
            filters.put("%carNo", r.get("carNo"));
            return page(details(orders(s, "2", null)), r, filters);
        });
        s.route("app/queue/saleSingleCallData", r -> {
            JsonObject json = new JsonParser().parse(r.get("billOrderJson")).getAsJsonObject();
            Map<String, String> same = new LinkedHashMap<>();
            for (String name : new String[]{"goodsCode", "isTop", "originPlace"}) {
                same.put(name, json.get(name).getAsString());
            }
            same.put("modelType", "1".equals(json.get("flag").getAsString()) ? "2" : "1");
            return call(s, orders(s, "2", same), json);
        });
        s.route("app/saleBill/cancelCall", r -> {
            Map<String, Object> order = s.find("billOrders", "id", r.get("id"));
            if (order == null || !("4".equals(order.get("status")) || "5".equals(order.get("status")))) {
                return StubServer.fail("当前状态不能取消");
            }
            setStatus(order, "1");
            return StubServer.reply("0", "取消成功");
        });

        // ---- line-up ----
        s.route("app/queue/getQueueInfo", r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> order : s.table("billOrders")) {
                if (r.get("driverPhone").equals(order.get("driverPhone")) && !"0".equals(order.get("status"))) {
                    mine.add(order);
                }
            }
            return StubServer.okList(mine, mine.size());
        });
        s.route("app/queue/queueOrder", r -> {
            Map<String, Object> own = null;
            for (Map<String, Object> order : s.table("billOrders")) {
                if (r.get("deliveryCode").equals(order.get("deliveryCode")) && r.get("carCode").equals(order.get("carCode"))) {
                    own = order;
                }
            }
            if (own == null || !"1".equals(own.get("status"))) {
                return StubServer.fail("该车辆不在排队中");
            }
            // the cars of the same queue (bill type, load type and goods) that lined up earlier
            List<Map<String, Object>> ahead = new ArrayList<>();
            for (Map<String, Object> order : s.table("billOrders")) {
                if ("1".equals(order.get("status")) && r.get("billType").equals(order.get("billType"))
                        && r.get("modelType").equals(order.get("modelType")) && text(own.get("goodsCode")).equals(order.get("goodsCode"))
                        && text(order.get("queryTime")).compareTo(text(own.get("queryTime"))) < 0) {
                    ahead.add(order);
                }
            }
            ahead.sort((a, b) -> text(a.get("queryTime")).compareTo(text(b.get("queryTime"))));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("order", String.valueOf(ahead.size() + 1));
            result.put("list", ahead);
            return StubServer.ok(result);
        });
    }

    // ---- helpers ----

    private static String fileKey(StubServer.Request r, String part) {
        for (String key : r.files.keySet()) {
            if (key.startsWith(part + "/")) {
                return key;
            }
        }
        return null;
    }

    private static String label(StubServer s, String type, Object code) {
        for (Map<String, Object> row : s.table("codes")) {
            if (type.equals(row.get("type")) && text(code).equals(row.get("codeValue"))) {
                return text(row.get("codeKey"));
            }
        }
        return text(code);
    }

    private static void setStatus(Map<String, Object> order, String status) {
        order.put("status", status);
        order.put("statusName", ORDER_STATUS.get(status));
    }

    /** The filters of a JSON parameter: its entries by name, renamed by the pairs (name, "%field", ">field" or "<field"). */
    private static Map<String, String> json(StubServer.Request r, String param, String... renames) {
        Map<String, String> filters = StubServer.filters(r, param);
        for (int i = 0; i < renames.length; i += 2) {
            String value = filters.remove(renames[i]);
            if (value != null) {
                filters.put(renames[i + 1], value);
            }
        }
        return filters;
    }

    /**
     * One page of the rows that pass every non-empty filter: "field" equal, "%field" contains,
     * ">field" not before the date, "<field" not after the date (compared on the date's length).
     */
    private static Map<String, Object> page(List<Map<String, Object>> rows, StubServer.Request r, Map<String, String> filters) {
        return StubServer.page(StubServer.match(rows, filters), r);
    }

    /** The bill orders of a bill type whose fields equal the given ones. */
    private static List<Map<String, Object>> orders(StubServer s, String billType, Map<String, String> same) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : s.table("billOrders")) {
            boolean keep = billType.equals(order.get("billType"));
            if (same != null) {
                for (Map.Entry<String, String> e : same.entrySet()) {
                    keep &= e.getValue().equals(text(order.get(e.getKey())));
                }
            }
            if (keep) {
                rows.add(order);
            }
        }
        return rows;
    }

    /** The queue entries (applied orders) as the detail lists show them. */
    private static List<Map<String, Object>> details(List<Map<String, Object>> orders) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            if (!"0".equals(order.get("status"))) {
                Map<String, Object> row = new LinkedHashMap<>(order);
                row.put("billId", order.get("id"));
                row.put("pickGood", order.get("pickGoods"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** One queue row per goods (and the extra fields named), counting its waiting, called and let-in cars. */
    private static List<Map<String, Object>> queues(List<Map<String, Object>> orders, String... keys) {
        Map<String, Map<String, Object>> queues = new LinkedHashMap<>();
        for (Map<String, Object> order : orders) {
            String status = text(order.get("status"));
            if ("0".equals(status)) {
                continue;
            }
            StringBuilder key = new StringBuilder();
            for (String k : keys) {
                key.append(text(order.get(k))).append('|');
            }
            Map<String, Object> queue = queues.get(key.toString());
            if (queue == null) {
                queue = new LinkedHashMap<>(order);
                queue.put("id", order.get("goodsCode"));
                queue.put("queueNum", 0);
                queue.put("callNum", "0");
                queue.put("factoryNum", "0");
                queue.put("buttons", "查看详情,叫号");
                queues.put(key.toString(), queue);
            }
            String count = "1".equals(status) ? "queueNum" : "4".equals(status) ? "callNum" : "factoryNum";
            queue.put(count, "queueNum".equals(count) ? (int) queue.get(count) + 1
                    : String.valueOf(Integer.parseInt(text(queue.get(count))) + 1));
        }
        return new ArrayList<>(queues.values());
    }

    private static Map<String, Object> salesQueue(StubServer s, StubServer.Request r, String modelType) {
        Map<String, String> same = new LinkedHashMap<>();
        same.put("modelType", modelType);
        return page(queues(orders(s, "2", same), "goodsCode", "isTop", "originPlace"), r, json(r, "billOrderJson",
                "goodsName", "%goodsName", "goodsMaterial", "%goodsMaterial", "goodsSpec", "%goodsSpec", "goodsLength", "%goodsLength"));
    }

    /** Calls the longest-waiting cars of the queue: as many as asked, never more than wait. */
    private static Map<String, Object> call(StubServer s, List<Map<String, Object>> queue, JsonObject json) {
        List<Map<String, Object>> waiting = new ArrayList<>();
        for (Map<String, Object> order : queue) {
            if ("1".equals(order.get("status"))) {
                waiting.add(order);
            }
        }
        int count = StubServer.number(json.get("callNum").getAsString(), 0);
        if (count <= 0 || count > waiting.size()) {
            return StubServer.fail("要叫号车数不能大于待叫号车数");
        }
        waiting.sort((a, b) -> text(a.get("queryTime")).compareTo(text(b.get("queryTime"))));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (Map<String, Object> order : waiting.subList(0, count)) {
            setStatus(order, "4");
            order.put("callTime", now);
            for (String name : new String[]{"callFactory", "callFactoryCode", "factoryGuard", "factoryGuardIn", "callWeight"}) {
                order.put(name, json.has(name) ? json.get(name).getAsString() : "");
            }
        }
        return StubServer.reply("0", "叫号成功");
    }
}
