/*
 * Renders one shop card from a daily shop data bean: a horizontal product strip, either coupon
 * tags or a sales line, an optional shop-type label, the logo and name, and a folding story text.
 * bindShop does all the work and can be called again when the view is reused, so each branch sets
 * visibility, text and background both ways instead of relying on layout defaults. Clicks on a
 * product, the top row or the story's fold link start ProductDetailActivity or MechatActivity with
 * ids taken from the bean passed to that call.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.DailyShopsAdapter;
import com.project.struct.callbacks.GenericMarker;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListProductDataBean;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.FolderTextView;
import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class EntrepreneurshipViewHold extends LinearLayout {

  @BindView(R.id.ll_shop_go)
  LinearLayout LlShopGo;
  @BindView(R.id.ftv_shop_stoty)
  FolderTextView folderStory;
  @BindView(R.id.img_shop)
  ImageView imgShop;
  @BindView(R.id.ll_shop_top)
  LinearLayout ll_shop_top;
  @BindView(R.id.rv_product)
  RecyclerView rvProduct;
  @BindView(R.id.tfl_coupon)
  TagFlowLayout tflCoupon;
  @BindView(R.id.tv_official)
  TextView tvOfficial;
  @BindView(R.id.tv_shop)
  TextView tvShop;
  @BindView(R.id.tv_shop_dec)
  TextView tvShopDec;
  @BindView(R.id.tv_shop_go)
  TextView tvShopGo;
  /**
   * Used to start activities and to inflate coupon tags inside the listeners.
   */
  private Context context;

  public EntrepreneurshipViewHold(Context context) {
    super(context);
    this.context = context;
    inflateLayout();
  }

  private void inflateLayout() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.adapter_entrepreneur, this);
    ButterKnife.bind(this);
  }

  /**
   * Each call builds a new layout manager and adapter for the product strip, so the strip shows
   * only this bean's list and adds nothing to an earlier one.
   */
  public void bindShop(GetGoodEveryDayShopListDataBean GetGoodEveryDayShopListDataBean, GenericMarker marker) {
    List<GetGoodEveryDayShopListProductDataBean> productDataLsit = GetGoodEveryDayShopListDataBean.getProductDataList();

    LinearLayoutManager rvMechatRLLayoutManager = new LinearLayoutManager(context);
    rvMechatRLLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvProduct.setLayoutManager(rvMechatRLLayoutManager);
    rvProduct.setItemAnimator(null);
    DailyShopsAdapter productAdapter = new DailyShopsAdapter(context, productDataLsit, new DailyShopsAdapter.OnProductClickListener() {
      @Override
      public void onProductClick(GetGoodEveryDayShopListProductDataBean bean) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("propValId", bean.getProductId());
        context.startActivity(intent);
      }
    });
    rvProduct.setAdapter(productAdapter);
    rvProduct.setNestedScrollingEnabled(false);
    RecyclerView.RecycledViewPool recycledViewPool = rvProduct.getRecycledViewPool();
    // Caps the recycled views kept for view type 0 at three.
    recycledViewPool.setMaxRecycledViews(0, 3);
    rvProduct.setRecycledViewPool(recycledViewPool);

    // With at least one coupon, the card shows tags and the coupon button style. removeAllViews
    // clears tags left from the previous shop before the new adapter fills the layout with one
    // inflated TextView per coupon string.
    if (GetGoodEveryDayShopListDataBean.getCouponInfoList().size() > 0) {
      tvShopDec.setVisibility(GONE);
      tflCoupon.setVisibility(VISIBLE);
      LlShopGo.setBackgroundResource(R.drawable.ico_daily_take_coupon);
      tvShopGo.setText("领券");
      tflCoupon.removeAllViews();
      tflCoupon.setAdapter(new TagAdapter<String>(GetGoodEveryDayShopListDataBean.getCouponInfoList()) {
        @Override
        public View getView(FlowLayout parent, int position, String s) {
          TextView coupon = (TextView) LayoutInflater.from(context)
                  .inflate(R.layout.adapter_daily_shops_coupon_item, parent, false);
          coupon.setText(s);
          return coupon;
        }
      });
    } else {
      // Without coupons, the go button always gets the shop style and label; the sales line shows
      // only when the bean has sales text.
      tflCoupon.setVisibility(GONE);
      if (!TextUtils.isEmpty(GetGoodEveryDayShopListDataBean.getShopSaleInfoStr())) {
        tvShopDec.setVisibility(VISIBLE);
        LlShopGo.setBackgroundResource(R.drawable.ico_daily_shop_goto);
        tvShopGo.setText("进店");
        tvShopDec.setText(GetGoodEveryDayShopListDataBean.getShopSaleInfoStr());
      } else {
        tvShopDec.setVisibility(GONE);
        LlShopGo.setBackgroundResource(R.drawable.ico_daily_shop_goto);
        tvShopGo.setText("进店");
      }
    }

    // An empty type string hides the label instead of showing a blank one.
    if (!TextUtils.isEmpty(GetGoodEveryDayShopListDataBean.getShopTypeStr())) {
      tvOfficial.setVisibility(VISIBLE);
      tvOfficial.setText(GetGoodEveryDayShopListDataBean.getShopTypeStr());
    } else tvOfficial.setVisibility(GONE);

    LinearLayoutManager imgLayoutManager = new LinearLayoutManager(context);
    imgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    ImageLoader.loadImage(GetGoodEveryDayShopListDataBean.getShopLogo(), imgShop, R.drawable.icon_default_mall);
    // An empty name is set as empty text, so a reused card drops the previous name.
    if (!TextUtils.isEmpty(GetGoodEveryDayShopListDataBean.getShopName()))
      tvShop.setText(GetGoodEveryDayShopListDataBean.getShopName());
    else tvShop.setText("");
    // The listener captures this call's bean, so it opens the shop for the merchant id bound most
    // recently.
    ll_shop_top.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent gotoShopIntent = new Intent(context, MechatActivity.class);
        gotoShopIntent.putExtra("mchtId", GetGoodEveryDayShopListDataBean.getMchtId());
        context.startActivity(gotoShopIntent);
      }
    });

    if (!TextUtils.isEmpty(GetGoodEveryDayShopListDataBean.getStoryIntroduction())) {
      folderStory.setText(GetGoodEveryDayShopListDataBean.getStoryIntroduction());
    } else {
      folderStory.setText("");
    }

    //设置末尾文字
    folderStory.setUnFoldText("查看全部");
    folderStory.setTailColor(context.getResources().getColor(R.color.color_1987f8));//设置末尾文字颜色
    // Text beyond three lines is folded behind the tail text.
    folderStory.setFoldLine(3);
    // Tapping the fold link opens the same shop page as the top row and also passes
    // viewpagerSetCurrentItem 4.
    folderStory.setFolderTextViewClickListener(new FolderTextView.FoldListener() {
      @Override
      public void onFold() {
        //查看全文设置监听
        Intent gotoShopIntent = new Intent(context, MechatActivity.class);
        gotoShopIntent.putExtra("mchtId", GetGoodEveryDayShopListDataBean.getMchtId());
        gotoShopIntent.putExtra("viewpagerSetCurrentItem", 4);
        context.startActivity(gotoShopIntent);
      }
    });
  }
  /**
   * Layout-inflation constructor; like the other constructor, it sets context before inflating.
   */
  public EntrepreneurshipViewHold(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    inflateLayout();
  }
}
