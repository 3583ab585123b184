/*
 * Binding helper for the sku picture row. The constructor looks up the required image view in the
 * source and assigns it to the target. unbind clears it and can run once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class LogisticsSkuPictureViewHold_ViewBinding implements Unbinder {
    private LogisticsSkuPictureViewHold target;

    public LogisticsSkuPictureViewHold_ViewBinding(LogisticsSkuPictureViewHold target, View source) {
        this.target = target;

        target.ivSkuPicture = Utils.findRequiredViewAsType(source, R.id.iv_sku_picture, "field 'ivSkuPicture'", ImageView.class);
    }

    @Override
    public void unbind() {
        LogisticsSkuPictureViewHold target = this.target;
        // Because the target is cleared on the first call, a second unbind finds null here and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSkuPicture = null;
    }
}
