/*
 * A compound view that shows a fixed row of tabs built from MineDynamicTableData's titles and
 * reports tab changes to a MemberDynamicListener. The tabs and their selection listener are
 * created only on the first bindData, while the tab layout is empty. Later calls only apply
 * selectFirst. The selected tab's title is recolored and its underline shown, while the other tabs
 * are reset.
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

import com.google.android.material.tabs.TabLayout;
import com.project.struct.callbacks.MemberDynamicListener;
import com.project.struct.models.MineDynamicTableData;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.wangyi.jufeng.R;

public class MineDyanmicTableViewHold extends LinearLayout {

    Context context;
    /**
     * Bound by ButterKnife.bind in initView, so it is null until the constructor has finished.
     */
    @BindView(R.id.mTabLayoutStatic)
    HomeTaobaokeSlidingTabLayout mTabLayoutStatic;

    public MineDyanmicTableViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MineDyanmicTableViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    //初始化view
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_dynamic_table, this);
        ButterKnife.bind(view);
    }

    /**
     * The setup runs only while the layout has no tabs. The tab listener captures the data and
     * listener from that first call, and later calls do not apply their own data or listener to
     * the existing tabs.
     */
    public void bindData(MineDynamicTableData data, int position, MemberDynamicListener listener, boolean selectFirst) {
        if(mTabLayoutStatic.getTabCount() <= 0) {
            mTabLayoutStatic.setTabMode(TabLayout.MODE_FIXED);
            mTabLayoutStatic.setLastTabVisible(false);
            mTabLayoutStatic.setTabVisibleCount(2);
            mTabLayoutStatic.setPaddingRightz(0);
            // Two visible tabs across a width of 200 dp.
            mTabLayoutStatic.setmScreenWidth(CommonUtils2.dpToPx(context, 200));
            for(int i = 0;i<data.getTable().size();i++) {
                TabLayout.Tab tabv = mTabLayoutStatic.newTab();
                View tab = createTabView(i,data.getTable().get(i));
                tabv.setCustomView(tab);
                // Only the first tab is added as selected, which matches the highlight
                // createTabView gives position 0.
                mTabLayoutStatic.addTab(tabv,i == 0?true:false);
            }

            // The indicator is set to zero size; selection is shown by each tab's own line view
            // instead.
            mTabLayoutStatic.setIndicatorSize(CommonUtils2.dpToPx(context, 0), CommonUtils2.dpToPx(context, 0));

            mTabLayoutStatic.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Tapping the tab that is already selected calls onEmpty instead of
                    // onPageChanged.
                    if(listener != null)
                        listener.onEmpty();
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if(listener != null)
                        listener.onPageChanged(tab.getPosition());
                    mTabLayoutStatic.setScrollOffset(tab.getPosition(), 0);
                    // highlight the selected tab's title and underline, reset the others
                    for (int i = 0;i<data.getTable().size(); i++) {
                        // Guards getTabAt so that a data table longer than the tab count does not
                        // index past the last tab.
                        if (mTabLayoutStatic.getTabCount() > i) {
                            {
                                if (tab.getPosition() == i) {
                                    ((TextView) mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle)).setTextColor(getResources().getColor(R.color.colorPrimary));
                                    mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.line).setVisibility(VISIBLE);
                                } else {
                                    ((TextView) mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle)).setTextColor(getResources().getColor(R.color.color_333333));
                                    mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.line).setVisibility(INVISIBLE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            });
        }

        // If tab 0 is already selected, TabLayout reports a reselect. The listener then calls
        // onEmpty rather than onPageChanged.
        if(selectFirst && mTabLayoutStatic != null) {
            mTabLayoutStatic.getTabAt(0).select();
        }
    }

    /**
     * Inflates the tab without a parent, because TabLayout attaches it. Titles longer than 5
     * characters are cut, so "ABCDEFG" shows as "ABCDE". Position 0 starts highlighted, and other
     * tabs keep the layout's default color and line visibility.
     */
    public View createTabView(int position, String tabData) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_svip_product_tab, null);
        TextView mTitle = view.findViewById(R.id.homeTitle);
        mTitle.setTextSize(16);
        if(position == 0) {
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            view.findViewById(R.id.line).setVisibility(VISIBLE);
        }
        if(tabData.length() > 5)
            mTitle.setText(tabData.substring(0, 5));
        else
            mTitle.setText(tabData);
        return view;
    }
}
