/*
 * Connects AddGoodsFragment to its layout. It finds the required recycler view by id and stores it
 * in the fragment's field, and it forwards clicks on the search view to clickmethod through a
 * debouncing listener. unbind clears the fragment reference, the field and the click listener, and
 * a second call throws IllegalStateException.
 */
package com.project.struct.fragments.living.findDynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class AddGoodsFragment_ViewBinding implements Unbinder {
    private AddGoodsFragment fragment;
    /**
     * Kept so unbind can detach the click listener from the search view.
     */
    private View view2131298967;

    public AddGoodsFragment_ViewBinding(final AddGoodsFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        view2131298967 = Utils.findRequiredView(source, R.id.tv_search, "method 'clickmethod'");
        view2131298967.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.clickmethod(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddGoodsFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.mAutoLoadRecycler = null;
        view2131298967.setOnClickListener(null);
        view2131298967 = null;
    }
}
