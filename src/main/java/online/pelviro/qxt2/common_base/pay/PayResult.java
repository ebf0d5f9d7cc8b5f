/*
 * Copies the three known keys of an Alipay result map into fields. Other keys are ignored, and a
 * null map leaves all three fields null.
 */
package online.pelviro.qxt2.common_base.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付回调结果
 */

public class PayResult {
    // 响应码
    public String resultStatus;

    // 支付状态消息
    public String result;

    // 失败原因
    public String memo;

    public PayResult(Map<String, String> rawResult) {

        if (rawResult == null) {
            return;
        }

        // Each key is matched separately, so a map missing any key leaves that field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // For example, status 9000 with no memo gives
        // resultStatus={9000};memo={null};result={...}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

}
