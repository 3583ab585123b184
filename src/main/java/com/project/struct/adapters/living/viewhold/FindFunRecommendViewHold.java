/*
 * Renders one card of recommended dynamic content: text, cover picture, author avatar and
 * nickname, and a like count with a red or grey heart. Two entry points fill the same views. bind
 * reports taps to a ReleaseDynamicListener, bindDynamic reports them to a DynamicActionListener,
 * and each stores its listener in its own field. Both first set the root layout's width to half
 * the screen width less 15 dp, and both must run after a constructor has inflated and bound the
 * layout.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.DynamicActionListener;
import com.project.struct.callbacks.ReleaseDynamicListener;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListItemResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.DensityUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class FindFunRecommendViewHold extends LinearLayout {

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.ll_root)
    LinearLayout llRool;

    private ReleaseDynamicListener listener;
    private DynamicActionListener secondListener;
    /**
     * The context given to the constructor; bind and bindDynamic use it to read the screen width
     * and convert dp to pixels.
     */
    Context context;

    public FindFunRecommendViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public FindFunRecommendViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_find_fun_recommend, this);
        ButterKnife.bind(view);
    }

    /**
     * bind and bindDynamic fill the views in the same way and differ only in the listener type and
     * the callbacks it receives, so a change to one usually needs the same change in the other.
     */
    public void bind(ReleaseDynamicListener listener, GetReleaseDynamicListItemResponse item, int position) {
        ViewGroup.LayoutParams params = llRool.getLayoutParams();
        // The width is (screen width − 15 dp) / 2, using integer division. For example, a 1080 px
        // screen at density 3 gives (1080 − 45) / 2 = 517 px.
        params.width = (CommonUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 15.0F)) / 2;
        llRool.setLayoutParams(params);
        this.listener = listener;
        if(!TextUtils.isEmpty(item.getContent())) {
            tvContent.setText(item.getContent());
        }else {
            tvContent.setText("");
        }
        if(!TextUtils.isEmpty(item.getLikeCount())) {
            tvLikeNum.setText(item.getLikeCount());
        }else {
            tvLikeNum.setText("");
        }
        // Only a like status of exactly "1" counts as liked; null or any other value shows the
        // grey heart and a grey count.
        if("1".equals(item.getLikeStatus())){
            tvLikeNum.setTextColor(getResources().getColor(R.color.color_FFE33030));
            ivLike.setImageResource(R.drawable.icon_like_red);
        }else {
            tvLikeNum.setTextColor(getResources().getColor(R.color.color_999999));
            ivLike.setImageResource(R.drawable.icon_like_grey);
        }
        if(!TextUtils.isEmpty(item.getMemberNick())) {
            tvNick.setText(item.getMemberNick());
        }else {
            tvNick.setText("");
        }
        // The avatar loads as a circle with icon_default as its default drawable, and the cover
        // loads with defaultmage as its default.
        ImageLoader.loadCircleNetImageOrDefault(item.getMemberPic(), ivHead, R.drawable.icon_default);
        ImageLoader.loadImageOrDefault(item.getReleasePic(), ivPic, R.drawable.defaultmage);

        // Here the avatar and the like count both report onItemClick, and only the heart icon
        // reports onItemLike.
        ivHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item,position);
            }
        });
        ivLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemLike(item,position);
            }
        });
        tvLikeNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item,position);
            }
        });
    }

    /**
     * Unlike bind, this leaves the listener field as it is and stores the DynamicActionListener in
     * secondListener.
     */
    public void bindDynamic(DynamicActionListener listener, GetReleaseDynamicListItemResponse item, int position) {
        this.secondListener = listener;
        ViewGroup.LayoutParams params = llRool.getLayoutParams();
        params.width = (CommonUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 15.0F)) / 2;
        llRool.setLayoutParams(params);

        if(!TextUtils.isEmpty(item.getContent())) {
            tvContent.setText(item.getContent());
        }else {
            tvContent.setText("");
        }
        if(!TextUtils.isEmpty(item.getLikeCount())) {
            tvLikeNum.setText(item.getLikeCount());
        }else {
            tvLikeNum.setText("");
        }
        if("1".equals(item.getLikeStatus())){
            tvLikeNum.setTextColor(getResources().getColor(R.color.color_FFE33030));
            ivLike.setImageResource(R.drawable.icon_like_red);
        }else {
            tvLikeNum.setTextColor(getResources().getColor(R.color.color_999999));
            ivLike.setImageResource(R.drawable.icon_like_grey);
        }
        if(!TextUtils.isEmpty(item.getMemberNick())) {
            tvNick.setText(item.getMemberNick());
        }else {
            tvNick.setText("");
        }
        ImageLoader.loadCircleNetImageOrDefault(item.getMemberPic(), ivHead, R.drawable.icon_default);
        ImageLoader.loadImageOrDefault(item.getReleasePic(), ivPic, R.drawable.defaultmage);

        // In this variant the avatar and the like count report onDynamicLike, and the heart icon
        // reports onDynamicComment.
        ivHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDynamicLike(item,position);
            }
        });
        ivLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDynamicComment(item,position);
            }
        });
        tvLikeNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDynamicLike(item,position);
            }
        });
    }

}
