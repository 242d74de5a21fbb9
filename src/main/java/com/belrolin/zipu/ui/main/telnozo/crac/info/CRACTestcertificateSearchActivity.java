/*
 * Shows the outcome of a certificate query for one exam registration. onCreate reads signUpId,
 * examId and state from the launching Intent, and state picks the path. "41" and "52" ask the
 * server for the certificate number, "53" asks for pickup details, and "51", "54" and "50" set
 * fixed text with no request. Any other value leaves the layout's text as it is. Both request
 * methods send the stored user's id with signUpId, tie the subscription to the activity lifecycle,
 * and write the reply into certificate_text or the certificate_layout fields.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestCertificateInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestCertificateSearchBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACTestcertificateSearchActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.certificate_text)
    TextView certificate_text;
    @BindView(R.id.certificate_finish)
    TextView certificate_back;
    @BindView(R.id.cer_date)
    TextView cer_date;
    @BindView(R.id.cer_address)
    TextView cer_address;
    @BindView(R.id.cer_condition)
    TextView cer_condition;
    @BindView(R.id.certificate_layout)
    LinearLayout certificate_layout;
    /**
     * Empty defaults that onCreate replaces with the Intent extras before any request is made.
     */
    String signUpId = "";
    String examId = "";
    String state = "";
    /**
     * Placeholders that are overwritten by the server's res object when a reply arrives.
     */
    CRACTestCertificateSearchBean.ResBean certificatenum = new CRACTestCertificateSearchBean.ResBean();
    CRACTestCertificateInfoBean.ResBean certificateinfo = new CRACTestCertificateInfoBean.ResBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_test_certificate_search);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just inflated.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "证书查询");
        morentext.setVisibility(View.GONE);
        Intent mintent = getIntent();
        signUpId = mintent.getStringExtra("signUpId");
        examId = mintent.getStringExtra("examId");
        state = mintent.getStringExtra("state");
        // A string switch compares with equals, so only these exact codes act. For example, "52"
        // takes the same path as "41", and "53" alone takes the pickup-details request.
        switch (state) {
            case "41":
                requestData();
                break;
            case "52":
                requestData();
                break;
            case "53":
                requestcertificateData();
                break;
            case "51":
                //待审核
                certificate_text.setText("证书待审核");
                break;
            case "54":
                certificate_text.setText("您的信息经中国无线电协会业余无线电分会（CRAC）审核后,认为不符合证书领取条件,具体信息请联系考试负责人员");
                break;
            case "50":
                certificate_text.setText("证书未查询到");
                break;
        }
        setClick();
    }

    private void setClick() {
        certificate_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void requestData() {
        // The logged-in user is read from SPUtils under the key "_user_", with null as the
        // fallback; its id becomes the user_id parameter.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("signUpId", signUpId);
        // The reply is parsed into BaseResp of the TypeToken type. compose(bindToLifecycle())
        // stops the callback from reaching this activity once its lifecycle ends.
        HttpHelper.getInstance()
                .posthead("https://api.example:9528/CRAC/app/exam_sign_up/getMyCertNo", params, new TypeToken<CRACTestCertificateSearchBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACTestCertificateSearchBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestCertificateSearchBean.ResBean> resBeanBaseResp) {
                        // A null reply and a reply without res are treated alike, as no
                        // certificate found.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            certificatenum = resBeanBaseResp.getRes();
                            // The certificate number is spliced into the middle of the approval
                            // sentence, so the whole message is rebuilt on each reply.
                            certificate_text.setText("您的证书已经获得中国无线电协会业余无线电分会(CRAC)核准，证书号是" + certificatenum.getcertNo() + "。考试组织机构后续会发布证书领取通知，请您关注");

                        } else {
                            certificate_text.setText("证书未查询到");
                        }
                    }
                });
    }

    /**
     * Same parameters as requestData, but sent with post to a different endpoint, and the reply
     * fills the three pickup fields instead of one sentence.
     */
    private void requestcertificateData() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("signUpId", signUpId);
        HttpHelper.getInstance()
                .post("https://api.example:9528/CRAC/app/exam_to_cus/getCert", params, new TypeToken<CRACTestCertificateInfoBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACTestCertificateInfoBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestCertificateInfoBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            certificateinfo = resBeanBaseResp.getRes();
                            // On success the single message is swapped for the detail layout,
                            // which then shows the receive date, address and requirements.
                            certificate_text.setVisibility(View.GONE);
                            certificate_layout.setVisibility(View.VISIBLE);
                            cer_date.setText(certificateinfo.getreceiveDate());
                            cer_address.setText(certificateinfo.getaddr());
                            cer_condition.setText(certificateinfo.getrequired());
                        } else {
                            // Both visibilities are set explicitly, so the screen shows the
                            // message and not the detail block whatever state the layout was in.
                            certificate_text.setVisibility(View.VISIBLE);
                            certificate_layout.setVisibility(View.GONE);
                            certificate_text.setText("未查询到相关信息");
                        }
                    }
                });
    }
}
