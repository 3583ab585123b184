/*
 * Handles JPush tag and alias operation results. Tag results only pass through to the base class,
 * while a failed alias operation is retried by setting the logged-in member id as the alias again.
 */
package com.project.struct.receivers;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.LoginResponse;

import java.util.Random;

public class TagandAliasReceiver extends JPushMessageReceiver {

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context,jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context,jPushMessage);
    }

    /**
     * Counts alias attempts, starting at 1 for the first. It is incremented on each failure, and
     * retries stop once it passes 5, so at most four retries follow the first failure.
     */
    private int setTagtimes=1;

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context,jPushMessage);
        if(jPushMessage.getErrorCode()!=0)
        {
            setTagtimes ++;
            if(setTagtimes > 5)
                return;
            LoginResponse loginResponse = SessionManager.getInstance().getLoginInfo();
            // Each retry tags its request with a random sequence number from 0 to 9999.
            JPushInterface.setAlias(context,new Random().nextInt(10000),loginResponse.getMemberId());
        }
    }
}
