/*
 * Shows a horizontal strip of recommended products, sized so that four items fit across, with a
 * "more" link. bindProducts stores the listener and rebuilds the strip; updateProducts appends
 * pages to the adapter that bind created, so it has to follow a bind. One listener serves three
 * paths: the adapter, the scroll listener that calls onComplete when the strip settles at its last
 * item, and the more link that calls onRefresh.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.adapters.RecommendationAdapter;
import com.project.struct.callbacks.AdBrandListListener;
import com.project.struct.network.models.responses.GetSingleProductActivityProductProductResponse;
import com.project.struct.network.models.responses.GetSingleProductActivityProductResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

import java.util.List;

public class FaultClearDailyRecommendationViewHold extends LinearLayout {
  /**
   * Null until the first bindProducts call; updateProducts checks for that.
   */
  RecommendationAdapter productAdapter;
  @BindView(R.id.iv_more)
  ImageView ivMore;
  @BindView(R.id.rv_product)
  RecyclerView rvProduct;
  @BindView(R.id.tv_more)
  TextView tvMore;
  private Context context;
  AdBrandListListener listener;
  /**
   * Holds the scroll listener added by the latest bind.
   */
  private RecyclerView.OnScrollListener scrollListener;

  public FaultClearDailyRecommendationViewHold(Context context) {
    super(context);
    this.context = context;
    inflateLayout();
  }

  private void inflateLayout() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.adapter_fault_clear_daily_recommendation, this);
    ButterKnife.bind(this);
  }

  public void bindProducts(int requestIndex, GetSingleProductActivityProductResponse productDetail, AdBrandListListener listener) {
    this.listener = listener;
    // Four item widths fit into the screen width less 60 dp, truncated by integer division. On a
    // 1080-px screen where 60 dp is 180 px, itemWidth is 225, and the strip height is 225 plus the
    // pixel value of 68 dp.
    int itemWidth = (CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 60.0F)) / 4;
    int itemHeight = itemWidth + CommonUtils2.dpToPx(context, 68.0F);
    ViewGroup.LayoutParams params = rvProduct.getLayoutParams();
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = itemHeight;
    rvProduct.setLayoutParams(params);
    LinearLayoutManager rvProductRLLayoutManager = new LinearLayoutManager(context);
    rvProductRLLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvProduct.setLayoutManager(rvProductRLLayoutManager);
    rvProduct.setItemAnimator(null);
    productAdapter = new RecommendationAdapter(context, productDetail.getProductList(), listener);
    rvProduct.setAdapter(productAdapter);
    rvProduct.setNestedScrollingEnabled(false);
    // The listener from an earlier bind is removed first, so onComplete fires once per end reached.
    if (scrollListener != null) rvProduct.removeOnScrollListener(scrollListener);
    scrollListener = new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Checked only when scrolling settles, so a fling reports once at its end and not on every
        // frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
          // Stays -1 for any other layout manager. With an empty list, both sides of the test
          // below are -1, so onComplete fires then as well.
          int lastItemPosition = -1;
          if (layoutManager instanceof LinearLayoutManager) {
            lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
          }

          // 判断是否滚动到底部
          if (lastItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
            if (listener != null) listener.onComplete();
          }

        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

      }
    };
    rvProduct.addOnScrollListener(scrollListener);
    RecyclerView.RecycledViewPool recycledViewPool = rvProduct.getRecycledViewPool();
    // Keeps up to ten recycled views of view type 0.
    recycledViewPool.setMaxRecycledViews(0, 10);
    rvProduct.setRecycledViewPool(recycledViewPool);
  }

  public void updateProducts(List<GetSingleProductActivityProductProductResponse> productList) {
    // An empty page is ignored, and nothing happens before the first bind.
    if (productAdapter != null && productList.size() > 0) productAdapter.addItems(productList);
  }

  //更多推荐
  @OnClick({R.id.tv_more, R.id.iv_more})
  void gotodailyRecommendation() {
    if (listener != null) listener.onRefresh();
  }


  public FaultClearDailyRecommendationViewHold(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    inflateLayout();
  }
}
