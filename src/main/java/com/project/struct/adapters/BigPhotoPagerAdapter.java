/*
 * Pages through full-size photos in a pager that always reports 1000 pages, and maps each page
 * back onto the photo list by modulo so the list appears to repeat. New pages stay empty except
 * the one at initialPosition, which loads its photo at once. Other pages get a photo only through
 * bindPhoto, which first clears every pooled view with Glide and then loads the matching one.
 * Plain taps and photo taps both notify the listener with position 0 and an empty string.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.components.common.picture.photoview.OnPhotoTapListener;
import com.project.struct.adapters.viewholder.ShowbigPhotoViewhold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.views.widget.RecyclingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BigPhotoPagerAdapter extends RecyclingPagerAdapter {


  private List<String> photos = new ArrayList<>();

  private int totalCount = 1000;

  private int initialPosition = 0;

  private Context context;

  private GenericItemListener listener;

  public BigPhotoPagerAdapter(Context context, GenericItemListener listener) {
    this.context = context;
    this.listener = listener;
  }

  private void notifyClick(View view) {
    if (listener != null) {
      listener.onItemChanged(0, "");
    }
  }

  /**
   * Applies Glide.clear to every pooled photo view.
   */
  public void resetAllZoom() {
    List<View> views = getViews();
    for (View view : views) {
      if (view instanceof ShowbigPhotoViewhold) {
        Glide.clear(((ShowbigPhotoViewhold) view).getmPhotoView());
      }
    }
  }

  public void bindPhoto(int position) {
    resetAllZoom();
    List<View> views = getViews();
    // photos must be non-empty here, because the modulo by its size throws ArithmeticException on
    // zero; with 3 photos, page 7 shows photo 7 % 3 = 1.
    int pos = (position % photos.size());
    for (View view : views) {
      // The view is matched by its Integer tag against the raw page position, not the wrapped
      // index, and only the first match loads a photo.
      if ((int) view.getTag() == position) {
        ((ShowbigPhotoViewhold) view).loadPhoto(photos.get(pos));
        break;
      }
    }
  }

  public void setInitialPosition(int initialPosition) {
    this.initialPosition = initialPosition;
  }

  public void setPhotos(List<String> photos) {
    this.photos = photos;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return totalCount;
  }

  @Override
  public View createView(ViewGroup container, final int position) {
    ShowbigPhotoViewhold view = new ShowbigPhotoViewhold(context);
    // initialPosition indexes the list directly, without the modulo used in bindPhoto, so it must
    // be below photos.size() when this page is created.
    if (photos.size() > 0 && position == initialPosition) {
      view.loadPhoto(photos.get(initialPosition));
    }
    view.getmPhotoView().setOnClickListener(view1 -> notifyClick(view1));
    view.getmPhotoView().setOnPhotoTapListener(new OnPhotoTapListener() {
      @Override
      public void onPhotoTap(ImageView view, float x, float y) {
        if (listener != null) {
          listener.onItemChanged(0, "");
        }
      }
    });
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    Glide.clear(((ShowbigPhotoViewhold) object).getmPhotoView());
  }


}
