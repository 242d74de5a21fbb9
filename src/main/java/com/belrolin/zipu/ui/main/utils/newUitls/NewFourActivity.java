/*
 * Runs a bandwidth calculator whose inputs and formula are both picked by the code of the
 * UtilsBean passed in the intent. initViews reads that bean and a modular name, attaches
 * lModularPresenter and installs watchers that trim a leading zero. Per code, it shows up to three
 * labelled inputs, a radio group or a fixed answer. A click on jisuan_tv reports the click, hides
 * the keyboard and calls jisuan, which parses the inputs, applies the code's formula and writes it
 * to resultTv with two decimals. utilsBean is shared by these steps, so initViews must run before
 * any watcher or jisuan fires.
 */
package com.belrolin.zipu.ui.main.utils.newUitls;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.UtilsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.utils.SPUtils;

import java.text.DecimalFormat;

public class NewFourActivity extends BaseActivity implements lModularContract.IModularView {
    /**
     * Each view field is assigned by the view binder from the id in its annotation and set back to
     * null when bindings are cleared, so none of them may be used before binding or after
     * unbinding.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    /**
     * keyOneTv, keyTwoTv and keythreeTv hold the input labels and the keyDanwei views their units;
     * initViews sets both per code, and a code whose case sets neither keeps whatever the view
     * already shows.
     */
    @BindView(R.id.key_one_tv)
    TextView keyOneTv;
    @BindView(R.id.edit_one_et)
    EditText editOneEt;
    @BindView(R.id.key_danwei_tv)
    TextView keyDanweiTv;
    /**
     * oneFl, twoFl and threeFl are made visible when a code needs the first, second or third
     * input; both initViews and jisuan only ever set them to VISIBLE.
     */
    @BindView(R.id.one_fl)
    FrameLayout oneFl;
    @BindView(R.id.key_two_tv)
    TextView keyTwoTv;
    @BindView(R.id.edit_two_et)
    EditText editTwoEt;
    @BindView(R.id.key_danwei_two_tv)
    TextView keyDanweiTwoTv;
    @BindView(R.id.two_fl)
    FrameLayout twoFl;
    @BindView(R.id.key_three_tv)
    TextView keythreeTv;
    @BindView(R.id.edit_three_et)
    EditText editthreeEt;
    @BindView(R.id.key_danwei_three_tv)
    TextView keyDanweithreeTv;
    @BindView(R.id.three_fl)
    FrameLayout threeFl;
    @BindView(R.id.radio_button_one)
    RadioButton radioButtonOne;
    @BindView(R.id.radio_button_two)
    RadioButton radioButtonTwo;
    /**
     * Shown for codes 111, 112, 172, 173 and 214, where jisuan picks between two formulas by which
     * radio button is checked.
     */
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.result_tv)
    TextView resultTv;
    /**
     * Shows the bean's value text, set once in initViews.
     */
    @BindView(R.id.value_tv)
    TextView valueTv;
    /**
     * Runs jisuan when clicked; hidden for codes 113, 122, 124, 132 and 163, whose answer is the
     * fixed text put in flagTwoTv.
     */
    @BindView(R.id.jisuan_tv)
    TextView jisuanTv;
    /**
     * flagTv and flagTwoTv are made visible only for those same five codes.
     */
    @BindView(R.id.flag_tv)
    TextView flagTv;
    @BindView(R.id.flag_two_tv)
    TextView flagTwoTv;

    /**
     * Read from the intent in initViews. Its code picks the widgets there and the formula in
     * jisuan, and the first input's watcher checks it on every edit, so it must be set before any
     * of those run.
     */
    private UtilsBean utilsBean;

    /**
     * Parsed values of the second, third and first field. Each is reset to zero on every
     * calculation and set only when its field is non-blank, so a cleared field reads as zero. The
     * cases in jisuan from 161 onward read these fields and treat zero as not entered.
     */
    private long two = 0;
    private long three = 0;
    private Double one = 0.0;
    /**
     * The pattern 0.00 gives exactly two decimals and at least one integer digit, with no
     * grouping, so 6250000.0 prints as 6250000.00. DecimalFormat's default half-even rounding
     * turns 0.125 into 0.12.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * result, aDouble and format are working values for one calculation: result is the formula's
     * value as text, aDouble that text parsed back, and format that number through df. They are
     * fields, so a case that does not assign result reuses the text of an earlier calculation.
     */
    private Double aDouble;
    private String format;
    private String result;
    /**
     * Name taken from the intent extra "modular" and built into each event string sent to the
     * presenter; if the extra is absent, string concatenation writes null into those strings.
     */
    private String modular;
    /**
     * Created once and attached in initViews. Every call site checks it for null, so until it
     * exists the lifecycle callbacks send nothing.
     */
    private lModularPresenter lModularPresenter;

    /**
     * Pairs with the attachView call in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null)
            lModularPresenter.detachView();
    }


    /**
     * Sends the entry event each time the screen comes to the foreground, including the first
     * time, so one visit can produce several entry and exit pairs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null)
            lModularPresenter.loadModular(this, "工具，" + modular + "（进入）");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only when the screen is finally left. The entry counterpart is
        // sent from onResume with the same modular name.
        if (lModularPresenter != null)
            lModularPresenter.loadModular(this, "工具，" + modular + "（退出）");
    }

    /**
     * Order matters: the bean and modular name are read before the presenter and watchers are set
     * up, and the switch that configures widgets runs last. A code with no case here leaves the
     * layout as it is, and jisuan has no formula for it either.
     */
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        // The title is the same fixed text for every code.
        headNameTv.setText("必要带宽计算");
        // getSerializableExtra returns null when "UTILSBEAN" was not put in the intent, and the
        // next line would then throw, so the starting intent must carry a UtilsBean under that
        // key.
        utilsBean = (UtilsBean) getIntent().getSerializableExtra("UTILSBEAN");
        valueTv.setText(utilsBean.getValue());
        modular = getIntent().getStringExtra("modular");
        // If initViews runs again, the existing presenter is reused, but the view is attached each
        // time.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // First input's watcher. Outside code 321 it drops a leading 0 once the text has two or
        // more characters: typing 0 then 5 leaves 5, and 0.5 becomes .5, which Double.valueOf in
        // jisuan still reads as 0.5. Under 321 the text is left as typed.
        editOneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (321 != utilsBean.getCode()) {
                    String temp = editable.toString();
                    int posDot = editable.toString().length();
                    // 去掉多位输入的首位 0
                    if (posDot > 1) {
                        if (temp.startsWith("0")) {
                            // Changing editable inside afterTextChanged calls this watcher again
                            // with the new text, so a run of zeros is removed one per call: 007
                            // becomes 07, then 7. A lone 0 stays, since its length is 1.
                            editable.replace(0, 1, "");
                        }
                    }
                }
            }

        });
        // Second input's watcher applies the same leading-zero rule with no code exemption, so
        // here 0.5 also becomes .5.
        editTwoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = editable.toString().length();
                // 去掉多位输入的首位 0
                if (posDot > 1) {
                    if (temp.startsWith("0")) {
                        editable.replace(0, 1, "");
                    }
                }
            }

        });
        // Third input's watcher, identical to the second's.
        editthreeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = editable.toString().length();
                // 去掉多位输入的首位 0
                if (posDot > 1) {
                    if (temp.startsWith("0")) {
                        editable.replace(0, 1, "");
                    }
                }
            }

        });


        // Each case shows the frames its formula reads and writes their labels and units, and sets
        // the radio button texts wherever jisuan branches on them. Several codes share identical
        // setup, such as 211 to 213, or 331 and 332.
        switch (utilsBean.getCode()) {
            case 111:
                oneFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("调制速率");
                keyDanweiTv.setText("Bd");
                radioGroup.setVisibility(View.VISIBLE);
                radioButtonOne.setText("衰落电路");
                radioButtonTwo.setText("非衰落电路");
                break;
            case 112:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.VISIBLE);
                keyOneTv.setText("调制速率");
                keyDanweiTv.setText("Bd");
                keyTwoTv.setText("最高调制频率");
                keyDanweiTwoTv.setText("Hz");
                radioButtonOne.setText("衰落电路");
                radioButtonTwo.setText("非衰落电路");
                break;
            case 113:
                // No inputs for this code: the calculate view is hidden so jisuan cannot be
                // triggered, and flagTwoTv states the answer as fixed text. Codes 122, 124, 132
                // and 163 do the same.
                flagTv.setVisibility(View.VISIBLE);
                jisuanTv.setVisibility(View.GONE);
                flagTwoTv.setVisibility(View.VISIBLE);
                flagTwoTv.setText("必要带宽等于最高调制频率！");
                break;
            case 114:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("峰值频偏");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("调制速率");
                keyDanweiTwoTv.setText("Bd");
                break;
            case 115:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                threeFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("调制速率");
                keyDanweiTv.setText("Bd");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                keythreeTv.setText("最高中心频率");
                keyDanweithreeTv.setText("Hz");
                break;
            case 121:
                oneFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                break;
            case 122:
                flagTv.setVisibility(View.VISIBLE);
                jisuanTv.setVisibility(View.GONE);
                flagTwoTv.setVisibility(View.VISIBLE);
                flagTwoTv.setText("必要带宽等于最高调制频率！");
                break;
            case 123:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("最低调制频率");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 124:
                flagTv.setVisibility(View.VISIBLE);
                jisuanTv.setVisibility(View.GONE);
                flagTwoTv.setVisibility(View.VISIBLE);
                flagTwoTv.setText("必要带宽等于最高调制频率！");
                break;
            case 125:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                threeFl.setVisibility(View.VISIBLE);
                // The first input here has no unit, so its unit text is cleared instead of keeping
                // whatever the view already showed.
                keyOneTv.setText("基带信道数");
                keyDanweiTv.setText("");
                keyTwoTv.setText("最高调制频率");
                keyDanweiTwoTv.setText("Hz");
                keythreeTv.setText("最低调制频率");
                keyDanweithreeTv.setText("Hz");
                break;
            case 126:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("基带信道数");
                keyDanweiTv.setText("");
                keyTwoTv.setText("最高调制频率");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 131:
                oneFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                break;
            case 132:
                flagTv.setVisibility(View.VISIBLE);
                jisuanTv.setVisibility(View.GONE);
                flagTwoTv.setVisibility(View.VISIBLE);
                flagTwoTv.setText("必要带宽等于最高调制频率！");
                break;
            case 133:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("最低调制频率");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 141:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("总图像带宽");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("伴音带宽");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 151:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                threeFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高传输像元数");
                keyDanweiTv.setText("");
                keyTwoTv.setText("副载波频率");
                keyDanweiTwoTv.setText("Hz");
                keythreeTv.setText("峰值频偏");
                keyDanweithreeTv.setText("Hz");
                break;
            case 152:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高传输像元数");
                keyDanweiTv.setText("");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 161:
                oneFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                break;
            case 162:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                threeFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("副载波频率");
                keyDanweiTwoTv.setText("Hz");
                keythreeTv.setText("峰值频偏");
                keyDanweithreeTv.setText("Hz");
                break;
            case 163:
                flagTv.setVisibility(View.VISIBLE);
                jisuanTv.setVisibility(View.GONE);
                flagTwoTv.setVisibility(View.VISIBLE);
                flagTwoTv.setText("必要带宽等于最高调制频率！");
                break;
            case 164:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                threeFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("副载波频率");
                keyDanweiTwoTv.setText("Hz");
                keythreeTv.setText("峰值频偏");
                keyDanweithreeTv.setText("Hz");
                break;
            case 171:
                oneFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                break;
            case 172:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("调制速率");
                keyDanweiTwoTv.setText("Bd");
                radioButtonOne.setText("衰落电路");
                radioButtonTwo.setText("非衰落电路");
                break;
            case 173:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("调制速率");
                keyDanweiTwoTv.setText("Bd");
                radioButtonOne.setText("衰落电路");
                radioButtonTwo.setText("非衰落电路");
                break;
            case 211:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("调制速率");
                keyDanweiTv.setText("Bd");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 212:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("调制速率");
                keyDanweiTv.setText("Bd");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 213:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("调制速率");
                keyDanweiTv.setText("Bd");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 214:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.VISIBLE);
                keyOneTv.setText("调制速率");
                keyDanweiTv.setText("Bd");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                // Code 214 reuses the radio group with different option texts; jisuan still reads
                // radioButtonOne and radioButtonTwo by isChecked.
                radioButtonOne.setText("各报路同步");
                radioButtonTwo.setText("其它");
                break;
            case 221:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 231:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 241:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最大传输像元数");
                keyDanweiTv.setText("");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 242:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最大传输像元数");
                keyDanweiTv.setText("");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 251:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("连续导频副载波频率");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                break;
            case 252:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("最高调制频率");
                keyDanweiTv.setText("Hz");
                keyTwoTv.setText("峰值频偏");
                keyDanweiTwoTv.setText("Hz");
                break;
            // Three time inputs, all with the unit us; jisuan combines them in a single quotient.
            case 311:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                threeFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("脉冲半幅度点的持续时间");
                keyDanweiTv.setText("us");
                keyTwoTv.setText("脉冲宽度");
                keyDanweiTwoTv.setText("us");
                keythreeTv.setText("脉冲上升时间");
                keyDanweithreeTv.setText("us");
                break;
            // Single input; this is the one code for which the first watcher keeps a leading zero,
            // so a value such as 0.5 stays as typed.
            case 321:
                oneFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("脉冲半幅度点的持续时间");
                keyDanweiTv.setText("us");
                break;
            // Codes 331 and 332 set up the same single input and share a formula in jisuan.
            case 331:
                oneFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("脉冲自10%幅度至90%幅度之间的上升时间");
                keyDanweiTv.setText("us");
                break;

            case 332:
                oneFl.setVisibility(View.VISIBLE);
                keyOneTv.setText("脉冲自10%幅度至90%幅度之间的上升时间");
                keyDanweiTv.setText("us");
                break;
        }

    }


    public void initData() {

    }

    /**
     * The layout returned here must contain every id the view binder looks up, or binding throws.
     */
    public int getLayoutId() {
        return R.layout.activity_new_four;
    }

    /**
     * Both bound click listeners call this, and the view's id picks the action. For the calculate
     * view, the click event is sent first, then the keyboard is hidden, then jisuan runs, so the
     * event is reported even when parsing then throws.
     */
    @OnClick({R.id.back_btn, R.id.jisuan_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jisuan_tv:
                // The click event uses the same modular name as the entry and exit events, with a
                // different suffix.
                if (lModularPresenter != null)
                    lModularPresenter.loadModular(this, "工具，" + modular + "计算（点击）");
                // jisuanTv is passed only so HideKeyboard can reach a context and the window
                // token.
                HideKeyboard(jisuanTv);
                jisuan();
                break;
            case R.id.back_btn:
                // After finish the activity goes through onPause, onStop and onDestroy, which send
                // the exit event, clear resultTv and detach the presenter.
                finish();
                break;
        }
    }

    /**
     * Updates resultTv for the current code. A case whose required input is blank (111 to 152) or
     * zero (161 onward) writes nothing, so resultTv keeps its earlier text. Each written result is
     * the formula's value through df, after a fixed label and followed by a unit.
     */
    private void jisuan() {
        // The three fields are parsed first, so the cases from 161 on see this click's values. A
        // blank field leaves zero in one, two or three. The first field is read as a
        // double. The other two use Long.decode, which takes only whole numbers: decimal, or hex
        // with 0x or #.
        one = 0.0;
        two = 0;
        three = 0;
        // Text its parser rejects throws NumberFormatException, which is not caught here, so the
        // click ends before the switch below runs and resultTv is left unchanged.
        if (!SPUtils.isNoString(editOneEt.getText().toString()) && !editOneEt.getText().toString().equals("")) {
            one = Double.valueOf(editOneEt.getText().toString());
        }
        if (!SPUtils.isNoString(editTwoEt.getText().toString()) && !editTwoEt.getText().toString().equals("")) {
            two = Long.decode(editTwoEt.getText().toString());
        }
        if (!SPUtils.isNoString(editthreeEt.getText().toString()) && !editthreeEt.getText().toString().equals("")) {
            three = Long.decode(editthreeEt.getText().toString());
        }
        // Cases 111 to 152 reparse the text, the first field as a double and the others with
        // Integer.parseInt, and check for blank fields themselves. Cases 161 onward use one, two
        // and three and treat zero as missing.
        switch (utilsBean.getCode()) {
            // Example: 100 Bd gives 500.00 Hz with radioButtonOne checked and 300.00 Hz with
            // radioButtonTwo. result is reassigned here only when one of the two buttons is
            // checked.
            case 111:
                if (!editOneEt.getText().toString().equals("")) {
                    if (radioButtonOne.isChecked()) {
                        result = "" + Double.parseDouble(editOneEt.getText().toString()) * 5;
                    }
                    if (radioButtonTwo.isChecked()) {
                        result = "" + Double.parseDouble(editOneEt.getText().toString()) * 3;
                    }
                    // Parsing the text back yields the same number the formula produced; df then
                    // rounds it to two places, so 500.0 is shown as 500.00.
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Adds twice the second input to the term from case 111. Example: 100 Bd and 1000 Hz
            // with radioButtonOne give 500 + 2000 = 2500.00 Hz. The second input goes through
            // Integer.parseInt, so it must fit an int and have no decimal point.
            case 112:
                if (!editOneEt.getText().toString().equals("") && !editTwoEt.getText().toString().equals("")) {
                    if (radioButtonOne.isChecked()) {
                        result = "" + (Double.parseDouble(editOneEt.getText().toString()) * 5 + Integer.parseInt(editTwoEt.getText().toString()) * 2);
                    }
                    if (radioButtonTwo.isChecked()) {
                        result = "" + (Double.parseDouble(editOneEt.getText().toString()) * 3 + Integer.parseInt(editTwoEt.getText().toString()) * 2);
                    }
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 114:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                if (!editOneEt.getText().toString().equals("") && !editTwoEt.getText().toString().equals("")) {
                    // Example: 1000 Hz deviation and 100 Bd give 1000 + 2.4 * 100 = 1240.00. The
                    // sum is a double, so the text may carry a fraction.
                    result = "" + (Double.parseDouble(editOneEt.getText().toString()) + 2.4 * Integer.parseInt(editTwoEt.getText().toString()));
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Third input plus half the first plus 0.7 times the second. Example: first 100,
            // second 200 and third 1000 give 1000 + 50 + 140 = 1190.00 Hz.
            case 115:
                if (!editthreeEt.getText().toString().equals("") && !editOneEt.getText().toString().equals("")
                        && !editTwoEt.getText().toString().equals("")) {
                    result = "" + (Integer.parseInt(editthreeEt.getText().toString()) + 0.5 * Double.parseDouble(editOneEt.getText().toString()) + 0.7 * Integer.parseInt(editTwoEt.getText().toString()));
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Doubles the first input: 3000 Hz gives 6000.00 Hz. Case 131 uses the same formula.
            case 121:
                if (!editOneEt.getText().toString().equals("")) {
                    result = "" + Double.parseDouble(editOneEt.getText().toString()) * 2;
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // First input minus second; nothing keeps the result positive, so 300 and 3000 give
            // -2700.00 Hz. Case 133 is the same.
            case 123:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                if (!editTwoEt.getText().toString().equals("") && !editOneEt.getText().toString().equals("")) {
                    result = "" + (Double.parseDouble(editOneEt.getText().toString()) - Integer.parseInt(editTwoEt.getText().toString()));
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // First input times second, minus third. Example: 4, 3000 and 300 give 12000 - 300 =
            // 11700.00 Hz.
            case 125:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                threeFl.setVisibility(View.VISIBLE);
                if (!editTwoEt.getText().toString().equals("") && !editOneEt.getText().toString().equals("")
                        && !editthreeEt.getText().toString().equals("")) {
                    result = "" + (Double.parseDouble(editOneEt.getText().toString()) * Integer.parseInt(editTwoEt.getText().toString()) - Integer.parseInt(editthreeEt.getText().toString()));
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Same product as 125 without the subtraction: 4 and 3000 give 12000.00 Hz.
            case 126:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                if (!editTwoEt.getText().toString().equals("") && !editOneEt.getText().toString().equals("")) {
                    result = "" + Double.parseDouble(editOneEt.getText().toString()) * Integer.parseInt(editTwoEt.getText().toString());
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 131:
                oneFl.setVisibility(View.VISIBLE);
                if (!editOneEt.getText().toString().equals("")) {
                    result = "" + Double.parseDouble(editOneEt.getText().toString()) * 2;
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 133:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                if (!editTwoEt.getText().toString().equals("") && !editOneEt.getText().toString().equals("")) {
                    result = "" + (Double.parseDouble(editOneEt.getText().toString()) - Integer.parseInt(editTwoEt.getText().toString()));
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Sum of both inputs. Example: 6000000 and 250000 give 6250000.00 Hz, since df adds no
            // grouping separators.
            case 141:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                if (!editTwoEt.getText().toString().equals("") && !editOneEt.getText().toString().equals("")) {
                    result = "" + (Double.parseDouble(editOneEt.getText().toString()) + Integer.parseInt(editTwoEt.getText().toString()));
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 151:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                threeFl.setVisibility(View.VISIBLE);
                if (!editTwoEt.getText().toString().equals("") && !editOneEt.getText().toString().equals("")
                        && !editthreeEt.getText().toString().equals("")) {
                    // The first field is halved before the other terms are added, so 5
                    // contributes 2.5. Example: 5, 1000 and 100 give 1000 + 2.5 +
                    // 110 = 1112.50.
                    result = "" + (Integer.parseInt(editTwoEt.getText().toString()) + Double.parseDouble(editOneEt.getText().toString()) / 2 + 1.1 * Integer.parseInt(editthreeEt.getText().toString()));
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // First input plus 2.2 times the second: 5 and 1000 give 5 + 2200 = 2205.00 Hz.
            case 152:
                oneFl.setVisibility(View.VISIBLE);
                twoFl.setVisibility(View.VISIBLE);
                if (!editTwoEt.getText().toString().equals("") && !editOneEt.getText().toString().equals("")) {
                    result = "" + (Double.parseDouble(editOneEt.getText().toString()) + Integer.parseInt(editTwoEt.getText().toString()) * 2.2);
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 161:
                // one is a Double and unboxes for this test. If the first field is blank, one is
                // 0.0 and nothing is shown.
                if (one != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    result = "" + one * 2;
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // All three values must be nonzero; the test is != 0, so negative values count as
            // entered. Example: 3000, 1000 and 500 give 6000 + 2000 + 1000 = 9000.00 Hz.
            case 162:
                if (two != 0 && one != 0 && three != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    threeFl.setVisibility(View.VISIBLE);
                    // two and three are longs while one is a Double, so the sum is computed in
                    // double, and result holds text such as 9000.0 before df formats it.
                    result = "" + (2 * two + one * 2 + 2 * three);
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Same value as 162 for the same inputs, written as twice the sum: (3000 + 500 + 1000)
            // * 2 = 9000.00 Hz.
            case 164:
                if (two != 0 && one != 0 && three != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    threeFl.setVisibility(View.VISIBLE);
                    result = "" + (one + three + two) * 2;
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Same formula as 161: twice the first input.
            case 171:
                if (one != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    result = "" + one * 2;
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // The radio choice scales the second input by 5 or 3 before adding twice the first.
            // Example: 3000 Hz and 100 Bd give 500 + 6000 = 6500.00 Hz with radioButtonOne and
            // 6300.00 Hz with radioButtonTwo. Case 173 is identical, and with neither button
            // checked result keeps its earlier value.
            case 172:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.VISIBLE);
                    if (radioButtonOne.isChecked()) {
                        result = "" + (5 * two + one * 2);
                    }
                    if (radioButtonTwo.isChecked()) {
                        result = "" + (3 * two + one * 2);
                    }
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 173:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.VISIBLE);
                    if (radioButtonOne.isChecked()) {
                        result = "" + (5 * two + one * 2);
                    }
                    if (radioButtonTwo.isChecked()) {
                        result = "" + (3 * two + one * 2);
                    }
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Codes 211, 212 and 213 share this formula: first input plus 2.4 times the second.
            // Example: 100 Bd and 1000 Hz give 100 + 2400 = 2500.00 Hz.
            case 211:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    result = "" + (one + 2.4 * two);
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 212:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    result = "" + (one + 2.4 * two);
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 213:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    result = "" + (one + 2.4 * two);
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // radioButtonOne adds the first input once, radioButtonTwo four times, to 2.2 times
            // the second. Example: 100 and 1000 give 2300.00 Hz or 2600.00 Hz.
            case 214:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.VISIBLE);
                    if (radioButtonOne.isChecked()) {
                        result = "" + (two * 2.2 + one);
                    }
                    if (radioButtonTwo.isChecked()) {
                        result = "" + (two * 2.2 + 4 * one);
                    }
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Twice the sum of both inputs, as in 231: 3000 and 5000 give 16000.00 Hz.
            case 221:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    result = "" + (one * 2 + two * 2);
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 231:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    result = "" + (one * 2 + two * 2);
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // First input plus 2.2 times the second, shared with 242: 1000 and 5000 give 12000.00
            // Hz.
            case 241:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    result = "" + (one + two * 2.2);
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 242:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    result = "" + (one + two * 2.2);
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Twice the sum of both inputs, shared with 252: 1000 and 5000 give 12000.00 Hz.
            case 251:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    result = "" + (one + two) * 2;
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            case 252:
                if (one != 0 && two != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    result = "" + (one + two) * 2;
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // Computes 2 * two / (one * three); because one is a Double the division is floating
            // point, so 2, 10 and 1 give 20 / 2 = 10.00. If the first or third input is negative
            // the inner check skips the assignment, and the previous result text is formatted
            // again.
            case 311:
                if (one != 0 && two != 0 && three != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    twoFl.setVisibility(View.VISIBLE);
                    threeFl.setVisibility(View.VISIBLE);
                    if (one > 0 && three > 0) {
                        result = "" + 2 * two / (one * three);
                    }
                    aDouble = Double.valueOf(result);
                    format = df.format(aDouble);
                    resultTv.setText("必要带宽：" + format + "Hz");
                }
                break;
            // The three checks run in sequence, and each later one overwrites resultTv, so the
            // highest threshold passed sets the unit. The numerator grows by 1000 with each step,
            // keeping the digits the same: 0.5 gives 6.40 MHz, 2000 gives 1.60 kHz and 2000000
            // gives 1.60 Hz. At 2000 the MHz text is written first as 0.00 and then replaced.
            case 321:
                if (one != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    if (one > 0) {
                        result = "" + 3.2 / one;
                        aDouble = Double.valueOf(result);
                        format = df.format(aDouble);
                        resultTv.setText("必要带宽：" + format + "MHz");
                    }
                    if (one > 999) {
                        result = "" + 3200 / one;
                        aDouble = Double.valueOf(result);
                        format = df.format(aDouble);
                        resultTv.setText("必要带宽：" + format + "kHz");
                    }
                    if (one > 999999) {
                        result = "" + 3200000 / one;
                        aDouble = Double.valueOf(result);
                        format = df.format(aDouble);
                        resultTv.setText("必要带宽：" + format + "Hz");
                    }
                }
                break;
            // Same three-step unit choice as 321 with 2 in place of 3.2: 0.5 gives 4.00 MHz and
            // 2000 gives 1.00 kHz. Case 332 is identical.
            case 331:
                if (one != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    if (one > 0) {
                        result = "" + 2 / one;
                        aDouble = Double.valueOf(result);
                        format = df.format(aDouble);
                        resultTv.setText("必要带宽：" + format + "MHz");
                    }
                    if (one > 999) {
                        result = "" + 2000 / one;
                        aDouble = Double.valueOf(result);
                        format = df.format(aDouble);
                        resultTv.setText("必要带宽：" + format + "kHz");
                    }
                    if (one > 999999) {
                        result = "" + 2000000 / one;
                        aDouble = Double.valueOf(result);
                        format = df.format(aDouble);
                        resultTv.setText("必要带宽：" + format + "Hz");
                    }
                }
                break;
            case 332:
                if (one != 0) {
                    oneFl.setVisibility(View.VISIBLE);
                    if (one > 0) {
                        result = "" + 2 / one;
                        aDouble = Double.valueOf(result);
                        format = df.format(aDouble);
                        resultTv.setText("必要带宽：" + format + "MHz");
                    }
                    if (one > 999) {
                        result = "" + 2000 / one;
                        aDouble = Double.valueOf(result);
                        format = df.format(aDouble);
                        resultTv.setText("必要带宽：" + format + "kHz");
                    }
                    if (one > 999999) {
                        result = "" + 2000000 / one;
                        aDouble = Double.valueOf(result);
                        format = df.format(aDouble);
                        resultTv.setText("必要带宽：" + format + "Hz");
                    }
                }
                break;
        }

    }


    /**
     * Clears the result line every time the screen stops, so after coming back no result is shown
     * until the next click; the inputs are not touched here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        resultTv.setText("");
    }

    /**
     * @Description 隐藏软键盘
     */
    private static void HideKeyboard(View v) {
        // The method is static, so the service comes from v's context. isActive() with no
        // arguments is true when the input method is active for any view; hiding then uses v's
        // window token with no flags.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }


    /**
     * Presenter callback; the screen only sends events through the presenter and does nothing with
     * the returned bean.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }
}
