package com.project.struct.callbacks;

import com.project.struct.models.SelectedActivitiesModel;
import com.project.struct.models.SystemMsgModel;
import com.project.struct.models.TransactionModel;
import com.project.struct.models.XNMessageMode;
import com.project.struct.network.models.responses.MessageResponse;

/**
 * 信息列表回调
 */
public interface MessageListener {

    //聊天信箱
    void onChatMessage(MessageResponse.ChatModel entry);


    //消息点击
    void onXnMessage(XNMessageMode mode);

    //系统信箱
    void onSystemMessage(SystemMsgModel entry);

    // 交易消息
    void onTransaction(TransactionModel entry);

    //活动消息
    void onActivitySelected(SelectedActivitiesModel mode);

}
