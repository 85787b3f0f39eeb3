/*
 * Stand-in server routes (see StubServer) for the transport tab: transport orders, dispatches, tracks, photos, receipts.
 * Tables (stub-data-transport.json): transorders and their goods lines (transorderLines), dispatchorders and their
 * lines (dispatchLines), drivers, cars, carriers, ships, ports, tracks, photos, queue. Status names come from the
 * dictionaries (codes) trans_order_status and dispatch_order_status.
 */
package com.brivenix.logistics.stubserver;

import static com.brivenix.logistics.stubserver.StubServer.now;
import static com.brivenix.logistics.stubserver.StubServer.page;
import static com.brivenix.logistics.stubserver.StubServer.string;
import static com.brivenix.logistics.stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TransportRoutes {
    private TransportRoutes() {
    }

    static void register(StubServer s) {
        // ---- the carrier screens (form posts, filters in a JSON field) ----
        s.route("app/transorder/listData", r -> page(orders(s, select(s, "transorders", params(r, "tTransOrderJson"),
                "status", "goodsOrderType", "%goodsOrderCode", "%transOrderCode")), r));
        s.route("app/dispatchorder/listData", r -> page(dispatches(s, select(s, "dispatchorders", params(r, "tDispatchOrderJson"),
                "status", "%dispatchOrderCode", "%transOrderCode", "%carNo", "%corpName", "%targetPlace")), r));
        s.route("app/transorder/listDataGoodsDetail", r -> page(select(s, "transorderLines", params(r, null), "transOrderCode"), r));
        s.route("app/dispatchorder/listDataGoodsDetail", r -> page(select(s, "dispatchLines", params(r, null), "dispatchOrderCode"), r));
        // the lines still to dispatch, each offered with what is left of it (also the older dispatch screen's list)
        s.route("app/transorder/listDataDispatch", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> line : select(s, "transorderLines", params(r, null), "transOrderCode")) {
                if (r.get("transOrderCode").isEmpty() || number(line.get("leftWeight")) <= 0) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>(line);
                row.put("weight", line.get("leftWeight"));
                row.put("quantity", line.get("leftQuantity"));
                rows.add(row);
            }
            return StubServer.okList(rows, rows.size());
        });
        s.route("app/transorder/saveDataDispatch", r -> dispatch(s, json(r.get("dispatchOrderJson")), array(r.get("dispatchOrderDetailJson"))));
        s.route("app/transorder/modifyDataDestroy", r -> {
            Map<String, Object> order = s.find("transorders", "transOrderCode", r.get("transOrderCode"));
            if (order == null) {
                return StubServer.fail("运输单不存在");
            }
            if (!"1".equals(order.get("status")) || !text(order.get("leftWeight")).equals(text(order.get("totalWeight")))) {
                return StubServer.fail("只有未调度的运输单可以作废");
            }
            status(s, order, "trans_order_status", "5");
            return StubServer.ok(order);
        });

        // ---- the older transport screens (query parameters) ----
        s.route("app/transorder/listTransorderData", r -> page(orders(s, select(s, "transorders", params(r, null),
                "status", "goodsOrderType", "itemPriceType", "%goodsOrderCode", "%transOrderCode", "%putGoodsPlace",
                "%targetPlace", "%customerName", "%sourceCode")), r));
        s.route("app/transorder/listDispatchData", r -> page(dispatches(s, select(s, "dispatchorders", params(r, null),
                "status", "%dispatchOrderCode", "%transOrderCode", "%carNo", "%corpName", "%customerName", "%sourceCode",
                "%targetPlace", "%userName", "%phone")), r));
        s.route("app/newgoods/listDataGoodOrderDetail", r -> {
            List<Map<String, Object>> rows = r.get("goodsOrderCode").isEmpty() ? new ArrayList<>()
                    : select(s, "transorderLines", params(r, null), "goodsOrderCode");
            return StubServer.okList(rows, rows.size());
        });
        s.route("app/transorder/listDispatchDetailActual", r -> {
            if (s.find("dispatchorders", "dispatchOrderCode", r.get("dispatchOrderCode")) == null) {
                return StubServer.fail("调度单不存在");
            }
            List<Map<String, Object>> lines = select(s, "dispatchLines", params(r, null), "dispatchOrderCode");
            List<Map<String, Object>> actual = new ArrayList<>();
            for (Map<String, Object> line : lines) {
                if (!text(line.get("actualTime")).isEmpty()) {
                    actual.add(line);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("orderDetail", lines);
            result.put("orderActual", actual);
            return StubServer.ok(result);
        });
        s.route("app/transorder/listDriverData", r -> {
            Map<String, String> p = params(r, null);
            p.put("codeKey", r.get("codeName"));
            List<Map<String, Object>> rows = select(s, "drivers", p, "%codeKey");
            return StubServer.okList(rows, rows.size());
        });
        s.route("app/transorder/listCarData", r -> {
            Map<String, String> p = params(r, null);
            p.put("codeKey", r.get("codeName"));
            List<Map<String, Object>> rows = select(s, "cars", p, "userCode", "%codeKey");
            return StubServer.okList(rows, rows.size());
        });
        s.route("app/transorder/ncCarrierData", r -> page(select(s, "carriers", params(r, null), "%carrierName"), r));
        s.route("app/transorder/getDataDropBox", r -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("ship", s.table("ships"));
            result.put("port", s.table("ports"));
            return StubServer.ok(result);
        });
        s.route("app/transorder/dispatch", r -> dispatch(s, json(r.get("carInfo")), array(r.get("orderInfo"))));
        s.route("app/transorder/cancelDispatch", r -> {
            Map<String, Object> dispatch = s.find("dispatchorders", "dispatchOrderCode", r.get("dispatchOrderCode"));
            if (dispatch == null) {
                return StubServer.fail("调度单不存在");
            }
            if (!"1".equals(dispatch.get("status"))) {
                return StubServer.fail("只有待装车的调度单可以撤销");
            }
            Map<String, Object> order = s.find("transorders", "transOrderCode", text(dispatch.get("transOrderCode")));
            for (Map<String, Object> line : select(s, "dispatchLines", params(r, null), "dispatchOrderCode")) {
                Map<String, Object> orderLine = s.find("transorderLines", "transOrderDetailCode", text(line.get("transOrderDetailCode")));
                add(orderLine, number(line.get("weight")), number(line.get("quantity")));
                add(order, number(line.get("weight")), number(line.get("quantity")));
            }
            if (order != null) {
                status(s, order, "trans_order_status", "1");
            }
            status(s, dispatch, "dispatch_order_status", "5");
            return StubServer.ok(dispatch);
        });
        s.route("app/transorder/changeCar", r -> {
            Map<String, Object> car = s.find("cars", "codeValue", r.get("carCode"));
            if (car == null) {
                return StubServer.fail("车辆不存在");
            }
            int changed = 0;
            for (Map<String, Object> dispatch : select(s, "dispatchorders", params(r, null), "transOrderCode")) {
                if (!r.get("transOrderCode").isEmpty() && "1".equals(dispatch.get("status"))) {
                    dispatch.put("carCode", car.get("codeValue"));
                    dispatch.put("carNo", car.get("codeKey"));
                    changed++;
                }
            }
            return changed == 0 ? StubServer.fail("没有可更换车辆的调度单") : StubServer.ok(car);
        });

        // ---- photos, receipts, tracks, queue ----
        s.route("app/transorder/listImage", r -> {
            List<Map<String, Object>> rows = r.get("dispatchOrderCode").isEmpty() ? new ArrayList<>()
                    : select(s, "photos", params(r, null), "dispatchOrderCode", "fileType");
            return StubServer.okList(rows, rows.size());
        });
        s.route("app/transorder/finishConfirm", r -> {
            JsonObject submit = json(r.get("submitData"));
            Map<String, Object> dispatch = s.find("dispatchorders", "dispatchOrderCode", string(submit, "dispatchOrderCode"));
            if (dispatch == null) {
                return StubServer.fail("调度单不存在");
            }
            if (r.files.isEmpty()) {
                return StubServer.fail("请上传到货照片");
            }
            JsonArray points = array(r.get("points"));
            int i = 0;
            for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                JsonObject point = i < points.size() ? points.get(i).getAsJsonObject() : new JsonObject();
                Map<String, Object> photo = new LinkedHashMap<>();
                photo.put("dispatchOrderCode", dispatch.get("dispatchOrderCode"));
                photo.put("fileType", "1");
                photo.put("filePath", s.store(file.getKey(), file.getValue()));
                photo.put("photoName", file.getKey().replaceAll(".*/", ""));
                photo.put("lon", string(point, "lon"));
                photo.put("lat", string(point, "lat"));
                photo.put("address", string(point, "address"));
                photo.put("time", string(submit, "submitTime"));
                s.table("photos").add(photo);
                i++;
            }
            Map<String, Object> track = new LinkedHashMap<>();
            track.put("dispatchOrderCode", dispatch.get("dispatchOrderCode"));
            track.put("lon", string(submit, "posX"));
            track.put("lat", string(submit, "posY"));
            track.put("address", string(submit, "currentLocationName"));
            track.put("time", string(submit, "submitTime"));
            s.table("tracks").add(track);
            if ("1".equals(dispatch.get("status")) || "2".equals(dispatch.get("status"))) {
                status(s, dispatch, "dispatch_order_status", "3");
            }
            return StubServer.reply("0", "上传成功");
        });
        s.route("app/transorder/saveArrivalConfirmation", r -> {
            Map<String, Object> dispatch = s.find("dispatchorders", "dispatchOrderCode", r.get("dispatchOrderCode"));
            if (dispatch == null) {
                return StubServer.fail("调度单不存在");
            }
            if (!"3".equals(dispatch.get("status"))) {
                return StubServer.fail("该调度单不是待收货状态");
            }
            for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                Map<String, Object> photo = new LinkedHashMap<>();
                photo.put("dispatchOrderCode", dispatch.get("dispatchOrderCode"));
                photo.put("fileType", "2");
                photo.put("filePath", s.store(file.getKey(), file.getValue()));
                photo.put("time", now());
                s.table("photos").add(photo);
            }
            dispatch.put("actualAcceptQuantity", r.get("actualAcceptQuantity"));
            dispatch.put("actualAcceptWeight", r.get("actualAcceptWeight"));
            status(s, dispatch, "dispatch_order_status", "4");
            return StubServer.reply("0", "收货成功");
        });
        // the track page the web views show: the stored points of the dispatch order, in time order
        s.route("orderTrace/listPageTrace", r -> {
            List<Map<String, Object>> points = select(s, "tracks", params(r, null), "dispatchOrderCode");
            points.sort((a, b) -> text(a.get("time")).compareTo(text(b.get("time"))));
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>轨迹</title></head><body><h3>调度单 ")
                    .append(escape(r.get("dispatchOrderCode"))).append(" 的轨迹</h3>");
            if (r.get("dispatchOrderCode").isEmpty() || points.isEmpty()) {
                html.append("<p>暂无轨迹</p>");
            } else {
                html.append("<table><tr><th>时间</th><th>经度</th><th>纬度</th><th>位置</th></tr>");
                for (Map<String, Object> point : points) {
                    html.append("<tr><td>").append(escape(text(point.get("time")))).append("</td><td>").append(escape(text(point.get("lon"))))
                            .append("</td><td>").append(escape(text(point.get("lat")))).append("</td><td>")
                            .append(escape(text(point.get("address")))).append("</td></tr>");
                }
                html.append("</table>");
            }
            return html.append("</body></html>").toString();
        });
        s.route("app/list/getOrderNo", r -> {
            if (r.user == null) {
                return StubServer.reply("2", "用户信息过期，请重新登录");
            }
            Map<String, Object> queue = s.find("queue", "userCode", String.valueOf(r.user.get("userCode")));
            return queue == null ? StubServer.fail("暂无排队信息") : StubServer.ok(queue);
        });
    }

    /** A new dispatch order from its head (driver, car, transport order) and its lines. */
    private static Object dispatch(StubServer s, JsonObject head, JsonArray lines) {
        Map<String, Object> order = s.find("transorders", "transOrderCode", string(head, "transOrderCode"));
        Map<String, Object> driver = s.find("drivers", "codeValue", string(head, "userCode"));
        Map<String, Object> car = s.find("cars", "codeValue", string(head, "carCode"));
        if (order == null) {
            return StubServer.fail("运输单不存在");
        }
        if (!"1".equals(order.get("status"))) {
            return StubServer.fail("该运输单不可调度");
        }
        if (driver == null || car == null) {
            return StubServer.fail("请选择司机和车辆");
        }
        if (lines.size() == 0) {
            return StubServer.fail("请选择调度明细");
        }
        List<Map<String, Object>> orderLines = new ArrayList<>();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            Map<String, Object> orderLine = s.find("transorderLines", "transOrderDetailCode", string(line, "goodsBillDetailCode"));
            if (orderLine == null || !order.get("transOrderCode").equals(orderLine.get("transOrderCode"))) {
                return StubServer.fail("调度明细不属于该运输单");
            }
            double weight = number(string(line, "weight"));
            if (weight <= 0 || weight > number(orderLine.get("leftWeight")) || number(string(line, "quantity")) > number(orderLine.get("leftQuantity"))) {
                return StubServer.fail("调度数量超过剩余数量");
            }
            orderLines.add(orderLine);
        }
        int n = s.table("dispatchorders").size() + 1;
        while (s.find("dispatchorders", "dispatchOrderCode", String.format("D%03d", n)) != null) {
            n++;
        }
        String code = String.format("D%03d", n);
        double totalWeight = 0;
        double totalQuantity = 0;
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i).getAsJsonObject();
            Map<String, Object> orderLine = orderLines.get(i);
            double weight = number(string(line, "weight"));
            double quantity = number(string(line, "quantity"));
            totalWeight += weight;
            totalQuantity += quantity;
            add(orderLine, -weight, -quantity);
            add(order, -weight, -quantity);
            Map<String, Object> row = new LinkedHashMap<>(orderLine);
            row.keySet().removeAll(java.util.Arrays.asList("transOrderCode", "leftWeight", "leftQuantity", "goodsOrderCode"));
            row.put("dispatchOrderCode", code);
            row.put("dispatchOrderDetailCode", code + "-" + (i + 1));
            row.put("weight", format(weight));
            row.put("quantity", format(quantity));
            row.put("actualQuantity", "");
            row.put("actualWeight", "");
            row.put("actualTime", "");
            for (String field : new String[]{"supplyWeight", "supplyTareWeight", "packWeight", "remark"}) {
                if (line.has(field)) {
                    row.put(field, string(line, field));
                }
            }
            s.table("dispatchLines").add(row);
        }
        if (number(order.get("leftWeight")) <= 0) {
            status(s, order, "trans_order_status", "2");
        }
        Map<String, Object> first = orderLines.get(0);
        Map<String, Object> dispatch = new LinkedHashMap<>();
        dispatch.put("dispatchOrderCode", code);
        dispatch.put("transOrderCode", order.get("transOrderCode"));
        dispatch.put("userCode", driver.get("codeValue"));
        dispatch.put("userName", text(driver.get("codeKey")).replaceAll("^[^|]*\\|", ""));
        dispatch.put("phone", driver.get("codeDesc"));
        dispatch.put("carCode", car.get("codeValue"));
        dispatch.put("carNo", car.get("codeKey"));
        for (String field : new String[]{"corpName", "putGoodsPlace", "targetPlace", "linkman", "linkmanMobile", "billType", "sourceCode", "customerName"}) {
            dispatch.put(field, order.get(field));
        }
        dispatch.put("totalWeight", format(totalWeight));
        dispatch.put("totalQuantity", format(totalQuantity));
        dispatch.put("leftWeight", format(totalWeight));
        dispatch.put("leftQuantity", format(totalQuantity));
        dispatch.put("createTime", now());
        dispatch.put("version", "1");
        dispatch.put("goodsName", first.get("goodsName"));
        dispatch.put("goodsSpec", first.get("goodsSpec"));
        dispatch.put("goodsMaterial", first.get("goodsMaterial"));
        for (String field : new String[]{"shipCode", "portCode", "carrierCode"}) {
            if (head.has(field)) {
                dispatch.put(field, string(head, field));
            }
        }
        if (head.has("carriersName")) {
            dispatch.put("carrierName", string(head, "carriersName"));
        }
        status(s, dispatch, "dispatch_order_status", "1");
        s.table("dispatchorders").add(dispatch);
        return StubServer.ok(dispatch);
    }

    // ---- helpers ----

    /** The request's parameters, with the entries of a JSON-valued one. */
    private static Map<String, String> params(StubServer.Request request, String jsonParam) {
        Map<String, String> params = new HashMap<>(request.params);
        if (jsonParam != null && !request.get(jsonParam).isEmpty()) {
            for (Map.Entry<String, JsonElement> entry : json(request.get(jsonParam)).entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    params.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        return params;
    }

    /**
     * The rows whose fields equal each non-empty parameter of the same name ("%name": contain it), and whose
     * createTime lies between beginTime and endTime where these are given.
     */
    private static List<Map<String, Object>> select(StubServer s, String table, Map<String, String> params, String... fields) {
        Map<String, String> filters = new LinkedHashMap<>();
        for (String field : fields) {
            filters.put(field, params.getOrDefault(field.replace("%", ""), ""));
        }
        filters.put(">createTime", params.getOrDefault("beginTime", ""));
        filters.put("<createTime", params.getOrDefault("endTime", ""));
        return StubServer.match(s.table(table), filters);
    }

    /** Transport orders as the lists show them: transport way and price type by name. */
    private static List<Map<String, Object>> orders(StubServer s, List<Map<String, Object>> rows) {
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            copy.put("goodsOrderType", name(s, "trans_way", row.get("goodsOrderType")));
            copy.put("itemPriceType", name(s, "goodsOrder_itemPriceType", row.get("itemPriceType")));
            shown.add(copy);
        }
        return shown;
    }

    /** Dispatch orders as the lists show them: with their track page and their planned and received amounts. */
    private static List<Map<String, Object>> dispatches(StubServer s, List<Map<String, Object>> rows) {
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            copy.put("url", s.url() + "/orderTrace/listPageTrace?dispatchOrderCode=" + row.get("dispatchOrderCode"));
            copy.put("totalData", row.get("totalWeight") + "吨/" + row.get("totalQuantity") + "件");
            copy.put("actualData", row.get("actualAcceptWeight") == null ? ""
                    : row.get("actualAcceptWeight") + "吨/" + row.get("actualAcceptQuantity") + "件");
            shown.add(copy);
        }
        return shown;
    }

    private static String name(StubServer s, String type, Object code) {
        for (Map<String, Object> row : s.table("codes")) {
            if (type.equals(row.get("type")) && text(code).equals(row.get("codeValue"))) {
                return text(row.get("codeKey"));
            }
        }
        return text(code);
    }

    private static void status(StubServer s, Map<String, Object> row, String type, String status) {
        row.put("status", status);
        row.put("statusName", name(s, type, status));
    }

    /** Adds to the row's left weight and quantity. */
    private static void add(Map<String, Object> row, double weight, double quantity) {
        if (row != null) {
            row.put("leftWeight", format(number(row.get("leftWeight")) + weight));
            row.put("leftQuantity", format(number(row.get("leftQuantity")) + quantity));
        }
    }

    private static JsonObject json(String text) {
        return text.trim().startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(String text) {
        return text.trim().startsWith("[") ? new JsonParser().parse(text).getAsJsonArray() : new JsonArray();
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(text(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(double value) {
        return BigDecimal.valueOf(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
