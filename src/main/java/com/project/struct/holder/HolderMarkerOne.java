package com.project.struct.holder;

/**
 * Marker holder—one.
 * 空占位类
 */
public class HolderMarkerOne {}
