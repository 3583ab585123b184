/*
 * Address management page: the generic layout hosts AddressManageFragment, which is added while
 * the views are set up.
 */
package com.project.struct.activities;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.AddressManageFragment;
import com.wangyi.jufeng.R;

/**
 * 地址管理页面：hosts AddressManageFragment.
 */
public class AddressManageActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        addFragment(new AddressManageFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }
}
