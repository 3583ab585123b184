package com.project.struct.views.LoopViewPager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Presents the inner adapter to ViewPager and reduces every page position modulo the real count.
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {

  private PagerAdapter wrappedAdapter;

  LoopPagerAdapterWrapper(PagerAdapter adapter) {
    wrappedAdapter = adapter;
  }

  /**
   * Forwards to the inner adapter with the position
   * mapped to a real position of the inner adapter.
   */
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // getRealCount() equals getCount(), so the modulo has no effect for positions already in
    // range. An empty inner adapter makes this divide by zero.
    final int realPosition = position % getRealCount();
    wrappedAdapter.destroyItem(container, realPosition, object);
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    wrappedAdapter.finishUpdate(container);
  }

  @Override
  public int getCount() {
    // The count is the same as the inner count, so no extra looping pages are added.
    return wrappedAdapter.getCount();
  }

  /**
   * Forwards to the inner adapter with the position
   * mapped to a real position of the inner adapter.
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    final int realPosition = position % getRealCount();
    return wrappedAdapter.instantiateItem(container, realPosition);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return wrappedAdapter.isViewFromObject(view, object);
  }

  @Override
  public void restoreState(Parcelable bundle, ClassLoader classLoader) {
    wrappedAdapter.restoreState(bundle, classLoader);
  }

  @Override
  public Parcelable saveState() {
    return wrappedAdapter.saveState();
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    // The position is passed through unmapped here, unlike instantiate and destroy.
    wrappedAdapter.setPrimaryItem(container, position, object);
  }

  @Override
  public void startUpdate(ViewGroup container) {
    wrappedAdapter.startUpdate(container);
  }

  public PagerAdapter getWrappedAdapter() {
    return wrappedAdapter;
  }

  /**
   * Get real adapters count
   *
   * @return real adapters count
   */
  public int getRealCount() {
    return wrappedAdapter.getCount();
  }

  /**
   * Get the position of an item in the inner adapter
   * related to a specified position.
   *
   * @param position index of an item related to this adapter
   * @return position of an item related to the inner adapter
   */
  int getRealPosition(int position) {
    // Throws ArithmeticException when the inner adapter is empty. Example: with 4 items, position
    // 5 maps to 1.
    return position % getRealCount();
  }


  /**
   * Get the position of an item related to this adapter
   * related to a specified position of the inner adapter
   *
   * @param position index of an item related to the inner adapter
   * @return index of an item related to this adapter
   */
  public int getVirtualPosition(int position) {
    // This is the identity mapping, so virtual and real positions coincide.
    return position;
  }
}
