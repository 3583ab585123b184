package com.project.struct.callbacks;

/**
 * 空类
 */
public class PlaceholderOne {}
