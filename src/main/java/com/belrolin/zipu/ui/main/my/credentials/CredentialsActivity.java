/*
 * Screen that collects a real name and an ID number, each typed into an edit dialog opened by
 * tapping its field. It moves on to PloadingActivity once both are filled and the ID passes
 * IDCard.IDCardValidate. initData creates and attaches lModularPresenter, which onResume, onPause
 * and the next-step click call with a label, and onDestroy detaches it. onSuccess with an
 * AttentionBean also posts the real name with stored login details to the forum and caches a
 * successful reply.
 */
package com.belrolin.zipu.ui.main.my.credentials;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.AlterPresenter;
import com.belrolin.zipu.ui.main.my.PloadingActivity;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzMessage;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzLoginRespBean;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.IDCard;
import com.belrolin.zipu.utils.SPUtils;

import java.text.ParseException;
import java.util.Map;

import rx.functions.Action1;

public class CredentialsActivity extends BaseActivity implements AlterContract.IAlterView,lModularContract.IModularView{
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.shanchuan)
    TextView shanchuan;
    @BindView(R.id.apply_member)
    TextView applyMember;
    AlterPresenter alterPresenter;
    private String user_id;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        // Set here because the binder attaches no listener to backBtn; tapping it only finishes
        // the activity.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CredentialsActivity.this.finish();
            }
        });
        headNameTv.setText("证件号码");

        rightText.setText("下一步");
        // Falls back to an empty string when no User_id has been stored.
        user_id = SPUtils.get("User_id", "");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a presenter that was never created; each existing presenter is
        // detached once, at destroy.
        if (lModularPresenter!=null){
            lModularPresenter.detachView();
        }
        if (alterPresenter!=null){
            alterPresenter.detachView();
        }
    }
    /**
     * Created and attached in initData. While it is still null, onResume, onPause and the
     * next-step click skip their loadModular call.
     */
    private lModularPresenter lModularPresenter;
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter!=null){
            lModularPresenter.loadModular(this,"我的，证件号码(进入)");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter!=null){
            lModularPresenter.loadModular(this,"我的，证件号码(退出)");
        }
    }

    @Override
    public void initData() {
        if (lModularPresenter == null){
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @OnClick({R.id.shanchuan, R.id.apply_member, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shanchuan:
                //真实姓名
                MaterialDialog materialDialog = DialogUtils.getInstance().showsedEditDialog(this,"请输入真实姓名","",shanchuan.getText().toString());
                final EditText nameInput = (EditText) materialDialog.findViewById(R.id.edit_view);
                View confirmView = materialDialog.findViewById(R.id.go_perfect_tv);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = nameInput.getText().toString();
                        // An empty entry keeps the dialog open with a toast. Any other text, even
                        // only spaces, is copied to shanchuan and the dialog closes. The next step
                        // trims the text, so a spaces-only name then counts as empty.
                        if (s.equals("")){
                            Toast.makeText(CredentialsActivity.this,"不能为空",Toast.LENGTH_SHORT).show();
                        }else {
                            shanchuan.setText(s);
                            materialDialog.dismiss();;
                        }
                    }
                });
                break;
            case R.id.apply_member:
                MaterialDialog idCardDialog = DialogUtils.getInstance().showsedEditDialog(this,"请输入身份证","",applyMember.getText().toString());
                // This dialog's input is looked up as shen_edit, unlike edit_view in the name
                // dialog, though both come from the same helper call.
                final EditText shen_edit = (EditText) idCardDialog.findViewById(R.id.shen_edit);
                View btn = idCardDialog.findViewById(R.id.go_perfect_tv);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final  String s = shen_edit.getText().toString();
                        // Validation uses the copy with x changed to X, and the field shows that
                        // copy. The next step validates that shown text again.
                        final  String replace = s.replace("x", "X");
                        // Emptiness is checked on the raw entry before validation. A failed check
                        // keeps the dialog open with a toast. A ParseException from the validator
                        // also keeps it open, with only a printed stack trace.
                        if (s.equals("")){
                            Toast.makeText(CredentialsActivity.this,"不能为空",Toast.LENGTH_SHORT).show();
                        }else {
                            try {
                                if(IDCard.IDCardValidate(replace)){
                                     applyMember.setText(replace);
                                     idCardDialog.dismiss();
                                 }else {
                                     Toast.makeText(CredentialsActivity.this,"请输入正确的身份证号",Toast.LENGTH_SHORT).show();
                                 }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;
            // Next step: both fields are trimmed and the ID is validated again. Only then does
            // PloadingActivity start with the values as the "name" and "shen" extras, and this
            // activity finishes.
            case R.id.right_text:
                if (lModularPresenter!=null){
                    lModularPresenter.loadModular(this,"我的，证件号码(点击)");
                }
                //下一步
                String name = shanchuan.getText().toString().trim();
                String shen = applyMember.getText().toString().trim();
                try {
                    if (!shen.equals("") && !name.equals("") ){
                        if (IDCard.IDCardValidate(shen)){
                            Intent intent = new Intent(this,PloadingActivity.class);
                            intent.putExtra("name",name);
                            intent.putExtra("shen",shen);
                            startActivity(intent);
                            finish();
                        }else {
                            Toast.makeText(CredentialsActivity.this,"请输入正确的身份证号",Toast.LENGTH_SHORT).show();
                        }
                    }else if(name.equals("")){
                        Toast.makeText(CredentialsActivity.this,"请输入真实姓名",Toast.LENGTH_SHORT).show();
                    }else if (shen.equals("")){
                        Toast.makeText(CredentialsActivity.this,"请输入身份证号",Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Upload success callback. It sends realname from the field to the forum, toasts, and starts
     * PloadingActivity without the "name" and "shen" extras that the next-step path passes. The
     * forum post is asynchronous, so finish runs without waiting for it.
     */
    @Override
    public void onSuccess(AttentionBean attentionBean) {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("realname",shanchuan.getText().toString());
        updateDiscuzUserInfo(params);
        Toast.makeText(this,"上传成功",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, PloadingActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Adds the stored user's login name, password and name to the given map and posts it to the
     * forum login-and-register endpoint. Without a stored user, nothing is sent.
     */
    private void updateDiscuzUserInfo(Map<String, String> disParams) {

        LoginBean.ResBean user = SPUtils.get("_user_", null);

        if (user == null) {
            return;
        }

        disParams.put("username", user.getLoginName());
        disParams.put("password", user.getPassword());
        disParams.put("nickname", user.getName());

        // bindToLifecycle ties this subscription to the activity's lifecycle.
        HttpHelper.getInstance()
                .discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=loginandregister&loginsubmit=yes", disParams, new TypeToken<DiscuzLoginRespBean>() {}.getType())
                .compose(this.<DiscuzBaseResp<DiscuzLoginRespBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzLoginRespBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzLoginRespBean> loginRespBeanDiscuzBaseResp) {

                        // The reply's variables are cached under _discuz_user_ only when they are
                        // present, a message exists, and its value is register_succeed or
                        // login_succeed. Otherwise nothing is stored and nothing is shown.
                        if (loginRespBeanDiscuzBaseResp.getVariables() != null) {

                            DiscuzMessage message = loginRespBeanDiscuzBaseResp.getMessage();

                            if (message != null) {
                                if ("register_succeed".equals(message.getMessageval()) ||
                                        "login_succeed".equals(message.getMessageval())) {
                                    SPUtils.put("_discuz_user_", loginRespBeanDiscuzBaseResp.getVariables());
                                }
                            }
                        }
                    }
                });
    }
    /**
     * The SAgetBean result is ignored on this screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Every failure shows the same toast; msg itself is not displayed.
     */
    @Override
    public void onFailed(String msg) {
        Toast.makeText(this,"上传失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credentials;
    }
}
