/*
 * A home-page entry with an icon, a badge and a bottom label inside a root RelativeLayout,
 * inflated from view_home_item_new. The badge is a dot whose visibility is set either from a count
 * in setCicleText or by refreshCicleVisibility. refreshCicleVisibility reads the global message
 * count and six SessionManager values, and whichever of the two methods runs last decides the
 * visibility. Getters and setters expose the bound views so callers can style them directly.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.manager.SessionManager;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

//主页面的item主模块
public class ItemNewHomeIcTeIc extends LinearLayout{
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.topIcon)
    ImageView mImageView;
    @BindView(R.id.imageView16)
    TextView txtCicle;

    @BindView(R.id.tv_bottom)
    TextView tv_bottom;

    public ItemNewHomeIcTeIc(Context context) {
        super(context);
        initView();
    }

    public ItemNewHomeIcTeIc(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_item_new, this);
        ButterKnife.bind(this);
    }

    /**
     * The badge shows whenever CommonUtils reports any messages. Otherwise three pairs of session
     * values are compared, and the badge shows only if at least one of the first three is non-zero
     * and greater than its partner.
     */
    public void refreshCicleVisibility() {
        int msgCount = CommonUtils.getTotalMessageCount();
        if (msgCount > 0) {
            txtCicle.setVisibility(VISIBLE);
        } else {
            long mineLastActiveTime = SessionManager.getInstance().getExpireTime();
            long limitLastActiveTime = SessionManager.getInstance().getLastLoginTime();
            long fansLastActiveTime  = SessionManager.getInstance().getAppStartCount();
            long mineLastReadTime    = SessionManager.getInstance().getCreateTime();
            long limitLastReadTime   = SessionManager.getInstance().getLastActiveTime();
            long fansLastReadTime    = SessionManager.getInstance().getInstallTime();

            // If the first three values are all zero, the badge hides without any comparison; for
            // example, 0, 0, 0 hides it whatever the other three hold.
            if (mineLastActiveTime != 0 || limitLastActiveTime != 0 || fansLastActiveTime != 0) {
                // Each value is compared only with its own partner: 5 against 3 shows the badge,
                // while 5 against 5 or against 9 does not.
                if (mineLastActiveTime > mineLastReadTime || limitLastActiveTime > limitLastReadTime || fansLastActiveTime > fansLastReadTime) {
                    txtCicle.setVisibility(VISIBLE);
                } else {
                    txtCicle.setVisibility(GONE);
                }
            } else {
                txtCicle.setVisibility(GONE);
            }
        }
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public TextView getTv_bottom() {
        return tv_bottom;
    }

    public TextView getTxtCicle() {
        return txtCicle;
    }

    public void setBottomText(String text){
        this.tv_bottom.setText(text);
    }

    public void setBottomTextColor(int color){
        tv_bottom.setTextColor(color);
    }

    public void setBottomTextviewVisiable(int visiable){
        this.tv_bottom.setVisibility(visiable);
    }

    public void setCicleBackGround(int  id){
        this.txtCicle.setBackgroundResource(id);
    }

    //数量为0时隐藏圆圈，否则显示
    public void setCicleText(int id) {
        // Only the visibility changes; the count is never written into txtCicle. Any value other
        // than zero, including a negative one, just shows the dot.
        if (id == 0){
            txtCicle.setVisibility(GONE);
        }else {
            txtCicle.setVisibility(VISIBLE);
        }
    }

    public void setIcon(int id) {
        this.mImageView.setImageResource(id);
    }

    public void setImageViewBackGround(int id){
        this.mImageView.setBackgroundResource(id);
    }

    public void setOnclickItemListener(OnClickListener onClickListener) {
        this.setOnClickListener(onClickListener);
    }

    /**
     * Replacing a bound view here does not add it to the layout; later setters simply act on the
     * new reference.
     */
    public void setRoot(RelativeLayout root) {
        this.root = root;
    }

    public void setTv_bottom(TextView tv_bottom) {
        this.tv_bottom = tv_bottom;
    }

    public void setTxtCicle(TextView txtCicle) {
        this.txtCicle = txtCicle;
    }

    /**
     * Has the same effect as setCicleBackGround.
     */
    public void setTxtCicleBackGroud(int  id){
        this.txtCicle.setBackgroundResource(id);
    }
}
