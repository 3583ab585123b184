/*
 * Hosts a single RecyclerViewFitWebSlidingView inflated from view_webview inside this LinearLayout
 * and exposes it through a getter and a setter. The field is bound in the constructor, so
 * getWebView returns the inflated view unless setWebView has replaced it.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.views.widget.RecyclerViewFitWebSlidingView;
import com.wangyi.jufeng.R;

public class WebviewVH extends LinearLayout {
    @BindView(R.id.webview)
    RecyclerViewFitWebSlidingView webView;

    public WebviewVH(Context context) {
        super(context);

        initViews();
    }

    public WebviewVH(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
        View layout = LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_webview, this);
        ButterKnife.bind(layout);
    }

    public RecyclerViewFitWebSlidingView getWebView() {
        return webView;
    }

    /**
     * Only the field changes here; the view shown in the layout stays the one inflated in
     * initViews.
     */
    public void setWebView(RecyclerViewFitWebSlidingView webView) {
        this.webView = webView;
    }
}
