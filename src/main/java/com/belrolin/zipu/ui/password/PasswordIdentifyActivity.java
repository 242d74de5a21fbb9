/*
 * Runs the forgot-password screen: the user enters a phone number, requests an SMS code, types a
 * new password twice and submits. The send-SMS click goes through RegisterPresenter, and its
 * success callback starts a countdown that keeps the label disabled. The submit click checks the
 * input locally and hands it to PasswordPresenter, which reports back through
 * onUpdatePasswordSuccess or onUpdatePasswordFailed. Each presenter is created on its first click,
 * and onDestroy detaches both and cancels the countdown subscription. A successful reset wipes
 * stored login state and restarts the app at the login screen.
 */
package com.belrolin.zipu.ui.password;

import android.app.Activity;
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
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.register.RegisterContract;
import com.belrolin.zipu.ui.register.RegisterPresenter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.PasswordUtils;
import com.belrolin.zipu.utils.RxCountDownUtil;
import com.belrolin.zipu.utils.SPUtils;

import me.telnozo.chat.SocketApi;

import rx.Subscriber;
import rx.Subscription;

public class PasswordIdentifyActivity extends ScreenBaseActivity implements PasswordContract.IUpdatePasswordView, RegisterContract.IUpdatePasswordView {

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
    private RegisterPresenter registerPresenter;
    private PasswordPresenter mUpdatePasswordPresenter;
    /**
     * Receives the code from the SMS response in onSMSSuccess(Ban); until then it stays empty.
     */
    private String yan = "";
    private Subscription countDownSubscription;

    @Override
    public void initViews() {
        // Sets the header title to "Forgot password" and shows the back button that is bound to
        // onViewClicked.
        headName.setText("忘记密码");
        backBtn.setVisibility(View.VISIBLE);

        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rates the whole current text on every edit, not only the changed part. A "弱"
                // (weak) rating shows in red, a "中" (medium) rating in orange, and any other
                // string from PasswordUtils uses inco_tian.
                String string = passwordEt.getText().toString();
                String passwordStrong = PasswordUtils.getInstance().passwordStrong(string);
                switch (passwordStrong) {
                    case "弱":
                        passwordType.setTextColor(getResources().getColor(R.color.common_red));
                        break;
                    case "中":
                        passwordType.setTextColor(getResources().getColor(R.color.color_room_manager_orange));
                        break;
                    default:
                        passwordType.setTextColor(getResources().getColor(R.color.inco_tian));
                        break;
                }
                passwordType.setText(passwordStrong);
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
        return R.layout.activity_password_identify;
    }

    /**
     * These loading hooks are empty, so the presenter's show and hide calls have no visible effect
     * on this screen.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSMSSuccess(Ban smsBean) {
        // Passes 60 to countDown, which keeps the send label disabled while the countdown emits
        // values.
        countDown(60);
        yan = smsBean.getRes().getCode();
    }

    @Override
    public void onSMSSuccess(FindBean findBean) {

    }

    @Override
    public void onSMSFailed(String msg) {
        Extension.toast(getContext(), msg);
        // Re-enables the send label that the click disabled, so the user can retry after a failed
        // request.
        sendSmsTv.setClickable(true);
    }

    @Override
    public void onUpdatePasswordSuccess(FindBean findBean) {
        Extension.toast(getContext(), "重置密码成功,请重新登录");
        // Stored preferences and both cookie stores are cleared before the jump, so the login
        // screen starts without the old session.
        SPUtils.remove("User_id");
        SPUtils.clear();
        ConstantEntity.cookieStore.clear();
        ConstantEntity.discuzCookieStore.clear();
        // CLEAR_TASK together with NEW_TASK removes the existing activities, so back cannot return
        // to this screen. The socket logout and finish follow.
        Extension.jump(PasswordIdentifyActivity.this, TelnozoLoginActivity.class, true, Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK);
        SocketApi.logout(getContext());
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
        // Unsubscribing stops countdown callbacks from writing to the views of a destroyed
        // activity. The presenters are null-checked because each is created only on its first
        // click.
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        if (registerPresenter != null) {
            registerPresenter.detachView();
        }
        if (mUpdatePasswordPresenter != null) {
            mUpdatePasswordPresenter.detachView();
        }
    }

    private void countDown(final int time) {

        // Each emitted value is shown as "重新发送(n)" with the label unclickable. Both completion and
        // error restore "重新发送" (resend) and re-enable it, so the label is never left disabled once
        // the stream ends.
        countDownSubscription = RxCountDownUtil.countDown(time).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                sendSmsTv.setText("重新发送");
                sendSmsTv.setTextColor(ContextCompat.getColor(PasswordIdentifyActivity.this, R.color.color_blue));
                sendSmsTv.setClickable(true);
            }

            @Override
            public void onError(Throwable e) {
                sendSmsTv.setText("重新发送");
                sendSmsTv.setTextColor(ContextCompat.getColor(PasswordIdentifyActivity.this, R.color.color_blue));
                sendSmsTv.setClickable(true);
            }

            @Override
            public void onNext(Integer integer) {
                //改变Text  开始倒计时
                sendSmsTv.setText("重新发送(" + integer + ")");
                sendSmsTv.setTextColor(ContextCompat.getColor(PasswordIdentifyActivity.this, R.color.color_blue));
                sendSmsTv.setClickable(false);//防止重复发送请求
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.send_sms_tv, R.id.update_password_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_sms_tv://发送短信
                // The presenter is built once, but attachView runs on every send click.
                if (registerPresenter == null) {
                    registerPresenter = new RegisterPresenter();
                }
                registerPresenter.attachView(this);
                // The label is disabled before the request so further taps cannot send a second
                // one. It is re-enabled by onSMSFailed or by the end of the countdown.
                sendSmsTv.setClickable(false);
                // The phone number is sent untrimmed here, while the submit path trims it.
                registerPresenter.netSign(this, phoneNumberEt.getText().toString(), 1);
                break;
            case R.id.update_password_bt:
                // The checks run in order: phone, code, password, length, confirmation, match. The
                // first failure shows a toast and returns without a request.
                String code = codeEt.getText().toString().trim();
                String phoneNumber = phoneNumberEt.getText().toString().trim();
                if (phoneNumber.equals("")) {
                    Extension.toast(getContext(), "请输入手机号码");
                    return;
                } else if (code.equals("")) {
                    Extension.toast(getContext(), "请输入验证码");
                    return;
                }
                // Spaces are removed everywhere, not just at the ends, so the length check counts
                // without them. For example, "ab 12 3" becomes "ab123", which has length 5 and is
                // rejected below.
                String password = passwordEt.getText().toString().trim().replace(" ", "");
                String passwordTwo = passwordTwoEt.getText().toString().trim().replace(" ", "");
                if (password.equals("")) {
                    Extension.toast(getContext(), "请输入密码");
                    return;
                }
                // Lengths 6 through 20 inclusive pass, so 5 or 21 characters are rejected.
                if (password.length() > 20 || password.length() < 6) {
                    Extension.toast(getContext(), "请输入6-20位数字和字母或下划线组合");
                    return;
                }
                if (passwordTwo.equals("")) {
                    Extension.toast(getContext(), "请确认密码");
                    return;
                }
                if (!password.equals(passwordTwo)) {
                    Extension.toast(getContext(), "密码不一致");
                    return;
                }
                // The presenter is attached only when it is created, so later submits reuse the
                // same presenter and view binding.
                if (mUpdatePasswordPresenter == null) {
                    mUpdatePasswordPresenter = new PasswordPresenter();
                    mUpdatePasswordPresenter.attachView(this);
                }
                // PasswordPresenter checks the input again, including that the phone number is
                // exactly 11 characters.
                mUpdatePasswordPresenter.netUpdatePassword(this, phoneNumber, code, password, passwordTwo);
                break;
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK for request 777, the activity returns the phone number text under the extra
        // "passeord" with result code 1, then closes.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            String s = phoneNumberEt.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("passeord", s);
            setResult(1, intent);

            finish();
        }

    }
}
