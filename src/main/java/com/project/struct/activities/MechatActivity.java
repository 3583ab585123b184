/*
 * Runs a merchant shop screen: a collapsing header with the shop name, collect button and scores,
 * a swipeable set of shop pages, a top tab strip and a bottom tab bar. Shop data comes from
 * shopModel, which calls back into the ShopView methods here. The pages and pagerAdapter exist
 * only after showShopToast runs, so pager-dependent code either guards against null or expects
 * that call first. The app bar's collapse fraction is kept in scrollOffset and read by the tab
 * handlers to swap the first bottom tab between its icon and the shop logo. Results from the
 * search and shop-info screens come back through onActivityResult.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.entities.ShareEntity;
import com.components.views.dialog.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.contract.ShopPresenter;
import com.project.struct.contract.ShopView;
import com.project.struct.fragments.MechatActiveFragment;
import com.project.struct.fragments.MechatAdvanceFragment;
import com.project.struct.fragments.MechatHomeFragment;
import com.project.struct.fragments.MechatProductFragment;
import com.project.struct.fragments.MechatStoryFragment;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MechtShopCouponListModel;
import com.project.struct.network.models.responses.MchtShopInfoResponse;
import com.project.struct.network.models.responses.ShopDecorateInfoResponse;
import com.project.struct.presenter.ShopInfoPresenter;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.DisplayUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import share.ShareHelper;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the ShopView that shopModel reports to, and as the MemberProvider that supplies member
 * and registration ids to the statistics SDK.
 */
public class MechatActivity extends BaseActivity implements ShopView, MemberProvider {
    /**
     * Never created here; attachPresenter sets it, and initViews dereferences it, so it must be
     * attached before initViews runs.
     */
    ShopPresenter shopModel;
    /**
     * Created in initViews and detached in onDestroy; no other use appears in this class.
     */
    ShopInfoPresenter presenter;
    /**
     * Holds the most recently shown more-menu popup so dismissPopup can close it from the item
     * click handlers.
     */
    PopupWindow morePopup;
    /**
     * The five search fields are filled from the search screen's result and sent back to it on the
     * next openSearch; applySearchFilter uses the first non-empty one.
     */
    private String brandId;
    private String searchDesc;
    private String classId;
    private String productTypeId;
    private String searchName;
    /**
     * Page index from the "viewpagerSetCurrentItem" extra, default 0, applied once the pages are
     * built.
     */
    private int initialTab;
    /**
     * Set by requestRefresh and cleared the next time setRefreshing runs, so the home page reloads
     * at most once per request.
     */
    private boolean needsHomeRefresh;
    private String mchtId;
    /**
     * Filled in showShopToast in page order: 0 home, 1 product, 2 active, 3 advance, and 4 story
     * when enabled; showDecorate relies on index 0 being the home page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept parallel to fragments, one title per page, because createTitleView indexes it by tab
     * position.
     */
    List<String> tabTitles = new ArrayList<>();

    @BindView(R.id.searchIcon)
    ImageView searchIcon;
    @BindView(R.id.tv_mechat_name)
    TextView tv_mechat_name;
    @BindView(R.id.tv_savemechat)
    TextView tv_savemechat;
    @BindView(R.id.img_more)
    ImageView img_more;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.bottom_tablayout)
    TabLayout bottom_tablayout;
    /**
     * Null until showShopToast builds the pages.
     */
    private FragmentListAdapter pagerAdapter;
    @BindView(R.id.mSlidingTabLayout)
    TabLayout mSlidingTabLayout;
    @BindView(R.id.mViewpager)
    NoScrollViewPager mViewpager;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bar_back)
    ImageView bar_back;
    @BindView(R.id.tv_manage_self)
    TextView tvManageSelf;
    @BindView(R.id.tv_product_introduct)
    TextView tvProductIntroduct;
    @BindView(R.id.fl_empty)
    FrameLayout fl_empty;
    /**
     * Text view for the empty-state message set by showMessage.
     */
    @BindView(R.id.textView191)
    TextView tv_empty_des;
    @BindView(R.id.mNavbar)
    ImageView mNavbar;

    @BindView(R.id.mCollapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    /**
     * Collapse fraction of the app bar, 0 when fully expanded and 1 when fully collapsed.
     */
    private float scrollOffset = 0;
    /**
     * "1" when the shop is collected and "0" when not; it starts empty, which isCollected treats
     * as not collected, and onDestroy posts it in the refresh event.
     */
    private String collectFlag = "";
    /**
     * Value of the "from" extra, checked in onDestroy to decide whether to post a refresh event.
     */
    private String fromPage = "";

    /**
     * Builds the custom view for one bottom tab. The same layout also holds the img_shoplogo view
     * that updateTabIcon swaps in for tab 0.
     */
    private View createTabView(int iconResId, int textResId) {
        View view = getLayoutInflater().inflate(R.layout.item_seelct_mechat, null);
        ImageView iconView = view.findViewById(R.id.homeIcon);
        TextView textView = view.findViewById(R.id.homeTitle);
        iconView.setImageResource(iconResId);
        textView.setText(textResId);
        return view;
    }

    /**
     * Adds four tabs in fixed order. Positions 0 and 1 switch the pager to pages 0 and 1, position
     * 2 opens search and position 3 opens customer service, as handled in setupListeners. Only the
     * first tab is added as selected.
     */
    private void setupBottomTabs() {
        List<TabItem> regularTabs = new ArrayList<>();
        regularTabs.add(new TabItem(R.drawable.tab_mechat_home, R.string.tab_home));
        regularTabs.add(new TabItem(R.drawable.tab_mechat_product, R.string.tab_mechat_product));
        regularTabs.add(new TabItem(R.drawable.tab_mechat_fenlei, R.string.tab_mechat_fenlei));
        regularTabs.add(new TabItem(R.drawable.tab_mechat_server, R.string.tab_mechat_server));

        for (int i = 0; i < regularTabs.size(); i++) {
            TabItem tabItem = regularTabs.get(i);
            // setupListeners runs before this in initViews, so the selection listener is already
            // registered when the first tab is added as selected.
            bottom_tablayout.addTab(bottom_tablayout.newTab()
                    .setCustomView(createTabView(tabItem.icon, tabItem.title)), i == 0);
        }
    }

    /**
     * Runs after initViews has passed the shop ids to shopModel through updateShopInfo.
     */
    private void initPresenter() {
        shopModel.openShop(getActivity());
    }

    /**
     * Wires the app bar, pager, pull-to-refresh and bottom tab listeners; all of them share
     * scrollOffset and pagerAdapter.
     */
    private void setupListeners() {
        // 监听AppBarLayout的滑动，记录折叠比例
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 使用总滚动范围来正确计算滚动偏移的分数
                float scrollOffset = Math.abs(verticalOffset * 1.0f / appBarLayout.getTotalScrollRange());
                // Writes the field; the local of the same name shadows it inside this method.
                MechatActivity.this.scrollOffset = scrollOffset;
                updateTabIcon(scrollOffset);
            }
        });

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // Only page 0 may show the shop logo, so any other page forces the expanded state
                // and the plain home icon.
                if (position == 0) {
                    updateTabIcon(scrollOffset);
                } else {
                    updateTabIcon(0);
                }
            }

        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh is forwarded to whichever page is showing; each page type has
                // its own reload method.
                int currentPosition = mViewpager.getCurrentItem();
                // A pull before the pages exist does nothing, and the indicator is only stopped
                // when finishRefresh is called.
                if (pagerAdapter == null) return;
                BaseStateFragment currentFragment = (BaseStateFragment) pagerAdapter.getItem(currentPosition);
                if (currentFragment instanceof MechatHomeFragment) {
                    ((MechatHomeFragment) currentFragment).refreshData();
                }else if (currentFragment instanceof MechatProductFragment) {
                    ((MechatProductFragment) currentFragment).loadMoreProducts();
                }else if (currentFragment instanceof MechatActiveFragment) {
                    ((MechatActiveFragment) currentFragment).loadMore();
                }else if (currentFragment instanceof MechatAdvanceFragment) {
                    ((MechatAdvanceFragment) currentFragment).refreshData();
                }else if (currentFragment instanceof MechatStoryFragment) {
                    ((MechatStoryFragment) currentFragment).reload();
                }
            }
        });
        // Tabs 2 and 3 stay selected after they open another screen, so a second tap on them
        // arrives as a reselect; both callbacks therefore handle every position.
        bottom_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselect on tab 0 or 1 expands the header, scrolls that page to the top and
                // shows it.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                    case 1:
                        // Setting the behavior's offset to 0 puts the app bar back in its fully
                        // expanded position; it is only written when the bar is not already there.
                        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                                appBarLayoutBehavior.setTopAndBottomOffset(0);
                            }
                        }
                        // pagerAdapter is only created once setupPages runs, so a tap before the
                        // shop data arrives does nothing more.
                        if (pagerAdapter == null) break;
                        // The tab position is used as the page index, which holds for tabs 0 and 1
                        // only.
                        BaseStateFragment currentFragment = (BaseStateFragment) pagerAdapter.getItem(position);
                        if (currentFragment instanceof MechatHomeFragment) {
                            ((MechatHomeFragment) currentFragment).scrollToTop();
                        }else if (currentFragment instanceof MechatProductFragment) {
                            ((MechatProductFragment) currentFragment).showBanner();
                        }else if (currentFragment instanceof MechatActiveFragment) {
                            ((MechatActiveFragment) currentFragment).scrollToTop();
                        }else if (currentFragment instanceof MechatAdvanceFragment) {
                            ((MechatAdvanceFragment) currentFragment).scrollToTop();
                        }else if (currentFragment instanceof MechatStoryFragment) {
                            ((MechatStoryFragment) currentFragment).scrollToTop();
                        }
                        mViewpager.setCurrentItem(position);
                        break;
                    case 2:
                        openSearch();
                        break;
                    case 3:
                        //客服
                        if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
                            Intent intentShop = new Intent(getActivity(), LoginNewActivity.class);
                            startActivity(intentShop);
                            return;
                        }
                        String shopName = tv_mechat_name.getText().toString();
                        // Uses whatever shop name is currently shown, which is empty text before
                        // showShop runs.
                        ChatListActivity.startWithTitle(mchtId, shopName);
                        break;
                }

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Same routing as a reselect, but without resetting the header or scrolling the
                // page.
                int position = tab.getPosition();

                switch (position) {
                    case 0:
                    case 1:
                        // Tab 0 restores the logo-or-icon state from the current collapse
                        // fraction, while tab 1 always shows the plain home icon.
                        if (position == 0) {
                            updateTabIcon(scrollOffset);
                        } else {
                            updateTabIcon(0);
                        }
                        mViewpager.setCurrentItem(position);
                        break;
                    case 2:
                        openSearch();
                        break;
                    case 3:
                        //客服
                        if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
                            Intent intentShop = new Intent(getActivity(), LoginNewActivity.class);
                            startActivity(intentShop);
                            return;
                        }
                        String shopName = tv_mechat_name.getText().toString();
                        ChatListActivity.startWithTitle(mchtId, shopName);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }


    // 打开搜索页面
    private void openSearch() {
        // Sends the current filters so the search screen starts from them; request code 12018
        // routes the result to applySearchFilter in onActivityResult.
        Intent intent = new Intent(getActivity(), MechatSearchActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("mchtId", shopModel.getShopId());
        intent.putExtra("repStatus", shopModel.getShopName());
        intent.putExtra("classId", classId);
        intent.putExtra("productTypeId", productTypeId);
        intent.putExtra("searchName", searchName);
        intent.putExtra("searchNameDes", searchDesc);
        startActivityForResult(intent, 12018);
    }

    // 打开店铺详情
    private void openShopInfo() {
        // Request code 12019 makes onActivityResult read the returned "isCollect" flag and update
        // the collect button.
        Intent iShoopInfo = new Intent(getActivity(), MechatInfoActivity.class);
        iShoopInfo.putExtra("ShopInfoResponse", shopModel.getShopInfo());
        iShoopInfo.putExtra("mchtId", shopModel.getShopId());
        startActivityForResult(iShoopInfo, 12019);
    }

    // 返回操作
    private void onBackClick(View view) {
        finish();
    }

    // 处理搜索结果
    private void applySearchFilter() {
        // Expects the pages to exist, since it reads page 1 from pagerAdapter. The first non-empty
        // filter wins in the order brandId, classId, productTypeId, searchName; with all empty the
        // product page loads everything.
        Fragment fragment = pagerAdapter.getItem(1);
        if (fragment instanceof MechatProductFragment) {
            if (!TextUtils.isEmpty(brandId)) {
                //品牌
                ((MechatProductFragment) fragment).requestByKeyword(brandId);
            } else if (!TextUtils.isEmpty(classId)) {
                //品类
                ((MechatProductFragment) fragment).requestByBrand(classId);
            } else if (!TextUtils.isEmpty(productTypeId)) {
                //分类
                ((MechatProductFragment) fragment).requestByClass(productTypeId);
            } else if (!TextUtils.isEmpty(searchName)) {
                //搜索词
                ((MechatProductFragment) fragment).requestByProductType(searchName);
            } else {
                ((MechatProductFragment) fragment).loadAllProducts();
            }
        }
        // Switches to the product page whatever filter was applied, even if page 1 is not a
        // product fragment.
        mViewpager.setCurrentItem(1);
    }


    // 显示更多菜单
    private void showMorePopup(View view) {
        // 创建 PopupWindow 的布局
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_mechat_popwindow, null);

        // Inflates a new popup on every call and wires each menu row to its screen; morePopup is
        // replaced each time.
        LinearLayout ll_pop = popupView.findViewById(R.id.ll_pop);
        // 首页
        RelativeLayout rela_home = popupView.findViewById(R.id.rela_home);

        //消息
        RelativeLayout rela_message = popupView.findViewById(R.id.rela_message);
        //购物车
        RelativeLayout rela_shopcar = popupView.findViewById(R.id.rela_shopcar);
        //收藏
        RelativeLayout rela_collect = popupView.findViewById(R.id.rela_collect);
        //店铺信息
        RelativeLayout rela_mechatinfo = popupView.findViewById(R.id.rela_mechatinfo);

        //分享
        RelativeLayout rela_sahre = popupView.findViewById(R.id.rela_sahre);
        // The shop-info row is also hidden while shop info has not loaded, because openShopInfo
        // passes that info to the next screen.
        ll_pop.setBackgroundResource(R.drawable.bg_macht_popwindow_center);
        // 自营店铺不显示店铺信息按钮
        if (shopModel == null || shopModel.getShopInfo() == null || "1".equals(shopModel.getShopInfo().getManageSelf())) {
            rela_mechatinfo.setVisibility(View.GONE);
        } else {
            rela_mechatinfo.setVisibility(View.VISIBLE);
        }
        rela_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a required but missing phone binding goes to the bind
                // screen first, then a missing member id goes to login, then any unbound phone
                // goes to the bind screen with different extras. Only the last branch, which opens
                // messages, closes the popup.
                String memberID = SessionManager.getInstance().getMemberId8();
                SessionManager.getInstance().getUserType();
                boolean phoneStatus = SessionManager.getInstance().getLoginInfo().isBingMobile();
                String phoneSwitch = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();

                if (!phoneStatus && "1".equals(phoneSwitch)) {
                    Intent iBankMobile = new Intent(getActivity(), BindPhoneActivity.class);
                    iBankMobile.putExtra("resultLogin", true);
                    iBankMobile.putExtra("visitor", true);
                    iBankMobile.putExtra("hindeRegist", false);
                    startActivity(iBankMobile);
                    return;
                }
                if (TextUtils.isEmpty(memberID)) {
                    Intent iLoginN = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(iLoginN);
                } else if (!phoneStatus) {
                    Intent iBank2 = new Intent(getActivity(), BindPhoneActivity.class);
                    iBank2.putExtra("isFromMain", true);
                    iBank2.putExtra("visitor", true);
                    iBank2.putExtra("hindeRegist", true);
                    startActivity(iBank2);
                } else {
                    Intent iMessage = new Intent(getActivity(), MessageActivity.class);
                    startActivity(iMessage);
                    dismissPopup();
                }
            }
        });

        rela_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到首页 Tab
                navigateToMainTab(0);
                dismissPopup();
            }
        });

        // The cart row checks only the required phone binding, not login; the popup is closed only
        // when the cart opens.
        rela_shopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean phoneStatus = SessionManager.getInstance().getLoginInfo().isBingMobile();
                String phoneSwitch = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();

                if (!phoneStatus && "1".equals(phoneSwitch)) {
                    Intent iBankMobile = new Intent(getActivity(), BindPhoneActivity.class);
                    iBankMobile.putExtra("resultLogin", true);
                    iBankMobile.putExtra("visitor", true);
                    iBankMobile.putExtra("hindeRegist", false);
                    startActivity(iBankMobile);
                } else {
                    Intent iShopcar = new Intent(getActivity(), ShoppingcarActivity.class);
                    iShopcar.putExtra("nothome", true);
                    startActivity(iShopcar);
                    dismissPopup();
                }
            }
        });

        rela_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the collection list with no login check and closes the popup.
                Intent iCollect = new Intent(getActivity(), CollectActivity.class);
                startActivity(iCollect);
                dismissPopup();
            }
        });

        // Opens the shop info screen for result and closes the popup.
        rela_mechatinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShopInfo();
                dismissPopup();
            }
        });

        rela_sahre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the shop info has loaded there is nothing to share.
                MchtShopInfoResponse entity = shopModel.getShopInfo();
                // Nothing happens while shop info has not loaded, since the share title, text, URL
                // and logo all come from it.
                if (entity == null) return;
                // Writes the shop logo drawable to a file whose path goes to the share dialog as
                // its image.
                String filePath = CommonUtils.saveShareImage(getActivity(), R.drawable.comment_shop_logo);

                ShareDialog shareDialog = new ShareDialog();
                shareDialog.setPlatformVisibility(true, false, false, true, false, false);
                shareDialog.setShareData(entity.getShopShareTitle(), entity.getShopShareContent(), entity.getShopShareUrl(), entity.getShopShareLogo(), "", "", 0, filePath);

                // The chosen platform's share entity is passed straight to ShareHelper with a null
                // third argument.
                shareDialog.setShareCallback(shareEntity -> {
                    // 分享回调逻辑
                    shareWithPlatform(shareEntity);
                });
                shareDialog.showDialog(getSupportFragmentManager());
                // The popup closes once the dialog is shown; the share is then recorded with
                // action code "6", the current member id and the shop id.
                dismissPopup();

                // 统计分享行为
                StatisticsSdk.getAnyInstance().trackPageViewAction(
                        MechatActivity.this.hashCode(),
                        SessionManager.getInstance().getLoginInfo().getMemberId(),
                        "6",
                        mchtId,
                        SessionManager.getInstance().getRegistrationId()
                );
            }

            private void shareWithPlatform(ShareEntity shareEntity) {
                // 分享到平台的逻辑
                ShareHelper.shareByPlatform(getActivity(), shareEntity, null);
            }
        });

        // 获取自定义宽度和高度
        int width = DisplayUtils.dpToPx(getActivity(), 115.0F);
        // Popup size is fixed at 115 by 210 dp, converted to pixels for this screen.
        int height = DisplayUtils.dpToPx(getActivity(), 210.0F);

        // The final true makes the popup focusable, so it takes touch and key input while open.
        morePopup = new PopupWindow(popupView, width, height, true);
        morePopup.setTouchable(true);
        // Returning false lets every touch reach the popup's own views.
        morePopup.setTouchInterceptor((v, event) -> false);
        // A background drawable lets taps outside the popup dismiss it; the transparent drawable
        // set just below replaces this one.
        morePopup.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.select_main_item));

        ColorDrawable colorDrawable = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
        morePopup.setBackgroundDrawable(colorDrawable);
        // 显示 PopupWindow 在按钮下方
        int offsetX = DisplayUtils.dpToPx(getActivity(), 35.0F); // 将 35dp 转换为 px
        // Anchors the popup below the more button and moves it 35dp to the left of the button's
        // left edge.
        morePopup.showAsDropDown(view, -offsetX, 0);
    }

    // 跳转到 MainActivity 的指定 Tab
    private void navigateToMainTab(int tabIndex) {
        // Runs 100ms later, then starts MainActivity as the root of a new task with the chosen
        // page and finishes this screen. An index outside 0 to 4 keeps the "homefragment" default.
        mAppBarLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MechatActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                String currentPage = "homefragment";

                switch (tabIndex) {
                    case 0: // 首页
                        currentPage = "homefragment";
                        break;
                    case 1: // 商城
                        currentPage = "shopmallfragment";
                        break;
                    case 2: // 消息
                        currentPage = "messagefragment";
                        break;
                    case 3: // 购物车
                        currentPage = "shopcarfragment";
                        break;
                    case 4: // 我的
                        currentPage = "minefragment";
                        break;
                }

                intent.putExtra("currentPage", currentPage); // 传递当前页面标识符
                startActivity(intent);
                finish(); // 关闭 MechatActivity, 返回 MainActivity
            }
        }, 100);
    }

    /**
     * Safe to call before any popup has been shown.
     */
    private void dismissPopup() {
        if (morePopup != null) {
            morePopup.dismiss();
        }
    }

    // 更新Tab的图标和文本显示
    private void updateTabIcon(float scrollOffset) {
        // Reads tab 0 without a null check, so it expects setupBottomTabs to have added the tabs.
        TabLayout.Tab tab = bottom_tablayout.getTabAt(0);
        View customView = tab.getCustomView();
        if (customView != null) {
            ImageView icon = customView.findViewById(R.id.homeIcon);
            TextView title = customView.findViewById(R.id.homeTitle);
            GifImageView shoplogo = customView.findViewById(R.id.img_shoplogo);
            // The logo appears only when the fraction is exactly 1, meaning the offset equals the
            // full range, and page 0 is showing; otherwise the icon and title come back.
            if (scrollOffset == 1 && mViewpager.getCurrentItem() == 0) {
                // 完全折叠且在首页时显示店铺头像
                icon.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                shoplogo.setVisibility(View.VISIBLE);
                // Before shop info loads, the logo view is shown with whatever image it already
                // had.
                if (shopModel.getShopInfo() != null) {
                    ImageLoader.loadRoundedCorners(shopModel.getShopInfo().getShopLogo(), shoplogo, 50, R.drawable.comment_shop_logo);
                }
            } else {
                // 其他情况显示“首页”图标和文字
                icon.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                shoplogo.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Reloads the shop data and marks the home page for one reload, which setRefreshing performs
     * and then clears the flag.
     */
    public void requestRefresh() {
        needsHomeRefresh = true;
        shopModel.loadShop();
    }

    /**
     * Returns quietly when the refresh layout is not bound.
     */
    public void finishRefresh() {
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();

    }

    /**
     * Called once per top tab in showShopToast; the position must be below tabTitles.size(), which
     * holds because the tab count follows the adapter, built from the fragments list that
     * tabTitles mirrors.
     */
    public View createTitleView(int position) {
        View titleView = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_coupon, null);

        TextView categoryTitle = titleView.findViewById(R.id.homeTitle);
        categoryTitle.setTextColor(getResources().getColor(R.color.white));
        categoryTitle.setText(tabTitles.get(position)); // 设置文本

        return titleView; // 返回自定义的视图
    }

    /**
     * Decoration is applied only when isPermiss is true, and it is cast onto page 0, so the pages
     * must already exist.
     */
    @Override
    public void showDecorate(boolean isPermiss, ShopDecorateInfoResponse response) {
        if (isPermiss) {
            ((MechatHomeFragment) fragments.get(0)).applyDecorate(response);
        }
    }

    /**
     * True only for "1"; the initial empty flag and "0" both give false.
     */
    public boolean isCollected() {
        return collectFlag.equals("1");
    }

    @Override
    protected void initViews() {
        super.initViews();
        mchtId = getIntent().getStringExtra("mchtId");
        String mchtCode = getIntent().getStringExtra("mchtCode");
        initialTab = getIntent().getIntExtra("viewpagerSetCurrentItem", 0);
        presenter = new ShopInfoPresenter(this);
        shopModel.updateShopInfo(mchtId, mchtCode);
        // Above KitKat, the translucent flag is cleared and the layout is drawn behind the status
        // bar; from Lollipop the bar itself is also made transparent so the header shows through.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // App 布局沉浸状态栏
            final Window window = getWindow();
            final int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.clearFlags(flagTranslucentStatus);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(false, this, true);

        // 动态设置高度
        int statusBarHeight = DisplayUtils.getStatusBarHeight(this);
        // The header grows by the status bar height because content now starts under the bar. For
        // example, 110dp at 330px plus a 72px status bar gives 402px.
        ViewGroup.LayoutParams params = mAppBarLayout.getLayoutParams();
        params.width = CommonUtils.getScreenWidth(this);
        // 额外加上状态栏的高度
        params.height = DisplayUtils.dpToPx(this, 110.0F) + statusBarHeight;
        mAppBarLayout.setLayoutParams(params);

        // 动态设置 CollapsingToolbarLayout 的高度
        ViewGroup.LayoutParams collapsingToolbarParams = mCollapsingToolbarLayout.getLayoutParams();
        collapsingToolbarParams.width = CommonUtils.getScreenWidth(this);
        // Matches the app bar height so the collapsing layout fills it exactly.
        collapsingToolbarParams.height = statusBarHeight + DisplayUtils.dpToPx(this, 110.0F);
        mCollapsingToolbarLayout.setLayoutParams(collapsingToolbarParams);

        fromPage = getIntent().getStringExtra("from");

        // This drawable is painted behind the status bar area once the toolbar collapses.
        mCollapsingToolbarLayout.setStatusBarScrim(ResourcesCompat.getDrawable(getResources(), R.mipmap.ico_mechat_default_top_bg, getTheme()));


        initPresenter();
        setupListeners();
        setupBottomTabs();
    }

    @Override
    public String getPageCode() {
        // Fixed page code this screen reports to the base activity.
        return "59";
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getSubtitleText() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechat;
    }

    @Override
    public String getExtraText() {
        return null;
    }

    @Override
    public JSONObject getExtraJson() throws JSONException {
        return null;
    }


    /**
     * Opens the mall search list with only the given text; the other filters are sent blank and
     * the stored ones are left unchanged. A fade is used for the transition.
     */
    public void openSearchMall(String mallContent) {
        Intent iSearch = new Intent(getActivity(), MechatSearchMallListActivity.class);
        iSearch.putExtra("repStatus", shopModel.getShopName());
        iSearch.putExtra("mchtId", mchtId);
        iSearch.putExtra("brandId", "");
        iSearch.putExtra("classId", "");
        iSearch.putExtra("productTypeId", "");
        iSearch.putExtra("searchName", mallContent);
        iSearch.putExtra("searchNameDes", "");
        getActivity().startActivity(iSearch);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public String getMchtId() {
        // Reads the intent each time instead of using the mchtId field; both come from the same
        // extra.
        return getIntent().getStringExtra("mchtId");
    }

    @Override
    public void attachPresenter(ShopPresenter shopModel) {
        // The only place shopModel is set.
        this.shopModel = shopModel;
    }

    @Override
    public String getMemberId4() {
        // Member id from the logged-in session, supplied to MemberProvider callers.
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    public String getRegistrationId() {
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public void showShopInfo(String shopName, String shopLogo) {
        // Expects the pages to exist. It passes the shop name and logo to every page, each type
        // through its own method.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment instanceof MechatProductFragment) {
                ((MechatProductFragment) fragment).applyFilter(shopName, shopLogo);
            } else if (fragment instanceof MechatAdvanceFragment) {
                ((MechatAdvanceFragment) fragment).loadShop(shopName, shopLogo);
            } else if (fragment instanceof MechatActiveFragment) {
                ((MechatActiveFragment) fragment).requestPage(shopName, shopLogo);
            } else if (fragment instanceof MechatHomeFragment) {
                ((MechatHomeFragment) fragment).loadShop(shopName, shopLogo);
            } else if (fragment instanceof MechatStoryFragment) {
                ((MechatStoryFragment) fragment).applyParams(shopName, shopLogo);
            }
        }
    }

    @Override
    public void showError(String msg) {
        //店铺背景
        if (!TextUtils.isEmpty(msg)) {
            // A non-empty message is loaded as the header background with the default image as
            // placeholder; an empty one sets the default image directly.
            ImageLoader.loadBackgroundWithPlaceholder(msg, mAppBarLayout, R.mipmap.ico_mechat_default_top_bg);
        } else {
            mAppBarLayout.setBackgroundResource(R.mipmap.ico_mechat_default_top_bg);
        }
    }

    @Override
    public void showShopToast(String storyEnabled) {
        // Builds the pages: four fixed ones, each given the shop id in its arguments, plus a story
        // page when storyEnabled is "1". The titles are added in the same order as the fragments.
        tabTitles.add("首页");
        tabTitles.add("商品");
        tabTitles.add("特卖");
        tabTitles.add("上新");
        Fragment homeFragment = new MechatHomeFragment();
        Bundle homeArgs = new Bundle();
        homeArgs.putString("mchtId", shopModel.getShopId());
        homeFragment.setArguments(homeArgs);
        Fragment productFragment = new MechatProductFragment();
        Bundle productArgs = new Bundle();
        productArgs.putString("mchtId", shopModel.getShopId());
        productFragment.setArguments(productArgs);
        Fragment activeFragment = new MechatActiveFragment();
        Bundle activeArgs = new Bundle();
        activeArgs.putString("mchtId", shopModel.getShopId());
        activeFragment.setArguments(activeArgs);
        Fragment advanceFragment = new MechatAdvanceFragment();
        Bundle advanceArgs = new Bundle();
        advanceArgs.putString("mchtId", shopModel.getShopId());
        advanceFragment.setArguments(advanceArgs);
        fragments.add(homeFragment);
        fragments.add(productFragment);
        fragments.add(activeFragment);
        fragments.add(advanceFragment);
        // 开启店铺故事时追加故事页
        if (!TextUtils.isEmpty(storyEnabled) && "1".equals(storyEnabled)) {
            tabTitles.add("故事");
            Fragment storyFragment = new MechatStoryFragment();
            Bundle storyArgs = new Bundle();
            storyArgs.putString("mchtId", shopModel.getShopId());
            storyFragment.setArguments(storyArgs);
            fragments.add(storyFragment);
        }
        // Keeping every page alive means pagerAdapter.getItem(i) returns the live instances
        // that the callbacks above cast and call.
        mViewpager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per page, and the loop below swaps each tab for a
        // custom title view.
        mSlidingTabLayout.setupWithViewPager(mViewpager);
        mSlidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTitleView(i));
            }
        }
        // ViewPager clamps an index beyond the last page, so an initialTab of 4 without a story
        // page shows page 3.
        mViewpager.setCurrentItem(initialTab);
    }

    @Override
    public boolean isActive() {
        // Reports inactive once finishing has started.
        return !isFinishing();
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    @Override
    public void hideLoading() {
        showProgressDialog();
    }

    @Override
    public void showMessage(String msg) {
        // Shows the empty panel with the message and hides the whole header; the nav icon then
        // closes the screen.
        fl_empty.setVisibility(View.VISIBLE);
        mNavbar.setOnClickListener(view -> onBackClick(view));
        tv_empty_des.setText(msg);
        mAppBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }

    @Override
    public String getMchtIdFromIntent() {
        return getIntent().getStringExtra("mchtId");
    }

    @Override
    public void showEmpty() {
        // Opens login with "resultLogin" set.
        Intent iLoginN2 = new Intent(getActivity(), LoginNewActivity.class);
        iLoginN2.putExtra("resultLogin", true);
        startActivity(iLoginN2);
    }

    /**
     * Coupons and decoration come straight from shopModel; nothing is cached here.
     */
    public List<MechtShopCouponListModel> getCoupons() {
        return shopModel.getCoupons();
    }

    public ShopDecorateInfoResponse getShopDecorate() {
        return shopModel.getDecorateInfo();
    }

    @Override
    public void showShop(MchtShopInfoResponse model) {
        // Button text and collectFlag both come from the shop's collected state, which
        // setRefreshing later updates.
        tv_mechat_name.setText(model.getShopName());
        String shopState = model.isCollectuonShop() ? "已收藏" : "收藏";
        collectFlag = model.isCollectuonShop() ? "1" : "0";
        tv_savemechat.setText(shopState);
        if ("1".equals(model.getManageSelf())) {
            tvManageSelf.setVisibility(View.VISIBLE);
        } else {
            tvManageSelf.setVisibility(View.GONE);
        }
        // The scores are joined into one line with no separator after a real score, while a
        // missing one becomes "5.00" plus three spaces. For example, 4.8 with the other two
        // missing gives "商品描述：4.8卖家服务：5.00   物流服务：5.00   ".
        StringBuffer buffer = new StringBuffer();
        buffer.append("商品描述：");
        if (!TextUtils.isEmpty(model.getProductAvgScore())) {
            buffer.append(model.getProductAvgScore());
        } else {
            buffer.append("5.00   ");
        }
        buffer.append("卖家服务：");
        if (!TextUtils.isEmpty(model.getMchtAvgScore())) {
            buffer.append(model.getMchtAvgScore());
        } else {
            buffer.append("5.00   ");
        }
        buffer.append("物流服务：");
        if (!TextUtils.isEmpty(model.getWuliuAvgScore())) {
            buffer.append(model.getWuliuAvgScore());
        } else {
            buffer.append("5.00   ");
        }
        tvProductIntroduct.setText(buffer);

    }

    /**
     * The shop name and imgRight both open shop info. The collect button reloads the shop through
     * shopModel and records action code "7" for the shop.
     */
    @OnClick({R.id.img_more, R.id.searchIcon, R.id.tv_savemechat, R.id.tv_mechat_name, R.id.imgRight, R.id.ll_search, R.id.bar_back})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_mechat_name:
            case R.id.imgRight:
                openShopInfo();
                break;
            case R.id.img_more:
                // 显示更多菜单
                showMorePopup(img_more);
                break;
            case R.id.tv_savemechat:
                shopModel.loadShop();
                StatisticsSdk.getAnyInstance().trackPageViewAction(MechatActivity.this.hashCode(),
                        SessionManager.getInstance().getLoginInfo().getMemberId(), "7", mchtId, SessionManager.getInstance().getRegistrationId());
                break;
            case R.id.bar_back:
                finish();
                break;
            case R.id.ll_search:
                // 搜索
                openSearch();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, such as a plain back press, changes nothing.
        if (data == null) return;
        // Every filter is replaced by the returned extras; a missing extra becomes null and so
        // counts as empty in applySearchFilter.
        if (requestCode == 12018) {
            brandId = data.getStringExtra("brandId");
            classId = data.getStringExtra("classId");
            productTypeId = data.getStringExtra("productTypeId");
            searchName = data.getStringExtra("searchName");
            searchDesc = data.getStringExtra("searchNameDes");
            applySearchFilter();
        } else if (requestCode == 12019) {
            // A missing flag counts as not collected.
            boolean isCollect = data.getBooleanExtra("isCollect", false);
            // The info page may have been opened before the shop info loaded; the flag is kept
            // in it only once it has.
            if (shopModel.getShopInfo() != null) shopModel.getShopInfo().setCollectuonShop(isCollect);
            shopModel.setFollowed(isCollect);
            // Updates the collect button and flag through the same path shopModel uses.
            setRefreshing(isCollect);
        }
    }


    @Override
    public void setRefreshing(boolean refreshing) {
        // The argument is the collected state: true sets "1" and the "已收藏" label.
        collectFlag = refreshing ? "1" : "0";
        String shopName2 = refreshing ? "已收藏" : "收藏";
        tv_savemechat.setText(shopName2);
        // Expects the pages to exist when a home reload is pending, since it reads page 0 from
        // pagerAdapter.
        if (needsHomeRefresh) {
            needsHomeRefresh = false;
            BaseStateFragment currentFragment = (BaseStateFragment) pagerAdapter.getItem(0);
            if (currentFragment instanceof MechatHomeFragment) {
                ((MechatHomeFragment) currentFragment).reloadData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // 关闭界面后执行相应操作
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals("DynamicShopDetailActivity")) {
            // Only when opened with "from" set to "DynamicShopDetailActivity" does it post a
            // RefreshEvent carrying the shop id and final collect flag.
            EventBus.getDefault().post(new RefreshEvent("0013", mchtId, collectFlag));
        }
        super.onDestroy();
        // Detaches the presenter created in initViews after the base teardown.
        presenter.detachView();
    }

    /**
     * Pairs a drawable id with a string id for one bottom tab.
     */
    private class TabItem {
        private int icon;
        private int title;

        public TabItem(int icon, int title) {
            this.icon = icon;
            this.title = title;
        }
    }
}
