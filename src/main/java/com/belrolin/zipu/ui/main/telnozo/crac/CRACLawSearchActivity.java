/*
 * Search screen for law and policy documents. onCreate binds the views and wires listeners. The
 * category dialog writes tvLx's text and tag and shows or hides the frequency row llPvsyl. The
 * date pickers fill the start and end fields. The search button validates the inputs and packs the
 * name, dates, frequency range, category tag and checkbox choice into an Intent for
 * CRACLawinfoActivity. At start, requestData loads a short list into ll_last_5_layout, and each
 * row, through setOnClickListener, opens CRACReadPdfActivity after a data-size check on non-WIFI
 * networks.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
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
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACLawinfoActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACReadPdfActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * 法规政策搜索页面
 */

public class CRACLawSearchActivity extends CRACBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;//标题
    @BindView(R.id.right_text)
    TextView rightText;//文字
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Its tag holds the category code that search sends as "len"; the tag stays null until a
     * dialog choice is made.
     */
    @BindView(R.id.tv_lx)
    TextView tvLx;//类型
    @BindView(R.id.cb_gjfg)
    CheckBox cb_gjfg;//国家法规
    @BindView(R.id.cb_dffg)
    CheckBox cb_dffg;//地方法规
    /**
     * Its visibility is the switch the search button reads to decide whether the frequency inputs
     * are sent.
     */
    @BindView(R.id.ll_pvsyl)
    LinearLayout llPvsyl;
    @BindView(R.id.qipin)
    EditText plxx;//频率起始
    @BindView(R.id.zhpin)
    EditText plsx;//频率终止
    /**
     * Emptied and refilled on every list response in requestData.
     */
    @BindView(R.id.ll_last_5_layout)
    LinearLayout ll_last_5_layout;
    @BindView(R.id.tv_more)
    TextView tv_more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_law_search);
        ButterKnife.bind(this);
        // The base-class helper fills the header; the right-hand text is then enlarged and gets
        // the help popup in sethelp.
        handleActionBar(backBtn, titleTv, "法规政策", rightText,"···");
        rightText.setTextSize(26);
        tvLx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the five dialog entries sets tvLx's text and tag, adjusts llPvsyl where
                // needed, and dismisses the dialog.
                final MaterialDialog materialDialog = DialogUtils.getInstance().showsortViewDialog(getActivity());
                TextView titleall = (TextView) materialDialog.findViewById(R.id.title_all);
                titleall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvLx.setText("全部类别");
                        // An empty tag gives the same "len" value the search sends when no
                        // category was ever picked.
                        tvLx.setTag("");
                        materialDialog.dismiss();
                    }
                });

                final TextView titleFrequency = (TextView) materialDialog.findViewById(R.id.title_frequency);
                titleFrequency.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only this entry, with tag "03", shows the frequency row; the other four
                        // hide it so stale frequency input is not sent.
                        llPvsyl.setVisibility(View.VISIBLE);
                        tvLx.setText(titleFrequency.getText());
                        tvLx.setTag("03");
                        materialDialog.dismiss();
                    }
                });

                final TextView titleManagement = (TextView) materialDialog.findViewById(R.id.title_management);
                titleManagement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llPvsyl.setVisibility(View.GONE);
                        tvLx.setText(titleManagement.getText());
                        tvLx.setTag("01");
                        materialDialog.dismiss();
                    }
                });

                final TextView title_place = (TextView) materialDialog.findViewById(R.id.title_place);
                title_place.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llPvsyl.setVisibility(View.GONE);
                        tvLx.setText(title_place.getText());
                        tvLx.setTag("02");
                        materialDialog.dismiss();
                    }
                });

                final TextView title_other = (TextView) materialDialog.findViewById(R.id.title_other);
                title_other.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llPvsyl.setVisibility(View.GONE);
                        tvLx.setText(title_other.getText());
                        tvLx.setTag("04");
                        materialDialog.dismiss();
                    }
                });
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = etName.getText().toString();
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                // The helper returns true on invalid dates, and the search stops without
                // navigating.
                if (Extension.errorStartTimeAndEndTime(getContext(), startTime, endTime)) {
                    return;
                }
                String qipin = "";
                String zhpin = "";
                // With the row hidden, both values stay empty strings but still pass through
                // errorFrequency.
                if (llPvsyl.getVisibility() == View.VISIBLE) {
                    qipin = plxx.getText().toString();
                    zhpin = plsx.getText().toString();
                }
                if (Extension.errorFrequency(getContext(), zhpin, qipin)) {
                    return;
                }
                // Maps the two checkboxes to one flag: only the first checked gives "N", only the
                // second gives "L", both give "NL", neither gives "".
                String nee = "";
                boolean checkedGuojia = cb_gjfg.isChecked();
                boolean checkedDifang = cb_dffg.isChecked();
                if (checkedGuojia && !checkedDifang) {
                    nee = "N";
                }
                if (!checkedGuojia && checkedDifang) {
                    nee = "L";
                }
                if (checkedGuojia && checkedDifang) {
                    nee = "NL";
                }
                if (!checkedGuojia && !checkedDifang) {
                    nee = "";
                }
                Intent intent = new Intent(getContext(), CRACLawinfoActivity.class);
                intent.putExtra("name", "法规政策");
                intent.putExtra("id", 0);
                intent.putExtra("name", name);
                // Concatenating with "" turns the tag into a string; a null tag becomes "".
                intent.putExtra("len", tvLx.getTag() == null ? "" : tvLx.getTag() + "");
                intent.putExtra("qip", qipin);
                intent.putExtra("zhp", zhpin);
                intent.putExtra("qit", startTime);
                intent.putExtra("zht", endTime);
                intent.putExtra("nee", nee);
                startActivity(intent);
            }
        });
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start and end pickers behave the same and differ only in the field they write.
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        // The three strings returned are joined with hyphens, and that text is
                        // what errorStartTimeAndEndTime later checks.
                        String[] dateStr = Extension.onDateSelected(dates);
                        tvStartTime.setText(dateStr[0] + "-" + dateStr[1] + "-" + dateStr[2]);
                    }

                    // Cancelling leaves the field's current text unchanged.
                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        String[] dateStr = Extension.onDateSelected(dates);
                        tvEndTime.setText(dateStr[0] + "-" + dateStr[1] + "-" + dateStr[2]);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
            }
        });
        // The list request runs once per onCreate, not on each search.
        requestData();
        sethelp();
    }

    /**
     * Attaches a popup menu to the header's right text; its one handled item opens the help
     * screen.
     */
    private void sethelp() {
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACLawSearchActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                // Passes a fixed type string to CRACHelpActivity.
                                intent.putExtra("type", "1_2_1");
                                startActivity(intent);

                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        final Map<String, String> params;
        // Starts from Extension's default params built with 1 and 5, then adds each filter key
        // with an empty value, so no search criteria are sent apart from user_id.
        params = Extension.getDefaultParams(1, 5);
        params.put("lx", "");
        params.put("fanwei", "");
        params.put("plsx", "");
        params.put("plxx", "");
        params.put("sssj1", "");
        params.put("sssj2", "");
        params.put("mc", "");
        // The user id comes from SPUtils with "" as the fallback.
        params.put("user_id", SPUtils.get("User_id", ""));
        // bindToLifecycle ties the subscription to this activity, so the callback does not touch
        // the views after the activity is destroyed.
        HttpHelper.getInstance()
                .post("https://api.service.example:9528/CRAC/app/inform/cracDicLaw/getDicLawListByParam", params, new TypeToken<ByparamBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<ByparamBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ByparamBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ByparamBean.ResBean> resBeanBaseResp) {
                        // Cleared before any checks, so a null or empty response leaves the
                        // container empty and tv_more's visibility unchanged.
                        ll_last_5_layout.removeAllViews();
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            if (resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0) {
                                View view;
                                TextView tv_title;
                                TextView tv_date;
                                TextView tv_laws_type;
                                for (ByparamBean.ResBean.ListBean item :
                                        resBeanBaseResp.getRes().getList()) {
                                    // Each row is inflated without a parent and added to the
                                    // container below.
                                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_home_laws, null);
                                    tv_title = (TextView) view.findViewById(R.id.tv_title);
                                    tv_title.setText(item.getMc());
                                    tv_laws_type = (TextView) view.findViewById(R.id.tv_laws_type);
                                    tv_laws_type.setText(item.getFbdw());
                                    tv_date = (TextView) view.findViewById(R.id.tv_laws_time);

                                    // Keeps only the first 10 characters of sssj1. A 19-character
                                    // value shows its first 10, while a null, empty or 9-character
                                    // value shows nothing.
                                    tv_date.setText(item.getSssj1() != null && !"".equals(item.getSssj1()) && item.getSssj1().length() >= 10 ? item.getSssj1().substring(0, 10) : "");
                                    // Each row's click listener captures its own item, so a click
                                    // opens that row's document.
                                    setOnClickListener(view, item);
                                    ll_last_5_layout.addView(view);
                                }
                                // tv_more shows only when at least one row was added. It reuses
                                // the same params map as the request, captured as final, to open
                                // the full list.
                                tv_more.setVisibility(View.VISIBLE);
                                tv_more.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Extension.jump(getActivity(), CRACLawinfoActivity.class, params);
                                    }
                                });
                            }
                        }

                    }
                });

    }

    /**
     * 具体文件跳转
     */
    private void setOnClickListener(View view, final ByparamBean.ResBean.ListBean item) {
        // Opens the document reader for the item. On networks other than WIFI it first checks the
        // item's reported size.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判流量问题
                String megaByte = item.getMegaByte();
                // The size check applies only when the connection type is not WIFI.
                if (NetWorkUtils.WIFI != NetWorkUtils.getAPNType(getContext())) {
                    // A megaByte of "7.2" exceeds 5.0 and goes to the confirm dialog. A null or
                    // empty value, or "5", opens the reader directly.
                    if (megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5.0) {
                        // Only the dialog's go_perfect_tv button opens the reader, and it
                        // dismisses the dialog first.
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(getContext());
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                materialDialog.dismiss();
                                // All three branches build the same Intent with SINGLE_TOP and
                                // fixed "type", "status" and "bbh" values, so a change to the
                                // extras must be made in each branch.
                                Intent intent = new Intent(getActivity(), CRACReadPdfActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("pdf", item.getWjlj());
                                intent.putExtra("name", item.getMc());
                                intent.putExtra("keywords", item.getGjzbh());
                                intent.putExtra("type", "0");
                                intent.putExtra("xh", item.getXh());//文件序号
                                intent.putExtra("status", "0");//文档类型
                                intent.putExtra("bbh", "");//版本号
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), CRACReadPdfActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("pdf", item.getWjlj());
                        intent.putExtra("name", item.getMc());
                        intent.putExtra("keywords", item.getGjzbh());
                        intent.putExtra("type", "0");
                        intent.putExtra("xh", item.getXh());//文件序号
                        intent.putExtra("status", "0");//文档类型
                        intent.putExtra("bbh", "");//版本号
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), CRACReadPdfActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("pdf", item.getWjlj());
                    intent.putExtra("name", item.getMc());
                    intent.putExtra("keywords", item.getGjzbh());
                    intent.putExtra("type", "0");
                    intent.putExtra("xh", item.getXh());//文件序号
                    intent.putExtra("status", "0");//文档类型
                    intent.putExtra("bbh", "");//版本号
                    startActivity(intent);
                }
            }
        });
    }
}
