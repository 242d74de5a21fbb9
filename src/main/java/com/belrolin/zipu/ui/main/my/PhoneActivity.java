/*
 * Changing the signed-in account's phone number. The SMS label sends an 11-character number to
 * RegisterPresenter.netSign, and a successful send starts a 60-second resend countdown on that
 * label. The confirm button checks three inputs, stores the hashed password, new phone and code in
 * fields, re-logs in with the saved user through zplogin, and on success xgphone posts the change.
 * A successful change wipes the saved preferences and cookies, logs out the chat socket and
 * restarts at the login screen. lModularPresenter receives an event label on entry and on each
 * confirm tap.
 */
package com.belrolin.zipu.ui.main.my;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.Ban;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.ZpfriendBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.IchangephonePresenter;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.register.RegisterContract;
import com.belrolin.zipu.ui.register.RegisterPresenter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.RxCountDownUtil;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import me.telnozo.chat.SocketApi;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class PhoneActivity extends BaseActivity implements RegisterContract.IUpdatePasswordView, AlterContract.IChangephoneView, lModularContract.IModularView {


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
    @BindView(R.id.register_password_bt)
    Button registerPasswordBt;
    private IchangephonePresenter presenter;
    RegisterPresenter mUpdatePasswordPresenter;
    private lModularPresenter lModularPresenter;
    /**
     * psw holds the MD5 hash, not the typed password; these three fields are written by the
     * confirm click before zplogin and read later by xgphone and onSuccess.
     */
    String psw = "";
    String phone = "";
    String yzm = "";
    private String pass;
    private String user_id;
    /**
     * Tracks the running resend countdown so it can be replaced in countDown and cancelled in
     * onDestroy before ticks write to the label.
     */
    private Subscription countDownSubscription;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("更换手机号");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created once and reused; attachView runs each time initViews does.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(PhoneActivity.this, "我的，更换手机号(进入)");
    }

    @Override
    protected void onDestroy() {
        // Each presenter is null-checked because mUpdatePasswordPresenter exists only after the
        // first SMS tap.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (mUpdatePasswordPresenter != null) {
            mUpdatePasswordPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }

    @Override
    public void initData() {
        user_id = SPUtils.get("User_id", "");
        registerSmsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = registerNumberEt.getText().toString().trim();
                // Only an exact length of 11 after trimming passes; for example, a 10-digit entry
                // shows the same "enter phone" toast as an empty field.
                if (!phoneNumber.equals("") && phoneNumber.length() == 11) {
                    if (mUpdatePasswordPresenter == null) {
                        mUpdatePasswordPresenter = new RegisterPresenter();
                    }
                    // Attached on every tap, before the request, so the SMS callbacks reach this
                    // activity.
                    mUpdatePasswordPresenter.attachView(PhoneActivity.this);
                    // The number 3 is passed through unchanged to the presenter.
                    mUpdatePasswordPresenter.netSign(PhoneActivity.this, phoneNumber, 3);
                } else {
                    Toast.makeText(PhoneActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                }
            }
        });

        registerPasswordBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click event is sent before validation, so it is reported even when a field
                // below is empty.
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(PhoneActivity.this, "我的，更换手机号(点击)");
                }
                String newPhone = registerNumberEt.getText().toString().trim();
                String smsCode = registerEt.getText().toString().trim();
                String password = passwordRegister.getText().toString().trim();
                // Fields are checked in order and only the first empty one is reported; the
                // phone's length is not rechecked here.
                if (newPhone.equals("")) {
                    Toast.makeText(PhoneActivity.this, "请输入新手机号", Toast.LENGTH_SHORT).show();
                } else if (smsCode.equals("")) {
                    Toast.makeText(PhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (password.equals("")) {
                    Toast.makeText(PhoneActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    // The password is hashed once here, and this hash is what xgphone sends as the
                    // password.
                    psw = MD5.md5(password);
                    phone = newPhone;
                    yzm = smsCode;
                    zplogin();
                }
            }
        });
    }

    private void zplogin() {
        // Re-authenticates with the stored login name and an MD5 of the stored password, not the
        // password just typed, with type "0".
        LoginBean.ResBean user= SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("loginName", user.getLoginName());//1. 用户名
        params.put("password", MD5.md5(user.getPassword()));//2. 密码
        params.put("type", "0");
        // bindToLifecycle ties the response to this activity's lifecycle, so the callback can be
        // dropped if the screen ends first.
        HttpHelper.getInstance().posthead("zhipu/app/login", params,
                new TypeToken<LoginBean.ResBean>() {
                }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
            @Override
            public void call(BaseResp<LoginBean.ResBean> sddTypeBeanBaseResp) {
                // Only a successful re-login leads to the phone change; otherwise the server
                // message is shown and the user is sent to the login screen.
                if (RequestUtil.ok(sddTypeBeanBaseResp)) {
                    xgphone();
                } else {
                    Toast.makeText(getActivity(), sddTypeBeanBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(PhoneActivity.this, TelnozoLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void xgphone() {

        LoginBean.ResBean bean = SPUtils.get("_user_", null);
        // The user id is read again from preferences instead of from the user_id field.
        String  userId = SPUtils.get("User_id","");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);//1. 用户id
        params.put("password", psw);//1. password密码
        params.put("loginName", phone);//2. loginName用户名登录手机号
        params.put("code", yzm);//3. code验证码

        HttpHelper.getInstance().posthead("zhipu/app/changePhone", params,
                new TypeToken<ZpfriendBean>() {
                }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<ZpfriendBean>>() {
            @Override
            public void call(BaseResp<ZpfriendBean> tBaseResp) {
                if (RequestUtil.ok(tBaseResp)) {
                    LoginBean.ResBean user = SPUtils.get("_user_", null);
                    user.setPassword(psw);
                    user.setLoginName(phone);
                    SPUtils.put("_user_", user);

                    // The session teardown clears the saved id, every preference and both cookie
                    // stores. It then opens the login screen with CLEAR_TASK and NEW_TASK so no
                    // earlier screen stays on the back stack, and ends the chat session.
                    SPUtils.remove("User_id");//删除保存的登录信息
                    SPUtils.clear();
                    ConstantEntity.cookieStore.clear();
                    ConstantEntity.discuzCookieStore.clear();
                    Extension.jump(getActivity(), TelnozoLoginActivity.class, true,
                            Intent.FLAG_ACTIVITY_CLEAR_TASK,Intent.FLAG_ACTIVITY_NEW_TASK);//退出新跳转登录界面
                    //退出聊天登录
                    SocketApi.logout(getContext());
                    Toast.makeText(PhoneActivity.this, "修改成功,请重新登录", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(PhoneActivity.this, tBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    public void onSMSSuccess(Ban ban) {
        // Starts the 60-second lock on the resend label only after the server confirms the SMS was
        // sent; a failure leaves the label clickable.
        countDown(60);
        Toast.makeText(this, ban.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSMSFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdatePasswordFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void countDown(int time) {
        // Cancels any countdown still running, so two timers never write to the same label.
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        countDownSubscription = RxCountDownUtil.countDown(time).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                registerSmsTv.setText("重新发送");
                registerSmsTv.setTextColor(ContextCompat.getColor(PhoneActivity.this, R.color.color_blue));
                registerSmsTv.setClickable(true);
            }

            @Override
            public void onError(Throwable e) {
                registerSmsTv.setText("重新发送");
                registerSmsTv.setTextColor(ContextCompat.getColor(PhoneActivity.this, R.color.color_blue));
                registerSmsTv.setClickable(true);
            }

            @Override
            public void onNext(Integer integer) {
                // Each tick shows the remaining count, such as "重新发送(42)", and keeps the label
                // unclickable until onCompleted or onError re-enables it.
                registerSmsTv.setText("重新发送" + "(" + integer + ")");
                registerSmsTv.setTextColor(ContextCompat.getColor(PhoneActivity.this, R.color.color_blue));
                registerSmsTv.setClickable(false);
            }
        });
    }

    @Override
    public void onSuccess(ZpfriendBean zpfriendBean) {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        user.setPassword(psw);
        user.setLoginName(phone);
        SPUtils.put("_user_", user);
        Toast.makeText(this, zpfriendBean.getMsg(), Toast.LENGTH_SHORT).show();

        SPUtils.remove("User_id");//删除保存的登录信息
        SPUtils.clear();
        ConstantEntity.cookieStore.clear();
        ConstantEntity.discuzCookieStore.clear();
        Extension.jump(getActivity(), TelnozoLoginActivity.class, true,
                Intent.FLAG_ACTIVITY_CLEAR_TASK,Intent.FLAG_ACTIVITY_NEW_TASK);//退出新跳转登录界面
        //退出聊天登录
        SocketApi.logout(getContext());

        finish();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Only the exact message "密码错误" produces a toast; any other failure message is not shown.
        if (msg.equals("密码错误")) {
            Toast.makeText(this, "输入密码错误，请重新输入", Toast.LENGTH_SHORT).show();
        }
    }
}
