/*
 * Shows one image full-size in a zoomable PhotoView. The image URL comes from the "_entity" extra
 * and is fetched with the shared OkHttp client. The response body is decoded into a bitmap on an
 * I/O thread and then set on the main thread. A decode exception substitutes the bundled failure
 * image. A network failure or a body that cannot be decoded leaves the view empty. The pipeline is
 * tied to the activity lifecycle, so it stops when the activity ends.
 */
package com.belrolin.zipu.ui.main.telnozo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.belrolin.zipu.R;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TelnozoPhotoActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.imageView)
    PhotoView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_photo);
        // Binding must follow setContentView, because the fields are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        handleActionBar(backBtn, headNameTv, "大图展示");
        final String picUrl = getIntent().getStringExtra("_entity");
        // A null or empty URL skips the request, leaving the view blank.
        if (picUrl != null && !"".equals(picUrl)) {
            final OkHttpClient okHttpClient = HttpHelper.getInstance().getClient();
            Request request = new Request.Builder().url(picUrl).build();
            final Call call = okHttpClient.newCall(request);
            // The callbacks run on an OkHttp worker thread. Failures are ignored, so the view
            // stays empty.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    showPicture(response);
                }
            });
        }
    }

    private void showPicture(Response response) {
        Observable.just(response).flatMap(new Func1<Response, Observable<Bitmap>>() {
            @Override
            public Observable<Bitmap> call(Response response) {
                if (response == null) {
                    return Observable.just(BitmapFactory.decodeResource(getResources(), R.mipmap.telnozo_moren_fail));
                } else {
                    try {
                        // bytes reads the whole body into memory. decodeByteArray returns null
                        // when the bytes are not an image, and that null is filtered out below.
                        byte[] bytes = response.body().bytes();
                        return Observable.just(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Observable.just(BitmapFactory.decodeResource(getResources(), R.mipmap.telnozo_moren_fail));
                    }
                }
            }
        }).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // A null bitmap means the body could not be decoded. The view is left
                        // unchanged.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
    }
}
