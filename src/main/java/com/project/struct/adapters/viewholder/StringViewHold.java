/*
 * Shows one text value from an ItemModel; the constructors inflate and bind the single TextView,
 * and bindData writes the item's value into it.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.ItemModel;
import com.wangyi.jufeng.R;

public class StringViewHold extends LinearLayout{

    @BindView(R.id.txtTuihuo)
    TextView tvValue;

    /**
     * Inflating with this as the parent attaches the layout, so tvValue is bound before bindData
     * can run.
     */
    private void initView(){
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_single_text55,this));
    }

    public StringViewHold(Context context) {
        super(context);
        initView();
    }

    public StringViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void bindData(ItemModel data,int pos){
        tvValue.setText(data.getItemValue());
    }
}
