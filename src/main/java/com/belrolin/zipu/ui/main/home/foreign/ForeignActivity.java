/*
 * Collects search filters and opens ConditionWaActivity with them. On start it asks
 * ForeignPresenter for the puborg list, which onSuccess copies into datas; tapping the power field
 * offers that list in a dialog and writes the chosen entry back. The qi and zhi fields open a date
 * picker that fills them as year-month-day text, and the create_pred button checks the two dates
 * before passing title, puborg and both dates on as extras. lModularPresenter is told on entry, on
 * each pause and on each search click.
 */
package com.belrolin.zipu.ui.main.home.foreign;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.PuborgBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.home.system.SingsystemContract;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述:  信息~外国情况~搜索界面
 */

public class ForeignActivity extends BaseActivity implements SingsystemContract.IPuborgView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.qi)
    EditText qi;
    @BindView(R.id.zhi)
    EditText zhi;
    @BindView(R.id.create_pred)
    Button createPred;
    /**
     * Selects which field the next picked date is written to: 1 writes qi, any other value writes
     * zhi.
     */
    int dateFieldIndex;//1起  2终
    Dialog dateDialog;
    /**
     * Holds the result of the last date comparison; reset to false at each search so an earlier
     * failed check cannot block a later one.
     */
    Boolean dateOneBigger = false;
    private int mYear;
    private int mMonth;
    private int mDay;
    private ForeignPresenter presenter;
    /**
     * Filled by onSuccess from the presenter's result and read by the power dialog; until that
     * result arrives the dialog list is empty.
     */
    final List<AddressMores.ResBean.ListBean> datas = new ArrayList<>();
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("外国情况");
        TextView right_tv = (TextView) findViewById(R.id.right_text);
        right_tv.setText("关闭");
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);

        if (presenter == null) {
            presenter = new ForeignPresenter();
        }
        presenter.attachView(this);
        presenter.loadPuborg(ForeignActivity.this);
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is cleared before the dialog opens, so dismissing the dialog without a
                // choice leaves it empty.
                power.setText("");
                final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(ForeignActivity.this);
                RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                TextView textView = (TextView) materialDialog.findViewById(R.id.title_tv);
                textView.setText("选择发布单位");
                recyclerView.setLayoutManager(new LinearLayoutManager(ForeignActivity.this));
                // The adapter reads datas directly, so the click position indexes the same list,
                // and the chosen item's dm, the puborg copied in onSuccess, becomes the field
                // text.
                AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(datas, null);
                recyclerView.setAdapter(adapter);
                adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        power.setText(datas.get(position).getDm());
                        materialDialog.dismiss();
                    }
                });
            }
        });

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(ForeignActivity.this,"信息，外国情况（进入）");

    }

    @Override
    public void initData() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the usual month number: 0 for January
        // becomes 1.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        //起
        qi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qi.setText("");
                dateFieldIndex = 1;
                // Both pickers start from the date captured in initData, built as an unpadded
                // year-month-day string, so month 3 is written as 3 rather than 03.
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));
            }
        });
        //止
        zhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhi.setText("");
                dateFieldIndex = 2;
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));
            }
        });
    }

    /**
     * Opens a picker preselected from date, which holds year, month and day at indexes 0 to 2,
     * each passed on one lower. The selection is written to qi or zhi according to dateFieldIndex,
     * padding month and day to two digits: month 5 becomes "05" while 12 stays "12".
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                if (dateFieldIndex == 1) {
                    qi.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                } else {
                    zhi.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                }
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_foreign;
    }


    @OnClick({R.id.back_btn, R.id.create_pred})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.create_pred:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ForeignActivity.this, "信息，外国情况查询（点击）");
                }

                dateOneBigger = false;
                String title = edit.getText().toString();
                String puborg = power.getText().toString();
                String beginTime = qi.getText().toString();
                String endTime = zhi.getText().toString();
                // The comparison runs only when both dates are filled; if either is empty the
                // search proceeds and that extra is the empty string.
                if (!beginTime.equals("") && !endTime.equals("")) {
                    dateOneBigger = DateUtil.isDateOneBigger(beginTime, endTime);
                }
                if (dateOneBigger) {
                    Toast.makeText(this, "起始时间不能大于终止时间", Toast.LENGTH_SHORT).show();
                } else {
                    // Only these four filters are sent, so ConditionWaActivity receives null for
                    // keyword and xh and loads its country tabs.
                    Intent intent = new Intent(this, ConditionWaActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("puborg", puborg);
                    intent.putExtra("begainTimes", beginTime);
                    intent.putExtra("endTimes", endTime);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        // detachView clears the presenter's pending subscription so a late reply does not reach
        // this destroyed screen.
        if (presenter != null) {
            presenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(ForeignActivity.this,"信息，外国情况（退出）");
        }
    }

    @Override
    public void onSuccess(PuborgBean puborgBean) {
        // Each puborg value becomes an item with dm set to it and dmh set to empty, the item type
        // AuxiliaryAnalysisAdapter is given in the power dialog.
        List<PuborgBean.ResBean.ListBean> list = puborgBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            AddressMores.ResBean.ListBean listBean = new AddressMores.ResBean.ListBean();
            listBean.setDm(list.get(i).getPuborg());
            listBean.setDmh("");
            datas.add(listBean);
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Receives either the server message or the presenter's network-error text and shows it as a
     * short toast.
     */
    @Override
    public void onFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
