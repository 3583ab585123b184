/*
 * Declares what a presenter can push to a chat user info screen: the user info response, a page of
 * chat list entries with its page size as text, an empty state and a toast.
 */
package com.project.struct.chat.view;

import com.project.struct.base.BaseCommonView;
import com.project.struct.models.ChatListEntity;
import com.project.struct.network.models.responses.ChatUserInfoResponse;

import java.util.List;

public interface ChatUserInfoView extends BaseCommonView {
    void showToast3(String message);

    void showEmpty();

    void showChatUserInfo(ChatUserInfoResponse resopnse);

    void showChatList(List<ChatListEntity> listEntities, String pageSize);

}
