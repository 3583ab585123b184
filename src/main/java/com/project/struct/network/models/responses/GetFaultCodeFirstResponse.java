/*
 * Models a two-level category tree plus a size list and a name: the response holds category tabs,
 * and each tab holds its own list of product-type entries. Both levels carry a boolean selection
 * flag that starts false and changes only through setSelect, so the selection state lives on these
 * objects.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetFaultCodeFirstResponse {

    /**
     * The field is categoryList but its accessors are getCategoryTabList and setCategoryTabList;
     * the nested tab class swaps the two names the other way, so rename with care.
     */
    private List<CategoryTabListBean> categoryList;
    private String name;
    private List<SizeListBean> sizeList;

    public List<CategoryTabListBean> getCategoryTabList() {
        return categoryList;
    }

    public String getName() {
        return name;
    }

    public List<SizeListBean> getSizeList() {
        return sizeList;
    }

    public void setCategoryTabList(List<CategoryTabListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSizeList(List<SizeListBean> sizeList) {
        this.sizeList = sizeList;
    }

    public static class CategoryTabListBean {
        private String categoryId;
        private List<CategoryListBean> categoryTabList;
        private String categoryName;
        /**
         * isSelect defaults to false; the accessors are isSelect and setSelect, so a
         * property-based mapper sees the property as select, not isSelect.
         */
        private boolean isSelect;

        public String getCategoryId() {
            return categoryId;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryTabList;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryList(List<CategoryListBean> categoryTabList) {
            this.categoryTabList = categoryTabList;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * This is the leaf of the tree, reached only through a tab's getCategoryList. It has its
         * own isSelect flag, and no code here links it to the tab's flag, so selecting a leaf does
         * not mark its tab and selecting a tab does not mark its leaves.
         */
        public static class CategoryListBean {
            private String productTypeIdTwo;
            private String productTypeName;
            private boolean isSelect;

            public String getProductTypeIdTwo() {
                return productTypeIdTwo;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setProductTypeIdTwo(String productTypeIdTwo) {
                this.productTypeIdTwo = productTypeIdTwo;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
