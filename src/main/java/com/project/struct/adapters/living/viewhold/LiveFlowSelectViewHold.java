/*
 * Single-choice picker for one product property. bindData shows the property name and lays out its
 * values as tags in a TagFlowLayout limited to one selection, restoring any value already flagged
 * as selected. Every selection change goes through handleSelection. It keeps the values' select
 * flags and selectedIndex in step and reports either a cleared choice (onPropSelected) or a chosen
 * available value (onSkuSelected) to a LiveShopCartListener. Tapping a value whose status is false
 * re-applies the previous choice instead of reporting anything.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.struct.callbacks.LiveShopCartListener;
import com.project.struct.network.models.responses.living.LivePlayerProductResponse;
import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Iterator;
import java.util.Set;

public class LiveFlowSelectViewHold extends RelativeLayout {
    TagFlowLayout flowLayout;
    TextView tvTitle;
    /**
     * Adapter from the latest bindData; handleSelection uses it to re-select the previous tag, and
     * selectedIndex (-1 for none) indexes the same value list.
     */
    TagAdapter adapter;

    // 记录当前选中的索引
    private int selectedIndex = -1;

    public LiveFlowSelectViewHold(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_flowselect, this);
        tvTitle =findViewById(R.id.textView12);
        flowLayout = findViewById(R.id.id_flowlayoutsize);
    }


    // 处理选择逻辑
    private void handleSelection(LiveShopCartListener clickListener, LivePlayerProductResponse.PropListBean propListBean, LivePlayerProductResponse livePlayerProductResponse, int position, Set selectPosSet) {
        // With no listener the change is ignored, and the flags and selectedIndex stay as they
        // were.
        if (clickListener == null) return;
        // An empty set means the tag was deselected. The old flag is cleared, the index resets to
        // -1, and onPropSelected is reported.
        if (selectPosSet.size() == 0) {
            if (selectedIndex >= 0) {
                propListBean.getValueList().get(selectedIndex).setSelect(false);
            }
            this.selectedIndex = -1;
            clickListener.onPropSelected(livePlayerProductResponse, propListBean, position);
        } else {
            // The maximum selection count of 1 set in bindData means only the first element is
            // read.
            Iterator it = selectPosSet.iterator();
            if (it.hasNext()) {
                int temP = (int) it.next();
                LivePlayerProductResponse.PropListBean.ValueListBean clickProp = propListBean.getValueList().get(temP);
                // For an available value, the select flag moves from the old index to the tapped
                // one and onSkuSelected is reported. For example, with a previous index of 0,
                // tapping 2 sets value 0 to false, value 2 to true, and selectedIndex to 2.
                if (clickProp.isStatus()) {
                    if (selectedIndex >= 0) {
                        propListBean.getValueList().get(selectedIndex).setSelect(false);
                    }
                    clickProp.setSelect(true);
                    this.selectedIndex = temP;
                    clickListener.onSkuSelected(livePlayerProductResponse, propListBean, clickProp, position);
                } else {
                    if (selectedIndex >= 0) {
                        propListBean.getValueList().get(selectedIndex).setSelect(true);
                        this.adapter.setSelectedList(selectedIndex);
                    }
                }
            }
        }
    }

    /**
     * 绑定数据
     */
    public void bindData(LivePlayerProductResponse.PropListBean propListBean, LivePlayerProductResponse livePlayerProductResponse, LiveShopCartListener listener, int position) {
        tvTitle.setText(propListBean.getPropName());
        // Reset before the adapter is built, because getView may set it again while the tags are
        // drawn.
        selectedIndex = -1;
        // Allows only one tag to be selected at a time, which handleSelection's single-element
        // read depends on.
        flowLayout.setMaxSelectCount(1);
        // 设置flowlayout的适配器
        this.adapter = new TagAdapter<LivePlayerProductResponse.PropListBean.ValueListBean>(propListBean.getValueList()) {
            @Override
            public View getView(FlowLayout parent, int position, LivePlayerProductResponse.PropListBean.ValueListBean t) {
                // Inflated against flowLayout without attaching, so the layout params apply when
                // the flow layout adds the tag.
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(
                        R.layout.live_textview_tabflowlayout_color, flowLayout, false);
                tv.setText(t.getPropvalue());
                // A value with status false gets the greyed drawable and color_cccccc text; any
                // other value gets the selector drawable.
                if (!t.isStatus()) {
                    tv.setBackgroundResource(R.drawable.live_shape_tabflowlayout_allseller);
                    tv.setTextColor(getResources().getColor(R.color.color_cccccc));
                } else {
                    tv.setBackgroundResource(R.drawable.live_selector_tabflowlayout);
                }
                // Drawing a flagged tag records its index, so selectedIndex follows the data's
                // select flags.
                if (t.isSelect()) {
                    selectedIndex = position;
                }
                return tv;
            }
        };
        flowLayout.setAdapter(adapter);
        // Only the first value flagged as selected is marked in the layout; the loop stops there.
        for (int i = 0; i < propListBean.getValueList().size(); i++) {
            if (true == propListBean.getValueList().get(i).isSelect()) {
                adapter.setSelectedList(i);
                break;
            }
        }
        // 设置选中监听器
        flowLayout.setOnSelectListener(selectPosSet -> {
            handleSelection(listener, propListBean, livePlayerProductResponse, position, selectPosSet);
        });

    }

    /**
     * Constructor for XML inflation; unlike the other view classes it keeps no context field.
     */
    public LiveFlowSelectViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }


}
