/*
 * Shows estimated share earnings as HTML in a WebView, with an image that closes the dialog.
 * onCreate makes the dialog cancelable by the back key and by outside touch, inflates the layout
 * and binds the views. loadHtml writes into the WebView, so it must be called after show().
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

/**
 * 分享预估收益
 */
public class ShareProfitDialog extends AlertDialog {
    private WebView htmlView;

    public ShareProfitDialog(Context context) {
        super(context,R.style.MyDialogTheme3);
    }

    public void loadHtml(String html){
        // Loads the string with about:blank as the base URL and UTF-8 as the encoding, so relative
        // links in the HTML have no real base to resolve against.
        htmlView.loadDataWithBaseURL("about:blank",html,"text/html","utf-8",null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

        setContentView(R.layout.dialog_alert_member_share_profit);

        ImageView imageView = findViewById(R.id.myImageView);
           htmlView = findViewById(R.id.txtHtml);
            htmlView.setVerticalScrollBarEnabled(false);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
