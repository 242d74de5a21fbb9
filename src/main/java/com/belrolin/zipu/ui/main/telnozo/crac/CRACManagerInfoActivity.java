/*
 * Collects a manager's area, name, unit, two phone numbers and a new password, checks them, and
 * posts them to the server. On success it marks the stored CRAC user as a manager and opens the
 * main screen. onCreate reads the stored CRAC user. When its isCRAC flag is "0", tapping the site
 * field opens a city picker, and onActivityResult fills site and id from the picker's result. req
 * reads both stored users again, hashes the password, and sends the form. Its response handler
 * writes the updated CRAC user back to preferences.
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
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACManagerInfoActivity extends CRACBaseActivity {

    /**
     * Request code for the city picker. onActivityResult matches on it to tell that picker's
     * result apart from others.
     */
    private static final int FRESH_SELECTCITY_CODE = 123;
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.manager_site)
    TextView site;
    @BindView(R.id.manager_name)
    EditText name;
    @BindView(R.id.manager_unit)
    EditText unit;
    @BindView(R.id.manager_phone)
    EditText tel;
    @BindView(R.id.manager_tel)
    EditText phone;
    @BindView(R.id.manager_password)
    EditText password;
    @BindView(R.id.manager_password_sub)
    EditText passwordsub;
    @BindView(R.id.crac_login)
    TextView login;
    /**
     * Area id returned by the city picker. It stays null until a city is chosen, so the
     * fixed-country path sends a null areaId.
     */
    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_manager_info);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "填写信息");

        // A CRAC user must already be stored under this key. The default is null, and the value is
        // dereferenced straight away.
        CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
        // Only non-CRAC managers pick their region; CRAC managers are fixed to the whole country
        if (cracuser.getisCRAC().equals("0")) {
            setclick();
        } else {
            site.setText("中国");
        }


        // The submit and help listeners are set for both kinds of user, whichever branch ran
        // above.
        setloginclick();
    }

    private void setloginclick() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sitetext = site.getText().toString();
                String nametext = name.getText().toString();
                String unittext = unit.getText().toString();
                String phonetext = phone.getText().toString();
                String teltext = tel.getText().toString();
                String pass = password.getText().toString();
                String passsub = passwordsub.getText().toString();

                // Only the first failing check shows its toast, and the rest are skipped. For
                // example, an empty name with a 3-character password reports only the name.
                // Passwords need at least 4 characters, so "abc" fails and "abcd" passes. Equality
                // is tested only after both lengths pass.
                if (sitetext.isEmpty()) {
                    Toast.makeText(CRACManagerInfoActivity.this, "地区不能为空", Toast.LENGTH_SHORT).show();
                } else if (nametext.isEmpty()) {
                    Toast.makeText(CRACManagerInfoActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                } else if (unittext.isEmpty()) {
                    Toast.makeText(CRACManagerInfoActivity.this, "单位不能为空", Toast.LENGTH_SHORT).show();
                } else if (teltext.isEmpty()) {
                    Toast.makeText(CRACManagerInfoActivity.this, "移动电话不能为空", Toast.LENGTH_SHORT).show();
                } else if (phonetext.isEmpty()) {
                    Toast.makeText(CRACManagerInfoActivity.this, "固定电话不能为空", Toast.LENGTH_SHORT).show();
                } else if (pass.isEmpty()) {
                    Toast.makeText(CRACManagerInfoActivity.this, "新密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (passsub.isEmpty()) {
                    Toast.makeText(CRACManagerInfoActivity.this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (pass.length() < 4) {
                    Toast.makeText(CRACManagerInfoActivity.this, "请输入4位以上的新密码", Toast.LENGTH_SHORT).show();
                } else if (passsub.length() < 4) {
                    Toast.makeText(CRACManagerInfoActivity.this, "请输入4位以上的确认新密码", Toast.LENGTH_SHORT).show();
                } else if (pass.equals(passsub)) {
                    // req is reached only when every field is filled and both passwords match.
                    // Note the order: phonetext comes from the phone field (id manager_tel) and
                    // teltext from the tel field (id manager_phone).
                    req(sitetext, nametext, unittext, phonetext, teltext, pass);
                } else {
                    Toast.makeText(CRACManagerInfoActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                }
            }
        });
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the tapped view and inflated from the shared crac_help
                // menu.
                PopupMenu popup = new PopupMenu(getActivity(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                // This screen passes "0_3" as the help type, while the login
                                // screen passes "0_2" for the same menu.
                                intent.putExtra("type", "0_3");
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * Registered only when isCRAC is "0". Otherwise site has no click listener and keeps its fixed
     * text.
     */
    private void setclick() {
        site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CRACManagerInfoActivity.this, CRACSelectCityActivity.class);
                startActivityForResult(intent, FRESH_SELECTCITY_CODE);
            }
        });
    }

    private void req(String sitetext, String nametext, String unittext, String phonetext, String teltext, String pass) {

        // Both users are read fresh from preferences. cracManagerId was stored there by the
        // manager login screen.
        CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
        LoginBean.ResBean user = SPUtils.get("_user_", null);

        // Only the MD5 hash of the new password is sent. The confirmation value is used for the
        // local comparison only.
        String md5password = MD5.md5(pass);
        Map<String, String> crac = new HashMap<>();
        crac.put("userId", cracuser.getcracManagerId());
        crac.put("customerId", user.getId());
        crac.put("areaName", sitetext);
        crac.put("areaId", id);
        crac.put("name", nametext);
        crac.put("unit", unittext);
        // Both numbers pass through CRACHelp.setdecode64 before sending. The mobile key gets the
        // phone field's text, and the phone key gets the tel field's text.
        crac.put("mobile", CRACHelp.setdecode64(phonetext));
        crac.put("phone", CRACHelp.setdecode64(teltext));
        crac.put("pwd", md5password);
        // bindToLifecycle ties the subscription to this activity, so a response that arrives after
        // teardown is not delivered to the handler.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/manager/saveManagerInfo", crac, new TypeToken<CRACBean>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> objectBaseResp) {
                        // Code 10000 takes the success path. Any other code shows the server's
                        // message and leaves the form open.
                        if (objectBaseResp.getCode() == 10000) {

                            // The CRAC user is re-read and both manager flags are written back.
                            // Later reads of this key, such as by other screens, then see the
                            // manager state.
                            CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
                            cracuser.setisManager("1");
                            cracuser.setcracManager("是");
                            SPUtils.put("_crac_user_", cracuser);

                            Intent intent = new Intent(getContext(), CRACMainActivity.class);
                            intent.putExtra("isManager", "是");
                            startActivity(intent);
                            // Finishing removes the form, so Back from the main screen does not
                            // return to it.
                            finish();
                        } else
                            Toast.makeText(CRACManagerInfoActivity.this, objectBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FRESH_SELECTCITY_CODE:
                // On RESULT_OK the picker must return an intent carrying name and id extras. Any
                // other result leaves site and id unchanged.
                if (resultCode == RESULT_OK) {
                    String cityName = data.getStringExtra("name");
                    id = data.getStringExtra("id");
                    site.setText(cityName);
                }
                break;
            default:
                break;
        }
    }
}
