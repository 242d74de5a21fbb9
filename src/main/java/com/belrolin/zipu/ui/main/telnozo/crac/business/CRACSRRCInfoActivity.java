/*
 * Shows one equipment record's detail screen. initViews decodes the record from one of four JSON
 * intent extras into the text views, then asks a GuanlianPresenter for related-content counts
 * keyed by the displayed name plus xh, status and bbh. initData asks an IYearPresenter for
 * per-year figures for the same name. The presenters answer through the three onSuccess overloads
 * and onFailed: the year callback pads the data and draws a two-series column chart, and the
 * counts callback fills the count labels. Clicking a count frame opens the matching list screen
 * only when its label does not show the zero-count text; an lModularPresenter is sent label
 * strings on entry, on each count click and on every onPause.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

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
import com.belrolin.zipu.ui.main.home.model.IYearPresenter;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.ui.main.home.model.ListActivity;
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
 * Acts as the view for three presenters, so it carries one onSuccess overload per result bean type
 * and a shared onFailed.
 */
public class CRACSRRCInfoActivity extends BaseActivity implements ImodelContract.IYearView, lawsContract.IGuanlianView,lModularContract.IModularView {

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
    /**
     * Written only by the final branch of initViews, when the record arrives in extra s; the other
     * branches decode into locals of different bean types.
     */
    private SeachBean.ResBean.ZpDicEquipBean selectedEquip;
    /**
     * Year reached by the padding loop in the year callback. It is never reset, so a later
     * callback resumes from where the previous one stopped.
     */
    int yearCursor = 2013;
    private IYearPresenter iYearPresenter;
    GuanlianPresenter guanlianPresenter;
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
     * Copied from the intent in initViews and forwarded unchanged to the counts request and to
     * every screen opened from onViewClicked.
     */
    private String xh;
    private String status;
    private String bbh;

    /**
     * Sets up the header, decodes the record and starts the counts request. The request reads
     * ming's text, so it must come after the record is shown.
     */
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headNameTv.setText("详细");
        // Looked up directly because it is not one of the bound fields.
        TextView right_text = (TextView) findViewById(R.id.right_text);
        right_text.setText("关闭");
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        // Registered with CaCheActivity here and removed again in onDestroy through
        // finishSingleActivity.
        CaCheActivity.addActivity(this);
        // The field is declared near the end of the class; this reuses an existing instance and
        // creates one only on first use.
        if (lModularPresenter==null)
        {
            lModularPresenter=new com.belrolin.zipu.ui.IModular.lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this,"信息，型号核准详细（进入）");
        // Exactly one record source is used, checked in the order kew, kews, ss and then s. When
        // none of the first three is present, s is parsed regardless.
        Intent intent = getIntent();
        String s = intent.getStringExtra("s");
        String ss = intent.getStringExtra("ss");
        String kew = intent.getStringExtra("kew");
        String kews = intent.getStringExtra("kews");
        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");

        // kew and ss both carry GlobalBean equipment JSON and are shown identically; kews carries
        // the GuanlianBean form of the same fields.
        if (kew!=null)
        {
            Gson gson = new Gson();
            GlobalBean.ResBean.ListBean.EquipListBean selectedEquip = gson.fromJson(kew, new TypeToken<GlobalBean.ResBean.ListBean.EquipListBean>() {
            }.getType());

            // Only the hzzh value is checked before display; if it is null, ho keeps its layout
            // text.
            String hzzh = selectedEquip.getHzzh();
            if (hzzh != null) {

                ho.setText(selectedEquip.getHzzh());
            }
            ming.setText(selectedEquip.getSbmc());
            xing.setText(selectedEquip.getSbxh());
            chang.setText(selectedEquip.getSccs());
            // Semicolons are stripped from these four multi-part values, so a value such as "x;y;"
            // is shown as "xy".
            fanw.setText(selectedEquip.getPlfw().replace(";", ""));
            fashe.setText(selectedEquip.getFsgl().replace(";", ""));
            kuan.setText(selectedEquip.getZydk().replace(";", ""));
            zha.setText(selectedEquip.getZsfsxz().replace(";", ""));
            daima.setText(selectedEquip.getHzdm());
            // Date separators are rewritten, so a value written as "a/b/c" is shown as "a-b-c".
            riqi.setText(selectedEquip.getHzrq().replace("/", "-"));
            nian.setText(selectedEquip.getYxq().replace("/", "-"));
            // Tapping the manufacturer opens ListActivity with the shown text under extra chan,
            // read at click time.
            chang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CRACSRRCInfoActivity.this,ListActivity.class);
                    intent.putExtra("chan",chang.getText());
                    startActivity(intent);
                }
            });
        }
        else if (kews!=null)
        {
            Gson gson = new Gson();
            // Same display steps as the kew branch, with values read from the GuanlianBean
            // equipment type.
            GuanlianBean.ResBean.ListBean.EquipListBean selectedEquip = gson.fromJson(kews, new TypeToken<GuanlianBean.ResBean.ListBean.EquipListBean>() {
            }.getType());

            String hzzh = selectedEquip.getHzzh();
            if (hzzh != null) {

                ho.setText(selectedEquip.getHzzh());
            }
            ming.setText(selectedEquip.getSbmc());
            xing.setText(selectedEquip.getSbxh());
            chang.setText(selectedEquip.getSccs());
            fanw.setText(selectedEquip.getPlfw().replace(";", ""));
            fashe.setText(selectedEquip.getFsgl().replace(";", ""));
            kuan.setText(selectedEquip.getZydk().replace(";", ""));
            zha.setText(selectedEquip.getZsfsxz().replace(";", ""));
            daima.setText(selectedEquip.getHzdm());
            riqi.setText(selectedEquip.getHzrq().replace("/", "-"));
            nian.setText(selectedEquip.getYxq().replace("/", "-"));
            chang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CRACSRRCInfoActivity.this,ListActivity.class);
                    intent.putExtra("chan",chang.getText());
                    startActivity(intent);
                }
            });
        }
        else if (ss != null) {
            Gson gson = new Gson();
            GlobalBean.ResBean.ListBean.EquipListBean selectedEquip = gson.fromJson(ss, new TypeToken<GlobalBean.ResBean.ListBean.EquipListBean>() {
            }.getType());

            String hzzh = selectedEquip.getHzzh();
            if (hzzh != null) {

                ho.setText(selectedEquip.getHzzh());
            }
            ming.setText(selectedEquip.getSbmc());
            xing.setText(selectedEquip.getSbxh());
            chang.setText(selectedEquip.getSccs());
            fanw.setText(selectedEquip.getPlfw().replace(";", ""));
            fashe.setText(selectedEquip.getFsgl().replace(";", ""));
            kuan.setText(selectedEquip.getZydk().replace(";", ""));
            zha.setText(selectedEquip.getZsfsxz().replace(";", ""));
            daima.setText(selectedEquip.getHzdm());
            riqi.setText(selectedEquip.getHzrq().replace("/", "-"));
            nian.setText(selectedEquip.getYxq().replace("/", "-"));
            chang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CRACSRRCInfoActivity.this,ListActivity.class);
                    intent.putExtra("chan",chang.getText());
                    startActivity(intent);
                }
            });
        } else {
            // Fallback branch: it is the only one that sets ho without a null check and the only
            // one that keeps the bean in a field.
            Gson gson = new Gson();
            selectedEquip = gson.fromJson(s, new TypeToken<SeachBean.ResBean.ZpDicEquipBean>() {
            }.getType());

            ho.setText(selectedEquip.getHzzh());
            ming.setText(selectedEquip.getSbmc());
            xing.setText(selectedEquip.getSbxh());
            chang.setText(selectedEquip.getSccs());
            fanw.setText(selectedEquip.getPlfw().replace(";", ""));
            fashe.setText(selectedEquip.getFsgl().replace(";", ""));
            kuan.setText(selectedEquip.getZydk().replace(";", ""));
            zha.setText(selectedEquip.getZsfsxz().replace(";", ""));
            daima.setText(selectedEquip.getHzdm());
            riqi.setText(selectedEquip.getHzrq().replace("/", "-"));
            nian.setText(selectedEquip.getYxq().replace("/", "-"));
            chang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CRACSRRCInfoActivity.this,ListActivity.class);
                    intent.putExtra("chan",chang.getText());
                    startActivity(intent);
                }
            });
        }
        // The counts presenter is created once and attached before loading so the result can be
        // delivered to this activity.
        if (guanlianPresenter==null)
        {
            guanlianPresenter=new GuanlianPresenter();
        }
        guanlianPresenter.attachView(this);
        // The search name is the manufacturer-independent record name just written to ming. The
        // empty string and the two 1 arguments are passed as fixed values.
        guanlianPresenter.loadGuanlian(this,ming.getText().toString(),"",1,1,bbh,status,xh);

        // tv_xgfz expands the frame section and hides itself; tv_fz_sq reverses both, so exactly
        // one of the two is visible after either tap.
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
        if (iYearPresenter == null) {
            iYearPresenter = new IYearPresenter();
        }
        iYearPresenter.attachView(this);
        // Uses ming's current text, so it requests the record's name only if initViews has already
        // filled it.
        iYearPresenter.lalYear(this, ming.getText().toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_srrc_info;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Builds one column per year starting at 2013. The first entry's hzrq is taken as the earliest
     * year returned, and the list is assumed non-empty.
     */
    @Override
    public void onSuccess(YearnumBean yearnumBean) {
        List<YearnumBean.ResBean.ZpDicEquipBean> zpDicEquip = yearnumBean.getRes().getZpDicEquip();
        String hzrq = zpDicEquip.get(0).getHzrq();
        Calendar instance = Calendar.getInstance();
        // Fills the years between 2013 and the first returned year with zero entries. Example: if
        // hzrq is three years past 2013, the loop inserts three entries and stops with yearCursor
        // three past 2013.
        if (!hzrq.equals("2013")) {
            // The 50-iteration cap bounds the loop when hzrq never matches a year string, for
            // example a non-numeric value.
            for (int i = 0; i < 50; i++) {
                if (hzrq.equals(String.valueOf(yearCursor))) {

                    break;
                }
                YearnumBean.ResBean.ZpDicEquipBean zpDicEquipBean = new YearnumBean.ResBean.ZpDicEquipBean();
                zpDicEquipBean.setCjNum("0");
                zpDicEquipBean.setHzrq("0");
                zpDicEquipBean.setSbNum("0");
                // Inserted at index 0 so the list stays in ascending year order: each
                // earlier-missing year sits in front of the data.
                zpDicEquip.add(0, zpDicEquipBean);

                yearCursor++;
            }
        }

        // data wraps this list now; the columns appended below are seen by the chart because the
        // same list object is kept.
        List<Column> columns = new ArrayList<>();
        ColumnChartData data = new ColumnChartData(columns);
        chart.setZoomEnabled(false);
        for (int i = 0; i < zpDicEquip.size(); i++) {
            List<SubcolumnValue> values = new ArrayList<>();
            // Each column holds two subcolumns: cjNum first, then sbNum. Both strings must parse
            // as floats, and padded entries parse as 0.
            values.add(new SubcolumnValue(Float.valueOf(zpDicEquip.get(i).getCjNum()), Color.parseColor("#fb6a00")));
            values.add(new SubcolumnValue(Float.valueOf(zpDicEquip.get(i).getSbNum()), Color.parseColor("#b9f9c9")));
            Column column = new Column(values);

            // Labels are hidden when cjNum is exactly "0", which covers every padded year, so
            // empty years show no value text.
            if (zpDicEquip.get(i).getCjNum().equals("0")) {
                column.setHasLabels(false);
            } else {
                column.setHasLabels(true);
            }
            column.setHasLabelsOnlyForSelected(false);
            columns.add(column);
        }


        Calendar calendar1 = Calendar.getInstance();
        int year1 = calendar1.get(Calendar.YEAR);

        // Number of years from 2013 to the current year. The chart needs jiange + 1 columns to
        // match the axis labels built below.
        int jiange = year1 - 2013;

        // Appends white zero columns until there are jiange + 1 columns. Example: with 6 entries
        // and jiange 10, i runs from 5 to 9, adding 5 columns for 11 in total.
        if ((zpDicEquip.size() - 1) < jiange) {
            for (int i = zpDicEquip.size() - 1; i < jiange; i++) {
                List<SubcolumnValue> values = new ArrayList<>();

                values.add(new SubcolumnValue(0, Color.parseColor("#ffffff")));
                values.add(new SubcolumnValue(0, Color.parseColor("#ffffff")));
                Column column = new Column(values);
                column.setHasLabels(false);
                column.setHasLabelsOnlyForSelected(false);
                columns.add(column);
            }
        }
        int year = instance.get(Calendar.YEAR);
        List<AxisValue> axisValuesX = new ArrayList<AxisValue>();
        int begin = 2013;
        // Labels axis positions 0, 1, 2 and so on with consecutive years from 2013, adding the
        // current year and then stopping; the 1000 cap ends the loop if the current year is never
        // reached.
        for (int i = 0; i < 1000; i++) {
            if (begin == year) {
                axisValuesX.add(new AxisValue(i).setValue(i).setLabel((begin) + "年"));
                break;
            }
            axisValuesX.add(new AxisValue(i).setValue(i).setLabel((begin) + "年"));
            begin++;
        }

        // Only the Y axis draws grid lines; the X axis uses the year labels built above.
        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);
        axisX.setValues(axisValuesX);
        axisX.setTextSize(14);
        axisY.setTextSize(14);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        /**
         * 这里开始填充数据
         */
        chart.setColumnChartData(data);

    }

    /**
     * Fills the count label for each result type code "0" to "8". An unknown code is ignored, and
     * an empty sum leaves that label's existing text.
     */
    @Override
    public void onSuccess(GuanlianBean homeimageBean) {
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            String type = list.get(i).getType();
            if (type.equals("0")) {
                // The count is shown with a fixed suffix appended; onViewClicked later compares
                // the label against the zero value with that same suffix.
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
     * All eight frames share this handler. Each case logs a click label, then opens its screen
     * only if its count label does not read the zero-count text.
     */
    @OnClick({R.id.fa_frame, R.id.fa_ji, R.id.num_fr, R.id.num_dian, R.id.num_xin, R.id.num_gan, R.id.num_yan, R.id.num_wai})
    public void onViewClicked(View view) {
        // The shown record name is passed on as the search keyword for whichever screen opens.
        String keywords = ming.getText().toString();
        switch (view.getId()) {
            case R.id.fa_frame:
                if (lModularPresenter!=null)
                {
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                // Until the counts response arrives, this compares against the label's layout
                // text, so a click before then is judged on that text.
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
                if (lModularPresenter!=null)
                {
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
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
                if (lModularPresenter!=null)
                {
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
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
                if (lModularPresenter!=null)
                {
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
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
                if (lModularPresenter!=null)
                {
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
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
                if (lModularPresenter!=null)
                {
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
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
                if (lModularPresenter!=null)
                {
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                // This case and the num_wai case pass the name under extra key keywords, while the
                // other six use keyword; receivers must read the matching key.
                if (!yan.getText().equals("0条")) {
                    Intent intents = new Intent(this, StudylistActivity.class);
                    intents.putExtra("keywords", keywords);
                    intents.putExtra("xh", xh);
                    intents.putExtra("status", status);
                    intents.putExtra("bbh", bbh);
                    startActivity(intents);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.num_wai:
                if (lModularPresenter!=null)
                {
                    lModularPresenter.loadModular(this,"信息，型号核准相关内容（点击）");
                }
                // The num_wai frame's decision is read from plhf, the label filled for type code
                // "8".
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

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Shared by all three presenters; any failed request shows its message as a short toast.
     */
    @Override
    public void onFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Used by initViews, onViewClicked, onPause and onDestroy; the null checks outside initViews
     * skip logging if initViews has not created it.
     */
    private lModularPresenter lModularPresenter;

    /**
     * Sends the exit label on every pause, so backgrounding and returning can report more than one
     * exit for a single screen visit.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter!=null)
        {
            lModularPresenter.loadModular(this,"信息，型号核准详细（退出）");
        }
    }

    /**
     * Detaches each presenter that was created, so callbacks arriving after destruction are not
     * delivered to this activity, then removes it from CaCheActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (iYearPresenter!=null)
        {
            iYearPresenter.detachView();
        }
        if (guanlianPresenter != null) {
            guanlianPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }
}
