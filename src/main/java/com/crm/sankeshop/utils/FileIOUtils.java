/*
 * Copies an InputStream into a file through an 8192-byte buffer, creating the file first via
 * FileUtils and returning whether the copy succeeded.
 */
package com.crm.sankeshop.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileIOUtils {
    private static int sBufferSize = 8192;

    public static boolean writeFileFromIS(String filePath, InputStream is) {
        // The path form always overwrites and never appends.
        return writeFileFromIS(FileUtils.getFileByPath(filePath), is, false);
    }

    public static boolean writeFileFromIS(final File file,
                                          final InputStream is,
                                          final boolean append) {
        // Returns false when there is no stream or when the file cannot be created or found.
        if (is == null || !FileUtils.createOrExistsFile(file)) {
            return false;
        }
        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file, append));
            byte data[] = new byte[sBufferSize];
            int len;
            while ((len = is.read(data, 0, sBufferSize)) != -1) {
                os.write(data, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Closes both streams on every path, so the caller's input stream is consumed and
            // closed even on success.
            CloseUtils.closeIOQuietly(is, os);
        }
    }
}
