/*
 * Shows the member's product coupons as tabs: initData requests the coupon types, and on success
 * setupTabs builds one MerchandiseCouponFragment page per type in the view pager with a custom tab
 * view, while an empty type list or a failed request shows the empty view. productTypes and
 * couponListResponse are written by the network callback and read by setupTabs and createTabView,
 * so they must be set before the tabs are built. The right nav icon opens a popup menu leading to
 * the home tab, messages, cart, footprint or customer service; every entry except home first sends
 * a logged-out user to login.
 */
package com.project.struct.fragments.CouponRedemptionCentre;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.MessageActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.FootprintFragment;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.PermissionHelper;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetProductCouponListRequest;
import com.project.struct.network.models.responses.GetProductCouponListResponse;
import com.project.struct.network.models.responses.GetProductCouponListTopBean;
import com.project.struct.network.models.responses.SobotinfoResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;


/**
 * 商品兑换卷父类
 */
public class MerchandiseCouponParentFragment extends BaseStateFragment {

    /**
     * Created on the first setupTabs and kept afterwards; later rebuilds pass the new pages to it
     * through replaceFragments instead of setting another adapter.
     */
    private FragmentListAdapter pagerAdapter;

    @BindView(R.id.mViewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mViewStub)
    ViewStub stubEmpty;
    private View emptyView;

    /**
     * The type at index i supplies both the id passed to page i and the title of tab i.
     */
    private List<GetProductCouponListTopBean> productTypes = new ArrayList<>();
    /**
     * Pages currently handed to the adapter, rebuilt from productTypes on each setupTabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Latest successful response; setupTabs attaches it to every page when its custom product list
     * is non-empty.
     */
    GetProductCouponListResponse couponListResponse;

    @Override
    protected void initData() {
        loadCouponList();
    }

    @Override
    protected void initView(View rootView) {
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setLeftMenuIcon(R.drawable.icon_mechat_bar_back);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setMiddleTitle("商品券");
        mNavbar.setRightIcon(R.drawable.ic_more_operations_black);

    }

    @Override
    protected void initListener() {
        // The left icon finishes the whole host activity rather than only this fragment; the right
        // icon shows the popup anchored to the nav bar.
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                getActivity().finish();
            }

            @Override
            public void onRightMenuClick(View view) {
                super.onRightMenuClick(view);
                showPopupWindow(mNavbar);
            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards each scroll step's page index and fraction to the tab layout's
                // indicator, not only completed page changes.
                mSlidingTabLayout.updateIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchandise_coupon_parent;
    }

    /**
     * A ViewStub can be inflated only once, because inflating removes it from its parent, so the
     * inflated view is cached in emptyView and later calls only make it visible again; the image
     * and text are set just on that first inflation.
     */
    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView = stubEmpty.inflate();
            ImageView imageView = emptyView.findViewById(R.id.imageView50);
            TextView textView = emptyView.findViewById(R.id.textView191);
            imageView.setImageResource(R.mipmap.icon_empty);
            textView.setText("暂无数据");
        }
    }

    /**
     * Before the first showEmptyView nothing has been inflated, so there is nothing to hide.
     */
    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Always asks for page "0" for the member in the current login info, and registers the request
     * through the base fragment's addSubscription.
     */
    private void loadCouponList() {
        GetProductCouponListRequest request = new GetProductCouponListRequest();
        request.setCurrentPage("0");
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        addSubscription(new NetworkApi().getProductCouponList(request, new UploadListener<GetProductCouponListResponse>() {
            @Override
            public void onUploadSuccess(GetProductCouponListResponse response, String tag, String code, String message) {
                // productTypes and couponListResponse are replaced before setupTabs runs because
                // it reads both; an empty type list still rebuilds the pager with no pages before
                // the empty view is shown.
                productTypes.clear();
                productTypes.addAll(response.getProductTypeList());
                couponListResponse = response;
                setupTabs();
                if (response.getProductTypeList().size() == 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            }

            @Override
            public void onUploadFailed(String tag, String code, boolean b) {
                // On failure the tabs and pages from any earlier load stay as they were; only the
                // empty view is shown.
                showEmptyView();
            }

            //进度监听
            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }
        }));
    }

    /**
     * Rebuilds the tab strip and the pager pages from productTypes after each successful load.
     */
    private void setupTabs() {
        if (mSlidingTabLayout != null) {
            mSlidingTabLayout.removeAllTabs();
        }

        // On the first call the list is still empty, so clearing matters only when an adapter
        // already holds earlier pages.
        if (pagerAdapter != null) {
            fragments.clear();
        }

        for (int i = 0; i < productTypes.size(); i++) {
            Fragment merchandiseCouponFragment = new MerchandiseCouponFragment();
            Bundle bundle = new Bundle();

            bundle.putString("merchandise_coupon_type_id", productTypes.get(i).getProductTypeId());
            // The whole response goes in under ProductCouponListResponse only when its custom
            // product list is non-null and non-empty; otherwise pages receive just their type id.
            if (couponListResponse != null && couponListResponse.getProductCustomList() != null && couponListResponse.getProductCustomList().size() > 0) {
                bundle.putSerializable("ProductCouponListResponse", couponListResponse);
            }
            merchandiseCouponFragment.setArguments(bundle);
            fragments.add(merchandiseCouponFragment);
        }

        // Only the first page is asked to reload, since it is the page selected at the end of this
        // method.
        if (fragments.size() > 0) {
            if (fragments.get(0) instanceof MerchandiseCouponFragment) {
                ((MerchandiseCouponFragment) fragments.get(0)).requestReload();
            }
        }
        // One offscreen page per type keeps every page alive while swiping, e.g. 4 types give a
        // limit of 4, more than the 3 other pages.
        mViewpager.setOffscreenPageLimit(productTypes.size());
        // Reusing the adapter keeps a single adapter on the pager; the first call creates it with
        // the child fragment manager, so the pages are owned by this fragment.
        if (pagerAdapter != null) {
            pagerAdapter.replaceFragments(fragments);
        } else {
            pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            mViewpager.setAdapter(pagerAdapter);
        }
        // The loop below reads the tabs present after this link and gives tab i the title of
        // productTypes at i, so tab order must match the page order built above.
        mSlidingTabLayout.setupWithViewPager(mViewpager);
        mSlidingTabLayout.setIndicationColor(R.color.colorPrimaryDark);
        mSlidingTabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 30.0F), CommonUtils2.dpToPx(getActivity(), 2.0F));
        // 设置自定义tab的样式
        for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // 设置初始显示的页面
        if (pagerAdapter.getCount() > 0) {
            // Reached only when there is at least one page, so getChildAt(0) is never called on an
            // empty pager; page 0 is shown and the tab layout's first child view gets the selected
            // state directly.
            mViewpager.setCurrentItem(0);
            mSlidingTabLayout.getChildAt(0).setSelected(true);
        }

        mSlidingTabLayout.refreshLayout();
    }

    /**
     * Inflates one tab view without a parent and titles it from productTypes, so position must be
     * a valid index there; the title colour comes from a colour state list and so follows the
     * tab's selected state.
     */
    public View createTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_coupon, null); // 自定义布局文件
        TextView title = view.findViewById(R.id.homeTitle); // 自定义标题布局
        title.setTextColor(getResources().getColorStateList(R.color.selector_tab_red));
        title.setText(productTypes.get(position).getProductTypeName());
        return view;
    }

    /**
     * Holds the most recently shown menu so each entry's click handler can close it through
     * dismissPopupWindow.
     */
    PopupWindow popupWindow;
    CallAlertDialog customerServiceDialog;
    SobotinfoResponse customerServiceInfo;
    /**
     * Builds a new popup menu on every call; each entry dismisses it before acting.
     */
    private void showPopupWindow(View view) {
        // 获取弹出框的布局文件
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_coupon_center_popwindow, null);
        RelativeLayout relaHome = contentView.findViewById(R.id.rela_home);
        RelativeLayout relaMessage = contentView.findViewById(R.id.rela_message);
        RelativeLayout relaShopCar = contentView.findViewById(R.id.rela_shopcar);
        RelativeLayout relaFoot = contentView.findViewById(R.id.rela_foot);
        RelativeLayout relaCustomerService = contentView.findViewById(R.id.rela_customer_service);
        relaMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
                // Messages, cart, footprint and customer service share this login gate: an empty
                // getMemberId8 opens the login screen with resultLogin set to true and stops
                // there.
                if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                    return;
                }
                Intent messageIntent = new Intent(getActivity(), MessageActivity.class);
                startActivity(messageIntent);
            }
        });
        relaHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
                // Home has no login check and goes through navigateToMainTab with index 0, which
                // maps to homefragment.
                navigateToMainTab(0);
            }
        });
        relaShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
                boolean isBingMobile =  SessionManager.getInstance().getLoginInfo().isBingMobile();
                String mustBeBoundMobile =  SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
                if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                    return;
                }
                // The cart has a second gate after login: if isBingMobile is false and
                // mustBeBoundMobile is "1", the bind-phone screen opens instead, while false with
                // "0" still reaches the cart.
                if (!isBingMobile && "1".equals(mustBeBoundMobile)) {
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("resultLogin", true);
                    intent.putExtra("visitor", true);
                    intent.putExtra("hindeRegist", false);
                    startActivity(intent);
                    return;
                }
                Intent shopcarIntent = new Intent(getActivity(), ShoppingcarActivity.class);
                shopcarIntent.putExtra("nothome", true);
                startActivity(shopcarIntent);
            }
        });
        relaFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
                if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                    return;
                }
                // The footprint screen is shown through switchFragment on the host activity
                // instead of being started as a new activity.
                switchFragment(getActivity(), new FootprintFragment());
            }
        });
        relaCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
                if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                    return;
                }

                // Customer service opens the chat list only when the network is available;
                // otherwise a short toast is shown and nothing opens.
                if (isNetworkAvailable()) {
                    ChatListActivity.startWithMechatId("0");
                } else {
                    ToastUtils.showShort("网络异常，请检查网络连接...");
                }

            }
        });

        // 设置弹出框的宽度和高度
        int width = CommonUtils2.dpToPx(getActivity(), 115.0F);
        // These sizes also set the x offset below: on a 1080 px wide screen where 115 dp and 10 dp
        // convert to 345 and 30 px, the offset is 1080 - 345 - 30 = 705, so with the nav bar
        // starting at the screen's left edge the popup's right side sits 10 dp from the screen's
        // right.
        int height = CommonUtils2.dpToPx(getActivity(), 170.0F);

        // 创建 PopupWindow 对象
        popupWindow = new PopupWindow(contentView, width, height, true);
        // The popup was created focusable by the last constructor argument, so it receives key
        // events such as back while shown.
        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's own views, so the entries' click
        // listeners still fire.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false; // 不拦截触摸事件
            }
        });
        // 设置点击背景时 PopupWindow 消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_main_item));
        // This transparent drawable replaces the one set just above, so the popup layout's own
        // views are all that show.
        Drawable transparentDrawable = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(transparentDrawable);
        // 计算弹出框的横向偏移，使其靠屏幕右侧显示
        int xOffset = CommonUtils.getScreenWidth(getActivity()) - width - CommonUtils2.dpToPx(getActivity(), 10.0F);
        // 显示 PopupWindow
        popupWindow.showAsDropDown(view, xOffset, 0);
    }


    /**
     * 隐藏popwindow
     */
    private void dismissPopupWindow() {
        // Does nothing when no popup has been created yet.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }




    private void saveCustomerServiceInfo(SobotinfoResponse response) {
        customerServiceInfo = response;
    }
    TextResultListener customerServiceCallback = new TextResultListener<SobotinfoResponse>() {
        @Override
        public void onTextChanged(String tag, String message) {
            dismissProgressDialog();
            ToastUtils.showShort(message);
        }

        @Override
        public void onResult(SobotinfoResponse sobotinfoResponse) {
            UserInfoResponse userInfo = SessionManager.getInstance().getUserInfo();
            dismissProgressDialog();
            // Soft type "2" stores the info and requests storage permission with it; any other
            // value shows a call dialog filled with the hotline and work time from the user info,
            // using empty text when either is null.
            if (sobotinfoResponse.getCustomerServiceSoftType().equals("2")) {
                saveCustomerServiceInfo(sobotinfoResponse);
                PermissionHelper.requestStoragePermission(getActivity(), userInfo, sobotinfoResponse, true);
            } else {
                customerServiceDialog = new CallAlertDialog(getActivity(), true);
                customerServiceDialog.show();
                customerServiceDialog.setTitleText("商家未开通客服，请联系平台热线");
                customerServiceDialog.setTitleStyle(0);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_danger_tip);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 设置图标大小
                customerServiceDialog.setTitleDrawables(drawable, null, null, null, getResources().getDimensionPixelOffset(R.dimen.dp_10));
                customerServiceDialog.setTitleSize(16);
                customerServiceDialog.setPositiveText("拨打");
                customerServiceDialog.setCancelColor(R.color.color_333333);
                customerServiceDialog.setPositiveColor(R.color.color_333333);
                customerServiceDialog.setMessageText(SessionManager.getInstance().getUserInfo().getCustomerServiceMobile()==null?"":SessionManager.getInstance().getUserInfo().getCustomerServiceMobile());
                customerServiceDialog.setSubtitle(SessionManager.getInstance().getUserInfo().getCustomerServiceWorkTime()!=null?SessionManager.getInstance().getUserInfo().getCustomerServiceWorkTime():"");
                customerServiceDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.dialPhone(getActivity(), SessionManager.getInstance().getUserInfo().getCustomerServiceMobile());
                        customerServiceDialog.dismiss();
                    }
                });
            }
        }
    };

    /**
     * 页面跳转
     * @param itemId 主页tab的序号
     */
    private void navigateToMainTab(int itemId) {
        // Runs after 100 ms on the nav bar's message queue; the MainActivity intent clears the
        // existing task, so MainActivity becomes its new root, and the host activity is finished
        // as well.
        mNavbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                String currentPage = "homefragment";
                // Index 0 to 4 picks the page key passed as currentPage, e.g. 3 gives
                // shopcarfragment, and any other value keeps the homefragment default.
                switch (itemId) {
                    case 0:
                        currentPage = "homefragment";
                        break;
                    case 1:
                        currentPage = "shopmallfragment";
                        break;
                    case 2:
                        currentPage = "messagefragment";
                        break;
                    case 3:
                        currentPage = "shopcarfragment";
                        break;
                    case 4:
                        currentPage = "minefragment";
                        break;
                    default:
                        break;
                }
                intent.putExtra("currentPage", currentPage);
                startActivity(intent);
                // requireActivity throws IllegalStateException if the fragment was detached during
                // the 100 ms delay, where getActivity would return null.
                requireActivity().finish();
            }
        }, 100L);
    }
}
