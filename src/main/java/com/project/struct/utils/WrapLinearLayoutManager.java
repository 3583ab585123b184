/*
 * Sizes a RecyclerView to its content by measuring every item unbounded and adding the sizes along
 * the orientation axis, with the first item setting the cross size. An EXACTLY spec keeps the
 * offered size; any other mode takes the raw total, with no cap and no padding added. Vertical
 * scrolling is always off.
 */
package com.project.struct.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class  WrapLinearLayoutManager extends LinearLayoutManager {
	private int[] childSizes = new int[2];

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		final int widthMode = View.MeasureSpec.getMode(widthSpec);
		final int heightMode = View.MeasureSpec.getMode(heightSpec);
		final int widthSize = View.MeasureSpec.getSize(widthSpec);
		final int heightSize = View.MeasureSpec.getSize(heightSpec);
		int height = 0;
		int width = 0;
		int count = getItemCount();
		for (int i = 0; i < count; i++) {
			// Every item is measured on each pass, with no early stop, so the cost grows with the
			// item count.
			measureFirstChild(recycler, i,View.MeasureSpec.makeMeasureSpec(i,View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i,View.MeasureSpec.UNSPECIFIED), childSizes);
			// 方向为1时是垂直方向
			if (getOrientation() == 1) {
				// Each row adds its own child's size to the total.
				height += childSizes[1];
				if (i == 0) {
					width = childSizes[0];
				}
			} else {
				width += childSizes[0];
				if (i == 0) {
					height = childSizes[1];
				}
			}
		}
		// AT_MOST is not capped: three items 200 tall under AT_MOST 500 measure 600.
		width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
		height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
		setMeasuredDimension(width, height);
	}

	/**
	 * 测量指定位置的子View并记录其尺寸
	 */
	private void measureFirstChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] sizes) {
		// Any exception is printed and swallowed, which leaves the previous item's size in
		// childSizes, so this item is counted with that size.
		try {
			// 取指定位置的子View进行测量
			View view = recycler.getViewForPosition(position);
			if (view != null) {
				RecyclerView.LayoutParams p = (RecyclerView.LayoutParams)view.getLayoutParams();
				int hPadding = getPaddingLeft() + getPaddingRight();
				int vPadding = getPaddingTop() + getPaddingBottom();
				// Only padding is subtracted here; margins are added to the stored sizes
				// afterwards.
				view.measure(ViewGroup.getChildMeasureSpec(widthSpec, hPadding, p.width)
						, ViewGroup.getChildMeasureSpec(heightSpec, vPadding, p.height));
				sizes[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
				sizes[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
				recycler.recycleView(view);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 不允许垂直滚动
	 */
	@Override
	public boolean canScrollVertically() {
		return false;
	}

	protected WrapLinearLayoutManager() {
		super(null);
	}
}
