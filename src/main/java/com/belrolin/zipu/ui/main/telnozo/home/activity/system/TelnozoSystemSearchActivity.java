/*
 * Lets the user enter a system name and a frequency range, opens the list screen with those
 * values, and previews a few rows from the same endpoint. onCreate binds the views and wires the
 * clear button, the link to TelnozoSystemSubmitActivity and the search button, then calls
 * requestData once. The search button passes the two frequency strings to Extension.errorFrequency
 * and starts TelnozoSystemActivity with xtmc, plsx and plxx extras only when that call returns
 * false. requestData asks for page 1 with 5 rows and empty filters, rebuilds the preview container
 * from the result, and shows a "more" link that jumps to the list screen with those same params.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.SingsystemBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.Map;

import rx.functions.Action1;

/**
 * @Describe 在用系统搜索界面
 */
public class TelnozoSystemSearchActivity extends TelnozoBaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.et_xtmc)
    EditText etXtmc;
    @BindView(R.id.et_start_pl)
    EditText etPlxx;
    @BindView(R.id.et_end_pl)
    EditText etPlsx;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_last_5_layout)
    LinearLayout ll_last_5_layout;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rl_wyxx)
    RelativeLayout rl_wyxx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_system_search);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "在用系统", rightText, "清空");
        updateModular("首页，在用系统-综合查询(进入)");
        // The clear action only empties the three inputs. The preview rows below are left as they
        // are.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etXtmc.getText().clear();
                etPlxx.getText().clear();
                etPlsx.getText().clear();
            }
        });
        rl_wyxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Extension.jump(getActivity(), TelnozoSystemSubmitActivity.class);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent untrimmed; the list screen trims only the name.
                String xtmc = etXtmc.getText().toString();
                String plxx = etPlxx.getText().toString();
                String plsx = etPlsx.getText().toString();
                // The upper value plsx is passed before the lower value plxx. A true result means
                // the entry is rejected and nothing is started.
                if (!Extension.errorFrequency(getContext(), plsx, plxx)) {
                    Intent intent = new Intent(getContext(), TelnozoSystemActivity.class);
                    // These keys must match the extras TelnozoSystemActivity reads in onCreate.
                    intent.putExtra("xtmc", xtmc);
                    intent.putExtra("plsx", plsx);
                    intent.putExtra("plxx", plxx);
                    startActivity(intent);
                }
            }
        });
        // The preview is fetched only here, so it reflects the data as of when this screen was
        // created.
        requestData();
    }

    private void requestData() {
        // Page 1, size 5, with all three filters empty, so the preview shows the first five rows
        // unfiltered. The map is final because the "more" listener below reuses it.
        final Map<String, String> params = Extension.getDefaultParams(1, 5);
        params.put("xtmc", "");
        params.put("plsx", "");
        params.put("plxx", "");
        params.put("user_id", SPUtils.get("User_id", ""));
        Type type = new TypeToken<SingsystemBean.ResBean>() {
        }.getType();
        HttpHelper
                .getInstance()
                .post("zhipu/app/zpDicUsingsystem/getUsingsystemList", params, type)
                .compose(this.<BaseResp<SingsystemBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<SingsystemBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<SingsystemBean.ResBean> resBeanBaseResp) {
                        // Emptied first so the container holds only this response's rows, and
                        // stays empty when the response has none.
                        ll_last_5_layout.removeAllViews();
                        // A null response, null res, null list or empty list all skip the block,
                        // leaving the container empty and tv_more in whatever state the layout
                        // gave it.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null &&
                                resBeanBaseResp.getRes().getList() != null
                                && resBeanBaseResp.getRes().getList().size() > 0) {
                            for (SingsystemBean.ResBean.ListBean otherBean : resBeanBaseResp.getRes().getList()) {
                                // Each row is inflated from the same item layout the list screen's
                                // adapter uses, and is filled by hand with the same formats.
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_home_zyxt, null);
                                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                                tv_title.setText(otherBean.getXtmc());
                                // No else branch is needed here: each row is freshly inflated, so
                                // there is no earlier value to clear.
                                if(otherBean.getPlzz() != null && !otherBean.getPlzz().equals("")){
                                    TextView tv_system_zxpl = (TextView) view.findViewById(R.id.tv_system_zxpl);
                                    tv_system_zxpl.setText(otherBean.getPlzz() + "MHz");
                                }
                                TextView tv_system_plfw = (TextView) view.findViewById(R.id.tv_system_plfw);
                                // Same "lower ~ upper" format as the list screen, e.g. plxx 400
                                // and plsx 470 give "400MHz ~ 470MHz".
                                tv_system_plfw.setText(otherBean.getPlxx() + "MHz ~ " + otherBean.getPlsx() + "MHz");
                                TextView tv_system_fpdk = (TextView) view.findViewById(R.id.tv_system_fpdk);
                                tv_system_fpdk.setText(otherBean.getFpdk() + "MHz");
                                ll_last_5_layout.addView(view);
                            }
                            // Becomes visible only after at least one preview row was added.
                            tv_more.setVisibility(View.VISIBLE);
                            tv_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Passes the whole request map to the jump, including the
                                    // page, size and user_id entries as well as the three empty
                                    // filters.
                                    Extension.jump(getActivity(), TelnozoSystemActivity.class, params);
                                }
                            });
                        }
                    }
                });
    }
}
