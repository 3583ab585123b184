/*
 * Hosts a fragment chosen by the "from" intent extra: only "DepositSureOrder" adds a shopping cart
 * fragment, while any other value, null or empty, adds no fragment. It also closes itself when an
 * EventBus event arrives that is enabled and carries this activity's label.
 */
package com.project.struct.activities;

import android.os.Bundle;
import android.text.TextUtils;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.FlagWithLabel;
import com.project.struct.fragments.ShoppingcartFragment;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.Subscribe;

public class FragmentShowActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_show;
    }

    String from;

    @Override
    protected void initView() {
        super.initView();
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            if ("DepositSureOrder".equals(from)) {
                showCartFragment();
            }
        }
    }


    /**
     * Both checks must pass; events with another label or enabled set to false are ignored.
     */
    @Subscribe
    public void activityFinish(FlagWithLabel flag) {
        if (flag.enabled && "FragmentShowActivity".equals(flag.label)) {
            finish();
        }
    }

    @Override
    protected boolean isNavBarVisible() {
        return true;
    }

    private void showCartFragment() {
        dismissProgressDialog();
        ShoppingcartFragment fragment = new ShoppingcartFragment();
        Bundle bundle = new Bundle();
        // The fragment receives this screen's name as "from" and nothome=true in its arguments
        // before being added.
        bundle.putString("from", "FragmentShowActivity");
        bundle.putBoolean("nothome", true);
        fragment.setArguments(bundle);
        addFragment(fragment);
    }
}
