/*
 * Shows one after-sales service order and offers only the actions the server currently allows on
 * it. The order id and deposit status come from the fragment arguments in onAttach. Each onResume,
 * and each enabled OptionalLabel event, requests the order's refund info; the success callback
 * stores it in refundInfo and calls refreshView. refreshView fills the labels, the colored
 * recipient block and the status line, and shows each action button only when its server flag is
 * set. Clicks re-read the same flags and open the matching activity, a detail fragment or a
 * dialog, and a confirmed withdrawal sends a delete request whose success posts EventBus refresh
 * events.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.AfterServerActivity;
import com.project.struct.activities.ComplainActivity;
import com.project.struct.activities.EditRefundActivity;
import com.project.struct.activities.InterventionDetailActivity;
import com.project.struct.activities.PlatformInterventionActivity;
import com.project.struct.activities.RefundApplyActivity;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.SelectedFlag;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.RefundInfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.CenterAlertDialog;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.wangyi.jufeng.R;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Fragment with the Butter Knife view bindings below, filled from refundInfo. It stays subscribed
 * to EventBus from onCreate to onDestroy so an OptionalLabel event can trigger a reload.
 */
public class OrderHandleFragment extends BaseStateFragment {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.tv_Logistics_company)
    TextView tv_Logistics_company;
    @BindView(R.id.tv_Logistics_order)
    TextView tv_Logistics_order;
    @BindView(R.id.ll_Logistics)
    LinearLayout ll_Logistics;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.textView168)
    TextView tv_order_statu;
    @BindView(R.id.textView170)
    TextView textView170;
    @BindView(R.id.textView172)
    TextView textView172;
    @BindView(R.id.textView174)
    TextView textView174;
    @BindView(R.id.textView176)
    TextView textView176;
    @BindView(R.id.textView178)
    TextView textView178;
    @BindView(R.id.textView180)
    TextView textView180;
    @BindView(R.id.textView182)
    TextView textView182;
    @BindView(R.id.textView183)
    TextView textView183;
    /**
     * Bound as an EditText but only written to: refreshView puts the colored recipient, address
     * and phone block here.
     */
    @BindView(R.id.textView184)
    EditText textView184;
    @BindView(R.id.textView185)
    TextView textView185;
    @BindView(R.id.textView187)
    TextView textView187;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tv_cancle_apply)
    TextView tv_cancle_apply;
    @BindView(R.id.tv_edit_apply)
    TextView tv_edit_apply;
    @BindView(R.id.tv_edit_logist)
    TextView tv_edit_logist;
    @BindView(R.id.tv_refund_other)
    TextView tv_refund_other;
    @BindView(R.id.tv_other_centent)
    TextView tv_other_centent;
    @BindView(R.id.tv_complaints)
    TextView tv_complaints;


    @BindView(R.id.tv_intervene)
    TextView tv_intervene;
    @BindView(R.id.tv_intervene_detial)
    TextView tv_intervene_detial;
    @BindView(R.id.tv_replay_apply)
    TextView tv_replay_apply;
    @BindView(R.id.tv_change_logist)
    TextView tv_change_logist;
    @BindView(R.id.txtDetail)
    TextView txtDetail;

    /**
     * Container for all action buttons; refreshView shows it when at least one button flag is set
     * and hides it otherwise.
     */
    @BindView(R.id.lineButton)
    LinearLayout lineButton;
    @BindView(R.id.relaDetail)
    RelativeLayout relaDetail;
    @BindView(R.id.relaMiddle)
    RelativeLayout relaMiddle;//中间整个布局

    /**
     * Read from the arguments in onAttach and used as the key for loading refund info and for the
     * intervention-detail screen.
     */
    private String serviceOrderId;

    /**
     * Latest server response; null until the first successful load. Every click handler, launcher
     * and refreshView reads its flags and fields.
     */
    private RefundInfoResponse refundInfo;
    /**
     * Copied from the arguments in onAttach and only forwarded to RefundApplyActivity.
     * Bundle.getString returns null for a missing key, so this can become null when arguments
     * exist without it.
     */
    private String depositStatus = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderhandle;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initListener() {
    }


    /**
     * A single handler for all action buttons and the detail link. Each case checks the server
     * flag for that action again at click time, so a button acts only while refundInfo still
     * allows it.
     */
    @OnClick({ R.id.tv_cancle_apply, R.id.tv_edit_apply, R.id.tv_edit_logist, R.id.tv_intervene, R.id.tv_intervene_detial, R.id.tv_replay_apply, R.id.tv_change_logist, R.id.tv_complaints,R.id.txtDetail})
    void clickListener(View view) {
        switch (view.getId()) {
            case R.id.txtDetail:
                // The detail link is ignored until the first load has filled refundInfo.
                if (refundInfo == null) {
                    break;
                }
                // The link's own text is reused as the action bar title of the detail fragment,
                // which receives the service order id and soft type through its arguments.
                String actionbarTitleString = txtDetail.getText().toString();

                StatuDetailFragment fragmentDetail = new StatuDetailFragment();
                Bundle detailBundle = new Bundle();
                detailBundle.putString("erviceOrderId", refundInfo.getServiceOrderId());
                detailBundle.putString("actionbarTitle", actionbarTitleString);
                detailBundle.putString("customerServiceSoftType", refundInfo.getCustomerServiceSoftType());
                fragmentDetail.setArguments(detailBundle);
                switchFragment(getActivity(), fragmentDetail);
                break;
            case R.id.tv_cancle_apply:
                // Withdrawal is not sent directly; it goes through a confirmation dialog, and the
                // request runs only on the positive button.
                if(refundInfo.isWithdrawButton()){
                    showCancelDialog();
                }
                break;
            case R.id.tv_edit_apply:
                // Service type A opens the refund form, while B and C both open the after-sales
                // form. isAddNew is false here because an existing application is being edited.
                // Any other type does nothing.
                if (refundInfo.isModifyApplicationButton()) {
                    if (refundInfo != null) {
                        if (refundInfo.getServiceTypeVal().equals("A")) {
                            openRefundApply(false);
                        } else if (refundInfo.getServiceTypeVal().equals("B")) {
                            openAfterServer(false);
                        } else if (refundInfo.getServiceTypeVal().equals("C")) {
                            openAfterServer(false);
                        }
                    }
                }
                break;
            case R.id.tv_edit_logist:
                if(refundInfo.isLogisticsApplicationButton()) {
                    // A null TYPE extra marks a first entry of return or exchange shipping
                    // details; the modify-shipping case below passes "2".
                    openEditRefund("填写退/换货信息", null);
                }
                break;
            case R.id.tv_intervene:
                if(refundInfo.isPlatformInterventionButton()) {
                    // When the server sends no intervention info the user may request
                    // intervention. Otherwise that text is shown in a one-button dialog instead of
                    // opening the request screen.
                    if (TextUtils.isEmpty(refundInfo.getPlatformInterventionInfo())) {
                        Intent intervene = new Intent(getActivity(), PlatformInterventionActivity.class);
                        intervene.putExtra("SERVICEORDERID", refundInfo.getServiceOrderId());
                        startActivity(intervene);
                    } else {
                        final MessageDialog2 dialog = new MessageDialog2(getActivity(), false);
                        dialog.show();
                        dialog.setTitleText("提示");
                        dialog.setMessage(refundInfo.getPlatformInterventionInfo());
                        dialog.setConfirmText("关闭");
                        // setConfirmTextColor receives a color resource id, not a resolved color
                        // value.
                        dialog.setConfirmTextColor(R.color.color_333333);
                        dialog.setOnPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });


                    }
                }
                break;
            case R.id.tv_intervene_detial:
                if (refundInfo.isInterventionDetailButton()) {
                    Intent interveneDetial = new Intent(getActivity(), InterventionDetailActivity.class);
                    interveneDetial.putExtra("INTERVENTIONORDERID", refundInfo.getInterventionOrderId());
                    // This passes the id from the fragment arguments, not refundInfo's service
                    // order id as the other launchers do.
                    interveneDetial.putExtra("SERVICEORDERID", serviceOrderId);
                    startActivity(interveneDetial);
                }
                break;
            case R.id.tv_replay_apply:
                // Same routing as editing, but isAddNew is true so the target screen starts a new
                // application from the old data.
                if (refundInfo.isReapplyButton()) {
                    if (refundInfo != null) {
                        if (refundInfo.getServiceTypeVal().equals("A")) {
                            openRefundApply(true);
                        } else if (refundInfo.getServiceTypeVal().equals("B")) {
                            openAfterServer(true);
                        } else if (refundInfo.getServiceTypeVal().equals("C")) {
                            openAfterServer(true);
                        }
                    }
                }
                break;
            case R.id.tv_change_logist:
                if (refundInfo.isModifyLogisticsButton()) {
                    // TYPE "2" tells EditRefundActivity this is a change to shipping details
                    // already entered.
                    openEditRefund("修改退/换货信息", "2");
                }
                break;
            case R.id.tv_complaints:
                // openComplaint checks the same flag once more before launching.
                if (refundInfo.getIsComplaints()) {
                    openComplaint();
                }
                break;
        }
    }

    @Override
    protected void initView(View view) {
        // The back arrow calls pushPageTag, the same call a successful withdrawal makes.
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                pushPageTag();
            }
        });
        // On a fresh fragment refundInfo is still null, so this returns at once; the data arrives
        // through the request started in onResume.
        refreshView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the screen current after returning from the edit,
        // reapply, intervention or complaint screens started here.
        loadRefundInfo();

    }

    /**
     * The progress dialog shown here is dismissed by either branch of refundCallback, so each load
     * must end in onResult or onTextChanged.
     */
    private void loadRefundInfo() {
        showProgressDialog();
        Subscriber call = new ResponseSubscriber<RefundInfoResponse>()
                .buildSimpleSubscriber(refundCallback);

        RequestApi.getRefundInfo(serviceOrderId, call);
    }

    /**
     * onTextChanged is the error path with a code and message; it only logs and closes the
     * progress dialog, so refundInfo and the screen keep their previous data.
     */
    TextResultListener refundCallback = new TextResultListener<RefundInfoResponse>() {

        @Override
        public void onTextChanged(String errCode, String errMsg) {
            LogUtils.logDebug("fialed", "fialed");
            dismissProgressDialog();
        }

        @Override
        public void onResult(RefundInfoResponse result) {
            // Stored before refreshView because refreshView and the click handlers read the field
            // rather than the result.
            refundInfo = result;
            refreshView();
            dismissProgressDialog();
        }
    };

    void refreshView() {
        // Guards both the not-yet-loaded case and a callback that arrives after the view is gone,
        // when the bound views cannot be updated.
        if (refundInfo == null || getView() == null) {
            return;
        }

        // The shipping row is hidden only when both tracking number and company are empty; if
        // either is present the row shows and the missing one is set to an empty string.
        ll_Logistics.setVisibility(TextUtils.isEmpty(refundInfo.getMchtExpressNo())&& TextUtils.isEmpty(refundInfo.getMchtExpressCompany())?View.GONE:View.VISIBLE);
        tv_Logistics_company.setText(TextUtils.isEmpty(refundInfo.getMchtExpressCompany())?"":refundInfo.getMchtExpressCompany());
        tv_Logistics_order.setText(TextUtils.isEmpty(refundInfo.getMchtExpressNo())?"":refundInfo.getMchtExpressNo());


        textView174.setText(refundInfo.getServiceTypeDes());
        // Builds the amount line from the base amount plus optional deposit and points. For
        // example, amount 100, deposit 20 and points 0 give "¥100+¥" followed by the deposit as
        // formatted by CommonUtils.formatDecimal, with no points part.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("¥" + refundInfo.getAmount());
        // A deposit or points value is added only when it is non-empty and parses to more than
        // zero; a non-empty value that is not a number makes parseDouble throw.
        if (!TextUtils.isEmpty(refundInfo.getDepositAmount()) && Double.parseDouble(refundInfo.getDepositAmount()) > 0)
            stringBuffer.append("+¥" + CommonUtils.formatDecimal(refundInfo.getDepositAmount(), 2));
        if (!TextUtils.isEmpty(refundInfo.getJifenIntegral()) && Double.parseDouble(refundInfo.getJifenIntegral()) > 0)
            stringBuffer.append("+" + CommonUtils.formatDecimal(refundInfo.getJifenIntegral(), 2) + "积分");
        textView176.setText(stringBuffer.toString());
        textView170.setText(refundInfo.getSubOrderCode());
        textView178.setText(refundInfo.getReason());
        textView182.setText(refundInfo.getCreatDate());
        textView180.setText(refundInfo.getRemarks());
        // The content is rendered as HTML, and the view is hidden when the raw content is empty.
        textView172.setText(Html.fromHtml(refundInfo.getContent()));
        textView172.setVisibility(TextUtils.isEmpty(refundInfo.getContent()) ? View.GONE : View.VISIBLE);
        mNavbar.setMiddleTitle(refundInfo.getServiceTypeDes());

        // The labels use fixed spacing so they align; the first label, "收  件  人:", is exactly 8
        // characters, which the span below relies on.
        String address = "收  件  人:    " + refundInfo.getRecipient() + "\n" + "收货地址:    " + refundInfo.getAddress() + "\n" + "联系电话:    " + refundInfo.getRecipientPhone();
        SpannableString spannableString = new SpannableString(address);
        // The whole block is first set to the darker color, then the three label spans are added
        // on top so only the label characters turn lighter.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers characters 0 to 8, the first label including its colon; changing the label's
        // spacing means changing this end index.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each of the other two labels is 5 characters long including the colon, hence indexOf
        // plus 5.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), address.indexOf("收货地址:"), address.indexOf("收货地址:") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), address.indexOf("联系电话:"), address.indexOf("联系电话:") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView184.setText(spannableString);
        tvRemark.setText(refundInfo.getRemark());
        // The merchant-modification note and its content show only when the flag equals "1"; any
        // other value, including null, hides both.
        tv_refund_other.setVisibility("1".equals(refundInfo.getIsAllowMchtModify()) ? View.VISIBLE : View.GONE);
        tv_other_centent.setVisibility("1".equals(refundInfo.getIsAllowMchtModify()) ? View.VISIBLE : View.GONE);
        tv_other_centent.setText(TextUtils.isEmpty(refundInfo.getIsAllowMchtModifyContent()) ? "" : refundInfo.getIsAllowMchtModifyContent());
        // Records whether any button was shown. Each flag that is set also shows the container, so
        // it only has to be hidden afterwards when none was.
        boolean lineExist = false;
        if (refundInfo.isPlatformInterventionButton()) {
            lineButton.setVisibility(View.VISIBLE);
            tv_intervene.setVisibility(View.VISIBLE);
            lineExist = true;
        } else {
            tv_intervene.setVisibility(View.GONE);
        }
        if (refundInfo.isInterventionDetailButton()) {
            lineButton.setVisibility(View.VISIBLE);
            tv_intervene_detial.setVisibility(View.VISIBLE);
            lineExist = true;
        } else {
            tv_intervene_detial.setVisibility(View.GONE);
        }
        if (refundInfo.isReapplyButton()) {
            lineButton.setVisibility(View.VISIBLE);
            tv_replay_apply.setVisibility(View.VISIBLE);
            lineExist = true;
        } else {
            tv_replay_apply.setVisibility(View.GONE);
        }
        if (refundInfo.isWithdrawButton()) {
            lineButton.setVisibility(View.VISIBLE);
            tv_cancle_apply.setVisibility(View.VISIBLE);
            lineExist = true;
        } else {
            tv_cancle_apply.setVisibility(View.GONE);
        }
        if (refundInfo.isModifyApplicationButton()) {
            lineButton.setVisibility(View.VISIBLE);
            tv_edit_apply.setVisibility(View.VISIBLE);
            lineExist = true;
        } else {
            tv_edit_apply.setVisibility(View.GONE);
        }
        if (refundInfo.isLogisticsApplicationButton()) {
            lineButton.setVisibility(View.VISIBLE);
            tv_edit_logist.setVisibility(View.VISIBLE);
            lineExist = true;
        } else {
            tv_edit_logist.setVisibility(View.GONE);
        }
        if (refundInfo.isModifyLogisticsButton()) {
            lineButton.setVisibility(View.VISIBLE);
            tv_change_logist.setVisibility(View.VISIBLE);
            lineExist = true;
        } else {
            tv_change_logist.setVisibility(View.GONE);
        }
        if (refundInfo.getIsComplaints()) {
            lineButton.setVisibility(View.VISIBLE);
            tv_complaints.setVisibility(View.VISIBLE);
            lineExist = true;
        } else {
            tv_complaints.setVisibility(View.GONE);
        }


        if (!lineExist) {
            lineButton.setVisibility(View.GONE);
        }

        // The service type is tested with contains in the order A, B, C, so the first matching
        // letter decides the branch. Within it, a status code not listed leaves the status text
        // and middle block unchanged from the previous refresh.
        if (refundInfo.getServiceTypeVal().contains("A")) {
            //退款
            if (refundInfo.getProStatus().equals("A1")) {
                tv_order_statu.setText("待商家审核");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("A2")) {
                tv_order_statu.setText("待退款");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("A3")) {
                tv_order_statu.setText("商家拒绝");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("A4")) {
                tv_order_statu.setText("退款完成");
                relaMiddle.setVisibility(View.GONE);
            }
        } else if (refundInfo.getServiceTypeVal().contains("B")) {
            //退货
            if (refundInfo.getProStatus().equals("B1")) {
                tv_order_statu.setText("待商家审核");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("B2")) {
                tv_order_statu.setText("待客户寄件");
                // Only the awaiting-customer-shipment states, B2 and C2, show the middle block
                // with the recipient name and address to ship to.
                relaMiddle.setVisibility(View.VISIBLE);
                textView185.setText(refundInfo.getRecipient());
                textView187.setText(refundInfo.getAddress());
            } else if (refundInfo.getProStatus().equals("B3")) {
                tv_order_statu.setText("商家拒绝");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("B4")) {
                tv_order_statu.setText("客户已寄件");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("B5")) {
                tv_order_statu.setText("待退款");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("B6")) {
                tv_order_statu.setText("商家拒绝");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("B7")) {
                tv_order_statu.setText("退款完成");
                relaMiddle.setVisibility(View.GONE);
            }
        } else if (refundInfo.getServiceTypeVal().contains("C")) {
            //换货
            if (refundInfo.getProStatus().equals("C1")) {
                tv_order_statu.setText("待商家审核");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("C2")) {
                tv_order_statu.setText("待客户寄件");
                relaMiddle.setVisibility(View.VISIBLE);
                textView185.setText(refundInfo.getRecipient());
                textView187.setText(refundInfo.getAddress());
            } else if (refundInfo.getProStatus().equals("C3")) {
                tv_order_statu.setText("商家拒绝");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("C4")) {
                tv_order_statu.setText("客户已寄件");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("C5")) {
                tv_order_statu.setText("待商家寄件");
                relaMiddle.setVisibility(View.GONE);
                // In C5 the button container is hidden even if a flag above made it visible,
                // because this runs after the lineExist check.
                lineButton.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("C6")) {
                tv_order_statu.setText("商家拒绝");
                relaMiddle.setVisibility(View.GONE);
            } else if (refundInfo.getProStatus().equals("C7")) {
                tv_order_statu.setText("换货完成");
                relaMiddle.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sends the whole response object as an extra, so RefundInfoResponse must be Serializable or
     * Parcelable for this putExtra overload.
     */
    private void openEditRefund(String navTitle, String TYPE) {
        Intent edit = new Intent(getActivity(), EditRefundActivity.class);
        edit.putExtra("TYPE", TYPE);
        edit.putExtra("navTitle", navTitle);
        edit.putExtra("refundInfo", refundInfo);
        startActivity(edit);
    }

    /**
     * Prefills the refund form with the current application's values; isAddNew tells it whether to
     * edit this application or start a new one from it.
     */
    void openRefundApply(boolean isAddNew) {
        Intent refundApply = new Intent(getActivity(), RefundApplyActivity.class);
        refundApply.putExtra("depositStatus", depositStatus);
        refundApply.putExtra("saleprice", refundInfo.getAmount());
        refundApply.putExtra("quantity", refundInfo.getQuantity());
        refundApply.putExtra("serviceorderid", refundInfo.getServiceOrderId());
        refundApply.putExtra("reason", refundInfo.getReason());
        refundApply.putExtra("reasonvalue", refundInfo.getReasonVal());
        refundApply.putExtra("remarks", refundInfo.getRemarks());
        refundApply.putExtra("telephone", refundInfo.getContactPhone());
        refundApply.putExtra("serverType", refundInfo.getServiceTypeVal());
        // The cast selects the Serializable putExtra overload; the returned list must actually be
        // serializable or the cast fails at runtime.
        refundApply.putExtra("piclist", (Serializable) refundInfo.getPicList());
        refundApply.putExtra("subOrderId", refundInfo.getSubOrderId());
        refundApply.putExtra("OrderDtlId", refundInfo.getOrderDtlId());
        refundApply.putExtra("isAddNew", isAddNew);
        startActivity(refundApply);
    }


    /////售后申请  填写退/换货申请
    void openAfterServer(boolean isAddNew) {
        // Prefills the after-sales form for types B and C; unlike the refund form it also receives
        // the type and reason descriptions and the merchant-modification flag, but not
        // depositStatus.
        Intent AfterServer = new Intent(getActivity(), AfterServerActivity.class);
        AfterServer.putExtra("subOrderId", refundInfo.getSubOrderId());
        AfterServer.putExtra("saleprice", refundInfo.getAmount());
        AfterServer.putExtra("OrderDtlId", refundInfo.getOrderDtlId());
        AfterServer.putExtra("quantity", refundInfo.getQuantity());
        AfterServer.putExtra("reason", refundInfo.getReason());
        AfterServer.putExtra("telephone", refundInfo.getContactPhone());
        AfterServer.putExtra("reasonValue", refundInfo.getReasonVal());
        AfterServer.putExtra("serverTypeValue", refundInfo.getServiceTypeVal());
        AfterServer.putExtra("remark", refundInfo.getRemarks());
        AfterServer.putExtra("reasondesc", refundInfo.getReason());
        AfterServer.putExtra("serverTypedesc", refundInfo.getServiceTypeDes());
        AfterServer.putExtra("serviceorderid", refundInfo.getServiceOrderId());
        AfterServer.putExtra("piclist", (Serializable) refundInfo.getPicList());
        AfterServer.putExtra("isAddNew", isAddNew);
        AfterServer.putExtra("isAllowMchtModify", refundInfo.getIsAllowMchtModify());
        startActivity(AfterServer);
    }

    @OnClick(R.id.tv_Logistics_copy)
    void toCopy() {
        // Uses the text-only ClipboardManager API and copies the tracking number as displayed,
        // which is an empty string when the response had none.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(tv_Logistics_order.getText());
        ToastUtils.showShort("复制成功");
    }

    private void openComplaint() {
        // Returns early when complaints are not allowed, so calling this from elsewhere cannot
        // bypass the flag.
        if (!refundInfo.getIsComplaints()) return;
        Intent complain = new Intent(getActivity(), ComplainActivity.class);
        complain.putExtra("subOrderId", refundInfo.getSubOrderId());
        complain.putExtra("saleprice", refundInfo.getAmount());
        complain.putExtra("OrderDtlId", refundInfo.getOrderDtlId());
        complain.putExtra("quantity", refundInfo.getQuantity());
        // The merchant id, read with getMchId, goes only to the complaint screen.
        complain.putExtra("mchtId", refundInfo.getMchId());
        complain.putExtra("piclist", (Serializable) refundInfo.getPicList());
        startActivity(complain);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read in onAttach, before onResume's first load needs serviceOrderId; with
        // no arguments both fields keep their defaults.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            serviceOrderId = bundle.getString("serviceOrderId");
            depositStatus = bundle.getString("depositStatus");
        }
    }

    void showCancelDialog() {
        // The dialog is dismissed before the request so the progress dialog is not shown behind
        // it; the result is handled by deleteCallback.
        final CenterAlertDialog dialog = new CenterAlertDialog(getActivity(), true);
        dialog.show();
        dialog.setTitleText("提示");
        dialog.setMessage("您确定取消申请");
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showProgressDialog();

                Subscriber call = new ResponseSubscriber<String>().buildSimpleSubscriber(deleteCallback);
                RequestApi.deleteCustomerService(refundInfo.getServiceOrderId(), call);
            }
        });
    }

    /**
     * The failure branch shows a failure toast and leaves the page as it is; the success branch
     * leaves through pushPageTag and then posts the two events below.
     */
    TextResultListener deleteCallback = new TextResultListener<String>() {

        @Override
        public void onTextChanged(String errCode, String errMsg) {
            ToastUtils.showShort("删除失败");
            dismissProgressDialog();
        }

        @Override
        public void onResult(String result) {
            dismissProgressDialog();
            ToastUtils.showShort("删除成功");
            pushPageTag();
            // Posts a RefreshEvent with code "0004" and a SelectedFlag so other EventBus
            // subscribers can react to the withdrawn application.
            EventBus.getDefault().post(new RefreshEvent("0004", "", ""));
            EventBus.getDefault().post(new SelectedFlag(true));
        }
    };

    /**
     * Registered here and unregistered in onDestroy so events reach the fragment only between those
     * calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate; skipping it would leave
        // EventBus holding this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives OptionalLabel events while registered and reloads only when the event's enabled
     * field is true.
     */
    @org.greenrobot.eventbus.Subscribe
    public void refreshData(OptionalLabel o) {
        if (o.enabled) {
            loadRefundInfo();
        }
    }
}
