/*
 * Custom LinearLayout that shows a time line, a sort and filter menu, and a removable label with
 * the current filter text. bindMenu receives all state from the caller as flags and strings, sets
 * visibility and menu icons to match, and wires each menu event to one CouponActivityListener
 * method. The label's delete button clears the filter text locally and reports through the same
 * listener.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.callbacks.CouponActivityListener;
import com.project.struct.views.widget.TrailerMenuView;
import com.project.struct.views.widget.TrailerSelectMenu;
import com.wangyi.jufeng.R;

public class TrailerMenuVH extends LinearLayout {

    @BindView(R.id.textView79)
    TextView tvTimeDes;
    @BindView(R.id.textView80)
    TextView timeCount;
    @BindView(R.id.textView81)
    TextView textViewEnd;

    @BindView(R.id.mTrailerMenuView)
    TrailerMenuView mTrailerMenuView;
    @BindView(R.id.textView982)
    TextView txtShaixuan2;

    @BindView(R.id.relaShaixuanTxt2)
    RelativeLayout relaShaixuanTxt2;

    @BindView(R.id.rela_counttime)
    RelativeLayout rela_counttime;

    /**
     * Set by bindMenu and read by every menu listener and by cancleShaixuan2. It is null until
     * bindMenu runs.
     */
    private CouponActivityListener callback;


    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_trailer_bottom, this);
        ButterKnife.bind(view);
    }

    public TrailerMenuVH(Context context) {
        super(context);
        initViews();
    }

    public TrailerMenuVH(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * The sort menu shows only when canShowSortMenu is true; otherwise it is INVISIBLE and keeps
     * its space. The filter label shows only when the menu shows and selectedGoodsContent is
     * non-empty.
     */
    public void bindMenu(final CouponActivityListener callback, String time, String timeDes, String selectedGoodsContent, boolean hasgoods, boolean zhekouDown, boolean priceOrder, boolean priceDown, boolean zhekouOrder, boolean isCounttime, boolean isEndType, boolean isComplete, boolean canShowSortMenu) {
        if (canShowSortMenu) {
            mTrailerMenuView.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(selectedGoodsContent)) {
                relaShaixuanTxt2.setVisibility(View.GONE);
                mTrailerMenuView.setShaixuanNormal();
            } else {
                relaShaixuanTxt2.setVisibility(View.VISIBLE);
                mTrailerMenuView.setShaixuanSelected();
            }
        } else {
            mTrailerMenuView.setVisibility(INVISIBLE);
            relaShaixuanTxt2.setVisibility(View.GONE);
        }

        this.callback = callback;

        // isEndType chooses which of the two texts is visible, using INVISIBLE so both keep their
        // space in the layout.
        if (isEndType) {
            textViewEnd.setVisibility(VISIBLE);
            tvTimeDes.setVisibility(INVISIBLE);
        } else {
            textViewEnd.setVisibility(INVISIBLE);
            tvTimeDes.setVisibility(VISIBLE);
        }

        // setCountTimeVisible(true) hides the countdown row. The row therefore shows only when
        // both isCounttime and isComplete are false.
        if (isCounttime || isComplete) {
            setCountTimeVisible(true);
        } else {
            setCountTimeVisible(false);
        }

        mTrailerMenuView.setMenuzhekouTitle(getResources().getString(R.string.trailer_zhekou));
        mTrailerMenuView.setMenupriceTitle(getResources().getString(R.string.trailer_price));
        // For time "05" the text is "—  05  —", with two spaces on each side.
        timeCount.setText("—  " + time + "  —");
        tvTimeDes.setText(timeDes);
        txtShaixuan2.setText(selectedGoodsContent);

        if (hasgoods) {
            mTrailerMenuView.setHasgoodsSelected();
        } else {
            mTrailerMenuView.setHasgoodsNormal();
        }

        // An order flag of true resets the icon and overrides the direction flag. Only when it is
        // false do zhekouDown or priceDown pick the down or up arrow. The zhekou flags drive the
        // second menu and the price flags the first.
        if (zhekouOrder) {
            mTrailerMenuView.resetSecondMenuIcon();
        } else {
            if (zhekouDown) {
                mTrailerMenuView.setSecondMenuSortDown();
            } else {
                mTrailerMenuView.setSecondMenuSortUp();
            }
        }

        if (priceOrder) {
            mTrailerMenuView.resetFirstMenuIcon();
        } else {
            if (priceDown) {
                mTrailerMenuView.setFirstMenuSortDown();
            } else {
                mTrailerMenuView.setFirstMenuSortUp();
            }
        }

        mTrailerMenuView.setHasgoodsListener(new TrailerMenuView.OnHasgoodsListener() {
            @Override
            public void onStateChanged(boolean isHasgoods) {
                TrailerMenuVH.this.callback.onRefreshChanged(isHasgoods);
            }
        });

        // Forwards isDown to onSwitchChanged, then resets the first (price) menu icon. The zhekou
        // listener below does the same with onSelectAllChanged and the second icon.
        mTrailerMenuView.setMenupriceListener(new TrailerSelectMenu.OnMenuIconListener() {
            @Override
            public void onStateChanged(boolean isDown) {
                TrailerMenuVH.this.callback.onSwitchChanged(isDown);
                mTrailerMenuView.resetFirstMenuIcon();
            }
        });

        mTrailerMenuView.setMenuzhekouListener(new TrailerSelectMenu.OnMenuIconListener() {
            @Override
            public void onStateChanged(boolean isDown) {
                TrailerMenuVH.this.callback.onSelectAllChanged(isDown);
                mTrailerMenuView.resetSecondMenuIcon();
            }
        });

        mTrailerMenuView.setShaixuanListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TrailerMenuVH.this.callback.onEmptyShown();
            }
        });
    }

    /**
     * The parameter means hidden: true sets GONE, which removes the row from the layout, and false
     * makes it visible.
     */
    public void setCountTimeVisible(boolean goned) {
        if (goned) {
            rela_counttime.setVisibility(GONE);
        } else {
            rela_counttime.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.txtDelete2)
    void cancleShaixuan2() {
        callback.onLoadMore();
        txtShaixuan2.setText("");
        mTrailerMenuView.setShaixuanNormal();
    }

    /**
     * Delegates to the menu view; the returned TextView belongs to mTrailerMenuView.
     */
    public TextView getTxtHasgoods() {
        return mTrailerMenuView.getTxtHasgoods();
    }
}
