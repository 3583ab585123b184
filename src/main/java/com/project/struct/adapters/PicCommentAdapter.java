/*
 * Shows product pictures from GetMemberDynamicItemProductResponse items. On a tap it hands the
 * listener its own copy of the product list given at construction, together with the tapped
 * position.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ImageViewPicCommentImg;
import com.project.struct.callbacks.ProductListCallback;
import com.project.struct.network.models.responses.GetMemberDynamicItemProductResponse;

import java.util.ArrayList;
import java.util.List;

public class PicCommentAdapter extends ClickableListAdapter<GetMemberDynamicItemProductResponse, ImageViewPicCommentImg> {


  private ProductListCallback listener;


  /**
   * Field initializers run before this constructor body, so items2 already exists here and clear
   * acts on the new empty list. The passed list's elements are then copied into items2, so later
   * changes to the caller's list do not reach it.
   */
  public PicCommentAdapter(ProductListCallback listener,List<GetMemberDynamicItemProductResponse> items) {
    this.items2.clear();
    this.listener = listener;
    items2.addAll(items);
  }

  private ArrayList<GetMemberDynamicItemProductResponse> items2 = new ArrayList<>();


  @Override
  protected void bindItem(ImageViewPicCommentImg holder, GetMemberDynamicItemProductResponse item, int position) {
    // Each image is loaded with its position and the fixed value 25.
    holder.loadImageIndexed(item.getProductPic(),position,25);
    holder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onProductsLoaded(items2,position);
      }
    });


  }

  @Override
  protected ImageViewPicCommentImg createItemView(ViewGroup parent, int viewType) {
    return  new ImageViewPicCommentImg(parent.getContext());
  }
}
