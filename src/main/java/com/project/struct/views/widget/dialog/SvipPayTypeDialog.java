/*
 * A bottom dialog for buying an SVIP plan. It shows a three-column grid of plans taken from one of
 * two model lists, chosen by isSvip, and a price label that follows the selection. A buy button
 * reports the selected plan. The overrides provide the layout id, bottom gravity and a full-width,
 * content-height window, and onViewCreated binds all views. The inherited listener receives the
 * chosen model through onResult.
 */
package com.project.struct.views.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.components.views.BaseBottomDialog;
import com.project.struct.adapters.SvipLevelAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.network.models.responses.GetPurchaseSvipPageBuySvipModel;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class SvipPayTypeDialog extends BaseBottomDialog<GetPurchaseSvipPageBuySvipModel> {

    private ClickableListAdapter adapter;
    private final String titleText;
    private final String descText;
    private final boolean isSvip;

    /**
     * The constructor replaces both lists with its arguments. The list chosen by isSvip must be
     * non-null and hold an entry at the grid adapter's selected position, because initViews reads
     * from it straight away.
     */
    private List<GetPurchaseSvipPageBuySvipModel> nonSvipModels = new ArrayList<>();
    private List<GetPurchaseSvipPageBuySvipModel> svipModels = new ArrayList<>();

    private TextView titleView;
    private TextView priceView;

    public SvipPayTypeDialog(ClickableListAdapter adapter, String titleText, String descText, boolean isSvip,
                             List<GetPurchaseSvipPageBuySvipModel> svipModels,
                             List<GetPurchaseSvipPageBuySvipModel> nonSvipModels) {
        this.titleText = titleText;
        this.descText = descText;
        this.adapter = adapter;
        this.isSvip = isSvip;
        this.svipModels = svipModels;
        this.nonSvipModels = nonSvipModels;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_svip_paytype;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Picks the plan at the grid's selected index from the list chosen by isSvip. For example,
     * isSvip true with index 1 picks svipModels.get(1). Does nothing when no listener is set.
     */
    private  void onBuyClick(SvipLevelAdapter adapter, View v){
        int position = adapter.getSelectedPosition();
        GetPurchaseSvipPageBuySvipModel checkedPlan = isSvip?svipModels.get(position): nonSvipModels.get(position);

        if (listener != null) listener.onResult(checkedPlan);
    }

    private void initViews(View rootView) {

        RecyclerView selectList = rootView.findViewById(R.id.rv_svip_level);
        TextView paytypeTitle = rootView.findViewById(R.id.tx_paytype_title);
        titleView = rootView.findViewById(R.id.tv_title);
        TextView paytypeDesc = rootView.findViewById(R.id.tx_paytype_title_dec);
        View paytypeTop = rootView.findViewById(R.id.ll_paytype_top);
        RecyclerView recyclerView = rootView.findViewById(R.id.mRecycleView);
        TextView cancel = rootView.findViewById(R.id.tv_buy);
        priceView = rootView.findViewById(R.id.textView36);
        // The payment-option list uses the adapter from the constructor, while the plan grid gets
        // a new SvipLevelAdapter laid out in three columns.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        selectList.setLayoutManager( new GridLayoutManager(getContext(), 3));
        SvipLevelAdapter svipLevelAdapter = new SvipLevelAdapter();
        selectList.setAdapter(svipLevelAdapter);
        // The first price is read using the adapter's selected position before any plans are
        // added, so the chosen list needs an entry at that index.
        String price = isSvip? svipModels.get(svipLevelAdapter.getSelectedPosition()).getPrice(): nonSvipModels.get(svipLevelAdapter.getSelectedPosition()).getPrice();
        priceView.setText("¥" + price);
        // Each selection change reads the price again from the same list by position and updates
        // the label.
        svipLevelAdapter.setOnSelectListener(new SvipLevelAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                String price = isSvip? svipModels.get(position).getPrice(): nonSvipModels.get(position).getPrice();
                priceView.setText("¥" + price);
            }
        });
        // The grid is filled from the same list the price lookups use, so grid positions and list
        // indexes match.
        if(isSvip){
            titleView.setText("SVIP会员续费");
            svipLevelAdapter.addAll(svipModels);
        }else{
            titleView.setText("开通SVIP会员");
            svipLevelAdapter.addAll(nonSvipModels);
        }
        // Only non-members see the top section with the caller's title and description.
        if(isSvip == false){
            paytypeTop.setVisibility(View.VISIBLE);
            paytypeTitle.setText(titleText);
            paytypeDesc.setText(descText);
        }
        cancel.setOnClickListener(v -> onBuyClick(svipLevelAdapter, v));
    }

    @Override
    public void onViewCreated(View rootView) {
        initViews(rootView);
    }

    /**
     * Ignores the requested size and always passes full width and content height to the base
     * implementation.
     */
    @Override
    protected void setWindowSize(int width, int height) {
        super.setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
