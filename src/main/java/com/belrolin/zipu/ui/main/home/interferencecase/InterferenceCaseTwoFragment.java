/*
 * Fragment with a search form for interference cases: two frequency inputs, a start and an end
 * date picked from dialogs, and two spinners whose options are fetched from the server when the
 * view is created. The "key" argument picks both the layout and what a search does. With "1" the
 * filters are packed into a Supervise and handed to the registered OnItemClickListener; any other
 * value opens ChartinterActivity with a NewChartBean. Both spinner lists keep a fixed placeholder
 * at index 0, so the search handler treats a list of size one as not yet loaded. lModularPresenter
 * reports the entry, search and pause events, and every presenter that exists is detached in
 * onDestroy.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.NewPieChartBean;
import com.belrolin.zipu.bean.Supervise;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DicCaseList;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DiccaseBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.IDiccasePresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.InterferenceCaseContract;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.InterferenceCasePresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.NewChartBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.PieChartBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
import com.belrolin.zipu.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class InterferenceCaseTwoFragment extends LazyFragment implements InterferenceCaseContract.IDiccaseView, InterferenceCaseContract.IInterferenceCaseView, lModularContract.IModularView {


    Unbinder unbinder;
    @BindView(R.id.one_et)
    EditText oneEt;
    @BindView(R.id.two_et)
    EditText twoEt;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_end_tv)
    TextView timeEndTv;
    @BindView(R.id.grlx)
    TextView grlx;
    @BindView(R.id.grlx_one)
    Spinner grlxOne;
    @BindView(R.id.grtd)
    TextView grtd;
    @BindView(R.id.grtd_one)
    Spinner grtdOne;
    @BindView(R.id.find_cx)
    TextView findCx;
    /**
     * Holds the last dialog built by showDateDialog; a new one replaces it on each open.
     */
    Dialog dateDialog;
    /**
     * Reset to false at the start of every search click, and set only when both dates are filled.
     */
    Boolean dateOneBigger = false;
    private IDiccasePresenter presenter;
    private InterferenceCasePresenter iInterferenceCasePresenter;
    private ArrayAdapter<String> adapter;
    /**
     * Option lists for grlxOne and grtdOne; each starts with the placeholder entry, and server
     * items are appended after it.
     */
    private ArrayList<String> gryOptions;
    private ArrayList<String> grtdOptions;
    /**
     * Last value read from each spinner; stays null until the matching list has loaded and is kept
     * across searches.
     */
    private String selectedGry;
    private String selectedGrtd;
    /**
     * Taken from the "key" argument: "1" selects the supervise mode, and any other value or no
     * value selects the chart mode.
     */
    private String key;
    /**
     * Receives the gone_fl tap and the supervise search; it is used only when key is "1".
     */
    private OnItemClickListener listener;
    private lModularPresenter lModularPresenter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // A missing arguments bundle throws here and falls back to the second layout, the same as
        // any key other than "1".
        try {
            key = (String) this.getArguments().get("key");
            if (!TextUtils.isEmpty(key) && key.equals("1")) {
                setContentView(R.layout.fragment_interference_case);
            } else {
                setContentView(R.layout.fragment_interference_case_two);
            }
        } catch (Exception e) {
            setContentView(R.layout.fragment_interference_case_two);
        }
        // The lists must exist before getGRTD runs at the end, since the load callbacks append to
        // them.
        gryOptions = new ArrayList<>();
        grtdOptions = new ArrayList<>();
        grtdOptions.add("选择类型");
        gryOptions.add("选择类型");
        // gone_fl is looked up only in supervise mode, so the other layout is not required to
        // contain it.
        if (!TextUtils.isEmpty(key) && key.equals("1")) {
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.gone_fl);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick();
                    }
                }
            });
        }
        // Created once and reattached; the entry event is reported right away.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(), "信息，干扰案例图形统计（进入）");
        // Each date field is cleared before its picker opens, so cancelling the dialog leaves the
        // field empty and that date is left out of the search.
        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeTv.setText("");
                showTime(1);
            }
        });
        timeEndTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeEndTv.setText("");
                showTime(2);
            }
        });


        findCx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dateOneBigger = false;

                // Spinners are read only once server options exist. Until then selectedGry and selectedGrtd
                // keep their last value, null at first.
                if (gryOptions.size() > 1) {
                    selectedGry = grlxOne.getSelectedItem().toString();
                }
                if (grtdOptions.size() > 1) {
                    selectedGrtd = grtdOne.getSelectedItem().toString();
                }
                // oneEt holds the upper limit, sent as plsx, and twoEt holds the lower limit, sent
                // as plxx; an empty field means no limit.
                String oneNumber = oneEt.getText().toString().trim();
                String twoNumber = twoEt.getText().toString().trim();
                String timeBefore = timeTv.getText().toString();

                String timeAfter = timeEndTv.getText().toString();
                // Date order is checked only when both ends are set; a single date passes
                // unchecked.
                if (!timeBefore.equals("") && !timeAfter.equals("")) {
                    dateOneBigger = DateUtil.isDateOneBigger(timeBefore, timeAfter);
                }

                // Parsing both values first turns any bad number into a single toast, so the later
                // parseFloat calls cannot throw.
                try {
                    if (!oneNumber.equals("")) {
                        Float.parseFloat(oneNumber);
                    }
                    if (!twoNumber.equals("")) {
                        Float.parseFloat(twoNumber);
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "请输入正确的频率", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The checks run in order and the first failure stops the search: upper above
                // 100000, lower above 100000, upper below lower (for example upper 100 with lower
                // 200), then start after end.
                if (!oneNumber.equals("") && (Float.parseFloat(oneNumber) > (float) 100000)) {

                    Toast.makeText(getActivity(), "上限频率超过最大限制，最大100GHz", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!twoNumber.equals("") && (Float.parseFloat(twoNumber) > (float) 100000)) {

                    Toast.makeText(getActivity(), "下限频率超过最大限制，最大100GHz", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!oneNumber.equals("") && !twoNumber.equals("") && (Float.parseFloat(oneNumber) < Float.parseFloat(twoNumber))) {
                    Toast.makeText(getActivity(), "上限不能小于下限", Toast.LENGTH_SHORT).show();
                    return;
                } else if (dateOneBigger) {
                    Toast.makeText(getActivity(), "起始时间不能大于终止时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A placeholder or unread spinner leaves gry and grtd unset, while empty frequency
                // and date strings are still passed as they are.
                if (!TextUtils.isEmpty(key) && key.equals("1")) {
                    // If no listener is registered, this Supervise object is built and then
                    // dropped.
                    Supervise supervise = new Supervise();
                    Supervise.ReqBean reqBean = new Supervise.ReqBean();
                    reqBean.setDmdm("");
                    reqBean.setBegainTimes(timeBefore);
                    reqBean.setEndTime(timeAfter);
                    if (!TextUtils.isEmpty(selectedGry)&&!selectedGry.equals("选择类型")) {
                        reqBean.setGry(selectedGry);
                    }
                    if (!TextUtils.isEmpty(selectedGrtd)&&!selectedGrtd.equals("选择类型")) {
                        reqBean.setGrtd(selectedGrtd);
                    }
                    reqBean.setPlsx(oneNumber);
                    reqBean.setPlxx(twoNumber);
                    supervise.setReq(reqBean);
                    if (listener != null) {
                        listener.onSuperviseClick(supervise);
                    }
                } else {
                    // SINGLE_TOP reuses ChartinterActivity when it is already on top; the filters
                    // travel in the "ben" extra.
                    Intent intent = new Intent(getActivity(), ChartinterActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    NewChartBean newChartBean = new NewChartBean();
                    NewChartBean.ReqBean reqBean = new NewChartBean.ReqBean();
                    reqBean.setPlsx(oneNumber);
                    reqBean.setPlxx(twoNumber);
                    if (!TextUtils.isEmpty(selectedGry)&&!selectedGry.equals("选择类型")) {
                        reqBean.setGry(selectedGry);
                    }
                    if (!TextUtils.isEmpty(selectedGrtd)&&!selectedGrtd.equals("选择类型")) {
                        reqBean.setGrtd(selectedGrtd);
                    }
                    reqBean.setBegainTimes(timeBefore);

                    reqBean.setEndTime(timeAfter);
                    newChartBean.setReq(reqBean);
                    intent.putExtra("ben", newChartBean);
                    startActivity(intent);
                }
                // Logged after either branch, but only for searches that passed every check.
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "信息，干扰案例图形统计查询（点击）");
                }


            }
        });
        // Starts both option loads; the results arrive in onSuccess(DiccaseBean) and
        // onGetInterferenceSourceSuccess.
        getGRTD();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is detached only if it was created.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (iInterferenceCasePresenter != null) {
            iInterferenceCasePresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(getActivity(), "信息，干扰案例图形统计（退出）");
        }
    }
    /**
     * 展示时间
     */
    private void showTime(int flag) {
        //默认选择 当天时间
        Calendar c = Calendar.getInstance();
        // Builds today as "year-month-day"; Calendar.MONTH counts from 0, hence the +1.
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        // Both cases open the picker on today; flag decides only which field receives the chosen
        // date.
        switch (flag) {
            case 1:
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), 1);
                break;
            case 2:
            default:
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), 2);
                break;
        }
    }

    private void showDateDialog(List<Integer> date, int flag) {
        // Each of the three values returned by getDateForString is lowered by one before it
        // reaches the builder.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getActivity());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                switch (flag) {
                    case 1:
                        // Month and day are zero-padded, so month 3 becomes "03" while 11 stays
                        // "11"; this is the text the search later compares and sends.
                        timeTv.setText(date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]));
                        break;
                    case 2:
                    default:
                        timeEndTv.setText(date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]));
                        break;
                }
            }

            // Cancelling writes nothing, so the field stays empty after its click handler cleared
            // it.
            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }


    /**
     * Presenters are created once but attached on every call, and the two loads run independently.
     */
    private void getGRTD() {
        if (presenter == null) {
            presenter = new IDiccasePresenter();
        }
        presenter.attachView(this);
        presenter.loadDiccase(getActivity());

        if (iInterferenceCasePresenter == null) {
            iInterferenceCasePresenter = new InterferenceCasePresenter();
        }
        iInterferenceCasePresenter.attachView(this);


        iInterferenceCasePresenter.loadGetInterferenceSource(getActivity());
    }

    @Override
    public void onSuccess(DiccaseBean diccaseBean) {
        // Each returned grtd is appended after the placeholder, so position 0 of grtdOne is always
        // the placeholder.
        List<DiccaseBean.ResBean.ListBean> list = diccaseBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            grtdOptions.add(list.get(i).getGrtd());
        }
        // The shared adapter field is replaced, and the same myspinner layout serves both the
        // closed spinner and its dropdown.
        adapter = new ArrayAdapter<>(getActivity(), R.layout.myspinner, grtdOptions);
        adapter.setDropDownViewResource(R.layout.myspinner);

        grtdOne.setAdapter(adapter);
    }

    @Override
    public void onSuccess(DicCaseList dicCaseList) {
    }

    @Override
    public void onTwoSuccess(PieChartBean pieChartBean) {
    }

    @Override
    public void onSuccess(SAgetBean result) {
    }

    /**
     * Failures are ignored, so a failed load leaves its spinner with only the placeholder and
     * shows no message.
     */
    @Override
    public void onFailed(String msg) {
    }

    @Override
    public void onpieSuccess(NewPieChartBean pieChartBean) {
    }

    @Override
    public void onAddressSuccess(AddressMores addressMores) {
    }

    @Override
    public void onGetInterferenceSourceSuccess(InterferenceSource interferenceSource) {
        // Mirrors the other onSuccess: items go after the placeholder in gryOptions, which feeds
        // grlxOne.
        List<InterferenceSource.ResBean.ListBean> list = interferenceSource.getRes().getList();

        for (int i = 0; i < list.size(); i++) {
            gryOptions.add(list.get(i).getGry());
        }
        adapter = new ArrayAdapter<>(getActivity(), R.layout.myspinner, gryOptions);
        adapter.setDropDownViewResource(R.layout.myspinner);

        grlxOne.setAdapter(adapter);
    }

    @Override
    public void onGetSystemsSuccess(SystemBean systemBean) {

    }

    /**
     * Must be set before a search in supervise mode for the Supervise result to reach anyone.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Callback for the supervise mode: onItemClick fires on a tap on gone_fl, and onSuperviseClick
     * receives the filters after they pass validation.
     */
    public interface OnItemClickListener {
        void onItemClick();

        void onSuperviseClick(Supervise supervise);
    }
}
