/*
 * Collects a service category from a spinner and four numbers: fundamental frequency, spurious
 * emission frequency, average power and peak envelope power. It checks them and sends them as JSON
 * through ToolsPresenter. The presenter answers through onSuccess(ToolsBean) or onFailed, which
 * fill or hide the result card. initViews attaches lModularPresenter, which receives fixed labels
 * on entry, on each pause and on each calculate click. The spinner listener keeps the chosen index
 * in prav, which the calculate click reads, and onDestroy detaches both presenters.
 */
package com.belrolin.zipu.ui.main.utils;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.ToolsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.Bean.Tools;
import com.belrolin.zipu.ui.main.utils.path.PathContract;
import com.belrolin.zipu.ui.main.utils.path.ToolsPresenter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;

import java.util.ArrayList;

/**
 * 杂散/带外发射功率限值
 */
public class TransmitterToleranceTwoActivity extends BaseActivity implements PathContract.IToolsView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.zhi)
    EditText zhi;
    @BindView(R.id.zas)
    EditText zas;
    @BindView(R.id.ping)
    EditText ping;
    @BindView(R.id.fas)
    EditText fas;
    @BindView(R.id.calculation_bu)
    Button calculationBu;
    @BindView(R.id.gl)
    TextView gl;
    @BindView(R.id.ben)
    TextView ben;
    @BindView(R.id.cardview)
    CardView cardview;

    /**
     * Created lazily on the first valid calculation and reattached on each one, so it is still
     * null in onDestroy if no calculation ran.
     */
    private ToolsPresenter toolsPresenter;
    private lModularPresenter lModularPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover a destroy that happens before either presenter was created.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (toolsPresenter != null) {
            toolsPresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            // Sent on every pause, not only when the screen is being left.
            lModularPresenter.loadModular(this, "工具，杂散/带外发射功率限值（退出）");
        }
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("杂散/带外发射功率限值");

        // The presenter instance is reused if present, but attachView and the entry label run each
        // time initViews is called.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "工具，杂散/带外发射功率限值（进入）");

        // Toggles the condition card. isClose starts false, so the first tap hides the card and
        // shows the telnozo_gj_zk icon, and the next tap shows it again.
        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClose = !isClose;
                if (isClose) {
                    ivTools.setImageResource(R.drawable.telnozo_gj_zk);
                    cv_condition_content.setVisibility(View.GONE);
                } else {
                    ivTools.setImageResource(R.drawable.telnozo_gj_sq);
                    cv_condition_content.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private boolean isClose;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;
    @BindView(R.id.iv_tools)
    ImageView ivTools;

    @Override
    public void initData() {
        // Fifteen categories. Only the position in this list (0 to 14) is sent, so reordering or
        // inserting entries changes which category loadTools receives.
        ArrayList<String> dataTypes = new ArrayList<>();
        dataTypes.clear();
        dataTypes.add("除下面描述的业务类别或设备种类外");
        dataTypes.add("固定业务");
        dataTypes.add("固定业务―终端站（有用户设备接口的外围站)");
        dataTypes.add("陆地移动业务（移动和固定站）");
        dataTypes.add("30MHz以下微功率（短距离）设备");
        dataTypes.add("30MHz以上微功率（短距离）设备、无线本地网、无绳电话、无线话筒");
        dataTypes.add("广播电视");
        dataTypes.add("30MHz以下广播");
        dataTypes.add("30MHz以上调频广播");
        dataTypes.add("SSB移动电台");
        dataTypes.add("30MHz以下业余发射设备");
        dataTypes.add("30MHz以上业余发射设备");
        dataTypes.add("用于测定业务的雷达系统：固定测向站（风向剖面制作、多频、有源阵雷达除外）");
        dataTypes.add("VSAT（小口径终端）、SNG（新闻通讯卫星）、可搬移卫星站");
        dataTypes.add("安全业务和特别业务");


        // myspinner serves as the layout for both the closed spinner and each drop-down row.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.myspinner, dataTypes);
        adapter.setDropDownViewResource(R.layout.myspinner);


        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is kept; choosing the fourth entry stores 3.
                prav = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transmitter_tolerance_two;
    }

    /**
     * Stays 0, the first category, until the spinner reports a selection.
     */
    int prav = 0;

    @OnClick({R.id.back_btn, R.id.calculation_bu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.calculation_bu:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "工具，杂散/带外发射功率限值计算（点击）");
                }
                hideKeyboard();

                // Inputs are trimmed, so a field holding only spaces counts as empty in the checks
                // below.
                String zhi1 = zhi.getText().toString().trim();
                String zas1 = zas.getText().toString().trim();
                String ping1 = ping.getText().toString().trim();
                String fas1 = fas.getText().toString().trim();

                // Checks run in order and only the first failing one is shown. Empty fields are
                // tested first, so the numeric tests only see filled text. Text that does not
                // parse throws NumberFormatException, which is caught below with one generic
                // toast.
                try {
                if (zhi1.equals("")) {
                    Extension.toast(getContext(), "请输入基波频率");
                } else if (zas1.equals("")) {
                    Extension.toast(getContext(), "请输入杂散发射频率");
                } else if (ping1.equals("")) {
                    Extension.toast(getContext(), "请输入平均功率");
                } else if (fas1.equals("")) {
                    Extension.toast(getContext(), "请输入峰包功率");
                } else if (Double.valueOf(zhi1) > 100 * 1000) {
                    Extension.toast(getContext(), "基波频率不能超过100GHz");
                } else if (Double.valueOf(zas1) > 100 * 1000) {
                    Extension.toast(getContext(), "杂散发射频率不能超过100GHz");
                } else if (Double.valueOf(ping1) > 100 * 1000 * 1000) {
                    Extension.toast(getContext(), "平均功率不能超过100MW");
                } else if (Double.valueOf(fas1) > 100 * 1000 * 1000) {
                    Extension.toast(getContext(), "峰包功率不能超过100MW");
                } else {

                    // All four strings were already parsed by the checks above, so these calls
                    // cannot throw at this point.
                    double j = Double.parseDouble(zhi1);
                    double z = Double.parseDouble(zas1);
                    double p = Double.parseDouble(ping1);
                    double f = Double.parseDouble(fas1);

                    Tools tools = new Tools();
                    // The index goes out as a string, so position 3 is sent as "3".
                    tools.setYwlbIndex(prav + "");
                    tools.setZsfsplMHz(z);
                    tools.setJbplMHz(j);
                    tools.setPjglPW(p);
                    tools.setFbglPEPW(f);

                    String json = gson.toJson(tools);

                    if (toolsPresenter == null) {
                        toolsPresenter = new ToolsPresenter();
                    }
                    // attachView is called before every load, not only when the presenter is first
                    // created.
                    toolsPresenter.attachView(this);
                    toolsPresenter.loadTools(this, json);

                }
                } catch (NumberFormatException e) {
                    Extension.toast(getContext(), "请输入有效的数字");
                }

                break;
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(ToolsBean pathBean) {
        // The card is shown first, and each result line falls back to "无" when its value is
        // missing.
        cardview.setVisibility(View.VISIBLE);

        String glxz = pathBean.getRet().getGlxz();
        if (glxz != null) {
            gl.setText("功率限值：" + glxz);
        } else {
            gl.setText("功率限值：无");
        }
        String bz = pathBean.getRet().getBz();
        // An empty remark counts as missing here, unlike glxz, where only null triggers the
        // fallback.
        if (bz != null && !bz.equals("")) {
            ben.setText(bz);
        } else {
            ben.setText("无");
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // The result card is hidden on any failure. The text fields are reset only when the
        // network is up, so with no connection the previous text stays on the hidden card.
        cardview.setVisibility(View.GONE);

        if (!NetWorkUtils.isNetworkConnected(this)) {
            Extension.toast(getContext(), "网络异常");
        } else {
            gl.setText("功率限值：无");
            ben.setText("无");
            Extension.toast(getContext(), "计算无结果");
        }

    }
}
