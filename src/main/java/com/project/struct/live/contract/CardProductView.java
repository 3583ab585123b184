/*
 * Screen contract paired with CardProductPresenter: it receives page info with its anchor list and
 * anchor count, the card product list and card count, switches for refresh and load-more, and
 * success or error messages.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseView;
import com.project.struct.models.CardProduct;
import com.project.struct.network.models.responses.living.PageInfoResponse;

import java.util.List;

public interface CardProductView extends BaseView<CardProductPresenter> {
    void showPageInfo(PageInfoResponse response);
    void showCardProducts(List<CardProduct> cardProducts);
    void enableRefresh(boolean enable);
    void showCardCount(int count);
    void enableLoadMore(boolean enable);
    void showSuccessMessage(String message);
    void showErrorMessage(String message);
    void showAnchors(List<PageInfoResponse.AnchorInfo> anchors);
    void showAnchorCount(int count);
}
