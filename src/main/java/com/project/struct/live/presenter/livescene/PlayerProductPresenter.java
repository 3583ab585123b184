/*
 * Handles product interactions for a live player view: paging the scene's product list, picking
 * SKU property values, adding to the cart and optionally creating a pay order. buildSkuRequest
 * collects property and selected value ids into a SkuRequest; selectSku sends it and then
 * recalculates which values stay selectable. loadSkuInfo resets currentPage and queryStockStatus
 * advances it, and both call loadProductDetail. addToCart chains into createPayOrder when buying.
 * All view calls go through the view field set in onAttachView.
 */
package com.project.struct.live.presenter.livescene;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.LiveProductPresenter;
import com.project.struct.live.contract.LiveProductView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ColorModle;
import com.project.struct.models.StandardMapModle;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.AddShopCarRequest;
import com.project.struct.network.models.requests.PayOrderInfoRequset;
import com.project.struct.network.models.requests.SkuRequest;
import com.project.struct.network.models.requests.living.PlayerProductRequest;
import com.project.struct.network.models.responses.PayOrderInfoResponse;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.network.models.responses.living.LivePlayerProductResponse;
import com.project.struct.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerProductPresenter extends BasePresenter<LiveProductView> implements LiveProductPresenter {
    LiveProductView view;

    /**
     * Set to true once a page returns fewer items than the request's page size; nothing in this
     * class resets it.
     */
    private boolean hasMore = false;
    /**
     * Zero-based product page sent by loadProductDetail; loadSkuInfo sets it to 0 and
     * queryStockStatus increments it.
     */
    private  int currentPage = 0;

    public PlayerProductPresenter(LiveProductView view) {
        super(view);
    }

    @Override
    public void  selectSku(final LivePlayerProductResponse p, final LivePlayerProductResponse.PropListBean bean, final int flag, final SkuRequest request) {
        view.hideLoading();

        NetworkApi networkApi = new NetworkApi();
        networkApi.getProductSkuInfo(request, new UploadListener<SkuModel>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                view.showLoading();
                view.onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(SkuModel responseSkuModel, String dataCode, String msg, String uploadRecordId) {
                // The product object passed in is updated in place with the SKU's sale price,
                // picture and SKU id, so the caller's instance reflects the new choice.
                p.setAmount(responseSkuModel.getSalePrice());
                p.setPic(responseSkuModel.getSkuPic());
                p.setProductItemId(responseSkuModel.getSkuId());
                // Keyed by property value id across all properties. The first loop fills it, the
                // second flips entries to true, and the third writes them back. For example, with
                // colour {red=true, blue=false} and size {S, M} after picking colour, if the
                // response maps only M, the result is red true, blue false, S false, M true.
                Map<String, Boolean> selectTagsMap = new HashMap<>();
                // 保留当前分类的状态, 其余分类全部重置为不可选
                for (LivePlayerProductResponse.PropListBean propListBean : p.getPropList()) {
                    for (LivePlayerProductResponse.PropListBean.ValueListBean valueListBean : propListBean.getValueList()) {
                        if (propListBean.getPropId().equals(bean.getPropId())) {
                            selectTagsMap.put(valueListBean.getPropvalueId(), valueListBean.isStatus());
                        } else {
                            selectTagsMap.put(valueListBean.getPropvalueId(), false);
                        }
                    }
                }

                // 后台返回的映射关系中出现的tag设为可选
                for (StandardMapModle standardMapModle : responseSkuModel.getStandardMapList()) {
                    for (ColorModle colorModle : standardMapModle.getPropValueMapList()) {
                        // Only ids already present in the product's own values are switched on;
                        // ids returned by the server that the product lacks are ignored.
                        if (selectTagsMap.containsKey(colorModle.getPropValId())) {
                            selectTagsMap.put(colorModle.getPropValId(), true);
                        }
                    }
                }

                // 循环设置当前所有tag的状态
                for (LivePlayerProductResponse.PropListBean propListBean : p.getPropList()) {
                    for (LivePlayerProductResponse.PropListBean.ValueListBean valueListBean : propListBean
                            .getValueList()) {
                        // Null values and values with an empty id are skipped, and they keep their
                        // current status.
                        if (valueListBean == null
                                || TextUtils.isEmpty(valueListBean.getPropvalueId())) {
                            continue;
                        }
                        String keyPV = valueListBean.getPropvalueId();
                        if (selectTagsMap.containsKey(keyPV)) {
                            valueListBean.setStatus(selectTagsMap.get(keyPV));
                        }
                    }
                }

                // The caller's flag is passed back unchanged so the view can tell which action
                // triggered the SKU lookup.
                view.showSelectedProduct(p, flag);
                view.showLoading();

            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public void loadProductDetail(String liveSceneId) {
        view.hideLoading();
        final PlayerProductRequest request = new PlayerProductRequest();
        request.setCurrentPage(currentPage);
        request.setLiveSceneId(liveSceneId);
        NetworkApi networkApi = new NetworkApi();
        networkApi.liveScenePlayerProductList(request, new UploadListener<List<LivePlayerProductResponse>>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                view.showLoading();
                view.hideLoading6();
                view.onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(List<LivePlayerProductResponse> data, String dataCode, String msg, String uploadRecordId) {
                // A short page, for example 7 items against a page size of 10, sets hasMore and
                // calls showLoading5(); a full page leaves both untouched.
                if (data.size() < request.getPageSize()) {
                    hasMore = true;
                    view.showLoading5();
                }
                // currentPage is passed along so the view can distinguish page 0 from appended
                // pages.
                view.showProductList(currentPage,data);
                view.showLoading();
                view.hideLoading6();
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public SkuRequest buildSkuRequest(LivePlayerProductResponse livePlayerProductResponse,
                                      SkuRequest requestModel, boolean isInit) {
        // Both strings are built as comma-joined lists. For example, props 11 and 12 with selected
        // values 101 and 205 give propIds "11,12" and propValIds "101,205"; an empty prop list
        // leaves both as "".
        String mSelectPropValIds = "";
        String propIds = "";
        for (LivePlayerProductResponse.PropListBean propBean : livePlayerProductResponse.getPropList()) {
            if ("".equals(propIds) || TextUtils.isEmpty(propIds)) {
                propIds = "" + propBean.getPropId();
            } else {
                propIds += "," + propBean.getPropId();
            }
            for (LivePlayerProductResponse.PropListBean.ValueListBean valueBean : propBean.getValueList()) {
                if (valueBean.isSelect()) {
                    if ("".equals(mSelectPropValIds) || TextUtils.isEmpty(mSelectPropValIds)) {
                        mSelectPropValIds = "" + valueBean.getPropvalueId();
                    } else {
                        mSelectPropValIds += "," + valueBean.getPropvalueId();
                    }
                }
            }
        }
        // The selected ids are written to both the product and the request, and the same request
        // instance passed in is returned.
        livePlayerProductResponse.setPropValIds(mSelectPropValIds);
        requestModel.setPropIds(propIds);
        requestModel.setPropValIds(mSelectPropValIds);
        return  requestModel;
    }

    @Override
    public void addToCart(final AddShopCarRequest request, final boolean isBuy, final String price) {
        view.hideLoading();

        NetworkApi networkApi = new NetworkApi();
        networkApi.addShoppingCart(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                view.showLoading();
                view.onResult(result,dataCode,msg);
                // Error code "4005" additionally triggers showToast4 with the server message,
                // after the generic onResult.
                if (!TextUtils.isEmpty(dataCode)&&dataCode.equals("4005")){
                    view.showToast4(msg);
                }
    }

            @Override
            public void onUploadSuccess(String data, String dataCode, String msg, String uploadRecordId) {
                if (isBuy) {
                    // price and quantity are parsed as doubles, multiplied and formatted via
                    // CommonUtils.formatDouble with 2; for example "12.5" × 3 gives 37.5 before
                    // formatting. A non-numeric price makes Double.valueOf throw.
                    String amount = CommonUtils.formatDouble(Double.valueOf(price) *
                            Double.valueOf(request.getQuantity()), 2);

                    PayOrderInfoRequset payOrderInfoRequset = new PayOrderInfoRequset();
                    payOrderInfoRequset.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
                    // The add-to-cart response string is used as the shopping-cart ids for the pay
                    // order and is later handed back to showPayOrder.
                    payOrderInfoRequset.setShopCardIds(data);
                    payOrderInfoRequset.setPayAmount(amount);

                    createPayOrder(payOrderInfoRequset, request.getActivityType());
                } else {
                    view.showLoading();
                    view.showEmpty();
                    ToastUtils.showShort("已添加，别把我忘了哦");
                }
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    /**
     * Called by addToCart on the buy path, which skips showLoading() there, so this callback's
     * showLoading() closes the hideLoading() from addToCart.
     */
    public void createPayOrder(final PayOrderInfoRequset payOrderInfoRequset, final String activityType) {
        NetworkApi networkApi = new NetworkApi();
        networkApi.getPayOrderInfo(payOrderInfoRequset, new UploadListener<PayOrderInfoResponse>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                view.showLoading();
                view.onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(PayOrderInfoResponse data, String dataCode, String msg, String uploadRecordId) {
                view.showLoading();

                view.showPayOrder(data, activityType,payOrderInfoRequset.getShopCardIds());
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public void queryStockStatus(String liveSceneId) {
        // Incrementing before loading makes loadProductDetail request the next page.
        ++currentPage;
        loadProductDetail(liveSceneId);
    }

    @Override
    public void onAttachView(LiveProductView view) {
        this.view = view;
    }

    @Override
    public void loadSkuInfo(String liveSceneId) {
        // Resetting to 0 before loadProductDetail makes the view receive page 0 and treat it as a
        // fresh list.
        currentPage = 0;
        loadProductDetail(liveSceneId);
    }
}
