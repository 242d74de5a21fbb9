// Stands in for RxRetrofitLibrary (com.wzgiceman.rxretrofitlibrary): base of the chat server APIs.
// Builds Retrofit on OkHttp (trusting the server certificate when given), runs each request on
// the io scheduler and hands its body or error to the HttpOnNextListener on the main thread,
// with the method name set before the call; shows a progress dialog when asked to.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpClients;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.lang.ref.SoftReference;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class HttpManagerApi {

    /** Every request of the APIs names its full URL, so the base only has to be well formed. */
    private static final String DEFAULT_BASE_URL = "http://localhost/";

    private SoftReference<HttpOnNextListener> onNextListener;
    private SoftReference<RxAppCompatActivity> activity;
    private final Context context;
    private final String certificate;
    private String method = "";
    private boolean cache;
    private boolean showProgress = true;

    public HttpManagerApi(HttpOnNextListener onNextListener, RxAppCompatActivity appCompatActivity, String certificate) {
        this.onNextListener = new SoftReference<>(onNextListener);
        this.activity = new SoftReference<>(appCompatActivity);
        this.context = appCompatActivity;
        this.certificate = certificate;
    }

    public HttpManagerApi(RxAppCompatActivity appCompatActivity, String certificate) {
        this(appCompatActivity instanceof HttpOnNextListener ? (HttpOnNextListener) appCompatActivity : null,
                appCompatActivity, certificate);
    }

    public HttpManagerApi(Context context, String certificate) {
        if (context instanceof HttpOnNextListener) {
            this.onNextListener = new SoftReference<>((HttpOnNextListener) context);
        }
        if (context instanceof RxAppCompatActivity) {
            this.activity = new SoftReference<>((RxAppCompatActivity) context);
        }
        this.context = context;
        this.certificate = certificate;
    }

    /** Built without a certificate (plain HTTP servers). */
    public HttpManagerApi(Context context, boolean plain) {
        this(context, (String) null);
    }

    protected Retrofit getRetrofit() {
        return getRetrofit(DEFAULT_BASE_URL);
    }

    protected Retrofit getRetrofit(String baseUrl) {
        if (baseUrl == null || baseUrl.trim().isEmpty()) {
            baseUrl = DEFAULT_BASE_URL;
        }
        return new Retrofit.Builder()
                .client(HttpClients.create(certificate))
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * The flag is only stored and nothing here reads it, so no response is ever cached, unlike the
     * library, which keeps results of requests with caching on.
     */
    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    protected void doHttpDeal(Observable<String> observable) {
        doHttpDeal(observable, onNextListener);
    }

    protected void doHttpDeal(Observable<String> observable, SoftReference<HttpOnNextListener> listenerRef) {
        final String requestMethod = method;
        final HttpOnNextListener listener = listenerRef == null ? null : listenerRef.get();
        // No retry is applied, unlike the library, which retries network failures a set number of
        // times before reporting the error.
        Observable<String> request = observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        RxAppCompatActivity owner = activity == null ? null : activity.get();
        if (owner != null) {
            request = request.compose(owner.<String>bindToLifecycle());
        }
        final ProgressDialog dialog = showProgressDialog();
        request.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                dismiss(dialog);
            }

            @Override
            public void onError(Throwable e) {
                dismiss(dialog);
                if (listener != null) {
                    listener.onError(new ApiException(e), requestMethod);
                }
            }

            @Override
            public void onNext(String result) {
                if (listener != null) {
                    listener.onNext(result, requestMethod);
                }
            }
        });
    }

    private ProgressDialog showProgressDialog() {
        if (!showProgress || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // Cancelling only closes the dialog and the request goes on, unlike the library's progress
        // subscriber, which unsubscribes when its dialog is cancelled.
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window went away with its activity
            }
        }
    }
}
