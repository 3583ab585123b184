/*
 * Inflates one selectable filter chip and styles it by whether its option is in the current
 * selection. updateButtonStyle reads a map of chosen options keyed by screen type and picks one of
 * three looks. An option named by the fixed literal with an empty value gets the white style. An
 * option whose value is already chosen under that screen type is highlighted. Every other option
 * gets the grey default.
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

import com.project.struct.models.NameAndValueMode;
import com.wangyi.jufeng.R;

import java.util.HashMap;
import java.util.List;

public class ShopMallSelectViewHold  extends LinearLayout {
    @BindView(R.id.txtSelect)
    TextView txtSelect;

    public ShopMallSelectViewHold(Context context) {
        super(context);
        initView();
    }

    public ShopMallSelectViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_shopmall_select, this);
        //初始化butterknife的绑定
        ButterKnife.bind(this);
    }

    /**
     * A chosen option gets the f0f0f0 background and the primary text colour. For example, if
     * screenType "size" maps to values [a, b], an option with value b is highlighted and an option
     * with value c stays grey. The label is set last, whichever branch ran.
     */
    public void updateButtonStyle(String screenType, NameAndValueMode value, HashMap<String, List<NameAndValueMode>> screenHaveSelect){
        if(value.getName().equals("全部品牌") && TextUtils.isEmpty(value.getValue())){
            txtSelect.setBackgroundResource(R.drawable.shape_radio20_white);
            txtSelect.setTextColor(getResources().getColor(R.color.color_333333));
        }else if(screenHaveSelect.containsKey(screenType)){
            List<NameAndValueMode> nameAndValueModeList = screenHaveSelect.get(screenType);
            txtSelect.setTextColor(getResources().getColor(R.color.color_333333));
            txtSelect.setBackgroundResource(R.drawable.shape_radio20_grey);
            // Every entry in the list is compared, so a duplicate value only reapplies the same
            // highlight. An empty list leaves the grey style set just above.
            for(NameAndValueMode itemData : nameAndValueModeList){
                if(itemData.getValue().equals(value.getValue())){
                    txtSelect.setBackgroundResource(R.drawable.shape_radio20_f0f0f0);
                    txtSelect.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        }else{
            txtSelect.setTextColor(getResources().getColor(R.color.color_333333));
            txtSelect.setBackgroundResource(R.drawable.shape_radio20_grey);
        }
        txtSelect.setText(value.getName());
    }
}
