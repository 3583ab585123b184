/*
 * SwipeMenuRecyclerView subclass that can change one right-side swipe menu button on a visible row
 * after the row is built. It finds the row's view holder, searches the row breadth-first for its
 * SwipeMenuLayout, then sets the button's text through its SwipeMenuBridge tag and swaps its
 * background. Touch events go straight on to the parent class.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import java.util.ArrayList;
import java.util.List;

public class MySwipeMenuRecyclerView extends SwipeMenuRecyclerView {

    int touchSlop = 0;
    int lastY = 0;

    public MySwipeMenuRecyclerView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MySwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            case MotionEvent.ACTION_UP: {
                break;
            }
        }


        return super.dispatchTouchEvent(e);
    }

    /**
     * Breadth-first search of the view tree, so the SwipeMenuLayout closest to the root wins and
     * leaf views are skipped. If none is found, the given view comes back unchanged, and the
     * caller's instanceof check screens that out.
     */
    private View findSwipeMenuLayout(View view) {

        if (view instanceof SwipeMenuLayout) {
            return view;
        }

        List<View> childList = new ArrayList<>();
        childList.add(view);
        while (!childList.isEmpty()) {
            View aChild = childList.remove(0);
            if (!(aChild instanceof ViewGroup)) {
                continue;
            }

            if (aChild instanceof SwipeMenuLayout) {
                return aChild;
            }

            ViewGroup viewGroup = (ViewGroup) aChild;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                childList.add(viewGroup.getChildAt(i));
            }
        }

        return view;

    }

    public void updateSwipeMenuItem(int listPosition, int direction, String str, int resId, int itemIndex) {

        // Adds the header count to turn a data position into an adapter position: with 2 headers,
        // listPosition 0 looks up position 2. Rows that are not currently bound give null, so
        // off-screen rows are not updated.
        RecyclerView.ViewHolder viewHolder = this.findViewHolderForAdapterPosition(listPosition + this.getHeaderItemCount());

        if (viewHolder == null) {
            return;
        }

        View view = viewHolder.itemView;

        view = findSwipeMenuLayout(view);


        if (view != null && view instanceof SwipeMenuLayout) {

            // only the right-side menu is handled
            if (direction != -1) {
                return;
            }

            // The cast expects the view with id swipe_right to be a SwipeMenuView.
            SwipeMenuView rightView = (SwipeMenuView) ((SwipeMenuLayout) view).findViewById(R.id.swipe_right);


            // An index past the last button is ignored; for a negative index getChildAt returns
            // null, which fails the instanceof test below, so nothing changes.
            if (rightView.getChildCount() <= itemIndex) {
                return;
            }

            View menuItem = rightView.getChildAt(itemIndex);

            // Only LinearLayout buttons carrying a SwipeMenuBridge tag are changed; resId must
            // name a drawable.
            if (menuItem instanceof LinearLayout && menuItem.getTag() != null) {
                SwipeMenuBridge swipeMenuBridge = (SwipeMenuBridge) menuItem.getTag();
                if (swipeMenuBridge == null) {
                    return;
                }

                swipeMenuBridge.setText(str);
                ViewCompat.setBackground(menuItem, ContextCompat.getDrawable(this.getContext(), resId));
            }

        }

    }


}
