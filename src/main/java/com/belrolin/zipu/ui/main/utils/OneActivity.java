/*
 * Builds an emission designator string from a necessary-bandwidth number typed in the edit field
 * and six spinner choices. initData fills each spinner with descriptive labels, and its listener
 * maps the selected position to a one-character code stored in the fields one to six. Every
 * spinner selection calls showResult when the field holds text; the calculate button calls it in
 * all cases. showResult checks the number against the chosen unit's range, formats it with
 * getNBStringSub into four characters, puts the unit letter in place of the decimal point and
 * appends the other five codes into valueTv. A text watcher trims integer input above 999, and the
 * presenter is told when the screen is entered, left or calculated.
 */
package com.belrolin.zipu.ui.main.utils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OneActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner_two)
    Spinner spinnerTwo;
    @BindView(R.id.spinner_three)
    Spinner spinnerThree;
    @BindView(R.id.spinner_four)
    Spinner spinnerFour;
    @BindView(R.id.spinner_five)
    Spinner spinnerFive;
    @BindView(R.id.spinner_six)
    Spinner spinnerSix;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.calculation_bu)
    Button calculationBu;
    @BindView(R.id.value_tv)
    TextView valueTv;
    /**
     * Current code for each designator position, written by the spinner listeners and read by
     * showResult. Each default equals the code for position 0 of its spinner, so a full string can
     * be built before any selection. The field one also chooses the allowed range in showResult
     * and replaces the decimal point in the output.
     */
    String one = "H";
    String two = "N";
    String three = "0";
    String four = "N";
    String five = "A";
    String six = "N";
    /**
     * Created in initViews and detached in onDestroy. The null checks in the lifecycle methods
     * keep those calls harmless if initViews has not run.
     */
    private lModularPresenter lModularPresenter;
    @Override
    public void initViews() {

        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("发射标识生成");
        // Reuses an existing presenter rather than creating a second one if initViews runs again.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(OneActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // Sends the entry label on every return to the foreground. onPause sends the matching
            // exit label, so each resume is paired with a pause.
            lModularPresenter.loadModular(this,"工具，发射标识生成（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            String modular = "工具，发射标识生成（退出）";
            lModularPresenter.loadModular(this, modular);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            // The counterpart of attachView in initViews, run once the activity is being
            // destroyed.
            lModularPresenter.detachView();

        }
    }

    /**
     * Builds the six spinners in designator order. The order of each label list is tied to the
     * switch in its listener, which turns a position into a code.
     */
    @Override
    public void initData() {
        // This local list shadows the field one, which is why the listener below writes the field
        // through OneActivity.this.
        ArrayList<String> one = new ArrayList<>();
        one.clear();
        one.add("Hz");
        one.add("kHz");
        one.add("MHz");
        one.add("GHz");
        // The same myspinner layout is used for the closed spinner and for its drop-down rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(OneActivity.this, R.layout.myspinner, one);
        adapter.setDropDownViewResource(R.layout.myspinner);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position maps to the unit letter: 0 Hz gives H, 1 kHz gives K, 2 MHz gives M, 3
                // GHz gives G.
                switch (i) {
                    case 0:
                        OneActivity.this.one = "H";
                        break;
                    case 1:
                        OneActivity.this.one = "K";
                        break;
                    case 2:
                        OneActivity.this.one = "M";
                        break;
                    case 3:
                        OneActivity.this.one = "G";
                        break;
                }
                // Recalculates only when something is typed, so changing a spinner on an empty
                // field shows no empty-input toast.
                String s = editText.getText().toString().trim();
                if (!"".equals(s)) {
                    showResult();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Labels describe the modulation type of the main carrier. Adding or reordering a label
        // without changing the switch below yields the wrong letter for every later position.
        ArrayList<String> two = new ArrayList<>();
        two.clear();
        two.add("未调制载波发射");
        two.add("双边带调幅发射");
        two.add("单边带、全载波调幅发射");
        two.add("单边带、减幅载波或可变电平载波调幅发射");
        two.add("单边带、拟制载波调幅发射");
        two.add("独立边带调幅发射");
        two.add("残余边带调幅发射");
        two.add("主载波为调频调制发射");
        two.add("主载波为调相调制发射");
        two.add("主载波为同时或按预编序列进行调幅和角度调制发射");
        two.add("未调制的脉冲序列发射");
        two.add("幅度调制脉冲序列发射");
        two.add("宽度/时间调制脉冲序列发射");
        two.add("位置/相位调制脉冲序列发射");
        two.add("在脉冲持续时间内主载波为角度调制脉冲序列发射");
        two.add("采用上述组合方式或其他方式的脉冲序列发射");
        two.add("上面各项没有包括的发射，但其发射中含有以下两种或两种以上方式的组合：调幅、调角、脉冲或按预编序列进行调制的主载波");
        two.add("其它上面各项没有包括的情况");
        ArrayAdapter<String> adaptertwo = new ArrayAdapter<>(OneActivity.this, R.layout.myspinner, two);
        adapter.setDropDownViewResource(R.layout.myspinner);
        spinnerTwo.setAdapter(adaptertwo);
        spinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: position 7, the frequency-modulated main carrier, gives F.
                switch (i) {
                    case 0:
                        OneActivity.this.two = "N";
                        break;
                    case 1:
                        OneActivity.this.two= "A";
                        break;
                    case 2:
                        OneActivity.this.two = "H";
                        break;
                    case 3:
                        OneActivity.this.two = "R";
                        break;
                    case 4:
                        OneActivity.this.two = "J";
                        break;
                    case 5:
                        OneActivity.this.two = "B";
                        break;
                    case 6:
                        OneActivity.this.two = "C";
                        break;
                    case 7:
                        OneActivity.this.two = "F";
                        break;
                    case 8:
                        OneActivity.this.two = "G";
                        break;
                    case 9:
                        OneActivity.this.two = "D";
                        break;
                    case 10:
                        OneActivity.this.two = "P";
                        break;
                    case 11:
                        OneActivity.this.two = "K";
                        break;
                    case 12:
                        OneActivity.this.two = "L";
                        break;
                    case 13:
                        OneActivity.this.two = "M";
                        break;
                    case 14:
                        OneActivity.this.two = "Q";
                        break;
                    case 15:
                        OneActivity.this.two = "V";
                        break;
                    case 16:
                        OneActivity.this.two = "W";
                        break;
                    case 17:
                        OneActivity.this.two = "X";
                        break;
                }
                String s = editText.getText().toString().trim();
                if (!"".equals(s)) {
                    showResult();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Labels describe the nature of the signal modulating the main carrier. The digit codes
        // skip 4 to 6, so position 4 gives 7 and position 7 gives X.
        ArrayList<String> three = new ArrayList<>();
        three.clear();
        three.add("无调制信号");
        three.add("不用调制副载波但包含量化或数字信息的单个通路");
        three.add("利用调制副载波且包含量化或数字信息的单个通路");
        three.add("包含模拟信息的单个通路");
        three.add("包含量化或数字信息的两个通路或多个通路");
        three.add("包含模拟信息的两个通路或多个通路");
        three.add("包含量化或数字信息的单个通路或多个通路与包含模拟信息的单个通路或多个通路的混合系统");
        three.add("其它上述各项没有包括在内的情况");
        ArrayAdapter<String> adapterThree = new ArrayAdapter<>(OneActivity.this, R.layout.myspinner, three);
        adapterThree.setDropDownViewResource(R.layout.myspinner);
        spinnerThree.setAdapter(adapterThree);
        spinnerThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        OneActivity.this.three = "0";
                        break;
                    case 1:
                        OneActivity.this.three= "1";
                        break;
                    case 2:
                        OneActivity.this.three = "2";
                        break;
                    case 3:
                        OneActivity.this.three = "3";
                        break;
                    case 4:
                        OneActivity.this.three = "7";
                        break;
                    case 5:
                        OneActivity.this.three = "8";
                        break;
                    case 6:
                        OneActivity.this.three = "9";
                        break;
                    case 7:
                        OneActivity.this.three = "X";
                        break;
                }
                String s = editText.getText().toString().trim();
                if (!"".equals(s)) {
                    showResult();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Labels describe the type of information sent. Position 0 gives N, positions 1 to 6 give
        // A to F, 7 gives W and 8 gives X.
        ArrayList<String> four = new ArrayList<>();
        four.clear();
        four.add("无信息发送");
        four.add("用于人工收听电报");
        four.add("用于自动接收电报");
        four.add("传真");
        four.add("数据传输、遥测及遥控");
        four.add("电话（包括声音广播）");
        four.add("电视（视频");
        four.add("以上各项的组合");
        four.add("其它上述各项没有包括在内的情况");
        ArrayAdapter<String> adapterFour = new ArrayAdapter<>(OneActivity.this, R.layout.myspinner, four);
        adapterFour.setDropDownViewResource(R.layout.myspinner);
        spinnerFour.setAdapter(adapterFour);
        spinnerFour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        OneActivity.this.four = "N";
                        break;
                    case 1:
                        OneActivity.this.four= "A";
                        break;
                    case 2:
                        OneActivity.this.four = "B";
                        break;
                    case 3:
                        OneActivity.this.four= "C";
                        break;
                    case 4:
                        OneActivity.this.four = "D";
                        break;
                    case 5:
                        OneActivity.this.four = "E";
                        break;
                    case 6:
                        OneActivity.this.four = "F";
                        break;
                    case 7:
                        OneActivity.this.four = "W";
                        break;
                    case 8:
                        OneActivity.this.four = "X";
                        break;
                }
                String s = editText.getText().toString().trim();
                if (!"".equals(s)) {
                    showResult();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Labels describe signal details. Past position 7 the codes leave alphabetical order: 8
        // gives K, 9 gives L, 10 gives J, 11 gives M and 12 gives N.
        ArrayList<String> five = new ArrayList<>();
        five.clear();
        five.add("具有不同数目和不同持续时间码元的双态代码");
        five.add("具有相同数目和相同持续时间码元、且无纠错功能的双态代码");
        five.add("具有相同数目和相同持续时间码元、且有纠错功能的双态代码");
        five.add("每个状态代表一个信号码元（一个或多个比特）的四态代码");
        five.add("每个状态代表一个信号码元（一个或多个比特）的多态代码");
        five.add("每个状态或状态组合代表一个字符的多态代码");
        five.add("广播音质的声音（单声）");
        five.add("广播音质的声音（立体声或四声道立体声)");
        five.add("利用频率倒置或频带分割法的商用音质声音");
        five.add("利用单独频率调制信号以控制解调后信号电平的商用音质的声音");
        five.add("商用音质的声音（不包括上述两种情况的商用音质声音）");
        five.add("单色");
        five.add("彩色");
        five.add("以上各项的组合");
        five.add("其它上述各项没有包括在内的情况");
        ArrayAdapter<String> adapterFive = new ArrayAdapter<>(OneActivity.this, R.layout.myspinner, five);
        adapterFive.setDropDownViewResource(R.layout.myspinner);
        spinnerFive.setAdapter(adapterFive);
        spinnerFive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        OneActivity.this.five = "A";
                        break;
                    case 1:
                        OneActivity.this.five= "B";
                        break;
                    case 2:
                        OneActivity.this.five = "C";
                        break;
                    case 3:
                        OneActivity.this.five= "D";
                        break;
                    case 4:
                        OneActivity.this.five = "E";
                        break;
                    case 5:
                        OneActivity.this.five= "F";
                        break;
                    case 6:
                        OneActivity.this.five = "G";
                        break;
                    case 7:
                        OneActivity.this.five= "H";
                        break;
                    case 8:
                        OneActivity.this.five= "K";
                        break;
                    case 9:
                        OneActivity.this.five= "L";
                        break;
                    case 10:
                        OneActivity.this.five= "J";
                        break;
                    case 11:
                        OneActivity.this.five= "M";
                        break;
                    case 12:
                        OneActivity.this.five= "N";
                        break;
                    case 13:
                        OneActivity.this.five = "W";
                        break;
                    case 14:
                        OneActivity.this.five= "X";
                        break;
                }
                String s = editText.getText().toString().trim();
                if (!"".equals(s)) {
                    showResult();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Labels describe the multiplexing method, mapped in order to N, C, F, T, W and X.
        ArrayList<String> six = new ArrayList<>();
        six.clear();
        six.add("没有复用");
        six.add("码分复用（包括带宽扩张技术)");
        six.add("频分复用");
        six.add("时分复用");
        six.add("频分复用和时分复用组合");
        six.add("其它复用方式");
        ArrayAdapter<String> adapterSix = new ArrayAdapter<>(OneActivity.this, R.layout.myspinner, six);
        adapterSix.setDropDownViewResource(R.layout.myspinner);
        spinnerSix.setAdapter(adapterSix);
        spinnerSix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Written to the field named six, which is appended last in showResult.
                switch (i) {
                    case 0:
                        OneActivity.this.six = "N";
                        break;
                    case 1:
                        OneActivity.this.six= "C";
                        break;
                    case 2:
                        OneActivity.this.six = "F";
                        break;
                    case 3:
                        OneActivity.this.six= "T";
                        break;
                    case 4:
                        OneActivity.this.six = "W";
                        break;
                    case 5:
                        OneActivity.this.six= "X";
                        break;
                }
                String s = editText.getText().toString().trim();
                if (!"".equals(s)) {
                    showResult();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher but do
        // nothing.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                /* 查找EidtView.text中是否包含点 */
                String str = editText.getText().toString();
                // Runs as a single check, because the break ends the loop after one pass. It
                // applies only to non-empty text without a decimal point, so decimal input above
                // 999 is left to showResult's range check.
                while (str.indexOf(".") <= -1 && str != null && !str.equals("")) {

                    Double v = Double.valueOf(str);
                    if (v > 999) {
                        // Drops the last typed digit. setText fires this watcher again, so an
                        // over-long value is cut one digit per call: pasting 12345 becomes 1234
                        // and then 123, with a toast each time.
                        str = str.substring(0, str.length() - 1);
                        editText.setText(str);
                        // Puts the cursor after the last remaining digit so typing continues at
                        // the end.
                        editText.setSelection(editText.getText().toString().length());
                        Toast.makeText(OneActivity.this, "必要带宽不能大于999", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        });
    }

    /**
     * The layout must contain every id the generated binder looks up, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_one;
    }

    /**
     * Reads the trimmed text and rejects text that does not parse as a number. It then validates
     * by unit: H accepts 0.001 to 999, while K, M and G accept 1 to 999. Because accepted values
     * never round above 999, getNBStringSub only takes its below-one or plain Hz branches here.
     * Example with unit H and all defaults: 12.5 formats as 12.5, the point becomes H and valueTv
     * shows 12H5N0NAN.
     */
    private void showResult() {
        String s = editText.getText().toString().trim();
        if (!s.equals("")) {
            Double v;
            try {
                v = Double.valueOf(s);
            } catch (NumberFormatException e) {
                // Text that fails to parse, such as a lone point, gets the same message as empty
                // input.
                Toast.makeText(OneActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (one.equals("H")) {
                // The lower bound matches the three-decimal format of the below-one branch; 0.0004
                // would format as 0.000.
                if (v < 0.001 || v > 999) {
                    Toast.makeText(OneActivity.this, "必要带宽请输入0.001~999Hz", Toast.LENGTH_SHORT).show();
                } else {
                    String string1 = getNBStringSub(Double.parseDouble(s), "H");
                    // Only the below-one format is five characters long. For example, 0.500 loses
                    // its leading zero to become .500, which then turns into H500.
                    if (string1.length() > 4) {
                        string1 = string1.substring(1, string1.length());
                    }
                    valueTv.setText("发射标识：" + string1.replace(".", one) + two + three + four + five + six);
                }
            } else if (one.equals("K")) {
                // K, M and G require at least 1, so a smaller bandwidth must be entered in the
                // next smaller unit, such as 0.5 kHz as 500 Hz.
                if (v < 1 || v > 999) {
                    Toast.makeText(OneActivity.this, "必要带宽请输入1.00~999KHz", Toast.LENGTH_SHORT).show();
                } else {
                    // The raw number is formatted without conversion to Hz, so the unit only
                    // changes the letter: 12.5 with kHz becomes 12K5.
                    String string1 = getNBStringSub(Double.parseDouble(s), "K");
                    if (string1.length() > 4) {
                        string1 = string1.substring(1, string1.length());
                    }
                    valueTv.setText("发射标识：" + string1.replace(".", one) + two + three + four + five + six);
                }
            } else if (one.equals("M")) {
                if (v < 1 || v > 999) {
                    Toast.makeText(OneActivity.this, "必要带宽请输入1.00~999MHz", Toast.LENGTH_SHORT).show();
                } else {
                    String string1 = getNBStringSub(Double.parseDouble(s), "M");
                    if (string1.length() > 4) {
                        string1 = string1.substring(1, string1.length());
                    }
                    valueTv.setText("发射标识：" + string1.replace(".", one) + two + three + four + five + six);

                }
            } else if (one.equals("G")) {
                if (v < 1 || v > 999) {
                    Toast.makeText(OneActivity.this, "必要带宽请输入1.00~999GHz", Toast.LENGTH_SHORT).show();
                } else {
                    String string1 = getNBStringSub(Double.parseDouble(s), "G");
                    if (string1.length() > 4) {
                        string1 = string1.substring(1, string1.length());
                    }
                    valueTv.setText("发射标识：" + string1.replace(".", one) + two + three + four + five + six);
                }
            }
            // Reached for valid and out-of-range numbers alike; only empty or unparsable text
            // skips it.
            hideKeyboard();
        }else{
            Toast.makeText(OneActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Receives clicks from both buttons through the generated binder. The calculate button reports
     * the click to the presenter before computing, and showResult itself handles empty input.
     */
    @OnClick({R.id.back_btn,  R.id.calculation_bu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                OneActivity.this.finish();
                break;
            case R.id.calculation_bu:
                if (lModularPresenter != null) {
                    String modular = "工具，发射标识生成计算（点击）";
                    lModularPresenter.loadModular(this, modular);
                }
                showResult();
                break;
        }
    }

    /**
     * Formats a bandwidth as four characters holding three significant digits, with a point or
     * unit letter inside. The integer-digit count is based on the value rounded to the nearest
     * whole number; the plain Hz branch counts the whole part and drops one decimal when rounding
     * adds a digit, so 9.6 gives "9.60" and 9.996 gives "10.0". Returns null when the rounded
     * value has more than 12 digits.
     */
    public String getNBStringSub(Double NecessaryBandWidth, String end) {
        // 四舍五入取整后计算整数部分的位数
        long inte = Math.round(NecessaryBandWidth);

        // The digit count of the rounded value chooses the unit: up to 3 digits stay in Hz, 4 to 6
        // use K, 7 to 9 use M and 10 to 12 use G. Example: 12500 has five digits, so it is divided
        // by 1000 to 12.5 and gets 4-(5-3)-1 = 1 decimal, giving 12.5.
        Integer lengthOfInt = String.valueOf(inte).length();

        String NBString = null;

        if (lengthOfInt > 12) {
            // 需要带宽太大
            NBString = null;
        } else if (lengthOfInt > 9) {
            // 单位为G
            NecessaryBandWidth = NecessaryBandWidth / 1000000000;

            // Decimals left within four characters: 10 digits leave 2, 11 leave 1 and 12 leave 0,
            // in which case the letter is appended instead of a point.
            Integer lengthOfDec = (4 - (lengthOfInt - 9) - 1);

            NBString = replacePointByChar(NecessaryBandWidth, lengthOfDec, 'G');

        } else if (lengthOfInt > 6) {
            // 单位为M
            NecessaryBandWidth = NecessaryBandWidth / 1000000;

            Integer lengthOfDec = (4 - (lengthOfInt - 6) - 1);

            NBString = replacePointByChar(NecessaryBandWidth, lengthOfDec, 'M');

        } else if (lengthOfInt > 3) {
            // 单位为K
            NecessaryBandWidth = NecessaryBandWidth / 1000;

            Integer lengthOfDec = (4 - (lengthOfInt - 3) - 1);

            NBString = replacePointByChar(NecessaryBandWidth, lengthOfDec, 'K');

        } else if (NecessaryBandWidth < 1) {
            // 单位为H,小数位数比较特殊，小数点后3位
            NBString = String.format("%.3f", NecessaryBandWidth);

        } else {
            // 单位为H，普通小数
            Integer lengthOfDec = (4 - String.valueOf(NecessaryBandWidth.longValue()).length() - 1);

            // When the retry reaches zero decimals, the letter passed in end is appended. For
            // example, 99.96 with end K first gives 100.0 and then 100K.
            NBString = replacePointByChar(NecessaryBandWidth, lengthOfDec, end.charAt(0));
            if (NBString.length() > 4) {
                NBString = replacePointByChar(NecessaryBandWidth, lengthOfDec - 1, end.charAt(0));
            }
        }
        return NBString;
    }

    /**
     * Rounds to the given number of decimals. With 0 it uses Math.round, which rounds halves up,
     * and appends the letter, so 998.5 gives 999H. With 1 or 2 it keeps the point and uses
     * HALF_DOWN on the double's exact binary value, so an exact tie such as 12.25 becomes 12.2.
     * Any other count returns the empty string, and character is used only for 0.
     */
    private static String replacePointByChar(Double NecessaryBandWidth,
                                             Integer lengthOfDec, Character character) {
        String NBString = "";
        if (lengthOfDec == 0) {
            NBString = String.valueOf(Math.round(NecessaryBandWidth)) + character;
        } else if (lengthOfDec == 1) {
            BigDecimal bg = new BigDecimal(NecessaryBandWidth);
            NBString = bg.setScale(1, BigDecimal.ROUND_HALF_DOWN).toString();

        } else if (lengthOfDec == 2) {
            BigDecimal bg = new BigDecimal(NecessaryBandWidth);
            NBString = bg.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();

        }
        return NBString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the button click bindings through
        // OneActivity$$ViewBinder. Any code touching those fields needs this call to have run
        // first.
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
}
