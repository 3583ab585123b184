/*
 * Base ViewPager adapter that reuses page views. Each page view is created once per position by
 * the subclass's createView, tagged with that position and cached. A cached view is reused only
 * while it is detached. onBindView runs on every instantiation, for new and reused views alike, so
 * per-page content can be refreshed. notifyDataSetChanged empties the cache, and getItemPosition
 * forces a rebuild of every page.
 */
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

abstract public class RecyclingPagerAdapter extends PagerAdapter {

    private ArrayList<View> cachedViews = new ArrayList<View>();

    abstract public View createView(ViewGroup container, final int position);
    public void onBindView(View view, int realPosition) {}

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = obtainView(container, position);
        container.addView(view);
        // Runs after the view is added, including for a reused view.
        onBindView(view, position);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        cachedViews.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate all pages on notifyDataSetChanged.
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private View obtainView(ViewGroup container, int position) {
        for (View view : cachedViews) {
            // The null-parent check stops a view that is still attached from being handed out for
            // a second page.
            if (((Integer) view.getTag()).intValue() == position && view.getParent() == null) {
                return view;
            }
        }
        View view = createView(container, position);
        view.setTag(Integer.valueOf(position));
        cachedViews.add(view);
        return view;
    }

}
