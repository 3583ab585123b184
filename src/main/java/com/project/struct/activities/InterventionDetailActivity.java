/*
 * Shows one platform intervention order and lets the user edit or revoke it. initData reads the
 * intervention and service order ids from the launching Intent, and loadOrderDetail fetches the
 * order for the current member. showOrderDetail then paints the response into the bound views. The
 * response is kept in orderDetail and read by the bottom buttons: editing passes it to
 * PlatformInterventionActivity and reloads when that screen returns result 1, while revoking sends
 * a cancel request and closes this screen on success. The view fields are assigned by
 * InterventionDetailActivity_ViewBinding.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ImagePreviewAdapter;
import com.project.struct.adapters.base.ObservableListAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.viewholder.ImageViewPicHold;
import com.project.struct.callbacks.StringListCallback;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.requests.InterventionRequest;
import com.project.struct.network.models.responses.GetInterventionOrderListResponse;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

public class InterventionDetailActivity extends BaseActivity {
    @BindView(R.id.mNavbar2)
    NavBar2 mNavbar;
    /**
     * Progress track views: at status "2" line1, point2 and text2 light up; at status "3" line2,
     * point3 and text3 do as well (see showOrderDetail).
     */
    @BindView(R.id.tv_interventiondetail_line1)
    TextView tv_interventiondetail_line1;
    @BindView(R.id.tv_interventiondetail_line2)
    TextView tv_interventiondetail_line2;
    @BindView(R.id.img_interventiondetail_point2)
    ImageView img_interventiondetail_point2;
    @BindView(R.id.img_interventiondetail_point3)
    ImageView img_interventiondetail_point3;

    @BindView(R.id.tv_interventiondetail_text2)
    TextView tv_interventiondetail_text2;
    @BindView(R.id.tv_interventiondetail_text3)
    TextView tv_interventiondetail_text3;
    /**
     * 老板提醒
     */
    @BindView(R.id.tv_interventiondetail_remind)
    TextView tv_interventiondetail_remind;
    /**
     * 平台反馈
     */
    @BindView(R.id.ll_interventiondetail_feedback)
    LinearLayout ll_interventiondetail_feedback;
    /**
     * Feedback text sits inside ll_interventiondetail_feedback, and the whole container is hidden
     * when the feedback is empty.
     */
    @BindView(R.id.tv_interventiondetail_feedback)
    TextView tv_interventiondetail_feedback;
    /**
     * 投诉原因
     */
    @BindView(R.id.tv_interventiondetail_reson)
    TextView tv_interventiondetail_reson;


    /**
     * 现场联系人
     */
    @BindView(R.id.tv_interventiondetail_contacts)
    TextView tv_interventiondetail_contacts;
    /**
     * 电话
     */
    @BindView(R.id.tv_interventiondetail_phone)
    TextView tv_interventiondetail_phone;
    /**
     * 留言
     */
    @BindView(R.id.tv_interventiondetail_liuyan)
    TextView tv_interventiondetail_liuyan;
    /**
     * 图片
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    /***更多内容*/
    @BindView(R.id.tv_interventiondetail_morecontent)
    TextView tv_interventiondetail_morecontent;
    /***修改介入详情*/
    @BindView(R.id.tv_interventiondetail_info)
    TextView tv_interventiondetail_info;

    /**
     * 撤销介入
     */
    @BindView(R.id.tv_interventiondetail_revoke)
    TextView tv_interventiondetail_revoke;

    /**
     * Shown while the order has no cancel reason; showOrderDetail swaps it with
     * ll_interventiondetail_cancle when a reason exists.
     */
    @BindView(R.id.ll_intervetion_progress)
    LinearLayout ll_intervetion_progress;
    @BindView(R.id.ll_interventiondetail_cancle)
    LinearLayout ll_interventiondetail_cancle;
    /**
     * Holds the cancel reason text shown inside ll_interventiondetail_cancle.
     */
    @BindView(R.id.tv_interventiondetail_cancle)
    TextView tv_interventiondetail_cancle;
    /**
     * Null when the launching Intent lacks the extra; used by both the detail fetch and the cancel
     * request.
     */
    private String interventionOrderId;
    /**
     * Not used for any request here; it is only forwarded to the edit screen.
     */
    private String serviceOrderId;/*服务单*/
    /**
     * Null until the first fetch succeeds; replaced on every reload and read by the revoke, edit
     * and image handlers.
     */
    private GetInterventionOrderListResponse orderDetail;

    @Override
    protected void initData() {
        super.initData();
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // The left menu acts as back and just finishes this screen, without setting a result.
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View menu) {
                super.onMenuClick(menu);
                InterventionDetailActivity.this.finish();
            }

        });
        // These extra keys must match what the launching screen puts in the Intent.
        interventionOrderId = getIntent().getStringExtra("INTERVENTIONORDERID");
        serviceOrderId = getIntent().getStringExtra("SERVICEORDERID");
        loadOrderDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 41616 is the request code passed by toChangeInfo. Only result code 1 triggers a refetch
        // so the page shows the edited values; any other result leaves the current view unchanged.
        if (requestCode == 41616 && resultCode == 1) {
            loadOrderDetail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intervention_detail;
    }

    /**
     * 撤销介入
     */
    @OnClick(R.id.tv_interventiondetail_revoke)
    void  toCancleIntervention(){
        // Status "1" cancels at once, with no confirm dialog and no progress dialog; any other
        // status asks for confirmation first. Both paths read orderDetail, so they rely on a
        // completed load.
        if("1".equals(orderDetail.getProcessStatus())){
            cancelIntervention();
        }else{
            MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
            dialog.show();
            dialog.setTitleText("提示");
            dialog.setMessage("撤销后，将不可在此发起介入，是否确定撤销介入");
            dialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm dialog is dismissed before the request so that only the progress
                    // dialog stays up while the request runs; cancelIntervention closes it in
                    // either callback.
                    dialog.dismiss();
                    showProgressDialog();
                    cancelIntervention();
                }
            });
        }

    }
    /**
     * Passed to ImagePreviewAdapter. A tap opens ShowPhotoAcitivity with the full list under
     * "imagepathList" and the tapped index under "position".
     */
    StringListCallback photoClickListener = new StringListCallback() {
        @Override
        public void onStringsLoaded(ArrayList<String> strings, int position) {
            Intent intent = new Intent(InterventionDetailActivity.this, ShowPhotoAcitivity.class);
            intent.putExtra("imagepathList", strings);
            intent.putExtra("position", position);
            startActivity(intent);
        }
    };

    /**
     * Sends a cancel for this intervention on behalf of the current member. On success it toasts
     * and finishes the screen without setting a result. On failure it only hides the progress
     * dialog and keeps the page open.
     */
    private void cancelIntervention() {
        InterventionRequest interventionRequest = new InterventionRequest();
        interventionRequest.setMemberId(SessionManager.getInstance().getMemberId8());
        interventionRequest.setInterventionOrderId(interventionOrderId);
        RequestApi.updateInterventionOrderByCancel(interventionRequest, new SubmitListener<String>() {
            @Override
            public void onSubmit(String response, String stateCode, String msg, String attach) {
                ToastUtils.showShort("撤销介入成功");
                dismissProgressDialog();
                finish();

            }


            @Override
            public void onCancelled(String resultCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    /***修改介入详情**/
    @OnClick(R.id.tv_interventiondetail_info)
    void toChangeInfo() {
        // Passes both ids and the whole loaded order, which goes through a Bundle as a
        // Serializable. The 41616 request code is matched in onActivityResult to refresh this
        // page.
        Intent intent2 = new Intent(getActivity(), PlatformInterventionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("INTERVENTIONORDERID", interventionOrderId);
        bundle.putString("SERVICEORDERID", serviceOrderId);//服务单
        bundle.putSerializable("GETINTERVENTIONORDERLISTRESPONSE", orderDetail);
        intent2.putExtras(bundle);
        startActivityForResult(intent2, 41616);

    }

    /***更多内容***/
    @OnClick(R.id.tv_interventiondetail_morecontent)
    void  toMoreContent(){
        // Only the intervention id is passed here; the service order id and loaded order are not.
        Intent intent3 = new Intent(this,MoreConsultContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("INTERVENTIONORDERID", interventionOrderId);
        intent3.putExtras(bundle);
        startActivity(intent3);

    }


    /**
     * The progress dialog shown here is closed in both callbacks. On success the response replaces
     * orderDetail and the whole page is redrawn. On failure any previously loaded data stays on
     * screen.
     */
    private void loadOrderDetail() {
        InterventionRequest interventionRequest = new InterventionRequest();
        interventionRequest.setMemberId(SessionManager.getInstance().getMemberId8());
        interventionRequest.setInterventionOrderId(interventionOrderId);
        showProgressDialog();
        RequestApi.getInterventionOrderList(interventionRequest, new SubmitListener<GetInterventionOrderListResponse>() {
            @Override
            public void onSubmit(GetInterventionOrderListResponse res, String stateCode, String msg, String attach) {
                dismissProgressDialog();
                orderDetail = res;
                showOrderDetail();


            }


            @Override
            public void onCancelled(String resultCode, String errorMsg) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Redraws every section from orderDetail, so it runs again after each reload triggered by the
     * edit screen.
     */
    private void showOrderDetail() {
        /***撤销原因***/
        if(TextUtils.isEmpty(orderDetail.getCancelIntervention())){
            ll_intervetion_progress.setVisibility(View.VISIBLE);
            ll_interventiondetail_cancle.setVisibility(View.GONE);
        }else{
            ll_intervetion_progress.setVisibility(View.GONE);
            ll_interventiondetail_cancle.setVisibility(View.VISIBLE);
            tv_interventiondetail_cancle.setText(orderDetail.getCancelIntervention());
        }
        /***进度**/
        if ("2".equals(orderDetail.getProcessStatus())) {
            tv_interventiondetail_line1.setBackgroundColor(getResources().getColor(R.color.strokeColor));
            img_interventiondetail_point2.setImageResource(R.mipmap.ic_red_dot);
            tv_interventiondetail_text2.setTextColor(getResources().getColor(R.color.color_333333));
        } else if ("3".equals(orderDetail.getProcessStatus())) {
            tv_interventiondetail_line1.setBackgroundColor(getResources().getColor(R.color.strokeColor));
            tv_interventiondetail_line2.setBackgroundColor(getResources().getColor(R.color.strokeColor));
            img_interventiondetail_point2.setImageResource(R.mipmap.ic_red_dot);
            img_interventiondetail_point3.setImageResource(R.mipmap.ic_red_dot);

            tv_interventiondetail_text2.setTextColor(getResources().getColor(R.color.color_333333));
            tv_interventiondetail_text3.setTextColor(getResources().getColor(R.color.color_333333));
        }
        /**老板提醒*/
        tv_interventiondetail_remind.setVisibility(TextUtils.isEmpty(orderDetail.getMemberRemind()) ? View.GONE : View.VISIBLE);
        tv_interventiondetail_remind.setText(TextUtils.isEmpty(orderDetail.getMemberRemind()) ? "" : orderDetail.getMemberRemind());
        /****平台反馈***/
        ll_interventiondetail_feedback.setVisibility(TextUtils.isEmpty(orderDetail.getPlatFormFeedback()) ? View.GONE : View.VISIBLE);
        tv_interventiondetail_feedback.setText(TextUtils.isEmpty(orderDetail.getPlatFormFeedback()) ?"":orderDetail.getPlatFormFeedback());
        /**投诉原因*/
        tv_interventiondetail_reson.setText(TextUtils.isEmpty(orderDetail.getReasonStr()) ? "" : orderDetail.getReasonStr());
        /****现场联系人*****/
        tv_interventiondetail_contacts.setText(TextUtils.isEmpty(orderDetail.getContacts()) ? "" : orderDetail.getContacts());
        /***联系方式*****/
        tv_interventiondetail_phone.setText(TextUtils.isEmpty(orderDetail.getTel()) ? "" : orderDetail.getTel());
        /******留言******/
        tv_interventiondetail_liuyan.setText((!TextUtils.isEmpty(orderDetail.getMessage())) ? orderDetail.getMessage() : "");
        /*****图片******/
        ObservableListAdapter<String, ItemViewHolder<ImageViewPicHold>> adapter = new ImagePreviewAdapter(photoClickListener, orderDetail.getPicList());
        // Five columns: e.g. seven pictures fill one row of five and a second row of two.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerView.setAdapter(adapter);
        adapter.addAll(orderDetail.getPicList());

        /****底部按钮*****/
        tv_interventiondetail_morecontent.setVisibility(orderDetail.isInterventionDetailButton() ? View.VISIBLE : View.GONE);
        tv_interventiondetail_info.setVisibility(orderDetail.isUpdateInterventionButton() ? View.VISIBLE : View.GONE);
        tv_interventiondetail_revoke.setVisibility(orderDetail.isCancelInterventionButton() ? View.VISIBLE : View.GONE);

    }
}
