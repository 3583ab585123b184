/*
 * Shows a paged list of member balance detail records, where the request type comes from the
 * "reqType" fragment argument. Each page is fetched through NetworkApi and appended to
 * BalanceDetailAdapter. Pull-to-refresh clears the adapter and reloads page 0. Load-more asks for
 * the next page only while the last page came back full. When the adapter is empty after a load,
 * the list is swapped for an inflated empty view. Tapping an item whose status is "5" opens a
 * dialog showing that item's inner remarks. requestType must be read in initView before
 * loadRecords or showEmptyView runs, because both use it.
 */
package com.project.struct.fragments.memberShareProfit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.project.struct.adapters.BalanceDetailAdapter;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetMemberBalanceDtlRequest;
import com.project.struct.network.models.responses.GetMemberBalanceDtlResponse;
import com.project.struct.network.models.responses.MemberBalanceDtlModel;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NumberSelectView;
import com.project.struct.views.widget.dialog.AlertScrollerDialog;
import com.wangyi.jufeng.R;

public class DetailRecordFragment extends BaseStateFragment {

    @BindView(R.id.mAutoLoadRecycler) AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyView) ViewStub stubEmpty;

    private BalanceDetailAdapter adapter;
    private View emptyView;
    private String requestType;
    /**
     * Zero-based page number, sent as text in the request. Refresh sets it to 0, load-more raises
     * it before loading, and a failed load lowers it again so a retry asks for the same page.
     */
    private int pageIndex = 0;
    /**
     * Starts at 10 and is replaced after each successful load by the number parsed from
     * customCode. It is compared with loadedCount to decide whether another page may exist.
     */
    private int pageSize = 10;
    /**
     * Size of the most recent page only, not the adapter total. It stays 0 until the first
     * success, so a load-more before then just marks the list fully loaded.
     */
    private int loadedCount = 0;

    /**
     * Counterpart of showEmptyView; it only hides the empty view if the stub has already been
     * inflated.
     */
    private void showList() {
        mAutoLoadRecycler.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void setupList() {
        // The adapter is built with the item callback and requestType, so initView reads the
        // argument first.
        adapter = new BalanceDetailAdapter(detailCallback,requestType);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
        mAutoLoadRecycler.setFirstNotFill(true);
    }

    private void setupRefresh() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // The adapter is cleared and the page reset before the request, so a refresh shows
                // only the new first page; if it then fails, the empty adapter makes
                // onUploadFailed show the empty view.
                mAutoLoadRecycler.setFirstNotFill(true);
                adapter.clear();
                pageIndex = 0;
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                // Example: with pageSize 10, a last page of 7 items marks everything loaded and
                // sends no request, while a page of 10 raises pageIndex to 1 and loads again.
                if (loadedCount < Integer.valueOf(pageSize)) {
                    mAutoLoadRecycler.setLoadAll(true);
                    return;
                } else {
                    pageIndex++;
                    loadRecords();
                }
            }

            @Override
            public void onScrolled(float percent) {

            }
        });
    }

    /**
     * The first call inflates the stub and fills its image and text; later calls only show the
     * stored view, because a ViewStub can be inflated just once.
     */
    private void showEmptyView() {
        mAutoLoadRecycler.setVisibility(View.GONE);
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else if (stubEmpty != null) {
            emptyView = stubEmpty.inflate();
            ImageView imgEmpty = (ImageView) emptyView.findViewById(R.id.imageView50);
            TextView tvEmpty = (TextView)emptyView.findViewById(R.id.textView191);
            imgEmpty.setImageResource(R.mipmap.icon_empty);
            // equals is called on requestType, so it must be non-null here; values other than "1"
            // and "2" keep the layout's own text.
            if (requestType.equals("1")){
                tvEmpty.setText("您当前还没有余额明细~");
            }else if (requestType.equals("2")){
                tvEmpty.setText("您当前还没有提现明细~");
            }
        }
    }


    /**
     * Passed to the adapter in setupList; only onItemSelected reacts.
     */
    GenericItemListener detailCallback = new GenericItemListener<MemberBalanceDtlModel>() {
        @Override
        public void onItemSelected(MemberBalanceDtlModel item) {
            // Taps on items with any other status, or with no status, do nothing.
            if (!TextUtils.isEmpty(item.getStatus()) &&  "5".equals(item.getStatus())) {
                AlertScrollerDialog alertDialog = new AlertScrollerDialog(getActivity(), false);
                alertDialog.show();
                alertDialog.setTitleText("驳回理由");
                alertDialog.setMessageText(item.getInnerRemarks());
                alertDialog.setConfirmTextColor(R.color.color_333333);
                alertDialog.setConfirmText("确定");
                // The only button closes the dialog; it does nothing else.
                alertDialog.setOnPositiveListener( new NumberSelectView.AddClickListener(){
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            }
        }
        @Override
        public void onItemChanged(int position, MemberBalanceDtlModel changedItem) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Loads the page in pageIndex for requestType, then updates paging state and picks between
     * list and empty view. It needs the session's login info to be present, since getMemberId is
     * read from it directly.
     */
    public void loadRecords() {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetMemberBalanceDtlRequest request = new GetMemberBalanceDtlRequest(memberId, requestType,String.valueOf(pageIndex));
        showErrorDialog(new NetworkApi().getMemberBalanceDtl(request, new UploadListener<GetMemberBalanceDtlResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadFailed(String errorCode, String errorInfo, boolean isServerError) {
                dismissProgressDialog();
                // Undoes the increment made by onLoadMore, so the failed page is requested again
                // next time; page 0 stays 0.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                // The field is nulled when the bindings are cleared by unbind, so a response that
                // arrives after the view is gone stops here.
                if (mAutoLoadRecycler  == null) {
                    return;
                }
                if (adapter != null && adapter.size() == 0) {
                    showEmptyView();
                }else{
                    showList();
                }
                mAutoLoadRecycler.finishLoadingMore();
            }
            @Override
            public void onUploadSuccess(GetMemberBalanceDtlResponse response, String customCode, String dataCount, String pageCount) {
                dismissProgressDialog();
                if (mAutoLoadRecycler  == null) {
                    return;
                }
                mAutoLoadRecycler.finishLoadingMore();
                // Items are appended before the size check so the empty decision covers all pages
                // loaded so far; getDataList must return a non-null list.
                adapter.addAll(response.getDataList());
                // customCode must hold a decimal integer, since Integer.valueOf throws on anything
                // else.
                pageSize = Integer.valueOf(customCode);
                loadedCount = response.getDataList().size();
                if (adapter.size() == 0) {
                    showEmptyView();
                }else{
                    showList();
                }
                // Same full-page rule as onLoadMore, applied right after the load so the list
                // stops asking once a short page arrives.
                if (loadedCount < Integer.valueOf(pageSize)) {
                    mAutoLoadRecycler.setLoadAll(true);
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initData() {
        // The first load uses pageIndex 0 as initialized.
        loadRecords();
    }

    @Override
    protected void initView(View parent) {
        // Without arguments requestType stays null, which loadRecords sends as is and which
        // showEmptyView cannot handle.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            requestType = bundle.getString("reqType");
        }
        setupList();
    }

    @Override
    protected void initListener() {
        setupRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_record;
    }
}
