/*
 * A numbered rule entry for a draw dialog. initView inflates the layout and binds three text
 * views, and setData fills the number, title and content from one rule response.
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

import com.project.struct.network.models.responses.GetLuckDrawRuleResponse;
import com.wangyi.jufeng.R;

public class LuckAdrwDialogViewHold extends LinearLayout {
    public LuckAdrwDialogViewHold(Context context) {
        super(context);
        initView();
    }

    public LuckAdrwDialogViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_luckadrwdialog, this);
        ButterKnife.bind(view);
    }

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_title)
    TextView tv_title;

    public void setData(GetLuckDrawRuleResponse item, int num){
        // The number shown is one-based, so index 0 shows "1" and index 4 shows "5".
        // String.valueOf keeps setText from treating the int as a resource id.
        tv_num.setText(String.valueOf(num+1));
        tv_title.setText(item.getTitle());
        tv_content.setText(item.getContent());
    }


}
