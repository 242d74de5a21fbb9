/*
 * Lets the signed-in user change their password with fields for the old, new and confirmed
 * password, a live strength label, and a submit button. sub checks the inputs in a fixed order and
 * calls uodatepw, which posts MD5 hashes of the old and new passwords. On success it wipes stored
 * session data and cookies, logs out of the chat socket and opens the login screen as a fresh
 * task. On codes 11000 and 10002 it signs in again through zplogin with the stored user and, if
 * that works, runs sub again. Tracking events go through lModularPresenter.
 */
package com.belrolin.zipu.ui.main.my.password;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.FindBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.UpdateBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.password.PasswordContract;
import com.belrolin.zipu.ui.password.PasswordIdentifyActivity;
import com.belrolin.zipu.ui.password.PasswordPresenter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.PasswordUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import me.telnozo.basiclib.utils.Utils;
import me.telnozo.chat.SocketApi;

import rx.functions.Action1;

public class ResetActivity extends BaseActivity implements PasswordContract.IUpdatePasswordView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.password_jiu)
    EditText passwordJiu;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.password_two_et)
    EditText passwordTwoEt;
    @BindView(R.id.wanji)
    TextView wanji;
    @BindView(R.id.update_password_bt)
    Button updatePasswordBt;
    @BindView(R.id.passwordType)
    TextView passwordType;
    private PasswordPresenter passwordPresenter;


    private lModularPresenter lModularPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (passwordPresenter != null){
            passwordPresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(ResetActivity.this, "我的，证件号码（退出）");
        }
    }


    @Override
    public void initViews() {
        this.backBtn.setVisibility(View.VISIBLE);
        this.headNameTv.setText("重置密码");
        if (passwordPresenter == null){
            passwordPresenter = new PasswordPresenter();
        }
        passwordPresenter.attachView(this);
        // SINGLE_TOP reuses the forgot-password screen if it is already on top instead of stacking
        // a second copy.
        wanji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResetActivity.this, PasswordIdentifyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // The enter event is sent once, from initData. The leave event in onPause fires on every
        // pause.
        lModularPresenter.loadModular(ResetActivity.this, "我的，重置密码(进入)");
        updatePasswordBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sub();
            }
        });
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = passwordEt.getText().toString();
                String passwordStrong = PasswordUtils.getInstance().passwordStrong(password);
                if (passwordStrong.equals("弱")){
                    passwordType.setTextColor(getResources().getColor(R.color.common_red));
                }else if(passwordStrong.equals("中")){
                    passwordType.setTextColor(getResources().getColor(R.color.color_room_manager_orange));
                } else {
                    passwordType.setTextColor(getResources().getColor(R.color.inco_tian));
                }
                passwordType.setText(passwordStrong);
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_reset;
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        // back_btn is the only id bound to this handler, so any other id does nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    String newps = "", oneps = "", twops = "";

    private void sub() {
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(ResetActivity.this, "我的，重置密码确认(点击)");
        }
        // trim and replace remove every space, not just the ends, so a typed "ab c12" becomes
        // "abc12" before it is checked and sent.
        String oldPassword = passwordJiu.getText().toString().trim().replace(" ", "");
        String one = passwordEt.getText().toString().trim().replace(" ", "");
        String confirmPassword = passwordTwoEt.getText().toString().trim().replace(" ", "");

        // The checks run in order: old filled in, new filled in, new at least 6 characters,
        // confirmation filled in, Utils.isPassword(new), then new equals confirm. The first
        // failure toasts its message and stops, so a 5-character new password reports length even
        // when the confirmation is empty.
        if (!oldPassword.equals("")) {
            if (!one.equals("")) {
                if (one.length() >= 6) {
                    if (!confirmPassword.equals("")) {
                        if (Utils.isPassword(one)) {
                            if (one.equals(confirmPassword)) {
                                uodatepw(oldPassword, one, confirmPassword);
                            } else {
                                Extension.toast(getContext(), "密码不一致");
                            }
                        } else {
                            Extension.toast(getContext(), "密码强度太弱");
                        }
                    } else {
                        Extension.toast(getContext(), "请确认新密码");

                    }
                } else {
                    Extension.toast(getContext(), "密码至少6位");
                }
            } else {
                Extension.toast(getContext(), "请输入新密码");
            }
        } else {
            Extension.toast(getContext(), "请输入旧密码");
        }
    }

    //修改密码
    private void uodatepw(String old, String one, String two) {

        // A user object must already be stored under "_user_", because its id is read directly.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getId());
        // Both passwords are sent only as MD5 hashes of the trimmed, space-stripped text.
        params.put("password", MD5.md5(old));
        params.put("newPassword", MD5.md5(one));

        HttpHelper.getInstance()
                .posthead("zhipu/app/updatePassword", params,
                        new TypeToken<UpdateBean>() {
                        }.getType())
                .compose(this.<BaseResp<UpdateBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<UpdateBean>>() {
                    @Override
                    public void call(BaseResp<UpdateBean> resBeanBaseResp) {


                        // Code 10000 means success. Session keys and all stored preferences are
                        // cleared, along with both cookie stores. CLEAR_TASK with NEW_TASK makes
                        // the login screen the only one left, and the socket session is then
                        // closed. A null response matches none of the branches and shows nothing.
                        if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 10000) {

                            Extension.toast(getContext(), "重置密码成功,请重新登录");
                            SPUtils.remove("User_id");
                            SPUtils.clear();
                            ConstantEntity.cookieStore.clear();
                            ConstantEntity.discuzCookieStore.clear();
                            Extension.jump(getActivity(), TelnozoLoginActivity.class, true, new Integer[]{Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK});
                            SocketApi.logout(getContext());
                            finish();
                        } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 11000) {
                            zplogin();

                        } else if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 10002) {
                            zplogin();
                        } else if (resBeanBaseResp != null) {
                            Toast.makeText(getActivity(), resBeanBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //登录
    private void zplogin() {

        // Signs in again with the stored login name and an MD5 hash of the stored password, sent
        // with type "0".
        LoginBean.ResBean user = SPUtils.get("_user_", null);

        Map<String, String> params = new HashMap<>();
        params.put("loginName", user.getLoginName());
        params.put("password", MD5.md5(user.getPassword()));
        params.put("type", "0");

        HttpHelper.getInstance()
                .posthead("zhipu/app/login", params,
                        new TypeToken<LoginBean.ResBean>() {
                        }.getType())
                .compose(this.<BaseResp<LoginBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<LoginBean.ResBean> objectBaseResp) {

                        // After a good login, sub runs again, rereading the fields and re-posting
                        // the change. A failed login shows the message and moves to the login
                        // screen, closing this one.
                        if (RequestUtil.ok(objectBaseResp)) {
                            sub();
                        } else {
                            Toast.makeText(getActivity(), objectBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ResetActivity.this, TelnozoLoginActivity.class);
                            startActivity(intent);
                            ResetActivity.this.finish();
                        }
                    }
                });
    }


    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onSMSSuccess(FindBean findBean) {

    }

    @Override
    public void onSMSFailed(String msg) {

    }

    @Override
    public void onUpdatePasswordSuccess(FindBean findBean) {

    }

    @Override
    public void onUpdatePasswordFailed(String msg) {
        Extension.toast(getContext(), msg);

    }

    /**
     * These sign-out steps match the code 10000 branch of uodatepw, for the case where the change
     * completes through the presenter.
     */
    @Override
    public void onUpdateSuccess(UpdateBean updateBean) {
        Extension.toast(getContext(), "重置密码成功,请重新登录");
        SPUtils.remove("User_id");
        SPUtils.clear();
        ConstantEntity.cookieStore.clear();
        ConstantEntity.discuzCookieStore.clear();
        Extension.jump(getActivity(), TelnozoLoginActivity.class, true, new Integer[]{Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK});
        SocketApi.logout(getContext());
        finish();
    }

}
