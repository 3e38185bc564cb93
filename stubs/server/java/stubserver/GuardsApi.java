package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Entrance guards (rke/*): the landlord's guards by building, one guard's detail, opening it
 * remotely (an order that yylock/openback reports on), and its keys in "guardKeys": the landlord's
 * app key, enrolled faces, a long-term password (lockMode 0) and temporary passwords (lockMode
 * 101). A small guard (supplier 1) makes its passwords here; a big-screen guard's long-term
 * password comes from the guard client and is uploaded. A password's status is 2 once its end
 * time has passed, else 1.
 */
class GuardsApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int LONG_TERM = 0;
    private static final int TEMPORARY = 101;

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-guards.json");

        server.route("rke/getRkeList", request -> {
            JsonObject user = request.user();
            JsonArray list = new JsonArray();
            for (JsonElement b : store.list("buildings")) {
                JsonObject building = b.getAsJsonObject();
                if (!building.has("userId") || !building.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                    continue;
                }
                JsonArray guards = new JsonArray();
                for (JsonElement g : store.list("guards")) {
                    JsonObject guard = g.getAsJsonObject();
                    if (guard.get("buildId").getAsInt() == building.get("buildId").getAsInt()) {
                        JsonObject item = new JsonObject();
                        item.add("rkeId", guard.get("deviceId"));
                        item.add("rkeName", guard.get("rkeName"));
                        item.add("seriesNo", guard.get("seriesNo"));
                        item.addProperty("supplier", guard.get("supplier").getAsString());
                        guards.add(item);
                    }
                }
                if (guards.size() > 0) {
                    JsonObject item = new JsonObject();
                    item.add("buildId", building.get("buildId"));
                    item.add("buildName", building.get("buildName"));
                    item.add("zgRoomId", building.has("guardUid") ? building.get("guardUid") : JsonNull.INSTANCE);
                    item.add("list", guards);
                    list.add(item);
                }
            }
            return list;
        });

        server.route("rke/getRkeInfo", request -> {
            JsonObject guard = guard(store, request.user(), request.param("rkeId"));
            JsonObject manage = new JsonObject();
            JsonArray tempList = new JsonArray();
            for (JsonObject key : keys(store, guard)) {
                String kind = key.get("kind").getAsString();
                if (kind.equals("temp")) {
                    JsonObject temp = new JsonObject();
                    temp.add("tempName", key.get("nickName"));
                    temp.addProperty("tempStatus", status(key));
                    temp.add("tempManageId", key.get("id"));
                    tempList.add(temp);
                } else {
                    manage.addProperty(kind, 1);
                    manage.add(kind + "ManageId", key.get("id"));
                }
            }
            JsonObject detail = new JsonObject();
            detail.add("rkeId", guard.get("deviceId"));
            detail.addProperty("supplier", guard.get("supplier").getAsString());
            detail.add("seriesNo", guard.get("seriesNo"));
            detail.add("manage", manage);
            detail.add("tempList", tempList);
            return detail;
        });

        server.route("rke/openRke", request -> {
            JsonObject guard = guard(store, request.user(), request.param("rkeId"), request.param("buildId"));
            key(store, guard, request.param("manageId"), "app");
            JsonObject order = new JsonObject();
            order.addProperty("id", store.nextId("lockOrders"));
            order.add("rkeId", guard.get("deviceId"));
            order.addProperty("opened", guard.has("online") && guard.get("online").getAsBoolean());
            store.list("lockOrders").add(order);
            JsonObject reply = new JsonObject();
            reply.addProperty("orderId", order.get("id").getAsString());
            return reply;
        });

        server.route("rke/delFace", request -> {
            JsonObject guard = guard(store, request.user(), request.param("rkeId"), request.param("buildId"));
            store.list("guardKeys").remove(key(store, guard, request.param("manageId"), "face"));
            return "删除成功";
        });

        server.route("rke/addPwd", request -> {
            JsonObject guard = guard(store, request.user(), request.param("rkeId"));
            for (JsonObject key : keys(store, guard)) {
                if (key.get("kind").getAsString().equals("pwd")) {
                    throw new StubServer.Fail(1, "该门禁已有长期密码");
                }
            }
            return detail(add(store, guard, "pwd", LONG_TERM, digits(6), LocalDateTime.now().format(TIME), null, ""));
        });

        server.route("rke/delPwd", request -> {
            JsonObject guard = guard(store, request.user(), request.param("rkeId"));
            store.list("guardKeys").remove(key(store, guard, request.param("manageId"), "pwd"));
            return "删除成功";
        });

        // A big-screen guard's long-term password, made by the guard client: it replaces the
        // guard's earlier one and keeps its id.
        server.route("rke/newZgRkePwd", request -> {
            JsonObject guard = guard(store, request.user(), request.param("rkeId"), request.param("buildId"));
            String pwd = request.param("pwd");
            String begin = request.param("beginTime");
            String end = request.param("endTime");
            if (request.intParam("lockMode") != LONG_TERM) {
                throw new StubServer.Fail(1, "参数有误: lockMode");
            }
            for (JsonObject key : keys(store, guard)) {
                if (key.get("kind").getAsString().equals("pwd")) {
                    key.addProperty("pwd", pwd);
                    key.addProperty("beginTime", begin);
                    key.addProperty("endTime", end);
                    return detail(key);
                }
            }
            return detail(add(store, guard, "pwd", LONG_TERM, pwd, begin, end, request.optParam("nickname", "")));
        });

        // 303: what the landlord typed can't make a password; the screen shows the message.
        server.route("rke/addTempPwd", request -> {
            JsonObject guard = guard(store, request.user(), request.param("rkeId"));
            String name = request.optParam("nickName", "").trim();
            String begin = request.optParam("beginTime", "");
            String end = request.optParam("endTime", "");
            if (name.isEmpty() || name.length() > 10) {
                throw new StubServer.Fail(303, "备注请输入1-10个字");
            }
            if (begin.isEmpty() || end.isEmpty() || begin.compareTo(end) >= 0) {
                throw new StubServer.Fail(303, "开始时间须早于结束时间");
            }
            return detail(add(store, guard, "temp", TEMPORARY, digits(6), begin, end, name));
        });

        server.route("rke/delTempPwd", request -> {
            JsonObject guard = guard(store, request.user(), request.param("rkeId"));
            store.list("guardKeys").remove(key(store, guard, request.param("manageId"), "temp"));
            return "删除成功";
        });

        server.route("rke/getRkePwdDetailInfo", request -> {
            JsonObject key = store.find("guardKeys", "id", request.param("manageId"));
            if (key == null || !key.has("lockMode") || key.get("lockMode").getAsInt() != request.intParam("lockMode")) {
                throw new StubServer.Fail(1, "密码不存在");
            }
            guard(store, request.user(), key.get("deviceId").getAsString());
            return detail(key);
        });
    }

    /** The landlord's guard with that id. */
    static JsonObject guard(Store store, JsonObject user, String rkeId) throws StubServer.Fail {
        JsonObject guard = store.find("guards", "deviceId", rkeId);
        JsonObject building = guard == null ? null : store.find("buildings", "buildId", guard.get("buildId").getAsString());
        if (building == null || !building.get("userId").getAsString().equals(user.get("userId").getAsString())) {
            throw new StubServer.Fail(1, "门禁不存在");
        }
        return guard;
    }

    /** The landlord's guard with that id, in that building. */
    private static JsonObject guard(Store store, JsonObject user, String rkeId, String buildId) throws StubServer.Fail {
        JsonObject guard = guard(store, user, rkeId);
        if (!guard.get("buildId").getAsString().equals(buildId)) {
            throw new StubServer.Fail(1, "门禁不属于该楼栋");
        }
        return guard;
    }

    private static List<JsonObject> keys(Store store, JsonObject guard) {
        List<JsonObject> keys = new ArrayList<>();
        for (JsonElement e : store.list("guardKeys")) {
            if (e.getAsJsonObject().get("deviceId").getAsInt() == guard.get("deviceId").getAsInt()) {
                keys.add(e.getAsJsonObject());
            }
        }
        return keys;
    }

    /** The guard's key of that kind with that id. */
    private static JsonObject key(Store store, JsonObject guard, String id, String kind) throws StubServer.Fail {
        for (JsonObject key : keys(store, guard)) {
            if (key.get("id").getAsString().equals(id) && key.get("kind").getAsString().equals(kind)) {
                return key;
            }
        }
        throw new StubServer.Fail(1, kind.equals("app") ? "没有该门禁的开门权限" : "记录不存在");
    }

    private static JsonObject add(Store store, JsonObject guard, String kind, int lockMode, String pwd,
                                  String begin, String end, String name) {
        JsonObject key = new JsonObject();
        key.addProperty("id", store.nextId("guardKeys"));
        key.add("deviceId", guard.get("deviceId"));
        key.addProperty("kind", kind);
        key.addProperty("lockMode", lockMode);
        key.addProperty("pwd", pwd);
        key.addProperty("beginTime", begin);
        key.addProperty("endTime", end);
        key.addProperty("nickName", name);
        store.list("guardKeys").add(key);
        return key;
    }

    private static JsonObject detail(JsonObject key) {
        JsonObject detail = new JsonObject();
        detail.add("pwd", key.get("pwd"));
        detail.add("manageId", key.get("id"));
        detail.addProperty("status", status(key));
        detail.add("beginTime", key.get("beginTime"));
        detail.add("endTime", key.get("endTime"));
        detail.add("nickName", key.get("nickName"));
        detail.add("lockMode", key.get("lockMode"));
        return detail;
    }

    private static int status(JsonObject key) {
        if (!key.has("endTime") || key.get("endTime").isJsonNull()) {
            return 1;
        }
        String end = key.get("endTime").getAsString().replaceAll("\\s+", " ");
        return end.compareTo(LocalDateTime.now().format(TIME)) < 0 ? 2 : 1;
    }

    private static String digits(int n) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < n; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }
}
