/*
 * Screen listing the law documents for an analysis; a tap on a row opens that document in
 * ReadPdfActivity. On start it reads the "Analysis" parameter and the "address" extra, copies plxx
 * into a SYSParameter and asks AnalysisResultsPresenter for the law list. The list is then built
 * in onDicLawListSuccess. A second presenter records usage events on entry, on each item click and
 * on every pause. onDestroy detaches both presenters and removes the screen from CaCheActivity.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.dicUsingAnalysisListActivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.AnalysisResultsContract;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.AnalysisResultsPresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisParameterBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisResultsBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicLawListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicUsingAnalysisListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.SYSParameter;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.NetWorkUtils;

import java.util.List;

/**
 * Implements two view contracts, but only onDicLawListSuccess does work; the other callbacks are
 * empty.
 */
public class DicLawListActivity extends BaseActivity implements AnalysisResultsContract.IAnalysisResultsView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.value_tv)
    TextView valueTv;
    @BindView(R.id.rl)
    RecyclerView recyclerView;
    @BindView(R.id.download_progress)
    ProgressBar mDownloadProgress;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Created in initViews and detached in onDestroy.
     */
    private AnalysisResultsContract.IAnalysisResultsPresenter analysisResultsPresenter;
    /**
     * Created lazily and reused for entry, click and exit event reports.
     */
    private com.belrolin.zipu.ui.IModular.lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        analysisResultsPresenter = new AnalysisResultsPresenter();
        // Must run before loadDicLawList, because attach creates the model and the subscription
        // container that the load uses.
        analysisResultsPresenter.attachView(DicLawListActivity.this);
        TextView r_text = (TextView) findViewById(R.id.right_text);
        r_text.setText("关闭");
        r_text.setVisibility(View.VISIBLE);
        r_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close text calls CaCheActivity.finishActivity, while the back button only
                // finishes this screen.
                CaCheActivity.finishActivity();
            }
        });
        // Registered here so that finishSingleActivity in onDestroy has an entry to remove.
        CaCheActivity.addActivity(this);
        // The launching Intent must carry "Analysis" with a non-null req, because getReq() is
        // dereferenced below.
        AnalysisParameterBean para = (AnalysisParameterBean) getIntent().getSerializableExtra("Analysis");
        String address = getIntent().getStringExtra("address");
        SYSParameter sysParameter = new SYSParameter();
        valueTv.setText(address);
        // Only plxx is carried over from the incoming request; srxt is not copied.
        SYSParameter.ReqBean reqBean = new SYSParameter.ReqBean("");
        reqBean.setPlxx(para.getReq().getPlxx());
        sysParameter.setReq(reqBean);
        // The reply arrives in onDicLawListSuccess, or in onFailed on error.
        analysisResultsPresenter.loadDicLawList(this, sysParameter);
        headNameTv.setText("干扰辅助分析");
        if (lModularPresenter == null)
            lModularPresenter = new lModularPresenter();
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "信息，干扰辅助分析技术标准（进入）");
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_diclawlist;
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showloadingDialog() {
        // A new dialog is shown only when none is already visible, so overlapping loads don't
        // stack dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    @Override
    public void onSuccess(AnalysisResultsBean analysisResultsBean) {

    }

    @Override
    public void onDicUsingAnalysisListSuccess(DicUsingAnalysisListBean dicUsingAnalysisListBean) {

    }

    @Override
    public void onDicFreqdivideSuccess(DicUsingAnalysisListBean dicUsingAnalysisListBean) {

    }

    @Override
    public void onDicLawListSuccess(DicLawListBean dicLawListBean) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getRes() is read without a null check, so a success reply must include res.
        final List<DicLawListBean.ResBean.ListBean> lawListbean=dicLawListBean.getRes().getList();
        DicLawListAdapter dicLawListAdapter = new DicLawListAdapter(lawListbean);
        dicLawListAdapter.setOnClickListener(new DicLawListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(DicLawListActivity.this, "信息，干扰辅助分析技术标准列表（点击）");
                // Size in megabytes, held as a string; it must be numeric whenever it is
                // non-empty, because Double.valueOf parses it.
                String megaByte=lawListbean.get(position).getMegaByte();
                // Off Wi-Fi, files larger than 5 MB ask for confirmation before opening
                if(NetWorkUtils.getAPNType(DicLawListActivity.this)!=NetWorkUtils.WIFI&&megaByte!=null&&!megaByte.equals("")&&Double.valueOf(megaByte)>5){
                    final MaterialDialog dialog=DialogUtils.getInstance().showWork(DicLawListActivity.this);
                    // Only the go_perfect_tv button opens the file; dismissing the dialog any
                    // other way leaves the file unopened.
                    dialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The extras are identical to those in the direct-open branch, so a
                            // change to one branch must be made in both.
                            Intent intent = new Intent(DicLawListActivity.this, ReadPdfActivity.class);
                            intent.putExtra("pdf", lawListbean.get(position).getWjlj());
                            intent.putExtra("name", lawListbean.get(position).getMc());
                            intent.putExtra("keywords", lawListbean.get(position).getGjzbh());
                            intent.putExtra("type","7");
                            intent.putExtra("xh",lawListbean.get(position).getXh());
                            intent.putExtra("status","0");
                            intent.putExtra("bbh","");
                            startActivity(intent);
                        }
                    });
                }else {
                    // Taken on Wi-Fi, or when the size is missing or at most 5 MB.
                    Intent intent = new Intent(DicLawListActivity.this, ReadPdfActivity.class);
                    intent.putExtra("pdf", lawListbean.get(position).getWjlj());
                    intent.putExtra("name", lawListbean.get(position).getMc());
                    intent.putExtra("keywords", lawListbean.get(position).getGjzbh());
                    intent.putExtra("type","7");
                    intent.putExtra("xh",lawListbean.get(position).getXh());
                    intent.putExtra("status","0");
                    intent.putExtra("bbh","");
                    startActivity(intent);
                }
            }
        });
        // The listener is set before the adapter is attached, so rows respond to taps from their
        // first layout.
        recyclerView.setAdapter(dicLawListAdapter);
    }
    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Left empty, so a failure leaves the list blank; the presenter has already hidden the dialog.
     */
    @Override
    public void onFailed(String msg) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops pending requests from calling back into a destroyed activity.
        if (lModularPresenter != null)
            lModularPresenter.detachView();
        CaCheActivity.finishSingleActivity(this);
        if (analysisResultsPresenter != null) {
            analysisResultsPresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause also runs when ReadPdfActivity opens on top, so the exit event is recorded each
        // time a document is viewed as well.
        if (lModularPresenter != null)
            lModularPresenter.loadModular(this, "信息，干扰辅助分析技术标准（退出）");
    }

}
