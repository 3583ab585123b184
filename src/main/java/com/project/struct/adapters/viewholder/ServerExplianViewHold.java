/*
 * Two-text row for a product service entry: the layout is inflated into this view, tv_name and
 * tv_values are bound, and bindData copies the model's title and content into them.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.wangyi.jufeng.R;

public class ServerExplianViewHold extends LinearLayout {
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_values)
    TextView tv_values;

    public ServerExplianViewHold(Context context) {
        super(context);
        initView();
    }

    public ServerExplianViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_server, this);
        ButterKnife.bind(view);
    }

    /**
     * Both texts are overwritten on each call, so reusing the row for another model leaves no
     * stale text.
     */
    public void bindData(ProductinfolistResponse.ProductServiceModel model ) {

        tv_name.setText(model.getTitle());
        tv_values.setText(model.getContent());
    }
}
