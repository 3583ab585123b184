/*
 * Receives WeChat's callback intent, decodes it through IWXAPI and, for pay results only, posts an
 * ItemTag on the default EventBus before closing itself. The screen's source comes from the
 * WxApiHolder that MyApplication returns, so it reaches the result only where that holder was set
 * before the pay.
 */
package com.wangyi.jufeng.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.project.struct.callbacks.ItemTag;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers a pay request here. The result goes to the paying screen as an ItemTag event:
 * position = WeChat's errCode (0 = paid), text = the source the screen set on its WxApiHolder.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are dropped without an event.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            ItemTag tag = new ItemTag(resp.errCode);
            WxApiHolder request = com.project.struct.MyApplication.getInstance().getWxApi();
            if (request != null) {
                // With no holder set, the tag is still posted, just without text.
                tag.setText(request.getSource());
            }
            EventBus.getDefault().post(tag);
        }
        // Closes on every response, so the activity never stays on screen.
        finish();
    }
}
