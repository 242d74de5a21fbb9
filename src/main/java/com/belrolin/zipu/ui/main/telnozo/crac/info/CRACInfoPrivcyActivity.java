/*
 * Shows and toggles the user's privacy flags for seven contact items as on/off icons. On creation
 * it binds the views, sets the header, asks the server for the user's info by customer id, and
 * installs the click handlers. A response with code 10000 copies the flag strings and certId from
 * certInfo into fields and redraws the icons in setupview. Tapping an icon sends the inverted
 * value of that one flag with certId to an update endpoint, and a 10000 reply triggers a fresh
 * fetch, so an icon changes only after that round trip. The more text opens a popup with a help
 * entry.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACInfoPrivcyActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;

    @BindView(R.id.more_text)
    TextView more;
    @BindView(R.id.privcy_address) ImageView address;
    @BindView(R.id.privcy_mail) ImageView mail;
    @BindView(R.id.privcy_tel) ImageView tel;
    @BindView(R.id.privcy_email) ImageView email;
    @BindView(R.id.privcy_qq) ImageView qq;
    @BindView(R.id.privcy_remark) ImageView remark;
    @BindView(R.id.privcy_homecall) ImageView homecall;
    /**
     * Flag strings as last received from the server; "1" selects the open icon and any other value
     * the closed one. certId is sent with every update.
     */
    String flagAddr, flagCode, flagTel, flagEmail, flagQq, flagPs, flagHomeCall, fileLj, certId;
    /**
     * Replaced by each successful fetch; the click handlers read the current flags from its
     * certInfo rather than from the flag fields.
     */
    CRACMyInfoBean.ResBean myInfo = new CRACMyInfoBean.ResBean();
    /**
     * Last toggled flag name and value, written by a click handler right before subData is called.
     */
    String type, key;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_privcy);
        // Must follow setContentView so the ids resolve, and precede handleActionBar and setclick,
        // which use the bound views.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "隐私设置");
        // The fetch is asynchronous; icons are drawn only when its reply reaches setupview, while
        // the handlers are installed right away.
        requestMyData();
        setclick();
    }

    private void requestMyData() {
        // The logged-in user is read from preferences under the key _user_; its id is the only
        // request parameter.
        final LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        // The reply is parsed into BaseResp of CRACMyInfoBean.ResBean, and bindToLifecycle
        // unsubscribes when the activity is destroyed, so no callback runs after that.
        HttpHelper.getInstance().post(
                "https://crac-api.example:9528/CRAC/app/customer/cracCustomer/getInformByCusID",
                params,
                new TypeToken<CRACMyInfoBean.ResBean>() {
                }.getType()).compose(this.<BaseResp<CRACMyInfoBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACMyInfoBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACMyInfoBean.ResBean> resBeanBaseResp) {
                        // Any code other than 10000 leaves the fields and icons as they were.
                        if (resBeanBaseResp.getCode() != 10000) {
                            return;
                        }
                        // All values come from the same certInfo, so the fields and myInfo stay in
                        // step for setupview and the click handlers.
                        myInfo = resBeanBaseResp.getRes();
                        flagAddr = myInfo.getcertInfo().getflagAddr();
                        flagCode = myInfo.getcertInfo().getflagCode();
                        flagTel = myInfo.getcertInfo().getflagTel();
                        flagEmail = myInfo.getcertInfo().getflagEmail();
                        flagQq = myInfo.getcertInfo().getflagQq();
                        flagPs = myInfo.getcertInfo().getflagPs();
                        flagHomeCall = myInfo.getcertInfo().getflagHomeCall();
                        fileLj = myInfo.getcertInfo().getfileLj();
                        certId = myInfo.getcertInfo().getcertId();
                        setupview();
                    }
                });
    }

    /**
     * Compares each flag with the string "1": equal gives the open icon, anything else, such as
     * "0", the closed one. Flags map to views by name except flagCode, drawn on mail, and flagPs,
     * drawn on remark.
     */
    public void setupview(){
        if (flagAddr.equals("1")) {
            address.setImageResource(R.mipmap.crac_qt_open_icon2x);
        }else{
            address.setImageResource(R.mipmap.crac_qt_close_icon2x);
        }
        if (flagCode.equals("1")) {
            mail.setImageResource(R.mipmap.crac_qt_open_icon2x);
        }else{
            mail.setImageResource(R.mipmap.crac_qt_close_icon2x);
        }
        if (flagTel.equals("1")) {
            tel.setImageResource(R.mipmap.crac_qt_open_icon2x);
        }else{
            tel.setImageResource(R.mipmap.crac_qt_close_icon2x);
        }
        if (flagEmail.equals("1")) {
            email.setImageResource(R.mipmap.crac_qt_open_icon2x);
        }else{
            email.setImageResource(R.mipmap.crac_qt_close_icon2x);
        }
        if (flagAddr.equals("1")) {
            address.setImageResource(R.mipmap.crac_qt_open_icon2x);
        }else{
            address.setImageResource(R.mipmap.crac_qt_close_icon2x);
        }
        if (flagQq.equals("1")) {
            qq.setImageResource(R.mipmap.crac_qt_open_icon2x);
        }else{
            qq.setImageResource(R.mipmap.crac_qt_close_icon2x);
        }
        if (flagPs.equals("1")) {
            remark.setImageResource(R.mipmap.crac_qt_open_icon2x);
        }else{
            remark.setImageResource(R.mipmap.crac_qt_close_icon2x);
        }
        if (flagHomeCall.equals("1")) {
            homecall.setImageResource(R.mipmap.crac_qt_open_icon2x);
        }else{
            homecall.setImageResource(R.mipmap.crac_qt_close_icon2x);
        }
    }

    /**
     * Sends certId plus exactly one flag named by type, set to key; for example, type flagTel with
     * key "0" sends certId and flagTel=0. A type outside the seven names adds no flag, so only
     * certId is sent.
     */
    private void subData(String type , String key) {
        Map<String, String> params = new HashMap<>();
        params.put("certId",certId);
        switch (type){
            case "flagAddr":
                params.put("flagAddr", key);
                break;
            case "flagCode":
                params.put("flagCode",key);
                break;
            case "flagTel":
                params.put("flagTel",key);
                break;
            case "flagEmail":
                params.put("flagEmail",key);
                break;
            case "flagQq":
                params.put("flagQq",key);
                break;
            case "flagPs":
                params.put("flagPs",key);
                break;
            case "flagHomeCall":
                params.put("flagHomeCall",key);
                break;
        }
        HttpHelper.getInstance().post(
                "https://crac-api.example:9528/CRAC/app/businessSupport/cracOperationCert/updateCertInfo",
                params,
                new TypeToken<CRACBean>() {
                }.getType()).compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        // On success the full info is fetched again, so the icon flips only when
                        // the server's new state comes back; on any other code nothing changes and
                        // the next tap computes the same value again.
                        if (resBeanBaseResp.getCode()==10000){
                            requestMyData();
                        }
                    }
                });
    }

    private void setclick() {
        // The popup is anchored to the tapped more view and filled from the crac_help menu.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 这里的View代表TextView
                PopupMenu popup = new PopupMenu(CRACInfoPrivcyActivity.this.getActivity(), v);
                //获取菜单填充器
                MenuInflater inflater = popup.getMenuInflater();
                //填充菜单
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // The help screen gets a fixed type extra; returning false leaves the
                            // menu event unconsumed.
                            case R.id.help:
                                Intent intent = new Intent(CRACInfoPrivcyActivity.this.getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_6_4");
                                CRACInfoPrivcyActivity.this.startActivity(intent);
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
        // Each handler below reads the current value from myInfo's certInfo and sends "0" if it is
        // "1", otherwise "1". For example, flagAddr "1" gives key "0", a request to switch that
        // item off.
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "flagAddr";
                if (myInfo.getcertInfo().getflagAddr().equals("1")) {
                    key = "0";
                }else {
                    key = "1";
                }
                subData(type,key);
            }
        });
        // mail toggles flagCode, matching how setupview draws it.
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "flagCode";
                if (myInfo.getcertInfo().getflagCode().equals("1")) {
                    key = "0";
                }else {
                    key = "1";
                }
                subData(type,key);
            }
        });
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "flagTel";
                if (myInfo.getcertInfo().getflagTel().equals("1")) {
                    key = "0";
                }else {
                    key = "1";
                }
                subData(type,key);
            }
        });
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "flagEmail";
                if (myInfo.getcertInfo().getflagEmail().equals("1")) {
                    key = "0";
                }else {
                    key = "1";
                }
                subData(type,key);
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "flagQq";
                if (myInfo.getcertInfo().getflagQq().equals("1")) {
                    key = "0";
                }else {
                    key = "1";
                }
                subData(type,key);
            }
        });
        // remark toggles flagPs, again matching setupview.
        remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "flagPs";
                if (myInfo.getcertInfo().getflagPs().equals("1")) {
                    key = "0";
                }else {
                    key = "1";
                }
                subData(type,key);
            }
        });
        // homecall toggles flagHomeCall, the last of the seven names subData accepts.
        homecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "flagHomeCall";
                if (myInfo.getcertInfo().getflagHomeCall().equals("1")) {
                    key = "0";
                }else {
                    key = "1";
                }
                subData(type,key);
            }
        });
    }
}
