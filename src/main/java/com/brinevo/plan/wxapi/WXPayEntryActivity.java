/*
 * Activity that receives WeChat SDK payment callbacks. onCreate builds the API with the app id
 * from AppSettings and lets it handle the launching intent. onNewIntent does the same for later
 * intents, and onResp turns a payment response into a LiveDataBus pay result, shows a toast on
 * failure or cancellation, then closes the activity.
 */
package com.brinevo.plan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cc.module_tools.LiveDataBus;
import com.cc.module_tools.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.state.AppSettings;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppSettings.getWechatAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it rather than the original launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are handled and close the activity; any other response type
        // leaves it open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == -2) {//取消支付
                LiveDataBus.setPay(false);
                ToastUtils.showSafeToast("取消支付");
            }else if (resp.errCode == 0) {//支付成功
                LiveDataBus.setPay(true);
            }else {//支付失败
                LiveDataBus.setPay(false);
                ToastUtils.showSafeToast("支付失败");
            }
            finish();
        }
    }
}
