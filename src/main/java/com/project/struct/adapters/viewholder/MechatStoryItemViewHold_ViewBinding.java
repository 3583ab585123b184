/*
 * Binds llStory, tvContent and ivContent of MechatStoryItemViewHold from a source view by id and
 * nulls them in unbind; each lookup fails if a view with that id is missing or of another type.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MechatStoryItemViewHold_ViewBinding implements Unbinder {
    private MechatStoryItemViewHold target;

    public MechatStoryItemViewHold_ViewBinding(MechatStoryItemViewHold target, View source) {
        this.target = target;

        target.llStory = Utils.findRequiredViewAsType(source, R.id.ll_mechat_story, "field 'llStory'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    }

    @Override
    public void unbind() {
        MechatStoryItemViewHold target = this.target;
        // Unbinding twice throws because target is cleared before the fields, so callers must
        // unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llStory = null;
        target.tvContent = null;
        target.ivContent = null;
    }
}
