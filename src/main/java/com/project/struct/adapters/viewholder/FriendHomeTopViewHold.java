/*
 * Shows a user's header card with avatar, name, fan and following counts, and gender and VIP
 * icons, and forwards taps on the two counts to an ItemsChangeListener. bindData stores the
 * listener, position and bean in fields before filling the views. clickmethod is wired by the
 * generated binding and reads those fields, so a tap before the first bindData does nothing
 * because of the null listener check.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.callbacks.ItemsChangeListener;
import com.project.struct.models.FriendHomeTopBean;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class FriendHomeTopViewHold extends LinearLayout {
    @BindView(R.id.iv_icon)
    ImageView topCiclePic;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_notice_num)
    TextView tvNoticeNum;
    @BindView(R.id.tv_fan_num)
    TextView tvFanNum;
    @BindView(R.id.iv_gender)
    ImageView ivGender;

    Context context;

    /**
     * Set by bindData and read by clickmethod; it stays null until the first bind.
     */
    ItemsChangeListener listener;
    int position;
    Object item;

    public FriendHomeTopViewHold(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public FriendHomeTopViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_friend_home_top, this));
    }

    public void bindData(FriendHomeTopBean bean ,int position, ItemsChangeListener listener ) {
        this.listener=listener;
        this.position=position;
        this.item=bean;
        // The avatar is loaded as a circle, with icon_default as the fallback image.
        ImageLoader.loadCircleNetImageOrDefault(bean.getPic(), topCiclePic,R.drawable.icon_default);

        // An empty field sets blank text so a reused view does not keep the last user's values.
        // For example, a fan value of "12" shows as "粉丝 12".
        if(!TextUtils.isEmpty(bean.getName())){
            tvName.setText(bean.getName());
        }else{
            tvName.setText("");
        }

        if(!TextUtils.isEmpty(bean.getFan())){
            tvFanNum.setText("粉丝 "+bean.getFan());
        }else{
            tvFanNum.setText("");
        }

        if(!TextUtils.isEmpty(bean.getNotice())){
            tvNoticeNum.setText("关注 "+bean.getNotice());
        }else{
            tvNoticeNum.setText("");
        }

        // Gender "1" shows icon_man, "2" or "0" shows icon_feman, and anything else, including
        // empty, hides the icon.
        if (!TextUtils.isEmpty(bean.getGender()) && "1".equals(bean.getGender())) {
            ivGender.setVisibility(VISIBLE);
            ivGender.setImageResource(R.drawable.icon_man);
        } else if (!TextUtils.isEmpty(bean.getGender()) && ("2".equals(bean.getGender())||"0".equals(bean.getGender()))) {
            ivGender.setVisibility(VISIBLE);
            ivGender.setImageResource(R.drawable.icon_feman);
        }else{
            ivGender.setVisibility(GONE);
        }

        // 1 vip
        if (!TextUtils.isEmpty(bean.getIsVip()) && "1".equals(bean.getIsVip())) {
            ivVip.setVisibility(VISIBLE);
        } else {
            ivVip.setVisibility(GONE);
        }

    }

    @OnClick({R.id.tv_fan_num,R.id.tv_notice_num})
    public void clickmethod(View v) {
        // A tap on the fan count calls onItemPicked and a tap on the following count calls
        // onItemToggled, both with the bound position and bean.
        switch (v.getId()) {
            case R.id.tv_fan_num:
                if(listener!=null){
                    listener.onItemPicked(position,item);
                }
                break;
            case R.id.tv_notice_num:
                if(listener!=null){
                    listener.onItemToggled(position,item);
                }
                break;
        }
    }
}
