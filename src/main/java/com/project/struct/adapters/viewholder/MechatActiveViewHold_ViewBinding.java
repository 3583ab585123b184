/*
 * Binding helper for the product grid card. The constructor assigns four required views from the
 * source to the target: the entry image, the time text, the grid RecyclerView and the time row.
 * unbind nulls them.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MechatActiveViewHold_ViewBinding implements Unbinder {
    private MechatActiveViewHold target;

    /**
     * These assignments have to be done before MechatActiveViewHold.initView goes on, since it
     * reads mHoRecyclerVIew and img_entrypic right after binding.
     */
    public MechatActiveViewHold_ViewBinding(MechatActiveViewHold target, View source) {
        this.target = target;

        target.img_entrypic = Utils.findRequiredViewAsType(source, R.id.img_entrypic, "field 'img_entrypic'", ImageView.class);
        target.tv_lasttime = Utils.findRequiredViewAsType(source, R.id.tv_lasttime, "field 'tv_lasttime'", TextView.class);
        target.mHoRecyclerVIew = Utils.findRequiredViewAsType(source, R.id.mHoRecyclerVIew, "field 'mHoRecyclerVIew'", RecyclerView.class);
        target.rlLastTime = Utils.findRequiredViewAsType(source, R.id.rl_lastTime, "field 'rlLastTime'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MechatActiveViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw IllegalStateException instead of
        // nulling the fields again.
        this.target = null;

        target.img_entrypic = null;
        target.tv_lasttime = null;
        target.mHoRecyclerVIew = null;
        target.rlLastTime = null;
    }
}
