/*
 * Connects a HomePopularBrandItemViewHold to its layout. It stores productImg in the target and
 * forwards debounced clicks on the root view to imageClice. unbind clears the field and the
 * listener, and throws if called a second time.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class HomePopularBrandItemViewHold_ViewBinding implements Unbinder {
    private HomePopularBrandItemViewHold target;
    /**
     * Kept only so unbind can detach the root's click listener.
     */
    private View rootView;

    public HomePopularBrandItemViewHold_ViewBinding(final HomePopularBrandItemViewHold target, View source) {
        this.target = target;

        target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
        View view;
        // The root has no field in the target; it is looked up only to carry the imageClice
        // listener, and the lookup throws if the id is missing.
        view = Utils.findRequiredView(source, R.id.root, "method 'imageClice'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageClice();
            }
        });
    }

    @Override
    public void unbind() {
        HomePopularBrandItemViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail the check above instead of clearing
        // again.
        this.target = null;

        target.productImg = null;

        rootView.setOnClickListener(null);
        rootView = null;
    }
}
