/*
 * Binds the two child views that MechatSearchViewhold reads by finding them under a source view by
 * id, and clears them again in unbind; the binding keeps its target only until that call.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MechatSearchViewhold_ViewBinding implements Unbinder {
    private MechatSearchViewhold target;

    public MechatSearchViewhold_ViewBinding(MechatSearchViewhold target, View source) {
        this.target = target;

        target.tv_itemname = Utils.findRequiredViewAsType(source, R.id.tv_itemname, "field 'tv_itemname'", TextView.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayoutsize, "field 'mFlowLayout'", TagFlowLayout.class);

    }

    @Override
    public void unbind() {
        MechatSearchViewhold target = this.target;
        // A second unbind call throws, since target is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_itemname = null;
        target.mFlowLayout = null;

    }
}
