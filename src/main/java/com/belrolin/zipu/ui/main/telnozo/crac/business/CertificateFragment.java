/*
 * Shows a two-tab certificate screen: one tab searches certificate holders by name, call sign,
 * certificate number and ID number, and the other shows the signed-in user's own certificate or an
 * application panel. initView binds the views and wires the tab, search and apply buttons, plus
 * row clicks on three result lists. The search button calls reqall, whose callback fills the
 * mainland, Hong Kong and foreign lists and keeps them in fields that the row listeners later
 * index by position. The my-certificate tab calls reqstate, which caches the status on the stored
 * CRAC user and, for status "4", routes by type to reqxgcertificate, reqwgcertificate or reqmy;
 * the apply button reads that cached status. Each request posts through HttpHelper and is bound to
 * the fragment lifecycle before its callback updates views.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyCertificateWGBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyCertificateXGBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACStateBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.Certificate;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CertificateBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.Certificatefg;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.Certificatehk;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.ui.main.telnozo.crac.cracadapter.CertificateFGAdapter;
import com.belrolin.zipu.ui.main.telnozo.crac.cracadapter.CertificateFindAdapter;
import com.belrolin.zipu.ui.main.telnozo.crac.cracadapter.CertificateHKAdapter;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACCertificateUploadActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACCertificationInfoActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.trello.rxlifecycle.components.RxFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * A simple {@link Fragment} subclass.
 */
public class CertificateFragment extends RxFragment {
    /**
     * Text views for every screen part live in one declaration and are all bound once in initView.
     * Each response callback writes only into the group for its own certificate kind: the plain
     * info_ and mMyCard fields for mainland data, the _xg and xginfo_ fields for Hong Kong data,
     * and the _wg and wginfo_ fields for foreign data.
     */
    private TextView mAllcertificate,           //所有操作证持按钮
            mMycertificate,             //我的操作证持按钮
            mFind,                      //查询
            mMyName,                    //我的操作证证书-姓名
            mMyBoard,                   //板块
            mMyNumber,                  //证书编号
            mMyRegion,                  //地区
            mMyCardName,                //我的推单证-姓名
            mMyCardid,                  //我的推单证-id
            mMyCardNumber,              //我的推单证-证书编号
            mMyCardType,                //类别
            mMyCardDate,                //办证日期
            mMyCardCity,                //地址
            mGo,                        //授权书申请按钮
            certificate_name_wg,        //外国护照操作证
            certificate_idcard_wg,      //外国护照操作证
            certificate_number_img_wg,  //外国护照操作证证书编号
            certificate_power_wg,       //外国护照操作证类别
            certificate_date_wg,        //外国护照操作证发证日期
            certificate_city_wg,        //外国护照操作证发证地区
            certificate_call_wg,
            certificate_validThrough_wg,
            certificate_name_xg,        //香港身份证
            certificate_idcard_xg,      //香港身份证
            certificate_number_img_xg,  //香港身份证
            certificate_power_xg,       //香港身份证
            certificate_date_xg,        //香港身份证
            certificate_city_xg,        //香港身份证
            certificate_certValidityDate_xg,
            info_card,        //身份证编号
            info_name,        //姓名
            info_sex,        //性别
            info_date,        //出生日期
            info_call_sign,        //呼号
            info_type,        //申报类别
            info_pass_date,        //领证日期
            info_pass_city,        //领证地点
            info_pass_card,        //收到证书
            info_pass_card_city,        //收到证书地点
            info_certificate,        //证书编号
            info_address,        //邮寄地址
            info_address_city,        //市
            info_address_home,        //区
            info_postal,        //邮编
            info_tel,        //联系电话
            info_emall,        //Email
            info_qq,        //QQ
            info_beizhu,        //备注
            wginfo_passportNumber,
            wginfo_name,
            wginfo_sex,
            wginfo_dob,
            wginfo_homeCall,
            wginfo_issueDate,
            wginfo_certificateNo,
            wginfo_origin,
            wginfo_validThrough,
            wginfo_emall,
            wginfo_no,
            wginfo_remarks,
            wginfo_addr,
            wginfo_type,
            xginfo_idCard,
            xginfo_travelDocument,
            xginfo_name,
            xginfo_sex,
            xginfo_birthday,
            xginfo_homeCall,
            xginfo_type,
            xginfo_applicationDate,
            xginfo_issueDate,
            xginfo_addr,
            xginfo_certNo,
            xginfo_certValidityDate,
            xginfo_hkMailAddr,
            xginfo_hkPhone,
            xginfo_hkFax,
            xginfo_hkEmail,
            xginfo_radioNum,
            xginfo_radioValidityDate,
            xginfo_isInPrc,
            xginfo_prcAddr,
            xginfo_prcPhone,
            xginfo_prcFax,
            xginfo_prcEmail,
            xginfo_prcTmpAddr,
            xginfo_postalAddr,
            xginfo_other
            ;
    //智普的编辑框
    private EditText mAllName,                   //姓名
            mAllBoard,                  //呼号
            mAllNumber,                 //证书编号
            mAllidnumber;               //身份证ID


    /**
     * Panels that the callbacks toggle. mCertificate1 holds the search form, mCertificate2 the
     * user's own certificate, and mCertificate3 the application view. Inside the search tab,
     * mCertificate4 holds the result lists and mCertificate5 is the empty-result view. Exactly one
     * of layout_dl, layout_xg and layout_wg is left visible by whichever own-certificate request
     * succeeds.
     */
    private LinearLayout mCertificate1,     //所有证书View
            mCertificate2,   //我的证书View
            mCertificate3,   //授权申请View
            mCertificate4,   //有操作证时View
            mCertificate5,   //无操作证时View
            layout_dl,   //我的操作证-大陆View
            layout_xg,   //我的操作证-香港View
            layout_wg   //我的操作证-外国View
            ;

    /**
     * Card images for the mainland, foreign and Hong Kong certificates. The _pic views get a photo
     * loaded from the response's fileLj value. The other views get a background drawable chosen by
     * certificate type.
     */
    private ImageView mMyCardPic,
            mMyCardbg,
            img_certificate_pic_wg,
            img_certificate_wg,
            img_certificate_pic_xg,
            img_certificate_xg
            ;

    /**
     * Mainland search results, assigned only in reqall when prcList is non-empty. The mList row
     * listener reads this list by the clicked position, so it must be the same list object that
     * backs the list's adapter.
     */
    List<Certificate> cerlist;
    /**
     * Hong Kong search results, set from hkList in reqall and indexed by the mXGList row listener.
     */
    List<Certificatehk> cerlisthk;
    /**
     * Foreign search results, set from fgList in reqall and indexed by the mWGList row listener.
     */
    List<Certificatefg> cerlistfg;

    /**
     * A new adapter is built around each non-empty list on every search, replacing the previous
     * one rather than updating it.
     */
    private CertificateFindAdapter mCertificateFindAdapter;
    private CertificateHKAdapter mCertificateHKAdapter;
    private CertificateFGAdapter mCertificateFGAdapter;

    /**
     * Three result lists, one per certificate origin. Their row listeners are attached once in
     * initView and stay attached while the adapters are swapped by later searches.
     */
    private CRACListView mList,mXGList,mWGList;

    /**
     * Inflates the layout without attaching it (the false argument), because the fragment host
     * attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View certificateLayout = inflater.inflate(R.layout.fragment_certificate, container, false);
        getArguments();
        // Binding must happen before the view is returned, because the click listeners and the
        // initial tab state set in initView need the looked-up views.
        initView(certificateLayout);
        return certificateLayout;
    }

    /**
     * Looks up every view by id and stores it in the fields, then attaches the four button
     * listeners and the three row listeners. It finishes by putting the screen into the search-tab
     * state. A view id missing from the layout would leave its field null and fail at its first
     * use here or in a callback.
     */
    private void initView(View certificateLayout) {
        // The two tab buttons; their colors and backgrounds are swapped by mOnAllClick and
        // mOnMyClick to mark the active tab.
        mAllcertificate = (TextView) certificateLayout.findViewById(R.id.btn_all_certificate);
        mMycertificate = (TextView) certificateLayout.findViewById(R.id.btn_my_certificate);
        //所有证书
        mCertificate1 = (LinearLayout) certificateLayout.findViewById(R.id.layout_certificate1);
        //我的证书
        mCertificate2 = (LinearLayout) certificateLayout.findViewById(R.id.layout_certificate2);
        //授权
        mCertificate3 = (LinearLayout) certificateLayout.findViewById(R.id.layout_certificate3);
        //操作证人
        mCertificate4 = (LinearLayout) certificateLayout.findViewById(R.id.layout_certificate4);
        // Search inputs, read as plain strings by mOnFindClick when the search button is tapped.
        mAllName = (EditText) certificateLayout.findViewById(R.id.edit_name);
        mAllBoard = (EditText) certificateLayout.findViewById(R.id.edit_broad);
        mAllNumber = (EditText) certificateLayout.findViewById(R.id.edit_certificate);
        mAllidnumber = (EditText) certificateLayout.findViewById(R.id.edit_idnumber);
        // The search button; mOnFindClick validates the inputs before any request is made.
        mFind = (TextView) certificateLayout.findViewById(R.id.find_certificate);

        // Summary text views for the user's own certificate; this method binds them, but no
        // callback in this class writes to them.
        mMyName = (TextView) certificateLayout.findViewById(R.id.name_certificate);
        mMyBoard = (TextView) certificateLayout.findViewById(R.id.studio_certificate);
        mMyNumber = (TextView) certificateLayout.findViewById(R.id.number_certificate);
        mMyRegion = (TextView) certificateLayout.findViewById(R.id.region_certificate);

        // Mainland card fields, written by reqmy from the nested certInfo object of its response.
        mMyCardName = (TextView) certificateLayout.findViewById(R.id.certificate_name);
        mMyCardid = (TextView) certificateLayout.findViewById(R.id.certificate_idcard);
        mMyCardNumber = (TextView) certificateLayout.findViewById(R.id.certificate_number_img);
        mMyCardType = (TextView) certificateLayout.findViewById(R.id.certificate_power);
        mMyCardDate = (TextView) certificateLayout.findViewById(R.id.certificate_date);
        mMyCardCity = (TextView) certificateLayout.findViewById(R.id.certificate_city);
        // The photo view gets an image only when reqmy sees a fileLj longer than six characters;
        // the card view gets a background picked from the certificate type.
        mMyCardPic = (ImageView) certificateLayout.findViewById(R.id.img_certificate_pic);
        mMyCardbg = (ImageView) certificateLayout.findViewById(R.id.img_certificate);

        // The apply button; mOnGoClick decides from the cached certificate status whether to open
        // a form, show a message, or load the user's certificate.
        mGo = (TextView) certificateLayout.findViewById(R.id.go_certificate);
        // The three result lists; reqall shows only the ones whose response list is non-empty.
        mList = (CRACListView) certificateLayout.findViewById(R.id.certificate_list);
        mXGList = (CRACListView) certificateLayout.findViewById(R.id.certificate_list_xg);
        mWGList = (CRACListView) certificateLayout.findViewById(R.id.certificate_list_wg);
        //无权限
        mCertificate5 = (LinearLayout) certificateLayout.findViewById(R.id.layout_certificate5);




        // Containers for the three card styles; the own-certificate callbacks show one and hide
        // the other two.
        layout_dl = (LinearLayout) certificateLayout.findViewById(R.id.layout_img_dl);
        layout_xg = (LinearLayout) certificateLayout.findViewById(R.id.layout_img_xg);
        layout_wg = (LinearLayout) certificateLayout.findViewById(R.id.layout_img_wg);

        // Mainland detail fields, filled by reqmy; several of them show values passed through
        // CRACHelp.getdecode64 first.
        info_card = (TextView) certificateLayout.findViewById(R.id.info_card);        //身份证编号
        info_name = (TextView) certificateLayout.findViewById(R.id.info_name);        //姓名
        info_sex = (TextView) certificateLayout.findViewById(R.id.info_sex);        //性别
        info_date = (TextView) certificateLayout.findViewById(R.id.info_date);        //出生日期
        info_call_sign = (TextView) certificateLayout.findViewById(R.id.info_call_sign);        //呼号
        info_type = (TextView) certificateLayout.findViewById(R.id.info_type);        //申报类别
        info_pass_date = (TextView) certificateLayout.findViewById(R.id.info_pass_date);        //领证日期
        info_pass_city = (TextView) certificateLayout.findViewById(R.id.info_pass_city);        //领证地点
        info_pass_card = (TextView) certificateLayout.findViewById(R.id.info_pass_card);        //收到证书
        info_pass_card_city = (TextView) certificateLayout.findViewById(R.id.info_pass_card_city);        //收到证书地点
        info_certificate = (TextView) certificateLayout.findViewById(R.id.info_certificate);        //证书编号
        info_address = (TextView) certificateLayout.findViewById(R.id.info_address);        //邮寄地址
        info_address_city = (TextView) certificateLayout.findViewById(R.id.info_address_city);        //市
        info_address_home = (TextView) certificateLayout.findViewById(R.id.info_address_home);        //区
        info_postal = (TextView) certificateLayout.findViewById(R.id.info_postal);        //邮编
        info_tel = (TextView) certificateLayout.findViewById(R.id.info_tel);        //联系电话
        info_emall = (TextView) certificateLayout.findViewById(R.id.info_emall);        //Email
        info_qq = (TextView) certificateLayout.findViewById(R.id.info_qq);        //QQ
        info_beizhu = (TextView) certificateLayout.findViewById(R.id.info_beizhu);        //备注

        // Foreign card fields, filled by reqwgcertificate; the passport number goes through
        // CRACHelp.getdecode64 before it is shown.
        certificate_name_wg = (TextView) certificateLayout.findViewById(R.id.certificate_name_wg);        //外国   操作证姓名
        certificate_idcard_wg = (TextView) certificateLayout.findViewById(R.id.certificate_idcard_wg);        //外国   操作证   证件号
        certificate_number_img_wg = (TextView) certificateLayout.findViewById(R.id.certificate_number_img_wg);        //外国   操作证   证书编号
        certificate_power_wg = (TextView) certificateLayout.findViewById(R.id.certificate_power_wg);        //外国   操作证   类别
        certificate_date_wg = (TextView) certificateLayout.findViewById(R.id.certificate_date_wg);        //外国   操作证   发证日期
        certificate_city_wg = (TextView) certificateLayout.findViewById(R.id.certificate_city_wg);        //外国   操作证   发证地区
        certificate_call_wg = (TextView) certificateLayout.findViewById(R.id.certificate_call_wg);        //外国   操作证   呼号
        certificate_validThrough_wg = (TextView) certificateLayout.findViewById(R.id.certificate_validThrough_wg);        //外国   操作证   有效期至
        img_certificate_pic_wg = (ImageView) certificateLayout.findViewById(R.id.img_certificate_pic_wg);        //外国   操作证   图片
        img_certificate_wg = (ImageView) certificateLayout.findViewById(R.id.img_certificate_wg);        //外国   操作证

        // Foreign detail fields, also filled by reqwgcertificate; an empty or null remark is shown
        // as "无" (none) rather than left blank.
        wginfo_passportNumber = (TextView) certificateLayout.findViewById(R.id.wginfo_passportNumber);        //外国护照编号
        wginfo_name = (TextView) certificateLayout.findViewById(R.id.wginfo_name);        //姓名
        wginfo_sex = (TextView) certificateLayout.findViewById(R.id.wginfo_sex);        //性别
        wginfo_dob = (TextView) certificateLayout.findViewById(R.id.wginfo_dob);        //出生日期
        wginfo_homeCall = (TextView) certificateLayout.findViewById(R.id.wginfo_homeCall);        //呼号
        wginfo_issueDate = (TextView) certificateLayout.findViewById(R.id.wginfo_issueDate);        //初次领证日期
        wginfo_certificateNo = (TextView) certificateLayout.findViewById(R.id.wginfo_certificateNo);        //证书编号
        wginfo_origin = (TextView) certificateLayout.findViewById(R.id.wginfo_origin);        //发证地点
        wginfo_validThrough = (TextView) certificateLayout.findViewById(R.id.wginfo_validThrough);        //有效期      有效期至
        wginfo_emall = (TextView) certificateLayout.findViewById(R.id.wginfo_emall);        //Email
        wginfo_no = (TextView) certificateLayout.findViewById(R.id.wginfo_no);        //护照编号
        wginfo_remarks = (TextView) certificateLayout.findViewById(R.id.wginfo_remarks);        //备注
        wginfo_addr = (TextView) certificateLayout.findViewById(R.id.wginfo_addr);        //申报人联系地址
        wginfo_type = (TextView) certificateLayout.findViewById(R.id.wginfo_type);        //操作证类别

        // Hong Kong card fields, filled by reqxgcertificate; the validity date comes from
        // certValidityDate.
        certificate_name_xg = (TextView) certificateLayout.findViewById(R.id.certificate_name_xg);        //香港   操作证姓名
        certificate_idcard_xg = (TextView) certificateLayout.findViewById(R.id.certificate_idcard_xg);        //香港   操作证   证件号
        certificate_number_img_xg = (TextView) certificateLayout.findViewById(R.id.certificate_number_img_xg);        //香港   操作证   证书编号
        certificate_power_xg = (TextView) certificateLayout.findViewById(R.id.certificate_power_xg);        //香港   操作证   类别
        certificate_date_xg = (TextView) certificateLayout.findViewById(R.id.certificate_date_xg);        //香港   操作证   发证日期
        certificate_city_xg = (TextView) certificateLayout.findViewById(R.id.certificate_city_xg);        //香港   操作证   发证地区
        certificate_certValidityDate_xg = (TextView) certificateLayout.findViewById(R.id.certificate_certValidityDate_xg);        //香港   操作证   有效期
        img_certificate_pic_xg = (ImageView) certificateLayout.findViewById(R.id.img_certificate_pic_xg);        //香港   操作证   图片
        img_certificate_xg = (ImageView) certificateLayout.findViewById(R.id.img_certificate_xg);        //香港   操作证

        // Hong Kong detail fields. reqxgcertificate decodes the ID card, travel document, phones,
        // emails and mainland address with CRACHelp.getdecode64, and shows the rest as received.
        xginfo_idCard  =  (TextView) certificateLayout.findViewById(R.id.xginfo_idCard);
        xginfo_travelDocument  =  (TextView) certificateLayout.findViewById(R.id.xginfo_travelDocument);
        xginfo_name  =  (TextView) certificateLayout.findViewById(R.id.xginfo_name);
        xginfo_sex  =  (TextView) certificateLayout.findViewById(R.id.xginfo_sex);
        xginfo_birthday  =  (TextView) certificateLayout.findViewById(R.id.xginfo_birthday);
        xginfo_homeCall  =  (TextView) certificateLayout.findViewById(R.id.xginfo_homeCall);
        xginfo_type  =  (TextView) certificateLayout.findViewById(R.id.xginfo_type);
        xginfo_applicationDate  =  (TextView) certificateLayout.findViewById(R.id.xginfo_applicationDate);
        xginfo_issueDate  =  (TextView) certificateLayout.findViewById(R.id.xginfo_issueDate);
        xginfo_addr  =  (TextView) certificateLayout.findViewById(R.id.xginfo_addr);
        xginfo_certNo  =  (TextView) certificateLayout.findViewById(R.id.xginfo_certNo);
        xginfo_certValidityDate  =  (TextView) certificateLayout.findViewById(R.id.xginfo_certValidityDate);
        xginfo_hkMailAddr  =  (TextView) certificateLayout.findViewById(R.id.xginfo_hkMailAddr);
        xginfo_hkPhone  =  (TextView) certificateLayout.findViewById(R.id.xginfo_hkPhone);
        xginfo_hkFax  =  (TextView) certificateLayout.findViewById(R.id.xginfo_hkFax);
        xginfo_hkEmail  =  (TextView) certificateLayout.findViewById(R.id.xginfo_hkEmail);
        xginfo_radioNum  =  (TextView) certificateLayout.findViewById(R.id.xginfo_radioNum);
        xginfo_radioValidityDate  =  (TextView) certificateLayout.findViewById(R.id.xginfo_radioValidityDate);
        xginfo_isInPrc  =  (TextView) certificateLayout.findViewById(R.id.xginfo_isInPrc);
        xginfo_prcAddr  =  (TextView) certificateLayout.findViewById(R.id.xginfo_prcAddr);
        xginfo_prcPhone  =  (TextView) certificateLayout.findViewById(R.id.xginfo_prcPhone);
        xginfo_prcFax  =  (TextView) certificateLayout.findViewById(R.id.xginfo_prcFax);
        xginfo_prcEmail  =  (TextView) certificateLayout.findViewById(R.id.xginfo_prcEmail);
        xginfo_prcTmpAddr  =  (TextView) certificateLayout.findViewById(R.id.xginfo_prcTmpAddr);
        xginfo_postalAddr  =  (TextView) certificateLayout.findViewById(R.id.xginfo_postalAddr);
        xginfo_other  =  (TextView) certificateLayout.findViewById(R.id.xginfo_other);



        // Listeners are attached only after every field is bound, so no handler can run against an
        // unbound view.
        mAllcertificate.setOnClickListener(mOnAllClick);
        mMycertificate.setOnClickListener(mOnMyClick);
        mFind.setOnClickListener(mOnFindClick);
        mGo.setOnClickListener(mOnGoClick);

        // The starting state matches mOnAllClick: the search panel is shown and the other two top
        // panels are hidden, so the fragment always opens on the search tab.
        mCertificate1.setVisibility(View.VISIBLE);
        mCertificate2.setVisibility(View.GONE);
        mCertificate3.setVisibility(View.GONE);

        // The first color and the filled background mark the active tab; the second color and the
        // alternate background mark the inactive one. mOnAllClick and mOnMyClick swap these same
        // four values.
        mAllcertificate.setTextColor(Color.parseColor("#579EFF"));
        mAllcertificate.setBackgroundResource(R.drawable.crac_certificate_btn_bg);
        mMycertificate.setTextColor(Color.parseColor("#999999"));
        mMycertificate.setBackgroundResource(R.drawable.crac_certificate_btn_bg_s);

        //智普查询列表点击跳转
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Opens the mainland detail screen for the tapped row, or shows a toast when the row's
            // isShow is "0". position indexes cerlist directly, which holds because the adapter
            // was built on that same list in reqall.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isShow is compared with equals on the value itself, so a row whose isShow is
                // null would throw here before any check.
                String isshow = cerlist.get(position).getisShow();
                // Only "0" blocks access; any other value, including something other than "1",
                // falls through to the detail screen. This differs from the Hong Kong and foreign
                // lists, which require exactly "1".
                if(isshow.equals("0")){
                    // The cached CRAC user decides which message appears for a blocked row: a
                    // manager (cracManager equal to "是") is told the certificate was issued by
                    // another province and only basic facts can be viewed; anyone else is told
                    // they have no view permission.
                    CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
                    String cracManager = cracuser.getcracManager();
                    if(cracManager.equals("是")){
                        Toast.makeText(getActivity(),"该操作证属外省发放，只能查看基本情况",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getActivity(),"暂无查看权限",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Copies thirty fields of the row into local strings so each one can be put
                    // into the intent under a key of the same name.
                    String isShow = cerlist.get(position).getisShow();
                    String idCarNumber = cerlist.get(position).getidCarNumber();
                    String name = cerlist.get(position).getname();
                    String sex = cerlist.get(position).getsex();
                    String dateForBirth = cerlist.get(position).getdateForBirth();
                    String homeCall = cerlist.get(position).gethomeCall();
                    String type = cerlist.get(position).gettype();
                    String passDate = cerlist.get(position).getpassDate();
                    String passAddr = cerlist.get(position).getpassAddr();
                    String issueDate = cerlist.get(position).getissueDate();
                    String addr = cerlist.get(position).getaddr();
                    String certificateNo = cerlist.get(position).getcertificateNo();
                    String province = cerlist.get(position).getprovince();
                    String city = cerlist.get(position).getcity();
                    String street = cerlist.get(position).getstreet();
                    String postalCode = cerlist.get(position).getpostalCode();
                    String telephone = cerlist.get(position).gettelephone();
                    String email = cerlist.get(position).getemail();
                    String qq = cerlist.get(position).getqq();
                    String ps = cerlist.get(position).getps();
                    String flagAddr = cerlist.get(position).getflagAddr();
                    String flagCode = cerlist.get(position).getflagCode();
                    String flagTel = cerlist.get(position).getflagTel();
                    String flagEmail = cerlist.get(position).getflagEmail();
                    String flagQq = cerlist.get(position).getflagQq();
                    String flagPs = cerlist.get(position).getflagPs();
                    String fileLj = cerlist.get(position).getfileLj();
                    String certId = cerlist.get(position).getcertId();
                    String showImg = cerlist.get(position).getshowImg();
                    String flagHomeCall = cerlist.get(position).getflagHomeCall();
                    // Each extra is a String under a fixed key. Renaming a key here changes what
                    // the detail activity receives under that name, so keys and the receiving side
                    // must change together.
                    Intent intent = new Intent(getActivity(), CRACCertificateinfoActivity.class);
                    intent.putExtra("isShow",isShow);
                    intent.putExtra("idCarNumber",idCarNumber);
                    intent.putExtra("name",name);
                    intent.putExtra("sex",sex);
                    intent.putExtra("dateForBirth",dateForBirth);
                    intent.putExtra("homeCall",homeCall);
                    intent.putExtra("type",type);
                    intent.putExtra("passDate",passDate);
                    intent.putExtra("passAddr",passAddr);
                    intent.putExtra("issueDate",issueDate);
                    intent.putExtra("addr",addr);
                    intent.putExtra("certificateNo",certificateNo);
                    intent.putExtra("province",province);
                    intent.putExtra("city",city);
                    intent.putExtra("street",street);
                    intent.putExtra("postalCode",postalCode);
                    intent.putExtra("telephone",telephone);
                    intent.putExtra("email",email);
                    intent.putExtra("qq",qq);
                    intent.putExtra("ps",ps);
                    intent.putExtra("flagAddr",flagAddr);
                    intent.putExtra("flagCode",flagCode);
                    intent.putExtra("flagTel",flagTel);
                    intent.putExtra("flagEmail",flagEmail);
                    intent.putExtra("flagQq",flagQq);
                    intent.putExtra("flagPs",flagPs);
                    intent.putExtra("fileLj",fileLj);
                    intent.putExtra("certId",certId);
                    intent.putExtra("showImg",showImg);
                    intent.putExtra("flagHomeCall",flagHomeCall);
                    // Starts the detail screen from the fragment, so the new activity is launched
                    // with the hosting activity's context.
                    startActivity(intent);
                }
            }
        });

        //香港查询列表点击跳转
        mXGList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Hong Kong rows open their detail screen only when isShow is exactly "1"; any other
            // value, including "0" or an unexpected code, shows the no-permission toast.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // cerlisthk must be set, and its getisShow value non-null, before a row can be
                // tapped; reqall assigns the list before attaching the adapter, which makes the
                // rows appear.
                if(cerlisthk.get(position).getisShow().equals("1")){
                    // Twenty-seven values are passed as String extras read straight from the
                    // tapped item, without the local variables used for the mainland list.
                    Intent intent = new Intent(getActivity(), CRACCertificateinfoXGActivity.class);
                    intent.putExtra("idCard",cerlisthk.get(position).getidCard());
                    intent.putExtra("travelDocument",cerlisthk.get(position).gettravelDocument());
                    intent.putExtra("name",cerlisthk.get(position).getname());
                    intent.putExtra("sex",cerlisthk.get(position).getsex());
                    intent.putExtra("birthday",cerlisthk.get(position).getbirthday());
                    intent.putExtra("homeCall",cerlisthk.get(position).gethomeCall());
                    intent.putExtra("type",cerlisthk.get(position).gettype());
                    intent.putExtra("issueDate",cerlisthk.get(position).getissueDate());
                    intent.putExtra("addr",cerlisthk.get(position).getaddr());
                    intent.putExtra("certNo",cerlisthk.get(position).getcertNo());
                    intent.putExtra("certValidityDate",cerlisthk.get(position).getcertValidityDate());
                    intent.putExtra("hkMailAddr",cerlisthk.get(position).gethkMailAddr());
                    intent.putExtra("hkPhone",cerlisthk.get(position).gethkPhone());
                    intent.putExtra("hkFax",cerlisthk.get(position).gethkFax());
                    intent.putExtra("hkEmail",cerlisthk.get(position).gethkEmail());
                    intent.putExtra("radioNum",cerlisthk.get(position).getradioNum());
                    intent.putExtra("radioValidityDate",cerlisthk.get(position).getradioValidityDate());
                    intent.putExtra("isInPrc",cerlisthk.get(position).getisInPrc());
                    intent.putExtra("prcAddr",cerlisthk.get(position).getprcAddr());
                    intent.putExtra("prcPhone",cerlisthk.get(position).getprcPhone());
                    intent.putExtra("prcFax",cerlisthk.get(position).getprcFax());
                    intent.putExtra("prcTmpAddr",cerlisthk.get(position).getprcTmpAddr());
                    intent.putExtra("postalAddr",cerlisthk.get(position).getpostalAddr());
                    intent.putExtra("other",cerlisthk.get(position).getother());
                    intent.putExtra("applicationDate",cerlisthk.get(position).getapplicationDate());
                    intent.putExtra("fileLj",cerlisthk.get(position).getfileLj());
                    intent.putExtra("prcEmail",cerlisthk.get(position).getprcEmail());
                    // No result is expected back; the detail activity is started with plain
                    // startActivity.
                    startActivity(intent);
                }else{
                    Toast.makeText(getActivity(),"暂无查看权限",Toast.LENGTH_SHORT).show();
                }

            }
        });

        //外国查询列表点击跳转
        mWGList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Foreign rows follow the same rule as Hong Kong rows: only isShow exactly "1" opens
            // the detail screen.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Like the other lists, this indexes cerlistfg by the clicked position; the list
                // and the adapter's data are the same object set in reqall.
                if(cerlistfg.get(position).getisShow().equals("1")){
                    // Fifteen fields of the foreign certificate go out as String extras keyed by
                    // their getter names.
                    Intent intent = new Intent(getActivity(), CRACCertificateinforWGActivity.class);
                    intent.putExtra("remarks",cerlistfg.get(position).getremarks());
                    intent.putExtra("passportNumber",cerlistfg.get(position).getpassportNumber());
                    intent.putExtra("name",cerlistfg.get(position).getname());
                    intent.putExtra("sex",cerlistfg.get(position).getsex());
                    intent.putExtra("dob",cerlistfg.get(position).getdob());
                    intent.putExtra("homeCall",cerlistfg.get(position).gethomeCall());
                    intent.putExtra("issueDate",cerlistfg.get(position).getissueDate());
                    intent.putExtra("certificateNo",cerlistfg.get(position).getcertificateNo());
                    intent.putExtra("origin",cerlistfg.get(position).getorigin());
                    intent.putExtra("validThrough",cerlistfg.get(position).getvalidThrough());
                    intent.putExtra("email",cerlistfg.get(position).getemail());
                    intent.putExtra("no",cerlistfg.get(position).getno());
                    intent.putExtra("addr",cerlistfg.get(position).getaddr());
                    intent.putExtra("type",cerlistfg.get(position).gettype());
                    intent.putExtra("fileLj",cerlistfg.get(position).getfileLj());
                    // Any other isShow value takes the else branch and shows the no-permission
                    // toast instead of navigating.
                    startActivity(intent);
                }else{
                    Toast.makeText(getActivity(),"暂无查看权限",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    //检查个人的操作证状态，不是正式操作证的显示授权申请页面
    private void reqstate() {
        // Asks the server for the signed-in user's certificate status, keyed by the stored user's
        // id. The cached "_user_" entry must be present, since getId is called on it at once.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        // customerId is the only parameter; the server works out status and type from it.
        params.put("customerId", user.getId());
        // The TypeToken's anonymous subclass keeps the generic type so the response body can be
        // parsed into CRACStateBean.ResBean. compose(bindToLifecycle()) ends the subscription at
        // the matching fragment lifecycle event, so the callback does not update views after the
        // fragment is torn down.
        HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/businessSupport/cracOperationCert/getCertStatus", params, new TypeToken<CRACStateBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACStateBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACStateBean.ResBean> resBeanBaseResp) {
                // A response counts as usable only when the wrapper, its body and certStatus are
                // all non-null; otherwise the application panel is shown as for a user with no
                // certificate.
                if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getcertStatus() != null) {
                    String state = resBeanBaseResp.getRes().getcertStatus();
                    String type = resBeanBaseResp.getRes().gettype();
                    // The fresh status is written back into the cached CRAC user before any view
                    // change, so a later tap on the apply button reads this value instead of an
                    // older one.
                    CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
                    // Only certStatus is updated on the cached object; its other fields keep
                    // whatever they held before.
                    cracuser.setcertStatus(state);
                    SPUtils.put("_crac_user_",cracuser);
                    // Status "4" is the only value that loads an own certificate; every other
                    // status, such as "0" through "3", shows the application panel.
                    if(state.equals("4")){
                        // type picks the certificate kind: "1" loads the Hong Kong certificate,
                        // "2" the foreign one, and any other value, even an unexpected one, falls
                        // back to the mainland record from reqmy. type must be non-null on this
                        // path.
                        if(type.equals("1")){
                            reqxgcertificate();
                        }else if(type.equals("2")){
                            reqwgcertificate();
                        }else{
                            reqmy();
                        }
                    }else {
                        // Hides both the search and own-certificate panels and shows the
                        // application view, whose button is handled by mOnGoClick.
                        mCertificate1.setVisibility(View.GONE);
                        mCertificate2.setVisibility(View.GONE);
                        mCertificate3.setVisibility(View.VISIBLE);
                    }
                } else {
                    //我的信息   1 无操作证
                    mCertificate1.setVisibility(View.GONE);
                    // Same panel state as a non-"4" status, used when the response or its status
                    // is missing.
                    mCertificate2.setVisibility(View.GONE);
                    mCertificate3.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //智普请求函数
    private void reqall(String name, String broad, String certificate, String idnumber) {
        // Sends a certificate search built from the four inputs and routes the three result lists
        // to their list views. Both cached users must be present, since their ids are read at
        // once.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
        // The base map comes from Extension.getDefaultParams with arguments 1 and 20. The search
        // fields are then added on top, so a key of the same name would replace the default.
        Map<String, String> params = Extension.getDefaultParams(1, 20);

        params.put("customerId", user.getId());
        // userId comes from the cached CRAC user's cracManagerId, not the login user's id; both
        // ids go to the server.
        params.put("userId", cracuser.getcracManagerId());
        params.put("name", name);
        params.put("homeCall", broad);
        params.put("certificateNo", certificate);
        // The ID number typed by the user is passed through CRACHelp.setdecode64 before sending,
        // while the other three inputs go as typed; an empty field is still sent as an empty
        // string.
        params.put("idCarNumber", CRACHelp.setdecode64(idnumber));

        // The response is parsed into CertificateBean.ResBean, which carries separate lists for
        // mainland (prc), Hong Kong (hk) and foreign (fg) results.
        HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/businessSupport/cracOperationCert/getOperCertByParam", params, new TypeToken<CertificateBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CertificateBean.ResBean>>() {
            @Override
            public void call(BaseResp<CertificateBean.ResBean> resBeanBaseResp) {
                // A missing response or body shows the empty-result panel; the else at the end
                // covers that case.
                if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                    // When all three lists are null, nothing else in this branch runs, so the
                    // result lists keep whatever visibility they had from a previous search.
                    if (resBeanBaseResp.getRes().getprcList() == null && resBeanBaseResp.getRes().gethkList() == null && resBeanBaseResp.getRes().getfgList() == null) {
                        mCertificate5.setVisibility(View.VISIBLE);
                        mCertificate4.setVisibility(View.GONE);
                    } else {
                        // Starts from the empty-result state; each non-empty list below flips the
                        // panels to show results. If every list is present but empty, the empty
                        // view stays. For example, prcList of size 0, hkList of size 2 and fgList
                        // null leaves mList and mWGList hidden, shows mXGList, and ends with
                        // mCertificate4 visible.
                        mCertificate5.setVisibility(View.VISIBLE);
                        mCertificate4.setVisibility(View.GONE);
                        // Null and empty are treated the same: the mainland list view is hidden
                        // and cerlist is left as it was.
                        if (resBeanBaseResp.getRes().getprcList() == null || resBeanBaseResp.getRes().getprcList().size() == 0) {
                            mList.setVisibility(View.GONE);
                        } else {
                            // The field is assigned before the adapter is attached, so the row
                            // listener indexes the same data the rows show.
                            cerlist = resBeanBaseResp.getRes().getprcList();
                            mCertificateFindAdapter = new CertificateFindAdapter(getActivity(), cerlist);
                            mList.setAdapter(mCertificateFindAdapter);
                            mList.setVisibility(View.VISIBLE);
                            mCertificate5.setVisibility(View.GONE);
                            mCertificate4.setVisibility(View.VISIBLE);
                        }
                        // Hong Kong results follow the same null-or-empty rule, hiding mXGList
                        // without clearing cerlisthk.
                        if (resBeanBaseResp.getRes().gethkList() == null || resBeanBaseResp.getRes().gethkList().size() == 0) {
                            mXGList.setVisibility(View.GONE);
                        } else {
                            // The Hong Kong list and adapter are replaced on every search that
                            // returns Hong Kong rows.
                            cerlisthk = resBeanBaseResp.getRes().gethkList();
                            mCertificateHKAdapter = new CertificateHKAdapter(getActivity(), cerlisthk);
                            mXGList.setAdapter(mCertificateHKAdapter);
                            mXGList.setVisibility(View.VISIBLE);
                            mCertificate5.setVisibility(View.GONE);
                            mCertificate4.setVisibility(View.VISIBLE);
                        }
                        // Foreign results follow the same rule for mWGList and cerlistfg.
                        if (resBeanBaseResp.getRes().getfgList() == null || resBeanBaseResp.getRes().getfgList().size() == 0) {
                            mWGList.setVisibility(View.GONE);
                        } else {
                            // The foreign list field is set first so mWGList's row listener can
                            // index it as soon as rows are shown.
                            cerlistfg = resBeanBaseResp.getRes().getfgList();
                            mCertificateFGAdapter = new CertificateFGAdapter(getActivity(), cerlistfg);
                            mWGList.setAdapter(mCertificateFGAdapter);
                            mWGList.setVisibility(View.VISIBLE);
                            mCertificate5.setVisibility(View.GONE);
                            mCertificate4.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    // A missing response or body leaves only the empty-result view visible inside
                    // the search panel.
                    mCertificate5.setVisibility(View.VISIBLE);
                    mCertificate4.setVisibility(View.GONE);
                }
            }
        });
    }

    //我的香港操作证请求函数
    private void reqxgcertificate() {
        // Loads the signed-in user's Hong Kong certificate and shows it in the own-certificate
        // panel with the Hong Kong card layout. It is called from reqstate or mOnGoClick when the
        // status is "4" and the type is "1".
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        // The Hong Kong endpoint is queried by customerId alone, and its body is parsed into
        // CRACMyCertificateXGBean.ResBean.
        HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/businessSupport/cracHkCert/getMyOperCertInfo", params, new TypeToken<CRACMyCertificateXGBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACMyCertificateXGBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACMyCertificateXGBean.ResBean> resBeanBaseResp) {
                // Any non-null body is treated as success; a body with null fields still switches
                // panels and passes those nulls to setText.
                if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                    // Switches the top panels to the own-certificate view and shows only the Hong
                    // Kong card container, hiding the mainland and foreign ones.
                    mCertificate1.setVisibility(View.GONE);
                    mCertificate2.setVisibility(View.VISIBLE);
                    mCertificate3.setVisibility(View.GONE);
                    layout_dl.setVisibility(View.GONE);
                    layout_xg.setVisibility(View.VISIBLE);
                    layout_wg.setVisibility(View.GONE);
                    // Card text comes from the body; the ID card number is passed through
                    // CRACHelp.getdecode64 first, as it is for the detail view below.
                    certificate_name_xg.setText(resBeanBaseResp.getRes().getname());
                    certificate_idcard_xg.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getidCard()));
                    certificate_number_img_xg.setText(resBeanBaseResp.getRes().getcertNo());
                    // The type gets the suffix "类" appended, so type "A" shows as "A类"; a null
                    // type would show as "null类".
                    certificate_power_xg.setText(resBeanBaseResp.getRes().gettype() + "类");
                    certificate_date_xg.setText(resBeanBaseResp.getRes().getissueDate());
                    certificate_city_xg.setText(resBeanBaseResp.getRes().getaddr());
                    certificate_certValidityDate_xg.setText(resBeanBaseResp.getRes().getcertValidityDate());

                    // The photo is loaded only when fileLj is non-null and longer than six
                    // characters; otherwise the photo view keeps its layout image.
                    if (resBeanBaseResp.getRes().getfileLj() != null && resBeanBaseResp.getRes().getfileLj().length() > 6) {
                        ImageUtils.showImagetest(getActivity(), resBeanBaseResp.getRes().getfileLj(), img_certificate_pic_xg, 0);
                    }

                    // Picks the card background from the type: "A" uses one drawable, "B" a
                    // second, and every other value a third. The type must be non-null, since
                    // equals is called on it.
                    String wgcertype = resBeanBaseResp.getRes().gettype();
                    if (wgcertype.equals("A")) {
                        img_certificate_xg.setBackgroundResource(R.mipmap.crac_busniess_certificate_a);
                    } else if (wgcertype.equals("B")) {
                        img_certificate_xg.setBackgroundResource(R.mipmap.crac_busniess_certificate_c);
                    } else {
                        img_certificate_xg.setBackgroundResource(R.mipmap.crac_busniess_certificate_b);
                    }

                    //香港身份证

                    xginfo_idCard.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getidCard()));
                    // The travel document number is passed through the same decoding helper as the
                    // ID card before display.
                    xginfo_travelDocument.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().gettravelDocument()));
                    xginfo_name.setText(resBeanBaseResp.getRes().getname());
                    xginfo_sex.setText(resBeanBaseResp.getRes().getsex());
                    xginfo_birthday.setText(resBeanBaseResp.getRes().getbirthday());
                    xginfo_homeCall.setText(resBeanBaseResp.getRes().gethomeCall());
                    // Like the card, the detail type carries the "类" suffix.
                    xginfo_type.setText(resBeanBaseResp.getRes().gettype()+"类");
                    xginfo_applicationDate.setText(resBeanBaseResp.getRes().getapplicationDate());
                    xginfo_issueDate.setText(resBeanBaseResp.getRes().getissueDate());
                    xginfo_addr.setText(resBeanBaseResp.getRes().getaddr());
                    xginfo_certNo.setText(resBeanBaseResp.getRes().getcertNo());
                    xginfo_certValidityDate.setText(resBeanBaseResp.getRes().getcertValidityDate());
                    xginfo_hkMailAddr.setText(resBeanBaseResp.getRes().gethkMailAddr());
                    // Phones and emails, for both Hong Kong and mainland contact details, pass
                    // through CRACHelp.getdecode64, while fax numbers and the other addresses are
                    // shown as received.
                    xginfo_hkPhone.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().gethkPhone()));
                    xginfo_hkFax.setText(resBeanBaseResp.getRes().gethkFax());
                    xginfo_hkEmail.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().gethkEmail()));
                    xginfo_radioNum.setText(resBeanBaseResp.getRes().getradioNum());
                    xginfo_radioValidityDate.setText(resBeanBaseResp.getRes().getradioValidityDate());
                    xginfo_isInPrc.setText(resBeanBaseResp.getRes().getisInPrc());
                    xginfo_prcAddr.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getprcAddr()));
                    xginfo_prcPhone.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getprcPhone()));
                    xginfo_prcFax.setText(resBeanBaseResp.getRes().getprcFax());
                    xginfo_prcEmail.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getprcEmail()));
                    xginfo_prcTmpAddr.setText(resBeanBaseResp.getRes().getprcTmpAddr());
                    xginfo_postalAddr.setText(resBeanBaseResp.getRes().getpostalAddr());
                    xginfo_other.setText(resBeanBaseResp.getRes().getother());

                    // This runs after the plain setText above, so the last write wins: null or
                    // empty "other" text shows as "无", and any other text is shown unchanged.
                    if(resBeanBaseResp.getRes().getother() == null || resBeanBaseResp.getRes().getother().equals("")){
                        xginfo_other.setText("无");
                    }else{
                        xginfo_other.setText(resBeanBaseResp.getRes().getother());
                    }

                } else {
                    // A missing response or body leaves the panels as they were and only shows a
                    // toast saying the certificate could not be fetched.
                    Toast.makeText(getActivity(), "获取操作证失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the signed-in user's foreign certificate and shows it with the foreign card layout. It
     * is reached when the status is "4" and the type is "2".
     */
    private void reqwgcertificate() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        // Uses the same customerId-only request as the Hong Kong call, against the foreign
        // endpoint, parsed into CRACMyCertificateWGBean.ResBean.
        HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/businessSupport/cracCertFg/getMyOperCertInfo", params, new TypeToken<CRACMyCertificateWGBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACMyCertificateWGBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACMyCertificateWGBean.ResBean> resBeanBaseResp) {
                // Success means a non-null body. The panels switch to the own-certificate view
                // with only layout_wg visible.
                if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                    mCertificate1.setVisibility(View.GONE);
                    mCertificate2.setVisibility(View.VISIBLE);
                    mCertificate3.setVisibility(View.GONE);
                    layout_dl.setVisibility(View.GONE);
                    layout_xg.setVisibility(View.GONE);
                    layout_wg.setVisibility(View.VISIBLE);
                    certificate_name_wg.setText(resBeanBaseResp.getRes().getname());
                    // The passport number shown on the card is passed through
                    // CRACHelp.getdecode64, and origin is used as the issuing place.
                    certificate_idcard_wg.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getpassportNumber()));
                    certificate_number_img_wg.setText(resBeanBaseResp.getRes().getcertificateNo());
                    certificate_power_wg.setText(resBeanBaseResp.getRes().gettype() + "类");
                    certificate_date_wg.setText(resBeanBaseResp.getRes().getissueDate());
                    certificate_city_wg.setText(resBeanBaseResp.getRes().getorigin());
                    certificate_call_wg.setText(resBeanBaseResp.getRes().gethomeCall());
                    certificate_validThrough_wg.setText(resBeanBaseResp.getRes().getvalidThrough());

                    // The same fileLj rule applies: null or at most six characters leaves the
                    // photo view unchanged.
                    if (resBeanBaseResp.getRes().getfileLj() != null && resBeanBaseResp.getRes().getfileLj().length() > 6) {
                        ImageUtils.showImagetest(getActivity(), resBeanBaseResp.getRes().getfileLj(), img_certificate_pic_wg, 0);
                    }

                    // The background is chosen from the type by the same three-way rule as the
                    // Hong Kong card: "A", "B", or anything else.
                    String wgcertype = resBeanBaseResp.getRes().gettype();
                    if (wgcertype.equals("A")) {
                        img_certificate_wg.setBackgroundResource(R.mipmap.crac_busniess_certificate_a);
                    } else if (wgcertype.equals("B")) {
                        img_certificate_wg.setBackgroundResource(R.mipmap.crac_busniess_certificate_c);
                    } else {
                        img_certificate_wg.setBackgroundResource(R.mipmap.crac_busniess_certificate_b);
                    }

                    //外国护照
                    wginfo_passportNumber.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getpassportNumber()));        //外国护照编号
                    // Plain fields are shown as received. Only the passport number and email in
                    // this block are passed through the decoding helper.
                    wginfo_name.setText(resBeanBaseResp.getRes().getname());        //姓名
                    wginfo_sex.setText(resBeanBaseResp.getRes().getsex());        //性别
                    wginfo_dob.setText(resBeanBaseResp.getRes().getdob());        //出生日期
                    wginfo_homeCall.setText(resBeanBaseResp.getRes().gethomeCall());        //呼号
                    wginfo_issueDate.setText(resBeanBaseResp.getRes().getissueDate());        //初次领证日期
                    wginfo_certificateNo.setText(resBeanBaseResp.getRes().getcertificateNo());        //证书编号
                    wginfo_origin.setText(resBeanBaseResp.getRes().getorigin());        //发证地点
                    wginfo_validThrough.setText(resBeanBaseResp.getRes().getvalidThrough());        //有效期      有效期至
                    // The email is decoded before display; the second passport number field, no,
                    // is shown raw.
                    wginfo_emall.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getemail()));        //Email
                    wginfo_no.setText(resBeanBaseResp.getRes().getno());        //护照编号

                    // Null or empty remarks show "无", so the field is never blank.
                    if (resBeanBaseResp.getRes().getremarks() == null || resBeanBaseResp.getRes().getremarks().equals("")) {
                        wginfo_remarks.setText("无");        //备注
                    } else {
                        wginfo_remarks.setText(resBeanBaseResp.getRes().getremarks());        //备注
                    }

                    // The type label in the detail block also carries the "类" suffix, matching the
                    // card.
                    wginfo_addr.setText(resBeanBaseResp.getRes().getaddr());        //申报人联系地址
                    wginfo_type.setText(resBeanBaseResp.getRes().gettype()+"类");        //操作证类别

                } else {
                    // On failure the panels stay as they were and only the failure toast appears.
                    Toast.makeText(getActivity(), "获取操作证失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //我的信息请求函数
    private void reqmy() {
        // Loads the signed-in user's mainland certificate record and fills both the mainland card
        // and its detail fields. This is the fallback for status "4" with any type other than "1"
        // or "2".
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        // This endpoint returns a customer information body whose certificate data sits under
        // certInfo; every field below reads through getcertInfo(), so that object must be
        // non-null.
        HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/customer/cracCustomer/getInformByCusID", params, new TypeToken<CRACMyInfoBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACMyInfoBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACMyInfoBean.ResBean> resBeanBaseResp) {
                // A non-null body switches to the own-certificate panel and shows only layout_dl.
                if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                    mCertificate1.setVisibility(View.GONE);
                    mCertificate2.setVisibility(View.VISIBLE);
                    mCertificate3.setVisibility(View.GONE);

                    // The mainland container is shown and the other two are hidden, mirroring the
                    // Hong Kong and foreign callbacks.
                    layout_dl.setVisibility(View.VISIBLE);
                    layout_xg.setVisibility(View.GONE);
                    layout_wg.setVisibility(View.GONE);


                    // The ID number is decoded with CRACHelp.getdecode64 here and again for the
                    // card below, so both show the same text.
                    info_card.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getcertInfo().getidCarNumber()));        //身份证编号
                    info_name.setText(resBeanBaseResp.getRes().getcertInfo().getname());        //姓名
                    info_sex.setText(resBeanBaseResp.getRes().getcertInfo().getsex());        //性别
                    info_date.setText(resBeanBaseResp.getRes().getcertInfo().getdateForBirth());        //出生日期
                    info_call_sign.setText(resBeanBaseResp.getRes().getcertInfo().gethomeCall());        //呼号
                    // The detail type is shown without the "类" suffix that the card adds.
                    info_type.setText(resBeanBaseResp.getRes().getcertInfo().gettype());        //申报类别

                    info_pass_date.setText(resBeanBaseResp.getRes().getcertInfo().getpassDate());        //领证日期
                    info_pass_city.setText(resBeanBaseResp.getRes().getcertInfo().getpassAddr());        //领证地点
                    info_pass_card.setText(resBeanBaseResp.getRes().getcertInfo().getissueDate());        //收到证书
                    info_pass_card_city.setText(resBeanBaseResp.getRes().getcertInfo().getaddr());        //收到证书地点
                    info_certificate.setText(resBeanBaseResp.getRes().getcertInfo().getcertificateNo());        //证书编号
                    info_address.setText(resBeanBaseResp.getRes().getcertInfo().getprovince());        //邮寄地址
                    info_address_city.setText(resBeanBaseResp.getRes().getcertInfo().getcity());        //市
                    // Street, telephone and email are decoded before display; province, city,
                    // postal code and QQ are shown raw.
                    info_address_home.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getcertInfo().getstreet()));        //区
                    info_postal.setText(resBeanBaseResp.getRes().getcertInfo().getpostalCode());        //邮编
                    info_tel.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getcertInfo().gettelephone()));        //联系电话
                    info_emall.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getcertInfo().getemail()));        //Email
                    info_qq.setText(resBeanBaseResp.getRes().getcertInfo().getqq());        //QQ
                    info_beizhu.setText(resBeanBaseResp.getRes().getcertInfo().getps());

                    // The card repeats the name, ID number, certificate number, issue date and
                    // issuing place already shown in the detail block.
                    mMyCardName.setText(resBeanBaseResp.getRes().getcertInfo().getname());
                    mMyCardid.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getcertInfo().getidCarNumber()));
                    mMyCardNumber.setText(resBeanBaseResp.getRes().getcertInfo().getcertificateNo());
                    // The card type gets the "类" suffix, for example "B" becomes "B类".
                    mMyCardType.setText(resBeanBaseResp.getRes().getcertInfo().gettype() + "类");
                    mMyCardDate.setText(resBeanBaseResp.getRes().getcertInfo().getissueDate());
                    mMyCardCity.setText(resBeanBaseResp.getRes().getcertInfo().getaddr());

                    // Chooses the card background with the same A, B or other rule used by the
                    // Hong Kong and foreign cards; certType must be non-null.
                    String certType = resBeanBaseResp.getRes().getcertInfo().gettype();
                    if (certType.equals("A")) {
                        mMyCardbg.setBackgroundResource(R.mipmap.crac_busniess_certificate_a);
                    } else if (certType.equals("B")) {
                        mMyCardbg.setBackgroundResource(R.mipmap.crac_busniess_certificate_c);
                    } else {
                        mMyCardbg.setBackgroundResource(R.mipmap.crac_busniess_certificate_b);
                    }

                    // The photo is loaded only for a fileLj longer than six characters.
                    if (resBeanBaseResp.getRes().getcertInfo().getfileLj() != null && resBeanBaseResp.getRes().getcertInfo().getfileLj().length() > 6) {
                        ImageUtils.showImagetest(getActivity(), resBeanBaseResp.getRes().getcertInfo().getfileLj(), mMyCardPic, 0);
                    }
                } else {
                    // On failure only the toast is shown and the panels stay unchanged.
                    Toast.makeText(getActivity(), "获取操作证失败", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /*
    * 显示所有证持按钮
    * */
    private View.OnClickListener mOnAllClick = new View.OnClickListener() {
        // Switches back to the search panel without sending any request; search results and inputs
        // from earlier stay in place.
        @Override
        public void onClick(View v) {
            // Hides both the own-certificate and application panels, so whichever was showing is
            // replaced by the search form.
            mCertificate1.setVisibility(View.VISIBLE);
            mCertificate2.setVisibility(View.GONE);
            mCertificate3.setVisibility(View.GONE);

            // Marks the search tab as active with the same colors and backgrounds used at startup.
            mAllcertificate.setTextColor(Color.parseColor("#579EFF"));
            mAllcertificate.setBackgroundResource(R.drawable.crac_certificate_btn_bg);
            mMycertificate.setTextColor(Color.parseColor("#999999"));
            mMycertificate.setBackgroundResource(R.drawable.crac_certificate_btn_bg_s);
        }
    };

    /*
    * 显示我的证持按钮
    * 当该用户未操作证时
    * 显示授权申请页面
    * 否则按类别显示不同类别页面
    * */
    private View.OnClickListener mOnMyClick = new View.OnClickListener() {
        // Marks the my-certificate tab as active, then asks the server for the current status. The
        // panels change only when that response arrives, so until then the previous panel stays
        // visible.
        @Override
        public void onClick(View v) {
            // The colors are the reverse of mOnAllClick: this tab takes the active color and
            // background, and the search tab takes the inactive ones.
            mMycertificate.setTextColor(Color.parseColor("#579EFF"));
            mMycertificate.setBackgroundResource(R.drawable.crac_certificate_btn_bg);
            mAllcertificate.setTextColor(Color.parseColor("#999999"));
            mAllcertificate.setBackgroundResource(R.drawable.crac_certificate_btn_bg_s);

            // A new status request is sent on every tap, so a status change on the server shows up
            // the next time the tab is opened.
            reqstate();
        }
    };






    //查询按钮
    private View.OnClickListener mOnFindClick = new View.OnClickListener() {
        // Validates the search inputs and, if they pass, starts reqall; nothing is sent when
        // validation fails.
        @Override
        public void onClick(View v) {
            // Text is read as typed; spaces are kept, so input of only spaces counts as non-empty.
            String name = mAllName.getText().toString();
            String board = mAllBoard.getText().toString();
            String number = mAllNumber.getText().toString();
            String idnumber = mAllidnumber.getText().toString();
            // A name is always required. Example: name "Li" with both number and ID empty fails
            // the next check and shows a toast; name "Li" with number "123" and ID empty goes on
            // to reqall.
            if (name.equals("")) {
                Toast.makeText(getActivity(), "姓名不能为空", Toast.LENGTH_SHORT).show();
            } else if (number.equals("") && idnumber.equals("")) {
                // At least one of certificate number or ID number must be given; the call sign is
                // optional and may be sent empty.
                Toast.makeText(getActivity(), "证书编号和身份证ID不能同时为空", Toast.LENGTH_SHORT).show();
            } else {
                // Passes the call sign as the broad argument, which reqall sends under the
                // homeCall key.
                reqall(name, board, number, idnumber);
            }

        }
    };

    /**
     * Acts on the certificate status that reqstate cached on the CRAC user, so it reflects the
     * last status response rather than a new server check.
     */
    private View.OnClickListener mOnGoClick = new View.OnClickListener() {
        // Routes by status: "0" and any unlisted value open the certification info form; "1" and
        // "3" open the upload screen; "2" shows a toast saying the image is still under review;
        // "4" loads the user's own certificate by type.
        @Override
        public void onClick(View v) {
            // The cached CRAC user must be present, and its certStatus non-null, because a switch
            // on a null String throws a NullPointerException.
            CRACLoginBean.ResBean user = SPUtils.get("_crac_user_", null);
            String certStatus = user.getcertStatus();
            String type = user.getcertype();
            // Status strings are compared with String.equals by the switch, so case matters and,
            // for example, " 4" with a space goes to default.
            switch (certStatus){
                // The certification info form is opened for status "0".
                case "0":
                    startActivity(new Intent(getActivity(), CRACCertificationInfoActivity.class));
                    break;
                // Status "1" opens the upload screen; status "3" below leads to the same screen.
                case "1":
                    startActivity(new Intent(getActivity(), CRACCertificateUploadActivity.class));
                    break;
                // While an upload is under review, no screen is opened and the panels stay as they
                // are.
                case "2":
                    Toast.makeText(getActivity(),"图片正在审核中，请耐心等待",Toast.LENGTH_SHORT).show();
                    break;
                // Status "3" is handled exactly like status "1".
                case "3":
                    startActivity(new Intent(getActivity(), CRACCertificateUploadActivity.class));
                    break;
                // Status "4" loads the certificate directly, as reqstate does. The type here comes
                // from getcertype on the cached user, not from the type field in the status
                // response.
                case "4":
                    // Type "1" routes to the Hong Kong request and "2" to the foreign one; any
                    // other value falls back to reqmy. type must be non-null.
                    if(type.equals("1")){
                        reqxgcertificate();
                    }else if(type.equals("2")){
                        reqwgcertificate();
                    }else{
                        reqmy();
                    }
                    break;
                // Any status not listed above is treated like "0" and opens the certification info
                // form.
                default:
                    startActivity(new Intent(getActivity(), CRACCertificationInfoActivity.class));
                    break;
            }
        }
    };


}
