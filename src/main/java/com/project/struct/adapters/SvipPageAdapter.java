/*
 * Renders a paid-membership page as one RecyclerView list: a run of leading section rows picked
 * from the page response, followed by a mutable list of item rows (tab bar, product cards,
 * decorated images, empty and end markers). setPageData must run first: until it stores the
 * response, getItemCount reports zero, and it also fills typeMap (section position to view-type
 * code) and sets headerCount or footerCount to the number of sections. getItemViewType resolves a
 * position through typeMap while it is below that count, and otherwise through the class of
 * items[position - count]. onCreateViewHolder turns the code into a holder class, and
 * onBindViewHolder branches on that class, reading pageData for sections and items for the rest.
 * Clicks in every row are forwarded to a single SvipPageListener, while appendItems, replaceItems
 * and setTabIndex change the item rows and tab state afterward.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;

import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.ContextUtils;
import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.SvipRightActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.callbacks.SeckillListener;
import com.project.struct.callbacks.TaggedBitmapTarget;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NomoreData;
import com.project.struct.models.QiNiuImage;
import com.project.struct.models.SeckillListMode;
import com.project.struct.models.SuperVipProductTopModel;
import com.project.struct.models.SvipBottomLineModel;
import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;
import com.project.struct.network.models.responses.SvipProductRecommendListBean;
import com.project.struct.network.models.responses.SvipProductRecommendListTopBean;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.ColorPointHintViewSmall;
import com.project.struct.views.LineItemDecoration;
import com.project.struct.views.widget.DrawPathView;
import com.project.struct.views.widget.SlidingTabLayout;
import com.project.struct.views.widget.SvipRollPagerView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import pl.droidsonroids.gif.GifImageView;

/**
 * View-type codes used here: 101 buy, 102 member info, 104 coupons, 105 ad banner, 106 recommended
 * carousel, 107 welfare grid for sections; 108 tab bar, 109 product card, 110 decorated image, 111
 * empty page, 112 no more data, 113 bottom line for items.
 */
public class SvipPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the Context for inflation, resources, Glide loads and screen-width lookups, and as
     * the launcher for WebActivity and SvipRightActivity.
     */
    private BaseActivity activity;
    /**
     * Set through setListener; the section click handlers check it for null, so taps before it is
     * set are dropped there.
     */
    private SvipPageListener listener;
    /**
     * Null until setPageData; because getItemCount returns 0 while it is null, no bind can read it
     * before then.
     */
    private GetPurchaseSvipPageResponse pageData;
    /**
     * Guards items during the scan in findTopModelPosition and the edits in appendItems and
     * replaceItems.
     */
    private final Object lock = new Object();
    /**
     * Number of section rows in MODE_HEAD; setPageData sets it to typeMap.size() in the non-member
     * branch.
     */
    public int headerCount = 0;
    /**
     * Number of section rows in MODE_FOOT; setPageData sets it to typeMap.size() in the member
     * branch. Only the count matching mode is read anywhere.
     */
    public int footerCount = 0;
    private int mode = MODE_HEAD;
    /**
     * In both modes the section rows come first and items follow; the mode only decides which of
     * the two counts is used as the offset.
     */
    public static final int MODE_HEAD = 1001;
    public static final int MODE_FOOT = 1002;
    /**
     * Item rows after the sections: adapter position p shows items.get(p - count), where count is
     * headerCount or footerCount by mode.
     */
    private List<Object> items = new Vector<>();
    /**
     * Held by the adapter rather than the holder, so the checked state survives rebinding and
     * recycling; onAgreementClick lets a purchase through only while it is true.
     */
    private boolean agreementChecked = false;
    /**
     * Tab that setupTabs selects on its next run while tabFlag is true; set by setTabIndex.
     */
    private int tabIndex = 0;
    /**
     * Raised by setTabIndex; passed to SvipPageListener.onTabSelected and cleared right after the
     * first delivery, so only the first selection that follows carries true.
     */
    boolean tabFlag = false;
    /**
     * findTopModelPosition returns this directly when it is not -1; otherwise it scans items.
     */
    private int cachedTabPosition = -1;
    /**
     * Reset to false by setPageData and refreshIntegralItem and set true at the end of the welfare
     * bind.
     */
    private boolean welfareAdded = false;

    /**
     * The listener and page data are supplied later through setListener and setPageData.
     */
    public SvipPageAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Example: a non-member page with coupons and welfare gives typeMap {0:101, 1:104, 2:107},
        // headerCount 3, so ten items make 13 rows.
        if (pageData != null){
            int count = mode == MODE_HEAD ? headerCount : footerCount;
            return items.size() + count;
        }else {
            return 0;
        }
    }
    // header position -> view type
    Map<Integer,Integer> typeMap = new HashMap<>();
    /**
     * Positions below the active count come from typeMap; above it the item class decides:
     * SuperVipProductTopModel 108, SvipProductRecommendListBean 109, DecorateModuleListModel 110,
     * EmptyPage 111, NomoreData 112, SvipBottomLineModel 113. Any other class, and any position
     * past the end of items, falls back to 109.
     */
    @Override
    public int getItemViewType(int position) {
        // The two branches are identical except for the offset subtracted. Example: headerCount 3,
        // position 5 reads items.get(2).
        if (MODE_HEAD == mode){
            if (position < headerCount){
                return typeMap.get(position);
            }else if (items != null && items.size() > position - headerCount){
                if (items.get(position - headerCount) instanceof SvipProductRecommendListBean){
                    return 109;
                }else if (items.get(position - headerCount) instanceof DecorateModuleListModel){
                    return 110;
                }else if(items.get(position - headerCount) instanceof EmptyPage){
                    return 111;
                }else if(items.get(position - headerCount) instanceof SuperVipProductTopModel){
                    return 108;
                }else if(items.get(position - headerCount) instanceof SvipBottomLineModel){
                    return 113;
                }else if(items.get(position - headerCount) instanceof NomoreData){
                    return 112;
                }else {
                    return 109;
                }
            }else{
                // Past the end of items the product-card type is still reported.
                return 109;
            }
        }else {
            if (position < footerCount){
                return typeMap.get(position);
            }else if (items != null && items.size() > position - footerCount){
                if (items.get(position - footerCount) instanceof SvipProductRecommendListBean){
                    return 109;
                }else if (items.get(position - footerCount) instanceof DecorateModuleListModel){
                    return 110;
                }else if(items.get(position - footerCount) instanceof EmptyPage){
                    return 111;
                }else if(items.get(position - footerCount) instanceof SuperVipProductTopModel){
                    return 108;
                }else if(items.get(position - footerCount) instanceof SvipBottomLineModel){
                    return 113;
                }else if(items.get(position - footerCount) instanceof NomoreData){
                    return 112;
                }else{
                    return 109;
                }
            }else{
                return 109;
            }
        }

    }

    /**
     * Returns the live map, so a caller's changes alter the section layout directly.
     */
    public Map<Integer,Integer> getTypeMap(){
        return typeMap;
    }

    /**
     * Returns the live backing list; changes made through it skip the lock and send no change
     * notifications.
     */
    public List<Object> getItems() {
        return items;
    }

    /**
     * Gives the adapter position of the first tab-bar model, or -1 when items has none. The offset
     * is typeMap.size(), which equals the active section count after setPageData. Example: 4
     * sections, tab bar at items index 2, result 6.
     */
    public int findTopModelPosition() {

        int positon = cachedTabPosition;
        if (positon == -1){
            synchronized (lock) {
                int index = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof SuperVipProductTopModel) {
                        index = i;
                        break;
                    }
                }
                // No tab-bar row: -1 tells replaceItems and setTabIndex to do nothing.
                if (index == -1){
                    return positon;
                }
                positon = index + typeMap.size();
            }
        }
        return positon;
    }

    /**
     * Builds the custom view for one tab. Only index 0 is tinted with the primary color here;
     * setupTabs' selection listener recolors all tabs later. Passing a null root leaves the layout
     * params to the tab that hosts the view.
     */
    public View createTabView(int index,String text){
        View view = LayoutInflater.from(activity).inflate(R.layout.item_svip_product_tab, null);
        TextView textView =  view.findViewById(R.id.homeTitle);
        textView.setTextSize(14);
        // Tab 0 is the one added as selected in setupTabs, so its title starts highlighted.
        if (index == 0){
            textView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }
        textView.setText(text);
        return view;
    }

    public int getMode() {
        return mode;
    }
    /**
     * Product cards take one column of the staggered grid; every other holder type spans the full
     * width.
     */
    protected void setFullSpan(RecyclerView.ViewHolder holder, int position){
        if (!(holder instanceof ProductGridViewHolder)){
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }else {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(false);
        }
    }
    /**
     * True only when the list uses a StaggeredGridLayoutManager, whose params are the only ones
     * setFullSpan may cast.
     */
    private boolean isStaggeredItem(RecyclerView.ViewHolder holder){
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams){
            return true;
        }
        return false;
    }


    /**
     * Dispatches on holder class, and each class corresponds to one view-type code from
     * onCreateViewHolder. Section branches read pageData; item branches read items at position
     * minus the active count. Empty, no-more and bottom-line holders have no branch and show their
     * layouts as inflated.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder2, int position) {
        // Buy section, present only on non-member pages.
        if (holder2 instanceof SvipBuyViewHolder) {
            SvipBuyViewHolder holder = (SvipBuyViewHolder)holder2;
            // TextUtils.isEmpty treats null and "" alike, so either hides the savings row.
            if (TextUtils.isEmpty(pageData.getExpectedSavings())) {
                holder.saveLayout.setVisibility(View.GONE);
            } else {
                holder.saveLayout.setVisibility(View.VISIBLE);
                holder.savingNumText.setText(pageData.getExpectedSavings());
            }
            // Redrawn from the adapter flag so a recycled holder shows the current checked state.
            if (agreementChecked) {
                holder.agreementIcon.setImageResource(R.drawable.ico_svip_xieyi_select);
            } else {
                holder.agreementIcon.setImageResource(R.drawable.ico_svip_xieyi_unselect);
            }
            // Tapping the icon flips the adapter-wide flag and swaps the icon to match.
            holder.agreementIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!agreementChecked) {
                        holder.agreementIcon.setImageResource(R.drawable.ico_svip_xieyi_select);
                        agreementChecked = true;
                    } else {
                        holder.agreementIcon.setImageResource(R.drawable.ico_svip_xieyi_unselect);
                        agreementChecked = false;
                    }
                }
            });
            // Opens the agreement as a web page. The URL is the session value with a fixed query
            // appended; the extras are keys that WebActivity reads.
            holder.explainText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String searchUrl = SessionManager.getInstance().getSearchKeyword();
                    String url = searchUrl + "?type=7&id=211";
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("ActionbarTitle", "《SVIP会员协议》");
                    intent.putExtra("URL", url);
                    intent.putExtra("need_title_right_downLoad", "1");
                    intent.putExtra("rule_type", "7");
                    intent.putExtra("rule_id", "211");
                    activity.startActivity(intent);
                }
            });
            // Tapping this text toggles the agreement exactly like the icon does.
            holder.yisiText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!agreementChecked) {
                        holder.agreementIcon.setImageResource(R.drawable.ico_svip_xieyi_select);
                        agreementChecked = true;
                    } else {
                        holder.agreementIcon.setImageResource(R.drawable.ico_svip_xieyi_unselect);
                        agreementChecked = false;
                    }
                }
            });
            // Privilege icons in a 4-column grid; a new inner adapter is built on each bind.
            List<GetPurchaseSvipPageResponse.SvipPrivilegePicBean> svipPrivilegePics = pageData.getSvipPrivilegePics();
            holder.rvLevel.setLayoutManager(new GridLayoutManager(activity, 4));
            final SvipPrivilegeAdapter svipPrivilegeAdapter = new SvipPrivilegeAdapter();
            svipPrivilegeAdapter.addAll(svipPrivilegePics);
            holder.rvLevel.setAdapter(svipPrivilegeAdapter);
            // Taps go through openRightDetail, which ignores entries without a usable link id.
            svipPrivilegeAdapter.setListener(new SvipPrivilegeAdapter.OnPrivilegeClickListener() {
                @Override
                public void onPrivilegeClick(GetPurchaseSvipPageResponse.SvipPrivilegePicBean svipPrivilegePicBean) {
                    openRightDetail(svipPrivilegePicBean);
                }
            });
            // Purchase goes through onAgreementClick, which enforces the agreement checkbox.
            holder.buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAgreementClick(v);
                }
            });
        }else if (holder2 instanceof SvipInfoViewHolder) {
            // Member info section, present only on member pages.
            SvipInfoViewHolder holder = (SvipInfoViewHolder)holder2;
            if (pageData != null){
                // Each field is written only when non-empty; otherwise the view keeps its layout
                // text or what a recycled holder last showed.
                if (!TextUtils.isEmpty(pageData.getMemberNick())) {
                    holder.username.setText(pageData.getMemberNick());
                }

                if (!TextUtils.isEmpty(pageData.getSvipExpireDateStr())) {
                    holder.descText.setText(pageData.getSvipExpireDateStr());
                }

                if (!TextUtils.isEmpty(pageData.getSaveAmont())) {
                    holder.saveMoneyText.setText(pageData.getSaveAmont());
                }

                if (!TextUtils.isEmpty(pageData.getMemberSvipCoupon())) {
                    holder.couponNumText.setText(pageData.getMemberSvipCoupon());
                }

                // Avatar with a 0.5dp overlay ring in the accent color and a default placeholder
                // image.
                ImageLoader.loadImageWithOverlay(pageData.getMemberPic(), holder.avatar, R.drawable.icon_default, CommonUtils2.dpToPx(activity, 0.5f), activity.getResources().getColor(R.color.color_ffe8b23d));

                // The four taps below forward to the listener with no arguments; with no listener
                // they do nothing.
                holder.lookLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onLevelClick();
                        }
                    }
                });

                holder.lookRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAgreementSelect();
                        }
                    }
                });

                holder.renewalText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onBenefitClick();
                        }
                    }
                });

                holder.rightsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null){
                            listener.onRightsClick();
                        }
                    }
                });
            }
        }else if (holder2 instanceof PlaceholderViewHolder) {
            // Same privilege grid as the buy section, but it opens the detail screen inline
            // instead of calling openRightDetail.
            PlaceholderViewHolder holder = (PlaceholderViewHolder) holder2;
            setViewVisible(holder.itemView, true);
            List<GetPurchaseSvipPageResponse.SvipPrivilegePicBean> svipPrivilegePics = pageData.getSvipPrivilegePics();
            holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            final SvipPrivilegeAdapter svipPrivilegeAdapter = new SvipPrivilegeAdapter();
            svipPrivilegeAdapter.addAll(svipPrivilegePics);
            holder.recyclerView.setAdapter(svipPrivilegeAdapter);
            svipPrivilegeAdapter.setListener(new SvipPrivilegeAdapter.OnPrivilegeClickListener() {
                @Override
                public void onPrivilegeClick(GetPurchaseSvipPageResponse.SvipPrivilegePicBean svipPrivilegePicBean) {
                    // The link id can arrive as the literal text "null", which is rejected along
                    // with null and "".
                    if (!TextUtils.isEmpty(svipPrivilegePicBean.getLinkId()) && !svipPrivilegePicBean.getLinkId().equals("null")) {
                        Intent intent = new Intent(activity, SvipRightActivity.class);
                        intent.putExtra("svip_right_id", svipPrivilegePicBean.getLinkId());
                        activity.startActivity(intent);
                    }
                }
            });
        }else if (holder2 instanceof SvipCouponsViewHolder) {
            // Coupon strip, added by setPageData only when the coupon list is non-empty.
            SvipCouponsViewHolder holder = (SvipCouponsViewHolder) holder2;
            setViewVisible(holder.itemView, true);
            final List<GetPurchaseSvipPageResponse.SvipCouponsBean> coupons = pageData.getSvipCoupons();
            // Horizontal strip nested inside the vertical page list.
            holder.couponsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            final SvipCouponAdapter couponAdapter = new SvipCouponAdapter();
            couponAdapter.addAll(coupons);
            holder.couponsList.setAdapter(couponAdapter);
            holder.couponsList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }

                @Override
                public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }
            });
            // A coupon tap reaches the listener only when the session reports member status "1"
            // and a listener is set; otherwise a short toast asks the user to buy membership.
            couponAdapter.setListener(new SvipCouponAdapter.CouponClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position indexes the coupon list captured at bind time.
                    GetPurchaseSvipPageResponse.SvipCouponsBean coupon = coupons.get(position);
                    String svipStatus = SessionManager.getInstance().getVipStatus();
                    if (listener != null && svipStatus.equals("1")) {
                        listener.onCouponClick(coupon);
                    }else {
                        ToastUtils.showShort("请购买SVIP会员");
                    }
                }
            });
        }else if (holder2 instanceof MeetingPlaceViewHolder) {
            // Ad banner, added only when the ad list is non-empty.
            MeetingPlaceViewHolder holder = (MeetingPlaceViewHolder) holder2;
            setViewVisible(holder.itemView, true);
            final List<AdBrandListModel> models = pageData.getSvipAds();
            final RollBannerAdapter rollBannerAdapter = new RollBannerAdapter(holder.rollAd, activity, adListener);
            // Banner height is the screen width divided by 2.7, truncated by cutting the decimal
            // text. Example: 1080px gives 400.0, so 400; 720px gives 266.66…, so 266.
            String screenWidth = String.valueOf((double) CommonUtils.getScreenWidth(activity) / 2.7);
            if(screenWidth.indexOf(".")>0) {
                screenWidth = screenWidth.substring(0, screenWidth.indexOf("."));
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Integer.valueOf(screenWidth));
            holder.rollAd.setLayoutParams(layoutParams);
            // Auto-advances every 5 seconds with a 1-second transition; the dots show the active
            // page in red.
            holder.rollAd.setPlayDelay(5000);
            holder.rollAd.setAnimationDurtion(1000);
            holder.rollAd.setAdapter(rollBannerAdapter);
            holder.rollAd.setHintView(new ColorPointHintViewSmall(activity, Color.RED,
                    0x50AAAAAA));
            // Ads are supplied only after the adapter is attached to the pager.
            rollBannerAdapter.setAdBrands(models);
        }else if (holder2 instanceof RecommendedViewHolder) {
            final RecommendedViewHolder holder = (RecommendedViewHolder)holder2;
            setViewVisible(holder.itemView, true);
            final List<GetPurchaseSvipPageResponse.SvipProductsBean> products = pageData.getSvipProducts();
            // Maps the carousel page index back to the product list captured at bind time.
            SvipRecommendAdapter.RecommendClickListener listener1 = new SvipRecommendAdapter.RecommendClickListener() {
                @Override
                public void onItemClick(int position) {
                    GetPurchaseSvipPageResponse.SvipProductsBean product = products.get(position);
                    if (listener != null) {
                        listener.onProductClick(product);
                    }
                }
            };
            holder.rollPager.setPlayDelay(5000);
            holder.rollPager.setAnimationDurtion(1000);
            final SvipRecommendAdapter recommendAdapter = new SvipRecommendAdapter(holder.rollPager, activity, listener1);
            holder.rollPager.setAdapter(recommendAdapter);
            // No page indicator on this carousel.
            holder.rollPager.setHintView(null);
            recommendAdapter.setProducts(products);
            // The left arrow moves to the next page and wraps to the first. Example with 3 pages:
            // from page 2 it goes to page 0.
            holder.leftArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentItem = holder.rollPager.getViewPager().getCurrentItem();
                    if (currentItem < recommendAdapter.getCount() - 1) {
                        holder.rollPager.getViewPager().setCurrentItem(currentItem + 1);
                    } else {
                        holder.rollPager.getViewPager().setCurrentItem(0);
                    }
                }
            });
            // The right arrow moves to the previous page and wraps to the last. Example with 3
            // pages: from page 0 it goes to page 2.
            holder.rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentItem = holder.rollPager.getViewPager().getCurrentItem();
                    int count = recommendAdapter.getCount();
                    if (currentItem > 0) {
                        holder.rollPager.getViewPager().setCurrentItem(currentItem - 1);
                    } else {
                        holder.rollPager.getViewPager().setCurrentItem(count - 1);
                    }
                }
            });
        }else if (holder2 instanceof WelfareViewHolder) {
            WelfareViewHolder holder = (WelfareViewHolder)holder2;
            // welfareAdded makes this section bind only once per setPageData or refreshIntegralItem. This keeps a second
            // item decoration from being stacked on the list. A recycled holder reused later keeps
            // whatever it showed before.
            if (welfareAdded){
                return;
            }
            setViewVisible(holder.itemView, true);
            List<GetPurchaseSvipPageResponse.SvipWelfarePicsBean> welfareBeans = pageData.getSvipWelfarePics();
            // Welfare tiles in two columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            int color = activity.getResources().getColor(R.color.white);
            // Draws 5dp white separators. Even positions set edge flags 1 and 2, odd positions set
            // flags 0 and 1; LineItemDecoration decides which edge each index means.
            LineItemDecoration lineItemDecoration = new LineItemDecoration(activity, CommonUtils2.dpToPx(activity, 5),color) {
                @Override
                public boolean[] getEdgeFlags(int position) {
                    boolean[] edgeFlags = {false, false, false, false};
                    switch (position % 2) {
                        case 0:
                            edgeFlags[2] = true;
                            edgeFlags[1] = true;
                            break;
                        case 1:
                            edgeFlags[0] = true;
                            edgeFlags[1] = true;
                            break;
                    }
                    return edgeFlags;
                }
            };
            holder.welfareList.setLayoutManager(gridLayoutManager);
            // Checking the decoration count also prevents stacking when welfareAdded has been
            // reset and the same holder is bound again.
            if (holder.welfareList.getItemDecorationCount() == 0) {
                holder.welfareList.addItemDecoration(lineItemDecoration);
            }
            // The adapter receives the monthly-points flag, so the change made by
            // refreshIntegralItem appears after the rebind it triggers.
            SvipWelfareAdapter svipWelfareAdapter =  new SvipWelfareAdapter(pageData.isRecMonthIntegral());
            svipWelfareAdapter.addAll(welfareBeans);
            holder.welfareList.setAdapter(svipWelfareAdapter);
            svipWelfareAdapter.setWelfareListener(new SvipWelfareAdapter.OnWelfareClickListener() {
                @Override
                public void onWelfareSelected(GetPurchaseSvipPageResponse.SvipWelfarePicsBean bean) {
                    // Tile type "1" opens points, "2" more coupons and "3" more welfare; an empty
                    // or unknown type is ignored.
                    if (TextUtils.isEmpty(bean.getType())) {
                        return;
                    }
                    String type = bean.getType();
                    if (type.equals("1")) {
                        if (listener != null) {
                            // The flag is read from pageData when the tap happens, not when the
                            // row was bound.
                            listener.onIntegralClick(pageData.isRecMonthIntegral());
                        }
                    } else if (type.equals("2")) {
                        if (listener != null) {
                            listener.onCouponsMoreClick();
                        }
                    } else if (type.equals("3")) {
                        if (listener != null) {
                            listener.onWelfareMoreClick();
                        }
                    }
                }
            });
            // Set only after a complete bind, so an early return above leaves later binds skipped.
            welfareAdded = true;
        }else if (holder2 instanceof ProductGridViewHolder) {
            // If the item is not a product bean (other classes also fall back to type 109), an
            // empty bean is bound so the cast cannot fail.
            SvipProductRecommendListBean listBean;
            if (MODE_HEAD == mode){
                if(items.get(position - headerCount) instanceof SvipProductRecommendListBean){
                    listBean = (SvipProductRecommendListBean)items.get(position - headerCount);
                }else{
                    listBean = new SvipProductRecommendListBean();
                }
            }else{
                if(items.get(position - footerCount) instanceof SvipProductRecommendListBean){
                    listBean = (SvipProductRecommendListBean)items.get(position - footerCount);
                }else{
                    listBean = new SvipProductRecommendListBean();
                }
            }
            final ProductGridViewHolder holder = (ProductGridViewHolder)holder2;
            // Square image of half the screen width. Example: a 1080px screen gives 540x540.
            ViewGroup.LayoutParams layoutParams = holder.productImg.getLayoutParams();
            layoutParams.width = CommonUtils.getScreenWidth(activity) / 2;
            layoutParams.height = CommonUtils.getScreenWidth(activity) / 2;
            holder.productImg.setLayoutParams(layoutParams);
            ImageLoader.loadImageDefault(listBean.getProductPic(), holder.productImg);
            holder.productName.setText(listBean.getName());
            // Current price shown with a currency sign and two decimals.
            holder.productPrice.setText("¥" + CommonUtils.formatDecimal(listBean.getCurrentPrice(), 2));
            // The member price row appears only when the text is non-empty and parses to more than
            // 0, so "0" hides it as well.
            if (TextUtils.isEmpty(listBean.getSvipPrice())) {
                holder.svipLayout.setVisibility(View.GONE);
            } else {
                if (Double.valueOf(listBean.getSvipPrice()) > 0) {
                    holder.svipLayout.setVisibility(View.VISIBLE);
                    holder.svipImg.setVisibility(View.VISIBLE);
                    holder.svipPrice.setText("¥" + CommonUtils.formatDecimal(listBean.getSvipPrice(), 2));
                } else {
                    holder.svipLayout.setVisibility(View.GONE);
                }
            }
            holder.priceMark.setVisibility(View.GONE);
            // Final copy so the click handlers capture the bean bound at this moment.
            final SvipProductRecommendListBean product = listBean;
            holder.productLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRecommendClick(product);
                }
            });

            holder.svipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPrivilegeClick();
                }
            });
        }else if (holder2 instanceof ProductTopViewHolder) {
            // Tab-bar row; a non-matching item falls back to an empty model.
            SuperVipProductTopModel superVipProductTopModel;
            if (MODE_HEAD == mode){
                if(items.get(position - headerCount) instanceof SuperVipProductTopModel){
                    superVipProductTopModel = (SuperVipProductTopModel)items.get(position - headerCount);
                }else{
                    superVipProductTopModel = new SuperVipProductTopModel();
                }
            }else{
                if(items.get(position - footerCount) instanceof SuperVipProductTopModel){
                    superVipProductTopModel = (SuperVipProductTopModel)items.get(position - footerCount);
                }else{
                    superVipProductTopModel = new SuperVipProductTopModel();
                }
            }
            final ProductTopViewHolder holder = (ProductTopViewHolder)holder2;
            // With no tabs the bar is hidden. Otherwise setupTabs builds the tabs only while the
            // bar is still empty and then applies any pending setTabIndex request.
            if (superVipProductTopModel.getTabList() == null || superVipProductTopModel.getTabList().size() == 0){
                holder.tabLayout.setVisibility(View.GONE);
            }else{
                holder.tabLayout.setVisibility(View.VISIBLE);
                setupTabs(superVipProductTopModel.getTabList(),holder.tabLayout);
            }
            holder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Moves the indicator to the tapped tab immediately.
                    holder.tabLayout.setScrollPosition(tab.getPosition(), 0.0F, true);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            });
        }else if (holder2 instanceof DecorateViewHolder) {
            // Decorated-image row; a non-matching item falls back to an empty model.
            DecorateModuleListModel model;
            if (MODE_HEAD == mode){
                if(items.get(position - headerCount) instanceof DecorateModuleListModel){
                    model = (DecorateModuleListModel)items.get(position - headerCount);
                }else{
                    model = new DecorateModuleListModel();
                }
            }else{
                if(items.get(position - footerCount) instanceof DecorateModuleListModel){
                    model = (DecorateModuleListModel)items.get(position - footerCount);
                }else{
                    model = new DecorateModuleListModel();
                }
            }

            // Only image modules are drawn; other module types leave the holder as it was.
            if (DecorateModuleListModel.MODULETYPE_IMAGE.equals(model.getModuleType())) {
                final DecorateModuleListModel decorateModuleListModel = model;
                final DecorateViewHolder holder = (DecorateViewHolder) holder2;
                // When this holder already shows the same image URL, the whole reload is skipped,
                // so a rebind does not flash or refetch.
                if (holder.drawPathView.getTag(R.id.tag_image_url) != null
                        && holder.drawPathView.getTag(R.id.tag_image_url).equals(model.getDecorateModulePic())) {
                    return;
                }

                // The GIF view stays hidden until the load result shows the image is a GIF.
                holder.gifView.setVisibility(View.GONE);

                // The URL tag is set before loading. Both callbacks compare it to their own tag
                // and drop results for a URL this recycled holder no longer shows.
                holder.drawPathView.setTag(R.id.tag_image_url, model.getDecorateModulePic());
                holder.drawPathView.setType("4");
                // Marker bitmaps for the received and out-of-stock states are decoded from
                // resources on each fresh bind.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                        R.drawable.icon_coupon_already_receive);
                holder.drawPathView.setBitmapAlreadyReceived(bitmap);
                holder.drawPathView.setDecorateModuleListModel(decorateModuleListModel);
                bitmap = BitmapFactory.decodeResource(activity.getResources(),
                        R.drawable.icon_coupon_no_stock);
                holder.drawPathView.setBitmapNoStock(bitmap);

                holder.gifView.setTag(R.id.tag_image_url, model.getDecorateModulePic());
                final List<ModuleMapListModel> moduleMaps = model.getModuleMapList();

                final DecorateModuleListModel decorateModel = model;
                // The target carries the requested URL as its tag so the callbacks can detect
                // stale results.
                TaggedBitmapTarget taggedBitmapTarget = new TaggedBitmapTarget(model.getDecorateModulePic()) {
                    @Override
                    public void onLoadFailedWithTag(Exception e, Drawable errorDrawable, String tag) {
                        Object imageUrl = holder.drawPathView.getTag(R.id.tag_image_url);
                        if (!tag.equals(imageUrl)) {
                            return;
                        }
                        // A failed load for the current URL hides both views, collapsing the row.
                        holder.gifView.setVisibility(View.GONE);
                        holder.drawPathView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResourceReadyWithTag(Bitmap resource, GlideAnimation<? super Bitmap> transition, String tag) {
                        Object imageUrl = holder.drawPathView.getTag(R.id.tag_image_url);
                        if (!tag.equals(imageUrl)) {
                            return;
                        }

                        // The bitmap and module map list let the path view draw tappable areas,
                        // then fit its height to the image's aspect ratio.
                        holder.drawPathView.setBitmapAndModules(resource, moduleMaps);
                        holder.drawPathView.updateHeightToAspect();
                        // A URL containing ".gif" after its first character also gets an animated
                        // overlay whose height matches the first frame. Example: a 750x375 frame
                        // has ratio 2.0, so on a 1080px screen the height is 540.
                        if(tag.indexOf(".gif")>0){
                            ViewGroup.LayoutParams layoutParams = holder.gifView.getLayoutParams();
                            Float aspectRatio = (float)resource.getWidth() / resource.getHeight();
                            int height = (int)((float)CommonUtils.getScreenWidth(activity) / aspectRatio);
                            layoutParams.height = height;
                            holder.gifView.setLayoutParams(layoutParams);
                            ImageLoader.loadImageDefault(decorateModel.getDecorateModulePic(), holder.gifView);
                            holder.gifView.setVisibility(View.VISIBLE);
                        }else {
                            holder.gifView.setVisibility(View.GONE);
                        }
                    }
                };
                // Glide is started only while the activity context is still valid.
                if (ContextUtils.isContextValid(activity)) {
                    // GIF URLs cache the source bytes on disk, so the later animated load can
                    // reuse them; other images cache the decoded result.
                    if(model.getDecorateModulePic().indexOf(".gif")>0){
                        Glide.with(activity).load(new QiNiuImage(model.getDecorateModulePic())).asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(taggedBitmapTarget);
                    }else{
                        Glide.with(activity).load(new QiNiuImage(model.getDecorateModulePic())).asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT).into(taggedBitmapTarget);
                    }

                }
                // Taps on mapped areas go to the listener; an empty module list triggers nothing.
                holder.drawPathView.setOnSelectAreaClickListener(new ModuleListListener() {
                    @Override
                    public void onModuleEmpty() {
                    }

                    @Override
                    public void onModuleClick(ModuleMapListModel model) {
                        if (listener != null) {
                            listener.onModuleClick(model);
                        }
                    }

                    @Override
                    public void onModuleDecorated(ModuleMapListModel model, DecorateModuleListModel decorateModuleListModel) {
                        if (listener != null) {
                            listener.onModuleAreaClick(model, decorateModuleListModel);
                        }
                    }
                });
            }
        }
    }
    /**
     * Maps view-type codes to holders. setPageData produces 101, 102 and 104 to 107 for sections,
     * and getItemViewType produces 108 to 113 for items; 103 has no case, and any unlisted code
     * yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 101:
                viewHolder = new SvipBuyViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_svip_buy, parent, false));
                break;
            case 102:
                viewHolder = new SvipInfoViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_svip_info, parent, false));
                break;
            case 104:
                viewHolder = new SvipCouponsViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_svip_coupons, parent, false));
                break;
            case 105:
                viewHolder = new MeetingPlaceViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_svip_meeting_place, parent, false));
                break;
            case 106:
                viewHolder = new RecommendedViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_svip_recommended, parent, false));
                break;
            case 107:
                viewHolder = new WelfareViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_svip_welfare, parent, false));
                break;
            case 108:
                viewHolder = new ProductTopViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_svip_product_top, parent, false));
                break;
            case 109:
                viewHolder = new ProductGridViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.adapter_svip_product_grid, parent, false));
                break;
            case 110:
                viewHolder = new DecorateViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_home_decorate, parent, false));
                break;
            case 111:
                viewHolder = new EmptyViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.nomal_empty_layout, parent, false));
                break;
            case 112:
                viewHolder = new NoMoreViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.view_no_more, parent, false));
                break;
            case 113:
                viewHolder = new BottomLineViewHolder(activity,
                        LayoutInflater.from(activity).inflate(R.layout.adapter_svip_bottom_line, parent, false));
                break;
            default:
                viewHolder = null;

        }
        return viewHolder;
    }
    /**
     * Span is set on attach because the layout params are assigned only once the view is laid out
     * by its manager.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (isStaggeredItem(holder))
            setFullSpan(holder, holder.getLayoutPosition());
    }

    /**
     * Holder for the inline privilege grid handled by the placeholder bind branch.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        protected PlaceholderViewHolder() {
            super(null);
        }
    }

    /**
     * Views of the non-member buy section: privilege grid, buy button, agreement icon and texts,
     * and savings row.
     */
    public static class SvipBuyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvLevel;
        private TextView buyButton;
        TextView explainText;
        TextView yisiText;
        ImageView agreementIcon;
        LinearLayout saveLayout;
        TextView savingNumText;

        public SvipBuyViewHolder(Context context, View view) {
            super(view);
            rvLevel = (RecyclerView) view.findViewById(R.id.rv_svip_level);
            buyButton = (TextView) view.findViewById(R.id.tv_buy_svip);
            explainText = view.findViewById(R.id.tvExplain);
            yisiText = view.findViewById(R.id.tvYisi);
            agreementIcon = view.findViewById(R.id.imgSelt);
            saveLayout = view.findViewById(R.id.ll_save);
            savingNumText = view.findViewById(R.id.tv_money_saving_num);
        }
    }

    /**
     * Views of the member info section: avatar, name, expiry text, savings, coupon count and four
     * tap targets.
     */
    public static class SvipInfoViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout lookLeft;
        private final LinearLayout lookRight;
        private final ImageView avatar;
        private final TextView username;
        private final TextView descText;
        private final TextView saveMoneyText;
        private final TextView couponNumText;
        private final TextView renewalText;
        private final LinearLayout rightsLayout;

        public SvipInfoViewHolder(Context context, View view) {
            super(view);
            lookLeft = (LinearLayout) view.findViewById(R.id.ll_look_left);
            lookRight = (LinearLayout) view.findViewById(R.id.ll_look_right);
            avatar = view.findViewById(R.id.topHCiclePic);
            username = view.findViewById(R.id.svip_username);
            descText = view.findViewById(R.id.tv_svip_desc);
            saveMoneyText = view.findViewById(R.id.tv_svip_info_save_money);
            couponNumText = view.findViewById(R.id.tv_svip_info_coupon_num);
            renewalText = view.findViewById(R.id.tv_svip_renewal);
            rightsLayout = (LinearLayout) view.findViewById(R.id.ll_rights);
        }
    }

    /**
     * Views of the horizontal coupon strip.
     */
    public static class SvipCouponsViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout couponsLayout;
        private final RecyclerView couponsList;

        public SvipCouponsViewHolder(Context context, View view) {
            super(view);
            couponsLayout = (LinearLayout) view.findViewById(R.id.ll_svip_coupons);
            couponsList = (RecyclerView) view.findViewById(R.id.rv_svip_coupons);
        }
    }

    /**
     * The auto-rotating ad banner.
     */
    public static class MeetingPlaceViewHolder extends RecyclerView.ViewHolder {
        private final SvipRollPagerView rollAd;

        public MeetingPlaceViewHolder(Context context, View view) {
            super(view);
            rollAd = (SvipRollPagerView) view.findViewById(R.id.roll_ad);
        }
    }

    /**
     * Recommendation carousel plus its two arrow buttons.
     */
    public static class RecommendedViewHolder extends RecyclerView.ViewHolder {
        private final SvipRollPagerView rollPager;
        private final ImageView leftArrow;
        private final ImageView rightArrow;

        public RecommendedViewHolder(Context context, View view) {
            super(view);
            rollPager = (SvipRollPagerView) view.findViewById(R.id.roll_view_pager);
            leftArrow = (ImageView) view.findViewById(R.id.iv_left);
            rightArrow = (ImageView) view.findViewById(R.id.iv_right);
        }
    }

    /**
     * The two-column welfare grid.
     */
    public static class WelfareViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView welfareList;

        public WelfareViewHolder(Context context, View view) {
            super(view);
            welfareList = (RecyclerView) view.findViewById(R.id.rv_mine_svip_welfare);
        }
    }

    /**
     * Views of one product card in the staggered grid.
     */
    public static class ProductGridViewHolder extends RecyclerView.ViewHolder {
        private final ImageView productImg;
        private final TextView productName;
        private final TextView productPrice;
        private final ImageView priceMark;
        private final RelativeLayout svipLayout;
        private final ImageView svipImg;
        private final TextView svipPrice;
        private final RelativeLayout productLayout;

        public ProductGridViewHolder(Context context, View view) {
            super(view);
            productImg = (ImageView) view.findViewById(R.id.priductImg);
            productName = (TextView) view.findViewById(R.id.textView96);
            productPrice = (TextView) view.findViewById(R.id.textView97);
            priceMark = (ImageView) view.findViewById(R.id.imageView44);
            svipLayout = (RelativeLayout) view.findViewById(R.id.relaSvip);
            svipImg = (ImageView) view.findViewById(R.id.imgSvip);
            svipPrice = (TextView) view.findViewById(R.id.tvSvipPrice);
            productLayout = (RelativeLayout) view.findViewById(R.id.rl_product);
        }
    }

    /**
     * Public so the bind can tag and size both views; the GIF view sits over the path view.
     */
    public static class DecorateViewHolder extends RecyclerView.ViewHolder {
        public DrawPathView drawPathView;
        public GifImageView gifView;

        public DecorateViewHolder(View view) {
            super(view);
            drawPathView = (DrawPathView) view.findViewById(R.id.mDrawPathView);
            gifView = (GifImageView) view.findViewById(R.id.mGifImageView);
        }
    }

    /**
     * The tab bar that setupTabs fills.
     */
    public static class ProductTopViewHolder extends RecyclerView.ViewHolder {
        private final SlidingTabLayout tabLayout;

        public ProductTopViewHolder(Context context, View view) {
            super(view);
            tabLayout = (SlidingTabLayout) view.findViewById(R.id.mTabLayoutStatic);
        }
    }

    /**
     * Views of the empty-page placeholder; no bind branch changes them.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private final TextView emptyText;
        private final ImageView emptyImage;
        private final RelativeLayout emptyLayout;

        public EmptyViewHolder(Context context, View view) {
            super(view);
            emptyText = (TextView) view.findViewById(R.id.textView191);
            emptyImage = (ImageView) view.findViewById(R.id.imageView50);
            emptyLayout = (RelativeLayout) view.findViewById(R.id.relaEmpty);
        }
    }

    /**
     * Text of the no-more-data marker; no bind branch changes it.
     */
    public static class NoMoreViewHolder extends RecyclerView.ViewHolder {
        private final TextView noMoreText;

        public NoMoreViewHolder(Context context, View view) {
            super(view);
            noMoreText = (TextView) view.findViewById(R.id.tv_no_more_content);
        }
    }

    /**
     * Bottom-line marker with no bound views.
     */
    public static class BottomLineViewHolder extends RecyclerView.ViewHolder {
        public BottomLineViewHolder(Context context, View view) {
            super(view);

        }
    }

    /**
     * Rebuilds the section layout from the response, which must be non-null. Keys are consecutive
     * from 0 through ++index, and each optional section is added only when its list is non-empty.
     * Example: a non-member page with coupons and products but no ads or welfare gives {0:101,
     * 1:104, 2:106}, headerCount 3.
     */
    public void setPageData(GetPurchaseSvipPageResponse pageData1) {
        pageData = pageData1;
        // Lets the welfare section bind again for the new data.
        welfareAdded = false;
        typeMap.clear();
        int index = -1;
        // A member is marked by isSvip "1". Members get the info section, and ads come before
        // products; non-members get the buy section, and products come before ads.
        if (pageData1.getIsSvip() != null && pageData1.getIsSvip().equals("1")) {
            setMode(MODE_FOOT);
            typeMap.put(++index,102);
            if (pageData != null && pageData.getSvipCoupons()!= null&& pageData.getSvipCoupons().size() > 0){
                typeMap.put(++index,104);
            }
            if (pageData != null && pageData.getSvipAds() != null&& pageData.getSvipAds().size() > 0){
                typeMap.put(++index,105);
            }
            if (pageData != null && pageData.getSvipProducts() != null && pageData.getSvipProducts().size() > 0){
                typeMap.put(++index,106);
            }
            if (pageData != null && pageData.getSvipWelfarePics() != null && pageData.getSvipWelfarePics().size() > 0){
                typeMap.put(++index,107);
            }
            // Only footerCount changes here; headerCount keeps its old value but is not read in
            // MODE_FOOT.
            footerCount = typeMap.size();
        } else {
            setMode(MODE_HEAD);
            typeMap.put(++index,101);
            if (pageData != null && pageData.getSvipCoupons() != null&& pageData.getSvipCoupons().size() > 0){
                typeMap.put(++index,104);
            }
            if (pageData != null && pageData.getSvipProducts() != null && pageData.getSvipProducts().size() > 0){
                typeMap.put(++index,106);
            }
            if (pageData != null && pageData.getSvipAds() != null && pageData.getSvipAds().size() > 0){
                typeMap.put(++index,105);
            }
            if (pageData != null && pageData.getSvipWelfarePics() != null && pageData.getSvipWelfarePics().size() > 0){
                typeMap.put(++index,107);
            }
            headerCount = typeMap.size();
        }
        // Full refresh, because the number and types of sections may have changed.
        notifyDataSetChanged();
    }

    public void setListener(SvipPageListener listener1) {
        this.listener = listener1;
    }

    /**
     * Marks the monthly points as claimed and rebinds the first section whose type is 107. typeMap
     * keys are 0..size-1, so the loop visits every section.
     */
    public void refreshIntegralItem() {
        // pageData must already be set. The flag change is what the rebuilt welfare adapter reads.
        pageData.setRecMonthIntegral(true);
        // Clearing the guard lets the welfare bind run again on the coming rebind.
        welfareAdded = false;
        for (int i = 0; i < typeMap.size(); i++) {
            if (107 == typeMap.get(i)) {
                // Sections come first, so a typeMap key is also the adapter position.
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Only switches which count offsets items; setPageData calls it before filling typeMap.
     */
    public void setMode(int mode1) {
        mode = mode1;
    }

    /**
     * Showing restores wrap-content height and full width; hiding uses GONE plus 0x0 params, so
     * the row takes no space in the list.
     */
    public void setViewVisible(View view, boolean visible) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Builds the tabs only while the bar is empty, so later binds reuse the existing tabs and the
     * listener added here. Tab 0 is added as selected, and each tab's view comes from
     * createTabView.
     */
    public void setupTabs(final List<SvipProductRecommendListTopBean> tabs, final SlidingTabLayout tabLayout) {
        if (tabLayout.getTabCount() <= 0){
            tabLayout.setTabTextColors(CommonUtils2.dpToPx(activity,30),CommonUtils2.dpToPx(activity,2));
            for (int i = 0; i < tabs.size(); i++){
                tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(i, tabs.get(i).getName())), i == 0);
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(final TabLayout.Tab tab) {
                    // Reselecting the current tab is reported too. This matters when the tab
                    // requested by setTabIndex is already selected, because select() on it reports
                    // a reselection instead of a selection.
                    if (listener != null && tab != null && tab.getPosition()>=0 && tabs != null && tabs.size() > tab.getPosition()) {
                        listener.onTabSelected(tabs.get(tab.getPosition()), tab.getPosition(), tabFlag);
                        if (tabFlag) {
                            tabFlag = false;
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Highlights the chosen tab's title and resets the others, skipping indexes
                    // the bar does not have.
                    for (int i = 0; i< tabs.size(); i++){
                        if (i == tab.getPosition()){
                            if (tabLayout.getTabCount() > i){
                                TextView textView = ((TextView)tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle));
                                textView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                            }

                        }else{
                            if (tabLayout.getTabCount() > i){
                                TextView textView = ((TextView)tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle));
                                textView.setTextColor(activity.getResources().getColor(R.color.color_333333));
                            }
                        }
                    }
                    // Passes the tab's data object, its index and tabFlag, then clears the flag.
                    // Example: setTabIndex(2) rebinds the bar, tab 2 is selected, the listener
                    // gets (tabs[2], 2, true), and later taps get false.
                    if ( listener != null && tabs.size() > tab.getPosition() && tab.getPosition()>=0) {
                        listener.onTabSelected(tabs.get(tab.getPosition()), tab.getPosition(), tabFlag);
                        if (tabFlag) {
                            tabFlag = false;
                        }
                    }
                }
            });
            // Gives the bar the full screen width to lay its tabs out in.
            tabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(activity));
        }

        // Runs on every bind of the bar while a setTabIndex request is pending. If tabIndex is
        // beyond the tab count, nothing is selected and the flag stays raised.
        if (tabFlag) {
            if (tabLayout.getTabCount() > tabIndex) {
                tabLayout.getTabAt(tabIndex).select();
            }
        }
    }

    /**
     * Opens the privilege detail screen only for a link id that is non-empty and not the literal
     * text "null".
     */
    private void openRightDetail(GetPurchaseSvipPageResponse.SvipPrivilegePicBean data) {
        if (!TextUtils.isEmpty(data.getLinkId()) && !data.getLinkId().equals("null")) {
            Intent intent = new Intent(activity, SvipRightActivity.class);
            intent.putExtra("svip_right_id", data.getLinkId());
            activity.startActivity(intent);
        }
    }

    /**
     * Blocks the purchase with a short toast until the agreement is checked; otherwise the
     * listener's onBuyClick starts it.
     */
    private void onAgreementClick(View v) {
        if (!agreementChecked) {
            ToastUtils.showShort("请先阅读并同意《SVIP会员协议》");
        } else {
            listener.onBuyClick();
        }
    }

    /**
     * Adds rows after the current items. On refresh the list is emptied first, so the new rows
     * start right after the sections. Example: 4 sections, 10 items and 6 added notify positions
     * 14 to 19 with payload "1".
     */
    public void appendItems(List<Object> obj, boolean isRefresh) {
        synchronized (lock) {
            int count = mode == MODE_HEAD ? headerCount : footerCount;
            if (isRefresh) {
                items.clear();
            }
            int originSize = items.size();
            items.addAll(obj);
            notifyItemRangeChanged(count + originSize, obj.size(), "1");
        }
    }

    /**
     * Works only when a tab-bar row exists; otherwise nothing changes. A copy of items is edited
     * and then written back into the same list under the lock.
     */
    public void replaceItems(List<Object> obj, boolean isRefresh) {
        int index = findTopModelPosition();
        if (index == -1){
            return;
        }
        synchronized (lock) {
            List<Object> newList = new ArrayList<>();
            newList.addAll(items);
            // On refresh, product cards and the empty and no-more markers are dropped, while the
            // tab bar, decorated images and bottom line stay in place.
            if (isRefresh) {
                Iterator<Object> it = newList.listIterator();
                while(it.hasNext()){
                    Object data = it.next();
                    if (data instanceof SvipProductRecommendListBean || data instanceof NomoreData || data instanceof EmptyPage) {
                        it.remove();
                    }
                }
            }
            int originSize = items.size();
            newList.addAll(obj);
            items.clear();
            items.addAll(newList);
            // On refresh the change range starts just after the tab-bar row; on append it starts
            // after the old items and covers only the added rows.
            if (isRefresh) {
                notifyItemRangeChanged(index + 1, items.size(), "1");
            } else {
                notifyItemRangeChanged((typeMap.size()) + originSize, obj.size(), "1");
            }
        }
    }
    /**
     * Given to each banner adapter; only banner taps are forwarded, and the other callbacks do
     * nothing.
     */
    private SeckillListener adListener = new SeckillListener() {
        @Override
        public void onBannerClick(AdBrandListModel adBrandListModel) {
            if (listener != null){
                listener.onAdClick(adBrandListModel);
            }
        }

        @Override
        public void onSeckillTab(String productTabId) {

        }

        @Override
        public void onSeckillItemClick(SeckillListMode data) {

        }

        @Override
        public void onSeckillEmpty() {

        }
    };

    /**
     * Requests a tab selection. Rebinding the tab-bar row makes setupTabs select tabIndex and
     * deliver it with flag true. Without a tab-bar row the request stays pending until one is
     * bound.
     */
    public void setTabIndex(int currentTabIndex) {
        this.tabIndex = currentTabIndex;
        tabFlag = true;
        int topModelPosition = findTopModelPosition();
        if (topModelPosition != -1) {
            notifyItemChanged(topModelPosition);
        }
    }
    /**
     * Receives every tap the page rows report. In onTabSelected, flag is true only for the first
     * selection after setTabIndex.
     */
    public interface SvipPageListener {
        void onPrivilegeClick();
        void onLevelClick();
        void onCouponClick(GetPurchaseSvipPageResponse.SvipCouponsBean coupon);
        void onRightsClick();
        void onWelfareMoreClick();
        void onIntegralClick(boolean recMonthIntegral);
        void onCouponsMoreClick();
        void onAgreementSelect();
        void onBuyClick();
        void onBenefitClick();
        void onProductClick(GetPurchaseSvipPageResponse.SvipProductsBean product);
        void onAdClick(AdBrandListModel adBrandListModel);
        void onTabSelected(Object tabObject,int tabIndex,boolean flag);
        void onRecommendClick(Object recommendListBean);
        void onModuleClick(ModuleMapListModel moduleListModel);
        void onModuleAreaClick(ModuleMapListModel moduleListModel, DecorateModuleListModel decorateModelModel);
    }
}
