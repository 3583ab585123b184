/*
 * Renders a caller-supplied HTML string in a WebView under a title, with one button whose action
 * the caller sets. Views are looked up in onCreate. So loadHtml, setTitleText and
 * setOnPositiveListener need the dialog to be created first, for example after show().
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

public class HtmlDialog extends AlertDialog {
    private Context context;

    public TextView titleText;
    public WebView contentWebView;
    public Button positiveButton;

    public HtmlDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
    }

    private void setupWindow() {
        // The context must be an AppCompatActivity or the cast below fails.
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = height;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(params);
    }

    public void loadHtml(String htmlString) {
        // about:blank serves as the base URL for resolving relative links, and the string is read
        // as UTF-8 HTML.
        contentWebView.loadDataWithBaseURL("about:blank", htmlString, "text/html", "utf-8", null);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_html);
        setupWindow();
        setCanceledOnTouchOutside(true);

        titleText = findViewById(R.id.txtTitle);
        contentWebView = findViewById(R.id.txtHtml);
        positiveButton = findViewById(R.id.button6);
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        // No dismiss is built in; the given listener decides whether the dialog closes.
        positiveButton.setOnClickListener(listener);
    }
}
