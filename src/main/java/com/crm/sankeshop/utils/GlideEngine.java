package com.crm.sankeshop.utils;

import com.crm.sankeshop.utils.pictureSelectorUtils.GlideEngine3;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Glide image engine for the picture selector. Only PictureSelector v3 is on the class path, so
 * this hands out the v3 engine (GlideEngine3).
 */
public class GlideEngine {

    public static ImageEngine createGlideEngine() {
        return GlideEngine3.createGlideEngine();
    }
}
