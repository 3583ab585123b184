package com.project.struct.views.LoopViewPager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ViewPager with an optional timed auto-scroll.
 */
public class LoopViewPager extends ViewPager {

  private LoopPagerAdapterWrapper pagerAdapter;
  OnPageChangeListener userPageChangeListener;
  private AtomicBoolean autoScrollEnabled = new AtomicBoolean();
  private AutoScrollHandler autoScrollHandler;

  public LoopViewPager(Context context) {
    super(context);
    initScroller();
  }


  private void initScroller() {
    super.addOnPageChangeListener(internalPageChangeListener);
    try {
      // replaces the pager's internal scroller and reuses its interpolator
      Field mScroller;
      // Fields are looked up by these exact names, so if a lookup fails, the exception is caught
      // and the default scroller stays in place.
      mScroller = ViewPager.class.getDeclaredField("mScroller");
      Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
      interpolatorField.setAccessible(true);

      mScroller.setAccessible(true);

      // The interpolator is read with a null receiver, so field sInterpolator has to be static.
      Scroller scroller = new Scroller(getContext(), (Interpolator) interpolatorField.get(null)) {
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
          // duration scales with the scrolled distance relative to the screen width
          super.startScroll(startX, startY, dx, dy, (int) (Math.abs(dx) * 1300.0 / getScreenWidth(getContext())));
        }
      };
      mScroller.set(this, scroller);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    // Throws NullPointerException if it runs before setAdapter, because pagerAdapter is still null
    // then.
    super.setCurrentItem(pagerAdapter.getVirtualPosition(item), smoothScroll);
  }

  public LoopViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initScroller();
  }

  public void setAutoScrollEnabled(boolean enabled) {
    if (autoScrollHandler == null) {
      autoScrollHandler = new AutoScrollHandler(getContext());
    }
    if (enabled) {
      // Each call with true queues another 101 message, so calling it twice in a row leaves two
      // pending advances.
      autoScrollHandler.sendEmptyMessageDelayed(101, 3000);
    } else {
      autoScrollHandler.removeCallbacksAndMessages(null);
    }
    autoScrollEnabled.set(enabled);
  }

  public int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  @Override
  public void addOnPageChangeListener(OnPageChangeListener listener) {
    // Only one user listener is kept, and each call replaces the previous one; the internal
    // listener is registered separately through super.
    userPageChangeListener = listener;
  }

  /**
   * Get the inner pager adapter held by the wrapper
   *
   * @return the inner pager adapter
   */
  @Override
  public PagerAdapter getAdapter() {
    return pagerAdapter != null ? pagerAdapter.getWrappedAdapter() : pagerAdapter;
  }

  /**
   * Get the current item position related to the inner adapter
   *
   * @return the current item position related to the inner adapter
   */
  public int getRealItem() {
    return pagerAdapter != null ? pagerAdapter.getRealPosition(super.getCurrentItem()) : 0;
  }

  /**
   * Set the PagerAdapter that will supply views for this pager as needed.
   *
   * @param adapter Adapter to use
   */
  @Override
  public void setAdapter(PagerAdapter adapter) {
    pagerAdapter = new LoopPagerAdapterWrapper(adapter);
    super.setAdapter(pagerAdapter);
    // The flag is cleared here without removing pending handler messages, so an already queued 101
    // can still fire once.
    autoScrollEnabled.set(false);
    setCurrentItem(0, false);
  }

  /**
   * Maps page events to real positions and pauses or resumes the auto-scroll
   */
  private ViewPager.OnPageChangeListener internalPageChangeListener = new OnPageChangeListener() {

    private float lastPositionOffset = -1;
    private float lastSelectedPosition = -1;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      if (pagerAdapter != null && pagerAdapter.getRealCount() > 0) {
        int realPosition = pagerAdapter.getRealPosition(position);

        // Two consecutive zero offsets on the first or last page mean the scroll has settled
        // there, so the pager jumps to the real position without animation.
        if (positionOffset == 0 && lastPositionOffset == 0 && (position == 0 || position == pagerAdapter.getCount() - 1)) {
          setCurrentItem(realPosition, false);
        }
        position = realPosition;
      }

      lastPositionOffset = positionOffset;

      if (userPageChangeListener != null) {
        // On the last real page, the offset is reported as 0, and past the halfway point the
        // position is reported as 0, so listeners see a wrap to the first page.
        if (position != pagerAdapter.getRealCount() - 1) {
          userPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        } else {
          if (positionOffset > .5) {
            userPageChangeListener.onPageScrolled(0, 0, 0);
          } else {
            userPageChangeListener.onPageScrolled(position, 0, 0);
          }
        }
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      switch (state) {
        case SCROLL_STATE_DRAGGING:
          if (autoScrollEnabled.get()) {
            // Stops auto-advance while the user drags, and it restarts from IDLE with a new full
            // 3000 ms delay.
            autoScrollHandler.removeCallbacksAndMessages(null);
          }
          break;
        case SCROLL_STATE_SETTLING:
          break;
        case SCROLL_STATE_IDLE:
          if (autoScrollEnabled.get()) {
            autoScrollHandler.sendEmptyMessageDelayed(101, 3000);
          }
          break;
        default:
          break;
      }

      if (userPageChangeListener != null) {
        userPageChangeListener.onPageScrollStateChanged(state);
      }
    }

    @Override
    public void onPageSelected(int position) {
      int realPosition = pagerAdapter.getRealPosition(position);
      // A change is reported only when the real position differs from the previous one.
      if (lastSelectedPosition != realPosition) {
        lastSelectedPosition = realPosition;
        if (userPageChangeListener != null) {
          userPageChangeListener.onPageSelected(realPosition);
        }
      }
    }
  };

  private class AutoScrollHandler extends Handler {

    WeakReference<Context> contextRef;

    public AutoScrollHandler(Context ctx) {
      contextRef = new WeakReference<>(ctx);
    }

    @Override
    public void handleMessage(Message msg) {
      Context ctx = contextRef.get();
      // Skips the advance once the context has been garbage collected.
      if (null == ctx) {
        return;
      }
      switch (msg.what) {
        // advance to the next page
        case 101:
          int index = getCurrentItem() + 1;
          // After the last page it wraps to page 0, so the scroll back ends in the idle state that
          // queues the next advance.
          setCurrentItem(pagerAdapter != null && index < pagerAdapter.getCount() ? index : 0);
          break;
        default:
          break;
      }
    }
  }
}
