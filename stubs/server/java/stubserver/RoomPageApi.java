package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubserver.QuitRentApi.count;
import static stubserver.QuitRentApi.date;
import static stubserver.QuitRentApi.json;
import static stubserver.QuitRentApi.money;
import static stubserver.QuitRentApi.text;

/**
 * The room page and renting from it: one room with its tenant and lease (room/getInfo), its lock
 * and bill state, its state for signing online (room/queryRoomStatus) and its meters for the lease
 * form; renewing the running contract (a new contract whose lastContractId is the old one, to be
 * signed online) and deleting a fee item of it; the room's meters and one meter's readings with
 * what each was read for (a bill that uses it, or the move-out of quitContractId).
 */
class RoomPageApi {

    private static final String[] CONTRACT_SHOW = {"待签约", "生效中", "已取消", "已退租", "未开始", "待支付"};

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-roompage.json");

        server.route("room/getInfo", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonObject info = new JsonObject();
            info.add("roomName", room.get("roomName"));
            info.add("buildId", room.get("buildId"));
            info.add("buildName", store.find("buildings", "buildId", text(room, "buildId")).get("buildName"));
            info.addProperty("status", text(room, "status").isEmpty() ? "0" : text(room, "status"));
            info.addProperty("installLock", number(room, "installLock"));
            JsonObject type = new JsonObject();
            for (String field : new String[]{"loculusNum", "hallNum", "toiletNum"}) {
                type.addProperty(field, number(room, field));
            }
            info.add("houseType", type);
            JsonObject meter = new JsonObject();
            for (JsonObject m : MetersApi.meters(store, room)) {
                int kind = m.get("type").getAsInt();
                if (kind <= 2) {
                    meter.addProperty(kind == 1 ? "waterMeter" : "electricMeter", 1);
                }
                if (!m.has("deviceId")) {
                    meter.addProperty("artificialMeter", 1);
                }
            }
            info.add("meter", meter);
            JsonObject contract = QuitRentApi.current(store, text(room, "roomId"));
            if (contract != null) {
                JsonObject detail = ContractsApi.info(store, contract);
                JsonObject lease = new JsonObject();
                lease.add("contractId", contract.get("id"));
                lease.add("userName", detail.get("name"));
                lease.add("userPhone", detail.get("phone"));
                lease.addProperty("userSex", detail.get("sex").getAsInt() == 2 ? "女" : "男");
                lease.add("userAuthFlag", detail.get("authFlag"));
                lease.add("beginTime", detail.get("beginTime"));
                lease.add("endTime", detail.get("endTime"));
                lease.add("status", detail.get("status"));
                JsonObject next = renewal(store, contract);
                if (next != null) {
                    lease.addProperty("nextContractId", text(next, "id"));
                    lease.addProperty("nextContractStatus", String.valueOf(ContractsApi.status(next)));
                }
                info.add("contractInfo", lease);
                info.addProperty("user_show", (text(detail, "name") + " " + text(detail, "phone")).trim());
                info.addProperty("contract_show", CONTRACT_SHOW[detail.get("status").getAsInt()]);
            } else {
                info.addProperty("contract_show", "暂无有效合同");
            }
            return info;
        });

        // show "1" for a room with a lock; postpone_date: the days the door permission runs on.
        server.route("room/lockStatus", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            boolean lock = number(room, "installLock") == 1;
            boolean online = lock && room.has("lockOnline") && room.get("lockOnline").getAsBoolean();
            JsonObject status = new JsonObject();
            status.addProperty("show", lock ? "1" : "0");
            status.addProperty("lock_status", online ? "1" : "0");
            status.addProperty("desc", !lock ? "未安装门锁" : online ? "门锁在线" : "门锁离线");
            status.addProperty("postpone_date", String.valueOf(number(room, "postponeDays")));
            return status;
        });

        // status 0: no running contract; 1: today's period has no bill yet; 2: it has one.
        server.route("meterRead/queryStatus", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonObject contract = QuitRentApi.current(store, text(room, "roomId"));
            int status = contract == null ? 0 : 1;
            String today = LocalDate.now().toString();
            for (JsonElement e : store.list("bills")) {
                JsonObject bill = e.getAsJsonObject();
                if (contract != null && text(bill, "contractId").equals(text(contract, "id"))
                        && text(bill, "beginDate").compareTo(today) <= 0 && text(bill, "endDate").compareTo(today) >= 0) {
                    status = 2;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", status);
            reply.addProperty("msg", new String[]{"暂无账单", "本期待抄表出账", "本期账单已出"}[status]);
            return reply;
        });

        // status "no" until the landlord has signed a contract online; resule -1 for a room free
        // to let or whose tenant has not signed yet, 5 while its tenant pays (paySecond left), 0
        // once the tenant has paid.
        server.route("room/queryRoomStatus", request -> {
            JsonObject user = request.user();
            JsonObject room = RoomInfoApi.room(store, user, request.param("roomId"));
            boolean online = false;
            for (JsonElement e : store.list("contracts")) {
                JsonObject contract = e.getAsJsonObject();
                online |= text(contract, "userId").equals(text(user, "userId")) && number(contract, "signType") == 1;
            }
            JsonObject contract = QuitRentApi.current(store, text(room, "roomId"));
            if (contract != null && ContractsApi.status(contract) == 2) {
                // The tenant did not pay in time, which cancelled the contract: the room is free.
                contract = QuitRentApi.current(store, text(room, "roomId"));
                room.addProperty("status", contract == null ? 0 : 1);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", online ? "yes" : "no");
            reply.addProperty("resule", contract == null || ContractsApi.status(contract) == 0 ? -1
                    : ContractsApi.status(contract) == 5 ? 5 : 0);
            if (contract != null) {
                JsonObject detail = ContractsApi.info(store, contract);
                reply.add("paySecond", detail.get("paySecond"));
                reply.add("user_phone", detail.get("phone"));
            }
            return reply;
        });

        // Each meter of the room: smart or read by hand, and its latest reading.
        server.route("room/smartMeterList", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonArray list = new JsonArray();
            for (JsonObject meter : MetersApi.meters(store, room)) {
                List<JsonObject> readings = MetersApi.readings(store, room, meter.get("type").getAsInt());
                JsonObject last = readings.isEmpty() ? null : readings.get(readings.size() - 1);
                JsonObject row = new JsonObject();
                row.addProperty("isSmart", meter.has("deviceId") ? 1 : 0);
                row.add("type", meter.get("type"));
                row.addProperty("scale", last == null ? "" : last.get("scale").getAsBigDecimal().stripTrailingZeros().toPlainString());
                row.addProperty("reportTime", last == null ? "" : text(last, "readTime").substring(0, 10));
                list.add(row);
            }
            return list;
        });

        // resule 1: the room's contract is running and has not been renewed yet.
        server.route("cont/contractStatus", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonObject contract = QuitRentApi.current(store, text(room, "roomId"));
            JsonObject reply = new JsonObject();
            reply.addProperty("resule", contract != null && ContractsApi.status(contract) == 1
                    && renewal(store, contract) == null ? 1 : 0);
            return reply;
        });

        server.route("cont/editContract", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonObject contract = QuitRentApi.current(store, text(room, "roomId"));
            if (contract == null) {
                throw new StubServer.Fail(1, "该房间没有在租的合同");
            }
            return ContractsApi.info(store, contract);
        });

        // costId: the item's place in the contract's fee list, from 1 (as cont/getContractInfo gives it).
        server.route("cont/delCost", request -> {
            JsonObject contract = TenantApi.contract(store, request.user(), request.param("contractId"));
            int status = ContractsApi.status(contract);
            if (status == 2 || status == 3) {
                throw new StubServer.Fail(1, "合同已失效，不能修改");
            }
            int costId = request.intParam("costId");
            JsonArray fees = contract.has("feeList") ? contract.getAsJsonArray("feeList") : new JsonArray();
            if (costId < 1 || costId > fees.size()) {
                throw new StubServer.Fail(1, "费用项目不存在");
            }
            fees.remove(costId - 1);
            return "删除成功";
        });

        // ds: {contractId, roomId, name, rentFee, beginTime, endTime, pledgeNum, payNum, templateId,
        // subsidiary, feeList: [{title, units, unitsFee, iinitScale, lowScale}]}: the renewal, to be
        // signed online, from the day after the running contract ends.
        server.route("cont/updateContract", request -> {
            JsonObject user = request.user();
            JsonObject ds = json(request.param("ds"), "ds");
            JsonObject old = TenantApi.contract(store, user, text(ds, "contractId"));
            if (ContractsApi.status(old) != 1 || renewal(store, old) != null) {
                throw new StubServer.Fail(1, "该合同不能续租");
            }
            LocalDate begin = date(text(ds, "beginTime"), "续租开始日期");
            LocalDate end = date(text(ds, "endTime"), "续租结束日期");
            if (!begin.isAfter(date(text(old, "endDate"), "合同结束日期"))) {
                throw new StubServer.Fail(1, "续租须从原合同结束后开始");
            }
            if (end.isBefore(begin)) {
                throw new StubServer.Fail(1, "续租结束日期不能早于开始日期");
            }
            JsonObject contract = new JsonObject();
            contract.addProperty("id", store.nextId("contracts"));
            contract.add("userId", user.get("userId"));
            contract.add("roomId", old.get("roomId"));
            contract.add("lastContractId", old.get("id"));
            contract.addProperty("signType", 1);
            contract.addProperty("status", 0);
            contract.addProperty("beginDate", begin.toString());
            contract.addProperty("endDate", end.toString());
            contract.addProperty("rentFee", money(ds, "rentFee", "租金"));
            contract.add("deposit", old.get("deposit"));
            contract.addProperty("pledgeNum", count(ds, "pledgeNum", "押金月数"));
            contract.addProperty("payNum", count(ds, "payNum", "付款月数"));
            contract.add("payDate", old.has("payDate") ? old.get("payDate") : old.get("payDay"));
            contract.addProperty("templateId", count(ds, "templateId", "合同模板"));
            contract.addProperty("subsidiary", text(ds, "subsidiary"));
            contract.addProperty("operatorSignStatus", 1);
            contract.add("operatorSignName", user.get("realName"));
            contract.add("lessees", old.get("lessees").deepCopy());
            contract.add("feeList", QuitRentApi.fees(store, ds.has("feeList") ? ds.getAsJsonArray("feeList") : new JsonArray()));
            store.list("contracts").add(contract);
            return "续租成功";
        });

        server.route("equip/equipList", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonArray list = new JsonArray();
            for (JsonObject meter : MetersApi.meters(store, room)) {
                JsonObject row = new JsonObject();
                row.addProperty("title", MetersApi.NAMES[meter.get("type").getAsInt() - 1]);
                row.add("type", meter.get("type"));
                list.add(row);
            }
            return list;
        });

        // Newest first, page from 1; actionType 1 (actionId the bill) or 2 (the quit contract), else 0.
        server.route("equip/readList", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            List<JsonObject> readings = MetersApi.readings(store, room, request.intParam("type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject reading : readings) {
                List<JsonObject> bills = MetersApi.bills(store, reading);
                JsonObject row = new JsonObject();
                row.add("scale", reading.get("scale"));
                row.add("readTime", reading.get("readTime"));
                row.addProperty("actionType", !bills.isEmpty() ? 1 : reading.has("quitContractId") ? 2 : 0);
                row.addProperty("actionId", !bills.isEmpty() ? number(bills.get(0), "id") : number(reading, "quitContractId"));
                rows.add(0, row);
            }
            int size = request.intParam("pageSize");
            int from = (request.intParam("page") - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, rows.size()); i++) {
                list.add(rows.get(i));
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });
    }

    /** The contract that renews this one (not cancelled), or null. */
    private static JsonObject renewal(Store store, JsonObject contract) {
        for (JsonElement e : store.list("contracts")) {
            JsonObject next = e.getAsJsonObject();
            if (text(next, "lastContractId").equals(text(contract, "id")) && ContractsApi.status(next) != 2) {
                return next;
            }
        }
        return null;
    }

    private static int number(JsonObject record, String field) {
        String value = text(record, field);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
