/*
 * Runs a phone-and-password login screen. onCreate binds the views and wires listeners: the
 * agreement checkbox toggles loginkey and restyles the login button, three text links open one
 * agreement page with different titles, and the login button validates input before calling login.
 * On success, login saves the returned user to preferences and syncs the local chat user while
 * starting chat services through syncChat. It then sends loginCrac in the background and opens the
 * home screen without waiting for that reply. An isOffline extra makes the screen show a
 * signed-in-elsewhere dialog at startup.
 */
package com.belrolin.zipu.ui.main.telnozo.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.belrolin.zipu.ui.login.Main_xyActivity;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzMessage;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzLoginRespBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.password.PasswordIdentifyActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.chat.service.ChatService;
import me.telnozo.chat.service.HeartService;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.GreenDaoManager;

import rx.functions.Action1;

public class TelnozoLoginActivity extends TelnozoBaseActivity {

    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_rules)
    TextView tvRules;
        @BindView(R.id.tv_yszc)
        TextView tv_yszc;


        /**
         * Only the checkbox listener changes this, and the login click handler proceeds only when
         * it is 1. Starting at 0 means the box must be ticked before any login request is sent.
         */
        private int loginkey = 0;//0:不可点击，1:可点击
        private String first;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_telnozo_login);
            ButterKnife.bind(this);
            // asks for the phone-state permission here, so that the hub's first chat request carries the device id
            AppUtil.getDeviceId(this);
            // Each toggle sets both the button's look and loginkey, so the two always agree: white
            // text on the blue shape when ticked, dark text on the gray shape when not.
            cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tvLogin.setTextColor(ContextCompat.getColor(TelnozoLoginActivity.this, R.color.white));
                        tvLogin.setBackground(ContextCompat.getDrawable(TelnozoLoginActivity.this, R.drawable.shape_blue_submit_button_o));
                        loginkey = 1;
                    } else {
                        tvLogin.setTextColor(ContextCompat.getColor(TelnozoLoginActivity.this, R.color.telnozo_black_text_color_333));
                        tvLogin.setBackground(ContextCompat.getDrawable(TelnozoLoginActivity.this, R.drawable.shape_gray_submit_button_o));
                        loginkey = 0;
                    }
                }
            });

            tvProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All three links go through jumpToProtocol and differ only in the title
                    // string they pass.
                    jumpToProtocol("使用协议");
                }
            });

            tvRules.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToProtocol("管理规范");
                }
            });

            tv_yszc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToProtocol("隐私政策");
                }
            });

            tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in order and stop at the first failure: empty mobile, bad mobile
                    // format, empty password, then length. For example, a 5- or 21-character
                    // password gets the length toast, while 6 or 20 characters reach login; only
                    // the length is checked here, not which characters are used.
                    if (loginkey == 1) {
                        String mobile = etMobile.getText().toString();
                        String password = etPassword.getText().toString();
                        if (mobile.isEmpty()) {
                            Extension.toast(getContext(), "手机号不能为空");
                        } else if (Extension.isNotMobile(getContext(), mobile)) {
                            Extension.toast(getContext(), "请检查手机号格式");
                        } else if (password.isEmpty()) {
                            Extension.toast(getContext(), "密码不能为空");
                        } else if (password.length() > 20 || password.length() < 6) {
                            Extension.toast(getContext(), "请输入6-20位数字和字母");
                        } else {
                            login(mobile, password);
                        }
                    } else {
                        // Reached whenever the box is unticked, before any field is read.
                        Extension.toast(getContext(), "请阅读并同意遵守《管理规范》和《用户协议与隐私政策》");
                    }
                }
            });

            tvForgetPwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), PasswordIdentifyActivity.class);
                    intent.putExtra("flag", 1);
                    // Uses request code 0, as the register jump below also does. onActivityResult
                    // therefore handles results from both screens in one branch.
                    startActivityForResult(intent,0);
                }
            });

            tvRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Extension.jumpForResult(getActivity(), TelnozoRegisterActivity.class, 0);
                }
            });
            // Defaults to false when the extra is absent, so a normal launch shows no dialog.
            boolean isOffline = getIntent().getBooleanExtra("isOffline", false);
            //如果是被别人签退的
            if (isOffline) {
                forceDown();
            }
        }
        private void jumpToProtocol(String title) {
            Intent intent = new Intent(getContext(), Main_xyActivity.class);
            // With SINGLE_TOP, an agreement page already on top is reused rather than stacked
            // again. The title travels in the "type" extra.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("type", title);
            startActivity(intent);

        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Acts only on request code 0 with result code 1. When the returned string extra is
            // not null, it is written into the mobile field.
            if(requestCode == 0 && resultCode == 1){
                String passeord = data.getStringExtra("passeord");
                if(passeord != null){
                    etMobile.setText(passeord);
                }

            }
        }

        private void login(String mobile, String password) {
            // md5pwd keeps the typed text before password is reassigned to its MD5 hash. The
            // request sends the hash, while md5pwd is what later gets stored on the user.
            String md5pwd =password;
            password = MD5.md5(password);
            // The dialog is dismissed here only on the failure branch; on success the activity
            // jumps to the home screen instead.
            showTelnozoLoadingDialog(getContext());
            Map<String, String> params = new HashMap<>();
            params.put("loginName", mobile);
            params.put("password", password);
            params.put("type", "0");
            params.put("equipmentId", "0");
            // bindToLifecycle ties the subscription to this activity, so a reply arriving after
            // the activity ends is not delivered to the callback.
            HttpHelper.getInstance().posthead("zhipu/app/login", params, new TypeToken<LoginBean.ResBean>() {
            }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
                @Override
                public void call(BaseResp<LoginBean.ResBean> objectBaseResp) {
                    // Success needs both an ok status and a non-null res. Otherwise the dialog
                    // closes and the server's message is toasted.
                    if (RequestUtil.ok(objectBaseResp) && objectBaseResp.getRes() != null) {
                        LoginBean.ResBean user = objectBaseResp.getRes();
                        String userid = user.getId();

                        // The server's user object is overwritten with the typed password and
                        // mobile before being stored under "_user_". Later reads of that
                        // preference therefore see these values.
                        user.setPassword(md5pwd);
                        user.setLoginName(mobile);
                        SPUtils.put("_user_", user);
                        SPUtils.put("phone", mobile);
                        SPUtils.put("reallyName", user.getReallyName());
                        SPUtils.put("SP_GROUP_ID", user.getGroupId());

                        // syncChat writes the local chat user and starts the socket and heartbeat
                        // before the home screen opens.
                        syncChat(objectBaseResp);
                        SPUtils.put("User_id", userid);
                        // Passes the password value set just above; loginCrac hashes it itself
                        // before sending. The home screen opens right after this call without
                        // waiting for the reply.
                        loginCrac(user.getId(), user.getName(), user.getLoginName(), user.getPassword(), user.getLoginName());
                        Extension.jump(getActivity(), TelnozoHomeActivity.class, true);
                    } else {
                        dismissTelnozoLoadingDialog();
                        Extension.toast(getContext(), objectBaseResp.getMsg());
                    }
                }
            });
        }

    /**
     * Sends the CRAC login with an MD5 of the given password and stores the reply under
     * "_crac_user_" when RequestUtil reports it ok. A non-ok reply leaves that preference
     * untouched and shows nothing to the user.
     */
    private void loginCrac(String customerId, String name, String loginName, String password, String phone) {
        Map<String, String> Crac = new HashMap<>();
        Crac.put("customerId", customerId);
        Crac.put("name", name);
        Crac.put("loginName", loginName);
        Crac.put("password", MD5.md5(password));
        HttpHelper.getInstance().posthead("https://service.example:9528/CRAC/app/customer/cracCustomer/login", Crac, new TypeToken<CRACLoginBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACLoginBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACLoginBean.ResBean> objectBaseResp) {

                if (RequestUtil.ok(objectBaseResp)) {
                    CRACLoginBean.ResBean cracuser = objectBaseResp.getRes();
                    SPUtils.put("_crac_user_", cracuser);
                }
            }
        });

    }

    private void loginDiscuz(String username, LoginBean.ResBean user) {
        Map<String, String> disParams = new HashMap<>();
        disParams.put("username", username);
        disParams.put("password", user.getPassword());
        disParams.put("nickname", user.getName());
        disParams.put("avatar", user.getPhoto());

        HttpHelper.getInstance().discuzPost("https://service.example:8082/api/mobile/index.php?version=4&module=loginandregister&loginsubmit=yes", disParams, new TypeToken<DiscuzLoginRespBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzLoginRespBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzLoginRespBean> loginRespBeanDiscuzBaseResp) {
                if (loginRespBeanDiscuzBaseResp.getVariables() == null) {
                    dismissTelnozoLoadingDialog();
                    return;
                } else {
                    DiscuzMessage message = loginRespBeanDiscuzBaseResp.getMessage();

                    if (message != null) {
                        if ("register_succeed".equals(message.getMessageval()) || "login_succeed".equals(message.getMessageval())) {
                            SPUtils.put("_discuz_user_", loginRespBeanDiscuzBaseResp.getVariables());
                            dismissTelnozoLoadingDialog();
                        } else {
                            dismissTelnozoLoadingDialog();
                            Toast.makeText(TelnozoLoginActivity.this, message.getMessagestr(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        dismissTelnozoLoadingDialog();
                    }

                }
            }
        });
    }

    private void forceDown() {
        // showBasHint returns the dialog's view, and its title text is replaced with the
        // signed-in-elsewhere message.
        TextView titleTv = (TextView) DialogUtils.getInstance().showBasHint(this).findViewById(R.id.title_tv);
        titleTv.setText("你的帐号已在其他设备登录");
    }

    /**
     * 同步聊天数据
     *
     * @param baseResp
     */
    private void syncChat(BaseResp<LoginBean.ResBean> baseResp) {
        // Reuses the stored chat user when one exists, otherwise builds a new one. Either way, the
        // five fields below are overwritten from the login reply.
        User localUser = GreenDaoManager.getInstance().getUser();
        LoginBean.ResBean resBean = baseResp.getRes();
        if (localUser == null) {
            localUser = new User();
        }
        localUser.setUserId(resBean.getId());
        localUser.setMobile(resBean.getLoginName());
        localUser.setUsername(resBean.getName());
        localUser.setAvatar(resBean.getPhoto());
        // The department name field takes the reply's reallyName value.
        localUser.setDepartmentName(resBean.getReallyName());
        // GreenDao's save updates the row when the entity already has a key and inserts it
        // otherwise, so repeated logins keep a single local user.
        GreenDaoManager.getInstance().getDaoSession().getUserDao().save(localUser);
       // Connects after the user row is saved, then starts the heartbeat service.
       ChatService.webSocketConnect();
       startService(new Intent(getContext(), HeartService.class));
    }
}
