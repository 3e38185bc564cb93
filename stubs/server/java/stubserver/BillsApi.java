/*
 * Registers the bill routes on the stub server's shared Store, seeding it from seed-bills.json
 * first; each route calls request.user(), and routes that name a bill go through owned(), which
 * fails with code 1 unless the bill's userId is the caller's. Amounts are read with money(), where
 * a missing or JSON-null value counts as zero, and are sent back by text() as plain strings
 * without trailing zeros, so 1200.50 becomes "1200.5". billUpdate and pay/under change the stored
 * records in place, and open() lets only bills with result 0 or 101 through. An edit keeps the
 * first oldRentalFee, oldFee and oldRealityTotalFee it meets, so the detail can show before and
 * after amounts. nextCostId scans every bill's fee items and returns one more than the highest
 * billCostId; CloseRentApi.save also draws its ids from it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A landlord's bills: one bill's detail and its editable form, its update, marking it paid offline,
 * the paged list (by status or by room), a contract's first bill, and the cost units. A bill is a
 * record of "bills" (result: 0 to receive, 1 received, 2 invalid, 101 overdue) holding its rent
 * and its fee items; totals are computed from them.
 */
class BillsApi {

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-bills.json");

        server.route("bill/getBillDetail", request -> {
            JsonObject bill = bill(store, request);
            JsonObject detail = new JsonObject();
            for (String field : new String[]{"result", "beginDate", "endDate", "address", "payType",
                    "createTime", "remark", "oldRealityTotalFee"}) {
                detail.add(field, bill.get(field));
            }
            detail.addProperty("realityTotalFee", text(total(bill)));
            detail.addProperty("isOfflineBillAuth", offlineAuth(request.user()));
            JsonArray terms = new JsonArray();
            terms.add(term("租金", bill.get("rentalFee"), bill.get("oldRentalFee"), "", ""));
            for (JsonElement e : bill.getAsJsonArray("feeList")) {
                JsonObject fee = e.getAsJsonObject();
                String termStr = "1".equals(fee.get("ifScale").getAsString())
                        ? "本期" + text(money(fee.get("endScale"))) + fee.get("unitsName").getAsString()
                        + ",上期" + text(money(fee.get("beginScale"))) + fee.get("unitsName").getAsString() : "";
                terms.add(term(fee.get("title").getAsString(), fee.get("fee"), fee.get("oldFee"),
                        fee.has("changeStr") ? fee.get("changeStr").getAsString() : "", termStr));
            }
            detail.add("termList", terms);
            return detail;
        });

        server.route("bill/getBillUpdateDetail", request -> {
            JsonObject bill = open(bill(store, request));
            JsonObject detail = new JsonObject();
            detail.addProperty("billId", bill.get("id").getAsInt());
            detail.addProperty("date", bill.get("beginDate").getAsString() + "-" + bill.get("endDate").getAsString());
            for (String field : new String[]{"payType", "createTime", "remark"}) {
                detail.add(field, bill.get(field));
            }
            detail.addProperty("rentalFee", text(money(bill.get("rentalFee"))));
            detail.addProperty("totalFee", text(total(bill)));
            JsonArray fees = new JsonArray();
            for (JsonElement e : bill.getAsJsonArray("feeList")) {
                JsonObject fee = e.getAsJsonObject().deepCopy();
                fee.remove("oldFee");
                fee.remove("changeStr");
                fee.addProperty("fee", text(money(fee.get("fee"))));
                fees.add(fee);
            }
            detail.add("feeList", fees);
            return detail;
        });

        // data: {billId, remark, rentalFee, feeList: [{title, fee, billCostId, beginScale, endScale}]};
        // an item left out is deleted, billCostId 0 is a new item.
        server.route("bill/billUpdate", request -> {
            JsonObject data = JsonParser.parseString(request.param("data")).getAsJsonObject();
            JsonObject bill = open(owned(store, request.user(), data.get("billId").getAsString()));
            if (!bill.has("oldRealityTotalFee") || bill.get("oldRealityTotalFee").isJsonNull()) {
                bill.addProperty("oldRealityTotalFee", text(total(bill)));
            }
            BigDecimal rent = money(data.get("rentalFee"));
            if (rent.compareTo(money(bill.get("rentalFee"))) != 0) {
                if (!bill.has("oldRentalFee")) {
                    bill.add("oldRentalFee", bill.get("rentalFee"));
                }
                bill.addProperty("rentalFee", text(rent));
            }
            JsonArray fees = new JsonArray();
            int costId = nextCostId(store);
            for (JsonElement e : data.getAsJsonArray("feeList")) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject fee = null;
                for (JsonElement old : bill.getAsJsonArray("feeList")) {
                    if (old.getAsJsonObject().get("billCostId").getAsInt() == sent.get("billCostId").getAsInt()) {
                        fee = old.getAsJsonObject();
                    }
                }
                if (fee == null) {
                    fee = new JsonObject();
                    fee.addProperty("billCostId", costId++);
                    fee.add("title", sent.get("title"));
                    fee.addProperty("ifScale", "0");
                    fee.addProperty("changeStr", "新增");
                } else if (money(fee.get("fee")).compareTo(money(sent.get("fee"))) != 0
                        || "1".equals(fee.get("ifScale").getAsString())
                        && (money(fee.get("beginScale")).compareTo(money(sent.get("beginScale"))) != 0
                        || money(fee.get("endScale")).compareTo(money(sent.get("endScale"))) != 0)) {
                    if (!fee.has("oldFee")) {
                        fee.add("oldFee", fee.get("fee"));
                    }
                    if (!fee.has("changeStr")) {
                        fee.addProperty("changeStr", "修改");
                    }
                }
                fee.addProperty("fee", text(money(sent.get("fee"))));
                if ("1".equals(fee.get("ifScale").getAsString())) {
                    fee.add("beginScale", sent.get("beginScale"));
                    fee.add("endScale", sent.get("endScale"));
                }
                fees.add(fee);
            }
            bill.add("feeList", fees);
            bill.add("remark", data.get("remark"));
            return null;
        });

        server.route("pay/under", request -> {
            if (offlineAuth(request.user()) != 1) {
                throw new StubServer.Fail(1, "没有收取线下账单的权限");
            }
            JsonObject bill = open(bill(store, request));
            bill.addProperty("result", 1);
            bill.addProperty("payType", 3);
            bill.addProperty("payTime", java.time.LocalDateTime.now()
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return null;
        });

        // Filters: result (or status; -1 or none is every status), roomId, roomName (part of the
        // address); page from 1, pageSize 16.
        server.route("bill/getBillManageList", request -> {
            String userId = request.user().get("userId").getAsString();
            String result = request.optParam("result", request.optParam("status", "-1"));
            String roomId = request.optParam("roomId", null);
            String roomName = request.optParam("roomName", "");
            List<JsonObject> bills = new ArrayList<>();
            for (JsonElement e : store.list("bills")) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.get("userId").getAsString().equals(userId)
                        && ("-1".equals(result) || bill.get("result").getAsString().equals(result))
                        && (roomId == null || bill.get("roomId").getAsString().equals(roomId))
                        && bill.get("address").getAsString().contains(roomName)) {
                    bills.add(bill);
                }
            }
            bills.sort(Comparator.comparing((JsonObject b) -> b.get("beginDate").getAsString()).reversed()
                    .thenComparing(b -> b.get("id").getAsInt()));
            int pageSize = Integer.parseInt(request.optParam("pageSize", "16"));
            int from = (Integer.parseInt(request.optParam("page", "1")) - 1) * pageSize;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + pageSize, bills.size()); i++) {
                JsonObject bill = bills.get(i);
                JsonObject row = new JsonObject();
                row.add("billId", bill.get("id"));
                String begin = bill.get("beginDate").getAsString();
                row.addProperty("billMonthStr", begin.substring(0, 4) + "年" + begin.substring(5, 7) + "月");
                for (String field : new String[]{"address", "beginDate", "endDate", "result"}) {
                    row.add(field, bill.get(field));
                }
                row.addProperty("realityTotalFee", text(total(bill)));
                page.add(row);
            }
            return page;
        });

        // The first bill of a contract, with the contract's deposit added to its total.
        server.route("bill/getBillCostInfo", request -> {
            JsonObject contract = TenantApi.contract(store, request.user(), request.param("contractId"));
            JsonObject first = null;
            for (JsonElement e : store.list("bills")) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.get("contractId").getAsString().equals(contract.get("id").getAsString())
                        && (first == null || bill.get("beginDate").getAsString()
                        .compareTo(first.get("beginDate").getAsString()) < 0)) {
                    first = bill;
                }
            }
            if (first == null) {
                throw new StubServer.Fail(1, "该合同暂无账单");
            }
            BigDecimal deposit = money(contract.get("deposit"));
            JsonObject info = new JsonObject();
            info.addProperty("totalFee", total(first).add(deposit));
            info.add("pledgeNum", contract.get("pledgeNum"));
            info.addProperty("antecedentMoney", deposit);
            info.add("rentFee", first.get("rentalFee"));
            info.addProperty("beginTime", first.get("beginDate").getAsString().replace("-", ""));
            info.addProperty("endTime", first.get("endDate").getAsString().replace("-", ""));
            JsonArray costs = new JsonArray();
            for (JsonElement e : first.getAsJsonArray("feeList")) {
                JsonObject cost = e.getAsJsonObject().deepCopy();
                cost.add("totalFee", cost.remove("fee"));
                costs.add(cost);
            }
            info.add("costList", costs);
            info.add("rentalFeeExplain", new JsonArray());
            return info;
        });

        server.route("bill/getCostUnits", request -> {
            request.user();
            return store.list("costUnits");
        });
    }

    /** Whether the landlord may take a payment offline: 1 yes, 0 no (the account's isOfflineBillAuth). */
    private static int offlineAuth(JsonObject user) {
        return user.has("isOfflineBillAuth") ? user.get("isOfflineBillAuth").getAsInt() : 0;
    }

    /** The signed-in landlord's bill named by the billId param. */
    private static JsonObject bill(Store store, StubServer.Request request) throws StubServer.Fail {
        return owned(store, request.user(), request.param("billId"));
    }

    private static JsonObject owned(Store store, JsonObject user, String billId) throws StubServer.Fail {
        JsonObject bill = store.find("bills", "id", billId);
        if (bill == null || !bill.get("userId").getAsString().equals(user.get("userId").getAsString())) {
            throw new StubServer.Fail(1, "账单不存在");
        }
        return bill;
    }

    /** A bill that is still to be received (0) or overdue (101). */
    private static JsonObject open(JsonObject bill) throws StubServer.Fail {
        int result = bill.get("result").getAsInt();
        if (result != 0 && result != 101) {
            throw new StubServer.Fail(1, "该账单已收款或已作废");
        }
        return bill;
    }

    private static JsonObject term(String name, JsonElement amount, JsonElement oldAmount, String changeStr, String termStr) {
        JsonObject term = new JsonObject();
        term.addProperty("name", name);
        term.addProperty("amount", text(money(amount)));
        term.addProperty("oldAmount", oldAmount == null ? null : text(money(oldAmount)));
        term.addProperty("changeStr", changeStr);
        term.addProperty("termStr", termStr);
        return term;
    }

    static BigDecimal total(JsonObject bill) {
        BigDecimal total = money(bill.get("rentalFee"));
        for (JsonElement e : bill.getAsJsonArray("feeList")) {
            total = total.add(money(e.getAsJsonObject().get("fee")));
        }
        return total;
    }

    static int nextCostId(Store store) {
        int max = 0;
        for (JsonElement b : store.list("bills")) {
            for (JsonElement e : b.getAsJsonObject().getAsJsonArray("feeList")) {
                max = Math.max(max, e.getAsJsonObject().get("billCostId").getAsInt());
            }
        }
        return max + 1;
    }

    private static BigDecimal money(JsonElement value) {
        return value == null || value.isJsonNull() ? BigDecimal.ZERO : new BigDecimal(value.getAsString());
    }

    private static String text(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
