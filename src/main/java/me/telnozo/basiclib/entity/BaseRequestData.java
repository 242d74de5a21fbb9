/*
 * Builds a new header map on each call. It holds the version code from AppUtil as a string, fixed
 * name and password strings, and the current epoch milliseconds, so the time entry differs on
 * every request.
 */
package me.telnozo.basiclib.entity;

import android.content.Context;

import java.util.HashMap;

import me.telnozo.basiclib.Constants;
import me.telnozo.basiclib.utils.AppUtil;

/**
 * The type Base request data.
 */
public class BaseRequestData {
    /**
     * 获取头信息
     */
    public static HashMap<String ,Object> setHead(Context context){
        HashMap<String,Object> head = new HashMap<>();
        head.put(Constants.PARAMS_CODE, String.valueOf(AppUtil.getVersionCode(context)));
        head.put(Constants.PARAMS_NAME,"YOUR_API_NAME");
        head.put(Constants.PARAMS_PSW,"YOUR_API_PASSWORD");
        head.put(Constants.PARAMS_TIME,String.valueOf(System.currentTimeMillis()));
        return head;
    }

}
