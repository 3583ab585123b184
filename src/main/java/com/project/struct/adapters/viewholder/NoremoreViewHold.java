/*
 * Inflates the same no-more layout as NoMoreViewHold into itself from either constructor, but
 * declares no bound fields, so ButterKnife.bind has nothing to assign and the item shows the
 * layout unchanged.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class NoremoreViewHold extends LinearLayout {

    public NoremoreViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    public NoremoreViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ButterKnife.bind(inflater.inflate(R.layout.view_no_more, this));
    }
}
