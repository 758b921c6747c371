/*
 * The community server's bills, payments and surveys (seed keys "bills" and "surveys"): a house's
 * unpaid bills, its bills by year, one bill with its fees, an order for paying bills (Alipay's
 * notify marks them paid), and the community's survey with the answers kept.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

final class MinikeyBills {

    private static final int UNPAID = 2, PAID = 1;

    private MinikeyBills() {
    }

    static void register(MinikeyServer server) {
        JsonObject state = server.state;
        state.add("billPayments", new JsonArray());
        state.add("surveyAnswers", new JsonArray());
        // A seed bill is for the month monthsAgo before today; its amount is the sum of its fees.
        for (JsonObject bill : StandIn.objects(state.getAsJsonArray("bills"))) {
            Calendar month = Calendar.getInstance();
            month.add(Calendar.MONTH, -bill.get("monthsAgo").getAsInt());
            bill.addProperty("BILL_TIME", new SimpleDateFormat("yyyy-MM").format(month.getTime()));
            bill.addProperty("RECEIVABLE_TIME", new SimpleDateFormat("yyyy-MM-10").format(month.getTime()));
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject fee : StandIn.objects(bill.getAsJsonArray("FEES"))) sum = sum.add(fee.get("FEE_MONEY").getAsBigDecimal());
            bill.addProperty("RECEIVABLE_MONEY", sum);
        }
        server.route("GET /bill/bills", (call, user) -> bills(server, user));
        server.route("GET /bill/historyBills", (call, user) -> history(server, user, call.param("HOUSE_ID"), call.param("YEAR")));
        server.route("GET /bill/detail", (call, user) -> detail(server, user, call.param("BILL_ID")));
        server.route("POST /payment/payBill", (call, user) -> payBill(server, call, user));
        server.openRoute("POST /payment/alipayNotify", (call, user) -> {
            StandIn.html(call, alipayNotify(server, call) ? "success" : "fail");
            return null;
        });
        server.route("GET /servey/servey", (call, user) -> {
            JsonObject survey = openSurvey(server, user, null);
            return MinikeyServer.envelope(0, survey == null ? "暂无问卷" : "", survey == null ? null
                    : StandIn.pick(survey, "serveyId", "title", "questions"));
        });
        server.route("POST /servey/answer", (call, user) -> answer(server, call, user));
    }

    /** The user's houses (of one community, or all when communityId is null or empty), each with its community. */
    static List<JsonObject> houses(MinikeyServer server, JsonObject user, String communityId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject mine : StandIn.objects(user.getAsJsonArray("houses"))) {
            for (JsonObject community : StandIn.objects(server.state.getAsJsonArray("communities"))) {
                for (JsonObject building : StandIn.objects(community.getAsJsonArray("buildings"))) {
                    JsonObject house = StandIn.find(building.getAsJsonArray("houses"), "HOUSE_ID", StandIn.str(mine, "HOUSE_ID"));
                    if (house != null && (communityId == null || communityId.isEmpty()
                            || communityId.equals(StandIn.str(community, "communityId")))) {
                        JsonObject copy = mine.deepCopy();
                        copy.add("HOUSE_NAME", house.get("HOUSE_NAME"));
                        copy.add("VIL_ID", community.get("communityId"));
                        copy.add("VIL_NAME", community.get("name"));
                        copy.add("CITY_NAME", community.get("CITY_NAME"));
                        found.add(copy);
                    }
                }
            }
        }
        return found;
    }

    /** The user's house with this id, or null. */
    static JsonObject house(MinikeyServer server, JsonObject user, String houseId) {
        for (JsonObject house : houses(server, user, null)) {
            if (StandIn.str(house, "HOUSE_ID").equals(houseId)) return house;
        }
        return null;
    }

    private static JsonArray bills(MinikeyServer server) {
        return server.state.getAsJsonArray("bills");
    }

    /** GET /bill/bills: each of the user's houses with its unpaid bills. */
    private static JsonObject bills(MinikeyServer server, JsonObject user) {
        JsonArray houses = new JsonArray();
        for (JsonObject house : houses(server, user, null)) {
            JsonObject row = StandIn.pick(house, "HOUSE_ID", "HOUSE_NAME", "VIL_NAME", "CITY_NAME");
            JsonArray unpaid = new JsonArray();
            for (JsonObject bill : StandIn.where(bills(server), "HOUSE_ID", StandIn.str(house, "HOUSE_ID"))) {
                if (bill.get("STATUS").getAsInt() == UNPAID) {
                    unpaid.add(StandIn.pick(bill, "BILL_ID", "HOUSE_ID", "BILL_NO", "BILL_TIME", "RECEIVABLE_MONEY"));
                }
            }
            row.add("BILLS", unpaid);
            houses.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("HOUSES", houses);
        return MinikeyServer.envelope(0, "", data);
    }

    /** GET /bill/historyBills?HOUSE_ID=&YEAR=: the house's bills of that year, paid or not. */
    private static JsonObject history(MinikeyServer server, JsonObject user, String houseId, String year) {
        JsonObject house = house(server, user, houseId);
        if (house == null) return MinikeyServer.envelope(1, "您不是该房屋的住户", null);
        JsonArray rows = new JsonArray();
        for (JsonObject bill : StandIn.where(bills(server), "HOUSE_ID", houseId)) {
            if (StandIn.str(bill, "BILL_TIME").startsWith(String.valueOf(year))) {
                JsonObject row = StandIn.pick(bill, "BILL_ID", "BILL_TIME", "RECEIVABLE_MONEY", "STATUS");
                row.add("HOUSE_NAME", house.get("HOUSE_NAME"));
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("YEAR", year);
        data.add("BILLS", rows);
        return MinikeyServer.envelope(0, "", data);
    }

    /** GET /bill/detail?BILL_ID=: one bill of the user's houses with its fees. */
    private static JsonObject detail(MinikeyServer server, JsonObject user, String billId) {
        JsonObject bill = StandIn.find(bills(server), "BILL_ID", billId);
        JsonObject house = bill == null ? null : house(server, user, StandIn.str(bill, "HOUSE_ID"));
        if (house == null) return MinikeyServer.envelope(1, "账单不存在", null);
        JsonObject data = StandIn.pick(bill, "BILL_NO", "RECEIVABLE_TIME", "RECEIVABLE_MONEY", "STATUS", "PAY_MODE", "FEES");
        data.add("HOUSE_NAME", house.get("HOUSE_NAME"));
        data.add("USER_PHONE", user.get("phone"));
        return MinikeyServer.envelope(0, "", data);
    }

    /**
     * POST /payment/payBill {BILL_IDS: "1,2", PAY_TYPE: 1 WeChat | 2 Alipay}: an order for the
     * user's unpaid bills; Alipay gets its order string (with the notify URL), WeChat its pay request.
     */
    private static JsonObject payBill(MinikeyServer server, StandIn.Call call, JsonObject user) throws UnsupportedEncodingException {
        String type = call.param("PAY_TYPE");
        if (!"1".equals(type) && !"2".equals(type)) return MinikeyServer.envelope(1, "不支持的支付方式", null);
        BigDecimal total = BigDecimal.ZERO;
        List<String> ids = Arrays.asList(String.valueOf(call.param("BILL_IDS")).split(","));
        for (String id : ids) {
            JsonObject bill = StandIn.find(bills(server), "BILL_ID", id);
            if (bill == null || house(server, user, StandIn.str(bill, "HOUSE_ID")) == null || bill.get("STATUS").getAsInt() != UNPAID) {
                return MinikeyServer.envelope(1, "账单不存在或已缴清", null);
            }
            total = total.add(bill.get("RECEIVABLE_MONEY").getAsBigDecimal());
        }
        JsonObject order = new JsonObject();
        order.addProperty("BILL_IDS", String.join(",", ids));
        order.addProperty("PAY_TYPE", type);
        order.addProperty("TOTAL", total);
        order.addProperty("PAID", false);
        StandIn.add(server.state.getAsJsonArray("billPayments"), "ID", order);
        String orderNo = "WY" + order.get("ID").getAsString();
        order.addProperty("ORDER_NO", orderNo);
        JsonObject data = new JsonObject();
        if ("2".equals(type)) {
            String notify = "http://" + call.header("Host") + "/SMART-OSS/api/payment/alipayNotify";
            // The order string is a plain, unsigned query of four fields, unlike an order string
            // for Alipay's app SDK, which also carries app_id, method, biz_content and a sign.
            data.addProperty("orderString", "out_trade_no=" + orderNo + "&total_amount=" + total.setScale(2)
                    + "&subject=" + URLEncoder.encode("物业费", "UTF-8") + "&notify_url=" + URLEncoder.encode(notify, "UTF-8"));
        } else {
            // The WeChat fields are fixed or random here: appid and partnerid are constants, and
            // sign is random hex, unlike a real WeChat Pay app request, whose sign is computed
            // over the other fields with the merchant's key and is checked before the payment goes
            // ahead.
            data.addProperty("appid", "wx-standin");
            data.addProperty("partnerid", "1900000001");
            data.addProperty("prepayid", orderNo);
            data.addProperty("package", "Sign=WXPay");
            data.addProperty("noncestr", Long.toHexString(server.random.nextLong()));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("sign", Long.toHexString(server.random.nextLong()));
        }
        return MinikeyServer.envelope(0, "", data);
    }

    /** Alipay's notify (out_trade_no, trade_status): a paid order's bills become paid. */
    private static boolean alipayNotify(MinikeyServer server, StandIn.Call call) {
        JsonObject order = StandIn.find(server.state.getAsJsonArray("billPayments"), "ORDER_NO", call.param("out_trade_no"));
        if (order == null || !"TRADE_SUCCESS".equals(call.param("trade_status"))) return false;
        if (!order.get("PAID").getAsBoolean()) {
            order.addProperty("PAID", true);
            for (String id : StandIn.str(order, "BILL_IDS").split(",")) {
                JsonObject bill = StandIn.find(bills(server), "BILL_ID", id);
                bill.addProperty("STATUS", PAID);
                bill.addProperty("PAY_MODE", "支付宝");
                bill.addProperty("PAY_TIME", StandIn.now());
            }
        }
        return true;
    }

    /** The survey of the user's community (this one, when serveyId is given) that the user has not answered yet. */
    private static JsonObject openSurvey(MinikeyServer server, JsonObject user, String serveyId) {
        JsonObject community = server.defaultCommunity(user);
        for (JsonObject survey : StandIn.where(server.state.getAsJsonArray("surveys"), "VIL_ID", StandIn.str(community, "communityId"))) {
            if ((serveyId == null || serveyId.equals(StandIn.str(survey, "serveyId"))) && answerOf(server, user, survey) == null) {
                return survey;
            }
        }
        return null;
    }

    private static JsonObject answerOf(MinikeyServer server, JsonObject user, JsonObject survey) {
        for (JsonObject answer : StandIn.where(server.state.getAsJsonArray("surveyAnswers"), "serveyId", StandIn.str(survey, "serveyId"))) {
            if (StandIn.str(answer, "phone").equals(StandIn.str(user, "phone"))) return answer;
        }
        return null;
    }

    /** POST /servey/answer {serveyId, answers: [{questionId, qType, answerIds | answerText}]}: kept, options' votes counted. */
    private static JsonObject answer(MinikeyServer server, StandIn.Call call, JsonObject user) {
        String serveyId = call.param("serveyId");
        JsonObject survey = openSurvey(server, user, serveyId);
        if (survey == null) {
            boolean known = StandIn.find(server.state.getAsJsonArray("surveys"), "serveyId", serveyId) != null;
            return MinikeyServer.envelope(1, known ? "您已参与过本次调查" : "问卷不存在", null);
        }
        JsonArray answers = call.body.has("answers") ? call.body.getAsJsonArray("answers") : new JsonArray();
        for (JsonObject answer : StandIn.objects(answers)) {
            JsonObject question = StandIn.find(survey.getAsJsonArray("questions"), "questionId", StandIn.str(answer, "questionId"));
            if (question == null || !answer.has("answerIds")) continue;
            for (JsonElement id : answer.getAsJsonArray("answerIds")) {
                JsonObject option = StandIn.find(question.getAsJsonArray("options"), "optionId", id.getAsString());
                if (option != null) option.addProperty("vote", (option.has("vote") ? option.get("vote").getAsInt() : 0) + 1);
            }
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("serveyId", serveyId);
        kept.add("phone", user.get("phone"));
        kept.add("answers", answers);
        kept.addProperty("time", StandIn.now());
        server.state.getAsJsonArray("surveyAnswers").add(kept);
        return MinikeyServer.envelope(0, "提交成功，感谢您的参与", null);
    }
}
