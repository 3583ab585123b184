/*
 * Empty tag type with only a no-argument constructor.
 */
package com.project.struct.models;

/**
 * 直播标签
 */
public class LivingTagBean {

    public LivingTagBean() {
    }
}
