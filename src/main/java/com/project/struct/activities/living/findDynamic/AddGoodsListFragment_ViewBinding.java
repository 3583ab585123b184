/*
 * Binds AddGoodsListFragment's views. The constructor looks up the recycler and the search text
 * view, assigns them to the fragment's fields, and attaches debounced click listeners to tv_search
 * and iv_tab_back that both call target.onClick. unbind undoes the field assignments and
 * listeners, and it can run only once.
 */
package com.project.struct.activities.living.findDynamic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

/**
 * @describe: 变量绑定
 *
 */

public class AddGoodsListFragment_ViewBinding implements Unbinder {
    private AddGoodsListFragment target;

    private View viewSearch;
    private View viewBack;

    public AddGoodsListFragment_ViewBinding(final AddGoodsListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // being handled, which stops double taps from opening the search fragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button has no field and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.iv_tab_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddGoodsListFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAutoLoadRecycler = null;
        target.tvSearch = null;

        // The listeners are cleared so the views no longer keep a reference to the fragment.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
