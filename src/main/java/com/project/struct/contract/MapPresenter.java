/*
 * Contract for a map presenter: login, opening a url, and opening the settings and map screens
 * from a given Context.
 */
package com.project.struct.contract;

import android.content.Context;

import com.project.struct.base.Presenter;

public interface MapPresenter extends Presenter {
    void login(String phone, String verify_code);

    void openUrl(String url);

    void openSettings(Context context);

    void openMap(Context context);
}
