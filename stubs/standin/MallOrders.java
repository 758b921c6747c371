/*
 * The mall's orders on the stand-in mall server. Service orders ("orders"): created from a service
 * type, the goods (priced by the categories' "childrens") and one of the user's addresses, waiting
 * for quotes (100) or, with a provider named, for payment (300); a quoting provider hired (210 to
 * 300); paid (500) from the wallet, or handed to Alipay or WeChat ("payments", unpaid until the
 * payer says so); refunds asked and cancelled ("refunds", 510 while asked); commented (600 to 700,
 * "comments"). Ticket orders ("termsOrders"): a package bought with the pay types "payPlatforms"
 * (and the user's coins), paid (100 to 200), confirmed (500), commented (600) and deleted; one
 * waiting for its service (400) refunded whole (710).
 */
package standin;

import static standin.MallServer.envelope;
import static standin.MallServer.success;
import static standin.StandIn.find;
import static standin.StandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MallOrders {

    private static final Map<Integer, String> SERVICE = new HashMap<>();
    private static final Map<Integer, String> TERMS = new HashMap<>();

    static {
        String[] service = {"100", "待报价", "210", "待雇佣", "300", "待支付", "500", "待完成", "510", "退款中", "600", "待评价", "700", "已完成"};
        String[] terms = {"100", "待付款", "200", "待确认", "300", "装车确认", "400", "待服务", "500", "待点评", "600", "已完成", "710", "退款中"};
        for (int i = 0; i < service.length; i += 2) SERVICE.put(Integer.valueOf(service[i]), service[i + 1]);
        for (int i = 0; i < terms.length; i += 2) TERMS.put(Integer.valueOf(terms[i]), terms[i + 1]);
    }

    private MallOrders() {
    }

    static void register(final MallServer server) {
        final JsonObject state = server.state;

        server.route("POST api.service.example/app/order/create", (call, user) -> {
            JsonObject address = mine(state, "addresses", "addressId", call.param("contactAddressId"), user);
            if (address == null) return envelope(0, "请选择服务地址", "ORD_002", null);
            JsonObject category = null, type = null;
            for (JsonObject each : StandIn.objects(state.getAsJsonArray("categories"))) {
                JsonObject found = each.has("serviceTypes") ? find(each.getAsJsonArray("serviceTypes"), "serviceTypeId", call.param("serviceTypeId")) : null;
                if (found != null) {
                    category = each;
                    type = found;
                }
            }
            if (type == null) return envelope(0, "请选择服务类型", "ORD_003", null);
            JsonArray goods = call.body.has("goodsItems") ? call.body.getAsJsonArray("goodsItems") : new JsonArray();
            if (goods.size() == 0) return envelope(0, "请添加商品详情", "ORD_004", null);
            BigDecimal money = BigDecimal.ZERO;
            JsonArray items = new JsonArray();
            for (JsonObject line : StandIn.objects(goods)) {
                JsonObject kind = find(category.getAsJsonArray("childrens"), "categoryId", str(line, "categoryId"));
                int amount = line.has("goodsAmount") ? line.get("goodsAmount").getAsInt() : 0;
                if (kind == null || amount < 1) return envelope(0, "商品不存在", "ORD_005", null);
                money = money.add(new BigDecimal(str(kind, "price")).multiply(BigDecimal.valueOf(amount)));
                JsonObject item = StandIn.pick(kind, "categoryId", "categoryName", "goodsImage");
                item.add("goodsName", kind.get("categoryName"));
                item.addProperty("goodsAmount", amount);
                item.add("parentCategoryName", category.get("categoryName"));
                items.add(item);
            }
            JsonObject provider = null;
            if (call.intParam("providerId", 0) > 0) {
                provider = find(state.getAsJsonArray("providers"), "providerId", call.param("providerId"));
                if (provider == null) return envelope(0, "服务商不存在", "PRO_001", null);
            }
            JsonObject order = StandIn.add(state.getAsJsonArray("orders"), "orderId", MallUser.owned(user));
            order.addProperty("orderCode", code("TT", order));
            order.addProperty("createTime", StandIn.now());
            order.addProperty("orderType", 1);
            order.addProperty("actualMoney", money.setScale(2).toPlainString());
            order.add("serviceTypeName", type.get("serviceTypeName"));
            order.addProperty("remark", call.param("remark") == null ? "" : call.param("remark"));
            order.add("userContactAddress", StandIn.pick(address, "addressId", "contactUserName", "contactPhone", "detailAddress", "floor", "hasElevator"));
            order.add("orderItemInfos", items);
            if (provider != null) order.add("providerHireRes", hired(provider));
            status(order, provider != null ? 300 : 100);
            return success(null);
        });
        server.route("GET api.service.example/service/order/getOrderList", (call, user) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : MallUser.newestFirst(MallUser.mine(state, "orders", user), "createTime")) {
                String wanted = call.param("status");
                if (wanted == null || wanted.isEmpty() || wanted.equals(str(order, "orderStatus"))) found.add(order);
            }
            return success(MallUser.paged(call, found));
        });
        server.route("PUT api.service.example/app/order/hireProvider", (call, user) -> {
            JsonObject order = mine(state, "orders", "orderId", call.param("orderId"), user);
            if (order == null) return envelope(0, "订单不存在", "ORD_001", null);
            JsonObject quote = order.has("providerQuoteList") ? find(order.getAsJsonArray("providerQuoteList"), "providerId", call.param("providerId")) : null;
            if (order.get("orderStatus").getAsInt() != 210 || quote == null) return envelope(0, "该服务商未报价", "ORD_006", null);
            order.add("providerHireRes", quote.deepCopy());
            status(order, 300);
            return success(null);
        });

        // a service order (300) or a ticket order (100): the wallet pays at once, the payers later
        server.route("PUT tt.app.example/daldevia/order/pay", (call, user) -> {
            JsonObject order = mine(state, "orders", "orderId", call.param("orderId"), user);
            boolean terms = order == null;
            if (terms) order = mine(state, "termsOrders", "orderId", call.param("orderId"), user);
            if (order == null) return envelope(0, "订单不存在", "ORD_001", null);
            int status = order.get("orderStatus").getAsInt();
            if (terms ? status != 100 : status != 300 && status != 310) return envelope(0, "订单已支付", "ORD_007", null);
            return pay(server, user, order, call.param("payType"), call.param("walletPwd"), terms ? TERMS : SERVICE);
        });

        server.route("POST api.service.example/service/order/refund", (call, user) -> {
            JsonObject order = mine(state, "orders", "orderId", call.param("orderId"), user);
            if (order == null) return envelope(0, "订单不存在", "ORD_001", null);
            if (order.get("orderStatus").getAsInt() != 500) return envelope(0, "该订单不可退款", "REF_001", null);
            BigDecimal money = MallWallet.amount(call.param("refundMoney"));
            if (money == null || money.compareTo(new BigDecimal(str(order, "actualMoney"))) > 0) {
                return envelope(0, "退款金额不正确", "REF_002", null);
            }
            JsonObject refund = StandIn.add(state.getAsJsonArray("refunds"), "refundId", MallUser.owned(user));
            refund.add("orderId", order.get("orderId"));
            refund.addProperty("refundCode", code("TK", refund));
            StandIn.copy(call, refund, "refundType", "reasonType", "remark");
            refund.addProperty("refundTypeName", "1".equals(call.param("refundType")) ? "全额退款" : "部分退款");
            refund.addProperty("refundMoney", money.setScale(2).toPlainString());
            refund.addProperty("refundTime", StandIn.now());
            refund.addProperty("refundStatus", "1");
            refund.addProperty("refundStatusName", "退款中");
            order.add("orderRefund", refund.deepCopy());
            status(order, 510);
            return success(null);
        });
        server.route("PUT api.service.example/service/order/cancelRefund", (call, user) -> {
            JsonObject order = mine(state, "orders", "orderId", call.param("orderId"), user);
            if (order == null || order.get("orderStatus").getAsInt() != 510) return envelope(0, "没有进行中的退款", "REF_003", null);
            JsonObject refund = find(state.getAsJsonArray("refunds"), "refundId", str(order.getAsJsonObject("orderRefund"), "refundId"));
            refund.addProperty("refundStatus", "3");
            refund.addProperty("refundStatusName", "已取消");
            order.remove("orderRefund");
            status(order, 500);
            return success(null);
        });
        server.route("GET api.service.example/service/order/getRefundList", (call, user) ->
                success(MallUser.paged(call, MallUser.newestFirst(MallUser.mine(state, "refunds", user), "refundId"))));
        server.route("POST api.service.example/service/order/evaluate", (call, user) -> {
            JsonObject order = mine(state, "orders", "orderId", call.param("orderId"), user);
            if (order == null || order.get("orderStatus").getAsInt() != 600) return envelope(0, "该订单不可评价", "CMT_001", null);
            if (call.param("content") == null || call.param("content").trim().isEmpty()) return envelope(0, "请输入评价内容", "CMT_002", null);
            JsonObject comment = StandIn.copy(call, MallUser.owned(user), "serviceGrade", "serviceQuality", "serviceSpeed", "serviceAttitude", "content", "image1", "image2");
            comment.add("orderId", order.get("orderId"));
            comment.addProperty("providerId", str(order.getAsJsonObject("providerHireRes"), "providerId"));
            comment.addProperty("commentTime", StandIn.now());
            StandIn.add(state.getAsJsonArray("comments"), "c_id", comment);
            status(order, 700);
            return success(null);
        });

        server.route("GET api.shop.example/app/order/initiatePay", (call, user) -> {
            JsonObject types = new JsonObject();
            types.addProperty("coinNum", coins(user));
            types.addProperty("bounty", 0);
            types.add("basePayPlatforms", state.get("payPlatforms"));
            return success(types);
        });
        // a package bought: the wallet must pay first; Alipay and WeChat leave the order unpaid
        server.route("POST api.shop.example/app/order/createServiceOrder", (call, user) -> {
            JsonObject address = mine(state, "addresses", "addressId", call.param("contactAddressId"), user);
            if (address == null) return envelope(0, "请先选择地址", "ORD_002", null);
            JsonArray lines = call.body.has("serviceInfoReqList") ? call.body.getAsJsonArray("serviceInfoReqList") : new JsonArray();
            JsonObject sub = null;
            for (JsonObject service : StandIn.objects(state.getAsJsonArray("termsServices"))) {
                JsonObject found = lines.size() == 0 ? null : find(service.getAsJsonArray("subServiceList"), "goodsServiceId", str(lines.get(0).getAsJsonObject(), "goodsServiceId"));
                if (found != null) sub = found;
            }
            int num = lines.size() == 0 ? 0 : lines.get(0).getAsJsonObject().get("num").getAsInt();
            if (sub == null) return envelope(0, "服务不存在", "SRV_001", null);
            if (num < 1) return envelope(0, "请选择购买数量", "ORD_008", null);
            int coin = 0;
            if (call.intParam("discountType", 0) == 2) {
                coin = Math.min(Integer.parseInt(str(sub, "allowableCoin")), coins(user)) * num;
                if (coin > coins(user)) return envelope(0, "积分不足", "ORD_009", null);
            } else if (call.intParam("discountType", 0) == 3) {
                return envelope(0, "优惠券不存在", "ORD_010", null);
            }
            BigDecimal money = new BigDecimal(str(sub, "servicePrice")).multiply(BigDecimal.valueOf(num)).subtract(BigDecimal.valueOf(coin));
            String payType = call.param("payType");
            if (!"1".equals(payType) && !"2".equals(payType) && !"6".equals(payType)) return envelope(0, "请选择支付方式", "PAY_001", null);
            JsonObject order = StandIn.add(state.getAsJsonArray("termsOrders"), "orderId", MallUser.owned(user));
            order.addProperty("orderCode", code("TS", order));
            order.addProperty("createTime", StandIn.now());
            order.add("goodsServiceId", sub.get("goodsServiceId"));
            order.add("goodsName", sub.get("title"));
            order.add("goodsImage", sub.get("cover"));
            order.addProperty("num", num);
            order.addProperty("coin", coin);
            order.addProperty("actualMoney", money.setScale(2).toPlainString());
            order.add("address", address.get("detailAddress"));
            order.add("contactUserName", address.get("contactUserName"));
            order.add("contactPhone", address.get("contactPhone"));
            order.addProperty("remark", call.param("remark") == null ? "" : call.param("remark"));
            order.addProperty("refundStatusName", "");
            status(order, 100, TERMS);
            JsonObject answer = pay(server, user, order, payType, call.param("walletPwd"), TERMS);
            if ("6".equals(payType) && answer.getAsJsonObject("head").get("status").getAsInt() != 1) {
                state.getAsJsonArray("termsOrders").remove(order); // the wallet refused: nothing was bought
            }
            return answer;
        });
        server.route("GET api.shop.example/app/order/getOrderList", (call, user) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : MallUser.newestFirst(MallUser.mine(state, "termsOrders", user), "createTime")) {
                if (call.param("status") == null || call.param("status").equals(str(order, "orderStatus"))) found.add(order);
            }
            return success(MallUser.paged(call, found));
        });
        server.route("PUT api.shop.example/app/order/confirm", (call, user) -> { // the body is the bare orderId
            JsonObject order = mine(state, "termsOrders", "orderId", call.text, user);
            if (order == null || order.get("orderStatus").getAsInt() != 200) return envelope(0, "订单不可确认", "ORD_011", null);
            status(order, 500, TERMS);
            return success(null);
        });
        server.route("POST api.shop.example/app/order/evaluate", (call, user) -> {
            JsonObject order = mine(state, "termsOrders", "orderId", call.param("orderId"), user);
            if (order == null || order.get("orderStatus").getAsInt() != 500) return envelope(0, "该订单不可评价", "CMT_001", null);
            JsonObject comment = StandIn.copy(call, MallUser.owned(user), "orderId", "serviceGrade", "serviceQuality", "serviceSpeed", "serviceAttitude", "content", "image1", "image2");
            comment.addProperty("commentTime", StandIn.now());
            StandIn.add(state.getAsJsonArray("comments"), "c_id", comment);
            status(order, 600, TERMS);
            return success(null);
        });
        server.route("POST api.shop.example/app/order/refund", (call, user) -> { // the whole amount
            JsonObject order = mine(state, "termsOrders", "orderId", call.param("orderId"), user);
            int status = order == null ? 0 : order.get("orderStatus").getAsInt();
            if (status < 330 || status >= 500) return envelope(0, "该订单不可退款", "REF_001", null);
            order.addProperty("refundRemark", call.param("remark"));
            order.addProperty("refundStatusName", "退款中");
            status(order, 710, TERMS);
            return success(null);
        });
        server.route("DELETE api.shop.example/app/order/delete", (call, user) -> {
            JsonObject order = mine(state, "termsOrders", "orderId", call.param("orderId"), user);
            if (order == null || order.get("orderStatus").getAsInt() != 600) return envelope(0, "订单不可删除", "ORD_012", null);
            state.getAsJsonArray("termsOrders").remove(order);
            return success(null);
        });
    }

    /**
     * Pays the order: from the wallet at once (the coins it used are taken too), else the payer's
     * order, recorded under "payments" as unpaid.
     */
    private static JsonObject pay(MallServer server, JsonObject user, JsonObject order, String payType, String walletPwd, Map<Integer, String> names) {
        BigDecimal money = new BigDecimal(str(order, "actualMoney"));
        if ("6".equals(payType)) {
            JsonObject refused = MallWallet.spend(server.state, user, walletPwd, money, "订单支付 " + str(order, "orderCode"));
            if (refused != null) return refused;
            settle(user, order, names);
            return success(null);
        }
        if (!"1".equals(payType) && !"2".equals(payType)) return envelope(0, "请选择支付方式", "PAY_001", null);
        JsonObject payment = MallUser.owned(user);
        payment.add("orderCode", order.get("orderCode"));
        payment.addProperty("payType", payType);
        payment.addProperty("money", money.toPlainString());
        payment.addProperty("status", "unpaid");
        payment.addProperty("createTime", StandIn.now());
        server.state.getAsJsonArray("payments").add(payment);
        JsonElement payer = MallWallet.payerOrder(server, payType, str(order, "orderCode"), money, "订单支付");
        return success(payer);
    }

    /** The order is paid: its coins are taken and it goes on (a ticket order to 200, a service order to 500). */
    private static void settle(JsonObject user, JsonObject order, Map<Integer, String> names) {
        user.addProperty("coinNum", coins(user) - (order.has("coin") ? order.get("coin").getAsInt() : 0));
        status(order, names == TERMS ? 200 : 500, names);
    }

    /** Alipay's notify that the order's payment waiting for the payer was made: the order is paid. */
    static void paid(MallServer server, String orderCode) {
        JsonObject payment = null;
        for (JsonObject waiting : StandIn.where(server.state.getAsJsonArray("payments"), "orderCode", orderCode)) {
            if ("unpaid".equals(str(waiting, "status"))) payment = waiting;
        }
        JsonObject order = find(server.state.getAsJsonArray("orders"), "orderCode", orderCode);
        Map<Integer, String> names = SERVICE;
        if (order == null) {
            order = find(server.state.getAsJsonArray("termsOrders"), "orderCode", orderCode);
            names = TERMS;
        }
        if (payment == null || order == null) return;
        payment.addProperty("status", "paid");
        settle(find(server.state.getAsJsonArray("users"), "userId", str(order, "userId")), order, names);
    }

    private static int coins(JsonObject user) {
        return user.has("coinNum") ? user.get("coinNum").getAsInt() : 0;
    }

    /** The user's row of the top-level array whose field has the value, or null. */
    private static JsonObject mine(JsonObject state, String key, String field, String value, JsonObject user) {
        for (JsonObject row : MallUser.mine(state, key, user)) {
            if (str(row, field).equals(value)) return row;
        }
        return null;
    }

    /** The hired provider as the order's detail shows it. */
    private static JsonObject hired(JsonObject provider) {
        JsonObject hire = new JsonObject();
        hire.add("providerId", provider.get("providerId"));
        hire.add("providerName", provider.get("realName"));
        hire.add("providerImgUrl", provider.get("avatarUrl"));
        hire.add("providerType", provider.get("userType"));
        hire.add("praiseRate", provider.get("praiseRate"));
        hire.addProperty("quotedTime", StandIn.now());
        return hire;
    }

    private static String code(String prefix, JsonObject row) {
        String id = str(row, row.has("orderId") ? "orderId" : "refundId");
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", Integer.parseInt(id));
    }

    private static void status(JsonObject order, int status) {
        status(order, status, SERVICE);
    }

    private static void status(JsonObject order, int status, Map<Integer, String> names) {
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusName", names.get(status));
        if (names == SERVICE) order.addProperty("isShowRefund", status == 500 || status == 510);
    }
}
