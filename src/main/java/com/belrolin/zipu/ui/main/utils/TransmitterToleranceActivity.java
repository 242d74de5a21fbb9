/*
 * Screen that takes a transmitter frequency, a power and a station category, validates them, and
 * asks a presenter for the frequency tolerance, then shows the returned value and note. initViews
 * creates lModularPresenter, which receives a label string on resume, on pause and on each
 * calculate click. initData fills the category spinner and wires the calculate button. The spinner
 * position stored in pvid indexes a parallel list of category codes, which is split into up to
 * three parts, packed into a Plrxxtool, serialized with Gson and passed to PlrxtoolPresenter. That
 * presenter reports back through onSuccess or onFailed, which update the result views.
 */
package com.belrolin.zipu.ui.main.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.PlrxtoolsBean;
import com.belrolin.zipu.bean.Plrxxtool;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.path.PathContract;
import com.belrolin.zipu.ui.main.utils.path.PlrxtoolPresenter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class TransmitterToleranceActivity extends BaseActivity implements PathContract.IPlrxtoolsView, lModularContract.IModularView{


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.pinli)
    EditText pinli;
    @BindView(R.id.gl)
    EditText gl;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.jis)
    Button jis;
    @BindView(R.id.pl)
    TextView pl;
    @BindView(R.id.ben)
    TextView ben;

    /**
     * Spinner position of the selected station category. It starts at 0 and indexes both lists
     * built in initData.
     */
    int  pvid= 0;
    private PlrxtoolPresenter plrxtoolPresenter;
    private Gson gson;
    /**
     * Created in initViews; the null checks in the lifecycle and click code skip reporting if it
     * does not exist yet.
     */
    private lModularPresenter  lModularPresenter;

    /**
     * Detaches both presenters. plrxtoolPresenter exists only after a calculation was requested,
     * so either one may still be null here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (plrxtoolPresenter != null) {
            plrxtoolPresenter.detachView();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"工具，发射机频率容限（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "工具，发射机频率容限（退出）");
        }
    }


    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("发射机频率容限");

        // Reuses an existing presenter if initViews runs again, then attaches this activity as its
        // view.
        if (lModularPresenter == null) {
            lModularPresenter = new com.belrolin.zipu.ui.IModular.lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Display labels for the spinner. Entry i here pairs with entry i of hsLeixinglist, so
        // both lists must keep the same length (23) and the same order.
        ArrayList hslistshow = new ArrayList();
        hslistshow.clear();
        hslistshow.add("固定电台");
        hslistshow.add("固定电台-单边带和独立单边带发射");
        hslistshow.add("固定电台-F1B类发射");
        hslistshow.add("固定电台-其他类别发射");
        hslistshow.add("陆地电台");
        hslistshow.add("陆地电台-海岸电台");
        hslistshow.add("陆地电台-航空电台");
        hslistshow.add("陆地电台-基地电台");
        hslistshow.add("移动电台");
        hslistshow.add("移动电台-船舶电台");
        hslistshow.add("移动电台-船舶电台-A1A类发射");
        hslistshow.add("移动电台-船舶电台-A1A以外的其他类别发射");
        hslistshow.add("移动电台-应急示位无线电信标");
        hslistshow.add("移动电台-船舶应急发射机");
        hslistshow.add("移动电台-救生艇电台");
        hslistshow.add("移动电台-航空器电台");
        hslistshow.add("移动电台-陆地移动电台");
        hslistshow.add("无线电测定电台");
        hslistshow.add("广播电台");
        hslistshow.add("广播电台-电视伴音和图像");
        hslistshow.add("广播电台-电视以外");
        hslistshow.add("空间电台");
        hslistshow.add("地球站");

        // Category codes that are split on '-' in the click handler; final so the anonymous
        // listener can read the list.
        final List<String> hsLeixinglist = new ArrayList<String>();
        hsLeixinglist.add("1-");
        hsLeixinglist.add("1--0");
        hsLeixinglist.add("1--1");
        hsLeixinglist.add("1--2");
        hsLeixinglist.add("4-");
        hsLeixinglist.add("4-0");
        hsLeixinglist.add("4-1");
        hsLeixinglist.add("4-2");
        hsLeixinglist.add("6-");
        hsLeixinglist.add("6-0");
        hsLeixinglist.add("6-0-0");
        hsLeixinglist.add("6-0-1");
        hsLeixinglist.add("6-4");
        hsLeixinglist.add("6-1");
        hsLeixinglist.add("6-2");
        hsLeixinglist.add("6-3");
        hsLeixinglist.add("6-5");
        hsLeixinglist.add("5-");
        hsLeixinglist.add("2-");
        hsLeixinglist.add("2-0");
        hsLeixinglist.add("2-1");
        hsLeixinglist.add("3-");
        hsLeixinglist.add("0-");



        ArrayAdapter adap0 = new ArrayAdapter<String>(this, R.layout.myspinner, hslistshow);
        adap0.setDropDownViewResource(R.layout.myspinner);
        spinner.setAdapter(adap0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {

                // Only the position is kept; the label text is never read back.
                pvid = pos;
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });





        jis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(TransmitterToleranceActivity.this, "工具，发射机频率容限计算（点击）");
                }
                hideKeyboard();


                String pinlistring = pinli.getText().toString();
                String plglstring = gl.getText().toString();


                // The checks run in order and stop at the first failure: an empty or unparsable
                // frequency, a frequency above 40000 or below 0.009 (MHz, which matches the 40 GHz
                // and 9 kHz messages), an empty or unparsable power, then a power above 100000000
                // W. Only input that passes every check reaches the request.
                if (SPUtils.isNoString(pinlistring) || !isNumber(pinlistring)) {
                    Extension.toast(getContext(), "请输入频率");
                } else if (Double.valueOf(pinlistring) > 40000) {
                    Extension.toast(getContext(), "频率不能超过40GHz");
                } else if (Double.valueOf(pinlistring) < 0.009) {
                    Extension.toast(getContext(), "频率不能小于9kHz");
                } else if (SPUtils.isNoString(plglstring) || !isNumber(plglstring)) {
                    Extension.toast(getContext(), "请输入功率");
                } else if (Double.valueOf(plglstring) > 100000000) {
                    Extension.toast(getContext(), "功率不能超过100MW");
                } else {

                    double pFreqInMHz = Double.parseDouble(pinlistring);
                    double pPowerInW = Double.parseDouble(plglstring);


                    // String.split drops trailing empty strings, so "1-" gives ["1"], "4-0" gives
                    // ["4","0"], "6-0-1" gives ["6","0","1"], and "1--0" gives ["1","","0"] with
                    // an empty middle part.
                    String st = hsLeixinglist.get(pvid);
                    String [] tq = st.split("-");

                    Plrxxtool plrxxtool = new Plrxxtool();

                    if (gson == null) {
                        gson = new Gson();
                    }

                    plrxxtool.setPowerInW(pPowerInW);
                    plrxxtool.setFreqInMHz(pFreqInMHz);

                    if (pvid == 1) {
                        plrxxtool.setFslb("0");
                    }
                    if (pvid == 2) {
                        plrxxtool.setFslb("1");
                    }
                    if (pvid == 3) {
                        plrxxtool.setFslb("2");
                    }
                    if (pvid == 10) {
                        plrxxtool.setFslb("0");
                    } else if (pvid == 11) {
                        plrxxtool.setFslb("1");
                    }



                    // Missing parts default to empty strings. For "4-0", tztol becomes "4", tzztol
                    // becomes "0" and fstol becomes "".
                    String tztol = "";
                    String tzztol = "";
                    String fstol = "";
                    if (tq.length == 3) {
                        tztol = tq[0];
                        tzztol = tq[1];
                        fstol = tq[2];
                    }
                    if (tq.length == 2) {
                        tztol = tq[0];
                        tzztol = tq[1];
                        fstol = "";
                    }
                    if (tq.length == 1) {
                        tztol = tq[0];
                        tzztol = "";
                        fstol = "";
                    }

                    plrxxtool.setTzlb(tztol);
                    plrxxtool.setTzzlb(tzztol);
                    plrxxtool.setFslb(fstol);


                    // Gson turns the filled bean into the JSON string that the presenter sends.
                    String json = gson.toJson(plrxxtool);


                    if (plrxtoolPresenter == null) {
                        plrxtoolPresenter = new PlrxtoolPresenter();
                    }
                    // attachView runs on every click, after the presenter is created if needed, so
                    // this activity is its view before loadPlrxtools reports back through
                    // onSuccess or onFailed.
                    plrxtoolPresenter.attachView(TransmitterToleranceActivity.this);
                    plrxtoolPresenter.loadPlrxtools(TransmitterToleranceActivity.this, json);

                }
            }
        });





    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transmitter_tolerance;
    }

    /**
     * A string counts as numeric exactly when Double.parseDouble accepts it, which includes forms
     * such as "1e3" and input with surrounding whitespace.
     */
    private boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }



    @OnClick({R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        // Both ids route to this handler. The back button closes the screen, and right_text does
        // nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:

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
    public void onSuccess(PlrxtoolsBean pathBean) {
        // Shows the computed value from the response's ret object; an empty note is replaced by a
        // fixed placeholder text.
        pl.setText(pathBean.getRet().getPlrx());
        if (!pathBean.getRet().getBz().equals("")) {
            ben.setText(pathBean.getRet().getBz());
        }else{
            ben.setText("无");
        }


    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // On failure the result views fall back to a zero frequency and to the same placeholder
        // note that onSuccess uses for an empty note.
        pl.setText("0.0Hz");
        ben.setText("无");

    }


    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists, because hideSoftInputFromWindow needs that token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


}
