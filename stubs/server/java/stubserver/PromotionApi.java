package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * Promotion: publishing a landlord's vacant rooms (showhouse/*) and the facts of the building and
 * room posters shared to WeChat (friends/*). A room is vacant while no contract of it that has
 * not been quit runs to today or later; publishing marks it "published" in the store.
 */
class PromotionApi {

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-promotion.json");

        // The landlord's buildings whose name holds the search text (all of them for none).
        server.route("showhouse/buildList", request -> {
            String userId = request.user().get("userId").getAsString();
            String name = request.optParam("buildName", "").trim();
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("buildings")) {
                JsonObject building = e.getAsJsonObject();
                if (userId.equals(text(building, "userId")) && text(building, "buildName").contains(name)) {
                    JsonObject item = new JsonObject();
                    item.add("buildId", building.get("buildId"));
                    item.add("buildName", building.get("buildName"));
                    list.add(item);
                }
            }
            return list;
        });

        // The vacant rooms of one building; isPublish 1 published, 2 not yet.
        server.route("showhouse/roomList", request -> {
            JsonObject building = building(store, request.user(), request.param("buildId"));
            JsonArray list = new JsonArray();
            for (JsonObject room : vacantRooms(store, building)) {
                JsonObject item = new JsonObject();
                item.add("roomId", room.get("roomId"));
                item.add("houseNum", room.get("roomName"));
                item.addProperty("floor", number(room, "floor"));
                item.addProperty("isPublish", isTrue(room, "published") ? "1" : "2");
                list.add(item);
            }
            return list;
        });

        // roomId: comma-separated ids; every room must be the landlord's, vacant and not yet published.
        server.route("showhouse/publish", request -> {
            JsonObject user = request.user();
            String[] ids = request.param("roomId").split(",");
            JsonObject[] rooms = new JsonObject[ids.length];
            for (int i = 0; i < ids.length; i++) {
                rooms[i] = room(store, user, ids[i].trim());
                if (!vacant(store, rooms[i])) {
                    throw new StubServer.Fail(1, "房间" + text(rooms[i], "roomName") + "已出租");
                }
                if (isTrue(rooms[i], "published")) {
                    throw new StubServer.Fail(1, "房间" + text(rooms[i], "roomName") + "已发布");
                }
            }
            for (JsonObject room : rooms) {
                room.addProperty("published", true);
            }
            return "发布成功";
        });

        // The landlord's buildings, each with its vacant rooms.
        server.route("friends/buildList", request -> {
            String userId = request.user().get("userId").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("buildings")) {
                JsonObject building = e.getAsJsonObject();
                if (userId.equals(text(building, "userId"))) {
                    JsonObject item = group(store, building, 0, Integer.MAX_VALUE);
                    item.add("roomLists", item.remove("list"));
                    list.add(item);
                }
            }
            return list;
        });

        // The facts of a building's poster.
        server.route("friends/buildInfo", request -> {
            JsonObject building = building(store, request.user(), request.param("buildId"));
            JsonObject info = new JsonObject();
            info.add("buildName", building.get("buildName"));
            info.add("wxcodeurl", building.get("wxcodeurl"));
            return info;
        });

        // With a buildId: one page of that building's vacant rooms. Without one (0): one page of
        // the landlord's buildings, each with all its vacant rooms, for choosing a room.
        server.route("friends/roomList", request -> {
            JsonObject user = request.user();
            int page = Math.max(1, Integer.parseInt(request.optParam("page", "1")));
            int size = Math.max(1, Integer.parseInt(request.optParam("pageSize", "16")));
            String buildId = request.optParam("buildId", "0");
            if (!"0".equals(buildId)) {
                return group(store, building(store, user, buildId), (page - 1) * size, size);
            }
            JsonArray list = new JsonArray();
            int index = 0;
            for (JsonElement e : store.list("buildings")) {
                JsonObject building = e.getAsJsonObject();
                if (text(building, "userId").equals(user.get("userId").getAsString())
                        && index++ >= (page - 1) * size && list.size() < size) {
                    list.add(group(store, building, 0, Integer.MAX_VALUE));
                }
            }
            return list;
        });

        // The facts of a room's poster: the room's, and its building's name, floors and elevator.
        server.route("friends/roomInfo", request -> {
            JsonObject room = room(store, request.user(), request.param("roomId"));
            JsonObject building = store.find("buildings", "buildId", room.get("buildId").getAsString());
            JsonObject info = new JsonObject();
            for (String key : new String[]{"roomName", "title", "feeSectionStart", "feeSectionEnd",
                    "acreage", "loculusNum", "hallNum", "toiletNum", "balconyNum", "orientation",
                    "floor", "decorate", "imagePath", "wxcodeurl"}) {
                info.add(key, room.get(key));
            }
            for (String fee : new String[]{"feeSectionStart", "feeSectionEnd"}) {
                if (text(room, fee).isEmpty()) {
                    info.addProperty(fee, "0"); // no rent set: the poster says negotiable
                }
            }
            info.add("buildName", building.get("buildName"));
            info.add("floorNum", building.get("floorNum"));
            info.add("elevator", building.get("elevator"));
            info.addProperty("status", vacant(store, room) ? 1 : 2);
            return info;
        });
    }

    /** A building with the rooms [from, from + count) of its vacant ones, as {id, name}. */
    private static JsonObject group(Store store, JsonObject building, int from, int count) {
        JsonObject group = new JsonObject();
        group.add("buildId", building.get("buildId"));
        group.add("buildName", building.get("buildName"));
        JsonArray rooms = new JsonArray();
        JsonObject[] vacant = vacantRooms(store, building);
        for (int i = from; i < vacant.length && rooms.size() < count; i++) {
            JsonObject item = new JsonObject();
            item.add("roomId", vacant[i].get("roomId"));
            item.add("roomName", vacant[i].get("roomName"));
            rooms.add(item);
        }
        group.add("list", rooms);
        return group;
    }

    private static JsonObject[] vacantRooms(Store store, JsonObject building) {
        java.util.List<JsonObject> rooms = new java.util.ArrayList<>();
        for (JsonElement e : store.list("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (text(room, "buildId").equals(text(building, "buildId")) && vacant(store, room)) {
                rooms.add(room);
            }
        }
        return rooms.toArray(new JsonObject[0]);
    }

    /** No contract of the room that has not been quit ends today or later. */
    private static boolean vacant(Store store, JsonObject room) {
        String today = LocalDate.now().toString();
        for (JsonElement e : store.list("contracts")) {
            JsonObject contract = e.getAsJsonObject();
            if (text(contract, "roomId").equals(text(room, "roomId")) && !contract.has("quitDate")
                    && (!contract.has("endDate") || text(contract, "endDate").compareTo(today) >= 0)) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject building(Store store, JsonObject user, String id) throws StubServer.Fail {
        JsonObject building = store.find("buildings", "buildId", id);
        if (building == null || !text(building, "userId").equals(user.get("userId").getAsString())) {
            throw new StubServer.Fail(1, "楼栋不存在");
        }
        return building;
    }

    private static JsonObject room(Store store, JsonObject user, String id) throws StubServer.Fail {
        JsonObject room = store.find("rooms", "roomId", id);
        if (room == null) {
            throw new StubServer.Fail(1, "房间不存在");
        }
        building(store, user, room.get("buildId").getAsString());
        return room;
    }

    private static String text(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }

    private static int number(JsonObject record, String field) {
        return text(record, field).isEmpty() ? 0 : record.get(field).getAsInt();
    }

    private static boolean isTrue(JsonObject record, String field) {
        return record.has(field) && record.get(field).getAsBoolean();
    }
}
