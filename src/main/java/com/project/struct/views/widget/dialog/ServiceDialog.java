/*
 * Bottom sheet showing a title and a scrollable block of service text, closed by an icon. The
 * title comes from the constructor and the content from setContent. initView reads both once when
 * the view is built, and onActivityCreated then makes the window full width and anchors it to the
 * bottom.
 */
package com.project.struct.views.widget.dialog;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.components.views.BaseBottomDialog;
import com.wangyi.jufeng.R;

public class ServiceDialog extends BaseBottomDialog{

    private String title;
    private String content;

    public ServiceDialog(String title) {
        this.title = title;
    }

    private void onCloseClick(View view){
        dismiss();
    }

    /**
     * Read only in initView, so calls made after the view is created do not update the shown text.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trailer_service;
    }

    @Override
    public void initView(View view) {
        TextView textView = view.findViewById(R.id.serviceTitle);
        TextView tvService = view.findViewById(R.id.tv_service);
        ImageView close = view.findViewById(R.id.serviceCancle);
        // Lets long service text scroll within the sheet's set height.
        tvService.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvService.setText(content);
        textView.setText(title);

        close.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        // Full width, with the height taken from SizeUtils.dp2px(260), anchored to the bottom of
        // the screen.
        setWindowSize(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(260));
        // getWindow() can return null, so gravity is applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }


}
