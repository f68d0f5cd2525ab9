/*
 * Compression step for PictureSelector: each source uri is answered on the callback with a path or
 * null, keyed by the uri's string form. Images go through Luban into a "compress" folder in the
 * app cache. When Luban reports an error or no output file, copyToDir writes the raw bytes into
 * that folder instead. Answers for images come from Luban's listener, so they can arrive after
 * onStartCompress has returned.
 */
package com.crm.sankeshop.utils.pictureSelectorUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.crm.sankeshop.utils.FileIOUtils;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * PictureSelector (v3) compression with Luban. Every picked image gets a compress path: Luban's
 * output (every size is compressed), or, when Luban fails, a plain copy of the image in the same
 * cache directory. Non-image media get none.
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    private static final String DIR = "compress";

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, final OnKeyValueResultCallbackListener call) {
        // With a null source or callback nothing is answered at all.
        if (source == null || call == null) {
            return;
        }
        // The application context is used for Luban, the resolver and the cache directory, so the
        // caller's context is not held by the listeners.
        final Context appContext = context.getApplicationContext();
        final File targetDir = new File(appContext.getCacheDir(), DIR);
        // If the folder can neither be found nor created, every uri is still answered, with null,
        // so each source gets exactly one reply.
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            for (Uri uri : source) {
                call.onCallback(uri.toString(), null);
            }
            return;
        }
        for (final Uri uri : source) {
            // The same key is used for the skip, success and fallback answers.
            final String key = uri.toString();
            if (!isImage(appContext, uri)) {
                call.onCallback(key, null);
                continue;
            }
            Luban.with(appContext)
                    .load(uri)
                    .ignoreBy(0)
                    .setTargetDir(targetDir.getAbsolutePath())
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String src, File compressFile) {
                            if (compressFile != null && compressFile.exists()) {
                                call.onCallback(key, compressFile.getAbsolutePath());
                            } else {
                                // A success without a file on disk is handled like an error.
                                call.onCallback(key, copyToDir(appContext, uri, targetDir));
                            }
                        }

                        @Override
                        public void onError(String src, Throwable e) {
                            call.onCallback(key, copyToDir(appContext, uri, targetDir));
                        }
                    })
                    .launch();
        }
    }

    private static boolean isImage(Context context, Uri uri) {
        String mimeType = null;
        // Only content uris can be asked of the resolver. File paths and failed lookups fall back
        // to the extension in the uri string, e.g. ".../a.PNG" gives "PNG", lower-cased to "png",
        // which maps to "image/png".
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            mimeType = context.getContentResolver().getType(uri);
        }
        if (TextUtils.isEmpty(mimeType)) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (!TextUtils.isEmpty(ext)) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            }
        }
        // unknown type: treat as image, since only images are handed to this engine by default
        return TextUtils.isEmpty(mimeType) || mimeType.startsWith("image");
    }

    /**
     * Plain copy of the uri's bytes into dir; its path, or null when it cannot be read.
     */
    private static String copyToDir(Context context, Uri uri, File dir) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // The copy is named from the current millisecond plus the uri's extension, or "jpg" when
        // the uri has none.
        File target = new File(dir, "copy_" + System.currentTimeMillis() + "." + (TextUtils.isEmpty(ext) ? "jpg" : ext));
        try {
            // Any exception while opening or writing, or a false result from the writer, ends in a
            // null path.
            InputStream is = context.getContentResolver().openInputStream(uri);
            if (FileIOUtils.writeFileFromIS(target, is, false)) {
                return target.getAbsolutePath();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
