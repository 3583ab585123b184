/*
 * Shows a modal dialog with the dialog_loading layout, themed style and window animations; back
 * cancels it, but touching outside it does not.
 */
package com.components.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.components.common.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.Picture_Theme_AlertDialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

    }

}
