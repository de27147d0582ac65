/*
 * Takes WeChat payment results from the SDK and reports them. Success posts a WxPayEvent with
 * state 1 on the org.simple EventBus; a signature error or a cancel only shows a toast. The
 * activity finishes after every response, whatever its type.
 */
package com.dorlelor.sjf.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlelor.sjf.commonsdk.helper.event.WxPayEvent;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.vondear.rxtool.view.RxToast;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler{

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "onResp: "+resp.errCode);
        // Any other response type is ignored apart from the finish below.
        if (resp.getType() == 5) { // 微信支付结果
            switch (resp.errCode) {
                // Only success reaches subscribers; error and cancel post nothing, so listeners
                // hear of a failure only through the toast.
                case 0:
                    WxPayEvent event = new WxPayEvent();
                    event.setState(1);
                    EventBus.getDefault().post(event);
                    break;
                case -1:
                    RxToast.info("签名错误");
                    break;
                case -2://用户取消
                    RxToast.info("取消支付");
                    break;
                default:
                    break;
            }
        }
        finish();
    }
}
