/*
 * Holds a user's profile and account data as plain fields, mostly strings, with flags kept as
 * "0"/"1" text rather than booleans. A few getters reshape values on read: getNick shortens long
 * nicknames, getProfitInviteBalance and getIsSvip return "0" when the stored text is null or
 * empty, isAcceptPush turns the push flag into a boolean, and getSex maps a code passed in to a
 * display label. Two nested value types, ResourceAd and SvipPrivilegePic, hold the entries of the
 * two lists. An instance is filled either through the no-argument constructor and setters, or
 * through the long constructor, which sets only a subset of the fields.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import java.util.List;

/**
 * 用户信息返回
 */
public class UserInfoResponse {
    private String nick;//昵称
    private String sexType;//性别
    private String birthday;//出生日期
    private String levelName;//用户等级
    private String levelPic;//等级图片链接
    private String mobile;//手机号
    private String pic;//头像
    /**
     * Kept as the raw string; getIsAcceptPush hands it back unchanged, while isAcceptPush()
     * reduces it to a boolean that is true only for exactly "1".
     */
    private String isAcceptPush;//是否推送:是否允许接收消息通知 0—否 1—是
    private String type;
    private String invitationCode;//邀请码
    private String bindInvitationCode;//绑定邀请码
    /**
     * Boolean fields named with an "is" prefix get accessors isHasPwd/setHasPwd, and
     * isHasBindingWx/setHasBindingWx for the WeChat flag, so the setter name drops the prefix.
     */
    private boolean isHasPwd;//是否存在设置密码
    private String city;//城市


    private String province;//省份
    private String realName;//实名
    private String frontPic;//身份证正面照片正面照URL
    private String backPic;//身份证背面照片URL
    private String idCard;//身份证号
    private String addIncome;//添加收支明细
    private String bindZfb;//是否绑定支付宝
    private String sales;//月销量
    private String saveAmont;//累计省钱
    private String bgPic;//等级背景图
    private String logo;//供应商logo


    private String customerService;//客服
    private String customerServiceType;//客服类型 0聊天窗口 1点开跳转到网页
    private String customerServiceMobile;//电话号码
    private String customerServiceWorkTime;//客服工作时间(yyyy-MM-dd HH:mm至yyyy-MM-dd HH:mm)
    private boolean isHasBindingWx;//是否绑定微信
    private String customerServiceSoftType;//友盟号(用于友盟客服)
    private String helpCenterUrl;//帮助中心链接
    /**
     * The field name starts with a capital letter, unlike the others; its accessors are
     * getMemberCounponNum/setMemberCounponNum, and the setter assigns without "this." because the
     * parameter is spelled with a lower-case m.
     */
    private String MemberCounponNum;//用户持有的优惠券数量
    private String memberAmountStatus;//会员运费补贴
    private String platformInvestmentUrl;//平台加盟链接

    /**
     * Returned and stored by reference with no null check, so callers get null when the list was
     * never set.
     */
    private List<ResourceAd> resourceAdList;//添加侧边栏
    private String editBindInvitationCode;//编辑邀请码是否显示 0:不显示 1:显示

    private String rechargeCenterUrl;//充值中心链接
    private String showRechargeCenterBtn;//是否展示充值中心按钮
    private String regArea;//用户注册地区

    private String shopOwnerPublicityPage;//访问路径
    private String shareAppTitle;//标题
    private String shareAppContent;//内容
    private String shareAppUrl;//链接
    private String balance;//余额
    /**
     * Stored as given; only the getter substitutes "0" when it is null or empty.
     */
    private String profitInviteBalance;//收益邀请奖励余额

    private boolean liveBroadcastOpened;//是否开通直播
    private boolean liveAble;//是否会员有直播权限（会员转正前置）
    private boolean levelPromotionBtn;//是否展示晋级购会员按钮
    private String memberThirdRegType;//会员类型 0-普通会员 1-体验会员
    private String trailTip;//提示：例如：您已转正
    private String novaPlanOpen;//新星计划

    private String memberintegral;//会员积分
    private String memberFootprintCount;//会员足迹数量
    private String memberRemindCount;//会员代还金提醒数量
    private String signature;//会员签名

    private String mustBeBoundMobile;//该字段为1，代表需要绑定手机号后再使用
    //会员特权升级
    private String isSvip;//"isSvip":1,//是否是SVIP 0:否 1:是
    private String isTrailSvip;//"isTrailSvip":1,//是否是体验会员 0:否 1:是
    private String svipContent;//"svipContent":"这是升级页面的文案"
    /**
     * Entries compare by value over linkId and pic, so list operations such as contains or indexOf
     * match equal entries, not just the same object.
     */
    private List<SvipPrivilegePic> svipPrivilegePics;

    /**
     * Leaves every field at its Java default: null for strings and lists, false for the booleans.
     */
    public UserInfoResponse() {
    }

    /**
     * Sets only these 17 fields; all others, such as city, balance, the lists and the SVIP trial
     * flag, keep their defaults. The parameters start with pic and then nick, not in field order,
     * so positional callers must follow this order.
     */
    public UserInfoResponse(String pic/*头像*/,
                            String nick/*昵称*/,
                            String mobile/*手机号*/,
                            String sexType/*性别*/,
                            String birthday/*年月日*/,
                            String levelName/*用户等级*/,
                            String levelPic,/*等级图片链接*/
                            String isAcceptPush/*是否允许接收消息通知   0—否  1—是  */,
                            String type,
                            boolean isHasPwd,
                            String customerService,//客服
                            String customerServiceType,//客服类型 0聊天窗口 1点开跳转到网页
                            String customerServiceMobile,//电话号码
                            boolean isHasBindingWx,//是否绑定微信
                            String customerServiceSoftType,//友盟号(用于友盟客服)
                            String isSvip,
                            String svipContent) {
        this.pic = pic;
        this.nick = nick;
        this.mobile = mobile;
        this.sexType = sexType;
        this.birthday = birthday;
        this.levelName = levelName;
        this.levelPic = levelPic;
        this.isAcceptPush = isAcceptPush;
        this.type = type;
        this.isHasPwd = isHasPwd;
        this.customerService = customerService;
        this.customerServiceType = customerServiceType;
        this.customerServiceMobile = customerServiceMobile;
        this.isHasBindingWx = isHasBindingWx;
        this.customerServiceSoftType = customerServiceSoftType;
        this.isSvip = isSvip;
        this.svipContent = svipContent;
    }

    /**
     * getLevelPromotionBtn and isLevelPromotionBtn both return the same field, so either name
     * reads the flag.
     */
    public boolean getLevelPromotionBtn() {
        return levelPromotionBtn;
    }

    public boolean isLevelPromotionBtn() {
        return levelPromotionBtn;
    }

    public void setLevelPromotionBtn(boolean levelPromotionBtn) {
        this.levelPromotionBtn = levelPromotionBtn;
    }


    public boolean isLiveBroadcastOpened() {
        return liveBroadcastOpened;
    }

    public void setLiveBroadcastOpened(boolean liveBroadcastOpened) {
        this.liveBroadcastOpened = liveBroadcastOpened;
    }

    public boolean isLiveAble() {
        return liveAble;
    }

    public void setLiveAble(boolean liveAble) {
        this.liveAble = liveAble;
    }


    /**
     * Null or empty gives "0", so a missing reward balance shows as "0"; any other text, for
     * example "12.50", is returned unchanged.
     */
    public String getProfitInviteBalance() {
        return TextUtils.isEmpty(profitInviteBalance) ? "0" : profitInviteBalance;
    }

    public void setProfitInviteBalance(String profitInviteBalance) {
        this.profitInviteBalance = profitInviteBalance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Reads backgroundPic, a separate field declared below these accessors; it is distinct from
     * bgPic and from the constructor's arguments.
     */
    public String getBackgroundPic() {
        return backgroundPic;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    private String backgroundPic;

    public String getShareAppTitle() {
        return shareAppTitle;
    }

    public void setShareAppTitle(String shareAppTitle) {
        this.shareAppTitle = shareAppTitle;
    }

    public String getShareAppContent() {
        return shareAppContent;
    }

    public void setShareAppContent(String shareAppContent) {
        this.shareAppContent = shareAppContent;
    }

    public String getShareAppUrl() {
        return shareAppUrl;
    }

    public void setShareAppUrl(String shareAppUrl) {
        this.shareAppUrl = shareAppUrl;
    }

    public String getShopOwnerPublicityPage() {
        return shopOwnerPublicityPage;
    }

    public void setShopOwnerPublicityPage(String shopOwnerPublicityPage) {
        this.shopOwnerPublicityPage = shopOwnerPublicityPage;
    }

    public String getRegArea() {
        return regArea;
    }

    public void setRegArea(String regArea) {
        this.regArea = regArea;
    }

    public String getShowRechargeCenterBtn() {
        return showRechargeCenterBtn;
    }

    public void setShowRechargeCenterBtn(String showRechargeCenterBtn) {
        this.showRechargeCenterBtn = showRechargeCenterBtn;
    }

    public String getRechargeCenterUrl() {
        return rechargeCenterUrl;
    }

    public void setRechargeCenterUrl(String rechargeCenterUrl) {
        this.rechargeCenterUrl = rechargeCenterUrl;
    }

    public String getEditBindInvitationCode() {
        return editBindInvitationCode;
    }

    public void setEditBindInvitationCode(String editBindInvitationCode) {
        this.editBindInvitationCode = editBindInvitationCode;
    }

    public String getHelpCenterUrl() {
        return helpCenterUrl;
    }

    public void setHelpCenterUrl(String helpCenterUrl) {
        this.helpCenterUrl = helpCenterUrl;
    }

    public String getMemberCounponNum() {
        return MemberCounponNum;
    }

    public void setMemberCounponNum(String memberCounponNum) {
        MemberCounponNum = memberCounponNum;
    }

    public List<ResourceAd> getResourceAdList() {
        return resourceAdList;
    }

    public void setResourceAdList(List<ResourceAd> resourceAdList) {
        this.resourceAdList = resourceAdList;
    }

    public boolean isHasBindingWx() {
        return isHasBindingWx;
    }

    public void setHasBindingWx(boolean hasBindingWx) {
        isHasBindingWx = hasBindingWx;
    }

    public String getBindInvitationCode() {
        return bindInvitationCode;
    }

    public void setBindInvitationCode(String bindInvitationCode) {
        this.bindInvitationCode = bindInvitationCode;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    public String getCustomerServiceType() {
        return customerServiceType;
    }

    public void setCustomerServiceType(String customerServiceType) {
        this.customerServiceType = customerServiceType;
    }

    public String getCustomerServiceMobile() {
        return customerServiceMobile;
    }

    public void setCustomerServiceMobile(String customerServiceMobile) {
        this.customerServiceMobile = customerServiceMobile;
    }

    public String getCustomerServiceWorkTime() {
        return customerServiceWorkTime;
    }

    public void setCustomerServiceWorkTime(String customerServiceWorkTime) {
        this.customerServiceWorkTime = customerServiceWorkTime;
    }

    public String getCustomerServiceSoftType() {
        return customerServiceSoftType;
    }

    public void setCustomerServiceSoftType(String customerServiceSoftType) {
        this.customerServiceSoftType = customerServiceSoftType;
    }

    public boolean isHasPwd() {
        return isHasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        isHasPwd = hasPwd;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }


    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSexType() {
        return sexType;
    }

    public void setSexType(String sexType) {
        this.sexType = sexType;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Null or empty is returned as it is. A nickname longer than 18 characters comes back as its
     * first 17 characters: a 20-character nick gives 17 characters and a 19-character one also
     * gives 17, while an 18-character nick is returned whole.
     */
    public String getNick() {
        if (!TextUtils.isEmpty(nick)) {
            if (nick.length() > 18) {
                return nick.substring(0, 17);
            } else {
                return nick;
            }
        } else {
            return nick;
        }
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelPic() {
        return levelPic;
    }

    public void setLevelPic(String levelPic) {
        this.levelPic = levelPic;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Pairs with isAcceptPush(): this returns the stored text, for example "0" or "1", while the
     * other returns its boolean reading.
     */
    public String getIsAcceptPush() {
        return isAcceptPush;
    }

    /**
     * Calling equals on the literal handles a null field without throwing; null, "0", "" and any
     * text other than "1" all give false.
     */
    public boolean isAcceptPush() {
        if ("1".equals(isAcceptPush)) {
            return true;
        } else {
            return false;
        }
    }

    public void setIsAcceptPush(String isAcceptPush) {
        this.isAcceptPush = isAcceptPush;
    }

    public String getAddIncome() {
        return addIncome;
    }

    public void setAddIncome(String addIncome) {
        this.addIncome = addIncome;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getBindZfb() {
        return bindZfb;
    }

    public void setBindZfb(String bindZfb) {
        this.bindZfb = bindZfb;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSaveAmont() {
        return saveAmont;
    }

    public void setSaveAmont(String saveAmont) {
        this.saveAmont = saveAmont;
    }

    public String getBgPic() {
        return bgPic;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMemberAmountStatus() {
        return memberAmountStatus;
    }

    public void setMemberAmountStatus(String memberAmountStatus) {
        this.memberAmountStatus = memberAmountStatus;
    }

    /**
     * Ignores the sexType field and maps only its argument: "1" gives 男, "0" gives 女, and anything
     * else gives an empty string. A null argument makes sex.equals throw NullPointerException, so
     * callers must pass a non-null code, for example getSexType() after checking it.
     */
    public String getSex(String sex) {
        if (sex.equals("1")) {
            return "男";
        } else if (sex.equals("0")) {
            return "女";
        } else {
            return "";
        }
    }

    public String getPlatformInvestmentUrl() {
        return platformInvestmentUrl;
    }

    public void setPlatformInvestmentUrl(String platformInvestmentUrl) {
        this.platformInvestmentUrl = platformInvestmentUrl;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    /**
     * Declared after its accessors; like every field not set by the long constructor, it stays
     * null until setRealStatus is called.
     */
    private String realStatus;

    public String getNovaPlanOpen() {
        return novaPlanOpen;
    }

    public void setNovaPlanOpen(String novaPlanOpen) {
        this.novaPlanOpen = novaPlanOpen;
    }

    public String getMemberFootprintCount() {
        return memberFootprintCount;
    }

    public void setMemberFootprintCount(String memberFootprintCount) {
        this.memberFootprintCount = memberFootprintCount;
    }

    public String getMemberRemindCount() {
        return memberRemindCount;
    }

    public void setMemberRemindCount(String memberRemindCount) {
        this.memberRemindCount = memberRemindCount;
    }

    public String getMemberintegral() {
        return memberintegral;
    }

    public void setMemberintegral(String memberintegral) {
        this.memberintegral = memberintegral;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMemberThirdRegType() {
        return memberThirdRegType;
    }

    public void setMemberThirdRegType(String memberThirdRegType) {
        this.memberThirdRegType = memberThirdRegType;
    }

    public String getTrailTip() {
        return trailTip;
    }

    public void setTrailTip(String trailTip) {
        this.trailTip = trailTip;
    }

    /**
     * Entry of resourceAdList with id, picture, link type and link value, all stored as strings
     * with plain accessors. The fields have package access, so code in this package can also reach
     * them directly. It defines no equals or hashCode, so two entries are equal only when they are
     * the same object.
     */
    public static class ResourceAd {
        String id;
        String pic;
        String linkType;
        String linkValue;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getLinkValue() {
            return linkValue;
        }

        public void setLinkValue(String linkValue) {
            this.linkValue = linkValue;
        }
    }

    /**
     * Null or empty becomes "0"; any other value, for example "1", is returned as stored.
     */
    public String getIsSvip() {
        if (TextUtils.isEmpty(isSvip)) {
            return "0";
        }
        return isSvip;
    }

    public void setIsSvip(String isSvip) {
        this.isSvip = isSvip;
    }

    public String getIsTrailSvip() {
        return isTrailSvip;
    }

    public void setIsTrailSvip(String isTrailSvip) {
        this.isTrailSvip = isTrailSvip;
    }

    public String getSvipContent() {
        return svipContent;
    }

    public void setSvipContent(String svipContent) {
        this.svipContent = svipContent;
    }

    public String getMustBeBoundMobile() {
        return mustBeBoundMobile;
    }

    public void setMustBeBoundMobile(String mustBeBoundMobile) {
        this.mustBeBoundMobile = mustBeBoundMobile;
    }

    public List<SvipPrivilegePic> getSvipPrivilegePics() {
        return svipPrivilegePics;
    }

    public void setSvipPrivilegePics(List<SvipPrivilegePic> svipPrivilegePics) {
        this.svipPrivilegePics = svipPrivilegePics;
    }

    /**
     * Entry of svipPrivilegePics pairing an image link with a parameter for the target page;
     * equality and hashing both use exactly these two fields, so equal entries always hash alike.
     */
    public static class SvipPrivilegePic {

        /**
         * 跳专区页面的参数
         */
        String linkId;
        /**
         * 图片链接
         */
        String pic;

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }


        /**
         * Combines the two fields as 31 * (31 * 1 + hash(linkId)) + hash(pic), with null counting
         * as 0; when both are null the result is 31 * 31 = 961.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((linkId == null) ? 0 : linkId.hashCode());
            result = prime * result + ((pic == null) ? 0 : pic.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Comparing getClass() rather than using instanceof means an instance of a subclass is
            // never equal to a plain SvipPrivilegePic.
            if (getClass() != obj.getClass()) {
                return false;
            }
            SvipPrivilegePic other = (SvipPrivilegePic) obj;
            // Compares pic null-safely: two nulls count as equal, while null against a value, in
            // either order, gives false; linkId is then checked the same way.
            if (pic == null) {
                if (other.getPic() != null) {
                    return false;
                }
            } else if (!pic.equals(other.getPic())) {
                return false;
            }

            if (linkId == null) {
                if (other.getLinkId() != null) {
                    return false;
                }
            } else if (!linkId.equals(other.getLinkId())) {
                return false;
            }
            return true;
        }


    }


}
