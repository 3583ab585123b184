/*
 * Shows one welfare item: its picture, plus an action button. The button's text, background and
 * clickability depend on the item's type, the session's VIP status and whether the item was
 * already received. The constructors inflate and bind the layout, bindWelfare sets both views, and
 * the getters let a caller attach handlers to the image and the button.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class SvipWelfareViewHold extends LinearLayout {
    @BindView(R.id.iv_welfare)
    ImageView ivWelfare;
    @BindView(R.id.tv_button)
    TextView tvButton;

    public SvipWelfareViewHold(Context context) {
        super(context);
        initView();
    }

    public SvipWelfareViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_svip_welfare, this));
    }

    public void bindWelfare(GetPurchaseSvipPageResponse.SvipWelfarePicsBean data, boolean isReceive){
        // The picture loads only for a non-null bean with a non-empty URL; otherwise the image
        // keeps its previous content.
        if(data != null){
            if(!TextUtils.isEmpty(data.getPic())){
                ImageLoader.loadImageDefault(data.getPic(), ivWelfare);
            }
        }
        // The button shows only when the session's VIP status equals "1". Type "1" not yet
        // received gives a clickable 立即领取, type "1" received gives a non-clickable 已领取, and type
        // "2" gives a clickable 立即赠送. Any other type or status hides the button.
        if(data != null && SessionManager.getInstance().getVipStatus().equals("1")){//会员状态为1时才显示
            if(data.getType().equals("1")){//领取
                if(isReceive){
                    tvButton.setText("已领取");
                    tvButton.setClickable(false);
                    tvButton.setVisibility(VISIBLE);
                    tvButton.setBackgroundResource(R.drawable.shape_cicle_svip_welfare_received);
                }else {
                    tvButton.setText("立即领取");
                    tvButton.setClickable(true);
                    tvButton.setVisibility(VISIBLE);
                    tvButton.setBackgroundResource(R.drawable.shape_cicle_svip_welfare_unreceive);
                }
            }else if(data.getType().equals("2")){//赠送
                tvButton.setText("立即赠送");
                tvButton.setClickable(true);
                tvButton.setVisibility(VISIBLE);
                tvButton.setBackgroundResource(R.drawable.shape_cicle_svip_welfare_unreceive);
            }else {
                tvButton.setVisibility(GONE);
                tvButton.setClickable(false);
            }
        }else {
            tvButton.setVisibility(GONE);
            tvButton.setClickable(false);
        }
    }

    public ImageView getIvWelfare() {
        return ivWelfare;
    }

    public TextView getTvButton() {
        return tvButton;
    }

    /**
     * Replaces the button reference that bindWelfare writes to; the view passed in is not added to
     * this layout here.
     */
    public void setTvButton(TextView tvButton) {
        this.tvButton = tvButton;
    }
}
