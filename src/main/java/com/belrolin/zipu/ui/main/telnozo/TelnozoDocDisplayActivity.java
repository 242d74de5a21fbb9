/*
 * Downloads a document from the intent's url into a fixed folder on external storage and then
 * displays it in a TbsReaderView. The file name is the "title" extra plus an extension taken from
 * the "TAG" extra, defaulting to ".docx". Before downloading, the target path is resolved and must
 * fall inside that folder. When the download completes, the reader's temp folder is created if
 * missing, the reader is pre-opened for the file's extension and the file is opened. Destroying
 * the activity stops the reader.
 */
package com.belrolin.zipu.ui.main.telnozo;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.tencent.smtt.sdk.TbsReaderView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import java.io.File;
import java.io.IOException;

import me.telnozo.basiclib.utils.FileUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import timber.log.Timber;

public class TelnozoDocDisplayActivity extends BaseActivity {
    private static final String TAG = "FileDisplayActivity";
    private TbsReaderView mTbsReaderView;
    /**
     * Includes the leading dot and is appended directly to the name. The "TAG" extra replaces it
     * when present.
     */
    private String tag=".docx";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.belrolin.zipu.R.layout.activity_file_display);
        mTbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
                Log.d(TAG, "onCallBackAction: " + integer);
            }
        });
        // Adding to the content root places the reader view on top of the layout set just above.
        ViewGroup rl = (ViewGroup) findViewById(android.R.id.content);
        rl.addView(mTbsReaderView);
    }

    /**
     * Returns the text after the last dot of the whole path, for example
     * "/storage/emulated/0/zhipu/a.b.pdf" gives "pdf". A null or empty input, or one with no dot,
     * gives "".
     */
    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            Timber.d(TAG, "paramString---->null");
            return str;
        }
        Timber.d(TAG, "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        // lastIndexOf returns -1 when there is no dot, so this test is the no-extension case.
        if (i <= -1) {
            Timber.d(TAG, "i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        Timber.d(TAG, "paramString.substring(i + 1)------>" + str);
        return str;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onStopDisplay();
    }

    public void onStopDisplay() {
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. For example, the name "../x" gives
     * "/storage/emulated/0/zhipu/../x.docx", which resolves to "/storage/emulated/0/x.docx" and is
     * rejected. The appended separator stops a sibling such as "/storage/emulated/0/zhipu2/" from
     * matching by prefix. An IOException counts as outside.
     */
    private static boolean isInsideFolder(String base, String path) {
        try {
            String basePath = new File(base).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        FileUtil.mkdirs("/storage/emulated/0/zhipu/");
        String name = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        DownInfo downInfo = new DownInfo(url);
        downInfo.setState(DownState.START);
        // Every download without a title gets the same name, so such downloads share one file
        // path.
        if (name==null){
            name="未知";
        }
        String extra = getIntent().getStringExtra("TAG");
        if(extra!=null){
            tag=extra;
        }
        // For example, title "report" with TAG ".pdf" gives
        // "/storage/emulated/0/zhipu/report.pdf".
        String path = "/storage/emulated/0/zhipu/" + name + tag;
        if (!isInsideFolder("/storage/emulated/0/zhipu/", path)) {
            Timber.e(TAG, "path outside folder: " + path);
            // Returning here skips the download entirely and leaves the reader empty.
            return;
        }
        downInfo.setSavePath(path);
        downInfo.setListener(new HttpDownOnNextListener() {
            @Override
            public void onComplete() {
                if (!TextUtils.isEmpty(path)) {
                    //打开文件
                    File localFile = new File("/storage/emulated/0/TbsReaderTemp");
                    if (!localFile.exists()) {
                        Timber.d(TAG, "准备创建/storage/emulated/0/TbsReaderTemp！！");
                        // A failure to create the folder is only logged. Opening is still
                        // attempted.
                        if (!localFile.mkdir()) {
                            Timber.e(TAG, "创建/storage/emulated/0/TbsReaderTemp失败！！！！！");
                        }
                    }
                    // openFile runs only when preOpen returns true for this extension. Otherwise
                    // the download finishes but nothing is shown.
                    boolean openFileRet  = mTbsReaderView.preOpen(getFileType(path), false);
                    if (openFileRet) {
                        Bundle localBundle = new Bundle();
                        localBundle.putString("filePath", path);
                        // This folder is built from the external storage directory, while the
                        // folder created above uses a fixed path. The two match only when external
                        // storage is /storage/emulated/0.
                        localBundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/" + "TbsReaderTemp");
                        mTbsReaderView.openFile(localBundle);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Timber.e(e);
            }
        });
        // The download uses the certificate from the server record kept by GreenDaoManager.
        HttpDownManager.getInstance().startDown(downInfo, GreenDaoManager.getInstance().getServer().getCertificate());
    }


}
