/*
 * Maps a raw JSON string to a one-item Observable of a Retrofit Response holding a body of the
 * Type given at construction. The string is parsed into Response reflectively by Gson, and its
 * body is serialized to JSON again and parsed a second time with the stored Type. When the input
 * is null or empty, or parses to null, the Observable emits a single null instead of a Response.
 */
package com.belrolin.zipu.http.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzMessage;

import java.lang.reflect.Type;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class HandleResponseDataFunc<T> implements Func1<String, Observable<Response<T>>> {
    private Boolean debug;
    private  String url;
    private Type type;
    private Gson gson = new Gson();

    public HandleResponseDataFunc(Boolean debug, String url, Type type) {
        this.debug = debug;
        this.url = url;
        this.type = type;
    }
    @Override
    public Observable<Response<T>> call(String s) {
        Observable<Response<T>> observable;

        if (s != null && !TextUtils.isEmpty(s)) {
            if (debug) {
                Timber.w("result--> [" + url + "]" + s);
            }

            // Gson fills Response reflectively from the JSON, and Gson's exceptions on malformed
            // input are not caught here.
            Response<T> data = gson.fromJson(s,Response.class);
            if (data == null) {
                DiscuzBaseResp<T> result = new DiscuzBaseResp<>();
                DiscuzMessage message =new DiscuzMessage();
                message.setCode(501);
                message.setMessagestr("服务器异常，请稍后重试");
                result.setMessage(message);
                observable = Observable.just(null);
            } else {
                // A missing body serializes to the JSON null literal, which parses back to a null
                // body.
                String dataStr = gson.toJson(data.body());
                T body = gson.fromJson(dataStr, type);

                // The emitted value wraps the body converted to type.
                observable = Observable.just(Response.success(body));
            }

        } else {
            observable = Observable.just(null);
        }

        return observable;
    }
}
