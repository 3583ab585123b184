/*
 * Feeds banner items to a looping pager: for a non-empty list, getCount reports virtualCount
 * pages, and createView maps each page position back to a real index by modulo. The index is kept
 * in currentIndex, which createView and photo taps both write. Items of type 1 get a
 * ProductVideoHold that takes over the single shared video view set through setVideoView. Other
 * items get a photo view whose click and tap report the captured index and item to
 * previewListener.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jude.rollviewpager.adapter.RecyclingPagerAdapter;
import com.project.struct.adapters.viewholder.ProductVideoHold;
import com.project.struct.adapters.viewholder.ShowbigPhotoViewhold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.PictureModel;
import com.project.struct.video.MyJzvdStd;

import java.util.ArrayList;
import java.util.List;

public class BannerImageAdapter extends RecyclingPagerAdapter {
    private Context context;
    private List<com.youth.banner.BannerItem> photos = new ArrayList<>();
    private GenericItemListener previewListener;
    /**
     * Page count reported to the pager while the list is non-empty, so the pager can scroll far in
     * either direction over a few real items.
     */
    private int virtualCount = 1000;
    /**
     * Real index most recently computed in createView, or restored by a photo tap; onPhotoTap
     * reads it.
     */
    private int currentIndex = 0;
    /**
     * One player instance for the whole adapter, moved into whichever video page is created last.
     */
    private MyJzvdStd videoView;

    public BannerImageAdapter(Context context, List<com.youth.banner.BannerItem> photos, GenericItemListener previewListener) {
        this.context = context;
        // Elements are copied into the adapter's own list, so later adds or removes on the
        // caller's list do not change the page count.
        this.photos.addAll(photos);
        this.previewListener = previewListener;
    }

    private View createPhotoView(String url) {

        ShowbigPhotoViewhold photoView = new ShowbigPhotoViewhold(context);
        // Captured now because currentIndex is overwritten each time another page is created; for
        // example, page position 7 with 3 photos keeps index 1.
        final int index = currentIndex;
        photoView.loadPhoto(url);
        photoView.getmPhotoView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An index past the end of the list reports an empty string instead of an item.
                if (photos != null && photos.size() > index) {
                    previewListener.onItemChanged(index, photos.get(index));
                } else {
                    previewListener.onItemChanged(index, "");
                }
            }
        });
        photoView.getmPhotoView().setOnPhotoTapListener((view, a, b) -> {
            // The field is reset to this page's index first, because onPhotoTap reports whatever
            // currentIndex holds.
            currentIndex = index;
            onPhotoTap(view, a, b);
        });
        return photoView;
    }

    private void onPhotoTap(@NonNull ImageView view, float a, float b) {
        if (photos != null && photos.size() > currentIndex) {
            previewListener.onItemChanged(currentIndex, photos.get(currentIndex));
        } else {
            previewListener.onItemChanged(currentIndex, "");
        }
    }

    public int getVirtualCount() {
        return virtualCount;
    }

    public void setVideoView(MyJzvdStd videoView) {
        this.videoView = videoView;
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, so createView is not asked for a page and the modulo
        // below never divides by zero.
        return photos.isEmpty() ? 0 : virtualCount;
    }

    @Override
    public View createView(ViewGroup container, int position) {
        if (photos.size() > 0) {
            // Example: position 7 with 3 items gives 7 % 3 = 1.
            currentIndex = position % photos.size();
        }

        // Every item must be a PictureModel, or the cast throws ClassCastException.
        PictureModel item = (PictureModel) photos.get(currentIndex);
        View view;
        if (item.getType() == 1) {
            ProductVideoHold videoHold = new ProductVideoHold(context);
            // An Android view can have only one parent, so the shared player is detached from its
            // previous page before it is added here.
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoHold.getViewParent().addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            view = videoHold;
        } else {
            view = createPhotoView(item.getPic());
        }

        // The tag holds the virtual position, not the real index.
        view.setTag(position);
        return view;
    }
}
