/*
 * Shows the review status of an exam sign-up whose signUpId, examId and state arrive in the
 * launching intent. For each state it puts the crac_test_approve_dwon_bg background on certain
 * buttons and may fetch a reason text from the server. setClick attaches listeners that act only
 * for state "32" (reopen the sign-up form) or "31" (fetch the admission ticket). requestExamData
 * opens CRACTestExamCardActivity with the ticket fields. On codes 11000 or 10002 it calls zplogin,
 * which calls requestExamData again after a good login and otherwise opens the login screen. Every
 * request reads the user stored under "_user_" in SPUtils and binds its subscription to this
 * activity's lifecycle.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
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
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestApproveCheckBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestExamImgBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACTestApproveActivity extends CRACBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.approve_text)
    TextView approve_text;
    @BindView(R.id.approve_amend)
    TextView approve_amend;
    @BindView(R.id.approve_dwonload)
    TextView approve_dwonload;

    /**
     * onCreate overwrites these three fields from the intent. signUpId is then sent as the
     * "signUpId" parameter in every request, and the click listeners read state.
     */
    String signUpId = "";
    String examId = "";
    String state = "";

    /**
     * Each successful reason request replaces checkinfo. imginfo is replaced the same way by each
     * successful admission-ticket response.
     */
    CRACTestApproveCheckBean.ResBean checkinfo = new CRACTestApproveCheckBean.ResBean();
    CRACTestExamImgBean.ResBean imginfo = new CRACTestExamImgBean.ResBean();

    String name = "";
    String sex = "";
    String idCarTypeName = "";
    String idCar = "";
    String examType = "";
    String examDate = "";
    String examAddr = "";
    String photo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_test_approve);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "准考核准");
        morentext.setVisibility(View.GONE);
        signUpId = getIntent().getStringExtra("signUpId");
        examId = getIntent().getStringExtra("examId");
        state = getIntent().getStringExtra("state");
        // 30: pending review, 31: approved, 32: review failed, 33: refused
        switch (state) {
            // Under "30" both buttons get the alternate background and nothing is fetched.
            case "30":
                approve_text.setText("报名信息待审核");
                approve_dwonload.setBackgroundResource(R.drawable.crac_test_approve_dwon_bg);
                approve_dwonload.setClickable(false);
                approve_amend.setBackgroundResource(R.drawable.crac_test_approve_dwon_bg);
                approve_amend.setClickable(false);
                break;
            // "31" is the only state that leaves the download button's background unchanged, and
            // the download listener acts only for this state.
            case "31":
                approve_text.setText("审核通过");
                approve_amend.setBackgroundResource(R.drawable.crac_test_approve_dwon_bg);
                approve_amend.setClickable(false);
                break;
            // "32" leaves the amend button's background unchanged and loads the review-failure
            // reason. The amend listener acts only for this state.
            case "32":
                approve_dwonload.setBackgroundResource(R.drawable.crac_test_approve_dwon_bg);
                approve_dwonload.setClickable(false);
                requestData();
                break;
            // Under "33" both buttons get the alternate background and the refusal reason is
            // loaded.
            case "33":
                approve_dwonload.setBackgroundResource(R.drawable.crac_test_approve_dwon_bg);
                approve_dwonload.setClickable(false);
                approve_amend.setBackgroundResource(R.drawable.crac_test_approve_dwon_bg);
                approve_amend.setClickable(false);
                requestDatarefuse();
                break;
        }

        // Listeners are attached after the switch for every state. Each listener checks state
        // itself before doing anything.
        setClick();
    }

    private void setClick() {
        approve_amend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.equals("32")) {
                    // The ids go out under the lowercase keys "signupid" and "examid". finish()
                    // closes this screen, so pressing back from the form does not return here.
                    Intent intent = new Intent(getActivity(), CRACTestNewApplyWriteActivity.class);
                    intent.putExtra("signupid", signUpId);
                    intent.putExtra("examid", examId);
                    startActivity(intent);
                    finish();
                }
            }
        });
        approve_dwonload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.equals("31")){
                    requestExamData();
                }
            }
        });
    }

    private void requestData() {
        // The stored user's id is sent as "user_id". The same lookup is repeated in each request
        // method.
        LoginBean.ResBean user = SPUtils.get("_user_", null);

        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("signUpId", signUpId);
        // TypeToken gives the response type, so the server reply is parsed into a BaseResp of
        // CRACTestApproveCheckBean.ResBean. bindToLifecycle ties the subscription to this
        // activity, so the callback does not update views after the activity's lifecycle ends it.
        HttpHelper.getInstance().post("https://crac.example:9528/CRAC/app/exam_to_cus/getReviewFail", params,
                new TypeToken<CRACTestApproveCheckBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<CRACTestApproveCheckBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACTestApproveCheckBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestApproveCheckBean.ResBean> resBeanBaseResp) {
                        // Both the response and its res must be present. Otherwise a fixed
                        // fallback message is shown instead of the reason.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            checkinfo = resBeanBaseResp.getRes();

                            // The message joins reason, then the deadline from gettime, then
                            // detailReason on a new line.
                            approve_text.setText("您提交的报名信息由于" + checkinfo.getreason() + "未通过审核，请于" + checkinfo.gettime() + "前修改提交\n" + checkinfo.getdetailReason());
                        } else {
                            approve_text.setText("未获取到审核未通过原因");

                        }

                    }
                });
    }

    private void requestDatarefuse() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);

        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("signUpId", signUpId);
        HttpHelper.getInstance().post("https://crac.example:9528/CRAC/app/exam_to_cus/getReviewRefuse", params,
                new TypeToken<CRACTestApproveCheckBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<CRACTestApproveCheckBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACTestApproveCheckBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestApproveCheckBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            checkinfo = resBeanBaseResp.getRes();
                            // Only the reason field is shown for a refusal. The time and detail
                            // fields are not used here.
                            approve_text.setText(checkinfo.getreason());
                        } else {
                            approve_text.setText("未获取到拒绝原因");

                        }

                    }
                });
    }

    private void requestExamData() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);

        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        params.put("signUpId", signUpId);
        // This uses posthead instead of post, as zplogin also does. The reply is parsed into
        // CRACTestExamImgBean.ResBean.
        HttpHelper.getInstance().posthead("https://crac.example:9528/CRAC/app/exam_sign_up/getAdmissionTicket", params,
                new TypeToken<CRACTestExamImgBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<CRACTestExamImgBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACTestExamImgBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACTestExamImgBean.ResBean> resBeanBaseResp) {
                        // Whenever res is present the card screen opens without checking the code.
                        // Each ticket field is passed as an extra under its own name.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            imginfo = resBeanBaseResp.getRes();
                            Intent intent = new Intent(getActivity(), CRACTestExamCardActivity.class);
                            intent.putExtra("name", imginfo.getname());
                            intent.putExtra("sex", imginfo.getsex());
                            intent.putExtra("idCarTypeName", imginfo.getidCarTypeName());
                            intent.putExtra("idCar", imginfo.getidCar());
                            intent.putExtra("examType", imginfo.getexamType());
                            intent.putExtra("examDate", imginfo.getexamDate());
                            intent.putExtra("examAddr", imginfo.getexamAddr());
                            // The photo is passed through CRACHelp.getdecode64 before it is put
                            // into the intent.
                            intent.putExtra("photo", CRACHelp.getdecode64(imginfo.getphoto()));
                            intent.putExtra("notice", imginfo.getnotice());
                            intent.putExtra("num", imginfo.getnum());
                            startActivity(intent);
                        } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 11000) {
                            zplogin();
                        } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 10002) {
                            zplogin();
                        }
                    }
                });
    }

    // Logs in again with the stored credentials, then retries the admission ticket request
    private void zplogin() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);

        Map<String, String> params = new HashMap<>();
        params.put("loginName", user.getLoginName());
        // The stored password is hashed with MD5.md5 before it is sent, and type is fixed at "0".
        params.put("password", MD5.md5(user.getPassword()));
        params.put("type", "0");

        HttpHelper.getInstance().posthead("zhipu/app/login", params,
                new TypeToken<LoginBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<LoginBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<LoginBean.ResBean> objectBaseResp) {
                        // RequestUtil.ok decides whether the login succeeded. On success the
                        // ticket request runs again from the start through requestExamData.
                        if (RequestUtil.ok(objectBaseResp)) {
                            requestExamData();
                        } else {
                            // On failure the server's message is shown and the login screen opens.
                            // finish() removes this activity, so back does not return to the
                            // status page.
                            Toast.makeText(getActivity(), objectBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(CRACTestApproveActivity.this, TelnozoLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }
}
