/*
 * Binds `PersonalSettingActivity`'s view fields and avatar click handler to their layout ids, and
 * releases them again in `unbind`.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.ItemIconTextIcon;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
    private PersonalSettingActivity target;
    private View viewImgChange;

    /**
     * Each view is looked up by id and cast to the field's type. `findRequiredView` fails if the
     * layout lacks the id.
     */
    public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
        this.target = target;

        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.topCiclePic = Utils.findRequiredViewAsType(source, R.id.topCiclePic, "field 'topCiclePic'", ImageView.class);
        target.itemIconTextIcon2 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon2, "field 'itemIconTextIcon2'", ItemIconTextIcon.class);
        target.itemIconTextIcon3 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon3, "field 'itemIconTextIcon3'", ItemIconTextIcon.class);
        target.itemIconTextIcon4 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon4, "field 'itemIconTextIcon4'", ItemIconTextIcon.class);
        target.itemIconTextIcon5 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon5, "field 'itemIconTextIcon5'", ItemIconTextIcon.class);
        viewImgChange = Utils.findRequiredView(source, R.id.imgChange, "method 'changehead'");
        // The avatar button forwards clicks to `changehead` through a debouncing listener, which
        // drops rapid repeat clicks.
        viewImgChange.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changehead();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalSettingActivity target = this.target;
        // A second `unbind` throws, because `target` is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavbar = null;
        target.topCiclePic = null;
        target.itemIconTextIcon2 = null;
        target.itemIconTextIcon3 = null;
        target.itemIconTextIcon4 = null;
        target.itemIconTextIcon5 = null;

        // The click listener is removed so the button no longer calls into the activity after
        // unbinding.
        viewImgChange.setOnClickListener(null);
        viewImgChange = null;
    }
}
