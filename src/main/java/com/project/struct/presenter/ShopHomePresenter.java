/*
 * Presenter for a settings view that only keeps the view given to onAttachView and sends no
 * requests of its own.
 */
package com.project.struct.presenter;

import com.project.struct.base.BasePresenter;
import com.project.struct.contract.SettingsPresenter;
import com.project.struct.contract.SettingsView;

public class ShopHomePresenter extends BasePresenter<SettingsView> implements SettingsPresenter {
    SettingsView view;
    public ShopHomePresenter(SettingsView view) {
        super(view);

    }

    @Override
    public void onAttachView(SettingsView view) {
        this.view = view;
    }


}
