/*
 * Reads backend status codes as boolean checks: 10000 means success, -1 a network error and 10001
 * an empty result.
 */
package com.belrolin.zipu.http;

import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;

import retrofit2.Response;

public final class RequestUtil {

    private RequestUtil() {}

    /**
     * A null response gives false for every branch, so it is never treated as acceptable.
     */
    public static boolean okOrEmptyOrNetError(BaseResp resp) {
        return ok(resp) || netError(resp) || empty(resp);
    }

    public static boolean ok(BaseResp resp) {
        return resp!=null&&10000==resp.getCode();
    }
    /**
     * instanceof is false for a null body or for a body of another type, so those count as not ok.
     */
    public static boolean okResponse(Response response) {
        return response!=null&&response.body() instanceof BaseResp&&ok((BaseResp) response.body());
    }

    public static boolean netError(BaseResp resp) {
        return resp!=null&&-1==resp.getCode();
    }
    public static boolean discuzNetError(DiscuzBaseResp resp) {
        // Discuz responses carry their code inside a nested message object, not at the top level.
        return resp!=null&&-1==resp.getMessage().getCode();
    }

    public static boolean empty(BaseResp resp) { return resp!=null&&10001==resp.getCode();
    }

    /**
     * The null check runs first, so unboxing a null code cannot throw.
     */
    public static boolean ok(Integer code) {
        return code!=null&&10000==code;
    }
}
