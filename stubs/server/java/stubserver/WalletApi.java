package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The landlord's wallet: the bound bank card, the balance, withdrawals and their records, and the
 * real-person check that a withdrawal needs. Banks are known by the first digits of their cards.
 * The check's token is issued here; the verification service itself is not rebuilt, so no check
 * is ever confirmed and the result stays "not passed".
 */
class WalletApi {

    static void register(StubServer server) {
        Store store = server.store();
        store.seed("seed-wallet.json");

        server.route("cash/getBossBalance", request -> {
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", balance(store, request.user()));
            return balance;
        });

        server.route("bankcard/getBankcard", request -> {
            JsonObject card = card(store, request.user());
            return card == null ? null : view(store, card);
        });

        server.route("bankcard/getBankTypeList", request -> {
            request.user();
            JsonArray list = new JsonArray();
            for (JsonElement bank : store.list("bankTypes")) {
                list.add(bankView(bank.getAsJsonObject()));
            }
            return list;
        });

        server.route("bankcard/getBankcardInfoByNo", request -> {
            request.user();
            return bankView(bankOfNumber(store, request.param("bankcardNo")));
        });

        server.route("bankcard/bindBankcard", request -> {
            JsonObject user = request.user();
            if (card(store, user) != null) {
                throw new StubServer.Fail(1, "已绑定银行卡");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", store.nextId("bankcards"));
            card.add("userId", user.get("userId"));
            fill(store, card, request, false);
            card.add("cardholder", user.get("realName"));
            store.list("bankcards").add(card);
            return view(store, card);
        });

        server.route("bankcard/updBankcard", request -> {
            JsonObject user = request.user();
            JsonObject card = card(store, user);
            if (card == null) {
                throw new StubServer.Fail(1, "未绑定银行卡");
            }
            boolean enterprise = request.intParam("type") == 2;
            fill(store, card, request, enterprise);
            card.add("cardholder", user.get(enterprise ? "businessName" : "realName"));
            return "修改成功";
        });

        server.route("bankcard/updSubbranch", request -> {
            JsonObject card = card(store, request.user());
            if (card == null || !card.get("id").getAsString().equals(request.param("bankId"))) {
                throw new StubServer.Fail(1, "银行卡不存在");
            }
            card.addProperty("subbranch", request.param("subbranch"));
            return "修改成功";
        });

        server.route("cash/applyCash", request -> {
            JsonObject user = request.user();
            BigDecimal amount;
            try {
                amount = new BigDecimal(request.param("balance")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new StubServer.Fail(1, "提现金额有误");
            }
            JsonObject card = card(store, user);
            if (card == null) {
                throw new StubServer.Fail(1, "请先绑定银行卡");
            }
            BigDecimal balance = BigDecimal.valueOf(balance(store, user));
            if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
                throw new StubServer.Fail(1, "提现金额超出可提现余额");
            }
            wallet(store, user).addProperty("balance", balance.subtract(amount).doubleValue());
            JsonObject cash = new JsonObject();
            cash.addProperty("id", store.nextId("withdrawals"));
            cash.add("userId", user.get("userId"));
            cash.addProperty("cashFee", amount.doubleValue());
            cash.add("bankValue", card.get("bankValue"));
            cash.addProperty("timeStart", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            cash.addProperty("state", 1);
            store.list("withdrawals").add(cash);
            JsonObject applied = new JsonObject();
            applied.add("bankName", bank(store, card.get("bankValue").getAsString()).get("name"));
            applied.addProperty("amount", amount.toPlainString());
            return applied;
        });

        // Newest first; state, when given, keeps only the records in that state.
        server.route("cash/getCashList", request -> {
            String userId = request.user().get("userId").getAsString();
            String state = request.optParam("state", null);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("withdrawals")) {
                JsonObject cash = e.getAsJsonObject();
                if (cash.get("userId").getAsString().equals(userId)
                        && (state == null || cash.get("state").getAsString().equals(state))) {
                    mine.add(cash);
                }
            }
            mine.sort((a, b) -> b.get("timeStart").getAsString().compareTo(a.get("timeStart").getAsString()));
            int page = Math.max(1, Integer.parseInt(request.optParam("page", "1")));
            int pageSize = Math.max(1, Integer.parseInt(request.optParam("pageSize", "16")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(mine.size(), page * pageSize); i++) {
                JsonObject cash = mine.get(i);
                JsonObject item = new JsonObject();
                item.add("cashId", cash.get("id"));
                item.add("cashFee", cash.get("cashFee"));
                item.add("timeStart", cash.get("timeStart"));
                item.add("state", cash.get("state"));
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });

        server.route("personAuth/getRPBasicToken", request -> {
            JsonObject check = new JsonObject();
            check.addProperty("id", store.nextId("authChecks"));
            check.add("userId", request.user().get("userId"));
            check.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            check.addProperty("state", 0);
            store.list("authChecks").add(check);
            JsonObject token = new JsonObject();
            token.add("token", check.get("token"));
            return token;
        });

        server.route("personAuth/getAuthResult", request -> {
            String userId = request.user().get("userId").getAsString();
            JsonObject latest = null;
            for (JsonElement e : store.list("authChecks")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                    latest = e.getAsJsonObject();
                }
            }
            if (latest == null) {
                throw new StubServer.Fail(1, "请先发起实人认证");
            }
            JsonObject result = new JsonObject();
            result.add("state", latest.get("state"));
            result.addProperty("conclusions", latest.get("state").getAsInt() == 1 ? "实人认证通过" : "实人认证未通过");
            return result;
        });
    }

    /** The card fields of a bind or change request; the phone may be left out of an enterprise card. */
    private static void fill(Store store, JsonObject card, StubServer.Request request, boolean noPhone)
            throws StubServer.Fail {
        String number = request.param("bankcardNo");
        if (!number.matches("\\d{16,19}")) {
            throw new StubServer.Fail(1, "银行卡号有误");
        }
        String value = request.param("bankType");
        if (bank(store, value) == null) {
            throw new StubServer.Fail(1, "请选择开户银行");
        }
        String phone = request.optParam("phone", "");
        if (!noPhone && !phone.matches("1[3-9]\\d{9}")) {
            throw new StubServer.Fail(1, "手机号格式不正确");
        }
        card.addProperty("bankcardNo", number);
        card.addProperty("bankValue", value);
        card.addProperty("phone", phone);
        card.addProperty("subbranch", request.optParam("subbranch", "").trim());
    }

    private static JsonObject card(Store store, JsonObject user) {
        return store.find("bankcards", "userId", user.get("userId").getAsString());
    }

    /** A card as the app reads it (BindBankBean). */
    private static JsonObject view(Store store, JsonObject card) {
        JsonObject view = new JsonObject();
        view.add("bankId", card.get("id"));
        view.add("bankcardNo", card.get("bankcardNo"));
        view.add("bankType", bank(store, card.get("bankValue").getAsString()).get("name"));
        view.add("subbranch", card.get("subbranch"));
        view.add("phone", card.get("phone"));
        view.add("cardholder", card.get("cardholder"));
        return view;
    }

    private static JsonObject bank(Store store, String value) {
        return store.find("bankTypes", "value", value);
    }

    /** The bank whose card numbers start as this one does. */
    private static JsonObject bankOfNumber(Store store, String number) throws StubServer.Fail {
        for (JsonElement e : store.list("bankTypes")) {
            for (JsonElement bin : e.getAsJsonObject().getAsJsonArray("bins")) {
                if (number.startsWith(bin.getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new StubServer.Fail(1, "无法识别该银行卡，请核对卡号");
    }

    /** A bank as the app reads it (BankTypeBean). */
    private static JsonObject bankView(JsonObject bank) {
        JsonObject view = new JsonObject();
        view.add("name", bank.get("name"));
        view.add("code", bank.get("code"));
        view.add("value", bank.get("value"));
        return view;
    }

    private static JsonObject wallet(Store store, JsonObject user) {
        JsonObject wallet = store.find("wallets", "userId", user.get("userId").getAsString());
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.add("userId", user.get("userId"));
            wallet.addProperty("balance", 0);
            store.list("wallets").add(wallet);
        }
        return wallet;
    }

    private static double balance(Store store, JsonObject user) {
        return wallet(store, user).get("balance").getAsDouble();
    }
}
