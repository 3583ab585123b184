/*
 * A filter group row with a name and a flow of single-choice tags. setData builds a TagAdapter
 * over the model's data list and inflates one text view per tag with the stored context. It limits
 * selection to one tag, preselects the first item flagged as selected, and reports each tag click
 * to the MechatSelectListener together with the whole model.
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

import com.project.struct.callbacks.MechatSelectListener;
import com.project.struct.models.MechatListModel;
import com.project.struct.models.NameAndValueMode;
import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MechatSearchViewhold extends LinearLayout {
    public MechatSearchViewhold(Context context) {
        super(context);
        // context is stored before initView, and the tag adapter later uses it to inflate each
        // tag.
        this.context = context;
        initView();
    }

    public MechatSearchViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    private Context context;
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_viewhold_mechatsearch, this);
        ButterKnife.bind(view);
    }

    @BindView(R.id.tv_itemname)
    TextView tv_itemname;
    @BindView(R.id.id_flowlayoutsize)
    TagFlowLayout mFlowLayout;

    public void setData(final MechatListModel model,final MechatSelectListener listener){
        tv_itemname.setText(model.getName());
        final TagAdapter<NameAndValueMode> adapter=new TagAdapter<NameAndValueMode>(model.getDataList()){
            @Override
            public View getView(FlowLayout parent, int position, NameAndValueMode o) {
                TextView tv=(TextView) LayoutInflater.from(context)
                        .inflate(R.layout.textview_tabflowlayout_mechatsearch,
                                parent, false);
                tv.setText(o.getName());
                return tv;
            }
        };
        // One is the most tags that can be selected at once in the flow layout.
        mFlowLayout.setMaxSelectCount(1);
        mFlowLayout.setAdapter(adapter);
        // findSelectedPosition runs twice, once to test and once to pass the index. A result of -1
        // means no item is flagged, and then no tag is preselected.
        if (findSelectedPosition(adapter)>=0)
            adapter.setSelectedList(findSelectedPosition(adapter));
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The clicked item is taken by position from the model's list, the same list the
                // adapter was built from.
                listener.onMechatSelected(model.getDataList().get(position),model);
                return false;
            }
        });
    }

    /**
     * Scans from index 0 and returns the first item whose isSelect is true. For example, flags
     * false, true, true give 1, and an empty adapter or no flagged item gives -1.
     */
    private int findSelectedPosition(TagAdapter<NameAndValueMode> merchantInfoLabelList) {
        int selectPosition = -1;
        for (int i = 0; i < merchantInfoLabelList.getCount(); i++) {
            if (merchantInfoLabelList.getItem(i).isSelect()){
                selectPosition = i;
                break;
            }
        }
        return selectPosition;
    }

}
