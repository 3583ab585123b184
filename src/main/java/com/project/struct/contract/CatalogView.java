/*
 * View side of the catalog contract: shows WeiTaoCatalog lists, a loading state, a refresh
 * indicator and error messages.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;
import com.project.struct.network.models.responses.WeiTaoCatalog;

import java.util.List;

public interface CatalogView extends BaseView<CatalogPresenter> {

    void showCatalogs(List<WeiTaoCatalog> catalogs);

    void showCatalogLoading();

    void setRefreshing(boolean refreshing);

    void showError(String message);
}
