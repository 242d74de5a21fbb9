/*
 * Shows one operation certificate's details, all passed in as string extras on the starting
 * Intent. The details appear in a card at the top and in labelled rows below. onCreate binds the
 * views, sets the header title and copies every extra into a field. It then calls setview, which
 * fills the views, and setmenu, which wires the more button to a help popup. Each flag* extra
 * equal to "0" replaces its rows with 未公开 (not public), and isShow "0" replaces the personal
 * fields with 无查看权限 (no permission to view).
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

public class CRACCertificateinfoActivity extends TelnozoBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView more;
    @BindView(R.id.info_card)
    TextView card;
    @BindView(R.id.info_name)
    TextView name;
    @BindView(R.id.info_sex)
    TextView sex;
    @BindView(R.id.info_date)
    TextView burdate;
    @BindView(R.id.info_call_sign)
    TextView callnumber;
    @BindView(R.id.info_type)
    TextView type;
    @BindView(R.id.info_pass_date)
    TextView passdate;
    @BindView(R.id.info_pass_city)
    TextView passcity;
    @BindView(R.id.info_pass_card)
    TextView passcard;
    @BindView(R.id.info_pass_card_city)
    TextView passcardcity;
    @BindView(R.id.info_certificate)
    TextView certificate;
    @BindView(R.id.info_address)
    TextView address;
    @BindView(R.id.info_address_city)
    TextView addresscity;
    @BindView(R.id.info_address_home)
    TextView addresshome;
    @BindView(R.id.info_postal)
    TextView posttal;
    @BindView(R.id.info_tel)
    TextView tel;
    @BindView(R.id.info_emall)
    TextView emall;
    @BindView(R.id.info_qq)
    TextView qq;
    @BindView(R.id.info_beizhu)
    TextView beizhu;
    @BindView(R.id.layout_cer_province)
    RelativeLayout layout_province;
    @BindView(R.id.layout_cer_city)
    RelativeLayout layout_city;
    @BindView(R.id.layout_cer_home)
    RelativeLayout layout_home;
    @BindView(R.id.layout_cer_postal)
    RelativeLayout layout_postal;
    @BindView(R.id.layout_cer_tel)
    RelativeLayout layout_tel;
    @BindView(R.id.layout_cer_emall)
    RelativeLayout layout_emall;
    @BindView(R.id.layout_cer_qq)
    RelativeLayout layout_qq;
    @BindView(R.id.layout_cer_beizhu)
    RelativeLayout layout_beizhu;
    @BindView(R.id.layout_img_dlshow)
    LinearLayout layout_img_dlshow;

    @BindView(R.id.certificate_name)
    TextView mMyCardName;
    @BindView(R.id.certificate_idcard)
    TextView mMyCardid;
    @BindView(R.id.certificate_number_img)
    TextView mMyCardNumber;
    @BindView(R.id.certificate_power)
    TextView mMyCardType;
    @BindView(R.id.certificate_date)
    TextView mMyCardDate;
    @BindView(R.id.certificate_city)
    TextView mMyCardCity;
    @BindView(R.id.img_certificate_pic)
    ImageView mMyCardPic;
    @BindView(R.id.img_certificate)
    ImageView mMyCardbg;

    CRACMyInfoBean.ResBean list = new CRACMyInfoBean.ResBean();

    /**
     * These hold the raw Intent extras between onCreate and setview; each is null if the caller
     * did not put that extra.
     */
    private String idCarNumber;
    private String certificateNo;
    private String isShow;
    private String mname;
    private String msex;
    private String homeCall;
    private String mtype;
    private String passDate;
    private String passAddr;
    private String issueDate;
    private String addr;
    private String province;
    private String city;
    private String street;
    private String postalCode;
    private String telephone;
    private String email;
    private String mqq;
    private String ps;
    private String fileLj;
    private String certId;
    private String dateForBirth;
    private String showImg;
    private String flagHomeCall;

    /**
     * For each flag, "0" shows 未公开 in the matching row or rows; any other non-null value shows the
     * data.
     */
    private String flagAddr;
    private String flagCode;
    private String flagTel;
    private String flagEmail;
    private String flagQq;
    private String flagPs;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_certificate_info);
        // This must run after setContentView so the lookups find inflated views, and before
        // handleActionBar, which receives backBtn and titleTv.
        ButterKnife.bind(this);
        // The title reads "operation certificate information".
        handleActionBar(backBtn, titleTv, "操作证信息");
        Intent intent = getIntent();
        isShow = intent.getStringExtra("isShow");
        idCarNumber = intent.getStringExtra("idCarNumber");
        mname = intent.getStringExtra("name");
        msex = intent.getStringExtra("sex");
        dateForBirth = intent.getStringExtra("dateForBirth");
        homeCall = intent.getStringExtra("homeCall");
        mtype = intent.getStringExtra("type");
        passDate = intent.getStringExtra("passDate");
        passAddr = intent.getStringExtra("passAddr");
        issueDate = intent.getStringExtra("issueDate");
        addr = intent.getStringExtra("addr");
        certificateNo = intent.getStringExtra("certificateNo");

        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        street = intent.getStringExtra("street");
        postalCode = intent.getStringExtra("postalCode");
        telephone = intent.getStringExtra("telephone");
        email = intent.getStringExtra("email");
        mqq = intent.getStringExtra("qq");
        ps = intent.getStringExtra("ps");

        flagAddr = intent.getStringExtra("flagAddr");  //地址
        flagCode = intent.getStringExtra("flagCode");  //邮编
        flagTel = intent.getStringExtra("flagTel") ;   //手机
        flagEmail = intent.getStringExtra("flagEmail"); //邮箱
        flagQq = intent.getStringExtra("flagQq");     //qq
        flagPs = intent.getStringExtra("flagPs");      //其他信息

        fileLj = intent.getStringExtra("fileLj");
        certId = intent.getStringExtra("certId");
        showImg = intent.getStringExtra("showImg");
        flagHomeCall = intent.getStringExtra("flagHomeCall");

        // setview must come after every extra is read, because it dereferences these fields.
        // setmenu only attaches a listener, so its position relative to setview does not matter.
        setview();
        setmenu();
    }

    private void setmenu() {
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PopupMenu is built on each click, anchored to the tapped view and filled
                // from the crac_help menu.
                PopupMenu popup = new PopupMenu(CRACCertificateinfoActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                // This "type" extra is a fixed string for this screen, unrelated
                                // to the certificate class held in mtype.
                                intent.putExtra("type", "2_1_1");
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        // Returning false for every item, including help, reports the event as
                        // unhandled to PopupMenu.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    private void setview() {
        // The stored login user is read under the key _crac_user_. getcracManager is called on it
        // directly, so a stored user must exist.
        CRACLoginBean.ResBean cracUser = SPUtils.get("_crac_user_", null);
        // The photo row shows only when the user's manager value is 是 (yes) and showImg is "1".
        // With 是 and showImg "0" it is hidden, and for any other manager value it is hidden
        // whatever showImg holds.
        if (cracUser.getcracManager().equals("是")) {
            if (showImg.equals("1")) {
                layout_img_dlshow.setVisibility(View.VISIBLE);
            } else {
                layout_img_dlshow.setVisibility(View.GONE);
            }
        } else {
            layout_img_dlshow.setVisibility(View.GONE);
        }
        mMyCardName.setText(mname); //姓名
        // The ID number is passed through CRACHelp.getdecode64 before display; the detail list
        // repeats the same call for card.
        String idCarNumber64 = CRACHelp.getdecode64(idCarNumber);
        mMyCardid.setText(idCarNumber64);//身份证号
        mMyCardNumber.setText(certificateNo);//证书编号
        // Appends 类 (class), so an mtype of "A" displays as A类; the same text is used for the type
        // row.
        mMyCardType.setText(mtype + "类");//证书类别
        mMyCardDate.setText(issueDate);//发证日期
        mMyCardCity.setText(addr);//发证机关

        // The background is chosen by mtype: "A" uses the _a image, "B" uses the _c image, and any
        // other value, "C" included, uses the _b image. mtype must be non-null because equals is
        // called on it.
        if (mtype.equals("A")) {
            mMyCardbg.setBackgroundResource(R.mipmap.crac_busniess_certificate_a);
        } else if (mtype.equals("B")) {
            mMyCardbg.setBackgroundResource(R.mipmap.crac_busniess_certificate_c);
        } else {
            mMyCardbg.setBackgroundResource(R.mipmap.crac_busniess_certificate_b);
        }
        // Loads the holder's photo from the fileLj extra into the card's picture view.
        ImageUtils.showImagetest(getActivity(), fileLj, mMyCardPic, 0);

        // The certificate number and name appear in both the card and the list, and are never
        // masked.
        certificate.setText(certificateNo);//证书编码
        name.setText(mname);//姓名
        // A non-"0" flag shows the call sign. The "" + concatenation turns a null homeCall into
        // the text null instead of throwing.
        if (flagHomeCall.equals("0")) {
            callnumber.setText("未公开");
        } else {
            callnumber.setText("" + homeCall);
        }

        // The issuing authority row is filled before the isShow check, so it stays visible even
        // without view permission.
        passcardcity.setText(addr);//发证机关
        // An isShow of "0" masks exactly seven personal rows. Any other value shows them, with
        // card decoded the same way as the card's ID line.
        if (isShow.equals("0")) {
            card.setText("无查看权限");
            sex.setText("无查看权限");
            burdate.setText("无查看权限");
            type.setText("无查看权限");
            passdate.setText("无查看权限");
            passcity.setText("无查看权限");
            passcard.setText("无查看权限");
        } else {
            card.setText(CRACHelp.getdecode64(idCarNumber));
            sex.setText(msex);
            burdate.setText(dateForBirth);
            type.setText(mtype + "类");
            passdate.setText(passDate);
            passcity.setText(passAddr);
            passcard.setText(issueDate);
        }

        // One flag covers all three address rows, so they are hidden or shown together.
        if (flagAddr.equals("0")) {
            address.setText("未公开");
            addresscity.setText("未公开");
            addresshome.setText("未公开");
        } else {
            address.setText("" + province);
            addresscity.setText("" + city);
            // Only the street goes through getdecode64; province and city are shown as received.
            addresshome.setText("" + CRACHelp.getdecode64(street));
        }

        // The postal code is shown as received, with null becoming the text null.
        if (flagCode.equals("0")) {
            posttal.setText("未公开");
        } else {
            posttal.setText("" + postalCode);
        }

        // The phone number goes through getdecode64 before display, like the email below.
        if (flagTel.equals("0")) {
            tel.setText("未公开");
        } else {
            tel.setText("" + CRACHelp.getdecode64(telephone));
        }

        // The email goes through getdecode64 before display.
        if (flagEmail.equals("0")) {
            emall.setText("未公开");
        } else {
            emall.setText("" + CRACHelp.getdecode64(email));
        }

        // The QQ value is shown as received, without getdecode64.
        if (flagQq.equals("0")) {
            qq.setText("未公开");
        } else {
            qq.setText("" +mqq );
        }
        // The remarks row (ps) is shown as received.
        if (flagPs.equals("0")) {
            beizhu.setText("未公开");
        } else {
            beizhu.setText("" + ps);
        }
    }
}
