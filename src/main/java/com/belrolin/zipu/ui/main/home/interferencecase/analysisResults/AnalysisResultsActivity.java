/*
 * Shows the result of an interference-case analysis: it reads the request parameters from its
 * Intent, asks AnalysisResultsPresenter for the result, and turns the per-category counts into
 * pie-chart slices and a matching list. initViews must run before initData, because initData calls
 * the presenter that initViews creates and attaches. Four tiles and a button open follow-up
 * screens, passing on the same parameter bean and the composed heading text, and each entry, tap
 * and pause is reported through lModularPresenter.loadModular. The activity registers itself with
 * CaCheActivity so the header's close text can end the chain of screens, and removes itself in
 * onDestroy.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.piechart.MagnificentChart;
import com.belrolin.zipu.customView.piechart.MagnificentChartItem;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.interferencecase.InterferenceCaseTwoAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisParameterBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisResultsBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicLawListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicUsingAnalysisListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.dicUsingAnalysisListActivity.DicLawListActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.dicUsingAnalysisListActivity.DicUsingAnalysisListActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.CaseActivity;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 干扰案例——干扰辅助分析——分析结果
 */

public class AnalysisResultsActivity extends BaseActivity implements AnalysisResultsContract.IAnalysisResultsView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.value_tv)
    TextView valueTv;
    @BindView(R.id.magnificentChart)
    MagnificentChart magnificentChart;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_two_tv)
    TextView numTwoTv;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.guo)
    Button guo;

    /**
     * Read from the "Analysis" extra in initData; the heading text, the presenter call and the guo
     * button all dereference it, so the starting Intent must supply it.
     */
    private AnalysisParameterBean analysisParameterBean;
    private AnalysisResultsContract.IAnalysisResultsPresenter analysisResultsPresenter;
    /**
     * Case id taken from the "di" extra and forwarded unchanged when the user contributes this
     * case.
     */
    private String caseDi;
    private lModularPresenter lModularPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_analysis_results;
    }

    /**
     * The "address" extra sent to the list screens is the whole three-line heading built in
     * initData, not the address alone.
     */
    @OnClick({R.id.back_btn, R.id.fl_one, R.id.fl_two, R.id.fl_three, R.id.fl_four,R.id.guo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.fl_one:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，干扰案例辅助分析在用系统（点击）");
                }
                // fl_one and fl_two open the same screen and differ only in the value given to
                // setFlags, 1 here and 2 below; setFlags replaces all Intent flags, and the opened
                // screen can read the number back through getIntent().getFlags().
                Intent intentOne = new Intent(AnalysisResultsActivity.this, DicUsingAnalysisListActivity.class);
                intentOne.putExtra("Analysis", analysisParameterBean);
                intentOne.setFlags(1);
                intentOne.putExtra("address", valueTv.getText().toString());
                startActivity(intentOne);
                break;
            case R.id.fl_two:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，干扰案例辅助分析频率划分（点击）");
                }
                Intent intentTwo = new Intent(AnalysisResultsActivity.this, DicUsingAnalysisListActivity.class);
                intentTwo.putExtra("Analysis", analysisParameterBean);
                intentTwo.setFlags(2);
                intentTwo.putExtra("address", valueTv.getText().toString());
                startActivity(intentTwo);
                break;
            case R.id.fl_three:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，干扰案例辅助分析技术标准（点击）");
                }
                // The standards tile opens DicLawListActivity and sets no flags value.
                Intent intentThree = new Intent(AnalysisResultsActivity.this, DicLawListActivity.class);
                intentThree.putExtra("Analysis", analysisParameterBean);
                intentThree.putExtra("address", valueTv.getText().toString());
                startActivity(intentThree);
                break;
            case R.id.fl_four:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，干扰案例辅助分析法规政策（点击）");
                }
                // The policy tile reports the tap but opens nothing; it only shows a toast.
                Extension.toast(getContext(), "没有相关信息");
                break;
            case R.id.guo:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，干扰案例辅助分析贡献此案例（点击）");
                }
                // Sends the case id under "di" and the affected system from the request under
                // "shao".
                Intent intent=new Intent(AnalysisResultsActivity.this, CaseActivity.class);
                intent.putExtra("di",caseDi);
                intent.putExtra("shao",analysisParameterBean.getReq().getSrxt());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("干扰辅助分析");

        // Created only if absent, so a repeated initViews reuses the same presenter before
        // attaching this view.
        if (analysisResultsPresenter == null)
            analysisResultsPresenter = new AnalysisResultsPresenter();
        analysisResultsPresenter.attachView(this);
    }


    @Override
    public void initData() {
        TextView rightText=findViewById(R.id.right_text);
        rightText.setText("关闭");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the activities registered with CaCheActivity, this one included, since it
                // is added just below.
                CaCheActivity.finishActivity();
            }
        });
        //保存该activity到集合中
        CaCheActivity.addActivity(this);




        analysisParameterBean = (AnalysisParameterBean) getIntent().getSerializableExtra("Analysis");
        String address = getIntent().getStringExtra("address");
        caseDi=getIntent().getStringExtra("di");
        // The request starts before the heading is set; its outcome arrives later through
        // onSuccess(AnalysisResultsBean) or onFailed.
        analysisResultsPresenter.loadAnalysisResults(AnalysisResultsActivity.this, analysisParameterBean);
        // Example: address "A", srxt "B" and plxx "100" give the lines "A" and "B100MHz", followed
        // by the fixed result caption.
        valueTv.setText(address + "\n" + analysisParameterBean.getReq().getSrxt() + analysisParameterBean.getReq().getPlxx() + "MHz" + "\n受扰频率辅助分析结果");

        if (lModularPresenter == null)
            lModularPresenter = new lModularPresenter();
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "信息，干扰案例辅助分析结果（进入）");
    }

    @Override
    public void showloadingDialog() {
        // A new dialog is built only when none is showing, so back-to-back requests do not stack
        // dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing())
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(AnalysisResultsActivity.this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    @Override
    public void onSuccess(AnalysisResultsBean analysisResultsBean) {
        numTv.setText(analysisResultsBean.getRes().getPolicySum() + "条");
        numTwoTv.setText(analysisResultsBean.getRes().getTechnicalSum() + "条");

        rl.setLayoutManager(new LinearLayoutManager(this));
        // all is the sum of every category count; it is the 100 % base for each share and becomes
        // the chart's max value.
        int all = 0;
        for (int i = 0; i < analysisResultsBean.getRes().getList().size(); i++) {
            all += analysisResultsBean.getRes().getList().get(i).getCount();
        }

        String[] colors = getResources().getStringArray(R.array.colors);
        List<MagnificentChartItem> chartItemsList = new ArrayList<>();
        int sliceCount = 0;
        int count;
        int xiao = 0;
        float share;
        for (int j = 0; j < analysisResultsBean.getRes().getList().size(); j++) {
            count = analysisResultsBean.getRes().getList().get(j).getCount();
            share = count * 100f / all;
            // Categories above 1 % get their own slice; the rest, including exactly 1 %, are
            // pooled into xiao. Example: counts 50, 49 and 1 give all=100 and shares 50, 49 and 1,
            // so the first two become slices labelled "50%" and "49%" and the last goes into 其它 as
            // "1%".
            if (share > 1) {
                // Colors cycle through the first 12 entries of R.array.colors. sliceCount counts only
                // the slices actually added, so skipped small categories do not consume a color.
                int colorIndex = sliceCount % 12;
                sliceCount++;
                float percent = count * 100f / all;
                // "#.#" keeps at most one decimal and drops a trailing zero, so 2 of 3 shows
                // "66.7%" and 50 of 100 shows "50%".
                DecimalFormat df = new DecimalFormat("#.#");
                MagnificentChartItem one = new MagnificentChartItem(analysisResultsBean.getRes().getList().get(j).getGry(), count, Color.parseColor(colors[colorIndex]), df.format(percent) + "%");
                chartItemsList.add(one);
            } else {
                xiao += count;
            }
        }
        DecimalFormat df = new DecimalFormat("#.#");
        float percent = xiao * 100f / all;
        // The pooled slice is always appended last with a fixed green color, even when xiao is
        // zero.
        MagnificentChartItem another = new MagnificentChartItem("其它", xiao, Color.parseColor("#00ff00"), df.format(percent) + "%");
        chartItemsList.add(another);

        magnificentChart.setChartItemsList(chartItemsList);
        magnificentChart.setMaxValue(all);
        magnificentChart.setAnimationState(true);
        // Zero-valued items are dropped before the list reaches the adapter; with a positive total
        // only the trailing 其它 item can be zero here, since every other slice has a share above 1
        // %.
        for (int c = 0; c < chartItemsList.size(); c++) {
            if (chartItemsList.get(c).value<=0) {
                chartItemsList.remove(c);
            }
        }
        InterferenceCaseTwoAdapter adapter = new InterferenceCaseTwoAdapter(chartItemsList);
        rl.setAdapter(adapter);
    }

    /**
     * Required by IModularView; the module report needs no reply handling on this screen.
     */
    @Override
    public void onSuccess(SAgetBean bean) {

    }


    /**
     * This callback and the two below are required by IAnalysisResultsView, while this screen
     * itself only calls loadAnalysisResults.
     */
    @Override
    public void onDicUsingAnalysisListSuccess(DicUsingAnalysisListBean dicUsingAnalysisListBean) {

    }

    @Override
    public void onDicFreqdivideSuccess(DicUsingAnalysisListBean dicUsingAnalysisListBean) {

    }

    @Override
    public void onDicLawListSuccess(DicLawListBean dicLawListBean) {

    }

    @Override
    public void onFailed(String msg) {

        // Shows the presenter's error text as a toast; the chart and list keep whatever they
        // showed before.
        Extension.toast(getContext(), msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached so no late reply reaches this destroyed view.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }

        //销毁单个活动
        CaCheActivity.finishSingleActivity(this);

        if (analysisResultsPresenter != null) {
            analysisResultsPresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            // Runs on every pause, including when a tile opens another screen, so an exit is
            // reported each time.
            lModularPresenter.loadModular(this, "信息干扰案例辅助分析（退出）");
        }
    }
}
