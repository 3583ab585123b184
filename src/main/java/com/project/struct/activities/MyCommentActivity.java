/*
 * Loads the comments for one sub-order and shows them in a single list. initViews reads subOrderId
 * and attaches the adapter, and initData then requests the data with the stored member id. The
 * reply is flattened into product rows followed by one MyCommentButtomBean holding the shop and
 * logistics scores, and replaceAll swaps the list in.
 */
package com.project.struct.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.MyCommentAdapter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MyCommentButtomBean;
import com.project.struct.network.models.requests.OrderDetailRequest;
import com.project.struct.network.models.responses.MyCommentResponse;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看评价: the comments given on one sub-order ("subOrderId"), one row per product, then the
 * shop and logistics stars.
 */
public class MyCommentActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private MyCommentAdapter adapter;
    private String subOrderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_comment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Null if the extra is absent; it is sent in the request as is.
        subOrderId = getIntent().getStringExtra("subOrderId");
        mNavbar.setMiddleTitle("我的评价");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
        adapter = new MyCommentAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        RequestApi.getMyComment(new OrderDetailRequest(memberId, subOrderId), new SubmitListener<MyCommentResponse>() {
            @Override
            public void onSubmit(MyCommentResponse result, String s, String s1, String s2) {
                dismissProgressDialog();
                // Comment rows and the score bean go into one list, so the adapter receives both
                // kinds together.
                List<Object> items = new ArrayList<>();
                if (result != null) {
                    if (result.getDataList() != null) {
                        items.addAll(result.getDataList());
                    }
                    // Added last whenever a result arrives, even with a null data list, so the
                    // scores row still appears; for example, two products give three items.
                    items.add(new MyCommentButtomBean(result.getMchtScore(), result.getWuliuScore()));
                }
                // Also reached when result is null, in which case the adapter gets an empty list.
                adapter.replaceAll(items);
            }

            @Override
            public void onCancelled(String code, String msg) {
                // Shows the server message; the list keeps whatever it already had.
                dismissProgressDialog();
                ToastUtils.showShort(msg);
            }
        });
    }
}
