/*
 * Runs a scratch-card draw for a sub-order. setUpContent reads integral and subOrderId from the
 * intent, shows the awarded points or hides the result panel, and hooks up the scratch view. The
 * first scratch progress sends one draw request for the current member and subOrderId; a result
 * hides the scratch view, and an error message hides the result panel. Two click handlers open the
 * points fragment and a rules dialog whose content is fetched once and then kept.
 */
package com.project.struct.activities;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.IntegralFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.requests.OrderDetailRequest;
import com.project.struct.network.models.responses.GetLuckDrawRuleResponse;
import com.project.struct.views.ScratchView;
import com.project.struct.views.widget.LuckDrawRuleDialog;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.List;

public class LuckAdrwActivity extends BaseActivity {
    @BindView(R.id.scratch_view)
    ScratchView scratch_view;
    @BindView(R.id.tv_luckdraw_integral)
    TextView tv_luckdraw_integral;
    @BindView(R.id.rl_luckdraw_lotteryed)
    RelativeLayout rl_luckdraw_lotteryed;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    /**
     * Points text from the intent; empty or missing means there is nothing to show.
     */
    private String integral;
    private String subOrderId;
    /**
     * Built on the first successful rules request and reused afterwards.
     */
    private LuckDrawRuleDialog ruleDialog;
    @Override
    protected void setUpContent() {
        super.setUpContent();
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });
        integral = getIntent().getStringExtra("integral");
        subOrderId = getIntent().getStringExtra("subOrderId");
        // The prefix before the points is five characters long, so the span starts at index 5; for
        // integral "20" it colours indices 5 to 7, exactly the two digits.
        if (!TextUtils.isEmpty(integral)){
            SpannableString ss = new SpannableString("恭喜您获得" + integral + "积分【天天乐评礼】");
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.strokeColor)),5,5+integral.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_luckdraw_integral.setText(ss);
        }else{
            // With no points, the whole result panel is hidden.
            rl_luckdraw_lotteryed.setVisibility(View.GONE);
        }
        scratch_view.setEraseStatusListener(eraseListener);
    }


    /**
     * Set before the request, so the later progress callbacks that arrive as the user keeps
     * scratching send nothing; it is never reset, so each activity makes one request.
     */
    private boolean luckDrawRequested;
    ScratchView.EraseStatusListener eraseListener=new ScratchView.EraseStatusListener() {
        @Override
        public void onCompleted(View view) {

        }

        @Override
        public void onProgress(int percent) {
            if (!luckDrawRequested) {
                luckDrawRequested = true;
                RequestApi.addMemberCommentDraw(new OrderDetailRequest(SessionManager.getInstance().getMemberId8(),subOrderId), new TextResultListener<OrderDetailRequest>() {
                    @Override
                    public void onTextChanged(String code, String msg) {
                        // Called with a code and message instead of a result; only the result
                        // panel is hidden, and the scratch view stays.
                        rl_luckdraw_lotteryed.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResult(OrderDetailRequest accountInfoResponse) {
                        // The returned object is not read; only the fact of success matters here.
                        scratch_view.setVisibility(View.GONE);
                    }
                });
            }
        }
    };

    @OnClick(R.id.tv_luckdraw_look)
    public void look(){
        // A new points fragment is created on each click.
        replaceFragment(new IntegralFragment());
    }

    @OnClick(R.id.tv_luckdraw_rule)
    public void rule(){
        // A request is made only while the dialog is null; when the request reports an error
        // nothing is stored, so the next click asks again.
        if(ruleDialog==null){
            RequestApi.getLuckDrawRules(
                    new TextResultListener<List<GetLuckDrawRuleResponse>>() {
                        @Override
                        public void onTextChanged(String s, String msg) {

                        }

                        @Override
                        public void onResult(List<GetLuckDrawRuleResponse> infoResponse) {
                            ruleDialog=new LuckDrawRuleDialog(LuckAdrwActivity.this,infoResponse);
                            ruleDialog.show();
                        }
            });

        }else{
            ruleDialog.show();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_luckdraw;
    }
}
