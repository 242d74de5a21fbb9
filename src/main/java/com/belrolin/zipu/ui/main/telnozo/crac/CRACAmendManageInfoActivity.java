/*
 * Shows an edit form for manager details, filled from the launching intent's extras, and posts the
 * edited values to an update endpoint. The site field opens a city-selection screen only when the
 * stored CRAC user's flag is "0"; the chosen area's name fills the field and its id is kept for
 * the request. Submitting checks that all four fields are non-empty, then sends them along with
 * ids of the two stored users and the name extra. On a success code it returns RESULT_OK to the
 * caller and finishes; otherwise it toasts the server message. A popup menu on the "more" text
 * opens a help screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACAmendManageInfoActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.manager_site)
    TextView msite;
    @BindView(R.id.manager_unit)
    EditText munit;
    @BindView(R.id.manager_phone)
    EditText mtel;
    @BindView(R.id.manager_tel)
    EditText mphone;
    @BindView(R.id.crac_login)
    TextView mlogin;

    private String unit;
    private String site;
    private String tel;
    private String phone;
    private String name;
    /**
     * Request code for the city-selection screen, matched again in onActivityResult.
     */
    private static final int FRESH_SELECTCITY_CODE = 123;
    /**
     * Set only from a city-selection result; if no area is picked, it is still null when the
     * request map is built.
     */
    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_amend_info);
        // Binding must come before handleActionBar and setclick, because both use the bound views.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "填写信息");

        Intent intent = getIntent();
        site = intent.getStringExtra("site");
        unit = intent.getStringExtra("unit");
        tel = intent.getStringExtra("tel");
        phone = intent.getStringExtra("phone");
        // The name extra is never shown in a field; it is only forwarded in the update request.
        name = intent.getStringExtra("name");

        setclick();

        // For any flag other than "0" the site field gets no click listener, so the prefilled site
        // cannot be changed.
        CRACLoginBean.ResBean cracuser = (CRACLoginBean.ResBean) SPUtils.get("_crac_user_", null);
        if (cracuser.getisCRAC().equals("0")) {
            setdiqu();
        }
    }

    private void setdiqu() {
        msite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CRACAmendManageInfoActivity.this, CRACSelectCityActivity.class);
                startActivityForResult(intent, FRESH_SELECTCITY_CODE);
            }
        });
    }

    private void setclick() {
        msite.setText(site);
        munit.setText(unit);
        mtel.setText(tel);
        mphone.setText(phone);
        mlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sitetext = msite.getText().toString();
                String unittext = munit.getText().toString();
                String phonetext = mphone.getText().toString();
                String teltext = mtel.getText().toString();
                // Only exact empty strings are rejected; text made only of spaces passes, because
                // nothing is trimmed.
                if (sitetext.equals("") || unittext.equals("") || phonetext.equals("") || teltext.equals("")) {
                    Toast.makeText(CRACAmendManageInfoActivity.this, "信息不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                req(sitetext, unittext, phonetext, teltext);
            }
        });
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(getActivity(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent=new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type","0_3");
                                startActivity(intent);
                                break;
                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    private void req(String sitetext, String unittext, String phonetext, String teltext) {
        // Both users are read from SPUtils: userId comes from the CRAC user's manager id and
        // customerId from the general logged-in user.
        CRACLoginBean.ResBean cracuser = (CRACLoginBean.ResBean) SPUtils.get("_crac_user_", null);
        LoginBean.ResBean user = (LoginBean.ResBean) SPUtils.get("_user_", null);
        Map<String, String> crac = new HashMap<>();
        crac.put("userId", cracuser.getcracManagerId());
        crac.put("customerId", user.getId());
        crac.put("areaName", sitetext);
        crac.put("areaId", id);
        crac.put("unit", unittext);
        // The mobile key takes the text of the manager_tel field (mphone) and the phone key takes
        // the manager_phone field (mtel); both are passed through CRACHelp.setdecode64 before
        // sending.
        crac.put("mobile", CRACHelp.setdecode64(phonetext));
        crac.put("phone", CRACHelp.setdecode64(teltext));
        crac.put("name", name);
        Type modelType = new TypeToken<CRACBean>() {
        }.getType();
        // bindToLifecycle ties the request to the activity's lifecycle.
        HttpHelper.getInstance().post("https://backend.example:9528/CRAC/app/manager/updateManagerInfo", crac, modelType)
                .compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> objectBaseResp) {
                        // Only code 10000 counts as success; for any other code the screen stays
                        // open and shows the message.
                        if (objectBaseResp.getCode() == 10000) {
                            Intent intent = new Intent();
                            // The caller receives RESULT_OK with an empty intent, so no edited
                            // values come back in extras.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Toast.makeText(CRACAmendManageInfoActivity.this, objectBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FRESH_SELECTCITY_CODE:
                // A cancelled selection leaves both the displayed site and the stored id
                // unchanged.
                if (resultCode == RESULT_OK) {
                    String areaName = data.getStringExtra("name");
                    id = data.getStringExtra("id");
                    msite.setText(areaName);
                }
                break;
        }
    }
}
