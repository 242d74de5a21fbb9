/*
 * Runs the registration screen, where the user enters a mobile number, requests an SMS code, and
 * submits that code with a password typed twice. A tap on the get-code label checks the number and
 * calls requestSms. requestSms posts to the getCode endpoint and, on success, runs a 60-step
 * countdown that keeps the label disabled. A tap on the register label runs a chain of checks and
 * only then calls register. register posts the number, the code and an MD5 of the password, and on
 * success finishes with result code 1 and the number in the result intent. onDestroy stops the
 * countdown through the subscription kept in a field.
 */
package com.belrolin.zipu.ui.main.telnozo.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.Ban;
import com.belrolin.zipu.bean.EnrollBan;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.RxCountDownUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * @brief 注册界面
 */
public class TelnozoRegisterActivity extends TelnozoBaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null until that call.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.tv_get_sms)
    TextView tvGetSms;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;

    /**
     * Set from the code field of a successful getCode response; each later success overwrites it.
     */
    private String smsCode;

    /**
     * Only the latest countdown is held here. The label stays unclickable while a countdown runs,
     * so a tap cannot start a second one.
     */
    private Subscription countDownSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_register);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set. It must also come before the listeners below use the fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "注册");

        // 获取验证码按钮点击事件
        tvGetSms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String mobile = etMobile.getText().toString();
                if (mobile.isEmpty()) {
                    Extension.toast(getContext(), "请输入手机号码");
                } else {
                    // Empty input gets its own message; a non-empty number is passed to isMobile,
                    // and the code is requested only when that returns true.
                    if (Extension.isMobile(getContext(), mobile, true)) {
                        requestSms(mobile);
                    }
                }
            }

        });

        // 注册按钮
        tvRegister.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String mobile = etMobile.getText().toString();
                if (mobile.isEmpty()) {
                    Extension.toast(getContext(), "请输入手机号码");
                } else {
                    // The checks run in a fixed order and stop at the first failure, each with its
                    // own toast: number present, number format, code present, password present,
                    // password length, confirmation match.
                    if (Extension.isNotMobile(getContext(), mobile)) {
                        Extension.toast(getContext(), "请检查手机格式");
                    } else {
                        String sms = etSms.getText().toString();
                        if (sms.isEmpty()) {
                            Extension.toast(getContext(), "请输入验证码");
                        } else {
                            // Surrounding whitespace is trimmed and inner spaces removed before
                            // any check, so "ab c12 " becomes "abc12" and is then rejected by the
                            // length rule at 5 characters.
                            String pwd = etPassword.getText().toString().trim().replace(" ", "");
                            if (pwd.isEmpty()) {
                                Extension.toast(getContext(), "请填写密码");
                            } else {
                                // Only the length is tested here: 6 and 20 characters pass, 5 and
                                // 21 fail.
                                if (pwd.length() > 20 || pwd.length() < 6) {
                                    Extension.toast(getContext(), "请输入6-20位数字和字母或下划线组合");
                                } else {
                                    // The confirmation is normalized the same way, so two entries
                                    // that differ only in spaces count as equal.
                                    String cPwd = etConfirmPwd.getText().toString().trim().replace(" ", "");
                                    if (!pwd.equals(cPwd)) {
                                        Extension.toast(getContext(), "密码不一致");
                                    } else {
                                        register(mobile, pwd, sms);
                                    }
                                }
                            }
                        }
                    }

                }
            }

        });
    }

    /**
     * 注册
     */
    private void register(String mobile, String password, String sms) {
        Map<String, String> map = Extension.getDefaultParams("");
        map.put("loginName", mobile);
        // The password is sent only as its MD5 hash, while the SMS code is sent exactly as typed.
        map.put("password", MD5.md5(password));
        map.put("code", sms);
        // The dialog stays up until the response callback dismisses it.
        showTelnozoLoadingDialog(getContext());
        // bindToLifecycle ties the request to this screen, so a response that arrives after the
        // screen is gone is not delivered to the callback.
        HttpHelper.getInstance().post("zhipu/app/register", map, new TypeToken<EnrollBan.ResBean>() {
        }.getType()).compose(this.bindToLifecycle()).subscribe(new Action1<BaseResp<EnrollBan.ResBean>>() {
            @Override
            public void call(BaseResp<EnrollBan.ResBean> resBeanBaseResp) {
                dismissTelnozoLoadingDialog();
                if (RequestUtil.ok(resBeanBaseResp)) {
                    Intent loginLoginIntent = new Intent();
                    loginLoginIntent.putExtra("passeord", mobile);
                    // Result code 1 and the mobile number go back to whatever started this screen
                    // for a result.
                    setResult(1, loginLoginIntent);
                    finish();
                } else {
                    // On failure the server message is shown and the form stays open for another
                    // try.
                    Extension.toast(getContext(), resBeanBaseResp.getMsg());
                }
            }
        });
    }

    /**
     * 请求验证码
     */
    private void requestSms(String mobile) {
        Map<String, String> map = Extension.getDefaultParams("");
        map.put("type", "0");
        map.put("phone", mobile);
        showTelnozoLoadingDialog(getContext());
        // The label is disabled before the request goes out, so repeated taps cannot send more
        // code requests while one is pending.
        tvGetSms.setClickable(false);
        HttpHelper.getInstance().post("zhipu/app/getCode", map, new TypeToken<Ban.ResBean>() {
        }.getType()).compose(this.bindToLifecycle()).subscribe(new Action1<BaseResp<Ban.ResBean>>() {
            @Override
            public void call(BaseResp<Ban.ResBean> resBeanBaseResp) {
                dismissTelnozoLoadingDialog();
                // The server message is shown whether the request succeeded or not.
                Extension.toast(getContext(), resBeanBaseResp.getMsg());
                if (RequestUtil.ok(resBeanBaseResp)) {
                    smsCode = resBeanBaseResp.getRes().getCode();
                    // Unlike the request, the countdown is not bound to the lifecycle, which is
                    // why onDestroy unsubscribes it explicitly.
                    countDownSubscription = RxCountDownUtil.countDown(60).subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                            tvGetSms.setText("重新发送");
                            tvGetSms.setClickable(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error restores the label the same way completion does, so the
                            // button is not left disabled.
                            tvGetSms.setText("重新发送");
                            tvGetSms.setClickable(true);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            // Each emitted value appears in the label, for example 重新发送(42 S), and
                            // the label is set unclickable again on every tick.
                            tvGetSms.setText("重新发送(" + integer + " S)");
                            tvGetSms.setClickable(false);
                        }
                    });
                } else {
                    // A failed request re-enables the label at once, with no countdown.
                    tvGetSms.setClickable(true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the superclass teardown, so no tick tries to update the
        // label of a destroyed screen.
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
