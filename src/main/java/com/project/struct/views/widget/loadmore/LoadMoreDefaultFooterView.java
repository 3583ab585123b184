/*
 * A footer view that shows one line of load-more status text. Each handler method makes the footer
 * visible and swaps in the loading, no-more or click-to-load string; the container argument is not
 * read.
 */
package com.project.struct.views.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangyi.jufeng.R;

public class LoadMoreDefaultFooterView extends RelativeLayout implements LoadMoreUIHandler {

    private TextView loadMoreText;

    public LoadMoreDefaultFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {

        LayoutInflater.from(getContext()).inflate(R.layout.views_load_more_default_footer, this);
        // The text view must exist in the inflated layout, since every show method uses it without
        // a null check.
        loadMoreText = (TextView) findViewById(R.id.cube_views_load_more_default_footer_text_view);
    }

    @Override
    public void showLoading(LoadMoreContainer container) {
        // Visibility is set on each call because useDefaultLoadMoreView creates the footer GONE.
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.views_load_more_loading);
    }

    @Override
    public void showNoMore(LoadMoreContainer container) {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.views_load_more_loaded_no_more);
    }

    @Override
    public void showClickToLoad(LoadMoreContainer container) {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.views_load_more_click_to_load_more);
    }
}
