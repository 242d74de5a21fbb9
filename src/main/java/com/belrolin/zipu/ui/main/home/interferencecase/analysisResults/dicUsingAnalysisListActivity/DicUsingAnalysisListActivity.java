/*
 * Shows analysis results as seven columns of tappable names, in one of two modes chosen by the
 * launching intent's flags. initViews reads the mode and the "Analysis" and "address" extras, sets
 * the header texts, and asks AnalysisResultsPresenter for either the in-use list (mode 1) or the
 * frequency-division list (mode 2). The presenter answers through onDicUsingAnalysisListSuccess or
 * onDicFreqdivideSuccess, and each of these fills the LinearLayout containers with TextViews. In
 * mode 1 a tap opens SingsystemdetailsActivity directly, while in mode 2 a tap asks
 * FredividePresenter for details and onUsingsystemSuccess then opens ParticularsActivity.
 * lModularPresenter, created in initData, receives a fixed event string on resume, on pause and on
 * every tap.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.dicUsingAnalysisListActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.DicfredividetuBean;
import com.belrolin.zipu.bean.UsingsystemdetailsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.FredivideBean;
import com.belrolin.zipu.ui.main.home.divide.ParticularsActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.AnalysisResultsContract;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.AnalysisResultsPresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisParameterBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisResultsBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicLawListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicUsingAnalysisListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.SYSParameter;
import com.belrolin.zipu.ui.main.home.laws.FredividePresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.system.SingsystemdetailsActivity;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DialogUtils;

/**
 * Implements three view contracts, so this one activity is the callback target for
 * AnalysisResultsPresenter, FredividePresenter and lModularPresenter.
 */
public class DicUsingAnalysisListActivity extends BaseActivity implements
        AnalysisResultsContract.IAnalysisResultsView, lawsContract.IFredivideView, lModularContract.IModularView {

    /**
     * Stays null until initData runs, so every use of it below is guarded by a null check.
     */
    private lModularPresenter lModularPresenter;
    /**
     * Created on the first tap in mode 2, so it stays null in mode 1 and also when nothing is
     * tapped.
     */
    FredividePresenter presenter;
    /**
     * The seven containers from tvOne through tvSeven receive rows only by addView. The result
     * list that feeds each container differs between the two success handlers.
     */
    @BindView(R.id.tv_one)
    LinearLayout tvOne;
    @BindView(R.id.tv_two)
    LinearLayout tvTwo;
    @BindView(R.id.tv_there)
    LinearLayout tvThere;
    @BindView(R.id.tv_four)
    LinearLayout tvFour;
    @BindView(R.id.tv_five)
    LinearLayout tvFive;
    @BindView(R.id.tv_six)
    LinearLayout tvSix;
    @BindView(R.id.tv_seven)
    LinearLayout tvSeven;
    @BindView(R.id.frequencya)
    LinearLayout frequencya;
    @BindView(R.id.frequencyb)
    LinearLayout frequencyb;
    @BindView(R.id.frequencyc)
    LinearLayout frequencyc;
    @BindView(R.id.frequencyd)
    LinearLayout frequencyd;
    @BindView(R.id.frequencye)
    LinearLayout frequencye;
    @BindView(R.id.frequencf)
    LinearLayout frequencf;
    @BindView(R.id.frequencyg)
    LinearLayout frequencyg;
    /**
     * The text views from ta through tg are given text only in mode 2. In mode 1 they keep
     * whatever text the layout gives them.
     */
    @BindView(R.id.ta)
    TextView ta;
    @BindView(R.id.tb)
    TextView tb;
    @BindView(R.id.tc)
    TextView tc;
    @BindView(R.id.td)
    TextView td;
    @BindView(R.id.te)
    TextView te;
    @BindView(R.id.tf)
    TextView tf;
    @BindView(R.id.tg)
    TextView tg;
    private AnalysisResultsContract.IAnalysisResultsPresenter analysisResultsPresenter;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.value_tv)
    TextView valueTv;

    @BindView(R.id.flag_tv)
    TextView flagTv;

    @SuppressLint({"CutPasteId", "SetTextI18n"})
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        // The presenter is attached before either load call below, so it has this activity as its
        // view when the result comes back.
        analysisResultsPresenter = new AnalysisResultsPresenter();
        analysisResultsPresenter.attachView(this);

        // The mode travels in the intent flags rather than in an extra. Only 1 and 2 are handled;
        // any other value loads nothing and leaves the headings as the layout has them, although
        // valueTv still receives the address.
        int modeFlags = getIntent().getFlags();

        // The right-hand header text is not a bound field, so it is looked up here by id.
        TextView right_text = findViewById(R.id.right_text);
        right_text.setText("关闭");
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the back button, which finishes only this screen, this delegates to
                // CaCheActivity.finishActivity, which acts on the activities registered with it.
                CaCheActivity.finishActivity();
            }
        });
        // Registering here pairs with finishSingleActivity in onDestroy and makes this screen
        // reachable by the close action above.
        CaCheActivity.addActivity(this);
        // Modes 1 and 2 both read mBean.getReq(), so the "Analysis" extra must be present for
        // them; if it is absent, the call on null throws NullPointerException.
        AnalysisParameterBean mBean = (AnalysisParameterBean) getIntent().getSerializableExtra("Analysis");
        String address = getIntent().getStringExtra("address");
        SYSParameter mSYS = new SYSParameter();
        SYSParameter.ReqBean bean;
        valueTv.setText(address);

        switch (modeFlags) {
            case 1:
                // Mode 1 passes plxx from the incoming request into the ReqBean constructor and
                // loads the in-use list.
                bean = new SYSParameter.ReqBean(mBean.getReq().getPlxx());
                mSYS.setReq(bean);
                analysisResultsPresenter.loadDicUsingAnalysisList(this, mSYS);
                headNameTv.setText("干扰辅助分析");
                flagTv.setText("在用系统");
                break;
            case 2:
                // Mode 2 builds the request and then sets plxx through the setter before loading
                // the frequency-division list.
                bean = new SYSParameter.ReqBean("");
                bean.setPlxx(mBean.getReq().getPlxx());
                mSYS.setReq(bean);
                analysisResultsPresenter.loadDicFreqdivide(this, mSYS);
                headNameTv.setText("干扰辅助分析");
                flagTv.setText("频率划分");
                // These seven labels are written only in mode 2, matching the list that
                // onDicFreqdivideSuccess places in each container.
                ta.setText("同频业务为：");
                tb.setText("下邻频业务为：");
                tc.setText("下下邻频业务为：");
                td.setText("1/2频率业务为：");
                te.setText("1/3频率业务为：");
                tf.setText("上邻频业务为：");
                tg.setText("上上邻频业务为：");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dicusing_analysislist;
    }

    /**
     * The null check keeps one lModularPresenter if initData runs again. attachView still runs on
     * every call.
     */
    @Override
    public void initData() {
        if (null == lModularPresenter) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @BindView field and wires back_btn to onViewClicked through the
        // ViewBinder in this package; until it returns, those fields are null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // This finishes only this activity, leaving the other activities registered with
        // CaCheActivity alone.
        finish();
    }


    @Override
    public void showloadingDialog() {
        // A new dialog is created only when none exists or the current one is hidden, so repeated
        // calls while it is visible do not stack dialogs. loadingDialog is not declared here, so
        // it comes from BaseActivity.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    /**
     * The general analysis result is not used on this screen, and this callback leaves the views
     * unchanged.
     */
    @Override
    public void onSuccess(AnalysisResultsBean mBean) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDicUsingAnalysisListSuccess(DicUsingAnalysisListBean mBean) {

        DicUsingAnalysisListBean.ResBean res = mBean.getRes();
        StringBuilder mStringBuilder = new StringBuilder();

        // In mode 1 the same-frequency list fills tvOne.
        for (int i = 0; i < res.getSame().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            // The array is final so that the click listener below can read both parts after this
            // loop iteration ends.
            final String[] mStrings = res.getSame().get(i).split(",");
            // An entry such as "12,Name" shows "Name" and passes "12" when tapped. "12" or "12,"
            // splits to a single part, because String.split drops trailing empty strings, so that
            // entry is skipped. Parts after index 1 are ignored.
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap is logged only when initData has already created the presenter.
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        // The tapped entry's part 0 goes out as "xh" and its part 1 as "keyword",
                        // together with fixed "status" and "bbh" extras.
                        Intent intent = new Intent(DicUsingAnalysisListActivity.this, SingsystemdetailsActivity.class);
                        intent.putExtra("xh", mStrings[0]);
                        intent.putExtra("keyword", mStrings[1]);
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                });
                tvOne.addView(mTextView);
            }
            mStringBuilder.delete(0, mStringBuilder.length());
        }

        // The previous list fills tvTwo.
        for (int i = 0; i < res.getPrevious().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getPrevious().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        Intent intent = new Intent(DicUsingAnalysisListActivity.this, SingsystemdetailsActivity.class);
                        intent.putExtra("xh", mStrings[0]);
                        intent.putExtra("keyword", mStrings[1]);
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                });
                tvTwo.addView(mTextView);
            }
            mStringBuilder.delete(0, mStringBuilder.length());
        }

        // The upper-previous list fills tvThere.
        for (int i = 0; i < res.getUpperPrevious().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getUpperPrevious().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        Intent intent = new Intent(DicUsingAnalysisListActivity.this, SingsystemdetailsActivity.class);
                        intent.putExtra("xh", mStrings[0]);
                        intent.putExtra("keyword", mStrings[1]);
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                });
                tvThere.addView(mTextView);
            }
            mStringBuilder.delete(0, mStringBuilder.length());
        }

        // The next list fills tvFour.
        for (int i = 0; i < res.getNext().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getNext().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        Intent intent = new Intent(DicUsingAnalysisListActivity.this, SingsystemdetailsActivity.class);
                        intent.putExtra("xh", mStrings[0]);
                        intent.putExtra("keyword", mStrings[1]);
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                });
                tvFour.addView(mTextView);
            }
            mStringBuilder.delete(0, mStringBuilder.length());
        }

        // The next-next list fills tvFive.
        for (int i = 0; i < res.getNextNext().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getNextNext().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        Intent intent = new Intent(DicUsingAnalysisListActivity.this, SingsystemdetailsActivity.class);
                        intent.putExtra("xh", mStrings[0]);
                        intent.putExtra("keyword", mStrings[1]);
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                });
                tvFive.addView(mTextView);
            }
            mStringBuilder.delete(0, mStringBuilder.length());
        }

        // The half list fills tvSix.
        for (int i = 0; i < res.getHalf().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getHalf().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        Intent intent = new Intent(DicUsingAnalysisListActivity.this, SingsystemdetailsActivity.class);
                        intent.putExtra("xh", mStrings[0]);
                        intent.putExtra("keyword", mStrings[1]);
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                });
                tvSix.addView(mTextView);
            }
            mStringBuilder.delete(0, mStringBuilder.length());
        }

        // The third list fills tvSeven.
        for (int i = 0; i < res.getThird().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getThird().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        Intent intent = new Intent(DicUsingAnalysisListActivity.this, SingsystemdetailsActivity.class);
                        intent.putExtra("xh", mStrings[0]);
                        intent.putExtra("keyword", mStrings[1]);
                        intent.putExtra("status", "1");
                        intent.putExtra("bbh", "");
                        startActivity(intent);
                    }
                });
                tvSeven.addView(mTextView);
            }
            mStringBuilder.delete(0, mStringBuilder.length());

        }

    }

    @Override
    public void onDicFreqdivideSuccess(DicUsingAnalysisListBean mBean) {
        DicUsingAnalysisListBean.ResBean res = mBean.getRes();

        // In mode 2 the same-frequency list fills tvOne.
        for (int i = 0; i < res.getSame().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getSame().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        // The presenter is created on the first tap and reused afterwards, and
                        // attachView runs again on every tap.
                        if (null == presenter) {
                            presenter = new FredividePresenter();
                        }
                        presenter.attachView(DicUsingAnalysisListActivity.this);
                        // Only part 0 of the entry is sent. The reply arrives at
                        // onUsingsystemSuccess, and a failure goes to onFailed, which shows
                        // nothing.
                        presenter.loadUsingsystemdetails(DicUsingAnalysisListActivity.this, mStrings[0]);
                    }
                });
                tvOne.addView(mTextView);
            }

        }

        // The next list fills tvTwo.
        for (int i = 0; i < res.getNext().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getNext().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        if (null == presenter) {
                            presenter = new FredividePresenter();
                        }
                        presenter.attachView(DicUsingAnalysisListActivity.this);
                        presenter.loadUsingsystemdetails(DicUsingAnalysisListActivity.this, mStrings[0]);
                    }
                });
                tvTwo.addView(mTextView);
            }



        }

        // The next-next list fills tvThere.
        for (int i = 0; i < res.getNextNext().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getNextNext().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        if (null == presenter) {
                            presenter = new FredividePresenter();
                        }
                        presenter.attachView(DicUsingAnalysisListActivity.this);
                        presenter.loadUsingsystemdetails(DicUsingAnalysisListActivity.this, mStrings[0]);
                    }
                });
                tvThere.addView(mTextView);
            }


        }

        // The half list fills tvFour.
        for (int i = 0; i < res.getHalf().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getHalf().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        if (null == presenter) {
                            presenter = new FredividePresenter();
                        }
                        presenter.attachView(DicUsingAnalysisListActivity.this);
                        presenter.loadUsingsystemdetails(DicUsingAnalysisListActivity.this, mStrings[0]);
                    }
                });
                tvFour.addView(mTextView);
            }


        }

        // The third list fills tvFive.
        for (int i = 0; i < res.getThird().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getThird().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        if (null == presenter) {
                            presenter = new FredividePresenter();
                        }
                        presenter.attachView(DicUsingAnalysisListActivity.this);
                        presenter.loadUsingsystemdetails(DicUsingAnalysisListActivity.this, mStrings[0]);
                    }
                });
                tvFive.addView(mTextView);
            }


        }

        // The previous list fills tvSix.
        for (int i = 0; i < res.getPrevious().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getPrevious().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        if (null == presenter) {
                            presenter = new FredividePresenter();
                        }
                        presenter.attachView(DicUsingAnalysisListActivity.this);
                        presenter.loadUsingsystemdetails(DicUsingAnalysisListActivity.this, mStrings[0]);
                    }
                });
                tvSix.addView(mTextView);
            }


        }

        // The upper-previous list fills tvSeven.
        for (int i = 0; i < res.getUpperPrevious().size(); i++) {
            TextView mTextView = new TextView(this);
            mTextView.setGravity(66);
            final String[] mStrings = res.getUpperPrevious().get(i).split(",");
            if (mStrings.length > 1) {
                mTextView.setText(mStrings[1]);
                mTextView.setTextSize(14f);
                mTextView.setTextColor(getResources().getColor(R.color.lan));
                mTextView.setPadding(0, 5, 0, 0);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != lModularPresenter) {
                            lModularPresenter.loadModular(DicUsingAnalysisListActivity.this, "信息，干扰案例辅助分析关联列表（点击）");
                        }
                        if (null == presenter) {
                            presenter = new FredividePresenter();
                        }
                        presenter.attachView(DicUsingAnalysisListActivity.this);
                        presenter.loadUsingsystemdetails(DicUsingAnalysisListActivity.this, mStrings[0]);
                    }
                });
                tvSeven.addView(mTextView);
            }
        }

    }

    /**
     * This callback and the three after it take results this screen does not display, and they
     * leave the views unchanged.
     */
    @Override
    public void onDicLawListSuccess(DicLawListBean mBean) {

    }

    @Override
    public void onSuccess(FredivideBean mBean) {

    }

    @Override
    public void onSuccess(SAgetBean mBean) {

    }

    @Override
    public void onDicfredividetuSuccess(DicfredividetuBean mBean) {

    }

    /**
     * Reached only after a mode-2 tap. It copies six fields of the details result into extras and
     * opens ParticularsActivity, so each tap whose request succeeds starts one new screen.
     */
    @Override
    public void onUsingsystemSuccess(UsingsystemdetailsBean homeimageBean) {

        Intent intent = new Intent(this, ParticularsActivity.class);
        intent.putExtra("bbmc", homeimageBean.getRes().getBbmc());
        intent.putExtra("plxx", homeimageBean.getRes().getPlxx());
        intent.putExtra("plsx", homeimageBean.getRes().getPlsx());
        intent.putExtra("ywmc", homeimageBean.getRes().getYwmc());
        intent.putExtra("zyyw", homeimageBean.getRes().getZyyw());
        intent.putExtra("jzh", homeimageBean.getRes().getJzh());
        startActivity(intent);
    }

    /**
     * The message is ignored, and this screen neither changes nor reports anything on failure.
     */
    @Override
    public void onFailed(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with CaCheActivity.addActivity in initViews.
        CaCheActivity.finishSingleActivity(this);
        // Each presenter is detached only if it exists: lModularPresenter after initData,
        // analysisResultsPresenter after initViews, and presenter only after a mode-2 tap.
        if (null != lModularPresenter) {
            lModularPresenter.detachView();
        }
        if (null != analysisResultsPresenter) {
            analysisResultsPresenter.detachView();
        }
        if (null != presenter) {
            presenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event is sent on every resume, including the first one, as long as initData has
        // already run.
        if (null != lModularPresenter) {
            lModularPresenter.loadModular(this, "信息，干扰案例辅助分析关联结果（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This is the pause counterpart of the resume event and sends a different fixed string.
        if (null != lModularPresenter) {
            lModularPresenter.loadModular(this, "信息，干扰案例辅助分析关联结果（退出）");
        }
    }
}
