package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The people on a landlord's contracts: the list of a contract, and one person's details.
 */
class TenantApi {

    static void register(StubServer server) {
        Store store = server.store();

        server.route("lessee/userlList", request -> {
            JsonObject contract = contract(store, request.user(), request.param("contractId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : contract.getAsJsonArray("lessees")) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject person = person(store, entry);
                JsonObject item = new JsonObject();
                item.addProperty("name", person.has("authFlag") && person.get("authFlag").getAsInt() == 1
                        ? person.get("realName").getAsString() : "未认证");
                item.add("phone", person.get("phone"));
                item.add("type", entry.get("type"));
                list.add(item);
            }
            return list;
        });

        server.route("lessee/userInfo", request -> {
            JsonObject contract = contract(store, request.user(), request.param("contractId"));
            String phone = request.param("phone");
            for (JsonElement e : contract.getAsJsonArray("lessees")) {
                JsonObject entry = e.getAsJsonObject();
                if (entry.get("phone").getAsString().equals(phone)) {
                    JsonObject detail = person(store, entry).deepCopy();
                    detail.addProperty("type", entry.get("type").getAsInt() == 1 ? "租户" : "同住人");
                    detail.add("createTime", contract.get("beginDate"));
                    return detail;
                }
            }
            throw new StubServer.Fail(1, "该合同没有此租户");
        });
    }

    /** The person on a lease's entry, or for someone with no account yet the entry's phone alone. */
    private static JsonObject person(Store store, JsonObject entry) {
        JsonObject person = store.find("people", "phone", entry.get("phone").getAsString());
        if (person == null) {
            person = new JsonObject();
            person.add("phone", entry.get("phone"));
        }
        return person;
    }

    /** The landlord's contract with that id. */
    static JsonObject contract(Store store, JsonObject user, String id) throws StubServer.Fail {
        JsonObject contract = store.find("contracts", "id", id);
        if (contract == null || !contract.get("userId").getAsString().equals(user.get("userId").getAsString())) {
            throw new StubServer.Fail(1, "合同不存在");
        }
        return contract;
    }
}
