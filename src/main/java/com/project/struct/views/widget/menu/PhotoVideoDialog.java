/*
 * Full-screen viewer that pages through banner items, images and a video, in an endlessly wrapping
 * pager with an "n/total" counter. One player view is shared between the pages. setVideoView must
 * be called before the dialog is shown, because onCreate builds the pager through display and
 * initViews and hands that player to the adapter. While paging, the player is moved into whichever
 * video page comes into view. dismiss takes it out again, puts it back into the last container the
 * video library recorded and returns it to normal, non-fullscreen controls.
 */
package com.project.struct.views.widget.menu;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.BannerImageAdapter;
import com.project.struct.adapters.viewholder.ProductVideoHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.video.MyJzvdStd;
import com.project.struct.views.widget.ViewPagerFix;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PhotoVideoDialog extends AlertDialog {
    private ViewPagerFix pager;
    private TextView countText;
    private MyJzvdStd videoView;
    private BaseActivity activity;
    private View contentView;
    private int startPosition;
    private BannerImageAdapter photoAdapter;
    private int itemCount = 0;
    private List<com.youth.banner.BannerItem> items = new ArrayList<>();
    /**
     * Given to the pager adapter, which can call onItemChanged to close the dialog; the selection
     * callback does nothing here.
     */
    GenericItemListener dismissListener = new GenericItemListener() {
        @Override
        public void onItemChanged(int position, Object obj) {
            dismiss();
        }

        @Override
        public void onItemSelected(Object obj) {

        }
    };

    /**
     * The position is the index, among the items, of the page to open first; the item count is
     * taken once here and used for the counter.
     */
    public PhotoVideoDialog(BaseActivity activity, List<com.youth.banner.BannerItem> items, int position) {
        super(activity, R.style.MyDialogTheme4);
        contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_show_photovideo, null);
        this.activity = activity;
        startPosition = position;
        this.items = items;
        itemCount = items.size();
    }

    private void setupPager() {
        photoAdapter = new BannerImageAdapter(activity, items, dismissListener);
        photoAdapter.setVideoView(videoView);
        pager.setAdapter(photoAdapter);
        // Starts near the middle of a long virtual range, aligned to a multiple of the real count,
        // so paging wraps both ways. Example: virtual 1000, 3 items, start 1 gives half 500,
        // remainder 500 % 3 = 2, 500-2 = 498, plus 1 = 499.
        int realIndex = (photoAdapter.getVirtualCount() / 2) % items.size();
        int startItem = photoAdapter.getVirtualCount() / 2 - realIndex + startPosition;
        pager.setCurrentItem(startItem);
        // With one item or none, swiping is turned off, so the single page cannot be dragged
        // around the virtual range.
        if (itemCount <= 1) {
            pager.setNoScroll(true);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ViewGroup vg = (ViewGroup) (videoView.getParent());
        if (vg != null) {
            vg.removeView(videoView);
            // The player is reattached only when the library has both a stored container and a
            // current player; popping then removes that container from the stack once the player
            // is back in it.
            if (Jzvd.CONTAINER_LIST.size() != 0) {
                if (Jzvd.CURRENT_JZVD != null) {
                    Jzvd.CONTAINER_LIST.getLast().removeAllViews();
                    Jzvd.CONTAINER_LIST.getLast().addView(videoView, new FrameLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT));
                    Jzvd.CONTAINER_LIST.pop();
                }
            }
        }
        // Restores the player's normal controls: the exit-fullscreen image is hidden and the
        // fullscreen button is shown.
        videoView.setCancleFullScreenImageVisiabe(View.INVISIBLE);
        videoView.setMyFullscreenVisable(View.VISIBLE);
        videoView.setScreenNormal();
    }


    /**
     * Called from onCreate; it sets the inflated layout as the dialog content and then builds the
     * pager and the counter.
     */
    public void display() {
        Objects.requireNonNull(contentView, "请先配置布局");
        int height = activity.getResources().getDisplayMetrics().heightPixels;//  分辨率
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            View decorView = activity.getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(rect);
            height -= (rect.height());
        }
        setContentView(contentView);
        initViews();
    }

    void initViews() {
        pager = (ViewPagerFix) contentView.findViewById(R.id.mRollPagerView);
        countText = (TextView) contentView.findViewById(R.id.txtPhotoCount);
        setupPager();
        String count = startPosition + "/" + itemCount;
        countText.setText(count);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {

            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixel) {
                if (null != photoAdapter) {
                    String count = position % itemCount + 1 + "/" + itemCount;
                    // Pages are found by the virtual position they use as their tag.
                    View view = pager.findViewWithTag(position);
                    if (view instanceof ProductVideoHold) {
                        ViewGroup group = ((ProductVideoHold) view).getViewParent();
                        // An empty video container means the shared player sits on another page; a
                        // view can have only one parent, so the player is first removed from its
                        // current parent and then added here to fill the container.
                        if (group.getChildCount() == 0) {
                            ViewGroup parent = (ViewGroup) videoView.getParent();
                            parent.removeView(videoView);
                            group.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    }
                    countText.setText(count);
                }
            }
        });
    }

    public void setVideoView(MyJzvdStd videoView) {
        this.videoView = videoView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        display();
    }
}
