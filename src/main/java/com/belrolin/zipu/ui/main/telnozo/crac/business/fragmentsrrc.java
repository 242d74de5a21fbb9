/*
 * A search form with a short list of entries below it. onCreateView inflates fragment_srrc, and
 * initViews finds every view. onActivityCreated then sets the listeners and calls requestData. One
 * control clears the inputs and another opens a date picker. The search button sends the four
 * inputs to CRACSSRCActivity. requestData posts fixed arguments with empty filters and the stored
 * user id, then fills ll_last_5_layout with one row per returned item. Tapping a row opens
 * CRACSRRCInfoActivity with that item serialized to JSON.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.SeachBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.home.activity.examine.TelnozoExamineActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;
import com.trello.rxlifecycle.components.RxFragment;

import java.util.Map;

import rx.functions.Action1;

public class fragmentsrrc extends RxFragment {




    /**
     * All view fields are set in initViews during onCreateView and first used in
     * onActivityCreated, which the fragment lifecycle runs afterwards.
     */
    private    TextView tvStartTime;
    private  EditText etXtmc;
    private EditText etHzdm;
    private EditText etHzzh;
    private TextView tvSearch;
    private   TextView tvnull;
    private LinearLayout ll_last_5_layout;
    private TextView tv_more;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View certificateLayout = inflater.inflate(R.layout.fragment_srrc, container, false);
        Bundle bundle = getArguments();

        initViews(certificateLayout);
        return certificateLayout;
    }

    private void initViews(View certificateLayout) {

        tvStartTime = (TextView) certificateLayout.findViewById(R.id.tv_start_time);
        etXtmc = (EditText) certificateLayout.findViewById(R.id.et_xtmc);
        etHzdm = (EditText) certificateLayout.findViewById(R.id.et_hzdm);
        etHzzh = (EditText) certificateLayout.findViewById(R.id.et_hzzh);
        tvSearch = (TextView) certificateLayout.findViewById(R.id.tv_search);
        tvnull = (TextView) certificateLayout.findViewById(R.id.tv_null);

        ll_last_5_layout = (LinearLayout) certificateLayout.findViewById(R.id.ll_last_5_layout);
        tv_more = (TextView) certificateLayout.findViewById(R.id.tv_more);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only digits and '-' are accepted in this field; other characters are dropped as they are
        // entered.
        etHzzh.setKeyListener(DigitsKeyListener.getInstance("1234567890-"));//不可输入特殊字符
        // This clears the date text and the three edit texts, but does not reload the list.
        tvnull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartTime.setText("");
                etXtmc.getText().clear();
                etHzdm.getText().clear();
                etHzzh.getText().clear();
            }
        });
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The helper only builds the dialog, so it is shown explicitly below. Cancelling
                // leaves the previous date text in place.
                DatePickerDialog dialog = Extension.showDatePickerDialog(getActivity(), new DatePickerDialog.OnDateSelectedListener() {

                    @Override
                    public void onDateSelected(int[] dates) {
                        // The selected date array is turned into display text by
                        // Extension.onDateSelectedString, and that text is later sent as hzrq.
                        tvStartTime.setText(Extension.onDateSelectedString(dates));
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
                // Empty inputs are passed as empty strings rather than left out, so the target
                // screen always receives all five extras; sccs is always "".
                String hzrq = tvStartTime.getText().toString();
                String sbxhOrMc = etXtmc.getText().toString();
                String hzzh = etHzzh.getText().toString();
                String hzdm = etHzdm.getText().toString();
                    Intent data = new Intent(getActivity(), CRACSSRCActivity.class);
                    data.putExtra("hzdm", hzdm);
                    data.putExtra("hzzh", hzzh);
                    data.putExtra("sbmc", sbxhOrMc);
                    data.putExtra("hzrq", hzrq);
                    data.putExtra("sccs", "");


                    startActivity(data);
            }
        });
        // The list loads once each time onActivityCreated runs.
        requestData();
    }

    private void requestData() {
        // The map starts from getDefaultParams(1, 5) and gets every filter as an empty string. The
        // user id defaults to "" when none is stored. The same map is later passed to
        // Extension.jump for the "more" link, so the next screen receives these values.
        Map<String, String> params = Extension.getDefaultParams(1, 5);
        params.put("hzdm", "");
        params.put("hzzh", "");
        params.put("sbmc", "");
        params.put("hzrq", "");
        params.put("sccs", "");
        params.put("user_id", SPUtils.get("User_id", ""));


        HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/businessSupport/dicEquip/seachEquip", params, new TypeToken<SeachBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<SeachBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<SeachBean.ResBean> resBeanBaseResp) {
                        // Rows are removed before the response is checked, so a null or empty
                        // result leaves an empty list and no stale rows.
                        ll_last_5_layout.removeAllViews();
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getZpDicEquip() != null && resBeanBaseResp.getRes().getZpDicEquip().size() > 0) {
                            for (SeachBean.ResBean.ZpDicEquipBean item : resBeanBaseResp.getRes().getZpDicEquip()) {
                                // With a null parent, the row's root layout params from XML are
                                // dropped, and addView uses LinearLayout's defaults.
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_telnozo_home_system, null);
                                RelativeLayout rl_last_layout = (RelativeLayout) view.findViewById(R.id.rl_last_layout);
                                // This part of the shared row layout is hidden. The fixed label
                                // and the item's sbmc and sccs are filled into the remaining
                                // views.
                                rl_last_layout.setVisibility(View.GONE);
                                ((TextView) view.findViewById(R.id.tv_title)).setText(item.getSbmc());
                                ((TextView) view.findViewById(R.id.tv_technical_qcr_)).setText("生产厂商：");
                                ((TextView) view.findViewById(R.id.tv_system_pl)).setText(item.getSccs());
                                setOnClickListener(view, item);
                                ll_last_5_layout.addView(view);
                            }
                            // tv_more is shown only when at least one item came back. Its listener
                            // is set again on each successful load.
                            tv_more.setVisibility(View.VISIBLE);
                            tv_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Extension.jump(getActivity(), TelnozoExamineActivity.class, params);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * bean is final so the anonymous listener can read it. A tap sends the whole item as JSON
     * under "s", its hzzh as "xh", status "4" and an empty "bbh".
     */
    private void setOnClickListener(View view, final SeachBean.ResBean.ZpDicEquipBean bean) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                  Intent intent = new Intent(getActivity(), CRACSRRCInfoActivity.class);
                Gson gson= new Gson();
                String s =gson.toJson(bean);
            intent.putExtra("s",s);
            intent.putExtra("xh", bean.getHzzh());
            intent.putExtra("status", "4");
            intent.putExtra("bbh", "");
                startActivity(intent);
            }
        });
    }
}
