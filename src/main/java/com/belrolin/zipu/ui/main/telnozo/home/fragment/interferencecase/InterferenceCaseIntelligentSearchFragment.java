/*
 * Collects interference-case search criteria and starts TelnozoInterferenceCaseActivity with a
 * PageBean built from them. Area selection is a chain. Tapping a level calls requestProvince with
 * the key of the level above, the server's list is shown in a dialog, and the picked item's xh
 * becomes the key for the next level. mPosition records which level the open dialog fills. The
 * system, source and channel pickers fetch lists from the server the same way and write the picked
 * value into a field. clear resets the form. The date fields get their listeners in
 * onActivityCreated, after binding.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DiccaseBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.GRTDAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.PageBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.InterferenceSourceAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.SystemAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.home.activity.interferencecase.TelnozoInterferenceCaseActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Search form for interference cases. It offers a three-level area picker, pickers for affected
 * system, interference source and interference channel, and a date range. The search button hands
 * the criteria to TelnozoInterferenceCaseActivity.
 */
public class InterferenceCaseIntelligentSearchFragment extends TelnozoBaseFragment {

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_interference_source)
    EditText et_interference_source;
    @BindView(R.id.tv_interference_source)
    TextView tvInterferenceSource;
    @BindView(R.id.tv_dicase)
    TextView tvDicase;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.et_system)
    EditText etSystem;
    /**
     * Key of the picked province, sent to load its cities. While it is empty, the city picker only
     * shows a toast.
     */
    private String xhTwo = "";
    /**
     * Key of the picked city, sent to load its districts. The district picker is blocked while it
     * is empty.
     */
    private String xhThree = "";
    /**
     * Area level the current dialog fills: 1 province, 2 city, 3 district. It is read again when
     * the response and the later item click arrive.
     */
    private int mPosition = 1;
    /**
     * Key of the picked district, the most specific area key. requestProvince also sets it to the
     * parent key being requested until a successful response clears it.
     */
    private String xh = "";


    /**
     * 重置
     */
    public void clear() {
        // Does nothing when the fragment is not added. The visible fields, mPosition and the area
        // keys xhTwo, xhThree and xh are reset, and the district picker is shown again.
        if (isAdded()) {
            tvStartTime.setText("");
            tvEndTime.setText("");
            tvDicase.setText("");
            tvInterferenceSource.setText("");
            tvSystem.setText("");
            etSystem.getText().clear();
            et_interference_source.getText().clear();
            mPosition = 1;
            xhTwo = "";
            xhThree = "";
            xh = "";
            tvOne.setText("");
            tvTwo.setText("");
            tvThree.setText("");
            // The district field is made visible again because picking a city whose name ends in 县
            // or 区 hides it.
            tvThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 界面核心代码
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout_* attributes from the container are not applied.
        // Binding must happen before onActivityCreated, which uses the time fields.
        View view = inflater.inflate(R.layout.fragment_telnozo_technical_intelligent_search, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three,R.id.tv_interference_source, R.id.tv_dicase, R.id.tv_system, R.id.tv_search})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_one:
                // Starting over at province level clears the city key, so the city picker stays
                // blocked until a province is picked again.
                mPosition = 1;
                xhTwo = "";
                tvOne.setText("");
                requestProvince("");
                break;
            case R.id.tv_two:
                // The district key is cleared before the check, so a new city must be picked
                // before districts can load again.
                xhThree = "";
                if (!SPUtils.isNoString(xhTwo)) {
                    mPosition = 2;
                    tvTwo.setText("");
                    requestProvince(xhTwo);
                } else {
                    // The toast asks the user to pick the province first.
                    Extension.toast(getContext(), "请先获取省");
                }
                break;
            case R.id.tv_three:
                xh = "";
                if (!SPUtils.isNoString(xhThree)) {
                    mPosition = 3;
                    tvThree.setText("");
                    requestProvince(xhThree);
                } else {
                    Extension.toast(getContext(), "请先获取市");
                }
                break;
            case R.id.tv_system:
                requestSystem();
                break;
            case R.id.tv_interference_source:
                requestInterferenceSource();
                break;
            case R.id.tv_search:
                // The most specific area key wins. For example, with province key P, city key C
                // and district key empty, dmdm becomes C. With only a province, it becomes P, and
                // it stays empty when no area is picked.
                String dmdm;
                if (!xh.equals("")) {
                    dmdm = xh;
                } else if (!"".equals(xhThree)) {
                    dmdm = xhThree;
                } else {
                    dmdm = xhTwo;
                }
                String srxt = tvSystem.getText()
                        .toString();
                // Text typed or picked into etSystem overrides the selection shown in tvSystem.
                // Whitespace-only input is ignored, so tvSystem "X" with etSystem "  " gives srxt
                // "X".
                String system = etSystem.getText()
                        .toString();
                if (!"".equals(system.trim()) && !system.isEmpty()) {
                    srxt = system;
                }
                String gry = tvInterferenceSource.getText()
                        .toString();
                // The placeholder text 请选择 ("please choose") counts as no selection.
                if ("请选择".equals(gry)) {
                    gry = "";
                }
                // As with the system, a non-blank entry in the interference-source box replaces
                // the value taken from tvInterferenceSource.
                String interferenceSource = et_interference_source.getText().toString();
                if (!"".equals(interferenceSource.trim()) && !interferenceSource.isEmpty()) {
                    gry = interferenceSource;
                }
                String startTime = tvStartTime.getText()
                        .toString();
                String endTime = tvEndTime.getText()
                        .toString();
                // When Extension judges the start and end times invalid, the search stops here and
                // no activity is started.
                if (Extension.errorStartTimeAndEndTime(getContext(), startTime, endTime)) {
                    break;
                }
                PageBean pageBean = new PageBean();
                // The channel text goes in as displayed, along with the fixed values 1 and 20
                // after the two times.
                PageBean.ReqBean reqBean = new PageBean.ReqBean(dmdm, srxt, gry, tvDicase.getText()
                        .toString(), startTime, endTime, 1, 20);
                pageBean.setReq(reqBean);
                Intent data = new Intent(getContext(), TelnozoInterferenceCaseActivity.class);
                // These extra keys must match what TelnozoInterferenceCaseActivity reads. Putting
                // PageBean into an Intent requires it to be Serializable or Parcelable.
                data.putExtra("_entity_second", true);
                data.putExtra("_entity", pageBean);
                startActivity(data);
                break;
            case R.id.tv_dicase:
                requestDicase();
                break;
            default:
                break;
        }
    }

    /**
     * 获取干批易受扰系统
     */
    private void requestSystem() {
        // The pickers share one pattern. They post the default parameters built from the stored
        // user id, and bindToLifecycle stops delivery once the fragment's lifecycle ends. On a
        // successful, non-null response they show a list dialog; otherwise they toast the server
        // message.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        HttpHelper.getInstance()
                .post("zhipu/app/zpDicCase/getDicCaseSrxtList", params, new TypeToken<SystemBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<SystemBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<SystemBean.ResBean>>() {
                    @Override
                    public void call(final BaseResp<SystemBean.ResBean> resBeanBaseResp) {
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            final MaterialDialog materialDialog = DialogUtils.getInstance()
                                    .showRecyclerViewDialog(getActivity());
                            RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                            TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            title.setText("选择受扰系统");
                            SystemAdapter adapter = new SystemAdapter(resBeanBaseResp.getRes()
                                    .getList());
                            recyclerView.setAdapter(adapter);
                            adapter.setOnClickListener(new SystemAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // The picked system goes into etSystem, not tvSystem, so it
                                    // takes precedence when the search is built.
                                    etSystem.setText(resBeanBaseResp.getRes()
                                            .getList()
                                            .get(position)
                                            .getSrxt());
                                    materialDialog.dismiss();
                                }
                            });
                        } else {
                            Extension.toast(getContext(), resBeanBaseResp.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取产生的通道
     */
    private void requestDicase() {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        HttpHelper.getInstance()
                .post("zhipu/app/zpDicCase/getDicCaseGrtdList", params, new TypeToken<DiccaseBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<DiccaseBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<DiccaseBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<DiccaseBean.ResBean> resBeanBaseResp) {
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            // The list is held in a final local so the item-click listener can
                            // look up the tapped position.
                            final List<DiccaseBean.ResBean.ListBean> list = resBeanBaseResp.getRes()
                                    .getList();
                            final MaterialDialog materialDialog = DialogUtils.getInstance()
                                    .showRecyclerViewDialog(getActivity());
                            RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                            TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            title.setText("选择干扰通道");
                            GRTDAdapter adapter = new GRTDAdapter(list);
                            recyclerView.setAdapter(adapter);
                            adapter.setOnClickListener(new GRTDAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // The channel name is shown in tvDicase, which the search
                                    // reads as-is.
                                    tvDicase.setText(list.get(position)
                                            .getGrtd());
                                    materialDialog.dismiss();
                                }
                            });
                        } else {
                            Extension.toast(getContext(), resBeanBaseResp.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取干批源
     */
    private void requestInterferenceSource() {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        HttpHelper.getInstance()
                .post("zhipu/app/zpDicCase/getDicCaseGryList", params, new TypeToken<InterferenceSource
                        .ResBean>() {
                }.getType())
                .compose(this.<BaseResp<InterferenceSource.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<InterferenceSource.ResBean>>() {
                    @Override
                    public void call(final BaseResp<InterferenceSource.ResBean> resBeanBaseResp) {
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            final MaterialDialog materialDialog = DialogUtils.getInstance()
                                    .showRecyclerViewDialog(getActivity());
                            RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                            TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            title.setText("选择干扰源");
                            InterferenceSourceAdapter adapter = new InterferenceSourceAdapter(resBeanBaseResp.getRes()
                                    .getList());
                            recyclerView.setAdapter(adapter);
                            adapter.setOnClickListener(new InterferenceSourceAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // The picked source goes into the edit box, which overrides
                                    // tvInterferenceSource at search time.
                                    et_interference_source.setText(resBeanBaseResp.getRes()
                                            .getList()
                                            .get(position)
                                            .getGry());
                                    materialDialog.dismiss();
                                }
                            });
                        } else {
                            Extension.toast(getContext(), resBeanBaseResp.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取省
     */
    private void requestProvince(String currentXh) {
        // Handles all three area levels. currentXh is the parent key: the city tap passes xhTwo
        // and the district tap passes xhThree.
        xh = currentXh;
        Map<String, String> param = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        // The xh parameter selects which children to list. The province tap sends an empty key.
        param.put("xh", xh);
        HttpHelper.getInstance()
                .post("zhipu/app/zpDicAreaname/getDicAreaname", param, new TypeToken<AddressMores.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<AddressMores.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<AddressMores.ResBean>>() {
                    @Override
                    public void call(final BaseResp<AddressMores.ResBean> resBeanBaseResp) {
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            // Only after a successful response are the keys below the level being
                            // picked cleared. For example, with mPosition 2, xh and xhThree are
                            // emptied and xhTwo keeps the chosen province.
                            if (mPosition == 1) {
                                xhTwo = "";
                                xh = "";
                                xhThree = "";
                            } else if (mPosition == 2) {
                                xh = "";
                                xhThree = "";
                            } else if (mPosition == 3) {
                                xh = "";
                            }
                            final MaterialDialog materialDialog = DialogUtils.getInstance()
                                    .showRecyclerViewDialog(getActivity());
                            RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                            TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // Opening the province list also blanks the city and district text,
                            // since any earlier picks no longer apply.
                            switch (mPosition) {
                                case 1:
                                    title.setText("选择省");
                                    tvTwo.setText("");
                                    tvThree.setText("");
                                    break;
                                case 2:
                                    title.setText("选择市");
                                    break;
                                case 3:
                                    title.setText("选择区/县");
                                    break;
                                default:
                                    break;
                            }
                            AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(resBeanBaseResp.getRes()
                                    .getList(), null);
                            recyclerView.setAdapter(adapter);
                            adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // The level is read at click time from mPosition, not captured
                                    // at request time.
                                    switch (mPosition) {
                                        case 1:
                                            // The province's xh becomes the key for loading
                                            // cities, and its dm is the name shown. Lower levels
                                            // are reset because they belonged to the old province.
                                            xhTwo = resBeanBaseResp.getRes()
                                                    .getList()
                                                    .get(position)
                                                    .getXh();
                                            tvOne.setText(resBeanBaseResp.getRes()
                                                    .getList()
                                                    .get(position)
                                                    .getDm());
                                            xh = "";
                                            xhThree = "";
                                            tvTwo.setText("");
                                            tvThree.setText("");
                                            break;
                                        case 2:
                                            tvThree.setText("");
                                            xhThree = resBeanBaseResp.getRes()
                                                    .getList()
                                                    .get(position)
                                                    .getXh();
                                            tvTwo.setText(resBeanBaseResp.getRes()
                                                    .getList()
                                                    .get(position)
                                                    .getDm());
                                            // Compares the last character of the picked city name.
                                            // If it ends in 县 (county) or 区 (district), there is
                                            // no third level, so tvThree is hidden and the search
                                            // falls back to xhThree as the area key.
                                            if (("" + tvTwo.getText()
                                                    .toString()
                                                    .charAt(tvTwo.getText()
                                                            .toString().length() - 1)).equals("县") || ("" + tvTwo.getText().toString()
                                                    .charAt(tvTwo.getText()
                                                            .toString().length() - 1)).equals("区")) {
                                                tvThree.setVisibility(View.GONE);
                                                tvThree.setText("");
                                            } else {
                                                tvThree.setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        case 3:
                                            // The district key becomes xh, which the search
                                            // prefers over the city and province keys.
                                            xh = resBeanBaseResp.getRes()
                                                    .getList()
                                                    .get(position)
                                                    .getXh();
                                            tvThree.setText(resBeanBaseResp.getRes()
                                                    .getList()
                                                    .get(position)
                                                    .getDm());
                                            break;
                                        default:
                                            break;
                                    }
                                    // Every level closes the dialog after a pick.
                                    materialDialog.dismiss();
                                }
                            });
                        } else {
                            Extension.toast(getContext(), resBeanBaseResp.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置开始、结束日期的选择
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the time fields are already bound. These listeners are plain
        // click listeners, not part of the onViewClicked dispatch.
        super.onActivityCreated(savedInstanceState);
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog
                        .OnDateSelectedListener() {
                    // Cancelling leaves the field's current text unchanged.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDateSelected(int[] dates) {
                        // Extension converts the picked values to strings, and parts 0, 1 and 2
                        // are joined with hyphens.
                        String[] strings = Extension.onDateSelected(dates);
                        tvStartTime.setText(strings[0] + "-" + strings[1] + "-" + strings[2]);
                    }
                });
                dialog.show();
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog
                        .OnDateSelectedListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDateSelected(int[] dates) {
                        String[] strings = Extension.onDateSelected(dates);
                        // The end time is built the same way. It is checked against the start time
                        // only when the search is pressed.
                        tvEndTime.setText(strings[0] + "-" + strings[1] + "-" + strings[2]);
                    }
                });
                dialog.show();
            }
        });
    }
}
