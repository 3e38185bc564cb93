package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.HashSet;
import java.util.Set;

/**
 * A room's tenancy: renting a vacant room out (cont/addContract makes its contract), the contract
 * to end and ending it (room/getContractInfo, room/quitRoom), and the charging settings of the
 * running contract (set/*): its rent and fee items, kept on the contract record. A room is let
 * while one of its contracts has no quitDate; room.status follows (1 let, 0 vacant).
 */
class QuitRentApi {

    /** The unit codes that the rent-out form sends for its water and electricity rows. */
    private static final String WATER = "0403";
    private static final String ELECTRICITY = "0404";

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-quitrent.json");

        server.route("room/getContractInfo", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonObject contract = running(store, room);
            JsonObject info = new JsonObject();
            info.addProperty("address", address(store, room));
            info.add("beginTime", contract.get("beginDate"));
            info.add("endTime", contract.get("endDate"));
            return info;
        });

        server.route("room/quitRoom", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonObject contract = running(store, room);
            LocalDate quit = date(request.param("quitTime"), "退租日期");
            if (quit.isBefore(LocalDate.parse(contract.get("beginDate").getAsString()))) {
                throw new StubServer.Fail(1, "退租日期不能早于合同开始日期");
            }
            contract.addProperty("quitDate", quit.toString());
            room.addProperty("status", 0);
            return "退租成功";
        });

        server.route("cont/addContract", request -> {
            JsonObject user = request.user();
            JsonObject ds = json(request.param("ds"), "ds");
            JsonObject room = RoomInfoApi.room(store, user, text(ds, "roomId"));
            if (current(store, room.get("roomId").getAsString()) != null) {
                throw new StubServer.Fail(1, "该房间已出租");
            }
            // The online lease form (OutRentActivity) names a template and no tenant: the contract
            // waits for the tenant to sign it, who gives the name then.
            boolean online = ds.has("templateId");
            String phone = required(ds, "phone", "手机号");
            String name = online ? text(store.find("people", "phone", phone), "realName") : required(ds, "name", "租客姓名");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new StubServer.Fail(1, "手机号有误");
            }
            LocalDate begin = date(text(ds, "beginTime"), "租约开始日期");
            LocalDate end = date(text(ds, "endTime"), "租约结束日期");
            if (end.isBefore(begin)) {
                throw new StubServer.Fail(1, "租约结束日期不能早于开始日期");
            }
            JsonObject contract = new JsonObject();
            contract.addProperty("id", store.nextId("contracts"));
            contract.add("userId", user.get("userId"));
            contract.add("roomId", room.get("roomId"));
            contract.addProperty("beginDate", begin.toString());
            contract.addProperty("endDate", end.toString());
            contract.addProperty("rentFee", money(ds, "rentFee", "租金"));
            contract.addProperty("deposit", money(ds, "antecedentMoney", "押金"));
            contract.addProperty("pledgeNum", count(ds, "pledgeNum", "押金月数"));
            contract.addProperty("payNum", count(ds, "payNum", "付款月数"));
            contract.addProperty("payDate", count(ds, "payDate", "收租日"));
            contract.addProperty("billBeginDate", date(text(ds, "billbeginDate"), "账单开始日期").toString());
            contract.addProperty("billEndDate", date(text(ds, "billEndDate"), "账单结束日期").toString());
            contract.addProperty("recRentFee", online ? "0.00" : money(ds, "recRentFee", "已收租金"));
            if (online) {
                contract.addProperty("signType", 1);
                contract.addProperty("status", 0);
                contract.add("templateId", ds.get("templateId"));
                contract.addProperty("subsidiary", text(ds, "subsidiary"));
                contract.addProperty("freeRentBeginTime", text(ds, "freeRentBeginTime"));
                contract.addProperty("freeRentEndtTime", text(ds, "freeRentEndtTime"));
                contract.addProperty("operatorSignStatus", 1);
                contract.add("operatorSignName", user.get("realName"));
            }
            contract.add("feeList", fees(store, ds.has("feeList") ? ds.getAsJsonArray("feeList") : new JsonArray()));
            JsonArray lessees = new JsonArray();
            JsonObject lessee = new JsonObject();
            lessee.addProperty("phone", phone);
            lessee.addProperty("type", 1);
            lessees.add(lessee);
            contract.add("lessees", lessees);
            if (!online && store.find("people", "phone", phone) == null) {
                JsonObject person = new JsonObject();
                person.addProperty("phone", phone);
                person.addProperty("realName", name);
                person.addProperty("authFlag", 0);
                person.add("sex", ds.get("sex"));
                person.addProperty("identityCard", text(ds, "identityCard"));
                store.list("people").add(person);
            }
            store.list("contracts").add(contract);
            room.addProperty("status", 1);
            JsonObject reply = new JsonObject();
            reply.add("contractId", contract.get("id"));
            return reply;
        });

        // status 1: the room has a running contract, whose settings set/setInfo gives; 0: none.
        server.route("set/getSetStatus", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonObject status = new JsonObject();
            status.addProperty("status", current(store, room.get("roomId").getAsString()) == null ? 0 : 1);
            return status;
        });

        server.route("set/setInfo", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonObject contract = running(store, room);
            JsonObject info = new JsonObject();
            info.addProperty("address", address(store, room));
            JsonObject tenant = ContractsApi.tenant(store, contract);
            info.addProperty("name", text(tenant, "realName"));
            info.addProperty("date", text(contract, "beginDate") + " 至 " + text(contract, "endDate"));
            info.add("contractId", contract.get("id"));
            info.addProperty("rentFee", text(contract, "rentFee"));
            info.add("feeList", contract.has("feeList") ? contract.get("feeList") : new JsonArray());
            return info;
        });

        // The whole settings of the contract: what is sent replaces the rent and the fee items,
        // and the change is kept with its note.
        server.route("set/setSave", request -> {
            JsonObject data = json(request.param("data"), "data");
            JsonObject contract = TenantApi.contract(store, request.user(), text(data, "contractId"));
            if (contract.has("quitDate")) {
                throw new StubServer.Fail(1, "合同已退租");
            }
            String remark = text(data, "remark").trim();
            if (remark.length() < 5 || remark.length() > 100) {
                throw new StubServer.Fail(1, "变更说明须为5到100个字");
            }
            String rentFee = money(data, "rentFee", "租金");
            JsonArray feeList = fees(store, data.has("feeList") ? data.getAsJsonArray("feeList") : new JsonArray());
            JsonObject change = new JsonObject();
            change.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            change.addProperty("remark", remark);
            change.add("oldRentFee", contract.get("rentFee"));
            change.add("oldFeeList", contract.get("feeList"));
            if (!contract.has("setChanges")) {
                contract.add("setChanges", new JsonArray());
            }
            contract.getAsJsonArray("setChanges").add(change);
            contract.addProperty("rentFee", rentFee);
            contract.add("feeList", feeList);
            return "保存成功";
        });
    }

    /** The room's contract without a quitDate and not cancelled (status 2), or null when the room is vacant. */
    static JsonObject current(Store store, String roomId) {
        for (JsonElement e : store.list("contracts")) {
            JsonObject contract = e.getAsJsonObject();
            if (text(contract, "roomId").equals(roomId) && !contract.has("quitDate") && !"2".equals(text(contract, "status"))) {
                return contract;
            }
        }
        return null;
    }

    private static JsonObject running(Store store, JsonObject room) throws StubServer.Fail {
        JsonObject contract = current(store, room.get("roomId").getAsString());
        if (contract == null) {
            throw new StubServer.Fail(1, "该房间没有在租的合同");
        }
        return contract;
    }

    /** Fee items as they are stored: each with its unit's name, and ifScale 1 for a metered unit. */
    static JsonArray fees(Store store, JsonArray sent) throws StubServer.Fail {
        JsonArray fees = new JsonArray();
        Set<String> titles = new HashSet<>();
        for (JsonElement e : sent) {
            JsonObject item = e.getAsJsonObject();
            String title = required(item, "title", "费用项目");
            if (!titles.add(title)) {
                throw new StubServer.Fail(1, "费用项目不能重复: " + title);
            }
            String unitsName = unitsName(store, text(item, "units"));
            JsonObject fee = new JsonObject();
            fee.addProperty("title", title);
            fee.addProperty("units", text(item, "units"));
            fee.addProperty("unitsName", unitsName);
            fee.addProperty("unitsFee", money(item, "unitsFee", title));
            fee.addProperty("ifScale", "月".equals(unitsName) ? 0 : 1);
            fee.addProperty("iinitScale", item.has("iinitScale") ? money(item, "iinitScale", title + "起始读数") : "0");
            fee.addProperty("lowScale", item.has("lowScale") ? money(item, "lowScale", title + "保底值") : "0");
            fees.add(fee);
        }
        return fees;
    }

    private static String unitsName(Store store, String code) throws StubServer.Fail {
        if (WATER.equals(code)) {
            return "吨";
        }
        if (ELECTRICITY.equals(code)) {
            return "度";
        }
        JsonObject unit = store.find("costUnits", "code", code);
        if (unit == null) {
            throw new StubServer.Fail(1, "费用单位有误: " + code);
        }
        return unit.get("name").getAsString();
    }

    static String address(Store store, JsonObject room) {
        JsonObject building = store.find("buildings", "buildId", room.get("buildId").getAsString());
        return text(building, "buildName") + "-" + text(room, "roomName");
    }

    static String required(JsonObject record, String field, String name) throws StubServer.Fail {
        String value = text(record, field).trim();
        if (value.isEmpty()) {
            throw new StubServer.Fail(1, "请填写" + name);
        }
        return value;
    }

    /** An amount of at least 0, as text with two decimals. */
    static String money(JsonObject record, String field, String name) throws StubServer.Fail {
        try {
            BigDecimal amount = new BigDecimal(text(record, field).trim());
            if (amount.signum() < 0) {
                throw new StubServer.Fail(1, name + "不能为负");
            }
            return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, name + "有误");
        }
    }

    static int count(JsonObject record, String field, String name) throws StubServer.Fail {
        try {
            return Integer.parseInt(text(record, field).trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, name + "有误");
        }
    }

    static LocalDate date(String text, String name) throws StubServer.Fail {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new StubServer.Fail(1, name + "有误");
        }
    }

    static JsonObject json(String text, String param) throws StubServer.Fail {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new StubServer.Fail(1, "参数有误: " + param);
        }
    }

    static String text(JsonObject record, String field) {
        return record != null && record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }
}
