/*
 * Shows one balance-detail record from a MemberBalanceDtlModel, filling the title, time, amount,
 * bank card and remarks rows. The TAG argument picks the wording and the amount color: "1" shows
 * the raw title and colors the amount by tally model, while any other value prefixes the title
 * with 提现. A status of "5" overrides TAG and shows the prefixed title with the part after the
 * prefix highlighted in color.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.MemberBalanceDtlModel;
import com.wangyi.jufeng.R;

public class DetailRecordViewHold extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_reson)
    TextView tvReson;
    @BindView(R.id.tv_bankCard)
    TextView tvBankCard;
    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;

    public DetailRecordViewHold(Context context) {
        super(context);
        initView();
    }

    public DetailRecordViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_detail_record_list, this);
        ButterKnife.bind(view);
    }

    /**
     * Position is not read. Each optional field either fills its view or blanks it or hides it, so
     * a reused row does not keep old values.
     */
    public void bindRecord(MemberBalanceDtlModel mMdl, int position, String TAG) {
        Spannable stringBuilder;
        if (!TextUtils.isEmpty(mMdl.getTitle())) {
            // This branch runs only when the title is non-empty, so the text passed to
            // highlightText is always at least three characters long.
            if (!TextUtils.isEmpty(mMdl.getStatus()) && "5".equals(mMdl.getStatus())) {
                stringBuilder = highlightText("提现" + mMdl.getTitle());
                tvTitle.setText(stringBuilder);
            } else {
                // Any TAG other than "1", including null, gets the prefix.
                if ("1".equals(TAG)) {
                    tvTitle.setText(mMdl.getTitle());
                } else {
                    tvTitle.setText("提现" + mMdl.getTitle());
                }
            }

        } else {
            // With an empty title, TAG "1" leaves the title blank and any other TAG shows only the
            // prefix.
            if ("1".equals(TAG)) {
                tvTitle.setText("");
            } else {
                tvTitle.setText("提现");
            }
        }
        if (!TextUtils.isEmpty(mMdl.getCreateDateStr())) {
            tvTime.setText(mMdl.getCreateDateStr());
        } else {
            tvTime.setText("");
        }

        // An empty amount clears tvMoney and leaves the title as set above.
        if (!TextUtils.isEmpty(mMdl.getAmount())) {
            // Under TAG "1", tally model "1" turns the amount red and "2" turns it dark gray. Any
            // other tally model, or any TAG besides "1" and "2", leaves the previous text color in
            // place.
            if ("1".equals(TAG)) {
                if (!TextUtils.isEmpty(mMdl.getTallyModel())) {
                    if ("1".equals(mMdl.getTallyModel())) {
                        tvMoney.setTextColor(getResources().getColor(R.color.color_ff5050));
                    } else if ("2".equals(mMdl.getTallyModel())) {
                        tvMoney.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                }
            } else if ("2".equals(TAG)) {
                tvMoney.setTextColor(getResources().getColor(R.color.color_333333));
            }
            tvMoney.setText(mMdl.getAmount());
        } else {
            tvMoney.setText("");
        }
        // The bank card row is shown only when a card value is present; otherwise it is removed
        // from the layout.
        if (!TextUtils.isEmpty(mMdl.getBankCard())) {
            tvBankCard.setVisibility(View.VISIBLE);
            tvBankCard.setText("支付宝号: " + mMdl.getBankCard());
        } else {
            tvBankCard.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mMdl.getRemarks())) {
            tvMoneyDetail.setVisibility(View.VISIBLE);
            tvMoneyDetail.setText(mMdl.getRemarks());
        } else {
            tvMoneyDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Colors the text from index 2 to the end. For "提现AB" the span covers "AB". Text shorter than
     * three characters is returned without a span. INCLUSIVE_INCLUSIVE lets text inserted at
     * either end of the span take the color too.
     */
    Spannable highlightText(String text) {
        Spannable spannable = new SpannableString(text);
        if (text.length() < 3) {
            return spannable;
        }
        //设置从第3个字符开始高亮
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5050")), 2,
                text.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    public TextView getTvMoney() {
        return tvMoney;
    }

    /**
     * tvReson is bound from the layout but not written by bindRecord; callers reach it through
     * this getter.
     */
    public TextView getTvReson() {
        return tvReson;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * These setters replace the bound reference, so later bindRecord calls write to the given view
     * instead of the inflated one.
     */
    public void setTvMoney(TextView tvMoney) {
        this.tvMoney = tvMoney;
    }

    public void setTvReson(TextView tvReson) {
        this.tvReson = tvReson;
    }

    public void setTvTime(TextView tvTime) {
        this.tvTime = tvTime;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}
