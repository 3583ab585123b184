/*
 * Settings view contract, bound to SettingsPresenter; it adds no operations of its own.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;

public interface SettingsView extends BaseView<SettingsPresenter> {

}
