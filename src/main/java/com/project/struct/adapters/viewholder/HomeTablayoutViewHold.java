/*
 * A LinearLayout holding one tab label in a row of category tabs. updateTab styles the label as
 * selected or unselected by comparing its position with the selected one, then sets its text from
 * a MainCategoryId.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.MainCategoryId;
import com.wangyi.jufeng.R;

public class HomeTablayoutViewHold extends LinearLayout {
    @BindView(R.id.tv_tab)
    TextView tv_tab;

    public HomeTablayoutViewHold(Context context) {
        super(context);
        initView();
    }

    public HomeTablayoutViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_tablayout, this);
        // Fills tv_tab from the inflated layout; tv_tab is null before this runs.
        ButterKnife.bind(v);
    }


    /**
     * Example: with selectedPosition 2, the tab at 2 gets the primary color and the outlined
     * background, and the tab at 1 gets dark grey text and no background. Both branches set color
     * and background, so a reused tab drops its old look.
     */
    public void updateTab(MainCategoryId model, int position, int selectedPosition) {
        if (position == selectedPosition) {
            tv_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_tab.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.shape_line_cicle_redbgwhite,getContext().getTheme()));
        } else {
            tv_tab.setTextColor(getResources().getColor(R.color.color_333333));
            tv_tab.setBackground(null);
        }
        tv_tab.setText(model.getName());
    }

}
