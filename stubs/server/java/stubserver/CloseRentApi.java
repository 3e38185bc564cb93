/*
 * Builds a room's next bill and stores it in the shared Store, seeded from seed-closerent.json.
 * head() takes the period from the contract's latest bill: it begins the day after that bill's
 * end, or on the contract's beginDate when there is no bill, and ends one month later less a day,
 * cut at the contract's end; once the begin passes that end, it fails with code 1. A meter's item
 * runs from begin(), the latest reading a bill used or that has oldScale, to the newest reading,
 * and costs (end − begin) × unitsFee, so 120 to 135 at 5 gives 75. Both save routes price sent
 * readings with metered(), which records a new meterReads entry when the end reading differs from
 * the latest one; save() then gives each item a billCostId from BillsApi.nextCostId and stores the
 * bill with result 0. Meter type n maps to FEES[n−1] and UNITS[n−1], so the code handles types 1
 * to 4.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

/**
 * Settling a room's bill: the next bill of the room's contract (the month after its last bill),
 * with the rent, one metered item per meter (from the reading the last bill used, or the latest
 * swap, to the latest reading) and the fixed fees of the last bill; and saving it, in the old
 * form (meterRead/saveMeter, "ds") or the new meter-reading form (meterRead/newSaveMeter, "data",
 * no rent). A saved bill is a record of "bills" (see BillsApi); a reading that differs from the
 * meter's latest is recorded in "meterReads" (see MetersApi). A contract may hold rentFee and
 * payDay (the day of the month the rent is due).
 */
class CloseRentApi {

    private static final String[] FEES = {"水费", "电费", "热水费", "燃气费"};
    private static final String[] UNITS = {"吨", "度", "吨", "立方"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-closerent.json");

        server.route("meterRead/editMeter", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonObject contract = contract(store, room);
            JsonObject bill = head(store, room, contract);
            bill.addProperty("address", address(store, room));
            bill.addProperty("rentFee", rent(store, contract));
            JsonArray fees = new JsonArray();
            for (JsonObject meter : MetersApi.meters(store, room)) {
                JsonObject item = meterItem(store, room, meter);
                if (item != null) {
                    item.addProperty("ifScale", "1");
                    item.add("beginScale", item.remove("begin"));
                    item.add("endScale", item.remove("end"));
                    item.addProperty("isIntelligentMeter", item.remove("smart").getAsBoolean() ? 1 : 0);
                    item.addProperty("showStatus", 1);
                    fees.add(item);
                }
            }
            JsonObject last = lastBill(store, contract);
            for (JsonElement e : last == null ? new JsonArray() : last.getAsJsonArray("feeList")) {
                JsonObject fee = e.getAsJsonObject();
                if ("0".equals(fee.get("ifScale").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("ifScale", "0");
                    item.add("title", fee.get("title"));
                    item.add("totalFee", fee.get("fee"));
                    item.add("unitsFee", fee.get("fee"));
                    item.addProperty("units", unitCode(store, "月"));
                    item.addProperty("canDel", 1);
                    fees.add(item);
                }
            }
            bill.add("feeList", fees);
            return bill;
        });

        server.route("meterRead/newEditMeter", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonObject bill = head(store, room, contract(store, room));
            bill.add("roomName", room.get("roomName"));
            bill.add("address", store.find("buildings", "buildId", room.get("buildId").getAsString()).get("buildName"));
            JsonArray fees = new JsonArray();
            for (JsonObject meter : MetersApi.meters(store, room)) {
                JsonObject item = meterItem(store, room, meter);
                if (item != null) {
                    item.add("type", meter.get("type"));
                    item.addProperty("beginScale", text(item.remove("begin").getAsBigDecimal()));
                    item.addProperty("endScale", text(item.remove("end").getAsBigDecimal()));
                    item.remove("smart");
                    fees.add(item);
                }
            }
            bill.add("feeList", fees);
            return bill;
        });

        // ds: {beginDate, endDate, rentalFee, contractId, feeList: [{title, units, unitsFee,
        // totalFee, beginScale, endScale}]}; an item with readings is metered and named by its title.
        server.route("meterRead/saveMeter", request -> {
            JsonObject ds = json(request.param("ds"));
            JsonObject user = request.user();
            JsonObject contract = TenantApi.contract(store, user, ds.get("contractId").getAsString());
            JsonObject room = RoomInfoApi.room(store, user, contract.get("roomId").getAsString());
            JsonArray fees = new JsonArray();
            for (JsonElement e : ds.getAsJsonArray("feeList")) {
                JsonObject sent = e.getAsJsonObject();
                String title = sent.get("title").getAsString();
                BigDecimal begin = number(sent, "beginScale");
                BigDecimal end = number(sent, "endScale");
                JsonObject meter = begin.signum() == 0 && end.signum() == 0 ? null : meter(store, room, title);
                fees.add(meter == null ? fixed(title, number(sent, "totalFee"))
                        : metered(store, user, room, meter, begin, end));
            }
            return save(store, contract, room, ds, number(ds, "rentalFee"), fees);
        });

        // data: the bill of newEditMeter with its items' readings edited.
        server.route("meterRead/newSaveMeter", request -> {
            JsonObject data = json(request.param("data"));
            JsonObject user = request.user();
            JsonObject contract = TenantApi.contract(store, user, data.get("contractId").getAsString());
            JsonObject room = RoomInfoApi.room(store, user, contract.get("roomId").getAsString());
            JsonArray fees = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("feeList")) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject meter = meter(store, room, FEES[sent.get("type").getAsInt() - 1]);
                if (meter == null) {
                    throw new StubServer.Fail(1, "该房间没有此表");
                }
                fees.add(metered(store, user, room, meter, number(sent, "beginScale"), number(sent, "endScale")));
            }
            return save(store, contract, room, data, BigDecimal.ZERO, fees);
        });
    }

    /** The room's contract, the latest one. */
    private static JsonObject contract(Store store, JsonObject room) throws StubServer.Fail {
        JsonObject contract = null;
        for (JsonElement e : store.list("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("roomId").getAsString().equals(room.get("roomId").getAsString())
                    && (contract == null || c.get("beginDate").getAsString().compareTo(contract.get("beginDate").getAsString()) > 0)) {
                contract = c;
            }
        }
        if (contract == null) {
            throw new StubServer.Fail(1, "该房间暂无租约");
        }
        return contract;
    }

    /** The contract's bill with the latest period, or null. */
    private static JsonObject lastBill(Store store, JsonObject contract) {
        JsonObject last = null;
        for (JsonElement e : store.list("bills")) {
            JsonObject bill = e.getAsJsonObject();
            if (bill.get("contractId").getAsString().equals(contract.get("id").getAsString())
                    && (last == null || bill.get("endDate").getAsString().compareTo(last.get("endDate").getAsString()) > 0)) {
                last = bill;
            }
        }
        return last;
    }

    /** The next bill's month, period, contract and pay day: a month from the day after the last bill. */
    private static JsonObject head(Store store, JsonObject room, JsonObject contract) throws StubServer.Fail {
        JsonObject last = lastBill(store, contract);
        LocalDate begin = LocalDate.parse((last == null ? contract.get("beginDate") : last.get("endDate")).getAsString());
        begin = last == null ? begin : begin.plusDays(1);
        LocalDate contractEnd = LocalDate.parse(contract.get("endDate").getAsString());
        if (begin.isAfter(contractEnd)) {
            throw new StubServer.Fail(1, "该租约已无待结算账单");
        }
        LocalDate end = begin.plusMonths(1).minusDays(1);
        JsonObject head = new JsonObject();
        head.addProperty("billMonth", begin.toString().substring(0, 7));
        head.addProperty("beginDate", begin.toString());
        head.addProperty("endDate", (end.isAfter(contractEnd) ? contractEnd : end).toString());
        head.add("contractId", contract.get("id"));
        head.addProperty("payDay", contract.has("payDay") ? contract.get("payDay").getAsString()
                : String.valueOf(begin.getDayOfMonth()));
        return head;
    }

    private static String address(Store store, JsonObject room) {
        return store.find("buildings", "buildId", room.get("buildId").getAsString()).get("buildName").getAsString()
                + "-" + room.get("roomName").getAsString();
    }

    /** The contract's rent, else its last bill's. */
    private static BigDecimal rent(Store store, JsonObject contract) {
        JsonObject last = lastBill(store, contract);
        return contract.has("rentFee") ? contract.get("rentFee").getAsBigDecimal()
                : last == null ? BigDecimal.ZERO : last.get("rentalFee").getAsBigDecimal();
    }

    /**
     * A meter's item from the reading its last bill used (or the first, or a later swap's new
     * meter) to its latest reading; null for a meter never read.
     */
    private static JsonObject meterItem(Store store, JsonObject room, JsonObject meter) {
        int type = meter.get("type").getAsInt();
        List<JsonObject> readings = MetersApi.readings(store, room, type);
        if (readings.isEmpty()) {
            return null;
        }
        JsonObject begin = begin(store, readings);
        JsonObject end = readings.get(readings.size() - 1);
        BigDecimal unitsFee = meter.get("unitsFee").getAsBigDecimal();
        JsonObject item = new JsonObject();
        item.addProperty("title", FEES[type - 1]);
        item.addProperty("units", unitCode(store, UNITS[type - 1]));
        item.addProperty("unitsName", UNITS[type - 1]);
        item.addProperty("unitsFee", unitsFee);
        item.add("begin", begin.get("scale"));
        item.add("end", end.get("scale"));
        item.add("beginScaleReportTime", begin.get("readTime"));
        item.add("endScaleReportTime", end.get("readTime"));
        item.addProperty("smart", end.get("reportType").getAsInt() == 1);
        item.addProperty("deviceId", meter.has("deviceId") ? meter.get("deviceId").getAsString() : "");
        item.addProperty("totalFee", end.get("scale").getAsBigDecimal().subtract(begin.get("scale").getAsBigDecimal()).multiply(unitsFee));
        return item;
    }

    /** The reading a new bill starts from: the last one a bill used, or a later swap's, else the first. */
    private static JsonObject begin(Store store, List<JsonObject> readings) {
        JsonObject begin = readings.get(0);
        for (JsonObject reading : readings) {
            if (!MetersApi.bills(store, reading).isEmpty() || reading.has("oldScale")) {
                begin = reading;
            }
        }
        return begin;
    }

    /** The room's meter whose fee has that title, or null. */
    private static JsonObject meter(Store store, JsonObject room, String title) {
        for (JsonObject meter : MetersApi.meters(store, room)) {
            if (FEES[meter.get("type").getAsInt() - 1].equals(title)) {
                return meter;
            }
        }
        return null;
    }

    private static JsonObject fixed(String title, BigDecimal fee) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("ifScale", "0");
        item.addProperty("fee", fee);
        return item;
    }

    /** A metered fee item priced from its readings; the end reading is recorded when it is new. */
    private static JsonObject metered(Store store, JsonObject user, JsonObject room, JsonObject meter,
                                      BigDecimal begin, BigDecimal end) throws StubServer.Fail {
        int type = meter.get("type").getAsInt();
        if (end.compareTo(begin) < 0) {
            throw new StubServer.Fail(1, FEES[type - 1] + "的本期读数小于上期读数");
        }
        List<JsonObject> readings = MetersApi.readings(store, room, type);
        JsonObject latest = readings.isEmpty() ? null : readings.get(readings.size() - 1);
        if (latest == null || latest.get("scale").getAsBigDecimal().compareTo(end) != 0) {
            latest = new JsonObject();
            latest.addProperty("id", store.nextId("meterReads"));
            latest.add("roomId", room.get("roomId"));
            latest.addProperty("type", type);
            latest.addProperty("scale", end);
            latest.addProperty("readTime", LocalDateTime.now().format(TIME));
            latest.addProperty("reportType", 2);
            latest.add("readPerson", user.get("realName"));
            store.list("meterReads").add(latest);
        }
        JsonArray readIds = new JsonArray();
        if (!readings.isEmpty()) {
            readIds.add(begin(store, readings).get("id"));
        }
        readIds.add(latest.get("id"));
        BigDecimal unitsFee = meter.get("unitsFee").getAsBigDecimal();
        JsonObject item = new JsonObject();
        item.addProperty("title", FEES[type - 1]);
        item.addProperty("ifScale", "1");
        item.addProperty("beginScale", begin);
        item.addProperty("endScale", end);
        item.addProperty("units", UNITS[type - 1]);
        item.addProperty("unitsName", UNITS[type - 1]);
        item.addProperty("unitsFee", unitsFee);
        item.addProperty("fee", end.subtract(begin).multiply(unitsFee));
        item.add("readIds", readIds);
        return item;
    }

    /** Stores the bill (to be received) of the contract for the period sent; its id is the reply. */
    private static int save(Store store, JsonObject contract, JsonObject room, JsonObject sent,
                            BigDecimal rentalFee, JsonArray fees) throws StubServer.Fail {
        LocalDate begin = day(sent, "beginDate");
        LocalDate end = day(sent, "endDate");
        if (end.isBefore(begin)) {
            throw new StubServer.Fail(1, "账期有误");
        }
        JsonObject bill = new JsonObject();
        int id = store.nextId("bills");
        bill.addProperty("id", id);
        bill.add("userId", contract.get("userId"));
        bill.add("contractId", contract.get("id"));
        bill.add("roomId", room.get("roomId"));
        bill.addProperty("address", address(store, room));
        bill.addProperty("beginDate", begin.toString());
        bill.addProperty("endDate", end.toString());
        bill.addProperty("createTime", LocalDateTime.now().format(TIME));
        bill.addProperty("rentalFee", rentalFee);
        bill.addProperty("result", 0);
        bill.addProperty("payType", 0);
        bill.addProperty("remark", "");
        int costId = BillsApi.nextCostId(store);
        for (JsonElement fee : fees) {
            fee.getAsJsonObject().addProperty("billCostId", costId++);
        }
        bill.add("feeList", fees);
        store.list("bills").add(bill);
        return id;
    }

    private static String unitCode(Store store, String name) {
        JsonObject unit = store.find("costUnits", "name", name);
        return unit == null ? "" : unit.get("code").getAsString();
    }

    private static JsonObject json(String text) throws StubServer.Fail {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new StubServer.Fail(1, "参数有误");
        }
    }

    private static BigDecimal number(JsonObject record, String field) throws StubServer.Fail {
        try {
            return record.has(field) ? record.get(field).getAsBigDecimal() : BigDecimal.ZERO;
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, "读数有误: " + field);
        }
    }

    private static LocalDate day(JsonObject record, String field) throws StubServer.Fail {
        try {
            return LocalDate.parse(record.get(field).getAsString());
        } catch (DateTimeParseException | NullPointerException e) {
            throw new StubServer.Fail(1, "账期有误");
        }
    }

    private static String text(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
