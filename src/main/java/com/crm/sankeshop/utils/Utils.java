package com.crm.sankeshop.utils;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.crm.sankeshop.http.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <pre>
 *     desc   : Utils初始化相关
 * </pre>
 */
public class Utils {

    /**
     * Both fields are set together by init to the same object and stay null until then.
     */
    private static Application application;
    private static Context sContext;
    /**
     * 初始化工具类
     * @param application 应用
     */
    public static void init(Application application) {
        Utils.application = application;
        Utils.sContext = application;
    }

    /**
     * 获取 Application
     *
     * @return Application
     */
    public static Application getApplication() {
        // Throws rather than returning null, so a missing init fails at the first use instead of
        // later with a NullPointerException.
        if (application != null) {
            return application;
        }
        throw new RuntimeException("请在 Application 中初始化...");
    }

    public static Context getContext() {
        if (sContext != null) {
            return sContext;
        }
        throw new RuntimeException("请在 Application 中初始化...");
    }
    /**
     * 反射创建父类第一个泛型参数的实例
     *
     * @param object
     * @param <T>
     * @return
     */
    public static <T> T getInstance(Object object) {
        // Example: for an object of class A extends Base<Foo>, returns new Foo(). It returns null
        // when the superclass is not parameterized or has no type arguments.
        T t = null;
        try {
            Type superclass = object.getClass().getGenericSuperclass();
            if (superclass == null) {
                return null;
            }
            ParameterizedType type = superclass instanceof ParameterizedType ? (ParameterizedType) superclass : null;
            if (type == null) {
                return null;
            }
            Type[] types = type.getActualTypeArguments();
            if (types.length == 0) {
                return null;
            }
            // Only the first type argument is instantiated.
            Type cls = type.getActualTypeArguments()[0];
            Type resultCls = null;
            if (types.length == 2) {
                resultCls = type.getActualTypeArguments()[1];
            }
            // The argument must be a concrete class with an accessible no-arg constructor.
            // Instantiation or access errors are printed and give null, while a non-Class argument
            // such as a type variable makes this cast throw.
            t = (T) (((Class<?>) cls).newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process's command line. trim() strips the leading and trailing
            // characters up to U+0020, which include NUL padding.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when reading failed; any Throwable above ends up here as null.
        return null;
    }

    /**
     * Deep copy by serializing and deserializing. origin and everything it references must be
     * Serializable, otherwise the IOException is printed and null is returned.
     */
    public static <T> T cloneObject(T origin) {
        T obj = null;
        ObjectOutputStream oos = null;
        ObjectInputStream bis = null;
        // 序列化
        ByteArrayOutputStream baos = null;
        ByteArrayInputStream bais = null;
        try {
            // 写入字节流
            baos = new ByteArrayOutputStream();
            // 此处读写需要注意顺序
            oos = new ObjectOutputStream(baos);
            oos.writeObject(origin);
            // The result is a new object graph rebuilt from these bytes, so it shares no
            // serialized references with origin.
            bais = new ByteArrayInputStream(baos.toByteArray());
            bis = new ObjectInputStream(bais);
            obj = (T) bis.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing byte-array streams has no effect on their data; a failure closing one skips
            // the closes after it.
            try {
                if (oos != null) {
                    oos.close();
                }
                if (bis != null) {
                    bis.close();
                }
                if (baos != null) {
                    baos.close();
                }
                if (bais != null) {
                    bais.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    public static void copyText(String copy) {
        // Needs Utils.init to have run. The toast is shown only when a ClipboardManager was
        // obtained, and before the clip is set.
        ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, copy);
        // 将ClipData内容放到系统剪贴板里。
        if (cm != null) {
            ToastUtils.show("已复制到剪贴板");
            cm.setPrimaryClip(mClipData);
        }
    }
    /**
     * 是否安装支付宝
     */
    public static boolean isAliPayInstalled(Context context) {
        // True when at least one activity resolves a VIEW intent for this URI, meaning an
        // installed app claims the scheme.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
