/*
 * Shows one certificate's details: onCreate reads fifteen string extras from the starting Intent
 * into fields, setview copies them into a card area and a detail list, and setmenu wires a help
 * popup to the more button. The layout must be set and views bound before setview runs, since it
 * writes only to bound fields. Whether the card area shows depends on a user record read through
 * SPUtils, the card background depends on the type extra, and the photo loads only when the file
 * path extra is long enough. The passport number and email pass through CRACHelp.getdecode64
 * before display.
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

public class CRACCertificateinforWGActivity extends TelnozoBaseActivity {


    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView more;
    @BindView(R.id.wginfo_passportNumber)
    TextView wginfo_passportNumber;
    @BindView(R.id.wginfo_name)
    TextView wginfo_name;
    @BindView(R.id.wginfo_sex)
    TextView wginfo_sex;
    @BindView(R.id.wginfo_dob)
    TextView wginfo_dob;
    @BindView(R.id.wginfo_homeCall)
    TextView wginfo_homeCall;
    @BindView(R.id.wginfo_issueDate)
    TextView wginfo_issueDate;
    @BindView(R.id.wginfo_certificateNo)
    TextView wginfo_certificateNo;
    @BindView(R.id.wginfo_origin)
    TextView wginfo_origin;
    @BindView(R.id.wginfo_validThrough)
    TextView wginfo_validThrough;
    @BindView(R.id.wginfo_emall)
    TextView wginfo_emall;
    @BindView(R.id.wginfo_no)
    TextView wginfo_no;
    @BindView(R.id.wginfo_remarks)
    TextView wginfo_remarks;
    @BindView(R.id.wginfo_addr)
    TextView wginfo_addr;
    @BindView(R.id.wginfo_type)
    TextView wginfo_type;
    /**
     * Wraps the card area; it is visible only when the stored user's flag equals "1".
     */
    @BindView(R.id.layout_img_wgshow)
    LinearLayout layout_img_wgshow;
    @BindView(R.id.certificate_name_wg)
    TextView mMyCardName;
    @BindView(R.id.certificate_idcard_wg)
    TextView mMyCardid;
    @BindView(R.id.certificate_number_img_wg)
    TextView mMyCardNumber;
    @BindView(R.id.certificate_power_wg)
    TextView mMyCardType;
    @BindView(R.id.certificate_date_wg)
    TextView mMyCardDate;
    @BindView(R.id.certificate_city_wg)
    TextView mMyCardCity;
    /**
     * Receives the photo from the fileLj path; it keeps the layout's own content when no path is
     * loaded.
     */
    @BindView(R.id.img_certificate_pic_wg)
    ImageView mMyCardPic;
    /**
     * Only its background changes, chosen from the type value.
     */
    @BindView(R.id.img_certificate_wg)
    ImageView mMyCardbg;
    @BindView(R.id.certificate_call_wg)
    TextView certificate_call;
    @BindView(R.id.certificate_validThrough_wg)
    TextView certificate_validThrough;


    CRACMyInfoBean.ResBean list = new CRACMyInfoBean.ResBean();

    /**
     * Raw extras, each null when the Intent lacks that key; most are passed to setText as they
     * are, and TextView shows null as empty text.
     */
    private String wgpassportNumber, wgname, wgsex, wgdob, wghomeCall, wgissueDate, wgcertificateNo, wgorigin,wgvalidThrough ,wgemail, wgno, wgremarks, wgtype, wgaddr, wgfileLj;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, or none of the required ids are found
        // and binding fails.
        setContentView(R.layout.activity_crac_certificate_wginfo );
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "操作证信息");

        Intent intent = getIntent();

        // These keys must match the ones the starting screen puts; a key it leaves out yields null
        // here.
        wgpassportNumber = intent.getStringExtra("passportNumber");
        wgname = intent.getStringExtra("name");
        wgsex = intent.getStringExtra("sex");
        wgdob =intent.getStringExtra("dob");
        wghomeCall = intent.getStringExtra("homeCall");
        wgissueDate =intent.getStringExtra("issueDate");
        wgcertificateNo = intent.getStringExtra("certificateNo");
        wgorigin =intent.getStringExtra("origin");
        wgvalidThrough = intent.getStringExtra("validThrough");
        wgemail = intent.getStringExtra("email");
        wgno = intent.getStringExtra("no");
        wgremarks = intent.getStringExtra("remarks");
        wgtype = intent.getStringExtra("type");
        wgaddr = intent.getStringExtra("addr");
        wgfileLj=intent.getStringExtra("fileLj");


        // setview runs only after every extra is read, since it takes its values from these fields
        // alone.
        setview();
        setmenu();
    }

    /**
     * A new popup is built and inflated on each tap of more, so no menu state carries over between
     * taps.
     */
    private void setmenu() {
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建弹出式菜单对象
                PopupMenu popup = new PopupMenu(CRACCertificateinforWGActivity.this, v);//第二个参数是绑定的那个view
                //获取菜单填充器
                MenuInflater inflater = popup.getMenuInflater();
                //填充菜单
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // The help item opens CRACHelpActivity with type "2_1_1" as its extra;
                            // any other item id does nothing.
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "2_1_1");
                                startActivity(intent);
                                break;
                            default:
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

    private void setview() {

        // Reads the stored user under key "_crac_user_", with null as the fallback when nothing is
        // stored.
        CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
        // The constant goes first in equals so a null flag falls to the else branch instead of
        // throwing.
        if (cracuser != null && "1".equals(cracuser.getisCRAC())) {
            layout_img_wgshow.setVisibility(View.VISIBLE);
        } else {
            layout_img_wgshow.setVisibility(View.GONE);
        }
        mMyCardName.setText(wgname);
        // The card's id line shows the passport number after CRACHelp.getdecode64, the same value
        // as the detail row further down.
        mMyCardid.setText(CRACHelp.getdecode64(wgpassportNumber));
        mMyCardNumber.setText(wgcertificateNo);
        // A null type shows empty text; any other value gets the suffix, so "A" becomes "A" plus
        // the suffix and "" becomes the suffix alone.
        mMyCardType.setText(wgtype == null ? "" : wgtype + "类");
        mMyCardDate.setText(wgissueDate);
        mMyCardCity.setText(wgaddr);

        certificate_call.setText(wghomeCall);

        certificate_validThrough.setText(wgvalidThrough);



        // "A" gets the a background, "B" the c background and every other non-null type the b
        // background. A null type leaves the layout's own background.
        if (wgtype != null) {
            if (wgtype.equals("A")) {
                mMyCardbg.setBackgroundResource(R.mipmap.crac_busniess_certificate_a);
            } else if (wgtype.equals("B")) {
                mMyCardbg.setBackgroundResource(R.mipmap.crac_busniess_certificate_c);
            } else {
                mMyCardbg.setBackgroundResource(R.mipmap.crac_busniess_certificate_b);
            }
        }


        // The null check comes first so that length() never runs on null; a path of 6 characters
        // is skipped and one of 7 is loaded.
        if (wgfileLj!=null&&wgfileLj.length()>6){
            ImageUtils.showImagetest(getActivity(), wgfileLj, mMyCardPic, 0);
        }






        wginfo_passportNumber.setText(CRACHelp.getdecode64(wgpassportNumber));
        wginfo_name.setText(wgname);
        wginfo_sex.setText(wgsex);
        wginfo_dob.setText(wgdob);
        wginfo_homeCall.setText(wghomeCall);
        wginfo_issueDate.setText(wgissueDate);
        wginfo_certificateNo.setText(wgcertificateNo);
        wginfo_origin.setText(wgorigin);
        wginfo_validThrough.setText(wgvalidThrough);
        // The email is shown only after passing through CRACHelp.getdecode64, like the passport
        // number.
        wginfo_emall.setText(CRACHelp.getdecode64(wgemail));
        wginfo_no.setText(wgno);
        // Null and empty remarks both show a fixed placeholder text instead of leaving the row
        // blank.
        if (wgremarks!=null&&!wgremarks.equals("")){
            wginfo_remarks.setText(wgremarks);

        }else {
            wginfo_remarks.setText("无");
        }
        wginfo_addr.setText(wgaddr);
        // Here an empty or null type leaves the row untouched, while the card at the top appends
        // the suffix to any non-null type.
        if (wgtype!=null&&!wgtype.equals("")){
            wginfo_type.setText(wgtype+"类");
        }



    }


}
