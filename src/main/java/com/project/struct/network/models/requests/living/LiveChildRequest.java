/*
 * Adds an int tag type, 0 until set, to what PagesizeModel supplies for a paged live
 * search-recommendation query.
 */
package com.project.struct.network.models.requests.living;

import com.project.struct.models.PagesizeModel;

public class LiveChildRequest extends PagesizeModel{
    /**
     * 直播间热门搜索_后端_直播搜索推荐分页
     */


    /**
     * 标签类型
     */
   private int tagType;

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }
}
