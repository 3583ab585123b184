/*
 * Pull-down refresh header that inflates a layout holding a GIF image inside a relative layout and
 * plugs into SmartRefreshLayout through RefreshHeader. The refresh layout hands over its kernel in
 * onInitialized, then calls onStateChanged as the user drags. Only the pull-down and release
 * states touch the views: both make the header visible, and pull-down also resets the GIF. The
 * header moves with the content and asks for a fixed pause before closing.
 */
package com.project.struct.views.smartRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.wangyi.jufeng.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 我的自定义标顶部刷新布局
 */

public class HeadViewCommon extends InternalAbstract implements RefreshHeader {

    protected RefreshKernel refreshKernel;
    private RelativeLayout headerLayout;
    private GifImageView gifImageView;
    private Context context;

    /**
     * Each constructor chains to the last one, which alone calls initView, so the layout is
     * inflated once.
     */
    public HeadViewCommon(Context context) {
        this(context, null);
        this.context = context;
    }

    public HeadViewCommon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public HeadViewCommon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before initView because the inflater there is built from this field; the one- and
        // two-argument constructors assign it again only after this has run.
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates straight into this view, so the lookups below search the new children.
        LayoutInflater.from(context).inflate(R.layout.ptr_my_header_smart_recycleview, this);
        gifImageView = (GifImageView) findViewById(R.id.iv_gif);
        headerLayout = (RelativeLayout) findViewById(R.id.ll_ptr_classic_header);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Refreshing and None leave the views as they are, so whatever image was last set keeps
        // showing while the refresh runs.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                gifImageView.setImageResource(R.drawable.pull_down);
                headerLayout.setVisibility(VISIBLE);
                break;
            case Refreshing:
                break;
            case ReleaseToRefresh:
                headerLayout.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content as the spinner offset changes.
        return SpinnerStyle.Translate;
    }

    /**
     * @param kernel 刷新内核
     * @param height 指示器高度
     * @param maxDragHeight maxDragHeight
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        this.refreshKernel = kernel;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * 结束刷新
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The library waits this many milliseconds, half a second, before collapsing the header
        // after a refresh ends.
        return 500;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Top and bottom padding are zeroed on each measure pass whatever the height mode, and
        // side padding is kept, before the default measuring runs.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
