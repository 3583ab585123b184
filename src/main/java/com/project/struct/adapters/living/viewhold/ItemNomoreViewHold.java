/*
 * A footer row view. It inflates view_no_more into itself and binds the rl_no_more container,
 * which callers can read or swap through the getter and setter.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ItemNomoreViewHold extends LinearLayout {

    public ItemNomoreViewHold(Context context) {
        super(context);
        initViews();
    }

    @BindView(R.id.rl_no_more)
    RelativeLayout rlNoMore;

    /**
     * Inflation must happen before the bind, because ButterKnife finds rl_no_more among the newly
     * added children.
     */
    private void initViews() {

        LayoutInflater.from(getContext()).inflate(R.layout.view_no_more, this);
        ButterKnife.bind(this);
    }

    public RelativeLayout getRlNoMore() {
        return rlNoMore;
    }

    public void setRlNoMore(RelativeLayout rlNoMore) {
        this.rlNoMore = rlNoMore;
    }

    public ItemNomoreViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }


}
