/*
 * Shows the merchandise coupon screen by first preparing the status bar and then placing
 * MerchandiseCouponParentFragment in the shared activity_nomal layout, so this activity binds no
 * views of its own.
 */
package com.project.struct.activities.CouponRedemptionCentre;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.CouponRedemptionCentre.MerchandiseCouponParentFragment;
import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

/**
 * 商品兑换券: hosts MerchandiseCouponParentFragment (its own nav bar, category tabs and coupon
 * lists) in the shared activity_nomal layout.
 */
public class MerchandiseCouponActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        // Above KitKat the window drops the translucent flag and lays out under the status bar,
        // which is made transparent from Lollipop on. On KitKat and below none of this runs, and
        // only the dark-mode call below applies.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        // Runs on every API level, after the flag changes above.
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        // The fragment is added only after the window setup.
        addFragment(new MerchandiseCouponParentFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }
}
