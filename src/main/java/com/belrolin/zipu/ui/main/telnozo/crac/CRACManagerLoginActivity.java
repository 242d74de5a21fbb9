/*
 * Logs a manager in with a login name, an MD5-hashed password and the app user's customer id. On
 * success it stores the returned manager id and isCRAC flag in the saved CRAC user, then routes
 * onward. If the server reports the info as complete, it opens the main screen flagged as a
 * manager. Otherwise it opens the info form, which reads those stored values. The click handler
 * captures the inputs into fields, and requestLogin reads them from there.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACManagerLoginBean;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACManagerLoginActivity extends CRACBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.manager_name)
    EditText name;
    @BindView(R.id.manager_password)
    TextView password;
    @BindView(R.id.crac_login)
    TextView login;

    /**
     * Set on each login tap and read by requestLogin, so they always hold the values from the
     * latest tap.
     */
    String loginname;
    String loginpassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_manager);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "业余无线电管理机构");

        setclick();
    }

    private void setclick() {
        // Requires a CRAC user already stored under this key, because the value is dereferenced
        // without a null check.
        CRACLoginBean.ResBean user = SPUtils.get("_crac_user_", null);
        user.getisManager();
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginname = name.getText().toString();
                loginpassword = password.getText().toString();

                // Only empty strings are rejected. A name or password of only spaces counts as
                // filled and is sent.
                if (!loginname.equals("") && !loginpassword.equals("")) {
                    requestLogin();
                } else {
                    Toast.makeText(CRACManagerLoginActivity.this, "登录名或密码不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(getActivity(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                // The type "0_2" selects this screen's help content, while the
                                // info screen passes "0_3".
                                intent.putExtra("type", "0_2");
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    private void requestLogin() {

        // The app user's id is sent as customerId, so a logged-in app user must be stored under
        // "_user_".
        LoginBean.ResBean userBean = SPUtils.get("_user_", null);

        Map<String, String> crac = new HashMap<>();
        crac.put("loginName", loginname);
        // Only the MD5 hash of the typed password is sent.
        crac.put("password", MD5.md5(loginpassword));
        crac.put("customerId", userBean.getId());
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/manager/login", crac, new TypeToken<CRACManagerLoginBean.ResBean>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACManagerLoginBean.ResBean>>() {


                    @Override
                    public void call(BaseResp<CRACManagerLoginBean.ResBean> objectBaseResp) {
                        // Code 10000 takes the success path. Any other code just shows the
                        // server's message.
                        if (objectBaseResp.getCode() == 10000) {
                            CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
                            String managerId = objectBaseResp.getRes().getuserId();
                            String isToUpdateInfo = objectBaseResp.getRes().getisToUpdateInfo();
                            String isCRAC = objectBaseResp.getRes().getisCRAC();
                            // The manager id and isCRAC are saved before routing.
                            // CRACManagerInfoActivity reads them for its userId parameter and to
                            // decide whether the area can be picked.
                            cracuser.setcracManagerId(managerId);
                            cracuser.setisCRAC(isCRAC);
                            SPUtils.put("_crac_user_", cracuser);
                            // "0" means the manager's info is complete; otherwise it must be filled in first
                            if (isToUpdateInfo.equals("0")) {
                                Intent intent = new Intent(CRACManagerLoginActivity.this, CRACMainActivity.class);
                                intent.putExtra("isManager", "是");
                                // cracManager is set to "是" only on this complete-info path. On
                                // the other path, the info screen sets it after a successful save.
                                cracuser.setcracManager("是");
                                SPUtils.put("_crac_user_", cracuser);

                                // This screen is not finished on either path, so Back returns to
                                // the login form.
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(CRACManagerLoginActivity.this, CRACManagerInfoActivity.class);
                                startActivity(intent);
                            }

                        } else
                            Toast.makeText(CRACManagerLoginActivity.this, objectBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
