/*
 * Form screen where the user enters a name, an ID-card number, an optional phone number and a
 * certificate number, then submits them for review. onCreate binds the views, then wires the
 * submit button and the help popup. A click validates the fields, saves them in the sub* fields
 * and posts them along with the stored user's id. Code 10000 updates the cached CRAC user's
 * certificate status and opens the certificate upload screen. Codes 11000 and 10002 trigger a
 * silent re-login that resubmits the saved values, falling back to the login screen if that login
 * fails.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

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
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACCertificationInfoActivity extends TelnozoBaseActivity implements PopupMenu.OnMenuItemClickListener{
    @BindView(R.id.crac_back_btn) ImageView backBtn;
    @BindView(R.id.crac_head_name_tv) TextView titleTv;
    @BindView(R.id.more_text) TextView moretext;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.id_card)
    EditText id_card;
    @BindView(R.id.edit_broad)
    EditText edit_call;
    @BindView(R.id.edit_certificate)
    EditText edit_certificate;
    @BindView(R.id.go_certificate)
    TextView gocertificate;
    String subname,subcard,subcall,subnumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_infoupload);
        // Binding must come after setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "我的信息");
        setupSubmitButton();
        showHelpMenu();
    }
    private void showHelpMenu() {
        moretext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh popup anchored to the tapped view.
                PopupMenu popup = new PopupMenu(CRACCertificationInfoActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type","1_6_1");
                                startActivity(intent);
                                break;
                        }
                        // Returns false even after handling the help item, so the click is not
                        // reported as consumed.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    private void setupSubmitButton(){
        gocertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = edit_name.getText().toString();
                String card = id_card.getText().toString();
                String call = edit_call.getText().toString();
                String number = edit_certificate.getText().toString();
                // Checks run in the order name, ID number, certificate number and stop at the
                // first empty field. The phone is never checked, so an empty value is sent as is.
                // Only an exact empty string fails, so a field holding spaces passes.
                if (name.equals("")){
                    Toast.makeText(CRACCertificationInfoActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                }else if(card.equals("")){
                    Toast.makeText(CRACCertificationInfoActivity.this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                }else if(number.equals("")){
                    Toast.makeText(CRACCertificationInfoActivity.this, "请输入证书编号", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Saved so that zplogin can resubmit the same values after a re-login.
                    subname = name;
                    subcard = card;
                    subcall = call;
                    subnumber = number;
                    subinfo(name,card,call,number);
                }
            }
        });
    }

    private void subinfo(String name,String card,String call,String number) {
        // Expects a user already stored under the user key; its id becomes customerId.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        // The ID number goes through CRACHelp.setdecode64 first, so the server receives the
        // transformed value, not the typed text.
        params.put("idCarNumber", CRACHelp.setdecode64(card));
        params.put("homeCall", call);
        params.put("name", name);
        params.put("certificateNo", number);
        // The TypeToken tells HttpHelper to parse the payload as CRACBean, and bindToLifecycle
        // ties the subscription to this activity's lifecycle.
        HttpHelper.getInstance().posthead("https://service.example:9528/CRAC/app/customer/cracCustomer/sendCustomerExamine", params, new TypeToken<CRACBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                // A null response matches no branch, so nothing is shown.
                if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 10000) {
                    CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
                    // Writes certificate status "1" back to the cached CRAC user so that other
                    // screens read the change; this needs a CRAC user already cached.
                    cracuser.setcertStatus("1");
                    SPUtils.put("_crac_user_", cracuser);
                    Intent intent = new Intent(CRACCertificationInfoActivity.this, CRACCertificateUploadActivity.class);
                    intent.putExtra("name","123");
                    intent.putExtra("shen","000000000000000000");
                    startActivity(intent);
                    // Finishing removes the form, so going back from the upload screen does not
                    // return here.
                    finish();
                } else if(resBeanBaseResp != null && resBeanBaseResp.getCode() == 11000){
                    zplogin();
                } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 10002){
                    zplogin();
                }else if (resBeanBaseResp != null) {
                    Toast.makeText(CRACCertificationInfoActivity.this, resBeanBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void zplogin() {
        // Logs in again with the stored login name and the MD5 of the stored password, using type
        // "0".
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("loginName", user.getLoginName());
        params.put("password", MD5.md5(user.getPassword()));
        params.put("type", "0");
        HttpHelper.getInstance().posthead("zhipu/app/login", params, new TypeToken<LoginBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
            @Override
            public void call(BaseResp<LoginBean.ResBean> objectBaseResp) {
                // On success, resubmits from the values saved at click time rather than rereading
                // the edit texts.
                if (RequestUtil.ok(objectBaseResp)) {
                    subinfo(subname,subcard,subcall,subnumber);
                } else {
                    // On failure, shows the message, opens the login screen and closes this form.
                    Toast.makeText(getActivity(), objectBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(CRACCertificationInfoActivity.this, TelnozoLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
