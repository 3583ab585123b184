/*
 * Contract for a login presenter: phone and verification-code login, requesting and verifying a
 * code, cache clearing, a logged-in check, and navigation to the login, register and help screens.
 */
package com.project.struct.contract;

import android.content.Context;

import com.project.struct.base.Presenter;

public interface LoginPresenter extends Presenter {
    void login(String phone, String verify_code);

    void openLogin(Context context);

    void openRegister(Context context);

    void openHelp(Context context);

    void clearCache();

    void requestCode(String phone);

    void verifyCode(String phone);

    boolean isLoggedIn();
}
