/*
 * Acts as the footer of a pull-to-refresh frame, showing one line of text that follows the refresh
 * callbacks. The indicator captured in onUIPositionChange tells later callbacks whether the user
 * is still touching, and the loadAll and hideFoot flags choose between loading, release, no-more
 * and blank text. Each refresh begin is completed at once from here.
 */
package com.project.struct.views.autorefresh;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.wangyi.jufeng.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

public class AptrAutoLoadFooter extends FrameLayout implements PtrUIHandler {

  private TextView loadMoreText;
  /**
   * Null until the first position change; each callback treats a null indicator the same as a
   * finger still being down.
   */
  private in.srain.cube.views.ptr.indicator.PtrIndicator indicator;
  private boolean loadAll = false;
  private boolean hideFoot = false;
  public String loadAllToast;
  public String noMoreText = "";

  public AptrAutoLoadFooter(Context context) {
    super(context);
    initView(null);
  }

  public AptrAutoLoadFooter(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(attrs);
  }

  public AptrAutoLoadFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(attrs);
  }

  @Override
  public void onUIReset(PtrFrameLayout ptrFrameLayout) {

  }

  @Override
  public void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean underTouch, byte status, in.srain.cube.views.ptr.indicator.PtrIndicator ptrIndicator) {
    indicator = ptrIndicator;
    // Status 4 brings the footer above its siblings; any other status leaves the drawing order
    // unchanged.
    if (status == 4) {
      this.bringToFront();
    }
  }

  @Override
  public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
    // With everything loaded and no finger down, the no-more text already shown is left as it is.
    if (loadAll && indicator != null && !indicator.isUnderTouch()) {
      return;
    }
    if (indicator != null && !indicator.isUnderTouch()) {
      showReleaseText();
    } else {
      clearText();
    }
  }

  @Override
  public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
    if (indicator == null || indicator.isUnderTouch()) {

    } else {
      if (!loadAll) {
        showLoadingText();
      } else {
        if (!TextUtils.isEmpty(loadAllToast)) {
          ToastUtils.showShort(loadAllToast);
        }
        setLoadAll(noMoreText);
      }
    }

    // Called whichever branch ran, so the frame leaves the refreshing state straight away.
    ptrFrameLayout.refreshComplete();
  }

  @Override
  public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
    if (loadAll) {
      setLoadAll(noMoreText);
    } else {
      clearText();
    }
  }

  public boolean isLoadAll() {
    return loadAll;
  }

  public String getNomoreText() {
    return noMoreText;
  }

  private void initView(AttributeSet attrs) {
    View root = LayoutInflater.from(getContext()).inflate(R.layout.ruhui_autoloadmore_default_footview, this);
    loadMoreText = (TextView) root.findViewById(R.id.tv_ruhui_autoloadmore);
  }

  public void clearText() {
    loadMoreText.setText("");
  }

  public void showLoadingText() {
    loadMoreText.setText("正在加载...");
  }

  public void showReleaseText() {
    loadMoreText.setText("释放刷新...");
  }

  /**
   * Only stored; it takes effect the next time setLoadAll runs.
   */
  public void setHideFootView(boolean b) {
    hideFoot = b;
  }

  /**
   * Passing false does not clear the shown text; that happens on the next onUIRefreshComplete or
   * refresh prepare.
   */
  public void setIsLoadAll(boolean isLoadAll) {
    this.loadAll = isLoadAll;
    if (isLoadAll) {
      setLoadAll(noMoreText);
    }
  }

  /**
   * Empty text falls back to R.string.nomoreinfo, and hideFoot blanks the line in both cases; for
   * example, an empty noMoreText with hideFoot true gives an empty line.
   */
  public void setLoadAll(String text) {
    if (TextUtils.isEmpty(text)) {
      loadMoreText.setText(!hideFoot ? getResources().getString(R.string.nomoreinfo) : "");
    } else {
      loadMoreText.setText(hideFoot ? "" : text);
    }
  }

  public void setNomoreText(String nomoreText) {
    noMoreText = nomoreText;
  }

  public void setTextColor(int color) {
    loadMoreText.setTextColor(color);
  }

  public void setTextSize(float size) {
    loadMoreText.setTextSize(size);
  }

  public void setToastLoadAll(String toastLoadAll) {
    loadAllToast = toastLoadAll;
  }
}
