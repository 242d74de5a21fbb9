/*
 * Shows the details of one record passed in as JSON through intent extras, alongside a yearly
 * column chart and nine related-content counters. initViews decodes the record into the text
 * fields, then asks GuanlianPresenter for the counters using the text in ming. initData asks
 * IYearPresenter for per-year numbers keyed the same way, and onSuccess(YearnumBean) turns them
 * into one column per year from 2013 through the current year. onViewClicked opens the matching
 * list screen for a frame unless its counter reads "0条". lModularPresenter logs entering, each
 * click and each pause.
 */
package com.belrolin.zipu.ui.main.home.model;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.SeachBean;
import com.belrolin.zipu.bean.YearnumBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.ConditionActivity;
import com.belrolin.zipu.ui.main.home.divide.DivideActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.AnLiListActivity;
import com.belrolin.zipu.ui.main.home.laws.GuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.semaphore.SignalListActivity;
import com.belrolin.zipu.ui.main.home.study.StudylistActivity;
import com.belrolin.zipu.ui.main.home.system.SingsystemdetailsActivity;
import com.belrolin.zipu.ui.main.home.technical.TechnologyActivity;
import com.belrolin.zipu.utils.CaCheActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * Implements three presenter view contracts, so results arrive through the overloaded onSuccess
 * methods and the shared onFailed.
 */
public class FrequentActivity extends BaseActivity implements ImodelContract.IYearView, lawsContract.IGuanlianView, lModularContract.IModularView {
    @BindView(R.id.ho)
    TextView ho;
    @BindView(R.id.ming)
    TextView ming;
    @BindView(R.id.xing)
    TextView xing;
    @BindView(R.id.chang)
    TextView chang;
    @BindView(R.id.fanw)
    TextView fanw;
    @BindView(R.id.fashe)
    TextView fashe;
    @BindView(R.id.kuan)
    TextView kuan;
    @BindView(R.id.zha)
    TextView zha;
    @BindView(R.id.daima)
    TextView daima;
    @BindView(R.id.riqi)
    TextView riqi;
    @BindView(R.id.nian)
    TextView nian;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.chart)
    ColumnChartView chart;
    @BindView(R.id.a)
    TextView a;
    @BindView(R.id.r)
    TextView r;
    @BindView(R.id.rac)
    TextView rac;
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
    @BindView(R.id.plhf)
    TextView plhf;
    @BindView(R.id.frame)
    LinearLayout frame;
    @BindView(R.id.tv_xgfz)
    TextView tv_xgfz;
    @BindView(R.id.tv_fz_sq)
    TextView tv_fz_sq;

    /**
     * Each presenter is created lazily on first use, attached to this activity, and detached in
     * onDestroy.
     */
    private IYearPresenter iYearPresenter;
    private lModularPresenter lModularPresenter;
    private SeachBean.ResBean.ZpDicEquipBean o;
    GuanlianPresenter guanlianPresenter;

    /**
     * These three intent extras are passed unchanged to loadGuanlian and to every intent built in
     * onViewClicked.
     */
    private String xh;
    private String status;
    private String bbh;
    /**
     * First year on the chart. onSuccess(YearnumBean) advances it once for each placeholder year
     * it prepends, and nothing resets it.
     */
    int paddingYear = 2013;

    @Override
    public int getLayoutId() {
        return R.layout.activity_frequent;
    }

    @Override
    public void initViews() {

        // The back arrow only finishes this activity, while the right-hand text button goes
        // through CaCheActivity.
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headNameTv.setText("详细");
        TextView text = (TextView) findViewById(R.id.right_text);
        text.setText("关闭");
        text.setVisibility(View.VISIBLE);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to CaCheActivity.finishActivity, the same helper this activity
                // registers itself with just below.
                CaCheActivity.finishActivity();            }
        });
        //添加acitivity
        CaCheActivity.addActivity(this);

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // Records the entry event as soon as the view is attached. onPause records the matching
        // exit event.
        lModularPresenter.loadModular(this,"信息，型号核准详细（进入）");
        Intent intent = getIntent();
        String s = intent.getStringExtra("s");
        String ss = intent.getStringExtra("ss");
        String kew = intent.getStringExtra("kew");
        String kews = intent.getStringExtra("kews");
        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");
        // The extras are tried in the order kew, kews, ss, s, and only the first non-null one is
        // decoded. The last branch assumes s holds valid JSON.
        if (kew != null) {
            Gson gson = new Gson();
            GlobalBean.ResBean.ListBean.EquipListBean o = gson.fromJson(kew, new TypeToken<GlobalBean.ResBean.ListBean.EquipListBean>() {
            }.getType());
            String hzzh = o.getHzzh();
            // When hzzh is absent, ho keeps whatever text the layout gave it instead of being
            // overwritten.
            if (hzzh != null) {
                ho.setText(o.getHzzh());
            }
            ming.setText(o.getSbmc());
            xing.setText(o.getSbxh());
            chang.setText(o.getSccs());
            // All semicolons are removed, so "a;b;" is shown as "ab". These four getters must
            // return non-null strings or replace throws.
            fanw.setText(o.getPlfw().replace(";", ""));
            fashe.setText(o.getFsgl().replace(";", ""));
            kuan.setText(o.getZydk().replace(";", ""));
            zha.setText(o.getZsfsxz().replace(";", ""));
            daima.setText(o.getHzdm());
            // Each "/" becomes "-" in both values, so "x/y" is shown as "x-y". Both getters must
            // return non-null strings.
            riqi.setText(o.getHzrq().replace("/", "-"));
            nian.setText(o.getYxq().replace("/", "-"));
            // Tapping chang opens ListActivity with its current text under "chan". Each branch
            // installs the same listener.
            chang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FrequentActivity.this, ListActivity.class);
                    intent.putExtra("chan", chang.getText());
                    startActivity(intent);
                }
            });
        } else if (kews != null) {
            Gson gson = new Gson();
            // kews uses GuanlianBean's record type but fills exactly the same fields as the kew
            // branch.
            GuanlianBean.ResBean.ListBean.EquipListBean o = gson.fromJson(kews, new TypeToken<GuanlianBean.ResBean.ListBean.EquipListBean>() {
            }.getType());
            String hzzh = o.getHzzh();
            if (hzzh != null) {
                ho.setText(o.getHzzh());
            }
            ming.setText(o.getSbmc());
            xing.setText(o.getSbxh());
            chang.setText(o.getSccs());
            fanw.setText(o.getPlfw().replace(";", ""));
            fashe.setText(o.getFsgl().replace(";", ""));
            kuan.setText(o.getZydk().replace(";", ""));
            zha.setText(o.getZsfsxz().replace(";", ""));
            daima.setText(o.getHzdm());
            riqi.setText(o.getHzrq().replace("/", "-"));
            nian.setText(o.getYxq().replace("/", "-"));
            chang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FrequentActivity.this, ListActivity.class);
                    intent.putExtra("chan", chang.getText());
                    startActivity(intent);
                }
            });
        } else if (ss != null) {
            Gson gson = new Gson();
            // ss is decoded with the same type as kew and shown identically. Only the extra key
            // differs.
            GlobalBean.ResBean.ListBean.EquipListBean o = gson.fromJson(ss, new TypeToken<GlobalBean.ResBean.ListBean.EquipListBean>() {
            }.getType());
            String hzzh = o.getHzzh();
            if (hzzh != null) {
                ho.setText(o.getHzzh());
            }
            ming.setText(o.getSbmc());
            xing.setText(o.getSbxh());
            chang.setText(o.getSccs());
            fanw.setText(o.getPlfw().replace(";", ""));
            fashe.setText(o.getFsgl().replace(";", ""));
            kuan.setText(o.getZydk().replace(";", ""));
            zha.setText(o.getZsfsxz().replace(";", ""));
            daima.setText(o.getHzdm());
            riqi.setText(o.getHzrq().replace("/", "-"));
            nian.setText(o.getYxq().replace("/", "-"));
            chang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FrequentActivity.this, ListActivity.class);
                    intent.putExtra("chan", chang.getText());
                    startActivity(intent);
                }
            });
        } else {
            Gson gson = new Gson();
            // Only this branch keeps the decoded object in a field, and it sets ho without a null
            // check on hzzh.
            o = gson.fromJson(s, new TypeToken<SeachBean.ResBean.ZpDicEquipBean>() {
            }.getType());

            ho.setText(o.getHzzh());
            ming.setText(o.getSbmc());
            xing.setText(o.getSbxh());
            chang.setText(o.getSccs());
            fanw.setText(o.getPlfw().replace(";", ""));
            fashe.setText(o.getFsgl().replace(";", ""));
            kuan.setText(o.getZydk().replace(";", ""));
            zha.setText(o.getZsfsxz().replace(";", ""));
            daima.setText(o.getHzdm());
            riqi.setText(o.getHzrq().replace("/", "-"));
            nian.setText(o.getYxq().replace("/", "-"));
            chang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FrequentActivity.this, ListActivity.class);
                    intent.putExtra("chan", chang.getText());
                    startActivity(intent);
                }
            });
        }
        // This must follow the branches above because it reads ming's text, which is only set
        // there. The counters arrive in onSuccess(GuanlianBean).
        if (guanlianPresenter == null) {
            guanlianPresenter = new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        guanlianPresenter.loadGuanlian(this, ming.getText().toString(), "", 1, 1,bbh,status,xh);


        // tv_xgfz and tv_fz_sq toggle frame: the first reveals it and hides itself, and the second
        // hides frame and brings tv_xgfz back.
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
        if (iYearPresenter == null) {
            iYearPresenter = new IYearPresenter();
        }
        iYearPresenter.attachView(this);
        iYearPresenter.lalYear(this, ming.getText().toString());
    }


    /**
     * No loading indicator is shown for this screen's requests, so both loading callbacks are
     * no-ops.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(YearnumBean yearnumBean) {
        List<YearnumBean.ResBean.ZpDicEquipBean> zpDicEquip = yearnumBean.getRes().getZpDicEquip();

        // The list must contain at least one entry. The first entry's hzrq is compared against
        // year strings to decide how many leading placeholders are needed.
        String hzrq = zpDicEquip.get(0).getHzrq();
        Calendar ca = Calendar.getInstance();
        // prepend empty entries for the years from 2013 up to the first year with data
        if (!hzrq.equals("2013")) {
            // Example: a first year of "2016" prepends three zero entries (for 2013, 2014 and
            // 2015), and the loop breaks once paddingYear reaches 2016. The loop adds at most 50
            // entries.
            for (int i = 0; i < 50; i++) {
                if (hzrq.equals(String.valueOf(paddingYear)))
                    break;

                YearnumBean.ResBean.ZpDicEquipBean zpDicEquipBean = new YearnumBean.ResBean.ZpDicEquipBean();

                zpDicEquipBean.setCjNum("0");
                // The placeholder's hzrq is never shown, because the x-axis labels are generated
                // separately below. Its cjNum of "0" keeps its labels hidden.
                zpDicEquipBean.setHzrq("0");
                zpDicEquipBean.setSbNum("0");
                zpDicEquip.add(0, zpDicEquipBean);
                paddingYear++;
            }
        }
        List<Column> columns = new ArrayList<>();
        ColumnChartData data = new ColumnChartData(columns);

        // Zoom is disabled so the whole range of years stays visible.
        chart.setZoomEnabled(false);
        for (int i = 0; i < zpDicEquip.size(); i++) {
            List<SubcolumnValue> values = new ArrayList<>();
            // Each column stacks two subvalues, cjNum then sbNum. Both must parse as numbers, or
            // Float.valueOf throws NumberFormatException.
            values.add(new SubcolumnValue(Float.valueOf(zpDicEquip.get(i).getCjNum()), Color.parseColor("#fb6a00")));
            values.add(new SubcolumnValue(Float.valueOf(zpDicEquip.get(i).getSbNum()), Color.parseColor("#b9f9c9")));
            Column column = new Column(values);
            // Labels are hidden whenever cjNum is exactly "0". This covers every prepended
            // placeholder.
            if (zpDicEquip.get(i).getCjNum().equals("0")) {
                column.setHasLabels(false);
            } else {
                column.setHasLabels(true);
            }
            column.setHasLabelsOnlyForSelected(false);
            columns.add(column);
        }


        Calendar ca1 = Calendar.getInstance();
        int currentYear = ca1.get(Calendar.YEAR);

        // i is the index of the current year when 2013 is index 0. Example: with 4 columns and i =
        // 6, the loop runs j = 3, 4, 5 and adds three blank columns, giving 7 in total.
        int i = currentYear - 2013;

        if (zpDicEquip.size() - 1 < i) {
            for (int j = zpDicEquip.size() - 1; j < i; j++) {

                List<SubcolumnValue> values = new ArrayList<>();
                // Blank trailing columns use white zero-height subvalues with no labels, so they
                // only reserve space under their year labels.
                values.add(new SubcolumnValue(0, Color.parseColor("#ffffff")));
                values.add(new SubcolumnValue(0, Color.parseColor("#ffffff")));
                Column column = new Column(values);
                column.setHasLabels(false);
                column.setHasLabelsOnlyForSelected(false);
                columns.add(column);

            }
        }

        int endYear = ca.get(Calendar.YEAR);
        ArrayList<AxisValue> axisValuesX = new ArrayList<AxisValue>();

        int year = 2013;
        // One label is added per year, from 2013 through endYear inclusive. Label j sits at x = j,
        // matching column j. The 1000 bound only caps the loop.
        for (int j = 0; j < 1000; j++) {
            if (year == endYear) {
                axisValuesX.add(new AxisValue(j).setValue(j).setLabel(year + "年"));
                break;
            }
            axisValuesX.add(new AxisValue(j).setValue(j).setLabel(year + "年"));
            year++;
        }

        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);

        axisX.setValues(axisValuesX);
        axisX.setTextSize(14);
        axisY.setTextSize(14);


        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);


        chart.setColumnChartData(data);
    }

    /**
     * Results of type SAgetBean are ignored on this screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Any failure message is shown as a short toast, and the screen keeps whatever it already
        // displays.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Fills related-content counts by type code "0" to "8", showing each as the sum followed by
     * "条". Unknown type codes are ignored, and an empty sum keeps the current text. type and sum
     * must be non-null.
     */
    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        // If two entries share a type, the later one wins, because each entry simply overwrites
        // its TextView.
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
            } else if (type.equals("8")) {//频率划分
                if (!list.get(i).getSum().equals(""))
                    plhf.setText(list.get(i).getSum() + "条");
            }
        }
    }

    /**
     * The binder wires these eight ids to this method through debouncing listeners. The switch
     * picks a destination by the clicked view's id.
     */
    @OnClick({R.id.fa_frame, R.id.fa_ji, R.id.num_fr, R.id.num_dian, R.id.num_xin, R.id.num_gan, R.id.num_yan, R.id.num_wai})
    public void onViewClicked(View view) {
        // Every destination receives ming's text as its search value.
        String keywords = ming.getText().toString();
        switch (view.getId()) {
            case R.id.fa_frame:
                // A click event is logged before the counter check, so taps on empty categories
                // are logged too.
                if (lModularPresenter!=null){
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                // Opens the screen only when the text is not exactly "0条". onSuccess(GuanlianBean)
                // writes sum + "条", so a sum of "0" blocks the navigation.
                if (!fa.getText().equals("0条")) {
                    Intent intent = new Intent(this, ConditionActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh",xh);
                    intent.putExtra("status",status);
                    intent.putExtra("bbh",bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(FrequentActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fa_ji:
                if (lModularPresenter!=null){
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                if (!jishu.getText().equals("0条")) {
                    Intent intent = new Intent(this, TechnologyActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh",xh);
                    intent.putExtra("status",status);
                    intent.putExtra("bbh",bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(FrequentActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_fr:
                if (lModularPresenter!=null){
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                if (!numTv.getText().equals("0条")){
                    Intent intent = new Intent(this, SingsystemdetailsActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh",xh);
                    intent.putExtra("status",status);
                    intent.putExtra("bbh",bbh);
                    startActivity(intent);
                }else {
                    Toast.makeText(FrequentActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_dian:
                if (lModularPresenter!=null){
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                if (!dain.getText().equals("0条")) {
                    Intent intent = new Intent(this, SignalListActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh",xh);
                    intent.putExtra("status",status);
                    intent.putExtra("bbh",bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(FrequentActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_xin:
                if (lModularPresenter!=null){
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                if (!xin.getText().equals("0条")){
                    Intent intent = new Intent(this, ListActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh",xh);
                    intent.putExtra("status",status);
                    intent.putExtra("bbh",bbh);
                    startActivity(intent);
                }else {
                    Toast.makeText(FrequentActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_gan:
                if (lModularPresenter!=null){
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                if (!gan.getText().equals("0条")) {
                    Intent intent = new Intent(this, AnLiListActivity.class);
                    intent.putExtra("keyword", keywords);
                    intent.putExtra("xh",xh);
                    intent.putExtra("status",status);
                    intent.putExtra("bbh",bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(FrequentActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_yan:
                if (lModularPresenter!=null){
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                if (!yan.getText().equals("0条")) {
                    Intent intent = new Intent(this, StudylistActivity.class);
                    // This case and the next put the value under "keywords", while the other cases
                    // use "keyword". Receivers must read the matching key.
                    intent.putExtra("keywords", keywords);
                    intent.putExtra("xh",xh);
                    intent.putExtra("status",status);
                    intent.putExtra("bbh",bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(FrequentActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_wai:
                if (lModularPresenter!=null){
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                if (!plhf.getText().equals("0条")) {
                    Intent intent = new Intent(this, DivideActivity.class);
                    intent.putExtra("keywords", keywords);
                    intent.putExtra("xh",xh);
                    intent.putExtra("status",status);
                    intent.putExtra("bbh",bbh);
                    startActivity(intent);
                } else {
                    Toast.makeText(FrequentActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter!=null){
            lModularPresenter.loadModular(this,"信息，型号核准详细（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) lModularPresenter.detachView();
        if (iYearPresenter != null) iYearPresenter.detachView();
        if (guanlianPresenter != null) guanlianPresenter.detachView();
        // Removes this activity from CaCheActivity, balancing the addActivity call in initViews.
        CaCheActivity.finishSingleActivity(this);
    }
}
