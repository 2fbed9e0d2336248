// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask, written for this project from its call
// site (PayTask(activity).payV2(orderInfo, showLoading), run off the main thread). There is no Alipay
// here: payV2 answers unpaid (resultStatus "4000", payment failed). Only a test may make it answer
// otherwise, through setTestResult, which nothing in the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String RESULT_STATUS = "resultStatus";
    public static final String RESULT = "result";
    public static final String MEMO = "memo";

    private static volatile Map<String, String> testResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the answer the next payV2 calls give; null restores the unpaid answer. */
    public static void setTestResult(Map<String, String> result) {
        testResult = result == null ? null : Collections.unmodifiableMap(new HashMap<>(result));
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> forTest = testResult;
        if (forTest != null) {
            return new HashMap<>(forTest);
        }
        Map<String, String> result = new HashMap<>();
        result.put(RESULT_STATUS, "4000");
        result.put(RESULT, "");
        result.put(MEMO, "Alipay is not available in this build");
        return result;
    }
}
