/*
 * Copies the resultStatus, result and memo entries of the map returned by the Alipay SDK's payV2
 * into fields that PayController reads to decide success or failure.
 */
package com.baidu.bcpoem.pay.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

public class AliPayResult implements Serializable {

    private String resultStatus;

    private String result;

    /**
     * memo是处理状况描述
     */
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null; a map missing a key leaves that field null, and
        // unknown keys are ignored.
        if (rawResult == null) {
            return;
        }

        String tempResultStatus = "resultStatus";
        String tempResult = "result";
        String tempMemo = "memo";
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, tempResultStatus)) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, tempResult)) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, tempMemo)) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Null fields print as "null"; for example status 6001, null memo and empty result give
        // resultStatus={6001};memo={null};result={}.
        StringBuilder append = new StringBuilder().append("resultStatus={").append(resultStatus).append("};memo={").append(memo).append("};result={");
        return append.append(result).append("}").toString();
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
