/*
 * Lists shopping mall items for a pair of category ids in a two-column staggered grid and loads
 * them one page at a time. onAttach reads the categories, title and entry mode from the arguments.
 * initView then builds the adapter and listeners, which initData needs before it requests page 0.
 * Each response fills the adapter, may put a redirect URL row at position 0 and sets the title;
 * refresh and load-more reset or advance pageIndex and call requestProducts again. Taps open a
 * merchant or product screen, and a NameSelection event carrying this class name leads to
 * pushPageTag.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.TaoBaoKeGoodsDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ShoppingMallAdapter;
import com.project.struct.adapters.viewholder.ShoppingMallItemViewHold;
import com.project.struct.adapters.viewholder.ShoppingMallWebviewViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.NameSelection;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.network.models.requests.ShoppingMallDataRequest;
import com.project.struct.network.models.responses.ShoppingMallDataResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class ShoppingMallFragment extends BaseStateFragment {

    @BindView(R.id.mNavbar)
    NavBar mNavbar;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;

    @BindView(R.id.imgTotop)
    ImageView imgTotop;

    /**
     * 是否从HomePage 进入
     */
    private boolean fromHomePage = false;

    /**
     * 跳转url
     */
    private String redirectUrl = "";
    /**
     * Stays -1 until the first response arrives, then holds the number of items in the latest
     * page.
     */
    private int lastPageSize = -1;
    /**
     * Zero-based page number sent with each request.
     */
    private int pageIndex = 0;
    /**
     * Parsed from the size string of a response; stays 0 while that string is empty.
     */
    private int totalCount = 0;

    /**
     * 商品一级分类
     */
    private String productTypeOne = "";
    /**
     * 商品二级分类
     */
    private String productTypeTwo = "";

    private String titleName = "";

    private ShoppingMallAdapter productAdapter;

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int halfSpace;

        public SpaceItemDecoration(int space) {
            // Half the gap goes on each side of a cell, so two neighbours add up to one full gap.
            // Integer division drops any remainder, e.g. space 5 gives 2 per side and a bottom of
            // 4.
            this.halfSpace = space / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the view's type decides the offsets; any other view keeps zero offsets.
            if (view instanceof ShoppingMallItemViewHold) {
                outRect.left = halfSpace;
                outRect.right = halfSpace;
                outRect.bottom = halfSpace * 2;
            } else if (view instanceof ShoppingMallWebviewViewHold) {
                outRect.bottom = halfSpace * 2;
            }
        }
    }

    GenericItemListener itemClickListener = new GenericItemListener() {
        @Override
        public void onItemSelected(Object obj) {
            // Any other object, null included, only shows a short toast.
            if (obj instanceof ShoppingMallDataMode) {
                Intent intent = new Intent(getActivity(), MechatActivity.class);
                intent.putExtra("mchtId", ((ShoppingMallDataMode) obj).getMchtId());
                startActivity(intent);
            } else {
                ToastUtils.showShort("店铺已打烊");
            }

        }

        @Override
        public void onItemChanged(int position, Object obj) {
            if (obj instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode productInfo = (ShoppingMallDataMode) obj;
                // Source "1" or "2" opens the TaoBaoKe detail with refId and the product id. Every
                // other source, null included, opens the regular product detail with the product
                // id alone. Objects of other types are ignored.
                if ("1".equals(productInfo.getSource()) || "2".equals(productInfo.getSource())) {
                    Intent intent = new Intent(getActivity(), TaoBaoKeGoodsDetailActivity.class);
                    intent.putExtra("refId", productInfo.getRefId());
                    intent.putExtra("propValId", productInfo.getProductId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("propValId", productInfo.getProductId());
                    getActivity().startActivity(intent);
                }
            }
        }
    };

    /**
     * Used on pull-to-refresh: empties the adapter and puts a known redirect URL back at position
     * 0, so the header survives the reload. Does nothing before setupViews has created the
     * adapter.
     */
    private void clearAndAddHeader() {
        if (productAdapter != null) {
            productAdapter.clear();
            if (!TextUtils.isEmpty(redirectUrl)) {
                productAdapter.add(0, redirectUrl);
            }
        }
    }

    private void requestProducts() {
        // The page number travels as a string next to both category ids, which onAttach has turned
        // into empty strings when absent.
        ShoppingMallDataRequest params = new ShoppingMallDataRequest(String.valueOf(pageIndex), productTypeOne, productTypeTwo);

        RequestApi.getShoppingMallData(params, new SubmitListener<ShoppingMallDataResponse>() {
            @Override
            public void onCancelled(String msg, String errorCode) {
                // mAutoLoadRecycler is null once the views are unbound, so a late reply after that
                // must not touch them.
                if (mAutoLoadRecycler == null) {
                    return;
                }
                mAutoLoadRecycler.finishLoadingMore();

            }

            @Override
            public void onSubmit(ShoppingMallDataResponse obj, String zize, String msg, String currentPage) {
                if (!TextUtils.isEmpty(zize)) {
                    totalCount = Integer.valueOf(zize);
                }
                // Paging state is updated before the view check, so it stays current even when the
                // views are gone.
                lastPageSize = obj.getDataList().size();

                if (mAutoLoadRecycler == null) {
                    return;
                }
                mAutoLoadRecycler.finishLoadingMore();
                // The header is added only on the first page and only while no URL is known. After
                // a refresh, clearAndAddHeader has already reinserted a non-empty URL, so it is
                // not added twice.
                if (pageIndex == 0 && TextUtils.isEmpty(redirectUrl)) {
                    redirectUrl = obj.getRedictUrl();
                    productAdapter.add(0, redirectUrl);
                }
                productAdapter.addAll(obj.getDataList());
                // The response's name replaces any title set from the arguments.
                mNavbar.setMiddleTitle(obj.getName());
            }
        });

    }


    private void bindListeners() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Order matters: the list is emptied and the page reset before page 0 is fetched.
                clearAndAddHeader();
                pageIndex = 0;
                requestProducts();
            }

            @Override
            public void onLoadMore() {
                // Load-more is ignored until a first page has answered and set lastPageSize.
                if (lastPageSize != -1) {
                    if (lastPageSize < totalCount) {
                        mAutoLoadRecycler.setLoadAll(true);
                    } else {
                        pageIndex++;
                        requestProducts();
                    }
                }


            }

            @Override
            public void onScrolled(float totalDy) {
                // The to-top button shows after scrolling past 1.5 screen heights; on a 1920-pixel
                // screen that is 2880 pixels.
                if (CommonUtils.getScreenHeight(getActivity()) * 1.5 < totalDy) {
                    imgTotop.setVisibility(View.VISIBLE);
                } else {
                    imgTotop.setVisibility(View.INVISIBLE);
                }
            }
        });

        mNavbar.setOnMenuClickListener(new NavBar.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                pushPageTag();
            }

            @Override
            public void onRightMenuClick(View view) {
                super.onRightMenuClick(view);
                // This fragment is registered on the bus, so it also receives its own event, and
                // finishthisFragment calls pushPageTag for it.
                EventBus.getDefault().post(new NameSelection(ShoppingMallFragment.class.getSimpleName(), true));
            }
        });
    }

    private void setupViews() {
        if (!TextUtils.isEmpty(titleName)) {
            mNavbar.setMiddleTitle(titleName);
        }
        // The back and shopping mall icons are set only when the fragment was not opened from the
        // home page.
        if (!fromHomePage) {
            mNavbar.setLeftMenuIcon(R.drawable.back_icon);
            mNavbar.setRightMenuIcon(R.drawable.icon_shoppingmall);
        }

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mAutoLoadRecycler.setLayoutManager(manager);
        productAdapter = new ShoppingMallAdapter((BaseActivity) getActivity(), itemClickListener);
        mAutoLoadRecycler.setAdapter(productAdapter);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
        mAutoLoadRecycler.addItemDecoration(new SpaceItemDecoration(spacingInPixels));


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoppingmall;
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.imgTotop)
    void toTop() {
        mAutoLoadRecycler.scrollToTop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Without arguments the defaults stay: not from the home page, empty categories and an
            // empty title.
            fromHomePage = getArguments().getBoolean("fromHomePage");
            productTypeOne = getArguments().getString("productTypeOne");
            productTypeTwo = getArguments().getString("productTypeTwo");
            titleName = getArguments().getString("titleName");
        }
        // TextUtils.isEmpty is true for null, so a missing category becomes an empty string before
        // it reaches the request.
        if (TextUtils.isEmpty(productTypeOne)) {
            productTypeOne = "";
        }
        if (TextUtils.isEmpty(productTypeTwo)) {
            productTypeTwo = "";
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime and released in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void finishthisFragment(final NameSelection selection) {
        // runOnUiThread moves the work to the main thread whatever thread posted the event; only a
        // selected event named after this class acts.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (selection == null) {
                    return;
                }
                if (selection.name.equals(ShoppingMallFragment.class.getSimpleName()) && selection.selected) {
                    pushPageTag();
                }
            }
        });

    }

    @Override
    protected void initData() {
        pageIndex = 0;
        requestProducts();
        // productAdapter comes from setupViews, so initView must have run before this.
        productAdapter.setShowTitle(true);
    }

    @Override
    protected void initView(View v) {
        setupViews();
        bindListeners();
    }
}
