/*
 * Hosts a FaultCode2ClearanceFragment in the activity_nomal layout, adding it in initView only
 * after the base class has set up the view.
 */
package com.project.struct.activities.faultCodeClear;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.faultCodeClear.FaultCode2ClearanceFragment;
import com.wangyi.jufeng.R;

public class FaultCode2ClearanceActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        addFragment(new FaultCode2ClearanceFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }


}
