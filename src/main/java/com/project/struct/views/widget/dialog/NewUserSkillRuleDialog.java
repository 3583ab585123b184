/*
 * Shows a rule dialog from dialog_alert_new_user_skil_rule. It closes on back, on a touch outside,
 * or on a tap on the image it contains.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

public class NewUserSkillRuleDialog extends AlertDialog {


    public NewUserSkillRuleDialog(Context context) {
        super(context,R.style.MyDialogTheme3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.dialog_alert_new_user_skil_rule);
        // The image is the only view given a listener, and it acts as the close control.
        ImageView myImageView = findViewById(R.id.myImageView);
        myImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
