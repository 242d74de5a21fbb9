/*
 * Runs account sign-up. Tapping the send-code view asks RegisterPresenter for a verification code;
 * its success stores the returned code and starts a resend countdown. Tapping register validates
 * the form, compares the typed code with the stored one, and then asks EnrollPresenter to
 * register. A successful enrolment hands the phone number back to the caller as an activity result
 * and closes the screen. Both presenters are created lazily on first use and are released,
 * together with the countdown subscription, in onDestroy.
 */
package com.belrolin.zipu.ui.register;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.ScreenBaseActivity;
import com.belrolin.zipu.bean.Ban;
import com.belrolin.zipu.bean.EnrollBan;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.RxCountDownUtil;

import rx.Subscriber;
import rx.Subscription;

public class RegisterActivity extends ScreenBaseActivity implements RegisterContract.IUpdatePasswordView
    , RegisterContract.IEnrollPasswordView{

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.register_number_et)
    EditText registerNumberEt;
    @BindView(R.id.register_et)
    EditText registerEt;
    @BindView(R.id.register_sms_tv)
    TextView registerSmsTv;
    @BindView(R.id.password_register)
    EditText passwordRegister;
    @BindView(R.id.password_two_register)
    EditText passwordTwoRegister;
    @BindView(R.id.register_password_bt)
    Button registerPasswordBt;
    @BindView(R.id.code_fl)
    FrameLayout codeFl;
    /**
     * Created on the first send-code tap that has a non-empty number, and null until then.
     */
    private RegisterPresenter mUpdatePasswordPresenter;//获取验证码
    /**
     * Created on the first register tap that passes every check, and null until then.
     */
    private EnrollPresenter enrollPresenter;//点击注册
    /**
     * Holds the trimmed password from the most recent register tap that got past reading the
     * fields.
     */
    private String password;
    /**
     * Kept so onDestroy can stop the countdown if the screen closes before it ends.
     */
    private Subscription countDownSubscription;

    @Override
    public void initViews() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("注册");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Holds the code from the last successful send-code response and stays empty until one
     * arrives. Because an empty typed code is rejected earlier, registration cannot proceed before
     * a code has been received.
     */
    String pass = "";
    @OnClick({R.id.register_sms_tv, R.id.register_password_bt, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_sms_tv:
                // Only emptiness is checked here. The number's format is not validated in this
                // method.
                String phoneNumber = registerNumberEt.getText().toString().trim();
                if (!phoneNumber.equals("")) {
                    if (mUpdatePasswordPresenter == null) {
                        mUpdatePasswordPresenter = new RegisterPresenter();
                        mUpdatePasswordPresenter.attachView(this);
                    }
                    mUpdatePasswordPresenter.netSign(this, phoneNumber, 0);
                } else {
                    Extension.toast(getContext(), "请输入手机号码");
                }
                break;
            case R.id.register_password_bt:
                String phoneNum = registerNumberEt.getText().toString().trim();
                password = passwordRegister.getText().toString().trim();
                String password1 = registerEt.getText().toString().trim();
                String s = passwordTwoRegister.getText().toString().trim();

                // The checks run in order and only the first failure is toasted. For example, a
                // 5-character password is rejected for length before the confirmation field is
                // looked at.
                if (phoneNum.equals("")) {
                    Extension.toast(getContext(), "请输入手机号码");
                } else if (password1.equals("")) {
                    Extension.toast(getContext(), "请输入验证码");
                } else if (password.equals("")) {
                    Extension.toast(getContext(), "请输入密码");
                } else if(password.length()<6){
                    Extension.toast(getContext(), "密码至少6位");
                } else if (s.equals("")) {
                    Extension.toast(getContext(), "请确认密码");
                } else if (!s.equals(password)) {
                    Extension.toast(getContext(), "密码不一致");
                } else {
                    // The typed code must equal the stored one. For example, pass "4821" with
                    // typed "4812" produces the mismatch toast and sends no request.
                    if(pass.equals(password1)){
                        if (enrollPresenter == null) {
                            enrollPresenter = new EnrollPresenter();
                            enrollPresenter.attachView(this);
                        }
                        // The code is passed as the raw field text, untrimmed, unlike the trimmed
                        // copy compared above.
                        enrollPresenter.netEnroll(this, phoneNum, registerEt.getText().toString(), password, s);
                    } else if(password1.equals("")) {
                        Extension.toast(getContext(), "请输入验证码");
                    } else if(!pass.equals(password1)) {
                        Extension.toast(getContext(), "输入的验证码不正确");
                    }
                }
                break;
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSMSSuccess(Ban ban) {
        // The countdown keeps the send-code view unclickable until it completes or errors.
        countDown(60);
        // The received code is kept in pass for the comparison made when register is tapped.
        String coe = ban.getRes().getCode();
        pass = coe;
        Extension.toast(getContext(), ban.getMsg());
    }

    @Override
    public void onSMSSuccess(EnrollBan enrollBan) {
        String userMobile = registerNumberEt.getText().toString();
        Intent intent = new Intent();
        // The phone number is returned under this extra key with result code 1, so the calling
        // activity has to read that key and code.
        intent.putExtra("passeord",userMobile);
        setResult(1,intent);
        Extension.toast(getContext(), enrollBan.getMsg());
        finish();
    }

    @Override
    public void onSMSFailed(String msg) {
        Extension.toast(getContext(), msg);
    }

    @Override
    public void onUpdatePasswordSuccess(EnrollBan enrollBan) {
        Extension.toast(getContext(), enrollBan.getMsg());
    }

    @Override
    public void onUpdatePasswordFailed(String msg) {
        Extension.toast(getContext(), msg);
    }

    private void countDown(int S) {
        countDownSubscription = RxCountDownUtil.countDown(S).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                registerSmsTv.setText("重新发送");
                registerSmsTv.setTextColor(ContextCompat.getColor(RegisterActivity.this,R.color.color_blue));
                registerSmsTv.setClickable(true);
            }

            @Override
            public void onError(Throwable e) {
                registerSmsTv.setText("重新发送");
                registerSmsTv.setTextColor(ContextCompat.getColor(RegisterActivity.this,R.color.color_blue));
                registerSmsTv.setClickable(true);
            }

            @Override
            public void onNext(Integer integer) {
                // Each emitted value is shown in the label while the view stays unclickable.
                // Completion or an error restores the plain label and makes it clickable again.
                registerSmsTv.setText("重新发送(" + integer + ")");
                registerSmsTv.setTextColor(ContextCompat.getColor(RegisterActivity.this,R.color.color_blue));
                registerSmsTv.setClickable(false);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUpdatePasswordPresenter != null) {
            mUpdatePasswordPresenter.detachView();
        }
        if (enrollPresenter != null) {
            enrollPresenter.detachView();
        }
        // Unsubscribing stops further ticks from touching the views of a destroyed activity. The
        // enroll presenter's detachView above clears its own pending request.
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
        }
    }
}
