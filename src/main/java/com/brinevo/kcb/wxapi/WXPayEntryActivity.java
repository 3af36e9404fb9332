/*
 * Receives WeChat Pay results. Every intent that reaches the activity, whether it starts the
 * activity or arrives later, is passed to the WeChat SDK with this activity as handler, and the
 * SDK answers through onResp. A pay response is published through LiveDataBus.setPay and then
 * closes the activity. Requests are ignored.
 */
package com.brinevo.kcb.wxapi;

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

/**
 * 微信支付回调界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI wxApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过WXAPIFactory工厂获取IWXApI的示例
        wxApi = WXAPIFactory.createWXAPI(this, AppSettings.getWechatAppId());
        // Handing over the launching intent lets the SDK call back onReq or onResp on this
        // activity.
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it rather than the one that
        // started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other command type are ignored and leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code = baseResp.errCode;
            // errCode -2 publishes false with a cancel toast, 0 publishes true with no toast, and
            // any other code, for example -1, publishes false with a failure toast.
            if (code == -2) {
                LiveDataBus.setPay(false);
                ToastUtils.showSafeToast("取消支付");
            } else if (code == 0) {
                LiveDataBus.setPay(true);
            } else {
                LiveDataBus.setPay(false);
                ToastUtils.showSafeToast("支付失败");
            }
            //退出当前activity
            finish();
        }
    }


}
