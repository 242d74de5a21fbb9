/*
 * Shows a PDF downloaded over HTTP, plus counts of related entries that open other list screens.
 * initViews reads the intent extras and logs an entry event through lModularPresenter. It then
 * registers a ProgressManager listener for the document URL and starts downloadStart on a
 * background thread. The listener updates mDownloadProgress and loads the saved file into pdfView
 * once the download finishes. initData requests the related counts, which arrive in
 * onSuccess(GuanlianBean) as text in the count views. onViewClicked opens a screen only when the
 * shown count is not 0条, passing keywords, xh, status and bbh along.
 */
package com.belrolin.zipu.ui.main.home;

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

/**
 * Serves as the view for two presenters: onSuccess(GuanlianBean) handles the related-count
 * request, while onSuccess(SAgetBean) and onFailed have empty bodies.
 */
public class ReadPdfActivity extends BasePdfActivity implements lawsContract.IGuanlianView, lModularContract.IModularView {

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

    /**
     * Absolute path of the downloaded file; set on the download thread before the file is written,
     * and read on the UI thread when pdfView loads it.
     */
    private String path;
    /**
     * Created with the activity on the main thread, so runnables posted to it run there; onError
     * uses it to touch views safely from the reporting thread.
     */
    private Handler mHandler = new Handler();
    @BindView(R.id.download_progress)
    ProgressBar mDownloadProgress;
    /**
     * Progress of the newest download request seen so far. The listener compares request ids
     * against it to drop stale updates, and downloadStart checks its finish flag to avoid loading
     * the PDF twice.
     */
    private ProgressInfo mLastDownloadingInfo;
    @BindView(R.id.plhf)
    TextView plhf;
    private GuanlianPresenter guanlianPresenter;
    lModularPresenter lModularPresenter;
    private String bbh;
    private String keywords;
    private String status;
    private String xh;
    private String type;
    @BindView(R.id.frame)
    LinearLayout frame;
    @BindView(R.id.tv_xgfz)
    TextView tv_xgfz;
    @BindView(R.id.tv_fz_sq)
    TextView tv_fz_sq;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        // The right-hand header text is relabelled as a close label and calls
        // CaCheActivity.finishActivity, whereas the back button only finishes this activity. The
        // activity is added to CaCheActivity here and removed in onDestroy.
        TextView rightText = (TextView) findViewById(R.id.right_text);
        rightText.setText("关闭");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The presenter is created only if absent and attached before the first loadModular call,
        // which records the entry event; onPause records the matching exit event.
        if (lModularPresenter==null) {
            lModularPresenter=new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this,"信息，详细（进入）");

        Intent intent = getIntent();
        String pdf = intent.getStringExtra("pdf");
        // The pdf extra is required, because indexOf on a null value throws. A value containing
        // http anywhere is used as a full URL; otherwise it is treated as relative, so docs/a.pdf
        // becomes the fixed server prefix plus docs/a.pdf.
        int httpIndex = pdf.indexOf("http");
        String name = intent.getStringExtra("name");
        keywords = intent.getStringExtra("keywords");
        type = intent.getStringExtra("type");
        bbh = intent.getStringExtra("bbh");
        status = intent.getStringExtra("status");
        xh = intent.getStringExtra("xh");
        // Only the exact value type hides the related-content frame; the null and empty checks
        // just guard the equals call.
        if (type != null && !type.equals("") && type.equals("type")) {
            frame.setVisibility(View.GONE);
        }
        // The header shows the name extra when given and falls back to the search keywords
        // otherwise.
        if (name != null) {
            headNameTv.setText(name);
        } else {
            headNameTv.setText(keywords);
        }
        mDownloadProgress.setVisibility(View.VISIBLE);
        // The client is built from the shared HttpHelper client with ProgressManager's
        // interceptors added, so only requests made through it report progress.
        OkHttpClient okHttpClient = ProgressManager.getInstance().with(HttpHelper.getInstance().getClient().newBuilder()).build();
        if (httpIndex > -1) {
            // The listener is registered under exactly the URL passed to downloadStart, and before
            // the thread starts, so progress and errors for that URL reach it from the start.
            ProgressManager.getInstance().addResponseListener(pdf, getDownloadListener());
            downloadStart(pdf, okHttpClient);
        } else {
            ProgressManager.getInstance().addResponseListener("https://pdf-server.example:443/" + pdf, getDownloadListener());
            downloadStart("https://pdf-server.example:443/" + pdf, okHttpClient);
        }
        // tv_xgfz and tv_fz_sq toggle each other: one shows the frame and hides tv_xgfz, the other
        // reverses it.
        tv_xgfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_xgfz.setVisibility(View.GONE);
                frame.setVisibility(View.VISIBLE);
            }
        });
        tv_fz_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_xgfz.setVisibility(View.VISIBLE);
                frame.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        // Same create-if-absent pattern as lModularPresenter. The counts request uses keywords,
        // bbh, status and xh as initViews stored them, and the results return through
        // onSuccess(GuanlianBean).
        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        guanlianPresenter.loadGuanlian(this, keywords, "", 1, 1, bbh, status, xh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_pdf;
    }

    @NonNull
    private ProgressListener getDownloadListener() {
        return new ProgressListener() {

            @Override
            public void onProgress(ProgressInfo progressInfo) {
                // The first update seeds the record. After that, a lower id marks an older request
                // whose updates are skipped, a higher id replaces the record, and an equal id
                // keeps using the stored record.
                if (mLastDownloadingInfo == null) {
                    mLastDownloadingInfo = progressInfo;
                }
                if (progressInfo.getId() < mLastDownloadingInfo.getId()) {
                    // 忽略比当前记录更早的请求的进度
                    return;
                } else if (progressInfo.getId() > mLastDownloadingInfo.getId()) {
                    mLastDownloadingInfo = progressInfo;
                }
                // The bar shows the recorded request's percent, which is not necessarily that of
                // the update just received.
                int percent = mLastDownloadingInfo.getPercent();
                mDownloadProgress.setProgress(percent);
                // On finish, the bar is hidden and the file at path opens at page 0 with vertical
                // swiping and double-tap enabled; downloadStart skips its own load once it sees
                // this finished record.
                if (mLastDownloadingInfo.isFinish()) {
                    mDownloadProgress.setVisibility(View.GONE);
                    pdfView.setVisibility(View.VISIBLE);
                    pdfView.fromFile(new File(path)).defaultPage(0).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true).load();
                }
            }

            @Override
            public void onError(long id, Exception e) {
                // View changes are posted to mHandler so they run on the main thread: the bar is
                // reset and hidden, and a network-error toast is shown.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadProgress.setProgress(0);
                        mDownloadProgress.setVisibility(View.GONE);
                        Toast.makeText(ReadPdfActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }

    private void downloadStart(final String mDownloadUrl, final OkHttpClient mOkHttpClient) {
        // The blocking OkHttp execute call runs on a new thread. View work goes back through
        // runOnUiThread on success, or through ProgressManager's error notice on failure.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Request request = new Request.Builder().url(mDownloadUrl).build();
                    Response response = mOkHttpClient.newCall(request).execute();
                    // A non-2xx status closes the body and becomes an IOException such as HTTP
                    // 404, which the outer catch turns into an onError call.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }

                    FileOutputStream fos = null;
                    try {
                        InputStream is = response.body().byteStream();
                        // Every download overwrites the same cache file, and path is set before
                        // any bytes are written.
                        File file = new File(getCacheDir(), "download");
                        path = file.getAbsolutePath();
                        fos = new FileOutputStream(file);
                        BufferedInputStream bis = new BufferedInputStream(is);

                        // The body is copied in 1024-byte chunks until read returns -1 at end of
                        // stream.
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = bis.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                        fos.close();
                        bis.close();
                        is.close();
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException ignored) {
                            }
                        }
                        response.body().close();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Loads the file only if the progress listener has not already done
                            // so, that is, when no progress was recorded or the recorded request
                            // is unfinished, so the PDF opens once either way.
                            if (mLastDownloadingInfo == null || !mLastDownloadingInfo.isFinish()) {
                                mDownloadProgress.setVisibility(View.GONE);
                                pdfView.setVisibility(View.VISIBLE);
                                pdfView.fromFile(new File(path)).defaultPage(0).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true).load();
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // notifyOnErorr passes the failure to listeners registered for this URL, which
                    // is how the download listener's onError shows the toast.
                    ProgressManager.getInstance().notifyOnErorr(mDownloadUrl, e);
                }
            }
        }).start();
    }

    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        // Each entry carries a type code and a sum; codes 0 to 8 each map to one count view, and
        // other codes are ignored. A non-empty sum is shown with the 条 suffix, so sum 12 with type
        // 2 sets numTv to 12条, while an empty sum leaves the previous text. A sum of 0 gives 0条,
        // which onViewClicked treats as nothing to open.
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            String type = list.get(i).getType();
            if (type.equals("0")) {
                if (!list.get(i).getSum().equals(""))
                    fa.setText(list.get(i).getSum() + "条");
            } else if (type.equals("1")) {
                if (!list.get(i).getSum().equals(""))
                    jishu.setText(list.get(i).getSum() + "条");
            } else if (type.equals("2")) {
                if (!list.get(i).getSum().equals(""))
                    numTv.setText(list.get(i).getSum() + "条");
            } else if (type.equals("3")) {
                if (!list.get(i).getSum().equals(""))
                    dain.setText(list.get(i).getSum() + "条");
            } else if (type.equals("4")) {
                if (!list.get(i).getSum().equals(""))
                    xin.setText(list.get(i).getSum() + "条");
            } else if (type.equals("5")) {
                if (!list.get(i).getSum().equals(""))
                    gan.setText(list.get(i).getSum() + "条");
            } else if (type.equals("6")) {
                if (!list.get(i).getSum().equals(""))
                    yan.setText(list.get(i).getSum() + "条");
            } else if (type.equals("7")) {
                if (!list.get(i).getSum().equals(""))
                    wai.setText(list.get(i).getSum() + "条");
            } else if (type.equals("8")) {
                if (!list.get(i).getSum().equals(""))
                    plhf.setText(list.get(i).getSum() + "条");
            }
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

    @OnClick({R.id.fa_frame, R.id.fa_ji, R.id.num_fr, R.id.num_dian, R.id.num_xin, R.id.num_gan, R.id.num_yan, R.id.num_wai,R.id.plhf})
    public void onViewClicked(View view) {
        // Each case logs the same click event first, then opens its screen only if the count text
        // checked in that case is not exactly 0条; otherwise it shows a no-related-content toast.
        // Ids with no case, such as plhf, reach default and do nothing.
        switch (view.getId()) {
            case R.id.fa_frame:
                if (lModularPresenter!=null) {
                    lModularPresenter.loadModular(this,"信息，详细相关内容（点击）");
                }
                if (!fa.getText().equals("0条")) {
                    Intent intent = new Intent(this, ConditionActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.fa_ji:
                if (lModularPresenter!=null) {
                    lModularPresenter.loadModular(this,"信息，详细相关内容（点击）");
                }
                if (!jishu.getText().equals("0条")) {
                    Intent intent = new Intent(this, TechnologyActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_fr:
                if (lModularPresenter!=null) {
                    lModularPresenter.loadModular(this,"信息，详细相关内容（点击）");
                }
                if (!numTv.getText().equals("0条")) {
                    Intent intent = new Intent(this, SingsystemdetailsActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.num_dian:
                if (lModularPresenter!=null) {
                    lModularPresenter.loadModular(this,"信息，详细相关内容（点击）");
                }
                if (!dain.getText().equals("0条")) {
                    Intent intent = new Intent(this, SignalListActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_xin:
                if (lModularPresenter!=null) {
                    lModularPresenter.loadModular(this,"信息，详细相关内容（点击）");
                }
                if (!xin.getText().equals("0条")) {
                    Intent intent = new Intent(this, ListActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_gan:
                if (lModularPresenter!=null) {
                    lModularPresenter.loadModular(this,"信息，详细相关内容（点击）");
                }
                if (!gan.getText().equals("0条")) {
                    Intent intent = new Intent(this, AnLiListActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_yan:
                if (lModularPresenter!=null) {
                    lModularPresenter.loadModular(this,"信息，详细相关内容（点击）");
                }
                if (!yan.getText().equals("0条")) {
                    Intent intent = new Intent(this, StudylistActivity.class);
                    // StudylistActivity and DivideActivity receive the search text under "keywords"; the other
                    // screens get it under "keyword".
                    intent.putExtra("keywords", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_wai:
                if (lModularPresenter!=null) {
                    lModularPresenter.loadModular(this,"信息，详细相关内容（点击）");
                }
                if (!plhf.getText().equals("0条")) {
                    Intent intent = new Intent(this, DivideActivity.class);
                    intent.putExtra("keywords", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the two presenters attached in initViews and initData, and removes this
        // activity from CaCheActivity, where initViews added it.
        super.onDestroy();
       if (lModularPresenter!=null) {
           lModularPresenter.detachView();
       }
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onPause() {
        // Records the exit event on every pause, while the entry event is logged only once in
        // initViews, so one visit that pauses and resumes logs several exits.
        super.onPause();
        if (lModularPresenter!=null) {
        lModularPresenter.loadModular(this,"信息，详细（退出）");
        }
    }
}
