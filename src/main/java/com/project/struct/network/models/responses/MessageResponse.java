/*
 * Groups the sections of the message center. System and transaction models come through the
 * constructor; chat, activity selection and the ad page URL are set afterwards. Only the chat
 * getter guards against null, handing back an empty ChatModel when no chat was set, while the
 * other getters can return null.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.SelectedActivitiesModel;
import com.project.struct.models.SystemMsgModel;
import com.project.struct.models.TransactionModel;

public class MessageResponse {
    private SystemMsgModel system;
    private ChatModel chat;
    private String customAdPageUrl;
    private TransactionModel transaction;
    private SelectedActivitiesModel activitySelection;

    public SelectedActivitiesModel getActivitySelection() {
        return activitySelection;
    }

    public MessageResponse(SystemMsgModel system, TransactionModel transaction) {
        this.system = system;
        this.transaction = transaction;
    }

    /**
     * The fallback ChatModel is created anew on every call and never stored. Values set on it are
     * therefore lost, and two calls return different objects. Its fields hold Java defaults: null
     * text, and zero for the time and the unread count.
     */
    public ChatModel getChat() {
        if (chat == null)
            return new ChatModel();
        return chat;
    }

    public String getCustomAdPageUrl() {
        return customAdPageUrl;
    }

    public SystemMsgModel getSystem() {
        return system;
    }

    public TransactionModel getTransaction() {
        return transaction;
    }

    public void setActivitySelection(SelectedActivitiesModel activitySelection) {
        this.activitySelection = activitySelection;
    }

    public void setChat(ChatModel chat) {
        this.chat = chat;
    }

    public void setCustomAdPageUrl(String customAdPageUrl) {
        this.customAdPageUrl = customAdPageUrl;
    }

    public void setSystem(SystemMsgModel system) {
        this.system = system;
    }

    public void setTransaction(TransactionModel transaction) {
        this.transaction = transaction;
    }

    /**
     * ChatModel is a non-static inner class, so every instance is tied to an enclosing
     * MessageResponse. Code outside that class must create one through an existing MessageResponse
     * instance.
     */
    public final class ChatModel {
        private String chatContent;
        private String chatDate;
        private long chatTime;
        private int noReadCount;

        public String getChatContent() {
            return chatContent;
        }

        public String getChatDate() {
            return chatDate;
        }

        public long getChatTime() {
            return chatTime;
        }

        public int getNoReadCount() {
            return noReadCount;
        }

        public void setChatContent(String chatContent) {
            this.chatContent = chatContent;
        }

        public void setChatDate(String chatDate) {
            this.chatDate = chatDate;
        }

        public void setChatTime(long chatTime) {
            this.chatTime = chatTime;
        }

        public void setNoReadCount(int noReadCount) {
            this.noReadCount = noReadCount;
        }
    }
}
