/*
 * Sets up a pull-to-refresh frame with a classic footer and a StoreHouse-style header, plus fixed
 * pull settings and background. It also changes touch dispatch: while a child has asked the frame
 * not to intercept, events go through dispatchTouchEventSupper instead of the normal pull
 * handling. Each ACTION_UP clears that request again.
 */
package com.project.struct.views.widget.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.util.LocalDisplay;
import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

/**
 * @description 下拉刷新
 */
public class MyPtrClassicFramelayout extends MyPtrframeLayout {
    private PtrClassicDefaultHeader headerView;
    private PtrClassicDefaultFooter footerView;

    private Context context;
    private int defaultHeaderColor;
    private float pullOffset = 0f;

    /**
     * Holds the last value passed to requestDisallowInterceptTouchEvent. It is cleared on every
     * ACTION_UP.
     */
    private boolean disallowIntercept = false;


    public MyPtrClassicFramelayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public MyPtrClassicFramelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // The color is read before configureViews, which uses it for the StoreHouse header text.
        defaultHeaderColor = getResources().getColor(com.wangyi.jufeng.R.color.colorPrimary);
        headerView = new PtrClassicDefaultHeader(context);
        setHeaderView(headerView);
        // Each header and footer is set and also passed to addPtrUIHandler, so both calls must stay
        // paired.
        addPtrUIHandler(headerView);
        footerView = new PtrClassicDefaultFooter(context);
        setFooterView(footerView);
        addPtrUIHandler(footerView);
        // This runs after headerView and footerView are assigned, because
        // setLastUpdateTimeRelateObject writes to both.
        configureViews();
    }

    private void configureViews() {
        setLastUpdateTimeRelateObject(context);
        setResistance(1.7f);
        setRatioOfHeaderHeightToRefresh(1.2f);
        setDurationToClose(1000);
        setPullToRefresh(false);
        disableWhenHorizontalMove(true);
        setKeepHeaderWhenRefresh(true);

        final StoreHouseHeader header = new StoreHouseHeader(context);
        header.setPadding(0, LocalDisplay.dp2px(20), 0, LocalDisplay.dp2px(20));
        header.setTextColor(getDefautHeaderColor());
        header.initWithString("XG");
        setDurationToCloseHeader(1500);
        // This call replaces the classic header as the displayed header. The headerView field
        // still refers to the classic header, which stays registered as a UI handler.
        setHeaderView(header);
        addPtrUIHandler(header);

        this.setBackgroundColor(getResources().getColor(com.wangyi.jufeng.R.color.windowbackcolor));
    }

    public void setLastUpdateTimeHeaderRelateObject(Object object) {
        if (headerView != null)
            headerView.setLastUpdateTimeRelateObject(object);
    }

    public void setLastUpdateTimeFooterRelateObject(Object object) {
        if (footerView != null)
            footerView.setLastUpdateTimeRelateObject(object);
    }

    /**
     * Sends the same object to the classic header and the footer. Each is skipped while its field
     * is null.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        setLastUpdateTimeHeaderRelateObject(object);
        setLastUpdateTimeFooterRelateObject(object);
    }

    public void setLastUpdateTimeHeaderKey(String key) {
        if (headerView != null)
            headerView.setLastUpdateTimeKey(key);
    }

    public void setLastUpdateTimeFooterKey(String key) {
        if (footerView != null)
            footerView.setLastUpdateTimeKey(key);
    }

    public void setLastUpdateTimeKey(String key) {
        setLastUpdateTimeHeaderKey(key);
        setLastUpdateTimeFooterKey(key);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent e) {
        // The reset happens before the flag is checked, so the ACTION_UP itself takes the normal
        // dispatch path.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            requestDisallowInterceptTouchEvent(false);
            disableWhenHorizontalMove(true);
        }
        // While a child holds the request, events bypass the pull-to-refresh dispatch.
        if (disallowIntercept)
            return dispatchTouchEventSupper(e);
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        this.disallowIntercept = b;
        // Besides recording the flag, the request is also passed up to this view's parents.
        super.requestDisallowInterceptTouchEvent(b);
    }

    public void setDefautHeaderColor(int defautHeaderColor) {
        this.defaultHeaderColor = defautHeaderColor;
    }

    public int getDefautHeaderColor() {
        return defaultHeaderColor;
    }

    /**
     * Returns the classic header, not the StoreHouse header that is shown.
     */
    public PtrClassicDefaultHeader getHeader() {
        return headerView;
    }

}
