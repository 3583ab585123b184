/*
 * Lists the four remind kinds as enum constants, in declared order.
 */
package com.project.struct.models;

public enum EnumRemindType {
    ActivityStartSale, GoodsSale, Shop, Video
}
