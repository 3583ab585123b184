/*
 * Hosts ProductdetailsFragment, passes it seven string extras from the starting intent, and
 * coordinates with a floating video window through "window_broad_cast" broadcasts that carry an
 * int "type". In window mode, a pause not caused by back sends type 3; receiving type 4 closes
 * this screen; sendWindowShowBroadcast sends type 2. onResume and onPause also switch the Jzvd
 * player's fullscreen and normal orientations.
 */
package com.project.struct.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import cn.jzvd.Jzvd;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.ProductdetailsFragment;
import com.wangyi.jufeng.R;

public class ProductDetailActivity  extends BaseActivity {
    /**
     * Read from the "tinwindowshow" extra and fixed for the screen's lifetime.
     */
    private boolean isWindowMode=false;
    private MyFlotReceiver windowReceiver;
    /**
     * Set by a back press or by setBackPressed and cleared at the end of each onPause, so onPause
     * can tell back navigation from other pauses.
     */
    private boolean backPressed=false;
    /**
     * Registered in initData and unregistered in onDestroy.
     */
    private void registerWindowReceiver() {
        windowReceiver = new MyFlotReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("window_broad_cast");
        registerReceiver(windowReceiver, intentFilter);
    }

    @Override
    protected void initData() {
        super.initData();

        String propValId = getIntent().getStringExtra("propValId");
        String activityId = getIntent().getStringExtra("activityId");
        String activityAreaId = getIntent().getStringExtra("activityAreaId");
        String productType = getIntent().getStringExtra("productType");
        String from = getIntent().getStringExtra("from");
        String liveSceneId = getIntent().getStringExtra("liveSceneId");
        String sourceNicheId = getIntent().getStringExtra("sourceNicheId");
        isWindowMode=getIntent().getBooleanExtra("tinwindowshow",false);

        ProductdetailsFragment fragment = new ProductdetailsFragment();
        Bundle bundle = new Bundle();
        // Extras missing from the intent are passed on as null.
        bundle.putString("propValId",
                propValId);
        bundle.putString("activityId",
                activityId);
        bundle.putString("activityAreaId",
                activityAreaId);
        bundle.putString("productType",
                productType);
        bundle.putString("from",
                from);
        bundle.putString("liveSceneId",
                liveSceneId);
        bundle.putString("sourceNicheId",
                sourceNicheId);
        fragment.setArguments(bundle);
        addFragment(fragment);

        registerWindowReceiver();
    }



    @Override
    public void onBackPressed() {
        backPressed=true;
        // Outside window mode the player may consume the back press, in which case the screen
        // stays open.
        if (!isWindowMode&&Jzvd.backPress()) return;
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (windowReceiver!= null) {
            unregisterReceiver(windowReceiver);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Not in window mode, all videos are released; in window mode without back, a type 3
        // broadcast is sent; in window mode with back, playback is left alone.
        if(!isWindowMode||!backPressed)
        {
            if(!isWindowMode)
                Jzvd.releaseAllVideos();
            else
            {
                Intent intent = new Intent("window_broad_cast");
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                intent.putExtras(bundle);
                sendBroadcast(intent);
            }
        }
        backPressed=false;
        // While paused, fullscreen uses sensor landscape; onResume sets portrait for both
        // orientations.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    public class MyFlotReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("window_broad_cast".equals(action)) {
                int type = intent.getIntExtra("type", 0);
                // Only type 4 is acted on; other types are ignored.
                switch (type) {
                    case 4:
                        finish();
                        break;
                }
            }
        }

    }

    public void sendWindowShowBroadcast(){
        if(isWindowMode){
            Intent intent = new Intent("window_broad_cast");
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            intent.putExtras(bundle);
            sendBroadcast(intent);
        }
    }

    /**
     * Lets other code flag the next pause as back navigation before it happens.
     */
    public void setBackPressed(boolean backPressed) {
        this.backPressed = backPressed;
    }
}
