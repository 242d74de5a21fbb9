package me.telnozo.basiclib.interfaces;

import java.util.List;

import me.telnozo.basiclib.entity.BaseReq;
import me.telnozo.basiclib.entity.BaseResp;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The interface Http api service.
 */
public interface HttpApiService {
    /**
     * Upload data observable.
     *
     * @param url        the url
     * @param headerK    the header k
     * @param headerS    the header s
     * @param swagger    the swagger
     * @param params     the params
     * @param multiparts the multiparts
     * @return the observable
     */
    @Multipart
    @POST()
    Observable<String> uploadData(@Url String url, @Header("headerk") String headerK, @Header("headers") String headerS, @Query("swagger") String swagger, @Query("params") String params, @Part List<MultipartBody.Part> multiparts);
    /**
     * Upload data observable.
     *
     * @param url    the url
     * @param headerK    the header k
     * @param headerS    the header s
     * @param swagger    the swagger
     * @param params     the params
     * @param multiparts the multiparts
     * @return the observable
     */
    @Multipart
    @POST()
    Observable<String> uploadData(@Url String url, @Header("headerk") String headerK, @Header("headers") String headerS, @Query("swagger") String swagger, @Query("params") String params, @Part MultipartBody.Part multiparts);
    /**
     * Load data observable.
     *
     * @param url        the url
     * @param headerK    the header k
     * @param headerS    the header s
     * @param swagger    the swagger
     * @param params     the params
     * @return the observable
     */
    @POST()
    Observable<String> loadData(@Url String url, @Header("headerk") String headerK, @Header("headers") String headerS, @Query("swagger") String swagger, @Query("params") String params);
    /**
     * Load data callbcak call.
     *
     * @param url        the url
     * @param headerK    the header k
     * @param headerS    the header s
     * @param swagger    the swagger
     * @param params     the params
     * @return the call
     */
    @POST()
    Call<String> loadDataCallbcak(@Url String url, @Header("headerk") String headerK, @Header("headers") String headerS, @Query("swagger") String swagger, @Query("params") String params);
    /**
     * Post observable.
     *
     * @param url  the url
     * @param body the body
     * @return observable
     */
    @POST()
    Observable<BaseResp<Object>> post(@Url String url, @Body BaseReq body);
}
