/*
 * Supplies only the live_player_fullscreen layout to BaseFragment; the data, listener and view
 * hooks it must implement are left empty.
 */
package com.project.struct.fragments.living;

import android.view.View;

import com.project.struct.fragments.base.BaseFragment;
import com.wangyi.jufeng.R;

public class LiveFullscreenPlayerFragment extends BaseFragment {

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View initView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_player_fullscreen;
    }
}
