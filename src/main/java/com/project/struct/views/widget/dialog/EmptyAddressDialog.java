/*
 * An alert dialog with a custom layout that shows a setting row and a cancel row. Cancel dismisses
 * the dialog, and the caller supplies the setting row's click handler.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

public class EmptyAddressDialog extends AlertDialog {
    public RelativeLayout settingRow;
    public RelativeLayout cancelButton;


    public EmptyAddressDialog(Context context) {
        super(context, R.style.MyDialogTheme2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_empty_address);
        cancelButton = findViewById(R.id.relaCancle);
        settingRow = findViewById(R.id.relaSetting);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * settingRow is bound only in onCreate, so this must be called after the dialog is created or
     * it throws NullPointerException.
     */
    public void setOnPositiveListener(View.OnClickListener l) {
        settingRow.setOnClickListener(l);
    }



}
