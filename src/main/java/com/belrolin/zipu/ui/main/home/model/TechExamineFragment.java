/*
 * Lets the user pick a year and month and enter two more values, then opens ListActivity with them
 * as a query. On lazy view creation it builds a newest-first list of yyyy-MM strings, attaches a
 * presenter that is handed label strings on entry and on each search, and sets two click handlers.
 * Tapping power opens a bottom dialog with year and month wheels built from that list, and
 * confirming writes the chosen month into power. The search button reads power, editText and qi
 * into intent extras.
 */
package com.belrolin.zipu.ui.main.home.model;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.LoopView;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TechExamineFragment extends LazyFragment implements lModularContract.IModularView {
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.qi)
    EditText qi;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.create_pred)
    Button createPred;
    Unbinder unbinder;
    /**
     * Holds month strings in yyyy-MM form, newest first; it is built once per view creation and
     * read by both the picker wheels and the confirm check.
     */
    private ArrayList<String> list;
    private ArrayList<String> strings;
    private ArrayList<String> month;
    private lModularPresenter lModularPresenter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_techexamine);
        list = new ArrayList<String>();
        // i counts down from 0, so getOldDate(i) yields this month, then one month back, and so
        // on. The loop ends only through the break, which runs after the month it compares against
        // has been added, so that month is the last entry.
        for (int i = 0; i < 1; i--) {
            String oldDate = getOldDate(i);
            list.add(oldDate);
            if (oldDate.equals("2013-01"))
                break;
        }
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(), "信息，型号核准条件查询（进入）");
        // The field is cleared before the picker opens, so cancelling the picker leaves power
        // empty.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                power.setText("");
                initda();
            }
        });
        createPred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "信息，型号核准，条件查询查询（点击）");
                }
                // sbmc is always empty, hzrq is the picked month text, hzzh comes from editText
                // and hzdm from qi; any of these may be empty if the user never filled them.
                Intent intent = new Intent(getActivity(), ListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("sbmc", "");
                intent.putExtra("hzrq", power.getText().toString());
                intent.putExtra("hzzh", editText.getText().toString());
                intent.putExtra("hzdm", qi.getText().toString());
                startActivity(intent);
            }
        });


    }

    /**
     * 得到过去某月的日期
     */
    public static String getOldDate(int distanceDay) {
        Log.e("TAG",""+distanceDay);
        // distanceDay is a month offset, not days: -2 gives the month two before now in the
        // default time zone and locale. The format-parse-format round trip returns the same
        // yyyy-MM text as the first format.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, distanceDay);
        Log.e("TAG",""+dft.format(date.getTime()));
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * 初始化日期数据
     */
    public void initda() {
        final MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.layout_date, false)
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.white_color))
                .canceledOnTouchOutside(true).show();

        final LoopView loopYear = (LoopView) dialog.findViewById(R.id.loop_year);
        strings = new ArrayList<>();
        month = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String[] split = list.get(i).split("-");

            // Years are deduplicated by comparing only with the last year added. This works
            // because list is ordered by month, so each year's entries are contiguous.
            if (strings.size()==0) {
                strings.add(split[0]);
            } else if (!strings.get(strings.size() - 1).equals(split[0])) {
                strings.add(split[0]);
            }

            // Each month appears once, in the order first met in list.
            if (!month.contains(split[1])) {
                month.add(split[1]);
            }
        }
        // Because list starts at the current month, the month wheel starts there and wraps
        // backward. With current month 03 it holds 03, 02, 01, 12, 11 … 04, and the year wheel
        // starts at the current year.
        loopYear.setArrayList(strings);
        loopYear.setCurrentItem(0);
        loopYear.setNotLoop();
        final LoopView loop_month = (LoopView) dialog.findViewById(R.id.loop_month);
        loop_month.setArrayList(month);
        loop_month.setCurrentItem(0);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tx_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedYear = loopYear.getCurrentItemValue();
                String selectedMonth = loop_month.getCurrentItemValue();
                // The wheels combine freely, so a pair outside list, such as a later month in the
                // current year, is ignored and the dialog stays open.
                if (!list.contains(selectedYear + "-" + selectedMonth)) {
                    return;
                }

                power.setText(selectedYear + "-" + selectedMonth);
                dialog.dismiss();
            }
        });
        // These window attributes are set after show(); they stretch the dialog to full width at
        // the screen bottom with no decor padding.
        Window win = dialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.Animation_Bottom_Rising);

    }

    /**
     * None of the presenter callbacks changes this screen.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

}
