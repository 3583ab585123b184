/*
 * Plain dialog that lists new-user coupons in a vertical RecyclerView, with a confirm button that
 * closes it and, when requested, first opens the new-user seckill screen. Both constructors copy
 * the given coupons into the dialog's own list and keep the activity and the source string.
 * onCreate inflates the layout, and initViews passes the source and the copied coupons to a new
 * adapter. Touching outside the dialog also cancels it.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.activities.NewUserSeckillActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.NewUserCouponAdapter;
import com.project.struct.network.models.responses.NewUserCoupon;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class NewUserCouponDialog extends Dialog {

    private BaseActivity activity;
    private String source;
    private boolean openSeckill = false;

    /**
     * Leaves openSeckill false, so confirm only dismisses. nuCoupons must not be null, because
     * ArrayList.addAll throws on null.
     */
    public NewUserCouponDialog(BaseActivity activity, String source, List<NewUserCoupon> nuCoupons){
        super(activity, R.style.MyDialogTheme);
        coupons.clear();
        coupons.addAll(nuCoupons);
        this.activity = activity;
        this.source = source;
    }

    /**
     * Field initializers run before constructor bodies, so this list already exists when the
     * constructors fill it.
     */
    List<NewUserCoupon> coupons = new ArrayList<>();

    private NewUserCouponAdapter adapter;

    private RecyclerView recyclerView;
    private TextView confirmButton;

    /**
     * Same as the shorter constructor, but also sets whether confirm launches the seckill
     * activity.
     */
    public NewUserCouponDialog(BaseActivity activity, String source,
        List<NewUserCoupon> nuCoupons,boolean openSeckill){
        super(activity,R.style.MyDialogTheme);
        coupons.clear();
        coupons.addAll(nuCoupons);
        this.activity = activity;
        this.source = source;
        this.openSeckill = openSeckill;
    }

    /**
     * Must run after setContentView, since the views are found in the inflated layout.
     */
    private void initViews(){
        recyclerView = findViewById(R.id.mRecycleView);
        confirmButton = findViewById(R.id.textView54);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NewUserCouponAdapter(source);
        recyclerView.setAdapter(adapter);
        // The adapter is newly created here, so clearing it before adding the copied coupons
        // leaves exactly those coupons.
        adapter.clear();
        adapter.addAll(coupons);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the stored BaseActivity before the dialog closes.
                // dismiss runs in both cases.
                if(openSeckill) {
                    Intent intent =new Intent(activity, NewUserSeckillActivity.class);
                    activity.startActivity(intent);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_newuser);
        setCanceledOnTouchOutside(true);
        initViews();
    }

}
