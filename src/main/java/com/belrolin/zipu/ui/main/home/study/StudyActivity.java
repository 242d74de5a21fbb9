/*
 * Search form screen: the user types text into pw, picks start and end dates into qi and zhi
 * through a date picker dialog, and chooses a search type with the minag radio button. The
 * create_pred button checks the dates and opens StudylistActivity with the values as extras. The
 * screen registers itself in CaCheActivity. It reports enter, leave and search-click events
 * through lModularPresenter, which initViews attaches and onDestroy detaches.
 */
package com.belrolin.zipu.ui.main.home.study;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

public class StudyActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.pw)
    EditText pw;
    @BindView(R.id.minag)
    RadioButton minag;
    @BindView(R.id.wan)
    RadioButton wan;
    @BindView(R.id.qi)
    EditText qi;
    @BindView(R.id.zhi)
    EditText zhi;
    @BindView(R.id.create_pred)
    Button createPred;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        // The back button finishes only this activity, while the right-hand header text hands
        // closing to CaCheActivity.finishActivity.
        backBtn.setOnClickListener((view) -> {
            this.finish();
        });
        headNameTv.setText("研究报告");
        TextView mview = (TextView) findViewById(R.id.right_text);
        mview.setText("关闭");
        mview.setVisibility(View.VISIBLE);
        mview.setOnClickListener((view) -> {
            CaCheActivity.finishActivity();

        });
        CaCheActivity.addActivity(this);
        // The hint of pw follows minag: checked asks for a name or publishing unit, and unchecked
        // asks for the person who completed the report. This matches the type extra sent on
        // search.
        minag.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pw.setHint("请输入名称/发布单位");
            } else {
                pw.setHint("请输入完成人");
            }
        });
        // The presenter is created once and attached here, so onResume, onPause and the search
        // button can report through it.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public void initData() {


        createPred.setOnClickListener((v) -> {
            if (lModularPresenter != null) {
                lModularPresenter.loadModular(StudyActivity.this, "信息，研究报告查询（点击）");

            }
            // Reset on every click, so that a result from an earlier search cannot block this one.
            dateOneBigger = false;
            Intent intent = new Intent(StudyActivity.this, StudylistActivity.class);
            String smc = pw.getText().toString();
            String beg = qi.getText().toString();
            String end = zhi.getText().toString();
            // Dates are compared only when both are filled in; if either is empty the search goes
            // ahead and the empty strings are sent as extras.
            if (!beg.equals("") && !end.equals("")) {
                dateOneBigger = DateUtil.isDateOneBigger(beg, end);
            }
            if (dateOneBigger) {
                Toast.makeText(StudyActivity.this, "起始时间不能大于终止时间", Toast.LENGTH_SHORT).show();
            } else {
                intent.putExtra("mc", smc);
                intent.putExtra("beginSj", beg);
                intent.putExtra("endSj", end);
                // type is "0" when minag is checked and "1" whenever it is not.
                if (minag.isChecked()) {
                    intent.putExtra("type", "0");
                } else {
                    intent.putExtra("type", "1");
                }
                StudyActivity.this.startActivity(intent);
            }
        });
        // Today's date is read once here. Calendar.MONTH counts from 0, so 1 is added, giving 3
        // for March. Both pickers always open on this date, not on the text already in the field.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        qi.setOnClickListener((v) -> {
            // The field is cleared and pickField is set to 1 so the dialog result lands in qi; zhi
            // does the same with 2. The built string has no zero padding, so the fifth of March
            // reads year-3-5.
            qi.setText("");
            pickField = 1;
            StringBuilder dateString = new StringBuilder();
            dateString.append(mYear);
            dateString.append("-");
            dateString.append(mMonth);
            dateString.append("-");
            dateString.append(mDay);
            showDateDialog(Datepicker.getDateForString(dateString.toString()));

        });
        zhi.setOnClickListener((v) -> {

            zhi.setText("");
            pickField = 2;
            StringBuilder dateString = new StringBuilder();
            dateString.append(mYear);
            dateString.append("-");
            dateString.append(mMonth);
            dateString.append("-");
            dateString.append(mDay);
            showDateDialog(Datepicker.getDateForString(dateString.toString()));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study;

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    Dialog dateDialog;

    /**
     * 1 sends the picked date to qi and any other value sends it to zhi. It is set by the field's
     * click listener before the dialog opens.
     */
    private int pickField;

    private int mYear;
    private int mMonth;
    private int mDay;
    Boolean dateOneBigger = false;

    /**
     * date holds the year, month and day read by Datepicker.getDateForString, and each is reduced
     * by 1 before it is passed to the builder's setSelect methods.
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {

                if (pickField == 1) {
                    // A month or day below 10 gets a leading zero, so month 3 and day 5 give
                    // year-03-05.
                    qi.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                } else {
                    zhi.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                }
            }

            @Override
            public void onCancel() {
            }
        })
                .setSelectYear(date.get(0) - 1)//第一个dialog默认显示年，默认系统当前时间
                .setSelectMonth(date.get(1) - 1)//默认月，默认系统当前时间
                .setSelectDay(date.get(2) - 1);//默认日，默认系统当前时间
        dateDialog = builder.create();
        dateDialog.show();

    }

    @Override
    protected void onResume() {
        // Entering is reported at every resume, so each return to this screen is counted again.
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(StudyActivity.this, "信息，研究报告（进入）");
        }
    }

    @Override
    protected void onPause() {
        // Leaving is reported at every pause, pairing with the enter report in onResume.
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(StudyActivity.this, "信息，研究报告（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter and removes this activity from the CaCheActivity list that
        // initViews added it to.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(StudyActivity.this);
    }
}
