/*
 * View side of the account contract: shows a list of items or an empty state, and hides its
 * loading indicator.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;

import java.util.List;

public interface AccountView extends BaseView<AccountPresenter> {
    void showItems(List<Object> items);

    void showEmpty();

    void hideAccountLoading();

}
