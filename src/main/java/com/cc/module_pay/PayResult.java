/*
 * Holds the Alipay pay result map; getResultStatus returns null until parse has run, and stays
 * null if the map is null or has no resultStatus.
 */
package com.cc.module_pay;

import java.util.Map;

/**
 * Alipay pay result (PayTask.payV2): resultStatus "9000" is a paid order.
 */
public class PayResult {

    private final Map<String, String> rawResult;
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
