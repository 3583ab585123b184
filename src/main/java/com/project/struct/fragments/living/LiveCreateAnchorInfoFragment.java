/*
 * Form for adding anchor info to the live scene given in the "liveSceneId" argument: a name plus
 * up to three description fields. The commit button runs validateAndSubmit, which shows a toast
 * and stops unless the name and at least one description are filled. Only then does
 * submitAnchorInfo send a type "1" create request. On success the screen posts a RefreshEvent with
 * code "0019" and calls pushPageTag; on failure it only closes the progress dialog, leaving the
 * form as typed.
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
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

public class LiveCreateAnchorInfoFragment extends BaseStateFragment {


    @BindView(R.id.mTitleBar)
    EaseCommonTitleBar commonTitleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_description1)
    EditText etDescription1;
    @BindView(R.id.et_description2)
    EditText etDescription2;
    @BindView(R.id.et_description3)
    EditText etDescription3;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    /**
     * Read once in initView. It stays null when the fragment has no arguments and is then sent as
     * null.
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
        return R.layout.live_activity_create_anchor_info;
    }

    /**
     * Sends all four texts as typed, empty descriptions included. The same request class and
     * endpoint serve carousel entries, told apart by type "1" here versus "2" there.
     */
    public void submitAnchorInfo(){
        showProgressDialog();
        LiveCreateAnchorInfoRequest liveCreateAnchorInfoRequest=new LiveCreateAnchorInfoRequest();
        liveCreateAnchorInfoRequest.setLiveSceneId(liveSceneId);
        liveCreateAnchorInfoRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        liveCreateAnchorInfoRequest.setName(etName.getText().toString());
        liveCreateAnchorInfoRequest.setType("1");
        liveCreateAnchorInfoRequest.setDescription1(etDescription1.getText().toString());
        liveCreateAnchorInfoRequest.setDescription2(etDescription2.getText().toString());
        liveCreateAnchorInfoRequest.setDescription3(etDescription3.getText().toString());

        NetworkApi api=new NetworkApi();
        api.createAnchorOrCarding(liveCreateAnchorInfoRequest, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needCheckApiStatus) {
                dismissProgressDialog();

            }

            @Override
            public void onUploadSuccess(String data, String errorCode, String errorMsg, String jsonData) {
                ToastUtils.showShort("创建成功");
                dismissProgressDialog();
                // Listeners can match on the "0019" code. LiveCarouselBarFragment reacts only to
                // "0020", so it does not reload for this event.
                RefreshEvent refreshEvent=new RefreshEvent();
                refreshEvent.setCode("0019");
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

        setupTitleBar(commonTitleBar,"创建主播信息",true);
        tvCommit.setOnClickListener(v -> {
            onCommitClicked(v);
        });

    }

    /**
     * The left area's click handler, which calls pushPageTag, is set whether or not the arrow is
     * shown.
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

        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort( "请填写主播信息");
            return;
        }
        // The three descriptions are alternatives: any single non-empty one passes, for example
        // when only the third is filled.
        if (TextUtils.isEmpty(etDescription1.getText().toString()) && TextUtils.isEmpty(etDescription2.getText().toString()) && TextUtils.isEmpty(etDescription3.getText().toString())) {
            ToastUtils.showShort("请填写文案");
            return;
        }
        submitAnchorInfo();
    }
}
