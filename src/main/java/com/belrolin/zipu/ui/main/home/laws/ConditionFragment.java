/*
 * Shows a filter form and launches ConditionActivity with the chosen filters. onCreateViewLazy
 * inflates the layout, attaches an lModularPresenter, records today's date and installs the click
 * handlers. The two time fields open a date picker through showDateDialog. The category field
 * opens a four-option dialog that stores a code in its tag. The create button checks the date
 * order and frequency bounds before building the Intent. pickedDateField tells the shared picker
 * callback which time field to fill. The presenter is given a label on resume, on pause and on
 * each search click, and is detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.ConditionActivity;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;

import java.util.Calendar;
import java.util.List;

public class ConditionFragment extends LazyFragment implements lModularContract.IModularView {


    @BindView(R.id.power)
    EditText power;

    @BindView(R.id.sort)
    LinearLayout sort;

    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.need)
    RadioButton need;

    @BindView(R.id.excellent)
    RadioButton excellent;

    @BindView(R.id.create_pred)
    Button createPred;

    @BindView(R.id.qipin)
    EditText qipin;

    @BindView(R.id.zhpin)
    EditText zhpin;

    @BindView(R.id.qitime)
    EditText qitime;

    @BindView(R.id.zhtime)
    EditText zhtime;

    /**
     * Holds the latest date picker after showDateDialog returns; each call replaces it.
     */
    Dialog dateDialog;

    private lModularPresenter lModularPresenter;

    /**
     * mYear, mMonth and mDay are read once, when the view is created, with mMonth one-based. They
     * seed every date dialog.
     */
    private int mYear;

    private int mMonth;

    private int mDay;

    /**
     * 1 means the start field qitime opened the picker and 2 the end field zhtime; the picker
     * callback treats any value other than 1 as the end field.
     */
    int pickedDateField;
    private MaterialDialog materialDialog;

    /**
     * These four are looked up again from each new category dialog, so they refer only to the
     * dialog shown last.
     */
    private TextView title_management;
    private TextView title_place;
    private TextView title_frequency;
    private TextView title_other;

    //开始，结束
    private boolean dateOneBigger = false;
    Unbinder unbinder3;

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_condition);

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // attachView runs on every lazy view creation, even when the presenter already exists from
        // an earlier one.
        lModularPresenter.attachView(this);

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); //获取当前年份
        // Calendar.MONTH is zero-based, so one is added to get the calendar month used in the date
        // string below.
        mMonth = c.get(Calendar.MONTH) + 1;//获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码

        qitime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickedDateField = 1;
                // The field is emptied before the picker opens, so cancelling the dialog leaves it
                // empty and the date-order check is skipped.
                qitime.setText("");
                // The picker always starts at the date captured at view creation, not at the date
                // chosen before.
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));
            }
        });

        zhtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickedDateField = 2;
                zhtime.setText("");
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));
            }
        });

        // An empty tag from the start lets the search button call getTag().toString() before any
        // category has been picked.
        power.setTag("");

        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text and tag are reset each time the dialog opens, so dismissing it without a
                // choice leaves no category.
                power.setText("");
                power.setTag("");
                materialDialog = DialogUtils.getInstance().showsortViewDialog(getActivity());
                title_management = (TextView) materialDialog.findViewById(R.id.title_management);
                title_place = (TextView) materialDialog.findViewById(R.id.title_place);
                title_frequency = (TextView) materialDialog.findViewById(R.id.title_frequency);
                title_other = (TextView) materialDialog.findViewById(R.id.title_other);


                // Only this option shows the sort row with the frequency inputs. The other three
                // hide it and clear qipin and zhpin, so stale bounds are not sent.
                title_frequency.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sort.setVisibility(View.VISIBLE);
                        power.setText(title_frequency.getText());
                        power.setTag("03");
                        materialDialog.dismiss();
                    }
                });

                title_management.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sort.setVisibility(View.GONE);
                        qipin.setText("");
                        zhpin.setText("");
                        power.setTag("01");
                        power.setText(title_management.getText());
                        materialDialog.dismiss();
                    }
                });

                title_other.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sort.setVisibility(View.GONE);
                        qipin.setText("");
                        zhpin.setText("");
                        power.setText(title_other.getText());
                        power.setTag("04");
                        materialDialog.dismiss();
                    }
                });

                title_place.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sort.setVisibility(View.GONE);
                        qipin.setText("");
                        zhpin.setText("");
                        power.setText(title_place.getText());
                        power.setTag("02");
                        materialDialog.dismiss();

                    }
                });
            }
        });

        createPred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "信息，法规政策条件查询列表（点击）");
                }
                // One flag serves both checks. It starts false and may be set by the date
                // comparison. The frequency comparison overwrites it only when both bounds are
                // filled, and that branch is reached only when the dates passed.
                dateOneBigger = false;
                String qip = qipin.getText().toString();
                String zhp = zhpin.getText().toString();
                String qit = qitime.getText().toString();
                String zht = zhtime.getText().toString();
                String len = power.getTag().toString();

                // Dates are compared only when both are set. With either one empty, no order check
                // is made, and the empty string is still passed on.
                if (!qit.equals("") && !zht.equals("")) {
                    dateOneBigger = DateUtil.isDateOneBigger(qit, zht);

                }
                if (dateOneBigger) {
                    Toast.makeText(getActivity(),"起始时间不能大于终止时间",Toast.LENGTH_SHORT).show();
                } else {
                    // Example: bounds "5" and "3" parse to 5.0 and 3.0; since 5.0 > 3.0 the flag
                    // is set and the search is refused. Equal bounds pass. "abc" fails to parse,
                    // so a toast is shown and the method returns before any Intent is built.
                    if (!qip.equals("") && !zhp.equals("")) {

                        Double qipin;
                        Double zhpin;
                        try {
                            qipin = Double.valueOf(qip);
                            zhpin = Double.valueOf(zhp);
                        } catch (NumberFormatException e) {
                            Toast.makeText(getActivity(),"频率格式不正确",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (qipin > zhpin) {
                            dateOneBigger = true;
                        } else {
                            dateOneBigger = false;
                        }
                    }
                    if (dateOneBigger) {
                        Toast.makeText(getActivity(),"频率下限不能大于频率上限",Toast.LENGTH_SHORT).show();
                    } else {

                        // Every extra except id is a string. qip, zhp, qit and zht are sent as
                        // typed and may be empty. len carries the tag code from the category
                        // dialog, or an empty string if none was picked.
                        Intent intent = new Intent(getActivity(), ConditionActivity.class);
                        intent.putExtra("name", "法规政策");
                        intent.putExtra("id", 1);
                        intent.putExtra("len", len);
                        intent.putExtra("qip", qip);
                        intent.putExtra("zhp", zhp);
                        intent.putExtra("qit", qit);
                        intent.putExtra("zht", zht);

                        // nee is "N" when need is checked and "L" otherwise; the excellent button
                        // is never read here.
                        if (need.isChecked()) {
                            intent.putExtra("nee", "N");
                        } else {
                            intent.putExtra("nee", "L");
                        }

                        startActivity(intent);
                    }

                }

            }
        });
    }
    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }



    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (lModularPresenter != null) {
            // Sends the entry label each time the lazy fragment resumes; pairs with the exit label
            // in onPauseLazy.
            lModularPresenter.loadModular(getActivity(),"信息，法规政策条件查询结果（进入）");
        }
    }

    /**
     * Sends the exit label to the presenter on every pause, matching the entry label sent in
     * onResumeLazy.
     */
    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(getActivity(), "信息，法规政策条件查询结果（退出）");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            // Pairs with the attachView call in onCreateViewLazy.
            lModularPresenter.detachView();
        }
    }

    private void showDateDialog(List<Integer> date) {
        // The parsed list is read as year, month and day in that order. Each part is handed to the
        // builder one lower than its parsed value.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getActivity());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] yyyy_MM_dd) {
                if (pickedDateField == 1) {
                    // Months and days under 10 get a leading zero, so month 3 and day 12 become
                    // "-03-12" after the year.
                    qitime.setText(yyyy_MM_dd[0] + "-" + (yyyy_MM_dd[1] > 9 ? yyyy_MM_dd[1] : ("0" + yyyy_MM_dd[1])) + "-" + (yyyy_MM_dd[2] > 9 ? yyyy_MM_dd[2] : ("0" + yyyy_MM_dd[2])) + "");
                } else {
                    zhtime.setText(yyyy_MM_dd[0] + "-" + (yyyy_MM_dd[1] > 9 ? yyyy_MM_dd[1] : ("0" + yyyy_MM_dd[1])) + "-" + (yyyy_MM_dd[2] > 9 ? yyyy_MM_dd[2] : ("0" + yyyy_MM_dd[2])) + "");
                }
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }




}
