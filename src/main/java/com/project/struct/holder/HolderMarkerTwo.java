package com.project.struct.holder;

/**
 * Marker holder—two.
 * 空占位类
 */
public class HolderMarkerTwo {}
