/*
 * Holds a flat set of 36 String and 5 boolean settings, filled either positionally through one
 * constructor or one at a time through setters, and read back through plain getters that add no
 * defaulting. The constructor covers 40 fields; customerServiceSoftType is reachable only through
 * its setter. Nothing validates or links the fields, so each getter returns the last value
 * written: null for a String never set, and false for a boolean never set.
 */
package com.project.struct.network.models.responses;

public class SobotinfoResponse {

    private String backgroundPic;
    private String backgroundColor;
    private String copyType;
    private String fixedText;
    private boolean accessMode;
    private String accessCount;
    private String modelController;
    private String sobotCode;
    private String sobotNick;
    private String title;
    private String imgUrl;
    private String fromUrl;
    private String describe;
    private String lable;
    /**
     * For the three fields named with an is prefix (isEvaluate, isReleaseSession, isShowAnnoun),
     * the accessors drop the prefix and become isEvaluate() and setEvaluate(boolean), and so on.
     * By contrast, accessMode and clickGone get isAccessMode() and setAccessMode() built on their
     * plain names. Renaming any of these fields means renaming its accessor pair by hand.
     */
    private boolean isEvaluate;
    private String robotId;
    private String changeIntoType;
    private String robotCustomServiceId;
    private boolean isReleaseSession;
    private boolean isShowAnnoun;
    private boolean clickGone;
    private String annTitle;
    private String annLinkUrl;
    private String customerPic;
    private String goods_name;
    private String goods_url;
    private String pageTitle;
    private String pageUrl;
    private String kfuid;
    private String goods_price;
    private String goods_id;
    private String appgoodsinfo_type;
    private String groupName;
    private String goods_image;
    private String userlevel;
    private String clientgoodsinfo_type;
    private String erpParam;
    private String itemparam;
    private String settingid;
    private String createDateText;
    /**
     * This is the one field the constructor does not take, so it is null on every new instance
     * until setCustomerServiceSoftType is called.
     */
    private String customerServiceSoftType;

    /**
     * The parameters follow field declaration order from backgroundPic to createDateText, leaving
     * out only customerServiceSoftType. Most Strings sit next to other Strings, and the booleans
     * sit at positions 5, 15, 19, 20 and 21, with three in a row at 19 to 21. Misordering two
     * neighbours of the same type therefore compiles silently and stores the values in swapped
     * fields. Adding a parameter here changes the signature, so every existing call site must be
     * updated.
     */
    public SobotinfoResponse(String backgroundPic, String backgroundColor, String copyType, String fixedText, boolean accessMode, String accessCount, String modelController, String sobotCode, String sobotNick, String title, String imgUrl, String fromUrl, String describe, String lable, boolean isEvaluate, String robotId, String changeIntoType, String robotCustomServiceId, boolean isReleaseSession, boolean isShowAnnoun, boolean clickGone, String annTitle, String annLinkUrl, String customerPic, String goods_name, String goods_url, String pageTitle, String pageUrl, String kfuid, String goods_price, String goods_id, String appgoodsinfo_type, String groupName, String goods_image, String userlevel, String clientgoodsinfo_type, String erpParam, String itemparam, String settingid, String createDateText) {
        this.backgroundPic = backgroundPic;
        this.backgroundColor = backgroundColor;
        this.copyType = copyType;
        this.fixedText = fixedText;
        this.accessMode = accessMode;
        this.accessCount = accessCount;
        this.modelController = modelController;
        this.sobotCode = sobotCode;
        this.sobotNick = sobotNick;
        this.title = title;
        this.imgUrl = imgUrl;
        this.fromUrl = fromUrl;
        this.describe = describe;
        this.lable = lable;
        this.isEvaluate = isEvaluate;
        this.robotId = robotId;
        this.changeIntoType = changeIntoType;
        this.robotCustomServiceId = robotCustomServiceId;
        this.isReleaseSession = isReleaseSession;
        this.isShowAnnoun = isShowAnnoun;
        this.clickGone = clickGone;
        this.annTitle = annTitle;
        this.annLinkUrl = annLinkUrl;
        this.customerPic = customerPic;
        this.goods_name = goods_name;
        this.goods_url = goods_url;
        this.pageTitle = pageTitle;
        this.pageUrl = pageUrl;
        this.kfuid = kfuid;
        this.goods_price = goods_price;
        this.goods_id = goods_id;
        this.appgoodsinfo_type = appgoodsinfo_type;
        this.groupName = groupName;
        this.goods_image = goods_image;
        this.userlevel = userlevel;
        this.clientgoodsinfo_type = clientgoodsinfo_type;
        this.erpParam = erpParam;
        this.itemparam = itemparam;
        this.settingid = settingid;
        this.createDateText = createDateText;
    }

    /**
     * accessCount is held as text even though its neighbour accessMode is a boolean. Callers
     * needing a number must parse it themselves and handle null, since this getter supplies no "0"
     * the way SkuModel's getters do.
     */
    public String getAccessCount() {
        return accessCount;
    }

    public String getAnnLinkUrl() {
        return annLinkUrl;
    }

    public String getAnnTitle() {
        return annTitle;
    }

    /**
     * Accessor names here are formed by capitalising only the first letter and keeping the
     * underscore, so appgoodsinfo_type becomes getAppgoodsinfo_type.
     */
    public String getAppgoodsinfo_type() {
        return appgoodsinfo_type;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public String getChangeIntoType() {
        return changeIntoType;
    }

    public String getClientgoodsinfo_type() {
        return clientgoodsinfo_type;
    }

    public String getCopyType() {
        return copyType;
    }

    public String getCreateDateText() {
        return createDateText;
    }

    public String getCustomerPic() {
        return customerPic;
    }

    /**
     * Returns null unless setCustomerServiceSoftType has run, because the constructor never
     * assigns this field.
     */
    public String getCustomerServiceSoftType() {
        return customerServiceSoftType;
    }

    public String getDescribe() {
        return describe;
    }

    public String getErpParam() {
        return erpParam;
    }

    public String getFixedText() {
        return fixedText;
    }

    public String getFromUrl() {
        return fromUrl;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    /**
     * goods_price stays text, so nothing here rounds or parses it; a value such as "19.90" keeps
     * its trailing zero.
     */
    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getItemparam() {
        return itemparam;
    }

    public String getKfuid() {
        return kfuid;
    }

    public String getLable() {
        return lable;
    }

    public String getModelController() {
        return modelController;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getRobotCustomServiceId() {
        return robotCustomServiceId;
    }

    public String getRobotId() {
        return robotId;
    }

    public String getSettingid() {
        return settingid;
    }

    public String getSobotCode() {
        return sobotCode;
    }

    public String getSobotNick() {
        return sobotNick;
    }

    public String getTitle() {
        return title;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public boolean isAccessMode() {
        return accessMode;
    }

    /**
     * clickGone has no is prefix on the field, so its getter adds one, unlike isEvaluate below,
     * where the getter shares the field's name.
     */
    public boolean isClickGone() {
        return clickGone;
    }

    /**
     * Inside this class, isEvaluate without parentheses refers to the boolean field, and
     * isEvaluate() calls this getter.
     */
    public boolean isEvaluate() {
        return isEvaluate;
    }

    public boolean isReleaseSession() {
        return isReleaseSession;
    }

    public boolean isShowAnnoun() {
        return isShowAnnoun;
    }

    /**
     * Each setter overwrites one field with no check, so null or empty Strings pass straight
     * through and later come back from the matching getter.
     */
    public void setAccessCount(String accessCount) {
        this.accessCount = accessCount;
    }

    public void setAccessMode(boolean accessMode) {
        this.accessMode = accessMode;
    }

    public void setAnnLinkUrl(String annLinkUrl) {
        this.annLinkUrl = annLinkUrl;
    }

    public void setAnnTitle(String annTitle) {
        this.annTitle = annTitle;
    }

    public void setAppgoodsinfo_type(String appgoodsinfo_type) {
        this.appgoodsinfo_type = appgoodsinfo_type;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setChangeIntoType(String changeIntoType) {
        this.changeIntoType = changeIntoType;
    }

    public void setClickGone(boolean clickGone) {
        this.clickGone = clickGone;
    }

    public void setClientgoodsinfo_type(String clientgoodsinfo_type) {
        this.clientgoodsinfo_type = clientgoodsinfo_type;
    }

    public void setCopyType(String copyType) {
        this.copyType = copyType;
    }

    public void setCreateDateText(String createDateText) {
        this.createDateText = createDateText;
    }

    public void setCustomerPic(String customerPic) {
        this.customerPic = customerPic;
    }

    public void setCustomerServiceSoftType(String customerServiceSoftType) {
        this.customerServiceSoftType = customerServiceSoftType;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setErpParam(String erpParam) {
        this.erpParam = erpParam;
    }

    /**
     * The parameter is named evaluate, so the bare field name isEvaluate needs no this. prefix;
     * setReleaseSession and setShowAnnoun follow the same pattern.
     */
    public void setEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
    }

    public void setFixedText(String fixedText) {
        this.fixedText = fixedText;
    }

    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemparam(String itemparam) {
        this.itemparam = itemparam;
    }

    public void setKfuid(String kfuid) {
        this.kfuid = kfuid;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setModelController(String modelController) {
        this.modelController = modelController;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setReleaseSession(boolean releaseSession) {
        isReleaseSession = releaseSession;
    }

    public void setRobotCustomServiceId(String robotCustomServiceId) {
        this.robotCustomServiceId = robotCustomServiceId;
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public void setSettingid(String settingid) {
        this.settingid = settingid;
    }

    public void setShowAnnoun(boolean showAnnoun) {
        isShowAnnoun = showAnnoun;
    }

    public void setSobotCode(String sobotCode) {
        this.sobotCode = sobotCode;
    }

    public void setSobotNick(String sobotNick) {
        this.sobotNick = sobotNick;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }
}
