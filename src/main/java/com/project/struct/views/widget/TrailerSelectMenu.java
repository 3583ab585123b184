/*
 * Sort menu item made of a title text and an arrow icon, with a sortUp flag that records the
 * direction. setSortUp and setSortDown set the flag together with the highlight color and matching
 * icon. setNormal greys the title and shows the neutral icon but leaves the flag, and setToup
 * changes only the flag. setMenuIcon and setShopMenuIcon both install the click handler on this
 * whole view, so whichever is called last wins.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class TrailerSelectMenu extends LinearLayout {
    @BindView(R.id.imageView23)
    ImageView imageView23;

    @BindView(R.id.textView65)
    TextView textView65;

    private boolean sortUp = false;

    public TrailerSelectMenu(Context context) {
        super(context);
        initView();
    }

    public TrailerSelectMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setNormal() {
        textView65.setTextColor(getResources().getColor(R.color.color_333333));
        imageView23.setImageResource(R.drawable.ic_sorting);
    }

    public void setSortDown() {
        sortUp = false;
        textView65.setTextColor(getResources().getColor(R.color.colorPrimary));
        imageView23.setImageResource(R.mipmap.ic_sorting_under);
    }

    public void setSortUp() {
        sortUp = true;
        textView65.setTextColor(getResources().getColor(R.color.colorPrimary));
        imageView23.setImageResource(R.mipmap.ic_sorting_on);
    }

    public TextView getTextView65() {
        return textView65;
    }

    public void setTextView65(TextView textView65) {
        this.textView65 = textView65;
    }

    /**
     * A tap highlights the title, flips sortUp and reports the new value: from false it turns up
     * and reports true, and the next tap turns down and reports false.
     */
    public void setMenuIcon(final OnMenuIconListener listener) {
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                textView65.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (sortUp) {
                    sortUp = false;
                    imageView23.setImageResource(R.mipmap.ic_sorting_under);
                } else {
                    sortUp = true;
                    imageView23.setImageResource(R.mipmap.ic_sorting_on);
                }
                listener.onStateChanged(sortUp);
            }
        });
    }

    public void setToup(boolean isTop){
        this.sortUp = isTop;
    }

    public void setMenuTitle(String title) {
        textView65.setText(title);
    }

    public interface OnMenuIconListener {
        void onStateChanged(boolean sortUp);
    }

    public void setShopMenuIcon(final ShopMenuView.ShopMenuListener listener) {
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Unlike setMenuIcon, this handler never flips sortUp: it reports the current
                // value, then redraws for it. With sortUp false, each tap reports false and shows
                // the down icon until setToup changes the flag.
                listener.onSortChanged(sortUp);

                if (sortUp) {
                    setSortUp();
                } else {
                    setSortDown();
                }
            }
        });
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_trailer_selsect, this);
        ButterKnife.bind(view);
    }
}
