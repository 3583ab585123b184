/*
 * A LinearLayout row that inflates the province layout into itself, binds txtProvinceName and
 * shows a RegionInfo's area name.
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

import com.project.struct.models.RegionInfo;
import com.wangyi.jufeng.R;

public class ProvinceViewHold extends LinearLayout {
    @BindView(R.id.txtProvinceName)
    TextView txtProvinceName;

    public ProvinceViewHold(Context context) {
        super(context);
        initView();
    }

    /**
     * inflate returns this view because it is the attach root, so bind targets this holder.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_province, this);
        ButterKnife.bind(view);
    }

    /**
     * Only the area name is shown. area must be non-null, since getAreaName is called on it
     * directly.
     */
    public void bindData(RegionInfo area,int position) {
        txtProvinceName.setText(area.getAreaName());
    }


    public ProvinceViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
