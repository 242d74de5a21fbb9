/*
 * Persists app data in two ways. The put, get, remove, clear and contains methods hand keys and
 * values straight to Hawk, while getAll and the list helpers read and write Android
 * SharedPreferences files directly. The list helpers store a whole list as one Gson JSON string
 * under a key, so getDataList returns null until setDataList has written that key. The nested
 * compat class chooses between apply and commit for an editor.
 */
package com.belrolin.zipu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.belrolin.zipu.MyApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class SPUtils {

    /**
     * Name of the SharedPreferences file read by getAll; the list helpers use the file named by
     * their tag argument instead.
     */
    public final static String FILE_NAME = "jian_ta_sp";

    /**
     * 存储
     */
    public static <T> void put( String key, T object) {
        Hawk.put(key,object);
    }



    /**
     * 获取保存的数据
     */
    public static <T> T get(String key, T defaultObject) {
        return Hawk.get(key, defaultObject);
    }

    /**
     * 移除某个key值已经对应的值
     */
    public  static void remove( String key) {
        Hawk.delete(key);
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        Hawk.deleteAll();
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(String key) {
        return Hawk.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    private static Map<String, ?> getAll() {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once, when the nested class initializes; it is null if the editor type has no
         * public apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings("unchecked")
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则清空后使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.clear();
            editor.commit();
        }
    }

    public static <T> void setDataList(String preferenceName, List<T> datalist,String tag) {
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A null list returns before anything is written, so the file keeps its current contents.
        if (null == datalist ) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // Clearing first means the commit leaves only this key in the tag file, and every other
        // key stored there is removed.
        editor.clear();
        editor.putString(preferenceName, strJson);
        editor.commit();
    }

    public static <T> List<T> getDataList(String preferenceName,String tag) {
        List<T> datalist = null;
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(tag, Context.MODE_PRIVATE);
        preferences.edit();
        String strJson = preferences.getString(preferenceName, null);
        Gson gson = new Gson();
        // A missing key gives a null string, and Gson returns null for it. T is erased at runtime,
        // so elements come back as Gson's default types for each JSON value, not as T.
        datalist = gson.fromJson(strJson, new TypeToken<List<T>>() {}.getType());
        return datalist;
    }

    /**
     * 判断 字符串是否为空
     * */
    public static boolean isNoString(String str){
        // Whitespace-only text counts as empty: "  " trims to length 0 and returns true.
        if(str ==null ||str.trim().length() ==0)
            return true;
        return false;
    }

}
