/*
 * Carries two display blocks, a new-people block and a seckill block, each with its own list of
 * Product entries, plus a needShow flag that is set apart from either block. The nested classes
 * are static, so a Product, NewPeopleInfo or SeckillInfo can be built and filled alone and then
 * attached through the outer setters. No setter checks its input, and any field left unset stays
 * null, false or zero, except countDown.
 */
package com.project.struct.models;

import java.util.List;

public class DecorateModuleSkillAndNewPeopleModel {
    NewPeopleInfo newPeopleInfo;
    SeckillInfo seckillInfo;
    boolean needShow;

    public NewPeopleInfo getNewPeopleInfo() {
        return newPeopleInfo;
    }

    public SeckillInfo getSeckillInfo() {
        return seckillInfo;
    }

    public boolean isNeedShow() {
        return needShow;
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
    }

    public void setNewPeopleInfo(NewPeopleInfo newPeopleInfo) {
        this.newPeopleInfo = newPeopleInfo;
    }

    public void setSeckillInfo(SeckillInfo seckillInfo) {
        this.seckillInfo = seckillInfo;
    }

    /**
     * Element type for both blocks' product lists. All four fields are strings, so salePrice is
     * kept exactly as given and no arithmetic is done on it here.
     */
    public static class Product{
        String id;
        String name;
        String pic;
        String salePrice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }
    }

    public static class NewPeopleInfo{
        String desc1;
        String desc2;
        List<Product> productList;

        public String getDesc1() {
            return desc1;
        }

        public String getDesc2() {
            return desc2;
        }

        public List<Product> getProductList() {
            return productList;
        }

        public void setDesc1(String desc1) {
            this.desc1 = desc1;
        }

        public void setDesc2(String desc2) {
            this.desc2 = desc2;
        }

        /**
         * Stores the caller's list object itself, not a copy, so later changes to that list show
         * through getProductList.
         */
        public void setProductList(List<Product> productList) {
            this.productList = productList;
        }
    }

    public static class SeckillInfo{
        long beginTime;
        /**
         * Starts at -1 rather than 0, so a getCountDown result of -1 means setCountDown was never
         * called or was called with -1. A result of 0 stays a distinct value.
         */
        long countDown = -1;
        long endTime;
        List<Product> productList;
        /**
         * The time fields are raw longs with no unit or order enforced here. Nothing checks that
         * beginTime precedes endTime or that systemCurrentTime lies between them.
         */
        long systemCurrentTime;
        String tabDesc;
        String type;

        public long getBeginTime() {
            return beginTime;
        }

        public long getCountDown() {
            return countDown;
        }

        public long getEndTime() {
            return endTime;
        }

        public List<Product> getProductList() {
            return productList;
        }

        public long getSystemCurrentTime() {
            return systemCurrentTime;
        }

        public String getTabDesc() {
            return tabDesc;
        }

        public String getType() {
            return type;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setProductList(List<Product> productList) {
            this.productList = productList;
        }

        public void setSystemCurrentTime(long systemCurrentTime) {
            this.systemCurrentTime = systemCurrentTime;
        }

        public void setTabDesc(String tabDesc) {
            this.tabDesc = tabDesc;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
