package com.project.struct.views.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 对View进行回收使用.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private ArrayList<View> views = new ArrayList<>();

    private View obtainView(ViewGroup container, int position) {

        for (View view : views) {
            // Only a detached view cached for the same position is reused; the tag must be an
            // Integer, so createView must not set its own tag.
            if ((Integer) view.getTag() == position && view.getParent() == null) {
                return view;
            }
        }

        View view = createView(container, position);
        // Tag records the position so obtainView can find this view again later.
        view.setTag(position);
        views.add(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // bindView runs on every instantiate, including reused views, so it must fully reset view
        // content.
        View view = obtainView(container, position);
        container.addView(view);

        bindView(view, position);

        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // Cache is dropped so every page is rebuilt with new data after the change.
        views.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, which makes the pager destroy and re-instantiate all items
        // on notify.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Bind data for all child views here.<br>
     *
     * @param view     view inflated from layout file or any other way.
     * @param position same with #createView
     */
    public void bindView(View view, int position) {
    }

    /**
     * Inflate and return needed child view from layout file or any other way.
     *
     * @param container It's same with container added to, just for synchronizing data usage.
     * @param position  You can specific exact layout id to inflate from array or elsewhere
     * @return The view you want to display on screen.
     */
    public abstract View createView(ViewGroup container, int position);

    /**
     * @return All views, including active ones, that are added to PagerAdapter.
     */
    public List<View> getViews() {
        return views;
    }
}
