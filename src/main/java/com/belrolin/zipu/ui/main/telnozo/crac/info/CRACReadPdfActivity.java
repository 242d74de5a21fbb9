/*
 * Shows a PDF downloaded from a URL passed in the launching Intent, next to a panel of
 * related-item counts that open other list screens. initViews reads the extras and starts a
 * download on a background thread through an OkHttp client wrapped by ProgressManager, with a
 * listener registered under the same URL. The cached file is loaded into the PDFView by that
 * listener when it sees a finished progress, or else by the download thread's post to the UI
 * thread. initData asks GuanlianPresenter for counts, which onSuccess writes into the text views,
 * and onViewClicked opens a screen only when the matching count text is not "0条". initData relies
 * on keywords, bbh, status and xh having been read in initViews.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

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

/**
 * The class implements two presenter view contracts. Only onSuccess(GuanlianBean) acts on a
 * result, while the other success callback and onFailed have empty bodies.
 */
public class CRACReadPdfActivity extends BasePdfActivity implements
        lawsContract.IGuanlianView,
        lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * fa, jishu, numTv, dain, xin, gan, yan and wai show counts written by onSuccess, and
     * onViewClicked reads their text back to decide whether to open a screen.
     */
    @BindView(R.id.fa)
    TextView fa;
    /**
     * The FrameLayouts here are click targets routed to onViewClicked.
     */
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
     * Shown when the download starts and hidden when the download finishes or fails.
     */
    @BindView(R.id.download_progress)
    ProgressBar mDownloadProgress;


    /**
     * The progress record with the highest id seen so far. Events carrying a lower id are ignored.
     */
    private ProgressInfo mLastDownloadingInfo;
    /**
     * Absolute path of the cached download, written by the download thread before it reads the
     * response body, and read whenever the PDF is loaded.
     */
    private String path;
    /**
     * The activity is constructed on the main thread, so this Handler posts to the main thread,
     * and onError relies on that to touch views.
     */
    private Handler mHandler = new Handler();
    private GuanlianPresenter guanlianPresenter;
    /**
     * These values come from Intent extras in initViews and are forwarded to the presenter and to
     * every screen opened from the count panel.
     */
    private String keywords;
    private String type;
    private String bbh;
    private String status;
    private String xh;
    /**
     * Receives label strings on entry, on each pause and on each panel click. It is created on
     * first use in initViews.
     */
    lModularPresenter lModularPresenter;
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        // The right-side text calls CaCheActivity.finishActivity, while the back button below
        // finishes only this activity.
        TextView textView = findViewById(R.id.right_text);
        textView.setText("关闭");
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        // Registers this activity with CaCheActivity, and onDestroy removes it with
        // finishSingleActivity.
        CaCheActivity.addActivity(this);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CRACReadPdfActivity.this.finish();
            }
        });

        // An existing presenter is reused. It must be attached before loadModular so results have
        // a view to reach.
        if(lModularPresenter==null){
            lModularPresenter=new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this,"信息，详细（进入）");

        Intent intent = getIntent();
        String pdf = intent.getStringExtra("pdf");

        // The "pdf" extra must not be null. Any occurrence of "http" marks it as a full URL, so
        // "docs/a.pdf" gets the fixed base prefix while a value containing "http" is requested as
        // is.
        int httpIndex = pdf.indexOf("http");

        String name = intent.getStringExtra("name");
        keywords = intent.getStringExtra("keywords");
        type = intent.getStringExtra("type");
        bbh = intent.getStringExtra("bbh");
        status = intent.getStringExtra("status");
        xh = intent.getStringExtra("xh");
        // The null and empty checks keep equals off a null value. Only the literal value "type"
        // hides the count panel.
        if (type != null && !type.equals("")) {
            if (type.equals("type")) {
                frame.setVisibility(View.GONE);
            }
        }

        // The title uses the "name" extra and falls back to keywords when name is absent.
        if(name!=null){
            headNameTv.setText(name);
        }else {
            headNameTv.setText(keywords);
        }
        mDownloadProgress.setVisibility(View.VISIBLE);
        // Wrapping the shared HttpHelper client's builder with ProgressManager makes responses
        // through this client report progress to listeners registered by URL.
        OkHttpClient okHttpClient = ProgressManager.getInstance().with(HttpHelper.getInstance().getClient().newBuilder()).build();

        if(httpIndex>-1){
            // The listener is registered under exactly the string downloadStart requests, because
            // ProgressManager matches by URL. It is registered before the download starts so that
            // no progress event arrives unheard.
            ProgressManager.getInstance().addResponseListener(pdf, getDownloadListener());
            downloadStart(pdf,okHttpClient);
        }else {
            String url = "https://pdf.example:443/"+pdf;
            ProgressManager.getInstance().addResponseListener(url, getDownloadListener());
            //开始下载
            downloadStart(url, okHttpClient);
        }

        // The two texts toggle the count panel: tv_xgfz hides itself and shows the panel, and
        // tv_fz_sq hides the panel and shows tv_xgfz again.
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
        // The count query depends on keywords, bbh, status and xh already holding their Intent
        // values. The results arrive in onSuccess(GuanlianBean).
        guanlianPresenter.loadGuanlian(this, keywords, "", 1, 1, bbh, status, xh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_read_pdf;
    }

    @NonNull
    private ProgressListener getDownloadListener() {
        return new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                // The first event seeds the stored record so that the id comparisons below have
                // something to compare against.
                if (mLastDownloadingInfo == null) {
                    mLastDownloadingInfo = progressInfo;
                }
                // With stored id 5, an event with id 4 is dropped and one with id 6 replaces it.
                // An event with an equal id leaves the stored record in place, and that record's
                // percent is shown.
                if (progressInfo.getId() < mLastDownloadingInfo.getId()) {
                    return;
                } else if (progressInfo.getId() > mLastDownloadingInfo.getId()) {
                    mLastDownloadingInfo = progressInfo;
                }

                int progress = mLastDownloadingInfo.getPercent();
                mDownloadProgress.setProgress(progress);
                // On finish, the bar is hidden and the file at path is opened from page 0 with
                // vertical swiping and double-tap enabled.
                if (mLastDownloadingInfo.isFinish()) {
                    mDownloadProgress.setVisibility(View.GONE);
                    pdfView.setVisibility(View.VISIBLE);
                    //将下载好的文件交给 PDFView 显示出来

                    pdfView.fromFile(new File(path)).defaultPage(0)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .load();
                }
            }

            @Override
            public void onError(long id, Exception e) {
                // notifyOnErorr is called from the download thread, so the view updates are posted
                // to the main-thread handler instead of running here.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadProgress.setProgress(0);
                        mDownloadProgress.setVisibility(View.GONE);
                        Toast.makeText(CRACReadPdfActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }

    @Override
    public void onSuccess(GuanlianBean homeimageBean) {

        // Each entry's type from "0" to "8" selects one text view, and its sum is shown with "条"
        // appended. For example, type "2" with sum "15" sets numTv to "15条". An empty sum leaves
        // the old text, and other types are ignored.
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();

        for(int i=0;i<list.size();i++){
            String type = list.get(i).getType();

            if(type.equals("0")){
                if(!list.get(i).getSum().equals("")){
                    fa.setText(list.get(i).getSum()+"条");
                }
            } else if(type.equals("1")){
                if(!list.get(i).getSum().equals("")){
                    jishu.setText(list.get(i).getSum()+"条");
                }
            }else if(type.equals("2")){
                if(!list.get(i).getSum().equals("")){
                    numTv.setText(list.get(i).getSum()+"条");
                }
            }else if(type.equals("3")){
                if(!list.get(i).getSum().equals("")){
                    dain.setText(list.get(i).getSum()+"条");
                }
            }else if(type.equals("4")){
                if(!list.get(i).getSum().equals("")){
                    xin.setText(list.get(i).getSum()+"条");
                }
            }else if(type.equals("5")){
                if(!list.get(i).getSum().equals("")){
                    gan.setText(list.get(i).getSum()+"条");
                }
            }else if(type.equals("6")){
                if(!list.get(i).getSum().equals("")){
                    yan.setText(list.get(i).getSum()+"条");
                }
            }else if(type.equals("7")){
                if(!list.get(i).getSum().equals("")){
                    wai.setText(list.get(i).getSum()+"条");
                }
            }else if(type.equals("8")){
                if(!list.get(i).getSum().equals("")){
                    plhf.setText(list.get(i).getSum()+"条");
                }
            }
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

    /**
     * Runs a synchronous request on a new thread, copies the body into one fixed cache file in
     * 1024-byte chunks, and then posts the PDF load to the UI thread. Any IOException is routed to
     * the registered listener's onError.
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
                    // A non-success status is turned into an IOException so it takes the same
                    // catch path as a network failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    InputStream is = response.body().byteStream();
                    // The file name is fixed, so each download overwrites the previous one in the
                    // cache directory.
                    File file = new File(getCacheDir(), "download");
                    //获取文件路径
                    path = file.getAbsolutePath();
                    //将下载的文件写入缓存目录
                    fos = new FileOutputStream(file);
                    BufferedInputStream bis = new BufferedInputStream(is);

                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    // 下载完成
                    fos.close();
                    bis.close();
                    is.close();



                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The load is skipped when the progress listener has already seen a
                            // finished record and loaded the file itself.
                            if (mLastDownloadingInfo == null || !mLastDownloadingInfo.isFinish()) {
                                mDownloadProgress.setVisibility(View.GONE);
                                pdfView.setVisibility(View.VISIBLE);
                                //将下载好的文件交给 PDFView 显示出来
                                pdfView.fromFile(new File(path)).defaultPage(0)
                                        .enableSwipe(true)
                                        .swipeHorizontal(false)
                                        .enableDoubletap(true)
                                        .load();


                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // Reports the failure to listeners registered under mDownloadUrl, which runs
                    // the onError shown above.
                    ProgressManager.getInstance().notifyOnErorr(mDownloadUrl, e);
                } finally {
                    // The finally block closes the output stream on every path, including failures
                    // before the normal close, and closing the response body releases the
                    // connection.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching both presenters keeps their late results from reaching this activity after it
        // is destroyed.
        if(lModularPresenter!=null){
            lModularPresenter.detachView();
        }
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if(lModularPresenter!=null){
            // This label is sent on every pause, not only when the screen is left for good.
            lModularPresenter.loadModular(CRACReadPdfActivity.this,"信息，详细（退出）");
        }
    }

    @OnClick({R.id.fa_frame, R.id.fa_ji, R.id.num_fr, R.id.num_dian, R.id.num_xin, R.id.num_gan, R.id.num_yan, R.id.num_wai,R.id.plhf})
    public void onViewClicked(View view) {

        // Each case first sends the click label, then compares a count text with "0条". An exact
        // match shows a toast. Otherwise the case opens its screen with keywords, xh, status and
        // bbh. The keyword extra is named "keyword" in the first six cases and "keywords" in the
        // last two.
        switch (view.getId()) {

            case R.id.fa_frame:
                if(lModularPresenter!=null){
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
                if(lModularPresenter!=null){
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
                if(lModularPresenter!=null){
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
                if(lModularPresenter!=null){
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
                if(lModularPresenter!=null){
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
                if(lModularPresenter!=null){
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
                if(lModularPresenter!=null){
                    lModularPresenter.loadModular(this,"信息，详细相关内容（点击）");
                }
                if (!yan.getText().equals("0条")) {
                    Intent intent = new Intent(this, StudylistActivity.class);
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
                if(lModularPresenter!=null){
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

        }
    }
    /**
     * Bound by the ViewBinder like the fields above. initViews uses tv_xgfz, tv_fz_sq and frame
     * for the panel toggle, and onSuccess writes the type "8" count into plhf.
     */
    @BindView(R.id.tv_xgfz)
    TextView tv_xgfz;
    @BindView(R.id.tv_fz_sq)
    TextView tv_fz_sq;
    @BindView(R.id.frame)
    LinearLayout frame;
    @BindView(R.id.plhf)
    TextView plhf;
}
