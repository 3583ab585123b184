/*
 * Shows the account cancellation conditions as an image and can lead on to the cancellation form.
 * prepareData reads the fromUserSafe flag and requests the cancel info, then loads the response
 * content as an image into img_back. setListeners wires the submit button and the back arrow. The
 * submit button opens CancleUserActivity only when fromUserSafe is true. A returned result with
 * code 20191 and success true closes this screen too.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.models.responses.CancellUserResponse;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * 注销条件说明
 */
public class CancleConditionActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_cancel_submit)
    TextView tv_cancel_submit;
    /**
     * Read from the "fromUserSafe" extra and false when absent. CancleUserActivity opens this
     * screen without that extra, so in that case the submit button does nothing.
     */
    private boolean fromUserSafe = false;

    private void setUpViews() {
    }


    /**
     * On success the response content is passed to ImageLoader as the image source for img_back. A
     * failure only dismisses the progress dialog and leaves the image empty.
     */
    private void loadCancelCondition() {
        showProgressDialog();
        RequestApi.getCancelUserInfo(new SubmitListener<CancellUserResponse>() {
            @Override
            public void onSubmit(CancellUserResponse response, String path, String objId, String returnCode) {
                dismissProgressDialog();
                ImageLoader.loadImageDefault(response.getContent(), img_back);
            }

            @Override
            public void onCancelled(String test, String message) {
                dismissProgressDialog();
            }
        });
    }

    private void setListeners() {
        tv_cancel_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fromUserSafe) {
                    Intent intent = new Intent(getActivity(), CancleUserActivity.class);
                    startActivityForResult(intent, 20191);
                }
            }
        });

        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });
    }

    /**
     * Must run before setListeners, so that fromUserSafe is already set when the submit button can
     * be clicked.
     */
    private void prepareData() {
        fromUserSafe = getIntent().getBooleanExtra("fromUserSafe", false);
        loadCancelCondition();
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
    }

    @Override
    protected void init() {
        super.init();
        prepareData();

        setUpViews();

        setListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This compares resultCode, not requestCode, with 20191. That matches CancleUserActivity,
        // which calls setResult with 20191 and a "success" extra of true after a submit callback.
        if(resultCode == 20191 && data != null) {
            if(data.getBooleanExtra("success", false)) {
                finish();
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_cancle_condition;
    }
}
