/*
 * Binds live-room cards for a home list: start time built from a string resource, scene name, play
 * and like counts, host nickname, cover, circular avatar, up to two product thumbnails and a
 * status badge. The thumbnail block resets both images, the placeholder text and the background in
 * each branch, so a recycled card does not keep images from an earlier item. The status badge is
 * changed only for status "1" to "4"; for any other value the badge keeps whatever the recycled
 * card showed last.
 */
package com.project.struct.adapters.living;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.models.LivehomeItemModel;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class LivinghomeAdapter extends BaseQuickAdapter<LivehomeItemModel, BaseViewHolder> {
    public LivinghomeAdapter() {
        super(R.layout.live_adapter_homelist);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LivehomeItemModel item) {
        // Joins the begin date and begin time with a space and passes the result as the format
        // argument of live_list_livetime.
        String livetime = helper.itemView.getContext().getResources().getString(R.string.live_list_livetime, item.getBeginDateDesc() + " " + item.getBeginTimeDesc());
        TextView tvLiveTime = helper.getView(R.id.tvLiveTime);
        tvLiveTime.setText(livetime);
        helper.setText(R.id.tvDescrip, item.getLiveSceneName());
        helper.setText(R.id.tvLooknum, item.getPlayCount() + "观看");
        helper.setText(R.id.tvDescrip, item.getLiveSceneName());
        helper.setText(R.id.tvLiver, item.getNick());

        helper.setText(R.id.tvZan, item.getLikeCount());

        ImageView ivLivingPic = helper.getView(R.id.ivLivingPic);
        ImageView tvHead = helper.getView(R.id.tvHead);
        ImageLoader.loadImageDefault(item.getLiveSceneCover(), ivLivingPic);

        ImageLoader.loadCircleNetImageOrDefault(item.getPic(), tvHead, R.drawable.common_icon_user_header);

        //显示商品图片
        ImageView ivProduct1 = helper.getView(R.id.ivProduct1);
        ImageView ivProduct2 = helper.getView(R.id.ivProduct2);
        // A null or empty list clears both images, shows tvPickProduct and greys the first slot.
        // For example, three pictures show the first two; one picture shows it in the first slot
        // and clears the second.
        if (item.getProductPicList() != null && item.getProductPicList().size() > 0) {
            ivProduct1.setBackgroundColor(helper.itemView.getContext().getResources().getColor(R.color.white));
            helper.setGone(R.id.tvPickProduct, false);
            if (item.getProductPicList().size() >= 2) {
                ImageLoader.loadImageDefault(item.getProductPicList().get(0), ivProduct1);
                ImageLoader.loadImageDefault(item.getProductPicList().get(1), ivProduct2);
            } else {
                ImageLoader.loadImageDefault(item.getProductPicList().get(0), ivProduct1);
                ivProduct2.setImageDrawable(null);
            }
        } else {
            ivProduct1.setImageDrawable(null);
            ivProduct2.setImageDrawable(null);
            helper.setGone(R.id.tvPickProduct, true);
            ivProduct1.setBackgroundColor(helper.itemView.getContext().getResources().getColor(R.color.color_eee));
        }

        //直播状态：1预告，2未开播，3直播中，4精彩回放
        if ("1".equals(item.getLiveStatus())) {
            helper.setGone(R.id.ivLivingPict, false);
            helper.setText(R.id.tvStatu, "预告");
            helper.setBackgroundRes(R.id.rlStatu, R.drawable.shape_radio8_yellow);
            helper.setTextColor(R.id.tvStatu, helper.itemView.getContext().getResources().getColor(R.color.colorTextG4));

        } else if ("2".equals(item.getLiveStatus())) {
            helper.setGone(R.id.ivLivingPict, false);
            helper.setText(R.id.tvStatu, "未开播");
            helper.setBackgroundRes(R.id.rlStatu, R.drawable.shape_radio8_yellow);
            helper.setTextColor(R.id.tvStatu, helper.itemView.getContext().getResources().getColor(R.color.colorTextG4));
        } else if ("3".equals(item.getLiveStatus())) {
            // Status "3" is the only case that makes ivLivingPict visible, since setGone's true
            // means visible in this library; the other branches hide it.
            helper.setGone(R.id.ivLivingPict, true);
            helper.setText(R.id.tvStatu, "直播中");
            helper.setBackgroundRes(R.id.rlStatu, R.drawable.shape_radio8_red);
            helper.setTextColor(R.id.tvStatu, helper.itemView.getContext().getResources().getColor(R.color.white));
        }else if ("4".equals(item.getLiveStatus())) {
            helper.setGone(R.id.ivLivingPict, false);
            helper.setText(R.id.tvStatu, "精彩回放");
            helper.setBackgroundRes(R.id.rlStatu, R.drawable.shape_radio8_black);
            helper.setTextColor(R.id.tvStatu, helper.itemView.getContext().getResources().getColor(R.color.white));
        }
    }
}
