/*
 * Shows one chat image full screen and, depending on the intent extras, lets the user save it or
 * destroys it after a countdown. initData picks the source: a URL or local path, a local file
 * named in a cloud item's JSON, or, when url is empty, an encrypted download from a chat message's
 * server URL that is decrypted and stored first. Once loadImage's Glide callback reports the image
 * ready, the "isBurn" extra chooses the mode. In burn mode a self-reposting runnable counts down
 * and then calls burn, which returns the message and position as the result. In normal mode a save
 * button fetches the original-size file through Glide and inserts it into MediaStore.
 */
package me.telnozo.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ycbjie.ycthreadpoollib.callback.AsyncCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import me.telnozo.basiclib.encode.EncDecUtil;
import me.telnozo.basiclib.helper.AndPermissionHelper;
import me.telnozo.basiclib.helper.ThreadPoolHelper;
import me.telnozo.basiclib.interfaces.AndPermissionCallBack;
import me.telnozo.basiclib.utils.FileUtil;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basiclib.utils.Utils;
import me.telnozo.basicres.BaseActivity;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.chat.R;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.util.GreenDaoManager;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ImagePreviewActivity extends BaseActivity {

    private PhotoView mIvPreview;
    private TextView mTime;
    private ImageView mSave;
    /**
     * Static, so its value outlives the activity and onDestroy must reset it to 5. Traced from 5,
     * the runnable shows "5", "4", "3", "2", "1" one second apart and calls burn on the sixth
     * tick, when the value reaches 0.
     */
    private static int TOTAL_TIME_SEC = 5; // 总共倒数的秒数
    private Runnable runnable;
    private Handler handler;
    /**
     * The three suffixes are matched against the end of the saved URL in downloadPicture to choose
     * the extension of the MediaStore title.
     */
    private final String JPG = ".jpg";
    private final String PNG = ".png";
    private final String JPEG = ".jpeg";

    @Override
    protected void setUpContentView() {
        setFullContentView(R.layout.chat_activity_image_preview);
    }

    @Override
    protected void initView() {
        mIvPreview = findViewById(R.id.iv_preview);
        mTime = findViewById(R.id.tv_time);
        mSave = findViewById(R.id.iv_save);
        mTime.setVisibility(View.GONE);
        mSave.setVisibility(View.GONE);
        initData();
    }

    /**
     * Only an exact empty url takes the message-download branch, and that branch binds the save
     * button itself after decryption. The other branches bind it here with the url as given.
     */
    private void initData() {
        String url = getIntent().getStringExtra("url");
        String source = getIntent().getStringExtra("source");
        String item = getIntent().getStringExtra("item");
        if ("".equals(url)) {
            final Message message = (Message) getIntent().getSerializableExtra("message");
            if (message != null) {
                downloadImage(message);
            }
        } else {
            if (TextUtils.equals(source, "cloud")) {
                downloadCloudPic(item);
            } else {
                loadImage(url);
            }
            saveClick(url);
        }
    }

    /**
     * item is JSON whose fileName names a file under files/image. If the file is absent nothing is
     * loaded, and a parse error is only printed. The save button stays hidden on this path,
     * because only loadImage's ready callback reveals it.
     */
    private void downloadCloudPic(String item) {
        try {
            JSONObject jsonObject = new JSONObject(item);
            File file = new File(getFilesDir() + "/image/" + jsonObject.optString("fileName"));
            if (file.exists()) {
                ImageLoadUtils.loadImage(this, mIvPreview, file.getAbsolutePath(), R.drawable.chat_blank_picture);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An existing local path first asks for both storage permissions and saves only once they are
     * granted. A path that does not exist but starts with "http" is saved straight away, with no
     * permission prompt. Anything else shows a failure toast.
     */
    private void saveClick(final String url) {
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtil.isExist(url)) {
                    AndPermissionHelper.getInstance().configAndPermission(ImagePreviewActivity.this,
                            new AndPermissionCallBack() {
                                @Override
                                public String[] applyPermissions() {
                                    return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                                }

                                @Override
                                public void onPermissionGranted() {
                                    downloadPicture(url);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    Toast.makeText(ImagePreviewActivity.this,
                                            "请检查存储权限", Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    if (url.startsWith("http")) {
                        downloadPicture(url);
                    } else {
                        Toast.makeText(ImagePreviewActivity.this,
                                "保存失败，图片不存在或已被删除", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void loadImage(String path) {
        // The TARGET_NULL extra only switches the placeholder to the head drawable instead of the
        // blank picture.
        boolean isHead = getIntent().getBooleanExtra("TARGET_NULL", false);
        ImageLoadUtils.loadImage(this, mIvPreview, path, isHead ? R.drawable.head : R.drawable.chat_blank_picture,
                new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Only a Glide message containing "No such file or directory" produces the
                        // "moved or damaged" toast; other failures are only logged. Returning
                        // false leaves the failure for Glide to handle.
                        if (e != null && e.getMessage() != null) {
                            if (e.getMessage().contains("No such file or directory")) {
                                Toast.makeText(ImagePreviewActivity.this, "图片被移动或损坏",
                                        Toast.LENGTH_SHORT).show();
                            }
                            Timber.i("yyz 图片加载失败 " + e.getMessage());
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The mode is read from the isBurn extra when the image becomes ready.
                        // "noShot" and any unlisted value leave both the timer and the save button
                        // hidden.
                        switch (getIntent().getStringExtra("isBurn")) {
                            case "noShot":
                                break;
                            case "burn":
                                mTime.setVisibility(View.VISIBLE);
                                mSave.setVisibility(View.GONE);
                                // The runnable reposts itself every 1000 ms and never stops by
                                // itself; burn finishes the activity, and onDestroy removes the
                                // pending callback.
                                handler = new Handler();
                                runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (TOTAL_TIME_SEC == 0) {
                                            burn();
                                        } else {
                                            mTime.setText(String.valueOf(TOTAL_TIME_SEC));
                                        }
                                        TOTAL_TIME_SEC--;
                                        handler.postDelayed(this, 1000);
                                    }
                                };
                                handler.post(runnable);
                                break;
                            // Normal mode shows the save button, and tapping the image goes back.
                            case "normal":
                                mSave.setVisibility(View.VISIBLE);
                                mTime.setVisibility(View.GONE);
                                mIvPreview.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onBackPressed();
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });

    }


    /**
     * The encrypted file is saved as files/encode/<millis>.png. When the download completes, its
     * bytes are decrypted with EncDecUtil.decByByte and written to files/image under the same
     * millis name with a chosen suffix, and the temporary file is deleted. The message is then
     * updated: serverUrl takes the old content, content becomes the local path, and the change is
     * written through the DAO, so later previews use the local file.
     */
    private void downloadImage(final Message message) {
        final DownInfo downInfo = new DownInfo(message.getServerUrl());
        downInfo.setState(DownState.START);
        final String currentTime = String.valueOf(System.currentTimeMillis());
        downInfo.setSavePath(new File(getFilesDir() + "/encode/" + currentTime + ".png").getAbsolutePath());

        downInfo.setListener(new HttpDownOnNextListener() {
            @Override
            public void onComplete() { // 下载完成删除临时文件
                String imgPath = getFilesDir() + "/image/";
                FileUtil.mkdirs(imgPath);
                // The suffix is chosen by a substring test on the content: "a.jpg" gives ".jpg",
                // while "a.jpeg" does not contain "jpg" and gives ".png".
                String suffix = message.getContent().contains("jpg") ? ".jpg" : ".png";
                byte[] bytes = EncDecUtil.decByByte(Utils.file2byte(downInfo.getSavePath()));
                File file = Utils.byte2file(imgPath, bytes, currentTime + suffix);
                // If the decrypted file cannot be written, the temporary file is kept, the message
                // is not updated and no image is shown.
                if (file != null) {
                    FileUtil.delete(downInfo.getSavePath());
                    message.setServerUrl(message.getContent());
                    message.setContent(file.getAbsolutePath());
                    GreenDaoManager.getInstance().getDaoSession().getMessageDao().update(message);
                    saveClick(file.getAbsolutePath());
                    loadImage(file.getAbsolutePath());
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(ImagePreviewActivity.this, "图片加载异常", Toast.LENGTH_SHORT).show();
            }
        });
        HttpDownManager manager = HttpDownManager.getInstance();
        // A certificate is passed only when the stored server record has a non-null id; otherwise
        // null is passed.
        manager.startDown(downInfo, GreenDaoManager.getInstance().getServer().getId() != null ?
                GreenDaoManager.getInstance().getServer().getCertificate() : null);
    }

    private void downloadPicture(final String url) {
        // SIZE_ORIGINAL makes Glide deliver the full-resolution file instead of a file sized for
        // the view.
        RequestOptions options = new RequestOptions().override(Target.SIZE_ORIGINAL);
        final FutureTarget<File> target = Glide.with(this)
                .asFile()
                .load(url)
                .apply(options)
                .submit();
        // Glide refuses the blocking get on the main thread, so it waits on the pool.
        ThreadPoolHelper.getInstance().getThreadPool().async(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return target.get();
            }
        }, new AsyncCallback<File>() {
            @Override
            public void onSuccess(File source) {
                try {
                    // The name is the current time plus an extension chosen by the end of the
                    // whole URL. For example, "x.jpeg" gives ".jpeg", and "x.webp" or a URL ending
                    // in a query string falls back to ".jpg".
                    String name = TimeUtils.getCurrentTime();
                    if (url.endsWith(PNG)) {
                        name += PNG;
                    } else if (url.endsWith(JPG)) {
                        name += JPG;
                    } else if (url.endsWith(JPEG)) {
                        name += JPEG;
                    } else {
                        name += JPG;
                    }
                    // The toast that follows reports Glide's file path, not the MediaStore
                    // location, and the scan broadcast is also sent for that Glide file.
                    MediaStore.Images.Media.insertImage(getContentResolver(), source.getAbsolutePath(), name, null);
                    //扫描图库
                    Uri localUri = Uri.fromFile(new File(source.getPath()));
                    Intent
                            mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                    sendBroadcast(mediaScanIntent);
                    Toast.makeText(ImagePreviewActivity.this, "图片已保存到" + source.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } catch (FileNotFoundException e) {
                    Toast.makeText(ImagePreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Throwable t) {
                Toast.makeText(ImagePreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }

            @Override
            public void onStart(String threadName) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In burn mode, leaving early still counts as burning: burn sets RESULT_OK and finishes
        // before super runs.
        if ("burn".equals(getIntent().getStringExtra("isBurn"))) {
            burn();
        }
        super.onBackPressed();
    }

    /**
     * Echoes the original message extra and its list position (-1 when absent) back to the caller
     * with RESULT_OK, then finishes.
     */
    private void burn() {
        mTime.setText("销毁");
        Intent intent = new Intent();
        intent.putExtra("message", getIntent().getSerializableExtra("message"));
        intent.putExtra("position", getIntent().getIntExtra("position", -1));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler is only created in burn mode, hence the null check. Resetting the static counter
        // makes the next opening start from 5 again.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        TOTAL_TIME_SEC = 5;
    }
}
