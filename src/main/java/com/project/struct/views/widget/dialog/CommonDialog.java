/*
 * Builds the whole alert in code: a rounded white vertical LinearLayout holds the title, the
 * message, a hidden progress bar and a row of two equal-width text buttons, all sized in dp from
 * the screen density. The window background is made transparent and its width set to 80% of the
 * screen, so the rounded card shows on the dimmed backdrop. Setters then change texts,
 * visibilities and click listeners after construction. The title and the progress bar appear only
 * once their setter is called.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Plain alert: optional title, a text (or HTML) message, an optional download progress bar, and a
 * cancel and a confirm button. Both buttons close the dialog unless a listener is set for them.
 */
public class CommonDialog extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final ProgressBar progressBar;
    private final TextView cancelView;
    private final TextView positiveView;

    /**
     * @param showCancel whether the cancel button is shown at first
     */
    public CommonDialog(Context context, boolean showCancel) {
        super(context);
        // Must run before setContentView below, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // This is 16 dp in pixels and is reused for every padding. At density 2.0 it is 32 px, and
        // the buttons get 3/4 of it vertically, which is 24 px.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        titleView.setTextColor(0xff333333);
        titleView.setPadding(padding, padding, padding, 0);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(15);
        contentView.setTextColor(0xff333333);
        contentView.setPadding(padding, padding, padding, padding);
        root.addView(contentView);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setPadding(padding, 0, padding, padding);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = makeButton(context, "取消", 0xff666666, padding);
        positiveView = makeButton(context, "确定", 0xffff4d4f, padding);
        // Width 0 with weight 1 each splits the row evenly; when the cancel button is GONE, the
        // confirm button takes the whole row.
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // The default handlers just close the dialog. setOnPositiveListener and setNegTiveListener
        // replace them, so a custom listener must call dismiss itself if the dialog should close.
        cancelView.setOnClickListener(v -> dismiss());
        positiveView.setOnClickListener(v -> dismiss());

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 80% of the screen, e.g. 864 px on a 1080 px wide screen; the height
            // follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView makeButton(Context context, String text, int color, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding * 3 / 4, 0, padding * 3 / 4);
        return button;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
        // The title starts GONE; setting a title is what makes its row show.
        titleView.setVisibility(View.VISIBLE);
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setContentHtml(CharSequence html) {
        contentView.setText(html);
    }

    public void setPositiveText(String text) {
        positiveView.setText(text);
    }

    public void setNegativeText(String text) {
        cancelView.setText(text);
        // Setting a label also shows the cancel button, even if the dialog was built with
        // showCancel false.
        cancelView.setVisibility(View.VISIBLE);
    }

    public void setNegativeVisibility(int visibility) {
        // Same effect as setCancelVisibility: both set the cancel button's visibility.
        cancelView.setVisibility(visibility);
    }

    public void setCancelVisibility(int visibility) {
        cancelView.setVisibility(visibility);
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        positiveView.setOnClickListener(listener);
    }

    public void setNegTiveListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    /**
     * Shows the progress bar at the given percent (0–100).
     */
    public void setDownloadProgress(int percent) {
        // The bar stays hidden until the first call. With max 100, the percent maps straight to
        // the fill, so 40 fills two fifths.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(percent);
    }
}
