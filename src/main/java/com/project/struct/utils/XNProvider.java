package com.project.struct.utils;

import androidx.core.content.FileProvider;

/**
 * APP内部文件夹提供器
 */

public class XNProvider extends FileProvider {
}
