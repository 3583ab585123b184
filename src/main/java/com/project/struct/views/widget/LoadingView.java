/*
 * A frame layout that holds a looping loading animation. Every constructor inflates and binds the
 * layout through ButterKnife and starts the image's frame animation at once. Hosts can change the
 * backdrop with setBackground and detach the view with removeFromParent.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class LoadingView extends FrameLayout {

    @BindView(R.id.loading)
    ImageView mIconLoading;

    @BindView(R.id.loading_rl)
    FrameLayout loadingView;

    public LoadingView(Context context) {
        super(context);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 从父视图中移除
     */
    public void removeFromParent(){
        // Does nothing when the view has no parent.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null){
            parent.removeView(this);
        }
    }

    public void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_loading,this);
        ButterKnife.bind(view);

        // The image in view_loading must hold an AnimationDrawable, or this cast throws.
        AnimationDrawable animDrawable = (AnimationDrawable) mIconLoading.getDrawable();
        animDrawable.start();
    }

    /**
     * An int overload, separate from View.setBackground(Drawable); it sets the background of the
     * inner loading_rl layout, not of this view.
     */
    public void setBackground(int resId){
        loadingView.setBackgroundResource(resId);
    }
}
