/*
 * Collects an applicant's exam sign-up form, fills it from the server, and sends it either as a
 * draft save or as a formal submission. onCreate binds the views, installs every click handler
 * through setClick and calls requestmyData, which copies the stored record into both the views and
 * the req* fields. The req* fields are the shared state. Button handlers copy view text into them,
 * child screens and the upload callback write photo paths into them, and requestsave, requestsub
 * and requesttwosub build their parameter maps from those fields alone. When a request answers
 * with code 11000 or 10002, the login field records which request to repeat, and zplogin logs in
 * again before retrying it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.bean.PictureEntity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestGuojiaBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestMyInfo;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestSaveBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcityBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.TestCardBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACCARDHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogSelectCardDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogSelectCityDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogSelectGuojiaDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogSelectProvinceDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogTestApplySubDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogTestPicDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogTestWriteaddressDialog;
import com.belrolin.zipu.ui.main.telnozo.login.DialogfirstQXDialog;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.LQRPhotoSelectUtils;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.functions.Action1;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Extends CRACBaseActivity, which supplies handleActionBar, getContext, getActivity and the
 * bindToLifecycle transformer. Every request in this screen is composed with that transformer
 * before it is subscribed.
 */
public class CRACTestNewApplyWriteActivity extends CRACBaseActivity {


    /**
     * The back button and title view are handed to handleActionBar in onCreate, together with the
     * screen title text.
     */
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    /**
     * Hidden in onCreate right after the views are bound.
     */
    @BindView(R.id.more_text)
    TextView morentext;
    /**
     * Free-text inputs like this one are read only when the save, preview or submit button is
     * pressed, so typing alone never changes the req* fields that requests send.
     */
    @BindView(R.id.write_name)
    EditText write_name;
    /**
     * Shows the chosen sex label only; the code sent to the server is kept separately in reqsex as
     * "0" or "1".
     */
    @BindView(R.id.write_sex)
    TextView write_sex;
    @BindView(R.id.write_tel)
    EditText write_tel;
    /**
     * Holds the birth date as year.month.day text. It is sent as birthday without change and, for
     * ID type "01", compared with the ID number once the dots are removed.
     */
    @BindView(R.id.write_birth)
    TextView write_birth;
    /**
     * Tapping it fetches the ID type list. The pick sets reqidCarType and cardtype and decides
     * whether the country row and the other-name field are visible.
     */
    @BindView(R.id.write_card_type)
    TextView write_card_type;
    @BindView(R.id.write_card_number)
    EditText write_card_number;
    /**
     * Shown only when reqidCarType is "06". setnull then requires it to be filled, and its text is
     * sent as idCarOtherName.
     */
    @BindView(R.id.write_qita)
    EditText write_qita;
    @BindView(R.id.write_email)
    EditText write_email;
    @BindView(R.id.write_postal)
    EditText write_postal;
    /**
     * Province, city and street are chosen in that order through reqcityData. Picking a higher
     * level clears the lower ones, and city or street cannot be opened until the level above is
     * set.
     */
    @BindView(R.id.write_province)
    TextView write_province;
    @BindView(R.id.write_city)
    TextView write_city;
    @BindView(R.id.write_street)
    TextView write_street;
    /**
     * Tapping it while it is empty shows the address reminder, until the user has confirmed that
     * reminder once (see addressstate).
     */
    @BindView(R.id.write_address)
    EditText write_address;
    @BindView(R.id.write_call)
    EditText write_call;
    @BindView(R.id.write_QQ)
    EditText write_QQ;
    @BindView(R.id.write_beizhu)
    EditText write_beizhu;
    /**
     * Free-text supplement note; the five write_supplementN image views below hold its companion
     * images.
     */
    @BindView(R.id.write_supplement)
    EditText write_supplement;
    /**
     * Supplement image slots 1 to 5 map one-to-one to reqsupplementPhoto1 to 5. The slot order is
     * also the order of the comma-joined supplementPhoto value sent to the server.
     */
    @BindView(R.id.write_supplement1)
    ImageView write_supplement1;
    @BindView(R.id.write_supplement2)
    ImageView write_supplement2;
    @BindView(R.id.write_supplement3)
    ImageView write_supplement3;
    @BindView(R.id.write_supplement4)
    ImageView write_supplement4;
    @BindView(R.id.write_supplement5)
    ImageView write_supplement5;
    /**
     * Shows the selected country name; the id that is sent as countries is kept in mguojiaid.
     */
    @BindView(R.id.write_guojia)
    TextView write_guojia;
    /**
     * The country row is visible when the chosen ID type has picker type "1", or when the loaded
     * record already names a country.
     */
    @BindView(R.id.write_layout_guojia)
    LinearLayout write_layout_guojia;
    /**
     * Preview button; its handler decides whether the form is saved before the preview opens.
     */
    @BindView(R.id.test_info_preview)
    TextView test_info_preview;
    /**
     * headshow displays the head photo. headup and test_head_again both open the same head upload
     * screen with the current path.
     */
    @BindView(R.id.test_head_img_show)
    ImageView headshow;
    @BindView(R.id.test_head_img_up)
    ImageView headup;
    /**
     * idcarda shows and edits reqidCarPhotoPath2, while idcardb shows and edits
     * reqidCarPhotoPath1. The click handlers, requestmyData and onActivityResult all use this
     * crossed pairing.
     */
    @BindView(R.id.test_id_card_a)
    ImageView idcarda;
    @BindView(R.id.test_id_card_b)
    ImageView idcardb;
    /**
     * Certificate and station license images. requestmyData shows them only for exam types B and
     * C, and the submit button requires both paths for those types.
     */
    @BindView(R.id.test_certificate)
    ImageView certificate_card;
    @BindView(R.id.test_id_card_station)
    ImageView station_card;
    /**
     * Draft save button: it sends state "10" through requestsave and shows a toast instead of
     * opening the preview.
     */
    @BindView(R.id.test_info_save)
    TextView test_info_save;
    /**
     * Submit button: it checks the photos that the exam type requires, then setnull validates
     * every field and picks the submission path from reqstate.
     */
    @BindView(R.id.test_info_up)
    TextView test_info_up;
    @BindView(R.id.test_head_again)
    TextView test_head_again;
    /**
     * Made visible once a head photo path is known, either from the loaded record or from the head
     * upload result.
     */
    @BindView(R.id.test_up_layout)
    LinearLayout test_up_layout;
    /**
     * Label above the certificate image; requestmyData sets its text according to the exam type.
     */
    @BindView(R.id.test_text_name)
    TextView test_text_name;
    @BindView(R.id.test_layout_station)
    LinearLayout station_card_layout;


    /**
     * Camera and gallery helper built in onCreate. Its results arrive through onActivityResult,
     * and its onFinish callback starts the compress-then-upload chain for supplement images.
     */
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Request codes passed to startActivityForResult. onActivityResult switches on them to decide
     * which path field and which image view receive the returned "picurl".
     */
    private static final int FRESH_HEADUP_CODE = 1001;
    private static final int FRESH_CARD_A_CODE = 1002;
    private static final int FRESH_CARD_B_CODE = 1003;
    private static final int FRESH_CERTIFICATE_B_CODE = 1004;
    private static final int FRESH_STATION_CODE = 1005;

    /**
     * type and id are the level and the parent id for the next reqcityData call. "2" with an empty
     * parent lists provinces, "3" with reqprovince lists cities, and "4" with reqcity lists
     * streets. The callback in setdialog reads type again when the pick arrives, so type must
     * still hold the level that was requested.
     */
    String type = "";
    String id = "";
    String provinceid = "";
    String cityid = "";
    String areaid = "";
    /**
     * The last area list returned by reqcityData; both the province dialog and the city/street
     * dialog are built from it.
     */
    CRACcityBean.ResBean craccity = new CRACcityBean.ResBean();
    /**
     * The last ID type list and the last country list; each is replaced just before its selection
     * dialog is shown.
     */
    TestCardBean.ResBean card = new TestCardBean.ResBean();
    CRACTestGuojiaBean.ResBean guojia = new CRACTestGuojiaBean.ResBean();
    /**
     * The record returned by requestmyData, kept after its values have been copied into the views
     * and the req* fields.
     */
    CRACTestMyInfo.ResBean myinfo = new CRACTestMyInfo.ResBean();
    List<CRACcity> citylist = new ArrayList<>();

    /**
     * Result of the ID type picker. A cardtype of "1" makes a country mandatory in setnull and
     * requestsave; for any other type, both methods clear mguojiaid before sending.
     */
    String cardid = "";
    String cardtype = "";
    String cardname = "";
    /**
     * mguojiaid is the value sent as countries; mguojia is only the display name.
     */
    String mguojia = "";
    String mguojiaid = "";
    /**
     * subtime and subnumber fill the text of the submission dialogs. They come from requestmyData
     * and are replaced by the response of requestsub.
     */
    String subtime = "";
    String subnumber = "";

    private CRACTestApplyActivity.TestListAdapter Testadapter;

    /**
     * Used as the action of the broadcast sent after each successful save or submission.
     */
    public static String BROADCAST_CRAC_TEST = "15";


    private List<String> slist = new ArrayList<>();

    /**
     * Request fields. Every parameter map built by requestsave, requestsub and requesttwosub reads
     * these fields and never the views, so the button handlers copy the view text into them first.
     */
    String reqname = "";
    String reqsex = "";
    String reqtelephone = "";
    String reqbirthday = "";
    String reqidCar = "";
    String reqidCarType = "";
    String reqpostalCode = "";
    String reqemail = "";
    String reqexamId = "";
    String reqhomeCall = "";
    String reqprovince = "";
    String reqcity = "";
    String reqstreet = "";
    String reqaddr = "";
    String reqqq = "";
    String reqps = "";
    /**
     * Photo paths start as the four-letter text "null". Every presence check needs a length of at
     * least 8, so this placeholder counts as missing, yet it is still sent as it is if the user
     * saves before uploading.
     */
    String reqphotoPath = "null";
    String reqidCarPhotoPath1 = "null";
    String reqidCarPhotoPath2 = "null";
    String reqcertPhotoPath = "null";
    String reqstationPhotoPath = "null";
    String reqcertGetDate = "";
    String reqsupplement = "";
    String reqsupplementPhoto = "";
    /**
     * reqstate holds the record state from the server, or "30" after requestsub succeeds. It
     * decides whether preview saves first and which submission path setnull takes.
     */
    String reqstate = "";
    String reqcountries = "";
    String signUpId = "";
    /**
     * Per-slot supplement paths, each "null" while empty. They are joined as
     * slot1,slot2,slot3,slot4,slot5 into reqsupplementPhoto, so with only slot 2 filled the value
     * sent is null,<path>,null,null,null.
     */
    String reqsupplementPhoto1 = "null";
    String reqsupplementPhoto2 = "null";
    String reqsupplementPhoto3 = "null";
    String reqsupplementPhoto4 = "null";
    String reqsupplementPhoto5 = "null";

    /**
     * Names the supplement slot, "1" to "5", that the next upload fills. uploadFileimg reads it
     * only when the server replies, so it must still name the intended slot at that moment.
     */
    String supplementPhototype = "null";
    String idCarOtherName = "";
    /**
     * The exam date and the certificate date are forwarded to the certificate and station upload
     * screens. reqcertGetDate is overwritten by the "date" that either screen returns.
     */
    String startTest = "";
    CRACTestSaveBean.ResBean savebean = new CRACTestSaveBean.ResBean();

    /**
     * save is "1" when the preview button triggered the save, so the preview opens afterwards, and
     * "0" for a plain save, which only shows a toast.
     */
    String save = "0";
    /**
     * Exam type "A", "B" or "C" from the loaded record. It controls which certificate views are
     * shown and which photos the submit button requires.
     */
    String examtype = "";
    /**
     * Stays 0 until the user confirms the address reminder dialog, then becomes 1, and the
     * reminder is no longer shown.
     */
    int addressstate = 0;

    /**
     * Reads the exam id and the sign-up id from the launching intent before anything else, because
     * requestmyData sends both. It then wires the picker, installs the click handlers and loads
     * the stored record.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_test_apply_newwrite);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "报考信息录入");
        morentext.setVisibility(View.GONE);
        reqexamId = getIntent().getStringExtra("examid");
        signUpId = getIntent().getStringExtra("signupid");
        // Each picked or captured image is compressed with Luban. On success the compressed file
        // goes to uploadFileimg; on a compression error only a toast is shown, and the target slot
        // stays unchanged.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Luban.with(getContext())
                        .load(outputFile)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Only the compressed file is uploaded; the original outputFile is
                                // not sent.
                                uploadFileimg(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Extension.toast(getContext(), "对不起，选择图片失败");
                            }
                        }).launch();

            }
        }, false);

        // The handlers are installed before the load starts, so the form responds to taps while
        // requestmyData is pending; when its response arrives, it overwrites the view contents.
        setClick();
        requestmyData();
    }

    /**
     * Attaches every click handler on the form. The five supplement handlers share one pattern,
     * the area handlers chain through reqcityData, and the three action buttons each copy the view
     * text into the req* fields before calling the network or validation method.
     */
    private void setClick() {
        write_supplement1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A slot counts as filled when its path has at least 8 characters. The "null"
                // placeholder has 4 characters and fails this test, so an empty slot goes straight
                // to the picker.
                if (!reqsupplementPhoto1.equals("") && reqsupplementPhoto1.length() >= 8) {
                    DialogTestPicDialog dialogTestPicDialog = new DialogTestPicDialog(CRACTestNewApplyWriteActivity.this, R.style.dialoginfo,
                            new DialogTestPicDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // confirm picks a new image for this slot; the other choice
                                    // resets the slot to the "null" placeholder and clears its
                                    // image.
                                    if (confirm) {

                                        supplementPhototype = "1";
                                        clickSelPicture();
                                        dialog.dismiss();
                                    } else {
                                        reqsupplementPhoto1 = "null";
                                        ImageUtils.showImagetest(getContext(), "", write_supplement1, 0);
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitle("请选择您的操作");
                    dialogTestPicDialog.show();
                    dialogTestPicDialog.setCancelableUtil(true);
                    dialogTestPicDialog.setCanceledOnTouchOutsideUtil(true);

                } else {
                    // supplementPhototype is set before the picker opens, because it is what
                    // routes the upload result that arrives later.
                    supplementPhototype = "1";
                    clickSelPicture();

                }

            }
        });
        // Same flow as slot 1, applied to slot 2 and reqsupplementPhoto2.
        write_supplement2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!reqsupplementPhoto2.equals("") && reqsupplementPhoto2.length() >= 8) {
                    DialogTestPicDialog dialogTestPicDialog = new DialogTestPicDialog(CRACTestNewApplyWriteActivity.this, R.style.dialoginfo,
                            new DialogTestPicDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {

                                        supplementPhototype = "2";
                                        clickSelPicture();
                                        dialog.dismiss();
                                    } else {
                                        reqsupplementPhoto2 = "null";
                                        ImageUtils.showImagetest(getContext(), "", write_supplement2, 0);
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitle("请选择您的操作");
                    dialogTestPicDialog.show();
                    dialogTestPicDialog.setCancelableUtil(true);
                    dialogTestPicDialog.setCanceledOnTouchOutsideUtil(true);

                } else {
                    supplementPhototype = "2";
                    clickSelPicture();

                }

            }
        });
        // Same flow as slot 1, applied to slot 3 and reqsupplementPhoto3.
        write_supplement3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!reqsupplementPhoto3.equals("") && reqsupplementPhoto3.length() >= 8) {
                    DialogTestPicDialog dialogTestPicDialog = new DialogTestPicDialog(CRACTestNewApplyWriteActivity.this, R.style.dialoginfo,
                            new DialogTestPicDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {

                                        supplementPhototype = "3";
                                        clickSelPicture();
                                        dialog.dismiss();
                                    } else {
                                        reqsupplementPhoto3 = "null";
                                        ImageUtils.showImagetest(getContext(), "", write_supplement3, 0);
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitle("请选择您的操作");
                    dialogTestPicDialog.show();
                    dialogTestPicDialog.setCancelableUtil(true);
                    dialogTestPicDialog.setCanceledOnTouchOutsideUtil(true);

                } else {
                    supplementPhototype = "3";
                    clickSelPicture();

                }
            }
        });
        // Same flow as slot 1, applied to slot 4 and reqsupplementPhoto4.
        write_supplement4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!reqsupplementPhoto4.equals("") && reqsupplementPhoto4.length() >= 8) {
                    DialogTestPicDialog dialogTestPicDialog = new DialogTestPicDialog(CRACTestNewApplyWriteActivity.this, R.style.dialoginfo,
                            new DialogTestPicDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {

                                        supplementPhototype = "4";
                                        clickSelPicture();
                                        dialog.dismiss();
                                    } else {
                                        reqsupplementPhoto4 = "null";
                                        ImageUtils.showImagetest(getContext(), "", write_supplement4, 0);
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitle("请选择您的操作");
                    dialogTestPicDialog.show();
                    dialogTestPicDialog.setCancelableUtil(true);
                    dialogTestPicDialog.setCanceledOnTouchOutsideUtil(true);

                } else {
                    supplementPhototype = "4";
                    clickSelPicture();

                }

            }
        });
        // Same flow as slot 1, applied to slot 5 and reqsupplementPhoto5.
        write_supplement5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!reqsupplementPhoto5.equals("") && reqsupplementPhoto5.length() >= 8) {
                    DialogTestPicDialog dialogTestPicDialog = new DialogTestPicDialog(CRACTestNewApplyWriteActivity.this, R.style.dialoginfo,
                            new DialogTestPicDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {

                                        supplementPhototype = "5";
                                        clickSelPicture();
                                        dialog.dismiss();
                                    } else {
                                        reqsupplementPhoto5 = "null";
                                        ImageUtils.showImagetest(getContext(), "", write_supplement5, 0);
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitle("请选择您的操作");
                    dialogTestPicDialog.show();
                    dialogTestPicDialog.setCancelableUtil(true);
                    dialogTestPicDialog.setCanceledOnTouchOutsideUtil(true);

                } else {
                    supplementPhototype = "5";
                    clickSelPicture();

                }

            }
        });
        // Loads the ID type list on every tap; the picker opens only after the list arrives.
        write_card_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestCard();
            }
        });
        write_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog layout holds two labelled options. The tapped option's text is copied
                // into write_sex, and its code goes into reqsex: "0" for the sex_nan view and "1"
                // for sex_nv.
                MaterialDialog materialDialog = DialogUtils.getInstance().showsexDialog(getActivity());
                final TextView maleView = (TextView) materialDialog.findViewById(R.id.sex_nan);
                maleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        write_sex.setText(maleView.getText());
                        reqsex = "0";
                        materialDialog.dismiss();

                    }
                });
                final TextView femaleView = (TextView) materialDialog.findViewById(R.id.sex_nv);
                femaleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        write_sex.setText(femaleView.getText());
                        reqsex = "1";
                        materialDialog.dismiss();
                    }
                });
            }
        });
        write_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        String[] dateStr = Extension.onDateSelected(dates);
                        write_birth.setText(dateStr[0] + "." + dateStr[1] + "." + dateStr[2]);

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
        write_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Provinces are the top level, so the parent id is empty.
                type = "2";
                id = "";
                reqcityData();
            }
        });
        write_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cities need a province id; without one, only a toast is shown and no request is
                // sent.
                if (reqprovince != null && !reqprovince.equals("")) {
                    type = "3";
                    id = reqprovince;
                    reqcityData();
                } else {
                    Toast.makeText(CRACTestNewApplyWriteActivity.this, "请选择省份", Toast.LENGTH_SHORT).show();
                }
            }
        });
        write_street.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Streets need a city id; without one, only a toast is shown and no request is
                // sent.
                if (reqcity != null && !reqcity.equals("")) {
                    type = "4";
                    id = reqcity;
                    reqcityData();
                } else {
                    Toast.makeText(CRACTestNewApplyWriteActivity.this, "请选择市区", Toast.LENGTH_SHORT).show();
                }

            }
        });
        write_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reminder appears only while the address field is empty and the user has not
                // yet confirmed it. Closing it without confirming keeps addressstate at 0, so it
                // appears again on the next tap.
                if (write_address.getText().toString() == null || write_address.getText().toString().equals("")) {
                    if (addressstate == 0) {
                        DialogTestWriteaddressDialog dialogTestWriteaddressDialog = new DialogTestWriteaddressDialog(CRACTestNewApplyWriteActivity.this, R.style.dialoginfo,
                                new DialogTestWriteaddressDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            addressstate = 1;
                                            dialog.dismiss();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                }).setTitle("请务必填写详细地址，城市地址的要精确到门牌号码，农村地址的要精确到乡（镇）村组等");
                        dialogTestWriteaddressDialog.show();
                        dialogTestWriteaddressDialog.setCancelableUtil(true);
                        // setCanceledOnTouchOutsideUtil is false here, unlike every other dialog
                        // in this screen.
                        dialogTestWriteaddressDialog.setCanceledOnTouchOutsideUtil(false);
                    }
                }
            }
        });
        test_info_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save "1" makes requestsave open the preview once it succeeds.
                save = "1";
                reqname = write_name.getText().toString();
                reqtelephone = write_tel.getText().toString();
                reqbirthday = write_birth.getText().toString();
                reqidCar = write_card_number.getText().toString();
                idCarOtherName = write_qita.getText().toString();
                reqpostalCode = write_postal.getText().toString();
                reqemail = write_email.getText().toString();
                reqhomeCall = write_call.getText().toString();
                reqaddr = write_address.getText().toString();
                reqqq = write_QQ.getText().toString();
                reqps = write_beizhu.getText().toString();
                reqsupplement = write_supplement.getText().toString();
                // Joins the five slots in a fixed order. A cleared or unused slot contributes the
                // text "null", so the value always has five parts.
                reqsupplementPhoto = reqsupplementPhoto1 + ","
                        + reqsupplementPhoto2 + ","
                        + reqsupplementPhoto3 + ","
                        + reqsupplementPhoto4 + ","
                                + reqsupplementPhoto5;
                // Only states other than "10", "20", "32" and empty open the preview directly
                // without saving. Those four states, and a null state, save first and let
                // requestsave open the preview.
                if (reqstate != null && (!reqstate.equals("10") && !reqstate.equals("20") && !reqstate.equals("32") && !reqstate.equals(""))) {
                    Intent intent = new Intent(CRACTestNewApplyWriteActivity.this, CRACTestNewApplyPreviewActivity.class);
                    intent.putExtra("examid", reqexamId);
                    intent.putExtra("signupid", signUpId);
                    startActivity(intent);
                } else {
                    requestsave();
                }

            }
        });
        write_guojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestGuojia();
            }
        });
        test_head_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current path is passed in, and the new one comes back as "picurl" under
                // FRESH_HEADUP_CODE.
                Intent intent = new Intent(CRACTestNewApplyWriteActivity.this, CRACTestHeadUpActivity.class);
                intent.putExtra("reqphotoPath", reqphotoPath);
                startActivityForResult(intent, FRESH_HEADUP_CODE);
            }
        });
        headup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CRACTestNewApplyWriteActivity.this, CRACTestHeadUpActivity.class);
                intent.putExtra("reqphotoPath", reqphotoPath);
                startActivityForResult(intent, FRESH_HEADUP_CODE);
            }
        });
        idcarda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This view edits reqidCarPhotoPath2 and its result returns under
                // FRESH_CARD_A_CODE; idcardb below edits reqidCarPhotoPath1.
                Intent intent = new Intent(CRACTestNewApplyWriteActivity.this, CRACTestCardUpActivity.class);
                intent.putExtra("reqidCarPhotoPath2", reqidCarPhotoPath2);
                startActivityForResult(intent, FRESH_CARD_A_CODE);
            }
        });
        idcardb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CRACTestNewApplyWriteActivity.this, CRACTestCardbUpActivity.class);
                intent.putExtra("reqidCarPhotoPath1", reqidCarPhotoPath1);
                startActivityForResult(intent, FRESH_CARD_B_CODE);
            }
        });
        certificate_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The certificate screen also receives the exam type and both dates. Its result
                // carries a picture url and a date, and that date replaces reqcertGetDate.
                Intent intent = new Intent(CRACTestNewApplyWriteActivity.this, CRACTestCertificateUpActivity.class);
                intent.putExtra("reqcertPhotoPath", reqcertPhotoPath);
                intent.putExtra("examtype", examtype);
                intent.putExtra("certGetDate", reqcertGetDate);
                intent.putExtra("startTest", startTest);
                startActivityForResult(intent, FRESH_CERTIFICATE_B_CODE);
            }
        });
        station_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receives the same extras as the certificate screen. Its returned date also
                // overwrites reqcertGetDate, so whichever of the two screens returns last sets
                // that field.
                Intent intent = new Intent(CRACTestNewApplyWriteActivity.this, CRACTestStationUpActivity.class);
                intent.putExtra("reqstationPhotoPath", reqstationPhotoPath);
                intent.putExtra("examtype", examtype);
                intent.putExtra("certGetDate", reqcertGetDate);
                intent.putExtra("startTest", startTest);
                startActivityForResult(intent, FRESH_STATION_CODE);
            }
        });
        test_info_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save "0" makes requestsave show a toast instead of opening the preview.
                save = "0";
                reqname = write_name.getText().toString();
                reqtelephone = write_tel.getText().toString();
                reqbirthday = write_birth.getText().toString();
                reqidCar = write_card_number.getText().toString();
                idCarOtherName = write_qita.getText().toString();
                reqpostalCode = write_postal.getText().toString();
                reqemail = write_email.getText().toString();
                reqhomeCall = write_call.getText().toString();
                reqaddr = write_address.getText().toString();
                reqqq = write_QQ.getText().toString();
                reqps = write_beizhu.getText().toString();
                reqsupplement = write_supplement.getText().toString();
                reqsupplementPhoto = reqsupplementPhoto1 + ","
                        + reqsupplementPhoto2 + ","
                        + reqsupplementPhoto3 + ","
                        + reqsupplementPhoto4 + ","
                                + reqsupplementPhoto5;

                // Draft saves skip setnull, so an incomplete form can be stored. requestsave still
                // requires a country when the ID type needs one.
                requestsave();
            }
        });
        test_info_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqname = write_name.getText().toString();
                reqtelephone = write_tel.getText().toString();
                reqbirthday = write_birth.getText().toString();
                reqidCar = write_card_number.getText().toString();

                idCarOtherName = write_qita.getText().toString();
                reqpostalCode = write_postal.getText().toString();
                reqemail = write_email.getText().toString();
                reqhomeCall = write_call.getText().toString();
                reqaddr = write_address.getText().toString();
                reqqq = write_QQ.getText().toString();
                reqps = write_beizhu.getText().toString();
                reqsupplement = write_supplement.getText().toString();
                reqsupplementPhoto = reqsupplementPhoto1 + ","
                        + reqsupplementPhoto2 + ","
                        + reqsupplementPhoto3 + ","
                        + reqsupplementPhoto4 + ","
                                + reqsupplementPhoto5;
                // Types B and C need both the certificate photo and the station photo before
                // general validation. These checks reject any path of 8 characters or fewer, such
                // as the "null" placeholder. Any other type, including "A", goes straight to
                // setnull.
                if (examtype.equals("B")) {
                    if (reqcertPhotoPath.equals("") || reqcertPhotoPath.length() <= 8) {
                        Toast.makeText(CRACTestNewApplyWriteActivity.this, "请上传A类业余电台操作证书照片", Toast.LENGTH_SHORT).show();
                    } else if (reqstationPhotoPath.equals("") || reqstationPhotoPath.length() <= 8) {
                        Toast.makeText(CRACTestNewApplyWriteActivity.this, "请上传业余电台执照照片", Toast.LENGTH_SHORT).show();
                    } else {
                        setnull();
                    }
                } else if (examtype.equals("C")) {
                    if (reqcertPhotoPath.equals("") || reqcertPhotoPath.length() <= 8) {
                        Toast.makeText(CRACTestNewApplyWriteActivity.this, "请上传B类业余电台操作证书照片", Toast.LENGTH_SHORT).show();
                    } else if (reqstationPhotoPath.equals("") || reqstationPhotoPath.length() <= 8) {
                        Toast.makeText(CRACTestNewApplyWriteActivity.this, "请上传业余电台执照照片", Toast.LENGTH_SHORT).show();
                    } else {
                        setnull();
                    }
                } else {
                    setnull();
                }

            }
        });

    }

    /**
     * Validates the copied req* fields in a fixed order and stops at the first failure with a
     * toast, so each tap reports only the first problem. When every check passes, it picks the
     * submission path from reqstate.
     */
    public void setnull() {
        if (reqname.equals("")) {
            Toast.makeText(CRACTestNewApplyWriteActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (reqsex.equals("")) {
            Toast.makeText(CRACTestNewApplyWriteActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
        } else if (reqtelephone.equals("")) {
            Toast.makeText(CRACTestNewApplyWriteActivity.this, "请输入联系电话", Toast.LENGTH_SHORT).show();
        } else if (reqbirthday.equals("")) {
            Toast.makeText(CRACTestNewApplyWriteActivity.this, "请选择出生日期", Toast.LENGTH_SHORT).show();
        } else if (reqidCarType.equals("")) {
            Toast.makeText(CRACTestNewApplyWriteActivity.this, "请选择证件类别", Toast.LENGTH_SHORT).show();
        } else if (reqidCar.equals("")) {
            Toast.makeText(CRACTestNewApplyWriteActivity.this, "请输入证件号码", Toast.LENGTH_SHORT).show();
        } else {
            // A country is required only for ID types whose picker type is "1". For other types,
            // any earlier country id is cleared so that it is not sent.
            if (cardtype.equals("1")) {
                if (mguojiaid.equals("")) {
                    Toast.makeText(CRACTestNewApplyWriteActivity.this, "请选择国家和地区", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                mguojiaid = "";
            }

            // For ID type "01", the number must pass CRACCARDHelper.IDCardValidate, and its
            // characters at indexes 6 to 13 must equal the digits of the birth date.
            if (reqidCarType.equals("01")) {
                boolean isValid = true;
                try {
                    isValid = CRACCARDHelper.IDCardValidate(reqidCar);
                    if (!isValid) {
                        Toast.makeText(CRACTestNewApplyWriteActivity.this, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Example: an ID number whose characters at indexes 6 to 13 are 19900307 matches
                // the birth text "1990.03.07", because that text becomes "19900307" once the dots
                // are removed.
                String idbrith = reqidCar.substring(6, 14);
                String birthdayDigits = reqbirthday.replace(".", "");

                if (!idbrith.equals(birthdayDigits)) {
                    Toast.makeText(CRACTestNewApplyWriteActivity.this, "出生日期与身份证件上的出生日期不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (reqidCarType.equals("06")) {
                // ID type "06" also requires the name of the other document.
                if (idCarOtherName.equals("")) {
                    Toast.makeText(CRACTestNewApplyWriteActivity.this, "请输入其他法律、行政法规和国家规定的其他有效身份证件名称", Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            if (reqemail.equals("")) {
                Toast.makeText(CRACTestNewApplyWriteActivity.this, "请输入邮箱", Toast.LENGTH_SHORT).show();
            } else if (reqpostalCode.equals("")) {
                Toast.makeText(CRACTestNewApplyWriteActivity.this, "请输入邮政编码", Toast.LENGTH_SHORT).show();
            } else if (reqprovince.equals("")) {
                Toast.makeText(CRACTestNewApplyWriteActivity.this, "请选择省份", Toast.LENGTH_SHORT).show();
            } else if (reqcity.equals("")) {
                Toast.makeText(CRACTestNewApplyWriteActivity.this, "请选择市区", Toast.LENGTH_SHORT).show();
            } else if (reqaddr.equals("")) {
                Toast.makeText(CRACTestNewApplyWriteActivity.this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            } else if (reqphotoPath.equals("") || reqphotoPath.length() < 8) {
                Toast.makeText(CRACTestNewApplyWriteActivity.this, "请上传头像照片", Toast.LENGTH_SHORT).show();
            } else if (reqidCarPhotoPath1.equals("") || reqidCarPhotoPath1.length() < 8) {
                Toast.makeText(CRACTestNewApplyWriteActivity.this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
            } else if (reqidCarPhotoPath2.equals("") || reqidCarPhotoPath2.length() < 8) {
                Toast.makeText(CRACTestNewApplyWriteActivity.this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
            } else {

                // A non-empty state other than "10" means the form was handled before. "32" goes
                // to setsubnumtwo, which can resubmit; "20" goes to setsubnum, which only shows
                // the existing number; any other such state does nothing. A null, empty or "10"
                // state asks for confirmation and then calls requestsub.
                if (reqstate != null && (!reqstate.equals("10") && !reqstate.equals(""))) {
                    if (reqstate.equals("32")) {
                        setsubnumtwo();
                    } else if (reqstate.equals("20")) {
                        setsubnum();
                    }
                } else {
                    DialogTestApplySubDialog mDialogTestApplySubDialog = new DialogTestApplySubDialog(this, R.style.dialoginfo,
                            "请您知晓，一旦申请获得审核通过，您不能再更改报名表内容，请您认真核对填报信息。",
                            "确定上传", "返回核对",
                            new DialogTestApplySubDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // Only the confirm choice submits; the other choice just
                                    // closes the dialog and leaves the form as it is.
                                    if (confirm) {
                                        dialog.dismiss();
                                        requestsub();
                                    } else {
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitle("请您知晓，一旦申请获得审核通过，您不能再更改报名表内容，请您认真核对填报信息。");
                    mDialogTestApplySubDialog.show();
                    mDialogTestApplySubDialog.setCancelableUtil(true);
                    mDialogTestApplySubDialog.setCanceledOnTouchOutsideUtil(true);
                }


            }
        }
    }

    /**
     * Submits the form with state "30". On success it stores the returned sign-up id, creation
     * time and number, sets reqstate to "30" and shows the dialog from setsubnum.
     */
    private void requestsub() {

        // user is dereferenced directly, so a stored "_user_" entry must exist when this runs; the
        // same precondition holds for every request method in this screen.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("signUpId", signUpId);
        params.put("name", reqname);
        params.put("sex", reqsex);
        // Telephone, ID number, email, address and every photo path go through setdecode64 here
        // and through getdecode64 when requestmyData loads them, so both directions must be
        // changed together.
        params.put("telephone", CRACHelp.setdecode64(reqtelephone));
        params.put("birthday", reqbirthday);
        params.put("idCar", CRACHelp.setdecode64(reqidCar));
        params.put("idCarType", reqidCarType);
        params.put("postalCode", reqpostalCode);
        params.put("email", CRACHelp.setdecode64(reqemail));
        params.put("examId", reqexamId);
        params.put("homeCall", reqhomeCall);
        params.put("province", reqprovince);
        params.put("city", reqcity);
        params.put("street", reqstreet);
        params.put("addr", CRACHelp.setdecode64(reqaddr));
        params.put("qq", reqqq);
        params.put("ps", reqps);
        params.put("photoPath", CRACHelp.setdecode64(reqphotoPath));
        params.put("idCarPhotoPath1", CRACHelp.setdecode64(reqidCarPhotoPath1));
        params.put("idCarPhotoPath2", CRACHelp.setdecode64(reqidCarPhotoPath2));
        params.put("certPhotoPath", CRACHelp.setdecode64(reqcertPhotoPath));
        params.put("licensePhotoPath", CRACHelp.setdecode64(reqstationPhotoPath));
        params.put("supplement", reqsupplement);
        // supplementPhoto is the comma-joined five-slot string and is sent unchanged.
        params.put("supplementPhoto", reqsupplementPhoto);
        params.put("state", "30");
        params.put("countries", mguojiaid);
        params.put("certGetDate", reqcertGetDate);
        params.put("idCarOtherName", idCarOtherName);

        // Posts to the same endpoint as requesttwosub; only the handling of a successful response
        // differs.
        HttpHelper.getInstance()
                .posthead("https://api.example:9528/CRAC/app/exam_sign_up/signUpNew", params, new TypeToken<CRACTestSaveBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACTestSaveBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestSaveBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            savebean = resBeanBaseResp.getRes();
                            // The response's date and number replace the loaded ones, so the
                            // confirmation dialog shows the values of this submission.
                            subtime = savebean.getcreateDate().toString();
                            subnumber = savebean.getnum().toString();
                            signUpId = savebean.getsignUpId();
                            reqstate = "30";
                            setsubnum();

                        } else {
                            // Codes 11000 and 10002 both set login to 1, so zplogin repeats
                            // requestsub after logging in; any other failure shows the server
                            // message.
                            if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()==11000){
                                login=1;
                                zplogin();
                            }else if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()==10002){
                                login=1;
                                zplogin();
                            }else {
                                Toast.makeText(CRACTestNewApplyWriteActivity.this, resBeanBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
    /**
     * Sends the same parameters and state as requestsub, but on success it asks nothing. It shows
     * a toast, opens CRACTestApproveActivity with signUpId, examId and state "30", broadcasts
     * BROADCAST_CRAC_TEST and closes the screen. It is reached from setsubnumtwo.
     */
    private void requesttwosub() {

        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("signUpId", signUpId);
        params.put("name", reqname);
        params.put("sex", reqsex);
        params.put("telephone", CRACHelp.setdecode64(reqtelephone));
        params.put("birthday", reqbirthday);
        params.put("idCar", CRACHelp.setdecode64(reqidCar));
        params.put("idCarType", reqidCarType);
        params.put("postalCode", reqpostalCode);
        params.put("email", CRACHelp.setdecode64(reqemail));
        params.put("examId", reqexamId);
        params.put("homeCall", reqhomeCall);
        params.put("province", reqprovince);
        params.put("city", reqcity);
        params.put("street", reqstreet);
        params.put("addr", CRACHelp.setdecode64(reqaddr));
        params.put("qq", reqqq);
        params.put("ps", reqps);
        params.put("photoPath", CRACHelp.setdecode64(reqphotoPath));
        params.put("idCarPhotoPath1", CRACHelp.setdecode64(reqidCarPhotoPath1));
        params.put("idCarPhotoPath2", CRACHelp.setdecode64(reqidCarPhotoPath2));
        params.put("certPhotoPath", CRACHelp.setdecode64(reqcertPhotoPath));
        params.put("licensePhotoPath", CRACHelp.setdecode64(reqstationPhotoPath));
        params.put("supplement", reqsupplement);
        params.put("supplementPhoto", reqsupplementPhoto);
        params.put("state", "30");
        params.put("countries", mguojiaid);
        params.put("certGetDate", reqcertGetDate);
        params.put("idCarOtherName", idCarOtherName);

        HttpHelper.getInstance()
                .posthead("https://api.example:9528/CRAC/app/exam_sign_up/signUpNew", params, new TypeToken<CRACTestSaveBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACTestSaveBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestSaveBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            Toast.makeText(CRACTestNewApplyWriteActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), CRACTestApproveActivity.class);
                            intent.putExtra("signUpId", signUpId);
                            intent.putExtra("examId", reqexamId);
                            intent.putExtra("state", "30");
                            startActivity(intent);
                            Intent intent1 = new Intent(BROADCAST_CRAC_TEST);
                            sendBroadcast(intent1);
                            finish();

                        } else {
                            // login 2 makes a successful re-login repeat requesttwosub.
                            if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()==11000){
                                login=2;
                                zplogin();
                            }else if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()==10002){
                                login=2;
                                zplogin();
                            }else {
                                Toast.makeText(CRACTestNewApplyWriteActivity.this, resBeanBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Stores the form as a draft with state "10" on its own endpoint, without the field checks of
     * setnull. On success it keeps the returned signUpId, then either opens the preview (save "1")
     * or shows a toast (save "0"), and it broadcasts in both cases.
     */
    private void requestsave() {
        // This country check runs before any network work, so a missing country stops both plain
        // saves and preview saves.
        if (cardtype.equals("1")) {
            if (mguojiaid.equals("")) {
                Toast.makeText(CRACTestNewApplyWriteActivity.this, "请选择国家和地区", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            mguojiaid = "";
        }


        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("signUpId", signUpId);
        params.put("name", reqname);
        params.put("sex", reqsex);
        params.put("telephone", CRACHelp.setdecode64(reqtelephone));
        params.put("birthday", reqbirthday);
        params.put("idCar", CRACHelp.setdecode64(reqidCar));
        params.put("idCarType", reqidCarType);
        params.put("postalCode", reqpostalCode);
        params.put("email", CRACHelp.setdecode64(reqemail));
        params.put("examId", reqexamId);
        params.put("homeCall", reqhomeCall);
        params.put("province", reqprovince);
        params.put("city", reqcity);
        params.put("street", reqstreet);
        params.put("addr", CRACHelp.setdecode64(reqaddr));
        params.put("qq", reqqq);
        params.put("ps", reqps);
        params.put("photoPath", CRACHelp.setdecode64(reqphotoPath));
        params.put("idCarPhotoPath1", CRACHelp.setdecode64(reqidCarPhotoPath1));
        params.put("idCarPhotoPath2", CRACHelp.setdecode64(reqidCarPhotoPath2));
        params.put("certPhotoPath", CRACHelp.setdecode64(reqcertPhotoPath));
        params.put("licensePhotoPath", CRACHelp.setdecode64(reqstationPhotoPath));
        params.put("supplement", reqsupplement);
        params.put("supplementPhoto", reqsupplementPhoto);
        params.put("certGetDate", reqcertGetDate);
        params.put("state", "10");
        params.put("countries", mguojiaid);
        params.put("idCarOtherName", idCarOtherName);
        HttpHelper.getInstance()
                .posthead("https://api.example:9528/CRAC/app/exam_sign_up/signUp1", params, new TypeToken<CRACTestSaveBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACTestSaveBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestSaveBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            savebean = resBeanBaseResp.getRes();
                            // Keeps the returned signUpId; every later request in this screen, and
                            // the preview intent, send it.
                            signUpId = savebean.getsignUpId();
                            if (save.equals("1")) {
                                Intent intent = new Intent(CRACTestNewApplyWriteActivity.this, CRACTestNewApplyPreviewActivity.class);
                                intent.putExtra("examid", reqexamId);
                                intent.putExtra("signupid", signUpId);
                                startActivity(intent);
                            } else {
                                Toast.makeText(CRACTestNewApplyWriteActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            }
                            Intent intent1 = new Intent(BROADCAST_CRAC_TEST);
                            sendBroadcast(intent1);

                        } else {
                            // login 0 makes a successful re-login repeat requestsave. Any other
                            // failure shows a fixed toast rather than the server message.
                            if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()==11000){
                                login=0;
                                zplogin();
                            }else if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()==10002){
                                login=0;
                                zplogin();
                            }else {
                                Toast.makeText(CRACTestNewApplyWriteActivity.this, "您已上传,无需保存", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Loads the sign-up record for reqexamId and signUpId and copies it into the views and the
     * req* fields. It also sets reqstate, examtype and the dates that later decide validation and
     * the submission path, so those stay empty until it succeeds.
     */
    private void requestmyData() {


        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("examId", reqexamId);
        params.put("signUpId", signUpId);
        HttpHelper.getInstance()
                .posthead("https://api.example:9528/CRAC/app/exam_sign_up/getMySignUp", params, new TypeToken<CRACTestMyInfo.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACTestMyInfo.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestMyInfo.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            myinfo = resBeanBaseResp.getRes();
                            // The returned signUpId replaces the one that came with the intent.
                            signUpId = myinfo.getsignUpId();
                            subtime = myinfo.getcreateDate();
                            subnumber = myinfo.getnum();
                            // The state from the record drives the preview branch and the choice
                            // that setnull makes between submitting, showing the number and
                            // resubmitting.
                            reqstate = myinfo.getstate();
                            examtype = myinfo.getexamType();
                            startTest = myinfo.getexamDate();
                            reqcertGetDate = myinfo.getcertGetDate();
                            // Exam type A hides the certificate label, the certificate image and
                            // the station layout. B and C show them with different label text. Any
                            // other value leaves the layout unchanged.
                            if (examtype.equals("A")) {
                                test_text_name.setVisibility(View.GONE);
                                certificate_card.setVisibility(View.GONE);
                                station_card_layout.setVisibility(View.GONE);
                            } else if (examtype.equals("B")) {
                                test_text_name.setVisibility(View.VISIBLE);
                                certificate_card.setVisibility(View.VISIBLE);
                                test_text_name.setText("A类业余电台操作证书照片");
                                station_card_layout.setVisibility(View.VISIBLE);
                            } else if (examtype.equals("C")) {
                                test_text_name.setVisibility(View.VISIBLE);
                                certificate_card.setVisibility(View.VISIBLE);
                                test_text_name.setText("B类业余电台操作证书照片");
                                station_card_layout.setVisibility(View.VISIBLE);
                            }


                            write_name.setText(myinfo.getname());
                            // reqsex takes the stored code even when it is neither "0" nor "1";
                            // the label is set only for those two values.
                            if(myinfo.getsex()!=null){
                                reqsex=myinfo.getsex();
                                if (myinfo.getsex().equals("0")) {
                                    write_sex.setText("男");
                                } else if (myinfo.getsex().equals("1")) {
                                    write_sex.setText("女");
                                }
                            }
                            write_tel.setText(CRACHelp.getdecode64(myinfo.gettelephone()));
                            write_birth.setText(myinfo.getbirthday());
                            write_card_type.setText(myinfo.getidCarTypeName());
                            // A null type becomes empty, so the later equals checks run, and the
                            // empty-type check in setnull reports that no type is chosen.
                            reqidCarType = myinfo.getidCarType() != null ? myinfo.getidCarType() : "";
                            if (reqidCarType.equals("06")) {
                                write_qita.setVisibility(View.VISIBLE);
                            }
                            // cardtype comes from the record's isShowCountries value; setnull and
                            // requestsave compare it with "1".
                            cardtype = myinfo.getisShowCountries();
                            if (myinfo.getcountries() != null && myinfo.getcountries().length() > 0) {
                                write_layout_guojia.setVisibility(View.VISIBLE);
                            }
                            mguojiaid = myinfo.getcountries();
                            // The country label joins the code, the Chinese name and the English
                            // name; a later pick replaces it with the picked name alone.
                            write_guojia.setText(myinfo.getcountriesCode() + myinfo.getcountriesChinese() + myinfo.getcountriesEnglishName());
                            write_card_number.setText(CRACHelp.getdecode64(myinfo.getidCar()));
                            write_qita.setText(myinfo.getidCarOtherName());
                            write_call.setText(myinfo.gethomeCall());
                            write_QQ.setText(myinfo.getqq());
                            write_email.setText(CRACHelp.getdecode64(myinfo.getemail()));
                            write_postal.setText(myinfo.getpostalCode());
                            write_province.setText(myinfo.getprovinceName());
                            reqprovince = myinfo.getprovince();
                            write_city.setText(myinfo.getcityName());
                            reqcity = myinfo.getcity();
                            write_street.setText(myinfo.getstreetName());
                            reqstreet = myinfo.getstreet();
                            write_address.setText(CRACHelp.getdecode64(myinfo.getaddr()));
                            write_beizhu.setText(myinfo.getps());
                            // Photo paths pass back through getdecode64 and become the values that
                            // validation checks and that requests send.
                            reqphotoPath = CRACHelp.getdecode64(myinfo.getphotoPath());
                            reqidCarPhotoPath1 = CRACHelp.getdecode64(myinfo.getidCarPhotoPath1());
                            reqidCarPhotoPath2 = CRACHelp.getdecode64(myinfo.getidCarPhotoPath2());
                            reqcertPhotoPath = CRACHelp.getdecode64(myinfo.getcertPhotoPath());
                            reqstationPhotoPath = CRACHelp.getdecode64(myinfo.getlicensePhotoPath());
                            // An image is drawn only for paths longer than 8 characters; otherwise
                            // a placeholder background is set.
                            if (reqphotoPath != null && !reqphotoPath.equals("") && reqphotoPath.length() > 8) {
                                ImageUtils.showImagetest(getContext(), reqphotoPath != null ? reqphotoPath : "", headshow, R.drawable.defineuser);
                                test_up_layout.setVisibility(View.VISIBLE);
                            } else {
                                headshow.setBackgroundResource(R.mipmap.crac_test_myhea);
                            }
                            // reqidCarPhotoPath1 is drawn into idcardb and reqidCarPhotoPath2 into
                            // idcarda, matching the click handlers.
                            if (reqidCarPhotoPath1 != null && !reqidCarPhotoPath1.equals("") && reqidCarPhotoPath1.length() > 8) {
                                ImageUtils.showImagetest(getContext(), reqidCarPhotoPath1 != null ? reqidCarPhotoPath1 : "", idcardb, R.mipmap.crac_test_mycrad_b_up);
                            } else {
                                idcarda.setBackgroundResource(R.mipmap.crac_test_mycrad_a_up);
                            }
                            if (reqidCarPhotoPath2 != null && !reqidCarPhotoPath2.equals("") && reqidCarPhotoPath2.length() > 8) {
                                ImageUtils.showImagetest(getContext(), reqidCarPhotoPath2 != null ? reqidCarPhotoPath2 : "", idcarda, R.mipmap.crac_test_mycrad_a_up);
                            } else {
                                idcardb.setBackgroundResource(R.mipmap.crac_test_mycrad_b_up);
                            }
                            if (reqcertPhotoPath != null && !reqcertPhotoPath.equals("") && reqcertPhotoPath.length() > 8) {
                                ImageUtils.showImagetest(getContext(), reqcertPhotoPath != null ? reqcertPhotoPath : "", certificate_card, R.mipmap.crac_test_certificate_b_up);
                            } else {
                                certificate_card.setBackgroundResource(R.mipmap.crac_test_certificate_b_up);
                            }
                            if (reqstationPhotoPath != null && !reqstationPhotoPath.equals("") && reqstationPhotoPath.length() > 8) {
                                ImageUtils.showImagetest(getContext(), reqstationPhotoPath != null ? reqstationPhotoPath : "", station_card, R.mipmap.crac_test_certificate_b_up);
                            } else {
                                station_card.setBackgroundResource(R.mipmap.crac_test_certificate_b_up);
                            }
                            write_supplement.setText(myinfo.getsupplement());
                            reqsupplementPhoto = myinfo.getsupplementPhoto();


                            // The stored string is split on commas into at most five slots.
                            // String.split drops trailing empty parts, so "a,b,,," yields two
                            // parts. Each case assigns the slots it has, in order, and draws only
                            // entries longer than 8 characters, so a "null" part is kept but not
                            // drawn. A count above five matches no case.
                            if (reqsupplementPhoto != null && !reqsupplementPhoto.equals("")) {
                                String[] supplementPhotos = reqsupplementPhoto.split(",");
                                switch (supplementPhotos.length) {
                                    case 1:
                                        reqsupplementPhoto1 = supplementPhotos[0];
                                        if (reqsupplementPhoto1.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto1 != null ? reqsupplementPhoto1 : "", write_supplement1, R.mipmap.crac_test_more_up);
                                        }
                                        break;
                                    case 2:
                                        reqsupplementPhoto1 = supplementPhotos[0];
                                        reqsupplementPhoto2 = supplementPhotos[1];
                                        if (reqsupplementPhoto1.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto1 != null ? reqsupplementPhoto1 : "", write_supplement1, R.mipmap.crac_test_more_up);
                                        }
                                        if (reqsupplementPhoto2.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto2 != null ? reqsupplementPhoto2 : "", write_supplement2, R.mipmap.crac_test_more_up);
                                        }
                                        break;
                                    case 3:
                                        reqsupplementPhoto1 = supplementPhotos[0];
                                        reqsupplementPhoto2 = supplementPhotos[1];
                                        reqsupplementPhoto3 = supplementPhotos[2];
                                        if (reqsupplementPhoto1.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto1 != null ? reqsupplementPhoto1 : "", write_supplement1, R.mipmap.crac_test_more_up);
                                        }
                                        if (reqsupplementPhoto2.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto2 != null ? reqsupplementPhoto2 : "", write_supplement2, R.mipmap.crac_test_more_up);
                                        }
                                        if (reqsupplementPhoto3.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto3 != null ? reqsupplementPhoto3 : "", write_supplement3, R.mipmap.crac_test_more_up);
                                        }
                                        break;
                                    case 4:
                                        reqsupplementPhoto1 = supplementPhotos[0];
                                        reqsupplementPhoto2 = supplementPhotos[1];
                                        reqsupplementPhoto3 = supplementPhotos[2];
                                        reqsupplementPhoto4 = supplementPhotos[3];
                                        if (reqsupplementPhoto1.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto1 != null ? reqsupplementPhoto1 : "", write_supplement1, R.mipmap.crac_test_more_up);
                                        }
                                        if (reqsupplementPhoto2.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto2 != null ? reqsupplementPhoto2 : "", write_supplement2, R.mipmap.crac_test_more_up);
                                        }
                                        if (reqsupplementPhoto3.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto3 != null ? reqsupplementPhoto3 : "", write_supplement3, R.mipmap.crac_test_more_up);
                                        }
                                        if (reqsupplementPhoto4.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto4 != null ? reqsupplementPhoto4 : "", write_supplement4, R.mipmap.crac_test_more_up);
                                        }
                                        break;
                                    case 5:
                                        reqsupplementPhoto1 = supplementPhotos[0];
                                        reqsupplementPhoto2 = supplementPhotos[1];
                                        reqsupplementPhoto3 = supplementPhotos[2];
                                        reqsupplementPhoto4 = supplementPhotos[3];
                                        reqsupplementPhoto5 = supplementPhotos[4];
                                        if (reqsupplementPhoto1.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto1 != null ? reqsupplementPhoto1 : "", write_supplement1, R.mipmap.crac_test_more_up);
                                        }
                                        if (reqsupplementPhoto2.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto2 != null ? reqsupplementPhoto2 : "", write_supplement2, R.mipmap.crac_test_more_up);
                                        }
                                        if (reqsupplementPhoto3.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto3 != null ? reqsupplementPhoto3 : "", write_supplement3, R.mipmap.crac_test_more_up);
                                        }
                                        if (reqsupplementPhoto4.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto4 != null ? reqsupplementPhoto4 : "", write_supplement4, R.mipmap.crac_test_more_up);
                                        }
                                        if (reqsupplementPhoto5.length() > 8) {
                                            ImageUtils.showImagetest(getContext(), reqsupplementPhoto5 != null ? reqsupplementPhoto5 : "", write_supplement5, R.mipmap.crac_test_more_up);
                                        }
                                        break;
                                }
                            }
                        }else {
                            // login 3 makes a successful re-login repeat this load; any other
                            // failure leaves the form empty and shows no message.
                            if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()==11000){
                                login=3;
                                zplogin();
                            }else if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()==10002){
                                login=3;
                                zplogin();
                            }

                        }
                    }
                });
    }

    /**
     * Posts only user_id. A non-null result replaces card and opens setcarddialog; an empty
     * response does nothing visible.
     */
    private void requestCard() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());

        HttpHelper.getInstance()
                .post("https://api.example:9528/CRAC/app/id_car_type/examIdCarType/list", params, new TypeToken<TestCardBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<TestCardBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<TestCardBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            card = resBeanBaseResp.getRes();
                            setcarddialog();
                        }
                    }
                });
    }

    /**
     * Posts only user_id. A non-null result replaces guojia and opens setguojiadialog; an empty
     * response does nothing visible.
     */
    private void requestGuojia() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());

        HttpHelper.getInstance()
                .post("https://api.example:9528/CRAC/app/exam/examCountriesCode/getCode", params, new TypeToken<CRACTestGuojiaBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACTestGuojiaBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestGuojiaBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            guojia = resBeanBaseResp.getRes();
                            setguojiadialog();
                        }
                    }
                });
    }

    /**
     * Shows the submission time and number. confirm only closes the screen; the other choice opens
     * CRACTestApproveActivity with state "30", broadcasts BROADCAST_CRAC_TEST and then closes. It
     * is called after requestsub succeeds and from setnull for state "20".
     */
    private void setsubnum() {
        DialogTestApplySubDialog mDialogTestApplySubDialog = new DialogTestApplySubDialog(this, R.style.dialoginfo,
                "您正于" + subtime + "提交报名申请，您的报名序号是" + subnumber + "，该序号不会变化。",
                null, "确定",
                new DialogTestApplySubDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            finish();
                            dialog.dismiss();
                        } else {
                            Intent intent = new Intent(getActivity(), CRACTestApproveActivity.class);
                            intent.putExtra("signUpId", signUpId);
                            intent.putExtra("examId", reqexamId);
                            intent.putExtra("state", "30");
                            startActivity(intent);
                            Intent intent1 = new Intent(BROADCAST_CRAC_TEST);
                            sendBroadcast(intent1);
                            finish();
                            dialog.dismiss();
                        }


                    }
                }).setTitle("您正于" + subtime + "提交报名申请。");
        mDialogTestApplySubDialog.show();
        mDialogTestApplySubDialog.setCancelableUtil(true);
        mDialogTestApplySubDialog.setCanceledOnTouchOutsideUtil(true);
    }
    /**
     * Dialog for a record in state "32". The title uses the current device time, while the body
     * uses subtime from the record. confirm closes the screen without sending anything; the other
     * choice calls requesttwosub.
     */
    private void setsubnumtwo() {

        // HH is the 24-hour field, so a clock reading of 9:05:03 in the evening prints as 21:05:03
        // after the date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String currentTime = formatter.format(curDate);

        DialogTestApplySubDialog mDialogTestApplySubDialog = new DialogTestApplySubDialog(this, R.style.dialoginfo,
                "您正于" + subtime + "再次提交报名申请，您的报名序号仍是" + subnumber + "，一旦申请获得审核通过，您不能再更改报名表内容，请您认真核对填报信息",
                null, "确定",
                new DialogTestApplySubDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            finish();
                            dialog.dismiss();
                        } else {

                            requesttwosub();
                            dialog.dismiss();
                        }


                    }
                }).setTitle("您正于" + currentTime + "再次提交报名申请，一旦申请获得审核通过，您不能再更改报名表内容，请您认真核对填报信息");
        mDialogTestApplySubDialog.show();
        mDialogTestApplySubDialog.setCancelableUtil(true);
        mDialogTestApplySubDialog.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * Opens the country picker over the fetched list. A pick stores its id in mguojiaid, which
     * setnull and requestsave require for type "1" IDs, and shows its name.
     */
    private void setguojiadialog() {
        DialogSelectGuojiaDialog mDialogSelectGuojiaDialog = new DialogSelectGuojiaDialog(this, R.style.dialog, "选择国家地区", guojia,
                new DialogSelectGuojiaDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String pickedName, String pickedId) {

                        mguojiaid = pickedId;
                        mguojia = pickedName;
                        write_guojia.setText(mguojia);
                    }
                }).setTitle("");
        mDialogSelectGuojiaDialog.show();
        mDialogSelectGuojiaDialog.setCancelableUtil(true);
        mDialogSelectGuojiaDialog.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * The picked id becomes reqidCarType, with cardid holding the same value, and the picked type
     * becomes cardtype. The country row is shown only for type "1" and the other-name field only
     * for id "06"; otherwise both are hidden.
     */
    private void setcarddialog() {
        DialogSelectCardDialog mDialogSelectCardDialog = new DialogSelectCardDialog(this, R.style.dialog, "选择证件类型", card,
                new DialogSelectCardDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String pickedName, String pickedId, String pickedType) {

                        cardid = pickedId;
                        cardname = pickedName;
                        reqidCarType = pickedId;
                        cardtype = pickedType;
                        write_card_type.setText(cardname);
                        // Hiding the country row does not clear mguojiaid; setnull and requestsave
                        // clear it at send time when cardtype is not "1".
                        if (cardtype.equals("1")) {
                            write_layout_guojia.setVisibility(View.VISIBLE);
                        } else {
                            write_layout_guojia.setVisibility(View.GONE);
                        }
                        if (reqidCarType.equals("06")) {
                            write_qita.setVisibility(View.VISIBLE);
                        } else {
                            write_qita.setVisibility(View.GONE);
                        }

                    }
                }).setTitle("");
        mDialogSelectCardDialog.show();
        mDialogSelectCardDialog.setCancelableUtil(true);
        mDialogSelectCardDialog.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * A province pick clears the city and the street, both ids and labels. Their ids belong to the
     * previous province, and setnull only checks that reqcity is non-empty.
     */
    private void setprovincedialog() {
        DialogSelectProvinceDialog mDialogSelectProvinceDialog = new DialogSelectProvinceDialog(this, R.style.dialog, "", craccity,
                new DialogSelectProvinceDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String pickedName, String pickedId) {

                        reqprovince = pickedId;

                        write_province.setText(pickedName);
                        reqcity = "";

                        write_city.setText("");
                        reqstreet = "";

                        write_street.setText("");

                    }
                }).setTitle("");
        mDialogSelectProvinceDialog.show();
        mDialogSelectProvinceDialog.setCancelableUtil(true);
        mDialogSelectProvinceDialog.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * Opens the city/street picker on craccity. The callback uses type to decide what the pick is:
     * "3" sets the city and clears the street, any value other than "2" or "3" sets the street,
     * and "2" ignores the pick.
     */
    private void setdialog() {

        String[] cityNames = new String[citylist.size()];
        for (int i = 0; i < cityNames.length; i++) {
            cityNames[i] = citylist.get(i).getname();
        }
        DialogSelectCityDialog mDialogSelectCityDialog = new DialogSelectCityDialog(this, R.style.dialog, "", craccity,
                new DialogSelectCityDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String pickedName, String pickedId) {
                        if (!type.equals("2")) {
                            if (type.equals("3")) {
                                reqcity = pickedId;

                                reqstreet = "";

                                write_street.setText("");
                                write_city.setText(pickedName);

                            } else {

                                reqstreet = pickedId;

                                write_street.setText(pickedName);
                            }
                        }
                    }
                }).setTitle("");
        mDialogSelectCityDialog.show();
        mDialogSelectCityDialog.setCancelableUtil(true);
        mDialogSelectCityDialog.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * Posts parentId, type and the manager id taken from the separate "_crac_user_" object. A
     * province reply (type "2") opens the province picker whenever a result exists. City and
     * street replies open the picker only for a non-empty list; otherwise they show the server
     * message.
     */
    private void reqcityData() {
        CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("parentId", id);
        params.put("type", type);
        params.put("userId", cracuser.getcracManagerId());
        HttpHelper.getInstance()
                .post("https://api.example:9528/CRAC/app/manager/getArea", params, new TypeToken<CRACcityBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACcityBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACcityBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp.getRes() != null) {
                            if (type.equals("2")) {
                                craccity = resBeanBaseResp.getRes();
                                setprovincedialog();
                            } else {
                                if (resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() != 0) {
                                    craccity = resBeanBaseResp.getRes();
                                    setdialog();
                                } else {
                                    Toast.makeText(CRACTestNewApplyWriteActivity.this, resBeanBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();

                                }

                            }

                        } else {

                            Toast.makeText(CRACTestNewApplyWriteActivity.this, resBeanBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * **************************** 选择图片 **********************************
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        // Runs when PermissionGen reports request code 10001 as granted, and opens the camera
        // through the helper.
        mLqrPhotoSelectUtils.takePhoto();
    }

    /**
     * clickSelPicture always requests code 10002, so a grant lands here and opens the gallery
     * picker.
     */
    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }

    /**
     * A denial for either request code shows the same settings dialog.
     */
    @PermissionFail(requestCode = 10001)
    private void showTipTakePhoto() {
        showDialog();
    }

    @PermissionFail(requestCode = 10002)
    private void showTipSelectPhoto() {
        showDialog();
    }

    /**
     * Forwards the system permission result to PermissionGen, which calls the annotated method
     * that matches the request code and the outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Explains that the camera and storage permissions are needed. The positive button opens this
     * app's system details settings page in a new task; the cancel button does nothing.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //访问相册拍照
    private void clickSelPicture() {
        // Without the read-storage permission, an explanation dialog comes first, and the request
        // is sent only after confirm. With the permission already granted, the request is sent at
        // once. Both paths request storage read, camera and storage write under code 10002.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            DialogfirstQXDialog dialogfirstQXDialog = new DialogfirstQXDialog(getActivity(), R.style.dialoginfo,
                    new DialogfirstQXDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                PermissionGen.needPermission(getActivity(), 10002, new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE});
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("");
            dialogfirstQXDialog.show();
            dialogfirstQXDialog.setCancelableUtil(true);
            dialogfirstQXDialog.setCanceledOnTouchOutsideUtil(true);

        } else {

            PermissionGen.needPermission(getActivity(), 10002, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }

    }

    /**
     * Uploads one compressed file as the multipart part "file" with type "4". It then stores the
     * returned path in the slot named by supplementPhototype and draws it.
     */
    private void uploadFileimg(File file) {

        Map<String, File> files = new HashMap<>();

        files.put("file", file);

        Map<String, String> params = new HashMap<>();
        params.put("type", "4");

        HttpHelper.getInstance().discuzMuti("https://api.example:9528/CRAC/app/exam/examImage",
                params, files)
                .compose(bindToLifecycle())
                .subscribe(new Action1<String>() {

            @Override
            public void call(String s) {
                // A reply shorter than 60 characters is treated as a failure. 60 is the
                // 28-character head plus the 32-character tail removed below, so the substring
                // cannot go out of range.
                if (s == null || s.length() < 60) {
                    Extension.toast(getContext(), "对不起，上传图片失败");
                    return;
                }
                // Takes the text between a fixed 28-character prefix and a 32-character suffix. A
                // 100-character reply gives characters 28 to 67, which is a 40-character path.
                String uploadedPath = s.substring(28, s.length() - 32);
                // A supplementPhototype that matches no case, such as the initial "null", discards
                // the uploaded path.
                switch (supplementPhototype) {
                    case "1":
                        reqsupplementPhoto1 = uploadedPath;
                        ImageUtils.showImagetest(getContext(), reqsupplementPhoto1 != null ? reqsupplementPhoto1 : "", write_supplement1, 0);
                        break;
                    case "2":
                        reqsupplementPhoto2 = uploadedPath;
                        ImageUtils.showImagetest(getContext(), reqsupplementPhoto2 != null ? reqsupplementPhoto2 : "", write_supplement2, 0);
                        break;
                    case "3":
                        reqsupplementPhoto3 = uploadedPath;
                        ImageUtils.showImagetest(getContext(), reqsupplementPhoto3 != null ? reqsupplementPhoto3 : "", write_supplement3, 0);
                        break;
                    case "4":
                        reqsupplementPhoto4 = uploadedPath;
                        ImageUtils.showImagetest(getContext(), reqsupplementPhoto4 != null ? reqsupplementPhoto4 : "", write_supplement4, 0);
                        break;
                    case "5":
                        reqsupplementPhoto5 = uploadedPath;
                        ImageUtils.showImagetest(getContext(), reqsupplementPhoto5 != null ? reqsupplementPhoto5 : "", write_supplement5, 0);
                        break;
                }
            }
        });
    }

    /**
     * Selects what zplogin repeats after a successful re-login: 0 repeats requestsave, 1
     * requestsub, 2 requesttwosub and 3 requestmyData. Each failure handler sets it immediately
     * before calling zplogin.
     */
    int login=0;
    /**
     * Logs in again with the stored login name and the MD5 of the stored password, using type "0".
     * On success it repeats the request chosen by login. On failure it shows the message, opens
     * TelnozoLoginActivity and closes this screen.
     */
    private void zplogin() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("loginName", user.getLoginName());
        params.put("password", MD5.md5(user.getPassword()));
        params.put("type", "0");

        HttpHelper.getInstance().posthead("zhipu/app/login", params,
                new TypeToken<LoginBean.ResBean>() {
                }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
            @Override
            public void call(BaseResp<LoginBean.ResBean> objectBaseResp) {
                if (RequestUtil.ok(objectBaseResp)) {
                    if(login==0){
                        requestsave();
                    }else if(login==1){
                        requestsub();
                    }else if(login==2){
                        requesttwosub();
                    }else if(login==3){
                        requestmyData();
                    }

                } else {
                    Toast.makeText(getActivity(), objectBaseResp.getMsg(), Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(CRACTestNewApplyWriteActivity.this, TelnozoLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });


    }

    /**
     * Passes every result to the photo helper first, so camera and gallery picks reach its
     * onFinish callback. The request codes then route each child screen's "picurl" into its path
     * field and view. Results other than RESULT_OK leave the fields unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FRESH_HEADUP_CODE:
                if (resultCode == RESULT_OK) {
                    reqphotoPath = data.getStringExtra("picurl");
                    ImageUtils.showImage(getContext(), reqphotoPath != null ? reqphotoPath : "", headshow, 0);
                    test_up_layout.setVisibility(View.VISIBLE);

                }
                break;
            case FRESH_CARD_A_CODE:


                if (resultCode == RESULT_OK) {

                    reqidCarPhotoPath2 = data.getStringExtra("picurl");
                    ImageUtils.showImage(getContext(), reqidCarPhotoPath2 != null ? reqidCarPhotoPath2 : "", idcarda, 0);

                }

                break;
            case FRESH_CARD_B_CODE:
                if (resultCode == RESULT_OK) {
                    reqidCarPhotoPath1 = data.getStringExtra("picurl");
                    ImageUtils.showImage(getContext(), reqidCarPhotoPath1 != null ? reqidCarPhotoPath1 : "", idcardb, 0);

                }
                break;
            case FRESH_CERTIFICATE_B_CODE:
                if (resultCode == RESULT_OK) {
                    reqcertPhotoPath = data.getStringExtra("picurl");
                    // Both the certificate screen and the station screen return a date, and that
                    // date lands in reqcertGetDate.
                    reqcertGetDate = data.getStringExtra("date");
                    ImageUtils.showImage(getContext(), reqcertPhotoPath != null ? reqcertPhotoPath : "", certificate_card, 0);

                }
                break;
            case FRESH_STATION_CODE:
                if (resultCode == RESULT_OK) {
                    reqstationPhotoPath = data.getStringExtra("picurl");
                    reqcertGetDate = data.getStringExtra("date");
                    ImageUtils.showImage(getContext(), reqstationPhotoPath != null ? reqstationPhotoPath : "", station_card, 0);

                }
                break;

        }


    }

    /**
     * Grid adapter for PictureEntity items: an add-button item shows a fixed icon, and any other
     * item loads its path into iv_upload_img.
     */
    private class PictrueAdapter extends BaseQuickAdapter<PictureEntity, BaseViewHolder> {

        PictrueAdapter() {
            // Every row uses the item_forum_discuz_create_pic layout.
            super(R.layout.item_forum_discuz_create_pic);
        }

        @Override
        protected void convert(BaseViewHolder helper, PictureEntity item) {
            ImageView iv_upload_img = helper.getView(R.id.iv_upload_img);
            if (item.isAddBtn()) {
                iv_upload_img.setImageResource(R.mipmap.telnozo_lt_ft_zp);
            } else {
                ImageUtils.showImage(mContext, item.getPath(), iv_upload_img);
            }
        }
    }
}
