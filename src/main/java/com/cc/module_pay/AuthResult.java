/*
 * Parses the map from an Alipay auth call into three strings, all inside the constructor.
 * resultStatus is copied straight from the map. The result string is split on '&' into key=value
 * pairs, and only result_code and auth_code are kept. A field stays null when the map is null,
 * when the result string is empty, or when its key is absent.
 */
package com.cc.module_pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay auth result (AuthTask.authV2): resultStatus "9000" with result_code "200" carries the auth_code.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeQuotes strip the quotes around each value of the result string
     */
    public AuthResult(Map<String, String> rawResult, boolean removeQuotes) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splitting at the first '=' keeps any later '=' inside the value; a pair without '='
            // is skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // A value wrapped in quotes, such as "200", becomes 200; a single quote character is
            // too short and stays as it is.
            if (removeQuotes && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
