/*
 * Shows a paged product list for choosing goods. initView reads the arguments and builds the
 * adapter, initData loads page 0, and each load-more request fetches the next page. Show and hide
 * taps are routed by goodsType. For types "1" and "2" the product is posted on EventBus as a
 * NamedTaggedValue named "0002", "0003" or "0004". For type "3" the change is made on the server
 * by toggleProduct, which also updates the three static caches in AddGoodsTabFragment.
 * searchUpdate receives those events, reloads on a new query ("0001"), and adds or removes ids in
 * publishGoodsIds ("0003"/"0004") before passing the string to the adapter.
 */
package com.project.struct.activities.living.findDynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.adapters.living.LivingAddGoodsAdapter;
import com.project.struct.callbacks.LiveSceneProductListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.fragments.living.findDynamic.AddGoodsTabFragment;
import com.project.struct.holder.NamedTaggedValue;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ProductForLiveSceneModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.EditLiveSceneProductRequest;
import com.project.struct.network.models.requests.living.GetReleaseProductListRequest;
import com.project.struct.network.models.responses.living.EditLiveSceneProductResponse;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.wangyi.jufeng.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe: 添加带货商品
 *
 */

public class AddGoodsListFragment extends BaseStateFragment {
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private LivingAddGoodsAdapter adapter;
    private String goodsType;
    private String reqType;
    private String merchantId = "";
    private String searchName;
    private String liveSceneId;
    /**
     * Comma-separated product ids. Each id added by searchUpdate ends with a comma, for example
     * "5,9,".
     */
    private String publishGoodsIds = "";


    /**
     * 分页
     */
    private int currentPage = 0;
    /**
     * Replaced on each successful load by the number the server returns in content.
     */
    private int pageSize = 10;
    /**
     * Size of the last page received. A value below pageSize marks the list as fully loaded.
     */
    private int receivedCount = 0;

    /*添加*/
    private ProductForLiveSceneModel selectedProduct;
    /**
     * selectedProduct and clickedPosition hold the row being toggled until the server responds. A
     * second tap before the response overwrites them.
     */
    private int clickedPosition;

    LiveSceneProductListener itemListener = new LiveSceneProductListener() {
        @Override
        public void onProductShow(int position, ProductForLiveSceneModel product) {
            // Type "1" posts the product under tag "0002" to the publish screen that opened the
            // picker, then starts that screen (singleTask), which brings it back on top.
            if ("1".equals(goodsType)) {
                NamedTaggedValue taggedValue2 = new NamedTaggedValue("0002", "", "");
                taggedValue2.setValue(product);
                EventBus.getDefault().post(taggedValue2);
                Intent intent = new Intent(getActivity(), PublishDynamicActivity.class);
                startActivity(intent);
            } else if ("2".equals(goodsType)) {//直播
                NamedTaggedValue taggedValue2 = new NamedTaggedValue("0003", "", "");
                taggedValue2.setValue(product);
                EventBus.getDefault().post(taggedValue2);
            } else if ("3".equals(goodsType)) {//直播间商品
                clickedPosition = position;
                selectedProduct = product;
                toggleProduct();
            }
        }

        @Override
        public void onProductHide(int position, ProductForLiveSceneModel product) {
            // Hiding does nothing for type "1". Type "2" posts "0004", and type "3" goes through
            // the same server toggle as showing.
            if ("2".equals(goodsType)) {//直播
                NamedTaggedValue taggedValue2 = new NamedTaggedValue("0004", "", "");
                taggedValue2.setValue(product);
                EventBus.getDefault().post(taggedValue2);
            } else if ("3".equals(goodsType)) {//隐藏商品
                clickedPosition = position;
                selectedProduct = product;
                toggleProduct();
            }
        }

    };

    private void initAdapter() {
        // The adapter receives publishGoodsIds once here. Later changes reach it only through
        // setSource.
        adapter = new LivingAddGoodsAdapter(itemListener, reqType, goodsType, publishGoodsIds);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods_list;
    }

    @Override
    protected void initData() {
        loadProducts();
    }


    @Override
    protected void initView(View view) {

        // Any key missing from the bundle yields null, which replaces the "" initial values of
        // merchantId and publishGoodsIds. loadProducts checks merchantId with isEmpty, so a null
        // there is simply not sent.
        if (getArguments() != null) {
            Bundle args = getArguments();
            goodsType = args.getString("add_good_type");
            publishGoodsIds = args.getString("publishLiveGoodsId");
            merchantId = args.getString("publishLiveMechat");
            reqType = args.getString("reqType");
            searchName = args.getString("searchName");
            liveSceneId = args.getString("liveSceneId");
        }

        // Normalised to "" so the search box and the request never carry null.
        if (TextUtils.isEmpty(searchName)) {
            searchName = "";
        }
        tvSearch.setText(searchName);
        initAdapter();


    }


    @OnClick({R.id.tv_search, R.id.iv_tab_back})
    public void onClick(View view) {
        // Search opens AddGoodsSearchFragment, passing the current query and types. Back calls
        // pushPageTag.
        switch (view.getId()) {
            case R.id.tv_search:
                AddGoodsSearchFragment fragment = new AddGoodsSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("reqType", reqType);
                bundle.putString("from", "AddGoodsActivity");
                bundle.putString("searchName", searchName);
                bundle.putString("add_good_type", goodsType);
                bundle.putString("liveSceneId", liveSceneId);
                fragment.setArguments(bundle);
                switchFragment(getActivity(), fragment);
                break;
            case R.id.iv_tab_back:
                pushPageTag();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        setupRefresh();
    }

    private void setupRefresh() {

        // Only the load-more gesture is used. The refresh and scroll callbacks are left empty.
        mAutoLoadRecycler.setRefreshMode(PtrFrameLayout.Mode.LOAD_MORE);
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onScrolled(float dx) {

            }

            @Override
            public void onLoadMore() {
                // A short last page means no more data. For example, with pageSize 10 and 7 rows
                // received, the list is marked fully loaded instead of fetching page currentPage +
                // 1.
                if (receivedCount < Integer.valueOf(pageSize)) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    currentPage += 1;
                    loadProducts();
                }
            }
        });
    }


    /**
     * 直播间商品添加或者删除
     */
    public void toggleProduct() {
        showProgressDialog();
        EditLiveSceneProductRequest request = new EditLiveSceneProductRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setType(selectedProduct.isAdded() ? "1" : "0"); //1是删除商品
        request.setLiveSceneId(liveSceneId);
        request.setProductId(selectedProduct.getProductId());

        showErrorDialog(new NetworkApi().editLiveSceneProduct(request, new UploadListener<EditLiveSceneProductResponse>() {
            @Override
            public void onUploadSuccess(EditLiveSceneProductResponse obj, String content, String object, String code) {
                dismissProgressDialog();
                // The flag is flipped only after the server confirms, and the branch below then
                // reads the new state.
                selectedProduct.setAdded(!selectedProduct.isAdded());
                adapter.updateItem(clickedPosition, selectedProduct);

                if (!selectedProduct.isAdded()) { //删除
                    // The cache keys are the product id as a string. Removal deletes the key from
                    // all three caches, and adding stores "1" under it.
                    AddGoodsTabFragment.mechatCache.remove("" + selectedProduct.getProductId());
                    AddGoodsTabFragment.liveGoodsCache.remove("" + selectedProduct.getProductId());
                    AddGoodsTabFragment.liveSceneCache.remove("" + selectedProduct.getProductId());
                    ToastUtils.showShort("移除成功");
                    // The event tag carries the row position as text, for example "4".
                    // searchUpdate then updates publishGoodsIds from the attached product.
                    NamedTaggedValue taggedValue = new NamedTaggedValue("0004", String.valueOf(clickedPosition), "");
                    taggedValue.setValue(selectedProduct);
                    EventBus.getDefault().post(taggedValue);

                } else { //添加
                    AddGoodsTabFragment.mechatCache.put("" + selectedProduct.getProductId(), "" + 1);
                    AddGoodsTabFragment.liveGoodsCache.put("" + selectedProduct.getProductId(), "" + 1);
                    AddGoodsTabFragment.liveSceneCache.put("" + selectedProduct.getProductId(), "" + 1);
                    ToastUtils.showShort("添加成功");
                    NamedTaggedValue taggedValue = new NamedTaggedValue("0003", String.valueOf(clickedPosition), "");
                    taggedValue.setValue(selectedProduct);
                    EventBus.getDefault().post(taggedValue);

                }


            }

            @Override
            public void onUploadFailed(String title, String content, boolean recycle) {
                dismissProgressDialog();

            }

            @Override
            public void onUploadProgress(long max, long progress) {
                ProgressReporter.report(this, max, progress);
            }
        }));


    }


    /**
     * 添加商品
     */
    public void loadProducts() {

        showProgressDialog();
        GetReleaseProductListRequest request = new GetReleaseProductListRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        // liveSceneId and the merchant id are set on the request only when non-empty. The page
        // index is sent as a string.
        if (!TextUtils.isEmpty(liveSceneId)) {
            request.setLiveSceneId(liveSceneId);
        }
        if (!TextUtils.isEmpty(merchantId)) {
            request.setMchtId(merchantId);
        }
        request.setCurrentPage(String.valueOf(currentPage));
        request.setType(reqType);
        request.setSearchContent(searchName);
        showErrorDialog(new NetworkApi().findProductForLiveScene(request, new UploadListener<List<ProductForLiveSceneModel>>() {
            @Override
            public void onUploadSuccess(List<ProductForLiveSceneModel> obj, String content, String object, String code) {
                dismissProgressDialog();
                // The view field is null once the ButterKnife binding has been cleared, so a late
                // response is ignored.
                if (mAutoLoadRecycler == null) {
                    return;
                }
                mAutoLoadRecycler.finishLoadingMore();
                // content must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException.
                pageSize = Integer.valueOf(content);
                receivedCount = obj.size();
                if (currentPage == 0) {
                    adapter.clear();
                }
                adapter.addAll(obj);

                // An empty first page shows an EmptyPage placeholder instead of a blank list.
                if (currentPage == 0 && obj.size() <= 0) {
                    adapter.add(new EmptyPage());
                }

                mAutoLoadRecycler.setLoadAll(receivedCount < pageSize);
            }

            @Override
            public void onUploadFailed(String title, String content, boolean recycle) {
                dismissProgressDialog();
                if (mAutoLoadRecycler == null) {
                    return;
                }

                // After a failed first page, the placeholder is added only when the adapter holds
                // nothing.
                if (currentPage == 0 && (adapter != null && adapter.size() == 0)) {
                    adapter.add(new EmptyPage());
                }
                mAutoLoadRecycler.finishLoadingMore();
            }

            @Override
            public void onUploadProgress(long max, long progress) {
                ProgressReporter.report(this, max, progress);
            }
        }));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchUpdate(NamedTaggedValue namedTaggedValue) {
        if (mAutoLoadRecycler == null)
            return;
        // Event "0001" carries the new query in its tag, and an empty tag clears the search. The
        // list is then reloaded with the new text.
        if (namedTaggedValue != null && "0001".equals(namedTaggedValue.getName())) {
            if (!TextUtils.isEmpty(namedTaggedValue.getTag())) {
                searchName = namedTaggedValue.getTag();
            } else {
                searchName = "";
            }
            tvSearch.setText(searchName);
            loadProducts();
        }

        if (namedTaggedValue != null && "0003".equals(namedTaggedValue.getName())) {

            Object obj = namedTaggedValue.getValue();
            if (obj != null && obj instanceof ProductForLiveSceneModel) {
                ProductForLiveSceneModel product = (ProductForLiveSceneModel) obj;
                // Appends the id with a trailing comma, so "5," plus id 9 becomes "5,9,".
                // Receiving the same product twice appends it twice.
                publishGoodsIds = publishGoodsIds + product.getProductId() + ",";
                adapter.setSource(publishGoodsIds);
            }
        } else if (namedTaggedValue != null && "0004".equals(namedTaggedValue.getName())) {
            Object obj = namedTaggedValue.getValue();
            if (obj != null && obj instanceof ProductForLiveSceneModel) {
                ProductForLiveSceneModel product = (ProductForLiveSceneModel) obj;
                // Example: removing 5 from "5,9," gives ",9," after the replace and "9," after
                // substring(1).
                if (!TextUtils.isEmpty(product.getProductId())) {
                    // A leading comma is added for the match so an id at the very start of the
                    // string is removed too, then dropped again.
                    publishGoodsIds = ("," + publishGoodsIds).replace("," + product.getProductId() + ",", ",").substring(1);
                    adapter.setSource(publishGoodsIds);
                }


            }
        }
    }

}
