/*
 * Shows a search form for interference cases and opens ChartinterActivity with the chosen
 * criteria. Two text views open date pickers for the start and end times. Two server-fetched pick
 * lists fill the channel label and the source input, and the two edit fields etSrplsx and etSrplxx
 * take typed values. When search is tapped, onViewClicked reads every field and lets Extension
 * reject bad frequency or time input. It then packs the rest into a NewChartBean request and
 * starts the chart screen. Views must be bound in onCreateView before onActivityCreated wires the
 * pickers or clear touches them.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.home.interferencecase.ChartinterActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DiccaseBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.GRTDAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.NewChartBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.InterferenceSourceAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class InterferenceCaseGraphSearchFragment extends TelnozoBaseFragment {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_srplsx)
    EditText etSrplsx;
    @BindView(R.id.et_srplxx)
    EditText etSrplxx;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_dicase)
    TextView tvDicase;
    @BindView(R.id.et_interference_source)
    EditText et_interference_source;
    @BindView(R.id.tv_interference_source)
    TextView tvInterferenceSource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and hooks up onViewClicked; every later
        // method relies on these fields being set.
        View mView = inflater.inflate(R.layout.fragment_telnozo_technical_graph_search, null);
        ButterKnife.bind(this, mView);
        return mView;
    }

    public void clear() {
        // isAdded keeps this from touching views while the fragment is detached. Only the dates,
        // the channel and the source entries are reset; etSrplsx and etSrplxx keep their text.
        if (isAdded()) {
            tvStartTime.setText("");
            tvEndTime.setText("");
            tvDicase.setText("");
            tvInterferenceSource.setText("");
            et_interference_source.getText().clear();
        }
    }

    @OnClick({R.id.tv_interference_source, R.id.tv_dicase, R.id.tv_search})
    public void onViewClicked(View view) {
        // These are the same three ids the binder gave click listeners; any other id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.tv_interference_source:
                //干扰源
                requestInterferenceSource();
                break;
            case R.id.tv_dicase:
                //干扰通道选择
                requestDicase();
                break;
            case R.id.tv_search: {
                Intent intent = new Intent(getActivity(), ChartinterActivity.class);
                // SINGLE_TOP makes Android reuse a ChartinterActivity already at the top of the
                // task, delivering this Intent through onNewIntent instead of stacking a second
                // copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                NewChartBean newChartBean = new NewChartBean();
                NewChartBean.ReqBean req = new NewChartBean.ReqBean();
                String plsx = etSrplsx.getText().toString();
                String plxx = etSrplxx.getText().toString();
                // A true result from the frequency check ends the search here, so no request is
                // built and no activity starts.
                if (Extension.errorFrequency(getContext(), plsx, plxx)) return;
                req.setPlsx(plsx);
                req.setPlxx(plxx);

                //干扰源
                String reqGry = tvInterferenceSource.getText()
                        .toString();
                // An empty label, or one still showing 选择类型, means nothing was picked, so gry
                // stays unset.
                if (!TextUtils.isEmpty(reqGry) && !reqGry.equals("选择类型")) {
                    req.setGry(reqGry);
                }

                String editText = et_interference_source.getText()
                        .toString();
                // This runs after the label check, so non-blank text in et_interference_source
                // overrides the label as gry; whitespace-only text is ignored.
                if (!"".equals(editText.trim()) && !editText.isEmpty()) {
                    req.setGry(editText);
                }

                String grtd = tvDicase.getText().toString();
                if (!TextUtils.isEmpty(grtd) && !grtd.equals("选择类型")) {
                    req.setGrtd(grtd);
                }

                String starttime = tvStartTime.getText()
                        .toString();
                String endtime = tvEndTime.getText()
                        .toString();

                // The time check runs last, after the optional filters are set, and a true result
                // again returns before startActivity.
                if (Extension.errorStartTimeAndEndTime(getContext(), starttime, endtime)) return;
                req.setBegainTimes(starttime);
                req.setEndTime(endtime);
                newChartBean.setReq(req);
                // The whole bean travels under the extra key "ben", so the chart screen has to
                // read it with that same key.
                intent.putExtra("ben", newChartBean);
                startActivity(intent);
            }
            break;
        }
    }

    private void requestDicase() {
        // Default params are built from the stored User_id, which falls back to an empty string
        // when none is saved.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        HttpHelper.getInstance().post("zhipu/app/zpDicCase/getDicCaseGrtdList", params, new TypeToken<DiccaseBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<DiccaseBean.ResBean>>() {
            @Override
            public void call(BaseResp<DiccaseBean.ResBean> resBeanBaseResp) {
                // The dialog opens only for a response that RequestUtil accepts and that carries a
                // body; any other result shows the server message as a toast.
                if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                    // The list is captured as final so the item click below can look up the chosen
                    // row by its adapter position.
                    final List<DiccaseBean.ResBean.ListBean> list = resBeanBaseResp.getRes().getList();
                    // The dialog from DialogUtils supplies the rl list and the title_tv header
                    // that are filled next.
                    MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getActivity());
                    RecyclerView rl = (RecyclerView) materialDialog.findViewById(R.id.rl);
                    TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                    rl.setLayoutManager(new LinearLayoutManager(getActivity()));
                    title.setText("选择干扰通道");
                    GRTDAdapter grtdAdapter = new GRTDAdapter(list);
                    rl.setAdapter(grtdAdapter);
                    grtdAdapter.setOnClickListener(new GRTDAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The chosen channel goes into tvDicase, where the search later reads
                            // it as grtd.
                            tvDicase.setText(list.get(position).getGrtd());
                            materialDialog.dismiss();
                        }
                    });
                } else {
                    Extension.toast(getContext(), resBeanBaseResp.getMsg());
                }
            }
        });
    }

    private void requestInterferenceSource() {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        // This uses the same request and dialog pattern as requestDicase against the source-list
        // endpoint, with the subscription tied to the fragment through bindToLifecycle.
        HttpHelper.getInstance().post("zhipu/app/zpDicCase/getDicCaseGryList", params, new TypeToken<InterferenceSource.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<InterferenceSource.ResBean>>() {
            @Override
            public void call(BaseResp<InterferenceSource.ResBean> resBeanBaseResp) {
                if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                    MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getActivity());
                    RecyclerView rl = (RecyclerView) materialDialog.findViewById(R.id.rl);
                    TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                    rl.setLayoutManager(new LinearLayoutManager(getActivity()));
                    title.setText("选择干扰源");
                    InterferenceSourceAdapter interferenceSourceAdapter = new InterferenceSourceAdapter(resBeanBaseResp.getRes().getList());
                    rl.setAdapter(interferenceSourceAdapter);
                    // A pick is written into et_interference_source, not tvInterferenceSource, so
                    // the search sends it as gry through the edit-text branch.
                    interferenceSourceAdapter.setOnClickListener(new InterferenceSourceAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            //显示到输入框
                            et_interference_source.setText(resBeanBaseResp.getRes().getList().get(position).getGry());
                            //dialog消失
                            materialDialog.dismiss();
                        }
                    });
                } else {
                    Extension.toast(getContext(), resBeanBaseResp.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are set here, after onCreateView has bound the views, and each tap builds a
        // fresh picker dialog.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] date) {
                        String[] dates = Extension.onDateSelected(date);
                        // The first three strings from Extension.onDateSelected are joined with
                        // hyphens, and this text is what the time check and setBegainTimes later
                        // receive.
                        tvStartTime.setText(dates[0] + "-" + dates[1] + "-" + dates[2]);
                    }

                    // Cancelling the picker leaves the current text unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] date) {
                        String[] dates = Extension.onDateSelected(date);
                        // The end time is formatted the same way as the start, so both pass
                        // through the same check in the search.
                        tvEndTime.setText(dates[0] + "-" + dates[1] + "-" + dates[2]);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
    }
}
