/*
 * Gathers the values for a third-party sign-in: the third-party id and mark, profile data,
 * registration channel and area, and device and client version details. The 18-argument
 * constructor fills all of these, but mobile and verifyCode are not constructor arguments and stay
 * null until a setter or direct assignment sets them. Every field is public, so the getters and
 * setters are only one of two ways to reach the same state. Nothing in the class checks or
 * normalises any value.
 */
package com.project.struct.models;

public class ThirdLoadModle {

	/**
	 * All 18 arguments are Strings taken in positional order, which matches the field declaration
	 * order below but not the alphabetical order of the accessors. A swapped pair such as
	 * mobileBrand and mobileModel, or deviceId and imei, compiles without error and stores each
	 * value in the other's field.
	 */
	public ThirdLoadModle(String thirdPartyId, String thirdPartyMark,
			String nick, String regArea, String sprChnl, String pic,
			String sexType, String birthday, String regClient, String system,
			String mobileBrand, String mobileModel, String version,
			String versionNum, String regIp, String deviceId, String imei, String unionid) {
		super();
		this.thirdPartyId = thirdPartyId;
		this.thirdPartyMark = thirdPartyMark;
		this.nick = nick;
		this.regArea = regArea;
		this.sprChnl = sprChnl;
		this.pic = pic;
		this.sexType = sexType;
		this.birthday = birthday;
		this.regClient = regClient;
		this.system = system;
		this.mobileBrand = mobileBrand;
		this.mobileModel = mobileModel;
		this.version = version;
		this.versionNum = versionNum;
		this.regIp = regIp;
		this.deviceId = deviceId;
		this.imei = imei;
		this.unionid = unionid;
	}

	/**
	 * 第三方标识ID（必传）
	 */
	public String thirdPartyId;
	/**
	 * 参数值列表为：微信（weixin）、QQ（qq）
	 */
	public String thirdPartyMark;
	/**
	 * 昵称
	 */
	public String nick;
	/**
	 * 域编号
	 */
	public String regArea;
	/**
	 * 渠道来源
	 */
	public String sprChnl;
	/**
	 * 用户头像
	 */
	public String pic;
	/**
	 * 性别 0-未知， 1-男，2-女
	 */
	public String sexType;
	/**
	 * 出生日期
	 */
	public String birthday;
	/**
	 * 设备  例如：IOS
	 */
	public String regClient;
	/**
	 * 操作系统（必传）
	 */
	public String system;

	/**
	 * 设备型号
	 */
	public String mobileBrand;
	/**
	 * 设备型号
	 */
	public String mobileModel;
	/**
	 * 版本（客户端）名称
	 */
	public String version;
	/**
	 * 版本号(关键字)
	 */
	public String versionNum;
	/**
	 * 注册IP(客户端ip地址)
	 */
	public String regIp;
	/**
	 * 硬件设备（必传）
	 */
	public String deviceId;
	/**
	 * 移动设备识别码（必传）
	 */
	public String imei;
	/**
	 * 微信unionID
	 */
	public String unionid;

	/**
	 * 获取验证码的手机号码
	 */
	public String mobile;

	/**
	 * 第三方登录时输入的验证码
	 */

	public String verifyCode;

	public String getBirthday() {
		return birthday;
	}

	public String getDeviceId() {
		return deviceId;
	}


	public String getImei() {
		return imei;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMobileBrand() {
		return mobileBrand;
	}

	public String getMobileModel() {
		return mobileModel;
	}

	public String getNick() {
		return nick;
	}

	public String getPic() {
		return pic;
	}

	public String getRegArea() {
		return regArea;
	}

	public String getRegClient() {
		return regClient;
	}

	public String getRegIp() {
		return regIp;
	}

	public String getSexType() {
		return sexType;
	}

	public String getSprChnl() {
		return sprChnl;
	}

	public String getSystem() {
		return system;
	}

	public String getThirdPartyId() {
		return thirdPartyId;
	}

	public String getThirdPartyMark() {
		return thirdPartyMark;
	}

	public String getUnionid() {
		return unionid;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public String getVersion() {
		return version;
	}

	public String getVersionNum() {
		return versionNum;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	/**
	 * mobile and verifyCode are the only fields the constructor leaves out, so a flow that needs
	 * them must call this setter and setVerifyCode after building the object.
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMobileBrand(String mobileBrand) {
		this.mobileBrand = mobileBrand;
	}

	public void setMobileModel(String mobileModel) {
		this.mobileModel = mobileModel;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setRegArea(String regArea) {
		this.regArea = regArea;
	}

	public void setRegClient(String regClient) {
		this.regClient = regClient;
	}

	public void setRegIp(String regIp) {
		this.regIp = regIp;
	}

	/**
	 * sexType is held as text, so the codes in its field comment are stored as strings such as
	 * "1"; no range check happens and any string is accepted.
	 */
	public void setSexType(String sexType) {
		this.sexType = sexType;
	}

	public void setSprChnl(String sprChnl) {
		this.sprChnl = sprChnl;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public void setThirdPartyId(String thirdPartyId) {
		this.thirdPartyId = thirdPartyId;
	}

	public void setThirdPartyMark(String thirdPartyMark) {
		this.thirdPartyMark = thirdPartyMark;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setVersionNum(String versionNum) {
		this.versionNum = versionNum;
	}
}
