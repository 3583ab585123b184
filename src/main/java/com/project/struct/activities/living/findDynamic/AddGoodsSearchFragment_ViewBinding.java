/*
 * A Butterknife binder that assigns the four views the search fragment uses from its inflated
 * layout, and clears them again on unbind.
 */
package com.project.struct.activities.living.findDynamic;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBarAddGoods;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AddGoodsSearchFragment_ViewBinding implements Unbinder {
    private AddGoodsSearchFragment target;

    /**
     * Each lookup must find a view of the declared type. The quoted field name appears in the
     * error raised when a view is missing or has the wrong type.
     */
    public AddGoodsSearchFragment_ViewBinding(AddGoodsSearchFragment target, View source) {
        this.target = target;
        target.navBarAddGoods = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBarAddGoods'", NavBarAddGoods.class);
        target.relaHistory = Utils.findRequiredViewAsType(source, R.id.relaHistory, "field 'relaHistory'", RelativeLayout.class);
        target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'stubEmpty'", ViewStub.class);
        target.mMenuRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mMenuRecycleView'", SwipeMenuRecyclerView.class);
    }

    @Override
    public void unbind() {
        AddGoodsSearchFragment target = this.target;
        // A second unbind throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.navBarAddGoods = null;
        target.relaHistory = null;
        target.stubEmpty = null;
        target.mMenuRecycleView = null;
    }
}
