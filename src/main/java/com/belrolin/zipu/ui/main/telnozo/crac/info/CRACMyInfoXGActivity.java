/*
 * Shows the certificate record of the user stored under _user_ and lets single fields be edited.
 * onCreate binds the views, loads the record with reqwgcertificate and wires click listeners. Each
 * editable row's listener writes which field it is into infotype and a dialog title into title,
 * then opens a text, number or choice dialog. A non-empty dialog result goes into infocontent and
 * is sent by subData together with certId, which the last successful load stored, and a successful
 * update reloads the whole record. These fields are shared mutable state, and each later click
 * overwrites them.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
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
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyCertificateXGBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogMyinfoDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogMyinfoNumberDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogSelectDialog;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACMyInfoXGActivity extends TelnozoBaseActivity {

    /**
     * All bound views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.more_text)
    TextView more;
    @BindView(R.id.xginfo_idCard)
    TextView xginfo_idCard;//永久性居民身份证号码
    @BindView(R.id.xginfo_travelDocument)
    TextView xginfo_travelDocument;//旅行证件号码
    @BindView(R.id.xginfo_name)
    TextView xginfo_name;////姓名
    @BindView(R.id.xginfo_sex)
    TextView xginfo_sex;////性别
    @BindView(R.id.xginfo_birthday)
    TextView xginfo_birthday;////出生日期
    @BindView(R.id.xginfo_homeCall)
    TextView xginfo_homeCall;
    @BindView(R.id.xginfo_type)
    TextView xginfo_type;//////证件类别
    @BindView(R.id.xginfo_applicationDate)
    TextView xginfo_applicationDate;//////申请日期
    @BindView(R.id.xginfo_issueDate)
    TextView xginfo_issueDate;//////发证日期
    @BindView(R.id.xginfo_addr)
    TextView xginfo_addr;//////地址
    @BindView(R.id.xginfo_certNo)
    TextView xginfo_certNo;//////证件编号
    @BindView(R.id.xginfo_certValidityDate)
    TextView xginfo_certValidityDate;//////证件有效期
    @BindView(R.id.xginfo_hkMailAddr)
    TextView xginfo_hkMailAddr;//////通信地址
    @BindView(R.id.xginfo_hkPhone)
    TextView xginfo_hkPhone;//////香港电话
    @BindView(R.id.xginfo_hkFax)
    TextView xginfo_hkFax;//////香港传真
    @BindView(R.id.xginfo_hkEmail)
    TextView xginfo_hkEmail;//////香港邮箱
    @BindView(R.id.xginfo_radioNum)
    TextView xginfo_radioNum;
    @BindView(R.id.xginfo_radioValidityDate)
    TextView xginfo_radioValidityDate;
    @BindView(R.id.xginfo_isInPrc)
    TextView xginfo_isInPrc;//////是否连续居住或工作时间满一年并且有固定住所
    @BindView(R.id.xginfo_prcAddr)
    TextView xginfo_prcAddr;//////内地固定居所地址及邮政编码
    @BindView(R.id.xginfo_prcPhone)
    TextView xginfo_prcPhone;//////内地电话
    @BindView(R.id.xginfo_prcFax)
    TextView xginfo_prcFax;//////内地传真
    @BindView(R.id.xginfo_prcEmail)
    TextView xginfo_prcEmail;//////内地邮箱
    @BindView(R.id.xginfo_prcTmpAddr)
    TextView xginfo_prcTmpAddr;////内地临时通信地址或联系方式
    @BindView(R.id.xginfo_postalAddr)
    TextView xginfo_postalAddr;//////联系地址
    @BindView(R.id.xginfo_other)
    TextView xginfo_other;//////其他说明（选填）
    /**
     * infotype picks the parameter name and encoding in subData; infocontent holds the text most
     * recently returned by a dialog.
     */
    String infocontent, infotype;
    /**
     * Id of the loaded certificate record, set only by a successful reqwgcertificate and sent by
     * subData to name the record to update; it stays null until the first load succeeds.
     */
    String certId;

    /**
     * Dialog title for the row being edited, set by each row listener right before the dialog is
     * built.
     */
    String title;

    /**
     * Order matters: the layout must be set before ButterKnife.bind can find the views, and
     * binding must come before handleActionBar and setupListeners, which both use the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_myinfo_xg);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的信息");
        reqwgcertificate();
        setupListeners();
    }

    /**
     * Each row listener follows one pattern: set infotype and title, then open dialog for free
     * text, Numdialog for phone and fax rows, or Selectdialog for the isInPrc row. The infotype
     * strings must match the case labels in subData, because a value that matches no label sends
     * only certId.
     */
    private void setupListeners() {
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to the clicked view, so the menu opens next to the more button.
                PopupMenu popup = new PopupMenu(CRACMyInfoXGActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the help item is handled; any other id does nothing.
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_6_3");
                                startActivity(intent);
                                break;
                        }
                        // Returning false reports the click as not consumed by this listener.
                        return false;
                    }
                });
                popup.show();
            }
        });
        xginfo_travelDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "travelDocument";
                title = "旅行证件号码";
                dialog();
            }
        });
        xginfo_hkMailAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "hkMailAddr";
                title = "通信地址";
                dialog();
            }
        });
        xginfo_hkPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "hkPhone";
                title = "香港电话";
                Numdialog();
            }
        });
        xginfo_hkFax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "hkFax";
                title = "香港传真";
                Numdialog();
            }
        });
        xginfo_hkEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "hkEmail";
                title = "香港邮箱";
                dialog();
            }
        });
        xginfo_isInPrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "isInPrc";
                title = "是否连续居住或工作时间满一年并且有固定住所";
                Selectdialog();
            }
        });
        xginfo_prcAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "prcAddr";
                title = "内地固定居所地址及邮政编码";
                dialog();
            }
        });
        xginfo_prcPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "prcPhone";
                title = "内地电话";
                Numdialog();
            }
        });
        xginfo_prcFax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "prcFax";
                title = "内地传真";
                Numdialog();
            }
        });
        xginfo_prcTmpAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "prcTmpAddr";
                title = "内地临时通信地址或联系方式";
                dialog();
            }
        });
        xginfo_postalAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "postalAddr";
                title = "联系地址";
                dialog();
            }
        });
        xginfo_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "other";
                title = "其他说明";
                dialog();
            }
        });
        xginfo_prcEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infotype = "prcEmail";
                title = "内地邮箱";
                dialog();
            }
        });
    }

    /**
     * Builds the choice dialog with the title the calling listener set; setTitle returns the
     * dialog, which is why the chained expression can be assigned. Here a non-empty text is stored
     * and submitted in both branches, and the dialog is always dismissed.
     */
    private void Selectdialog() {
        DialogSelectDialog dialogSelectDialog = new DialogSelectDialog(this, R.style.dialoginfo, new DialogSelectDialog.OnCloseListener() {

            @Override
            public void onClick(Dialog dialog, boolean confirm, String text) {
                if (confirm) {
                    // An empty string means nothing was chosen, so no request is made; text must
                    // be non-null, since equals is called on it.
                    if (!text.equals("")) {
                        infocontent = text;
                        subData();//提交信息
                    }
                    dialog.dismiss();
                } else {
                    if (!text.equals("")) {
                        infocontent = text;
                        subData();//提交信息
                    }
                    dialog.dismiss();
                }
            }
        }).setTitle(title);
        dialogSelectDialog.show();
        dialogSelectDialog.setCancelableUtil(true);
        dialogSelectDialog.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * Number dialog for the phone and fax rows; only a confirmed, non-empty result is submitted,
     * and a cancel just dismisses it.
     */
    private void Numdialog() {
        DialogMyinfoNumberDialog dialogMyinfoNumberDialog = new DialogMyinfoNumberDialog(this, R.style.dialoginfo, new DialogMyinfoNumberDialog.OnCloseListener() {

            @Override
            public void onClick(Dialog dialog, boolean confirm, String text) {
                if (confirm) {
                    if (!text.equals("")) {
                        infocontent = text;
                        subData();//提交信息
                    }
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle(title);
        dialogMyinfoNumberDialog.show();
        dialogMyinfoNumberDialog.setCancelableUtil(true);
        dialogMyinfoNumberDialog.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * Free-text dialog for the address, e-mail, travel document and remark rows, with the same
     * confirm rule as Numdialog.
     */
    private void dialog() {
        DialogMyinfoDialog dialogMyinfoDialog = new DialogMyinfoDialog(this, R.style.dialoginfo, new DialogMyinfoDialog.OnCloseListener() {

            @Override
            public void onClick(Dialog dialog, boolean confirm, String text) {
                if (confirm) {
                    if (!text.equals("")) {
                        infocontent = text;
                        subData();//提交信息
                    }
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle(title);
        dialogMyinfoDialog.show();
        dialogMyinfoDialog.setCancelableUtil(true);
        dialogMyinfoDialog.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * Loads the certificate record and writes every row from it. A user must already be stored
     * under _user_, because getId is read without a check. The type token tells HttpHelper how to
     * parse res; a null response or a null res only shows a toast and leaves the rows and certId
     * unchanged.
     */
    private void reqwgcertificate() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        // bindToLifecycle ties the subscription to the activity's lifecycle, so the result is not
        // delivered after the activity ends.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/cracHkCert/getMyOperCertInfo", params, new TypeToken<CRACMyCertificateXGBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<CRACMyCertificateXGBean.ResBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACMyCertificateXGBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACMyCertificateXGBean.ResBean> resBeanBaseResp) {
                if (resBeanBaseResp!=null&&resBeanBaseResp.getRes()!=null) {
                    // certId is refreshed on every successful load, and subData sends whatever
                    // value was stored last.
                    certId = resBeanBaseResp.getRes().getid();
                    xginfo_idCard.setText(resBeanBaseResp.getRes().getidCard());
                    // Fields that subData passes through CRACHelp.setdecode64 are shown through
                    // CRACHelp.getdecode64: travelDocument, hkPhone, hkEmail, prcAddr, prcPhone
                    // and prcEmail.
                    xginfo_travelDocument.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().gettravelDocument()));
                    xginfo_name.setText(resBeanBaseResp.getRes().getname());
                    xginfo_sex.setText(resBeanBaseResp.getRes().getsex());
                    xginfo_birthday.setText(resBeanBaseResp.getRes().getbirthday());
                    xginfo_homeCall.setText(resBeanBaseResp.getRes().gethomeCall());
                    // String concatenation turns a null type into the text null followed by the
                    // suffix.
                    xginfo_type.setText(resBeanBaseResp.getRes().gettype()+"类");
                    xginfo_applicationDate.setText(resBeanBaseResp.getRes().getapplicationDate());
                    xginfo_issueDate.setText(resBeanBaseResp.getRes().getissueDate());
                    xginfo_addr.setText(resBeanBaseResp.getRes().getaddr());
                    xginfo_certNo.setText(resBeanBaseResp.getRes().getcertNo());
                    xginfo_certValidityDate.setText(resBeanBaseResp.getRes().getcertValidityDate());
                    // The full-width ＞ suffix is added to most editable rows and to
                    // radioValidityDate; through concatenation a null value shows as null＞.
                    xginfo_hkMailAddr.setText(resBeanBaseResp.getRes().gethkMailAddr()+"＞");
                    xginfo_hkPhone.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().gethkPhone())+"＞");
                    xginfo_hkFax.setText(resBeanBaseResp.getRes().gethkFax()+"＞");
                    xginfo_hkEmail.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().gethkEmail())+"＞");
                    xginfo_radioNum.setText(resBeanBaseResp.getRes().getradioNum());
                    xginfo_radioValidityDate.setText(resBeanBaseResp.getRes().getradioValidityDate()+"＞");
                    xginfo_isInPrc.setText(resBeanBaseResp.getRes().getisInPrc()+"＞");
                    xginfo_prcAddr.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getprcAddr())+"＞");
                    xginfo_prcPhone.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getprcPhone())+"＞");
                    xginfo_prcFax.setText(resBeanBaseResp.getRes().getprcFax()+"＞");
                    xginfo_prcEmail.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getprcEmail())+"＞");
                    // other is the only field checked for null or empty, so a missing remark shows
                    // 无＞ instead of null＞.
                    if (resBeanBaseResp.getRes().getother() == null || resBeanBaseResp.getRes().getother().equals("")) {
                        xginfo_other.setText("无＞");
                    } else
                        xginfo_other.setText(resBeanBaseResp.getRes().getother()+"＞");
                    xginfo_prcTmpAddr.setText(resBeanBaseResp.getRes().getprcTmpAddr()+"＞");
                    xginfo_postalAddr.setText(resBeanBaseResp.getRes().getpostalAddr()+"＞");
                }else
                    Toast.makeText(getActivity(), "获取个人信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends one changed field: certId every time, plus one parameter named after infotype.
     * Example: after a hkPhone edit with text 123, params hold certId set to the loaded id and
     * hkPhone set to CRACHelp.setdecode64 of 123; after a hkFax edit the text goes out as typed.
     */
    private void subData() {
        Map<String, String> params = new HashMap<>();
        params.put("certId", certId);
        // A switch on a String calls equals, so infotype must be non-null; every row listener sets
        // it before its dialog can reach this method.
        switch (infotype) {
            case "travelDocument":
                String travelDocument64=CRACHelp.setdecode64(infocontent);
                params.put("travelDocument", travelDocument64);
               break;
            case "hkMailAddr":
                params.put("hkMailAddr", infocontent);
               break;
            case "hkPhone":
                String hkPhone64=CRACHelp.setdecode64(infocontent);
                params.put("hkPhone", hkPhone64);
                break;
            case "hkFax":
                params.put("hkFax",  infocontent);
                break;
            case "hkEmail":
                String hkEmail64=CRACHelp.setdecode64(infocontent);
                params.put("hkEmail",  hkEmail64);
                break;
            case "isInPrc":
                params.put("isInPrc",  infocontent);
                break;
            case "prcAddr":
                String prcAddr64=CRACHelp.setdecode64(infocontent);
                params.put("prcAddr",  prcAddr64);
              break;
            case "prcPhone":
                String prcPhone64=CRACHelp.setdecode64(infocontent);
                params.put("prcPhone",  prcPhone64);
             break;
            case "prcFax":
                params.put("prcFax",  infocontent);
              break;
            case "prcTmpAddr":
                params.put("prcTmpAddr",   infocontent);
            break;
            case "postalAddr":
                params.put("postalAddr",  infocontent);
                break;
            case "other":
                params.put("other",   infocontent);
               break;
            case "prcEmail":
                String prcEmail64=CRACHelp.setdecode64(infocontent);
                params.put("prcEmail",   prcEmail64);
                 break;
        }
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/cracHkCert/updateCertInfo", params, new TypeToken<CRACBean>() {
        }.getType()).compose(this.<BaseResp<CRACBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                // Code 10000 counts as success and triggers a full reload, so the edited row then
                // shows the server's stored value, not the typed text; any other code shows the
                // server message in a toast.
                if (resBeanBaseResp.getCode() == 10000){
                    reqwgcertificate();
                }else
                    Toast.makeText(getActivity(),resBeanBaseResp.getMsg().toString(),Toast.LENGTH_SHORT).show();
            }
        });
    }
}
