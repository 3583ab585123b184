/*
 * Bottom sheet listing product service explanations. The constructor copies the given list into
 * its own. bindView, an override of the base dialog, sets up the RecyclerView and its adapter and
 * then adds the copied items. onActivityCreated sizes the window to full width and content height
 * and pins it to the bottom.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.components.views.BaseBottomDialog;
import com.project.struct.adapters.ServerExplainAdapter;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceListDialog extends BaseBottomDialog {
    private Context context;
    private ImageView cancelButton;
    /**
     * Filled once in the constructor, so later changes to the caller's list do not reach the
     * adapter. A null list throws in addAll.
     */
    private List<ProductinfolistResponse.ProductServiceModel> services = new ArrayList<>();
    private ServerExplainAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_service;
    }

    public ServiceListDialog(Context context, List<ProductinfolistResponse.ProductServiceModel> list) {
        this.context = context;
        services.addAll(list);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window win = getDialog().getWindow();
        // Uses full width and content height. The gravity is set only if the window exists.
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void bindView(View view) {
        initViews(view);
    }

    private void initViews(View view) {
        cancelButton = view.findViewById(R.id.serviceCancle);
        recyclerView = view.findViewById(R.id.mRecycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ServerExplainAdapter();
        recyclerView.setAdapter(adapter);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Items are added only after the adapter has been attached to the RecyclerView.
        adapter.addAll(services);
    }
}
