/*
 * onCreate binds the views, sets the header with a clear action, attaches click handlers and calls
 * requestData once. The business-name picker stores a display label in tvYwmc, and the search
 * handler maps that label to a code. The handler sends the code, with both text fields, to
 * TelnozoSemaphoreActivity. requestData rebuilds ll_last_5_layout from the response and reveals
 * tv_more, whose click forwards the same unfiltered parameters. Rows open ParticularsActivity
 * through setOnClickListener.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.semaphore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.SignalBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.home.semaphore.ParticularsActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Search form for typical signals, plus a preview of the first five entries returned with no
 * filters. A search opens TelnozoSemaphoreActivity with the chosen filters.
 */
public class TelnozoSemaphoreSearchActivity extends TelnozoBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tv_ywmc)
    TextView tvYwmc;
    @BindView(R.id.et_plsx)
    EditText etPlsx;
    @BindView(R.id.et_plxx)
    EditText etPlxx;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_last_5_layout)
    LinearLayout ll_last_5_layout;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rl_wyxh)
    RelativeLayout rl_wyxh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_semaphore_search);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "典型信号",rightText,"清空");
        updateModular("首页，典型信号-综合查询(进入)");

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying tvYwmc means the next search sends no ywdm extra, because none of the
                // four labels matches "".
                tvYwmc.setText("");
                etPlsx.getText().clear();
                etPlxx.getText().clear();
            }
        });
        rl_wyxh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the submit screen for a new signal.
                Extension.jump(getActivity(),TelnozoSemaphoreSubmitActivity.class);
            }
        });
        tvYwmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap; its list and title views come from the dialog
                // layout's rl and title_tv ids.
                MaterialDialog mMaterialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                RecyclerView rl = (RecyclerView) mMaterialDialog.findViewById(R.id.rl);
                TextView title_tv = (TextView) mMaterialDialog.findViewById(R.id.title_tv);
                title_tv.setText("选择业务名称");
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                rl.setLayoutManager(linearLayoutManager);
                // The four fixed labels are stored in dm, and the clicked position indexes back
                // into this same list.
                List<AddressMores.ResBean.ListBean> datas = new ArrayList<>();
                AddressMores.ResBean.ListBean data = new AddressMores.ResBean.ListBean();
                data.setDm("广播");
                datas.add(data);
                AddressMores.ResBean.ListBean data1 = new AddressMores.ResBean.ListBean();
                data1.setDm("移动");
                datas.add(data1);
                AddressMores.ResBean.ListBean data2 = new AddressMores.ResBean.ListBean();
                data2.setDm("航空移动");
                datas.add(data2);
                AddressMores.ResBean.ListBean data3 = new AddressMores.ResBean.ListBean();
                data3.setDm("固定");
                datas.add(data3);
                // The second constructor argument is passed as null.
                AuxiliaryAnalysisAdapter mCompositiveQueryAdapter = new AuxiliaryAnalysisAdapter(datas, null);
                rl.setAdapter(mCompositiveQueryAdapter);
                mCompositiveQueryAdapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Stores the label text, not a code; the conversion to a code happens only
                        // when searching.
                        tvYwmc.setText(datas.get(position).getDm());
                        mMaterialDialog.dismiss();
                    }
                });
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ywmc = tvYwmc.getText().toString();
                String plsx = etPlsx.getText().toString();
                String plxx = etPlxx.getText().toString();
                // errorFrequency returns true when it rejects the two values, and the screen then
                // stays put without navigating.
                if (Extension.errorFrequency(getContext(),plsx,plxx)) return;
                Intent intent = new Intent(getContext(), TelnozoSemaphoreActivity.class);
                // Exact label matches pick the code: "广播" gives B, "航空移动" gives AM, "移动" gives M
                // and "固定" gives F. With no label chosen, no ywdm extra is added and the list
                // screen reads null.
                if (ywmc.equals("广播"))
                    intent.putExtra("ywdm", "B");
                if (ywmc.equals("航空移动"))
                    intent.putExtra("ywdm", "AM");
                if (ywmc.equals("移动"))
                    intent.putExtra("ywdm", "M");
                if (ywmc.equals("固定"))
                    intent.putExtra("ywdm", "F");
                // Both bounds are sent as typed, including empty strings.
                intent.putExtra("plsx", plsx);
                intent.putExtra("plxx", plxx);

                startActivity(intent);
            }
        });

        // The preview loads once on creation and is not reloaded when the user returns to this
        // screen.
        requestData();
    }

    private void requestData() {
        // Page 1 with 5 rows and empty filters, so the preview shows the first five unfiltered
        // entries.
        Map<String, String> params = Extension.getDefaultParams(1, 5);
        params.put("plsx", "");
        params.put("plxx", "");
        params.put("ywdm", "");
        params.put("user_id", SPUtils.get("User_id",""));
        HttpHelper.getInstance().post("zhipu/app/zpDicTypicalSignal/getTypicalSignalList", params, new TypeToken<SignalBean.ResBean>() {
        }.getType())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<BaseResp<SignalBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<SignalBean.ResBean> resBeanBaseResp) {
                        // Clearing first keeps repeated responses from stacking duplicate rows.
                        ll_last_5_layout.removeAllViews();
                        // With a null response, null res, null list or an empty list, the
                        // container stays empty and tv_more's visibility is left unchanged.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0) {
                            for (SignalBean.ResBean.ListBean history : resBeanBaseResp.getRes().getList()) {
                                // Each preview row reuses the list adapter's row layout and fills
                                // the same two text views.
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_home_semaphore, null);
                                ((TextView) view.findViewById(R.id.tv_title)).setText(history.getTzlb());
                                ((TextView) view.findViewById(R.id.tv_semaphore_xhdy)).setText(history.getXhdy());
                                setOnClickListener(view, history);
                                ll_last_5_layout.addView(view);
                            }
                            tv_more.setVisibility(View.VISIBLE);
                            tv_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the map built above, with page 1, size 5 and empty
                                    // filters, instead of the user's form input.
                                    Extension.jump(getActivity(), TelnozoSemaphoreActivity.class, params);
                                }
                            });
                        }
                    }
                });
    }
    /**
     * Gives a preview row the same click behaviour as a list row: the item as JSON in "sig", plus
     * xh, status "3" and an empty bbh.
     */
    private void setOnClickListener(View view, final SignalBean.ResBean.ListBean history) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ParticularsActivity.class);
                String sig = gson.toJson(history);
                intent.putExtra("sig", sig);
                intent.putExtra("xh", history.getXh());//编号
                intent.putExtra("status","3");
                intent.putExtra("bbh","");
                startActivity(intent);
            }
        });
    }
}
