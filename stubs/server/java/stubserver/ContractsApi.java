package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.QuitRentApi.count;
import static stubserver.QuitRentApi.date;
import static stubserver.QuitRentApi.json;
import static stubserver.QuitRentApi.money;
import static stubserver.QuitRentApi.required;
import static stubserver.QuitRentApi.text;

/**
 * A landlord's contracts (cont/*): the list by status, room, room name or dates, one contract's
 * detail, its page, cancelling it, changing an offline one and its change records, and the
 * contract templates. A contract's status is kept on the record where the landlord's or tenant's
 * acts set it (0 to sign, 2 cancelled, 5 signed and waiting for the tenant's payment); otherwise
 * it follows its dates: 3 once the tenancy ended (quitDate), 4 before it begins, else 1. A change
 * (cont/addContractHistory) keeps the contract as it stood before in "contractHistories".
 */
class ContractsApi {

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-contracts.json");

        // Filters: status (-1 or none: all; 5 is listed with 0), roomId, roomName (part of the
        // address), startTime..endTime (the day the tenancy begins); page from 1, pageSize 16.
        server.route("cont/getContractList", request -> {
            String userId = request.user().get("userId").getAsString();
            int status = Integer.parseInt(request.optParam("status", "-1"));
            String roomId = request.optParam("roomId", null);
            String roomName = request.optParam("roomName", null);
            String start = request.optParam("startTime", null);
            String end = request.optParam("endTime", null);
            if (start != null && end != null && date(end, "结束日期").isBefore(date(start, "开始日期"))) {
                throw new StubServer.Fail(1, "结束日期须大于或等于开始日期");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("contracts")) {
                JsonObject contract = e.getAsJsonObject();
                int listed = status(contract) == 5 ? 0 : status(contract);
                String address = address(store, contract);
                String begin = text(contract, "beginDate");
                if (userId.equals(text(contract, "userId")) && (status == -1 || listed == status)
                        && (roomId == null || roomId.equals(text(contract, "roomId")))
                        && (roomName == null || address.contains(roomName))
                        && (start == null || begin.compareTo(start) >= 0) && (end == null || begin.compareTo(end) <= 0)) {
                    JsonObject row = new JsonObject();
                    row.add("contractId", contract.get("id"));
                    row.addProperty("lastContractId", number(contract, "lastContractId"));
                    row.addProperty("address", address);
                    row.addProperty("userRealName", text(tenant(store, contract), "realName"));
                    row.addProperty("beginTime", begin);
                    row.addProperty("endTime", text(contract, "endDate"));
                    row.addProperty("operatorSignTime", text(contract, "operatorSignTime"));
                    row.addProperty("status", listed);
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> text(r, "beginTime")).reversed()
                    .thenComparing(r -> -r.get("contractId").getAsInt()));
            JsonObject page = new JsonObject();
            page.add("list", page(request, rows));
            return page;
        });

        server.route("cont/getContractInfo", request ->
                info(store, TenantApi.contract(store, request.user(), request.param("contractId"))));

        // The page that shows the contract's text.
        server.route("cont/getContractUrl", request -> {
            JsonObject contract = TenantApi.contract(store, request.user(), request.param("contractId"));
            JsonObject page = new JsonObject();
            page.addProperty("url", base(request) + "housekeep/contract.html?contractId=" + contract.get("id").getAsInt());
            return page;
        });

        // Only a contract the tenant has not yet completed (to sign, or waiting for payment).
        server.route("cont/cancelContract", request -> {
            JsonObject contract = TenantApi.contract(store, request.user(), request.param("contractId"));
            int status = status(contract);
            if (status != 0 && status != 5) {
                throw new StubServer.Fail(1, "该合同不能取消");
            }
            contract.addProperty("status", 2);
            JsonObject room = store.find("rooms", "roomId", text(contract, "roomId"));
            if (room != null && QuitRentApi.current(store, text(contract, "roomId")) == null) {
                room.addProperty("status", 0);
            }
            return "取消成功";
        });

        // ds: {phone, rentFee, antecedentMoney, beginTime, endTime, payDate, pledgeNum, payNum,
        // feeList: [{title, units, unitsFee, iinitScale, lowScale}]}, the whole offline contract.
        server.route("cont/addContractHistory", request -> {
            JsonObject user = request.user();
            JsonObject contract = TenantApi.contract(store, user, request.param("contractId"));
            JsonObject ds = json(request.param("ds"), "ds");
            if (number(contract, "signType") == 1) {
                throw new StubServer.Fail(1, "电子合同不能修改");
            }
            int status = status(contract);
            if (status == 2 || status == 3) {
                throw new StubServer.Fail(1, "合同已失效，不能修改");
            }
            String phone = required(ds, "phone", "手机号");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new StubServer.Fail(1, "手机号有误");
            }
            LocalDate begin = date(text(ds, "beginTime"), "租约开始日期");
            LocalDate end = date(text(ds, "endTime"), "租约结束日期");
            if (end.isBefore(begin)) {
                throw new StubServer.Fail(1, "租约结束日期不能早于开始日期");
            }
            int payDate = count(ds, "payDate", "收租日");
            if (payDate < 1 || payDate > 31) {
                throw new StubServer.Fail(1, "收租日须为1到31日");
            }
            JsonObject history = new JsonObject();
            history.addProperty("id", store.nextId("contractHistories"));
            history.add("contractId", contract.get("id"));
            history.addProperty("createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            history.add("updateName", user.get("realName"));
            history.add("contract", contract.deepCopy());
            contract.addProperty("rentFee", money(ds, "rentFee", "租金"));
            contract.addProperty("deposit", money(ds, "antecedentMoney", "押金"));
            contract.addProperty("pledgeNum", count(ds, "pledgeNum", "押金月数"));
            contract.addProperty("payNum", count(ds, "payNum", "付款月数"));
            contract.addProperty("payDate", payDate);
            contract.remove("payDay");
            contract.addProperty("beginDate", begin.toString());
            contract.addProperty("endDate", end.toString());
            contract.add("feeList", QuitRentApi.fees(store, ds.has("feeList") ? ds.getAsJsonArray("feeList") : new JsonArray()));
            JsonObject tenant = tenant(store, contract);
            if (tenant != null && !phone.equals(text(tenant, "phone"))) {
                if (store.find("people", "phone", phone) == null) {
                    JsonObject person = tenant.deepCopy();
                    person.addProperty("phone", phone);
                    store.list("people").add(person);
                }
                for (JsonElement e : contract.getAsJsonArray("lessees")) {
                    if (number(e.getAsJsonObject(), "type") == 1) {
                        e.getAsJsonObject().addProperty("phone", phone);
                    }
                }
            }
            store.list("contractHistories").add(history);
            return "修改成功";
        });

        server.route("cont/getContractChangeHistoryList", request -> {
            JsonObject contract = TenantApi.contract(store, request.user(), request.param("contractId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("contractHistories")) {
                JsonObject history = e.getAsJsonObject();
                if (text(history, "contractId").equals(text(contract, "id"))) {
                    JsonObject row = new JsonObject();
                    row.add("historyId", history.get("id"));
                    row.add("createTime", history.get("createTime"));
                    row.add("updateName", history.get("updateName"));
                    rows.add(0, row);
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", page(request, rows));
            return page;
        });

        // The contract as it stood before that change.
        server.route("cont/getContractChangeHistoryInfo", request -> {
            JsonObject user = request.user();
            JsonObject history = store.find("contractHistories", "id", request.param("historyId"));
            if (history == null) {
                throw new StubServer.Fail(1, "修改记录不存在");
            }
            TenantApi.contract(store, user, text(history, "contractId"));
            return info(store, history.getAsJsonObject("contract"));
        });

        server.route("cont/getTemplateList", request -> {
            String userId = request.user().get("userId").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("contractTemplates")) {
                JsonObject template = e.getAsJsonObject();
                if (userId.equals(text(template, "userId"))) {
                    JsonObject row = template.deepCopy();
                    row.remove("userId");
                    row.addProperty("url", templateUrl(request, template));
                    list.add(row);
                }
            }
            return list;
        });

        // templateId 0 or none: the landlord's default template.
        server.route("cont/getContractTemplateUrl", request -> {
            String userId = request.user().get("userId").getAsString();
            String id = request.optParam("templateId", "0");
            for (JsonElement e : store.list("contractTemplates")) {
                JsonObject template = e.getAsJsonObject();
                if (userId.equals(text(template, "userId"))
                        && ("0".equals(id) ? number(template, "temDefault") == 1 : id.equals(text(template, "templateId")))) {
                    JsonObject page = new JsonObject();
                    page.addProperty("url", templateUrl(request, template));
                    return page;
                }
            }
            throw new StubServer.Fail(1, "合同模板不存在");
        });
    }

    /** The status as the screens know it (see the class comment); a payment not made in time cancels. */
    static int status(JsonObject contract) {
        if (contract.has("quitDate")) {
            return 3;
        }
        if (contract.has("status")) {
            if (contract.get("status").getAsInt() == 5 && paySecond(contract) == 0) {
                contract.addProperty("status", 2);
            }
            return contract.get("status").getAsInt();
        }
        return LocalDate.parse(text(contract, "beginDate")).isAfter(LocalDate.now()) ? 4 : 1;
    }

    /** Seconds left for the tenant's payment: payWithinMinutes counted from when the server first sees the contract. */
    private static long paySecond(JsonObject contract) {
        if (!contract.has("payDeadline")) {
            contract.addProperty("payDeadline", System.currentTimeMillis() + number(contract, "payWithinMinutes") * 60000L);
        }
        return Math.max(0, (contract.get("payDeadline").getAsLong() - System.currentTimeMillis()) / 1000);
    }

    /** The detail of a contract record (or of a record kept by a change). */
    static JsonObject info(Store store, JsonObject contract) {
        JsonObject room = store.find("rooms", "roomId", text(contract, "roomId"));
        JsonObject building = room == null ? null : store.find("buildings", "buildId", text(room, "buildId"));
        JsonObject tenant = tenant(store, contract);
        JsonObject info = new JsonObject();
        info.add("contractId", contract.get("id"));
        info.add("roomId", contract.get("roomId"));
        info.addProperty("roomName", text(room, "roomName"));
        info.addProperty("buildName", text(building, "buildName"));
        info.addProperty("address", address(store, contract));
        info.addProperty("name", text(tenant, "realName"));
        info.addProperty("phone", tenant != null ? text(tenant, "phone") : tenantPhone(contract));
        info.addProperty("sex", number(tenant, "sex"));
        info.addProperty("identityCard", text(tenant, "identityCard"));
        info.addProperty("authFlag", number(tenant, "authFlag"));
        for (String field : new String[]{"pledgeNum", "payNum", "signType", "lastContractId", "userSignStatus",
                "operatorSignStatus", "templateId"}) {
            info.addProperty(field, number(contract, field));
        }
        for (String field : new String[]{"operatorSignName", "operatorSignTime", "userSignName", "userSignTime",
                "contractNo", "subsidiary", "freeRentBeginTime", "freeRentEndtTime"}) {
            info.addProperty(field, text(contract, field));
        }
        info.addProperty("beginTime", text(contract, "beginDate"));
        info.addProperty("endTime", text(contract, "endDate"));
        info.addProperty("rentFee", amount(contract, "rentFee"));
        info.addProperty("antecedentMoney", amount(contract, "deposit"));
        info.addProperty("recRentFee", amount(contract, "recRentFee"));
        info.addProperty("payDate", contract.has("payDate") ? number(contract, "payDate") : number(contract, "payDay"));
        info.addProperty("iinitRecFeeBeginTime", text(contract, "billBeginDate"));
        info.addProperty("iinitRecFeeEndTime", text(contract, "billEndDate"));
        int status = status(contract);
        info.addProperty("status", status);
        info.addProperty("paySecond", status == 5 ? paySecond(contract) : 0);
        info.addProperty("configIsChange", contract.has("setChanges") ? 1 : 0);
        info.addProperty("createBy", text(store.find("users", "userId", text(contract, "userId")), "realName"));
        JsonObject template = store.find("contractTemplates", "templateId", text(contract, "templateId"));
        info.addProperty("templateName", text(template, "templateName"));
        info.addProperty("temDefault", number(template, "temDefault"));
        JsonObject firstBill = null;
        for (JsonElement e : store.list("bills")) {
            JsonObject bill = e.getAsJsonObject();
            if (text(bill, "contractId").equals(text(contract, "id"))
                    && (firstBill == null || text(bill, "beginDate").compareTo(text(firstBill, "beginDate")) < 0)) {
                firstBill = bill;
            }
        }
        info.addProperty("firstBillId", number(firstBill, "id"));
        info.addProperty("firstBillresult", number(firstBill, "result"));
        JsonArray fees = new JsonArray();
        if (contract.has("feeList")) {
            for (JsonElement e : contract.getAsJsonArray("feeList")) {
                JsonObject fee = e.getAsJsonObject().deepCopy();
                fee.addProperty("costId", fees.size() + 1);
                fees.add(fee);
            }
        }
        info.add("feeList", fees);
        return info;
    }

    /** The person of the contract's main tenant (lessee type 1), or null. */
    static JsonObject tenant(Store store, JsonObject contract) {
        String phone = tenantPhone(contract);
        return phone.isEmpty() ? null : store.find("people", "phone", phone);
    }

    /** The phone of the contract's tenant (lessee type 1), who may have no account yet. */
    private static String tenantPhone(JsonObject contract) {
        if (contract.has("lessees")) {
            for (JsonElement e : contract.getAsJsonArray("lessees")) {
                if (number(e.getAsJsonObject(), "type") == 1) {
                    return text(e.getAsJsonObject(), "phone");
                }
            }
        }
        return "";
    }

    private static String address(Store store, JsonObject contract) {
        JsonObject room = store.find("rooms", "roomId", text(contract, "roomId"));
        return room == null ? "" : QuitRentApi.address(store, room);
    }

    private static JsonArray page(StubServer.Request request, List<JsonObject> rows) {
        int pageSize = Integer.parseInt(request.optParam("pageSize", "16"));
        int from = (Integer.parseInt(request.optParam("page", "1")) - 1) * pageSize;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + pageSize, rows.size()); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static String base(StubServer.Request request) {
        return "http://" + request.header("Host") + "/";
    }

    private static String templateUrl(StubServer.Request request, JsonObject template) {
        return base(request) + "housekeep/contract_template.html?templateId=" + text(template, "templateId");
    }

    private static long number(JsonObject record, String field) {
        String value = text(record, field);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    private static BigDecimal amount(JsonObject record, String field) {
        String value = text(record, field);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }
}
