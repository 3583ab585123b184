/*
 * Binds the five view fields of RedBagRainGameActivity from a source view and clears them again.
 * The constructor looks up each id as its expected type, and unbind nulls every field and the
 * target.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class RedBagRainGameActivity_ViewBinding implements Unbinder {
    private RedBagRainGameActivity target;

    public RedBagRainGameActivity_ViewBinding(RedBagRainGameActivity target, View source) {
        this.target = target;

        // Each lookup is required; the quoted field name appears in the exception raised when the
        // id is missing or has the wrong type.
        target.rlRedbagrainLeft = Utils.findRequiredViewAsType(source, R.id.rl_redbagrain_left, "field 'rlRedbagrainLeft'", RelativeLayout.class);
        target.rlRedbagrainCenter = Utils.findRequiredViewAsType(source, R.id.rl_redbagrain_center, "field 'rlRedbagrainCenter'", RelativeLayout.class);
        target.tvRedbagrainNum = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain_num, "field 'tvRedbagrainNum'", TextView.class);
        target.ivRedbagrainTag = Utils.findRequiredViewAsType(source, R.id.iv_redbagrain_tag, "field 'ivRedbagrainTag'", ImageView.class);
        target.tvRedbagrainTime = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain_time, "field 'tvRedbagrainTime'", TextView.class);
    }

    @Override
    public void unbind() {
        RedBagRainGameActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRedbagrainLeft = null;
        target.rlRedbagrainCenter = null;
        target.tvRedbagrainNum = null;
        target.ivRedbagrainTag = null;
        target.tvRedbagrainTime = null;
    }
}
