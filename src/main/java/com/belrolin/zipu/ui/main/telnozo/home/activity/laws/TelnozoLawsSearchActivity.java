/*
 * Provides a combined search form for laws and policies, and under it a short list of the five
 * latest entries. onCreate binds the views, attaches listeners to the clear, type, date and search
 * controls, and then calls requestData. The search button reads the form, lets Extension validate
 * the dates and the two number fields, and passes the values as intent extras to
 * TelnozoHomeLawsActivity. requestData posts an unfiltered page request. Each result is inflated
 * into ll_last_5_layout with a click handler from setOnClickListener, which opens ReadPdfActivity,
 * asking first when the file is large and the network check fails.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.laws;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.ByparamBean;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.Map;

import rx.functions.Action1;

/**
 * Each field is filled by the generated ViewBinder from the matching R.id, so these fields are
 * null until ButterKnife.bind runs in onCreate.
 */
public class TelnozoLawsSearchActivity extends TelnozoBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.cb_gjfg)
    CheckBox cb_gjfg;
    @BindView(R.id.cb_dffg)
    CheckBox cb_dffg;
    @BindView(R.id.ll_pvsyl)
    LinearLayout llPvsyl;
    @BindView(R.id.qipin)
    EditText plxx;
    @BindView(R.id.zhpin)
    EditText plsx;
    @BindView(R.id.ll_last_5_layout)
    LinearLayout ll_last_5_layout;
    @BindView(R.id.tv_more)
    TextView tv_more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_laws_search);
        // The binding must happen right after setContentView and before any field is used below.
        // Otherwise every listener setup would hit null views.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "法规政策", rightText, "清空");
        updateModular("首页，法规政策-综合查询(进入)");
        // Clearing resets the form to empty. It also nulls the tvLx tag, which is what search
        // reads as the type code, and hides llPvsyl, so search then sends both number fields as
        // empty.
        rightText.setOnClickListener(new View.OnClickListener() {  //点击右边进行清空操作
            @Override
            public void onClick(View v) {
                etName.getText().clear();
                tvLx.setText("");
                // The type code lives in the view tag, not in the visible text, so clearing the
                // text alone would leave the old code in place.
                tvLx.setTag(null);
                tvStartTime.setText("");
                tvEndTime.setText("");
                llPvsyl.setVisibility(View.GONE);
                plxx.getText().clear();
                plsx.getText().clear();
            }
        });

        tvLx.setOnClickListener(new View.OnClickListener() {  //点击选择类型，弹出类型对话框
            @Override
            public void onClick(View v) {
                // Each option in the dialog sets both the shown text and the tag code, then
                // dismisses the dialog. The option with tag "03" is the only one that shows
                // llPvsyl, so the two number inputs apply to that type alone.
                final MaterialDialog materialDialog = DialogUtils.getInstance().showsortViewDialog(getActivity());
                TextView titleall = (TextView) materialDialog.findViewById(R.id.title_all);
                titleall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llPvsyl.setVisibility(View.GONE);
                        tvLx.setText("全部类别");  //这个类型
                        // The all-categories choice puts a label in the text but a null tag, so
                        // search sends an empty type code for it.
                        tvLx.setTag(null);
                        materialDialog.dismiss();

                    }
                });
                final TextView titleFrequency = (TextView) materialDialog.findViewById(R.id.title_frequency);
                titleFrequency.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llPvsyl.setVisibility(View.VISIBLE);
                        tvLx.setText(titleFrequency.getText());//这个类型
                        tvLx.setTag("03");
                        materialDialog.dismiss();

                    }
                });

                final TextView titleManagement = (TextView) materialDialog.findViewById(R.id.title_management);
                titleManagement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llPvsyl.setVisibility(View.GONE);
                        tvLx.setText(titleManagement.getText());//这个类型
                        tvLx.setTag("01");
                        materialDialog.dismiss();

                    }
                });

                final TextView title_place = (TextView) materialDialog.findViewById(R.id.title_place);
                title_place.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llPvsyl.setVisibility(View.GONE);
                        tvLx.setText(title_place.getText());//这个类型
                        tvLx.setTag("02");
                        materialDialog.dismiss();

                    }
                });

                final TextView title_other = (TextView) materialDialog.findViewById(R.id.title_other);
                title_other.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llPvsyl.setVisibility(View.GONE);
                        tvLx.setText(title_other.getText());//这个类型
                        tvLx.setTag("04");
                        materialDialog.dismiss();

                    }
                });


            }
        });

        // Search runs two validations in sequence. An intent is built only when Extension reports
        // no date error and then no number-field error.
        tvSearch.setOnClickListener(new View.OnClickListener() {  //点击搜索按钮，获取筛选条件
            @Override
            public void onClick(View view) {
                String name = etName.getText().toString();//标题关键字
                String startTimeStr = tvStartTime.getText().toString();  //起始时间
                String endTimeStr = tvEndTime.getText().toString();  //结束时间
                // The Extension helper returns true on error, so the code continues only when it
                // returns false. An empty start or end date is passed as an empty string.
                boolean errorStartTimeAndEndTime = Extension.errorStartTimeAndEndTime(getContext(), startTimeStr, endTimeStr);//校验起止时间
                if (!errorStartTimeAndEndTime) {
                    String plxxStr = "";
                    String plsxStr = "";
                    // When llPvsyl is hidden, both strings stay empty, even if the fields still
                    // hold old text from a type chosen earlier.
                    if (llPvsyl.getVisibility() == View.VISIBLE) {
                        plxxStr = plxx.getText().toString();
                        plsxStr = plsx.getText().toString();
                    }
                    // plsxStr is passed before plxxStr here, and this order must match
                    // errorFrequency's parameters.
                    boolean errorPlxxPlsx = Extension.errorFrequency(getContext(), plsxStr, plxxStr);
                    if (!errorPlxxPlsx) {
                        String scope = "";
                        boolean checkedgjfg = cb_gjfg.isChecked();
                        boolean checkeddffg = cb_dffg.isChecked();
                        // The two checkboxes map to four scope strings: the first alone gives "N",
                        // the second alone "L", both give "NL", and neither gives an empty string.
                        if (checkedgjfg && !checkeddffg) {
                            scope = "N";
                        }
                        if (!checkedgjfg && checkeddffg) {
                            scope = "L";

                        }
                        if (checkedgjfg && checkeddffg) {
                            scope = "NL";

                        }

                        if (!checkedgjfg && !checkeddffg) {
                            scope = "";
                        }
                        Intent intent = new Intent(getContext(), TelnozoHomeLawsActivity.class);
                        intent.putExtra("name", "法规政策");
                        intent.putExtra("id", 0);
                        intent.putExtra("name", name);
                        // A null tag, meaning no type or all types, becomes an empty string; a set
                        // tag such as "03" is sent as-is.
                        intent.putExtra("len", tvLx.getTag() == null ? "" : tvLx.getTag() + "");
                        intent.putExtra("qip", plxxStr);
                        intent.putExtra("zhp", plsxStr);
                        intent.putExtra("qit", startTimeStr);
                        intent.putExtra("zht", endTimeStr);
                        intent.putExtra("nee", scope);
                        startActivity(intent);
                    }
                }

            }
        });


        // The chosen date is written as the three parts from Extension.onDateSelected joined by
        // hyphens, and that text is what search later validates and sends as "qit". Cancelling
        // leaves the field unchanged.
        tvStartTime.setOnClickListener(new View.OnClickListener() {   //弹出日期对话框触摸事件
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dateDesc) {   //返回选择的日期
                        String[] dateStr = Extension.onDateSelected(dateDesc);//转换选择的日期
                        tvStartTime.setText(dateStr[0] + "-" + dateStr[1] + "-" + dateStr[2]);//赋值给控件
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();

            }
        });


        // Same as the start date, but the result goes to tvEndTime and is sent as "zht".
        tvEndTime.setOnClickListener(new View.OnClickListener() {    //弹出日期对话框触摸事件
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dateDesc) {  //返回选择的日期
                        String[] dateStr = Extension.onDateSelected(dateDesc);//转换选择的日期
                        tvEndTime.setText(dateStr[0] + "-" + dateStr[1] + "-" + dateStr[2]);//赋值给控件
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });

        // This runs after all listeners are set, so the form works while the recent-list request
        // is still in flight.
        requestData();
    }

    /**
     * Loads the first page of five entries with every filter empty, and rebuilds ll_last_5_layout
     * from the reply.
     */
    private void requestData() {
        // The params map is final because the "more" click handler reuses this same map later, so
        // it opens the full list with these empty filters.
        final Map<String, String> params = Extension.getDefaultParams(1, 5);
        params.put("lx", "");
        params.put("fanwei", "");
        params.put("plsx", "");
        params.put("plxx", "");
        params.put("sssj1", "");
        params.put("sssj2", "");
        params.put("mc", "");
        params.put("user_id", SPUtils.get("User_id", ""));
        Type type = new TypeToken<ByparamBean.ResBean>() {
        }.getType();
        // bindToLifecycle ties the subscription to the activity, so the callback is not delivered
        // after the activity is gone. No error callback is passed to subscribe.
        HttpHelper.getInstance().post("zhipu/app/zpDicLaw/getDicLawListByParam", params, type).compose(this.<BaseResp<ByparamBean.ResBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<ByparamBean.ResBean>>() {
            @Override
            public void call(BaseResp<ByparamBean.ResBean> resBeanBaseResp) {
                // Old rows are removed first, so a repeated call replaces the list instead of
                // appending to it.
                ll_last_5_layout.removeAllViews();
                // Any null along the reply path, or an empty list, leaves the layout empty and
                // tv_more in its initial state.
                if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0) {
                    for (final ByparamBean.ResBean.ListBean item : resBeanBaseResp.getRes().getList()) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_home_laws, null);
                        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getMc());//标题
                        ((TextView) view.findViewById(R.id.tv_laws_type)).setText(item.getFbdw());//发布单位
                        TextView tv_laws_time = view.findViewById(R.id.tv_laws_time);
                        // Only the first ten characters of sssj1 are shown. A 19-character value
                        // is cut to 10, and a value shorter than 10, empty or null shows blank.
                        tv_laws_time.setText((item.getSssj1() != null && !"".equals(item.getSssj1()) && item.getSssj1().length() >= 10 ? item.getSssj1().substring(0, 10) : ""));//时间，取前10位
                        // Each row gets its own handler that captures this item, so tapping a row
                        // opens that entry's file.
                        setOnClickListener(view, item);
                        ll_last_5_layout.addView(view);
                    }
                    tv_more.setVisibility(View.VISIBLE);
                    // The more link is shown and wired only when at least one row arrived.
                    tv_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Extension.jump(getActivity(), TelnozoHomeLawsActivity.class, params);
                        }
                    });

                }
            }
        });

    }

    /**
     * Opens the tapped entry in ReadPdfActivity with its file path, title, keywords and number,
     * fixed type "0", status "0" and an empty version. The choice of path depends on the network
     * and the reported size.
     */
    private void setOnClickListener(View view, final ByparamBean.ResBean.ListBean bean) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String megaByte = bean.getMegaByte();//传过来的大小
                // The viewer opens at once when getAPNType returns 1 or when no size is given.
                // Only in other cases is megaByte parsed as a number.
                if (1 == NetWorkUtils.getAPNType(getContext()) || megaByte == null || megaByte.equals("")) {//是否为wifi的判断条件
                    Intent intent = new Intent(getActivity(), ReadPdfActivity.class);//跳转到pdf
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("pdf", bean.getWjlj());//文件路径
                    intent.putExtra("name", bean.getMc());//标题
                    intent.putExtra("keywords", bean.getGjzbh());//关键字
                    intent.putExtra("type", "0");  //0是法规政策
                    intent.putExtra("xh", bean.getXh());  //序号
                    intent.putExtra("status", "0");  //状态
                    intent.putExtra("bbh", ""); //版本号传空
                    startActivity(intent);
                } else {
                    // The size is compared against 5. For example, "12" gives 12.0 > 5 and shows
                    // the confirmation dialog, while "2.5" or "5" opens directly.
                    if (Double.valueOf(megaByte) > 5) {
                        // Only the go_perfect_tv button in this dialog is wired. It dismisses the
                        // dialog and then opens the viewer with the same extras as the other
                        // branches.
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(getContext());
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                materialDialog.dismiss();
                                Intent intent = new Intent(getActivity(), ReadPdfActivity.class);//跳转到pdf
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("pdf", bean.getWjlj());//文件路径
                                intent.putExtra("name", bean.getMc());//标题
                                intent.putExtra("keywords", bean.getGjzbh());//关键字
                                intent.putExtra("type", "0");  //0是法规政策
                                intent.putExtra("xh", bean.getXh());  //序号
                                intent.putExtra("status", "0");  //状态
                                intent.putExtra("bbh", ""); //版本号传空
                                startActivity(intent);
                            }
                        });
                    } else {
                        // This branch handles sizes of 5 or less on the non-matching network type,
                        // and it sends the same extras as the direct branch above.
                        Intent intent = new Intent(getActivity(), ReadPdfActivity.class);//跳转到pdf
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("pdf", bean.getWjlj());//文件路径
                        intent.putExtra("name", bean.getMc());//标题
                        intent.putExtra("keywords", bean.getGjzbh());//关键字
                        intent.putExtra("type", "0");  //0是法规政策
                        intent.putExtra("xh", bean.getXh());  //序号
                        intent.putExtra("status", "0");  //状态
                        intent.putExtra("bbh", ""); //版本号传空
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
