/*
 * Shows the signed-in member's visited products as a paged pull-to-refresh list, and opens a
 * product detail screen when a row is selected. setupRecyclerView starts the first request and
 * creates the adapter. onRefresh, onLoadMore, the retry button and an IndexHolder event with index
 * 101 all call loadGoodsFootprints, which requests the current pageIndex. listCallback appends
 * each page to goodsAdapter, posts the page size as a CountEvent tagged 101, and switches between
 * the list and the empty or retry frame. pageIndex is the shared state: full reloads reset it to
 * 0, and only a successful response advances it.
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

import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.FootprintAdapter;
import com.project.struct.callbacks.CountEvent;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.IndexHolder;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.FootprintListRequest;
import com.project.struct.network.models.responses.FootprintResponst;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 足迹商品
 */
public class FootprintGoodsFragment extends BasePullRecyclerFragment {
    /**
     * Page number sent with the next request. Its 0 value marks the first page, which the
     * empty-state and failure branches test for, and it goes up by one after every successful
     * response, including an empty one.
     */
    private int pageIndex = 0;
    FootprintAdapter goodsAdapter;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.pull_recycler_view)
    PullRecyclerView pull_recycler_view;

    @BindView(R.id.imageView50)
    ImageView imgEmpty;

    @BindView(R.id.textView191)
    TextView txtEmpty;

    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;

    /**
     * Selecting a row opens ProductDetailActivity with the product id as a string under
     * "propValId" and an empty "activityAreaId"; onItemChanged does nothing here.
     */
    GenericItemListener itemListener = new GenericItemListener<FootprintResponst>() {


        @Override
        public void onItemSelected(FootprintResponst model) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", String.valueOf(model.getProductId()));
            intent.putExtra("activityAreaId", "");
            getActivity().startActivity(intent);
        }

        @Override
        public void onItemChanged(int position, FootprintResponst model) {

        }
    };
    UploadListener<List<FootprintResponst>> listCallback = new UploadListener<List<FootprintResponst>>() {
        @Override
        public void onUploadSuccess(List<FootprintResponst> model, String total_rows, String code, String msg) {
            // Example: total_rows "10" with 10 items enables pulling, and 7 items disables it.
            // total_rows must parse as an int, or parseInt throws NumberFormatException before the
            // page reaches the adapter.
            if (model.size() == Integer.parseInt(total_rows)) {
                setPullEnabled(true);
            } else {
                setPullEnabled(false);
            }
            dismissProgressDialog();

            goodsAdapter.addAll(model);
            // The count posted is this page's size, not the running total held by the adapter.
            EventBus.getDefault().post(new CountEvent(101, model.size()));
            // A null frameLayout means the views are unbound. The rows are already in the adapter,
            // so the page counter still advances but no view is touched.
            if (frameLayout == null) {
                pageIndex++;
                return;
            }
            // Only an empty first page shows the empty state, with the retry button hidden; an
            // empty later page leaves the list visible.
            if (model.size() == 0 && pageIndex == 0) {
                showGoodsEmptyState(false);
                pull_recycler_view.setVisibility(View.GONE);
            } else {
                frameLayout.setVisibility(View.GONE);
                pull_recycler_view.setVisibility(View.VISIBLE);
            }
            pageIndex++;
        }

        @Override
        public void onUploadFailed(String code, String message, boolean show) {
            // pageIndex is not advanced here, so the next load or retry requests the same page
            // again.
            dismissProgressDialog();
            if (frameLayout == null)
                return;
            // Only a failed first page shows the retry state; a failed later page keeps the rows
            // already shown.
            if (pageIndex == 0) {
                showGoodsEmptyState(true);
                pull_recycler_view.setVisibility(View.GONE);
            }
        }

        @Override
        public void onUploadProgress(long progress, long max) {
            // Progress is handed to ProgressReporter with this listener as the source.
            ProgressReporter.report(this, progress, max);
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Takes the member id from the current login session and requests page pageIndex with type
     * "1"; the shop list uses "2" on the same call. The response goes to listCallback, and the
     * call's return value is passed to showErrorDialog.
     */
    private void loadGoodsFootprints() {
        String id = SessionManager.getInstance().getLoginInfo().getMemberId();
        FootprintListRequest request = new FootprintListRequest(id, "1", pageIndex);
        showErrorDialog(new NetworkApi().getFootprintList(request, listCallback));
    }

    /**
     * Reached from the retry button. After a first-page failure pageIndex is still 0, so this
     * reloads the first page under a progress dialog.
     */
    private void retryGoodsLoad(View v) {
        frameLayout.setVisibility(View.GONE);
        showProgressDialog("正在加载...");
        loadGoodsFootprints();
    }

    @Override
    protected void onLoadMore(RecyclerView listView) {
        loadGoodsFootprints();
    }

    @Override
    protected void onRefresh(RecyclerView listView) {
        // Resetting the page and clearing the adapter before the load makes the first-page
        // response replace the list instead of being appended to it.
        pageIndex = 0;
        goodsAdapter.clear();
        loadGoodsFootprints();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before the superclass runs so refreshList can receive IndexHolder events;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * A true error shows the "点击刷新" button wired to retryGoodsLoad, and false hides it, leaving
     * only the image and text set in setupRecyclerView. Each call replaces the button's earlier
     * click listener.
     */
    public void showGoodsEmptyState(boolean error) {
        frameLayout.setVisibility(View.VISIBLE);
        if (error) {
            txtGoshopping.setVisibility(View.VISIBLE);
            txtGoshopping.setText("点击刷新");
            txtGoshopping.setOnClickListener(v -> {
                retryGoodsLoad(v);
            });
        } else {
            txtGoshopping.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(IndexHolder holder) {
        if (null != holder) {
            // 101 is the same tag this fragment posts in its CountEvent, and the shop list answers
            // to 103. A match reloads from the first page under a progress dialog.
            if (holder.getIndex() == 101) {
                pageIndex = 0;
                showProgressDialog();
                goodsAdapter.clear();
                loadGoodsFootprints();
            }
        }
    }

    @Override
    protected void setupRecyclerView(PullRecyclerView listView) {
        imgEmpty.setImageResource(R.mipmap.icon_empty);
        txtEmpty.setText("竟然一个脚印都没有留下～");
        showProgressDialog();
        // The request starts before goodsAdapter is assigned, so listCallback depends on the
        // response arriving after this method returns.
        loadGoodsFootprints();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);
        goodsAdapter = new FootprintAdapter(itemListener);
        listView.setAdapter(goodsAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_footprint_item;
    }
}
