/*
 * Card view for a list of selected activities. bindData sizes the banner image from the screen
 * width, loads it, and copies the date, title and content text, using empty strings when a value
 * is missing. It shows the top spacer only when isTop is set and routes taps on the whole card to
 * the nested OnActivityClickListener. The context field, set in each constructor before initView,
 * supplies the screen width and the dp conversion.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.SelectedActivitiesModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class SelectedActivitiesViewHold extends LinearLayout {
    private Context context;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_activities_title)
    TextView tvActivitiesTitle;
    @BindView(R.id.img_activities)
    ImageView imgActivities;
    @BindView(R.id.tv_activities_dec)
    TextView tvActivitiesDec;
    @BindView(R.id.ll_selectedactivities)
    LinearLayout llSelectedactivities;
    @BindView(R.id.ll_activities_content)
    LinearLayout llActivitiesContent;

    public SelectedActivitiesViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SelectedActivitiesViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_selectedactivities, this);
        ButterKnife.bind(view);
    }

    public void bindData(final SelectedActivitiesModel model, boolean isTop,
                         final OnActivityClickListener listener) {
        //图片
        ViewGroup.LayoutParams pams = imgActivities.getLayoutParams();
        int screenWidth = CommonUtils.getScreenWidth(context);
        // Width is the screen minus 96dp, and height is a third of that. For example, on a 1080px
        // screen where 96dp is 288px, the image is 792px wide and 792 / 3 = 264px tall; integer
        // division drops any remainder.
        int pWidth = screenWidth - CommonUtils2.dpToPx(context, 24 * 4);
        pams.width = pWidth;
        pams.height = pWidth / 3;
        imgActivities.setLayoutParams(pams);

        ImageLoader.loadImageDefault(model.getPic(), imgActivities);
        if (isTop) {
            viewTop.setVisibility(VISIBLE);
        } else {
            viewTop.setVisibility(GONE);
        }
        // Each text field is set on every bind, including the empty case, so a recycled card never
        // keeps the previous model's text.
        if (!TextUtils.isEmpty(model.getMsgDate())) {
            tvTime.setText(model.getMsgDate());
        } else {
            tvTime.setText("");
        }

        if (!TextUtils.isEmpty(model.getTitle())) {
            tvActivitiesTitle.setText(model.getTitle());
        } else {
            tvActivitiesTitle.setText("");
        }
        if (!TextUtils.isEmpty(model.getContent())) {
            tvActivitiesDec.setText(model.getContent());
        } else {
            tvActivitiesDec.setText("");
        }
        // The listener is replaced on each bind and may be null, in which case taps on the card
        // are ignored.
        llSelectedactivities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(model);
                }
            }
        });

    }

    /**
     * Callback that receives the model of the tapped card.
     */
    public interface OnActivityClickListener<T> {
        void onItemClick(SelectedActivitiesModel model);
    }

}
