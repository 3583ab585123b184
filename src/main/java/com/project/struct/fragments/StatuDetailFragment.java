/*
 * Shows the progress log of one after-sale service order as a list. onCreate reads the order id
 * and the title from the arguments. The base class then calls initView, which sets up the nav bar
 * and an empty adapter, and then initData, which requests the log and fills that adapter. The
 * request is registered with the base class, so it is cancelled along with the view.
 */
package com.project.struct.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.struct.adapters.RefundDetailLogAdapter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.RefundDetailLogReq;
import com.project.struct.network.models.responses.RefundDetailResponse;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * 售后进度详情：arguments erviceOrderId (售后单id), actionbarTitle
 */
public class StatuDetailFragment extends BaseStateFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String serviceOrderId;
    private String actionbarTitle;
    private RefundDetailLogAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statu_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Object id = getArguments().get("erviceOrderId");
            // get() with String.valueOf accepts a number as well as a string, so a Long 42 becomes
            // "42". A missing key leaves null, which is then sent in the request as is.
            serviceOrderId = id == null ? null : String.valueOf(id);
            actionbarTitle = getArguments().getString("actionbarTitle");
        }
    }

    @Override
    protected void initView(View view) {
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // The fixed title is used only when no actionbarTitle argument was given.
        mNavbar.setMiddleTitle(actionbarTitle == null ? "售后详情" : actionbarTitle);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                getActivity().onBackPressed();
            }
        });
        // The adapter must exist before initData runs, because the request callback writes into
        // it; the base class calls initView first.
        adapter = new RefundDetailLogAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        showProgressDialog();
        addSubscription(new NetworkApi().getRefundDetailLog(new RefundDetailLogReq(memberId, serviceOrderId), new UploadListener<RefundDetailResponse>() {
            @Override
            public void onUploadSuccess(RefundDetailResponse response, String key, String string, String key2) {
                dismissProgressDialog();
                // A null list leaves whatever the adapter already holds; otherwise resetAll
                // replaces its contents.
                if (response.getDataList() != null) {
                    adapter.resetAll(response.getDataList());
                }
            }

            @Override
            public void onUploadFailed(String key, String key2, boolean skey) {
                // A failure only hides the dialog: the list stays as it was and no message is
                // shown.
                dismissProgressDialog();
            }

            @Override
            public void onUploadProgress(long certain, long total) {
            }
        }));
    }
}
