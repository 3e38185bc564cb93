package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * The home and mine tabs: the dashboard's figures (to-do counts, income, the data report, the
 * short-rent figures, the reminders), the meter-reading to-do, the houses tab's room grid, the
 * account book (received bills), the bill counts per state, the avatar, and the app's versions.
 * Every figure is computed from the landlord's buildings, rooms, contracts, bills, meters and
 * short-rent orders as they are stored. A contract "expires" within 30 days of its end (3) and has
 * expired after it (4) until the room is quit.
 */
class HomeApi {

    static final String EXPIRING = "3";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-home.json");

        // The to-do badges in the order of the home tiles, and the money received this month.
        server.route("index/incomeStat", request -> {
            String userId = userId(request);
            int toRead = 0;
            int expiring = 0;
            for (JsonObject room : rooms(store, userId)) {
                toRead += toRead(store, room) ? 1 : 0;
                expiring += expiry(store, room) > 0 ? 1 : 0;
            }
            int toSign = 0;
            for (JsonObject contract : records(store, "contracts", userId)) {
                toSign += "0".equals(text(contract, "status")) ? 1 : 0;
            }
            int repairs = 0;
            for (JsonObject repair : records(store, "repairs", userId)) {
                repairs += "0".equals(text(repair, "status")) ? 1 : 0;
            }
            BigDecimal received = BigDecimal.ZERO;
            int overdue = 0;
            for (JsonObject bill : records(store, "bills", userId)) {
                overdue += "101".equals(text(bill, "result")) ? 1 : 0;
                if (paidThisMonth(bill)) {
                    received = received.add(BillsApi.total(bill));
                }
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("toRentNum", toRead);
            stat.addProperty("billNum", overdue);
            stat.addProperty("dueNum", expiring);
            stat.addProperty("contractNum", toSign);
            stat.addProperty("repairsNum", repairs);
            stat.addProperty("totalFee", received);
            return stat;
        });

        server.route("report/getNewDataReport", request -> {
            String userId = userId(request);
            int[] rooms = new int[5]; // not due, expiring, expired, vacant, frozen
            BigDecimal deposits = BigDecimal.ZERO;
            JsonObject users = new JsonObject();
            JsonArray ages = new JsonArray();
            int men = 0;
            int women = 0;
            int notAuthed = 0;
            int tenants = 0;
            for (JsonObject room : rooms(store, userId)) {
                JsonObject contract = QuitRentApi.current(store, text(room, "roomId"));
                if (contract == null) {
                    rooms["2".equals(text(room, "status")) ? 4 : 3]++;
                    continue;
                }
                int expiry = expiry(store, room);
                rooms[expiry == 3 ? 1 : expiry == 4 ? 2 : 0]++;
                deposits = deposits.add(money(contract, "deposit"));
                for (JsonElement e : contract.getAsJsonArray("lessees")) {
                    JsonObject person = store.find("people", "phone", text(e.getAsJsonObject(), "phone"));
                    if (person == null) {
                        continue;
                    }
                    tenants++;
                    String sex = "2".equals(text(person, "sex")) ? "女" : "男";
                    men += sex.equals("男") ? 1 : 0;
                    women += sex.equals("女") ? 1 : 0;
                    notAuthed += "1".equals(text(person, "authFlag")) ? 0 : 1;
                    String card = text(person, "identityCard");
                    if (card.length() == 18) {
                        add(ages, band(LocalDate.now().getYear() - Integer.parseInt(card.substring(6, 10))), sex);
                    }
                }
            }
            JsonObject roomData = new JsonObject();
            roomData.addProperty("not_due_num", rooms[0]);
            roomData.addProperty("in_due_num", rooms[1]);
            roomData.addProperty("then_due_num", rooms[2]);
            roomData.addProperty("free_num", rooms[3]);
            roomData.addProperty("fault_num", rooms[4]);
            BigDecimal thisMonth = BigDecimal.ZERO;
            BigDecimal received = BigDecimal.ZERO;
            BigDecimal unpaid = BigDecimal.ZERO;
            for (JsonObject bill : records(store, "bills", userId)) {
                String result = text(bill, "result");
                if (result.equals("1")) {
                    received = received.add(BillsApi.total(bill));
                    thisMonth = thisMonth.add(paidThisMonth(bill) ? BillsApi.total(bill) : BigDecimal.ZERO);
                } else if (result.equals("0") || result.equals("101")) {
                    unpaid = unpaid.add(BillsApi.total(bill));
                }
            }
            JsonObject billData = new JsonObject();
            billData.addProperty("this_month_fee", thisMonth);
            billData.addProperty("not_pay_fee", unpaid);
            billData.addProperty("pledge_fee", deposits);
            // The share of the billed money that was received, in percent.
            BigDecimal billed = received.add(unpaid);
            billData.addProperty("pre_num", billed.signum() == 0 ? BigDecimal.ZERO
                    : received.multiply(BigDecimal.valueOf(100)).divide(billed, 2, RoundingMode.HALF_UP));
            users.addProperty("totalNum", tenants);
            users.addProperty("manNum", men);
            users.addProperty("womanNum", women);
            users.addProperty("notAuthNum", notAuthed);
            users.add("list", ages);
            JsonObject report = new JsonObject();
            report.add("roomData", roomData);
            report.add("billData", billData);
            report.add("userData", users);
            return report;
        });

        // 1 when the account has short-term rooms (short rent is open), else 0.
        server.route("room/getOperatorWRoom", request -> {
            JsonObject status = new JsonObject();
            status.addProperty("wRoomSum", shortRooms(store, userId(request)).isEmpty() ? 0 : 1);
            return status;
        });

        server.route("index/operatorShortRoomStat", request -> {
            String userId = userId(request);
            List<JsonObject> shortRooms = shortRooms(store, userId);
            int longTotal = 0;
            int longUsed = 0;
            int longFree = 0;
            int frozen = 0;
            for (JsonObject room : rooms(store, userId)) {
                if (shortRooms.contains(room)) {
                    continue;
                }
                longTotal++;
                if (QuitRentApi.current(store, text(room, "roomId")) != null) {
                    longUsed++;
                } else if ("2".equals(text(room, "status"))) {
                    frozen++;
                } else {
                    longFree++;
                }
            }
            int booked = 0;
            int checkedIn = 0;
            BigDecimal expected = BigDecimal.ZERO;
            for (JsonElement e : store.list("shortOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (!shortRooms.contains(store.find("rooms", "roomId", text(order, "roomId")))) {
                    continue;
                }
                String status = text(order, "orderStatus");
                booked += status.equals("1") ? 1 : 0;
                checkedIn += status.equals("2") ? 1 : 0;
                if (!status.equals("4") && text(order, "checkInBeginTime").startsWith(YearMonth.now().toString())) {
                    expected = expected.add(money(order, "orderMoney"));
                }
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("shortotal", shortRooms.size());
            stat.addProperty("resever", booked);
            stat.addProperty("check", checkedIn);
            stat.addProperty("shortfault", expected);
            stat.addProperty("longtotal", longTotal);
            stat.addProperty("longuse", longUsed);
            stat.addProperty("longfree", longFree);
            stat.addProperty("fault", frozen);
            return stat;
        });

        // Reminders: a login password to set (an account made by SMS has none), the real-name
        // check, and the rooms whose contract has run out and that were not quit.
        server.route("index/alert", request -> {
            JsonObject user = request.user();
            JsonObject alert = new JsonObject();
            alert.addProperty("updatePwdAlert", user.has("pwd") ? 0 : 1);
            alert.addProperty("authAlert", "1".equals(text(user, "authFlag")) ? 0 : 1);
            JsonArray quit = new JsonArray();
            for (JsonObject room : rooms(store, text(user, "userId"))) {
                if (expiry(store, room) == 4) {
                    JsonObject item = new JsonObject();
                    item.add("roomId", room.get("roomId"));
                    item.add("roomName", room.get("roomName"));
                    item.addProperty("roomStatus", 4);
                    quit.add(item);
                }
            }
            alert.add("quitRoomAlert", quit);
            return alert;
        });

        // Asking to open short-term rental: kept until it is handled.
        server.route("room/shortAsk", request -> {
            String userId = userId(request);
            if (!shortRooms(store, userId).isEmpty()) {
                throw new StubServer.Fail(1, "短租已开通");
            }
            if (store.find("shortAsks", "userId", userId) != null) {
                throw new StubServer.Fail(1, "已提交过申请，请等待审核");
            }
            JsonObject ask = new JsonObject();
            ask.addProperty("id", store.nextId("shortAsks"));
            ask.addProperty("userId", userId);
            ask.addProperty("time", LocalDateTime.now().format(TIME));
            store.list("shortAsks").add(ask);
            return "申请成功";
        });

        // The meter-reading to-do: buildings with rented rooms whose meters are not read this month.
        server.route("room/gtasksBuildList", request -> {
            String userId = userId(request);
            JsonArray list = new JsonArray();
            for (JsonObject building : records(store, "buildings", userId)) {
                if (!toRead(store, building, userId).isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.add("buildId", building.get("buildId"));
                    item.add("buildName", building.get("buildName"));
                    list.add(item);
                }
            }
            return list;
        });

        server.route("room/gtasksRoomList", request -> {
            String userId = userId(request);
            JsonObject building = store.find("buildings", "buildId", request.param("buildId"));
            if (building == null || !text(building, "userId").equals(userId)) {
                throw new StubServer.Fail(1, "楼栋不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject room : toRead(store, building, userId)) {
                JsonObject item = new JsonObject();
                item.add("roomId", room.get("roomId"));
                item.add("houseNum", room.get("roomName"));
                item.add("floor", room.get("floor"));
                item.addProperty("roomStatus", 1);
                list.add(item);
            }
            return list;
        });

        // The houses tab: a page of the landlord's rooms (pageSize rooms), grouped by building.
        // Room status: 0 vacant, 1 rented, 2 frozen, 5 rented and expiring.
        server.route("room/roomNewList", request -> {
            List<JsonObject> rooms = rooms(store, userId(request));
            int pageSize = Math.max(1, request.intParam("pageSize"));
            int from = (Math.max(1, request.intParam("page")) - 1) * pageSize;
            JsonArray list = new JsonArray();
            JsonObject group = null;
            for (int i = from; i < Math.min(from + pageSize, rooms.size()); i++) {
                JsonObject room = rooms.get(i);
                if (group == null || !text(group, "buildId").equals(text(room, "buildId"))) {
                    JsonObject building = store.find("buildings", "buildId", text(room, "buildId"));
                    group = new JsonObject();
                    group.add("buildId", building.get("buildId"));
                    group.add("buildName", building.get("buildName"));
                    group.add("rooms", new JsonArray());
                    list.add(group);
                }
                JsonObject contract = QuitRentApi.current(store, text(room, "roomId"));
                JsonObject item = new JsonObject();
                item.add("roomId", room.get("roomId"));
                item.add("roomName", room.get("roomName"));
                item.addProperty("status", contract != null ? (expiry(store, room) == 3 ? 5 : 1)
                        : "2".equals(text(room, "status")) ? 2 : 0);
                item.addProperty("feeSectionStart", money(room, "feeSectionStart").intValue());
                item.addProperty("shortStu", "1".equals(text(room, "shortStu")) ? 1 : 0);
                if (contract != null) {
                    JsonArray lessees = contract.getAsJsonArray("lessees");
                    for (JsonElement e : lessees) {
                        JsonObject person = store.find("people", "phone", text(e.getAsJsonObject(), "phone"));
                        if ("1".equals(text(e.getAsJsonObject(), "type")) && person != null) {
                            item.add("userName", person.get("realName"));
                        }
                    }
                    item.addProperty("userNum", lessees.size());
                }
                group.getAsJsonArray("rooms").add(item);
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });

        // The account book: received bills, newest payment first; a contract's first bill holds
        // its deposit (type 2).
        server.route("bill/getBillList", request -> {
            String userId = userId(request);
            List<JsonObject> bills = new ArrayList<>();
            for (JsonObject bill : records(store, "bills", userId)) {
                if ("1".equals(text(bill, "result"))) {
                    bills.add(bill);
                }
            }
            bills.sort(Comparator.comparing(HomeApi::payTime).reversed());
            int pageSize = Math.max(1, Integer.parseInt(request.optParam("pageSize", "16")));
            int from = (Math.max(1, Integer.parseInt(request.optParam("page", "1"))) - 1) * pageSize;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(from + pageSize, bills.size()); i++) {
                JsonObject bill = bills.get(i);
                String address = text(bill, "address");
                JsonObject row = new JsonObject();
                row.addProperty("billId", text(bill, "id"));
                row.addProperty("buildName", address.substring(0, Math.max(0, address.lastIndexOf('-'))));
                row.addProperty("roomName", address.substring(address.lastIndexOf('-') + 1));
                row.addProperty("payTime", payTime(bill));
                BigDecimal total = BillsApi.total(bill);
                JsonObject contract = store.find("contracts", "id", text(bill, "contractId"));
                if (contract != null && contract.has("deposit") && first(store, bill)) {
                    row.addProperty("type", 2);
                    row.addProperty("antecedentMoney", money(contract, "deposit").stripTrailingZeros().toPlainString());
                    total = total.add(money(contract, "deposit"));
                } else {
                    row.addProperty("type", 1);
                }
                row.addProperty("realityTotalFee", total);
                list.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });

        // The bill manager's tabs: to receive, overdue, received, invalid.
        server.route("bill/getBillManageCount", request -> {
            String userId = userId(request);
            JsonArray counts = new JsonArray();
            for (String result : new String[]{"0", "101", "1", "2"}) {
                int count = 0;
                for (JsonObject bill : records(store, "bills", userId)) {
                    count += result.equals(text(bill, "result")) ? 1 : 0;
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("result", Integer.parseInt(result));
                entry.addProperty("count", count);
                counts.add(entry);
            }
            return counts;
        });

        // A new avatar (a base64 picture): kept, and served at the URL the account then shows.
        server.route("user/updHead", request -> {
            JsonObject user = request.user();
            byte[] picture;
            try {
                picture = Base64.getDecoder().decode(request.param("head"));
            } catch (IllegalArgumentException e) {
                throw new StubServer.Fail(1, "头像图片有误");
            }
            JsonObject head = new JsonObject();
            head.addProperty("id", store.nextId("heads"));
            head.add("userId", user.get("userId"));
            head.addProperty("data", Base64.getEncoder().encodeToString(picture));
            store.list("heads").add(head);
            String url = "http://" + request.header("Host") + "/user/head?id=" + head.get("id").getAsInt();
            user.addProperty("headImg", url);
            JsonObject reply = new JsonObject();
            reply.addProperty("headUrl", url);
            return reply;
        });

        server.route("user/head", request -> {
            JsonObject head = store.find("heads", "id", request.param("id"));
            if (head == null) {
                throw new StubServer.Fail(1, "图片不存在");
            }
            return Base64.getDecoder().decode(head.get("data").getAsString());
        });

        // The newest version of the app for the platform, with the address of its package.
        server.route("app/version", request -> {
            String type = request.param("type");
            JsonObject newest = null;
            for (JsonElement e : store.list("appVersions")) {
                JsonObject version = e.getAsJsonObject();
                if (text(version, "type").equals(type) && (newest == null
                        || version.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt())) {
                    newest = version;
                }
            }
            if (newest == null) {
                throw new StubServer.Fail(1, "暂无版本信息");
            }
            JsonObject reply = newest.deepCopy();
            reply.remove("type");
            reply.addProperty("versionCode", text(newest, "versionCode"));
            reply.addProperty("url", "http://" + request.header("Host") + "/app/download?versionCode=" + text(newest, "versionCode"));
            return reply;
        });

        // The package of a version (a stand-in: the bytes name the version, no real package).
        server.route("app/download", request -> {
            JsonObject version = store.find("appVersions", "versionCode", request.param("versionCode"));
            if (version == null) {
                throw new StubServer.Fail(1, "版本不存在");
            }
            return ("house keeper " + text(version, "versionName") + " (" + text(version, "versionCode") + ")")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
    }

    /**
     * A room's contract state: 0 vacant or not due, 3 ending within 30 days, 4 ended but not quit.
     */
    static int expiry(Store store, JsonObject room) {
        JsonObject contract = QuitRentApi.current(store, text(room, "roomId"));
        if (contract == null || text(contract, "endDate").isEmpty()) {
            return 0;
        }
        LocalDate end = LocalDate.parse(text(contract, "endDate"));
        LocalDate today = LocalDate.now();
        return end.isBefore(today) ? 4 : end.isAfter(today.plusDays(30)) ? 0 : 3;
    }

    /** What an expiring room's row carries: its state, and whether its bills are paid (1) or not. */
    static void describe(Store store, JsonObject room, JsonObject item) {
        item.addProperty("roomStatus", expiry(store, room));
        item.addProperty("isOverdue", expiry(store, room) == 4 ? 1 : 0);
        int paid = 1;
        for (JsonElement e : store.list("bills")) {
            String result = text(e.getAsJsonObject(), "result");
            if (text(e.getAsJsonObject(), "roomId").equals(text(room, "roomId")) && (result.equals("0") || result.equals("101"))) {
                paid = 0;
            }
        }
        item.addProperty("isNotpay", paid);
    }

    private static String userId(StubServer.Request request) throws StubServer.Fail {
        return text(request.user(), "userId");
    }

    /** The landlord's rooms, by building, in the order of the store. */
    private static List<JsonObject> rooms(Store store, String userId) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject building : records(store, "buildings", userId)) {
            for (JsonElement e : store.list("rooms")) {
                if (text(e.getAsJsonObject(), "buildId").equals(text(building, "buildId"))) {
                    rooms.add(e.getAsJsonObject());
                }
            }
        }
        return rooms;
    }

    private static List<JsonObject> shortRooms(Store store, String userId) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject room : rooms(store, userId)) {
            if ("1".equals(text(room, "shortStu"))) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /** The records of a collection that belong to the landlord. */
    private static List<JsonObject> records(Store store, String name, String userId) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : store.list(name)) {
            if (text(e.getAsJsonObject(), "userId").equals(userId)) {
                records.add(e.getAsJsonObject());
            }
        }
        return records;
    }

    /** A rented room with a meter that has no reading this month. */
    private static boolean toRead(Store store, JsonObject room) {
        if (QuitRentApi.current(store, text(room, "roomId")) == null) {
            return false;
        }
        for (JsonObject meter : MetersApi.meters(store, room)) {
            List<JsonObject> readings = MetersApi.readings(store, room, meter.get("type").getAsInt());
            if (readings.isEmpty() || !text(readings.get(readings.size() - 1), "readTime").startsWith(YearMonth.now().toString())) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> toRead(Store store, JsonObject building, String userId) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject room : rooms(store, userId)) {
            if (text(room, "buildId").equals(text(building, "buildId")) && toRead(store, room)) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /** When a received bill was paid: as recorded, else when it was made. */
    private static String payTime(JsonObject bill) {
        return bill.has("payTime") ? text(bill, "payTime") : text(bill, "createTime");
    }

    private static boolean paidThisMonth(JsonObject bill) {
        return "1".equals(text(bill, "result")) && payTime(bill).startsWith(YearMonth.now().toString());
    }

    /** Whether the bill is its contract's first. */
    private static boolean first(Store store, JsonObject bill) {
        for (JsonElement e : store.list("bills")) {
            JsonObject other = e.getAsJsonObject();
            if (text(other, "contractId").equals(text(bill, "contractId"))
                    && text(other, "beginDate").compareTo(text(bill, "beginDate")) < 0) {
                return false;
            }
        }
        return true;
    }

    /** Adds one tenant to the age chart's entry of that band and sex. */
    private static void add(JsonArray ages, String band, String sex) {
        for (JsonElement e : ages) {
            JsonObject entry = e.getAsJsonObject();
            if (text(entry, "label").equals(band) && text(entry, "type").equals(sex)) {
                entry.addProperty("value", entry.get("value").getAsInt() + 1);
                return;
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("label", band);
        entry.addProperty("type", sex);
        entry.addProperty("value", 1);
        ages.add(entry);
    }

    private static String band(int age) {
        return age <= 19 ? "≤19" : age >= 50 ? "≥50" : (age / 10 * 10) + "-" + (age / 10 * 10 + 9);
    }

    private static BigDecimal money(JsonObject record, String field) {
        String value = text(record, field);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static String text(JsonObject record, String field) {
        return record != null && record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }
}
