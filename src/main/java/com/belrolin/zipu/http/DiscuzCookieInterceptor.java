/*
 * An OkHttp interceptor that saves forum login headers through Hawk. It spots the login-submit URL
 * by substring match, passes each request on unchanged and stores that response's headers under
 * the "Cookie" key. Other requests to the forum host read that key, so a login has to run first
 * for a value to exist.
 */
package com.belrolin.zipu.http;

import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class DiscuzCookieInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        String url = original.url().toString();

        // This matches every request to the forum host except the login submit itself, which is
        // the request that produces the stored value.
        if(url.contains("https://forum.example:8082/")&&!url.contains("https://forum.example:8082/api/mobile/index.php?version=4&module=loginandregister&loginsubmit=yes")){
            original.newBuilder()
                    .headers((Headers) Hawk.get("Cookie"));

        }
        // Only the response exists here, so the header capture below has to come after proceed.
        Response response = chain.proceed(original);
        Headers headers = response.headers();

        // the login response's headers are stored for later forum requests
        if(url.contains("https://forum.example:8082/api/mobile/index.php?version=4&module=loginandregister&loginsubmit=yes")){
            Timber.w("headers-->{} "+headers.names());
            // Each response to the login URL overwrites the earlier entry, whatever its status,
            // and stores the whole Headers object, not just cookie values.
            Hawk.put("Cookie",headers);
        }
        return response;
    }
}
