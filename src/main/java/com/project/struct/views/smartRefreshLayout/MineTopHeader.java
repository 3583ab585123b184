/*
 * Pull-down header that shows a background image and a four-column grid of privilege pictures, and
 * forwards its state changes and drag progress to a HeaderListener set by the host. Construction
 * inflates the layout, wires the grid adapter to a click listener, and reads max drag height and
 * spinner style from ClassicsHeader attributes. The host fills the grid through setList. Tapping
 * an item with a usable link id opens SvipRightActivity with that id. The refresh layout supplies
 * its kernel in onInitialized and later calls onMoving, onStateChanged and onFinish.
 */
package com.project.struct.views.smartRefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.project.struct.activities.SvipRightActivity;
import com.project.struct.adapters.SvipPrivilegeAdapter2;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.wangyi.jufeng.R;

import java.util.List;

/**
 * 我的自定义标顶部刷新布局
 *
 */

public class MineTopHeader extends InternalAbstract implements RefreshHeader {
    protected RefreshKernel refreshKernel;
    protected SharedPreferences prefs;
    /**
     * Default style, replaced in initView by ch_spinnerStyle when that attribute is set.
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * Default of 100, overridden by ch_maxDragHeight; onFinish also returns it.
     */
    protected int maxDragHeight = 100;
    public RecyclerView recyclerView;
    public SvipPrivilegeAdapter2 svipPrivilegePicAdapter;
    public GridLayoutManager layoutManager;
    private Context context;
    private ImageView ivBg;
    public HeaderListener listener;
    private FrameLayout root;
    /**
     * Created at field initialisation, before the constructor body runs, so it exists when
     * initView passes it to the adapter; it reads context only when an item fires, by which time
     * the constructors have assigned it.
     */
    GenericItemListener itemClickListener = new GenericItemListener() {
        @Override
        public void onItemSelected(Object item) {

        }

        @Override
        public void onItemChanged(int pos, Object item) {
            // Items of other types are ignored.
            if(item instanceof UserInfoResponse.SvipPrivilegePic){
                UserInfoResponse.SvipPrivilegePic svipPrivilegePic = (UserInfoResponse.SvipPrivilegePic) item;
                // Skips empty ids and the literal text "null", so only a real link id starts the
                // activity, under the svip_right_id extra.
                if(!TextUtils.isEmpty(svipPrivilegePic.getLinkId()) && !svipPrivilegePic.getLinkId().equals("null")){
                    Intent intent = new Intent(context,SvipRightActivity.class);
                    intent.putExtra("svip_right_id",svipPrivilegePic.getLinkId());
                    context.startActivity(intent);
                }
            }
        }
    };

    /**
     * Each constructor chains to the last one, which alone calls initView, so the layout and
     * adapter are built once.
     */
    public MineTopHeader(Context context) {
        this(context, null);
        this.context = context;
    }

    public MineTopHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public MineTopHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
        this.context = context;
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.header_my_center, this);
        root = (FrameLayout) findViewById(R.id.root);
        ivBg = (ImageView) findViewById(R.id.iv_bg);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        svipPrivilegePicAdapter = new SvipPrivilegeAdapter2(itemClickListener);
        layoutManager = new GridLayoutManager(context, 4);
        ((SimpleItemAnimator) recyclerView
                .getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(svipPrivilegePicAdapter);
        // Reads the ClassicsHeader styleable; the current field values serve as defaults when an
        // attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.project.struct.R.styleable.ClassicsHeader);
        maxDragHeight = ta.getInt(com.project.struct.R.styleable.ClassicsHeader_ch_maxDragHeight, maxDragHeight);
        // The style attribute is an index into SpinnerStyle.values, defaulting to the Translate
        // ordinal; the typed array is recycled once both values are read.
        spinnerStyle = SpinnerStyle.values[ta.getInt(com.project.struct.R.styleable.ClassicsHeader_ch_spinnerStyle, spinnerStyle.ordinal)];
        ta.recycle();
        prefs = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
    }

    @Override
    public View getView() {
        // The header is itself the view the refresh layout adds.
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        this.refreshKernel = kernel;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Forwards every drag update unchanged, so the host can follow the pull with percent and
        // offset.
        listener.onHeaderMoving(isDragging,percent,offset,height,maxDragHeight);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The library treats this as the delay in milliseconds before closing the header, so it
        // shares the drag-height value, 100 unless the attribute sets it.
        return maxDragHeight;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Each case breaks without action; the only effect is handing the transition to the
        // listener when one is set.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                break;
            case Refreshing:
                break;
            case ReleaseToRefresh:
                break;
        }

        if (listener != null)
            listener.onHeaderStateChanged(refreshLayout, oldState, newState);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    public ImageView getIvBg() {
        return ivBg;
    }

    public void setIvBg(ImageView ivBg) {
        // Replaces only the stored reference; the inflated image view stays in the layout.
        this.ivBg = ivBg;
    }

    public HeaderListener getListener() {
        return listener;
    }

    public void setListener(HeaderListener listener) {
        this.listener = listener;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public void setRoot(FrameLayout root) {
        // Replaces only the stored reference; the inflated frame stays in the layout.
        this.root = root;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zeroes top and bottom padding on every pass, whatever the height mode, while keeping
        // side padding.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setList(List<UserInfoResponse.SvipPrivilegePic> list) {
        // Null or empty input clears the grid; otherwise the old items are cleared before the new
        // ones are appended, so the list replaces the contents rather than extending them.
        if (list == null || list.size() == 0) {
            if (svipPrivilegePicAdapter != null) {
                svipPrivilegePicAdapter.clear();
            }
            return;
        }
        if (svipPrivilegePicAdapter != null) {
            svipPrivilegePicAdapter.clear();
            svipPrivilegePicAdapter.appendAll(list);
        }
    }

    public SvipPrivilegeAdapter2 getSvipPrivilegePicAdapter() {
        return svipPrivilegePicAdapter;
    }

    public void setSvipPrivilegePicAdapter(SvipPrivilegeAdapter2 svipPrivilegePicAdapter) {
        // Only swaps the field used by setList; the RecyclerView keeps the adapter set in
        // initView.
        this.svipPrivilegePicAdapter = svipPrivilegePicAdapter;
    }
}
