/*
 * Drives a points-mall screen. The nav bar title shows the member's point balance, and beside it
 * sit a vertical category list and a pager with one child fragment per product category. Data
 * comes from a single request in loadIntegralData. The first response that has categories builds
 * the pager and list through setupCategories, and later responses only ask each existing page to
 * reload. The list and pager follow each other in both directions. Top pictures of a response are
 * recorded as exposures with the statistics SDK, and onPictureEvent reports a picture click
 * against those same records.
 */
package com.project.struct.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.HuaweiReceiveActivity;
import com.project.struct.activities.IntegralMallActivity;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.OppoReceiveActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.adapters.IntegralMallCategoryAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.PlaceholderModel;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.IntegralMallRequest;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.IntegralMallProductTypeModel;
import com.project.struct.network.models.responses.IntegralMallResponseModel;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.transformer.PagerTransformer;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntegralMallFragment extends BaseStatisticsFragment{
    /**
     * Filled in by IntegralMallFragment_ViewBinding; frameLayout acts as the empty view, shown on
     * failure, on a null response or when there are no categories.
     */
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.tv_view_integral)
    TextView tvViewIntegral;

    /**
     * Created the first time setupCategories runs past its guard; if one already exists, the new
     * page list is handed to it instead.
     */
    private FragmentListAdapter pagerAdapter;
    /**
     * Being non-null marks the categories as built, so setupCategories returns early and later
     * loads reload the pages instead of rebuilding them.
     */
    private IntegralMallCategoryAdapter categoryAdapter;
    /**
     * Fetched from the statistics SDK by this fragment's hash code the first time it is needed,
     * then reused; exposures are recorded only while it is non-null.
     */
    private PageVisitRecord statisticsSession;
    /**
     * Exposure records for the latest top pictures, matched against a clicked picture in
     * onPictureEvent.
     */
    private List<ActionRecord> pictureExposures = new ArrayList<>();

    /**
     * Pages in category order; index i must match item i of the category adapter, because
     * showNextCategory and onPageSelected index into this list and cast to
     * IntegralMallChildFragment.
     */
    private List<Fragment> childFragments = new ArrayList<>();
    private List<IntegralMallProductTypeModel> productTypes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so the bus stops delivering refresh events to
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The window flags are process-wide for the host activity, so this styling applies to every
     * screen that shares getActivity().
     */
    private void setupStatusBar() {
        //状态栏透明和间距处理
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Above KitKat the layout extends under the status bar, which is then made
            // transparent; setStatusBarColor exists only from API 21, hence the inner check.
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局位于状态栏下方
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);
        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setRightTxtColor(getResources().getColor(R.color.color_333333));
        mNavbar.setRightTxt("签到");
    }

    /**
     * 加载积分商城数据
     *
     * @param loadType 1：另外根据分类数量切换空视图
     */
    private void loadIntegralData(final int loadType) {
        // Both listener callbacks dismiss this dialog; the progress callback does not.
        showProgressDialog();
        String memberId = SessionManager.getInstance().getMemberId8();
        IntegralMallRequest request = new IntegralMallRequest(memberId, "5", String.valueOf(0));
        // The request object returned by the API is passed to the base class's showErrorDialog,
        // and the listener handles the outcome.
        showErrorDialog(new NetworkApi().getSingleIntegralMallActivityList(request, new UploadListener<IntegralMallResponseModel>() {
            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadFailed(String msg, String statusCode, boolean isNetOrServiceError) {
                // A failure shows the empty view whatever loadType was.
                dismissProgressDialog();

                showFrameLayout();
            }

            @Override
            public void onUploadSuccess(IntegralMallResponseModel model, String extra, String url, String key) {
                dismissProgressDialog();
                if (model != null) {
                    // The colour span starts after the two-character prefix and is as long as the
                    // balance's digits. For a balance of 120 it covers indices 2 to 5, that is
                    // exactly "120".
                    SpannableString spannableString = new SpannableString("你有" + model.getIntegral() + "积分");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0FC2D6"));
                    spannableString.setSpan(foregroundColorSpan, 2, String.valueOf(model.getIntegral()).length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mNavbar.setMiddleTitle(spannableString);

                    // loadType 1 (initial load and the submit button) sets the empty view from the
                    // category count straight away. loadType 0, from refreshDate, reaches that
                    // decision only below, and only while categories are not built yet.
                    if (loadType == 1) {
                        if (model.getProductTypeList().size() > 0) {
                            if (frameLayout != null) {
                                frameLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (frameLayout != null) {
                                frameLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Once categories exist, a response only reloads every page and returns here,
                    // so neither the category list nor the exposure records are rebuilt.
                    if (categoryAdapter != null && categoryAdapter.getItemCount() > 0) {
                        for (int i = 0; i < childFragments.size(); i++) {
                            ((IntegralMallChildFragment) childFragments.get(i)).reload();
                        }
                        return;
                    } else {
                        if (model.getProductTypeList().size() > 0) {
                            if (frameLayout != null) {
                                frameLayout.setVisibility(View.GONE);
                            }
                            // The first response with categories builds the list and pager; top
                            // pictures are passed along for banner pages.
                            setupCategories(model.getProductTypeList(), model.getTopPic());
                        } else {
                            if (frameLayout != null) {
                                frameLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Looked up lazily because the SDK may not have a record for this page yet; if
                    // it still returns null, exposure tracking is skipped.
                    if (statisticsSession == null) {
                        statisticsSession = StatisticsSdk.getAnyInstance().getPageViewData(IntegralMallFragment.this.hashCode());
                    }

                    if (statisticsSession != null) {
                        List<BundlePictureResponse> topPic = model.getTopPic();
                        // Cleared before refilling so clicks are matched only against the current
                        // pictures.
                        pictureExposures.clear();
                        for (int i = 0; i < topPic.size(); i++) {
                            BundlePictureResponse response = topPic.get(i);
                            // Each picture gets a record with its list index as the position;
                            // three pictures give positions "0", "1" and "2".
                            ActionRecord record = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(),
                                    statisticsSession.getRecordId(),
                                    "4",
                                    response.getId(),
                                    String.valueOf(i), // position
                                    SessionManager.getInstance().getRegistrationId(),
                                    response);

                            StatisticsSdk.getAnyInstance().trackPageViewDetail(record);

                            pictureExposures.add(record);
                        }
                    }
                } else {
                    // A null model is treated like a failure and shows the empty view.
                    showFrameLayout();
                }
            }
        }));

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // Back delegates to handleBack; the right-hand text opens the sign-in web page, or the
        // login screen when the member cannot use it.
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onBackClick(View v) {
                super.onBackClick(v);
                handleBack();
            }

            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                LoginResponse loginInfo = SessionManager.getInstance().getLoginInfo();
                // An empty member id or a login type of "4" sends the user to the login screen
                // instead of the web page.
                if (TextUtils.isEmpty(loginInfo.getMemberId()) || loginInfo.getType().equals("4")) {
                    Intent intent1 = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(intent1);
                    return;
                }
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("ActionbarTitle", "签到");
                intent.putExtra("URL", SessionManager.getInstance().getSessionKey());
                startActivity(intent);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Keeps the category row for the current page scrolled into view while the pager
                // moves.
                rvCategory.scrollToPosition(position);
            }

            @Override
            public void onPageSelected(int position) {
                // The bounds check ignores positions outside the built pages. Only the first page
                // is created with isLoadData true, so lazyLoad here asks a selected page to load.
                if (childFragments != null && position >= 0 && position < childFragments.size()) {
                    ((IntegralMallChildFragment) childFragments.get(position)).lazyLoad();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvViewIntegral.setOnClickListener(this::onViewIntegralClick);
        tvSubmit.setOnClickListener(this::onSubmitClick);

    }

    private void onViewIntegralClick(View v) {
        // Logged-in members switch to IntegralFragment; others go to login with resultLogin set.
        if (!TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())) {
            switchFragment(getActivity(), new IntegralFragment());
        } else {
            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            startActivity(intent);
        }
    }

    private void onSubmitClick(View v) {
        // Reloads with loadType 1, so the empty view is shown or hidden again from the new
        // category count.
        this.loadIntegralData(1);
    }

    private void showFrameLayout() {
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupCategories(List<IntegralMallProductTypeModel> productTypeList
            , List<BundlePictureResponse> topPicList) {
        // Categories are built at most once; a second call would otherwise append duplicate pages
        // and categories.
        if (categoryAdapter != null) {
            return;
        }

        // disable swiping between pages
        viewPager.setNoScroll(true);

        // Sets up pager
        for (int i = 0; i < productTypeList.size(); i++) {
            // Every category gets a page even when its entry is null, so page indices stay aligned
            // with category indices.
            Fragment fragment = new IntegralMallChildFragment();
            Bundle bundle = new Bundle();
            if (productTypeList.get(i) != null) {
                // True only for the final category; with four categories only index 3 gets true.
                bundle.putBoolean("isLastFragment", productTypeList.size() == i + 1);
                bundle.putString("productTypeId", productTypeList.get(i).getProductTypeId());
                bundle.putString("productTypeName", productTypeList.get(i).getName());
                bundle.putString("decorateInfoId", productTypeList.get(i).getDecorateInfoId());
            }
            // only the first page loads its data right away
            bundle.putBoolean("isLoadData", i == 0);
            productTypes.add(productTypeList.get(i));
            fragment.setArguments(bundle);
            childFragments.add(fragment);
        }

        // A retained pager adapter is given the new list, otherwise a new one is created and
        // attached with the page transformer.
        if (pagerAdapter != null) {
            pagerAdapter.replaceFragments(childFragments);
        } else {
            pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), childFragments);
            viewPager.setPageTransformer(false, new PagerTransformer());
            viewPager.setAdapter(pagerAdapter);
        }
        // The offscreen limit equals the category count, so the pager keeps every page rather than
        // destroying those out of range.
        viewPager.setOffscreenPageLimit(productTypeList.size());

        // Sets up category list
        categoryAdapter = new IntegralMallCategoryAdapter(new GenericItemListener<IntegralMallProductTypeModel>() {
            @Override
            public void onItemSelected(IntegralMallProductTypeModel data) {

            }

            @Override
            public void onItemChanged(int position, IntegralMallProductTypeModel data) {
                // Picking a category moves the pager; pager movement flows back to the list
                // through onPageScrolled.
                viewPager.setCurrentItem(position);
            }
        });
        categoryAdapter.addAll(productTypeList);
        rvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCategory.setAdapter(categoryAdapter);
        // Without an item animator, selection changes redraw at once.
        rvCategory.setItemAnimator(null);

        for (int i = 0; i < productTypeList.size(); i++) {
            IntegralMallProductTypeModel model = productTypeList.get(i);
            IntegralMallChildFragment fragment = (IntegralMallChildFragment) childFragments.get(i);
            // A category with an empty productTypeId receives the response's top pictures as
            // banners, provided there are any.
            if (TextUtils.isEmpty(model.getProductTypeId())) {
                if (topPicList.size() > 0) {
                    fragment.updateBanners(topPicList);
                }
            }
        }

    }

    /**
     * 切换到下一个积分商城分类
     */
    public void showNextCategory() {
        // Swiping is enabled around the programmatic page switch and disabled again afterward.
        viewPager.setNoScroll(false);
        if (categoryAdapter != null) {
            int index = categoryAdapter.getSelectedIndex();
            int childCount = categoryAdapter.getItemCount();
            // Advances only if a next category exists; with five categories and index 2 selected
            // it moves to 3, and at index 4 nothing happens.
            if (viewPager != null && index < childCount - 1) {
                viewPager.setCurrentItem(index + 1, true);
                categoryAdapter.setSelectedIndex(index + 1);
                ((IntegralMallChildFragment) childFragments.get(index + 1)).scrollToTop();
            }
        }
        viewPager.setNoScroll(true);
    }


    /**
     * Any PlaceholderModel posted on the default EventBus refreshes with loadType 0, which does
     * not force the empty-view toggle.
     */
    @Subscribe
    public void refreshDate(PlaceholderModel placeholderModel) {
        this.loadIntegralData(0);
    }


    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageType() {
        return "16";
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integralmall;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected String getTargetId() {
        return "9";
    }

    @Override
    protected String getTargetName() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Registration happens here and is undone in onDestroy, so refresh events reach this
        // fragment only between those points.
        EventBus.getDefault().register(this);
        setupStatusBar();
        initListeners();
    }

    @Override
    protected void initData() {
        // The first load uses loadType 1 so the empty view reflects whether categories came back.
        this.loadIntegralData(1);
    }

    void handleBack() {
        // When hosted by one of these four activities the whole activity is closed; otherwise
        // pushPageTag from the base class handles going back.
        if (getActivity() instanceof JupshReceiveActivity || getActivity() instanceof HuaweiReceiveActivity || getActivity() instanceof OppoReceiveActivity || getActivity() instanceof IntegralMallActivity) {
            getActivity().finish();
        } else {
            pushPageTag();
        }
    }

    public void onPictureEvent(Object object) {
        // Objects other than BundlePictureResponse are ignored; the click is reported together
        // with the current exposure list.
        if (object instanceof BundlePictureResponse) {
            BundlePictureResponse response = (BundlePictureResponse) object;

            // Report the picture to the statistics SDK
            StatisticsSdk.getAnyInstance().trackPageViewDetailClick(pictureExposures, response);
        }
    }
}
