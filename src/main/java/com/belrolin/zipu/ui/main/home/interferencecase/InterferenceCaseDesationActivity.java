/*
 * Shows one case's details, filling the text fields from whichever of four intent sources is
 * present, then fetching related counts and frequency ranges for it. initViews wires the header
 * buttons and a show/hide toggle for frame, and reports an entry label through lModularPresenter.
 * initData picks the case and writes its fields. It then uses the displayed srxt text plus xh,
 * status and bbh to query GuanlianPresenter and MyCasePresenter. onSuccess writes per-type counts
 * that onViewClicked checks to either open a card's list screen or show a toast, and
 * onFindFrequencySuccess fills text with the case's ranges.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.SupervilistBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.ConditionActivity;
import com.belrolin.zipu.ui.main.home.divide.DivideActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.AnLiListActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DicCaseList;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.MyCaseContract;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.MyCasePresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.DicCaseDetailsListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.FindFrequency;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FindFrequencyPara;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.model.ListActivity;
import com.belrolin.zipu.ui.main.home.semaphore.SignalListActivity;
import com.belrolin.zipu.ui.main.home.study.StudylistActivity;
import com.belrolin.zipu.ui.main.home.system.SingsystemdetailsActivity;
import com.belrolin.zipu.ui.main.home.technical.TechnologyActivity;
import com.belrolin.zipu.utils.CaCheActivity;

import java.util.List;

/**
 * 案例详情
 */
public class InterferenceCaseDesationActivity extends BaseActivity implements lawsContract.IGuanlianView, MyCaseContract.IMyCaseView, lModularContract.IModularView {
    /**
     * The binder fills these fields, so every id listed must exist in the layout. The fields stay
     * package-private so that binder can assign them.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.two_tv)
    TextView twoTv;
    @BindView(R.id.three_tv)
    TextView threeTv;
    @BindView(R.id.four_tv)
    TextView fourTv;
    @BindView(R.id.five_tv)
    TextView fiveTv;
    @BindView(R.id.six_tv)
    TextView sixTv;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.fr_tv)
    TextView frTv;
    /**
     * ddd_tv, xxx_tv and aaa_tv show the case's srxx, grtd and jjfs values respectively.
     */
    @BindView(R.id.ddd_tv)
    TextView srxxTv;
    @BindView(R.id.xxx_tv)
    TextView grtdTv;
    @BindView(R.id.aaa_tv)
    TextView jjfsTv;
    @BindView(R.id.xianxin)
    TextView xianxin;
    @BindView(R.id.fa)
    TextView fa;
    /**
     * The eight FrameLayouts are the clickable cards routed to onViewClicked. The count text each
     * card checks on click comes from fa, jishu, numTv, dain, xin, gan, yan and plhf respectively.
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
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.plhf)
    TextView plhf;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.frame)
    LinearLayout frame;
    @BindView(R.id.tv_xgfz)
    TextView tv_xgfz;
    @BindView(R.id.tv_fz_sq)
    TextView tv_fz_sq;
    /**
     * Holds the first ten characters of the chosen case's ccdate, or an empty string when ccdate
     * is null.
     */
    private String ccdateText;
    /**
     * xh, status and bbh start as the intent extras of the same names, and the JSON branch of
     * initData may replace them. They are then passed to both queries and put on every card's
     * intent.
     */
    private String xh;
    private String status;
    private String bbh;
    /**
     * Each presenter is created only if still null, attached to this activity, and detached in
     * onDestroy.
     */
    private MyCasePresenter myCasePresenter;
    private lModularPresenter lModularPresenter;
    GuanlianPresenter guanlianPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("案例详细");
        // right_text is looked up directly rather than bound by the binder. Its click goes to
        // CaCheActivity.finishActivity(), whereas the back button finishes only this activity.
        TextView rightText = findViewById(R.id.right_text);
        rightText.setText("关闭");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        // onDestroy pairs this registration with CaCheActivity.finishSingleActivity(this).
        CaCheActivity.addActivity(this);
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // attachView comes before the first loadModular call. The same instance is reused for the
        // click labels in onViewClicked and the exit label in onPause.
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this,"信息，案例详细（进入）");

        // tv_xgfz hides itself and shows frame; tv_fz_sq restores tv_xgfz and hides frame. After
        // either click, exactly one of tv_xgfz and frame is visible.
        tv_xgfz.setOnClickListener(new View.OnClickListener(){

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
        // The case can arrive as a JSON string under "s" or as serialized beans under "de",
        // "details" and "detai". They are tried in that order, and only the first one present is
        // displayed. "detai" is used whenever the other three are absent.
        GuanlianBean.ResBean.ListBean.CaseListBean detai = (GuanlianBean.ResBean.ListBean.CaseListBean) getIntent().getSerializableExtra("detai");
        DicCaseList.ResBean.ListBean data = (DicCaseList.ResBean.ListBean) getIntent().getSerializableExtra("details");
        GlobalBean.ResBean.ListBean.CaseListBean de = (GlobalBean.ResBean.ListBean.CaseListBean) getIntent().getSerializableExtra("de");
        Intent intent = getIntent();
        // These are read before the branch so the three bean branches keep the caller's values;
        // only the JSON branch replaces them.
        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");

        String s = getIntent().getStringExtra("s");
        Gson gson = new Gson();

        // Gson's fromJson returns null for a null string, and listBean is dereferenced only inside
        // the s != null branch.
        SupervilistBean.ResBean.ListBean listBean = gson.fromJson(s, SupervilistBean.ResBean.ListBean.class);
        if (s != null) {
            String ccdate = listBean.getCcdate();
            if (ccdate != null) {
                // Keeps characters 0 through 9, so ccdate must be at least ten characters long or
                // substring throws StringIndexOutOfBoundsException. The same rule holds in all
                // four branches.
                ccdateText = ccdate.substring(0, 10);
            }else {
                ccdateText = "";
            }

            if (listBean.getZuozhe() != null) {
                // name is only set when an author is present; otherwise it keeps its existing
                // text. xianxin follows the same rule for bz.
                name.setText("感谢" + listBean.getZuozhe() + "提供此案例!");
            }
            // A case opened from JSON always queries with an empty bbh, status "5" and its own xh,
            // overriding whatever the extras held.
            bbh = "";
            xh = listBean.getXh();
            status = "5";
            oneTv.setText(ccdateText);
            twoTv.setText(listBean.getSrdd());
            // threeTv's text, srxt, also becomes the keyword for loadGuanlian below and for every
            // card intent, so every branch must set it before those run.
            threeTv.setText(listBean.getSrxt());
            fourTv.setText(listBean.getZbdw());
            // Shows gry followed by grysl in parentheses: gry "X" with grysl "3" gives "X(3)". A
            // null value is concatenated as the text "null".
            fiveTv.setText(listBean.getGry() + "(" + listBean.getGrysl() + ")");
            sixTv.setText(listBean.getGryssdw());
            serviceTv.setText(listBean.getGrywz());
            frTv.setText(listBean.getGryy());
            srxxTv.setText(listBean.getSrxx());
            grtdTv.setText(listBean.getGrtd());
            jjfsTv.setText(listBean.getJjfs());
            if (listBean.getBz() != null) {
                xianxin.setText(listBean.getBz());
            }


        } else if (de != null) {
            String ccdate = de.getCcdate();
            if (ccdate != null) {
                ccdateText = ccdate.substring(0, 10);
            } else {
                ccdateText = "";
            }

            if (de.getZuozhe() != null) {
                name.setText("感谢" + de.getZuozhe() + "提供此案例!");
            }
            oneTv.setText(ccdateText);
            twoTv.setText(de.getSrdd());
            threeTv.setText(de.getSrxt());

            fourTv.setText(de.getZbdw());
            fiveTv.setText(de.getGry() + "(" + de.getGrysl() + ")");
            sixTv.setText(de.getGryssdw());
            serviceTv.setText(de.getGrywz());
            frTv.setText(de.getGryy());
            srxxTv.setText(de.getSrxx());
            grtdTv.setText(de.getGrtd());
            jjfsTv.setText(de.getJjfs());
            if (de.getBz() != null) {
                xianxin.setText(de.getBz());
            }

        } else if (data != null) {
            String ccdate = data.getCcdate();
            if (ccdate != null) {
                ccdateText = ccdate.substring(0, 10);
            } else {
                ccdateText = "";
            }

            if (data.getZuozhe() != null) {
                name.setText("感谢" + data.getZuozhe() + "提供此案例!");
            }
            oneTv.setText(ccdateText);
            twoTv.setText(data.getSrdd());
            threeTv.setText(data.getSrxt());
            fourTv.setText(data.getZbdw());
            fiveTv.setText(data.getGry() + "(" + data.getGrysl() + ")");
            sixTv.setText(data.getGryssdw());
            serviceTv.setText(data.getGrywz());
            frTv.setText(data.getGryy());
            srxxTv.setText(data.getSrxx());
            grtdTv.setText(data.getGrtd());
            jjfsTv.setText(data.getJjfs());
            if (data.getBz() != null) {
                xianxin.setText(data.getBz());
            }
        } else {
            // Reached when s, de and data are all absent; detai is dereferenced without a null
            // check.
            String ccdate = detai.getCcdate();
            if (ccdate != null) {
                ccdateText = ccdate.substring(0, 10);
            } else {
                ccdateText = "";
            }

            if (detai.getZuozhe() != null) {
                name.setText("感谢" + detai.getZuozhe() + "提供此案例!");
            }
            oneTv.setText(ccdateText);
            twoTv.setText(detai.getSrdd());
            threeTv.setText(detai.getSrxt());
            fourTv.setText(detai.getZbdw());
            fiveTv.setText(detai.getGry() + "(" + detai.getGrysl() + ")");
            sixTv.setText(detai.getGryssdw());
            serviceTv.setText(detai.getGrywz());
            frTv.setText(detai.getGryy());
            srxxTv.setText(detai.getSrxx());
            grtdTv.setText(detai.getGrtd());
            jjfsTv.setText(detai.getJjfs());
            if (detai.getBz() != null) {
                xianxin.setText(detai.getBz());
            }
        }

        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        // This call comes after the branch because it reads threeTv's displayed text as the
        // keyword. Its reply arrives in onSuccess(GuanlianBean).
        guanlianPresenter.loadGuanlian(this, threeTv.getText().toString(), "", 1, 1, bbh, status, xh);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Requests the frequency ranges for case xh; the reply arrives in onFindFrequencySuccess,
        // which fills text.
        FindFrequencyPara findFrequencyPara = new FindFrequencyPara();
        FindFrequencyPara.ReqBean reqBean = new FindFrequencyPara.ReqBean(xh);
        findFrequencyPara.setReq(reqBean);
        if(myCasePresenter==null)
        {
            myCasePresenter = new MyCasePresenter();
        }
        myCasePresenter.attachView(this);
        myCasePresenter.toFindFrequency(this, findFrequencyPara);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interferce_case_decation;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Maps each list entry's type "0" to "8" onto fa, jishu, numTv, dain, xin, gan, yan, wai and plhf.
     * Other types are ignored, and an empty sum leaves the counter's current text. The "N条" form
     * matters because onViewClicked compares against "0条": a sum of "0" becomes "0条", and that
     * card then shows a toast instead of opening.
     */
    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        // When several entries share a type, each calls setText again, so the last one in the list
        // decides what is shown.
        for (int i = 0; i < list.size(); i++) {
            String type = list.get(i).getType();
            if (type.equals("0")) {
                if (!list.get(i).getSum().equals("")) {
                    fa.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("1")) {
                if (!list.get(i).getSum().equals("")) {
                    jishu.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("2")) {
                if (!list.get(i).getSum().equals("")) {
                    numTv.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("3")) {
                if (!list.get(i).getSum().equals("")) {
                    dain.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("4")) {
                if (!list.get(i).getSum().equals("")) {
                    xin.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("5")) {
                if (!list.get(i).getSum().equals("")) {
                    gan.setText(list.get(i).getSum() + "条");
                }

            } else if (type.equals("6")) {
                if (!list.get(i).getSum().equals("")) {
                    yan.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("7")) {
                if (!list.get(i).getSum().equals("")) {
                    wai.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("8")) {//频率划分
                if (!list.get(i).getSum().equals("")) {
                    plhf.setText(list.get(i).getSum() + "条");
                }
            }
        }
    }

    @OnClick({R.id.fa_frame, R.id.fa_ji, R.id.num_fr, R.id.num_dian, R.id.num_xin, R.id.num_gan, R.id.num_yan, R.id.num_wai})
    public void onViewClicked(View view) {
        // Every destination receives the same keyword: srxt as currently shown in threeTv.
        String keywords = threeTv.getText().toString();
        // Each card reports a click label, then opens its screen with keyword, xh, status and bbh
        // unless its count text is exactly "0条", in which case a toast appears. The check compares
        // the whole displayed text, so any other text lets the screen open. That includes whatever
        // the view showed before onSuccess ran.
        switch (view.getId()) {
            case R.id.fa_frame:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InterferenceCaseDesationActivity.this, "信息，案例详细相关内容（点击）");
                }
                if (!fa.getText().equals("0条")) {
                    Intent intent = new Intent(InterferenceCaseDesationActivity.this, ConditionActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(InterferenceCaseDesationActivity.this, "无相关内容",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fa_ji:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InterferenceCaseDesationActivity.this, "信息，案例详细相关内容（点击）");
                }
                if (!jishu.getText().equals("0条")) {
                    Intent intent = new Intent(InterferenceCaseDesationActivity.this, TechnologyActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh", xh);
                    intent.putExtra("status", status);
                    intent.putExtra("bbh", bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(InterferenceCaseDesationActivity.this, "无相关内容",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_fr:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InterferenceCaseDesationActivity.this, "信息，案例详细相关内容（点击）");
                }
                if (!numTv.getText().equals("0条")) {
                    Intent intent3 = new Intent(InterferenceCaseDesationActivity.this, SingsystemdetailsActivity.class);
                    intent3.putExtra("keyword", keywords);
                    intent3.putExtra("xh", xh);
                    intent3.putExtra("status", status);
                    intent3.putExtra("bbh", bbh);
                    startActivity(intent3);
                } else {
                    Toast.makeText(InterferenceCaseDesationActivity.this, "无相关内容",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_dian:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InterferenceCaseDesationActivity.this, "信息，案例详细相关内容（点击）");
                }
                if (!dain.getText().equals("0条")) {
                    Intent intent7 = new Intent(InterferenceCaseDesationActivity.this, SignalListActivity.class);
                    intent7.putExtra("keyword", keywords);
                    intent7.putExtra("xh", xh);
                    intent7.putExtra("status", status);
                    intent7.putExtra("bbh", bbh);
                    startActivity(intent7);
                } else {
                    Toast.makeText(InterferenceCaseDesationActivity.this, "无相关内容",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_xin:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InterferenceCaseDesationActivity.this, "信息，案例详细相关内容（点击）");
                }
                if (!xin.getText().equals("0条")) {
                    Intent intent1 = new Intent(InterferenceCaseDesationActivity.this, ListActivity.class);
                    intent1.putExtra("keyword", keywords);
                    intent1.putExtra("xh", xh);
                    intent1.putExtra("status", status);
                    intent1.putExtra("bbh", bbh);
                    startActivity(intent1);
                } else {
                    Toast.makeText(InterferenceCaseDesationActivity.this, "无相关内容",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_gan:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InterferenceCaseDesationActivity.this, "信息，案例详细相关内容（点击）");
                }
                if (!gan.getText().equals("0条")) {
                    Intent intent6 = new Intent(InterferenceCaseDesationActivity.this, AnLiListActivity.class);
                    intent6.putExtra("keyword", keywords);
                    intent6.putExtra("xh", xh);
                    intent6.putExtra("status", status);
                    intent6.putExtra("bbh", bbh);
                    startActivity(intent6);
                } else {
                    Toast.makeText(InterferenceCaseDesationActivity.this, "无相关内容",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.num_yan:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InterferenceCaseDesationActivity.this, "信息，案例详细相关内容（点击）");
                }
                if (!yan.getText().equals("0条")) {
                    Intent intent8 = new Intent(InterferenceCaseDesationActivity.this, StudylistActivity.class);
                    intent8.putExtra("keyword", keywords);
                    intent8.putExtra("xh", xh);
                    intent8.putExtra("status", status);
                    intent8.putExtra("bbh", bbh);
                    startActivity(intent8);
                } else {
                    Toast.makeText(InterferenceCaseDesationActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.num_wai:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InterferenceCaseDesationActivity.this, "信息，案例详细相关内容（点击）");
                }
                // This card is gated on plhf, the type "8" count, rather than on wai. It passes
                // the keyword under the extra name "keywords".
                if (!plhf.getText().equals("0条")) {
                    Intent intent2 = new Intent(InterferenceCaseDesationActivity.this, DivideActivity.class);
                    intent2.putExtra("keywords", keywords);
                    intent2.putExtra("xh", xh);
                    intent2.putExtra("status", status);
                    intent2.putExtra("bbh", bbh);
                    startActivity(intent2);
                } else {
                    Toast.makeText(InterferenceCaseDesationActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * These callbacks come from the implemented view contracts and are left empty here. That
     * includes onFailed, so a failed request leaves the current texts unchanged.
     */
    @Override
    public void onAddSuccess(BaseBean baseBean) {

    }

    @Override
    public void onUpdataSuccess(BaseBean baseBean) {

    }

    @Override
    public void onAddFrequencySuccess(BaseBean baseBean) {

    }

    @Override
    public void onDeleteFrequencySuccess(BaseBean baseBean) {

    }

    @Override
    public void onAddressSuccess(AddressMores addressMores) {

    }

    @Override
    public void onGetInterferenceSourceSuccess(InterferenceSource interferenceSource) {

    }

    @Override
    public void onGetSystemsSuccess(SystemBean systemBean) {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onFindFrequencySuccess(FindFrequency findFrequency) {
        // Each entry prints as getPlxx + "MHz-" + getPlsx + "MHz". With more than one entry, every
        // line ends in a newline, including the last: ranges 100/200 and 300/400 give
        // "100MHz-200MHz\n300MHz-400MHz\n". A single entry gets no newline, and an empty list sets
        // text to "".
        List<FindFrequency.ResBean.ListBean> list = findFrequency.getRes().getList();
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0;i<list.size();i++)
        {
            if(list.size()>1)
            {
                stringBuffer.append(list.get(i).getPlxx()+"MHz-"+list.get(i).getPlsx()+"MHz\n");
            }
            else
            {
                stringBuffer.append(list.get(i).getPlxx()+"MHz-"+list.get(i).getPlsx()+"MHz");
            }
        }
        text.setText(stringBuffer.toString());
    }

    @Override
    public void onFindDicCaseDetailsListSuccess(DicCaseDetailsListBean dicCaseDetailsListBean) {

    }

    /**
     * Detaches every presenter that this activity attached, then pairs the CaCheActivity
     * registration made in initViews.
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
        if (myCasePresenter != null) {
            myCasePresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onPause() {
        // The exit label is reported on every pause, including pauses that are later resumed,
        // while the entry label is sent only from initViews.
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(InterferenceCaseDesationActivity.this, "信息，案例详细（退出）");
        }
    }
}
