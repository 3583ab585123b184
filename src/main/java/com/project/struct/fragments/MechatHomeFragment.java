/*
 * Shows a shop's home page items in a two-column staggered grid and routes taps on products,
 * coupons, link modules and the VIP command to other screens or to the presenter. The fragment
 * implements CouponView: an attached CouponPresenter fills the list through showItems and clears
 * it through hideCouponLoading, and reads decoration and coupon data from the host MechatActivity
 * through getDecorateInfo and getCoupons. initView creates the adapter and then calls initData, so
 * the presenter must be attached before the view is built. A coupon that first needs the shop to
 * be followed waits in pendingCoupon until retryCoupon sends it or onCouponReceived clears it.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.TaoBaoKeGoodsDetailActivity;
import com.project.struct.activities.TrailerItemActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.MixedItemAdapter;
import com.project.struct.adapters.viewholder.ShoppingMallItemViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.contract.CouponPresenter;
import com.project.struct.contract.CouponView;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MechtShopCouponListModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.ShopDecorateInfoResponse;
import com.project.struct.presenter.ShopHomePresenter2;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.widget.dialog.CollectDialog;
import com.wangyi.jufeng.R;

import java.util.List;

public class MechatHomeFragment extends BaseStateFragment implements CouponView {
    /**
     * Set only by attachPresenter; initData calls it during initView, so it has to be attached
     * before the view is created.
     */
    CouponPresenter presenter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * onDestroy calls detachView on this field directly, so it relies on initView having run.
     */
    ShopHomePresenter2 controller;
    MixedItemAdapter adapter;
    @BindView(R.id.viewstub_top)
    ViewStub viewstub_top;

    /**
     * Null until the first scroll past one screen height; a ViewStub can be inflated only once, so
     * afterwards this view is only shown or hidden.
     */
    private View topButtonView;
    /**
     * Sum of all vertical scroll deltas in pixels, compared with the screen height on every
     * scroll.
     */
    private int scrollDistance = 0;
    /**
     * Coupon waiting for the user to follow the shop: set when the follow dialog opens, resent by
     * retryCoupon, and cleared by onCouponReceived whatever the reply.
     */
    private MechtShopCouponListModel pendingCoupon;

    /**
     * Reload requests from the list go to reloadData, which calls presenter.openAbout.
     */
    DismissListener reloadCallback = this::reloadData;
    /**
     * One listener for the whole adapter: onItemChanged handles products and coupons,
     * onItemSelected handles activities, link modules and the VIP command.
     */
    GenericItemListener itemListener = new GenericItemListener() {
        @Override
        public void onItemChanged(int position, Object i) {
            if (i instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode data = (ShoppingMallDataMode) i;
                // Source "1" or "2" opens the goods page with refId; any other source, including
                // null, opens the general product page.
                if ("1".equals(((ShoppingMallDataMode) i).getSource())
                        || "2".equals(((ShoppingMallDataMode) i).getSource())) {
                    Intent intent = new Intent(getActivity(), TaoBaoKeGoodsDetailActivity.class);
                    intent.putExtra("refId", data.getRefId());
                    intent.putExtra("propValId", data.getProductId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("propValId", data.getProductId());
                    startActivity(intent);
                }
            } else if (i instanceof MechtShopCouponListModel) {
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String memberType = SessionManager.getInstance().getUserType();
                // Coupon taps need a real member: an empty member id or a user type of "3" or "4"
                // goes to login with resultLogin set, and the coupon is not kept for later.
                if (TextUtils.isEmpty(memberId) || "4".equals(memberType) || "3".equals(memberType)) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin",true);
                    startActivity(intent);
                } else {
                    MechtShopCouponListModel model = (MechtShopCouponListModel) i;
                    // When careShopCanRec is true the coupon depends on following the shop. In a
                    // MechatActivity whose shop is not yet followed, the coupon is parked and the
                    // follow dialog opens; a followed shop, another host, or a coupon without that
                    // condition is requested at once.
                    if (model.careShopCanRec()) {
                        // A null activity passes the cast and fails the instanceof test, so the
                        // coupon is then requested directly.
                        BaseActivity activity = (BaseActivity) getActivity();
                        if (activity instanceof MechatActivity) {
                            if (!((MechatActivity) activity).isCollected()) { // Not collected yet
                                pendingCoupon = model;
                                showCouponDialog();
                            } else {    // follow send coupon
                                presenter.receiveCoupon(model);
                            }
                        } else {
                            presenter.receiveCoupon(model);
                        }
                    } else {
                        presenter.receiveCoupon(model);
                    }
                }
            }
        }

        @Override
        public void onItemSelected(Object i) {
            if (i instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode datamodel = (ShoppingMallDataMode) i;
                if ("0".equals(datamodel.getActivityType())) {
                    Intent intent = new Intent(getActivity(), TrailerItemActivity.class);
                    intent.putExtra("activityName", datamodel.getBrandName());
                    intent.putExtra("activityId", datamodel.getActivityId());
                    startActivity(intent);
                }
            } else if (i instanceof ModuleMapListModel) {
                ModuleMapListModel model = (ModuleMapListModel) i;
                String linkType = model.getLinkType();
                String linkValue = model.getLinkValue();
                // linkType must be non-null here, since equals is called on it. "1" opens product
                // detail, "2" opens the host's search with linkValue, "3" opens another shop with
                // linkValue as mchtId, and any other value does nothing.
                if (linkType.equals("1")) {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("propValId", linkValue);
                    startActivity(intent);
                } else if (linkType.equals("2")) {
                    ((MechatActivity) getActivity()).openSearchMall(linkValue);
                } else if (linkType.equals("3")) {
                    Intent intent = new Intent(getActivity(), MechatActivity.class);
                    intent.putExtra("mchtId", linkValue);
                    startActivity(intent);
                }
            } else if (i instanceof String && i.equals("TOSVIPPAGE")) {
                // An empty member id or a login of type "4" goes to login, and the return keeps
                // the VIP page from opening too.
                if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId()) ||
                        "4".equals(SessionManager.getInstance().getLoginInfo().getType())) {
                    Intent mIntent = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(mIntent);
                    return;
                }
                Intent mIntent = new Intent(getActivity(), SuperVIPActivity.class);
                getActivity().startActivity(mIntent);
            } else {
                // Any other item type, and any other string, shows a fixed closed-shop message
                // through the host activity.
                showToast("店铺已打烊");
            }
        }
    };

    private void hideTopButton() {
        if (topButtonView != null)
            topButtonView.setVisibility(View.GONE);
    }

    private void addScrollListener() {
        // Each scroll updates the top button and, when a downward scroll reaches the end region,
        // calls openHelp for a logged-out user.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance = scrollDistance + dy;
                // Example: on a 1920 px screen the button appears once the total passes 1920 and
                // hides when scrolling up brings it back to 1920 or less.
                if (scrollDistance > CommonUtils.getScreenHeight(getActivity())) {
                    showTopButton();
                } else {
                    hideTopButton();
                }
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // The cast relies on setupRecycler's StaggeredGridLayoutManager; null asks it to
                // allocate one slot per span, two here.
                int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions(null);
                if (lastVisiblePositions != null && lastVisiblePositions.length > 0) {
                    for (int lastVisibleItemPosition : lastVisiblePositions) {
                        // Example: with 30 items, position 25 or later counts as near the end, as
                        // does a list that cannot scroll further down. The break stops after the
                        // first matching column, so openHelp runs at most once per event.
                        if (lastVisibleItemPosition >= (adapter.size() - 5) || !recyclerView.canScrollVertically(1)) {
                            if (dy > 0) {
                                if (!presenter.isLoggedIn()) {
                                    presenter.openHelp(getActivity());
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    private void setupRecycler() {
        // Two vertical columns spaced by the dp_5 dimension; the adapter gets both the item
        // listener and the reload callback.
        adapter = new MixedItemAdapter(itemListener, this.reloadCallback);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_5);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new HomeSpacingDecoration(padding));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The positive button only dismisses the dialog and asks a MechatActivity host to refresh; it
     * does not send pendingCoupon, which stays parked for retryCoupon.
     */
    private void showCouponDialog() {
        CollectDialog dialog = new CollectDialog(getActivity());
        dialog.show();
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity instanceof MechatActivity)
                    ((MechatActivity) activity).requestRefresh();
            }
        });
    }

    /**
     * The first call inflates the stub and hooks its gototop child to scrollToTop; later calls
     * just make it visible.
     */
    private void showTopButton() {
        if (topButtonView != null) {
            topButtonView.setVisibility(View.VISIBLE);
        } else {
            topButtonView = viewstub_top.inflate();
            topButtonView.findViewById(R.id.gototop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToTop();
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The mchtId argument, when present, is passed to presenter.showToast; openContact runs
        // whether or not arguments exist.
        if (getArguments() != null) {
            String shopId = getArguments().getString("mchtId");
            presenter.showToast(shopId);
        }
        presenter.openContact(getActivity());
    }

    /**
     * Resends the parked coupon; does nothing when none is waiting or a reply has already cleared
     * it.
     */
    public void retryCoupon() {
        if (pendingCoupon != null)
            presenter.receiveCoupon(pendingCoupon);
    }

    @Override
    public void onCouponReceived(ReceiveCouponResponse response, MechtShopCouponListModel model) {
        // Cleared before the result is checked, so retryCoupon won't resend after any reply.
        // Success needs both isMark and isCanReceive; otherwise the server's content text is
        // shown.
        pendingCoupon = null;
        if (response.isMark() && response.isCanReceive()) {
            showToast("优惠券领取成功");
        } else {
            showToast(response.getContent());
        }
    }

    public void reloadData() {
        presenter.openAbout(getActivity());
    }

    public void refreshData() {
        // Skips the request when no presenter is attached or the host is missing or finishing.
        if (presenter != null && getActivity() != null && !getActivity().isFinishing()) {
            presenter.openLogin(getActivity());
        }
    }

    public void applyDecorate(ShopDecorateInfoResponse decorateInfo) {
        // Without a presenter the decoration info is dropped.
        if (presenter != null)
            presenter.applyDecorate(decorateInfo);
    }

    @Override
    public void attachPresenter(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadShop(String shopId, String pid) {
        // Both ids go to presenter.login unchanged.
        presenter.login(shopId, pid);
    }

    @Override
    public void showItems(List<Object> items) {
        // Appends to the list; only hideCouponLoading clears it, so calls without a clear
        // accumulate items.
        adapter.addAll(items);
    }

    @Override
    public void hideCouponLoading() {
        adapter.clear();
    }

    @Override
    public void showEmpty() {
        // Skipped while detached; otherwise the host must be a MechatActivity.
        if (getActivity() != null)
            ((MechatActivity) getActivity()).finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_recyclerview;
    }

    @Override
    protected void initView(View parentView) {
        // The controller is detached in onDestroy.
        controller = new ShopHomePresenter2(this);
        // setupRecycler runs first so the adapter exists before initData starts loading and before
        // scroll events arrive.
        setupRecycler();
        initData();
        addScrollListener();
    }

    public void scrollToTop() {
        // mRecyclerView is null before binding and after unbind, so the jump is skipped then.
        if (mRecyclerView != null)
            mRecyclerView.scrollToPosition(0);
    }

    /**
     * View type 0 gets only a top gap with no side insets; other types get full outer and half
     * inner side spacing plus the top gap. Example: spacing 10 px gives a type-0 cell top 10, and
     * a left-column cell left 10, right 5 and top 10.
     */
    public class HomeSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public HomeSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Views of other holder types keep zero offsets.
            if (view instanceof ShoppingMallItemViewHold) {
                if (adapter.size() > 0) {
                    int pos = parent.getChildAdapterPosition(view);
                    // A negative adapter position means the view currently has none, so no offset
                    // is applied.
                    if (pos >= 0) {
                        int type = adapter.getItemViewType(parent.getChildAdapterPosition(view));
                        if (type == 0) {
                            outRect.top = spacing;
                        } else {   // Show left and right spacing
                            // Span index 0 is the left column; every other index is handled as the
                            // right one.
                            int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                            if (position == 0) {
                                outRect.left = spacing;
                                outRect.right = spacing / 2;
                            } else {
                                outRect.right = spacing;
                                outRect.left = spacing / 2;
                            }
                            outRect.top = spacing;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the controller created in initView.
        controller.detachView();
    }

    @Override
    public boolean isActive() {
        // Active means the fragment is currently added to an activity.
        return isAdded();
    }

    @Override
    public void showLoading() {
        ((MechatActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        throw null;
    }

    @Override
    public void showToast(String msg) {
        ((MechatActivity) getActivity()).showToast(msg);
    }

    @Override
    public ShopDecorateInfoResponse getDecorateInfo() {
        // Decoration and coupon data are read from the host activity rather than stored here, so
        // these calls need the fragment attached to a MechatActivity.
        return ((MechatActivity) getActivity()).getShopDecorate();
    }

    @Override
    public List<MechtShopCouponListModel> getCoupons() {
        return ((MechatActivity) getActivity()).getCoupons();
    }
}
