/*
 * Wires the fragment's RecyclerView and ViewStub fields to views found by id in the given root,
 * failing when either is missing or has the wrong type. unbind clears both fields and drops the
 * target, so calling it twice throws IllegalStateException.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MechatHomeFragment_ViewBinding implements Unbinder {
    private MechatHomeFragment target;

    public MechatHomeFragment_ViewBinding(MechatHomeFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.viewstub_top = Utils.findRequiredViewAsType(source, R.id.viewstub_top, "field 'viewstub_top'", ViewStub.class);
    }

    @Override
    public void unbind() {
        MechatHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.viewstub_top = null;
    }
}
