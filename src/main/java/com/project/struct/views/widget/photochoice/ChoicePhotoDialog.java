/*
 * Bottom sheet offering pick a photo, take a photo or cancel. Every choice closes the dialog, and
 * the two photo options first tell the callback which one was chosen.
 */
package com.project.struct.views.widget.photochoice;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.components.views.BaseBottomDialog;
import com.wangyi.jufeng.R;

public class ChoicePhotoDialog extends BaseBottomDialog {

    private void onPickPhotoClick(View view) {
        if (callback != null) {
            // Code 2 means pick an existing photo; take a photo sends 1.
            callback.onChoice(2);
        }
        // Dismisses even when no callback is set, so the sheet always closes on a tap.
        dismiss();
    }


    private void onTakePhotoClick(View view) {
        if (callback != null) {
            callback.onChoice(1);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choice_photo;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_pick_photo).setOnClickListener(v -> onPickPhotoClick(v));
        view.findViewById(R.id.tv_take_photo).setOnClickListener(v -> onTakePhotoClick(v));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Window window = getDialog().getWindow();
        // Full screen width, with the height wrapping the three options.
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (window != null) {
            // anchor the dialog to the bottom of the screen
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
