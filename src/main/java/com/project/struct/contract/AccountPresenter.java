/*
 * Contract for an account presenter: a phone and verification-code login, a request for a code,
 * navigation to the login, register, help and about screens, and a logged-in check.
 */
package com.project.struct.contract;

import android.content.Context;

import com.project.struct.base.Presenter;

public interface AccountPresenter extends Presenter {
    void login(String phone, String verify_code);

    void openLogin(Context context);

    void openRegister(Context context);

    void openHelp(Context context);

    void openAbout(Context context);

    void requestCode(String phone);

    boolean isLoggedIn();
}
