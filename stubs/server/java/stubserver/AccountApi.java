package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * The account endpoints: logging in, SMS codes, changing the phone, feedback.
 */
class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int LOCK_AFTER = 5;

    static void register(StubServer server) {
        Store store = server.store();

        // Password login: pwd is the MD5 of the password, as the app sends it. A wrong password
        // is code 6; the LOCK_AFTER-th wrong one in a row locks the password (code 7) until it is
        // reset (pwd/resetPwd).
        server.route("pwd/login", request -> {
            JsonObject user = store.find("users", "phone", request.param("phone"));
            if (user == null) {
                throw new StubServer.Fail(6, "手机号或密码错误");
            }
            int errors = user.has("pwdErrors") ? user.get("pwdErrors").getAsInt() : 0;
            if (errors < LOCK_AFTER && user.get("pwd").getAsString().equalsIgnoreCase(request.param("pwd"))) {
                user.remove("pwdErrors");
                return session(user);
            }
            if (errors < LOCK_AFTER) {
                user.addProperty("pwdErrors", ++errors);
            }
            if (errors >= LOCK_AFTER) {
                throw new StubServer.Fail(7, "密码已锁定");
            }
            throw new StubServer.Fail(6, "密码错误，还可以输入" + (LOCK_AFTER - errors) + "次");
        });

        server.route("sms/sendPhoneCode", request -> {
            request.user();
            return sendCode(store, request.param("phone"));
        });

        server.route("user/changePhone", request -> {
            JsonObject user = request.user();
            String phone = request.param("phone");
            checkCode(store, phone, request.param("code"));
            JsonObject other = store.find("users", "phone", phone);
            if (other != null && other != user) {
                throw new StubServer.Fail(1, "该手机号已被其他账号使用");
            }
            user.addProperty("phone", phone);
            return "修改成功";
        });

        server.route("app/suggestion", request -> {
            JsonObject user = request.user();
            String content = request.param("content");
            if (content.length() < 10 || content.length() > 200) {
                throw new StubServer.Fail(1, "反馈内容为10到200个字");
            }
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("id", store.nextId("suggestions"));
            suggestion.addProperty("userId", user.get("userId").getAsString());
            suggestion.addProperty("type", request.intParam("type"));
            suggestion.addProperty("content", content);
            store.list("suggestions").add(suggestion);
            return String.valueOf(suggestion.get("id").getAsInt());
        });
    }

    /** A new token for the account; what the app keeps as LoginBean. */
    static JsonObject session(JsonObject user) {
        user.addProperty("accessToken", UUID.randomUUID().toString().replace("-", ""));
        JsonObject login = new JsonObject();
        login.add("userId", user.get("userId"));
        login.add("accessToken", user.get("accessToken"));
        login.add("phone", user.get("phone"));
        return login;
    }

    /** "Sends" a 6-digit code: keeps it for the phone and prints it. */
    static String sendCode(Store store, String phone) throws StubServer.Fail {
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new StubServer.Fail(1, "手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject sms = store.find("smsCodes", "phone", phone);
        if (sms == null) {
            sms = new JsonObject();
            sms.addProperty("phone", phone);
            store.list("smsCodes").add(sms);
        }
        sms.addProperty("code", code);
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
        return "发送成功";
    }

    /** Checks and uses up the code last sent to the phone. */
    static void checkCode(Store store, String phone, String code) throws StubServer.Fail {
        JsonObject sms = store.find("smsCodes", "phone", phone);
        if (sms == null || !sms.get("code").getAsString().equals(code)) {
            throw new StubServer.Fail(1, "验证码错误");
        }
        store.list("smsCodes").remove(sms);
    }
}
