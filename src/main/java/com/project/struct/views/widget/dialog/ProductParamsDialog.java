/*
 * CommonDialog built with the cancel button hidden, so only the confirm button shows, and it
 * closes the dialog.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;

/**
 * The product parameters as a plain alert: title, text and one confirm button.
 */
public class ProductParamsDialog extends CommonDialog {
    public ProductParamsDialog(Context context) {
        super(context, false);
    }
}
