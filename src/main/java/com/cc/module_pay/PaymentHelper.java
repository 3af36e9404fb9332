/*
 * Starts Alipay authorization and payment on worker threads and hands their raw results back
 * through a Handler, and sends WeChat payment or mini-program requests through an IWXAPI built for
 * the order's app id. startAuth and startPay store the caller's callback in a field, then a new
 * thread runs the synchronous Alipay call and posts a Message whose what code tells the handler
 * which result it carries. The handler checks the result and calls the stored callback on the
 * looper of the thread that constructed the helper. The WeChat launch methods create and register
 * wxApi before their worker thread sends the request, and the send methods rely on that order.
 */
package com.cc.module_pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.cc.module_tools.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.state.AppSettings;
import pay.PayRequest;

import java.util.Map;

/**
 * Payment facade for Alipay and WeChat pay.
 */
public class PaymentHelper {

    private static final int MSG_ALIPAY_RESULT = 1;
    /**
     * The handler only tests for MSG_ALIPAY_RESULT; every other what value, this one included, is
     * read as an auth result, so a new code needs its own branch.
     */
    private static final int MSG_AUTH_RESULT = 0;

    /**
     * Overwritten by each startAuth call, so a second call before the first result arrives sends
     * the first result to the second callback.
     */
    private AuthCallback authCallback;
    private Context context;
    // --- Handler and callbacks ---
    private final Handler handler = new Handler(new Handler.Callback() {
        // Built with no explicit Looper, so it binds to the constructing thread's looper;
        // returning false lets Handler.handleMessage run as well, which is empty here.
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_ALIPAY_RESULT) {
                // For a pay result, obj is the raw Map from payV2, which is wrapped and parsed
                // here before the status is read.
                PayResult payResult = new PayResult((Map<String, String>) message.obj);
                payResult.parse();
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" reports true; any other value, null included, shows a toast
                // and reports false.
                if (TextUtils.equals(resultStatus, "9000")) {
                    payCallback.onResult(true);
                    return false;
                }
                Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                payCallback.onResult(false);
                return false;
            }
            AuthResult authResult = (AuthResult) message.obj;
            String authStatus = authResult.getResultStatus();
            String resultCode = authResult.getResultCode();
            // Both status "9000" and result code "200" must match for the auth code to reach
            // authCallback; otherwise only a toast is shown and the callback is never called.
            if (TextUtils.equals(authStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                authCallback.onComplete(authResult.getAuthCode());
            } else {
                ToastUtils.showSafeToast("授权失败请重试");
            }
            return false;
        }
    });
    /**
     * Replaced by each WeChat launch call and read later by the send methods on their worker
     * threads.
     */
    private IWXAPI wxApi;
    /**
     * Overwritten by each startPay call, like authCallback.
     */
    private PayCallback payCallback;

    /**
     * Both Alipay tasks cast this context to Activity, so it must be an Activity whenever
     * startAuth or startPay is used.
     */
    public PaymentHelper(Context activity) {
        this.context = activity;
    }

    /**
     * Runs on the thread from startAuth; the raw map is wrapped in AuthResult here, so the handler
     * only reads its fields.
     */
    private void runAuthTask(String authInfo) {
        AuthTask authTask = new AuthTask((Activity) context);
        Map<String, String> rawResult = authTask.authV2(authInfo, true);
        AuthResult authResult = new AuthResult(rawResult, true);
        Message message = new Message();
        message.what = MSG_AUTH_RESULT;
        message.obj = authResult;
        this.handler.sendMessage(message);
    }

    /**
     * Same pattern as runAuthTask, but the raw map is posted unchanged and parsed in the handler.
     */
    private void runPayTask(String orderInfo) {
        Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = MSG_ALIPAY_RESULT;
        msg.obj = result;
        this.handler.sendMessage(msg);
    }

    private void sendMiniProgramRequest(PayRequest payReq) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = payReq.getGhId();
        req.path = payReq.getGhPath();
        req.miniprogramType = 0;
        wxApi.sendReq(req);
    }

    /**
     * Copies the order's signed fields into a PayReq unchanged; nothing is signed or checked here.
     */
    private void sendWxPayRequest(PayRequest payReq) {
        PayReq req = new PayReq();
        req.appId = payReq.getAppid();
        req.partnerId = payReq.getPartnerid();
        req.prepayId = payReq.getPrepayid();
        req.nonceStr = payReq.getNoncestr();
        req.timeStamp = payReq.getTimestamp();
        req.packageValue = payReq.getPackageValue();
        req.sign = payReq.getSign();
        req.signType = payReq.getSignType();
        wxApi.sendReq(req);
    }

    public void startAuth(final String authInfo, AuthCallback callback) {
        this.authCallback = callback;
        new Thread(() -> runAuthTask(authInfo)).start();
    }

    public void startPay(final String orderStr, PayCallback callback) {
        this.payCallback = callback;
        new Thread(() -> runPayTask(orderStr)).start();
    }

    /**
     * The order's app id is passed to AppSettings and used to create and register wxApi before the
     * request goes out on a new thread.
     */
    public void launchWxMiniProgram(PayRequest payReq) {
        String appId = payReq.getAppid();
        AppSettings.setWechatAppId(appId);
        wxApi = WXAPIFactory.createWXAPI(context, appId);
        wxApi.registerApp(appId);
        new Thread(() -> sendMiniProgramRequest(payReq)).start();
    }

    /**
     * Same as launchWxMiniProgram except that the API comes from the three-argument factory call
     * with false.
     */
    public void launchWxPay(PayRequest payReq) {
        String appId = payReq.getAppid();
        AppSettings.setWechatAppId(appId);
        wxApi = WXAPIFactory.createWXAPI(context, appId, false);
        wxApi.registerApp(appId);
        new Thread(() -> sendWxPayRequest(payReq)).start();
    }

    // --- Callback interfaces ---
    public interface AuthCallback {
        void onComplete(String str);
    }

    public interface PayCallback {
        void onResult(boolean z);
    }
}
