/*
 * Describes one product with its sale price, picture, selected quantity and a tree of properties.
 * Each PropListBean holds a property and its ValueListBean options. Several accessors use names
 * that differ from the fields behind them: amount maps to salePrice, pic to skuPic, propList to
 * standardMapList and, in the nested classes, valueList to propValueMapList.
 */
package com.project.struct.network.models.responses.living;

import java.util.List;

public class LivePlayerProductResponse {

    /**
     * activityId and activityType are public, so they can be written directly as well as through
     * their setters.
     */
    public String activityId;
    public String activityType;
    private boolean explaining;
    private String id;
    private String name;
    private String skuPic;
    private String productItemId;
    private String propValIds;
    private String salePrice;
    /**
     * selectNum is a primitive int and reads 0 until set.
     */
    private int selectNum;
    private List<PropListBean> standardMapList;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * Returns salePrice. The price is text, so any arithmetic needs the caller to parse it first.
     */
    public String getAmount() {
        return salePrice;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return skuPic;
    }

    public String getProductItemId() {
        return productItemId;
    }

    /**
     * Returns the same list held in standardMapList, which is null until setPropList is called.
     */
    public List<PropListBean> getPropList() {
        return standardMapList;
    }

    public String getPropValIds() {
        return propValIds;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public boolean isExplaining() {
        return explaining;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * The parameter and field are named salePrice while the accessor pair is named amount. Code
     * that works by field name and code that works by accessor name therefore see different names
     * for the same value.
     */
    public void setAmount(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setExplaining(boolean explaining) {
        this.explaining = explaining;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
    }

    public void setPropList(List<PropListBean> standardMapList) {
        this.standardMapList = standardMapList;
    }

    public void setPropValIds(String propValIds) {
        this.propValIds = propValIds;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    /**
     * One product property: its id, its display name and the list of values that can be picked for
     * it.
     */
    public static class PropListBean {

        private String propId;
        private String propName;
        private List<ValueListBean> propValueMapList;

        public String getPropId() {
            return propId;
        }

        public String getPropName() {
            return propName;
        }

        public List<ValueListBean> getValueList() {
            return propValueMapList;
        }

        public void setPropId(String propId) {
            this.propId = propId;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public void setValueList(List<ValueListBean> propValueMapList) {
            this.propValueMapList = propValueMapList;
        }

        /**
         * One candidate value of a property, with its own picture, text, id and two boolean flags.
         */
        public static class ValueListBean {

            /**
             * The field is named isSelect, but its accessors are isSelect and setSelect, so the
             * bean property name is select.
             */
            private boolean isSelect;
            private String specPic;
            private String propValue;
            private String propValId;
            /**
             * Both booleans default to false, so an unset entry reads as not selected and with a
             * false status.
             */
            private boolean status;

            public String getPic() {
                return specPic;
            }

            /**
             * getPropvalue and getPropvalueId spell "value" in lower case and return propValue and
             * propValId.
             */
            public String getPropvalue() {
                return propValue;
            }

            public String getPropvalueId() {
                return propValId;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public boolean isStatus() {
                return status;
            }

            public void setPic(String specPic) {
                this.specPic = specPic;
            }

            public void setPropvalue(String propValue) {
                this.propValue = propValue;
            }

            public void setPropvalueId(String propValId) {
                this.propValId = propValId;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
