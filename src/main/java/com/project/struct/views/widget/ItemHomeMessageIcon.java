/*
 * A LinearLayout that inflates an icon with a badge into itself and binds the root, icon and badge
 * with ButterKnife. Unlike ItemHomeIcTeIc, it has no bottom label, and badge visibility depends
 * only on the count passed to setCicleText.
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

import com.wangyi.jufeng.R;

public class ItemHomeMessageIcon extends LinearLayout {
    @BindView(R.id.topIcon)
    ImageView mImageView;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.imageView16)
    TextView txtCicle;

    public ItemHomeMessageIcon(Context context) {
        super(context);
        inflateLayout();
    }

    public ItemHomeMessageIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        // Attaching to this view and binding it fills the three fields; both constructors run this
        // first, so the setters work right after creation.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_home_item_message, this));
    }
    public RelativeLayout getRoot() {
        return root;
    }

    public TextView getTxtCicle() {
        return txtCicle;
    }

    public void setCicleBackGround(int resId) {
        txtCicle.setBackgroundResource(resId);
    }

    public void setCicleText(int count) {
        // Visibility only: zero hides the badge, any other value shows it, and the count is not
        // displayed.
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
        this.setOnClickListener(listener);
    }

    public void setRoot(RelativeLayout root) {
        this.root = root;
    }

    public void setTxtCicle(TextView txtCicle) {
        // This only swaps the reference; later badge setters act on the given view instead of the
        // inflated one.
        this.txtCicle = txtCicle;
    }

    public void setTxtCicleBackGroud(int resId) {
        txtCicle.setBackgroundResource(resId);
    }
}
