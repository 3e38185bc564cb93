package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The start: logging in with an SMS code, resetting a forgotten password, logging out, the
 * account's own information, its room counts and crash logs. (Password login is AccountApi's.)
 */
class StartApi {

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-start.json");

        // A code to log in with, or to reset the password with: only for an account's phone.
        StubServer.Handler sendCode = request -> {
            String phone = request.param("phone");
            account(store, phone);
            return AccountApi.sendCode(store, phone);
        };
        server.route("sms/sendCode", sendCode);
        server.route("sms/sendPwdCode", sendCode);

        server.route("user/login", request -> {
            JsonObject user = account(store, request.param("phone"));
            AccountApi.checkCode(store, request.param("phone"), request.param("code"));
            return AccountApi.session(user);
        });

        // A new password (sent as typed) with the code; it ends a lock, and is kept as its MD5.
        server.route("pwd/resetPwd", request -> {
            JsonObject user = account(store, request.param("phone"));
            AccountApi.checkCode(store, request.param("phone"), request.param("pwd_code"));
            String pwd = request.param("pwdNew");
            if (!pwd.equals(request.param("checkPwd"))) {
                throw new StubServer.Fail(1, "两次输入的密码不一致");
            }
            user.addProperty("pwd", md5(pwd));
            user.remove("pwdErrors");
            return "密码重置成功";
        });

        server.route("user/loginOut", request -> {
            request.user().remove("accessToken");
            return "退出成功";
        });

        server.route("user/getUserInfo", request -> {
            JsonObject info = request.user().deepCopy();
            info.remove("pwd");
            info.remove("pwdErrors");
            info.remove("accessToken");
            return info;
        });

        // The account's rooms: all, rented (a contract holds them), vacant, frozen (status 2), the
        // rented ones whose contract has ended (overdue) or ends within 30 days (expire), and the
        // one room's id; its bills to receive (notpay) and overdue (billOverdue).
        server.route("index/operatorRoomStat", request -> {
            String userId = request.user().get("userId").getAsString();
            int total = 0;
            int use = 0;
            int fault = 0;
            int overdue = 0;
            int expire = 0;
            int oneRoomId = 0;
            for (JsonElement e : store.list("rooms")) {
                JsonObject room = e.getAsJsonObject();
                JsonObject building = store.find("buildings", "buildId", room.get("buildId").getAsString());
                if (building == null || !building.get("userId").getAsString().equals(userId)) {
                    continue;
                }
                total++;
                oneRoomId = room.get("roomId").getAsInt();
                if (QuitRentApi.current(store, room.get("roomId").getAsString()) != null) {
                    use++;
                    int expiry = HomeApi.expiry(store, room);
                    overdue += expiry == 4 ? 1 : 0;
                    expire += expiry == 3 ? 1 : 0;
                } else if (room.has("status") && room.get("status").getAsInt() == 2) {
                    fault++;
                }
            }
            int notpay = 0;
            int billOverdue = 0;
            for (JsonElement e : store.list("bills")) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.get("userId").getAsString().equals(userId)) {
                    notpay += bill.get("result").getAsInt() == 0 ? 1 : 0;
                    billOverdue += bill.get("result").getAsInt() == 101 ? 1 : 0;
                }
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("total", total);
            stat.addProperty("use", use);
            stat.addProperty("free", total - use - fault);
            stat.addProperty("fault", fault);
            stat.addProperty("notpay", notpay);
            stat.addProperty("billOverdue", billOverdue);
            stat.addProperty("overdue", overdue);
            stat.addProperty("expire", expire);
            stat.addProperty("oneRoomId", total == 1 ? oneRoomId : 0);
            return stat;
        });

        server.route("app/log", request -> {
            JsonObject log = new JsonObject();
            log.addProperty("id", store.nextId("crashLogs"));
            log.add("userId", request.user().get("userId"));
            log.addProperty("errorMsg", request.param("errorMsg"));
            store.list("crashLogs").add(log);
            return "上传成功";
        });
    }

    /** The account with that phone. */
    static JsonObject account(Store store, String phone) throws StubServer.Fail {
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            throw new StubServer.Fail(1, "该手机号未注册");
        }
        return user;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
