/*
 * Shows the signed-in member's sale-activity footprints as a paged pull-to-refresh list.
 * loadFootprints requests the page held in page. footprintCallback then copies each response into
 * a RemindSaleModel row, appends the rows to the adapter, advances page and switches between the
 * list and the empty view. Each successful load posts a CountEvent of type 102 with that page's
 * row count. An IndexHolder of 102 arriving through EventBus restarts the list from page 0. A
 * tapped row opens a web page, another fragment or an activity, chosen by the row's source and
 * area type.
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
import com.project.struct.activities.NewUserShareActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.RemindSaleAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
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

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 特卖足迹
 */
public class FootprintActiviteFragment extends BasePullRecyclerFragment {
    @BindView(R.id.pull_recycler_view)
    PullRecyclerView pull_recycler_view;
    @BindView(R.id.imageView50)
    ImageView imgEmpty;
    @BindView(R.id.textView191)
    TextView txtEmpty;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;

    /**
     * Created in setupRecyclerView; every method that adds or clears rows depends on it having run
     * first.
     */
    private RemindSaleAdapter adapter;
    /**
     * Zero-based page to request next. It is set back to 0 on refresh and incremented only after a
     * successful load, so onLoadMore asks for the page after the last one received.
     */
    private int page = 0;
    /**
     * Per-row listener handed to RemindSaleAdapter; onItemChanged opens MechatActivity with the
     * row's mchtId extra, and onItemSelected does nothing.
     */
    GenericItemListener<RemindSaleModel> saleListener = new GenericItemListener<RemindSaleModel>() {
        @Override
        public void onItemChanged(int position, RemindSaleModel item) {

            Intent intent = new Intent(getActivity(), MechatActivity.class);
            intent.putExtra("mchtId",item.getMchtId());
            startActivity(intent);

        }

        @Override
        public void onItemSelected(RemindSaleModel item) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_footprint_item;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Registers with EventBus before the base setup runs so the 102 refresh event can reach
     * refreshList; onDestroy unregisters it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The dialog stays up until footprintCallback dismisses it, either on success or on a
        // failure while the views are still bound.
        showProgressDialog();
        loadFootprints();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void loadFootprints(){
        String mem_id = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The fixed "3" is the same value FootprintFragment sends when clearing the tab that holds
        // this list.
        FootprintListRequest request = new FootprintListRequest(mem_id,"3",page);
        NetworkApi api = new NetworkApi();
        // The result comes back later through footprintCallback, which makes every list and view
        // update.
        addSubscription(api.getFootprintList(request, footprintCallback));
    }

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        imgEmpty.setImageResource(R.mipmap.icon_empty);
        txtEmpty.setText("竟然一个脚印都没有留下～");
    }

    UploadListener<List<FootprintResponst>> footprintCallback = new UploadListener<List<FootprintResponst>>() {
        @Override
        public void onUploadProgress(long current, long max) {
            ProgressReporter.report(this, current, max);
        }

        @Override
        public void onUploadSuccess(List<FootprintResponst> footprintResponst, String count, String code, String msg) {
            // Pull is enabled only when this page's size equals the count string. For example,
            // count "20" with 20 rows enables it, and 7 rows disables it. A count that is not a
            // number makes Integer.parseInt throw.
            if(footprintResponst.size() == Integer.parseInt(count)){
                setPullEnabled(true);
            }else {
                setPullEnabled(false);
            }
            dismissProgressDialog();

            // Each response is copied field by field into a RemindSaleModel with fromPage "1", so
            // the adapter and the click handler work only with RemindSaleModel.
            List<RemindSaleModel> items = new ArrayList<>();
            for (int i = 0; i < footprintResponst.size(); i++) {
                FootprintResponst itemModel = footprintResponst.get(i);
                RemindSaleModel item = new RemindSaleModel();
                item.setActivityId(itemModel.getActivityId());
                item.setActivityAreaId(itemModel.getActivityAreaId());
                item.setActivityName(itemModel.getActivityName());
                item.setActivityTime(itemModel.getActivityTime());
                item.setBenefitPoint(itemModel.getBenefitPoint());
                item.setEntryPic(itemModel.getEntryPic());
                item.setActivityAreaType(itemModel.getActivityAreaType());
                item.setAreaUrl(itemModel.getAreaUrl());
                item.setSource(itemModel.getSource());
                item.setProductList(itemModel.getProductList());
                item.setFromPage("1");
                items.add(item);
            }
            adapter.addAll(items);

            // Reports this page's size, not a running total; FootprintFragment stores it as the
            // count its clear button checks for this tab. A later empty page therefore reports 0.
            EventBus.getDefault().post(new CountEvent(102,footprintResponst.size()));

            if (frameLayout == null) {
                // Views have been unbound; only the page counter advances.
            } else if (footprintResponst.size() == 0 && page == 0) {
                showEmptyState(false);
                pull_recycler_view.setVisibility(View.GONE);
            } else {
                frameLayout.setVisibility(View.GONE);
                pull_recycler_view.setVisibility(View.VISIBLE);
            }
            // Advanced even when the views are unbound, so the next load-more asks for the
            // following page.
            page++;
        }

        @Override
        public void onUploadFailed(String code, String message, boolean isNetworkError) {

            // With the views unbound, nothing on screen is touched, including the progress dialog.
            if (frameLayout == null) {
                return;
            }

            dismissProgressDialog();
            // The empty view appears and the list is hidden only when the first page fails; rows
            // already loaded stay visible.
            if (page == 0) {
            showEmptyState(false);
            pull_recycler_view.setVisibility(View.GONE);
            }
        }
    };

    /**
     * With reLogdin true, the button reads 点击刷新 and retries through onReloadClick; with false, it
     * is hidden. Every caller shown passes false.
     */
    public void showEmptyState(boolean reLogdin) {
        frameLayout.setVisibility(View.VISIBLE);
        if (reLogdin) {
            txtGoshopping.setVisibility(View.VISIBLE);
            txtGoshopping.setText("点击刷新");
            txtGoshopping.setOnClickListener(this::onReloadClick);
        } else {
            txtGoshopping.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the empty view and asks again for the current page, without resetting page or clearing
     * rows.
     */
    private void onReloadClick(View view) {
        frameLayout.setVisibility(View.GONE);
        showProgressDialog("正在加载...");
        loadFootprints();
    }

    /**
     * Runs on the main thread. Only index 102 reloads this list: page goes back to 0, rows are
     * cleared and the progress dialog shows. FootprintFragment posts 102 after clearing this tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(IndexHolder index) {
        if (index != null) {
            if (index.getIndex() == 102){
                page = 0;
                adapter.clear();
                showProgressDialog();
                loadFootprints();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void setupRecyclerView(PullRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RemindSaleAdapter(saleListener);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<RemindSaleModel>() {
            @Override
            public void onItemClick(View view, RemindSaleModel data, int position) {
                // Source 1 with area type "1" or "2" opens WebActivity; type "6" switches to
                // SingleExplosionNewFragment; type "7" opens NewUserShareActivity. Source 2 opens
                // TrailerItemNewFragment for the activity. Any other combination does nothing.
                if (data.getSource() == 1) {
                    if (data.getActivityAreaType().equals("1") || data.getActivityAreaType().equals("2")) {
                        String urlSuffix = SessionManager.getInstance().getMemberId8();
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("activityAreaId", ""+data.getActivityAreaId());
                        intent.putExtra("show_share", "1");
                        intent.putExtra("ActionbarTitle", "");
                        // The URL is areaUrl followed directly by getMemberId8, with no separator
                        // added here.
                        intent.putExtra("URL", data.getAreaUrl()+urlSuffix);
                        startActivity(intent);
                    } else if (data.getActivityAreaType().equals("6")) {
                        switchFragment(getActivity(), new SingleExplosionNewFragment());
                    } else if (data.getActivityAreaType().equals("7")) {
                        Intent intent = new Intent(getActivity(), NewUserShareActivity.class);
                        startActivity(intent);
                    }
                } else if (data.getSource() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("activityName",data.getProductName());
                    bundle.putString("activityId", "" + data.getActivityId());
                    TrailerItemNewFragment fragment = new TrailerItemNewFragment();
                    fragment.setArguments(bundle);
                    switchFragment(getActivity(), fragment);
                }
            }
        });
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        // Starts over from page 0 with the rows cleared, but without the progress dialog that
        // refreshList shows.
        page = 0;
        adapter.clear();
        loadFootprints();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // Requests page, which footprintCallback has already advanced past the last page received.
        loadFootprints();
    }
}
