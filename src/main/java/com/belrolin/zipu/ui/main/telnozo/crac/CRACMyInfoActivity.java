/*
 * Shows the signed-in user's certificate and contact record and lets them edit contact fields one
 * at a time. onCreate binds the views, sets the header, starts the fetch in requestData, and wires
 * the overflow menu and click handlers. A row click stores a field key in infotype and a title in
 * title, then opens one of two dialog classes. A confirmed, non-empty entry goes to subData, which
 * posts that single field with certId and refetches the record on success. Manager users also see
 * a manager block, which is edited in another activity; that activity triggers a refetch when it
 * returns RESULT_OK.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.app.Dialog;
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

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogMyinfoDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogMyinfoNumberDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogTestDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACCertificationInfoActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACInfoPrivcyActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACMyInfoActivity extends TelnozoBaseActivity{

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;//返回
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;//标题
    @BindView(R.id.more_text)
    TextView more;//更多
    @BindView(R.id.info_card)
    TextView card;//身份证号
    @BindView(R.id.info_name)
    TextView name;//姓名
    @BindView(R.id.info_sex)
    TextView sex;//性别
    @BindView(R.id.info_date)
    TextView burdate;//出生日期
    @BindView(R.id.info_call_sign)
    TextView callnumber;//呼号
    @BindView(R.id.info_type)
    TextView type;//等级
    @BindView(R.id.info_pass_date)
    TextView passdate;//通过时间
    @BindView(R.id.info_pass_city)
    TextView passcity;//通过地点
    @BindView(R.id.info_pass_card)
    TextView passcard;//发证日期
    @BindView(R.id.info_pass_card_city)
    TextView passcardcity;//发证机关
    @BindView(R.id.info_certificate)
    TextView certificate;//证书编号
    @BindView(R.id.info_address)
    TextView address;//联系地址，省区市（点击）
    @BindView(R.id.info_address_city)
    TextView addresscity;//联系地址，县市区（点击）
    @BindView(R.id.info_address_home)
    TextView addresshome;//联系地址，街道，门牌（点击）
    @BindView(R.id.info_postal)
    TextView posttal;//邮政编码（点击）
    @BindView(R.id.info_tel)
    TextView tel;//联系电话号码（点击）
    @BindView(R.id.info_emall)
    TextView emall;//E-mall 有修改
    @BindView(R.id.info_qq)
    TextView qq;//QQ号码 有修改
    @BindView(R.id.info_beizhu)
    TextView beizhu;//备注 有修改
    @BindView(R.id.layout_validity)
    RelativeLayout layoutvalidity;//证书有效期
    @BindView(R.id.info_validity)
    TextView validity;//有效期
    @BindView(R.id.my_manager)
    LinearLayout managerlayout;//管理员信息
    @BindView(R.id.manager_city)
    TextView manager_city;//所在城市
    @BindView(R.id.manager_unit)
    TextView manager_unit;//所在单位
    @BindView(R.id.manager_moblie)
    TextView manager_moblie;//手机号码
    @BindView(R.id.manager_tel)
    TextView manager_tel;//联系电话
    /**
     * Starts as an empty ResBean and is replaced by each successful fetch. The manager click
     * handler reads it at click time, so it always uses the latest response.
     */
    CRACMyInfoBean.ResBean myInfo = new CRACMyInfoBean.ResBean();
    /**
     * Set only in the requestData callback from the fetched certificate info; subData posts
     * whatever value it holds at that moment.
     */
    String certId;//证书ID
    /**
     * These are shared fields, not parameters. The last row clicked decides both the dialog title
     * and which key subData sends, and infocontent holds the text confirmed in the dialog.
     */
    String infotype, infocontent, title;//弹框修改数据格式

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, since every bound view is a
        // required lookup in it.
        setContentView(R.layout.activity_crac_myinfo);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的信息");
        // The fetch is asynchronous; setview fills the rows later in its callback, and until then
        // the views show the layout's defaults.
        requestData();
        setupMoreMenu();
        setclick();
    }

    /**
     * Each editable row sets an infotype key that must match a case label in subData. Address,
     * city, street, email and remark rows use dialog(); postal code, telephone and QQ use
     * dialog1().
     */
    private void setclick() {
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key "address" ends up sent as the "province" parameter in subData.
                infotype = "address";
                title = "联系地址-省区市";
                dialog();
            }
        });
        addresscity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infotype = "addresscity";
                title = "联系地址-地市县";
                dialog();
            }
        });
        addresshome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infotype = "addresshome";
                title = "联系地址-街道门牌";
                dialog();
            }
        });
        posttal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infotype = "posttal";
                title = "邮政编码";
                // Unlike the address rows, this row opens the second dialog class through
                // dialog1().
                dialog1();
            }
        });
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infotype = "tel";
                title = "联系电话";
                dialog1();
            }
        });
        emall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infotype = "emall";
                title = "电子邮箱";
                dialog();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infotype = "qq";
                title = "QQ";
                dialog1();
            }
        });
        beizhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infotype = "beizhu";
                title = "备注";
                dialog();
            }
        });
        // All four manager rows open the same editor rather than a per-field dialog.
        manager_city.setOnClickListener(mOnManagerClick);
        manager_unit.setOnClickListener(mOnManagerClick);
        manager_tel.setOnClickListener(mOnManagerClick);
        manager_moblie.setOnClickListener(mOnManagerClick);
    }

    /**
     * As an instance field initializer, this listener is assigned during construction, so it is
     * already non-null when setclick runs from onCreate.
     */
    private View.OnClickListener mOnManagerClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Extra keys do not match the getters: the area name goes as "site", getphone as "tel"
            // and getmobile as "phone". The numbers are decoded as setview shows them, since the
            // editor shows them as typed and encodes them again on submit.
            String city = myInfo.getuserInfo().getareaName();
            String unit = myInfo.getuserInfo().getunit();
            String tel = CRACHelp.getdecode64(myInfo.getuserInfo().getphone());
            String moblie = CRACHelp.getdecode64(myInfo.getuserInfo().getmobile());
            String name = myInfo.getcertInfo().getname();
            Intent intent = new Intent(getActivity(), CRACAmendManageInfoActivity.class);
            intent.putExtra("site", city);
            intent.putExtra("unit", unit);
            intent.putExtra("tel", tel);
            intent.putExtra("phone", moblie);
            intent.putExtra("name", name);
            // The request code routes the editor's result to onActivityResult, which refetches
            // only on RESULT_OK.
            startActivityForResult(intent, FRESH_MANAGERINFO_CODE);
        }
    };

    private void setupMoreMenu() {
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh popup is built and anchored to the "more" view on every click, so no
                // menu state survives between clicks.
                PopupMenu popup = new PopupMenu(CRACMyInfoActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_inform_myinfo, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.info_privcy://隐私设置

                                startActivity(new Intent(getActivity(), CRACInfoPrivcyActivity.class));
                                break;
                            case R.id.info_cert://证书信息更新申请
                                // Asks for confirmation before leaving. Confirming opens the
                                // certification info screen, and both choices dismiss the dialog.
                                DialogTestDialog dialogTestDialog = new DialogTestDialog(CRACMyInfoActivity.this, R.style.dialoginfo, new DialogTestDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            startActivity(new Intent(getActivity(), CRACCertificationInfoActivity.class));
                                            dialog.dismiss();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                }).setTitle("本功能主要用于操作证信息变化后的更新，比如由A级升为B级，需要重新审核，是否继续？");
                                dialogTestDialog.show();
                                // Cancelability is set after show(); tapping outside or pressing
                                // back closes the dialog without opening anything.
                                dialogTestDialog.setCancelableUtil(true);
                                dialogTestDialog.setCanceledOnTouchOutsideUtil(true);
                                break;
                            case R.id.info_help://我的信息帮助
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type","1_6_3");
                                startActivity(intent);
                                break;
                        }
                        // Returning false reports the item as not consumed; each branch has
                        // already run its action by this point.
                        return false;
                    }
                });

                popup.show();
            }
        });
    }

    /**
     * 120 is used both when starting the manager editor and when matching its result.
     */
    private static final int FRESH_MANAGERINFO_CODE = 120;

    //获取数据
    private void requestData() {
        // Both records are read from SPUtils with a null default: the CRAC account for the manager
        // check and the app user for its ID.
        CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());//用户ID
        // Only when cracManager equals "是" is userId added, taken from cracManagerId; otherwise
        // the request carries customerId alone.
        if(cracuser.getcracManager().equals("是")){
            params.put("userId", cracuser.getcracManagerId());
        }

        HttpHelper.getInstance()
                .<CRACMyInfoBean.ResBean>post("https://service.example:9528/CRAC/app/customer/cracCustomer/getInformByCusID", params, new TypeToken<CRACMyInfoBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<CRACMyInfoBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACMyInfoBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACMyInfoBean.ResBean> resBeanBaseResp) {
                        // Any code other than 10000 is dropped silently, leaving myInfo, certId
                        // and the screen as they were.
                        if (resBeanBaseResp.getCode() != 10000) {
                            return;
                        }
                        // The whole record is replaced, then certId is refreshed before setview,
                        // so later edits target the certificate just fetched.
                        myInfo = resBeanBaseResp.getRes();
                       certId = myInfo.getcertInfo().getcertId();//获取证书ID
                        setview();
                    }
                });

    }

    /**
     * Fills every row from myInfo. Editable rows get a "＞" suffix, e.g. a province "X" is shown as
     * "X＞". The ID number, street, telephone, email and the manager's two numbers pass through
     * CRACHelp.getdecode64 first.
     */
    private void setview() {
        card.setText(CRACHelp.getdecode64(myInfo.getcertInfo().getidCarNumber()));//身份证号
        name.setText(myInfo.getcertInfo().getname());//姓名
        sex.setText(myInfo.getcertInfo().getsex());//性别
        burdate.setText(myInfo.getcertInfo().getdateForBirth());//出生日期
        callnumber.setText(myInfo.getcertInfo().gethomeCall());//呼号
        // The grade gets a "类" suffix, e.g. a type "A" is shown as "A类".
        type.setText(myInfo.getcertInfo().gettype() + "类");//等级
        passdate.setText(myInfo.getcertInfo().getpassDate());//通过时间
        passcity.setText(myInfo.getcertInfo().getpassAddr());//通过地点
        passcard.setText(myInfo.getcertInfo().getissueDate());//发证日期
        passcardcity.setText(myInfo.getcertInfo().getaddr());//发证机关
        certificate.setText(myInfo.getcertInfo().getcertificateNo());//证书编号
        address.setText(myInfo.getcertInfo().getprovince() + "＞");//联系地址，省区市（点击）
        addresscity.setText(myInfo.getcertInfo().getcity() + "＞");//联系地址，县市区（点击）
        addresshome.setText(CRACHelp.getdecode64(myInfo.getcertInfo().getstreet()) + "＞");//联系地址，街道，门牌（点击）
        posttal.setText(myInfo.getcertInfo().getpostalCode() + "＞");//邮政编码（点击）
        tel.setText(CRACHelp.getdecode64(myInfo.getcertInfo().gettelephone()) + "＞");//联系电话号码（点击）
        emall.setText(CRACHelp.getdecode64(myInfo.getcertInfo().getemail()) + "＞");//E-mall 有修改
        qq.setText(myInfo.getcertInfo().getqq() + "＞");//QQ号码 有修改
        beizhu.setText(myInfo.getcertInfo().getps() + "＞");//备注 有修改
        // The CRAC account is read from SPUtils again here instead of being passed in. The manager
        // block is only ever made visible in this method, never hidden again.
        CRACLoginBean.ResBean  cracuser = SPUtils.get("_crac_user_", null);
        if(cracuser.getcracManager().equals("是")){
            managerlayout.setVisibility(View.VISIBLE);//显示管理员信息
            manager_city.setText(myInfo.getuserInfo().getareaName() + "＞");////所在城市
            manager_unit.setText(myInfo.getuserInfo().getunit() + "＞");////所在单位
            manager_tel.setText(CRACHelp.getdecode64(myInfo.getuserInfo().getphone()) + "＞");////联系电话
            manager_moblie.setText(CRACHelp.getdecode64(myInfo.getuserInfo().getmobile()) + "＞");////手机号码
        }
    }

    //弹出弹框
    private void dialog() {
        // Used by the address, city, street, email and remark rows; its title is whatever the last
        // click stored in title.
        DialogMyinfoDialog dialogMyinfoDialog = new DialogMyinfoDialog(CRACMyInfoActivity.this, R.style.dialoginfo, new DialogMyinfoDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String text) {
                if (confirm) {
                    // A confirmed empty entry just closes the dialog without posting, and
                    // cancelling also only closes it.
                    if (!text.equals("")) {
                        infocontent = text;//获取修改的内容 传给后台
                        subData();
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

    //弹出弹框1
    private void dialog1() {
        // Same flow as dialog(), but with DialogMyinfoNumberDialog, for the postal code, telephone
        // and QQ rows.
        DialogMyinfoNumberDialog dialogMyinfoNumberDialog = new DialogMyinfoNumberDialog(CRACMyInfoActivity.this, R.style.dialoginfo, new DialogMyinfoNumberDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String text) {
                if (confirm) {
                    // An empty confirmed entry skips subData, so the stored value stays as it is.
                    if (!text.equals("")) {
                        infocontent = text;//获取修改的内容 传给后台
                        subData();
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

    //传给后台
    private void subData() {
        // Each post carries certId plus at most one field chosen by infotype. An infotype matching
        // no case sends certId alone.
        Map<String, String> params = new HashMap<>();
        params.put("certId", certId);//证书ID
        switch (infotype) {
            case "address": //联系地址-省区市
                params.put("province", infocontent);
                break;
            case "addresscity": //联系地址 -地市县
                params.put("city", infocontent);
                break;
            case "addresshome": //联系地址 -街道、门牌
                // Street, telephone and email pass through CRACHelp.setdecode64 before sending,
                // the same three that setview shows through getdecode64; the other fields go as
                // typed.
                String street64 = CRACHelp.setdecode64(infocontent);
                params.put("street", street64);
                break;
            case "posttal": //邮政编码
                params.put("postalCode", infocontent);
                break;
            case "tel": //联系电号码
                String telephone64 = CRACHelp.setdecode64(infocontent);
                params.put("telephone", telephone64);
                break;
            case "emall": //E-mall
                String email64 = CRACHelp.setdecode64(infocontent);
                params.put("email", email64);
                break;
            case "qq": //QQ号码
                params.put("qq", infocontent);
                break;
            case "beizhu": //备注
                params.put("ps", infocontent);
                break;
        }
        HttpHelper.getInstance().<CRACBean>post("https://service.example:9528/CRAC/app/businessSupport/cracOperationCert/updateCertInfo", params, new TypeToken<CRACBean>() {
        }.getType()).compose(this.<BaseResp<CRACBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                // On success the whole record is refetched rather than patching the one row. Any
                // other code leaves the screen unchanged and shows no message.
                if (resBeanBaseResp.getCode() == 10000) {
                    requestData();//成功后，刷新界面数据
                }
            }
        });
    }

    // 管理员信息更新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the manager editor's request code with RESULT_OK triggers a refetch; a cancelled
        // result or any other request code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case FRESH_MANAGERINFO_CODE:
                // 更新管理员信息
                if(RESULT_OK == resultCode){
                    requestData();
                }
                break;
        }
    }

}
