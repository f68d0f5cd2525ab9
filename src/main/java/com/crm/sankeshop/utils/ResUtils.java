/*
 * Static helpers that read resources and asset files through the application returned by
 * Utils.getApplication(), so callers need no Context of their own.
 */
package com.crm.sankeshop.utils;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ResUtils {
    public static String readAssets2String(String fileName) {
        StringBuilder Result = new StringBuilder();
        AssetManager assetManager = Utils.getApplication().getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Every line, including the last, gets a trailing newline, so a non-empty asset
                // always comes back ending in a newline, whatever its own ending was.
                Result.append(line + "\n");
            }
        } catch (IOException e) {
            // If reading fails, the text read so far is returned; this is empty when the asset
            // cannot be opened.
            e.printStackTrace();
        }
        return Result.toString();
    }

    public static Drawable getDrawable(int id) {
        return Utils.getApplication().getResources().getDrawable(id);
    }

    public static int getColor(int id) {
        return Utils.getApplication().getResources().getColor(id);
    }

    public static String getString(int id) {
        return Utils.getApplication().getResources().getString(id);
    }

    public static int getDimen(int id) {
        // getDimension returns pixels as a float, and the cast truncates it, so 12.75 becomes 12.
        return (int) Utils.getApplication().getResources().getDimension(id);
    }


}
