/*
 * Shows the coupons won in a coupon rain, with an optional share row and a next-rain tip, plus
 * links to the coupon list and the rules page. The constructor copies the response's coupon list.
 * onCreate builds the view, fills the adapter from that copy and binds the texts and click
 * handlers. Every way of closing the dialog runs onDismissed, which finishes the host activity, so
 * leaving this dialog also leaves that screen.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.activities.CouponActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.RedbagSettlementAdapter;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CouponRainSettleModel;
import com.project.struct.models.CouponRainSettleResponse;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class CouponRainSettlementDialog extends Dialog {

    private BaseActivity activity;

    private CouponRainSettleResponse response;

    private TextView lookCouponButton;
    private TextView ruleText;
    private TextView shareText;
    private TextView nextTimeText;
    private ImageView closeButton;
    private RecyclerView recyclerView;
    private LinearLayout shareLayout;

    private RedbagSettlementAdapter adapter;
    /**
     * Private copy of the response's coupons, taken in the constructor; initViews fills the
     * adapter from it.
     */
    List<CouponRainSettleModel> coupons = new ArrayList<>();

    //region 构造

    public CouponRainSettlementDialog(final BaseActivity activity,
                                      CouponRainSettleResponse response) {
        super(activity, R.style.MyDialogTheme);
        this.response = response;

        coupons.clear();
        // An empty coupon list leaves the copy empty, and the adapter then shows no rows.
        if (response.getCouponList().size() > 0) {
            coupons.addAll(response.getCouponList());
        }
        this.activity = activity;
    }

    //endregion

    //region 初始化视图

    private void initViews() {

        recyclerView = findViewById(R.id.mRecycleView);
        lookCouponButton = findViewById(R.id.tv_look_coupon);
        ruleText = findViewById(R.id.tv_rule);
        closeButton = findViewById(R.id.iv_close);
        shareText = findViewById(R.id.tv_share_text);
        nextTimeText = findViewById(R.id.tv_next_time_text);
        shareLayout = findViewById(R.id.ll_share);

        // Rows that carry no layout params of their own get full list width and wrap-content
        // height from this override.
        LinearLayoutManager manager = new LinearLayoutManager(activity) {

            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        recyclerView.setLayoutManager(manager);
        adapter = new RedbagSettlementAdapter();
        recyclerView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(coupons);

        if (response.isShareAble()) {
            shareLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the share row's space, so the layout does not shift
            // when sharing is off.
            shareLayout.setVisibility(View.INVISIBLE);
        }

        // The share text and the next-rain tip overwrite the layout's text only when they are
        // non-empty.
        if (!TextUtils.isEmpty(response.getShareContent())) {
            shareText.setText(response.getShareContent());
        }

        if (!TextUtils.isEmpty(response.getNextRainTipContent())) {
            nextTimeText.setText(response.getNextRainTipContent());
        }

        lookCouponButton.setOnClickListener(view -> onLookCouponClicked(view));
        ruleText.setOnClickListener(view -> onRuleClicked(view));
        setOnDismissListener(di -> onDismissed(di));
        closeButton.setOnClickListener(view -> onCloseClicked(view));
    }

    //endregion

    //region 点击事件

    private void onLookCouponClicked(View view) {
        // The coupon screen is started before dismiss, because dismiss finishes the host activity
        // through onDismissed.
        Intent intent = new Intent(activity , CouponActivity.class);
        activity.startActivity(intent);
        dismiss();
    }

    private void onRuleClicked(View view) {
        // The rules URL is the value from SessionManager.getSearchKeyword() with the information
        // id appended as a query; a base "B" and an id of 12 give "B?id=12".
        String url = SessionManager.getInstance().getSearchKeyword() + "?id=" + response.getInformationId();
        Intent intent = new Intent(activity , WebActivity.class);
        intent.putExtra("ActionbarTitle", "红包雨活动规则");
        intent.putExtra("URL", url);
        intent.putExtra("need_title_right_downLoad", "1");
        intent.putExtra("rule_id", response.getInformationId());
        activity.startActivity(intent);
        dismiss();
    }

    /**
     * Runs for the close button, outside touches, both link clicks and any other dismiss, so each
     * of them also finishes the activity.
     */
    private void onDismissed(DialogInterface dialog) {
        activity.finish();
    }

    private void onCloseClicked(View view) {
        this.dismiss();
    }

    //endregion

    //region 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redbagrain_settlement);

        setCanceledOnTouchOutside(true);

        initViews();
    }

    //endregion

    //region setters

    public void setShareListener(View.OnClickListener listener) {
        // Takes effect only after onCreate, because shareLayout is found there; earlier calls are
        // silently dropped.
        if (shareLayout != null) {
            shareLayout.setOnClickListener(listener);
        }
    }
    //endregion
}
