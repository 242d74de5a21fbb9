/*
 * Runs the settings screen: it shows the installed version name, keeps the push switch in
 * preferences under "isPush", and on creation asks a version presenter for server update data that
 * reaches onSuccess. Clicks from six views reach onViewClicked, which opens a text-size dialog,
 * the reset-password or feedback screens, an update prompt, an account-cancellation dialog or a
 * logout dialog. The update path needs onSuccess to have filled version and url first; until then,
 * confirming the prompt does nothing. The presenter is attached in requestData and detached in
 * onDestroy.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.Update.Callback;
import com.belrolin.zipu.Update.ConfirmDialog;
import com.belrolin.zipu.Update.UpdateAppUtils;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.GetversionBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.customView.SetTextSizeView;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.IModular.lGetversionPresenter;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.main.my.password.ResetActivity;
import com.belrolin.zipu.ui.main.my.retroaction.OpinionActivity;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogTestDialog;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import me.telnozo.chat.SocketApi;

import rx.functions.Action1;

/**
 * Implements IGetversionView so the version result is taken in onSuccess.
 */
public class TelnozoSettingActivity extends TelnozoBaseActivity implements lModularContract.IGetversionView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.st_message)
    Switch message;
    /**
     * The size picked in the open text-size dialog, in the same string form stored under
     * "textsize".
     */
    private String newSize;
    private lGetversionPresenter presenter;
    /**
     * Filled by onSuccess and null until then; read by realUpdate callers.
     */
    private String version, url, content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_setting);
        ButterKnife.bind(this);
        handleActionBar(backBtn, headNameTv, "设置");
        setVersion();
        updateModular("我的，设置（进入）");
        // The switch is on when nothing is stored, and each toggle is written at once, so there is
        // no separate save step.
        message.setChecked(SPUtils.get("isPush",true));
        message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.put("isPush", isChecked);
            }
        });
        requestData();
    }
    /**
     * Creates the presenter only once, and attaches this activity before starting the load.
     */
    private void requestData() {
        if (presenter == null) {
            presenter = new lGetversionPresenter();
        }
        presenter.attachView(this);
        presenter.loadGetversion(this);
    }
    /**
     * Reads this package's own versionName. If the lookup fails, the label keeps its layout text
     * and localVersionName stays empty.
     */
    private void setVersion() {
        PackageInfo info = null;
        try {
            info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            localVersionName = info.versionName;
            ((TextView)findViewById(R.id.tv_version)).setText("V" + localVersionName);
        }
    }
    /**
     * The size in effect. It is "1" until a stored value is read, and is refreshed only when the
     * text-size dialog opens.
     */
    private String currentSize="1";
    /**
     * Set from server data in onSuccess, then passed to the updater and to the permission-denied
     * dialog.
     */
    private boolean force = false;
    private String localVersionName="";

    @OnClick({R.id.tv_logout, R.id.ll_check_version, R.id.ll_feedback, R.id.ll_reset_pwd, R.id.ll_text_size, R.id.ll_check_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_text_size://字体大小
                updateModular("我的，设置字体大小（点击）");
                final MaterialDialog showset = DialogUtils.getInstance().showset(this);
                final SetTextSizeView set = (SetTextSizeView) showset.findViewById(R.id.set);
                // An empty stored value means no size was chosen yet, so currentSize keeps its
                // earlier value, which is "1" on first use.
                String storedSize = SPUtils.get("textsize", "");
                if (!storedSize.equals("")) {
                    currentSize = storedSize;
                }
                // Starts at the size shown, so confirming an untouched slider changes nothing.
                newSize = currentSize;
                // Maps the stored size to slider steps 0 to 4. An empty value also gives step 2,
                // the same as "1"; any unlisted value leaves setProgress uncalled.
                switch (storedSize) {
                    case "0.75":
                        set.setProgress(0);
                        break;
                    case "0.85":
                        set.setProgress(1);
                        break;
                    case "1":
                        set.setProgress(2);
                        break;
                    case "1.15":
                        set.setProgress(3);
                        break;
                    case "1.25":
                        set.setProgress(4);
                        break;
                    case "":
                        set.setProgress(2);
                        break;
                    default:
                        break;

                }

                showset.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showset.dismiss();
                        // Only a real change is saved. For example, a stored "1.15" (step 3) with
                        // a pick of step 1 gives newSize "0.85"; that is stored with remindbool,
                        // and home restarts as a new task with the old stack cleared.
                        if(!currentSize.equals(newSize)){
                            SPUtils.put("textsize", newSize);
                            SPUtils.put("remindbool", true);
                            Extension.jump(TelnozoSettingActivity.this,TelnozoHomeActivity.class,true,new Integer[]{Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK});
                        }
                    }
                });
                set.setOnPointResultListener(new SetTextSizeView.OnPointResultListener() {
                    @Override
                    public void onPointResult(int index) {

                        // An index outside 0 to 4 leaves newSize unchanged.
                        switch (index) {
                            case 0:
                                newSize = "0.75";
                                break;
                            case 1:
                                newSize= "0.85";
                                break;
                            case 2:
                                newSize = "1";
                                break;
                            case 3:
                                newSize = "1.15";
                                break;
                            case 4:
                                newSize = "1.25";
                                break;
                        }

                    }
                });
                break;
            case R.id.ll_reset_pwd://重置密码
                updateModular("我的，设置，重置密码（点击）");
                Extension.jump(TelnozoSettingActivity.this, ResetActivity.class);
                break;
            case R.id.ll_feedback://意见反馈
                updateModular("我的，意见反馈(点击)");
                Extension.jump(this, OpinionActivity.class);
                break;
            case R.id.ll_check_version://检查更新
                updateModular("我的，检查更新(点击)");
                getVersion();
                break;
            case R.id.ll_check_cancel:
               toastShow();
                break;
            case R.id.tv_logout://退出登录
                updateModular("我的，退出登录(点击)");
                // Only the dialog's confirm view gets a listener here, so logout happens only on
                // that click.
                MaterialDialog delet = DialogUtils.getInstance().showDelet(TelnozoSettingActivity.this, "是否确定退出登录");
                TextView suretv=(TextView) delet.findViewById(R.id.go_perfect_tv);
                suretv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Preferences and both cookie stores are wiped before login opens, so no
                        // session carries over. The task is cleared, so Back cannot return to this
                        // screen.
                        SPUtils.clear();
                        ConstantEntity.cookieStore.clear();
                        ConstantEntity.discuzCookieStore.clear();
                        Extension.jump(TelnozoSettingActivity.this, TelnozoLoginActivity.class, true, new Integer[]{Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK});
                        SocketApi.logout(TelnozoSettingActivity.this); //退出登录
                    }
                });

                break;
        }
    }

    /**
     * Opens a confirmation dialog for cancelling the account. Both choices dismiss it, only
     * confirm calls requesdestroy, and Back or a tap outside also closes it.
     */
    private void toastShow() {

        final DialogTestDialog dialogMyinfoDialog = new DialogTestDialog(this, R.style.dialoginfo, new DialogTestDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    requesdestroy();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("一旦注销将不可恢复，您确定要注销智谱账号吗？");
        dialogMyinfoDialog.show();
        dialogMyinfoDialog.setCancelableUtil(true);
        dialogMyinfoDialog.setCanceledOnTouchOutsideUtil(true);
    }

    private void requesdestroy() {
        // Sends the stored login record's id under "user_id". The subscription is bound to the
        // activity lifecycle, so it ends when the activity is destroyed.
        LoginBean.ResBean bean = SPUtils.get("_user_",null);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", bean.getId());
        HttpHelper.getInstance().posthead("zhipu/app/destroy", paramsMap, new TypeToken<CRACBean>() {
        }.getType())
                .compose(this.<BaseResp<CRACBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> objectBaseResp) {
                // Code 10000 counts as success and runs the same cleanup as logout; any other
                // response shows its message as a toast.
                if (objectBaseResp!=null && objectBaseResp.getCode()==10000){
                    SPUtils.clear();
                    ConstantEntity.cookieStore.clear();
                    ConstantEntity.discuzCookieStore.clear();
                    Extension.jump(TelnozoSettingActivity.this, TelnozoLoginActivity.class, true, new Integer[]{Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK});
                    SocketApi.logout(TelnozoSettingActivity.this);
                }else {
                    Extension.toast(getContext(),objectBaseResp.getMsg());
                }
            }
        });
    }

    /**
     * Shows an advice dialog first. Its confirm button starts the in-app update only if version
     * and url have already arrived.
     */
    private void getVersion() {
        final MaterialDialog showConfirmCancel = DialogUtils.getInstance().showConfirmCancel(getContext());
        TextView title_tv=(TextView)showConfirmCancel.findViewById(R.id.title_tv);
        title_tv.setText("为获得更好下载体验，建议您到华为、小米、vivo、oppo、腾讯、豌豆荚、安智等应用市场搜索“智谱”下载安装或更新");

      TextView confirm_tv= (TextView) showConfirmCancel.findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmCancel.dismiss();
                  // Below Android M, storage access is granted at install, so the update starts
                  // directly. From M on, the permission is checked at runtime and requested with
                  // code 1 if it is missing.
                  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (null != version && null != url) {
                    realUpdate(version, url, content);
                }
            } else {
                boolean hasPermission = (ContextCompat.checkSelfPermission(TelnozoSettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                if (hasPermission) {
                    if (null != version && null != url) {
                        realUpdate(version, url, content);
                    }
                } else {
                    ActivityCompat.requestPermissions(TelnozoSettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        }
    });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the storage request in getVersion. A grant resumes the update; a denial
        // or an empty result offers to open this app's system settings page.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (null != version && null != url) {
                    realUpdate(version, url, content);
                }
            } else {
                ConfirmDialog dialog = new ConfirmDialog(this, force, new Callback() {
                    @Override
                    public void callback(int position) {
                        if (position == 1) {
                            // Opens this app's details page in system settings, where the
                            // permission can be granted by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                });
                dialog.setContent("暂无读写SD卡权限\n是否前往设置？").show();
            }
        }
    }
    /**
     * version is parsed as the server version code, which the updater compares by version code,
     * and is also reused as the shown version name.
     */
    private void realUpdate(final String version, final String url, final String content) {
        UpdateAppUtils
                .from(this)
                .serverVersionCode(Integer.parseInt(version))
                .checkBy(UpdateAppUtils.CHECK_BY_VERSION_CODE)
                .serverVersionName(version)
                .apkPath(url)
                .updateInfo(content)
                .showNotification(true)
                .isForce(force)
                .update();
    }

    @Override
    public void onSuccess(GetversionBean bean) {
        // Stores the reply for getVersion and the permission callback. isforce "1" sets force to
        // false, "0" sets it to true, and any other value keeps the current force.
        version = bean.getRes().getVersion();
        String isforce = bean.getRes().getIsforce();
        url = bean.getRes().getUrl();
        content = bean.getRes().getContent();
        if (isforce.equals("1")) {
            force = false;
        } else if (isforce.equals("0")) {
            force = true;
        }
    }

    @Override
    protected void onDestroy() {
        // presenter exists only if requestData ran, hence the null check.
        if (null != presenter) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
