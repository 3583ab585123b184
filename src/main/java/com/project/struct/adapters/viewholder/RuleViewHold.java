/*
 * A LinearLayout row that inflates the rule item layout into itself, binds one
 * ItemIconRuleTextView and shows a CatalogLResponse's name in it. The catalog passed to bindData
 * is kept in a field.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.CatalogLResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.ItemIconRuleTextView;
import com.wangyi.jufeng.R;

public class RuleViewHold extends LinearLayout {
    @BindView(R.id.itemIconTextIcon1)
    ItemIconRuleTextView itemIconTextIcon;
    Context context;
    CatalogLResponse catalog;

    public RuleViewHold(Context context) {
        super(context);
        // Stored before initView; bindData reads it to convert dp to pixels.
        this.context = context;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rule_item, this);
        ButterKnife.bind(rootView);
    }

    public void bindData(CatalogLResponse catalog, int position) {
        this.catalog = catalog;
        // On every bind, the left width is set to 20 dp converted to pixels for the current
        // display.
        itemIconTextIcon.setLeftWidth(CommonUtils2.dpToPx(context, 20.0F));
        itemIconTextIcon.setTitle(catalog.getName());
    }


    public RuleViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }
}
