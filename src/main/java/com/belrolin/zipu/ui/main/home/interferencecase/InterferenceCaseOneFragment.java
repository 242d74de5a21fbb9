/*
 * Runs a search form for interference cases: the user picks a three-level address, a system
 * (picked from a list or typed in), a source, a passageway, and start and end dates, and find_tv
 * then opens AnLiListActivity with those filters. Each picker click calls a presenter. Its success
 * callback (onAddressSuccess, onGetSystemsSuccess, onGetInterferenceSourceSuccess or
 * onSuccess(DiccaseBean)) shows a list dialog and writes the chosen item into a TextView.
 * mposition and the codes xhTwo, xhThree and xh are shared by onViewClicked and onAddressSuccess
 * to track which address level is being chosen. lModularPresenter.loadModular records entry, exit
 * and search clicks.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.NewPieChartBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.AnLiListActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DicCaseList;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DiccaseBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.GRTDAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.IDiccasePresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.InterferenceCaseContract;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.InterferenceCasePresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.PageBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.PieChartBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.InterferenceSourceAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.SystemAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 干扰案例
 */

public class InterferenceCaseOneFragment extends LazyFragment implements InterferenceCaseContract.IInterferenceCaseView, InterferenceCaseContract.IDiccaseView, lModularContract.IModularView {


    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_end_tv)
    TextView timeEndTv;
    @BindView(R.id.interference_source_tv)
    TextView interferenceSourceTv;
    @BindView(R.id.passageway_tv)
    TextView passagewayTv;
    @BindView(R.id.find_tv)
    TextView findTv;
    /**
     * Created in onCreateViewLazy; also sends the exit and re-entry records and the search-click
     * record in getHuDongMessageInfo.
     */
    private lModularPresenter lModularPresenter;
    private InterferenceCaseContract.IInterferenceCasePresenter iInterferenceCasePresenter;
    /**
     * Created lazily in getGRTD, so it stays null until the passageway picker is first opened;
     * onDestroy checks for that.
     */
    private IDiccasePresenter presenter;
    /**
     * Reset to false at every search, so a result left over from an earlier comparison never
     * blocks a new search.
     */
    Boolean dateOneBigger = false;
    /**
     * True only between a recorded exit and the next resume, so onResumeLazy never sends a second
     * entry record right after the one onCreateViewLazy already sent.
     */
    private boolean exitLogged = false;

    /**
     * Presenters are reused if they already exist and re-attached to this view. The loadModular
     * call records entry to this screen; onPauseLazy records the matching exit and onResumeLazy
     * records each later re-entry.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_interference_case_one);
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(), "信息，干扰案例智能查询（进入）");

        if (iInterferenceCasePresenter == null) {
            iInterferenceCasePresenter = new InterferenceCasePresenter();
        }
        iInterferenceCasePresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
            lModularPresenter.loadModular(getActivity(), "信息，干扰案例智能查询（退出）");
            exitLogged = true;
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (exitLogged && lModularPresenter != null) {
            lModularPresenter.loadModular(getActivity(), "信息，干扰案例智能查询（进入）");
            exitLogged = false;
        }
    }

    @Override
    public void showloadingDialog() {
        // Keeps the returned dialog so that hideLoadingDialog closes the same instance.
        loadingDialog = DialogUtils.getInstance().showLoadingDialog(getActivity());
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }



    /**
     * Required by the implemented view contracts; results of this kind leave the form unchanged.
     */
    @Override
    public void onSuccess(DicCaseList dicCaseList) {

    }

    @Override
    public void onTwoSuccess(PieChartBean pieChartBean) {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // A failure reported by any of the presenters ends here as a short toast with the
        // presenter's message.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onpieSuccess(NewPieChartBean bean) {

    }


    /**
     * Codes picked at each address level: xhTwo is set by a level-1 choice and is the parent for
     * level 2, xhThree is set by a level-2 choice and is the parent for level 3, and xh is set by
     * a level-3 choice.
     */
    private String xhTwo = "";
    private String xhThree = "";
    /**
     * The address level (1 to 3) that the next onAddressSuccess belongs to; onViewClicked sets it
     * before calling loadAddress, because the result arrives later.
     */
    private int mposition = 1;
    private String xh = "";

    @Override
    public void onAddressSuccess(AddressMores addressMores) {
        // Clears the codes for the level being chosen and every level below it, since a new choice
        // there makes them stale; for example, with mposition 2, xhThree and xh are cleared but
        // xhTwo keeps the level-1 parent.
        if (mposition == 1) {
            xhTwo = "";
            xh = "";
            xhThree = "";
        } else if (mposition == 2) {
            xh = "";
            xhThree = "";
        } else if (mposition == 3) {
            xh = "";
        }

        MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getActivity());

        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Only level 1 also blanks the lower-level TextViews; for levels 2 and 3, onViewClicked
        // has already cleared the level's own field.
        switch (mposition) {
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
        }
        // The click handler below reads addressMores.getRes().getList() again and indexes it by
        // the adapter position to find the tapped item.
        AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(addressMores.getRes().getList(), null);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (mposition) {
                    case 1:
                        // Picking a level-1 item stores its code as the parent for level 2 and
                        // resets everything below it.
                        xhTwo = addressMores.getRes().getList().get(position).getXh();
                        tvOne.setText(addressMores.getRes().getList().get(position).getDm());
                        xh = "";
                        xhThree = "";
                        tvTwo.setText("");
                        tvThree.setText("");
                        break;
                    case 2:
                        tvThree.setText("");
                        xhThree = addressMores.getRes().getList().get(position).getXh();
                        tvTwo.setText(addressMores.getRes().getList().get(position).getDm());
                        // a city ending in 县 or 区 has no further district level
                        if ((tvTwo.getText().toString().charAt(tvTwo.getText().toString().length() - 1) + "").equals("县")
                                || (tvTwo.getText().toString().charAt(tvTwo.getText().toString().length() - 1) + "").equals("区")) {
                            // With the level-3 field hidden, xh stays empty, so the search falls
                            // back to xhThree as the most specific code.
                            tvThree.setVisibility(View.GONE);
                            tvThree.setText("");
                        } else {
                            tvThree.setVisibility(View.VISIBLE);
                        }

                        break;
                    case 3:
                        xh = addressMores.getRes().getList().get(position).getXh();
                        tvThree.setText(addressMores.getRes().getList().get(position).getDm());
                        break;

                }
                // The dialog is dismissed after every pick, whatever the level.
                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void onGetInterferenceSourceSuccess(InterferenceSource interferenceSource) {
        MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getActivity());
        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        title.setText("选择干扰源");
        // Uses the same list-dialog pattern as the address picker, but a pick writes only the
        // item's getGry text and stores no code.
        InterferenceSourceAdapter adapter = new InterferenceSourceAdapter(interferenceSource.getRes().getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new InterferenceSourceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                interferenceSourceTv.setText(interferenceSource.getRes().getList().get(position).getGry());
                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void onGetSystemsSuccess(SystemBean systemBean) {
        MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getActivity());
        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        title.setText("选择受扰系统");
        SystemAdapter adapter = new SystemAdapter(systemBean.getRes().getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new SystemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // The chosen system name is read at search time only while tvFour is visible;
                // otherwise etFour's typed text is sent instead.
                tvFour.setText(systemBean.getRes().getList().get(position).getSrxt());
                materialDialog.dismiss();
            }
        });
    }

    /**
     * Every search goes through here: it sends a click record, packs the filters into a PageBean
     * that asks for page page_no with 15 rows per page, and passes it to AnLiListActivity under
     * the key canshu.
     */
    private void getHuDongMessageInfo(int page_no, String dmdm, String srxt, String gry, String grtd, String begainTimes, String endTime) {
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(getActivity(), "信息，干扰案例智能查询查询（点击）");
        }

        PageBean pageBean = new PageBean();
        PageBean.ReqBean reqBean = new PageBean.ReqBean(dmdm, srxt, gry, grtd, begainTimes, endTime, page_no, 15);
        pageBean.setReq(reqBean);

        Intent intent = new Intent(getActivity(), AnLiListActivity.class);
        intent.putExtra("canshu", pageBean);
        startActivity(intent);
    }

    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.flag_iv, R.id.time_tv, R.id.time_end_tv, R.id.interference_source_tv, R.id.passageway_tv, R.id.find_tv})
    public void onViewClicked(View view) {
        // All bound clicks arrive here and are told apart by id.
        switch (view.getId()) {
            case R.id.tv_one:
                mposition = 1;
                xhTwo = "";
                tvOne.setText("");
                // An empty parent asks the presenter for the top level; clearing xhTwo first means
                // tv_two is refused until a new level-1 choice is made.
                iInterferenceCasePresenter.loadAddress(getActivity(), "");
                break;
            case R.id.tv_two:
                xhThree = "";
                // Level 2 opens only when SPUtils.isNoString(xhTwo) is false; otherwise a toast
                // asks for level 1 first. xhThree is cleared in both cases.
                if (!SPUtils.isNoString(xhTwo)) {
                    mposition = 2;
                    tvTwo.setText("");
                    iInterferenceCasePresenter.loadAddress(getActivity(), xhTwo);
                } else {
                    Toast.makeText(getActivity(), "请先获取省", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_three:
                xh = "";
                // The same guard one level down, with xhThree as the parent code.
                if (!SPUtils.isNoString(xhThree)) {
                    mposition = 3;
                    tvThree.setText("");
                    iInterferenceCasePresenter.loadAddress(getActivity(), xhThree);
                } else {
                    Toast.makeText(getActivity(), "请先获取市", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_four:
                tvFour.setText("");
                //获取系统列表
                iInterferenceCasePresenter.loadSystemSource(getActivity());
                break;
            case R.id.flag_iv:
                // Switches between the picked system (tvFour) and free text (etFour); after each
                // click exactly one of the two is visible.
                if (isCover(tvFour)) {
                    tvFour.setVisibility(View.VISIBLE);
                    etFour.setVisibility(View.GONE);

                } else {
                    tvFour.setVisibility(View.GONE);
                    etFour.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.time_tv:
                timeTv.setText("");
                showTime(1);
                break;
            case R.id.time_end_tv:
                timeEndTv.setText("");
                showTime(2);
                break;
            case R.id.interference_source_tv:
                interferenceSourceTv.setText("");
                //干扰源
                iInterferenceCasePresenter.loadGetInterferenceSource(getActivity());
                break;
            case R.id.passageway_tv:
                //干扰通道
                getGRTD();
                break;
            case R.id.find_tv:
                // If the start or end date is empty, the comparison is skipped, so the search
                // proceeds with one bound or none.
                dateOneBigger = false;
                String startDate = timeTv.getText().toString();
                String endDate = timeEndTv.getText().toString();
                if (!startDate.equals("") && !endDate.equals("")) {
                    dateOneBigger = DateUtil.isDateOneBigger(startDate, endDate);
                }
                if (dateOneBigger) {
                    Toast.makeText(getActivity(), "起始时间不能大于终止时间", Toast.LENGTH_SHORT).show();
                } else {
                    // isCover(tvFour) being true means etFour is showing, so the typed system text
                    // is used in place of the picked one.
                    if (isCover(tvFour)) {
                        // The most specific code wins: xh, else xhThree, else xhTwo, which may
                        // itself be empty. For example, picking only levels 1 and 2 leaves xh
                        // empty, so xhThree is sent.
                        if (!xh.equals("")) {
                            getHuDongMessageInfo(1, xh, etFour.getText().toString(), interferenceSourceTv.getText().toString(), passagewayTv.getText().toString(), timeTv.getText().toString(), timeEndTv.getText().toString());
                        } else {
                            if (!xhThree.equals("")) {
                                getHuDongMessageInfo(1, xhThree, etFour.getText().toString(), interferenceSourceTv.getText().toString(), passagewayTv.getText().toString(), timeTv.getText().toString(), timeEndTv.getText().toString());
                            } else {
                                getHuDongMessageInfo(1, xhTwo, etFour.getText().toString(), interferenceSourceTv.getText().toString(), passagewayTv.getText().toString(), timeTv.getText().toString(), timeEndTv.getText().toString());
                            }
                        }
                    } else {
                        if (!xh.equals("")) {
                            getHuDongMessageInfo(1, xh, tvFour.getText().toString(), interferenceSourceTv.getText().toString(), passagewayTv.getText().toString(), timeTv.getText().toString(), timeEndTv.getText().toString());
                        } else {
                            if (!xhThree.equals("")) {
                                getHuDongMessageInfo(1, xhThree, tvFour.getText().toString(), interferenceSourceTv.getText().toString(), passagewayTv.getText().toString(), timeTv.getText().toString(), timeEndTv.getText().toString());
                            } else {
                                getHuDongMessageInfo(1, xhTwo, tvFour.getText().toString(), interferenceSourceTv.getText().toString(), passagewayTv.getText().toString(), timeTv.getText().toString(), timeEndTv.getText().toString());
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void showTime(int flag) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, so 1 is added; the string built here is not zero-padded,
        // so month 3 and day 5 give year-3-5.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        // Flag 1 targets the start field and any other value targets the end field; both open on
        // today's date.
        switch (flag) {
            case 1:
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), 1);
                break;
            default:
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), 2);

                break;
        }

    }

    Dialog dateDialog;

    /**
     * The listener captures flag to choose which TextView receives the picked date.
     */
    private void showDateDialog(List<Integer> date, int flag) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getActivity());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                switch (flag) {
                    case 1:
                        // Pads month and day to two digits, so month 3 and day 12 become 03 and
                        // 12; this text is what the search compares and sends.
                        timeTv.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                        break;
                    default:
                        timeEndTv.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                        break;

                }
            }

            @Override
            public void onCancel() {

            }
        })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);

        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * Returns true only for GONE; an INVISIBLE view still counts as shown.
     */
    protected boolean isCover(View view) {
        return view.getVisibility() == View.GONE;
    }

    /**
     * The current passageway is cleared before loading, so closing the dialog without a pick
     * leaves the field empty.
     */
    private void getGRTD() {
        passagewayTv.setText("");
        if (presenter == null) {
            presenter = new IDiccasePresenter();
        }
        // attachView runs on every call, even when the presenter already existed.
        presenter.attachView(this);
        presenter.loadDiccase(getActivity());
    }

    @Override
    public void onSuccess(DiccaseBean diccaseBean) {
        // Kept in a final local so that the click handler indexes the same list the adapter shows.
        final List<DiccaseBean.ResBean.ListBean> list = diccaseBean.getRes().getList();
        MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getActivity());
        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
        TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        title.setText("选择干扰通道");
        GRTDAdapter adapter = new GRTDAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new GRTDAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                passagewayTv.setText(list.get(position).getGrtd());
                materialDialog.dismiss();
            }
        });
    }
}
