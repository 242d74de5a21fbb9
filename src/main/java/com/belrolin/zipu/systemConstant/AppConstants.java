/*
 * Holds app-wide constants, namely integer status codes, string keys, refresh tags and
 * network-error texts, together with a few mutable public static fields that any code can read or
 * change.
 */
package com.belrolin.zipu.systemConstant;

import com.belrolin.zipu.bean.ModeratorBean;

public class AppConstants {
    /**
     * The status values run from -1 to 3 and each one is distinct, so they can be compared or
     * switched on directly.
     */
    public static final int STATUS_FORCE_KILLED = -1;
    public static final int STATUS_LOGOUT = 0;
    public static final int STATUS_OFFLINE = 1;
    public static final int STATUS_ONLINE = 2;
    public static final int STATUS_KICK_OUT = 3;



    /** 登陆信息*/
    public static final String SP_NAEM ="name";
    public static final String SP_PASSWORD ="password";
    public static final String SP_PHONE ="phone";
    public static final String SP_PHOTO ="photo";

    public static final String SP_GROUP_ID ="SP_GROUP_ID";

    public static final String SP_USER_NAME ="reallyName";
    public static final String SP_USER_MM ="mm";
    public static final String SP_USER_QM ="qm";
    public static final String SP_USER_ID ="User_id";


    public static final String REFRESH_SUB_FORUM ="_refresh_sub_forum_";
    public static final String REFRESH_FORUM ="_refresh_forum_";

    /**
     * SIZE, SUBSCIBE and TOP are not final, so any code may change them at runtime; SIZE and
     * SUBSCIBE both start at 0 and cannot be told apart by value alone.
     */
    public static int SIZE = 0;
    public static int SUBSCIBE = 0;
    public static int TOP = 1;
    public static final String SP_CRACFAST = "_crac_fast_";
    public static final String SP_CRACSELECT = "_crac_select_";
    public static final String SP_CRACUSER = "_crac_user_";
    public static final String SP_DIS_USER = "_discuz_user_";
    public static final String SP_USER = "_user_";
    /**
     * A mutable static holder for a single ModeratorBean.ResBean; it stays null until some code
     * assigns it.
     */
    public static ModeratorBean.ResBean resBean;


    /**
     * ERROR_NET is the plain network-error text, and ERROR_NET_RETRY adds a request to try again
     * later.
     */
    public static final String ERROR_NET="网络异常";
    public static final String ERROR_NET_RETRY="网络异常,请稍后重试";





}
