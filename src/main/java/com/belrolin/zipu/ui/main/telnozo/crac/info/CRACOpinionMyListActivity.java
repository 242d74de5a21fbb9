/*
 * Lists the current user's own opinions on one solicitation. onCreate binds the views, reads the
 * title and solicitation id from the intent and requests the user's opinions. When the reply
 * arrives, each opinion becomes an inflated row showing its title and review status. Tapping a row
 * opens a detail screen with that opinion's content. The signed-in user record is read through
 * SPUtils under the _user_ key.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyOpinion;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyOpinionBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

public class CRACOpinionMyListActivity extends CRACBaseActivity {


    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView more_text;
    @BindView(R.id.opinion_name)
    TextView texttitle;
    @BindView(R.id.layout_opinion_list)
    LinearLayout opinionlist;


    private String title;
    private String solicitationId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_list);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // just set.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的意见");
        title = getIntent().getStringExtra("title");
        solicitationId = getIntent().getStringExtra("solicitationId");
        texttitle.setText(title);
        // The request sends solicitationId, so it must run after the extras are read.
        getMyHistoryOpinion();
        more_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //创建弹出式菜单对象
                PopupMenu popup = new PopupMenu(CRACOpinionMyListActivity.this, view);//第二个参数是绑定的那个view
                //获取菜单填充器
                MenuInflater inflater = popup.getMenuInflater();
                //填充菜单
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_3_4");
                                startActivity(intent);
                                break;
                        }
                        return false;
                    }
                });
                //显示
                popup.show();
            }
        });
    }

    private void getMyHistoryOpinion() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        // Common parameters from Extension, extended with the solicitation id and the signed-in
        // user's id.
        Map<String, String> params = Extension.getDefaultParams(1, 200);
        params.put("solicitationId", solicitationId);
        params.put("customerId", user.getId());
        // bindToLifecycle ties the subscription to this activity, so a reply that comes after the
        // screen is gone does not reach the callback.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracTakeAdvice/getTakeAdviceList",
                params,
                new TypeToken<CRACMyOpinionBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe((Action1<BaseResp<CRACMyOpinionBean.ResBean>>) resBeanBaseResp -> {
                    // Rows are rebuilt only for a non-empty list. A null or empty reply leaves
                    // whatever rows are already shown.
                    if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0) {
                        // Clearing first stops a repeated response from appending duplicate rows.
                        opinionlist.removeAllViews();
                        for (CRACMyOpinion item : resBeanBaseResp.getRes().getList()) {
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_opinion_history, null);
                            ((TextView) view.findViewById(R.id.myopinion_history)).setText(item.gettitle());
                            // Status 0 is labelled as not yet reviewed in one colour. Every other
                            // value, including unexpected codes, is labelled as reviewed in the
                            // other.
                            if (item.getstatus().equals("0")) {
                                ((TextView) view.findViewById(R.id.myopinion_state)).setText("未审核");
                                ((TextView) view.findViewById(R.id.myopinion_state)).setTextColor(Color.parseColor("#BF1A0B"));
                            } else {
                                ((TextView) view.findViewById(R.id.myopinion_state)).setText("已审核");
                                ((TextView) view.findViewById(R.id.myopinion_state)).setTextColor(Color.parseColor("#579Eff"));
                            }
                            // The row's listener captures this item, so each row opens its own
                            // opinion.
                            setOnClickListener(view, item);
                            opinionlist.addView(view);
                        }
                    }
                });
    }

    private void setOnClickListener(View view, CRACMyOpinion bean) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the solicitation title, shared by all rows, and this
                // opinion's content under the list key.
                Intent intent = new Intent(getActivity(), CRACOpinionParticularActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("list", bean.getContent());
                startActivity(intent);
            }
        });
    }

}
