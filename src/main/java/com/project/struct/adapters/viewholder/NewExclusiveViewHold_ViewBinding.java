/*
 * Finds the four views of NewExclusiveViewHold, casts them to their field types and routes clicks
 * on tv_get and iv_goto to seeDetail. The two clickable views are kept in this binding's own
 * fields so unbind can detach their listeners as well as null the target's fields.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NewExclusiveViewHold_ViewBinding implements Unbinder {
    private NewExclusiveViewHold target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View tvGetView;
    private View ivGotoView;

    public NewExclusiveViewHold_ViewBinding(NewExclusiveViewHold target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // Found as a plain View first so one reference serves both the cast field and the
        // listener; a missing view's error names the field and the method.
        View tvGetView = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'seeDetail'");
        target.tvGet = Utils.castView(tvGetView, R.id.tv_get, "field 'tvGet'", TextView.class);
        this.tvGetView = tvGetView;
        // The debouncing listener filters repeated clicks that arrive in quick succession, so a
        // fast double tap normally calls seeDetail once.
        tvGetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeDetail();
            }
        });
        View ivGotoView = Utils.findRequiredView(source, R.id.iv_goto, "field 'ivGoto' and method 'seeDetail'");
        target.ivGoto = Utils.castView(ivGotoView, R.id.iv_goto, "field 'ivGoto'", ImageView.class);
        this.ivGotoView = ivGotoView;
        ivGotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeDetail();
            }
        });
    }

    @Override
    public void unbind() {
        NewExclusiveViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tvInfo = null;
        target.tvGet = null;
        target.ivGoto = null;

        // The anonymous listeners capture target, so they are removed before the references are
        // dropped. Otherwise the views would keep the holder reachable through them.
        tvGetView.setOnClickListener(null);
        tvGetView = null;
        ivGotoView.setOnClickListener(null);
        ivGotoView = null;
    }
}
