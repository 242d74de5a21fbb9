/*
 * Shows a launch screen that asks the server for a start image and then moves to the CRAC main
 * screen. If the response has a result with an image URL, it shows that image before starting the
 * countdown. Otherwise the countdown starts at once. When the countdown completes, it writes a
 * flag to SPUtils, opens the main screen with the isManager extra forwarded, and finishes.
 * onDestroy cancels the countdown, so leaving early stops that navigation. An AsyncTask subclass
 * can also fetch an image file through Glide and decode it into the same view.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACPicBean;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.RxCountDownUtil;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class CRACBootPageActivity extends CRACBaseActivity {
    /**
     * Starts as an empty bean and is replaced only when the response carries a URL.
     */
    CRACPicBean.ResBean cracPicBean=new CRACPicBean.ResBean();
    private ImageView boot;
    String isManager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_boot);
        boot=(ImageView)findViewById(R.id.boot);
        // Read here only to be passed on to the main screen.
        isManager = getIntent().getStringExtra("isManager");
        intview();
    }


    private void intview(){
        Map<String,String> params=new HashMap<>();
        Type modelType = new TypeToken<CRACPicBean.ResBean>() {
        }.getType();
        // The request sends an empty parameter map, and the countdown starts only after this
        // response arrives.
        HttpHelper.getInstance().post("https://backend.example:9528/CRAC/app/startImage/getCracStartImageList",params,modelType).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACPicBean.ResBean>>() {
            @Override public void call(BaseResp<CRACPicBean.ResBean> resBeanBaseResp) {
                // setboot runs only when the response carries a result with an image URL;
                // otherwise the countdown starts directly.
                if(resBeanBaseResp.getRes()!=null&&resBeanBaseResp.getRes().geturl()!=null){
                    cracPicBean=resBeanBaseResp.getRes();
                    setboot();
                }else{
                    countDown(2);
                }
            }
        });
    }

    private void setboot(){
        // The countdown starts right after the image load is requested, so display time does not
        // wait for the image to finish loading.
        ImageUtils.show(CRACBootPageActivity.this,cracPicBean.geturl(),boot,R.mipmap.crac_launch3x);
        countDown(2);
        boot.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
            }
        });
    }

    boolean aBoolean=true;
    private Subscription countDownSubscription;
    private String uMessage1;
    private void countDown(int time){
        // Only onCompleted acts, and it handles the navigation; each tick and any error are
        // ignored.
        countDownSubscription = RxCountDownUtil.countDown(time).subscribe(new Subscriber<Integer>() {
            @Override public void onCompleted() {
                // Writes this value under the _crac_fast_ key before the main screen opens.
                SPUtils.put("_crac_fast_","否");
                Intent intent = new Intent(getContext(), CRACMainActivity.class);
                intent.putExtra("isManager",isManager);
                startActivity(intent);
                finish();
            }

            @Override public void onError(Throwable e) {

            }

            @Override public void onNext(Integer integer) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before any response has started the
        // countdown.
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Downloads an image through Glide in the background and shows it in the boot view.
     */
    private class getImageCacheAsyncTask extends AsyncTask<String, Void, File> {

        private final Context context;

        public getImageCacheAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... params) {
            // The URL must be the first argument passed to execute.
            String imgUrl = params[0];
            FutureTarget<File> future = null;
            File file = null;
            try {
                // 通过Glide下载图片
                // downloadOnly参数为图片宽高，Target.SIZE_ORIGINAL 表示原始尺寸
                future = Glide.with(context)
                        .load(imgUrl)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                // get阻塞，直到下载完成
                file = future.get();
            } catch (Exception e) {
            }
            // Any failure in the download is swallowed, so a null file here means the image was
            // not obtained.
            return file;
        }

        @Override
        protected void onPostExecute(File result) {
            // With a null result, the boot view keeps whatever it already shows.
            if (result != null) {
                // 加载图片
                String path = result.getPath();
                Log.e("path",path);
                Bitmap bmp  = BitmapFactory.decodeFile(path);
                // onPostExecute runs on the main thread, so the view can be updated directly here.
                boot.setImageBitmap(bmp);

            }
        }
    }
}
