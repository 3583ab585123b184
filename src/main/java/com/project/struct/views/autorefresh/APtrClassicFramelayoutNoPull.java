/*
 * Builds the same kind of refresh frame as APtrClassicFramelayout, but with a StoreHouseHeader, a
 * white background and different pull thresholds, and with the same interception-aware touch
 * dispatch. Only load-all state reaches the footer from here; no-more text, toast and hide
 * settings are not exposed.
 */
package com.project.struct.views.autorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.project.struct.views.widget.pullview.MyPtrframeLayout;
import com.wangyi.jufeng.R;

import in.srain.cube.util.LocalDisplay;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

public class APtrClassicFramelayoutNoPull extends MyPtrframeLayout {
  private Context context;
  private int defaultHeaderColor;
  private AptrAutoLoadFooter footer;
  private PtrClassicDefaultHeader header;
  private boolean disallowIntercept = false;

  public APtrClassicFramelayoutNoPull(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initLayout();
  }

  public APtrClassicFramelayoutNoPull(Context ctx) {
    super(ctx);
    this.context = ctx;
    initLayout();
  }

  private void initLayout() {
    initViews();
  }

  private void initViews() {
    defaultHeaderColor = getResources().getColor(R.color.colorPrimary);
    setResistance(1.7f);
    // A ratio of 1.2 means the pull must go past the full header height before a release triggers
    // refresh, against 0.2 in APtrClassicFramelayout.
    setRatioOfHeaderHeightToRefresh(1.2f);
    setDurationToClose(1000);

    setPullToRefresh(false);
    disableWhenHorizontalMove(true);
    setKeepHeaderWhenRefresh(true);

    StoreHouseHeader header = new StoreHouseHeader(context);
    header.setPadding(0, LocalDisplay.dp2px(20), 0, LocalDisplay.dp2px(20));
    // Uses the colorPrimary value read at the start of initViews; a later setDefautHeaderColor
    // only updates the field and does not recolor this header.
    header.setTextColor(getDefautHeaderColor());
    header.initWithString("XG");
    setDurationToCloseHeader(1500);
    // The header is set as the header view and also registered as a UI handler.
    setHeaderView(header);
    addPtrUIHandler(header);

    setBackgroundColor(getResources().getColor(R.color.white));

    footer = new AptrAutoLoadFooter(context);
    setFooterView(footer);
    addPtrUIHandler(footer);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The reset comes first, so ACTION_UP itself always goes through the normal dispatch and the
    // disallow flag is cleared at the end of each gesture.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      requestDisallowInterceptTouchEvent(false);
      disableWhenHorizontalMove(true);
    }

    if (disallowIntercept) {
      return dispatchTouchEventSupper(event);
    } else {
      return super.dispatchTouchEvent(event);
    }
  }

  public int getDefautHeaderColor() {
    return defaultHeaderColor;
  }

  public PtrClassicDefaultHeader getHeader() {
    return header;
  }

  /**
   * Stores the flag that dispatchTouchEvent branches on, then forwards the request up the parent
   * chain.
   */
  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    this.disallowIntercept = disallowIntercept;
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
  }

  public void setDefautHeaderColor(int color) {
    defaultHeaderColor = color;
  }

  /**
   * Forwarded straight to the footer, which shows its no-more text at once when the value is true.
   */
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
}
