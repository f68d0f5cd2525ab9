/*
 * Loads remote images into ImageViews with Glide, choosing GIF or bitmap decoding by the URL's
 * suffix and supplying placeholder and error drawables. Loads are skipped when the view's context
 * is a FragmentActivity that is finishing or destroyed, because Glide rejects loads for destroyed
 * activities. Variants add a circular crop or bypass both caches.
 */
package com.crm.sankeshop.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crm.sankeshop.R;

public class GlideManage {






    public static void load(ImageView imageView, String url) {

        // Passing 0 means no placeholder; only the error image is set.
        load(imageView, url, 0, R.mipmap.ic_app_placeholder_error);
    }


    public static void loadHead(ImageView imageView, String url) {
        load(imageView, url, R.mipmap.mine_default_head, R.mipmap.mine_default_head);
    }

    public static void load(ImageView imageView, String url, int placeholder, int error) {
        // A null or empty URL shows the error image at once without calling Glide.
        if (url == null || TextUtils.isEmpty(url)) {
            imageView.setImageResource(error);
            return;
        }
        Context context = imageView.getContext();
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
                return;
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.error(error);
        // A placeholder of 0 is treated as none.
        if (placeholder != 0) {
            requestOptions.placeholder(placeholder);
        }
        // The choice rests only on how the URL ends, so "a.gif" decodes as an animated GIF while
        // "a.gif?x=1" is loaded as a bitmap.
        if (url.endsWith(".gif")) {
            Glide.with(imageView.getContext())
                    .asGif()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .apply(requestOptions)
                    .load(url)
                    .into(imageView);
        }
    }

    public static void loadCircleCrop(ImageView imageview, String url) {
        // Unlike load, a null URL leaves the view untouched, and an empty URL is still passed to
        // Glide.
        if (url == null || imageview == null) {

            return;
        }
        Context context = imageview.getContext();
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
                return;
            }
        }
        // These shared options carry only the crop; each branch adds its own placeholder and error
        // images.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        if (url.endsWith(".gif")) {
            Glide.with(imageview.getContext())
                    .asGif()
                    .apply(requestOptions)
                    .load(url)
                    .placeholder(R.mipmap.ic_app_placeholder_cir)
                    .error(R.mipmap.ic_app_placeholder_cir)
                    .into(imageview);
        } else {
            Glide.with(imageview.getContext())
                    .asBitmap()
                    .apply(requestOptions)
                    .apply(new RequestOptions().error(R.mipmap.ic_app_placeholder_cir).placeholder(R.mipmap.ic_app_placeholder_cir))
                    .load(url)
                    .into(imageview);
        }
    }

    /**
     * Skips the disk and memory caches, so each call fetches the URL again. This method has no
     * empty-URL check and no activity-state check.
     */
    public static void loadNoCache(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .apply(new RequestOptions().error(R.mipmap.ic_app_placeholder).placeholder(R.mipmap.ic_app_placeholder))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(url)
                .into(imageView);
    }
}
