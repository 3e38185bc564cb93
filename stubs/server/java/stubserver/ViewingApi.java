package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * DIY viewing: the landlord's buildings and vacant rooms (a room is vacant while no contract holds
 * it), a room's door lock and its building's entrance guards, and the timed viewing passwords made
 * for a room: made, listed, shown, texted once, disabled. A password's status is 0 when disabled,
 * 2 once its last window has ended, else 1. The visits (doors opened with a password) are the
 * seeded ones.
 */
class ViewingApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String VACANT = "102";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-viewing.json");

        server.route("room/buildList", request -> {
            JsonObject user = request.user();
            String status = request.optParam("roomStatus", "");
            String name = request.optParam("buildName", "");
            JsonArray list = new JsonArray();
            for (JsonObject building : records(store, "buildings")) {
                if (!owned(building, user) || !building.has("buildName")
                        || !building.get("buildName").getAsString().contains(name)
                        || rooms(store, building.get("buildId").getAsInt(), status).isEmpty()) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("buildId", building.get("buildId"));
                item.add("buildName", building.get("buildName"));
                JsonArray board = new JsonArray();
                for (JsonObject guard : guards(store, building.get("buildId").getAsInt())) {
                    if (guard.get("supplier").getAsInt() != 1) {
                        JsonObject entry = new JsonObject();
                        entry.add("rkeId", guard.get("deviceId"));
                        entry.add("rkeName", guard.get("rkeName"));
                        entry.add("seriesNo", guard.get("seriesNo"));
                        entry.addProperty("supplier", guard.get("supplier").getAsString());
                        board.add(entry);
                    }
                }
                item.add("zgRkeList", board);
                list.add(item);
            }
            return list;
        });

        server.route("room/roomList", request -> {
            JsonObject building = store.find("buildings", "buildId", request.param("buildId"));
            if (building == null || !owned(building, request.user())) {
                throw new StubServer.Fail(1, "楼栋不存在");
            }
            JsonArray list = new JsonArray();
            String status = request.optParam("roomStatus", "");
            for (JsonObject room : rooms(store, building.get("buildId").getAsInt(), status)) {
                JsonObject item = new JsonObject();
                item.add("roomId", room.get("roomId"));
                item.add("houseNum", room.get("roomName"));
                item.add("floor", room.get("floor"));
                if (vacant(store, room)) {
                    item.addProperty("roomStatus", Integer.parseInt(VACANT));
                } else if (status.equals(HomeApi.EXPIRING)) {
                    HomeApi.describe(store, room, item);
                }
                list.add(item);
            }
            return list;
        });

        // A room's door lock and its building's guards; without a roomId, those of all the
        // landlord's rooms and buildings (the main screen asks so), with the first lock's info.
        server.route("room/getRoomDevice", request -> {
            JsonObject user = request.user();
            String roomId = request.optParam("roomId", "");
            List<JsonObject> rooms = new ArrayList<>();
            if (!roomId.isEmpty()) {
                rooms.add(room(store, user, roomId));
            } else {
                for (JsonObject building : records(store, "buildings")) {
                    if (owned(building, user)) {
                        rooms.addAll(rooms(store, building.get("buildId").getAsInt(), ""));
                    }
                }
            }
            JsonObject devices = new JsonObject();
            devices.addProperty("lock", 0);
            devices.add("lockInfo", JsonNull.INSTANCE);
            JsonArray rkeList = new JsonArray();
            List<Integer> buildIds = new ArrayList<>();
            for (JsonObject room : rooms) {
                if (room.has("lock") && devices.get("lockInfo").isJsonNull()) {
                    devices.addProperty("lock", 1);
                    devices.add("lockInfo", room.get("lock"));
                }
                if (!buildIds.contains(room.get("buildId").getAsInt())) {
                    buildIds.add(room.get("buildId").getAsInt());
                    for (JsonObject guard : guards(store, room.get("buildId").getAsInt())) {
                        rkeList.add(guard);
                    }
                }
            }
            devices.addProperty("rke", rkeList.size() > 0 ? 1 : 0);
            devices.add("rkeList", rkeList);
            devices.addProperty("meter", 0);
            for (JsonObject room : rooms) {
                if (store.find("meters", "roomId", room.get("roomId").getAsString()) != null) {
                    devices.addProperty("meter", 1);
                }
            }
            return devices;
        });

        server.route("rke/getUserRoomUid", request -> {
            JsonObject building = store.find("buildings", "buildId", request.param("buildId"));
            if (building == null || !owned(building, request.user())) {
                throw new StubServer.Fail(1, "楼栋不存在");
            }
            if (!building.has("guardUid")) {
                throw new StubServer.Fail(1, "该楼栋没有门禁账号");
            }
            JsonObject uid = new JsonObject();
            uid.add("uid", building.get("guardUid"));
            return uid;
        });

        server.route("showhouse/pwdSetupV2", request -> {
            JsonObject user = request.user();
            String visitor = request.param("visitor");
            JsonObject room = room(store, user, request.param("roomId"));
            JsonArray devices;
            try {
                devices = JsonParser.parseString(request.param("deviceList")).getAsJsonArray();
            } catch (JsonSyntaxException | IllegalStateException e) {
                throw new StubServer.Fail(1, "设备参数有误");
            }
            if (devices.size() == 0) {
                throw new StubServer.Fail(1, "该房间没有可设置密码的设备");
            }
            JsonObject password = new JsonObject();
            password.addProperty("id", store.nextId("viewingPasswords"));
            password.add("userId", user.get("userId"));
            password.add("roomId", room.get("roomId"));
            password.addProperty("visitor", visitor);
            password.addProperty("createTime", LocalDateTime.now().format(TIME));
            password.add("phone", JsonNull.INSTANCE);
            password.addProperty("status", 1);
            password.addProperty("used", 0);
            JsonArray rkes = new JsonArray();
            for (JsonElement e : devices) {
                JsonObject device = e.getAsJsonObject();
                String start = device.get("startTime").getAsString();
                String end = device.get("endTime").getAsString();
                if (start.compareTo(end) >= 0) {
                    throw new StubServer.Fail(1, "开始时间不能晚于结束时间");
                }
                String deviceId = device.get("deviceId").getAsString();
                JsonObject key = new JsonObject();
                key.addProperty("deviceId", Integer.parseInt(deviceId));
                key.addProperty("startTime", start);
                key.addProperty("endTime", end);
                if (device.get("deviceType").getAsInt() == 1) {
                    JsonObject lock = room.getAsJsonObject("lock");
                    if (lock == null || !lock.get("deviceId").getAsString().equals(deviceId)) {
                        throw new StubServer.Fail(1, "门锁不属于该房间");
                    }
                    key.addProperty("pwd", digits(8));
                    key.add("supplier", lock.get("supplier"));
                    password.add("lock", key);
                } else {
                    JsonObject guard = store.find("guards", "deviceId", deviceId);
                    if (guard == null || guard.get("buildId").getAsInt() != room.get("buildId").getAsInt()) {
                        throw new StubServer.Fail(1, "门禁不属于该楼栋");
                    }
                    String given = device.has("pwd") ? device.get("pwd").getAsString() : "";
                    key.addProperty("pwd", given.isEmpty() ? digits(6) : given);
                    key.add("rkeName", guard.get("rkeName"));
                    key.add("supplier", guard.get("supplier"));
                    rkes.add(key);
                }
            }
            password.add("rkes", rkes);
            store.list("viewingPasswords").add(password);
            JsonObject made = new JsonObject();
            made.add("pid", password.get("id"));
            made.addProperty("rkeMsg", (password.has("lock") ? "门锁密码已生成" : "")
                    + (rkes.size() > 0 ? "门禁密码" + rkes.size() + "个已生成" : ""));
            return made;
        });

        server.route("showhouse/getPwdInfoV2", request -> {
            JsonObject password = password(store, request.user(), request.param("pid"));
            JsonObject room = store.find("rooms", "roomId", password.get("roomId").getAsString());
            JsonObject detail = new JsonObject();
            detail.add("visitor", password.get("visitor"));
            detail.add("phone", password.get("phone"));
            StringBuilder sms = new StringBuilder(password.get("visitor").getAsString())
                    .append("您好，").append(houseName(store, room)).append("的看房密码：");
            if (password.has("lock")) {
                JsonObject lock = password.getAsJsonObject("lock").deepCopy();
                sms.append("门锁").append(window(lock));
                lock.addProperty("status", status(password));
                lock.add("used", password.get("used"));
                detail.add("housesPwd", lock);
            }
            JsonArray rkeList = new JsonArray();
            for (JsonElement e : password.getAsJsonArray("rkes")) {
                rkeList.add(e);
                sms.append(" ").append(e.getAsJsonObject().get("rkeName").getAsString()).append(window(e.getAsJsonObject()));
            }
            detail.add("rkeList", rkeList);
            detail.addProperty("sms", sms.append(" 祝您看房愉快").toString());
            return detail;
        });

        server.route("showhouse/sendShowHouseSms", request -> {
            JsonObject password = password(store, request.user(), request.param("pid"));
            String phone = request.param("phone");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new StubServer.Fail(1, "手机号格式不正确");
            }
            if (!password.get("phone").isJsonNull()) {
                throw new StubServer.Fail(1, "该密码的短信已发送过");
            }
            if (status(password) != 1) {
                throw new StubServer.Fail(1, "密码已失效");
            }
            password.addProperty("phone", phone);
            System.out.println("[stub server] viewing password " + password.get("id") + " texted to " + phone);
            return "发送成功";
        });

        server.route("showhouse/banPwd", request -> {
            JsonObject password = password(store, request.user(), request.param("pid"));
            if (status(password) != 1) {
                throw new StubServer.Fail(1, "密码已失效");
            }
            password.addProperty("status", 0);
            return "禁用成功";
        });

        server.route("showhouse/pwdListV2", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject password : page(passwords(store, request.user()), request)) {
                JsonObject window = firstWindow(password);
                JsonObject item = new JsonObject();
                item.add("pid", password.get("id"));
                item.add("visitor", password.get("visitor"));
                item.addProperty("houseName", houseName(store, store.find("rooms", "roomId", password.get("roomId").getAsString())));
                item.add("startTime", window.get("startTime"));
                item.add("endTime", window.get("endTime"));
                item.addProperty("status", status(password));
                list.add(item);
            }
            return listed(list);
        });

        server.route("showhouse/pwdList", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject password : page(passwords(store, request.user()), request)) {
                JsonObject window = firstWindow(password);
                JsonObject item = new JsonObject();
                item.add("pid", password.get("id"));
                item.add("date", password.get("createTime"));
                item.addProperty("status", status(password));
                item.addProperty("housePwd", password.has("lock") ? password.getAsJsonObject("lock").get("pwd").getAsString() : "");
                item.add("startTime", window.get("startTime"));
                item.add("endTime", window.get("endTime"));
                item.add("phone", password.get("phone"));
                item.add("visitor", password.get("visitor"));
                JsonArray houses = new JsonArray();
                houses.add(houseName(store, store.find("rooms", "roomId", password.get("roomId").getAsString())));
                item.add("houses", houses);
                list.add(item);
            }
            return listed(list);
        });

        server.route("showhouse/showRecord", request -> {
            JsonObject user = request.user();
            List<JsonObject> visits = new ArrayList<>();
            for (JsonObject visit : records(store, "viewingVisits")) {
                JsonObject password = store.find("viewingPasswords", "id", visit.get("pid").getAsString());
                if (password != null && owned(password, user)) {
                    visits.add(visit);
                }
            }
            visits.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject visit : page(visits, request)) {
                JsonObject password = store.find("viewingPasswords", "id", visit.get("pid").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("houseName", houseName(store, store.find("rooms", "roomId", password.get("roomId").getAsString())));
                item.add("visitor", password.get("visitor"));
                item.add("phone", password.get("phone"));
                item.add("time", visit.get("time"));
                list.add(item);
            }
            return listed(list);
        });
    }

    private static List<JsonObject> records(Store store, String name) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : store.list(name)) {
            records.add(e.getAsJsonObject());
        }
        return records;
    }

    private static boolean owned(JsonObject record, JsonObject user) {
        return record.has("userId") && record.get("userId").getAsString().equals(user.get("userId").getAsString());
    }

    private static boolean vacant(Store store, JsonObject room) {
        return QuitRentApi.current(store, room.get("roomId").getAsString()) == null;
    }

    /** The building's rooms, all, (roomStatus 102) the vacant ones or (3) those whose contract expires. */
    private static List<JsonObject> rooms(Store store, int buildId, String status) throws StubServer.Fail {
        if (!status.isEmpty() && !status.equals(VACANT) && !status.equals(HomeApi.EXPIRING)) {
            throw new StubServer.Fail(1, "不支持的房间状态: " + status);
        }
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject room : records(store, "rooms")) {
            if (room.has("buildId") && room.get("buildId").getAsInt() == buildId
                    && (status.isEmpty() || (status.equals(VACANT) ? vacant(store, room) : HomeApi.expiry(store, room) > 0))) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    private static List<JsonObject> guards(Store store, int buildId) {
        List<JsonObject> guards = new ArrayList<>();
        for (JsonObject guard : records(store, "guards")) {
            if (guard.has("buildId") && guard.get("buildId").getAsInt() == buildId) {
                guards.add(guard);
            }
        }
        return guards;
    }

    /** The landlord's room with that id. */
    private static JsonObject room(Store store, JsonObject user, String roomId) throws StubServer.Fail {
        JsonObject room = store.find("rooms", "roomId", roomId);
        if (room == null || !owned(store.find("buildings", "buildId", room.get("buildId").getAsString()), user)) {
            throw new StubServer.Fail(1, "房间不存在");
        }
        return room;
    }

    private static String houseName(Store store, JsonObject room) {
        JsonObject building = store.find("buildings", "buildId", room.get("buildId").getAsString());
        return building.get("buildName").getAsString() + room.get("roomName").getAsString();
    }

    /** The landlord's password with that id. */
    private static JsonObject password(Store store, JsonObject user, String pid) throws StubServer.Fail {
        JsonObject password = store.find("viewingPasswords", "id", pid);
        if (password == null || !owned(password, user)) {
            throw new StubServer.Fail(1, "密码不存在");
        }
        return password;
    }

    /** The landlord's passwords, newest first. */
    private static List<JsonObject> passwords(Store store, JsonObject user) {
        List<JsonObject> passwords = new ArrayList<>();
        for (JsonObject password : records(store, "viewingPasswords")) {
            if (owned(password, user)) {
                passwords.add(password);
            }
        }
        passwords.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return passwords;
    }

    private static int status(JsonObject password) {
        if (password.get("status").getAsInt() == 0) {
            return 0;
        }
        String end = "";
        for (JsonObject key : keys(password)) {
            end = key.get("endTime").getAsString().compareTo(end) > 0 ? key.get("endTime").getAsString() : end;
        }
        return end.compareTo(LocalDateTime.now().format(TIME)) < 0 ? 2 : 1;
    }

    /** The door-lock key first, then the entrance-guard keys. */
    private static List<JsonObject> keys(JsonObject password) {
        List<JsonObject> keys = new ArrayList<>();
        if (password.has("lock")) {
            keys.add(password.getAsJsonObject("lock"));
        }
        for (JsonElement e : password.getAsJsonArray("rkes")) {
            keys.add(e.getAsJsonObject());
        }
        return keys;
    }

    private static JsonObject firstWindow(JsonObject password) {
        return keys(password).get(0);
    }

    private static String window(JsonObject key) {
        return " " + key.get("pwd").getAsString() + "（" + key.get("startTime").getAsString()
                + "至" + key.get("endTime").getAsString() + "）";
    }

    private static <T> List<T> page(List<T> items, StubServer.Request request) throws StubServer.Fail {
        int size = Math.max(1, request.intParam("pageSize"));
        int from = Math.max(0, (request.intParam("page") - 1) * size);
        return from >= items.size() ? new ArrayList<T>() : items.subList(from, Math.min(items.size(), from + size));
    }

    private static JsonObject listed(JsonArray list) {
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    private static String digits(int n) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < n; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }
}
