/*
 * Connects a HomeFloorViewHold to the views of its inflated layout. The constructor looks up each
 * required id under source, casts it to the field's type and stores it in the target. It also
 * attaches debouncing click listeners that forward taps on rl_skil and rl_new_user_exclusive to
 * target.Click. unbind reverses this exactly once: it clears the target's view fields, detaches
 * both listeners, and throws if called again.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class HomeFloorViewHold_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private HomeFloorViewHold target;
    /**
     * The two clickable views are kept here only so unbind can remove their listeners.
     */
    private View rlSkilView;
    private View rlNewUserExclusiveView;

    public HomeFloorViewHold_ViewBinding(final HomeFloorViewHold target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent under source or the view isn't of
        // the given class; the quoted field name is used in that error's message.
        target.tvSkillTimePeriod = Utils.findRequiredViewAsType(source, R.id.tv_skill_time_period, "field 'tvSkillTimePeriod'", TextView.class);
        target.tvNewUserDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_user_discount_info, "field 'tvNewUserDiscountInfo'", TextView.class);
        target.tvNewUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_user_info, "field 'tvNewUserInfo'", TextView.class);
        target.ivProductLeftOnePicture = Utils.findRequiredViewAsType(source, R.id.iv_product_left_one_picture, "field 'ivProductLeftOnePicture'", ImageView.class);
        target.tvProductLeftOneName = Utils.findRequiredViewAsType(source, R.id.tv_product_left_one_name, "field 'tvProductLeftOneName'", TextView.class);
        target.tvProductLeftOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_product_left_one_price, "field 'tvProductLeftOnePrice'", TextView.class);
        target.ivProductLeftTwoPicture = Utils.findRequiredViewAsType(source, R.id.iv_product_left_two_picture, "field 'ivProductLeftTwoPicture'", ImageView.class);
        target.tvProductLeftTwoName = Utils.findRequiredViewAsType(source, R.id.tv_product_left_two_name, "field 'tvProductLeftTwoName'", TextView.class);
        target.tvProductLeftTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_left_two_price, "field 'tvProductLeftTwoPrice'", TextView.class);
        target.ivProductRightOnePicture = Utils.findRequiredViewAsType(source, R.id.iv_product_right_one_picture, "field 'ivProductRightOnePicture'", ImageView.class);
        target.tvProductRightOneName = Utils.findRequiredViewAsType(source, R.id.tv_product_right_one_name, "field 'tvProductRightOneName'", TextView.class);
        target.tvProductRightOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_product_right_one_price, "field 'tvProductRightOnePrice'", TextView.class);
        target.ivProductRightTwoPicture = Utils.findRequiredViewAsType(source, R.id.iv_product_right_two_picture, "field 'ivProductRightTwoPicture'", ImageView.class);
        target.tvProductRightTwoName = Utils.findRequiredViewAsType(source, R.id.tv_product_right_two_name, "field 'tvProductRightTwoName'", TextView.class);
        target.tvProductRightTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_right_two_price, "field 'tvProductRightTwoPrice'", TextView.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.mRoot, "field 'mRoot'", LinearLayout.class);
        View view;
        // rl_skil is needed both as a field and as a click target, so it is looked up once as a
        // plain View and then cast for the field.
        view = Utils.findRequiredView(source, R.id.rl_skil, "field 'rlSkil' and method 'Click'");
        target.rlSkil = Utils.castView(view, R.id.rl_skil, "field 'rlSkil'", RelativeLayout.class);
        rlSkilView = view;
        // The debouncing listener ignores a repeat click that arrives before the first one's
        // re-enable has run on the main thread, so a quick double tap starts one activity, not
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Click(p0);
            }
        });
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
        target.llProductLeftOne = Utils.findRequiredViewAsType(source, R.id.ll_product_left_one, "field 'llProductLeftOne'", LinearLayout.class);
        target.llProductLeftTwo = Utils.findRequiredViewAsType(source, R.id.ll_product_left_two, "field 'llProductLeftTwo'", LinearLayout.class);
        target.llProductRightOne = Utils.findRequiredViewAsType(source, R.id.ll_product_right_one, "field 'llProductRightOne'", LinearLayout.class);
        target.llProductRightTwo = Utils.findRequiredViewAsType(source, R.id.ll_product_right_two, "field 'llProductRightTwo'", LinearLayout.class);
        // rl_new_user_exclusive has no field in the target; it is looked up only to receive the
        // Click listener.
        view = Utils.findRequiredView(source, R.id.rl_new_user_exclusive, "method 'Click'");
        rlNewUserExclusiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the clearing below still
        // has it.
        HomeFloorViewHold target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bound view fields are cleared; the target's model, context, cached clock text
        // and any listeners set by setData are left as they are.
        target.tvSkillTimePeriod = null;
        target.tvNewUserDiscountInfo = null;
        target.tvNewUserInfo = null;
        target.ivProductLeftOnePicture = null;
        target.tvProductLeftOneName = null;
        target.tvProductLeftOnePrice = null;
        target.ivProductLeftTwoPicture = null;
        target.tvProductLeftTwoName = null;
        target.tvProductLeftTwoPrice = null;
        target.ivProductRightOnePicture = null;
        target.tvProductRightOneName = null;
        target.tvProductRightOnePrice = null;
        target.ivProductRightTwoPicture = null;
        target.tvProductRightTwoName = null;
        target.tvProductRightTwoPrice = null;
        target.mRoot = null;
        target.rlSkil = null;
        target.llTime = null;
        target.tvHour = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.tvMs = null;
        target.llProductLeftOne = null;
        target.llProductLeftTwo = null;
        target.llProductRightOne = null;
        target.llProductRightTwo = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the target, and nulling the fields releases the views from this binding.
        rlSkilView.setOnClickListener(null);
        rlSkilView = null;
        rlNewUserExclusiveView.setOnClickListener(null);
        rlNewUserExclusiveView = null;
    }
}
