/*
 * A dialog for picking a date range with one DatePicker shared by a start tab and an end tab.
 * isLeft selects which tab the picker writes into; tapping the other tab flips isLeft, swaps the
 * underline colours and moves the picker to that tab's stored date. Both ends start as today and
 * the picker's maximum is the current time, so no future date can be chosen. Confirm checks that
 * the end is not before the start before calling the listener, and getStart and getEnd then return
 * the range as year-month-day strings. The dialog never dismisses itself; the callbacks must do
 * it.
 */
package me.telnozo.chat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.chat.R;

public class MyDateDialog extends Dialog {
    private Context mContext;
    private Button yes;
    private Button no;
    private DatePicker datePicker;
    private LinearLayout left, right;
    private TextView startDate, endDate;
    private View leftLine, rightLine;

    //自己定义的类的接口，用来定义回调的
    private OnClickListener mClickListener;
    //设置回调
    public  void setOnclickListener(OnClickListener onclickListener){
        mClickListener = onclickListener;
    }
    public MyDateDialog(Context context) {
        super(context,R.style.Common_DateDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_dialog_date_select);
        // Touches outside the dialog do not cancel it, so the range is closed through the buttons
        // and their callbacks.
        setCanceledOnTouchOutside(false);
        // initView must run first, because initEvent uses the views it finds and the current date
        // strings it sets.
        initView();
        initEvent();
    }

    /**
     * The current, start and end parts are numeric strings that are later fed to Integer.parseInt;
     * months are one-based here and converted to the picker's zero-based months with -1.
     */
    private String currentYear;
    private String currentMonth;
    private String currentDay;
    private String startYear;
    private String startMonth;
    private String startDay;

    private String endYear;
    private String endMonth;
    private String endDay;
    /**
     * True while the start tab is active, so picker changes go to the start fields; false routes
     * them to the end fields.
     */
    private boolean isLeft;

    private void initView() {
        currentYear = TimeUtils.getCurrentYear();
        currentMonth = TimeUtils.getCurrentMonth();
        currentDay = TimeUtils.getCurrentDay();
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        leftLine = findViewById(R.id.line_left);
        rightLine = findViewById(R.id.line_right);
        left = (LinearLayout) findViewById(R.id.ll_left);
        right = (LinearLayout) findViewById(R.id.ll_right);
        startDate = (TextView) findViewById(R.id.tv_start_date);   // 获得日期框对象
        endDate = (TextView) findViewById(R.id.tv_end_date);   // 获得日期框对象
        datePicker = (DatePicker) findViewById(R.id.datePicker);//获取日期选择器
        //设置最大日期为当前时间
        datePicker.setMaxDate(System.currentTimeMillis());
        // The start tab is active by default, so the first picker change edits the start date.
        isLeft = true;
        String date = String.format(mContext.getResources().getString(R.string.chat_date), currentYear, currentMonth, currentDay);
        startDate.setText(date);
        endDate.setText(date);
        // Both ends default to today, so confirming without touching the picker passes the check
        // and the getters return a full date.
        startYear = currentYear;
        startMonth = currentMonth;
        startDay = currentDay;
        endYear = currentYear;
        endMonth = currentMonth;
        endDay = currentDay;
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    compileDate();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onCancelClick();
                }
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already active does nothing.
                if (!isLeft) {
                    // setLeftLine runs before updateDate so that any onDateChanged fired by the
                    // update is stored in the start fields, not the end fields.
                    setLeftLine();
                    // updateDate gets the stored one-based month minus one, because DatePicker
                    // counts months from zero.
                    if (startYear != null && startMonth != null && startDay != null) {
                        //切换到起始时间时，选择器显示已选的起始日期
                        datePicker.updateDate(Integer.parseInt(startYear), Integer.parseInt(startMonth)-1, Integer.parseInt(startDay));
                    }
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the left tab: switch to the end side first, then move the picker to the
                // stored end date.
                if (isLeft) {
                    setRightLine();
                    if (endYear != null && endMonth != null && endDay != null) {
                        datePicker.updateDate(Integer.parseInt(endYear), Integer.parseInt(endMonth)-1, Integer.parseInt(endDay));
                    }
                }
            }
        });

        //给DatePicker设置日期变更监听
        datePicker.init(Integer.parseInt(currentYear), Integer.parseInt(currentMonth) - 1, Integer.parseInt(currentDay), new DatePicker.OnDateChangedListener() {
            // The picker starts on today, and every change it reports is routed to dateChange,
            // which stores it on whichever side isLeft selects.
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                dateChange(year, monthOfYear, dayOfMonth);
            }
        });
    }

    /**
     * 日期改变事件
     * @param year
     * @param monthOfYear
     * @param dayOfMonth
     */
    private void dateChange(int year, int monthOfYear, int dayOfMonth) {
        if (isLeft) {
            //注意，DatePicker中月份从0开始计数
            startYear = String.valueOf(year);
            startMonth = String.valueOf(monthOfYear + 1);
            startDay = String.valueOf(dayOfMonth);

            // Month and day are padded to two digits, so for monthOfYear 2 and dayOfMonth 5 the
            // stored parts are "03" and "05", and getStart ends in "-03-05".
            if (monthOfYear + 1 < 10) {
                startMonth = "0" + startMonth;
            }
            if (dayOfMonth < 10) {
                startDay = "0" + startDay;
            }
            String date = String.format(mContext.getResources().getString(R.string.chat_date), startYear, startMonth, startDay);
            startDate.setText(date);
        } else {
            endYear = String.valueOf(year);
            endMonth = String.valueOf(monthOfYear + 1);
            endDay = String.valueOf(dayOfMonth);

            if (monthOfYear + 1 < 10) {
                endMonth = "0" + endMonth;
            }
            if (dayOfMonth < 10) {
                endDay = "0" + endDay;
            }
            String date = String.format(mContext.getResources().getString(R.string.chat_date), endYear, endMonth, endDay);
            endDate.setText(date);
        }
    }

    /**
     * 校验结束日期不早于起始日期
     */
    private void compileDate() {
        // Compares years, then months, then days as numbers, so padding does not matter; "03"
        // parses to 3. An equal date is accepted. For example, a start month of "12" and an end
        // month of "03" in the same year gives 3 < 12 and shows the error toast instead of
        // confirming.
        if (Integer.parseInt(endYear) > Integer.parseInt(startYear)) {
            mClickListener.onConfirmClick();
        } else if (Integer.parseInt(endYear) == Integer.parseInt(startYear)) {
            if (Integer.parseInt(endMonth) > Integer.parseInt(startMonth)) {
                mClickListener.onConfirmClick();
            } else if (Integer.parseInt(endMonth) == Integer.parseInt(startMonth)) {
                if (Integer.parseInt(endDay) > Integer.parseInt(startDay) || Integer.parseInt(endDay) == Integer.parseInt(startDay)) {
                    mClickListener.onConfirmClick();
                } else if (Integer.parseInt(endDay) < Integer.parseInt(startDay)) {
                    Toast.makeText(mContext, "选择日期有误", Toast.LENGTH_SHORT).show();
                }
            } else if (Integer.parseInt(endMonth) < Integer.parseInt(startMonth)) {
                Toast.makeText(mContext, "选择日期有误", Toast.LENGTH_SHORT).show();
            }
        } else if (Integer.parseInt(endYear) < Integer.parseInt(startYear)) {
            Toast.makeText(mContext, "选择日期有误", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Falls back to the end date if any start part is null; both sides are filled in initView, so
     * the fallback only matters before the dialog has been created.
     */
    public String getStart() {
        if (startYear != null && startMonth != null && startDay != null) {
            return startYear + "-" + startMonth + "-" + startDay;
        }
        return endYear + "-" + endMonth + "-" + endDay;
    }

    public String getEnd() {
        if (endYear != null && endMonth != null && endDay != null) {
            return endYear + "-" + endMonth + "-" + endDay;
        }
        return startYear + "-" + startMonth + "-" + startDay;
    }

    /**
     * Marks the start tab active and gives its underline the main colour, and the end underline
     * the line colour.
     */
    private void setLeftLine() {
        isLeft = true;
        leftLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_color_main));
        rightLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_colorLine));
    }

    private void setRightLine() {
        isLeft = false;
        rightLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_color_main));
        leftLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_colorLine));
    }

    /**
     * 自定义的一个点击监听的接口，用来回调
     */
    public interface OnClickListener {
        // 点击确定的时候的回调函数
        void onConfirmClick();
        // 点击取消的时候执行的函数
        void onCancelClick();

    }


}
