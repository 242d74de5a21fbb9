/*
 * Hosts a chat screen: it reads the launching intent and the stored user id, passes them as
 * arguments to a UtilsChatFragment, and uploads media files. Files reach uploadFile by three
 * routes: camera results posted on the RxBus, gallery and picker results in onActivityResult, and
 * the fragment's own upload callback. Each upload runs on an IO thread, and on success the
 * returned URL is handed to the fragment's hindMessage with a type code: "1" for photos, "4" for
 * videos, "3" for request 1000 results. The bus subscription is collected into a
 * CompositeSubscription that onDestroy unsubscribes.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.hyphenate.easeui.App;
import com.belrolin.zipu.R;
import com.belrolin.zipu.activity.huan.EaseChatFragment;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.StatusBarCompatUtils;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Objects;

import me.telnozo.basiclib.Constants;
import me.telnozo.basiclib.rxbus.RxBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Implements UploadFileListener so the chat fragment can send its own file picks through the same
 * upload path as camera and gallery files.
 */
public class ChatActivity extends BaseActivity implements EaseChatFragment.UploadFileListener {

    /**
     * Created lazily by addSubscription and holds subscriptions so that onDestroy can unsubscribe
     * them together.
     */
    private CompositeSubscription mCompositeSubscription;
    private Subscription mSubscription;
    /**
     * Created in initViews; the upload success handler reads hindMessage from it, so an upload
     * assumes initViews has already run.
     */
    private UtilsChatFragment chatFragment;
    private int intExtra;
    /**
     * Optional id from the intent, sent with every upload and copied to App.takeid in initData; it
     * stays null when the intent has no "takeid" extra.
     */
    private String takeid;
    /**
     * Read from SPUtils under "User_id" with an empty default, and sent with every upload.
     */
    private String user_id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here, before onStart, lets onStart register mSubscription in the composite.
        rxBusObservers();
    }

    private void rxBusObservers() {
        // Listens to every RxBus event, but only acts on the String "CAMERA_FAILED" and on Intents
        // with the action "CAMERA"; all other events are ignored.
        mSubscription = RxBus.getInstance().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onNext(Object event) {
                        if (event instanceof String) {
                            if ("CAMERA_FAILED".equals(event)) {
                                Toast.makeText(ChatActivity.this, R.string.chat_no_permission, Toast.LENGTH_SHORT).show();
                            }
                        } else if (event instanceof Intent) {
                            Intent intent = (Intent) event;
                            // requireNonNull throws a NullPointerException for an Intent posted
                            // without an action.
                            switch (Objects.requireNonNull(intent.getAction())) {
                                case "CAMERA":
                                    cameraOption(intent);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 拍照回调
     */
    private void cameraOption(Intent intent) {
        // Only "TYPE_PHOTO" and "TYPE_VIDEO" start an upload; any other type, or a missing one,
        // does nothing.
        String type = intent.getStringExtra("type");
        if ("TYPE_PHOTO".equals(type)) {
            String path = intent.getStringExtra("photo");
            uploadFile(path, "1");
        } else if ("TYPE_VIDEO".equals(type)) {
            String path = intent.getStringExtra("video");

            uploadFile(path, "4");
        }
    }
    /**
     * Creates the composite on first use, so onStart and the bus callbacks can call this in any
     * order.
     */
    public void addSubscription(Subscription s) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(s);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initViews() {
        initWindow();
        Intent intent = getIntent();

        App.a = 1;
        user_id = SPUtils.get("User_id","");
        String id = intent.getStringExtra("id");
        takeid = intent.getStringExtra("takeid");
        String shen = intent.getStringExtra("shen");
        String name = intent.getStringExtra("name");
        intExtra = intent.getIntExtra("chatType", 0);

        Bundle bundle = new Bundle();

        chatFragment = new UtilsChatFragment();
        // Only non-default values go into the bundle, so the fragment sees missing keys instead of
        // 0 or empty strings; "type" and "userId" are always put, even when they are null.
        if (intExtra != 0) {
            bundle.putInt("chatType", intExtra);
        }
        if (takeid!=null&&!takeid.equals("")){
            bundle.putString("takeid", takeid);
        }
        if (name!=null&&!name.equals("")){
            bundle.putString("name", name);
        }
        bundle.putString("type", shen);
        bundle.putString("userId", id);
        chatFragment.setArguments(bundle);
        // The fragment is placed in the R.id.utilschat container of activity_chat.
        getSupportFragmentManager().beginTransaction().add(R.id.utilschat, chatFragment).commit();
    }

    @Override
    public void initData() {
        // Shares the current takeid through a static field on App; it holds whatever takeid
        // contains when this runs.
        App.takeid = takeid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are dispatched; 2355 is treated as a missing-permission result,
        // and any other result code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // Request 1000 returns a "paths" list, and only its first entry is uploaded,
                    // with type "3".
                    List<String> paths = data.getStringArrayListExtra("paths");
                    uploadFile(paths.get(0),"3");
                    break;
                case Constants.PICTURE_CODE:
                    pictureAction(data);
                    break;

            }
        } else if (resultCode == 2355) {
            Toast.makeText(this, R.string.chat_no_permission, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 发送照片
     *
     * @param data 去相册选择，照片回调
     */
    private void pictureAction(Intent data) {
        if (null == data) {
            Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] pojo = {MediaStore.Images.Media.DATA};
        // Resolves the content URI to a file path through the MediaStore DATA column; managedQuery
        // ties the cursor to the activity's lifecycle.
        Cursor cursor = managedQuery(uri, pojo, null, null, null);
        String path = null;
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(pojo[0]);
            // Only the first row is read; a null cursor leaves path null and skips the upload.
            cursor.moveToFirst();
            path = cursor.getString(columnIndex);
            uploadFile(path,"1");
        }
    }

    @Override
    protected void onStart() {
        // Registers the bus subscription on each start so that the unsubscribe in onDestroy covers
        // it.
        addSubscription(mSubscription);
        super.onStart();
    }

    @Override
    public void uploadConductFile(String path, final String type) {
        uploadFile(path, type);
    }

    private void uploadFile(String path, final String type) {
        // Uploads the file along with user_id and takeid; bindToLifecycle ends the request
        // together with the activity's lifecycle.
        HttpHelper.getInstance().toFile(path, user_id,takeid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, ImageBean>() {
                    @Override
                    public ImageBean call(Throwable throwable) {
                        ImageBean bean = new ImageBean();
                        bean.setCode(500);
                        bean.setMsg("服务器异常，请稍后重试");

                        if (throwable instanceof SocketTimeoutException) {
                            bean.setCode(-1);
                            bean.setMsg("请求超时，请稍后重试");
                        }
                        Timber.w("onErrorReturn " + throwable.toString());
                        Toast.makeText(ChatActivity.this, throwable instanceof SocketTimeoutException ? "请求超时，请稍后重试" : "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        return bean;
                    }
                })
                .subscribe(new Subscriber<ImageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ImageBean data) {
                        // A message is sent only when RequestUtil.ok accepts the code and a result
                        // object is present. The fallback beans built in onErrorReturn never have
                        // a result set, so they send nothing.
                        if (RequestUtil.ok(data.getCode()) && data.getRes() != null) {
                            chatFragment.hindMessage.sendMessage(data.getRes().getUrl(),type);
                        }
                    }
                });
    }

    /**
     * 发送文件
     */
    private void sendFileOption(Intent data) {
        String path = data.getStringExtra("path");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The composite is null when addSubscription was never called.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    private void initWindow() {
        final Window window = getWindow();
        // A translucent status bar lets content draw behind it; the ImageView added below covers
        // that strip with the top image.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
        ImageView imageView = new ImageView(window.getContext());
        // The height matches the status bar, so the image fills only that area, pinned to the top
        // of the decor view.
        int height = StatusBarCompatUtils.getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        layoutParams.gravity = Gravity.TOP;
        imageView.setLayoutParams(layoutParams);

        imageView.setBackgroundResource(R.mipmap.telnozo_dingbu);
        decorViewGroup.addView(imageView);
    }
}
