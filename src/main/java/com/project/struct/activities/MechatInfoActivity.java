/*
 * Hosts MechatInfoFragment in the activity_nomal layout, handing it the shop info object and
 * mchtId from the starting intent, and ties it to a ShopInfoPresenter2 that is detached on
 * destroy. Results returned to this activity are passed on to the fragment, and leaving with back
 * reports the fragment's collect state to the caller.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.MechatInfoFragment;
import com.project.struct.network.models.responses.MchtShopInfoResponse;
import com.project.struct.presenter.ShopInfoPresenter2;
import com.wangyi.jufeng.R;

public class MechatInfoActivity extends BaseActivity {
    ShopInfoPresenter2 presenter;
    /**
     * Kept after setUpContent because onActivityResult and onBackPressed both call into it.
     */
    private MechatInfoFragment infoFragment;
    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void setUpContent() {
        super.setUpContent();
        // The cast expects the extra, when present, to be a MchtShopInfoResponse; a missing extra
        // gives null, which is passed on.
        MchtShopInfoResponse mchtShopInfoResponse = (MchtShopInfoResponse)getIntent().getSerializableExtra("ShopInfoResponse");
        String mchtId = getIntent().getStringExtra("mchtId");
        infoFragment = new MechatInfoFragment();
        // The presenter receives the fragment before it is added.
        presenter = new ShopInfoPresenter2(infoFragment);
        Bundle b = new Bundle();
        b.putSerializable("mchtShopInfoResponse",mchtShopInfoResponse);
        b.putString("mchtId",mchtId);
        infoFragment.setArguments(b);
        addFragment(infoFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, whatever their code.
        if(data!=null){
            // Only result code 20711 with bindphoone true, or 1002 with either login flag true,
            // reaches the fragment; any other code does nothing.
            if(resultCode==20711){
                boolean bindphoone = data.getBooleanExtra("bindphoone", false);
                if(bindphoone){
                    infoFragment.openIntelligenceWeb();
                }
            }else if(resultCode==1002){
                boolean loginsuccess = data.getBooleanExtra("loginsuccess", false);
                boolean isLogin = data.getBooleanExtra("login", false);
                if(loginsuccess||isLogin){
                   infoFragment.refreshAfterLogin();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass: the result code 12019 is set with isCollect, and the
        // activity finishes itself.
        Intent intent = new Intent();
        intent.putExtra("isCollect",infoFragment.isShopCollected());
        setResult(12019,intent);//收藏状态
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after super.onDestroy.
        presenter.detachView();
    }
}
