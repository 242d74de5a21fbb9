/*
 * Converts a raw JSON string into a one-item Observable of BaseResp whose res field is typed as
 * the stored Type, and maps certain server replies to app-specific codes. A fresh result preset to
 * code 500 and a server-error message is filled from the parsed response. Its res is serialized
 * again and parsed a second time with the Type. Null, empty or null-parsing input emits the preset
 * result unchanged, and a JsonSyntaxException emits it with code 501.
 */
package com.belrolin.zipu.http.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belrolin.zipu.base.BaseResp;

import java.lang.reflect.Type;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class HandleResultDataFunc<T> implements Func1<String, Observable<BaseResp<T>>> {

    private Boolean debug;
    private String url;
    private Type type;
    private Gson gson = new Gson();

    public HandleResultDataFunc(Boolean debug, String url, Type type) {
        this.debug = debug;
        this.url = url;
        this.type = type;

    }

    @Override
    public Observable<BaseResp<T>> call(String s) {
        // Created on each call; its preset code and message are the fallback on every failure
        // path.
        BaseResp<T> result = new BaseResp<>();
        result.setCode(500);
        result.setMsg("服务器异常，请稍后重试");


        Observable<BaseResp<T>> observable;
        if (s != null && !TextUtils.isEmpty(s)) {
            if (debug) {
                Timber.w("result--> [" + url + "]" + s);
            }
            try {
                BaseResp<T> data = gson.fromJson(s, BaseResp.class);
                if (data == null) {
                    observable = Observable.just(result);
                } else {


                    result.setMsg(data.getMsg());
                    result.setCode(data.getCode());
                    // a "not logged in" message is reported as code 10002
                    if (data.getMsg() != null&&data.getMsg().contains("未登录")){
                        result.setCode(10002);
                    }
                    // Runs after the login check, so for this url a server code of 0 ends as 10000
                    // even when the message also reports a missing login.
                    if ("zhipu/app/getCode".equals(url)&&data.getCode()==0){
                        result.setCode(10000);
                    }

                    result.setRes_meta(data.getRes_meta());

                    String dataStr = gson.toJson(data.getRes());
                    T res = gson.fromJson(dataStr, type);
                    result.setRes(res);
                    observable = Observable.just(result);
                }

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                // If the second parse of res fails, the message already copied from the server
                // stays alongside code 501; if the first parse fails, the preset server-error text
                // is kept.
                result.setCode(501);
                observable = Observable.just(result);

            }


        } else {
            observable = Observable.just(result);

        }

        return observable;
    }
}
