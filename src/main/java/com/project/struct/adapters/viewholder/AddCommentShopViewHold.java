/*
 * Shows and edits two star ratings, one for the seller and one for logistics, each with a text
 * label. bindComment sets both bars from the model's score strings and labels them. It then
 * installs listeners that relabel a bar when it changes and report both current ratings, with the
 * item's position, to an AddCommentAdapter.AddCommentListener. Views are bound by
 * AddCommentShopViewHold_ViewBinding during construction.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.adapters.AddCommentAdapter;
import com.project.struct.models.AddCommentBottomModel;
import com.wangyi.jufeng.R;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

public class AddCommentShopViewHold extends LinearLayout {
    @BindView(R.id.rb_seller_rate)
    ScaleRatingBar rb_seller_rate;
    @BindView(R.id.tv_seller)
    TextView tv_seller;
    @BindView(R.id.rb_logistics_rate)
    ScaleRatingBar rb_logistics_rate;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;


    public AddCommentShopViewHold(Context context) {
        super(context);
        initViews();
    }

    public AddCommentShopViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.item_addcomment_bottom, this));
    }

    public void bindComment(AddCommentBottomModel addCommentBottomModel, AddCommentAdapter.AddCommentListener listener, int position) {
        // Scores arrive as strings; Float.parseFloat throws on null or non-numeric text, so the
        // model must hold numbers such as "4" or "4.5".
        rb_seller_rate.setRating(Float.parseFloat(addCommentBottomModel.getMchtScore()));
        rb_logistics_rate.setRating(Float.parseFloat(addCommentBottomModel.getWuliuScore()));
        // Labels run from 非常差 for 1 up to 非常好 for 5. The cast truncates, so "4.5" is labelled as 4
        // (好) while the bar shows 4.5. Anything below 1 or above 5, such as "0", matches no case
        // and leaves the label's previous text.
        switch ((int) Double.parseDouble(addCommentBottomModel.getMchtScore())) {
            case 1:
                tv_seller.setText("非常差");
                break;
            case 2:
                tv_seller.setText("差");
                break;
            case 3:
                tv_seller.setText("一般");
                break;
            case 4:
                tv_seller.setText("好");
                break;
            case 5:
                tv_seller.setText("非常好");
                break;
            default:
                break;
        }
        switch ((int) Double.parseDouble(addCommentBottomModel.getWuliuScore())) {
            case 1:
                tv_logistics.setText("非常差");
                break;
            case 2:
                tv_logistics.setText("差");
                break;
            case 3:
                tv_logistics.setText("一般");
                break;
            case 4:
                tv_logistics.setText("好");
                break;
            case 5:
                tv_logistics.setText("非常好");
                break;
            default:
                break;

        }
        // A new listener replaces the old one on every bind and captures this call's position and
        // listener. It sends the new seller rating together with the logistics bar's current
        // value, so the callback always receives both scores.
        rb_seller_rate.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                listener.onSizeChanged(position, rating, rb_logistics_rate.getRating());
                // Same truncation as at bind time: a rating of 3.5 is labelled 一般.
                switch ((int) rating) {
                    case 1:
                        tv_seller.setText("非常差");
                        break;
                    case 2:
                        tv_seller.setText("差");
                        break;
                    case 3:
                        tv_seller.setText("一般");
                        break;
                    case 4:
                        tv_seller.setText("好");
                        break;
                    case 5:
                        tv_seller.setText("非常好");
                        break;
                    default:
                        break;
                }
            }
        });
        // Mirror of the seller listener: the seller bar's current value is read and passed first,
        // and the new logistics rating second.
        rb_logistics_rate.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                listener.onSizeChanged(position, rb_seller_rate.getRating(), rating);
                switch ((int) rating) {
                    case 1:
                        tv_logistics.setText("非常差");
                        break;
                    case 2:
                        tv_logistics.setText("差");
                        break;
                    case 3:
                        tv_logistics.setText("一般");
                        break;
                    case 4:
                        tv_logistics.setText("好");
                        break;
                    case 5:
                        tv_logistics.setText("非常好");
                        break;
                    default:
                        break;
                }
            }
        });

    }
}
