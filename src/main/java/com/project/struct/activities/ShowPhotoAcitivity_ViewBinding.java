/*
 * Binds seven views of ShowPhotoAcitivity from the root view into the activity's fields and clears
 * them again on unbind. The seven are a pager, a photo count label, a root layout, a navigation
 * bar, a frame layout, a GIF view and a cover image. No listeners are attached here, so unbind
 * only has to null fields.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.ViewPagerFix;
import com.wangyi.jufeng.R;

import pl.droidsonroids.gif.GifImageView;

public class ShowPhotoAcitivity_ViewBinding implements Unbinder {
    private ShowPhotoAcitivity target;

    public ShowPhotoAcitivity_ViewBinding(ShowPhotoAcitivity target, View source) {
        this.target = target;

        target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.mRollPagerView, "field 'mRollViewPager'", ViewPagerFix.class);
        target.txtPhotoCount = Utils.findRequiredViewAsType(source, R.id.txtPhotoCount, "field 'txtPhotoCount'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        // The field navBar2 is bound to the view with id mNavbar, so renaming either side means
        // editing this line.
        target.navBar2 = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'navBar2'", NavBar2.class);
        target.flGl = Utils.findRequiredViewAsType(source, R.id.fl_gl, "field 'flGl'", FrameLayout.class);
        target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gifImageView'", GifImageView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShowPhotoAcitivity target = this.target;
        // The nulled target marks the bindings as released, so a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRollViewPager = null;
        target.txtPhotoCount = null;
        target.root = null;
        target.navBar2 = null;
        target.flGl = null;
        target.gifImageView = null;
        target.ivCover = null;
    }
}
