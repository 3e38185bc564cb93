package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Short-term rental (worder/*): the landlord's short-term rooms (rooms with shortStu 1, listed
 * while lockStatus is 1, delisted at 2) and their orders (collection shortOrders, each with its
 * guests). Statuses: 1 booked, 2 checked in, 3 checked out, 4 cancelled, 5 completed. An order
 * holds its room from checkInBeginTime up to the day before checkInEndTime, unless cancelled.
 */
class ShortRentApi {

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-shortrent.json");

        // The sales-control board of a month: one page of the rooms listed or delisted, each with
        // one entry per day, and per day the count of those rooms still free.
        server.route("worder/loadorders", request -> {
            String userId = request.user().get("userId").getAsString();
            LocalDate first = LocalDate.of(request.intParam("year"), request.intParam("month"), 1);
            String lockStatus = request.param("lockStatus");
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : rooms(store, userId)) {
                if (text(room, "shortStu").equals("1") && text(room, "lockStatus").equals(lockStatus)) {
                    rooms.add(room);
                }
            }
            JsonArray count = new JsonArray();
            for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
                int free = 0;
                for (JsonObject room : rooms) {
                    free += holder(store, room, day) == null ? 1 : 0;
                }
                JsonObject entry = new JsonObject();
                entry.addProperty(day.toString(), free);
                count.add(entry);
            }
            int page = Math.max(1, request.intParam("page"));
            int size = Math.max(1, request.intParam("pageSize"));
            JsonArray orders = new JsonArray();
            for (int i = (page - 1) * size; i < rooms.size() && orders.size() < size; i++) {
                JsonObject room = rooms.get(i);
                JsonObject row = names(store, room);
                row.add("roomId", room.get("roomId"));
                JsonArray days = new JsonArray();
                for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
                    JsonObject order = holder(store, room, day);
                    JsonObject cell = names(store, room);
                    cell.addProperty("thisdate", day.toString());
                    cell.addProperty("orderStatus", order == null ? 0 : order.get("orderStatus").getAsInt());
                    if (order != null) {
                        cell.add("reserveName", order.get("reserveName"));
                        cell.add("orderNo", order.get("orderNo"));
                    }
                    days.add(cell);
                }
                row.add("list", days);
                orders.add(row);
            }
            JsonObject board = new JsonObject();
            board.add("count", count);
            board.add("orders", orders);
            board.addProperty("page", String.valueOf(page));
            board.addProperty("pagesize", String.valueOf(size));
            board.addProperty("totalCount", rooms.size());
            board.addProperty("totalPage", (rooms.size() + size - 1) / size);
            return board;
        });

        // One page of the landlord's orders of a status (all for none), newest first.
        server.route("worder/getOrderListForPage", request -> {
            String status = request.optParam("orderStatus", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : orders(store, request.user().get("userId").getAsString())) {
                if (status.isEmpty() || text(order, "orderStatus").equals(status)) {
                    found.add(order);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("list", page(store, found, request, "checkInBeginTime", "checkInEndTime"));
            return reply;
        });

        // One order of the landlord with its guests.
        server.route("worder/getoneorder", request -> {
            String id = request.param("orderId");
            for (JsonObject order : orders(store, request.user().get("userId").getAsString())) {
                if (text(order, "orderId").equals(id)) {
                    JsonObject info = new JsonObject();
                    JsonObject facts = order.deepCopy();
                    JsonElement guests = facts.remove("guests");
                    info.add("order", facts);
                    info.add("guests", guests == null ? new JsonArray() : guests);
                    return info;
                }
            }
            throw new StubServer.Fail(1, "订单不存在");
        });

        // One page of the orders of a status placed in a month (orderDate yyyy-M; all months for
        // none), newest first, with the room fee of all of them. The app's path has a space in it.
        server.route("worder/ getFinishOrderList", request -> {
            String status = request.param("orderStatus");
            String month = request.optParam("orderDate", "");
            String prefix = "";
            if (!month.isEmpty()) {
                String[] parts = month.split("-");
                try {
                    prefix = String.format(Locale.ROOT, "%04d-%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                } catch (RuntimeException e) {
                    throw new StubServer.Fail(1, "参数有误: orderDate");
                }
            }
            List<JsonObject> found = new ArrayList<>();
            double total = 0;
            for (JsonObject order : orders(store, request.user().get("userId").getAsString())) {
                if (text(order, "orderStatus").equals(status) && text(order, "orderDate").startsWith(prefix)) {
                    found.add(order);
                    total += order.get("orderMoney").getAsDouble();
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("list", page(store, found, request, "orderNo", "orderMoney"));
            reply.addProperty("countRoomMoney", String.format(Locale.ROOT, "%.2f", total));
            return reply;
        });
    }

    /** The page asked for of the orders, newest first, as rows with their room and the fields named. */
    private static JsonArray page(Store store, List<JsonObject> orders, StubServer.Request request, String... fields)
            throws StubServer.Fail {
        orders.sort((a, b) -> text(b, "orderDate").compareTo(text(a, "orderDate")));
        int page = Math.max(1, request.intParam("page"));
        int size = Math.max(1, request.intParam("pageSize"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < orders.size() && rows.size() < size; i++) {
            JsonObject order = orders.get(i);
            JsonObject row = names(store, store.find("rooms", "roomId", text(order, "roomId")));
            for (String field : new String[]{"orderId", "orderStatus", "orderDate"}) {
                row.add(field, order.get(field));
            }
            for (String field : fields) {
                row.add(field, order.get(field));
            }
            rows.add(row);
        }
        return rows;
    }

    /** The landlord's rooms, in the order of the store. */
    private static List<JsonObject> rooms(Store store, String userId) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement e : store.list("rooms")) {
            JsonObject room = e.getAsJsonObject();
            JsonObject building = store.find("buildings", "buildId", text(room, "buildId"));
            if (building != null && text(building, "userId").equals(userId)) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /** The orders of the landlord's rooms. */
    private static List<JsonObject> orders(Store store, String userId) {
        List<String> roomIds = new ArrayList<>();
        for (JsonObject room : rooms(store, userId)) {
            roomIds.add(text(room, "roomId"));
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : store.list("shortOrders")) {
            if (roomIds.contains(text(e.getAsJsonObject(), "roomId"))) {
                orders.add(e.getAsJsonObject());
            }
        }
        return orders;
    }

    /** The order that holds the room on that day, or null. */
    private static JsonObject holder(Store store, JsonObject room, LocalDate day) {
        for (JsonElement e : store.list("shortOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (text(order, "roomId").equals(text(room, "roomId")) && !text(order, "orderStatus").equals("4")
                    && LocalDate.parse(text(order, "checkInBeginTime")).compareTo(day) <= 0
                    && LocalDate.parse(text(order, "checkInEndTime")).isAfter(day)) {
                return order;
            }
        }
        return null;
    }

    /** {buildName, roomName} of a room. */
    private static JsonObject names(Store store, JsonObject room) {
        JsonObject names = new JsonObject();
        names.add("buildName", store.find("buildings", "buildId", text(room, "buildId")).get("buildName"));
        names.add("roomName", room.get("roomName"));
        return names;
    }

    private static String text(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }
}
