/*
 * Binds NewUserShareActivity's navigation bar, recycler and empty-view stub from a root view
 * through Utils.findRequiredViewAsType, which checks presence and type by id, and unbind sets
 * those three fields back to null.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class NewUserShareActivity_ViewBinding implements Unbinder
{
	private NewUserShareActivity target;

	public NewUserShareActivity_ViewBinding(NewUserShareActivity target, View source)
	{
		this.target = target;

		target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
		target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
		target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'stubEmpty'", ViewStub.class);
	}

	@Override
	public void unbind()
	{
		NewUserShareActivity target = this.target;
		// target is nulled on the first unbind, so a second call throws instead of silently
		// passing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mNavbar = null;
		target.mAutoLoadRecycler = null;
		target.stubEmpty = null;
	}
}
