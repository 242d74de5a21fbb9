/*
 * Search form for model approvals, plus a preview of the first page of up to five records that
 * seachEquip returns with every filter empty. The search button copies the date, name, hzzh and
 * hzdm inputs into Intent extras and starts TelnozoExamineActivity, which reads them back under
 * the same keys. The title-bar action clears the form, and tapping the date field opens a picker.
 * requestData fills ll_last_5_layout with one inflated row per returned record. Each row opens
 * FrequentActivity. tv_more is then shown and opens the full list with the preview's own params.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.examine;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.SeachBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.model.FrequentActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**型号核准
 */
public class TelnozoExamineSearchActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.et_xtmc)
    EditText etXtmc;
    @BindView(R.id.et_hzdm)
    EditText etHzdm;
    @BindView(R.id.et_hzzh)
    EditText etHzzh;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_last_5_layout)
    LinearLayout ll_last_5_layout;
    @BindView(R.id.tv_more)
    TextView tv_more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_examine_search);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "型号核准", rightText, "清空");
        updateModular("首页，型号核准-综合查询(进入)");

        // The approval-number field accepts only digits and '-'.
        etHzzh.setKeyListener(DigitsKeyListener.getInstance("1234567890-"));

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the date text and all three inputs. Nothing is re-requested.
                tvStartTime.setText("");
                etXtmc.getText().clear();
                etHzdm.getText().clear();
                etHzzh.getText().clear();
            }
        });

        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker result is written into tvStartTime. Cancelling leaves the previous text
                // unchanged.
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] date) {
                        // The formatted date becomes the hzrq filter sent on the next search.
                        tvStartTime.setText(Extension.onDateSelectedString(date));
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
            public void onClick(View v) {
                // Empty inputs are passed as "", never null, so the list screen's filters are
                // empty strings.
                String hzrq = tvStartTime.getText().toString();
                String sbxhOrMc = etXtmc.getText().toString();
                String hzzh = etHzzh.getText().toString();
                String hzdm = etHzdm.getText().toString();
                Intent data = new Intent(getContext(), TelnozoExamineActivity.class);
                data.putExtra("hzdm", hzdm);
                data.putExtra("hzzh", hzzh);
                // The name input is sent under key "sbmc", which the list screen trims before
                // posting.
                data.putExtra("sbmc", sbxhOrMc);
                data.putExtra("hzrq", hzrq);
                // sccs is not on this form and is always sent empty.
                data.putExtra("sccs", "");
                startActivity(data);
            }
        });

        // The preview request runs once per creation.
        requestData();
    }

    private void requestData() {

        // Declared final so the tv_more listener can capture it. It asks for page 1 with 5 rows.
        final Map<String, String> params = Extension.getDefaultParams(1, 5);

        // Every filter is empty, so the preview does not depend on the form.
        params.put("hzdm", "");
        params.put("hzzh", "");
        params.put("sbmc", "");
        params.put("hzrq", "");
        params.put("sccs", "");
        params.put("user_id", SPUtils.get("User_id", ""));

        HttpHelper.getInstance()
                .post("zhipu/app/zpDicEquip/seachEquip", params, new TypeToken<SeachBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<SeachBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<SeachBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<SeachBean.ResBean> resBeanBaseResp) {

                        // Old rows are removed first, so a repeat reply replaces the preview
                        // instead of appending to it.
                        ll_last_5_layout.removeAllViews();
                        // A null response, null res, null list or empty list adds nothing and
                        // leaves tv_more untouched.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getZpDicEquip() != null && resBeanBaseResp.getRes().getZpDicEquip().size() > 0) {
                            for (SeachBean.ResBean.ZpDicEquipBean tag : resBeanBaseResp.getRes().getZpDicEquip()) {
                                // Inflated without a parent, so the root's layout params from XML
                                // are not applied.
                                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_home_zp_xhhz, null);
                                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                                tvTitle.setText(tag.getSbmc());
                                TextView tv_system_plfw = (TextView) v.findViewById(R.id.tv_system_plfw);
                                // Semicolons are stripped as in the list adapter, e.g. "1;2"
                                // becomes "12".
                                tv_system_plfw.setText(tag.getPlfw().replace(";", ""));
                                TextView tv_system_fsgl = (TextView) v.findViewById(R.id.tv_system_fsgl);
                                tv_system_fsgl.setText(tag.getFsgl().replace(";",""));
                                TextView tv_system_zydk = (TextView) v.findViewById(R.id.tv_system_zydk);
                                tv_system_zydk.setText(tag.getZydk().replace(";", ""));
                                TextView tv_system_sccs = (TextView) v.findViewById(R.id.tv_system_sccs);
                                tv_system_sccs.setText(tag.getSccs());
                                // Each row gets its own listener bound to that record.
                                setOnClickListener(v, tag);
                                ll_last_5_layout.addView(v);

                            }

                            // Shown only after at least one record arrived.
                            tv_more.setVisibility(View.VISIBLE);
                            tv_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the full list with the captured preview params: page
                                    // 1, size 5 and empty filters.
                                    Extension.jump(getActivity(),TelnozoExamineActivity.class,params);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Gives a preview row the same click behaviour as a row in TelnozoExamineActivity. bean is
     * final so the listener can capture it.
     */
    private void setOnClickListener(View v, final SeachBean.ResBean.ZpDicEquipBean bean) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FrequentActivity.class);
                Gson gson = new Gson();
                // Sends the same extras as the list screen: the record as JSON, its hzzh as "xh",
                // status "4" and an empty "bbh".
                intent.putExtra("s", gson.toJson(bean));
                intent.putExtra("xh", bean.getHzzh());
                intent.putExtra("status", "4");
                intent.putExtra("bbh", "");
                startActivity(intent);
            }
        });
    }

}
