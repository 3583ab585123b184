/*
 * Form for adding a carousel entry, with a name and one content field, to the live scene from the
 * "liveSceneId" argument; LiveCarouselBarFragment opens it with that argument. validateAndSubmit
 * requires both fields, then submitCarouselBar sends a type "2" create request. On success it
 * hides the keyboard, posts a RefreshEvent with code "0020" so the carousel list reloads page 0,
 * and calls pushPageTag. On failure only the progress dialog closes.
 */
package com.project.struct.fragments.living;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.LiveCreateAnchorInfoRequest;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

public class LiveCreateCarouseBarFragment extends BaseStateFragment {


    @BindView(R.id.mTitleBar)
    EaseCommonTitleBar commonTitleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_description1)
    EditText etDescription1;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    /**
     * Stays null when no arguments are set, and is then sent as null in the request.
     */
    private String liveSceneId;


    private void onCommitClicked(View view) {
       validateAndSubmit();
    }

    private void onBackClicked(View view) {
        pushPageTag();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {


        if (getArguments()!=null){
            liveSceneId=getArguments().getString("liveSceneId");
        }

        AdjustResizeHelper.assistActivity(getActivity());
        initTitleAndCommit();


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_create_carouse_bar;
    }

    /**
     * Uses the same request class and endpoint as the anchor form, but with type "2" and only
     * description1.
     */
    public void submitCarouselBar(){
        showProgressDialog();
        LiveCreateAnchorInfoRequest liveCreateAnchorInfoRequest=new LiveCreateAnchorInfoRequest();
        liveCreateAnchorInfoRequest.setLiveSceneId(liveSceneId);
        liveCreateAnchorInfoRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        liveCreateAnchorInfoRequest.setName(etName.getText().toString());
        liveCreateAnchorInfoRequest.setType("2");
        liveCreateAnchorInfoRequest.setDescription1(etDescription1.getText().toString());

        NetworkApi api=new NetworkApi();
        api.createAnchorOrCarding(liveCreateAnchorInfoRequest, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needCheckApiStatus) {
                dismissProgressDialog();

            }

            @Override
            public void onUploadSuccess(String data, String errorCode, String errorMsg, String jsonData) {
                ToastUtils.showShort("创建成功");
                // Hides the soft keyboard through etDescription1 before pushPageTag, while that
                // field is still attached.
                CommonUtils.hideSoftInput(getActivity(),etDescription1);
                dismissProgressDialog();
                RefreshEvent refreshEvent=new RefreshEvent();
                // "0020" is the code LiveCarouselBarFragment subscribes to; on receiving it, that
                // list resets to page 0 and reloads so the new entry appears.
                refreshEvent.setCode("0020");
                EventBus.getDefault().post(refreshEvent);
                pushPageTag();
            }

            @Override
            public void onUploadProgress(long currentCount, long totalCount) {
                ProgressReporter.report(this, currentCount, totalCount);
            }
        });

    }

    public void initTitleAndCommit(){

        setupTitleBar(commonTitleBar,"创建轮播条",true);
        tvCommit.setOnClickListener(v -> {
            onCommitClicked(v);
        });

    }

    /**
     * The left area's click handler, which calls pushPageTag, is set regardless of isLeft.
     */
    public void setupTitleBar(EaseCommonTitleBar title,String titleStr,boolean isLeft){

        title.setTitle(titleStr);
        title.setTitleColor(R.color.color_333333);
        if (isLeft){
            title.setLeftImageVisable(View.VISIBLE);
        }else {
            title.setLeftImageVisable(View.GONE);
        }
        title.setLeftLayoutClickListener(v -> {
           onBackClicked(v);
        });

    }

    void validateAndSubmit(){

        // Both fields are required and checked in order, so a form with both empty reports only
        // the missing name.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort( "请填写名称");
            return;
        }
        if (TextUtils.isEmpty(etDescription1.getText().toString())) {
            ToastUtils.showShort("请填写内容");
            return;
        }
        submitCarouselBar();
    }
}
