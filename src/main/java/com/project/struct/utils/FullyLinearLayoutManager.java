/*
 * Makes a RecyclerView as big as its content by measuring items one at a time in onMeasure. Item
 * sizes are summed along the orientation axis, and the first item fixes the cross size. The loop
 * stops once a bounded size is reached; padding is then added and the result is capped unless that
 * axis is UNSPECIFIED. When both specs are EXACTLY, the normal LinearLayoutManager measure runs
 * instead. Scrolling can be switched off, which also changes how children are measured.
 */
package com.project.struct.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public class FullyLinearLayoutManager extends LinearLayoutManager {

	/**
	 * Static, so one failed reflection lookup turns the inset marking off for every instance.
	 */
	private static boolean sReflectionEnabled = true;

	private final RecyclerView recyclerView;
	/**
	 * Width and height of the last measured item. The same buffer is reused across items and
	 * passes, and the sums in onMeasure read from it.
	 */
	private final int[] childSizes = new int[2];
	private int defaultSize = 100;
	private int overScrollMode = 0;
	private boolean skipMeasure;

	private static Field sRecyclerLayoutParamsField;

	private final Rect tmpRect = new Rect();

	private boolean scrollEnabled = true;

	public FullyLinearLayoutManager(Context context) {
		super(context);
		recyclerView = null;
	}


	public static int makeUnspecifiedSpec() {
		return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
	}

	private static void disableReflection() {
		sReflectionEnabled = false;
	}

	private void cacheChildSize(final int widthSize, final int heightSize, final boolean horizontal) {
		// Seeds the buffer only while both entries are 0, that is, before the first measure or
		// after an orientation change. onMeasure passes its vertical flag here, so a vertical list
		// with widthSize 1080 starts at {1080, 100}.
		if (childSizes[0] == 0 && childSizes[1] == 0) {
			if (horizontal) {
				childSizes[0] = widthSize;
				childSizes[1] = defaultSize;
			} else {
				childSizes[0] = defaultSize;
				childSizes[1] = heightSize;
			}
		}
	}


	@Override
	public void setOrientation(int orientation) {
		// The superclass constructor calls setOrientation before this class's field initializers
		// run, while childSizes is still null.
		if (childSizes != null && getOrientation() != orientation) {
			childSizes[0] = 0;
			childSizes[1] = 0;
		}
		super.setOrientation(orientation);
	}

	private static void markLayoutParamsIgnored(RecyclerView.LayoutParams layoutParams) {
		if (!sReflectionEnabled) {
			return;
		}
		try {
			if (sRecyclerLayoutParamsField == null) {
				// Looks up the layout params field mInsetsDirty once and caches it for all later calls.
				sRecyclerLayoutParamsField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
				sRecyclerLayoutParamsField.setAccessible(true);
			}
			// Setting the flag makes RecyclerView recompute this child's decoration insets instead
			// of reusing cached ones.
			sRecyclerLayoutParamsField.set(layoutParams, true);
		} catch (NoSuchFieldException ignore) {
			disableReflection();
		} catch (IllegalAccessException ignore) {
			disableReflection();
		}
	}

	private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] sizes) {
		// The position may be out of range; skip measuring in that case.
		final View child;
		try{
			child = recycler.getViewForPosition(position);
		} catch (IndexOutOfBoundsException ignored) {
			return;
		}
		final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

		final int hPadding = getPaddingLeft() + getPaddingRight();
		final int vPadding = getPaddingTop() + getPaddingBottom();

		final int hMargin = p.leftMargin + p.rightMargin;
		final int vMargin = p.topMargin + p.bottomMargin;

		// mark the insets dirty before measuring the child
		markLayoutParamsIgnored(p);
		calculateItemDecorationsForChild(child, tmpRect);

		final int hDecoration = getRightDecorationWidth(child) + getLeftDecorationWidth(child);
		final int vDecoration = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

		final int childWidthSpec;
		final int childHeightSpec;
		// Padding, margins and decoration insets are taken out of the offered space. The canScroll
		// flags follow scrollEnabled, so turning scrolling off changes the specs children receive.
		childWidthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(widthSpec, hPadding + hMargin + hDecoration, p.width, canScrollHorizontally());
		childHeightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(heightSpec, vPadding + vMargin + vDecoration, p.height, canScrollVertically());

		child.measure(childWidthSpec, childHeightSpec);

		// cache size
		sizes[0] = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
		sizes[1] = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;

		// mark the insets dirty again
		markLayoutParamsIgnored(p);

		// recycled
		recycler.recycleView(child);
	}

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		final int widthMode = View.MeasureSpec.getMode(widthSpec);
		final int heightMode = View.MeasureSpec.getMode(heightSpec);
		final int widthSize = View.MeasureSpec.getSize(widthSpec);
		final int heightSize = View.MeasureSpec.getSize(heightSpec);

		// True for AT_MOST and EXACTLY alike: any bounded size both stops the loop early and caps
		// the result.
		final boolean wrapContentHorizontal = widthMode != View.MeasureSpec.UNSPECIFIED;
		final boolean wrapContentVertical = heightMode != View.MeasureSpec.UNSPECIFIED;

		final boolean exactlyWidth = widthMode == View.MeasureSpec.EXACTLY;
		final boolean exactlyHeight = heightMode == View.MeasureSpec.EXACTLY;

		final int unspecified = makeUnspecifiedSpec();

		if (exactlyWidth && exactlyHeight) {
			super.onMeasure(recycler, state, widthSpec, heightSpec);
			return;
		}

		// orientation 1 is vertical
		final boolean vertical = getOrientation() == 1;

		cacheChildSize(widthSize, heightSize, vertical);

		int height = 0;
		int width = 0;

		// Empties the recycler's scrap and cache before items are fetched for measuring.
		recycler.clear();
		final int stateItemCount = state.getItemCount();
		final int adapterItemCount = getItemCount();
		// Example, vertical with AT_MOST height 500 and items 120 tall: the totals run 120, 240,
		// 360, 480 and 600, and the loop stops at the fifth item. Positions the state does not yet
		// count go through skipChild, which leaves the previous item's size in childSizes, so that
		// size is added again.
		for (int i = 0; i < adapterItemCount; i++) {
			if (vertical) {
				if (!skipMeasure) {
					if (i < stateItemCount) {
						measureChild(recycler, i, widthSize, unspecified, childSizes);
					} else {
						skipChild(i);
					}
				}
				height += childSizes[1];
				if (i == 0) {
					width = childSizes[0];
				}
				if (wrapContentVertical) {
					if (height >= heightSize) {
						break;
					}
				}
			} else {
				if (!skipMeasure) {
					if (i < stateItemCount) {
						measureChild(recycler, i, unspecified, heightSize, childSizes);
					} else {
						skipChild(i);
					}
				}
				width += childSizes[0];
				if (i == 0) {
					height = childSizes[1];
				}
				if (wrapContentHorizontal) {
					if (width >= widthSize) {
						break;
					}
				}
			}
		}

		final int measuredWidth;
		final int measuredHeight;

		if (exactlyWidth) {
			measuredWidth = widthSize;
		} else {
			// Padding is added only after the loop; in the example above, a total of 600 with no
			// padding is capped to 500.
			width += getPaddingLeft() + getPaddingRight();
			if (wrapContentHorizontal) {
				measuredWidth = Math.min(width, widthSize);
			} else {
				measuredWidth = width;
			}
		}

		if (exactlyHeight) {
			measuredHeight = heightSize;
		} else {
			height += getPaddingTop() + getPaddingBottom();
			if (wrapContentVertical) {
				measuredHeight = Math.min(height, heightSize);
			} else {
				measuredHeight = height;
			}
		}

		setMeasuredDimension(measuredWidth, measuredHeight);

		if (recyclerView != null && overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
			final boolean notExceeded = (vertical && (!wrapContentVertical || measuredHeight < heightSize))
					|| (!vertical && (!wrapContentHorizontal || measuredWidth < widthSize));
			androidx.core.view.ViewCompat.setOverScrollMode(recyclerView, notExceeded ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS);
		}
	}

	/**
	 * skip measure last several child views of the recyclerView
	 *
	 * @param current the index of current view
	 */
	private void skipChild(int current) {

	}

	/**
	 * false makes both canScroll methods return false, which blocks scrolling and changes child
	 * measurement in measureChild.
	 */
	public void setScrollEnabled(boolean flag) {
		this.scrollEnabled = flag;
	}

	@Override
	public boolean canScrollHorizontally() {
		return scrollEnabled && super.canScrollHorizontally();
	}

	@Override
	public boolean canScrollVertically() {
		// Vertical scrolling, the default orientation's, is gated the same way.
		return scrollEnabled && super.canScrollVertically();
	}
}
