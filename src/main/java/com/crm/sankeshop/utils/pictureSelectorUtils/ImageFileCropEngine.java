/*
 * Stands in for a crop screen. onStartCrop runs all cropping on a new thread, then posts one
 * Intent to the fragment's onActivityResult on the main thread if the fragment is still attached.
 * crop handles one image in steps: read bounds, pick a power-of-two sample size, decode, apply
 * EXIF rotation, cut the centred ratio area, scale down to MAX_SIDE, and write a JPEG at quality
 * 90. One source reports its size and ratio as extras next to the output uri. Several sources
 * yield a JSON array with one entry and one CROP_ file per image.
 */
package com.crm.sankeshop.utils.pictureSelectorUtils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.crm.sankeshop.utils.CloseUtils;
import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector (v3) crop without a crop screen: each picked image is cut to the centred
 * largest area of the ratioX:ratioY aspect (EXIF rotation applied, longest side at most 2048 px)
 * and saved as JPEG at the destination PictureSelector gives. The result goes back to the
 * selector fragment the way a crop screen's result would (onActivityResult with the output uri),
 * so cut path and compression follow as usual. A failure answers with the crop-error result.
 */
public class ImageFileCropEngine implements CropFileEngine {

    /**
     * Cap on the longest side, used both to choose the decode sample size and to scale the cut
     * result.
     */
    private static final int MAX_SIDE = 2048;

    /**
     * If either value is zero or negative, nothing is cut away and only rotation and downscaling
     * apply.
     */
    private final int ratioX;
    private final int ratioY;

    public ImageFileCropEngine(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    @Override
    public void onStartCrop(final Fragment fragment, final Uri srcUri, final Uri destinationUri,
                            final ArrayList<String> dataSource, final int requestCode) {
        // Without a context the fragment is not attached, and nothing is posted back at all.
        final Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        // Built here so the worker thread can hand the result back to the main thread, where the
        // fragment must receive it.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Intent data = new Intent();
                int resultCode = Activity.RESULT_OK;
                try {
                    // A null or one-item list takes the single-image path, which writes to
                    // destinationUri itself.
                    if (dataSource == null || dataSource.size() <= 1) {
                        int[] size = crop(appContext, srcUri, destinationUri);
                        data.putExtra("output", destinationUri);
                        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
                        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                        data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, size[0] / (float) size[1]);
                    } else {
                        // Multi-image outputs go into destinationUri's parent folder, named from
                        // the current time and the item index so that names within one pass
                        // differ.
                        File dir = new File(destinationUri.getPath()).getParentFile();
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < dataSource.size(); i++) {
                            String item = dataSource.get(i);
                            // content: and file: strings are parsed as they are; plain paths
                            // become file uris.
                            Uri src = item.startsWith(ContentResolver.SCHEME_CONTENT) || item.startsWith(ContentResolver.SCHEME_FILE)
                                    ? Uri.parse(item) : Uri.fromFile(new File(item));
                            File out = new File(dir, "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg");
                            int[] size = crop(appContext, src, Uri.fromFile(out));
                            JSONObject obj = new JSONObject();
                            obj.put("outPutPath", out.getAbsolutePath());
                            obj.put("imageWidth", size[0]);
                            obj.put("imageHeight", size[1]);
                            obj.put("offsetX", 0);
                            obj.put("offsetY", 0);
                            obj.put("aspectRatio", size[0] / (double) size[1]);
                            array.put(obj);
                        }
                        data.putExtra("output", array.toString());
                    }
                } catch (Throwable e) {
                    resultCode = Crop.RESULT_CROP_ERROR;
                    data.putExtra(Crop.EXTRA_ERROR, new Throwable("image crop error: " + e.getMessage()));
                }
                final int code = resultCode;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips delivery when the fragment was removed while the crop ran.
                        if (fragment.isAdded()) {
                            fragment.onActivityResult(requestCode, code, data);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Cuts src to the ratio and writes it to dest; returns [width, height] of the result.
     */
    private int[] crop(Context context, Uri src, Uri dest) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        // The first pass decodes only the header, which gives the size without allocating pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream is = resolver.openInputStream(src);
        try {
            BitmapFactory.decodeStream(is, null, bounds);
        } finally {
            CloseUtils.closeIOQuietly(is);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalStateException("not an image: " + src);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        // Doubles the sample size while half the side would still reach MAX_SIDE, e.g. for 5000
        // px: 5000/2=2500 ≥ 2048 gives 2, then 5000/4=1250 < 2048 stops, so it decodes at about
        // 2500 px.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap;
        is = resolver.openInputStream(src);
        try {
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        } finally {
            CloseUtils.closeIOQuietly(is);
        }
        if (bitmap == null) {
            throw new IllegalStateException("cannot decode " + src);
        }
        // Rotation comes before the cut, so the ratio is measured on the image as it is meant to
        // be viewed.
        bitmap = rotate(bitmap, readRotation(resolver, src));

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        int cropH = h;
        if (ratioX > 0 && ratioY > 0) {
            // Cross-multiplies in long to compare w/h with ratioX/ratioY without division or int
            // overflow. E.g. 4000x3000 at 1:1 gives 4000 > 3000, so the width is cut to 3000.
            if ((long) w * ratioY > (long) h * ratioX) {
                cropW = Math.max(1, (int) ((long) h * ratioX / ratioY));
            } else {
                cropH = Math.max(1, (int) ((long) w * ratioY / ratioX));
            }
        }
        Matrix scale = new Matrix();
        // The factor only ever shrinks: a 3000 px side gives 2048/3000 ≈ 0.683, so the output is
        // about 2048 px; smaller cuts keep a factor of 1.
        float factor = Math.min(1f, MAX_SIDE / (float) Math.max(cropW, cropH));
        scale.postScale(factor, factor);
        // The offsets centre the cut; for 4000x3000 cut to 3000 wide, x starts at (4000-3000)/2 =
        // 500.
        Bitmap result = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH, scale, true);

        // file: or scheme-less destinations are written directly after missing parent folders are
        // made; other schemes go through the resolver, which may return null.
        OutputStream os = ContentResolver.SCHEME_FILE.equals(dest.getScheme()) || dest.getScheme() == null
                ? new FileOutputStream(prepare(new File(dest.getPath())))
                : resolver.openOutputStream(dest);
        try {
            if (os == null || !result.compress(Bitmap.CompressFormat.JPEG, 90, os)) {
                throw new IllegalStateException("cannot write " + dest);
            }
        } finally {
            CloseUtils.closeIOQuietly(os);
        }
        // Reports the scaled size actually written, not the decoded size.
        return new int[]{result.getWidth(), result.getHeight()};
    }

    private static File prepare(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    private static int readRotation(ContentResolver resolver, Uri src) {
        InputStream is = null;
        try {
            is = resolver.openInputStream(src);
            if (is == null) {
                return 0;
            }
            // getRotationDegrees maps the orientation tag to 0, 90, 180 or 270; this is a third
            // open of the stream, since the decode passes consumed the earlier ones.
            return new ExifInterface(is).getRotationDegrees();
        } catch (Exception e) {
            // An unreadable stream or tag is treated as no rotation.
            return 0;
        } finally {
            CloseUtils.closeIOQuietly(is);
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With filtering on, the rotated pixels are smoothed; for 90 or 270 degrees the width and
        // height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
