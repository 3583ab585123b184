/*
 * Shows a list of new-user coupons with one action text. Tapping it dismisses the dialog and, when
 * navigateToCoupon is set, first opens CouponActivity. The coupons are copied at construction and
 * loaded into the adapter in onCreate. Unlike the sibling dialogs, it keeps the default window
 * size and position.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.activities.CouponActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.NewUserCouponAdapter2;
import com.project.struct.network.models.responses.NewUserCoupon;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class CouponListDialog extends Dialog {

    private BaseActivity activity;

    private TextView actionText;
    private RecyclerView recyclerView;
    private NewUserCouponAdapter2 adapter;
    private String couponSource;

    List<NewUserCoupon> coupons = new ArrayList<>();

    /**
     * Chosen per instance; false makes the action text a plain close button.
     */
    private boolean navigateToCoupon = false;

    public CouponListDialog(BaseActivity context, String couponSource,
                            List<NewUserCoupon> newUserCoupons, boolean navigateToCoupon) {
        super(context, R.style.MyDialogTheme);
        coupons.clear();
        coupons.addAll(newUserCoupons);
        activity = context;
        this.couponSource = couponSource;
        this.navigateToCoupon = navigateToCoupon;
    }

    private void initViews() {
        recyclerView = findViewById(R.id.mRecycleView);
        actionText = findViewById(R.id.textView54);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter = new NewUserCouponAdapter2(couponSource));

        adapter.clear();
        // Cleared first so the adapter holds exactly the coupons given to the constructor.
        adapter.addAll(coupons);

        actionText.setOnClickListener(view -> {
            if (navigateToCoupon) {
                Intent intent = new Intent(activity, CouponActivity.class);
                activity.startActivity(intent);
            }
            // Runs for both flag values, after the optional navigation.
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_custom_dialog);
        setCanceledOnTouchOutside(true);
        initViews();
    }
}
