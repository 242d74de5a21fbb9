/*
 * Shows the current user's submitted suggestions as rows inflated into a LinearLayout, under a
 * title taken from the launching intent. onCreate binds the views, sets the header and title and
 * wires the help popup, then calls getMyHistoryOpinion, which fetches up to 200 entries in one
 * request. Each row shows the suggestion's title and review state, and tapping it opens
 * CRACSuggestParticularActivity with that suggestion's title and content.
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
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACSuggest;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACSuggestBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * 我的建议列表
 */
public class CRACSuggestMyListActivity extends CRACBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.opinion_name)
    TextView texttitle;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView more_text;
    @BindView(R.id.layout_opinion_list)
    LinearLayout opinionlist;
    /**
     * Taken from the "title" extra; if the caller passed none it is null and the TextView shows
     * nothing.
     */
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_mylist);
        ButterKnife.bind(this);
        handleActionBar(backBtn,titleTv,"我的建议");
        title = getIntent().getStringExtra("title");
        texttitle.setText(title);

        more_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACSuggestMyListActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()){
                            case R.id.help:
                                Intent intent = new Intent(getActivity(),CRACHelpActivity.class);
                                // Help type value passed to CRACHelpActivity; the solicitation
                                // list screen sends a different value.
                                intent.putExtra("type","1_3_7");
                                startActivity(intent);
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
        // Called once here; nothing on this screen requests the list again.
        getMyHistoryOpinion();

    }

    private void getMyHistoryOpinion() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        // A single request for page 1 with a page size of 200; there is no load-more, so entries
        // beyond that first page are never shown.
        Map<String, String> params = Extension.getDefaultParams(1,200);
        params.put("customerId",user.getId());
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracAdvice/getMyAdvice", params, new TypeToken<CRACSuggestBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<CRACSuggestBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACSuggestBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACSuggestBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0){
                            // Clearing first keeps a repeat call from duplicating rows. An empty
                            // or failed response skips this block and leaves any rows already
                            // shown.
                            opinionlist.removeAllViews();
                            for(CRACSuggest item: resBeanBaseResp.getRes().getList()){
                                // Inflating with a null parent drops the item root's layout_
                                // attributes, so the row gets LinearLayout's default params when
                                // added below.
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_opinion_history,null);
                                ((TextView) view.findViewById(R.id.myopinion_history)).setText(item.gettitle());
                                // Only a status of exactly "0" shows the unreviewed text in the
                                // first colour; every other value shows as reviewed in the second
                                // colour.
                                if (item.getstatus().equals("0")){
                                    ((TextView) view.findViewById(R.id.myopinion_state)).setText("未审核");
                                    ((TextView) view.findViewById(R.id.myopinion_state)).setTextColor(Color.parseColor("#BF1A0B"));
                                }else {
                                    ((TextView) view.findViewById(R.id.myopinion_state)).setText("已审核");
                                    ((TextView) view.findViewById(R.id.myopinion_state)).setTextColor(Color.parseColor("#579Eff"));
                                }
                                // Each row gets its own listener bound to that row's item.
                                setOnClickListener(view,item);
                                opinionlist.addView(view);

                            }
                        }
                    }
                });

    }

    /**
     * The bean is final so the anonymous listener can capture it; its title and content travel as
     * the "title" and "list" extras.
     */
    private void setOnClickListener(View view, final CRACSuggest bean) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CRACSuggestParticularActivity.class);
                intent.putExtra("title",bean.gettitle());
                intent.putExtra("list",bean.getContent());
                startActivity(intent);
            }
        });
    }
}
