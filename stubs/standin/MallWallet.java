/*
 * The mall user's wallet on the stand-in mall server: "wallets" (one per userId: walletPwd,
 * balance as text with two decimals), its movements "walletRecords", recharges waiting for the
 * payer ("recharges"), the bank list "banks", the user's "bankCards" and cash-outs ("withdraws"),
 * and Alipay's notify of a paid order string (posted by the Alipay stand-in to its notify_url): a
 * recharge then goes into the wallet, an order is paid (MallOrders).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;

final class MallWallet {

    private static final String NOTIFY = "https://api.example/app/public/pay/alipayNotify";

    private MallWallet() {
    }

    static void register(final MallServer server) {
        final JsonObject state = server.state;
        server.route("GET api.example/app/user/wallet/getWallet", (call, user) -> {
            JsonObject wallet = wallet(state, user);
            return wallet == null ? noWallet() : MallServer.success(StandIn.pick(wallet, "balance"));
        });
        server.route("POST api.example/app/user/wallet/create", (call, user) -> {
            if (wallet(state, user) != null) return MallServer.envelope(0, "钱包已存在", "WALLET__FAIL_003", null);
            JsonObject wallet = StandIn.copy(call, MallUser.owned(user), "walletPwd");
            wallet.addProperty("balance", "0.00");
            state.getAsJsonArray("wallets").add(wallet);
            return MallServer.success(null);
        });
        server.route("PUT api.example/app/user/wallet/updatePassword", (call, user) -> {
            JsonObject wallet = wallet(state, user);
            if (wallet == null) return noWallet();
            if (!StandIn.str(wallet, "walletPwd").equals(call.param("oldPassword"))) return MallServer.envelope(0, "原支付密码错误", "WALLET__FAIL_002", null);
            wallet.addProperty("walletPwd", call.param("newPassword"));
            return MallServer.success(null);
        });
        server.route("GET api.example/app/user/wallet/getWalletRecords", (call, user) ->
                MallServer.success(MallUser.paged(call, MallUser.newestFirst(MallUser.mine(state, "walletRecords", user), "createTime"))));
        // The payer's order for the amount: Alipay's order string (payType 1) or WeChat's pay request
        // (2). The recharge stays unpaid until the payer says otherwise.
        server.route("POST api.example/app/user/wallet/recharge", (call, user) -> {
            if (wallet(state, user) == null) return noWallet();
            BigDecimal money = amount(call.param("money"));
            if (money == null) return MallServer.envelope(0, "请输入正确的金额", "WALLET__FAIL_005", null);
            String payType = call.param("payType");
            if (!"1".equals(payType) && !"2".equals(payType)) return MallServer.envelope(0, "请选择支付方式", "PAY_001", null);
            JsonObject recharge = StandIn.add(state.getAsJsonArray("recharges"), "rechargeId", MallUser.owned(user));
            recharge.addProperty("money", money.toPlainString());
            recharge.addProperty("payType", payType);
            recharge.addProperty("status", "unpaid");
            recharge.addProperty("createTime", StandIn.now());
            return MallServer.success(payerOrder(server, payType, "CZ" + StandIn.str(recharge, "rechargeId"), money, "钱包充值"));
        });

        server.openRoute("POST api.example/app/public/pay/alipayNotify", (call, user) -> {
            String trade = String.valueOf(call.param("out_trade_no"));
            if (!"TRADE_SUCCESS".equals(call.param("trade_status"))) return MallServer.success(null);
            JsonObject recharge = trade.startsWith("CZ") ? StandIn.find(state.getAsJsonArray("recharges"), "rechargeId", trade.substring(2)) : null;
            if (recharge != null && "unpaid".equals(StandIn.str(recharge, "status"))) {
                recharge.addProperty("status", "paid");
                JsonObject payer = StandIn.find(state.getAsJsonArray("users"), "userId", StandIn.str(recharge, "userId"));
                move(state, payer, new BigDecimal(StandIn.str(recharge, "money")), "钱包充值");
            } else if (recharge == null) {
                MallOrders.paid(server, trade);
            }
            return MallServer.success(null);
        });
        server.openRoute("GET api.example/app/public/bank/getBanks", (call, user) -> MallServer.success(state.get("banks")));
        server.route("GET api.example/app/user/bankCard/getBankCards", (call, user) ->
                MallServer.success(MallUser.array(MallUser.mine(state, "bankCards", user))));
        server.route("POST api.example/app/user/bankCard/add", (call, user) -> {
            JsonObject bank = StandIn.find(state.getAsJsonArray("banks"), "bankId", call.param("bankId"));
            if (bank == null) return MallServer.envelope(0, "请选择银行", "BANK_001", null);
            if (!String.valueOf(call.param("cardNo")).matches("\\d{12,19}")) return MallServer.envelope(0, "银行卡号不正确", "BANK_002", null);
            JsonObject card = StandIn.copy(call, MallUser.owned(user), "realName", "cardNo");
            card.add("bankId", bank.get("bankId"));
            card.add("bankName", bank.get("bankName"));
            card.add("icon", bank.get("icon"));
            card.addProperty("isDefault", MallUser.mine(state, "bankCards", user).isEmpty());
            StandIn.add(state.getAsJsonArray("bankCards"), "bankCardId", card);
            return MallServer.success(null);
        });

        server.route("POST service.example/api/withdraw/apply", (call, user) -> {
            JsonObject card = null;
            for (JsonObject mine : MallUser.mine(state, "bankCards", user)) {
                if (StandIn.str(mine, "bankCardId").equals(call.param("bankCardId"))) card = mine;
            }
            if (card == null) return MallServer.envelope(0, "请选择银行卡", "BANK_003", null);
            BigDecimal money = amount(call.param("withdrawMoney"));
            if (money == null) return MallServer.envelope(0, "请输入正确的金额", "WALLET__FAIL_005", null);
            JsonObject refused = spend(state, user, call.param("walletPwd"), money, "提现到" + StandIn.str(card, "bankName"));
            if (refused != null) return refused;
            JsonObject withdraw = StandIn.pick(card, "userId", "bankCardId", "bankName", "cardNo");
            withdraw.addProperty("withdrawMoney", money);
            withdraw.addProperty("applyTime", StandIn.now());
            withdraw.addProperty("authStatus", 0);
            withdraw.addProperty("approveStatusName", "待审批");
            StandIn.add(state.getAsJsonArray("withdraws"), "id", withdraw);
            return MallServer.envelope(1, "提现申请已提交", "success", null);
        });
        server.route("GET service.example/api/withdraw/getWithdraws", (call, user) ->
                MallServer.success(MallUser.paged(call, MallUser.newestFirst(MallUser.mine(state, "withdraws", user), "applyTime"))));
    }

    /**
     * What the payer's app is handed for the amount: Alipay's order string (payType 1) or WeChat's
     * pay request (2).
     */
    static JsonElement payerOrder(MallServer server, String payType, String tradeNo, BigDecimal money, String subject) {
        if ("1".equals(payType)) {
            try {
                // A real Alipay app-pay order string carries out_trade_no, total_amount and
                // subject inside biz_content, next to app_id, method and a sign. This stub puts
                // them as bare top-level fields and adds no sign.
                return new JsonPrimitive("out_trade_no=" + tradeNo + "&total_amount=" + money.toPlainString()
                        + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&notify_url=" + URLEncoder.encode(NOTIFY, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("appid", "wx-standin");
        request.addProperty("partnerid", "standin");
        request.addProperty("prepayid", tradeNo);
        request.addProperty("package", "Sign=WXPay");
        request.addProperty("noncestr", Long.toHexString(server.random.nextLong()));
        request.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay's sign is computed over the other fields with the merchant key. Here it is
        // the fixed text "standin", and appid and partnerid are fixed as well.
        request.addProperty("sign", "standin");
        return request;
    }

    /** The user's wallet, or null. */
    static JsonObject wallet(JsonObject state, JsonObject user) {
        return StandIn.find(state.getAsJsonArray("wallets"), "userId", StandIn.str(user, "userId"));
    }

    static JsonObject noWallet() {
        return MallServer.envelope(0, "请先创建钱包", "WALLET__FAIL_001", null);
    }

    /**
     * Takes the money from the user's wallet with its pay password and records the movement under
     * the memo; null when done, else the refusal (no wallet, wrong password, too little money).
     */
    static JsonObject spend(JsonObject state, JsonObject user, String walletPwd, BigDecimal money, String memo) {
        JsonObject wallet = wallet(state, user);
        if (wallet == null) return noWallet();
        if (!StandIn.str(wallet, "walletPwd").equals(walletPwd)) return MallServer.envelope(0, "支付密码错误", "WALLET__FAIL_002", null);
        if (new BigDecimal(StandIn.str(wallet, "balance")).compareTo(money) < 0) return MallServer.envelope(0, "余额不足", "WALLET__FAIL_004", null);
        move(state, user, money.negate(), memo);
        return null;
    }

    /** Adds the (signed) money to the user's wallet and records the movement under the memo. */
    private static void move(JsonObject state, JsonObject user, BigDecimal money, String memo) {
        JsonObject wallet = wallet(state, user);
        BigDecimal balance = new BigDecimal(StandIn.str(wallet, "balance")).add(money);
        wallet.addProperty("balance", balance.setScale(2).toPlainString());
        JsonObject record = MallUser.owned(user);
        record.addProperty("memo", memo);
        record.addProperty("money", (money.signum() < 0 ? "" : "+") + money.setScale(2).toPlainString());
        record.addProperty("current", balance.setScale(2).toPlainString());
        record.addProperty("createTime", StandIn.now());
        StandIn.add(state.getAsJsonArray("walletRecords"), "recordId", record);
    }

    /** A positive amount of money, or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal money = new BigDecimal(text.trim());
            return money.signum() > 0 && money.scale() <= 2 ? money : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
