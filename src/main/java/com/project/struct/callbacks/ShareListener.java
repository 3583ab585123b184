/*
 * Share callbacks: share parameter and integral draw models, success, cancel, error and start
 * events, toggles for share options, and a page type. Friend, circle and mini program shares pass
 * their fields as separate strings, while assistance shares pass a model.
 */
package com.project.struct.callbacks;

import com.project.struct.models.AssistanceShareWechatmini;
import com.project.struct.models.IntegralDrawShareWechatmini;
import com.project.struct.models.ShareParameModel;

/**
 * 分享回调
 */
public interface ShareListener {

    /**
     * Takes a whole share parameter model, unlike the string-based share methods.
     */
    void onShareParams(ShareParameModel mode);

    /**
     * Integral draw shares pass their own model type.
     */
    void onIntegralDrawShare(IntegralDrawShareWechatmini mode);

    // 分享成功
    void onShareSuccess(String m, String shar, String sah);

    //分享取消
    void onShareCancel();

    //分享失败
    void onShareError(String types);

    //分享开始
    void onShareStart(String  string);

    //分享勾选
    void onShareToggled(boolean enabled);

    // 分享页面类型
    void onShareTypeChanged(int type);

    //分享项目是否启用设置
    void onShareEnabled(boolean enabled);

    //好友分享
    void onShareFriend(String title,String shareDes, String shareUrl, String shareButton, String shareUrl2);

    //助力小程序分享
    void onAssistanceShare(AssistanceShareWechatmini entry);

    //朋友圈分享
    void onShareCircle(String string,String shareWXUrl, String shareWXImg);

    //微信小程序分享
    void onShareMiniProgram(String title, String shareUrl1, String shareDes1, String shareUrl, String shareUrl2);
}
