package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A room's meters and their readings: the latest reading of each meter, one meter's readings, one
 * reading's detail with the bills that use it, deleting a reading that no bill uses, recording a
 * meter swap and checking whether another may be recorded, and the usage and fees at move-out.
 * A meter is a record of "meters" {roomId, type (1 water, 2 electricity, 3 hot water, 4 gas),
 * unitsFee}; a reading one of "meterReads" {id, roomId, type, scale, readTime, reportType (1 smart,
 * 2 by hand), readPerson}, which also holds oldScale when it is the new meter's first reading of a
 * swap (oldScale being the old meter's last), and quitContractId when it was read at a move-out. A
 * bill's fee item uses the readings that its readIds name.
 */
class MetersApi {

    static final String[] NAMES = {"水表", "电表", "热水表", "燃气表"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-meters.json");

        server.route("meterRead/readList", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            JsonArray meters = new JsonArray();
            for (JsonObject meter : meters(store, room)) {
                List<JsonObject> readings = readings(store, room, meter.get("type").getAsInt());
                JsonObject row = new JsonObject();
                row.add("type", meter.get("type"));
                row.addProperty("scale", readings.isEmpty() ? "" : text(scale(readings.get(readings.size() - 1))));
                meters.add(row);
            }
            return meters;
        });

        server.route("meterRead/meterList", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            List<JsonObject> readings = readings(store, room, request.intParam("type"));
            JsonArray list = new JsonArray();
            for (int i = readings.size() - 1; i >= 0; i--) {
                JsonObject reading = readings.get(i);
                JsonObject row = new JsonObject();
                row.add("readId", reading.get("id"));
                for (String field : new String[]{"scale", "readTime", "reportType"}) {
                    row.add(field, reading.get(field));
                }
                row.addProperty("billId", billId(store, reading));
                list.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });

        server.route("meterRead/meterDetail", request -> {
            JsonObject reading = reading(store, request);
            JsonObject room = store.find("rooms", "roomId", reading.get("roomId").getAsString());
            JsonObject detail = new JsonObject();
            detail.add("buildName", store.find("buildings", "buildId", room.get("buildId").getAsString()).get("buildName"));
            detail.add("roomName", room.get("roomName"));
            detail.addProperty("type", reading.get("type").getAsString());
            for (String field : new String[]{"reportType", "readTime", "readPerson", "scale"}) {
                detail.add(field, reading.get(field));
            }
            detail.addProperty("billId", billId(store, reading));
            JsonArray bills = new JsonArray();
            for (JsonObject bill : bills(store, reading)) {
                JsonObject row = new JsonObject();
                row.addProperty("title", bill.get("beginDate").getAsString() + "至" + bill.get("endDate").getAsString() + "账单");
                row.add("bill_id", bill.get("id"));
                bills.add(row);
            }
            detail.add("bills", bills);
            return detail;
        });

        server.route("meterRead/delmeterDetail", request -> {
            JsonObject reading = reading(store, request);
            if (!bills(store, reading).isEmpty()) {
                throw new StubServer.Fail(1, "该读数已用于账单，不能删除");
            }
            store.list("meterReads").remove(reading);
            return null;
        });

        server.route("equip/save", request -> {
            JsonObject user = request.user();
            JsonObject room = RoomInfoApi.room(store, user, request.param("roomId"));
            int type = request.intParam("type");
            meter(store, room, type);
            BigDecimal oldScale = number(request, "oldScale");
            BigDecimal updScale = number(request, "updScale");
            if (update(lastSwap(store, room, type)) == 0) {
                throw new StubServer.Fail(1, "该表今天已换过表");
            }
            JsonObject reading = new JsonObject();
            reading.addProperty("id", store.nextId("meterReads"));
            reading.add("roomId", room.get("roomId"));
            reading.addProperty("type", type);
            reading.addProperty("scale", updScale);
            reading.addProperty("oldScale", oldScale);
            reading.addProperty("readTime", LocalDateTime.now().format(TIME));
            reading.addProperty("reportType", 2);
            reading.add("readPerson", user.get("realName"));
            store.list("meterReads").add(reading);
            return null;
        });

        // One swap of a meter a day: update is 0 once the meter was swapped today.
        server.route("equip/changeCheck", request -> {
            JsonObject room = RoomInfoApi.room(store, request.user(), request.param("roomId"));
            int type = request.intParam("type");
            meter(store, room, type);
            JsonObject swap = lastSwap(store, room, type);
            JsonObject check = new JsonObject();
            check.addProperty("update", update(swap));
            JsonObject last = null;
            if (swap != null) {
                last = new JsonObject();
                last.addProperty("lastMonthScale", text(swap.get("oldScale").getAsBigDecimal()));
                last.addProperty("nowMonthScale", text(scale(swap)));
                last.add("createTime", swap.get("readTime"));
            }
            check.add("lastInfo", last);
            return check;
        });

        // Per meter: from the last reading that a bill used (else the first) to the move-out
        // reading of quitContractId (else the latest); a swap adds the old meter's last stretch.
        server.route("meter/getScaleInfo", request -> {
            JsonObject user = request.user();
            JsonObject room = RoomInfoApi.room(store, user, request.param("roomId"));
            String quit = request.optParam("quitContractId", null);
            if (quit != null && !TenantApi.contract(store, user, quit).get("roomId").getAsString()
                    .equals(room.get("roomId").getAsString())) {
                throw new StubServer.Fail(1, "该合同不属于此房间");
            }
            JsonArray list = new JsonArray();
            for (JsonObject meter : meters(store, room)) {
                List<JsonObject> readings = readings(store, room, meter.get("type").getAsInt());
                int now = readings.size() - 1;
                if (quit != null) {
                    while (now >= 0 && !quit.equals(optText(readings.get(now), "quitContractId"))) {
                        now--;
                    }
                }
                if (now < 0) {
                    continue;
                }
                int last = now - 1;
                while (last > 0 && bills(store, readings.get(last)).isEmpty()) {
                    last--;
                }
                last = Math.max(last, 0);
                BigDecimal used = BigDecimal.ZERO;
                for (int i = last + 1; i <= now; i++) {
                    JsonObject reading = readings.get(i);
                    BigDecimal end = reading.has("oldScale") ? reading.get("oldScale").getAsBigDecimal() : scale(reading);
                    used = used.add(end.subtract(scale(readings.get(i - 1))));
                }
                JsonObject row = new JsonObject();
                row.addProperty("title", NAMES[meter.get("type").getAsInt() - 1]);
                row.add("lastMonthScale", readings.get(last).get("scale"));
                row.add("nowMonthScale", readings.get(now).get("scale"));
                row.add("lastscalereadTime", readings.get(last).get("readTime"));
                row.add("nowscalereadTime", readings.get(now).get("readTime"));
                row.addProperty("totalScale", used);
                row.addProperty("totalFee", used.multiply(meter.get("unitsFee").getAsBigDecimal()));
                list.add(row);
            }
            JsonObject info = new JsonObject();
            info.addProperty("address", store.find("buildings", "buildId", room.get("buildId").getAsString())
                    .get("buildName").getAsString() + "-" + room.get("roomName").getAsString());
            info.add("scaleList", list);
            return info;
        });
    }

    static List<JsonObject> meters(Store store, JsonObject room) {
        List<JsonObject> meters = new ArrayList<>();
        for (JsonElement e : store.list("meters")) {
            if (e.getAsJsonObject().get("roomId").getAsString().equals(room.get("roomId").getAsString())) {
                meters.add(e.getAsJsonObject());
            }
        }
        meters.sort(Comparator.comparing(m -> m.get("type").getAsInt()));
        return meters;
    }

    private static JsonObject meter(Store store, JsonObject room, int type) throws StubServer.Fail {
        for (JsonObject meter : meters(store, room)) {
            if (meter.get("type").getAsInt() == type) {
                return meter;
            }
        }
        throw new StubServer.Fail(1, "该房间没有此表");
    }

    /** A meter's readings, oldest first. */
    static List<JsonObject> readings(Store store, JsonObject room, int type) {
        List<JsonObject> readings = new ArrayList<>();
        for (JsonElement e : store.list("meterReads")) {
            JsonObject reading = e.getAsJsonObject();
            if (reading.get("roomId").getAsString().equals(room.get("roomId").getAsString())
                    && reading.get("type").getAsInt() == type) {
                readings.add(reading);
            }
        }
        readings.sort(Comparator.comparing((JsonObject r) -> r.get("readTime").getAsString())
                .thenComparing(r -> r.get("id").getAsInt()));
        return readings;
    }

    /** The signed-in landlord's reading named by the readId param. */
    private static JsonObject reading(Store store, StubServer.Request request) throws StubServer.Fail {
        JsonObject reading = store.find("meterReads", "id", request.param("readId"));
        if (reading == null) {
            throw new StubServer.Fail(1, "抄表记录不存在");
        }
        RoomInfoApi.room(store, request.user(), reading.get("roomId").getAsString());
        return reading;
    }

    private static JsonObject lastSwap(Store store, JsonObject room, int type) {
        JsonObject swap = null;
        for (JsonObject reading : readings(store, room, type)) {
            if (reading.has("oldScale")) {
                swap = reading;
            }
        }
        return swap;
    }

    private static int update(JsonObject swap) {
        return swap != null && swap.get("readTime").getAsString().startsWith(LocalDate.now().toString()) ? 0 : 1;
    }

    /** The bills with a fee item that uses the reading. */
    static List<JsonObject> bills(Store store, JsonObject reading) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonElement b : store.list("bills")) {
            JsonObject bill = b.getAsJsonObject();
            for (JsonElement fee : bill.getAsJsonArray("feeList")) {
                JsonObject item = fee.getAsJsonObject();
                if (item.has("readIds") && item.getAsJsonArray("readIds").contains(reading.get("id")) && !bills.contains(bill)) {
                    bills.add(bill);
                }
            }
        }
        return bills;
    }

    private static int billId(Store store, JsonObject reading) {
        List<JsonObject> bills = bills(store, reading);
        return bills.isEmpty() ? 0 : bills.get(0).get("id").getAsInt();
    }

    private static BigDecimal number(StubServer.Request request, String name) throws StubServer.Fail {
        try {
            BigDecimal value = new BigDecimal(request.param(name));
            if (value.signum() >= 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new StubServer.Fail(1, "读数有误: " + name);
    }

    private static BigDecimal scale(JsonObject reading) {
        return reading.get("scale").getAsBigDecimal();
    }

    private static String optText(JsonObject record, String field) {
        return record.has(field) ? record.get(field).getAsString() : null;
    }

    private static String text(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
