/*
 * Glide-backed ImageEngine kept as one shared instance. Every load and pause/resume call first
 * asks isUsable whether the context is non-null and not tied to a finishing or destroyed activity,
 * and does nothing otherwise. Full images load as given or capped at a maximum size. Covers are
 * decoded as bitmaps and rounded, and grid cells are capped at 200 px and centre-cropped.
 */
package com.crm.sankeshop.utils.pictureSelectorUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector (v3) image loading through Glide: previews, album covers and grid thumbnails.
 */
public class GlideEngine3 implements ImageEngine {

    private static GlideEngine3 instance;

    private GlideEngine3() {
    }

    /**
     * Double-checked lazy creation: the first caller builds the instance, and every later call
     * gets that same object back.
     */
    public static GlideEngine3 createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine3.class) {
                if (instance == null) {
                    instance = new GlideEngine3();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!isUsable(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!isUsable(context)) {
            return;
        }
        // The override size sets the requested decode size; the view's own scale type still
        // decides how the result is drawn.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!isUsable(context)) {
            return;
        }
        // Asks for 180x180, which sizeMultiplier(0.5f) halves, so covers load at about 90x90
        // before the centre crop and the 8 px corner radius are applied.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!isUsable(context)) {
            return;
        }
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (isUsable(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (isUsable(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * False for a null context or one whose activity is finishing or destroyed (Glide refuses to
     * load for those).
     */
    private static boolean isUsable(Context context) {
        Context ctx = context;
        // Unwraps wrappers, such as a themed one, until an Activity appears; it stops at a null
        // base or a wrapper that returns itself, which would otherwise loop forever.
        while (ctx instanceof ContextWrapper && !(ctx instanceof Activity)) {
            Context base = ((ContextWrapper) ctx).getBaseContext();
            if (base == null || base == ctx) {
                break;
            }
            ctx = base;
        }
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // An application or other non-Activity context counts as usable whenever it is not null.
        return context != null;
    }
}
