/*
 * Lets an implementer read resources by supplying only getContext(). Every default method here
 * goes through that context. Drawables, colors and system services use ContextCompat, which
 * handles the differences between API levels.
 */
package com.crm.sankeshop.widget.dialog2.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * 资源对象读取意图
 */
public interface ResourcesAction {

    /**
     * 获取上下文对象
     */
    Context getContext();

    /**
     * 获取资源对象
     */
    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取字符串
     *
     * @param id ID
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * 获取字符串
     *
     * @param id        ID
     * @param formatArgs 格式化参数
     */
    default String getString(@StringRes int id, Object... formatArgs) {
        // formatArgs fill the string's format placeholders, as String.format does.
        return getResources().getString(id, formatArgs);
    }

    /**
     * 获取 Drawable
     *
     * @param id ID
     */
    @SuppressWarnings("deprecation")
    default Drawable getDrawable(@DrawableRes int id) {
        // ContextCompat picks the right theme-aware lookup for the running API level.
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 获取颜色
     *
     * @param id ID
     */
    @ColorInt
    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 获取系统服务
     *
     * @param serviceClass 服务类
     */
    default <S> S getSystemService(Class<S> serviceClass) {
        // Returns null when no service is registered for the given class.
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
