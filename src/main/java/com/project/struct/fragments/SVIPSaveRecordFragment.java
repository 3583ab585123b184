/*
 * Shows a logged-in member's SVIP savings records as a paged list, grouped under sticky headers
 * that show each record's month. setupRecyclerView styles the nav bar and the empty state, builds
 * the header decoration, installs the adapter and then requests the first page. loadRecords sends
 * the member id and pageIndex through RequestApi, and requestCallback adds the returned models to
 * the adapter. The callback turns pulling on only when a full page arrives, and swaps the list for
 * the empty-state frame when the first page is empty. pageIndex is shared state: onRefresh resets
 * it and onLoadMore advances it.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.SvipSaveRecordAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.requests.GetSvipRecordRequest;
import com.project.struct.network.models.responses.FootprintResponst;
import com.project.struct.network.models.responses.GetSvipSaveAmountOrderListResponse;
import com.project.struct.network.models.responses.SVIPSaveRecordModel;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.decoration.StickyHeaderDecoration;
import com.project.struct.views.decoration.listener.GroupListener;
import com.project.struct.views.decoration.listener.OnGroupClickListener;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

import java.util.List;

public class SVIPSaveRecordFragment extends BasePullRecyclerFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.pull_recycler_view)
    PullRecyclerView pull_recycler_view;
    @BindView(R.id.imageView50)
    ImageView imgEmpty;
    @BindView(R.id.textView191)
    TextView txtEmpty;

    SvipSaveRecordAdapter adapter;
    StickyHeaderDecoration headerDecoration;
    /**
     * Zero-based page number sent with every request. requestCallback reads it to tell a first
     * page, which clears the adapter and may show the empty state, from a later page, which only
     * appends.
     */
    private int pageIndex = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_svipsaverecord;
    }

    /**
     * The dialog shown here is dismissed by requestCallback on both success and cancel. The page
     * goes out as a string, so the second load-more after a refresh sends "2".
     */
    private void loadRecords() {
        showProgressDialog();
        // Dereferences the login info directly, so this needs an active session.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetSvipRecordRequest getSvipRecordRequest = new GetSvipRecordRequest(memberId, String.valueOf(pageIndex));
        RequestApi.getSvipSaveAmountOrderList(getSvipRecordRequest, requestCallback);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // Incremented before the request, so after page 0 has loaded the next request asks for
        // page 1.
        pageIndex++;
        loadRecords();
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        pageIndex = 0;
        // adapter is only assigned in setupRecyclerView, so a refresh must not run before that.
        adapter.clear();
        loadRecords();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
    }

    GenericItemListener itemClickListener = new GenericItemListener<FootprintResponst>() {
        @Override
        public void onItemChanged(int position, FootprintResponst item) {

        }

        @Override
        public void onItemSelected(FootprintResponst item) {
            // Opens product detail for the tapped item, passing its product id as "propValId" and
            // an empty "activityAreaId".
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", item.getProductId());
            intent.putExtra("activityAreaId", "");
            getActivity().startActivity(intent);
        }
    };
    SubmitListener<GetSvipSaveAmountOrderListResponse> requestCallback = new SubmitListener<GetSvipSaveAmountOrderListResponse>() {
        @Override
        public void onCancelled(String code, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onSubmit(GetSvipSaveAmountOrderListResponse response, String resultCode, String resultStatus, String resultMsg) {
            dismissProgressDialog();
            if (response != null) {
                if (response.getDataList() != null) {
                    List<SVIPSaveRecordModel> models = response.getDataList();
                    // a full page of 10 means more records may follow
                    if (models.size() == 10) {
                        setPullEnabled(true);
                    } else {
                        // For example, 7 records means the last page was reached, so pull-to-load
                        // is disabled.
                        setPullEnabled(false);
                    }
                    // Clears again even though onRefresh already clears, because the first load
                    // from setupRecyclerView does not go through onRefresh.
                    if (pageIndex == 0) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addAll(models);

                    // The empty state appears only for an empty first page. An empty later page
                    // keeps the records already shown.
                    if (models.size() == 0 && pageIndex == 0) {
                        frameLayout.setVisibility(View.VISIBLE);
                        pull_recycler_view.setVisibility(View.GONE);
                    } else {
                        frameLayout.setVisibility(View.GONE);
                        pull_recycler_view.setVisibility(View.VISIBLE);
                    }
                    dismissProgressDialog();
                }
            }
        }
    };

    @Override
    protected void setupRecyclerView(PullRecyclerView pull_recycler_view) {
        StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);

        imgEmpty.setImageResource(R.mipmap.icon_empty);
        txtEmpty.setText("您当前还没有节省记录");

        showProgressDialog();

        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                pushPageTag();
            }

        });

        // group records under sticky month headers
        headerDecoration = StickyHeaderDecoration.Builder.init(new GroupListener() {
            @Override
            public String getGroupName(int position) {
                // Uses the record's month string as its group name, and returns null for a
                // position past the adapter's last item.
                if (adapter.size() > position) {
                    return adapter.get(position).getMonthDate();
                }
                return null;
            }

            @Override
            public View getGroupView(int position) {
                if (adapter.size() > position) {
                    // Inflates a new header each call and fills it with the month of the record at
                    // this position.
                    View headerView = getLayoutInflater().inflate(R.layout.group_svip_saverecord_top, null, false);
                    TextView textView = (TextView) headerView.findViewById(R.id.tv_svip_saverecord_top);
                    textView.setText(adapter.get(position).getMonthDate());
                    return headerView;
                } else {
                    return null;
                }
            }
        }).setCacheEnable(true).setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public void onClick(int Position, int position) {
                adapter.size();
            }
        }).setGroupHeight(CommonUtils2.dpToPx(getContext(), 30.0F)).setGroupBackground(Color.parseColor("#eeeeee")).build();

        pull_recycler_view.addItemDecoration(headerDecoration);
        pull_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is assigned inline before loadRecords, so the callback always has an adapter
        // to fill.
        pull_recycler_view.setAdapter(adapter = new SvipSaveRecordAdapter(itemClickListener));
        loadRecords();
    }
}
