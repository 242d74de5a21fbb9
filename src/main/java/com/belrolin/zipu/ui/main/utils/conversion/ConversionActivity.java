/*
 * Two-tab unit converter. The left tab converts a voltage among linear and decibel forms and into
 * power through an impedance. The right tab converts power, density and field strength using an
 * impedance and a frequency. On the left, each watcher's value ends up in volt, possibly through
 * abbr, dbw or watt, and volt's watcher fans it out through onV; inputSource, lastEditedIndex and
 * skipRecalc decide which watchers ignore those writes. On the right, focus listeners set edit,
 * only the watcher matching edit computes, and the refresh methods skip the focused field. One
 * shared dialog sets an impedance or the frequency, with type choosing the target label.
 */
package com.belrolin.zipu.ui.main.utils.conversion;

import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.utils.Extension;

/**
 * Passed to lModularPresenter.attachView as its view. onSuccess at the bottom is the only contract
 * method here, and it leaves results unused.
 */
public class ConversionActivity extends BaseActivity implements lModularContract.IModularView {
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    /**
     * Hub of the left tab. Every left conversion finally writes a voltage here, and only this
     * field's watcher fans a value out to the other left fields, through onV.
     */
    @BindView(R.id.volt)
    EditText volt;
    /**
     * Holds 20·log10 of the voltage. Its watcher inverts this with 10^(x/20), so 0 here stands for
     * 1 V rather than an empty tab.
     */
    @BindView(R.id.abbr)
    EditText abbr;
    @BindView(R.id.millivolt)
    EditText millivolt;
    /**
     * Holds the abbr value plus 60. Its watcher subtracts 60 and writes abbr, not volt, so abbr
     * does the final step to volts.
     */
    @BindView(R.id.damp)
    EditText damp;
    @BindView(R.id.microvolt)
    EditText microvolt;
    /**
     * Holds the abbr value plus 120. Like damp, its watcher writes abbr rather than volt.
     */
    @BindView(R.id.dbuv)
    EditText dbuv;
    /**
     * Power through the impedance shown in rightText. Its watcher turns it into volts with
     * sqrt(P·Z), and mw, uw and dbw all feed it.
     */
    @BindView(R.id.watt)
    EditText watt;
    /**
     * Holds 10·log10 of the watt value. Besides user input, it is written by the dbm and dbuw
     * watchers, which arm skipRecalc first.
     */
    @BindView(R.id.dbw)
    EditText dbw;
    @BindView(R.id.mw)
    EditText mw;
    @BindView(R.id.dbm)
    EditText dbm;
    @BindView(R.id.uw)
    EditText uw;
    @BindView(R.id.dbuw)
    EditText dbuw;
    @BindView(R.id.imag)
    ImageView imag;
    @BindView(R.id.imagright)
    ImageView imagright;
    @BindView(R.id.lefttext)
    TextView lefttext;
    @BindView(R.id.righttext)
    TextView righttext;
    @BindView(R.id.layout_left)
    LinearLayout layout_left;
    /**
     * Left-tab impedance label, such as the initial "50Ω". onV and the watt watcher strip the Ω
     * sign and parse the rest with Double.valueOf, so the label must be a number followed only by
     * that sign.
     */
    @BindView(R.id.rightt_text)
    TextView rightText;
    /**
     * Right-tab impedance label, parsed the same way by gonglv, changqiang, midu and the three
     * main flux watchers.
     */
    @BindView(R.id.rightt_text1)
    TextView rightt_text1;
    /**
     * Focus code 2. Its watcher derives flux_field_intensity and flux_density directly, and the
     * refresh methods never write to it.
     */
    @BindView(R.id.flux_power)
    EditText flux_power;
    /**
     * Base power field, focus code 31. flux_power2 to flux_power6 hold 10·log10 of it, ×1000,
     * dB+30, ×10^6 and dB+60 in that order, with codes 32 to 36.
     */
    @BindView(R.id.flux_power1)
    EditText flux_power1;
    @BindView(R.id.flux_power2)
    EditText flux_power2;
    @BindView(R.id.flux_power3)
    EditText flux_power3;
    @BindView(R.id.flux_power4)
    EditText flux_power4;
    @BindView(R.id.flux_power5)
    EditText flux_power5;
    @BindView(R.id.flux_power6)
    EditText flux_power6;
    /**
     * Focus code 1. It is the density member of the trio with flux_power and flux_field_intensity.
     */
    @BindView(R.id.flux_density)
    EditText flux_density;
    /**
     * Base density field, focus code 21. flux_density2 to flux_density6 follow the same factor and
     * offset pattern as the power fields, with codes 22 to 26.
     */
    @BindView(R.id.flux_density1)
    EditText flux_density1;
    @BindView(R.id.flux_density2)
    EditText flux_density2;
    @BindView(R.id.flux_density3)
    EditText flux_density3;
    @BindView(R.id.flux_density4)
    EditText flux_density4;
    @BindView(R.id.flux_density5)
    EditText flux_density5;
    @BindView(R.id.flux_density6)
    EditText flux_density6;
    /**
     * Focus code 0, which is also the starting value of edit.
     */
    @BindView(R.id.flux_field_intensity)
    EditText flux_field_intensity;
    /**
     * Base field-strength field, focus code 11. flux_field_intensity2 to 6 hold 20·log10 of it,
     * ×1000, dB+60, ×10^6 and dB+120, with codes 12 to 16.
     */
    @BindView(R.id.flux_field_intensity1)
    EditText flux_field_intensity1;
    @BindView(R.id.flux_field_intensity2)
    EditText flux_field_intensity2;
    @BindView(R.id.flux_field_intensity3)
    EditText flux_field_intensity3;
    @BindView(R.id.flux_field_intensity4)
    EditText flux_field_intensity4;
    @BindView(R.id.flux_field_intensity5)
    EditText flux_field_intensity5;
    @BindView(R.id.flux_field_intensity6)
    EditText flux_field_intensity6;
    @BindView(R.id.layout_right)
    LinearLayout layout_right;
    @BindView(R.id.flux_imag)
    ImageView flux_imag;
    /**
     * Frequency label of the form number plus "MHz", written by the dialog. Readers strip the MHz
     * suffix and parse the rest before computing a wavelength.
     */
    @BindView(R.id.flux_frequency)
    TextView flux_frequency;
    /**
     * Set to 1 inside volt's watcher and to 0 when another left field starts a change. Left
     * watchers other than volt skip their conversion when it is 1, their text is longer than one
     * character and they lack focus. That keeps onV's writes from being converted back into volt.
     */
    int inputSource = 0;
    /**
     * Index of the left field the user is editing: 0 volt, 1 abbr, 2 millivolt, 3 damp, 4
     * microvolt, 5 dbuv, 6 watt, 7 dbw, 8 mw, 9 dbm, 10 uw, 11 dbuw. onV skips the field with this
     * index, so the user's own text is not rewritten.
     */
    int lastEditedIndex = 0;
    /**
     * Set to 1 by damp and dbuv on their first keystroke, and by dbm and dbuw before every write.
     * abbr and dbw test it so that one intermediate write can pass their echo guard. volt's
     * watcher and vacancy set it back to 0.
     */
    int skipRecalc = 0;
    /**
     * Created in initViews. The lifecycle methods check it for null before use, and onDestroy
     * detaches the view that initViews attached.
     */
    private lModularPresenter lModularPresenter;
    /**
     * A single dialog reused for impedance and frequency entry. Its content view is set in
     * initViews, and type decides which label a confirmed value goes to.
     */
    private AlertDialog builder;
    /**
     * Dialog target. "0" means rightText (left impedance), "1" means rightt_text1 (right
     * impedance), and any other value means flux_frequency. The tab clicks also set it to "0" or
     * "1".
     */
    private String type = "0";
    /**
     * Input box of the dialog, looked up as R.id.impedance and used for impedance and frequency
     * values alike.
     */
    private EditText microvolt1;
    /**
     * Dialog heading, looked up from the inflated layout in initViews. The icon click handlers set
     * it when the dialog opens, which can only happen after that lookup.
     */
    private TextView title;
    /**
     * Focus code of the right-tab field last focused, from the set 0, 1, 2, 11–16, 21–26 and
     * 31–36. A right-tab watcher acts only when edit equals its own code, and the refresh methods
     * and cancel leave that field alone.
     */
    int edit = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_conversion;
    }

    /**
     * Sets the heading, tab switching, the three icons that open the dialog, and the dialog
     * content. The left tab starts visible and highlighted, matching the starting type "0".
     */
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("单位换算");
        // Default left impedance. With it, a 1 V entry gives 1·1/50 = 0.02 W, shown as 0.0200.
        rightText.setText("50Ω");
        layout_left.setVisibility(View.VISIBLE);
        lefttext.setTextColor(Color.parseColor("#579eff"));
        // Keeps an existing presenter if this runs again; either way this screen is then attached
        // as its view.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // Created empty. Its content view is attached further down, after the click handlers that
        // show it, and clicks can only arrive once this method has returned.
        builder = new AlertDialog.Builder(this).create();
        // Left tab click. type becomes "0", so a later right_text click targets the left
        // impedance; the left layout is shown and the tab colors swap.
        lefttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "0";
                layout_left.setVisibility(View.VISIBLE);
                layout_right.setVisibility(View.GONE);
                lefttext.setTextColor(Color.parseColor("#579eff"));
                righttext.setTextColor(Color.parseColor("#333333"));
            }
        });
        // Right tab click. type becomes "1", so a later right_text click targets rightt_text1.
        righttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                layout_left.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                lefttext.setTextColor(Color.parseColor("#333333"));
                righttext.setTextColor(Color.parseColor("#579eff"));
            }
        });


        // Opens the dialog for the left impedance. type is set before the title is chosen, so both
        // the title and the confirm handler see "0".
        imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "0";
                builder.show();
                if (type.equals("0")) {
                    title.setText("请输入阻抗Ω");
                } else if (type.equals("1")) {
                    title.setText("请输入阻抗Ω");
                } else {
                    title.setText("请输入频率MHz");
                }

            }
        });
        // Same as the left icon but with type "1", so a confirmed value goes to rightt_text1 under
        // the impedance title.
        imagright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "1";
                builder.show();
                if (type.equals("0")) {
                    title.setText("请输入阻抗Ω");
                } else if (type.equals("1")) {
                    title.setText("请输入阻抗Ω");
                } else {
                    title.setText("请输入频率MHz");
                }
            }
        });
        // type "2" falls to the final else branches: the frequency title here, and flux_frequency
        // in the confirm handler.
        flux_imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "2";
                builder.show();
                if (type.equals("0")) {
                    title.setText("请输入阻抗Ω");
                } else if (type.equals("1")) {
                    title.setText("请输入阻抗Ω");
                } else {
                    title.setText("请输入频率MHz");
                }
            }
        });
        //设置你这个布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.conversiondialog, null);
        // The inflated layout supplies the input box, the two buttons and the title that are
        // looked up next.
        builder.setView(inflate);
        microvolt1 = (EditText) inflate.findViewById(R.id.impedance);
        //填写各个控件的处理逻辑
        TextView confirm = (TextView) inflate.findViewById(R.id.confirm);
        TextView abolish = (TextView) inflate.findViewById(R.id.abolish);
        title = (TextView) inflate.findViewById(R.id.dialog_title);
        // Title for the starting type "0". Each icon click sets it again when opening the dialog.
        if (type.equals("0")) {
            title.setText("请输入阻抗Ω");
        } else if (type.equals("1")) {
            title.setText("请输入阻抗Ω");
        } else {
            title.setText("请输入频率MHz");
        }
        // Dismissing keeps whatever was typed in the input box. Only a confirmed value clears it.
        abolish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        // An empty box shows a toast and leaves the dialog open. Otherwise the text, with its unit
        // appended, goes to the label chosen by type, the box is cleared and the dialog closes.
        // Every reader of these labels later parses the text with Double.valueOf after stripping
        // the unit.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = microvolt1.getText().toString();
                if (!s.equals("")) {
                    if (type.equals("0")) {
                        rightText.setText(s + "Ω");
                        // Writing volt's own text back fires its watcher, which calls onV again
                        // and recomputes the power fields with the new impedance. For example, 1 V
                        // shows 0.0200 W at 50Ω, and after confirming 100 it shows 0.0100 W.
                        volt.setText(volt.getText());
                    } else if (type.equals("1")) {
                        rightt_text1.setText(s + "Ω");
                        // Right-tab changes are not recomputed. The three main fields are emptied
                        // and cancel clears the variant fields except the focused one, so a value
                        // has to be entered again.
                        flux_power.setText("");
                        flux_field_intensity.setText("");
                        flux_density.setText("");
                        cancel();
                    } else {
                        // The readers multiply this MHz number by 1,000,000 to get Hz before
                        // computing the wavelength.
                        flux_frequency.setText(s + "MHz");
                        flux_power.setText("");
                        flux_field_intensity.setText("");
                        flux_density.setText("");
                        cancel();
                    }
                    microvolt1.setText("");
                    builder.dismiss();
                } else {
                    Extension.toast(getContext(), "内容不能为空");
                }
            }
        });
    }

    /**
     * Registers every watcher and focus listener. The try block wraps these registration calls
     * only; the watcher bodies run later, when text changes, outside this try.
     */
    @Override
    public void initData() {
        try {
            //多效防止死机
            volt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // inputSource is set before the start test, so even a setText into volt marks
                    // the change as flowing out of volt. A setText replaces from position 0, so
                    // lastEditedIndex keeps the index of the field that fed volt. Only a user edit
                    // past the first position marks volt itself (index 0) as the source.
                    inputSource = 1;
                    if (start == 0) {
                        return;
                    }
                    lastEditedIndex = 0;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    inputSource = 1;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (volt.getText().toString().length() == 1 && volt.getText().toString().equals("-")) {
                        volt.setText("");
                    }
                    // A lone "." cannot be parsed by Double.valueOf, so the field is emptied and
                    // the rest is skipped. The setText re-enters this watcher with empty text.
                    if (volt.getText().toString().length() == 1 && volt.getText().toString().equals(".")) {
                        volt.setText("");
                        return;
                    }
                    inputSource = 1;
                    // With skipRecalc back at 0, abbr and dbw stop at their echo guards when onV
                    // writes into them, instead of passing the value on to volt or watt again.
                    skipRecalc = 0;
                    String contentString = s.toString();// 获取输入框内容
                    // A lone minus sign is an unfinished number, so the other fields are left as
                    // they are until more is typed.
                    if (contentString.equals("-")) {
                        return;
                    }
                    // Empty text, or text starting with an exponent letter, cannot be parsed.
                    // vacancy then runs only when lastEditedIndex is 0, that is when volt is the
                    // edited field or after vacancy has already reset the index.
                    if (contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        if (lastEditedIndex == 0) {
                            vacancy();
                        }
                        return;
                    }
                    // The padding below works on this copy, so the field's visible text is never
                    // altered.
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    // Handles partial scientific notation while the user is still typing. A
                    // trailing "E" gets "0" appended, and a trailing "-" is replaced by "0", so
                    // the text parses mid-entry. For example "2.5E" becomes "2.5E0" = 2.5, and
                    // "3E-" becomes "3E0" = 3. A trailing lowercase e is padded the same way.
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    // Double.valueOf accepts forms such as "1e3" = 1000, and returns an infinity
                    // for values past the double range such as "1E400".
                    Double voltage = Double.valueOf(sbBuffer.toString());
                    // The upper test holds only for positive infinity. The lower one also catches
                    // finite values below -1.79E308, such as -1.795E308. Either way volt is
                    // emptied and a hint names the exceeded end.
                    if (voltage > Double.MAX_VALUE || voltage < -1.79E308) {
                        volt.setText("");
                        if (voltage > Double.MAX_VALUE) {
                            volt.setHint("超过最大值");
                        } else {
                            volt.setHint("超过最小值");
                        }
                        return;
                    }
                    // Zero clears the tab instead of fanning out, because the decibel forms of 0 V
                    // are not finite. Any other value goes to onV together with the source index,
                    // so the source field keeps its text.
                    if (voltage != 0) {
                        onV(voltage, lastEditedIndex);
                    } else {
                        vacancy();
                    }
                }
            });

            abbr.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // A keystroke past the first position marks abbr as the source (index 1) and
                    // clears inputSource, so abbr's own guard below lets the edit through. A
                    // setText from damp, dbuv or onV starts at 0 and changes neither value.
                    if (start == 0) {
                        return;
                    }
                    inputSource = 0;
                    lastEditedIndex = 1;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A lone "." is emptied and not parsed, as in volt.
                    if (abbr.getText().toString().length() == 1 && abbr.getText().toString().equals(".")) {
                        abbr.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    // A one-character text is a first keystroke. Its start was 0, so
                    // beforeTextChanged did not record the index, and it is recorded here instead.
                    if (contentString.length() == 1) {
                        lastEditedIndex = 1;
                    }
                    // Emptying abbr while it is the edited field clears the whole tab.
                    if (contentString.equals("") && lastEditedIndex == 1) {
                        vacancy();
                    }
                    // Empty text, a lone "-" or a leading exponent letter waits for more input
                    // without changing volt.
                    if (contentString.equals("") || contentString.equals("-") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        return;
                    }
                    // Echo guard. It skips the conversion when volt is the source, the text is
                    // longer than one character, no pass-through is armed by damp or dbuv, and
                    // abbr lacks focus.
                    if (inputSource == 1 && contentString.length() != 1 && skipRecalc != 1 && abbr.hasFocus() == false) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    // The last character decides the padding, as in volt's watcher; for example
                    // "6E" parses as "6E0" = 6.
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    double voltage = Double.valueOf(sbBuffer.toString());
                    if (voltage != 0) {
                        // Inverse of 20·log10. For example, 6 gives 10^(6/20) ≈ 1.9953 V, and 0
                        // gives exactly 1 V, so a zero here does not clear the tab.
                        voltage = Math.pow(10, voltage / 20);
                        volt.setText(formatDouble(voltage));
                    } else {
                        voltage = Math.pow(10, voltage / 20);
                        volt.setText(formatDouble(voltage));
                    }
                }
            });

            millivolt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (start == 0) {
                        return;
                    }
                    // Marks millivolt as the source, index 2, on keystrokes past the first
                    // position.
                    inputSource = 0;
                    lastEditedIndex = 2;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A lone "-" is emptied here, and the emptiness test below then clears the tab
                    // if millivolt is the source.
                    if (millivolt.getText().toString().length() == 1 && millivolt.getText().toString().equals("-")) {
                        millivolt.setText("");
                    }
                    if (millivolt.getText().toString().length() == 1 && millivolt.getText().toString().equals(".")) {
                        millivolt.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    // Emptying millivolt while it is the source clears the tab. The first
                    // keystroke is recorded just after this, as in abbr.
                    if (contentString.equals("") && lastEditedIndex == 2) {
                        vacancy();
                    }
                    if (contentString.length() == 1) {
                        lastEditedIndex = 2;
                    }
                    if (contentString.equals("-")) {
                        return;
                    }
                    if (contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        if (lastEditedIndex == 2) {
                            vacancy();
                        }
                        return;
                    }
                    // Echo guard as in abbr, but with no pass-through flag, since only onV writes
                    // to millivolt from code.
                    if (inputSource == 1 && contentString.length() != 1 && millivolt.hasFocus() == false) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    double voltage = Double.valueOf(sbBuffer.toString());
                    if (voltage != 0) {
                        // Divides by 1000. For example, 1500 mV gives 1.5 V; volt then runs onV
                        // with index 2, so millivolt keeps its text while µV becomes 1500000.0000
                        // and dBµV about 123.5218.
                        voltage = voltage / 1000;
                        volt.setText(formatDouble(voltage));
                    } else {
                        vacancy();
                    }
                }
            });

            damp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (start == 0) {
                        return;
                    }
                    // Marks damp as the source, index 3.
                    inputSource = 0;
                    lastEditedIndex = 3;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (damp.getText().toString().length() == 1 && damp.getText().toString().equals(".")) {
                        damp.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    if (contentString.equals("") && lastEditedIndex == 3) {
                        vacancy();
                    }
                    if (contentString.length() == 1) {
                        lastEditedIndex = 3;
                        // The first keystroke also arms skipRecalc, so the abbr value written
                        // below passes abbr's echo guard and reaches volt. Later keystrokes pass
                        // it because beforeTextChanged has already set inputSource to 0.
                        skipRecalc = 1;
                    }
                    if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        return;
                    }
                    // Echo guard for writes from onV while volt is the source.
                    if (inputSource == 1 && contentString.length() != 1 && damp.hasFocus() == false) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    double voltage = Double.valueOf(sbBuffer.toString());
                    if (voltage != 0) {
                        // Subtracting 60 gives the abbr scale, written without formatting. For
                        // example, 66 becomes "6.0", abbr turns that into about 1.9953 V, and onV
                        // then fills the rest with index 3. Zero becomes -60.0 rather than
                        // clearing the tab.
                        voltage = voltage - 60;
                        abbr.setText("" + voltage);
                    } else {
                        voltage = voltage - 60;
                        abbr.setText("" + voltage);
                    }
                }
            });

            microvolt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (start == 0) {
                        return;
                    }
                    // Marks microvolt as the source, index 4.
                    inputSource = 0;
                    lastEditedIndex = 4;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (microvolt.getText().toString().length() == 1 && microvolt.getText().toString().equals("-")) {
                        microvolt.setText("");
                    }
                    if (microvolt.getText().toString().length() == 1 && microvolt.getText().toString().equals(".")) {
                        microvolt.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    if (contentString.equals("") && lastEditedIndex == 4) {
                        vacancy();
                    }
                    if (contentString.length() == 1) {
                        lastEditedIndex = 4;
                    }
                    if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        return;
                    }
                    // Echo guard as in millivolt.
                    if (inputSource == 1 && contentString.length() != 1 && microvolt.hasFocus() == false) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    double voltage = Double.valueOf(sbBuffer.toString());
                    if (voltage != 0) {
                        // Divides by 10^6. For example, 2500000 µV gives 2.5 V.
                        voltage = voltage / (Math.pow(10, 6));
                        volt.setText(formatDouble(voltage));
                    } else {
                        vacancy();
                    }
                }
            });

            dbuv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (start == 0) {
                        return;
                    }
                    // Marks dbuv as the source, index 5.
                    inputSource = 0;
                    lastEditedIndex = 5;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (dbuv.getText().toString().length() == 1 && dbuv.getText().toString().equals(".")) {
                        dbuv.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    if (contentString.equals("") && lastEditedIndex == 5) {
                        vacancy();
                    }
                    if (contentString.length() == 1) {
                        lastEditedIndex = 5;
                        // Arms the abbr pass-through on the first keystroke, as damp does.
                        skipRecalc = 1;
                    }
                    if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        return;
                    }
                    // Echo guard for writes from onV.
                    if (inputSource == 1 && contentString.length() != 1 && dbuv.hasFocus() == false) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    //计算判断E的问题
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    double voltage = Double.valueOf(sbBuffer.toString());
                    if (voltage != 0) {
                        // dBµV minus 120 gives the abbr value. For example, 126 becomes 6.0 and
                        // then about 1.9953 V. Zero becomes -120.0 and does not clear the tab.
                        voltage = voltage - 120;
                        abbr.setText("" + voltage);
                    } else {
                        voltage = voltage - 120;
                        abbr.setText("" + voltage);
                    }
                }
            });

            watt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (start == 0) {
                        return;
                    }
                    // Marks watt as the source, index 6.
                    inputSource = 0;
                    lastEditedIndex = 6;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (watt.getText().toString().length() == 1 && watt.getText().toString().equals(".")) {
                        watt.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    if (contentString.equals("") && lastEditedIndex == 6) {
                        vacancy();
                    }
                    // Records the first keystroke; watt's guard below relies on dbw, mw and uw
                    // having set inputSource to 0 before they write here.
                    if (contentString.length() == 1) {
                        lastEditedIndex = 6;
                    }
                    if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        return;
                    }
                    // Echo guard. It blocks onV's write of the power value, and lets writes from
                    // dbw, mw and uw through because those leave inputSource at 0.
                    if (inputSource == 1 && contentString.length() != 1 && watt.hasFocus() == false) {
                        return;
                    }
                    if (contentString.equals("")) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    Double voltage = Double.valueOf(sbBuffer.toString());
                    // The left impedance is read from its label on every change, so an impedance
                    // confirmed in the dialog applies from the next conversion.
                    String voltString = rightText.getText().toString();//获取左跳阻抗值
                    String replace = voltString.replace("Ω", "");
                    double Impedance = Double.valueOf(replace);
                    // V = sqrt(P·Z). For example, 0.045 W at 50Ω gives sqrt(2.25) = 1.5 V.
                    double v = Math.sqrt(voltage * Impedance);
                    if (v > Double.MAX_VALUE || v < -1.79E308) {
                        volt.setText("");
                        if (v > Double.MAX_VALUE) {
                            volt.setHint("超过最大值");
                        } else {
                            volt.setHint("超过最小值");
                        }
                        return;
                    }
                    // The zero test uses the parsed power, not the root. Zero power clears the
                    // tab.
                    if (voltage != 0) {
                        volt.setText(formatDouble(v));
                    } else {
                        vacancy();
                    }
                }
            });

            dbw.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (start == 0) {
                        return;
                    }
                    // Marks dbw as the source, index 7.
                    inputSource = 0;
                    lastEditedIndex = 7;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (dbw.getText().toString().length() == 1 && dbw.getText().toString().equals(".")) {
                        dbw.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    if (contentString.equals("") && lastEditedIndex == 7) {
                        vacancy();
                    }
                    if (contentString.length() == 1) {
                        lastEditedIndex = 7;
                        // The first character makes this field the source, so watt's guard lets
                        // the value written below through. mw, dbm, uw and dbuw do the same.
                        inputSource = 0;
                    }
                    if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        return;
                    }
                    // Echo guard, with the pass-through flag that dbm and dbuw arm before they
                    // write here.
                    if (inputSource == 1 && contentString.length() != 1 && skipRecalc != 1 && dbw.hasFocus() == false) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    //计算判断E的问题
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    double voltage = Double.valueOf(sbBuffer.toString());

                    // Inverse of 10·log10. For example, -10 gives 0.1 W and 0 gives 1 W, so zero
                    // does not clear the tab. The result goes into watt without formatting, and
                    // watt's watcher converts it to volts.
                    double v = Math.pow(10, (voltage / 10));
                    // Only an infinite result, such as 10^400 from an entry of 4000, reaches the
                    // first branch. watt is then emptied and shows the hint.
                    if (v > Double.MAX_VALUE || v < -1.79E308) {
                        watt.setText("");
                        if (v > Double.MAX_VALUE) {
                            watt.setHint("超过最大值");
                        } else {
                            watt.setHint("超过最小值");
                        }
                        return;
                    }
                    if (voltage != 0) {
                        watt.setText("" + v);
                    } else {
                        watt.setText("" + v);
                    }
                }
            });

            mw.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (start == 0) {
                        return;
                    }
                    // Marks mw as the source, index 8.
                    inputSource = 0;
                    lastEditedIndex = 8;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mw.getText().toString().length() == 1 && mw.getText().toString().equals(".")) {
                        mw.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    if (contentString.equals("") && lastEditedIndex == 8) {
                        vacancy();
                    }
                    if (contentString.length() == 1) {
                        lastEditedIndex = 8;
                        inputSource = 0;
                    }
                    if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        return;
                    }
                    // Echo guard for writes from onV while volt is the source.
                    if (inputSource == 1 && contentString.length() != 1 && mw.hasFocus() == false) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    double voltage = Double.valueOf(sbBuffer.toString());
                    // Divides by 1000. For example, 250 mW gives 0.25 W, and watt then gives
                    // sqrt(0.25·50) ≈ 3.5355 V at 50Ω.
                    double v = voltage / (Math.pow(10, 3));
                    if (v > Double.MAX_VALUE || v < -1.79E308) {
                        watt.setText("");
                        if (v > Double.MAX_VALUE) {
                            watt.setHint("超过最大值");
                        } else {
                            watt.setHint("超过最小值");
                        }
                        return;
                    }
                    if (voltage != 0) {
                        watt.setText("" + v);
                    } else {
                        vacancy();
                    }
                }
            });

            dbm.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (start == 0) {
                        return;
                    }
                    // Marks dbm as the source, index 9.
                    inputSource = 0;
                    lastEditedIndex = 9;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (dbm.getText().toString().length() == 1 && dbm.getText().toString().equals(".")) {
                        dbm.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    if (contentString.equals("") && lastEditedIndex == 9) {
                        vacancy();
                    }
                    if (contentString.length() == 1) {
                        lastEditedIndex = 9;
                        inputSource = 0;
                    }
                    if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        return;
                    }
                    // Echo guard for onV's writes into dbm.
                    if (inputSource == 1 && contentString.length() != 1 && dbm.hasFocus() == false) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    //计算判断E的问题
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    double voltage = Double.valueOf(sbBuffer.toString());
                    // Armed before writing, so dbw's echo guard lets the value through to watt
                    // even though dbw lacks focus.
                    skipRecalc = 1;
                    if (voltage != 0) {
                        // dBm minus 30 is dBW. For example, 20 dBm gives -10.0 dBW, then 0.1 W,
                        // then sqrt(5) ≈ 2.2361 V at 50Ω; onV then runs with index 9 and skips
                        // dbm.
                        dbw.setText(String.valueOf(voltage - 30));
                    } else {
                        dbw.setText(String.valueOf(voltage - 30));
                    }
                }
            });

            uw.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (start == 0) {
                        return;
                    }
                    // Marks uw as the source, index 10.
                    inputSource = 0;
                    lastEditedIndex = 10;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (uw.getText().toString().length() == 1 && uw.getText().toString().equals(".")) {
                        uw.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    if (contentString.equals("") && lastEditedIndex == 10) {
                        vacancy();
                    }
                    if (contentString.length() == 1) {
                        lastEditedIndex = 10;
                        inputSource = 0;
                    }
                    if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        return;
                    }
                    // Echo guard for writes from onV.
                    if (inputSource == 1 && contentString.length() != 1 && uw.hasFocus() == false) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    double voltage = Double.valueOf(sbBuffer.toString());
                    // Divides by 10^6. For example, 45000 µW gives 0.045 W, which is 1.5 V at 50Ω.
                    double v1 = voltage / (Math.pow(10, 6));
                    if (v1 > Double.MAX_VALUE || v1 < -1.79E308) {
                        watt.setText("");
                        if (v1 > Double.MAX_VALUE) {
                            watt.setHint("超过最大值");
                        } else {
                            watt.setHint("超过最小值");
                        }
                        return;
                    }
                    if (voltage != 0) {
                        watt.setText("" + v1);
                    } else {
                        vacancy();
                    }
                }
            });

            dbuw.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (start == 0) {
                        return;
                    }
                    // Marks dbuw as the source, index 11.
                    inputSource = 0;
                    lastEditedIndex = 11;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (dbuw.getText().toString().length() == 1 && dbuw.getText().toString().equals(".")) {
                        dbuw.setText("");
                        return;
                    }
                    String contentString = s.toString();// 获取输入框内容
                    if (contentString.equals("") && lastEditedIndex == 11) {
                        vacancy();
                    }
                    if (contentString.length() == 1) {
                        lastEditedIndex = 11;
                        inputSource = 0;
                    }
                    if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                        return;
                    }
                    if (inputSource == 1 && contentString.length() != 1 && dbuw.hasFocus() == false) {
                        return;
                    }
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append(contentString);
                    //计算判断E的问题
                    String substring = contentString.substring(contentString.length() - 1, contentString.length());
                    if (substring.equals("E") || substring.equals("e")) {
                        sbBuffer.append("0");
                    } else if (substring.equals("-")) {
                        sbBuffer.deleteCharAt(contentString.length() - 1);
                        sbBuffer.append("0");
                    }
                    double voltage = Double.valueOf(sbBuffer.toString());
                    // Same pass-through arming as in dbm, so the dbw write below reaches watt.
                    skipRecalc = 1;
                    if (voltage != 0) {
                        // dBµW minus 60 is dBW. For example, 50 dBµW gives -10.0 dBW and then 0.1
                        // W.
                        dbw.setText("" + (voltage - 60));
                    } else {
                        dbw.setText("" + (voltage - 60));
                    }
                }
            });
            // Focus codes are 2, 1 and 0 for the main power, density and field fields, and 31–36,
            // 21–26 and 11–16 for their variants. Only gaining focus writes edit, so edit keeps
            // the last focused code after focus moves elsewhere.
            flux_power.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 2;
                    }
                }
            });
            flux_power1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 31;
                    }
                }
            });
            flux_power2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 32;
                    }
                }
            });
            flux_power3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 33;
                    }
                }
            });
            flux_power4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 34;
                    }
                }
            });
            flux_power5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 35;
                    }
                }
            });
            flux_power6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 36;
                    }
                }
            });
            flux_density.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 1;
                    }
                }
            });
            flux_density1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 21;
                    }
                }
            });
            flux_density2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 22;
                    }
                }
            });
            flux_density3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 23;
                    }
                }
            });
            flux_density4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 24;
                    }
                }
            });
            flux_density5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 25;
                    }
                }
            });
            flux_density6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 26;
                    }
                }
            });
            // Code 0 is also edit's starting value, so this field's watcher is the active one
            // until another right-tab field gains focus.
            flux_field_intensity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 0;
                    }
                }
            });
            flux_field_intensity1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 11;
                    }
                }
            });
            flux_field_intensity2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 12;
                    }
                }
            });
            flux_field_intensity3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 13;
                    }
                }
            });
            flux_field_intensity4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 14;
                    }
                }
            });
            flux_field_intensity5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 15;
                    }
                }
            });
            flux_field_intensity6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        edit = 16;
                    }
                }
            });
            // flux_power, flux_density and flux_field_intensity form their own trio. They convert
            // among each other directly and do not use the refresh methods.
            flux_power.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Acts only while edit is 2, so the writes below into flux_field_intensity and
                    // flux_density do not start conversions of their own.
                    if (edit == 2) {
                        if (flux_power.getText().toString().length() == 1 && flux_power.getText().toString().equals(".")) {
                            flux_power.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        // For empty, "-" or exponent-first text, the two partner fields are
                        // emptied instead.
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            flux_density.setText("");
                            flux_field_intensity.setText("");
                            return;
                        }
                        if (contentString.equals("") == false) {
                            StringBuffer sbBuffer = new StringBuffer();
                            sbBuffer.append(contentString);
                            String substring = contentString.substring(contentString.length() - 1, contentString.length());
                            if (substring.equals("E") || substring.equals("e")) {
                                sbBuffer.append("0");
                            } else if (substring.equals("-")) {
                                sbBuffer.deleteCharAt(contentString.length() - 1);
                                sbBuffer.append("0");
                            }
                            double voltage = Double.valueOf(sbBuffer.toString());
                            // Impedance and frequency are read from their labels on every change,
                            // so dialog changes apply from the next entry.
                            String voltString = rightt_text1.getText().toString();//获取左跳阻抗值
                            String replace = voltString.replace("Ω", "");
                            double Impedance = Double.valueOf(replace);
                            String Frequency = flux_frequency.getText().toString();
                            String Frequency_1 = Frequency.replace("MHz", "");
                            double Frequency_2 = Double.valueOf(Frequency_1);
                            // Returns when the stripped impedance or frequency text is exactly
                            // "0", before either is used as a divisor.
                            if (Frequency_1.equals("0") || replace.equals("0")) {
                                return;
                            }
                            // Wavelength in metres: 3·10^8 over the frequency in Hz. For example,
                            // 300 MHz gives 1 m and 100 MHz gives 3 m.
                            double Wavelengthh = (Math.pow(10, 8) * 3) / (Frequency_2 * 1000000);
                            // E = sqrt(P·Z·4π/λ²) and S = E²/Z. For example, 1 at 50Ω and λ = 1
                            // gives E = sqrt(200π) ≈ 25.0663 and S = 4π ≈ 12.5664.
                            double hvbl = Math.sqrt(((voltage * Impedance) * 4 * Math.PI) / Math.pow(Wavelengthh, 2));
                            double tlmd = Math.pow(hvbl, 2) / Impedance;
                            // An infinite E empties the field and sets a hint. The density step
                            // below runs either way.
                            if (hvbl > Double.MAX_VALUE || hvbl < -1.79E308) {
                                flux_field_intensity.setText("");
                                if (hvbl > Double.MAX_VALUE) {
                                    flux_field_intensity.setHint("超过最大值");
                                } else {
                                    flux_field_intensity.setHint("超过最小值");
                                }
                            } else {
                                flux_field_intensity.setText("" + formatDouble(hvbl));
                            }
                            if (tlmd > Double.MAX_VALUE || tlmd < -1.79E308) {
                                flux_density.setText("");
                                if (tlmd > Double.MAX_VALUE) {
                                    flux_density.setHint("超过最大值");
                                } else {
                                    flux_density.setHint("超过最小值");
                                }
                            } else {
                                flux_density.setText("" + formatDouble(tlmd));
                            }
                        }
                    }
                }
            });
            flux_power1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Base power entry. The parsed value goes to gonglv, which refreshes every
                    // variant except this one.
                    if (edit == 31) {
                        if (flux_power1.getText().toString().length() == 1 && flux_power1.getText().toString().equals(".")) {
                            flux_power1.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        // Invalid or empty text makes cancel empty the 17 other variant fields.
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        double voltage = Double.valueOf(sbBuffer.toString());
                        gonglv(voltage);
                    }
                }
            });
            flux_power2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 32) {
                        if (flux_power2.getText().toString().length() == 1 && flux_power2.getText().toString().equals(".")) {
                            flux_power2.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        double voltage = Double.valueOf(sbBuffer.toString());
                        // Inverse of 10·log10. For example, 3 dB gives about 1.9953 base power,
                        // and refreshgonglv skips code 32, so the typed dB value stays.
                        double v1 = Math.pow(10, (voltage / 10));
                        gonglv(v1);
                    }
                }
            });
            flux_power3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 33) {
                        if (flux_power3.getText().toString().length() == 1 && flux_power3.getText().toString().equals(".")) {
                            flux_power3.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        double voltage = Double.valueOf(sbBuffer.toString());
                        // Divides by 1000. For example, 500 gives a base power of 0.5.
                        double v1 = voltage / (Math.pow(10, 3));
                        gonglv(v1);
                    }
                }
            });
            flux_power4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 34) {
                        if (flux_power4.getText().toString().length() == 1 && flux_power4.getText().toString().equals(".")) {
                            flux_power4.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Inverse of dB+30. For example, 30 gives 10^0 = 1.
                        double v1 = Math.pow(10, ((voltage - 30) / 10));
                        gonglv(v1);
                    }
                }
            });
            flux_power5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 35) {
                        if (flux_power5.getText().toString().length() == 1 && flux_power5.getText().toString().equals(".")) {
                            flux_power5.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Divides by 10^6. For example, 2000000 gives 2.
                        double v1 = voltage / Math.pow(10, 6);
                        gonglv(v1);
                    }
                }
            });
            flux_power6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 36) {
                        if (flux_power6.getText().toString().length() == 1 && flux_power6.getText().toString().equals(".")) {
                            flux_power6.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Inverse of dB+60. For example, 60 gives 1 and 70 gives 10.
                        double v1 = Math.pow(10, ((voltage - 60) / 10));
                        gonglv(v1);
                    }
                }
            });


            flux_density.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Acts only while edit is 1, and computes the field and power forms from the
                    // typed density.
                    if (edit == 1) {
                        if (flux_density.getText().toString().length() == 1 && flux_density.getText().toString().equals(".")) {
                            flux_density.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        // Empty or unparseable text empties the power and field partners instead.
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            flux_power.setText("");
                            flux_field_intensity.setText("");
                            return;
                        }
                        if (contentString.equals("") == false) {
                            StringBuffer sbBuffer = new StringBuffer();
                            sbBuffer.append(contentString);
                            String substring = contentString.substring(contentString.length() - 1, contentString.length());
                            if (substring.equals("E") || substring.equals("e")) {
                                sbBuffer.append("0");
                            } else if (substring.equals("-")) {
                                sbBuffer.deleteCharAt(contentString.length() - 1);
                                sbBuffer.append("0");
                            }
                            double voltage = Double.valueOf(sbBuffer.toString());
                            String voltString = rightt_text1.getText().toString();//获取左跳阻抗值
                            String replace = voltString.replace("Ω", "");
                            double Impedance = Double.valueOf(replace);
                            String Frequency = flux_frequency.getText().toString();
                            String Frequency_1 = Frequency.replace("MHz", "");
                            double Frequency_2 = Double.valueOf(Frequency_1);
                            // Same literal "0" test as in flux_power, made before the values are
                            // used in the formulas.
                            if (Frequency_1.equals("0") || replace.equals("0")) {
                                return;
                            }
                            double Wavelengthh = (Math.pow(10, 8) * 3) / (Frequency_2 * 1000000);
                            // E = sqrt(S·Z) and P = λ²·S/(4π). For example, S = 4π at 50Ω and λ =
                            // 1 gives E ≈ 25.0663 and P = 1, the inverse of the flux_power
                            // example.
                            double hvbl = Math.sqrt((voltage * Impedance));
                            double gl = (Math.pow(Wavelengthh, 2) * voltage) / (4 * Math.PI);
                            if (hvbl > Double.MAX_VALUE || hvbl < -1.79E308) {
                                flux_field_intensity.setText("");
                                if (hvbl > Double.MAX_VALUE) {
                                    flux_field_intensity.setHint("超过最大值");
                                } else {
                                    flux_field_intensity.setHint("超过最小值");
                                }
                            } else {
                                flux_field_intensity.setText("" + formatDouble(hvbl));
                            }
                            if (gl > Double.MAX_VALUE || gl < -1.79E308) {
                                flux_power.setText("");
                                if (gl > Double.MAX_VALUE) {
                                    flux_power.setHint("超过最大值");
                                } else {
                                    flux_power.setHint("超过最小值");
                                }
                            } else {
                                flux_power.setText("" + formatDouble(gl));
                            }
                        }
                    }
                }
            });

            flux_density1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Base density entry. midu derives field and power and refreshes every variant
                    // except this one.
                    if (edit == 21) {
                        if (flux_density1.getText().toString().length() == 1 && flux_density1.getText().toString().equals(".")) {
                            flux_density1.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        // Empty text empties the 17 other variant fields, and the combined test
                        // below then returns.
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        double voltage = Double.valueOf(sbBuffer.toString());
                        midu(voltage);
                    }
                }
            });

            flux_density2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 22) {
                        if (flux_density2.getText().toString().length() == 1 && flux_density2.getText().toString().equals(".")) {
                            flux_density2.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        double voltage = Double.valueOf(sbBuffer.toString());
                        // Inverse of 10·log10. For example, 10 dB gives a base density of 10.
                        double v1 = Math.pow(10, (voltage / 10));
                        midu(v1);
                    }
                }
            });

            flux_density3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 23) {
                        if (flux_density3.getText().toString().length() == 1 && flux_density3.getText().toString().equals(".")) {
                            flux_density3.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Divides by 1000. For example, 2000 gives 2.
                        double v1 = voltage / (Math.pow(10, 3));
                        midu(v1);
                    }
                }
            });

            flux_density4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 24) {
                        if (flux_density4.getText().toString().length() == 1 && flux_density4.getText().toString().equals(".")) {
                            flux_density4.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Inverse of dB+30. For example, 40 gives 10.
                        double v1 = Math.pow(10, ((voltage - 30) / 10));
                        midu(v1);
                    }
                }
            });
            flux_density5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 25) {
                        if (flux_density5.getText().toString().length() == 1 && flux_density5.getText().toString().equals(".")) {
                            flux_density5.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Divides by 10^6.
                        double v1 = voltage / (Math.pow(10, 6));
                        midu(v1);
                    }
                }
            });

            flux_density6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 26) {
                        if (flux_density6.getText().toString().length() == 1 && flux_density6.getText().toString().equals(".")) {
                            flux_density6.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Inverse of dB+60. For example, 70 gives 10.
                        double v1 = Math.pow(10, ((voltage - 60) / 10));
                        midu(v1);
                    }
                }
            });

            flux_field_intensity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Active while edit is 0, its starting value, so it also reacts to code writes
                    // here before any right-tab field has had focus.
                    if (edit == 0) {
                        if (flux_field_intensity.getText().toString().length() == 1 && flux_field_intensity.getText().toString().equals(".")) {
                            flux_field_intensity.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        // Empty or unparseable text empties the density and power partners
                        // instead.
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            flux_density.setText("");
                            flux_power.setText("");
                            return;
                        }
                        if (contentString.equals("") == false) {
                            StringBuffer sbBuffer = new StringBuffer();
                            sbBuffer.append(contentString);
                            String substring = contentString.substring(contentString.length() - 1, contentString.length());
                            if (substring.equals("E") || substring.equals("e")) {
                                sbBuffer.append("0");
                            } else if (substring.equals("-")) {
                                sbBuffer.deleteCharAt(contentString.length() - 1);
                                sbBuffer.append("0");
                            }
                            double voltage = Double.valueOf(sbBuffer.toString());
                            String voltString = rightt_text1.getText().toString();//获取左跳阻抗值
                            String replace = voltString.replace("Ω", "");
                            double Impedance = Double.valueOf(replace);
                            String Frequency = flux_frequency.getText().toString();
                            String Frequency_1 = Frequency.replace("MHz", "");
                            double Frequency_2 = Double.valueOf(Frequency_1);
                            // Same literal "0" test on the impedance and frequency labels as in
                            // the other two main watchers.
                            if (Frequency_1.equals("0") || replace.equals("0")) {
                                return;
                            }
                            double Wavelengthh = (Math.pow(10, 8) * 3) / (Frequency_2 * 1000000);
                            // P = E²·λ²/(4π·Z) and S = E²/Z. For example, E = sqrt(200π) at 50Ω
                            // and λ = 1 gives P = 1 and S = 4π.
                            double gl = (Math.pow(voltage, 2) * Math.pow(Wavelengthh, 2)) / ((4 * Math.PI) * Impedance);
                            double tlmd = Math.pow(voltage, 2) / Impedance;
                            if (gl > Double.MAX_VALUE || gl < -1.79E308) {
                                flux_power.setText("");
                                if (gl > Double.MAX_VALUE) {
                                    flux_power.setHint("超过最大值");
                                } else {
                                    flux_power.setHint("超过最小值");
                                }
                            } else {
                                flux_power.setText("" + formatDouble(gl));
                            }
                            if (tlmd > Double.MAX_VALUE || tlmd < -1.79E308) {
                                flux_density.setText("");
                                if (tlmd > Double.MAX_VALUE) {
                                    flux_density.setHint("超过最大值");
                                } else {
                                    flux_density.setHint("超过最小值");
                                }
                            } else {
                                flux_density.setText("" + formatDouble(tlmd));
                            }
                        }
                    }
                }
            });

            flux_field_intensity1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Base field-strength entry. changqiang derives power and density and
                    // refreshes the other field-strength forms.
                    if (edit == 11) {
                        if (flux_field_intensity1.getText().toString().length() == 1 && flux_field_intensity1.getText().toString().equals(".")) {
                            flux_field_intensity1.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        // Empty text empties the 17 other variant fields through cancel.
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        double voltage = Double.valueOf(sbBuffer.toString());
                        changqiang(voltage);
                    }
                }
            });

            flux_field_intensity2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 12) {
                        if (flux_field_intensity2.getText().toString().length() == 1 && flux_field_intensity2.getText().toString().equals(".")) {
                            flux_field_intensity2.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        double voltage = Double.valueOf(sbBuffer.toString());
                        // Inverse of 20·log10. For example, 20 dB gives a base of 10.
                        double v1 = Math.pow(10, voltage / 20);
                        changqiang(v1);
                    }
                }
            });

            flux_field_intensity3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 13) {
                        if (flux_field_intensity3.getText().toString().length() == 1 && flux_field_intensity3.getText().toString().equals(".")) {
                            flux_field_intensity3.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Divides by 1000. For example, 10000 gives 10.
                        double v1 = voltage / (Math.pow(10, 3));
                        changqiang(v1);
                    }
                }
            });

            flux_field_intensity4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 14) {
                        if (flux_field_intensity4.getText().toString().length() == 1 && flux_field_intensity4.getText().toString().equals(".")) {
                            flux_field_intensity4.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Inverse of dB+60. For example, 80 gives 10^1 = 10.
                        double v1 = Math.pow(10, ((voltage - 60) / 20));
                        changqiang(v1);
                    }
                }
            });

            flux_field_intensity5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 15) {
                        if (flux_field_intensity5.getText().toString().length() == 1 && flux_field_intensity5.getText().toString().equals(".")) {
                            flux_field_intensity5.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Divides by 10^6. For example, 10000000 gives 10.
                        double v1 = voltage / Math.pow(10, 6);
                        changqiang(v1);
                    }
                }
            });

            flux_field_intensity6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edit == 16) {
                        if (flux_field_intensity6.getText().toString().length() == 1 && flux_field_intensity6.getText().toString().equals(".")) {
                            flux_field_intensity6.setText("");
                            return;
                        }
                        String contentString = editable.toString();// 获取输入框内容
                        if (contentString.equals("")) {
                            cancel();
                        }
                        if (contentString.equals("-") || contentString.equals("") || contentString.substring(0, 1).equals("E") || contentString.substring(0, 1).equals("e")) {
                            cancel();
                            return;
                        }
                        if (contentString.equals("")) {
                            return;
                        }
                        StringBuffer sbBuffer = new StringBuffer();
                        sbBuffer.append(contentString);
                        String substring = contentString.substring(contentString.length() - 1, contentString.length());
                        if (substring.equals("E") || substring.equals("e")) {
                            sbBuffer.append("0");
                        } else if (substring.equals("-")) {
                            sbBuffer.deleteCharAt(contentString.length() - 1);
                            sbBuffer.append("0");
                        }
                        Double voltage = Double.valueOf(sbBuffer.toString());
                        // Inverse of dB+120. For example, 140 gives 10.
                        double v1 = Math.pow(10, ((voltage - 120) / 20));
                        changqiang(v1);
                    }
                }
            });

        } catch (Exception e) {
            //多种防止死机
        }
    }

    /**
     * From a base power P, reads the right impedance and frequency labels and computes E =
     * sqrt(P·Z·4π/λ²) and S = E²/Z. It refreshes the field and density groups, then the power
     * group. For example, P = 2 at 50Ω and λ = 1 gives E = sqrt(400π) ≈ 35.4491 and S = 8π ≈
     * 25.1327.
     */
    public void gonglv(double v1) {
        String voltString = rightt_text1.getText().toString();//获取左跳阻抗值
        String replace = voltString.replace("Ω", "");
        double Impedance = Double.valueOf(replace);
        String Frequency = flux_frequency.getText().toString();
        String Frequency_1 = Frequency.replace("MHz", "");
        double Frequency_2 = Double.valueOf(Frequency_1);
        // The MHz label value times 10^6 is the frequency in Hz. For example, 150 MHz gives a
        // wavelength of 2 m.
        double Wavelengthh = (Math.pow(10, 8) * 3) / (Frequency_2 * 1000000);
        double hvbl = Math.sqrt((v1 * Impedance * 4 * Math.PI) / Math.pow(Wavelengthh, 2));
        double tlmd = Math.pow(hvbl, 2) / Impedance;
        // An infinite E empties flux_field_intensity1, sets its hint and leaves the other field
        // forms unchanged. Otherwise refreshchangqiang rewrites all six forms except the focused
        // one.
        if (hvbl > Double.MAX_VALUE || hvbl < -1.79E308) {
            flux_field_intensity1.setText("");
            if (hvbl > Double.MAX_VALUE) {
                flux_field_intensity1.setHint("超过最大值");
            } else {
                flux_field_intensity1.setHint("超过最小值");
            }
        } else {
            refreshchangqiang(hvbl);
        }
        // The same handling applies to S, with refreshmidu.
        if (tlmd > Double.MAX_VALUE || tlmd < -1.79E308) {
            flux_density1.setText("");
            if (tlmd > Double.MAX_VALUE) {
                flux_density1.setHint("超过最大值");
            } else {
                flux_density1.setHint("超过最小值");
            }
        } else {
            refreshmidu(tlmd);
        }
        // The input itself goes through refreshgonglv, so the other power forms follow it. For
        // example, base 10 gives 10.0000 dB, 10000.0000, 40.0000, 10000000.0000 and 70.0000.
        refreshgonglv(v1);
    }

    /**
     * Inverse of gonglv for a base field strength: P = E²λ²/(4π·Z) and S = E²/Z. For example, E =
     * 10 at 50Ω and λ = 1 gives P = 100/(200π) ≈ 0.1592 and S = 2.
     */
    public void changqiang(double v1) {
        String voltString = rightt_text1.getText().toString();//获取左跳阻抗值
        String replace = voltString.replace("Ω", "");
        double Impedance = Double.valueOf(replace);
        String Frequency = flux_frequency.getText().toString();
        String Frequency_1 = Frequency.replace("MHz", "");
        double Frequency_2 = Double.valueOf(Frequency_1);
        double Wavelengthh = (Math.pow(10, 8) * 3) / (Frequency_2 * 1000000);
        double gl = (Math.pow(v1, 2) * Math.pow(Wavelengthh, 2)) / (Impedance * (4 * Math.PI));
        double tlmd = Math.pow(v1, 2) / Impedance;
        if (gl > Double.MAX_VALUE || gl < -1.79E308) {
            flux_power1.setText("");
            if (gl > Double.MAX_VALUE) {
                flux_power1.setHint("超过最大值");
            } else {
                flux_power1.setHint("超过最小值");
            }
        } else {
            refreshgonglv(gl);
        }
        if (tlmd > Double.MAX_VALUE || tlmd < -1.79E308) {
            flux_density1.setText("");
            if (tlmd > Double.MAX_VALUE) {
                flux_density1.setHint("超过最大值");
            } else {
                flux_density1.setHint("超过最小值");
            }
        } else {
            refreshmidu(tlmd);
        }
        // The field forms are refreshed last. refreshchangqiang skips the code in edit, so the
        // typed form keeps its text.
        refreshchangqiang(v1);
    }

    /**
     * From a base density S: E = sqrt(S·Z) and P = λ²·S/(4π). For example, S = 2 at 50Ω and λ = 1
     * gives E = 10 and P = 2/(4π) ≈ 0.1592, matching the changqiang example.
     */
    public void midu(double v1) {
        String voltString = rightt_text1.getText().toString();//获取左跳阻抗值
        String replace = voltString.replace("Ω", "");
        double Impedance = Double.valueOf(replace);
        String Frequency = flux_frequency.getText().toString();
        String Frequency_1 = Frequency.replace("MHz", "");
        double Frequency_2 = Double.valueOf(Frequency_1);
        double Wavelengthh = (Math.pow(10, 8) * 3) / (Frequency_2 * 1000000);
        double hvbl = Math.sqrt(v1 * Impedance);
        double gl = (Math.pow(Wavelengthh, 2) * v1) / (4 * Math.PI);
        if (hvbl > Double.MAX_VALUE || hvbl < -1.79E308) {
            flux_field_intensity1.setText("");
            if (hvbl > Double.MAX_VALUE) {
                flux_field_intensity1.setHint("超过最大值");
            } else {
                flux_field_intensity1.setHint("超过最小值");
            }
        } else {
            refreshchangqiang(hvbl);
        }
        if (gl > Double.MAX_VALUE || gl < -1.79E308) {
            flux_power1.setText("");
            if (gl > Double.MAX_VALUE) {
                flux_power1.setHint("超过最大值");
            } else {
                flux_power1.setHint("超过最小值");
            }
        } else {
            refreshgonglv(gl);
        }
        refreshmidu(v1);
    }

    /**
     * Writes the six field-strength forms from base v1 in the order base, 20·log10, ×1000, dB+60,
     * ×10^6 and dB+120 (codes 11–16), skipping the code in edit. For example, base 10 gives
     * 10.0000, 20.0000, 10000.0000, 80.0000, 10000000.0000 and 140.0000.
     */
    public void refreshchangqiang(double v1) {
        if (edit != 11) {
            if (v1 > Double.MAX_VALUE || v1 < -1.79E308) {
                // For the base and first dB forms, an out-of-range value writes "0" plus a hint.
                // The other forms below write empty text instead.
                flux_field_intensity1.setText("0");
                if (v1 > Double.MAX_VALUE) {
                    flux_field_intensity1.setHint("超过最大值");
                } else {
                    flux_field_intensity1.setHint("超过最小值");
                }
            } else {
                flux_field_intensity1.setText("" + formatDouble(v1));
            }

        }
        // A base of 0 gives negative infinity here, so this form takes the lower-bound branch, and
        // the dB+60 and dB+120 forms derived from it do the same.
        double v2 = 20 * Math.log10(v1);
        if (edit != 12) {
            if (v2 > Double.MAX_VALUE || v2 < -1.79E308) {
                flux_field_intensity2.setText("0");
                if (v2 > Double.MAX_VALUE) {
                    flux_field_intensity2.setHint("超过最大值");
                } else {
                    flux_field_intensity2.setHint("超过最小值");
                }
            } else {
                flux_field_intensity2.setText("" + formatDouble(v2));
            }

        }
        double v3 = v1 * 1000;
        if (edit != 13) {
            if (v3 > Double.MAX_VALUE || v3 < -1.79E308) {
                flux_field_intensity3.setText("");
                if (v3 > Double.MAX_VALUE) {
                    flux_field_intensity3.setHint("超过最大值");
                } else {
                    flux_field_intensity3.setHint("超过最小值");
                }
            } else {
                flux_field_intensity3.setText("" + formatDouble(v3));
            }
        }
        double v4 = v2 + 60;
        if (edit != 14) {
            if (v4 > Double.MAX_VALUE || v4 < -1.79E308) {
                flux_field_intensity4.setText("");
                if (v4 > Double.MAX_VALUE) {
                    flux_field_intensity4.setHint("超过最大值");
                } else {
                    flux_field_intensity4.setHint("超过最小值");
                }
            } else {
                flux_field_intensity4.setText("" + formatDouble(v4));
            }
        }
        double v5 = v1 * Math.pow(10, 6);
        if (edit != 15) {
            if (v5 > Double.MAX_VALUE || v5 < -1.79E308) {
                flux_field_intensity5.setText("");
                if (v5 > Double.MAX_VALUE) {
                    flux_field_intensity5.setHint("超过最大值");
                } else {
                    flux_field_intensity5.setHint("超过最小值");
                }
            } else {
                flux_field_intensity5.setText("" + formatDouble(v5));
            }
        }
        double v6 = v2 + 120;
        if (edit != 16) {
            if (v6 > Double.MAX_VALUE || v6 < -1.79E308) {
                flux_field_intensity6.setText("");
                if (v6 > Double.MAX_VALUE) {
                    flux_field_intensity6.setHint("超过最大值");
                } else {
                    flux_field_intensity6.setHint("超过最小值");
                }
            } else {
                flux_field_intensity6.setText("" + formatDouble(v6));
            }
        }
    }

    /**
     * Same pattern for density codes 21–26, using 10·log10 with offsets +30 and +60. For example,
     * base 10 gives 10.0000, 10.0000, 10000.0000, 40.0000, 10000000.0000 and 70.0000.
     */
    public void refreshmidu(double v1) {
        if (edit != 21) {
            if (v1 > Double.MAX_VALUE || v1 < -1.79E308) {
                flux_density1.setText("0");
                if (v1 > Double.MAX_VALUE) {
                    flux_density1.setHint("超过最大值");
                } else {
                    flux_density1.setHint("超过最小值");
                }
            } else {
                flux_density1.setText("" + formatDouble(v1));
            }
        }
        double v2 = 10 * Math.log10(v1);
        if (edit != 22) {
            if (v2 > Double.MAX_VALUE || v2 < -1.79E308) {
                flux_density2.setText("0");
                if (v2 > Double.MAX_VALUE) {
                    flux_density2.setHint("超过最大值");
                } else {
                    flux_density2.setHint("超过最小值");
                }
            } else {
                flux_density2.setText("" + formatDouble(v2));
            }
        }
        double v3 = v1 * 1000;
        if (edit != 23) {
            if (v3 > Double.MAX_VALUE || v3 < -1.79E308) {
                flux_density3.setText("");
                if (v3 > Double.MAX_VALUE) {
                    flux_density3.setHint("超过最大值");
                } else {
                    flux_density3.setHint("超过最小值");
                }
            } else {
                flux_density3.setText("" + formatDouble(v3));
            }
        }
        double v4 = v2 + 30;
        if (edit != 24) {
            if (v4 > Double.MAX_VALUE || v4 < -1.79E308) {
                flux_density4.setText("");
                if (v4 > Double.MAX_VALUE) {
                    flux_density4.setHint("超过最大值");
                } else {
                    flux_density4.setHint("超过最小值");
                }
            } else {
                flux_density4.setText("" + formatDouble(v4));
            }
        }
        double v5 = v1 * Math.pow(10, 6);
        if (edit != 25) {
            if (v5 > Double.MAX_VALUE || v5 < -1.79E308) {
                flux_density5.setText("");
                if (v5 > Double.MAX_VALUE) {
                    flux_density5.setHint("超过最大值");
                } else {
                    flux_density5.setHint("超过最小值");
                }
            } else {
                flux_density5.setText("" + formatDouble(v5));
            }
        }
        double v6 = v2 + 60;
        if (edit != 26) {
            if (v6 > Double.MAX_VALUE || v6 < -1.79E308) {
                flux_density6.setText("");
                if (v6 > Double.MAX_VALUE) {
                    flux_density6.setHint("超过最大值");
                } else {
                    flux_density6.setHint("超过最小值");
                }
            } else {
                flux_density6.setText("" + formatDouble(v6));
            }
        }
    }

    /**
     * Same pattern for power codes 31–36. For example, base 0.5 gives 0.5000, 500.0000, about
     * 26.9897, 500000.0000 and about 56.9897, while the dB form, about -3.0103, is negative and so
     * prints unrounded through formatDouble.
     */
    public void refreshgonglv(double v1) {
        if (edit != 31) {
            if (v1 > Double.MAX_VALUE || v1 < -1.79E308) {
                flux_power1.setText("0");
                if (v1 > Double.MAX_VALUE) {
                    flux_power1.setHint("超过最大值");
                } else {
                    flux_power1.setHint("超过最小值");
                }
            } else {
                flux_power1.setText("" + formatDouble(v1));
            }
        }
        double v2 = 10 * Math.log10(v1);
        if (edit != 32) {
            if (v2 > Double.MAX_VALUE || v2 < -1.79E308) {
                flux_power2.setText("0");
                if (v2 > Double.MAX_VALUE) {
                    flux_power2.setHint("超过最大值");
                } else {
                    flux_power2.setHint("超过最小值");
                }
            } else {
                flux_power2.setText("" + formatDouble(v2));
            }
        }
        double v3 = v1 * 1000;
        if (edit != 33) {
            if (v3 > Double.MAX_VALUE || v3 < -1.79E308) {
                flux_power3.setText("");
                if (v3 > Double.MAX_VALUE) {
                    flux_power3.setHint("超过最大值");
                } else {
                    flux_power3.setHint("超过最小值");
                }
            } else {
                flux_power3.setText("" + formatDouble(v3));
            }
        }
        double v4 = v2 + 30;
        if (edit != 34) {
            if (v4 > Double.MAX_VALUE || v4 < -1.79E308) {
                flux_power4.setText("");
                if (v4 > Double.MAX_VALUE) {
                    flux_power4.setHint("超过最大值");
                } else {
                    flux_power4.setHint("超过最小值");
                }
            } else {
                flux_power4.setText("" + formatDouble(v4));
            }
        }
        double v5 = v1 * Math.pow(10, 6);
        if (edit != 35) {
            if (v5 > Double.MAX_VALUE || v5 < -1.79E308) {
                flux_power5.setText("");
                if (v5 > Double.MAX_VALUE) {
                    flux_power5.setHint("超过最大值");
                } else {
                    flux_power5.setHint("超过最小值");
                }
            } else {
                flux_power5.setText("" + formatDouble(v5));
            }
        }
        double v6 = v2 + 60;
        if (edit != 36) {
            if (v6 > Double.MAX_VALUE || v6 < -1.79E308) {
                flux_power6.setText("");
                if (v6 > Double.MAX_VALUE) {
                    flux_power6.setHint("超过最大值");
                } else {
                    flux_power6.setHint("超过最小值");
                }
            } else {
                flux_power6.setText("" + formatDouble(v6));
            }
        }
    }

    /**
     * Empties all 18 variant fields except the one whose code is in edit; the three main fields
     * are not touched. The emptied fields' watchers run but do nothing, because edit does not
     * match their codes.
     */
    public void cancel() {
        if (edit != 31) {
            flux_power1.setText("");
        }
        if (edit != 32) {
            flux_power2.setText("");
        }
        if (edit != 33) {
            flux_power3.setText("");
        }
        if (edit != 34) {
            flux_power4.setText("");
        }
        if (edit != 35) {
            flux_power5.setText("");
        }
        if (edit != 36) {
            flux_power6.setText("");
        }
        if (edit != 21) {
            flux_density1.setText("");
        }
        if (edit != 22) {
            flux_density2.setText("");
        }
        if (edit != 23) {
            flux_density3.setText("");
        }
        if (edit != 24) {
            flux_density4.setText("");
        }
        if (edit != 25) {
            flux_density5.setText("");
        }
        if (edit != 26) {
            flux_density6.setText("");
        }
        if (edit != 11) {
            flux_field_intensity1.setText("");
        }
        if (edit != 12) {
            flux_field_intensity2.setText("");
        }
        if (edit != 13) {
            flux_field_intensity3.setText("");
        }
        if (edit != 14) {
            flux_field_intensity4.setText("");
        }
        if (edit != 15) {
            flux_field_intensity5.setText("");
        }
        if (edit != 16) {
            flux_field_intensity6.setText("");
        }
    }

    /**
     * Fans a voltage out to the eleven other left fields, skipping index last. Values come from v,
     * from the dB value a, or from the power g1 = v²/Z with Z parsed from rightText. An
     * out-of-range result empties its field (abbr gets "0") and sets a hint; finite results go
     * through formatDouble. Each write fires that field's watcher, which stops at its echo guard
     * because volt's watcher has set inputSource to 1.
     */
    public void onV(double v, int last) {
        // dB relative to 1 V. For example, 1.5 V gives about 3.5218, and damp and dbuv below add
        // 60 and 120 to it.
        double a = 20 * Math.log10(v);
        String voltString = rightText.getText().toString();//获取左跳阻抗值
        String replace = voltString.replace("Ω", "");
        double ju = Double.valueOf(replace);
        if (last != 1) {
            if (a > Double.MAX_VALUE || a < -1.79E308) {
                abbr.setText("0");
                if (a > Double.MAX_VALUE) {
                    abbr.setHint("超过最大值");
                } else {
                    abbr.setHint("超过最小值");
                }
            } else {
                abbr.setText(formatDouble(a));
            }
        }
        double b = v * 1000;
        if (last != 2) {
            if (b > Double.MAX_VALUE || b < -1.79E308) {
                millivolt.setText("");
                if (b > Double.MAX_VALUE) {
                    millivolt.setHint("超过最大值");
                } else {
                    millivolt.setHint("超过最小值");
                }
            } else {
                millivolt.setText(formatDouble(b));
            }
        }
        double c = a + 60;
        if (last != 3) {
            if (c > Double.MAX_VALUE || c < -1.79E308) {
                damp.setText("");
                if (c > Double.MAX_VALUE) {
                    damp.setHint("超过最大值");
                } else {
                    damp.setHint("超过最小值");
                }
            } else {
                damp.setText(formatDouble(c));
            }
        }
        double d = v * (Math.pow(10, 6));
        if (last != 4) {
            if (d > Double.MAX_VALUE || d < -1.79E308) {
                microvolt.setText("");
                if (d > Double.MAX_VALUE) {
                    microvolt.setHint("超过最大值");
                } else {
                    microvolt.setHint("超过最小值");
                }
            } else {
                microvolt.setText(formatDouble(d));
            }
        }
        double e = a + 120;
        if (last != 5) {
            if (e > Double.MAX_VALUE || e < -1.79E308) {
                dbuv.setText("");
                if (e > Double.MAX_VALUE) {
                    dbuv.setHint("超过最大值");
                } else {
                    dbuv.setHint("超过最小值");
                }
            } else {
                dbuv.setText(formatDouble(e));
            }
        }
        // Power through the impedance. For example, 1.5 V at 50Ω gives 2.25/50 = 0.045 W, shown as
        // 0.0450, with mw 45.0000 and uw 45000.0000.
        double g1 = (v * v) / ju;
        if (last != 6) {
            if (g1 > Double.MAX_VALUE || g1 < -1.79E308) {
                watt.setText("");
                if (g1 > Double.MAX_VALUE) {
                    watt.setHint("超过最大值");
                } else {
                    watt.setHint("超过最小值");
                }
            } else {
                watt.setText(formatDouble(g1));
            }
        }
        // 10·log10(0.045) ≈ -13.4679, which formatDouble prints unrounded because it is negative.
        // dbm adds 30 to it (about 16.5321) and dbuw adds 60 (about 46.5321).
        double g = 10 * Math.log10(g1);
        if (last != 7) {
            if (g > Double.MAX_VALUE || g < -1.79E308) {
                dbw.setText("");
                if (g > Double.MAX_VALUE) {
                    dbw.setHint("超过最大值");
                } else {
                    dbw.setHint("超过最小值");
                }
            } else {
                dbw.setText(formatDouble(g));
            }
        }
        double h = g1 * (Math.pow(10, 3));
        if (last != 8) {
            if (h > Double.MAX_VALUE || h < -1.79E308) {
                mw.setText("");
                if (h > Double.MAX_VALUE) {
                    mw.setHint("超过最大值");
                } else {
                    mw.setHint("超过最小值");
                }
            } else {
                mw.setText(formatDouble(h));
            }
        }
        double i = g + 30;
        if (last != 9) {
            if (i > Double.MAX_VALUE || i < -1.79E308) {
                dbm.setText("");
                if (i > Double.MAX_VALUE) {
                    dbm.setHint("超过最大值");
                } else {
                    dbm.setHint("超过最小值");
                }
            } else {
                dbm.setText(formatDouble(i));
            }
        }
        double j = g1 * (Math.pow(10, 6));
        if (last != 10) {
            if (j > Double.MAX_VALUE || j < -1.79E308) {
                uw.setText("");
                if (j > Double.MAX_VALUE) {
                    uw.setHint("超过最大值");
                } else {
                    uw.setHint("超过最小值");
                }
            } else {
                uw.setText(formatDouble(j));
            }
        }
        double k = g + 60;
        if (last != 11) {
            if (k > Double.MAX_VALUE || k < -1.79E308) {
                dbuw.setText("");
                if (k > Double.MAX_VALUE) {
                    dbuw.setHint("超过最大值");
                } else {
                    dbuw.setHint("超过最小值");
                }
            } else {
                dbuw.setText(formatDouble(k));
            }
        }
    }

    /**
     * 格式化double：小于0.0001时返回原始字符串，否则保留四位小数
     */
    private String formatDouble(double value) {
        // 小于0.0001时直接返回原始字符串
        if (value < 0.0001) {
            // Negative numbers and zero also take this branch, so they print through
            // String.valueOf without rounding; for example, 0.0 prints as "0.0".
            return String.valueOf(value);
        } else {
            // Rounds to four decimal places using the default locale. For example, 1.5 becomes
            // "1.5000".
            return String.format("%.4f", value);
        }
    }

    /**
     * Resets the three left-tab state ints, then empties every left field that has text and lacks
     * focus, and clears every hint, so the field being typed in keeps its text. Emptying volt
     * fires volt's watcher with lastEditedIndex now 0, which calls vacancy again. The non-empty
     * checks keep that nested call, and the rest of the outer call, from rewriting fields that are
     * already empty.
     */
    public void vacancy() {
        inputSource = 0;
        lastEditedIndex = 0;
        skipRecalc = 0;
        if (volt.getText().toString().equals("") == false && volt.hasFocus() == false) {
            volt.setText("");
        }
        volt.setHint("");
        if (abbr.getText().toString().equals("") == false && abbr.hasFocus() == false) {
            abbr.setText("");
        }
        abbr.setHint("");
        if (millivolt.getText().toString().equals("") == false && millivolt.hasFocus() == false) {
            millivolt.setText("");
        }
        millivolt.setHint("");
        if (damp.getText().toString().equals("") == false && damp.hasFocus() == false) {
            damp.setText("");
        }
        damp.setHint("");
        if (microvolt.getText().toString().equals("") == false && microvolt.hasFocus() == false) {
            microvolt.setText("");
        }
        microvolt.setHint("");
        if (dbuv.getText().toString().equals("") == false && dbuv.hasFocus() == false) {
            dbuv.setText("");
        }
        dbuv.setHint("");
        if (watt.getText().toString().equals("") == false && watt.hasFocus() == false) {
            watt.setText("");
        }
        watt.setHint("");
        if (dbw.getText().toString().equals("") == false && dbw.hasFocus() == false) {
            dbw.setText("");
        }
        if (mw.getText().toString().equals("") == false && mw.hasFocus() == false) {
            mw.setText("");
        }
        mw.setHint("");
        if (dbm.getText().toString().equals("") == false && dbm.hasFocus() == false) {
            dbm.setText("");
        }
        dbm.setHint("");
        if (uw.getText().toString().equals("") == false && uw.hasFocus() == false) {
            uw.setText("");
        }
        uw.setHint("");
        if (dbuw.getText().toString().equals("") == false && dbuw.hasFocus() == false) {
            dbuw.setText("");
        }
        dbuw.setHint("");
        dbw.setHint("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView made in initViews.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports entry to the presenter with a fixed label through loadModular each time the
        // screen resumes.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，单位换算(进入)");
        }
    }

    @Override
    protected void onPause() {
        // Reports the exit on every pause, not only when the screen closes. It is the counterpart
        // of the entry report in onResume.
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，单位换算（退出）");
        }
    }

    /**
     * Back closes the screen. right_text reopens the dialog without setting type, so the value
     * goes to whichever label the last tab or icon click selected.
     */
    @OnClick({R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                builder.show();
                break;
        }
    }

    /**
     * Results delivered by lModularPresenter are not used on this screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }
}
