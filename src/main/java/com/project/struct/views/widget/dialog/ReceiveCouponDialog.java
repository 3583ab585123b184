/*
 * Shows a list of coupons in a bottom sheet and claims a coupon through RequestApi when its row is
 * tapped. A tap records the coupon id in selectedCouponId, and only rows whose msgType is "0" send
 * the request. receiveCallback then shows a toast, marks that row with msgType "1" and posts an
 * OptionalLabel event on the default EventBus. A "1001" code opens the login screen instead.
 * setCoupons and setSubTitle use views created in onCreate, so they must be called after the
 * dialog is shown.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.adapters.ProductCouponAdapter2;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.ProductCouponMapChildModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.wangyi.jufeng.R;

import java.util.List;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;

public class ReceiveCouponDialog extends Dialog {
    private Context context;
    private ProductCouponAdapter2 adapter;
    private String selectedCouponId;
    private TextView subTitleText;
    /**
     * Created with the dialog and shared by every request. It reads selectedCouponId when a
     * response arrives, not when the request was sent.
     */
    TextResultListener<ReceiveCouponResponse> receiveCallback = new TextResultListener<ReceiveCouponResponse>() {
        @Override
        public void onTextChanged(String code, String message) {
            // 1001: user is not logged in
            if ("1001".equals(code)) {
                Intent intent = new Intent(context, LoginNewActivity.class);
                // The login screen receives a resultLogin extra set to true. Nothing here repeats
                // the request after login.
                intent.putExtra("resultLogin", true);
                context.startActivity(intent);
                ToastUtils.showShort("请先登录账号，再领取优惠券");
            }
        }

        @Override
        public void onResult(ReceiveCouponResponse response) {
            // Success requires both isMark and isCanReceive. Otherwise the response's content text
            // is shown.
            if (response.isMark() && response.isCanReceive()) {
                ToastUtils.showShort("优惠券领取成功");
            } else {
                ToastUtils.showShort(response.getContent());
            }
            // In both branches, the first row with the selected coupon id gets msgType "1", which
            // makes later taps on that row skip the request in onItemClick.
            if (!TextUtils.isEmpty(selectedCouponId)) {
                for (int i = 0; i < adapter.size(); i++) {
                    ProductCouponMapChildModel productCouponMapChildModel = adapter.get(i);
                    if (productCouponMapChildModel.getCouponId().equals(selectedCouponId)) {
                        productCouponMapChildModel.setMsgType("1");
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            // Posted after every response handled here, with the label HOMESHOPPINGCARTREFRESH and
            // true.
            OptionalLabel optionalLabel = new OptionalLabel("HOMESHOPPINGCARTREFRESH", true);
            EventBus.getDefault().post(optionalLabel);
        }
    };

    public ReceiveCouponDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
    }

    private void receiveCoupon() {
        // The id sent is whatever selectedCouponId holds at this call, and the other arguments are
        // fixed.
        Subscriber requestCall = new ResponseSubscriber<ReceiveCouponResponse>().buildSimpleSubscriber(receiveCallback);
        RequestApi.addReceiveCoupon("0", "", this.selectedCouponId, "", requestCall);
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.mRecycleView);
        ImageView closeIcon = findViewById(R.id.imageView7);
        TextView titleText = findViewById(R.id.couponTitle);
        TextView submitButton = findViewById(R.id.tv_submit);
        TextView leftTitle = findViewById(R.id.leftTitle);
        subTitleText = findViewById(R.id.subTitle);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ProductCouponAdapter2();
        recyclerView.setAdapter(adapter);
        leftTitle.setText("领券");
        closeIcon.setOnClickListener(v -> onCloseClick(v));
        submitButton.setOnClickListener(v -> onSubmitClick(v));
        adapter.setItemClickListener((v, coupon, position) -> onItemClick(v, coupon, position));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Submit only closes the dialog, the same as the close icon.
     */
    private void onSubmitClick(View view) {
        dismiss();
    }

    /**
     * Example: a row with msgType "0" triggers a request, while a row marked "1", or any other
     * value, only updates selectedCouponId. getMsgType must not return null here.
     */
    private void onItemClick(View view, ProductCouponMapChildModel productCouponMapChildModel, int integer) {
        selectedCouponId = productCouponMapChildModel.getCouponId();
        int i = productCouponMapChildModel.getMsgType().equals("0") ? 1 : 0;
        if (i != 0)
            receiveCoupon();
    }

    private void adjustWindowPosition() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.x = 0;
        windowLayoutParams.y = deviceHeight;
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(windowLayoutParams);
    }

    /**
     * Replaces all rows. The adapter is built in onCreate, so this must be called after show().
     */
    public void setCoupons(List<ProductCouponMapChildModel> list) {
        this.adapter.clear();
        this.adapter.addAll(list);
    }

    public void setSubTitle(String str) {
        this.subTitleText.setText(str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recycler_productcoupon);
        adjustWindowPosition();
        setCanceledOnTouchOutside(true);
        initViews();
    }
}
