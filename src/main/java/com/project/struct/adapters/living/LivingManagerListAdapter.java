/*
 * Binds each LiveSceneListBean into a fixed row layout with the scene name, begin date, two action
 * buttons and a status label whose text and color depend on the live status code. The clicks on
 * the two buttons are registered here with addOnClickListener, so the host receives them through
 * the adapter's child-click listener.
 */
package com.project.struct.adapters.living;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.network.models.responses.living.LiveSceneListBean;
import com.wangyi.jufeng.R;

public class LivingManagerListAdapter extends BaseQuickAdapter<LiveSceneListBean, BaseViewHolder> {

    public LivingManagerListAdapter() {
        super(R.layout.live_adapter_living_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveSceneListBean item) {
        helper.addOnClickListener(R.id.tv_living_background);
        helper.addOnClickListener(R.id.tv_living_balance_detail);
        helper.setText(R.id.tv_living_scene_name,item.getLiveSceneName());
        helper.setText(R.id.tv_living_scene_begin_date,item.getLiveSceneBeginDate());
        // In this adapter library setGone's flag means visible when true and gone when false, so
        // the backstage button shows only for "1", and the balance button shows only for status
        // "1" or "3"; both getters must return non-null because equals is called on them.
        helper.setGone(R.id.tv_living_background,item.getLiveBackstage().equals("1"));
        helper.setGone(R.id.tv_living_balance_detail,item.getLiveStatus().equals("1") || item.getLiveStatus().equals("3"));

        // Status strings are compared exactly, so "01" and "0" are different cases and "01" never
        // matches "0".
        if(item.getLiveStatus().equals("01")){//直播预告
            helper.setTextColor(R.id.tv_living_status, Color.parseColor("#FFB32E"));
            helper.setText(R.id.tv_living_status,"预告中");
        }else if(item.getLiveStatus().equals("0")) {//直播未开始
            helper.setTextColor(R.id.tv_living_status, Color.parseColor("#E33030"));
            helper.setText(R.id.tv_living_status,"未开播");
        }else if(item.getLiveStatus().equals("1")) {//直播开始
            helper.setTextColor(R.id.tv_living_status, Color.parseColor("#E33030"));
            helper.setText(R.id.tv_living_status,"直播中");
        }else if(item.getLiveStatus().equals("2")) {//直播暂停
            helper.setTextColor(R.id.tv_living_status, Color.parseColor("#E33030"));
            helper.setText(R.id.tv_living_status,"已暂停");
        } else{
            // Every status not matched above, including "3", ends up here with the grey label.
            helper.setTextColor(R.id.tv_living_status, Color.parseColor("#999999"));
            helper.setText(R.id.tv_living_status,"已结束");
        }
    }
}
