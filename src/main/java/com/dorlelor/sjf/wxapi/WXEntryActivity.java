/*
 * Takes the WeChat SDK's login authorization result and turns it into a WxLoginEvent posted on the
 * greenrobot EventBus, then closes. The SDK result arrives through handleIntent, called from both
 * onCreate and onNewIntent, which calls back into onResp on this activity.
 */
package com.dorlelor.sjf.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlelor.sjf.commonres.event.WxLoginEvent;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("UserLoginFragment", "onCreate: ");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest delivery when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq arg0) {

    }

    @Override
    public void onResp(BaseResp resp) {

        WxLoginEvent event = new WxLoginEvent();
        // Each non-default branch casts to SendAuth.Resp, so only auth responses are expected
        // here. Deny and cancel set state 1 with errStr as the message; success leaves state at
        // the event's default; any other code posts an event with nothing set.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK://用户同意
                event.setCode(((SendAuth.Resp) resp).code);//临时票据 code
                 event.setMsg("微信 Code 获取成功");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                event.setState(1);
                event.setCode(((SendAuth.Resp) resp).code);
                event.setMsg(resp.errStr);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                event.setState(1);
                event.setCode(((SendAuth.Resp) resp).code);
                event.setMsg(resp.errStr);
                break;
            default:
                break;
        }
        // finish only schedules teardown, so the post below still runs.
        finish();
        EventBus.getDefault().post(event);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
