/*
 * Presents a finite list of pages as an endlessly scrolling ViewPager. getCount reports
 * Integer.MAX_VALUE whenever the subclass's getRealCount is positive, and each adapter position
 * maps to a real page by taking it modulo that count. Views come from a tag-keyed cache that is
 * emptied on data changes. When the pager sits at item 0, its current item is moved by reflection
 * to a multiple of the real count near the middle of the range, so the user can scroll both ways.
 * A hint-view delegate installed on the RollPagerView converts pager positions back to real
 * indices.
 */
package com.jude.rollviewpager.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.RollPagerView;

import java.lang.reflect.Field;
import java.util.ArrayList;

abstract public class LoopPagerAdapter extends PagerAdapter {
    /**
     * Each view is tagged with the real index it was created for; views are only dropped by
     * notifyDataSetChanged.
     */
    private ArrayList<View> cachedViews=new ArrayList<>();
    private RollPagerView rollPagerView;
    public LoopPagerAdapter(RollPagerView rollPagerView){
        this.rollPagerView=rollPagerView;
        // Installs the delegate before any paging, so the hint view sees real page indices rather
        // than loop positions.
        this.rollPagerView.setHintViewDelegate(new LoopHintViewDelegate());
    }

    abstract public int getRealCount();
    abstract public View createView(ViewGroup container, final int position);

    private View obtainView(ViewGroup container, int position) {
        for (View view : cachedViews) {
            if (((Integer) view.getTag()).intValue() == position && view.getParent() == null) {
                return view;
            }
        }
        View view = createView(container, position);
        view.setTag(Integer.valueOf(position));
        cachedViews.add(view);
        return view;
    }

    private class LoopHintViewDelegate implements RollPagerView.HintViewDelegate {
        @Override
        public void initView(int pager, int pagerCount, HintView hintView) {
            if (hintView != null)
                hintView.initView(getRealCount(), pagerCount);
        }

        @Override
        public void setCurrentPosition(int pager, HintView hintView) {
            // The positive-count check avoids a modulo by zero when the list is empty.
            if (hintView != null && getRealCount() > 0)
                hintView.setCurrent(pager % getRealCount());
        }
    }
    private void resetToMiddle() {
        ViewPager viewPager = rollPagerView.getViewPager();
        if ((viewPager.getCurrentItem() == 0) && (getRealCount() > 0)) {
            // Subtracting the remainder makes the position a multiple of the real count, so it
            // maps to real page 0; for 4 pages, 1073741823 % 4 = 3 gives 1073741820.
            int position = 1073741823 - 1073741823 % getRealCount();
            setCurrentItemField(position);
        }
    }

    // Writes ViewPager's current item field directly, bypassing scrolling
    private void setCurrentItemField(int value) {
        Field field;
        try {
            field = ViewPager.class.getDeclaredField("mCurItem");
            // A failed lookup or access is only printed, and the pager stays at its current item.
            field.setAccessible(true);
            field.set(this.rollPagerView.getViewPager(), value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        }

    }
    @Override
    @Deprecated
    final public int getCount() {
        // A zero or negative real count is passed through unchanged, so an empty list shows no
        // pages.
        return getRealCount() <= 0 ? getRealCount() : Integer.MAX_VALUE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = obtainView(container, position % getRealCount());
        container.addView(view);
        return view;
    }
    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt after a data change.
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Clearing the cache first stops views built from old data being reused for the same
        // index.
        cachedViews.clear();
        resetToMiddle();
        super.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);

        // The ViewPager registers its observer when it is given the adapter, so a fresh pager is
        // moved off item 0 right away.
        resetToMiddle();
    }
}
