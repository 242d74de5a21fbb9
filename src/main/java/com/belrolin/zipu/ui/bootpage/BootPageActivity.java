/*
 * Splash screen that shows a remote boot image. After a short countdown or a tap on the close
 * text, it opens PageActivity on first launch and otherwise tries an automatic login. initViews
 * shows the last cached image and asks lImagePresenter for a new one. initData shows an agreement
 * dialog when needed before starting the countdown. proceedAllowed and closekey stop the countdown
 * from also navigating once the close text or image has been tapped, and onDestroy cancels the
 * countdown and the presenter's requests.
 */
package com.belrolin.zipu.ui.bootpage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.base.ScreenBaseActivity;
import com.belrolin.zipu.bean.BootImageBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.home.WebViewActivity;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.login.DialogLoginAgreementDialog;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.page.PageActivity;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.RxCountDownUtil;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.telnozo.chat.service.ChatService;
import me.telnozo.chat.service.HeartService;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Description：启动页
 */
public class BootPageActivity extends ScreenBaseActivity implements lImageContract.IModularView {


    /**
     * Cleared only by a tap on the boot image; the close text and countdown navigate only while it
     * is true.
     */
    boolean proceedAllowed = true;
    private String uMessage1;
    TextView mClose;
    /**
     * Set to 1 by the close text so the countdown's completion doesn't start a second navigation.
     */
    private int closekey =0;
    private   ImageView boot;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A launch that merely brings an existing task to the front finishes this screen at once
        // instead of replaying the splash; a fresh launch records the _crac_fast_ value.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }else {
            SPUtils.put("_crac_fast_","是");
        }
    }


    @Override
    public void initViews() {
        boot = (ImageView) findViewById(R.id.boot);
        mClose = (TextView)findViewById(R.id.boot_close);
        // The URL saved by onSuccess on an earlier run is loaded first through Glide so an image
        // can appear before the network answers; an empty value means no earlier success, and the
        // task is skipped.
        String bootUrl = SPUtils.get("booturl","");
        if (!bootUrl.equals("")){
            new getImageCacheAsyncTask(BootPageActivity.this).execute(bootUrl);
        }
        // The presenter is created only if absent, then attached before loadStatimage so its
        // results reach onSuccess and onFailed here.
        if (lImagePresenter == null) {
            lImagePresenter = new lImagePresenter();
        }
        lImagePresenter.attachView(this);
        lImagePresenter.loadStatimage(this);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closekey=1;
                if (proceedAllowed){
                    // Hawk returns true for first_in when the key was never stored, so that case
                    // goes to PageActivity; otherwise login() picks the next screen.
                    if (Hawk.get("first_in", true)) {
                        Intent intent = new Intent(getContext(), PageActivity.class);
                        intent.putExtra("uMessage", uMessage1);
                        startActivity(intent);
                         finish();
                    }else {
                        login();
                    }

                }
            }
        });
    }

    private lImagePresenter lImagePresenter;

    @Override
    public void initData() {
         uMessage1 = getIntent().getStringExtra("uMessage");
        // The agreement dialog appears when first_sdk is absent or true, or when no User_id is
        // stored. The countdown starts only after confirming, and declining finishes the activity.
        if (Hawk.get("first_sdk", true)||"".equals(SPUtils.get("User_id",""))){
            DialogLoginAgreementDialog infoDialog = new DialogLoginAgreementDialog(this, R.style.dialoginfo, new DialogLoginAgreementDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Hawk.put("first_sdk", false);
                        countDown(2);
                        dialog.dismiss();
                    } else {
                        finish();
                        dialog.dismiss();
                    }
                }
            }).setTitle("");
            infoDialog.show();
             infoDialog.setCancelableUtil( false);
            infoDialog.setCanceledOnTouchOutsideUtil(false);
        }else {
            countDown(2);
        }
        }



    @Override
    public int getLayoutId() {
        return R.layout.activity_boot_page;
    }

    private Subscription countDownSubscription;

    /**
     * Keeps the countdown Subscription so an image tap or onDestroy can cancel it before
     * onCompleted fires; only onCompleted acts, while ticks and errors are ignored.
     */
    private void countDown(int time) {
        countDownSubscription = RxCountDownUtil.countDown(time).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // Navigates only if the image wasn't tapped and the close text wasn't used, since
                // both of those exits navigate on their own.
                if (proceedAllowed&&closekey!=1){
                    if (Hawk.get("first_in", true)) {
                        Intent intent = new Intent(getContext(), PageActivity.class);
                        intent.putExtra("uMessage", uMessage1);
                        startActivity(intent);
                        finish();
                    }else {
                        login();
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer integer) {
            }
        });
    }


    /**
     * Picks the screen after the splash. With a stored User_id it connects the chat socket, starts
     * HeartService and repeats the login with the cached user. A missing User_id, a missing cached
     * user or a rejected login each lead to TelnozoLoginActivity.
     */
    private void login() {
        String uMessage = getIntent().getStringExtra("uMessage");
        if (!"".equals(SPUtils.get("User_id",""))) {
            ChatService.webSocketConnect();
            startService(new Intent(getContext(),HeartService.class));
            // 获取用户信息
            if (SPUtils.get("_user_", null) != null) {
                LoginBean.ResBean user = SPUtils.get("_user_", null);
                Map<String, String> requestBody = new HashMap<>();
                requestBody.put("loginName", user.getLoginName());
                // The cached password is passed through MD5.md5 before it is sent, and type is
                // fixed to 0.
                requestBody.put("password", MD5.md5(user.getPassword()));
                requestBody.put("type", "0");
                // 登录
                HttpHelper.getInstance().posthead("zhipu/app/login",
                        requestBody,
                        new TypeToken<LoginBean.ResBean>() {
                        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<LoginBean.ResBean> objectBaseResp) {
                        // On an accepted login the home screen opens, and the uMessage extra is
                        // forwarded only when the launching intent carried one.
                        if (RequestUtil.ok(objectBaseResp)) {
                            Intent intent = new Intent(getContext(), TelnozoHomeActivity.class);
                            if (uMessage!=null) {
                                intent.putExtra("uMessage",uMessage);
                            }
                            startActivity(intent);
                            finish();
                        }else {
                            Intent intent = new Intent(BootPageActivity.this, TelnozoLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            } else {
                Intent intent = new Intent(BootPageActivity.this, TelnozoLoginActivity.class);
                startActivity(intent);
                finish();
            }
        }else {
            Intent intent = new Intent(this, TelnozoLoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }


    @Override
    public void onSuccess(BootImageBean  bootImageBean) {
        // Saving the URL first lets the next launch show this image early through
        // getImageCacheAsyncTask.
        SPUtils.put("booturl",bootImageBean.getRes().getUrl());

        ImageUtils.show(this, bootImageBean.getRes().getUrl(), boot, R.mipmap.boot2022);
        boot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing until the countdown has started and the bean has a non-empty
                // link. It then cancels the countdown and clears proceedAllowed so neither the
                // countdown nor the close text navigates as well, and it opens the link in
                // WebViewActivity.
                if (countDownSubscription!=null&&bootImageBean.getRes().getLinks()!=null&&!bootImageBean.getRes().getLinks().equals("")){
                    countDownSubscription.unsubscribe();
                    proceedAllowed=false;
                    Intent intent = new Intent(BootPageActivity.this, WebViewActivity.class);
                    intent.putExtra("name", "详细");
                    intent.putExtra("site", bootImageBean.getRes().getLinks());
                    intent.putExtra("boot", "boot");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onFailed(String err) {

    }
    /**
     * Turns a URL into a local file with Glide's downloadOnly on a worker thread, then decodes the
     * file and shows it on the UI thread.
     */
    private class getImageCacheAsyncTask extends AsyncTask<String, Void, File> {
        private final Context context;

        public getImageCacheAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... params) {
            String imgUrl = params[0];
            FutureTarget<File> future = null;
            File file = null;
            try {
                future = Glide.with(context)
                        .load(imgUrl)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                // future.get() blocks until the download finishes, which is why this runs in
                // doInBackground; any failure is swallowed and yields null.
                file = future.get();

            } catch (Exception ex) {

            }
            return file;
        }

        @Override
        protected void onPostExecute(File result) {
            // A null file means the download failed, and the view keeps its current image.
            if (result != null) {
                String path = result.getPath();
                Log.e("path",path);
                Bitmap bmp = BitmapFactory.decodeFile(path);
                boot.setImageBitmap(bmp);
            }
        }

    }

    /**
     * Detaching the presenter and unsubscribing the countdown keep late callbacks from touching
     * views or starting activities after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lImagePresenter!=null)lImagePresenter.detachView();
        if (countDownSubscription!=null)countDownSubscription.unsubscribe();
    }
}
