/*
 * Shows one applicant's certificate record on a detail screen. onCreate inflates the layout, binds
 * the views through the generated binder and reads each value from the starting intent's string
 * extras into fields. It then calls setview to fill the views and setmenu to hook up the help
 * menu. setview must run after both binding and the extra reads, since it uses what both steps
 * set. Several values go through CRACHelp.getdecode64 before display, and a stored user record
 * decides whether the certificate card block is visible.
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

/* 操作证详细信息
* */

public class CRACCertificateinfoXGActivity extends TelnozoBaseActivity {
    //基本信息
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;


    /**
     * Title view, passed with backBtn to handleActionBar in onCreate.
     */
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    /**
     * Tapping it opens the help popup built in setmenu.
     */
    @BindView(R.id.more_text)
    TextView more;

    @BindView(R.id.xginfo_idCard)
    TextView xginfo_idCard;//身份证号
    @BindView(R.id.xginfo_travelDocument)//通行证号
            TextView xginfo_travelDocument;
    @BindView(R.id.xginfo_name)//姓名
            TextView xginfo_name;
    @BindView(R.id.xginfo_sex)//性别
            TextView xginfo_sex;
    @BindView(R.id.xginfo_birthday)//出生日期
            TextView xginfo_birthday;
    @BindView(R.id.xginfo_homeCall)//联系电话
            TextView xginfo_homeCall;
    @BindView(R.id.xginfo_type)//类别
            TextView xginfo_type;
    @BindView(R.id.xginfo_applicationDate)//申请日期
            TextView xginfo_applicationDate;
    @BindView(R.id.xginfo_issueDate)// 签发日期
            TextView xginfo_issueDate;
    @BindView(R.id.xginfo_addr)//住所地
            TextView xginfo_addr;
    @BindView(R.id.xginfo_certNo)//证件编号
            TextView xginfo_certNo;
    @BindView(R.id.xginfo_certValidityDate)//有效期至
            TextView xginfo_certValidityDate;
    @BindView(R.id.xginfo_hkMailAddr)//通讯地址
            TextView xginfo_hkMailAddr;
    @BindView(R.id.xginfo_hkPhone)//联系电话
            TextView xginfo_hkPhone;
    @BindView(R.id.xginfo_hkFax)//传真号码
            TextView xginfo_hkFax;
    @BindView(R.id.xginfo_hkEmail)//电子邮箱
            TextView xginfo_hkEmail;
    @BindView(R.id.xginfo_radioNum)//无线电台执照证编号
            TextView xginfo_radioNum;
    @BindView(R.id.xginfo_radioValidityDate)//有效期至
            TextView xginfo_radioValidityDate;
    @BindView(R.id.xginfo_isInPrc)//是否在中国大陆内服务
            TextView xginfo_isInPrc;
    @BindView(R.id.xginfo_prcAddr)//大陆常住地址
            TextView xginfo_prcAddr;
    @BindView(R.id.xginfo_prcPhone)//联系电话
            TextView xginfo_prcPhone;
    @BindView(R.id.xginfo_prcFax)//传真号码
            TextView xginfo_prcFax;
    @BindView(R.id.xginfo_prcEmail)//电子邮箱
            TextView xginfo_prcEmail;
    @BindView(R.id.xginfo_prcTmpAddr)//大陆临时居住地址
            TextView xginfo_prcTmpAddr;
    @BindView(R.id.xginfo_postalAddr)//国内邮政地址
            TextView xginfo_postalAddr;
    /**
     * Unlike the other detail rows, this one is never left blank: setview writes a placeholder
     * when the extra is null or empty.
     */
    @BindView(R.id.xginfo_other)
            TextView xginfo_other;
    /**
     * Copies of the intent extras, filled once in onCreate and read by setview; any extra the
     * sender left out stays null here.
     */
    private String xgidCard;
    private String xgtravelDocument;
    private String xgname;
    private String xgsex;
    private String xgbirthday;
    private String xghomeCall;
    private String xgtype;
    private String xgissueDate;
    private String xgaddr;
    private String xgcertNo;
    private String xgcertValidityDate;
    private String xghkMailAddr;
    private String xghkPhone;
    private String xghkFax;
    private String xghkEmail;
    private String xgradioNum;
    private String xgradioValidityDate;
    private String xgisInPrc;
    private String xgprcAddr;
    private String xgprcPhone;
    private String xgprcFax;
    private String xgprcTmpAddr;
    private String xgpostalAddr;
    private String xgother;
    private String xgapplicationDate;
    /**
     * Picture path; setview loads it only when it is longer than six characters.
     */
    private String xgfileLj;
    private String xgprcEmail;

    CRACMyInfoBean.ResBean list = new CRACMyInfoBean.ResBean();
    //操作证
    @BindView(R.id.layout_img_xgshow)
    LinearLayout layout_img_xgshow;
    @BindView(R.id.certificate_name_xg)
    TextView certificate_name_xg;
    @BindView(R.id.certificate_idcard_xg)
    TextView certificate_idcard_xg;
    @BindView(R.id.certificate_number_img_xg)
    TextView certificate_number_img_xg;
    @BindView(R.id.certificate_power_xg)
    TextView certificate_power_xg;
    @BindView(R.id.certificate_date_xg)
    TextView certificate_date_xg;
    @BindView(R.id.certificate_city_xg)
    TextView certificate_city_xg;
    /**
     * Gets a background chosen from xgtype in setview, not an image from the intent.
     */
    @BindView(R.id.img_certificate_xg)
    ImageView img_certificate_xg;
    /**
     * Filled from the path in xgfileLj, but only if that path passes the length check in setview.
     */
    @BindView(R.id.img_certificate_pic_xg)
    ImageView img_certificate_pic_xg;

    @BindView(R.id.certificate_certValidityDate_xg)
    TextView certificate_certValidityDate_xg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks the views up in this content view;
        // binding first would fail on the first required id.
        setContentView(R.layout.activity_crac_certificate_xginfo);
        ButterKnife.bind(this);
        // Passes the back button, the title view and a fixed title string to the base class
        // helper.
        handleActionBar(backBtn, titleTv, "操作证信息");

        // Each extra is read with getStringExtra, so an extra that was not sent, or was sent as
        // another type, yields null; a TextView given null shows an empty row.
        Intent intent = getIntent();
        xgidCard = intent.getStringExtra("idCard");
        xgtravelDocument = intent.getStringExtra("travelDocument");
        xgname = intent.getStringExtra("name");
        xgsex = intent.getStringExtra("sex");
        xgbirthday = intent.getStringExtra("birthday");
        xghomeCall = intent.getStringExtra("homeCall");
        xgtype = intent.getStringExtra("type");
        xgissueDate = intent.getStringExtra("issueDate");
        xgaddr = intent.getStringExtra("addr");
        xgcertNo = intent.getStringExtra("certNo");
        xgcertValidityDate = intent.getStringExtra("certValidityDate");

        xghkMailAddr = intent.getStringExtra("hkMailAddr");
        xghkPhone = intent.getStringExtra("hkPhone");
        xghkFax = intent.getStringExtra("hkFax");
        xghkEmail = intent.getStringExtra("hkEmail");

        xgradioNum = intent.getStringExtra("radioNum");
        xgradioValidityDate = intent.getStringExtra("radioValidityDate");
        xgisInPrc = intent.getStringExtra("isInPrc");
        xgprcAddr = intent.getStringExtra("prcAddr");
        xgprcPhone = intent.getStringExtra("prcPhone");
        xgprcFax = intent.getStringExtra("prcFax");
        xgprcTmpAddr = intent.getStringExtra("prcTmpAddr");
        xgpostalAddr = intent.getStringExtra("postalAddr");
        xgother = intent.getStringExtra("other");
        xgapplicationDate = intent.getStringExtra("applicationDate");
        xgfileLj = intent.getStringExtra("fileLj");
        xgprcEmail = intent.getStringExtra("prcEmail");
        // Order matters: setview reads the fields set just above, and both setview and setmenu
        // need the bound views.
        setview();
        setmenu();
    }
    /**
     * Only registers a click listener; the popup is built anew on each tap of more.
     */
    private void setmenu() {
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACCertificateinfoXGActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the help item is handled; any other item in the menu does nothing.
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                // The help screen receives a fixed key under the extra name type.
                                intent.putExtra("type", "2_1_1");
                                startActivity(intent);
                                break;
                        }
                        // Returns false even after starting the help screen, so the click is
                        // reported as not handled.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    private void setview() {
        // Reads the stored user object under a fixed key, with null as the default; a missing
        // entry gives null and hides the card, while an entry of another class fails this cast.
        CRACLoginBean.ResBean cracuser = (CRACLoginBean.ResBean) SPUtils.get("_crac_user_", null);
        //操作证
        if (cracuser != null && "1".equals(cracuser.getisCRAC())) {
            layout_img_xgshow.setVisibility(View.VISIBLE);
        } else {
            layout_img_xgshow.setVisibility(View.GONE);
        }
        // The card fields are filled whether or not the card is visible.
        certificate_name_xg.setText(xgname);
        certificate_idcard_xg.setText(CRACHelp.getdecode64(xgidCard));
        certificate_number_img_xg.setText(xgcertNo);
        // The suffix is added with no empty check here, unlike the xginfo_type row below.
        certificate_power_xg.setText(xgtype + "类");
        certificate_date_xg.setText(xgissueDate);
        certificate_city_xg.setText(xgaddr);
        certificate_certValidityDate_xg.setText(xgcertValidityDate);
        // Picks the card background by type: A and B each get their own image, and any other
        // value, including null or empty, falls to the last branch.
        if ("A".equals(xgtype)) {
            img_certificate_xg.setBackgroundResource(R.mipmap.crac_busniess_certificate_a);
        } else if ("B".equals(xgtype)) {
            img_certificate_xg.setBackgroundResource(R.mipmap.crac_busniess_certificate_c);
        } else {
            img_certificate_xg.setBackgroundResource(R.mipmap.crac_busniess_certificate_b);
        }
        // Loads the picture only for a non-null path of more than six characters: a
        // seven-character path such as "a/b.jpg" loads, "abc" is skipped, and the view keeps what
        // the layout gave it.
        if (xgfileLj != null && xgfileLj.length() > 6) {
            ImageUtils.showImagetest(getActivity(), xgfileLj, img_certificate_pic_xg, 0);
        }


        // The ID number appears twice, on the card and in this row, each passed through the same
        // getdecode64 call.
        xginfo_idCard.setText(CRACHelp.getdecode64(xgidCard));
        xginfo_travelDocument.setText(CRACHelp.getdecode64(xgtravelDocument));
        xginfo_name.setText(xgname);
        xginfo_sex.setText(xgsex);
        xginfo_birthday.setText(xgbirthday);
        xginfo_homeCall.setText(xghomeCall);
        // Skipped for null or empty type, so the row keeps its layout text instead of showing the
        // suffix alone.
        if (xgtype != null && !xgtype.equals("")) {
            xginfo_type.setText(xgtype + "类");

        }
        xginfo_applicationDate.setText(xgapplicationDate);
        xginfo_issueDate.setText(xgissueDate);
        xginfo_addr.setText(xgaddr);
        xginfo_certNo.setText(xgcertNo);
        xginfo_certValidityDate.setText(xgcertValidityDate);

        xginfo_hkMailAddr.setText(xghkMailAddr);
        // Phone and email here, like the mainland address, phone and email below, go through
        // getdecode64; fax and mail address are shown as received.
        xginfo_hkPhone.setText(CRACHelp.getdecode64(xghkPhone));
        xginfo_hkFax.setText(xghkFax);
        xginfo_hkEmail.setText(CRACHelp.getdecode64(xghkEmail));

        xginfo_radioNum.setText(xgradioNum);
        xginfo_radioValidityDate.setText(xgradioValidityDate);
        xginfo_isInPrc.setText(xgisInPrc);
        xginfo_prcAddr.setText(CRACHelp.getdecode64(xgprcAddr));
        xginfo_prcPhone.setText(CRACHelp.getdecode64(xgprcPhone));
        xginfo_prcFax.setText(xgprcFax);
        xginfo_prcEmail.setText(CRACHelp.getdecode64(xgprcEmail));

        // Null or empty remarks are replaced by a fixed placeholder, so this row never appears
        // blank.
        if (xgother != null && !xgother.equals("")) {
            xginfo_other.setText(xgother);

        } else {
            xginfo_other.setText("无");
        }
        // These two rows are filled last, but nothing depends on that order; each setText here is
        // independent of the others.
        xginfo_prcTmpAddr.setText(xgprcTmpAddr);
        xginfo_postalAddr.setText(xgpostalAddr);
    }
}
