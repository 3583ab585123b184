/*
 * Keeps the profile from a third-party sign-in: the provider mark, the provider's ids, and the
 * user's nickname, avatar and sex. It is Serializable, so the whole profile can be passed or saved
 * as one object. clearData resets every field to "" rather than null.
 */
package com.project.struct.models;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 第三方登录信息：登录方式标记、用户昵称、用户头像等
 **/

public class ThirdLoginEntity implements Serializable {

	private String thirdPartyMark;// 第三方标记

	private String userName;//用户昵称

	private String avatar;//头像,可为空

	private String unionId;

	private String thirdParyId;

	private String sex;//性别

	// 清空当前存储的三方登录数据
	public void clearData(){
		thirdPartyMark="";

		thirdParyId = "";

		unionId = "";

		userName = "";

		avatar = "";

		sex = "";
	}

	public String getAvatar() {
		return avatar;
	}

	public String getSex() {
		return sex;
	}

	public String getThirdPartyMark() {
		// Unlike the other getters, this one never returns null. A mark that is null or empty
		// comes back as "", so a fresh object and a cleared one read the same here.
		return TextUtils.isEmpty(thirdPartyMark) ? "" :thirdPartyMark;
	}

	public String getThirdParyId() {
		return thirdParyId;
	}

	public String getUnionId() {
		return unionId;
	}

	public String getUserName() {
		return userName;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setThirdPartyMark(String thirdPartyMark) {
		this.thirdPartyMark = thirdPartyMark;
	}

	public void setThirdParyId(String thirdParyId) {
		this.thirdParyId = thirdParyId;
	}

	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
