package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Base64;

/**
 * A room's details and photos (roomImg/*), and the room-info tab: freezing, door permission days
 * and opening the door remotely. The door lock stand-in opens at once when it is online; an
 * offline lock leaves the order waiting.
 */
class RoomInfoApi {

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-roominfo.json");
        String base = server.url();

        server.route("roomImg/roomInfo", request -> {
            JsonObject room = room(store, request.user(), request.param("roomId"));
            JsonObject building = store.find("buildings", "buildId", room.get("buildId").getAsString());
            JsonObject info = new JsonObject();
            for (String field : new String[]{"buildId", "roomId", "roomName", "floor", "acreage", "balconyNum", "hallNum",
                    "loculusNum", "toiletNum", "decorate", "orientation", "title", "remark", "feeSectionStart", "feeSectionEnd"}) {
                info.add(field, room.get(field));
            }
            info.add("buildName", building.get("buildName"));
            info.add("elevator", building.get("elevator"));
            JsonArray configs = new JsonArray();
            for (JsonElement e : store.list("facilities")) {
                JsonObject config = e.getAsJsonObject().deepCopy();
                config.addProperty("select", array(room, "configs").contains(config.get("code")) ? 1 : 0);
                configs.add(config);
            }
            info.add("configs", configs);
            JsonArray images = new JsonArray();
            for (JsonElement e : array(room, "images")) {
                JsonObject image = e.getAsJsonObject().deepCopy();
                String url = image.get("url").getAsString();
                image.addProperty("url", url.startsWith("http") ? url : base + url);
                images.add(image);
            }
            info.add("images", images);
            return info;
        });

        // The edit screen sends the whole room back; the fields a landlord may change are stored.
        server.route("roomImg/update", request -> {
            JsonObject data = json(request.param("data"));
            JsonObject room = room(store, request.user(), data.get("roomId").getAsString());
            if (!data.has("roomName") || data.get("roomName").getAsString().trim().isEmpty()) {
                throw new StubServer.Fail(1, "房间名称不能为空");
            }
            if (data.get("feeSectionStart").getAsDouble() > data.get("feeSectionEnd").getAsDouble()) {
                throw new StubServer.Fail(1, "最低租金不能高于最高租金");
            }
            for (String field : new String[]{"roomName", "acreage", "balconyNum", "hallNum", "loculusNum", "toiletNum",
                    "decorate", "orientation", "title", "remark", "feeSectionStart", "feeSectionEnd"}) {
                if (data.has(field)) {
                    room.add(field, data.get(field));
                }
            }
            if (data.has("configs")) {
                JsonArray codes = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("configs")) {
                    if (e.getAsJsonObject().get("select").getAsInt() == 1) {
                        codes.add(e.getAsJsonObject().get("code"));
                    }
                }
                room.add("configs", codes);
            }
            return "保存成功";
        });

        server.route("roomImg/upload", request -> {
            JsonObject building = store.find("buildings", "buildId", request.param("buildId"));
            if (building == null || !building.get("userId").getAsString().equals(request.user().get("userId").getAsString())) {
                throw new StubServer.Fail(1, "楼栋不存在");
            }
            try {
                Base64.getDecoder().decode(request.param("photoData"));
            } catch (IllegalArgumentException e) {
                throw new StubServer.Fail(1, "图片数据有误");
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id", store.nextId("photos"));
            photo.add("buildId", building.get("buildId"));
            photo.addProperty("data", request.param("photoData"));
            store.list("photos").add(photo);
            JsonObject reply = new JsonObject();
            reply.addProperty("url", base + "roomImg/photo?id=" + photo.get("id").getAsInt());
            return reply;
        });

        // The address that upload hands out: the stored picture itself.
        server.route("roomImg/photo", request -> {
            JsonObject photo = store.find("photos", "id", request.param("id"));
            if (photo == null) {
                throw new StubServer.Fail(404, "图片不存在");
            }
            return Base64.getDecoder().decode(photo.get("data").getAsString());
        });

        // The room's whole photo list: what is sent replaces what was stored.
        server.route("roomImg/imgAdd", request -> {
            JsonObject data = json(request.param("data"));
            JsonObject room = room(store, request.user(), data.has("roomId") ? data.get("roomId").getAsString() : null);
            JsonArray list = data.has("list") ? data.getAsJsonArray("list") : new JsonArray();
            if (list.size() > 8) {
                throw new StubServer.Fail(1, "最多8张图片");
            }
            JsonArray images = new JsonArray();
            for (JsonElement e : list) {
                JsonObject image = new JsonObject();
                image.add("url", e.getAsJsonObject().get("url"));
                image.add("imgTitle", e.getAsJsonObject().get("imgTitle"));
                images.add(image);
            }
            room.add("images", images);
            return "保存成功";
        });

        server.route("room/getRoomInfo", request -> {
            JsonObject room = room(store, request.user(), request.param("roomId"));
            JsonObject building = store.find("buildings", "buildId", room.get("buildId").getAsString());
            JsonObject info = new JsonObject();
            info.add("buildName", building.get("buildName"));
            info.add("address", building.get("address"));
            for (String field : new String[]{"roomName", "floor", "loculusNum", "hallNum", "toiletNum", "status", "installLock"}) {
                info.add(field, room.get(field));
            }
            // The template a lease of the room is signed on: the landlord's default one.
            for (JsonElement e : store.list("contractTemplates")) {
                JsonObject template = e.getAsJsonObject();
                if (template.get("userId").getAsString().equals(building.get("userId").getAsString())
                        && template.get("temDefault").getAsInt() == 1) {
                    info.add("templateId", template.get("templateId"));
                    info.add("templateName", template.get("templateName"));
                }
            }
            return info;
        });

        // status 2 freezes the room, 0 thaws it; a rented room (1) stays as it is.
        server.route("room/freezeRoom", request -> {
            JsonObject room = room(store, request.user(), request.param("roomId"));
            int status = request.intParam("status");
            if (status != 0 && status != 2) {
                throw new StubServer.Fail(1, "参数有误: status");
            }
            if (room.has("status") && room.get("status").getAsInt() == 1) {
                throw new StubServer.Fail(1, "房间已出租，不能冻结");
            }
            room.addProperty("status", status);
            return status == 2 ? "冻结成功" : "解冻成功";
        });

        // The days that the door permission runs on past the rent's end (the room page sends
        // them as "date").
        server.route("room/postpone", request -> {
            JsonObject room = room(store, request.user(), request.param("roomId"));
            int days = request.intParam(request.optParam("days", null) == null ? "date" : "days");
            if (days < 0) {
                throw new StubServer.Fail(1, "参数有误: days");
            }
            room.addProperty("postponeDays", days);
            return "设置成功";
        });

        server.route("room/openRoom", request -> {
            JsonObject room = room(store, request.user(), request.param("roomId"));
            if (room.get("installLock").getAsInt() == 0) {
                throw new StubServer.Fail(1, "该房间未安装门锁");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", store.nextId("lockOrders"));
            order.add("roomId", room.get("roomId"));
            order.addProperty("opened", room.get("lockOnline").getAsBoolean());
            store.list("lockOrders").add(order);
            JsonObject reply = new JsonObject();
            reply.addProperty("data", order.get("id").getAsString());
            return reply;
        });

        // What the lock (or the entrance guard, GuardsApi's rke/openRke) reported for an opening
        // order: code 0 once opened, 10002 for no such order.
        server.route("yylock/openback", request -> {
            JsonObject user = request.user();
            JsonObject order = store.find("lockOrders", "id", request.param("data"));
            if (order == null) {
                throw new StubServer.Fail(10002, "开门指令不存在");
            }
            if (order.has("rkeId")) {
                GuardsApi.guard(store, user, order.get("rkeId").getAsString());
            } else {
                room(store, user, order.get("roomId").getAsString());
            }
            if (!order.get("opened").getAsBoolean()) {
                throw new StubServer.Fail(1, order.has("rkeId") ? "门禁尚未响应" : "门锁尚未响应");
            }
            return "开门成功";
        });
    }

    /** The landlord's room with that id. */
    static JsonObject room(Store store, JsonObject user, String roomId) throws StubServer.Fail {
        JsonObject room = store.find("rooms", "roomId", roomId);
        JsonObject building = room == null ? null : store.find("buildings", "buildId", room.get("buildId").getAsString());
        if (building == null || !building.get("userId").getAsString().equals(user.get("userId").getAsString())) {
            throw new StubServer.Fail(1, "房间不存在");
        }
        return room;
    }

    /** A list of the record; empty when it has none yet. */
    private static JsonArray array(JsonObject record, String name) {
        return record.has(name) ? record.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject json(String text) throws StubServer.Fail {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new StubServer.Fail(1, "参数有误: data");
        }
    }
}
