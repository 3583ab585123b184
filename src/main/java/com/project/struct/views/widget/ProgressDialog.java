/*
 * A loading overlay with a message text that can be inserted into a container and removed again.
 * attachTo first removes the view from any current parent, then adds it to the given parent,
 * filling it and centred according to the parent's layout type. A LinearLayout cannot stack
 * children, so its existing children are moved into a new LinearLayout, which is placed together
 * with this view inside a new RelativeLayout that becomes the parent's only child. show and hide
 * only toggle visibility.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

public class ProgressDialog extends LinearLayout {


    @BindView(R.id.tvMsg)
    TextView tvMsg;

    public ProgressDialog(Context context) {
        super(context);
        initView();
    }

    public ProgressDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_progress_dialog, this);
        ButterKnife.bind(this);
    }

    public void attachTo(ViewGroup parent) {
        ViewGroup oldParent = (ViewGroup) getParent();
        // When the view is already attached anywhere, including the same parent, it is detached
        // first.
        if (oldParent != null) {
            // 已被其他节点聚合，移除
            oldParent.removeView(this);
        }
        // The wrapping below always acts on the given parent.
        oldParent = parent;
        if (parent instanceof LinearLayout) {
            // 如果是LinearLayout，则用RelativeLayout包裹原有子View和自身
            RelativeLayout layout = new RelativeLayout(oldParent.getContext());
            LinearLayout linearLayout = new LinearLayout(oldParent.getContext());
            linearLayout.setLayoutParams(oldParent.getLayoutParams());
            // The inner LinearLayout keeps the parent's orientation, so the moved children line up
            // as they did before.
            linearLayout.setOrientation(((LinearLayout) parent).getOrientation());
            ArrayList<View> children = new ArrayList<>();
            // The children are collected before removal because a view cannot be added to the new
            // layout while it still has a parent.
            for (int i = 0; i < oldParent.getChildCount(); i++) {
                children.add(oldParent.getChildAt(i));
            }
            oldParent.removeAllViewsInLayout();
            for (View child : children) {
                linearLayout.addView(child);
            }
            // Both children share these fill-and-centre params. This view is added second, so it
            // is drawn over the moved content.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.addView(linearLayout, params);
            // progressBar
            layout.addView(this, params);
            // The wrapper goes into the given parent.
            oldParent.addView(layout);
            return;
        }
        ViewGroup.LayoutParams params;
        // The params class matches the parent type so that the centring rule or gravity is
        // honoured. An unknown parent type gets plain MATCH_PARENT params with no centring.
        if (parent instanceof RelativeLayout) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (parent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
        } else if (parent instanceof CoordinatorLayout) {
            params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.CENTER;
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        parent.addView(this, params);
    }

    /**
     * Does nothing when the view is not attached. After a LinearLayout wrap, it removes only this
     * view; the RelativeLayout wrapper and the moved children stay in place.
     */
    public void detach() {
        ViewGroup oldParent = (ViewGroup) getParent();
        if (oldParent != null) {
            // 已被聚合，移除
            oldParent.removeView(this);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no space in its parent.
        setVisibility(GONE);
    }

    /**
     * 设置提示信息，为空时显示默认文字
     */
    public void setTipMsg(String tipMsg) {

        // Null and "" both show the default loading text.
        tvMsg.setText((TextUtils.isEmpty(tipMsg) ? "加载中..." : tipMsg));
    }

    /**
     * 设置提示信息
     */
    public void setTipMsg(int strResId) {
        // strResId must name a string resource, or Resources throws NotFoundException.
        tvMsg.setText(strResId);
    }
}
