// Stand-in for recyclerview-swipe 1.1.4 com.yanzhenjie.recyclerview.swipe.SwipeMenuView: the row
// of buttons on one side; each button's tag is its SwipeMenuBridge.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    void createMenu(SwipeMenu swipeMenu, final SwipeMenuLayout controller, final int direction,
                    final SwipeMenuItemClickListener listener, final SwipeMenuRecyclerView.PositionSource source) {
        removeAllViews();
        int position = 0;
        for (SwipeMenuItem item : swipeMenu.getMenuItems()) {
            LinearLayout parent = new LinearLayout(getContext());
            parent.setGravity(Gravity.CENTER);
            parent.setOrientation(VERTICAL);
            parent.setBackground(item.getBackground());
            TextView textView = null;
            if (!TextUtils.isEmpty(item.getText())) {
                textView = new TextView(getContext());
                textView.setText(item.getText());
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(item.getTextColor());
                parent.addView(textView);
            }
            final SwipeMenuBridge bridge = new SwipeMenuBridge(controller, direction, position++, parent, textView);
            parent.setTag(bridge);
            parent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        bridge.mAdapterPosition = source.adapterPosition();
                        listener.onItemClick(bridge);
                    }
                }
            });
            addView(parent, new LayoutParams(item.getWidth(), item.getHeight()));
        }
    }
}
