// Stand-in for ViewBindingKTX's base module (com.dylanc.viewbinding.base, not served by any registry
// here): inflates the ViewBinding class that an Activity or Fragment names as the type argument of
// its generic base class, through the binding's generated static inflate(...) method.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    /** Calls VB.inflate(inflater) for the owner's binding type VB. */
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object owner, LayoutInflater inflater) {
        Class<?> bindingClass = findBindingClass(owner.getClass());
        return invokeInflate(bindingClass, new Class<?>[]{LayoutInflater.class}, inflater);
    }

    /** Calls VB.inflate(inflater, parent, attachToParent) for the owner's binding type VB. */
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object owner, LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        Class<?> bindingClass = findBindingClass(owner.getClass());
        return invokeInflate(bindingClass,
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                inflater, parent, attachToParent);
    }

    /**
     * Walks from the owner's class up through its superclasses and returns the first type
     * argument of a generic superclass that is a ViewBinding class.
     */
    private static Class<?> findBindingClass(Class<?> ownerClass) {
        Class<?> clazz = ownerClass;
        while (clazz != null && clazz != Object.class) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalArgumentException("No ViewBinding type argument found for " + ownerClass.getName());
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invokeInflate(Class<?> bindingClass, Class<?>[] parameterTypes,
                                                             Object... args) {
        try {
            Method inflate = bindingClass.getMethod("inflate", parameterTypes);
            return (VB) inflate.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }
}
