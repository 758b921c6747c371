/*
 * Stand-in for the Alipay Android SDK's PayTask (com.alipay.sdk.app), which no registry serves.
 * Billing is not rebuilt: every payment answers unpaid (resultStatus 6001, the payment was not
 * made), unless a test's own call to setNextAnswer sets the answer of the next one.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Pays an order string through Alipay and answers with resultStatus, result and memo. */
public class PayTask {

    private static final String[] UNPAID = {"6001", "", "未支付"};
    private static String[] nextAnswer;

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
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer[0]);
        result.put("result", answer[1]);
        result.put("memo", answer[2]);
        return result;
    }
}
