/*
 * A LinearLayout item that inflates an icon, a bottom label and a small badge view into itself and
 * binds them with ButterKnife. Callers fill the icon, text and colours through setters. Badge
 * visibility comes either from a count passed to setCicleText or from the message count and
 * session values read in updateCircleVisibility.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.manager.SessionManager;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class ItemHomeIcTeIc extends LinearLayout {
    @BindView(R.id.topIcon)
    ImageView mImageView;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.imageView16)
    TextView txtCicle;

    public ItemHomeIcTeIc(Context context) {
        super(context);
        inflateLayout();
    }

    public ItemHomeIcTeIc(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        // inflate with this as the root attaches the layout and returns this view, so binding
        // fills the annotated fields; setters called before this point would find them null.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_home_item, this));
    }

    public void updateCircleVisibility() {
        // Any pending message shows the badge, whatever the session values are.
        if(CommonUtils.getTotalMessageCount()>0){
            txtCicle.setVisibility(VISIBLE);
        }else{
            long expire_time = SessionManager.getInstance().getExpireTime();
            long lastLoginTime = SessionManager.getInstance().getLastLoginTime();
            long appStartCount = SessionManager.getInstance().getAppStartCount();
            long createTime = SessionManager.getInstance().getCreateTime();
            long activeTime = SessionManager.getInstance().getLastActiveTime();
            long installTime = SessionManager.getInstance().getInstallTime();
            // When expire time, last login time and start count are all zero, the badge is hidden.
            if (expire_time == 0 && lastLoginTime == 0 && appStartCount == 0) {
                txtCicle.setVisibility(GONE);
            } else {
                // Otherwise the badge shows if any one comparison holds: expire time after create
                // time, last login after last active, or start count above install time. For
                // example, expire 0, last login 500 and active 400 show it.
                if (expire_time > createTime || lastLoginTime > activeTime || appStartCount > installTime) {
                    txtCicle.setVisibility(VISIBLE);
                } else {
                    txtCicle.setVisibility(GONE);
                }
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

    public void setBottomText(String text) {
        tv_bottom.setText(text);
    }

    public void setBottomTextColor(int color) {
        tv_bottom.setTextColor(color);
    }

    public void setBottomTextviewVisiable(int hide) {
        tv_bottom.setVisibility(hide);
    }

    public void setCicleBackGround(int resId) {
        txtCicle.setBackgroundResource(resId);
    }

    public void setCicleText(int count) {
        // Only zero hides the badge; any other value, including a negative one, shows it, and the
        // number itself is not written to the view.
        if (count == 0)
            txtCicle.setVisibility(GONE);
        else {
            txtCicle.setVisibility(VISIBLE);
        }
    }

    public void setIcon(int iconRes) {
        mImageView.setImageResource(iconRes);
    }

    public void setImageViewBackGround(int resId) {
        mImageView.setBackgroundResource(resId);
    }

    public void setOnclickItemListener(View.OnClickListener listener) {
        // The listener is set on the whole item, not on an inner view.
        this.setOnClickListener(listener);
    }

    public void setRoot(RelativeLayout root) {
        // Swapping a bound field only redirects later setter calls to the given view; the view
        // already in the layout stays in place.
        this.root = root;
    }

    public void setTv_bottom(TextView tv_bottom) {
        this.tv_bottom = tv_bottom;
    }

    public void setTxtCicle(TextView txtCicle) {
        this.txtCicle = txtCicle;
    }

    public void setTxtCicleBackGroud(int resId) {
        txtCicle.setBackgroundResource(resId);
    }
}
