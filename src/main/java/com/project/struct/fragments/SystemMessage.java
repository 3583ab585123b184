/*
 * Lists app messages of one type, page by page, in a pull-to-refresh list. The base class calls
 * setupRecyclerView once; it wires the nav bar and adapter and loads page 0. Refresh resets
 * pageIndex to 0 and load-more advances it. Both go through loadMessages, whose callback uses the
 * shared pageIndex to choose between replacing and appending. The right nav button deletes every
 * message of this type on the server, then empties the list.
 */
package com.project.struct.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.adapters.SystemMsgAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AppMessageModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.MembserMsgRequest;
import com.project.struct.network.models.responses.MemberMsgResponse;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

/**
 * 系统消息 / 交易消息列表：arguments title, type ("1" 系统, "2" 交易)
 */
public class SystemMessage extends BasePullRecyclerFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.pull_recycler_view)
    PullRecyclerView pull_recycler_view;
    @BindView(R.id.imageView50)
    ImageView imgEmpty;
    @BindView(R.id.textView191)
    TextView txtEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_ref_btn)
    TextView tvRefBtn;

    private String title = "";
    /**
     * Stays "1" when no arguments were passed or the key is absent.
     */
    private String type = "1";
    /**
     * Zero-based page number shared by refresh, load-more and the response callback; the callback
     * reads it when the answer arrives, not when the request was sent.
     */
    private int pageIndex = 0;
    private SystemMsgAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            type = getArguments().getString("type", "1");
        }
    }

    @Override
    protected void setupRecyclerView(PullRecyclerView pullRecyclerView) {
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle(title);
        mNavbar.setRightTxt("清空");
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                deleteMessages();
            }
        });
        // The empty view stays hidden until the first response decides whether there is anything
        // to show.
        llEmpty.setVisibility(View.GONE);
        tvRefBtn.setVisibility(View.GONE);
        adapter = new SystemMsgAdapter(new GenericItemListener<AppMessageModel>() {
            @Override
            public void onItemChanged(int position, AppMessageModel entry) {
            }

            @Override
            public void onItemSelected(AppMessageModel entry) {
            }
        });
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        pullRecyclerView.setAdapter(adapter);
        // Page 0 is requested here, because the base class doesn't trigger a first load by itself
        // in the shown code.
        loadMessages();
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        pageIndex = 0;
        loadMessages();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // Advanced before the request, so the callback sees the page it asked for.
        pageIndex++;
        loadMessages();
    }

    private void loadMessages() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The page number travels as a string, for example "0" for the first page.
        MembserMsgRequest request = new MembserMsgRequest(memberId, type, String.valueOf(pageIndex));
        addSubscription(new NetworkApi().getAppMemberMsgType(request, new UploadListener<MemberMsgResponse>() {
            @Override
            public void onUploadSuccess(MemberMsgResponse response, String key, String string, String key2) {
                // Page 0 replaces the list, so a refresh doesn't duplicate items; later pages are
                // appended.
                if (pageIndex == 0) {
                    adapter.clear();
                }
                if (response.getSysAppMessage() != null) {
                    adapter.appendAll(response.getSysAppMessage());
                }
                // The pull stays enabled only while another page exists: with totalPage 3,
                // pageIndex 1 gives 2 < 3, which is true, and pageIndex 2 gives 3 < 3, which is
                // false.
                setPullEnabled(pageIndex + 1 < response.getTotalPage());
                // Checked after every successful load, so the empty view reflects the whole list,
                // not just the last page.
                llEmpty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onUploadFailed(String key, String key2, boolean skey) {
                // A failed load keeps the current items but turns the pull off.
                setPullEnabled(false);
            }

            @Override
            public void onUploadProgress(long certain, long total) {
            }
        }));
    }

    /**
     * 清空本类消息
     */
    private void deleteMessages() {
        // The server deletes every message of this type; the local list is cleared only in the
        // success callback.
        RequestApi.deleteAppMessageByType(type, new ResponseSubscriber<String>().buildSimpleSubscriber(new TextResultListener<String>() {
            @Override
            public void onResult(String entry) {
                // The fields are null once the base class has unbound the views, so a late answer
                // changes nothing.
                if (llEmpty == null) {
                    return;
                }
                adapter.clear();
                llEmpty.setVisibility(View.VISIBLE);
                ToastUtils.showShort("清空成功");
            }

            @Override
            public void onTextChanged(String code, String message) {
            }
        }));
    }
}
