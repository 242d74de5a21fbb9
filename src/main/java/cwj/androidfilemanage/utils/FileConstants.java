/*
 * Holds an app-wide mutable multi-select flag and three relative paths to download folders.
 */
package cwj.androidfilemanage.utils;

public class FileConstants {
    //是否多选
    public static boolean isMultiple = false;
    public static String WECHAT="/tencent/MicroMsg/download";
    public static String TIM="/tencent/TIMfile_recv";
    public static String QQ="/tencent/QQfile_recv";
}
