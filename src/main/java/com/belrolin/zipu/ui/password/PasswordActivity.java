/*
 * Runs the forgot-password screen. A text watcher labels password strength as the user types.
 * Tapping send calls RegisterPresenter.netSign with type 1 and disables the button; success starts
 * a 60-step countdown and stores the returned code in yan. Submit checks the fields in order,
 * compares the typed code with yan locally, and only then calls
 * PasswordPresenter.netUpdatePassword. Success returns the phone number under result code 1. Both
 * presenters are created on first click and detached in onDestroy, together with the countdown
 * subscription.
 */
package com.belrolin.zipu.ui.password;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.ScreenBaseActivity;
import com.belrolin.zipu.bean.Ban;
import com.belrolin.zipu.bean.FindBean;
import com.belrolin.zipu.bean.UpdateBean;
import com.belrolin.zipu.ui.register.RegisterContract;
import com.belrolin.zipu.ui.register.RegisterPresenter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.PasswordUtils;
import com.belrolin.zipu.utils.RxCountDownUtil;

import rx.Subscriber;
import rx.Subscription;

/**
 * Implements both view contracts because both presenters call back into it. onSMSSuccess is
 * overloaded: Ban for the register contract and FindBean for the password contract.
 */
public class PasswordActivity extends ScreenBaseActivity implements PasswordContract.IUpdatePasswordView, RegisterContract.IUpdatePasswordView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headName;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.send_sms_tv)
    TextView sendSmsTv;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.password_two_et)
    EditText passwordTwoEt;
    @BindView(R.id.passwordType)
    TextView passwordType;
    private PasswordPresenter mUpdatePasswordPresenter;
    private RegisterPresenter registerPresenter;
    /**
     * Holds the code from the last successful SMS response and is empty until then. The code field
     * must be non-empty before the comparison, so an empty yan never matches.
     */
    String yan = "";
    private Subscription countDownSubscription;


    @Override
    public void initViews() {
        headName.setText("忘记密码");
        backBtn.setVisibility(View.VISIBLE);
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = passwordEt.getText().toString();
                // "弱" turns the label red and "中" orange; any other result uses inco_tian. The
                // returned text itself becomes the label.
                String s1 = PasswordUtils.getInstance().passwordStrong(password);
                if (s1.equals("弱")){
                    passwordType.setTextColor(getResources().getColor(R.color.common_red));
                }else if (s1.equals("中")){
                    passwordType.setTextColor(getResources().getColor(R.color.color_room_manager_orange));
                }else{
                    passwordType.setTextColor(getResources().getColor(R.color.inco_tian));
                }
                passwordType.setText(s1);
            }
        });
    }

    @Override
    public void initData() {
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSMSSuccess(Ban smsBean) {
        // Starts the resend countdown, then keeps the response's code in yan for the local check
        // at submit.
        countDown(60);
        String code = smsBean.getRes().getCode();
        yan=code;
    }

    @Override
    public void onSMSSuccess(FindBean findBean) {

    }

    @Override
    public void onSMSFailed(String msg) {
        Extension.toast(getContext(), msg);
        // Re-enables the send button, which was disabled when the request was made.
        sendSmsTv.setClickable(true);
    }

    @Override
    public void onUpdatePasswordSuccess(FindBean findBean) {
        Extension.toast(getContext(), findBean.getMsg());
        String s = phoneNumberEt.getText().toString();
        Intent i = new Intent();
        // The caller gets the phone number under the key "passeord" with result code 1.
        i.putExtra("passeord", s);
        setResult(1, i);
        finish();
    }

    @Override
    public void onUpdatePasswordFailed(String msg) {
        Extension.toast(getContext(), msg);
    }

    @Override
    public void onUpdateSuccess(UpdateBean updateBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUpdatePasswordPresenter != null) {
            mUpdatePasswordPresenter.detachView();
        }
        if (registerPresenter != null) {
            registerPresenter.detachView();
        }
        // Stops the countdown so its callbacks do not touch views after the activity is destroyed.
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
        }
    }


    /**
     * 倒计时
     */
    private void countDown(int time) {
        // Each emitted number appears in parentheses and the button stays unclickable. Completion
        // or an error restores the plain resend text and makes the button clickable again.
        countDownSubscription = RxCountDownUtil.countDown(time).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                sendSmsTv.setText("重新发送");
                sendSmsTv.setTextColor(ContextCompat.getColor(PasswordActivity.this, R.color.color_blue));
                sendSmsTv.setClickable(true);
            }

            @Override
            public void onError(Throwable e) {
                sendSmsTv.setText("重新发送");
                sendSmsTv.setTextColor(ContextCompat.getColor(PasswordActivity.this, R.color.color_blue));
                sendSmsTv.setClickable(true);
            }

            @Override
            public void onNext(Integer integer) {
                sendSmsTv.setText("重新发送(" + integer + ")");
                sendSmsTv.setTextColor(ContextCompat.getColor(PasswordActivity.this, R.color.color_blue));
                sendSmsTv.setClickable(false);
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.send_sms_tv, R.id.update_password_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.send_sms_tv:
                //发送验证码
                if (registerPresenter == null) {
                    registerPresenter = new RegisterPresenter();
                }
                // Attached on every send click. The password presenter, by contrast, is attached
                // only when it is created.
                registerPresenter.attachView(this);
                sendSmsTv.setClickable(false);
                // The phone text goes untrimmed and unchecked. Type 1 is the value passed for this
                // screen.
                registerPresenter.netSign(this, phoneNumberEt.getText().toString(), 1);

                break;
            case R.id.update_password_bt:
                //确定修改密码
                String s = codeEt.getText().toString().trim();
                String   Number = phoneNumberEt.getText().toString().trim();
                String s1 = passwordEt.getText().toString().trim();
                String s2 = passwordTwoEt.getText().toString().trim();
                // Checks run in this order: phone, code, password, length of at least 6,
                // confirmation non-empty, code equals yan. The first failure shows its toast and
                // stops. For example, the password "abc12" gives "密码至少6位". Whether the two
                // passwords match is not checked here; both are passed on.
                if (!Number.equals("")) {
                    if (!s.equals("")) {
                        if (!s1.equals("")) {
                            if (s1.length() >= 6) {
                                if (!s2.equals("")) {
                                        if (yan.equals(s)) {
                                            if (mUpdatePasswordPresenter == null) {
                                                mUpdatePasswordPresenter = new PasswordPresenter();
                                                mUpdatePasswordPresenter.attachView(this);
                                            }
                                            // All four values are trimmed before sending.
                                            mUpdatePasswordPresenter.netUpdatePassword(this, Number, s, s1, s2);
                                        } else {
                                            if (!yan.equals(s)) {
                                                Extension.toast(getContext(), "输入的验证码不正确");
                                            }
                                        }
                                    } else {
                                        Extension.toast(getContext(), "请确认密码");
                                    }

                            } else {
                                Extension.toast(getContext(), "密码至少6位");
                            }
                        } else {
                            Extension.toast(getContext(), "请输入密码");
                        }
                    } else {
                        Extension.toast(getContext(), "请输入验证码");
                    }
                } else {
                    Extension.toast(getContext(), "请输入手机号码");
                }
                break;
        }
    }
}
