/*
 * Shows a filter form for technical standards and keeps every filter value in the views
 * themselves. The category and publishing-unit choices store their value in the view tag rather
 * than only in the visible text. Listeners set up in onCreate fill those views from date pickers,
 * a fixed five-option dialog and a server-fetched unit list. The search button reads the views
 * back into Intent extras. At the end of onCreate, requestData fetches a short list with empty
 * filters and builds one row per entry, and each row opens ReadPdfActivity. Both network calls are
 * bound to the activity lifecycle, so their callbacks are not run after it is destroyed.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.technical;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
import com.belrolin.zipu.bean.PubdwBean;
import com.belrolin.zipu.bean.ScienceBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.InterferenceSourceAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Search form for technical standards. It collects filters and starts TelnozoTechnicalActivity
 * with them, and below the form it lists up to five entries fetched with empty filters.
 */
public class TelnozoTechnicalSearchActivity extends TelnozoBaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate. They are package-private so that
     * the binder class in this package can assign them directly.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_qcr)
    EditText etQcr;
    /**
     * The text holds the chosen label, and the tag holds its two-digit code, which the search
     * sends as lb.
     */
    @BindView(R.id.tv_lb)
    TextView tvLb;
    /**
     * The text and the tag both hold the chosen unit name, and the tag is what the search sends as
     * fbdw.
     */
    @BindView(R.id.tv_fbdw)
    TextView tvFbdw;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_last_5_layout)
    LinearLayout ll_last_5_layout;
    @BindView(R.id.tv_more)
    TextView tv_more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_technical_search);
        // The bind has to come after setContentView, because it looks up the IDs in the inflated
        // layout. It also has to come before any listener setup below, which uses the bound
        // fields.
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "技术标准", rightText, "清空");

        updateModular("首页，技术标准-综合查询(进入)");

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空筛选条件
                tv_start_time.setText("");
                tv_end_time.setText("");
                tvLb.setText("");
                // Tags are reset to an empty string. The search handler also turns a null tag into
                // an empty string, so cleared filters and filters never chosen produce the same
                // extras.
                tvLb.setTag("");
                tvFbdw.setText("");
                tvFbdw.setTag("");
                // The EditText contents are cleared in place instead of being replaced with a new
                // text.
                etName.getText().clear();
                etQcr.getText().clear();
            }
        });

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        String[] dateStr = Extension.onDateSelected(dates);
                        // The three strings returned by Extension.onDateSelected are joined as
                        // year-month-day with hyphens, and their padding is whatever that helper
                        // returns.
                        tv_start_time.setText(dateStr[0] + "-" + dateStr[1] + "-" + dateStr[2]);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
        // The end date is picked independently of the start date. The two are only compared when
        // the search is tapped.
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        String[] dateStr = Extension.onDateSelected(dates);
                        tv_end_time.setText(dateStr[0] + "-" + dateStr[1] + "-" + dateStr[2]);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });

        tvLb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MaterialDialog materialDialog = DialogUtils.getInstance().showdivideDialog(getContext());
                TextView title_management = (TextView) materialDialog.findViewById(R.id.title_management);
                TextView title_place = (TextView) materialDialog.findViewById(R.id.title_place);
                TextView title_category = (TextView) materialDialog.findViewById(R.id.title_category);
                TextView title_suggest = (TextView) materialDialog.findViewById(R.id.title_suggest);
                TextView title_report = (TextView) materialDialog.findViewById(R.id.title_report);
                // Each of the five options copies its label into tvLb and stores a fixed code as
                // the tag. The codes run from 01 to 05 in the order title_management, title_place,
                // title_category, title_suggest, title_report, and the dialog is dismissed after a
                // choice.
                title_management.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvLb.setText(title_management.getText());
                        tvLb.setTag("01");
                        materialDialog.dismiss();

                    }
                });
                title_place.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvLb.setText(title_place.getText());
                        tvLb.setTag("02");
                        materialDialog.dismiss();
                    }
                });
                title_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvLb.setText(title_category.getText());
                        tvLb.setTag("03");
                        materialDialog.dismiss();

                    }
                });
                title_suggest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvLb.setText(title_suggest.getText());
                        tvLb.setTag("04");
                        materialDialog.dismiss();
                    }
                });
                title_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvLb.setText(title_report.getText());
                        tvLb.setTag("05");
                        materialDialog.dismiss();
                    }
                });
            }
        });

        tvFbdw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unit list is fetched again on every tap rather than cached.
                requestPubOrg();
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString();
                String qcr = etQcr.getText().toString();
                String startTime = tv_start_time.getText().toString();
                String endTime = tv_end_time.getText().toString();

                // The result screen is started only when Extension.errorStartTimeAndEndTime
                // returns false for the two date strings. Empty date fields are passed to that
                // check as empty strings.
                if (!Extension.errorStartTimeAndEndTime(getContext(), startTime, endTime)) {
                    Intent data = new Intent(getContext(), TelnozoTechnicalActivity.class);
                    data.putExtra("mc", name);
                    data.putExtra("qcr", qcr);
                    data.putExtra("startTime", startTime);
                    data.putExtra("endTime", endTime);
                    // A null tag becomes an empty string. Any other tag is turned into a String by
                    // concatenation.
                    data.putExtra("lb", (tvLb.getTag() == null) ? "" : tvLb.getTag() + "");
                    data.putExtra("fbdw", (tvFbdw.getTag() == null) ? "" : tvFbdw.getTag() + "");
                    startActivity(data);
                }
            }
        });

        // This runs once per onCreate, so a recreated activity fetches the list again.
        requestData();
    }

    /**
     * Fetches the publishing units for the current user, using the default params built from the
     * stored User_id, and shows them in a list dialog. Each unit's fbdw value is copied into the
     * gry field of an InterferenceSource bean so that InterferenceSourceAdapter can display it. A
     * picked row writes that value into tvFbdw.
     */
    private void requestPubOrg() {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        showloadingDialog();
        HttpHelper.getInstance().post("zhipu/app/zpDicTeachnicalStandard/getPubdwList", params, new TypeToken<PubdwBean.ResBean>() {
        }.getType())
                // 绑定声明周期，页面销毁会自动解绑。
                .compose(this.<BaseResp<PubdwBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<PubdwBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<PubdwBean.ResBean> resBeanBaseResp) {
                        // The dialog is built only for an ok response with a non-null body. For
                        // any other response the callback does nothing.
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            List<PubdwBean.ResBean.ListBean> list = resBeanBaseResp.getRes().getList();

                            // The response is repacked into the adapter's bean type, one entry per
                            // returned unit and in the same order, with isNewRecord set to false.
                            final List<InterferenceSource.ResBean.ListBean> data = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                InterferenceSource.ResBean.ListBean listBean = new InterferenceSource.ResBean.ListBean();
                                listBean.setGry(list.get(i).getFbdw());
                                listBean.setIsNewRecord(false);
                                data.add(listBean);
                            }
                            final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getActivity());
                            TextView title_tv = (TextView) materialDialog.findViewById(R.id.title_tv);
                            title_tv.setText("选择发布单位");
                            RecyclerView rl = (RecyclerView) materialDialog.findViewById(R.id.rl);
                            rl.setLayoutManager(new LinearLayoutManager(getActivity()));
                            final InterferenceSourceAdapter adapter = new InterferenceSourceAdapter(data);
                            rl.setAdapter(adapter);
                            adapter.setOnClickListener(new InterferenceSourceAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // The position indexes data, the same list that was handed to
                                    // the adapter, so positions line up with the displayed rows.
                                    InterferenceSource.ResBean.ListBean entity = data.get(position);
                                    tvFbdw.setTag(entity.getGry());
                                    tvFbdw.setText(entity.getGry());
                                    materialDialog.dismiss();
                                }
                            });
                        }

                    }
                });

    }

    /**
     * Fetches entries with 1 and 5 passed to Extension.getDefaultParams and every filter key sent
     * as empty. These keys differ from the search extras: lx here against lb there, and sxsj1 and
     * sxsj2 here against startTime and endTime there.
     */
    private void requestData() {
        Map<String, String> params = Extension.getDefaultParams(1, 5);
        params.put("mc", "");
        params.put("qcr", "");
        params.put("lx", "");
        params.put("fbdw", "");
        params.put("sxsj1", "");
        params.put("sxsj2", "");
        // The user id is added to this map explicitly, unlike in requestPubOrg, where it goes
        // through getDefaultParams.
        params.put("user_id", SPUtils.get("User_id", ""));

        HttpHelper.getInstance().post("zhipu/app/zpDicTeachnicalStandard/getTeachListByParam", params, new TypeToken<ScienceBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<ScienceBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ScienceBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ScienceBean.ResBean> resBeanBaseResp) {
                        // Existing rows are removed first, so a response replaces the list instead
                        // of appending to it. This happens even when the new list turns out to be
                        // empty.
                        ll_last_5_layout.removeAllViews();
                        // For a null or empty list, the layout stays empty and tv_more keeps
                        // whatever visibility it had before.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0) {

                            for (final ScienceBean.ResBean.ListBean item : resBeanBaseResp.getRes().getList()) {
                                // The row is inflated with a null parent, so the layout attributes
                                // on the row layout's root element are not applied when it is
                                // added to the container.
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_home_technical, null);
                                ((TextView) view.findViewById(R.id.tv_title)).setText(item.getMc());
                                ((TextView) view.findViewById(R.id.tv_technical_qcr)).setText(item.getQcr());
                                ((TextView) view.findViewById(R.id.tv_technical_pzdw)).setText(item.getFbdw());
                                ((TextView) view.findViewById(R.id.tv_technical_time)).setText((item.getSxsj1() != null && !"".equals(item.getSxsj1()) && item.getSxsj1().length() >= 10) ? item.getSxsj1().substring(0, 10) : "");

                                setOnClickListener(view, item);
                                ll_last_5_layout.addView(view);
                            }

                            // tv_more is made visible only after at least one row has been added.
                            tv_more.setVisibility(View.VISIBLE);
                            tv_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The same params map used for this request, with empty
                                    // filters, paging values and user_id, is passed to
                                    // Extension.jump together with the target activity class.
                                    Extension.jump(getActivity(), TelnozoTechnicalActivity.class, params);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Attaches a click handler to a row that opens ReadPdfActivity for that entry. It passes the
     * entry's wjlj as pdf, mc as name, gjzbh as keywords and xh as xh. The type and status extras
     * are always "1", and bbh is always empty.
     */
    private void setOnClickListener(View view, final ScienceBean.ResBean.ListBean bean) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                intent.putExtra("pdf", bean.getWjlj());
                intent.putExtra("name", bean.getMc());
                intent.putExtra("keywords", bean.getGjzbh());
                intent.putExtra("type", "1");
                intent.putExtra("xh", bean.getXh());
                intent.putExtra("status", "1");
                intent.putExtra("bbh", "");

                startActivity(intent);
            }
        });
    }
}
