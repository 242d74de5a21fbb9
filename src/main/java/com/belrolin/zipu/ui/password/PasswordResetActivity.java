/*
 * Lets a user set a new password after phone verification. The phone number and verification code
 * arrive as intent extras, the two password fields are validated locally, and a lazily created
 * PasswordPresenter sends the reset request. While the user types, the first field's strength
 * label is recoloured from PasswordUtils' rating. On a successful reset the screen drops stored
 * preferences, both cookie stores and the socket session, then opens the login screen in a cleared
 * task. Several callbacks from the two implemented contracts stay empty because this screen only
 * issues the reset call.
 */
package com.belrolin.zipu.ui.password;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.belrolin.zipu.utils.SPUtils;

import me.telnozo.basiclib.utils.Utils;
import me.telnozo.chat.SocketApi;

/**
 * @classify 密码重置
 */
public class PasswordResetActivity extends ScreenBaseActivity implements PasswordContract.IUpdatePasswordView, RegisterContract.IUpdatePasswordView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headName;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.password_two_et)
    EditText passwordTwoEt;
    @BindView(R.id.passwordType)
    TextView passwordType;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.send_sms_tv)
    TextView sendSmsTv;
    private PasswordPresenter mUpdatePasswordPresenter;
    private RegisterPresenter registerPresenter;
    private String yan = "";//验证码


    @Override
    public void initViews() {
        headName.setText("忘记密码");
        backBtn.setVisibility(View.VISIBLE);
        // Only afterTextChanged does work. It rereads the whole field instead of the edited range,
        // so the label always reflects the current text.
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
                String str = PasswordUtils.getInstance().passwordStrong(password);
                // The rating string picks the colour: "中" maps to the orange resource, "弱" to
                // common red, and any other value to inco_tian. The same string is then shown as
                // the label text.
                switch (str) {
                    case "中":
                        passwordType.setTextColor(getResources().getColor(R.color.color_room_manager_orange));
                        break;
                    case "弱":
                        passwordType.setTextColor(getResources().getColor(R.color.common_red));
                        break;
                    default:
                        passwordType.setTextColor(getResources().getColor(R.color.inco_tian));
                        break;
                }
                passwordType.setText(str);
            }
        });
    }


    @Override
    public void initData() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getStringExtra returns null when the caller did not pass the extra. In that case the
        // empty-string defaults below are replaced by null, and that value reaches the presenter.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_reset;
    }

    /**
     * Filled in initData from the intent and read only when the update button is pressed.
     */
    String phone = "";
    String code = "";

    @OnClick({R.id.back_btn, R.id.update_password_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_password_bt:
                String smsSode = code;
                String phoneNumber = phone;
                // trim and replace remove every space. For example, " ab 12cd " becomes "ab12cd",
                // which is 6 characters and passes the length check.
                String password = passwordEt.getText().toString().trim().replace(" ", "");
                String passwordTwo = passwordTwoEt.getText().toString().trim().replace(" ", "");
                // The checks run in order and only the first failure is toasted. For example,
                // "abc" fails the 6-20 length test before the confirmation field is examined.
                if (password.equals("")) {
                    Extension.toast(getContext(), "请输入密码");
                } else if (password.length() > 20 || password.length() < 6) {
                    Extension.toast(getContext(), "请输入6-20位数字和字母");
                } else if (passwordTwo.equals("")) {
                    Extension.toast(getContext(), "请确认密码");
                } else if (!Utils.isPassword(password)) {
                    Extension.toast(getContext(), "密码强度太弱");
                } else {
                    // The presenter is created and attached once, on the first submit that passes
                    // validation, and reused on later taps. onDestroy detaches it only if this
                    // happened.
                    if (mUpdatePasswordPresenter == null) {
                        mUpdatePasswordPresenter = new PasswordPresenter();
                        mUpdatePasswordPresenter.attachView(this);
                    }
                    // Both the new password and its confirmation are passed on unchanged after
                    // space stripping, along with the phone and code taken from the intent.
                    mUpdatePasswordPresenter.netUpdatePassword(this, phoneNumber, smsSode, password, passwordTwo);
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

    }

    @Override
    public void onSMSSuccess(FindBean findBean) {

    }

    @Override
    public void onSMSFailed(String msg) {

    }

    @Override
    public void onUpdatePasswordSuccess(FindBean findBean) {
        Extension.toast(getContext(), "重置密码成功,请重新登录");
        // Local session data is dropped before navigating: first the user id entry, then every
        // preference, then both cookie stores.
        SPUtils.remove("User_id");
        SPUtils.clear();//清除
        ConstantEntity.cookieStore.clear();
        ConstantEntity.discuzCookieStore.clear();
        // CLEAR_TASK together with NEW_TASK starts the login activity as the root of a fresh task,
        // removing this screen and anything beneath it from the back stack.
        Extension.jump(this, TelnozoLoginActivity.class, true, Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK);
        // The socket session is logged out after navigation is requested, and finish then closes
        // this activity.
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
        // The presenter is still null if no valid submit ever happened, so the guard avoids
        // dereferencing it.
        if (mUpdatePasswordPresenter != null) {
            mUpdatePasswordPresenter.detachView();
        }
    }


}
