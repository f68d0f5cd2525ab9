/*
 * Reads a callback's concrete result type by reflection, so a response can be parsed into it.
 */
package com.crm.sankeshop.http.utils;

import com.crm.sankeshop.http.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class HttpUtils {

    /**
     * The type argument the callback's class gives AbsCallback (e.g. PageRsp&lt;X&gt; for
     * {@code new HttpCallback<PageRsp<X>>() {...}}), read from the generic superclasses.
     * Object.class when none is found.
     */
    public static <T> Type getType(AbsCallback<T> callback) {
        // A null callback, like a search that finds nothing, yields Object.class.
        if (callback == null) {
            return Object.class;
        }
        Class<?> clazz = callback.getClass();
        // Walks up the class chain, so a callback several subclasses below AbsCallback still has
        // its argument found.
        while (clazz != null && clazz != Object.class) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                Type raw = parameterized.getRawType();
                Type[] args = parameterized.getActualTypeArguments();
                if (raw instanceof Class && AbsCallback.class.isAssignableFrom((Class<?>) raw)
                        && args.length > 0 && !(args[0] instanceof java.lang.reflect.TypeVariable)) {
                    return args[0];
                }
            }
            clazz = clazz.getSuperclass();
        }
        return Object.class;
    }
}
