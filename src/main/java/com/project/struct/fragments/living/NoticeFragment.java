/*
 * Shows a notice in a live room. initView binds the title and content text views, and setNotice
 * writes text into the content view, using a fixed placeholder text when the notice is null or
 * empty.
 */
package com.project.struct.fragments.living;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.project.struct.fragments.base.BaseFragment;
import com.wangyi.jufeng.R;

public class NoticeFragment extends BaseFragment {


    private TextView titleView;
    private TextView contentView;
    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_player_notice;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
    }

    public void setNotice(String notice){

        // Before initView has run, contentView is null and the notice is dropped; it is not stored
        // to be shown later.
        if (contentView != null){
            String temp;
            if (TextUtils.isEmpty(notice)){
                temp = "暂无公告";
            }else {
                temp= notice;
            }
            contentView.setText(temp);
        }
    }
    @Override
    protected void initListener() {

    }
}
