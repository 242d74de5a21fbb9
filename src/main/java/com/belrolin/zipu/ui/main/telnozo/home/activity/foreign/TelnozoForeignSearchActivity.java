/*
 * Builds a search form for foreign entries and a preview of the five newest ones. onCreate binds
 * the views and wires click handlers for resetting, picking a publishing unit, a country and two
 * dates, and searching. It then starts three requests: publishing units and countries are
 * prefetched into dataList and countryList without opening a dialog, and the latest five entries
 * fill ll_last_5_layout. Tapping the unit or country field opens a picker from the cached list, or
 * fetches first when that list is still empty. The chosen country's code travels on tv_country's
 * tag, and the search button passes it with the other filters to TelnozoForeignReleaseActivity.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.foreign;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.CountryBean;
import com.belrolin.zipu.bean.ForegnBean;
import com.belrolin.zipu.bean.PuborgBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Search form for foreign documents. The header's right text resets the form. The search button
 * opens TelnozoForeignReleaseActivity with the chosen filters. Below the form, the newest five
 * entries are listed.
 */
public class TelnozoForeignSearchActivity extends TelnozoBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_fbdw)
    TextView tvFbdw;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    //布局
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.ll_last_5_layout)
    LinearLayout ll_last_5_layout;
    @BindView(R.id.tv_more)
    TextView tv_more;
    /**
     * Publishing units reshaped into the item type that AuxiliaryAnalysisAdapter displays. An
     * empty list means nothing has loaded yet, and the unit click handler then fetches before
     * showing the picker.
     */
    private List<AddressMores.ResBean.ListBean> dataList = new ArrayList<>();
    /**
     * Countries from the most recent country response. Every response clears this list, so a
     * failed fetch leaves it empty and the next tap fetches again.
     */
    private List<CountryBean.ResBean.ListBean> countryList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_foreign_search);
        ButterKnife.bind(this);
        // Sets up the header. The right text set here is the view whose click handler below resets
        // the form.
        handleActionBar(backBtn, titleTv, "海外情况", rightText, "清空");
        updateModular("首页，海外情况-综合查询(进入)");
        // The reset also clears the country tag, because the search reads the code from the tag
        // rather than the text. Leaving the tag would send the old country.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etName.getText().clear();
                tvFbdw.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                tv_country.setText("");
                tv_country.setTag(null);
            }
        });
        tvFbdw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing cached, the fetch runs with showDialog true so the picker opens
                // when the data arrives. Otherwise the picker opens at once.
                if (dataList.size() == 0) {
                    requestPubOrg(true);
                } else {
                    showPubOrgDialog();
                }
            }
        });
        tv_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countryList.size() == 0) {
                    requestCountryData(true);
                } else {
                    showCountryDialog();
                }
            }
        });
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        // The three returned parts are joined with hyphens in array order. The
                        // search passes this text unchanged as beginTime.
                        String[] dateString = Extension.onDateSelected(dates);
                        tvStartTime.setText(dateString[0] + "-" + dateString[1] + "-" + dateString[2]);
                    }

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
                        String[] dateString = Extension.onDateSelected(dates);
                        // Uses the same format as the start date, so the two strings can be
                        // checked against each other before a search.
                        tvEndTime.setText(dateString[0] + "-" + dateString[1] + "-" + dateString[2]);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String name = etName.getText().toString();
                String puborg = tvFbdw.getText().toString();
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                // The search opens only when this check returns false. A true result stops the
                // search, and the rules for that result are inside Extension.
                if (!Extension.errorStartTimeAndEndTime(getContext(), startTime, endTime)) {
                    Intent intent = new Intent(getContext(), TelnozoForeignReleaseActivity.class);
                    intent.putExtra("title", name);
                    intent.putExtra("puborg", puborg);
                    intent.putExtra("beginTime", startTime);
                    intent.putExtra("endTime", endTime);
                    // The tag holds the code set by the country picker. With no country chosen, or
                    // after a reset, the extra is an empty string rather than the text "null".
                    intent.putExtra("countryCode", tv_country.getTag() == null ? "" : tv_country.getTag() + "");
                    startActivity(intent);
                }
            }
        });
        // Prefetches both pick lists without opening dialogs, then loads the preview. The three
        // requests run independently of each other.
        requestPubOrg(false);
        requestCountryData(false);
        requestData();
    }

    /**
     * The dialog is built fresh on each call from the current dataList. Picking a row writes its
     * dm into tvFbdw, and the search sends that text as puborg.
     */
    private void showPubOrgDialog() {
        MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        ((TextView) materialDialog.findViewById(R.id.title_tv)).setText("选择发布单位");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(dataList, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                tvFbdw.setText(dataList.get(position).getDm());
                materialDialog.dismiss();
            }
        });
    }

    /**
     * On an ok response this replaces dataList and, if asked, opens the picker. On any other
     * response dataList is left as it was and no picker opens.
     */
    private void requestPubOrg(final boolean showDialog) {
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().<PuborgBean.ResBean>post("zhipu/app/zpForeignResearch/getPuborgList", Extension.getDefaultParams(""), new TypeToken<PuborgBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<PuborgBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<PuborgBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<PuborgBean.ResBean> baseResp) {
                        dismissTelnozoLoadingDialog();
                        if (RequestUtil.ok(baseResp)) {
                            List<PuborgBean.ResBean.ListBean> list = baseResp.getRes().getList();
                            // The list is cleared only after an ok response, so a failed refresh
                            // keeps the units loaded earlier.
                            dataList.clear();
                            for (int i = 0; i < list.size(); i++) {
                                AddressMores.ResBean.ListBean listBean = new AddressMores.ResBean.ListBean();
                                // Only the unit name is copied, into dm. dmh is set to an empty
                                // string.
                                listBean.setDm(list.get(i).getPuborg());
                                listBean.setDmh("");
                                dataList.add(listBean);
                            }
                            if (showDialog) {
                                showPubOrgDialog();
                            }
                        }
                    }
                });
    }

    private void showCountryDialog() {
        MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        ((TextView) materialDialog.findViewById(R.id.title_tv)).setText("选择国家");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final CountryAdapter adapter = new CountryAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The country name goes into the visible text and the code goes into the tag, and
                // the search sends the tag.
                tv_country.setText(adapter.getItem(position).getCountry());
                tv_country.setTag(adapter.getItem(position).getCountrycode());
                materialDialog.dismiss();
            }
        });
        adapter.setNewData(countryList);
    }

    /**
     * Builds the request from the default-params helper called with 1 and 20, then adds user_id
     * from SPUtils, which is empty when nothing is stored.
     */
    private void requestCountryData(final boolean showDialog) {
        Map<String, String> p = Extension.getDefaultParams(1, 20);
        p.put("user_id", SPUtils.get("User_id", ""));
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().<CountryBean.ResBean>post("zhipu/app/zpForeignResearch/getCountryList", p, new TypeToken<CountryBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<CountryBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CountryBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CountryBean.ResBean> baseResp) {
                        dismissTelnozoLoadingDialog();
                        // Because the list is cleared before the check, any failed or empty
                        // response leaves countryList empty. With showDialog true the picker still
                        // opens, but it has no rows.
                        countryList.clear();
                        if (RequestUtil.ok(baseResp) && baseResp.getRes() != null && baseResp.getRes().getList() != null && baseResp.getRes().getList().size() > 0) {
                            List<CountryBean.ResBean.ListBean> countries = baseResp.getRes().getList();
                            countryList.addAll(countries);
                        }
                        if (showDialog) {
                            showCountryDialog();
                        }
                    }

                });
    }


    private class CountryAdapter extends BaseQuickAdapter<CountryBean.ResBean.ListBean, BaseViewHolder> {
        public CountryAdapter() {
            super(R.layout.item_area);
        }

        @Override
        protected void convert(BaseViewHolder helper, CountryBean.ResBean.ListBean item) {
            helper.setText(R.id.count_tv, item.getCountry());
        }
    }

    /**
     * Fetches the preview from the default params called with 1 and 5. Every filter is empty and
     * user_id is added.
     */
    private void requestData() {
        // p is final because the more-link handler reuses it, so the full list opens with these
        // same empty filters.
        final Map<String, String> p = Extension.getDefaultParams(1, 5);
        p.put("countrycode", "");
        p.put("title", "");
        p.put("begainTimes", "");
        p.put("endTimes", "");
        p.put("puborg", "");
        p.put("user_id", SPUtils.get("User_id", ""));

        HttpHelper.getInstance().<ForegnBean.ResBean>post("zhipu/app/zpForeignResearch/getForegnList", p, new TypeToken<ForegnBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<ForegnBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ForegnBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ForegnBean.ResBean> baseResp) {
                        // Old rows are removed first, so a repeated call replaces the preview
                        // instead of adding more rows to it.
                        ll_last_5_layout.removeAllViews();
                        if (baseResp != null && baseResp.getRes() != null && baseResp.getRes().getList() != null && baseResp.getRes().getList().size() > 0) {
                            for (final ForegnBean.ResBean.ListBean item : baseResp.getRes().getList()) {
                                final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_home_technical, null);
                                ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle());
                                ((TextView) view.findViewById(R.id.tv_technical_qcr_)).setText("标题：");
                                ((TextView) view.findViewById(R.id.tv_technical_pzdw_)).setText("来源：");
                                ((TextView) view.findViewById(R.id.tv_laws_type)).setText("时间：");
                                ((TextView) view.findViewById(R.id.tv_technical_qcr)).setText(item.getTitleincn());
                                ((TextView) view.findViewById(R.id.tv_technical_pzdw)).setText(item.getPuborg());
                                // A pubdate containing E is parsed through BigDecimal, so "1.5E12"
                                // becomes 1500000000000. Plain digits are parsed with
                                // Long.valueOf. A null or empty value, or any failure to parse or
                                // format, leaves the date blank.
                                if (item.getPubdate() != null && !"".equals(item.getPubdate())) {
                                    try {
                                        String dateToString;
                                        if (item.getPubdate().contains("E")) {
                                            BigDecimal bigDecimal = new BigDecimal(item.getPubdate());
                                            Long time = bigDecimal.longValue();
                                            dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd");
                                        } else {
                                            dateToString = DateUtil.getDateToString(Long.valueOf(item.getPubdate()), "yyyy-MM-dd");
                                        }
                                        ((TextView) view.findViewById(R.id.tv_technical_time)).setText(dateToString);
                                    } catch (Exception e) {
                                        ((TextView) view.findViewById(R.id.tv_technical_time)).setText("");
                                    }
                                } else {
                                    ((TextView) view.findViewById(R.id.tv_technical_time)).setText("");
                                }
                                // Each row gets its own listener tied to its item, so a tap opens
                                // that row's file.
                                setOnClickListener(view, item);
                                ll_last_5_layout.addView(view);
                            }
                            // tv_more is shown only when at least one row came back. After an
                            // empty response its visibility stays as the layout sets it.
                            tv_more.setVisibility(View.VISIBLE);
                            tv_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Extension.jump(getActivity(), TelnozoForeignReleaseActivity.class, p);
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Opens the item's file in ReadPdfActivity with the extras pdf, keywords, type "7" and name.
     * The three branches build the same intent and differ only in whether a confirmation dialog
     * comes first.
     */
    private void setOnClickListener(View view, final ForegnBean.ResBean.ListBean bean) {
        //1. 判断当前网络
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String megaByte = bean.getMegaByte();
                // A confirmation dialog comes first only when getAPNType returns something other
                // than 1 and megaByte parses above 5. For example, "7.5" with type 0 asks first,
                // while "3" with any type, or any size with type 1, opens directly.
                if (NetWorkUtils.getAPNType(getActivity()) != 1) {
                    // A null or empty megaByte skips the size check and opens the reader directly.
                    if (megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(getActivity());
                        // The reader starts from this button's handler, after the dialog is
                        // dismissed.
                        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                materialDialog.dismiss();
                                Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                                // FLAG_ACTIVITY_SINGLE_TOP reuses a ReadPdfActivity already at the
                                // top of the task instead of stacking another copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("pdf", bean.getFilelocation());
                                String mc = bean.getTitleincn();
                                String title = bean.getTitle();
                                String keywords = bean.getKeywords();
                                // Joins title, titleincn and keywords with commas. For example,
                                // title "A", titleincn "B" and keywords "C" give "A,B,C", and with
                                // empty keywords the result is "A,B".
                                if (keywords != null && !keywords.equals("")) {
                                    intent.putExtra("keywords", title + "," + mc + "," + keywords);
                                } else {
                                    intent.putExtra("keywords", title + "," + mc);
                                }
                                intent.putExtra("type", "7");
                                intent.putExtra("name", mc);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("pdf", bean.getFilelocation());
                        String mc = bean.getTitleincn();
                        String title = bean.getTitle();
                        String keywords = bean.getKeywords();
                        if (keywords != null && !keywords.equals("")) {
                            intent.putExtra("keywords", title + "," + mc + "," + keywords);
                        } else {
                            intent.putExtra("keywords", title + "," + mc);
                        }
                        intent.putExtra("type", "7");
                        intent.putExtra("name", mc);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("pdf", bean.getFilelocation());
                    String mc = bean.getTitleincn();
                    String title = bean.getTitle();
                    String keywords = bean.getKeywords();
                    if (keywords != null && !keywords.equals("")) {
                        intent.putExtra("keywords", title + "," + mc + "," + keywords);
                    } else {
                        intent.putExtra("keywords", title + "," + mc);
                    }
                    intent.putExtra("type", "7");
                    intent.putExtra("name", mc);
                    startActivity(intent);
                }
            }
        });
    }

}
