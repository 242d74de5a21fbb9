/*
 * Shows a customer's certificate record and lets them change its email. onCreate inflates the
 * layout, binds views, sets the header and starts reqwgcertificate, which reads the stored user,
 * posts its id and fills the text views while keeping the record id in certId. Tapping the email
 * row opens a DialogMyinfoDialog; confirmed non-empty text goes to subData, which posts certId
 * with the transformed email and reloads the record when the response code is 10000. The "more"
 * label opens a popup menu whose help item starts CRACHelpActivity.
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
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyCertificateWGBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogMyinfoDialog;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class  CRACMyInfoWGActivity extends TelnozoBaseActivity {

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
     * Created empty when the activity is constructed; no shown method reads or writes it.
     */
    CRACMyInfoBean.ResBean list=new CRACMyInfoBean.ResBean();

    /**
     * Set by the email click handler just before dialog(), which reads it for the dialog title.
     */
    String title;
    /**
     * Holds the last confirmed dialog text; subData reads it as the new email.
     */
    String infocontent;
    String infotype;
    /**
     * Filled by each successful record load and sent by subData. Before the first load succeeds it
     * is still null.
     */
    String certId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it and throws if one is missing.
        setContentView(R.layout.activity_crac_myinfo_wg);
        ButterKnife.bind(this);

        handleActionBar(backBtn,titleTv,"我的信息");
        // The request is asynchronous, so the listeners below are attached before the fields are
        // filled. The email row can be tapped while certId is still null.
        reqwgcertificate();

        setupClickListeners();
    }

    private void setupClickListeners(){
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to the tapped view, so the menu opens next to the "more" label.
                PopupMenu popup = new PopupMenu(CRACMyInfoWGActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                // The help screen receives the fixed type extra "1_6_3"; any other
                                // menu item does nothing.
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_6_3");
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        // Returns false for every item, including help, after handling it.
                        return false;
                    }
                });
                popup.show();
            }
        });
        wginfo_emall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title="邮箱";
                dialog();
            }
        });
    }


    private void dialog(){
        // The close listener receives whether the user confirmed and the entered text.
        DialogMyinfoDialog dialogMyinfoDialog = new DialogMyinfoDialog(CRACMyInfoWGActivity.this, R.style.dialoginfo,new DialogMyinfoDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String text) {
                if (confirm) {
                    // An empty confirmed text is ignored. No request is sent, infocontent keeps
                    // its old value, and the dialog is still dismissed.
                    if(!text.equals("")){
                        infocontent=text;
                        subData();
                    }
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle(title);
        dialogMyinfoDialog.show();
        // Both cancel settings are applied after show(), through the dialog's own helper methods.
        dialogMyinfoDialog.setCancelableUtil(true);
        dialogMyinfoDialog.setCanceledOnTouchOutsideUtil(true);
    }


    private void reqwgcertificate() {
        // Reads the logged-in user saved under "_user_" with a null default. The next line calls
        // getId() on it, so a stored user is required.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        // The Type given is the payload type of the response. compose(bindToLifecycle()) ties the
        // subscription to the activity lifecycle, so the callback is not delivered after the
        // activity is torn down.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/cracCertFg/getMyOperCertInfo", params, new TypeToken<CRACMyCertificateWGBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACMyCertificateWGBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACMyCertificateWGBean.ResBean> resBeanBaseResp) {
                        // A null response or null payload shows a failure toast and leaves every
                        // field showing its previous text.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            certId=resBeanBaseResp.getRes().getid();
                            wginfo_passportNumber.setText(resBeanBaseResp.getRes().getpassportNumber());
                            wginfo_name.setText(resBeanBaseResp.getRes().getname());
                            wginfo_sex.setText(resBeanBaseResp.getRes().getsex());
                            wginfo_dob.setText(resBeanBaseResp.getRes().getdob());
                            wginfo_homeCall.setText(resBeanBaseResp.getRes().gethomeCall());
                            wginfo_issueDate.setText(resBeanBaseResp.getRes().getissueDate());
                            wginfo_certificateNo.setText(resBeanBaseResp.getRes().getcertificateNo());
                            wginfo_origin.setText(resBeanBaseResp.getRes().getorigin());
                            wginfo_validThrough.setText(resBeanBaseResp.getRes().getvalidThrough());
                            // The stored email is passed through CRACHelp.getdecode64 before
                            // display, and the label gets an extra trailing character. subData
                            // does not read this label; it sends the dialog text.
                            wginfo_emall.setText(CRACHelp.getdecode64(resBeanBaseResp.getRes().getemail())+"＞");
                            wginfo_no.setText(resBeanBaseResp.getRes().getno());
                            // A null or empty remark shows a fixed placeholder instead of a blank
                            // line.
                            if(!(resBeanBaseResp.getRes().getremarks()==null)&& !resBeanBaseResp.getRes().getremarks().equals("")){
                                wginfo_remarks.setText(resBeanBaseResp.getRes().getremarks());
                            }else{
                                wginfo_remarks.setText("无");
                            }
                            wginfo_addr.setText(resBeanBaseResp.getRes().getaddr());
                            // A fixed suffix is appended to the type, so a type "A" is shown as
                            // "A" followed by that suffix.
                            wginfo_type.setText(resBeanBaseResp.getRes().gettype()+"类");

                        }else {
                            Toast.makeText(getActivity(), "获取个人信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void subData() {
        Map<String, String> params = new HashMap<>();
        params.put("certId", certId);
        // The entered text is transformed by CRACHelp.setdecode64 before sending; no local field
        // is updated with the new value.
        String email64 = CRACHelp.setdecode64(infocontent);
        params.put("email",email64);
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/cracCertFg/updateCertInfo", params, new TypeToken<CRACBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        // Only code 10000 triggers a reload, which re-fetches the record and
                        // refreshes the email label. Any other code leaves the screen unchanged
                        // with no message.
                        if (resBeanBaseResp.getCode() == 10000) {
                            reqwgcertificate();
                        }
                    }
                });
    }
}
