/*
 * A LinearLayout that shows one promotional activity: it inflates its layout into itself and binds
 * the child views. bindData then fills an optional count row and an end-time line from a
 * PreferentialDialogModel.ActivityBean. Clicks on the detail text or the arrow are routed by the
 * binding class to seeDetail, which forwards them to the RecyclerCallback stored by the last
 * bindData call.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.callbacks.RecyclerCallback;
import com.project.struct.models.PreferentialDialogModel;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

public class PromotionalActivitiesViewHold extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.tv_activity_time_info)
    TextView tvActivityTimeInfo;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_goto)
    ImageView ivGoto;
    @BindView(R.id.tv_count_type)
    TextView tvCountType;
    @BindView(R.id.tv_count_type_info)
    TextView tvCountTypeInfo;
    @BindView(R.id.ll_count)
    LinearLayout llCount;

    ProductinfolistResponse.ProductServiceModel product;
    RecyclerCallback listener;

    public PromotionalActivitiesViewHold(Context context) {
        super(context);
        initView();

    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.adapter_promotional_activities, this);
        ButterKnife.bind(root);
    }

    /**
     * listener is saved first, so later clicks use the callback from the most recent bind.
     */
    public void bindData(PreferentialDialogModel.ActivityBean  activityBean, RecyclerCallback listener) {
        this.listener = listener;
        // A show flag of "2" hides the whole count row. Any other value, including null, fills
        // both texts and makes the row visible again, so a recycled row does not stay hidden.
        if ("2".equals(activityBean.getShowFlag())){
            llCount.setVisibility(GONE);
        }else{
            // Concatenating with an empty string turns each value into text whatever its type.
            tvCountType.setText(""+activityBean.getPreferentialTypeDesc());
            tvCountTypeInfo.setText(""+activityBean.getPreferentialInfo());
            llCount.setVisibility(VISIBLE);
        }
        StringBuffer timeString = new StringBuffer();
        // The end time goes through CommonUtils2.formatTimeSeconds with the pattern " yyyy-MM-dd
        // HH:mm" and is followed by the suffix 结束.
        timeString.append(CommonUtils2.formatTimeSeconds( " yyyy-MM-dd HH:mm",Long.valueOf( activityBean.getActivityEndTime())))
                .append(" 结束");
        tvActivityTimeInfo.setText(timeString.toString());
    }

    @OnClick({R.id.tv_detail, R.id.iv_goto})
    public void seeDetail() {

        // With no listener bound, the click does nothing.
        if (listener != null) {
            listener.onItemLongClick(product);
        }
    }

    public PromotionalActivitiesViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }
}
