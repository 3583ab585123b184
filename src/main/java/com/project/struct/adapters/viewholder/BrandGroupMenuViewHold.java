/*
 * Renders one category tab, either from a product category response or from a MainCategoryId, and
 * highlights it when its id equals the selected id. Both bind methods set the text first and then
 * choose between a red drawable background with white text and a white background with dark text.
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

import com.project.struct.network.models.responses.GetProductCategoryManageListResponse;
import com.project.struct.network.models.responses.MainCategoryId;
import com.wangyi.jufeng.R;

public class BrandGroupMenuViewHold extends LinearLayout {


    @BindView(R.id.tv_tab)
    TextView tv_tab;

    public BrandGroupMenuViewHold(Context context) {
        super(context);
        initViews();
    }

    public BrandGroupMenuViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_weitao_all_channel, this);
        ButterKnife.bind(view);
    }

    public void bindCategory(GetProductCategoryManageListResponse data, String selId, int maxLength) {

        // Names longer than maxLength are cut to their first maxLength characters, so a
        // 6-character name with maxLength 4 shows its first 4; shorter or null names are set as
        // they are.
        if (data != null && data.getSourceProductTypeName() != null && data.getSourceProductTypeName().length() > maxLength) {
            tv_tab.setText(data.getSourceProductTypeName().subSequence(0, maxLength));
        } else {
            tv_tab.setText((data.getSourceProductTypeName()));
        }

        // selId is the receiver of equals, so it must not be null, while a null category id just
        // counts as not selected.
        if (selId.equals(data.getSourceProductTypeId())) {
            tv_tab.setBackgroundResource((R.drawable.bg_all_channel_red));
            tv_tab.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_tab.setBackgroundColor(getResources().getColor(R.color.white));
            tv_tab.setTextColor(getResources().getColor(R.color.color_333333));
        }

    }

    public void bindMainCategory(MainCategoryId mainCategoryID, String selId) {

        tv_tab.setText((mainCategoryID.getName()));

        // Same selection rule as bindCategory, but the name is shown without any length limit.
        if (selId.equals(mainCategoryID.getId())) {
            tv_tab.setBackgroundResource((R.drawable.bg_all_channel_red));
            tv_tab.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_tab.setBackgroundColor(getResources().getColor(R.color.white));
            tv_tab.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }
}
