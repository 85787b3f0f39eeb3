/*
 * Stand-in server routes (see StubServer) for material templates and reviews, delivery confirmation, entrusted processing, vehicle use.
 * Tables (stub-data-material.json): materialOptions (the pick lists, by kind), materialTemplates,
 * saleBills, transitOrders, entrustPlans, entrustNotices, carApplies, carApplyPictures (a start and
 * end photo pair each), carApplyImages (photos taken during use).
 * The pick lists and the template list are also the plan area's (its plan and template screens
 * call the same paths): stub-data-plan.json adds its rows to materialOptions and
 * materialTemplates, so each path has one route over one table. A code stands for one entry of
 * its kind in both areas' rows.
 */
package com.brivenix.logistics.stubserver;

import static com.brivenix.logistics.stubserver.StubServer.now;
import static com.brivenix.logistics.stubserver.StubServer.string;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MaterialRoutes {
    private MaterialRoutes() {
    }

    private static int serial = 100;

    static void register(StubServer s) {
        // ---- pick lists: rows {kind, codeKey, codeValue}, searched by name (material and plan screens) ----
        options(s, "app/material/factoryList", "factory");
        options(s, "app/material/materialCodeList", "material");
        options(s, "app/material/sendCompanyList", "send");
        options(s, "app/material/receiveCompanyList", "receive");
        options(s, "app/material/deptList", "dept");
        options(s, "app/finishHouse/houseNameList", "house");

        // ---- material templates (also the plan screens' template picker) ----
        s.route("app/material/listData", request -> s.list("materialTemplates", request, StubServer.filters(request, null,
                "%taskCode", "sendDeptCode", "sendWarehouseCode", "receiveDeptCode", "receiveWarehouseCode", "materialCode",
                "%materialName", "materialStatus")));
        s.route("app/material/listDataDetail", request -> s.list("materialTemplates", request,
                StubServer.filters(request, null, "taskCode")));
        s.route("app/material/saveData", request -> {
            JsonObject info = new JsonParser().parse(request.get("materialInfo")).getAsJsonObject();
            String id = string(info, "id");
            Map<String, Object> row;
            if (id.isEmpty()) {
                row = new LinkedHashMap<>();
                serial++;
                row.put("id", "T" + serial);
                row.put("taskCode", "MB24" + serial);
                row.put("recordUser", userName(request));
                row.put("recordDate", now().substring(0, 10));
                setStatus(s, row, "0");
            } else {
                row = s.find("materialTemplates", "id", id);
                if (row == null) {
                    return StubServer.fail("模板不存在");
                }
                if (!editable(row)) {
                    return StubServer.fail("当前状态不能修改");
                }
            }
            for (String[] field : new String[][]{{"sendDeptCode", "sendCompany", "send"},
                    {"sendWarehouseCode", "sendWarehouse", "factory"}, {"receiveDeptCode", "receiveCompany", "receive"},
                    {"receiveWarehouseCode", "receiveWarehouse", "factory"}}) {
                String code = string(info, field[0]);
                Map<String, Object> option = option(s, field[2], code);
                if (option == null) {
                    return StubServer.fail("无效的编码：" + code);
                }
                row.put(field[0], code);
                row.put(field[1], option.get("codeKey"));
            }
            row.put("receiveCompanyCode", row.get("receiveDeptCode"));
            for (String field : new String[]{"materialCode", "materialName", "transCompany", "templateBeginTime", "templateEndTime"}) {
                row.put(field, string(info, field));
            }
            row.put("meterageType", string(info, "meterageType"));
            row.put("meterageTypeName", s.codeKey("meterage_type", string(info, "meterageType")));
            if (id.isEmpty()) {
                s.table("materialTemplates").add(0, row);
            }
            return StubServer.reply("0", "保存成功");
        });
        s.route("app/material/applyMaterial", request -> {
            Map<String, Object> row = s.find("materialTemplates", "taskCode", request.get("taskCode"));
            if (row == null || !editable(row)) {
                return StubServer.fail("当前状态不能申请");
            }
            row.put("applyUser", userName(request));
            row.put("applyDate", now().substring(0, 10));
            setStatus(s, row, "1");
            return StubServer.reply("0", "申请成功");
        });
        s.route("app/material/deleteMaterial", request -> {
            Map<String, Object> row = s.find("materialTemplates", "taskCode", request.get("taskCode"));
            if (row == null || !editable(row)) {
                return StubServer.fail("当前状态不能删除");
            }
            s.table("materialTemplates").remove(row);
            return StubServer.reply("0", "删除成功");
        });

        // ---- reviews: type 1 lists templates awaiting the first review, type 2 the final one ----
        s.route("app/material/listAutoData", request -> {
            Map<String, String> filters = StubServer.filters(request, null, "%taskCode", "sendDeptCode", "sendWarehouseCode",
                    "receiveDeptCode", "receiveWarehouseCode", "materialCode", "%materialName");
            String status = "1".equals(request.get("type")) ? "1" : "2".equals(request.get("type")) ? "2" : "";
            if (status.isEmpty()) {
                return StubServer.fail("审核类型错误");
            }
            filters.put("materialStatus", status);
            Map<String, Object> reply = s.list("materialTemplates", request, filters);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object item : (List<?>) reply.get("data")) {
                Map<String, Object> row = new LinkedHashMap<>(castRow(item));
                row.put("buttons", "审核通过,审核不通过");
                rows.add(row);
            }
            reply.put("data", rows);
            return reply;
        });
        // first review passed: the weight and metering type are stored and the template waits for the final review
        s.route("app/material/autoSaveData", request -> {
            JsonObject info = new JsonParser().parse(request.get("materialInfo")).getAsJsonObject();
            Map<String, Object> row = s.find("materialTemplates", "id", string(info, "id"));
            if (row == null || !"1".equals(row.get("materialStatus"))) {
                return StubServer.fail("当前状态不能审核");
            }
            if (string(info, "callWeight").isEmpty()) {
                return StubServer.fail("称重地磅不能为空");
            }
            row.put("callWeight", string(info, "callWeight"));
            row.put("meterageType", string(info, "meterageType"));
            row.put("meterageTypeName", s.codeKey("meterage_type", string(info, "meterageType")));
            setStatus(s, row, "2");
            return StubServer.reply("0", "审核成功");
        });
        // type 1: first review refused; 2: final review passed; 3: final review refused
        s.route("app/material/updateStatusData", request -> {
            Map<String, Object> row = s.find("materialTemplates", "id", request.get("id"));
            String type = request.get("type");
            String from = "1".equals(type) ? "1" : "2";
            if (row == null || !from.equals(row.get("materialStatus")) || !type.matches("[123]")) {
                return StubServer.fail("当前状态不能审核");
            }
            if (!"1".equals(type)) {
                row.put("endApplyUser", userName(request));
                row.put("endApplyDate", now().substring(0, 10));
            }
            setStatus(s, row, "2".equals(type) ? "3" : "4");
            return StubServer.reply("0", "审核成功");
        });

        // ---- sale outbound and transit confirmation ----
        s.route("app/finishHouse/listSaleBillData", request -> s.list("deliveryBills", request, StubServer.filters(request, null,
                "%carNo", "%goodsName", "%goodsMaterial", "%goodsSpec", "%billCode")));
        s.route("app/finishHouse/saveData", request -> {
            JsonObject row = new JsonParser().parse(request.get("row")).getAsJsonObject();
            Map<String, Object> bill = s.find("deliveryBills", "billCode", string(row, "billCode"));
            if (bill == null || !string(row, "goodsCode").equals(bill.get("goodsCode")) || !"出库确认".equals(bill.get("btnList"))) {
                return StubServer.fail("提单不存在或已出库");
            }
            int quantity = StubServer.number(string(row, "quantity"), -1);
            if (quantity <= 0 || quantity > StubServer.number(String.valueOf(bill.get("billQuantity")), 0)) {
                return StubServer.fail("出库件数不能超过提单件数");
            }
            if (option(s, "house", null, string(row, "house")) == null) {
                return StubServer.fail("出库仓库不存在");
            }
            bill.put("outQuantity", String.valueOf(quantity));
            bill.put("warehouse", string(row, "house"));
            bill.put("statusName", "已出库");
            bill.put("btnList", "");
            return StubServer.reply("0", "出库成功");
        });
        s.route("app/transitWarehouse/listData", request -> s.list("transitOrders", request, StubServer.filters(request, null,
                "%carNo", "%goodsName", "%goodsMaterial", "%goodsSpec", "%transitCode")));
        s.route("app/transitWarehouse/saveData", request -> {
            JsonObject row = new JsonParser().parse(request.get("row")).getAsJsonObject();
            Map<String, Object> order = s.find("transitOrders", "id", string(row, "id"));
            if (order == null || !"转库确认".equals(order.get("buttons"))) {
                return StubServer.fail("转运计划不存在或已转库");
            }
            if (StubServer.number(string(row, "transitQuantity"), -1) <= 0) {
                return StubServer.fail("转运件数须大于0");
            }
            order.put("transitQuantity", string(row, "transitQuantity"));
            order.put("transitStatusName", "已转库");
            order.put("buttons", "");
            if ("1".equals(string(row, "isCreateNextOrder"))) {
                // continue: the next transit order of the same car waits for its confirmation
                Map<String, Object> next = new LinkedHashMap<>(order);
                serial++;
                next.put("id", "Z" + serial);
                next.put("transitCode", "ZK24" + serial);
                next.put("transitStatusName", "待转库");
                next.put("buttons", "转库确认");
                s.table("transitOrders").add(0, next);
            }
            return StubServer.reply("0", "转库成功");
        });

        // ---- entrusted processing ----
        s.route("app/entrustedPlan/entrustedPlanListDataApp", request -> s.list("entrustPlans", request, StubServer.filters(request, null,
                "%planId", "type", "%materialName", "%carryDeptName", "%sendDeptName", "%receiveDeptName", "quantity",
                "%startingPointName", "%endingPointName", "allowedGate", "status")));
        s.route("app/entrustedNotice/saveDataApp", request -> {
            Map<String, Object> plan = s.find("entrustPlans", "planId", request.get("planId"));
            if (plan == null) {
                return StubServer.fail("委托计划不存在");
            }
            if (request.get("carNo").isEmpty()) {
                return StubServer.fail("车牌号不能为空");
            }
            Map<String, Object> notice = new LinkedHashMap<>(plan);
            for (String field : new String[]{"buttons", "startTime", "endTime", "createTime"}) {
                notice.remove(field);
            }
            serial++;
            notice.put("noticeId", "WN24" + serial);
            notice.put("carNo", request.get("carNo"));
            notice.put("allowedGate", request.get("allowedGate"));
            notice.put("allowedGateName", s.codeKey("factory_guard", request.get("allowedGate")));
            if (!request.get("quantity").isEmpty()) {
                notice.put("quantity", request.get("quantity"));
            }
            notice.put("status", "1");
            notice.put("statusName", s.codeKey("entrusted_notice_status", "1"));
            notice.put("noticeCreateTime", now());
            notice.put("buttons", "撤销");
            s.table("entrustNotices").add(0, notice);
            return StubServer.reply("0", "配车成功");
        });
        s.route("app/entrustedNotice/entrustedNoticeListDataApp", request -> s.list("entrustNotices", request, StubServer.filters(request, null,
                "%noticeId", "%planId", "%carNo", "type", "%materialName", "%carryDeptName", "%sendDeptName", "%receiveDeptName",
                "quantity", "%startingPointName", "%endingPointName", "allowedGate", "status")));
        s.route("app/entrustedNotice/cancel", request -> {
            Map<String, Object> notice = s.find("entrustNotices", "noticeId", request.get("noticeId"));
            if (notice == null || "4".equals(notice.get("status"))) {
                return StubServer.fail("通知单不存在或已撤销");
            }
            notice.put("status", "4");
            notice.put("statusName", s.codeKey("entrusted_notice_status", "4"));
            notice.put("buttons", "");
            return StubServer.reply("0", "撤销成功");
        });

        // ---- vehicle use ----
        s.route("app/carApplyActual/listData", request -> {
            Map<String, String> filters = new LinkedHashMap<>();
            filters.put("%actualCarNo", request.get("carNo"));
            filters.put("%createUserName", request.get("createUserName"));
            filters.put("%actualCarType", request.get("carType"));
            filters.put("%actualCarrierCorp", request.get("carrierCorp"));
            filters.put("%actualUseStartDate", request.get("useStartDate"));
            filters.put("workOrderStatus", request.get("queryStatus"));
            filters.put("statusCode", request.get("status"));
            return s.list("carApplies", request, filters);
        });
        // a start photo (no pictureId) opens a new pair; an end photo closes the pair it names
        s.route("app/carApplyActual/uploadCarDataApp", request -> {
            Map<String, Object> car = s.find("carApplies", "id", request.get("carApplyId"));
            if (car == null) {
                return StubServer.fail("用车单不存在");
            }
            String image = storeFile(s, request, "actualCarDetail");
            if (image == null) {
                return StubServer.fail("上传图片不能为空");
            }
            if (request.get("adressDetail").isEmpty()) {
                return StubServer.fail("定位地址不能为空");
            }
            String pictureId = request.get("pictureId");
            if (pictureId.isEmpty()) {
                if (!String.valueOf(car.get("pictureId")).matches("null|")) {
                    return StubServer.fail("请先上传结束照片");
                }
                Map<String, Object> pair = new LinkedHashMap<>();
                serial++;
                pair.put("pictureId", "P" + serial);
                pair.put("CAR_APPLY_ID", car.get("id"));
                pair.put("RECORD_DATE", now().substring(0, 10));
                pair.put("START_DATE", now());
                pair.put("END_DATE", "");
                pair.put("startImage", image);
                pair.put("endImage", "");
                pair.put("startAddress", request.get("adressDetail"));
                s.table("carApplyPictures").add(pair);
                car.put("pictureId", pair.get("pictureId"));
                car.put("statusCode", "3");
                car.put("status", s.codeKey("car_apply_status", "3"));
            } else {
                Map<String, Object> pair = s.find("carApplyPictures", "pictureId", pictureId);
                if (pair == null || !pictureId.equals(car.get("pictureId"))) {
                    return StubServer.fail("开始照片不存在");
                }
                pair.put("END_DATE", now());
                pair.put("endImage", image);
                pair.put("endAddress", request.get("adressDetail"));
                car.put("pictureId", "");
            }
            return StubServer.reply("0", "上传成功");
        });
        // the start and end photo pairs of a car apply
        s.route("app/carApplyActual/uploadCarApplyData", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> pair : s.table("carApplyPictures")) {
                if (request.get("carApplyId").equals(pair.get("CAR_APPLY_ID"))) {
                    Map<String, Object> row = new LinkedHashMap<>(pair);
                    row.put("startImageUrl", url(s, pair.get("startImage"), ""));
                    row.put("endImageUrl", url(s, pair.get("endImage"), ""));
                    row.put("startImageUrlLs", url(s, pair.get("startImage"), "ls/"));
                    row.put("endImageUrlLs", url(s, pair.get("endImage"), "ls/"));
                    rows.add(row);
                }
            }
            return StubServer.okList(rows, rows.size());
        });
        s.route("app/carApplyActual/uploadCarApplyImage", request -> {
            if (s.find("carApplies", "id", request.get("carApplyId")) == null) {
                return StubServer.fail("用车单不存在");
            }
            String image = storeFile(s, request, "loadingPic");
            if (image == null) {
                return StubServer.fail("上传图片不能为空");
            }
            if (request.get("adressDetail").isEmpty()) {
                return StubServer.fail("定位地址不能为空");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("carApplyId", request.get("carApplyId"));
            row.put("image", image);
            row.put("filePath", image);
            row.put("time", now());
            row.put("address", request.get("adressDetail"));
            s.table("carApplyImages").add(row);
            return StubServer.reply("0", "上传成功");
        });
        s.route("app/carApplyActual/selectCarApplyImageList", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> image : s.table("carApplyImages")) {
                if (request.get("carApplyId").equals(image.get("carApplyId"))) {
                    Map<String, Object> row = new LinkedHashMap<>(image);
                    row.put("imageUrl", url(s, image.get("image"), ""));
                    rows.add(row);
                }
            }
            return StubServer.okList(rows, rows.size());
        });
    }

    private static void options(StubServer s, String path, String kind) {
        s.route(path, request -> {
            Map<String, String> filters = new LinkedHashMap<>();
            filters.put("kind", kind);
            filters.put("%codeKey", request.get("name"));
            return s.list("materialOptions", request, filters);
        });
    }

    /** The pick-list row of the kind with the code (or, if the code is null, with the name). */
    private static Map<String, Object> option(StubServer s, String kind, String code, String... name) {
        for (Map<String, Object> row : s.table("materialOptions")) {
            if (kind.equals(row.get("kind")) && (code != null ? code.equals(row.get("codeValue"))
                    : name.length > 0 && name[0].equals(row.get("codeKey")))) {
                return row;
            }
        }
        return null;
    }

    /** A template can be changed, applied for or deleted while it waits for its application or was refused. */
    private static boolean editable(Map<String, Object> row) {
        return "0".equals(row.get("materialStatus")) || "4".equals(row.get("materialStatus"));
    }

    private static void setStatus(StubServer s, Map<String, Object> row, String status) {
        row.put("materialStatus", status);
        row.put("materialStatusStr", s.codeKey("material_status", status));
        row.put("buttons", "0".equals(status) || "4".equals(status) ? "查看详情,修改,申请,删除" : "查看详情");
    }

    /** Keeps the first uploaded file of the part and returns its stored path, or null. */
    private static String storeFile(StubServer s, StubServer.Request request, String part) {
        for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
            if (file.getKey().startsWith(part + "/") && file.getValue().length > 0) {
                return s.store(file.getKey(), file.getValue());
            }
        }
        return null;
    }

    private static String url(StubServer s, Object path, String prefix) {
        return path == null || String.valueOf(path).isEmpty() ? "" : s.url() + "/file/" + prefix + path;
    }

    private static String userName(StubServer.Request request) {
        return request.user == null ? "" : String.valueOf(request.user.get("userName"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castRow(Object row) {
        return (Map<String, Object>) row;
    }

}
