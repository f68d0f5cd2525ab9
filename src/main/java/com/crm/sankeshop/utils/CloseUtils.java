/*
 * Helper for finally blocks that closes resources without letting a failure escape.
 */
package com.crm.sankeshop.utils;

import java.io.Closeable;

public class CloseUtils {

    /**
     * Closes each non-null argument, ignoring any exception it throws.
     */
    public static void closeIOQuietly(Closeable... closeables) {
        // An explicit null array returns at once.
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    // A failure on one does not stop the rest.
                    closeable.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
