/*
 * View side of the login contract. showResult passes a result together with its message, alongside
 * the usual items, empty and loading calls.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;

import java.util.List;

public interface LoginView extends BaseView<LoginPresenter> {
    void showItems(List<Object> items);
    void hideLoginLoading();

    void showEmpty();
    void showResult(String result, String message);
}
