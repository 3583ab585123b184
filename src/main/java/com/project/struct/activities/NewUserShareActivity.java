/*
 * Shows the new-user offer page: an optional top picture, a seckill block and a paged product
 * list, plus a coupon claim flow that may first send the user through login or phone binding.
 * setupWindow builds the views, then loadSecKillData fetches the seckill model, rebuilds dataList
 * and chains into loadProducts, whose callback adds the product page and pushes dataList into the
 * adapter. Pull-to-refresh restarts that chain at page 0, while load-more clears dataList so that
 * only the next page's products are appended. A Handler task ticks the adapter's countdowns every
 * second until onDestroy removes it, and the top banner is recorded with the statistics SDK for
 * later click tracking.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.NewUserSecKillAdapter;
import com.project.struct.callbacks.SingleNewEnjoyListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.NewUserSecondkillModel;
import com.project.struct.models.SingleNewEnjoyModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.NewUserCoupon;
import com.project.struct.network.models.responses.SingleNewEnjoyResponse;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.NewUserCouponDialog;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NewUserShareActivity extends BaseActivity implements MemberProvider {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;

    private GridLayoutManager layoutManager;
    private NewUserSecKillAdapter adapter;
    /**
     * Holds the current top banner's action record. It is refilled on each seckill load and sent
     * again as a click when the user asks for the coupon.
     */
    private List<ActionRecord> pendingStatData = new ArrayList<>();

    /**
     * Items handed to the adapter on the next append. On page 0 it holds the top picture string,
     * the seckill model and the products; on later pages it holds only that page's products.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Zero-based page counter sent with each product request. A value of 0 also makes the product
     * callback clear the adapter before appending.
     */
    private int pageIndex = 0;
    private String pageNo = "1";
    /**
     * Item count of the most recent product page. Load-more stops once it falls below the value
     * parsed from pageSize.
     */
    private int lastPageCount = 0;
    private String pageSize = String.valueOf(10);//每页默认条数
    private int listTotal = 0;
    @BindView(R.id.viewStub)
    ViewStub stubEmpty;
    /**
     * Latest seckill response. It stays null until a seckill request succeeds, which skips the
     * seckill branches in loadProducts.
     */
    NewUserSecondkillModel secKillModel;

    View emptyView;
    TextView goShoppingView;
    /**
     * Page-view record fetched once from the statistics SDK, keyed by this activity's hashCode,
     * and reused for every banner record.
     */
    private PageVisitRecord statisticalSession;
    /**
     * URL of the first top picture, or empty. The click record in onEnjoyEmpty is only sent when
     * this is non-empty.
     */
    private String topPicUrl;

    SingleNewEnjoyListener itemListener = new SingleNewEnjoyListener() {
        @Override
        public void onEnjoyLoaded(SingleNewEnjoyModel data) {
            // The product opens only when the mobile is bound or binding is not required (flag
            // other than "1"). Otherwise the bind screen starts without waiting for a result.
            boolean isActivate = SessionManager.getInstance().getLoginInfo().isBingMobile();
            String mustBound = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
            SessionManager.getInstance().getUserType();
            if (!isActivate && "1".equals(mustBound)) {
                Intent bindIntent = new Intent(getActivity(), BindPhoneActivity.class);
                bindIntent.putExtra("visitor", true);
                bindIntent.putExtra("hindeRegist", true);//隐藏主动注册,
                startActivity(bindIntent);
            } else {
                Intent intent = new Intent(NewUserShareActivity.this, ProductDetailActivity.class);
                intent.putExtra("propValId", data.getProductId());
                intent.putExtra("productType", String.valueOf(data.getType()));
                startActivity(intent);
            }
        }

        @Override
        public void onEnjoyEmpty() {
            String userType = SessionManager.getInstance().getUserType();
            boolean isActivate = SessionManager.getInstance().getLoginInfo().isBingMobile();
            String mustBound = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
            if (TextUtils.isEmpty(userType)) {
                Intent loginIntent = new Intent(getActivity(), LoginNewActivity.class);
                loginIntent.putExtra("resultLogin", true);
                loginIntent.putExtra("hindeRegist", true);//隐藏主动注册
                startActivityForResult(loginIntent, 20171);
            } else if (!isActivate && "1".equals(mustBound)) {
                Intent bindIntent = new Intent(getActivity(), BindPhoneActivity.class);
                bindIntent.putExtra("visitor", true);
                bindIntent.putExtra("hindeRegist", true);//隐藏主动注册,
                startActivityForResult(bindIntent, 20178);
            } else {
                requestCoupon();
            }

            // Runs whichever branch was taken above, but only after a seckill load has stored a
            // record and a non-empty banner URL.
            if (pendingStatData.size() > 0 && !TextUtils.isEmpty(topPicUrl)) {
                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(pendingStatData, topPicUrl);
            }
        }

        @Override
        public void onEnjoyRetry() {
            // Opens the seckill page as a new screen; this activity stays beneath it.
            Intent intent = new Intent(getActivity(), NewUserSeckillActivity.class);
            startActivity(intent);
        }
    };

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void loadProducts() {
        // Requests one product page with the current pageNo, pageSize and pageIndex. Each result
        // path ends with finishLoadingMore and closing the progress dialog, unless
        // mAutoLoadRecycler is already null, in which case the callback returns early.
        RequestApi.getSingleNewEnjoy(pageNo, pageSize, pageIndex, new SubmitListener<SingleNewEnjoyResponse>() {
            @Override
            public void onCancelled(String errorCode, String errorMsg) {
                if (mAutoLoadRecycler == null) {
                    return;
                }
                // On failure the empty view with its refresh button appears only if the adapter
                // shows nothing yet; existing items stay.
                if (adapter != null && adapter.getItemCount() <= 0) {
                    showEmptyView(true);
                }
                mAutoLoadRecycler.finishLoadingMore();
                dismissProgressDialog();
            }

            @Override
            public void onSubmit(SingleNewEnjoyResponse data, String allPage, String pageSize, String total) {
                NewUserShareActivity.this.pageSize = allPage;
                lastPageCount = data.getData().size();
                if (mAutoLoadRecycler == null) {
                    return;
                }
                //判断数据是否都为空
                if (secKillModel != null && secKillModel.getSecKill().getSecKillProducts().size() == 0
                        && secKillModel.getTopAdId().size() == 0 && secKillModel.getTopPic().size() == 0
                        && data.getData().size() == 0) {
                    // Seckill model and product page are all empty, so no seckill bookkeeping is
                    // done here.
                    listTotal = 0;
                } else if (pageIndex == 0 && secKillModel != null) {
                    //判断秒杀中是否有商品显示
                    if (data.getData().size() == 0) {
                        // Tells the seckill block whether this first page brought any products.
                        secKillModel.setHasNewProduct(false);
                    } else {
                        secKillModel.setHasNewProduct(true);
                    }
                    //判断数据集中是否有秒杀
                    int modelPosition = -1;
                    // Finds the last NewUserSecondkillModel in dataList. If found it is replaced
                    // in place so the block is not duplicated; otherwise the model is appended.
                    // Example: dataList [topPic, model] gives modelPosition 1, the model is
                    // replaced, and the products follow from index 2.
                    for (int index = 0; index < dataList.size(); ++index) {
                        if (dataList.get(index) instanceof NewUserSecondkillModel) {
                            modelPosition = index;
                        }
                    }
                    if (modelPosition != -1 && dataList.size() > modelPosition) {
                        dataList.set(modelPosition, secKillModel);
                    } else {
                        dataList.add(secKillModel);
                    }
                    listTotal = dataList.size();
                }
                // Products always go after the seckill block. On later pages onLoadMore has
                // emptied dataList, so it holds only the new page.
                dataList.addAll(data.getData());
                // The first page replaces the adapter's content and resets the countdown reference
                // time to elapsedRealtime; later pages only append.
                if (pageIndex == 0) {
                    adapter.clearItems();
                    if (adapter != null) {
                        adapter.setLastTickMillis(SystemClock.elapsedRealtime());
                    }
                    // With no items at all, the empty view is shown without its refresh button.
                    if (dataList.size() <= 0) {
                        showEmptyView(false);
                    } else {
                        hideEmptyView();
                    }
                }
                mAutoLoadRecycler.finishLoadingMore();

                // On page 0 this appends the full list, because the adapter was just cleared.
                adapter.appendItems(dataList);
                dismissProgressDialog();
            }
        });
    }

    private void loadSecKillData() {
        // Loads the seckill block first and always continues with loadProducts, even when this
        // request fails, so the product list still appears.
        showProgressDialog();
        RequestApi.getNewUserSecondkill(new SubmitListener<NewUserSecondkillModel>() {
            @Override
            public void onCancelled(String errorCode, String errorMsg) {
                reloadList();
            }

            @Override
            public void onSubmit(NewUserSecondkillModel data, String date, String now, String extraJson) {
                secKillModel = data;
                dataList.clear();
                // The top picture string goes first, but only on page 0 and only when its first
                // entry is non-empty; the model always follows.
                if (data.getTopPic().size() > 0 && !TextUtils.isEmpty(data.getTopPic().get(0)) && pageIndex == 0) {
                    dataList.add(data.getTopPic().get(0));
                }
                dataList.add(data);
                reloadList();

                // The page-view record is looked up lazily and cached. If the SDK returns null, no
                // banner record is made and topPicUrl keeps its earlier value.
                if (statisticalSession == null) {
                    statisticalSession = StatisticsSdk.getAnyInstance().getPageViewData(NewUserShareActivity.this.hashCode());
                }

                //顶部广告统计
                if (statisticalSession != null) {
                    topPicUrl = "";
                    if (data.getTopPic().size() > 0 && !TextUtils.isEmpty(data.getTopPic().get(0))) {
                        topPicUrl = data.getTopPic().get(0);
                    }
                    String topAdId = "";
                    if (data.getTopAdId().size() > 0 && !TextUtils.isEmpty(data.getTopAdId().get(0))) {
                        topAdId = data.getTopAdId().get(0);
                    }
                    // Only one banner record is kept: the list is cleared, then the new record is
                    // tracked as a view and stored for a later click.
                    pendingStatData.clear();
                    ActionRecord topActionRecord = ActionRecord.create(
                            SessionManager.getInstance().getLoginInfo().getMemberId(),
                            statisticalSession.getRecordId(),
                            "4",
                            topAdId,
                            "0",
                            SessionManager.getInstance().getRegistrationId(),
                            topPicUrl
                    );
                    StatisticsSdk.getAnyInstance().trackPageViewDetail(topActionRecord);
                    pendingStatData.add(topActionRecord);
                }
            }
        });
    }

    private void reloadList() {
        loadProducts();
    }

    private void setupListeners() {
        // Uses layoutManager, so this must run after setupViews.
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 0 and reruns the whole chain, starting from the seckill
                // request.
                pageIndex = 0;
                loadSecKillData();
                dataList.clear();
            }

            @Override
            public void onLoadMore() {
                // A short last page means no more data, so loading is switched off; otherwise
                // dataList is emptied and the next page is requested. Example: if pageSize parses
                // to 10, a last page of 7 marks everything loaded, while a page of 10 requests
                // pageIndex + 1.
                if (lastPageCount < Integer.valueOf(pageSize)) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    dataList.clear();
                    pageIndex++;
                    reloadList();
                }
            }

            @Override
            public void onScrolled(float Y) {
            }
        });

        //设置GridLayoutManager的SpanSizeLookup
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 1 and every item spanning 1, each item fills a whole row.
                return 1;
            }
        });
    }

    private void setupViews() {
        // Creates the adapter and layoutManager used by loadProducts and setupListeners, and
        // starts the one-second countdown task. The product callbacks close the progress dialog
        // shown here.
        showProgressDialog();
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setMiddleTitle(getResources().getString(R.string.fragment_newusershare));
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View leftMenu) {
                super.onLeftMenuClick(leftMenu);
                finish();
            }
        });

        adapter = new NewUserSecKillAdapter(getActivity(), itemListener);

        layoutManager = new GridLayoutManager(getActivity(), 1);

        mAutoLoadRecycler.setLayoutManager(layoutManager);
        mAutoLoadRecycler.setAdapter(adapter);
        handler.postDelayed(refreshTask, 1000);
    }

    private void onEmptyRefreshClick(View v) {
        // Retry from the empty view. With nothing shown it restarts from the seckill request at
        // page 0; otherwise it retries only the current product page.
        if (adapter.getItemCount() <= 0) {
            pageIndex = 0;
            loadSecKillData();
            dataList.clear();
        } else {
            showProgressDialog("正在加载...");
            loadProducts();
        }
    }

    private void showEmptyView(boolean hasNew) {
        // A ViewStub can be inflated only once, so the inflated view is cached in emptyView and
        // later calls just toggle it. hasNew controls whether the refresh button is visible.
        if (emptyView != null) {
            if (hasNew) {
                goShoppingView.setVisibility(View.VISIBLE);
            } else {
                goShoppingView.setVisibility(View.GONE);
            }
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView = stubEmpty.inflate();
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.imageView50);
        TextView txtTitleView = (TextView) emptyView.findViewById(R.id.textView191);
        goShoppingView = (TextView) emptyView.findViewById(R.id.txtGoshopping);
        //show empty view
        emptyImage.setImageResource(R.mipmap.icon_empty);
        txtTitleView.setText("暂无新人专享数据");
        if (hasNew) {
            goShoppingView.setVisibility(View.VISIBLE);
        } else {
            goShoppingView.setVisibility(View.GONE);
        }
        goShoppingView.setText("点击刷新");
        goShoppingView.setOnClickListener(v -> onEmptyRefreshClick(v));
    }

    //请求优惠券
    void requestCoupon() {
        // Requests the coupon list with type code "2", the same code later passed to
        // NewUserCouponDialog. couponListener closes the progress dialog opened here.
        showProgressDialog();
        RequestApi.getNewUserCoupons(
                "2",
                new ResponseSubscriber<List<NewUserCoupon>>().buildSimpleSubscriber(couponListener)
        );
    }

    /**
     * onTextChanged gets the error code and message and only closes the progress dialog. onResult
     * treats an empty list as coupons already claimed and shows a toast.
     */
    TextResultListener couponListener = new TextResultListener<List<NewUserCoupon>>() {
        @Override
        public void onTextChanged(String code, String msg) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<NewUserCoupon> data) {
            if (data.size() == 0) {
                ToastUtils.showShort("您已领取过优惠券，不要太贪心哦");
            } else if (!isFinishing()) {
                NewUserCouponDialog dialog = new NewUserCouponDialog(NewUserShareActivity.this, "2", data);
                dialog.show();
            }
            dismissProgressDialog();
        }
    };

    @Override
    protected void setupWindow() {
        // Order matters: setupViews creates the adapter and layout manager that the seckill chain
        // and setupListeners rely on.
        super.setupWindow();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) { //4.4以上
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0以上
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }

        StatusBarUtil.setStatusBarDarkMode(true, this, true);

        setupViews();
        loadSecKillData();
        setupListeners();
    }

    Handler handler = new Handler();
    /**
     * Reposts itself every 1000 ms, so the countdowns keep ticking until onDestroy removes all
     * callbacks from handler.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null) {
                adapter.updateCountdowns();
            }
            if (handler != null) {
                handler.postDelayed(refreshTask, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_usershare;
    }

    @Override
    public String getReferrerPage() {
        return null;
    }

    @Override
    public String getPageType() {
        return "5";
    }

    @Override
    public String getPageId() {
        return "14";
    }

    @Override
    public String getSourceId() {
        return null;
    }

    @Override
    public String getKeyword() {
        return "";
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public JSONObject getExtInfo() throws JSONException {
        return null;
    }

    @Override
    public String getRegistrationId() {
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public String getMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        if (requestCode == 20178 || requestCode == 20171) {
            String memberId = SessionManager.getInstance().getMemberId8();
            String userType = SessionManager.getInstance().getUserType();
            if (TextUtils.isEmpty(memberId) || userType.equals("3") || userType.equals("2")) {
                if (userType.equals("3") || userType.equals("2")) {//跳转绑定
                    Intent bindIntent = new Intent(getActivity(), BindPhoneActivity.class);
                    bindIntent.putExtra("visitor", true);
                    bindIntent.putExtra("hindeRegist", true);//隐藏主动注册,
                    startActivityForResult(bindIntent, 20178);
                } else if (userType.equals("1")) {//直接领取优惠券
                    requestCoupon();
                } else {//跳转登陆
                    Intent loginIntent = new Intent(getActivity(), LoginNewActivity.class);
                    loginIntent.putExtra("resultLogin", true);
                    startActivityForResult(loginIntent, 20171);
                }
            } else {//登陆了
                requestCoupon();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) {
            adapter.setLastTickMillis(-1);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
