/*
 * Plays a video either from a cloud URL or from a chat Message, downloading and decrypting it
 * first when the message's local file is missing. initView sets up the player and calls init,
 * which reads the extras through initData and then takes one of three paths. It streams videoUrl,
 * plays the existing local file, or downloads the encrypted pieces listed in the message's server
 * URL one after another. In the last case each piece is decrypted, the pieces are merged and the
 * result is played. The active download is kept in mDownInfo so that onDestroy can stop it.
 * onComplete (message videos only) and onBackPressed (with burn set) return the message and its
 * list position to the caller.
 */
package me.telnozo.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.encode.EncDecUtil;
import me.telnozo.basiclib.utils.FileUtil;
import me.telnozo.basiclib.utils.StringUtils;
import me.telnozo.basiclib.utils.Utils;
import me.telnozo.basicres.BaseActivity;
import me.telnozo.chat.R;
import me.telnozo.chat.util.BGAProgressBar;
import me.telnozo.chat.widget.SampleVideo;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.util.GreenDaoManager;

import timber.log.Timber;

/**
 * @Description: 播放视频
 */

public class PlayActivity extends BaseActivity {

    /**
     * 视频播放详情页面的转场动画
     */
    public static final String IMG_TRANSITION = "IMG_TRANSITION";

    /**
     * position and burn are read from the intent only for message playback and are sent back in
     * the result.
     */
    private int position;
    private boolean burn;
    private boolean isFromCloud = false;

    private String videoUrl = "";

    private SampleVideo videoPlayer;
    private Message message;
    private BGAProgressBar progress;
    private OrientationUtils orientationUtils;

    private HttpDownManager manager;
    /**
     * The download currently in flight. It is cleared after the last piece or on error, so
     * onDestroy only stops an active task.
     */
    private DownInfo mDownInfo;

    @Override
    protected void setUpContentView() {
        setFullContentView(R.layout.chat_activity_play);
    }

    @Override
    protected void initView() {
        progress = findViewById(R.id.circular);
        videoPlayer = findViewById(R.id.video_player);
        // A center-cropped empty ImageView serves as the thumbnail; the title is hidden and the
        // back button shown.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        init();
    }

    private void init() {
        initData();
        // Cloud videos stream directly. Message videos play from message.getContent() when that
        // file exists. Otherwise they are downloaded if a network is available, or the screen
        // closes with RESULT_OK.
        if (isFromCloud) {
            videoPlayer.setUp(videoUrl, false, "");
            videoPlayer.startAfterPrepared();
        } else {
            if (FileUtil.isExist(message.getContent())) {
                //普通消息,直接播放
                videoPlayer.setUp(message.getContent(), false, "");
                videoPlayer.startAfterPrepared();
            } else {
                //密文消息，下载密文
                if (isNetworkAvailable()) {
                    downloadVideo(message);
                } else {
                    Toast.makeText(this, "无法访问网络，请打开网络下载该视频", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }

        videoPlayer.setIsTouchWiget(true);

        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        videoPlayer.setActivity(this);

        initTransition();
    }

    /**
     * 判断网络连接
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Available means there is an active network and it reports isAvailable.
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * 下载视频
     *
     */
    private void downloadVideo(Message message) {
        videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        Toast.makeText(this, "解密中请稍后", Toast.LENGTH_SHORT).show();
        // Pieces go into a per-message folder under files/encode, named from the message's file
        // name. The folder is deleted after a successful merge.
        String path = getFilesDir() + "/encode/" + StringUtils.getNormalTimestampName(message.getFileName()) + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // serverUrl holds all piece URLs in one string, which splitUrl separates. A blank value
        // means there is nothing to download, and only a toast is shown.
        if (StringUtils.isNotBlank(message.getServerUrl())) {
            List<String> urlList = StringUtils.splitUrl(message.getServerUrl());
            final List<String> paths = new ArrayList<>();
            downloadAndDecodeVideo(message, path, urlList, paths, 0);
        } else {
            Toast.makeText(this, "文件已被移动", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 下载并且解密视频，逐个下载分片，全部完成后合并播放
     */
    private void downloadAndDecodeVideo(Message message, String path, List<String> urlList, List<String> paths, int index) {
        // Recursive chain: each piece starts only after the previous one has downloaded and
        // decrypted, so paths lists the pieces in URL order. Piece i is saved as e<i>.mp4. Its
        // decrypted bytes go to byte2file with the same folder and name.
        DownInfo downInfo = new DownInfo(urlList.get(index));
        downInfo.setState(DownState.START);
        mDownInfo = downInfo;
        String name = "e" + String.valueOf(index) + ".mp4";
        downInfo.setSavePath(path + name);
        paths.add(downInfo.getSavePath());
        downInfo.setListener(new HttpDownOnNextListener() {
            @Override
            public void onComplete() {
                Timber.i("yyz 下载完成：" + index);
                byte[] bytes = Utils.file2byte(downInfo.getSavePath());
                byte[] data = EncDecUtil.decByByte(bytes);
                File decodedFile = Utils.byte2file(path, data, name);

                // Progress is the share of finished pieces; for example, after index 1 of 4 URLs
                // it is getPercent(2, 4).
                progress.setProgress(StringUtils.getPercent(index + 1, urlList.size()));
                Timber.i("yyz 解密视频路径：" + index + decodedFile.getAbsolutePath());
                if (index + 1 < urlList.size()) {
                    downloadAndDecodeVideo(message, path, urlList, paths, index + 1);
                } else {
                    mDownInfo = null;
                    // After the last piece, merge into files/video/ and delete the piece folder.
                    // The merged path becomes the message content, the old content moves to
                    // serverUrl, and the message is saved so later opens play locally.
                    String folder = getFilesDir() + "/video/";
                    FileUtil.mkdirs(folder);
                    String videoPath = folder + StringUtils.getTimestampName(message.getFileName());
                    Timber.i("yyz 开始合并");
                    if (!FileUtil.mergeFiles(paths, videoPath)) {
                        progress.setVisibility(View.GONE);
                        Toast.makeText(PlayActivity.this, "视频下载失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FileUtil.delete(path);
                    Timber.i("yyz 合并完成");
                    Toast.makeText(PlayActivity.this, "解密完成", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    videoPlayer.findViewById(R.id.start).setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    message.setServerUrl(message.getContent());
                    message.setContent(videoPath);
                    GreenDaoManager.getInstance().getDaoSession().getMessageDao().save(message);
                    videoPlayer.setUp(message.getContent(), false, "");
                    videoPlayer.startAfterPrepared();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed piece ends the chain, and the pieces already downloaded stay in the
                // encode folder.
                super.onError(e);
                Timber.e(e, "yyz 下载失败：" + index);
                mDownInfo = null;
                progress.setVisibility(View.GONE);
                Toast.makeText(PlayActivity.this, "视频下载失败", Toast.LENGTH_SHORT).show();
            }
        });
        //添加下载任务
        manager = HttpDownManager.getInstance();
        // The server certificate is passed only when the stored server has a non-null id;
        // otherwise null is passed.
        manager.startDown(downInfo, GreenDaoManager.getInstance().getServer().getId() != null ?
                GreenDaoManager.getInstance().getServer().getCertificate() : null);
    }

    private void initData() {
        // message, position and burn are read only for non-cloud playback, so message stays null
        // for cloud videos.
        isFromCloud = getIntent().getBooleanExtra("isFromCloud", false);
        videoUrl = getIntent().getStringExtra("videoUrl");
        if (!isFromCloud) {
            message = (Message) getIntent().getSerializableExtra("message");
            position = getIntent().getIntExtra("position", -1);
            burn = getIntent().getBooleanExtra("burn", false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    public void onComplete() {
        // Cloud playback neither sets a result nor finishes here.
        if (!isFromCloud) {
            Intent intent = new Intent();
            intent.putExtra("message", message);
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (manager != null && mDownInfo != null) {
            manager.stopDown(mDownInfo);
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // The player callback is detached before all videos are released. With burn set, the
        // message and position are returned to the caller.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();

        if (burn) {
            Intent intent = new Intent();
            intent.putExtra("message", message);
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
        }

        super.onBackPressed();
    }

    /**
     * The burn flag from the intent; it is false for cloud playback.
     */
    public boolean getBurn() {
        return burn;
    }

    private void initTransition() {
        // On Lollipop and later, the enter transition is postponed, IMG_TRANSITION is set as the
        // player's shared-element name, and the transition is resumed. On older versions playback
        // starts directly with startPlayLogic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION);
            startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }
}
