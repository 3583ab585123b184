/*
 * Shows a paged list of products for a live scene and lets the user pick, add or remove them, with
 * the behaviour chosen by the add_good_type argument. initView reads the arguments and then either
 * loads page 0 at once or waits for lazyLoad. Scrolling to the end fetches further pages through
 * requestProductList. An item click either posts a NamedTaggedValue event, opens the publish
 * screen, or calls requestEditProduct, whose success flips the item, updates the static caches in
 * AddGoodsTabFragment and posts an event. onAddProduct receives those events, including this
 * fragment's own, and keeps publishedGoodsIds and the visible rows in step.
 */
package com.project.struct.fragments.living.findDynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.living.findDynamic.AddGoodsSearchFragment;
import com.project.struct.activities.living.findDynamic.PublishDynamicActivity;
import com.project.struct.adapters.living.LivingAddGoodsAdapter;
import com.project.struct.callbacks.LiveSceneProductListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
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

public class AddGoodsFragment extends BaseStateFragment {
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    private LivingAddGoodsAdapter productAdapter;
    /**
     * Target of requestEditProduct; the item listener sets this and selectedPosition just before
     * each call.
     */
    private ProductForLiveSceneModel selectedProduct;
    private int selectedPosition;
    /**
     * Zero-based page index sent as currentPage; only load-more increments it, and only lazyLoad
     * sets it back to 0.
     */
    private int pageNo = 0;
    /**
     * Threshold parsed from the last response's reqId; a page with fewer items than this ends
     * paging. It is 10 until the first response arrives.
     */
    private int totalCount = 10;
    /**
     * Item count of the most recent page, compared with totalCount both on success and in
     * onLoadMore.
     */
    private int lastPageCount = 0;
    private String reqType;
    private boolean needLoadData = false;
    /**
     * Cleared once page 0 has been requested, by initView or by lazyLoad, so lazyLoad never
     * requests it twice.
     */
    private boolean firstLoad = true;
    private String addGoodsType = "";//"1":发布
    /**
     * Each id ends with a comma; onAddProduct appends and removes entries and passes the result to
     * the adapter.
     */
    private String publishedGoodsIds = "";//已经发布的商品列表ID id,id,id
    private String merchantId = "";//商户id
    private String liveSceneId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_goods;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus keeps a reference to the
        // fragment and keeps delivering events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            reqType = bundle.getString("reqType");
            needLoadData = bundle.getBoolean("isLoadData", false);
            addGoodsType = bundle.getString("add_good_type");
            publishedGoodsIds = bundle.getString("publishLiveGoodsId");
            merchantId = bundle.getString("publishLiveMechat");
            liveSceneId = bundle.getString("liveSceneId");
        }
        // Lets onAddProduct receive events from other lists and from this fragment's own
        // requestEditProduct.
        EventBus.getDefault().register(this);
        // Only load-more is used; the pull-to-refresh callback in initRefreshListener is empty.
        mAutoLoadRecycler.setRefreshMode(PtrFrameLayout.Mode.LOAD_MORE);
        initRecyclerView();
        // With isLoadData set, the first page loads now and lazyLoad later skips it; otherwise
        // loading waits for lazyLoad.
        if (needLoadData) {
            requestProductList();
            firstLoad = false;
        }
    }

    private void initRecyclerView() {
        productAdapter = new LivingAddGoodsAdapter(itemClickListener, reqType, addGoodsType, publishedGoodsIds);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(productAdapter);
        // With change animations off, notifyItemChanged rebinds a row in place instead of
        // cross-fading old and new views, which suits the frequent single-row toggles here.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
    }

    private void initRefreshListener() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // A last page shorter than totalCount means there is no more data: 7 items against
                // 10 stops paging, while a full page of 10 moves pageNo from 0 to 1 and fetches
                // the next one.
                if (lastPageCount < Integer.valueOf(totalCount)) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    pageNo++;
                    requestProductList();
                }
            }

            @Override
            public void onScrolled(float v) {

            }
        });
    }

    /**
     * Type is "1" when the product is currently added and "0" when it is not; success flips the
     * flag, so "1" ends in the removal branch. selectedProduct must be set before this is called.
     */
    public void requestEditProduct() {
        showProgressDialog();
        EditLiveSceneProductRequest request = new EditLiveSceneProductRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setType(selectedProduct.isAdded() ? "1" : "0");
        request.setLiveSceneId(liveSceneId);
        request.setProductId(selectedProduct.getProductId());
        NetworkApi api = new NetworkApi();
        showErrorDialog(api.editLiveSceneProduct(request, new UploadListener<EditLiveSceneProductResponse>() {
            @Override
            public void onUploadProgress(long bytesWritten, long contentLength) {
                ProgressReporter.report(this, bytesWritten, contentLength);
            }

            @Override
            public void onUploadSuccess(EditLiveSceneProductResponse response, String reqId, String pageType, String extra) {
                dismissProgressDialog();
                // The flag flips only after the server accepts the change; a failure leaves the
                // row as it was.
                selectedProduct.setAdded(!selectedProduct.isAdded());
                productAdapter.updateItem(selectedPosition, selectedProduct);
                // The three caches are keyed by the product id as text: removal deletes the key
                // and adding stores "1" under it.
                if (!selectedProduct.isAdded()) {//移除
                    AddGoodsTabFragment.mechatCache.remove("" + selectedProduct.getProductId());
                    AddGoodsTabFragment.liveGoodsCache.remove("" + selectedProduct.getProductId());
                    AddGoodsTabFragment.liveSceneCache.remove("" + selectedProduct.getProductId());
                    ToastUtils.showShort("移除成功");
                    // The tag carries the row position so onAddProduct, which this fragment also
                    // receives, can match the row. The empty extra differs from any non-empty
                    // reqType, so receivers also refresh their visible range.
                    NamedTaggedValue namedTaggedValue = new NamedTaggedValue("0004", String.valueOf(selectedPosition), "");
                    namedTaggedValue.setValue(selectedProduct);
                    EventBus.getDefault().post(namedTaggedValue);
                } else {
                    AddGoodsTabFragment.mechatCache.put("" + selectedProduct.getProductId(), "1");
                    AddGoodsTabFragment.liveGoodsCache.put("" + selectedProduct.getProductId(), "1");
                    AddGoodsTabFragment.liveSceneCache.put("" + selectedProduct.getProductId(), "1");
                    ToastUtils.showShort("添加成功");
                    NamedTaggedValue namedTaggedValue = new NamedTaggedValue("0003", String.valueOf(selectedPosition), "");
                    namedTaggedValue.setValue(selectedProduct);
                    EventBus.getDefault().post(namedTaggedValue);
                }
            }

            @Override
            public void onUploadFailed(String code, String message, boolean isNetError) {
                // Failure only hides the dialog; the selection and the row stay unchanged.
                dismissProgressDialog();
            }
        }));
    }

    /**
     * Fetches page pageNo for reqType and adds the scene and merchant filters only when they are
     * non-empty. Success replaces the list on page 0 and appends to it otherwise.
     */
    public void requestProductList() {
        showProgressDialog();
        GetReleaseProductListRequest request = new GetReleaseProductListRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        if (!TextUtils.isEmpty(liveSceneId)) {
            request.setLiveSceneId(liveSceneId);
        }
        if (!TextUtils.isEmpty(merchantId)) {
            request.setMchtId(merchantId);
        }
        request.setCurrentPage(String.valueOf(pageNo));
        request.setType(reqType);
        NetworkApi api = new NetworkApi();
        showErrorDialog(api.findProductForLiveScene(request, new UploadListener<List<ProductForLiveSceneModel>>() {
            @Override
            public void onUploadProgress(long bytesWritten, long contentLength) {
                ProgressReporter.report(this, bytesWritten, contentLength);
            }

            @Override
            public void onUploadSuccess(List<ProductForLiveSceneModel> dataList, String reqId, String pageType, String extra) {
                dismissProgressDialog();
                // The view may be unbound while the request is in flight; the response is then
                // dropped.
                if (mAutoLoadRecycler == null) {
                    return;
                }
                mAutoLoadRecycler.finishLoadingMore();
                // reqId is parsed as an integer and becomes the threshold used below and in
                // onLoadMore.
                totalCount = Integer.valueOf(reqId);
                lastPageCount = dataList.size();
                // Page 0 clears the list first, so a reload replaces rows instead of adding them a
                // second time.
                if (pageNo == 0) productAdapter.clear();
                productAdapter.addAll(dataList);
                // Only an empty first page shows the EmptyPage placeholder; an empty later page
                // just ends paging through the check below.
                if (pageNo == 0 && dataList.size() <= 0) {
                    productAdapter.add(new EmptyPage());
                }
                // Same comparison as in onLoadMore, applied right away so the list is marked
                // complete as soon as a short page arrives.
                mAutoLoadRecycler.setLoadAll(lastPageCount < totalCount);
            }

            @Override
            public void onUploadFailed(String code, String message, boolean isNetError) {
                dismissProgressDialog();
                if (mAutoLoadRecycler == null) {
                    return;
                }
                // On failure the placeholder appears only when nothing is shown yet, so a failed
                // later page keeps the existing rows.
                if (pageNo == 0 && productAdapter != null && productAdapter.size() == 0) {
                    productAdapter.add(new EmptyPage());
                }
                mAutoLoadRecycler.finishLoadingMore();
            }
        }));
    }

    /**
     * Loads page 0 on the first call unless initView already did; later calls only hide the
     * progress dialog.
     */
    public void lazyLoad() {
        dismissProgressDialog();
        if (firstLoad) {
            pageNo = 0;
            requestProductList();
            firstLoad = false;
        }
    }

    /**
     * Opens the search screen with the same argument keys initView reads, passing the current
     * publishedGoodsIds so it includes adds and removes made here.
     */
    @OnClick({R.id.tv_search})
    public void clickmethod(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                AddGoodsSearchFragment addGoodsSearchFragment = new AddGoodsSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("reqType", reqType);
                bundle.putString("from", "AddGoodsActivity");
                bundle.putString("add_good_type", addGoodsType);
                bundle.putString("liveSceneId", liveSceneId);
                bundle.putString("publishLiveGoodsId", publishedGoodsIds);
                bundle.putString("publishLiveMechat", merchantId);
                addGoodsSearchFragment.setArguments(bundle);
                switchFragment(getActivity(), addGoodsSearchFragment);
                break;
        }
    }

    /**
     * Behaviour depends on addGoodsType. "1" posts a "0002" event with the product and opens the
     * publish screen. "2" posts add or remove events tagged with reqType and no position. "3"
     * changes the item on the server through requestEditProduct. Other values do nothing.
     */
    LiveSceneProductListener itemClickListener = new LiveSceneProductListener() {

        @Override
        public void onProductShow(int pos, ProductForLiveSceneModel model) {
            if ("1".equals(addGoodsType)) {
                NamedTaggedValue namedTaggedValue = new NamedTaggedValue("0002", "", "");
                namedTaggedValue.setValue(model);
                EventBus.getDefault().post(namedTaggedValue);
                Intent intent = new Intent(getActivity(), PublishDynamicActivity.class);
                startActivity(intent);
            } else if ("2".equals(addGoodsType)) {
                // The extra is this list's reqType, so this fragment's own onAddProduct skips the
                // range refresh, while lists with another reqType run it.
                NamedTaggedValue namedTaggedValue = new NamedTaggedValue("0003", "", reqType);
                namedTaggedValue.setValue(model);
                EventBus.getDefault().post(namedTaggedValue);
            } else if ("3".equals(addGoodsType)) {
                // Position and model are stored first because requestEditProduct and its callback
                // read them from the fields.
                selectedPosition = pos;
                selectedProduct = model;
                requestEditProduct();
            }
        }

        @Override
        public void onProductHide(int pos, ProductForLiveSceneModel model) {
            if ("2".equals(addGoodsType)) {
                NamedTaggedValue namedTaggedValue = new NamedTaggedValue("0004", "", reqType);
                namedTaggedValue.setValue(model);
                EventBus.getDefault().post(namedTaggedValue);
            } else if ("3".equals(addGoodsType)) {
                selectedPosition = pos;
                selectedProduct = model;
                requestEditProduct();
            }
        }
    };

    /**
     * Runs on the main thread because it touches the adapter. It treats "0003" as an add and
     * "0004" as a remove and ignores other names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProduct(NamedTaggedValue namedTaggedValue) {
        if ("0003".equals(namedTaggedValue.getName())) {
            Object obj = namedTaggedValue.getValue();
            if (obj != null && obj instanceof ProductForLiveSceneModel) {
                ProductForLiveSceneModel productChoose = (ProductForLiveSceneModel) obj;
                // With a position tag, the row at that position is updated only if it holds the
                // same product id. A non-numeric tag, a position out of range or a non-product row
                // such as EmptyPage throws, and that case is ignored.
                if (!TextUtils.isEmpty(namedTaggedValue.getTag())) {
                    try {
                        int pos = Integer.valueOf(namedTaggedValue.getTag()).intValue();
                        ProductForLiveSceneModel item = (ProductForLiveSceneModel) productAdapter.get(pos);
                        if (TextUtils.equals(item.getProductId(), productChoose.getProductId())) {
                            item.setAdded(productChoose.isAdded());
                            productAdapter.notifyItemChanged(pos);
                        }
                    } catch (Exception e) {
                    }
                }
                // Appends the id with its trailing comma, so "5,9," becomes "5,9,7,", and hands
                // the new list to the adapter.
                publishedGoodsIds += productChoose.getProductId() + ",";
                productAdapter.setSource(publishedGoodsIds);
                // When the extra differs from this list's reqType, visible rows are rebound so
                // their added state follows the new id list.
                if (!reqType.equals(namedTaggedValue.getExtra())) {
                    RecyclerView.LayoutManager layoutManager = mAutoLoadRecycler.getRecycleView().getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int firstVisiblePos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        // refresh from the first visible item, or from the top when it is near the top
                        if (firstVisiblePos - 5 <= 0) {
                            firstVisiblePos = 0;
                        }
                        // With first visible 12 and 20 items, 20 - 12 - 1 gives 7 rows from 12.
                        // With first visible 3 the range starts at 0, and with 30 items the 29 is
                        // capped to 15.
                        int count = productAdapter.getItemCount() - firstVisiblePos - 1;
                        count = Math.min(count, 15);
                        productAdapter.notifyItemRangeChanged(firstVisiblePos, count);
                    }
                }
            }
        } else if ("0004".equals(namedTaggedValue.getName())) {
            Object obj = namedTaggedValue.getValue();
            if (obj instanceof ProductForLiveSceneModel) {
                ProductForLiveSceneModel productForLiveSceneModel = (ProductForLiveSceneModel) obj;
                if (!TextUtils.isEmpty(namedTaggedValue.getTag())) {
                    try {
                        int firstVisiblePos = Integer.valueOf(namedTaggedValue.getTag()).intValue();
                        ProductForLiveSceneModel item = (ProductForLiveSceneModel) productAdapter.get(firstVisiblePos);
                        if (TextUtils.equals(item.getProductId(), productForLiveSceneModel.getProductId())) {
                            item.setAdded(productForLiveSceneModel.isAdded());
                            productAdapter.notifyItemChanged(firstVisiblePos);
                        }
                    } catch (Exception e) {
                    }
                }
                // Removal needs a product id; without one, the id list and the rows stay
                // unchanged.
                if (!TextUtils.isEmpty(productForLiveSceneModel.getProductId())) {
                    // The leading comma lets the first entry match as well: "7,9," becomes
                    // ",7,9,", then ",9,", and substring(1) leaves "9,".
                    String productIds = publishedGoodsIds;
                    // Removes the id wherever it is a whole entry, so "5,7,9,"
                    // without 7 becomes "5,9,".
                    productIds = ("," + productIds).replace(("," + productForLiveSceneModel.getProductId() + ","), ",").substring(1);
                    publishedGoodsIds = productIds;
                    productAdapter.setSource(productIds);
                    // Same visible-range refresh as in the add branch.
                    if (!reqType.equals(namedTaggedValue.getExtra())) {
                        RecyclerView.LayoutManager layoutManager = mAutoLoadRecycler.getRecycleView().getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            int firstVisiblePos2 = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                            if (firstVisiblePos2 - 5 <= 0) {
                                firstVisiblePos2 = 0;
                            }
                            int count2 = productAdapter.getItemCount() - firstVisiblePos2 - 1;
                            count2 = Math.min(count2, 15);
                            productAdapter.notifyItemRangeChanged(firstVisiblePos2, count2);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initListener() {
        initRefreshListener();
    }
}
