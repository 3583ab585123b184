/*
 * Shows the signed-in member's visited shops as a paged pull-to-refresh list, and opens the
 * merchant screen for a tapped row. setupRecyclerView starts the first load and creates the
 * adapter. onRefresh, onLoadMore, the retry button and an IndexHolder event with index 103 all
 * call loadShopFootprints with the current pageIndex. listCallback turns each footprint page into
 * shop rows, appends them, posts the page size as a CountEvent tagged 103, and toggles the list
 * against the empty or retry frame. pageIndex resets to 0 on full reloads and advances only after
 * a successful response.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.struct.activities.MechatActivity;
import com.project.struct.adapters.RemindShopAdapter;
import com.project.struct.callbacks.CountEvent;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.IndexHolder;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.RemindSaleModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.FootprintListRequest;
import com.project.struct.network.models.responses.FootprintResponst;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 足迹商铺
 */
public class FootprintShopmallFragment extends BasePullRecyclerFragment {
    /**
     * Created in setupRecyclerView and cleared on every full reload.
     */
    private RemindShopAdapter shopAdapter;
    @BindView(R.id.imageView50)
    ImageView imgEmpty;

    @BindView(R.id.textView191)
    TextView txtEmpty;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.pull_recycler_view)
    PullRecyclerView pull_recycler_view;

    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;

    /**
     * Page number for the next request. A 0 value marks the first page, which decides whether an
     * empty or failed response shows the empty frame.
     */
    private int pageIndex = 0;
    /**
     * Shop rows are opened from onItemChanged, with the merchant id passed as "mchtId";
     * onItemSelected does nothing here, and a null model is ignored.
     */
    GenericItemListener itemListener = new GenericItemListener<RemindSaleModel>() {
        @Override
        public void onItemSelected(RemindSaleModel model) {

        }

        @Override
        public void onItemChanged(int position, RemindSaleModel model) {
            if (model != null) {
                Intent intent = new Intent(getActivity(), MechatActivity.class);
                intent.putExtra("mchtId", model.getMchtId());
                startActivity(intent);
            }
        }
    };

    UploadListener<List<FootprintResponst>> listCallback = new UploadListener<List<FootprintResponst>>() {
        @Override
        public void onUploadSuccess(List<FootprintResponst> model, String total_rows, String code, String msg) {
            // Example: total_rows "5" with 5 items enables pulling, and 3 items disables it. A
            // total_rows that is not an int makes parseInt throw before any row is added.
            if (model.size() == Integer.parseInt(total_rows)) {
                setPullEnabled(true);
            } else {
                setPullEnabled(false);
            }
            dismissProgressDialog();
            // RemindShopAdapter takes RemindSaleModel, so each footprint is copied into one
            // holding only the merchant id, shop name and logo; the response's other fields are
            // dropped.
            List<RemindSaleModel> models = new ArrayList<>();
            for (int i = 0; i < model.size(); i++) {
                FootprintResponst responst = model.get(i);
                RemindSaleModel model1 = new RemindSaleModel();
                model1.setMchtId(responst.getMchtId());
                model1.setShopName(responst.getShopName());
                model1.setShopLogo(responst.getShopLogo());
                models.add(model1);
            }
            shopAdapter.addAll(models);
            // Tagged 103 and carrying only this page's size, before conversion or any view change.
            EventBus.getDefault().post(new CountEvent(103, model.size()));
            if (frameLayout == null) {
                // Views have been unbound; only the page counter advances.
            } else if (model.size() == 0 && pageIndex == 0) {
                showShopEmptyState(false);
                pull_recycler_view.setVisibility(View.GONE);
            } else {
                frameLayout.setVisibility(View.GONE);
                pull_recycler_view.setVisibility(View.VISIBLE);
            }
            // Runs in all three branches, including the one with no views left.
            pageIndex++;
        }

        @Override
        public void onUploadFailed(String code, String message, boolean show) {
            // pageIndex stays unchanged on failure, so a retry or load-more asks for the same
            // page; a failed later page leaves the visible rows alone.
            dismissProgressDialog();
            if (frameLayout == null)
                return;
            if (pageIndex == 0) {
                showShopEmptyState(true);
                pull_recycler_view.setVisibility(View.GONE);
            }
        }

        @Override
        public void onUploadProgress(long progress, long max) {
            ProgressReporter.report(this, progress, max);
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void loadShopFootprints() {
        String id = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Type "2" picks shop footprints on the request the goods list sends with "1".
        FootprintListRequest request = new FootprintListRequest(id, "2", pageIndex);
        showErrorDialog(new NetworkApi().getFootprintList(request, listCallback));
    }

    /**
     * Reached from the retry button after a first-page failure, when pageIndex is still 0.
     */
    private void retryShopLoad(View v) {
        frameLayout.setVisibility(View.GONE);
        showProgressDialog("正在加载...");
        loadShopFootprints();
    }

    @Override
    protected void onLoadMore(RecyclerView listView) {
        loadShopFootprints();
    }

    @Override
    protected void onRefresh(RecyclerView listView) {
        // Resetting and clearing before the load makes page 0 replace the list instead of being
        // appended to it.
        pageIndex = 0;
        shopAdapter.clear();
        loadShopFootprints();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before the superclass runs and unregistered in onDestroy, so refreshList
        // receives IndexHolder events from creation to destruction.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A true error shows the "点击刷新" button wired to retryShopLoad, and false hides it. Each call
     * replaces the earlier click listener.
     */
    public void showShopEmptyState(boolean error) {
        frameLayout.setVisibility(View.VISIBLE);
        if (error) {
            txtGoshopping.setVisibility(View.VISIBLE);
            txtGoshopping.setText("点击刷新");
            txtGoshopping.setOnClickListener(v -> {
                retryShopLoad(v);
            });
        } else {
            txtGoshopping.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(IndexHolder holder) {
        if (null != holder) {
            // 103 matches the tag this fragment posts in its CountEvent; any other index is
            // ignored.
            if (holder.getIndex() == 103) {
                pageIndex = 0;
                showProgressDialog();
                shopAdapter.clear();
                loadShopFootprints();
            }
        }
    }

    @Override
    protected void setupRecyclerView(PullRecyclerView listView) {
        imgEmpty.setImageResource(R.mipmap.icon_empty);
        txtEmpty.setText("竟然一个脚印都没有留下～");
        showProgressDialog();
        // The load starts before shopAdapter is assigned, so listCallback depends on the response
        // arriving after this method returns.
        loadShopFootprints();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);
        shopAdapter = new RemindShopAdapter(itemListener);
        listView.setAdapter(shopAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_footprint_item;
    }

}
