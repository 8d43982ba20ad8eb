/*
 * Resolves the app-specific external files subdirectory for each name in allFolder, creating any
 * that don't exist, and returns the last one.
 */
package com.android.smartshare.smart.share.utils;

import android.content.Context;

import java.io.File;

public class FolderDirUtils {
    public static String[] allFolder = {"Smart Switch Copy data transfer files"};

    public static File getExternalPath(Context context) {
        File thisPath = null;
        for (int i = 0; i < allFolder.length; i++) {
            thisPath = context.getExternalFilesDir(allFolder[i]);
            if (!thisPath.exists()) {
                thisPath.mkdir();
            }
        }
        // Returns null when allFolder is empty.
        return thisPath;
    }
}
