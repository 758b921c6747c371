/*
 * Stand-in for the Alipay Android SDK's PayTask (com.alipay.sdk.app), which no registry serves.
 * Billing is not rebuilt: every payment answers unpaid (resultStatus 6001, the payment was not
 * made), unless a test's own call to setNextAnswer sets the answer of the next one. A payment
 * answered paid (9000) is told to the merchant's server as Alipay's server does: the order's fields
 * and trade_status=TRADE_SUCCESS posted as a form to the order string's notify_url.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Pays an order string through Alipay and answers with resultStatus, result and memo. */
public class PayTask {

    private static final String[] UNPAID = {"6001", "", "未支付"};
    private static String[] nextAnswer;

    /**
     * The activity is ignored; no payment screen is shown.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payV2 call, after which answers are unpaid again. */
    public static synchronized void setNextAnswer(String resultStatus, String result, String memo) {
        nextAnswer = new String[]{resultStatus, result, memo};
    }

    private static synchronized String[] takeAnswer() {
        String[] answer = nextAnswer != null ? nextAnswer : UNPAID;
        nextAnswer = null;
        return answer;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String[] answer = takeAnswer();
        // A paid answer posts the merchant notify on the calling thread before payV2 returns.
        if ("9000".equals(answer[0])) {
            notifyMerchant(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer[0]);
        result.put("result", answer[1]);
        result.put("memo", answer[2]);
        return result;
    }

    private static void notifyMerchant(String orderInfo) {
        Matcher url = Pattern.compile("(?:^|&)notify_url=([^&]*)").matcher(orderInfo);
        if (!url.find()) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(URLDecoder.decode(url.group(1), "UTF-8")).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write((orderInfo + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // the merchant's server is not reachable: the payment stands, the notify is lost
        }
    }
}
