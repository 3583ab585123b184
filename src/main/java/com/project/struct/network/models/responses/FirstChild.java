/*
 * Generic page holder: a list of any element type with a total page count, set through the
 * constructor and exposed as public fields.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class FirstChild<T>{
    public List<T> dataMapList;
    public int totalPage;

    public FirstChild(int totalPage,List<T> dataMapList) {
        this.totalPage = totalPage;
        this.dataMapList = dataMapList;
    }
}
