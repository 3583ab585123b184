/*
 * Configures a pull-to-refresh frame with a MyPtrHeader on top and an AptrAutoLoadFooter below,
 * both registered as UI handlers so they follow the frame's refresh events. Load-all state,
 * no-more text, the load-all toast and footer hiding live in the footer and are only forwarded
 * from here. Touch dispatch tracks whether a child has disallowed interception and clears that
 * state on every ACTION_UP.
 */
package com.project.struct.views.autorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.project.struct.views.widget.pullview.MyPtrframeLayout;
import com.wangyi.jufeng.R;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

public class APtrClassicFramelayout extends MyPtrframeLayout {

  /**
   * Kept as a field because initViews runs inside the constructor and needs the context to build
   * the header and footer.
   */
  private Context context;
  private int defaultHeaderColor;
  private AptrAutoLoadFooter footer;
  private PtrClassicDefaultHeader header;
  private int backgroundColor;
  private boolean disallowIntercept = false;

  public APtrClassicFramelayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initLayout();
  }

  public APtrClassicFramelayout(Context ctx) {
    super(ctx);
    this.context = ctx;
    initLayout();
  }

  private void initLayout() {
    initViews();
  }

  private void initViews() {
    defaultHeaderColor = getResources().getColor(R.color.colorPrimary);
    setResistance(2f);
    setRatioOfHeaderHeightToRefresh(.2f);
    setDurationToCloseHeader(1000);
    setDurationToClose(0);

    setPullToRefresh(false);
    disableWhenHorizontalMove(true);
    setKeepHeaderWhenRefresh(true);

    MyPtrHeader header = new MyPtrHeader(context);
    setHeaderView(header);
    addPtrUIHandler(header);

    setBackgroundColor(getBackgroundColor());

    footer = new AptrAutoLoadFooter(context);
    setFooterView(footer);
    addPtrUIHandler(footer);
  }

  public boolean isLoadAll() {
    return footer.isLoadAll();
  }

  /**
   * Ends the frame's refresh and calls setLoading(false), the counterpart of the setLoading(true)
   * that AutoLoadMoreRecyclerView issues before each load-more.
   */
  public void stopLoading() {
    refreshComplete();
    setLoading(false);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // This reset runs before the branch below, so the ACTION_UP event itself always takes the
    // normal dispatch path and a disallow request never outlives the gesture.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      requestDisallowInterceptTouchEvent(false);
      disableWhenHorizontalMove(true);
    }

    if (disallowIntercept) {
      // While a child has disallowed interception, events go through
      // dispatchTouchEventSupper(event) instead of the frame's normal dispatch.
      return dispatchTouchEventSupper(event);
    } else {
      return super.dispatchTouchEvent(event);
    }
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public int getDefautHeaderColor() {
    return defaultHeaderColor;
  }

  public PtrClassicDefaultHeader getHeader() {
    return header;
  }

  /**
   * Records the request so dispatchTouchEvent can pick its path, then still passes it up the view
   * tree.
   */
  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    this.disallowIntercept = disallowIntercept;
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
  }

  /**
   * Only stores the value that getBackgroundColor returns; it does not repaint, so the background
   * applied in initViews stays until it is set again.
   */
  public void setBackgourndColor(int bgColor) {
    backgroundColor = bgColor;
  }

  public void setDefautHeaderColor(int color) {
    defaultHeaderColor = color;
  }

  public void setHideFootView(boolean b) {
    footer.setHideFootView(b);
  }

  public void setIsLoadAll(boolean isLoadAll) {
    footer.setIsLoadAll(isLoadAll);
  }

  public void setLastUpdateTimeHeaderKey(String lastuptkey) {
    if (header != null) {
      header.setLastUpdateTimeKey(lastuptkey);
    }
  }

  public void setLastUpdateTimeHeaderRelateObject(Object obj) {
    if (header != null) {
      header.setLastUpdateTimeRelateObject(obj);
    }
  }

  public void setNomoreText(String nomoreText) {
    footer.setNomoreText(nomoreText);
  }

  public void setToastLoadAll(String toastLoadAll) {
    footer.setToastLoadAll(toastLoadAll);
  }
}
