/*
 * Butter Knife-style binding for ComplainQARActivity: the constructor finds each bound view in
 * source by id and assigns it to the matching activity field, and unbind nulls those fields and
 * the target.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class ComplainQARActivity_ViewBinding implements Unbinder {
    private ComplainQARActivity target;

    public ComplainQARActivity_ViewBinding(ComplainQARActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted string names the field in that error.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imageView29, "field 'imgBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.textView105, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.textView106, "field 'content'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.textView135, "field 'money'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.textView107, "field 'count'", TextView.class);
    }

    /**
     * Since target is set to null here, a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        ComplainQARActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecycleView = null;
        target.mNavbar = null;

        target.imgBack=null;
        target.title=null;
        target.content=null;
        target.money=null;
        target.count=null;
    }
}
