/*
 * Connects HomePopularBrandViewHold to its layout. The constructor looks up the grid, change text
 * and change icon in the source view and stores them in the target's fields. It also attaches
 * click listeners to both controls that call target.changeClick. unbind reverses all of this
 * exactly once; a second call throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class HomePopularBrandViewHold_ViewBinding implements Unbinder {
    private HomePopularBrandViewHold target;

    /**
     * Kept so unbind can still detach the click listeners after the target's fields are cleared.
     */
    private View tvChangeView;
    private View ivChangeView;

    public HomePopularBrandViewHold_ViewBinding(HomePopularBrandViewHold target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has a different type; the quoted text names the
        // field in that error.
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'changeClick'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        tvChangeView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks, so a double tap reaches
        // changeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'changeClick'");
        target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
        ivChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeClick();
            }
        });
    }

    @Override
    public void unbind() {
        HomePopularBrandViewHold target = this.target;
        // Nulling target just below makes this single-use: a second call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBrand = null;
        target.tvChange = null;
        target.ivChange = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the old target.
        tvChangeView.setOnClickListener(null);
        tvChangeView = null;
        ivChangeView.setOnClickListener(null);
        ivChangeView = null;
    }
}
