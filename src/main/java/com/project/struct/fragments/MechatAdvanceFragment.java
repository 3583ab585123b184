/*
 * Shows a shop's product items in a two-column staggered grid and sends taps on them to detail,
 * trailer, login or VIP screens. The fragment implements AccountView: an attached AccountPresenter
 * adds items through showItems and clears them through hideAccountLoading. The fragment calls back
 * into the presenter when the page first becomes visible, on reload, on refresh, and when a
 * downward scroll nears the end of the list. attachPresenter and initView must both run before the
 * page is shown or scrolled, since those paths use the presenter and the adapter without null
 * checks. A go-to-top button is inflated from a ViewStub once the user has scrolled more than one
 * screen height.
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
import com.project.struct.adapters.MixedItemAdapter;
import com.project.struct.adapters.viewholder.ShoppingMallItemViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.contract.AccountPresenter;
import com.project.struct.contract.AccountView;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.presenter.ShopProductPresenter;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.List;

public class MechatAdvanceFragment extends BaseStateFragment implements AccountView {
    /**
     * Set only by attachPresenter; the scroll listener, reload, refresh and visibility paths all
     * call it directly.
     */
    AccountPresenter presenter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    ShopProductPresenter controller;
    /**
     * Created in setupRecycler, filled by showItems and emptied by hideAccountLoading; its size
     * drives both the near-end check while scrolling and the first-visible load.
     */
    MixedItemAdapter adapter;
    @BindView(R.id.viewstub_top)
    ViewStub viewstub_top;

    /**
     * Null until the user first scrolls past one screen height; afterwards the inflated view is
     * kept and only switched between VISIBLE and GONE, because a ViewStub can be inflated only
     * once.
     */
    private View topButtonView;
    /**
     * Running sum of vertical scroll deltas in pixels, growing on downward scrolls and shrinking
     * on upward ones.
     */
    private int scrollDistance = 0;

    /**
     * Given to the adapter as its reload hook, so a reload requested from the list ends up in
     * reloadData.
     */
    DismissListener reloadCallback = this::reloadData;
    /**
     * One listener serves the whole adapter: onItemChanged opens product pages and onItemSelected
     * handles activity items and string commands; items of any other type are ignored.
     */
    GenericItemListener itemListener = new GenericItemListener() {
        @Override
        public void onItemChanged(int position, Object i) {
            if (i instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode data = (ShoppingMallDataMode) i;
                // Source "1" or "2" opens the goods page, which also needs refId; any other
                // source, including null, opens the general product page, and comparing against
                // the literal keeps a null source from throwing.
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
            }
        }

        @Override
        public void onItemSelected(Object i) {
            if (i instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode datamodel = (ShoppingMallDataMode) i;
                // Only activity type "0" opens the trailer page; a null activity type is ignored.
                if ("0".equals(datamodel.getActivityType())) {
                    Intent intent = new Intent(getActivity(), TrailerItemActivity.class);
                    intent.putExtra("activityName", datamodel.getBrandName());
                    intent.putExtra("activityId", datamodel.getActivityId());
                    startActivity(intent);
                }
            } else if (i instanceof String) {
                // The adapter can also pass plain strings as commands; only "TOSVIPPAGE" is acted
                // on here.
                if (i.equals("TOSVIPPAGE")) {
                    // An empty member id or a login of type "4" sends the user to login instead,
                    // and the early return keeps the VIP page from opening as well.
                    if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())||
                            "4".equals(SessionManager.getInstance().getLoginInfo().getType())) {
                        Intent mIntent = new Intent(getActivity(), LoginNewActivity.class);
                        startActivity(mIntent);
                        return;
                    }
                    Intent mIntent = new Intent(getActivity(), SuperVIPActivity.class);
                    getActivity().startActivity(mIntent);
                }
            }
        }
    };

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        throw null;
    }

    /**
     * Does nothing while the button has not been inflated yet.
     */
    private void hideTopButton() {
        if (topButtonView != null)
            topButtonView.setVisibility(View.GONE);
    }

    private void addScrollListener() {
        // Each scroll event first updates the top button, then checks whether the list is near its
        // end to prompt a logged-out user.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance = scrollDistance + dy;
                // Example: with a 1920 px screen, scrolling down 2000 px in total shows the
                // button, and scrolling back up 100 px (sum 1900) hides it again.
                if (scrollDistance > CommonUtils.getScreenHeight(getActivity())) {
                    showTopButton();
                } else {
                    hideTopButton();
                }
                // The cast holds because setupRecycler installs a StaggeredGridLayoutManager;
                // passing null lets it allocate the array itself, with one entry per span, here
                // two.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions(null);
                if (lastVisiblePositions != null && lastVisiblePositions.length > 0) {
                    for (int lastVisibleItemPosition : lastVisiblePositions) {
                        // Example: with 20 items, a column whose last visible position is 15 or
                        // more counts as near the end; a list that can no longer scroll down also
                        // counts. The break stops after the first matching column, so openRegister
                        // runs at most once per scroll event.
                        if (lastVisibleItemPosition >= (adapter.size() - 5) || !recyclerView.canScrollVertically(1)) {
                            // Only downward scrolls trigger the prompt, so an upward nudge near
                            // the end does nothing.
                            if (dy > 0) {
                                if (!presenter.isLoggedIn()) {
                                    presenter.openRegister(getActivity());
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

    /**
     * Two vertical columns, with gutters taken from the dp_5 dimension; the adapter receives both
     * the item listener and the reload callback.
     */
    private void setupRecycler() {
        adapter = new MixedItemAdapter(itemListener, this.reloadCallback);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_5);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SpacingDecoration(padding));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The first call inflates the stub and wires its gototop child to scrollToTop; later calls
     * only make the kept view visible again.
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

    }

    /**
     * Delegates to presenter.openHelp with the host activity; the list itself is not cleared here.
     */
    public void reloadData() {
        presenter.openHelp(getActivity());
    }

    public void refreshData() {
        presenter.openLogin(getActivity());
    }

    @Override
    public void attachPresenter(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            // The shop is requested only when the page becomes visible with a view and an empty
            // list: the mchtId argument goes to requestCode, then openAbout runs. Without
            // arguments nothing is requested, and once items are shown later visibility changes do
            // nothing.
            if (getView() != null && adapter.size() == 0) {
                if (getArguments() != null) {
                    String shopId = getArguments().getString("mchtId");
                    presenter.requestCode(shopId);
                    presenter.openAbout(getActivity());
                }
            }
        }
    }

    /**
     * Both ids are passed unchanged to presenter.login.
     */
    public void loadShop(String shopId, String pid) {
        presenter.login(shopId,pid);
    }

    @Override
    public void showItems(List<Object> items) {
        // Appends to what is already shown; only hideAccountLoading empties the list, so repeated
        // calls without it accumulate items.
        adapter.addAll(items);
    }

    @Override
    public void hideAccountLoading() {
        // Emptying the list also makes the next visible hint request the shop again.
        adapter.clear();
    }

    @Override
    public void showEmpty() {
        // Skipped while detached; otherwise the host must be a MechatActivity for the cast to
        // succeed.
        if (getActivity() != null)
            ((MechatActivity) getActivity()).finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_recyclerview;
    }

    @Override
    protected void initView(View parentView) {
        // setupRecycler must run before addScrollListener, because the listener and the decoration
        // read the adapter it creates.
        controller = new ShopProductPresenter(this);
        setupRecycler();
        addScrollListener();
    }

    public void scrollToTop() {
        // Jumps to the first item without animation.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Adds gutters around grid cells: the outer side of each column gets full spacing and the
     * inner side half, so two neighbouring cells leave one full spacing between them. Example:
     * spacing 10 px gives a left cell left 10 and right 5, a right cell left 5 and right 10, and
     * both a top of 10.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only ShoppingMallItemViewHold views get offsets; other rows keep the zero rect.
            if (view instanceof ShoppingMallItemViewHold) {
                if (adapter.size() > 0) {
                    int pos = parent.getChildAdapterPosition(view);
                    // getChildAdapterPosition returns a negative value while the view has no
                    // adapter position, and such views get no offset.
                    if (pos >= 0) {
                        int type = adapter.getItemViewType(parent.getChildAdapterPosition(view));
                        // View type 0 gets no offsets at all in this decoration.
                        if (type != 0) {
                            // Span index 0 is the left column; any other index is treated as the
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
    public boolean isActive() {
        // Active means the fragment is currently added to an activity.
        return isAdded();
    }
}
