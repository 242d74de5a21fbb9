/*
 * Turns a raw JSON response string into a one-item Observable of DiscuzBaseResp whose variables
 * are typed as the Type given at construction. The string is first parsed with the raw
 * DiscuzBaseResp class, which leaves variables as Gson's untyped tree. The variables are then
 * serialized again and parsed a second time with the stored Type. A null, empty or null-parsing
 * input yields a response whose message has code 501 and a server-error text, while any parsed
 * response ends with a message code of 200.
 */
package com.belrolin.zipu.http.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzMessage;

import java.lang.reflect.Type;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class HandleDiscuzResultDataFunc<T> implements Func1<String, Observable<DiscuzBaseResp<T>>> {
    private Boolean debug;
    private  String url;
    private Type type;
    private Gson gson = new Gson();

    public HandleDiscuzResultDataFunc(Boolean debug, String url, Type type) {
        this.debug = debug;
        this.url = url;
        this.type = type;
    }
    @Override
    public Observable<DiscuzBaseResp<T>> call(String s) {
        Observable<DiscuzBaseResp<T>> observable;

        if (s != null && !TextUtils.isEmpty(s)) {
            // debug is a Boolean that is unboxed here, so it must not be null.
            if (debug) {
                Timber.w("result--> [" + url + "]" + s);
            }

            // Malformed JSON throws JsonSyntaxException out of call because nothing here catches
            // it; whitespace-only input parses to null and takes the 501 branch.
            DiscuzBaseResp<T> data = gson.fromJson(s,DiscuzBaseResp.class);
            if (data == null) {
                DiscuzBaseResp<T> result = new DiscuzBaseResp<>();
                    DiscuzMessage message =new DiscuzMessage();
                    message.setCode(501);
                    message.setMessagestr("服务器异常，请稍后重试");
                    result.setMessage(message);
                observable = Observable.just(result);
            } else {
                String dataStr = gson.toJson(data.getVariables());
                T res = gson.fromJson(dataStr, type);
                if ( data.getMessage()!=null) {
                    // A message sent by the server keeps its text, but its code is overwritten
                    // with 200.
                    data.getMessage().setCode(200);
                }else {
                    DiscuzMessage message =new DiscuzMessage();
                    message.setCode(200);
                    message.setMessagestr("请求成功");
                    data.setMessage(message);
                }
                data.setVariables(res);
                observable = Observable.just(data);
            }

        } else {
            DiscuzBaseResp<T> result = new DiscuzBaseResp<>();
            DiscuzMessage message =new DiscuzMessage();
            message.setCode(501);
            message.setMessagestr("服务器异常，请稍后重试");
            result.setMessage(message);
            observable = Observable.just(result);

        }

        return observable;
    }
}
