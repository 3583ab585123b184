/*
 * Carries one feedback submission: the member, a platform type, the text, phone model and system,
 * app version, pictures and a contact phone. All eight values are positional String constructor
 * arguments in field order. There are no accessors, so later changes go through the public fields.
 */
package com.project.struct.network.models.requests;

public class MemberFeedbackRequest {
    public String memberId;//会员ID
    public String type;//反馈类型[1:IOS,2:Android]
    public String content;//反馈内容
    public String phoneModel;//手机型号
    public String phoneSystem;//手机版本
    public String appVersion;//App版本
    public String pic;//图片-数组
    public String contactPhone;//联系手机
    public MemberFeedbackRequest(String memberId, String type, String content, String phoneModel, String phoneSystem, String appVersion, String pic, String contactPhone){
        this.memberId = memberId;
        this.type = type;
        this.content = content;
        this.phoneModel = phoneModel;
        this.phoneSystem = phoneSystem;
        this.appVersion = appVersion;
        this.pic = pic;
        this.contactPhone = contactPhone;
    }
}
