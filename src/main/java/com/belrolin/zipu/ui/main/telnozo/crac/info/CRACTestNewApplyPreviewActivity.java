/*
 * Shows a read-only preview of one exam sign-up record fetched from the server. onCreate binds the
 * views, reads the exam and sign-up ids from the launching Intent and starts requestData.
 * requestData posts the stored user id with those ids and fills the text and image views from the
 * response. It also shows or hides sections depending on the exam type and the presence of
 * countries data. Two particular response codes trigger zplogin, which logs in again with the
 * stored credentials and repeats requestData on success. If that login fails, it sends the user to
 * the login screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestMyInfo;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * Everything on screen comes from one server response. The only user action handled in the shown
 * code is the submit text, which just closes the screen.
 */
public class CRACTestNewApplyPreviewActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;

    @BindView(R.id.show_organizer)
    TextView show_organizer;
    @BindView(R.id.show_time)
    TextView show_time;
    @BindView(R.id.show_type)
    TextView show_type;
    @BindView(R.id.show_place)
    TextView show_place;
    @BindView(R.id.show_name)
    TextView show_name;
    @BindView(R.id.show_sex)
    TextView show_sex;
    @BindView(R.id.show_tel)
    TextView show_tel;
    @BindView(R.id.show_brith)
    TextView show_brith;
    @BindView(R.id.show_card_type)
    TextView show_card_type;
    @BindView(R.id.show_call)
    TextView show_call;
    @BindView(R.id.show_card_number)
    TextView show_card_number;
    @BindView(R.id.show_QQ)
    TextView show_QQ;
    @BindView(R.id.show_email)
    TextView show_email;
    @BindView(R.id.show_post)
    TextView show_post;
    @BindView(R.id.show_adrress)
    TextView show_adrress;
    @BindView(R.id.show_beizhu)
    TextView show_beizhu;
    @BindView(R.id.show_supplement)
    TextView show_supplement;

    @BindView(R.id.show_submit)
    TextView show_submit;
    @BindView(R.id.show_head_img)
    ImageView show_head_img;
    @BindView(R.id.show_id_card_a)
    ImageView show_id_card_a;
    @BindView(R.id.show_id_card_b)
    ImageView show_id_card_b;
    @BindView(R.id.show_certificate)
    ImageView show_certificate;
    @BindView(R.id.show_certificate_text)
    TextView show_certificate_text;
    @BindView(R.id.test_id_card_station)
    ImageView station_card;
    /**
     * Container for the station licence image, shown only for exam type C and hidden for A and B.
     */
    @BindView(R.id.test_layout_station)
    LinearLayout station_card_layout;
    /**
     * Stays in its layout-defined visibility unless the response has a non-empty countries value,
     * in which case it is made visible.
     */
    @BindView(R.id.layout_countries)
    LinearLayout layout_countries;
    @BindView(R.id.show_countries)
    TextView show_countries;
    /**
     * These five image slots take the comma-separated supplement photos in order: first value into
     * show_supplement1, second into show_supplement2, and so on.
     */
    @BindView(R.id.show_supplement1)
    ImageView show_supplement1;
    @BindView(R.id.show_supplement2)
    ImageView show_supplement2;
    @BindView(R.id.show_supplement3)
    ImageView show_supplement3;
    @BindView(R.id.show_supplement4)
    ImageView show_supplement4;
    @BindView(R.id.show_supplement5)
    ImageView show_supplement5;
    private CRACTestApplyActivity.TestListAdapter Testadapter;
    /**
     * Exam id from the launching Intent, sent to the server as examId. It holds the extra's value,
     * which may be null if the extra is absent.
     */
    String reqexamid = "";

    /**
     * Image paths after passing through CRACHelp.getdecode64. They are filled per response and
     * used only to load the matching image views.
     */
    String reqphotoPath = "";//照片
    String reqidCarPhotoPath1 = "";//身份证照片
    String reqidCarPhotoPath2 = "";//身份证照片
    String reqcertPhotoPath = "";//操作证书
    String reqstationPhotoPath = "";//电台执照

    /**
     * Sign-up id from the launching Intent, sent as signUpId together with the exam id to select
     * one record.
     */
    String signUpId = "";
    /**
     * examType is copied from the response and decides the certificate and station sections. The
     * supplement fields hold the raw comma-separated value and its up to five split parts.
     */
    String examType = "", reqsupplementPhoto = "",reqsupplementPhoto1 = "",
            reqsupplementPhoto2 = "",reqsupplementPhoto3 = "",reqsupplementPhoto4 = "",
            reqsupplementPhoto5 = "";
    /**
     * Starts as an empty bean and is replaced by each successful response, so it reflects the last
     * loaded record.
     */
    CRACTestMyInfo.ResBean myinfo = new CRACTestMyInfo.ResBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it and fails on any missing id.
        setContentView(R.layout.activity_crac_test_apply_preview);
        ButterKnife.bind(this);
        // Runs after binding because it receives the bound back button and title view.
        handleActionBar(backBtn, titleTv, "报名信息预览");
        morentext.setVisibility(View.GONE);
        // Both extras must be read before requestData, since the request parameters are built from
        // these fields.
        reqexamid = getIntent().getStringExtra("examid");
        signUpId = getIntent().getStringExtra("signupid");
        // Runs asynchronously. The views are filled later in the subscriber callback, not before
        // onCreate returns.
        requestData();

        // The submit listener is attached right away, so the screen can be closed even while the
        // request is still pending.
        setClick();
    }

    private void setClick() {
        show_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview sends nothing. Pressing submit only closes the activity and returns
                // to the previous screen.
                finish();
            }
        });

    }

    /**
     * Fetches the sign-up record and fills the screen. zplogin calls it again after re-login, so
     * it must stay callable more than once, and each call overwrites all shown values.
     */
    private void requestData() {
        // The user saved under the "_user_" key supplies the user_id parameter. The code reads its
        // id directly, with no check for a missing saved user.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("examId", reqexamid);
        params.put("signUpId", signUpId);
        // The compose step ties the subscription to this activity's lifecycle, so the callback is
        // dropped once the lifecycle ends instead of touching released views.
        HttpHelper.getInstance()
                .posthead("https://service.example:9528/CRAC/app/exam_sign_up/getMySignUp"
                        , params, new TypeToken<CRACTestMyInfo.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<CRACTestMyInfo.ResBean>>bindToLifecycle())

                .subscribe(new Action1<BaseResp<CRACTestMyInfo.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestMyInfo.ResBean> resBeanBaseResp) {

                        // Views are filled only when the response carries a result object.
                        // Otherwise only the two listed codes cause any action, and every other
                        // reply changes nothing on screen.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            myinfo = resBeanBaseResp.getRes();
                            examType = myinfo.getexamType();
                            // Exam type A hides the certificate image, its label and the station
                            // licence section.
                            if (examType.equals("A")) {
                                show_certificate_text.setVisibility(View.GONE);
                                show_certificate.setVisibility(View.GONE);
                                station_card_layout.setVisibility(View.GONE);
                            } else if (examType.equals("B")) {
                                show_certificate_text.setVisibility(View.VISIBLE);
                                show_certificate.setVisibility(View.VISIBLE);
                                show_certificate_text.setText("A级业余电台操作证书照片");
                                station_card_layout.setVisibility(View.GONE);
                            } else if (examType.equals("C")) {
                                show_certificate_text.setVisibility(View.VISIBLE);
                                show_certificate.setVisibility(View.VISIBLE);
                                show_certificate_text.setText("B级业余电台操作证书照片");
                                station_card_layout.setVisibility(View.VISIBLE);
                            }
                            // The exam type is also shown as plain text. Values not decoded below
                            // are displayed exactly as received.
                            show_organizer.setText(myinfo.getorganizer());
                            show_time.setText(myinfo.getexamDate());
                            show_type.setText(myinfo.getexamType());
                            show_place.setText(myinfo.getexamArea());

                            show_name.setText(myinfo.getname());
                            // Combines province, city and street names with the decoded street
                            // address into one string, with no separators between the parts.
                            show_adrress.setText(myinfo.getprovinceName() + myinfo.getcityName() + myinfo.getstreetName()
                                    + CRACHelp.getdecode64(myinfo.getaddr()));
                            // The countries row appears only for a non-null, non-empty value.
                            // Code, Chinese name and English name are then joined with no
                            // separators.
                            if (myinfo.getcountries() != null && myinfo.getcountries().length() > 0) {
                                layout_countries.setVisibility(View.VISIBLE);
                                show_countries.setText(myinfo.getcountriesCode() + myinfo.getcountriesChinese() + myinfo.getcountriesEnglishName());

                            }
                            // Only "0" and "1" map to the two labels. Any other value, or null,
                            // leaves the sex text as the layout set it.
                            if (myinfo.getsex() != null) {
                                if (myinfo.getsex().equals("0")) {
                                    show_sex.setText("男");
                                } else if (myinfo.getsex().equals("1")) {
                                    show_sex.setText("女");
                                }
                            }

                            // Telephone, id number, email, address and the image paths all pass
                            // through CRACHelp.getdecode64 before display. The other text fields
                            // do not.
                            show_tel.setText(CRACHelp.getdecode64(myinfo.gettelephone()));
                            show_brith.setText(myinfo.getbirthday());

                            show_card_type.setText(myinfo.getidCarTypeName());
                            show_card_number.setText(CRACHelp.getdecode64(myinfo.getidCar()));
                            show_call.setText(myinfo.gethomeCall());
                            show_QQ.setText(myinfo.getqq());
                            show_email.setText(CRACHelp.getdecode64(myinfo.getemail()));
                            show_post.setText(myinfo.getpostalCode());

                            show_beizhu.setText(myinfo.getps());
                            // Each decoded path is stored in a field before the length checks
                            // below decide whether to load it.
                            reqphotoPath = CRACHelp.getdecode64(myinfo.getphotoPath());
                            reqidCarPhotoPath1 = CRACHelp.getdecode64(myinfo.getidCarPhotoPath1());
                            reqidCarPhotoPath2 = CRACHelp.getdecode64(myinfo.getidCarPhotoPath2());
                            reqcertPhotoPath = CRACHelp.getdecode64(myinfo.getcertPhotoPath());
                            reqstationPhotoPath = CRACHelp.getdecode64(myinfo.getlicensePhotoPath());

                            // Only a path longer than 8 characters is loaded, so empty and very
                            // short values are skipped. For example, "/img/a.jpg" has 10
                            // characters and loads, while "a.jpg" has 5 and does not.
                            if (reqphotoPath != null && !reqphotoPath.equals("") && reqphotoPath.length() > 8) {
                                ImageUtils.showImage(getContext(),
                                        (reqphotoPath != null) ? reqphotoPath : "",
                                        show_head_img, 0);
                            }
                            // The first id card path is loaded into show_id_card_b, and the second
                            // one below into show_id_card_a.
                            if (reqidCarPhotoPath1 != null && !reqidCarPhotoPath1.equals("") && reqidCarPhotoPath1.length() > 8) {
                                ImageUtils.showImage(getContext(),
                                        (reqidCarPhotoPath1 != null) ? reqidCarPhotoPath1 : "",
                                        show_id_card_b, 0);
                            }
                            if (reqidCarPhotoPath2 != null && !reqidCarPhotoPath2.equals("") && reqidCarPhotoPath2.length() > 8) {

                                ImageUtils.showImage(getContext(),
                                        (reqidCarPhotoPath2 != null) ? reqidCarPhotoPath2 : "",
                                        show_id_card_a, 0);
                            }
                            if (reqcertPhotoPath != null && !reqcertPhotoPath.equals("") && reqcertPhotoPath.length() > 8) {
                                ImageUtils.showImage(getContext(),
                                        (reqcertPhotoPath != null) ? reqcertPhotoPath : "",
                                        show_certificate, 0);
                            }
                            // The station licence image is loaded with showImagetest rather than
                            // showImage, as are the supplement photos further down.
                            if (reqstationPhotoPath != null && !reqstationPhotoPath.equals("") && reqstationPhotoPath.length() > 8) {
                                ImageUtils.showImagetest(getContext(),
                                        (reqstationPhotoPath != null) ? reqstationPhotoPath : "",
                                        station_card, 0);

                            }

                            // The supplement text is set from the response as received, unlike the
                            // photo value, which is split below.
                            show_supplement.setText(myinfo.getsupplement());
                            reqsupplementPhoto = myinfo.getsupplementPhoto();
                            // A null or empty supplement photo value loads no supplement image.
                            if(null!=reqsupplementPhoto && !reqsupplementPhoto.equals("")){
                                // Java's split drops trailing empty strings. For example,
                                // "/img/p1.jpg,/img/p2.jpg," gives two parts and takes case 2.
                                String[] photos = reqsupplementPhoto.split(",");
                                // Each case from 1 to 5 fills that many slots in order. A value
                                // with 6 or more parts matches no case, so no supplement image is
                                // loaded.
                                switch (photos.length){
                                    case 1:
                                        reqsupplementPhoto1 = photos[0];
                                        // Each part goes through the same length-over-8 rule as
                                        // the main photos, so a short part leaves its slot empty
                                        // while the other parts still load.
                                        if(reqsupplementPhoto1.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto1 != null) ? reqsupplementPhoto1 : "",
                                                    show_supplement1, 0);
                                        }
                                        break;

                                    case 2:
                                        reqsupplementPhoto1 = photos[0];
                                        reqsupplementPhoto2 = photos[1];
                                        if(reqsupplementPhoto1.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto1 != null) ? reqsupplementPhoto1 : "",
                                                    show_supplement1, 0);
                                        }
                                        if(reqsupplementPhoto2.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto2 != null) ? reqsupplementPhoto2 : "",
                                                    show_supplement2, 0);
                                        }
                                        break;

                                    case 3:
                                        reqsupplementPhoto1 = photos[0];
                                        reqsupplementPhoto2 = photos[1];
                                        reqsupplementPhoto3 = photos[2];
                                        if(reqsupplementPhoto1.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto1 != null) ? reqsupplementPhoto1 : "",
                                                    show_supplement1, 0);
                                        }
                                        if(reqsupplementPhoto2.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto2 != null) ? reqsupplementPhoto2 : "",
                                                    show_supplement2, 0);
                                        }
                                        if(reqsupplementPhoto3.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto3 != null) ? reqsupplementPhoto3 : "",
                                                    show_supplement3, 0);
                                        }
                                        break;

                                    case 4:
                                        reqsupplementPhoto1 = photos[0];
                                        reqsupplementPhoto2 = photos[1];
                                        reqsupplementPhoto3 = photos[2];
                                        reqsupplementPhoto4 = photos[3];

                                        if(reqsupplementPhoto1.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto1 != null) ? reqsupplementPhoto1 : "",
                                                    show_supplement1, 0);
                                        }
                                        if(reqsupplementPhoto2.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto2 != null) ? reqsupplementPhoto2 : "",
                                                    show_supplement2, 0);
                                        }
                                        if(reqsupplementPhoto3.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto3 != null) ? reqsupplementPhoto3 : "",
                                                    show_supplement3, 0);
                                        }
                                        if(reqsupplementPhoto4.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto4 != null) ? reqsupplementPhoto4 : "",
                                                    show_supplement4, 0);
                                        }
                                        break;
                                    // Five parts fill all five slots, which is the largest number
                                    // this code displays.
                                    case 5:
                                        reqsupplementPhoto1 = photos[0];
                                        reqsupplementPhoto2 = photos[1];
                                        reqsupplementPhoto3 = photos[2];
                                        reqsupplementPhoto4 = photos[3];
                                        reqsupplementPhoto5 = photos[4];

                                        if(reqsupplementPhoto1.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto1 != null) ? reqsupplementPhoto1 : "",
                                                    show_supplement1, 0);
                                        }
                                        if(reqsupplementPhoto2.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto2 != null) ? reqsupplementPhoto2 : "",
                                                    show_supplement2, 0);
                                        }
                                        if(reqsupplementPhoto3.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto3 != null) ? reqsupplementPhoto3 : "",
                                                    show_supplement3, 0);
                                        }
                                        if(reqsupplementPhoto4.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto4 != null) ? reqsupplementPhoto4 : "",
                                                    show_supplement4, 0);
                                        }
                                        if(reqsupplementPhoto5.length() > 8){
                                            ImageUtils.showImagetest(
                                                    getContext(),
                                                    (reqsupplementPhoto5 != null) ? reqsupplementPhoto5 : "",
                                                    show_supplement5, 0);
                                        }


                                        break;
                                }

                            }


                        } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 11000) {
                            // The two codes 11000 and 10002 are handled in the same way, with a
                            // silent re-login followed by another fetch.
                            zplogin();
                        } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 10002) {
                            zplogin();
                        }
                    }
                });
    }


    /**
     * Logs in again with the credentials saved under "_user_" and, on success, repeats
     * requestData. Each successful login therefore leads to one more fetch.
     */
    private void zplogin() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        // The request uses the saved login name and password, not the user id that requestData
        // sends.
        params.put("loginName", user.getLoginName());

        // The saved password is sent as its MD5 hash, computed with the project's MD5 helper.
        params.put("password", MD5.md5(user.getPassword()));
        // The type parameter is always "0" in this request.
        params.put("type", "0");
        // This post uses a relative path, while requestData uses a full address. Both go through
        // the same HttpHelper and lifecycle binding.
        HttpHelper.getInstance()
                .posthead("zhipu/app/login"
                        , params, new TypeToken<LoginBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<LoginBean.ResBean>>bindToLifecycle())

                .subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<LoginBean.ResBean> objectBaseResp) {
                        // RequestUtil.ok decides whether the login worked. Only that branch
                        // refreshes the data.
                        if (RequestUtil.ok(objectBaseResp)) {

                            // Repeats the fetch with the same exam and sign-up ids, which the
                            // activity fields still hold.
                            requestData();

                        } else {
                            // On failure the server message is shown first. The user is then moved
                            // to the login screen, and this preview is closed so it is not left on
                            // the back stack.
                            Toast.makeText(getActivity(), objectBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(CRACTestNewApplyPreviewActivity.this, TelnozoLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });

    }
}
