/*
 * Screen for entering an interference case and sending it to the server as a new record or as an
 * update to an existing one. initViews prefills region and system from intent extras, initData
 * attaches two presenters, and onViewClicked routes every bound click to pickers, dialogs or
 * submit. Presenter callbacks fill text fields, put the chosen region code into xh, and load a
 * matched case into data and anlixh. onAddSuccess or onUpdataSuccess then post each frequency
 * range kept in datas. Region picks depend on mposition, which a click sets before the address
 * request; submit chooses add or update by whether anlixh is empty.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.myCase;

import android.app.Dialog;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.DicCaseDetailsListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.FindFrequency;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.AddParameter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.DicCaseDetailsListPara;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FindFrequencyPara;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FrequencyPara;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Acts as the view for both presenters: MyCaseContract callbacks carry address, picker,
 * case-lookup and save results, while lModularPresenter is sent labelled tracking events on
 * resume, pause and submit.
 */
public class CaseActivity extends BaseActivity implements MyCaseContract.IMyCaseView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.system_et)
    EditText systemEt;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_three)
    EditText etThree;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.et_five)
    EditText etFive;
    @BindView(R.id.et_six)
    EditText etSix;
    @BindView(R.id.et_seven)
    EditText etSeven;
    @BindView(R.id.describe_et)
    EditText describeEt;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.add_ll)
    LinearLayout addLl;
    @BindView(R.id.system_tv)
    TextView systemTv;
    @BindView(R.id.flag_iv)
    ImageView flagIv;
    private MyCaseContract.IMyCasePresenter myCasePresenter;
    private lModularPresenter lModularPresenter;
    /**
     * xhTwo holds the chosen province's xh and xhThree the chosen city's. Each must be non-empty
     * before the next level can be requested, and picking a higher level clears the lower ones.
     */
    private String xhTwo = "";
    private String xhThree = "";
    /**
     * Which level the next address reply is for: 1 province, 2 city, 3 area. Set in onViewClicked
     * just before loadAddress, and read both when the reply dialog opens and when an item is
     * picked.
     */
    private int mposition = 1;
    /**
     * Region code sent with submit: the area's xh, or the city's xh when the city name ends in 县
     * or 区 and a time is already set. Cleared whenever a higher level changes.
     */
    private String xh = "";
    /**
     * Range strings the user adds in this session, such as "100MHz - 200MHz"; onAddSuccess and
     * onUpdataSuccess parse them back into requests.
     */
    private ArrayList<String> datas;
    /**
     * Reused for each added range; only its current request is read, right after it is set.
     */
    private FrequencyPara frequencyPara = new FrequencyPara();
    FindFrequency findFrequency;
    Dialog dateDialog;
    @BindView(R.id.et_grwz)
    EditText etGrwz;
    @BindView(R.id.et_grsl)
    EditText etGrsl;

    @BindView(R.id.et_interference_source)
    EditText et_interference_source;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.gry_image)
    ImageView gryImage;
    @BindView(R.id.et_gry)
    EditText etGry;
    @BindView(R.id.et_system)
    EditText etSystem;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("我有案例");

        // di is a comma-separated region path and shao a system name; both must be present for
        // either to be used.
        String di = getIntent().getStringExtra("di");
        String shao = getIntent().getStringExtra("shao");
        if (di != null && shao != null) {
            String[] split = di.split(",");
            // Parts beyond the third are ignored. With one part, city and area are hidden. For
            // example, "A,B" shows A and B and leaves area hidden, because case 2 never runs.
            for (int i = 0; i < split.length; i++) {
                switch (i) {
                    case 0:
                        provinceTv.setText(split[0]);//省会挥着自治区
                        cityTv.setVisibility(View.GONE);
                        areaTv.setVisibility(View.GONE);
                        break;
                    case 1:
                        cityTv.setVisibility(View.VISIBLE);
                        cityTv.setText(split[1]);//市
                        break;
                    case 2:
                        areaTv.setVisibility(View.VISIBLE);
                        areaTv.setText(split[2]);//区、县
                        break;
                }
            }
            // Fills both the picker label and etSystem, because submit checks etSystem.
            systemTv.setText(shao);
            etSystem.setText(shao);
        }


        // right_text is not among the bound fields, so it is looked up here directly.
        TextView viewById = (TextView) findViewById(R.id.right_text);
        viewById.setText("关闭");
        viewById.setVisibility(View.VISIBLE);

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        // Registers this screen with CaCheActivity; onDestroy holds the counterpart call.
        CaCheActivity.addActivity(this);

        // Switches interference-source entry between the tvTwo picker and free text in etGry,
        // clearing whichever one is being hidden so only the visible one keeps a value.
        gryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTwo.getVisibility() == View.VISIBLE) {
                    tvTwo.setText("");
                    tvTwo.setVisibility(View.GONE);
                    etGry.setVisibility(View.VISIBLE);
                } else {
                    etGry.setText("");
                    tvTwo.setVisibility(View.VISIBLE);
                    etGry.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void initData() {
        // datas starts empty here, so it holds only the ranges added through the add dialog on
        // this screen.
        datas = new ArrayList<>();
        // Presenters are created once and attached here; onDestroy detaches them.
        if (myCasePresenter == null) {
            myCasePresenter = new MyCasePresenter();
        }
        myCasePresenter.attachView(this);

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        // Any scroll hides the soft keyboard if isSoftShowing reports it is up.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (isSoftShowing()) {
                    hideKeyboard();
                }
            }
        });
    }

    private boolean isSoftShowing() {

        //获取当前屏幕的大小
        int screenHeight = getWindow().getDecorView().getHeight();

        //获取View可见区域的bottom
        Rect rect = new Rect();

        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // Treats the keyboard as open when the visible frame's bottom is above two thirds of the
        // decor view's height. For example, a height of 1800 gives 1200, so a visible bottom of
        // 1000 returns true and 1500 returns false. This is integer math, and the multiplication
        // happens before the division.
        return screenHeight * 2 / 3 > rect.bottom;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case;
    }

    /**
     * Every listed id arrives here through the binder. Most cases clear the field they are about
     * to refill before starting a request.
     */
    @OnClick({R.id.tv_two, R.id.tv_system, R.id.flag_iv, R.id.time_tv, R.id.province_tv, R.id.city_tv, R.id.area_tv, R.id.add_tv, R.id.system_tv, R.id.tv_interference_source, R.id.submit_tv, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_two://选择干扰源
            {
                tvTwo.setText("");
                myCasePresenter.loadGetInterferenceSource(this);
            }
            break;

            case R.id.tv_system://选择受扰系统
                requestSystem();
                break;
            case R.id.flag_iv://受扰系统切换
                //  isCover、true显示，false隐藏
                if (isCover(systemTv)) {
                    systemEt.setVisibility(View.GONE);
                    systemTv.setVisibility(View.VISIBLE);
                } else {
                    systemEt.setVisibility(View.VISIBLE);
                    systemTv.setVisibility(View.GONE);
                }
                break;
            case R.id.time_tv:
                // Cleared first so a cancelled picker leaves the time empty; submit then rejects
                // it, and a later city pick skips the existing-case lookup.
                timeTv.setText("");
                showTime();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.province_tv:
                provinceTv.setText("");
                // Province requests pass an empty parent code; mposition tells onAddressSuccess
                // which level the reply is for.
                mposition = 1;
                myCasePresenter.loadAddress(this, "");
                break;
            case R.id.city_tv:
                cityTv.setText("");
                // A city list needs the province code set by a province pick; otherwise only a
                // toast is shown.
                if (!SPUtils.isNoString(xhTwo)) {
                    mposition = 2;
                    myCasePresenter.loadAddress(this, xhTwo);
                } else {
                    Extension.toast(getContext(), "请先获取省");
                }
                break;
            case R.id.area_tv:
                areaTv.setText("");
                if (!SPUtils.isNoString(xhThree)) {
                    mposition = 3;
                    myCasePresenter.loadAddress(this, xhThree);
                } else {
                    Extension.toast(getContext(), "请先获取市");
                }
                break;
            case R.id.add_tv://添加频率
            {
                // Listeners are attached to views inside the dialog returned by DialogUtils, whose
                // layout supplies one_et, two_et and both action buttons.
                MaterialDialog materialDialog = DialogUtils.getInstance().showSysystemDialog(this);
                EditText one_et = (EditText) materialDialog.findViewById(R.id.one_et);
                EditText two_et = (EditText) materialDialog.findViewById(R.id.two_et);

                // Both bounds are required. one_et is checked as the upper bound: it may equal
                // two_et but may not be smaller. Text that is not a number counts as incomplete.
                materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SPUtils.isNoString(one_et.getText().toString().trim()) || SPUtils.isNoString(two_et.getText().toString().trim())) {
                            Extension.toast(getContext(), "数据不全");
                        } else if (!isNumber(one_et.getText().toString()) || !isNumber(two_et.getText().toString())) {
                            Extension.toast(getContext(), "数据不全");
                        } else if (new BigDecimal(one_et.getText().toString()).compareTo(new BigDecimal(two_et.getText().toString())) == -1) {
                            Extension.toast(getContext(), "上限不能小于下限");
                        } else {
                            // This request only shapes the display string. At save time each
                            // string is parsed again and paired with the xh from the server reply,
                            // not this field.
                            FrequencyPara.ReqBean reqBean = new FrequencyPara.ReqBean(xh, two_et.getText().toString(), one_et.getText().toString());
                            frequencyPara.setReq(reqBean);
                            // The row text is the format that onAddSuccess parses, so the "MHz - "
                            // separator must stay in step with it.
                            datas.add(frequencyPara.getReq().getPlxx() + "MHz - " + frequencyPara.getReq().getPlsx() + "MHz");
                            // addLinearLayout draws only the last entry of datas, which is the one
                            // just added.
                            addLinearLayout(datas);
                            materialDialog.dismiss();
                        }
                    }
                });

                materialDialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialDialog.dismiss();
                    }
                });
            }
            break;
            case R.id.system_tv:
                systemTv.setText("");
                // Presenter path: the reply comes back in onGetSystemsSuccess.
                myCasePresenter.loadSystemSource(this);
                break;
            case R.id.tv_interference_source:
                // Direct request path; the pick lands in et_interference_source, which submit
                // checks, while the tv_two path fills tvTwo instead.
                requestInterferenceSource();
                break;
            case R.id.submit_tv:
            {
                // Checks run in this order and stop at the first empty field, showing its message.
                // areaTv, systemTv, tvTwo and etGry are not required.
                if (timeTv.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请输入查处时间");
                } else if (provinceTv.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请选择省");
                } else if (cityTv.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请选择市");
                } else if (etGrwz.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请输入干扰位置");
                } else if ("".equals(etSystem.getText().toString().trim())) {
                    Extension.toast(getContext(), "请选择受扰系统");
                } else if (etOne.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请输入主办单位");
                } else if ("".equals(et_interference_source.getText().toString().trim())) {
                    Extension.toast(getContext(), "请输入干扰源");
                } else if (etThree.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请输入干扰所属单位");
                } else if (etFour.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请输入干扰现象");
                } else if (etFive.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请输入干扰通道");
                } else if (etSix.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请输入解决方式");
                } else if (etSeven.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请输入干扰原因");
                } else if (etGrsl.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请输入干扰源数量");
                } else if (describeEt.getText().toString().trim().equals("")) {
                    Extension.toast(getContext(), "请输入备注");
                } else {
                    // Submit sends etSystem and et_interference_source, not systemTv or tvTwo.
                    String system = etSystem.getText().toString().trim();
                    String interferenceSource = et_interference_source.getText().toString().trim();

                    // anlixh stays empty unless an existing case was picked and loaded through
                    // onFindFrequencySuccess. Empty means add; otherwise the loaded case is
                    // updated.
                    if (SPUtils.isNoString(anlixh)) {
                        // New cases use the stored reallyName as author; updates keep the loaded
                        // case's zuozhe.
                        String reallyName = SPUtils.get("reallyName", "");
                        AddParameter addParameter = new AddParameter();
                        // Region text is the three labels joined with no separator; an empty area
                        // contributes nothing.
                        String srdd = provinceTv.getText().toString() + cityTv.getText().toString() + areaTv.getText().toString();
                        AddParameter.ReqBean reqBean = new AddParameter.ReqBean(describeEt.getText().toString(), "", etOne.getText().toString(), reallyName, srdd
                                , system, etFour.getText().toString(), interferenceSource, etThree.getText().toString()
                                , etGrsl.getText().toString(), etGrwz.getText().toString(), etSeven.getText().toString(), etFive.getText().toString(), etSix.getText().toString()
                                , "A001", xh, timeTv.getText().toString());
                        addParameter.setReq(reqBean);
                        myCasePresenter.loadAdd(this, addParameter);//添加
                    } else {

                        AddParameter addParameter = new AddParameter();
                        String srdd = provinceTv.getText().toString() + cityTv.getText().toString() + areaTv.getText().toString();
                        AddParameter.ReqBean reqBean = new AddParameter.ReqBean(describeEt.getText().toString(), anlixh, etOne.getText().toString(), zuozhe, srdd
                                , system, etFour.getText().toString(), interferenceSource, etThree.getText().toString()
                                , etGrsl.getText().toString(), etGrwz.getText().toString(), etSeven.getText().toString(), etFive.getText().toString(), etSix.getText().toString()
                                , "A001", xh, timeTv.getText().toString() + "");
                        addParameter.setReq(reqBean);
                        myCasePresenter.loadUpdata(this, addParameter);//修改
                    }
                    // The tracking event is sent right after the save request starts, whatever its
                    // outcome.
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(this, "信息，干扰案例我有案例提交（点击）");
                    }
                }
            }

            break;
            default:
                break;
        }
    }

    /***************************************************************************************
     * 请求选择干扰源
     **************************************************************************************/
    private void requestInterferenceSource() {
        // Posts the user id in the default parameters; bindToLifecycle ties the subscription to
        // the activity's lifecycle.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        HttpHelper.getInstance().post("zhipu/app/zpDicCase/getDicCaseGryList", params,
                new TypeToken<InterferenceSource.ResBean>() {
                }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<InterferenceSource.ResBean>>() {

                    @Override
                    public void call(final BaseResp<InterferenceSource.ResBean> resBeanBaseResp) {
                        // A dialog opens only on an ok reply with a body; otherwise the server
                        // message is toasted.
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getActivity());
                            RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                            TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            title.setText("选择干扰源");
                            final InterferenceSourceAdapter adapter = new InterferenceSourceAdapter(resBeanBaseResp.getRes().getList());
                            recyclerView.setAdapter(adapter);
                            adapter.setOnClickListener(new InterferenceSourceAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // Fills et_interference_source, the field that submit reads.
                                    et_interference_source.setText(resBeanBaseResp.getRes().getList().get(position).getGry());
                                    materialDialog.dismiss();
                                }
                            });
                        } else {
                            Extension.toast(getContext(), resBeanBaseResp.getMsg());
                        }
                    }
                });
    }


    /***************************************************************************************
     * 请求选择系统
     **************************************************************************************/
    private void requestSystem() {
        // Fills etSystem, which submit checks; the system_tv path through the presenter fills
        // systemTv and etSystem. A failed or empty reply shows the server message.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        HttpHelper.getInstance().post("zhipu/app/zpDicCase/getDicCaseSrxtList", params,
                new TypeToken<SystemBean.ResBean>() {
                }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<SystemBean.ResBean>>() {

                    @Override
                    public void call(final BaseResp<SystemBean.ResBean> resBeanBaseResp) {
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            final  MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getActivity());
                            RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                            TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            title.setText("选择受扰系统");
                            final SystemAdapter adapter = new SystemAdapter(resBeanBaseResp.getRes().getList());
                            recyclerView.setAdapter(adapter);
                            adapter.setOnClickListener(new SystemAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    etSystem.setText(resBeanBaseResp.getRes().getList().get(position).getSrxt());
                                    materialDialog.dismiss();
                                }
                            });
                        } else {
                            Extension.toast(getContext(), resBeanBaseResp.getMsg());
                        }
                    }
                });
    }

    private void showTime() {
        // Starts the picker at today's date. Calendar months are zero-based, hence the +1 before
        // building the year-month-day string.
        Calendar c = Calendar.getInstance();//
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
        showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), 1);
    }

    private void showDateDialog(final List<Integer> date, int flag) {
        // Each entry of date is passed less one to the builder's select methods; flag is not read.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] datea) {
                // Pads month and day to two digits; for example, month 3 and day 12 become "03"
                // and "12". The year is used as given.
                timeTv.setText(datea[0] + "-" + (datea[1] > 9 ? datea[1] : ("0" + datea[1])) + "-" + (datea[2] > 9 ? datea[2] : ("0" + datea[2])));
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    protected boolean isCover(View view) {
        return view.getVisibility() == View.GONE;//判断某view是否被隐藏，被隐藏返回true，否则返回false
    }

    /**
     * Any text that BigDecimal parses counts, including a sign or an exponent such as 1e3; leading
     * or trailing spaces make it fail.
     */
    private boolean isNumber(String s) {
        try {
            new BigDecimal(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume and pause sends a tracking label, so one visit can produce several enter and
        // leave pairs.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，干扰案例我有案例（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，干扰案例我有案例（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        // Counterpart of the CaCheActivity.addActivity call in initViews.
        CaCheActivity.finishSingleActivity(this);
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (myCasePresenter != null) {
            myCasePresenter.detachView();
        }
    }

    @Override
    public void showloadingDialog() {
        // A new loading dialog is made only when none exists or the last one is no longer showing,
        // so overlapping requests share one.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    @Override
    public void onAddSuccess(BaseBean baseBean) {
        // xh here is the saved case's code from the reply, not the region field. With no ranges
        // the screen closes at once; otherwise one add-frequency request is sent per entry, and
        // closing waits for onAddFrequencySuccess.
        String xh = baseBean.getRes().getXh();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                String s = datas.get(i);
                // Open-ended entries carry a 以上 or 以下 suffix and no dash. The suffix decides which
                // side of the request gets the number and which gets an empty string.
                if (s.contains("以上")) {
                    String e = s.replaceAll("MHz以上", "");
                    FrequencyPara frequencyPara = new FrequencyPara();
                    frequencyPara.setReq(new FrequencyPara.ReqBean(xh, e, ""));
                    myCasePresenter.onAddFrequency(this, frequencyPara);
                } else if (s.contains("以下")) {
                    String e = s.replaceAll("MHz以下", "");
                    FrequencyPara frequencyPara = new FrequencyPara();
                    frequencyPara.setReq(new FrequencyPara.ReqBean(xh, "", e));
                    myCasePresenter.onAddFrequency(this, frequencyPara);
                } else {
                    // Closed ranges are split at the dash after the units are removed: "100MHz -
                    // 200MHz" becomes "100 - 200", then "100 " and " 200", with the spaces kept.
                    String[] split = s.replaceAll("MHz", "").split("-");
                    FrequencyPara frequencyPara = new FrequencyPara();
                    frequencyPara.setReq(new FrequencyPara.ReqBean(xh, split[0], split[1]));
                    myCasePresenter.onAddFrequency(this, frequencyPara);
                }
            }
        } else {
            Extension.toast(getContext(), "感谢您贡献此案例，请等待管理员对数据进行审核.");
            finish();
        }
    }

    @Override
    public void onUpdataSuccess(BaseBean baseBean) {
        // Same range posting as onAddSuccess, using the code returned for the updated case. Only
        // ranges added through the add dialog are in datas, so ranges shown after loading a case
        // are not posted again.
        String xh = baseBean.getRes().getXh();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                String s = datas.get(i);
                if (s.contains("以上")) {
                    String e = s.replaceAll("MHz以上", "");
                    FrequencyPara frequencyPara = new FrequencyPara();
                    frequencyPara.setReq(new FrequencyPara.ReqBean(xh, e, ""));
                    myCasePresenter.onAddFrequency(this, frequencyPara);
                } else if (s.contains("以下")) {
                    String e = s.replaceAll("MHz以下", "");
                    FrequencyPara frequencyPara = new FrequencyPara();
                    frequencyPara.setReq(new FrequencyPara.ReqBean(xh, "", e));
                    myCasePresenter.onAddFrequency(this, frequencyPara);
                } else {
                    String[] split = s.replaceAll("MHz", "").split("-");
                    FrequencyPara frequencyPara = new FrequencyPara();
                    frequencyPara.setReq(new FrequencyPara.ReqBean(xh, split[0], split[1]));
                    myCasePresenter.onAddFrequency(this, frequencyPara);
                }
            }
        } else {
            Extension.toast(getContext(), "感谢您贡献此案例，请等待管理员对数据进行审核.");
            finish();
        }
    }

    @Override
    public void onAddFrequencySuccess(BaseBean baseBean) {
        // Each range reply lands here, so the first success toasts and closes the screen.
        Extension.toast(getContext(), "感谢您贡献此案例，请等待管理员对数据进行审核.");
        finish();
    }

    @Override
    public void onDeleteFrequencySuccess(BaseBean baseBean) {

    }

    @Override
    public void onAddressSuccess(final AddressMores addressMores) {
        // One dialog serves all three levels; mposition selects the title and which lower labels
        // are cleared before the list shows.
        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(this);
        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        switch (mposition) {
            case 1:
                title.setText("选择省");
                cityTv.setText("");
                areaTv.setText("");
                break;
            case 2:
                title.setText("选择市");
                areaTv.setText("");
                break;
            case 3:
                title.setText("选择区/县");
                break;
        }
        final AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(addressMores.getRes().getList(), null);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // mposition is read again at pick time, so a new address click made before this
                // dialog closes changes how the pick is handled.
                switch (mposition) {
                    case 1:
                        // Picking a province clears both lower codes and labels, so an old city or
                        // area cannot survive a province change.
                        xhTwo = addressMores.getRes().getList().get(position).getXh();
                        provinceTv.setText(addressMores.getRes().getList().get(position).getDm());//获取到省的名字传递到下一级查询市
                        xhThree = "";
                        xh = "";
                        cityTv.setText("");
                        areaTv.setText("");
                        break;
                    case 2:
                        areaTv.setText("");
                        xhThree = addressMores.getRes().getList().get(position).getXh();
                        xh = "";
                        cityTv.setText(addressMores.getRes().getList().get(position).getDm());//获取到市的名字传递到下一级查询区
                        areaTv.setText("");

                        // The existing-case lookup runs only when a time is set. City names ending
                        // in 县 or 区 get no third level: area is hidden and the city's code becomes
                        // xh. Any other ending leaves xh empty until an area is picked.
                        if (!timeTv.getText().toString().equals("")) {
                            if (("" + cityTv.getText().toString().charAt(cityTv.getText().toString().length() - 1)).equals("县") || ("" + cityTv.getText().toString().charAt(cityTv.getText().toString().length() - 1)).equals("区")) {
                                areaTv.setVisibility(View.GONE);
                                areaTv.setText("");
                                xh = addressMores.getRes().getList().get(position).getXh();
                            } else {
                                areaTv.setVisibility(View.VISIBLE);
                            }
                            DicCaseDetailsListPara dicCaseDetailsListPara = new DicCaseDetailsListPara();
                            // Looks up cases for this city code and the chosen time; the reply
                            // goes to onFindDicCaseDetailsListSuccess.
                            DicCaseDetailsListPara.ReqBean resBean = new DicCaseDetailsListPara.ReqBean("", addressMores.getRes().getList().get(position).getXh(), timeTv.getText().toString());
                            dicCaseDetailsListPara.setReq(resBean);
                            myCasePresenter.toFindDicCaseDetailsList(CaseActivity.this, dicCaseDetailsListPara);
                        }

                        break;
                    case 3:
                        // The area pick sets xh, the region code that submit sends.
                        xh = addressMores.getRes().getList().get(position).getXh();
                        areaTv.setText(addressMores.getRes().getList().get(position).getDm());
                        break;
                    default:
                        break;
                }
                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void onGetInterferenceSourceSuccess(final InterferenceSource interferenceSource) {
        // Presenter path for the tv_two click; the pick fills tvTwo, which submit does not read.
        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(this);
        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        title.setText("选择干扰源");
        final InterferenceSourceAdapter adapter = new InterferenceSourceAdapter(interferenceSource.getRes().getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new InterferenceSourceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                tvTwo.setText(interferenceSource.getRes().getList().get(position).getGry());
                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void onGetSystemsSuccess(final SystemBean systemBean) {
        // Presenter path for the system_tv click.
        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(this);
        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        title.setText("选择受扰系统");
        final SystemAdapter adapter = new SystemAdapter(systemBean.getRes().getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new SystemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Fills systemTv and etSystem, which submit reads.
                systemTv.setText(systemBean.getRes().getList().get(position).getSrxt());
                etSystem.setText(systemBean.getRes().getList().get(position).getSrxt());
                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Shows the failure message and leaves every field as it is.
        Extension.toast(getContext(), msg);
    }

    @Override
    public void onFindFrequencySuccess(FindFrequency findFrequenc) {
        // Rebuilds the range rows for a picked existing case and copies its details into the form.
        // A range with both plsx and plxx becomes "plsx MHz - plxx MHz"; plsx alone gives the 以下
        // form, and otherwise plxx gets the 以上 form.
        findFrequency = findFrequenc;
        // Rows are built from this local list, not the datas field, so the minus icon edits this
        // list, and these ranges are not part of what an update posts.
        ArrayList<String> datas = new ArrayList<>();
        addLl.removeAllViews();
        if (findFrequency != null) {
            for (int i = 0; i < findFrequency.getRes().getList().size(); i++) {
                if (findFrequency.getRes().getList().get(i).getPlsx() != null && !findFrequency.getRes().getList().get(i).getPlsx().equals("")) {
                    if (findFrequency.getRes().getList().get(i).getPlxx() != null && !findFrequency.getRes().getList().get(i).getPlxx().equals("")) {
                        datas.add(findFrequency.getRes().getList().get(i).getPlsx() + "MHz - " + findFrequency.getRes().getList().get(i).getPlxx() + "MHz");
                    } else {
                        datas.add(findFrequency.getRes().getList().get(i).getPlsx() + "MHz以下");

                    }
                } else {
                    datas.add(findFrequency.getRes().getList().get(i).getPlxx() + "MHz以上");

                }
                // Called after each append, and since addLinearLayout draws only the last entry,
                // each range is drawn exactly once.
                addLinearLayout(datas);
            }
        }
        // Values come from data, which the pick in onFindDicCaseDetailsListSuccess stored before
        // requesting the frequencies.
        etOne.setText(data.getZbdw());
        systemTv.setText(data.getSrxt());
        etFour.setText(data.getSrxx());

        tvTwo.setText(data.getGry());
        etThree.setText(data.getGryssdw());
        etGrwz.setText(data.getGrywz());
        etSeven.setText(data.getGryy());

        etFive.setText(data.getGrtd());
        etSix.setText(data.getJjfs());
        // anlixh and zuozhe switch submit to update mode for this case.
        anlixh = data.getXh();
        zuozhe = data.getZuozhe();
        describeEt.setText(data.getBz());

    }

    /**
     * The existing case picked most recently; its fields fill the form once its ranges arrive.
     */
    DicCaseDetailsListBean.ResBean.ListBean data;

    @Override
    public void onFindDicCaseDetailsListSuccess(final DicCaseDetailsListBean dicCaseDetailsListBean) {
        // An empty list means no matching case, and nothing is shown.
        if (dicCaseDetailsListBean.getRes().getList() != null && dicCaseDetailsListBean.getRes().getList().size() > 0) {


            final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(this);
            RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
            TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
            title.setText("此案例已存在是否完善");
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            MyCaeAnLiAdapter adapter = new MyCaeAnLiAdapter(dicCaseDetailsListBean.getRes().getList());
            recyclerView.setAdapter(adapter);

            adapter.setOnClickListener(new MyCaeAnLiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // data is stored before the request so that onFindFrequencySuccess can fill
                    // the form from it.
                    data = dicCaseDetailsListBean.getRes().getList().get(position);
                    FindFrequencyPara find = new FindFrequencyPara();
                    FindFrequencyPara.ReqBean req = new FindFrequencyPara.ReqBean(dicCaseDetailsListBean.getRes().getList().get(position).getXh());
                    find.setReq(req);
                    myCasePresenter.toFindFrequency(CaseActivity.this, find);
                    materialDialog.dismiss();
                }
            });

        }
    }

    /**
     * Empty until a case is loaded; submit uses this to choose add over update.
     */
    private String anlixh = "";
    private String zuozhe;
    /**
     * Holds the text of the last row drawn by addLinearLayout.
     */
    private String count = "";

    /**
     * 动态加载布局
     */
    private void addLinearLayout(ArrayList<String> counts) {
        // Starts at the last index, so one call draws only the newest string; callers must append
        // before calling. On an empty list the loop does nothing.
        for (int i = counts.size() - 1; i < counts.size(); i++) {
            addLl.setOrientation(LinearLayout.VERTICAL);
            final LinearLayout linearLayout = new LinearLayout(this);
            // Row height and margins are raw pixel values: 100 high, with 54 left and 84 right.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            layoutParams.setMargins(54, 0, 84, 0);
            linearLayout.setLayoutParams(layoutParams);

            TextView tv = new TextView(this);
            // Weight 1 lets the text take the space left beside the minus icon.
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            tvParams.gravity = Gravity.CENTER_VERTICAL;
            tv.setLayoutParams(tvParams);
            tv.setTextSize(14);
            tv.setTextColor(getResources().getColor(R.color.text_gry_color));
            count = counts.get(i);
            tv.setText(count);

            //添加单选按钮
            final RadioGroup radioGroup = new RadioGroup(this);
            radioGroup.setLayoutParams(new RadioGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 120));
            radioGroup.setOrientation(LinearLayout.HORIZONTAL);
            RadioGroup.LayoutParams rbtnParams = new RadioGroup.LayoutParams(40, 40);
            rbtnParams.gravity = Gravity.CENTER_VERTICAL;
            RadioGroup.LayoutParams rbtnParamsf = new RadioGroup.LayoutParams(40, 40);
            rbtnParamsf.gravity = Gravity.CENTER_VERTICAL;
            rbtnParamsf.leftMargin = 84;
            rbtnParamsf.rightMargin = 90;

            ImageView radioButtonT = new ImageView(this);
            radioButtonT.setLayoutParams(rbtnParams);
            radioButtonT.setBackgroundResource(R.mipmap.jian);
            radioGroup.addView(radioButtonT);

            // The minus icon removes the row from addLl and its string from counts.
            radioButtonT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addLl.removeView(linearLayout);
                    counts.remove(tv.getText().toString());
                }
            });

            linearLayout.addView(tv);
            linearLayout.addView(radioGroup);
            addLl.addView(linearLayout);
        }
    }

}
