/*
 * Describes one decorated module inside a home-page area. It carries a moduleType string plus one
 * field for each kind of content: a seckill map, a seckill-plus-new-user view, a bulletin list,
 * hot brands, recommend menus, three navigation lists and a module map list. The MODULETYPE_
 * constants hold the type codes as strings. The nested static classes ExpressNewsView,
 * ActivityRecommendMenu and BrandView are the element types for three of those lists. Content
 * fields stay null until their setters are called.
 */
package com.project.struct.models;

import java.util.List;

/**
 * 首页trunk实体对象
 */
public class DecorateModuleListModel {

    /**
     * Type codes are Strings, so compare moduleType with equals, for example
     * MODULETYPE_SECKILL.equals(moduleType) for "11", and not with ==.
     */
    public static String MODULETYPE_SECKILL = "11";                 // 限时折扣
    public static String MODULETYPE_NAVIGATION = "12";              // 导航菜单
    public static String MODULETYPE_BULLETIN = "16";                // 专区公告
    public static String MODULETYPE_SECKILL_AND_NEW_USER = "17";    // 限时折扣+新人专享
    /**
     * Unlike the two-digit codes around it, this one is the single digit "1".
     */
    public static String MODULETYPE_IMAGE = "1";                    // 中间图片
    public static String MODULETYPE_POPULAR_BRAND = "18";           // 热门品牌
    public static String MODULETYPE_SPECIAL_RECOMMENDED_MENU_MODULE = "19"; // 新品特惠 菜单推荐

    private String decorateModulePic;    //模块图片地址
    private String moduleType;          //模块类型
    private String decorateModuleId;    //模块ID
    private List<ModuleMapListModel> moduleMapList; //分区列表
    private DecorateModuleSeckillModel secKillMap;  //限时折扣List
    private DecorateModuleSkillAndNewPeopleModel seckillNewPeopleModuleView;//新人专享列表
    private List<ExpressNewsView> expressNewsViewList; // 专区公告列表
    private List<BrandView> hotBrandViewList; //品牌列表
    /**
     * Package-private with no initializer, so it reads false until setShowHotBrandToggleBtn is
     * called.
     */
    boolean showHotBrandToggleBtn;//是否可以显示热门品牌展开按钮

    public void setShowHotBrandToggleBtn(boolean showHotBrandToggleBtn) {
        this.showHotBrandToggleBtn = showHotBrandToggleBtn;
    }

    public boolean isShowHotBrandToggleBtn() {
        return showHotBrandToggleBtn;
    }

    public List<BrandView> getHotBrandViewList() {
        return hotBrandViewList;
    }

    public void setHotBrandViewList(List<BrandView> hotBrandViewList) {
        this.hotBrandViewList = hotBrandViewList;
    }

    private List<ActivityRecommendMenu> activityRecommendMenuViewList;// 活动推荐菜单列表
    public List<ActivityRecommendMenu> getActivityRecommendMenuViewList() {
        return activityRecommendMenuViewList;
    }
    public void setActivityRecommendMenuViewList(List<ActivityRecommendMenu> activityRecommendMenuViewList) {
        this.activityRecommendMenuViewList = activityRecommendMenuViewList;
    }

    /**
     * The three navigation lists share one element type but are kept in separate fields, each with
     * its own getter and setter. Every element also carries its own row and col.
     */
    private List<DecorateModuleNavigationModel> moduleNavigationList1;  //导航列表
    private List<DecorateModuleNavigationModel> moduleNavigationList2;  //导航列表


    public String getDecorateModulePic() {
        return decorateModulePic;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getDecorateModuleId() {
        return decorateModuleId;
    }

    public List<ModuleMapListModel> getModuleMapList() {
        return moduleMapList;
    }

    public DecorateModuleSeckillModel getSecKillMap() {
        return secKillMap;
    }

    public DecorateModuleSkillAndNewPeopleModel getSeckillNewPeopleModuleView() {
        return seckillNewPeopleModuleView;
    }

    public List<ExpressNewsView> getExpressNewsViewList() {
        return expressNewsViewList;
    }

    public void setDecorateModulePic(String decorateModulePic) {
        this.decorateModulePic = decorateModulePic;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setDecorateModuleId(String decorateModuleId) {
        this.decorateModuleId = decorateModuleId;
    }

    public void setModuleMapList(List<ModuleMapListModel> moduleMapList) {
        this.moduleMapList = moduleMapList;
    }

    public void setSecKillMap(DecorateModuleSeckillModel secKillMap) {
        this.secKillMap = secKillMap;
    }

    public void setSeckillNewPeopleModuleView(DecorateModuleSkillAndNewPeopleModel seckillNewPeopleModuleView) {
        this.seckillNewPeopleModuleView = seckillNewPeopleModuleView;
    }

    public void setExpressNewsViewList(List<ExpressNewsView> expressNewsViewList) {
        this.expressNewsViewList = expressNewsViewList;
    }

    public List<DecorateModuleNavigationModel> getModuleNavigationList1() {
        return moduleNavigationList1;
    }

    public void setModuleNavigationList1(List<DecorateModuleNavigationModel> moduleNavigationList1) {
        this.moduleNavigationList1 = moduleNavigationList1;
    }

    public List<DecorateModuleNavigationModel> getModuleNavigationList2() {
        return moduleNavigationList2;
    }

    public void setModuleNavigationList2(List<DecorateModuleNavigationModel> moduleNavigationList2) {
        this.moduleNavigationList2 = moduleNavigationList2;
    }

    /**
     * A third navigation list, declared here among the methods but behaving like the two above.
     */
    private List<DecorateModuleNavigationModel> moduleNavigationList3;  //导航列表

    public List<DecorateModuleNavigationModel> getModuleNavigationList3() {
        return moduleNavigationList3;
    }

    public void setModuleNavigationList3(List<DecorateModuleNavigationModel> moduleNavigationList3) {
        this.moduleNavigationList3 = moduleNavigationList3;
    }

    /**
     * One bulletin entry. linkType is an int code, while msgType and recType are Strings, so each
     * must be compared in its own way.
     */
    public static class ExpressNewsView {// 专区公告实体类
        private String currentDate;//当前日期
        private int linkType;//链接类型：
        // / 0-不设链接
        // / 1-内部链接
        // / 2-内部链接(页面ID)
        // / 3-内部链接(商品ID)
        // / 4-内部链接(品牌ID)
        // / 5-外部链接
        private String linkUrl;//链接地址
        /**
         * Set and read independently of linkUrl; this class does nothing to tie the two to
         * linkType.
         */
        private String linkValue;//关联ID
        private String msgType;//消息类型：0 无链接 1 连接型公告 2 APP内部消息
        private String recBeginDate;
        private String recType;
        /**
         * Public even though it also has a getter and setter, so code can change it directly
         * without going through setSummary.
         */
        public String summary;// 公告标题

        public String getCurrentDate() {
            return currentDate;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getLinkValue() {
            return linkValue;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getRecBeginDate() {
            return recBeginDate;
        }

        public String getRecType() {
            return recType;
        }

        public String getSummary() {
            return summary;
        }

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setLinkValue(String linkValue) {
            this.linkValue = linkValue;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setRecBeginDate(String recBeginDate) {
            this.recBeginDate = recBeginDate;
        }

        public void setRecType(String recType) {
            this.recType = recType;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }

    /**
     * A menu entry with package-private fields and no constructor, filled only through its
     * setters.
     */
    public static  class ActivityRecommendMenu{
        String id;
        String menuIntroduction;
        String menuName;

        public String getId() {
            return id;
        }

        public String getMenuIntroduction() {
            return menuIntroduction;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMenuIntroduction(String menuIntroduction) {
            this.menuIntroduction = menuIntroduction;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    /**
     * Pairs a brand logo with a keyword; both stay null until set.
     */
    public static  class BrandView{
        String brandLogo;
        String keyword;

        public String getBrandLogo() {
            return brandLogo;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
