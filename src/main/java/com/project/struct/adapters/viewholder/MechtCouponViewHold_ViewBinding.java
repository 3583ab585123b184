/*
 * Binds the RecyclerView field of MechtCouponViewHold by id from a source view and clears it in
 * unbind, which throws if called a second time.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MechtCouponViewHold_ViewBinding implements Unbinder {
    private MechtCouponViewHold target;

    public MechtCouponViewHold_ViewBinding(MechtCouponViewHold target, View source) {
        this.target = target;

        // This lookup must succeed, since initView sets the layout manager and adapter on this
        // field right after binding.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MechtCouponViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
