/*
 * Shows the activity_test_memory layout through BaseActivity and adds no behavior of its own.
 */
package com.project.struct.activities;

import com.project.struct.activities.base.BaseActivity;
import com.wangyi.jufeng.R;

public class TestMemoryActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_test_memory;
    }
}
