/*
 * Recursively collects files under a directory whose absolute path ends with any of the given
 * suffixes. It also pulls an order id out of a file name. Results go into the static foundFiles
 * list, which search clears and returns itself. A returned list therefore changes on the next
 * search, and searches that run at the same time share it.
 */
package com.tt.travel_and_driver.record;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchFileUtils {
    public static final List<File> foundFiles = new ArrayList<>();

    public static void collectFiles(File dir, String[] keywords) {
        //文件为null，则直接返回
        if (dir == null) {
            return;
        }
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Readability of the parent directory is checked for every child. An
                    // unreadable directory is skipped even though listFiles returned entries.
                    if (dir.canRead()) {
                        //递归调用
                        collectFiles(file, keywords);
                    }
                }
            }
        } else {
            //文件路径
            String fileName = dir.getAbsolutePath();
            // A path that matches two suffixes is added twice.
            for (String keyword : keywords) {
                //是否以某种特定后缀结尾
                if (fileName.endsWith(keyword)) {
                    foundFiles.add(dir);
                }
            }
        }
    }

    public static List<File> search(File directory, String[] keywords) {
        // Clearing first drops the previous search's results; the same list object is returned
        // each time.
        foundFiles.clear();
        collectFiles(directory, keywords);
        return foundFiles;
    }
    /**
     * 通过文件名查找订单Id
     */
    public static String searchFileOderId(File file) {
        File mFile = file;
        if (mFile == null) {
            return "";
        }
        String fileName = mFile.getName();
        String oderId = "";
        //根据-分割
        String[] indexURL = fileName.split("-");
        try {
            oderId = indexURL[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oderId;
    }
}
