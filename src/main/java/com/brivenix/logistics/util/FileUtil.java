/*
 * Three independent static helpers: append a line to a text file, resolve a file or content Uri to
 * a filesystem path through the media store, and delete a plain file. Each reports the failures it
 * checks or catches with null, false or by writing nothing, instead of throwing.
 */
package com.brivenix.logistics.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileWriter;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 把一行文字追加到文件末尾；写不了时什么也不做
     */
    public static synchronized void writeLogToFile(String text, String filePath) {
        // Declared outside try so that finally can close it; the method is synchronized on
        // FileUtil.class, so concurrent callers in this process append whole lines one after
        // another.
        FileWriter writer = null;
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            // Creates missing parent folders first; if mkdirs fails, the FileWriter below throws
            // and the catch swallows the error.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // true opens the file in append mode, which keeps earlier lines and creates the file
            // if it does not exist.
            writer = new FileWriter(file, true);
            writer.write(text);
            writer.write("\n");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uri 转文件路径：file 类型直接取路径，content 类型从媒体库查 DATA 列；查不到时返回 null
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String data = null;
        // A Uri with no scheme is treated like a file Uri, and its path is returned as it is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Asks for the DATA column only; if the provider has no such column, the index is -1
            // and data stays null.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                // An empty result leaves data null.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 删除文件，返回是否删除成功
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Returns false for a folder or a missing path, because isFile is checked before delete is
        // tried.
        return file.isFile() && file.delete();
    }
}
