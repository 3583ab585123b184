/*
 * Shows a horizontally scrolling list of IntegralMallModel items under a titled header row. The
 * constructors store context before initView, which inflates the layout, creates the list adapter
 * and sets up the header and layout manager. bindData records a callback and forwards item taps to
 * it, while a tap on the header asks the callback to refresh.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.adapters.IntegralMallListAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.IntegralMallListener;
import com.project.struct.models.IntegralMallModel;
import com.project.struct.network.models.responses.IntegralMallResponseModel;
import com.project.struct.views.BetterRecyclerView;
import com.project.struct.views.widget.ItemIconTextIcon;
import com.wangyi.jufeng.R;

/**
 * 超级抵扣
 */
public class SuperDeductibleViewHold extends LinearLayout {

    @BindView(R.id.rvIntegra)
    BetterRecyclerView rvIntegra;
    @BindView(R.id.itemIconTextIcon1)
    ItemIconTextIcon itemIconTextIcon;

    private IntegralMallListAdapter adapter;

    /**
     * Must be set before initView runs, since initView reads it for the title string and the
     * layout manager; both constructors assign it first.
     */
    private Context context;

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_superdeductible, this));
        adapter = new IntegralMallListAdapter();
        itemIconTextIcon.setLeftIcon(R.drawable.icon_super);
        itemIconTextIcon.setTitle(context.getString(R.string.integral_super));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //设置横向滑动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIntegra.setLayoutManager(layoutManager);
        rvIntegra.setAdapter(adapter);
    }

    public SuperDeductibleViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SuperDeductibleViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private IntegralMallListener callback;

    public void bindData(IntegralMallResponseModel integralMallModelList, int page, IntegralMallListener callback) {
        this.callback = callback;
        // The listener reads the callback field at tap time, so a later bindData with another
        // callback redirects taps from the same adapter.
        adapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<IntegralMallModel>() {
            @Override
            public void onItemClick(View view, IntegralMallModel integralMallModel, int position) {
                if (SuperDeductibleViewHold.this.callback != null) {
                    //查看详情
                    SuperDeductibleViewHold.this.callback.onIntegralMallLoaded(integralMallModel);
                }
            }
        });
        // Items are added only while the adapter is empty, so later binds keep the first list
        // shown and do not load new data.
        if (adapter.getItemCount() == 0) {
            adapter.addAll(integralMallModelList.getData());
        }
    }

    @OnClick({R.id.itemIconTextIcon1})
    void intentIntegralMail() {
        // Before the first bindData the callback is null, and a header tap does nothing.
        if (callback != null) {
            callback.onRefresh();
        }
    }
}
