/*
 * Lists the audience of one live scene with paging and keyword search, and lets the user mute or
 * unmute single members or everyone at once. initData first fetches the scene-wide mute state into
 * allMuteStatus and passes it to the adapter, then loads the audience whether that fetch succeeds
 * or fails. The ban-all button flips allMuteStatus and its own label before submitForbiddenWords
 * sends the value, and the failure callback restores both. Single-member toggles run only while
 * allMuteStatus is "0". Refresh, load-more and search share pageIndex and the loading flag with
 * loadAudience.
 */
package com.project.struct.fragments.living;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.adapters.living.LiveBannedToPostAdapter;
import com.project.struct.adapters.living.listeners.AudienceCallback;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyData;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.LiveIsForbiddenWordsRequest;
import com.project.struct.network.models.requests.living.LivePageInfoRequest;
import com.project.struct.network.models.requests.living.LiveSceneAudienceListRequest;
import com.project.struct.network.models.responses.MutestatuResponse;
import com.project.struct.network.models.responses.living.LiveSceneAudienceListResponse;
import com.project.struct.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class LiveBannedToPostFragment extends BaseStateFragment{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_banned_all)
    TextView tvBanAll;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    //查询条件
    private String liveSceneId;
    /**
     * Scene-wide mute flag, either "1" or "0". It comes from the server or from the ban-all
     * button, and it stays null until a status fetch succeeds.
     */
    private String allMuteStatus;
    /**
     * Snapshot taken by onBanAllClick, so that a failed submit can restore the previous value.
     */
    private String allMuteStatusBeforeToggle;

    private LiveBannedToPostAdapter memberAdapter;
    private LiveSceneAudienceListResponse.MemberInfo selectedMember;
    int pageIndex = 0;
    private boolean loading = false;
    private int selectedPosition = -1;

    private AudienceCallback memberListener = new AudienceCallback() {
        @Override
        public void onMemberClick(LiveSceneAudienceListResponse.MemberInfo data, int position) {

            // Clicks only act when allMuteStatus is exactly "0". While it is "1", or still null
            // after a failed status fetch, member rows ignore clicks.
            if ("0".equals(allMuteStatus)) {
                selectedMember = data;
                selectedPosition = position;
                toggleMemberBan();
            }
        }

        @Override
        public void release() {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_ban_to_post;
    }

    @Override
    protected void initData() {
        // Resets paging before the status fetch, because that fetch always ends by calling
        // loadAudience.
        pageIndex = 0;

        loadMuteStatus();
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(view->onBackClick(view));

        tvBanAll.setOnClickListener(view->onBanAllClick(view));
    }

    /**
     * The success path uses tvBanAll and memberAdapter without null checks, so initView() must
     * already have created them. The failure path leaves allMuteStatus and the label as they were
     * and still loads the list.
     */
    private void loadMuteStatus() {
        showProgressDialog();

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        LivePageInfoRequest request = new LivePageInfoRequest();
        request.setLiveSceneId(liveSceneId);
        request.setMemberId(memberId);

        NetworkApi api = new NetworkApi();
        api.getMuteStatus(request, new UploadListener<MutestatuResponse>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needUpdate) {
                loadAudience();
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(MutestatuResponse response, String code, String msg, String returnTitle) {
                dismissProgressDialog();
                // The label names the next action: when the scene is not muted it reads "全部禁言",
                // and when it is muted it reads "全部解禁". onBanAllClick reads this same text.
                allMuteStatus = response.isMute() ? "1" : "0";
                if(!response.isMute()){
                    tvBanAll.setText("全部禁言");
                }else {
                    tvBanAll.setText("全部解禁");
                }
                memberAdapter.setKeyword(allMuteStatus);
                loadAudience();
            }
        });
    }

    /**
     * Page 0 makes loadAudience clear the adapter. The 5000 ms delay is an upper bound on how long
     * the refresh indicator stays open.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = 0;
        loadAudience();
        refreshlayout.finishRefresh(5000);
    }

    /**
     * The page is incremented before the request, so the next page is fetched with the current
     * search text.
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        pageIndex++;
        loadAudience();
        refreshlayout.finishLoadMore(5000);
    }

    private void onBackClick(View view) {
        pushPageTag();
    }

    private void onBanAllClick(View view) {
        // Which way to toggle is read from the button text, not from allMuteStatus. The text and
        // the field are updated before the request, and are rolled back if it fails.
        allMuteStatusBeforeToggle = allMuteStatus;
        // For example, if the label reads "全部禁言", allMuteStatus becomes "1" and the label becomes
        // "全部解禁". Any other label sets "0" and switches the label back.
        if("全部禁言".equals(tvBanAll.getText().toString())){
            allMuteStatus = "1";
            tvBanAll.setText("全部解禁");
        }else {
            allMuteStatus = "0";
            tvBanAll.setText("全部禁言");
        }
        submitForbiddenWords();
    }

    public void initView(){

        mSmartRefreshLayout.setDragRate(0.7F);
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> onLoadMore(refreshlayout));

        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(memberAdapter = new LiveBannedToPostAdapter(memberListener));

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action reloads from page 0 with the current search text and hides
                // the keyboard. Returning true consumes every editor action, including the ones
                // that are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    pageIndex = 0;
                    loadAudience();

                    CommonUtils.hideSoftInput(getActivity(),etSearch);
                }
                return true;
            }
        });
    }

    /**
     * Sends the already-flipped allMuteStatus as allForbiddenTag. On success the adapter receives
     * the new flag and all rows are redrawn. On failure the server's error message is shown as a
     * toast.
     */
    public void submitForbiddenWords() {

        showProgressDialog();

        LiveIsForbiddenWordsRequest request = new LiveIsForbiddenWordsRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setLiveSceneId(liveSceneId);
        request.setAllForbiddenTag(allMuteStatus);

        NetworkApi api = new NetworkApi();
        api.isForbiddenWords(request, new UploadListener<Boolean>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needUpdate) {
                allMuteStatus = allMuteStatusBeforeToggle;
                // Flips the label back whichever way it currently reads, which undoes the single
                // flip made in onBanAllClick.
                tvBanAll.setText("全部解禁".equals(tvBanAll.getText().toString()) ? "全部禁言" : "全部解禁");
                ToastUtils.showShort(errorMsg);
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(Boolean response, String code, String msg, String returnTitle) {

                if ("1".equals(allMuteStatus)) {
                    ToastUtils.showShort("禁言成功");
                } else {
                    ToastUtils.showShort("解禁成功");
                }

                memberAdapter.setKeyword(allMuteStatus);
                memberAdapter.notifyDataSetChanged();

                dismissProgressDialog();
            }
        });
    }

    /**
     * Returns immediately while a list request is pending. The search key is whatever the field
     * holds, including an empty string.
     */
    public void loadAudience() {

        if (loading) {
            return;
        }
        loading = true;

        showProgressDialog();

        LiveSceneAudienceListRequest request = new LiveSceneAudienceListRequest();
        request.setLiveSceneId(liveSceneId);
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        String keywork = etSearch.getText().toString();
        request.setSearchKey(keywork);
        request.setCurrentPage(String.valueOf(pageIndex));

        NetworkApi api = new NetworkApi();
        api.liveSceneAudienceList(request, new UploadListener<LiveSceneAudienceListResponse>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needUpdate) {
                dismissProgressDialog();

                loading = false;
                if (memberAdapter == null) {
                    return;
                }

                // If page 0 fails while the adapter is empty, one EmptyData row is shown. Existing
                // rows are otherwise kept, and finishLoading(true) marks the footer as having no
                // more data.
                if (pageIndex == 0 && memberAdapter.getItems().size() == 0) {
                    memberAdapter.clear();
                    List<Object> items = new ArrayList<>();
                    items.add(new EmptyData());
                    memberAdapter.addAll(items);
                }

                finishLoading(true);
            }

            @Override
            public void onUploadSuccess(LiveSceneAudienceListResponse response, String code, String msg, String returnTitle) {
                dismissProgressDialog();

                loading = false;
                if (memberAdapter == null) {
                    return;
                }

                List<Object> items = new ArrayList<>();
                // A null or empty first page gives one EmptyData placeholder. A null or empty
                // later page appends nothing.
                if (pageIndex == 0) {
                    memberAdapter.clear();

                    if ((response.getList() == null) || (response.getList().size() == 0)) {
                        items.add(new EmptyData());
                    }
                }
                if ((response.getList() != null) && (response.getList().size() > 0)) {
                    items.addAll(response.getList());
                }
                memberAdapter.addAll(items);

                // Here the code argument is read as the total count. Example: code "25" with 10
                // rows gives finishLoading(true). A non-numeric code throws at
                // this point.
                int received = response.getList() == null ? 0 : response.getList().size();
                // The second branch applies only when code is null or "null": 4 rows give
                // finishLoading(true), and 10 rows give finishLoading(false).
                if((code != null) && !"null".equals(code) && Integer.valueOf(code) > 0 && (Integer.valueOf(code).intValue() > received)){
                    finishLoading(true);
                }else if ((code == null || "null".equals(code)) && received < 10) {
                    finishLoading(true);
                } else {
                    finishLoading(false);
                }
            }
        });
    }

    /**
     * Closes whichever indicator is open. Passing true also puts the footer into its no-more-data
     * state, and both failure callbacks pass true.
     */
    public void finishLoading(boolean hasMore) {
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
        if (hasMore) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Sends the opposite of the member's current status: "1" becomes "0", and anything else
     * becomes "1". On success the same rule flips the local object and redraws the row at
     * selectedPosition. On failure only the dialog is closed.
     */
    public void toggleMemberBan() {
        showProgressDialog();

        LiveIsForbiddenWordsRequest request = new LiveIsForbiddenWordsRequest();
        request.setId(selectedMember.getId());
        request.setLiveSceneId(liveSceneId);
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        if ("1".equals(selectedMember.getStatus())) {
            request.setStatus("0");
        } else {
            request.setStatus("1");
        }

        NetworkApi api = new NetworkApi();
        api.isForbiddenWords(request, new UploadListener<Boolean>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needUpdate) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(Boolean response, String code, String msg, String returnTitle) {

                if ("1".equals(selectedMember.getStatus())) {
                    selectedMember.setStatus("0");
                    ToastUtils.showShort("解禁成功");
                } else {
                    selectedMember.setStatus("1");
                    ToastUtils.showShort("禁言成功");
                }
                memberAdapter.updateItem(selectedPosition, selectedMember);

                dismissProgressDialog();
            }
        });
    }

    /**
     * Reads liveSceneId from the arguments, leaving it null if there are none, then sets up the
     * views. Unlike the anchor list, this fragment does not register with EventBus.
     */
    @Override
    protected void initView(View mView) {

        if (getArguments() != null) {
            liveSceneId = getArguments().getString("liveSceneId");
        }

        initView();
    }

}
