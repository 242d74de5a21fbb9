/*
 * Screen where the user enters a disturbed frequency with a unit, picks province, city and
 * optionally district, and picks a disturbed system, then opens AnalysisResultsActivity with those
 * values. Taps on the address fields ask the AuxiliaryAnalysisPresenter for one address level;
 * onAddressSuccess then shows a list dialog whose pick fills that level and stores the code needed
 * to load the next one, with mposition telling the callback which level was asked for. The system
 * lookup first converts the frequency to MHz, and its result fills etSystem through onSYSuccess. A
 * second presenter receives labels on entering, querying and pausing.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.bean.SYSBeans;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.AnalysisResultsActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisParameterBean;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;

public class AuxiliaryAnalysisActivity extends BaseActivity implements AuxiliaryAnalysisContract.IAuxiliaryAnalysisView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.edit_one_et)
    EditText edit_one_et;
    @BindView(R.id.et_system)
    EditText etSystem;

    private ArrayList<String> datas;
    private AuxiliaryAnalysisContract.IAuxiliaryAnalysisPresenter iAuxiliaryAnalysisPresenter;
    /**
     * Codes of the picked province and city, passed to loadAddress to fetch the level beneath;
     * while empty, the next field's tap only shows a toast.
     */
    private String xhTwo = "", xhThree = "";
    /**
     * Frequency in MHz, recomputed from edit_one_et and the unit before every system lookup or
     * query, so it holds only the last converted value.
     */
    private float ff = 0;
    /**
     * Level of the last loadAddress request, 1 province, 2 city, 3 district; onAddressSuccess
     * reads it to title the dialog and choose which field a pick fills.
     */
    private int mposition = 1;
    private lModularPresenter lModularPresenter;
    /**
     * Spinner index of the frequency unit, 0 Hz through 3 GHz, in the order of datas.
     */
    private int selectedUnit=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auxiliary_analysis;
    }

    @Override
    public void initViews() {
        // right_text sits in the shared header; here it becomes a close action handed to
        // CaCheActivity.finishActivity(), unlike back_btn, which finishes only this screen.
        TextView headName = (TextView) findViewById(R.id.right_text);
        headName.setText("关闭");
        headName.setVisibility(View.VISIBLE);
        headName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);//activity管理工具类添加
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("辅助分析");
        // Each presenter is created only when absent and is attached before its first request,
        // because its results come back through this view.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // Reports the entry label once, when the views are set up.
        lModularPresenter.loadModular(this, "信息，干扰案例辅助分析（进入）");
        if (iAuxiliaryAnalysisPresenter == null)
            iAuxiliaryAnalysisPresenter = new AuxiliaryAnalysisPresenter();
        iAuxiliaryAnalysisPresenter.attachView(this);
        datas = new ArrayList<>();
        // The order of these units must match the selectedUnit cases in the three conversion switches.
        datas.clear();
        datas.add("Hz");
        datas.add("kHz");
        datas.add("MHz");
        datas.add("GHz");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.myspinner, datas);
        // 设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.myspinner);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A unit change alters the MHz value the chosen system was looked up for, so
                // etSystem is cleared and must be picked again.
                selectedUnit=position;
                etSystem.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.fenxi_tv, R.id.tv_system, R.id.back_btn, R.id.flag_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                // The province list needs no parent code, so an empty string is passed; tvOne
                // stays empty until a pick in the dialog fills it.
                mposition = 1;
                tvOne.setText("");
                iAuxiliaryAnalysisPresenter.loadAddress(this, "");
                break;
            case R.id.tv_two:
                // A city lookup needs the code of a picked province in xhTwo; without one, a toast
                // asks for the province first.
                if (!SPUtils.isNoString(xhTwo)) {
                    mposition = 2;
                    tvTwo.setText("");
                    iAuxiliaryAnalysisPresenter.loadAddress(this, xhTwo);
                } else {
                    Extension.toast(getContext(), "请先获取省");
                }
                break;
            case R.id.tv_three:
                if (!SPUtils.isNoString(xhThree)) {
                    mposition = 3;
                    tvThree.setText("");
                    iAuxiliaryAnalysisPresenter.loadAddress(this, xhThree);
                } else {
                    Extension.toast(getContext(), "请先获取市");
                }
                break;
            case R.id.tv_four:
                // Both checks are needed: the first rejects blank or space-only text, the second
                // any text Float.parseFloat cannot read, so the parses below cannot throw.
                if (!SPUtils.isNoString(edit_one_et.getText().toString().trim()) && isFrequencyValid()) {
                    // Converts to MHz by unit: 2400000 Hz gives 2400000 / 1000 / 1000 = 2.4, 2400
                    // kHz gives 2.4, and 5 GHz gives 5 * 1000 = 5000.0.
                    switch (selectedUnit) {
                        case 0:
                            ff = Float.parseFloat(edit_one_et.getText().toString()) / 1000 / 1000;
                            break;
                        case 1:
                            ff = Float.parseFloat(edit_one_et.getText().toString()) / 1000;
                            break;
                        case 2:
                            ff = Float.parseFloat(edit_one_et.getText().toString());
                            break;
                        case 3:
                            ff = Float.parseFloat(edit_one_et.getText().toString()) * 1000;
                            break;
                    }
                    // The value goes out as float text, so 5 GHz is sent as 5000.0.
                    iAuxiliaryAnalysisPresenter.loadSYS(this, ff + "");
                } else {
                    Extension.toast(getContext(), "请输入受扰频率");
                }
                break;
            case R.id.tv_system:
                requestSystem();
                break;

            case R.id.fenxi_tv:
                //查询分析
                if (!SPUtils.isNoString(edit_one_et.getText().toString().trim()) && isFrequencyValid()) {
                    if (!SPUtils.isNoString(tvOne.getText().toString())) {
                        if (!SPUtils.isNoString(tvTwo.getText().toString())) {
                            if (!SPUtils.isNoString(etSystem.getText().toString().trim())) {
                                String srxt = etSystem.getText().toString();
                                if (!SPUtils.isNoString(edit_one_et.getText().toString())) {
                                    switch (selectedUnit) {
                                        case 0:
                                            ff = Float.parseFloat(edit_one_et.getText().toString()) / 1000 / 1000;
                                            break;
                                        case 1:
                                            ff = Float.parseFloat(edit_one_et.getText().toString()) / 1000;
                                            break;
                                        case 2:
                                            ff = Float.parseFloat(edit_one_et.getText().toString());
                                            break;
                                        case 3:
                                            ff = Float.parseFloat(edit_one_et.getText().toString()) * 1000;
                                            break;
                                    }
                                    // 100000 MHz is 100 GHz; a larger value, such as 150 GHz
                                    // converted to 150000, stops here with a toast and nothing is
                                    // sent.
                                    if (ff > 100000) {
                                        Toast.makeText(this, "频率超过最大限制，最大100GHz", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    if (lModularPresenter != null) {
                                        lModularPresenter.loadModular(this, "信息，干扰案例辅助分析查询（点击）");
                                    }
                                    Intent intent = new Intent(AuxiliaryAnalysisActivity.this, AnalysisResultsActivity.class);
                                    // SINGLE_TOP reuses an AnalysisResultsActivity already at the
                                    // top of the task instead of stacking a second one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    AnalysisParameterBean analysisParameterBean = new AnalysisParameterBean();
                                    // The request carries the system name and the MHz value as
                                    // text.
                                    AnalysisParameterBean.ReqBean reqBean = new AnalysisParameterBean.ReqBean(srxt, ff + "");
                                    analysisParameterBean.setReq(reqBean);
                                    intent.putExtra("Analysis", analysisParameterBean);
                                    // address joins the three names with no separator and di with
                                    // commas, so province A, city B and an empty district give AB
                                    // and A,B,.
                                    intent.putExtra("address", tvOne.getText().toString() + tvTwo.getText().toString() + tvThree.getText().toString());
                                    intent.putExtra("di", tvOne.getText().toString() + "," + tvTwo.getText().toString() + ","
                                            + tvThree.getText().toString());
                                    startActivity(intent);
                                } else {
                                    Extension.toast(getContext(), "请输入受扰频率");
                                }
                            } else {
                                Extension.toast(getContext(), "请输入受扰系统");
                            }
                        } else {
                            Extension.toast(getContext(), "请选择市");
                        }
                    } else {
                        Extension.toast(getContext(), "请选择省");
                    }
                } else {
                    Extension.toast(getContext(), "请输入受扰频率");
                }
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.flag_iv:

                break;
        }
    }

    /**
     * Same checks and conversion as the tv_four branch, but a bad frequency is reported with a
     * plain Toast.
     */
    private void requestSystem() {
        if (!SPUtils.isNoString(edit_one_et.getText().toString().trim()) && isFrequencyValid()) {
            switch (selectedUnit) {
                case 0:
                    ff = Float.parseFloat(edit_one_et.getText().toString()) / 1000 / 1000;
                    break;
                case 1:
                    ff = Float.parseFloat(edit_one_et.getText().toString()) / 1000;
                    break;
                case 2:
                    ff = Float.parseFloat(edit_one_et.getText().toString());
                    break;
                case 3:
                    ff = Float.parseFloat(edit_one_et.getText().toString()) * 1000;
                    break;
            }
            iAuxiliaryAnalysisPresenter.loadSYS(this, ff + "");
        } else {
            Toast.makeText(this, "请输入受扰频率", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so the exit label is reported each time the screen goes to the
        // background, not only when it closes.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，干扰案例辅助分析（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches both presenters and removes this screen from the CaCheActivity list it joined
        // in initViews.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (iAuxiliaryAnalysisPresenter != null) {
            iAuxiliaryAnalysisPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);//移除activity管理工具类里面的当前页面
        if (iAuxiliaryAnalysisPresenter != null)
            iAuxiliaryAnalysisPresenter.detachView();
    }
    @Override
    public void onAddressSuccess(final AddressMores addressMores) {
        // Each address result opens a new list dialog, titled by the level in mposition that the
        // tap set before the request.
        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(AuxiliaryAnalysisActivity.this);
        final RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView sTitle = (TextView) materialDialog.findViewById(R.id.title_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        switch (mposition) {
            case 1:
                sTitle.setText("选择省");
                // A fresh province list empties city and district at once, even if the dialog is
                // dismissed without a pick.
                tvTwo.setText("");
                tvThree.setText("");
                break;
            case 2:
                sTitle.setText("选择市");
                break;
            case 3:
                sTitle.setText("选择区/县");
                break;
        }
        // Rows and picks both index the same list from addressMores, so a position maps straight
        // back to its item.
        AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(addressMores.getRes().getList(), null);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (mposition) {
                    case 1:
                        // A province pick stores its code for the city lookup, shows its name, and
                        // empties xhThree, city and district, which belonged to the previous
                        // province.
                        xhTwo = addressMores.getRes().getList().get(position).getXh();
                        tvOne.setText(addressMores.getRes().getList().get(position).getDm());
                        xhThree = "";
                        tvTwo.setText("");
                        tvThree.setText("");
                        break;
                    case 2:
                        tvThree.setText("");
                        xhThree = addressMores.getRes().getList().get(position).getXh();
                        tvTwo.setText(addressMores.getRes().getList().get(position).getDm());
                        // A city whose name ends in 县 or 区 has no lower level, so the district
                        // field is hidden; any other name shows it again.
                        if ((("" + tvTwo.getText().toString().charAt(tvTwo.getText().toString().length() - 1)).equals("县")) || (("" + tvTwo.getText().toString().charAt(tvTwo.getText().toString().length() - 1)).equals("区"))) {
                            tvThree.setVisibility(View.GONE);
                        } else {
                            tvThree.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        tvThree.setText(addressMores.getRes().getList().get(position).getDm());
                        break;
                }
                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void onSYSuccess(final SYSBeans sysBeans) {
        // A pick copies only the item's getXtmc text into etSystem, which the query then sends as
        // the disturbed system.
        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(AuxiliaryAnalysisActivity.this);
        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView sTitle = (TextView) materialDialog.findViewById(R.id.title_tv);
        sTitle.setText("选择系统");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SysAdapter adapter = new SysAdapter(sysBeans.getRes().getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new SysAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                etSystem.setText(sysBeans.getRes().getList().get(position).getXtmc());
                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(SAgetBean result) {
    }

    @Override
    public void onFailed(String msg) {
        //请求失败
        Extension.toast(getContext(), msg);
    }

    protected boolean isCover(View btnCover) {
        return btnCover.getVisibility() == View.GONE;
    }

    /**
     * True when the whole text parses as a float; Float.parseFloat also accepts forms such as 1e3
     * and surrounding spaces, so those pass too.
     */
    private boolean isFrequencyValid() {
        try {
            Float.parseFloat(edit_one_et.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
