/*
 * Settlement dialog shown after a coupon rain, driven by the settlement response given to the
 * constructor. initViews, called from onCreate, toggles the share section, fills optional texts,
 * and wires the close, rule and dismiss handlers. Every dismissal finishes the host activity
 * through the dismiss listener. The rule link opens a web page first and then dismisses, so the
 * host finishes then as well.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CouponRainSettleResponse;
import com.wangyi.jufeng.R;

/**
 * 结算红包 & 无结算红包
 */
public class CouponRainSettleDialog extends Dialog {
    private BaseActivity activity;
    private CouponRainSettleResponse settle;
    private LinearLayout nullLayout;
    private TextView shareText;
    private TextView nextTimeText;
    private LinearLayout shareLayout;
    private TextView ruleText;

    public CouponRainSettleDialog(BaseActivity activity, CouponRainSettleResponse settle) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
        this.settle = settle;
    }

    private void initViews() {
        nullLayout = findViewById(R.id.ll_null);
        shareText = findViewById(R.id.tv_share_text);
        nextTimeText = findViewById(R.id.tv_next_time_text);
        shareLayout = findViewById(R.id.ll_share);
        ruleText = findViewById(R.id.tv_rule);
        //是否可以分享
        if (settle.isShareAble()) {
            shareLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the share section's space, so the rest of the
            // layout does not shift when sharing is unavailable.
            shareLayout.setVisibility(View.INVISIBLE);
        }
        // Null or empty texts from the response leave the layout's own text in place.
        if (!TextUtils.isEmpty(settle.getShareContent())) {
            shareText.setText(settle.getShareContent());
        }
        if (!TextUtils.isEmpty(settle.getNextRainTipContent())) {
            nextTimeText.setText(settle.getNextRainTipContent());
        }
        nullLayout.setOnClickListener(v -> onCloseClick(v));
        // Installing the dismiss listener here means any dismissal, whether by the close tap, the
        // back key or the rule tap, ends in activity.finish().
        setOnDismissListener(dialog -> onDismissed(dialog));
        ruleText.setOnClickListener(v -> onRuleClick(v));

    }

    private void onCloseClick(View v) {
        dismiss();
        activity.finish();
    }


    private void onDismissed(DialogInterface dialog) {
        activity.finish();
    }

    //规则
    private void onRuleClick(View v) {
        // Builds the rule page URL from the session's stored base string plus the information id.
        // For example, base "B" and id 7 give "B?id=7". The same id is also passed separately as
        // rule_id.
        String url = SessionManager.getInstance().getSearchKeyword() + "?id=" + settle.getInformationId();
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("ActionbarTitle", "红包雨活动规则");
        intent.putExtra("URL", url);
        intent.putExtra("need_title_right_downLoad", "1");
        intent.putExtra("rule_id", settle.getInformationId());
        activity.startActivity(intent);
        // Dismissing after starting the web activity also finishes the host, through the dismiss
        // listener.
        dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redbagrain_settlement_null);
        initViews();
    }

    /**
     * The null check is needed because shareLayout exists only after onCreate. If this is called
     * earlier, the listener is silently dropped.
     */
    public void setShareListener(View.OnClickListener listener) {
        if (shareLayout != null) {
            shareLayout.setOnClickListener(listener);
        }
    }


}
