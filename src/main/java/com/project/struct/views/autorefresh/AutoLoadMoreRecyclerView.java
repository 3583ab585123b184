/*
 * Wraps a RecyclerView inside an APtrClassicFramelayout inflated from a layout, and turns
 * scrolling near the end of the list into onLoadMore calls on a LoadMoreListener, while pull-down
 * refresh calls onRefresh. One scroll listener tracks scroll state, the last dy and a running
 * offset reported to the listener; a second keeps totalDy. The frame's loading flag blocks
 * repeated load-more calls until finishLoadingMore clears it, and setLoadAll stops them
 * altogether. A one-shot firstNotFill path lets the frame's own load-more start a load while the
 * list has no net scroll.
 */
package com.project.struct.views.autorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.project.struct.callbacks.IndexListener;
import com.wangyi.jufeng.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AutoLoadMoreRecyclerView extends LinearLayout {

  private int currentScrollState = 0;
  private float scrollYAuto = 0.0f;
  /**
   * Holds the most recent onScrolled dy; load-more fires only when it is positive, meaning the
   * last movement went toward the end of the list.
   */
  private float lastDy = 0;
  /**
   * Holds the negated sum of every dy, so it is 0 while the net vertical scroll is zero and
   * negative after scrolling toward the end.
   */
  private int totalDy = 0;
  private IndexListener scrollStateListener;
  private RecyclerView recyclerView;
  private APtrClassicFramelayout ptrLayout;
  private LoadMoreListener refreshListener;
  /**
   * Used twice in isAtBottom: as the distance from the end that counts as the bottom, and as the
   * minimum number of items beyond that distance.
   */
  private int preloadNum = 5;
  private boolean firstNotFill = false;

  public AutoLoadMoreRecyclerView(Context context) {
    super(context);
    init(context);
  }

  public AutoLoadMoreRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  /**
   * Expects at least one entry; for spans ending at {7, 9, 8} it returns 9.
   */
  private int findMax(int[] lastPositions) {
    int max = lastPositions[0];
    for (int value : lastPositions) {
      if (value > max) {
        max = value;
      }
    }
    return max;
  }

  private void bindListeners() {
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        currentScrollState = newState;
        // Checked on scroll state changes only; setLoading(true) before the callback keeps later
        // state changes from starting another load until finishLoadingMore runs stopLoading.
        if (isAtBottom(recyclerView) && !ptrLayout.isLoading() && lastDy > 0) {
          if (!ptrLayout.isLoadAll()) {
            ptrLayout.setLoading(true);
            if (refreshListener != null) {
              refreshListener.onLoadMore();
            }
          }
        }

        if (scrollStateListener != null) {
          scrollStateListener.onIndexSelected(newState);
        }
      }

      @Override //手动滑动的时间也会监控到
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Running total of dy that scrollToTop and setScrollYAuto reset; it is handed to the
        // listener after each step.
        scrollYAuto += dy;
        lastDy = dy;

        if (refreshListener != null) {
          refreshListener.onScrolled(scrollYAuto);
        }
      }
    });

    ptrLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {

      @Override
      public void onLoadMoreBegin(PtrFrameLayout frame) {
        // One-shot: runs only after setFirstNotFill(true), clears the flag, and calls onLoadMore
        // only if the list has no net scroll.
        if (!firstNotFill) {
          return;
        }

        firstNotFill = false;
        if (getTotalDy() == 0) {
          if (refreshListener != null) {
            refreshListener.onLoadMore();
          }
        }
      }

      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh reopens loading by clearing the footer's load-all state before the listener
        // reloads.
        setLoadAll(false);
        if (refreshListener != null) {
          refreshListener.onRefresh();
        }
      }
    });
  }

  private void init(Context context) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Inflated without a parent and then added, so findViewById on this view finds the
    // RecyclerView and frame inside it; bindListeners must run after these lookups.
    View panelView = layoutInflater.inflate(R.layout.myptr_recyclerview, null);
    addView(panelView);
    recyclerView = (RecyclerView) findViewById(R.id.mRecycleView);
    ptrLayout = (APtrClassicFramelayout) findViewById(R.id.rotate_header_list_view_frame);

    bindListeners();

    // Kept apart from bindListeners; it only maintains totalDy for onLoadMoreBegin and getTotalDy.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        totalDy -= dy;
      }
    });
  }

  public int getCurrentScrollState() {
    return this.currentScrollState;
  }

  public RecyclerView.LayoutManager getLayoutManager() {
    return recyclerView.getLayoutManager();
  }

  public int getPreloadNum() {
    return preloadNum;
  }

  public IndexListener getPtrClassicOnScrollStateListener() {
    return this.scrollStateListener;
  }

  public RecyclerView getRecycleView() {
    return recyclerView;
  }

  public int getTotalDy() {
    return this.totalDy;
  }

  public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
    recyclerView.addItemDecoration(decoration);
  }

  public boolean isAtBottom(RecyclerView recyclerView) {
    RecyclerView.LayoutManager layoutManager;
    int lastVisibleItemPosition = 0;
    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
      layoutManager = recyclerView.getLayoutManager();
      lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
      layoutManager = recyclerView.getLayoutManager();
      lastVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
      layoutManager = recyclerView.getLayoutManager();
      int[] lastPositions = new int[((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount()];
      //就各列的值可能不一样
      ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(lastPositions);
      lastVisibleItemPosition = findMax(lastPositions);
    } else {
      throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
    }
    // Needs visible children, a last visible position within preloadNum + 1 of the end, and at
    // least 2 * preloadNum items. With 20 items and preloadNum 5, positions 14 and later count;
    // with 9 items it is never true, since 9 - 5 < 5.
    return layoutManager.getChildCount() > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - preloadNum - 1 && layoutManager.getItemCount() - preloadNum >= preloadNum;
  }

  public void finishLoadingMore() {
    ptrLayout.stopLoading();
  }

  public void setRefreshMode(PtrFrameLayout.Mode mode) {
    ptrLayout.setMode(mode);
  }

  /**
   * Resets the offset reported to the listener, then jumps to the first item and halts any scroll
   * in progress.
   */
  public void scrollToTop() {
    scrollYAuto = 0;
    recyclerView.scrollToPosition(0);
    recyclerView.stopScroll();
  }

  public void setAdapter(RecyclerView.Adapter adapter) {
    recyclerView.setAdapter(adapter);
  }

  public void setBackgroundColors(int bgColors) {
    ptrLayout.setBackgourndColor(bgColors);
  }

  public void setBackgroundResouce(int resId) {
    ptrLayout.setBackgroundResource(resId);
  }

  public void setDefautHeaderColor(int defautHeaderColor) {
    ptrLayout.setDefautHeaderColor(defautHeaderColor);
  }

  public void setFirstNotFill(boolean firstNotFill) {
    this.firstNotFill = firstNotFill;
  }

  /**
   * Ignored unless the frame's header view is a MyPtrHeader, which APtrClassicFramelayout installs
   * in initViews.
   */
  public void setHeaderListener(HeaderOffsetListener listener) {
    if (ptrLayout.getHeaderView() instanceof MyPtrHeader) {
      ((MyPtrHeader) ptrLayout.getHeaderView()).setMyPtrHeaderListener(listener);
    }
  }

  public void setHideFootView(boolean ishide) {
    ptrLayout.setHideFootView(ishide);
  }

  public void setLayoutManager(RecyclerView.LayoutManager layout) {
    recyclerView.setLayoutManager(layout);
  }

  public void setLoadAll(boolean loadAll) {
    this.ptrLayout.setIsLoadAll(loadAll);
  }

  public void setNomoreText(String nomoreText) {
    ptrLayout.setNomoreText(nomoreText);
  }

  public void setOnRefreshListener(LoadMoreListener refreshListener) {
    this.refreshListener = refreshListener;
  }

  public void setPreloadNum(int preloadNum) {
    this.preloadNum = preloadNum;
  }

  public void setPtrClassicOnScrollStateListener(IndexListener listener) {
    scrollStateListener = listener;
  }

  public void setScroll(int dy) {
    recyclerView.scrollBy(0, dy);
  }

  public void setScrollYAuto(float scrollYAuto) {
    this.scrollYAuto = scrollYAuto;
  }

  public void setToastLoadAll(String toastLoadAll) {
    ptrLayout.setToastLoadAll(toastLoadAll);
  }

  public void setTotalDy(int totalDy) {
    this.totalDy = totalDy;
  }

  /**
   * Replaces the handler set in bindListeners, so either mode drops its firstNotFill load-more
   * path while keeping the refresh behaviour.
   */
  public void setPtrHandlerMode(boolean onlyPull) {
    if (onlyPull) {
      ptrLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
        // Left empty, so the frame's load-more does nothing in pull-only mode.
        @Override
        public void onLoadMoreBegin(PtrFrameLayout frame) {

        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
          setLoadAll(false);
          if (refreshListener != null) {
            refreshListener.onRefresh();
          }
        }
      });
    } else {
      // This branch installs a PtrDefaultHandler2 handler, which defines only the refresh callback.
      ptrLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
          setLoadAll(false);
          if (refreshListener != null) {
            refreshListener.onRefresh();
          }
        }
      });
    }
  }
}
