package com.lanvaria.ssmphx731433.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调: WeChat hands the answer to the app's SendAuth request (LoginActivity's WeChat login,
 * the personal centre's binding) to this activity, by the SDK's naming rule <package>.wxapi.
 * An authorised answer keeps its code in App.weixinCode and posts ListNotiflyEvn(16), whose
 * subscribers turn the code into the user's unionId.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * 微信appID (the same as LoginActivity's)
     */
    private static final String ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            App.getInstance().weixinCode = ((SendAuth.Resp) baseResp).code;
            EventBus.getDefault().post(new ListNotiflyEvn(16));
        }
        finish();
    }
}
