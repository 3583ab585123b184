/*
 * Binding helper for the brand activity card. The constructor looks up twelve required views in
 * the source and assigns them to the target: the brand icon, the name and time texts, the four
 * optional rows with their texts, and the banner. unbind clears all of them.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

public class LoveStockViewHold_ViewBinding implements Unbinder {
    private LoveStockViewHold target;

    /**
     * Each lookup goes through findRequiredViewAsType, so the bound layout must contain every
     * listed id with a view of the stated type. The quoted string names the field in the error
     * raised when one is missing.
     */
    public LoveStockViewHold_ViewBinding(LoveStockViewHold target, View source) {
        this.target = target;

        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvproductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvproductName'", TextView.class);
        target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
        target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        // mBanner is assigned here like the other fields. LoveStockViewHold builds its
        // BannerHelper from it right after binding.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    }

    @Override
    public void unbind() {
        LoveStockViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is copied to a local and the field is cleared before any view is nulled, so a
        // second unbind throws IllegalStateException instead of running again.
        this.target = null;

        target.ivProduct = null;
        target.tvproductName = null;
        target.tvProductTime = null;
        target.rlCoupon = null;
        target.tvCoupon = null;
        target.rlSave = null;
        target.tvSave = null;
        target.rlAddress = null;
        target.tvAddress = null;
        target.rlService = null;
        target.tvService = null;
        // Only the bound view fields are nulled. The target's bannerHelper and boundEntity are
        // left as they are.
        target.mBanner = null;
    }
}
