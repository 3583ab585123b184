/*
 * Shows one renewal progress record as a list item. The constructors inflate the layout and bind
 * four text views. bindRecord writes the record's title, planned effective date, signing date and
 * a detail label, and wires the label so that a tap passes the record to a GenericItemListener.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.MemberRenewalProgressLogModel;
import com.wangyi.jufeng.R;

public class OpenRecordViewHold extends LinearLayout {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_signing_date)
    TextView tvSigningDate;
    @BindView(R.id.tv_open_rule_detail)
    TextView tvOpenRuleDetail;

    public OpenRecordViewHold(Context context) {
        super(context);

        inflateLayout();
    }

    public OpenRecordViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ButterKnife.bind(inflater.inflate(R.layout.adapter_open_record,this));
    }

    /**
     * The signing date is prefixed with "签约时间：". The click handler captures both record and
     * listener, so listener must be non-null when the label is tapped. Each bind replaces the
     * earlier handler, so a tap reports the record bound last.
     */
    public void bindRecord(MemberRenewalProgressLogModel record, int position, final GenericItemListener listener){
        tvName.setText(record.getTitle());
        tvTime.setText(record.getPlanEffectiveDate());
        tvSigningDate.setText("签约时间："+record.getContractDateStr());
        tvOpenRuleDetail.setText(record.getInformationtIdName());
        tvOpenRuleDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(record);
            }
        });
    }
}
