/*
 * Row that inflates item_letter into itself and, through bindData, shows one string in its
 * homeTitle text view.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class LetterViewHold extends LinearLayout {
    @BindView(R.id.homeTitle)
    TextView homeTitle;

    public LetterViewHold(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.item_letter, this);
        ButterKnife.bind(this);
    }

    public LetterViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The string is shown as given and position is ignored, so the same text renders the same way
     * at any position.
     */
    public void bindData(String data, int position) {
        homeTitle.setText(data);
    }


}
