/*
 * Fills a section header from a NewStarTitleModel with a title, a subtitle and a divider shown or
 * hidden by the model's flag.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.NewStarTitleModel;
import com.wangyi.jufeng.R;

public class NewStarTitleItemViewHold extends LinearLayout {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_subtitle_name)
    TextView tvSubTitleName;

    public NewStarTitleItemViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewStarTitleItemViewHold(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_new_star_title_item, this);
        ButterKnife.bind(view);
    }

    /**
     * An empty or null title falls back to a fixed default. The subtitle is set as given, so a
     * null subtitle shows empty text. When isShowLine is false the divider is GONE and takes no
     * space.
     */
    public void bind(NewStarTitleModel model, int i) {
        if (TextUtils.isEmpty(model.getTitleName())) {
            tvTitleName.setText("日常任务");
        } else {
            tvTitleName.setText(model.getTitleName());
        }
        tvSubTitleName.setText(model.getSubtitleName());
        if (model.isShowLine()) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
    }
}
