/*
 * Shows a PDF downloaded from a location passed in the launching intent, beside a row of counters
 * for related content that open other lists when tapped. initViews reads the extras, builds a
 * progress-reporting OkHttpClient, registers a progress listener for the URL and starts a
 * background download into a fixed cache file. The listener loads that file into the PDFView when
 * it sees a finished transfer, and the download thread loads it itself unless the listener already
 * has. initData asks GuanlianPresenter for counts using extras stored by initViews, so initViews
 * must run first. onSuccess writes the counts into labels, and onViewClicked reads those labels
 * back to choose between opening a list and showing a toast.
 */
package com.belrolin.zipu.ui.main.home.authority;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BasePdfActivity;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.ConditionActivity;
import com.belrolin.zipu.ui.main.home.divide.DivideActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.AnLiListActivity;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.model.ListActivity;
import com.belrolin.zipu.ui.main.home.semaphore.SignalListActivity;
import com.belrolin.zipu.ui.main.home.study.StudylistActivity;
import com.belrolin.zipu.ui.main.home.system.SingsystemdetailsActivity;
import com.belrolin.zipu.ui.main.home.technical.TechnologyActivity;
import com.belrolin.zipu.utils.CaCheActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ZhipuReadPDFActivity extends BasePdfActivity implements lawsContract.IGuanlianView, lModularContract.IModularView {

    /**
     * Absolute path of the cache file. The download thread sets it before reading the response
     * body, and both load paths open the file it names.
     */
    private String path;
    private GuanlianPresenter guanlianPresenter;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.fa)
    TextView fa;
    @BindView(R.id.fa_frame)
    FrameLayout faFrame;
    @BindView(R.id.jishu)
    TextView jishu;
    @BindView(R.id.fa_ji)
    FrameLayout faJi;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_fr)
    FrameLayout numFr;
    @BindView(R.id.dain)
    TextView dain;
    @BindView(R.id.num_dian)
    FrameLayout numDian;
    @BindView(R.id.xin)
    TextView xin;
    @BindView(R.id.num_xin)
    FrameLayout numXin;
    @BindView(R.id.gan)
    TextView gan;
    @BindView(R.id.num_gan)
    FrameLayout numGan;
    @BindView(R.id.yan)
    TextView yan;
    @BindView(R.id.num_yan)
    FrameLayout numYan;
    @BindView(R.id.wai)
    TextView wai;
    @BindView(R.id.num_wai)
    FrameLayout numWai;
    @BindView(R.id.download_progress)
    ProgressBar mDownloadProgress;
    /**
     * The newest progress record seen; events with a smaller id belong to an older request for the
     * same URL and are ignored.
     */
    private ProgressInfo mLastDownloadingInfo;
    /**
     * Created while the activity is constructed, which happens on the main thread, so runnables
     * posted to it update views on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * keywords, type, bbh, status and xh are copied from the intent in initViews; keywords doubles
     * as the title when no name extra is given.
     */
    private String keywords;
    private String type;
    private String bbh;
    private String status;
    private String xh;
    @BindView(R.id.plhf)
    TextView plhf;
    @BindView(R.id.frame)
    LinearLayout frame;
    @BindView(R.id.tv_xgfz)
    TextView tv_xgfz;
    @BindView(R.id.tv_fz_sq)
    TextView tv_fz_sq;
    /**
     * Created lazily in initViews and given a label string on entry, on each related-content tap
     * and on every pause.
     */
    lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        // The close text is looked up directly because it is not one of the bound fields.
        TextView rightTextView = (TextView) findViewById(R.id.right_text);
        rightTextView.setText("关闭");
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        // Registers this activity with CaCheActivity; onDestroy passes it back through
        // finishSingleActivity.
        CaCheActivity.addActivity(this);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Reused if already set, so a repeated initViews attaches the same presenter instead of
        // creating another.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "信息，详细（进入）");
        Intent intent = getIntent();
        String pdf = intent.getStringExtra("pdf");
        // pdf must be present because indexOf is called on it directly, so a launch without that
        // extra throws NullPointerException here. A value containing http anywhere is used as the
        // URL unchanged; any other value is appended to a fixed server base.
        int httpIndex = pdf.indexOf("http");
        String name = intent.getStringExtra("name");
        keywords = intent.getStringExtra("keywords");
        type = intent.getStringExtra("type");
        bbh = intent.getStringExtra("bbh");
        status = intent.getStringExtra("status");
        xh = intent.getStringExtra("xh");
        frame.setVisibility(View.GONE);
        tv_xgfz.setVisibility(View.GONE);
        // name takes precedence over keywords for the title; if both are null the title is left
        // empty.
        if (name != null) {
            headNameTv.setText(name);
        } else {
            headNameTv.setText(keywords);
        }
        // The bar is shown before the download starts so it is already visible when the first
        // progress event arrives.
        mDownloadProgress.setVisibility(View.VISIBLE);
        // The builder is derived from the shared HttpHelper client, so it keeps that client's
        // settings while ProgressManager reports body progress for URLs registered with
        // addResponseListener.
        OkHttpClient okHttpClient = ProgressManager.getInstance().with(HttpHelper.getInstance().getClient().newBuilder()).build();
        if (httpIndex > -1) {
            // This local path shadows the field: it holds the request URL, while the field holds
            // the cache file location.
            String path = "" + pdf;
            // The listener is registered under the exact string the request uses, before the
            // request starts.
            ProgressManager.getInstance().addResponseListener(path, getDownloadListener());
            downloadStart(path, okHttpClient);
        } else {
            String path = "https://pdfserver.example:443/" + pdf;
            ProgressManager.getInstance().addResponseListener(path, getDownloadListener());
            downloadStart(path, okHttpClient);
        }
        // Tapping tv_xgfz swaps it for the frame panel and tapping tv_fz_sq swaps back, so after
        // either tap exactly one of the two is visible.
        tv_xgfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_xgfz.setVisibility(View.GONE);
                frame.setVisibility(View.VISIBLE);
            }
        });
        tv_fz_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_xgfz.setVisibility(View.VISIBLE);
                frame.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        // keywords, bbh, status and xh are the values initViews read from the intent; any extra
        // that was absent is sent as null.
        guanlianPresenter.loadGuanlian(this, keywords, "", 1, 1, bbh, status, xh);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_pdf;
    }


    /**
     * Builds the listener registered for the PDF URL; it follows only the newest request and loads
     * the downloaded file once that request reports completion.
     */
    @NonNull
    private ProgressListener getDownloadListener() {
        return new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                // The first event seeds the tracker so the id comparisons below always have a
                // record to compare with.
                if (mLastDownloadingInfo == null) {
                    mLastDownloadingInfo = progressInfo;
                }
                // Example: after events with id 5, an event with id 3 is dropped, an event with id
                // 7 replaces the tracker, and an event with id 5 keeps the stored record, whose
                // percent is then shown.
                if (progressInfo.getId() < mLastDownloadingInfo.getId()) {
                    //忽略旧请求的进度
                    return;
                } else if (progressInfo.getId() > mLastDownloadingInfo.getId()) {
                    mLastDownloadingInfo = progressInfo;
                }
                int progress = mLastDownloadingInfo.getPercent();
                mDownloadProgress.setProgress(progress);
                // path was assigned by the download thread before it began reading the body, so by
                // the time a finished event arrives it names the written file.
                if (mLastDownloadingInfo.isFinish()) {
                    mDownloadProgress.setVisibility(View.GONE);
                    pdfView.setVisibility(View.VISIBLE);
                    // Opens on the first page with vertical swiping and double-tap zoom enabled.
                    pdfView.fromFile(new File(path))
                            .defaultPage(0)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .load();
                }

            }

            @Override
            public void onError(long id, Exception e) {
                // onError is reached from the download thread through notifyOnErorr, so the reset
                // is posted to mHandler to run on the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadProgress.setProgress(0);
                        mDownloadProgress.setVisibility(View.GONE);
                        Toast.makeText(ZhipuReadPDFActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        };
    }

    /**
     * Runs the blocking request on a new thread and streams the body into one fixed cache file, so
     * each download overwrites the file of the previous one.
     */
    private void downloadStart(final String mDownloadUrl, final OkHttpClient mOkHttpClient) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response response = null;
                FileOutputStream fos = null;
                try {
                    Request request = new Request.Builder().url(mDownloadUrl).build();
                    response = mOkHttpClient.newCall(request).execute();
                    // A status outside 200 to 299 is turned into an IOException so it takes the
                    // same error path as a network failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    InputStream is = response.body().byteStream();
                    File file = new File(getCacheDir(), "download");//这里保存素有下载文件
                    // Assigned before any bytes are written so the progress listener can open the
                    // file as soon as it sees a finished event.
                    path = file.getAbsolutePath();
                    fos = new FileOutputStream(file);
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // Copies in 1024-byte chunks until read returns -1 at end of stream; a
                    // zero-length body leaves an empty file.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    // Flushing and closing here complete the file on disk before the main thread
                    // opens it; the finally block closes fos again, which has no effect on an
                    // already closed stream.
                    fos.flush();
                    // 下载完成
                    fos.close();
                    bis.close();
                    is.close();

                    ZhipuReadPDFActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null tracker means no progress event arrived for this request, so
                            // the thread loads the file itself; a finished tracker means the
                            // listener has already loaded it.
                            if (mLastDownloadingInfo == null || !mLastDownloadingInfo.isFinish()) {
                                mDownloadProgress.setVisibility(View.GONE);
                                pdfView.setVisibility(View.VISIBLE);
                                pdfView.fromFile(new File(path))
                                        .defaultPage(0)
                                        .enableSwipe(true)
                                        .swipeHorizontal(false)
                                        .enableDoubletap(true)
                                        .load();
                            }
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                    // Routing the exception through ProgressManager delivers it to the listener's
                    // onError for this URL, which hides the bar and shows a toast.
                    ProgressManager.getInstance().notifyOnErorr(mDownloadUrl, e);
                } finally {
                    // Runs on both success and failure; closing the response body releases the
                    // connection even when the copy stopped partway.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                }
            }
        }).start();
    }


    /**
     * Maps each entry to one counter label by its type code, "0" to fa, "1" jishu, "2" numTv, "3"
     * dain, "4" xin, "5" gan, "6" yan, "7" wai and "8" plhf, appending 条. For example, type "3"
     * with sum "12" sets dain to 12条. An empty sum or an unknown type leaves the label unchanged,
     * and a null type or sum throws NullPointerException.
     */
    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            String type = list.get(i).getType();
            if (type.equals("0")) {
                if (!(list.get(i).getSum().equals(""))) {
                    fa.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("1")) {
                if (!(list.get(i).getSum().equals(""))) {
                    jishu.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("2")) {
                if (!(list.get(i).getSum().equals(""))) {
                    numTv.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("3")) {
                if (!(list.get(i).getSum().equals(""))) {
                    dain.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("4")) {
                if (!(list.get(i).getSum().equals(""))) {
                    xin.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("5")) {
                if (!(list.get(i).getSum().equals(""))) {
                    gan.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("6")) {
                if (!(list.get(i).getSum().equals(""))) {
                    yan.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("7")) {
                if (!(list.get(i).getSum().equals(""))) {
                    wai.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("8")) {
                if (!(list.get(i).getSum().equals(""))) {
                    plhf.setText(list.get(i).getSum() + "条");
                }
            }

        }
    }

    /**
     * Results of this type are accepted and not used here.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }


    /**
     * Failures are ignored, so the counter labels keep whatever text they already had.
     */
    @Override
    public void onFailed(String msg) {

    }

    @OnClick({R.id.fa_frame, R.id.fa_ji, R.id.num_fr, R.id.num_dian, R.id.num_xin, R.id.num_gan, R.id.num_yan, R.id.num_wai, R.id.plhf})
    public void onViewClicked(View view) {
        // Each case first sends a click label to lModularPresenter, then opens its list only when
        // the counter label is not exactly 0条. The check compares text, so before onSuccess runs
        // it tests the layout's initial text.
        switch (view.getId()) {
            case R.id.fa_frame:
                // The presenter is null only if initViews has not run yet.
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，详细相关内容（点击）");
                }
                if (!fa.getText().equals("0条")) {
                    Intent intent = new Intent(this, ConditionActivity.class);
                    // The target activity receives the current search context under the keys
                    // keyword, xh, status and bbh.
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(ZhipuReadPDFActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fa_ji:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，详细相关内容（点击）");
                }
                if (!jishu.getText().equals("0条")) {
                    Intent intent = new Intent(this, TechnologyActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(ZhipuReadPDFActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_fr:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，详细相关内容（点击）");
                }
                if (!numTv.getText().equals("0条")) {
                    Intent intent = new Intent(this, SingsystemdetailsActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(ZhipuReadPDFActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            //信号量
            case R.id.num_dian:

                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，详细相关内容（点击）");
                }
                if (!dain.getText().equals("0条")) {
                    Intent intent = new Intent(this, SignalListActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(ZhipuReadPDFActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_xin:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，详细相关内容（点击）");
                }
                if (!xin.getText().equals("0条")) {
                    Intent intent = new Intent(this, ListActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(ZhipuReadPDFActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_gan:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，详细相关内容（点击）");
                }
                if (!gan.getText().equals("0条")) {
                    Intent intent = new Intent(this, AnLiListActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(ZhipuReadPDFActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_yan:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，详细相关内容（点击）");
                }
                if (!yan.getText().equals("0条")) {
                    Intent intent = new Intent(this, StudylistActivity.class);
                    // This target receives the search text under keywords, plural, instead of the
                    // keyword key used by the earlier cases.
                    intent.putExtra("keywords", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(ZhipuReadPDFActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_wai:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，详细相关内容（点击）");
                }
                if (!plhf.getText().equals("0条")) {
                    Intent intent = new Intent(this, DivideActivity.class);
                    intent.putExtra("keywords", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(ZhipuReadPDFActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.plhf:
                break;
        }
    }

    /**
     * Detaches both presenters from this view and passes the activity to
     * CaCheActivity.finishSingleActivity, balancing the addActivity call in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    /**
     * Sends the exit label on every pause, not only when finishing, so opening a related list from
     * here also sends it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，详细（退出）");
        }
    }
}
