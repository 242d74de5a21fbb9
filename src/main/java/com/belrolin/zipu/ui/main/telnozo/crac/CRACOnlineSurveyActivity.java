/*
 * Shows the online survey screen: three fixed images that each open a screen, a help popup, and a
 * list of hot items loaded from the server. onCreate sets the layout, binds the view fields, wires
 * the image clicks, requests the hot list and hooks up the menu. Binding must happen first because
 * every later step uses the bound fields. The hot-list callback inflates one row per item into
 * layoutrecommend and styles it by the item's type string. setOnClickListener uses the same type
 * test to send a tapped row to a questionnaire screen or an opinion detail screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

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
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHotBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHotListBean;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACOpinionInfoActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACQuestionnaireActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACQuestionnaireTestActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACSolicitOpinionActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACSuggestActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACOnlineSurveyActivity extends TelnozoBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.survey1)
    ImageView survey1;
    @BindView(R.id.survey2)
    ImageView survey2;
    @BindView(R.id.survey3)
    ImageView survey3;
    @BindView(R.id.text_emphasis)
    TextView text_emphasis;

    @BindView(R.id.layout_recommend)
    LinearLayout layoutrecommend;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_survey);
        // Runs after setContentView so the views exist, and before setclick, getmyopinion and
        // setmenu, which all dereference the bound fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "在线调查");
        setclick();
        getmyopinion();
        setmenu();
    }

    /**
     * Each image starts its own activity with a plain intent and no extras; this screen stays on
     * the back stack underneath.
     */
    private void setclick() {
        /////////////////////////征求意见/////////////////////////
        survey1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CRACOnlineSurveyActivity.this, CRACSolicitOpinionActivity.class));
            }
        });
        survey2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CRACOnlineSurveyActivity.this, CRACQuestionnaireActivity.class));
            }
        });
        survey3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CRACOnlineSurveyActivity.this, CRACSuggestActivity.class));
            }
        });
    }

    /**
     * Builds the popup each time the text is tapped, anchored to that view. Only the help item is
     * handled: it opens the help screen with the type extra "1_3". Any other item id does nothing.
     */
    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACOnlineSurveyActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_3");
                                startActivity(intent);
                                break;
                        }
                        // Returning false tells PopupMenu the click was not consumed, whichever
                        // item was chosen.
                        return false;
                    }
                });
                popup.show();
            }
        });

    }

    /**
     * Reads the stored login user under "_user_" and sends its id as customerId. Gson decodes the
     * response body through the TypeToken into CRACHotBean.ResBean.
     */
    private void getmyopinion() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the callback does
        // not run against a finished screen.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracSolicitation/getHotList", params, new TypeToken<CRACHotBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACHotBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACHotBean.ResBean> resBeanBaseResp) {
                        // A null response, null payload, null list or empty list hides the
                        // emphasis header. Only a list with at least one item shows the header and
                        // rebuilds the rows.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0) {
                            text_emphasis.setVisibility(View.VISIBLE);
                            // Removing old rows first keeps the container at exactly one row per
                            // item in this response.
                            layoutrecommend.removeAllViews();
                            for (final CRACHotListBean item : resBeanBaseResp.getRes().getList()) {
                                // The row is inflated without a parent; its layout parameters come
                                // from the later addView call.
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.crac_online_item, null);
                                ((TextView) view.findViewById(R.id.survey_content)).setText(item.getTitle());
                                // Type "0" gets the first label, color and background. Every other
                                // value, for example "1", gets the second style. This is the same
                                // test setOnClickListener uses, so a row's look matches where a
                                // tap on it leads.
                                if (item.getType().equals("0")) {
                                    ((TextView) view.findViewById(R.id.survey_type)).setText("问卷");
                                    ((TextView) view.findViewById(R.id.survey_type)).setTextColor(Color.parseColor("#35C9A6"));
                                    ((TextView) view.findViewById(R.id.survey_type)).setBackgroundResource(R.drawable.crac_layout_onlin_qus_bg);
                                } else {
                                    ((TextView) view.findViewById(R.id.survey_type)).setText("意见");
                                    ((TextView) view.findViewById(R.id.survey_type)).setTextColor(Color.parseColor("#569cfa"));
                                    ((TextView) view.findViewById(R.id.survey_type)).setBackgroundResource(R.drawable.crac_layout_onlin_op_bg);
                                }
                                // The loop variable is final, so each row's listener captures its
                                // own item.
                                setOnClickListener(view, item);
                                layoutrecommend.addView(view);
                            }
                        } else
                            text_emphasis.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * A tapped row of type "0" opens the questionnaire test screen with the hot id as "id". Any
     * other type opens the opinion detail screen with the hot id as "solicitationId", plus the
     * item's title and content.
     */
    private void setOnClickListener(View view, final CRACHotListBean item) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType().equals("0")) {
                    Intent intent = new Intent(getActivity(), CRACQuestionnaireTestActivity.class);
                    // With SINGLE_TOP, if the target activity is already at the top of the stack,
                    // Android reuses it instead of creating a second instance.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("id", item.gethotId());
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(getActivity(), CRACOpinionInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("solicitationId", item.gethotId());
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("content", item.getcontent());
                    startActivity(intent);
                }
            }
        });
    }
}
