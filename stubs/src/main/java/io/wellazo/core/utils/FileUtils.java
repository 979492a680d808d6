/* Replacement for the maker's io.wellazo.core library (not available): only what DCS calls. */
package io.wellazo.core.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 目录不存在时连同父目录一起创建
     */
    public static void createDirRecursionIfNotExist(String path) {
        new File(path).mkdirs();
    }
}
