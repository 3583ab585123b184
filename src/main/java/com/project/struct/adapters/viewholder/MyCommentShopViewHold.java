/*
 * Shows two star ratings for a comment, one for the seller and one for logistics, each parsed from
 * a string score in the bean. A score that cannot be read shows 0 instead of failing the bind, and
 * the stack trace is printed. There is no other state.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.MyCommentButtomBean;
import com.wangyi.jufeng.R;
import com.willy.ratingbar.ScaleRatingBar;

public class MyCommentShopViewHold extends LinearLayout {

    @BindView(R.id.rb_logistics_rate)
    ScaleRatingBar rb_logistics_rate;
    @BindView(R.id.rb_seller_rate)
    ScaleRatingBar rb_seller_rate;

    public MyCommentShopViewHold(Context context) {
        super(context);
        initViews();
    }

    public MyCommentShopViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    private void initViews() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_mycomment_bottom, this);
        // The inflated root is this view, so binding v fills the two rating bars on this object.
        ButterKnife.bind(v);
    }


    /**
     * 显示商家评分和物流评分，无法解析时显示 0
     *
     * @param mybean
     */
    public void bindData(MyCommentButtomBean mybean) {

        // Each score is parsed on its own, so one bad or null value does not zero the other.
        try {
            // Float.valueOf trims surrounding whitespace, so " 4.5 " gives 4.5 stars. "abc" throws
            // NumberFormatException and a null score throws NullPointerException, and both show 0.
            // A null bean also lands in the catch, so both ratings become 0.
            rb_seller_rate.setRating(Float.valueOf(mybean.getMchtScore()));
        }catch (java.lang.NumberFormatException | NullPointerException e){
            rb_seller_rate.setRating(0);
            e.printStackTrace();
        }

        try {
            // The logistics score follows the same rules, for example "5" gives 5.0 and "" gives
            // 0.
            rb_logistics_rate.setRating(Float.valueOf(mybean.getWuliuScore()));
        }catch (java.lang.NumberFormatException | NullPointerException e){
            rb_logistics_rate.setRating(0);
            e.printStackTrace();
        }

    }

}
