package com.project.struct.activities.customservice;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.struct.adapters.ChatCustomerAdapter;
import com.project.struct.base.common.BaseCommonActivity;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.api.ApiCallback;
import com.project.struct.network.api.ApiRequests;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.network.models.requests.ChatCustomRequest;
import com.project.struct.network.models.requests.MchtShopInfoRequest;
import com.project.struct.network.models.responses.CustomChatResponse;
import com.project.struct.utils.ActivityStack;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.List;

/***
 * 消息界面
 */
public class CustomChatMessageActivity extends BaseCommonActivity {
    RecyclerView recyclerView;

    ChatCustomerAdapter customerAdapter;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is opened before the read request; the unread count is cleared only when that
        // request calls back.
        CustomChatResponse chatResponse = (CustomChatResponse) adapter.getData().get(position);
        ChatListActivity.startWithChat(chatResponse.getMchtId(), chatResponse.getChatId(), chatResponse.getShopName());
        markAsRead(chatResponse, position);
    }

    @Override
    protected void initData() {
        loadChatList();
    }

    @Override
    public void initTitleView() {
        super.initTitleView();
        recyclerView = findViewById(R.id.mAutoLoadRecycler);
        LinearLayoutManager chatLayoutManager = new LinearLayoutManager(getActivityContext());
        recyclerView.setLayoutManager(chatLayoutManager);
        customerAdapter = new ChatCustomerAdapter();
        recyclerView.setAdapter(customerAdapter);
        customerAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    public String getPageTag() {
        return this.getClass().getSimpleName();
    }

    public static void startChatMessages() {
        Intent intent = new Intent(ActivityStack.getInstance().getCurrentActivity(), CustomChatMessageActivity.class);
        ActivityStack.getInstance().startActivity2(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_message;
    }

    /***
     * 加载聊天列表
     */
    public void loadChatList() {
        // The wait dialog is shown here and released by resetDismissTimer in either callback.
        showPleaseWaitDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        ChatCustomRequest customRequest = new ChatCustomRequest();
        customRequest.memberId = memberId;
        ApiRequests.postChatList(getPageTag(), customRequest, new ApiCallback<List<CustomChatResponse>>(){

            @Override
            public void onSuccess(List<CustomChatResponse> data, String resultCode, String resultDesc, String other) {
                resetDismissTimer();
                // setNewData replaces the whole list; the rows are the sessions returned for the
                // logged-in member.
                customerAdapter.setNewData(data);
            }

            @Override
            public void onResult(boolean succeed, String resultCode, String resultDesc, ResponseParent<List<CustomChatResponse>> successResponse) {
                // Also reached on failure, so the wait dialog is released whatever the outcome.
                resetDismissTimer();
            }
        });
    }

    /***
     * 标记为已读
     */
    public void markAsRead(CustomChatResponse chatResponse, int position) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        MchtShopInfoRequest mchtShopInfoRequest = new MchtShopInfoRequest();
        mchtShopInfoRequest.setMchtId(chatResponse.getMchtId());
        mchtShopInfoRequest.setMemberId(memberId);

        // The read mark is keyed by merchant and member, not by chat id.
        ApiRequests.postReadMsg(getPageTag(), mchtShopInfoRequest, new ApiCallback<String>(){
            @Override
            public void onSuccess(String data, String resultCode, String resultDesc, String other) {
                CommonUtils.setTotalMessageCount(CommonUtils.getTotalMessageCount() - chatResponse.getNoReadCount());
                chatResponse.setNoReadCount(0);
                customerAdapter.notifyItemChanged(position);
            }

            @Override
            public void onResult(boolean succeed, String resultCode, String resultDesc, ResponseParent<String> successResponse) {
                // The badge is cleared in onResult as well, so the row shows read even if the
                // server call failed. The captured position may be stale if the list was reloaded
                // in the meantime.
                chatResponse.setNoReadCount(0);
                customerAdapter.notifyItemChanged(position);
            }
        });
    }
}
