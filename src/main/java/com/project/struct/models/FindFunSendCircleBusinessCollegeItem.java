/*
 * Empty item type with only a no-argument constructor.
 */
package com.project.struct.models;

/**
 * 商学院素材条目
 */
public class FindFunSendCircleBusinessCollegeItem {

    public FindFunSendCircleBusinessCollegeItem() {
    }
}
