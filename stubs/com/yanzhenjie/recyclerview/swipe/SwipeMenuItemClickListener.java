// Stand-in for recyclerview-swipe 1.1.4 com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
