/*
 * Renders one level option as a card with a background that marks selection, a title, a price, an
 * optional savings line and a bottom description. The constructors inflate the layout and bind the
 * six fields. The caller then passes the selection flag and the model to bindLevel each time the
 * card is shown.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.GetPurchaseSvipPageBuySvipModel;
import com.wangyi.jufeng.R;

public class SvipLevelViewHold extends LinearLayout {
    @BindView(R.id.ll_svip_level)
    LinearLayout llSvipLevel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_save_money)
    TextView tvSaveMoney;
    public SvipLevelViewHold(Context context) {
        super(context);
        initView();
    }

    public SvipLevelViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_svip_level, this));
    }

    /**
     * data is read without a null check, so callers must pass a model; isSelect only chooses
     * between the two background drawables.
     */
    public void bindLevel(boolean isSelect, GetPurchaseSvipPageBuySvipModel data){
        if(isSelect){
            llSvipLevel.setBackground(getResources().getDrawable(R.drawable.shape_cicle_svip_buy_bg_select));
        }else{
            llSvipLevel.setBackground(getResources().getDrawable(R.drawable.shape_cicle_svip_buy_bg));
        }
        //标题
        tvTitle.setText(data.getTitle());
        //价格
        tvNum.setText(data.getPrice());
        //省的钱
        if(!TextUtils.isEmpty(data.getSaveContent())){
            tvSaveMoney.setVisibility(VISIBLE);
            tvSaveMoney.setText(data.getSaveContent());
        }else {
            // INVISIBLE rather than GONE keeps the line's space, so cards with and without savings
            // text keep the same height.
            tvSaveMoney.setVisibility(INVISIBLE);
        }
        //底部描述
        StringBuffer stringBuffer = new StringBuffer();
        if(!TextUtils.isEmpty(data.getPreferentialContent())){
            stringBuffer.append(data.getPreferentialContent());
            stringBuffer.append("\n");
        }
        if(!TextUtils.isEmpty(data.getPreferentialContent2())){
            stringBuffer.append(data.getPreferentialContent2());
        }
        tvBottom.setText(stringBuffer.toString());
    }

}
