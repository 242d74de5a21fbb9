/*
 * Runs the update-check screen: it shows the installed version name, links to two agreement pages
 * and an about page, and has a banb button that starts an APK update. initViews attaches an
 * lGetversionPresenter and asks it for version data. onSuccess(GetversionBean), the
 * IGetversionView callback, stores version, url, content and Force, shows or hides zui, and asks
 * UpdateUtils to show an update prompt. A banb click runs realUpdate at once below Android M. From
 * M on, it runs realUpdate only once WRITE_EXTERNAL_STORAGE is granted, either already or through
 * onRequestPermissionsResult with request code 1.
 */
package com.belrolin.zipu.ui.main.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.Update.ConfirmDialog;
import com.belrolin.zipu.Update.UpdateAppUtils;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GetversionBean;
import com.belrolin.zipu.ui.IModular.lGetversionPresenter;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.login.Main_xyActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.utils.UpdateUtils;

public class UpdatesActivity extends BaseActivity implements lModularContract.IGetversionView, lModularContract.IModularView{

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.xy)
    TextView xy;
    @BindView(R.id.guanl)
    TextView guanl;
    @BindView(R.id.banb)
    TextView banb;
    @BindView(R.id.guan_yu)
    TextView guan_yu;
    @BindView(R.id.zui)
    TextView zui;
    @BindView(R.id.palette)
    ImageView palette;
    @BindView(R.id.frame)
    FrameLayout layout;
    @BindView(R.id.version)
    TextView version_number;

    private lModularPresenter lModularPresenter;
    /**
     * These stay null until version data arrives, and each realUpdate call checks version and url
     * first, so earlier banb clicks do nothing.
     */
    private String version,url,content;
    /**
     * Attached in initViews; lModularPresenter is attached in initData, and both are detached in
     * onDestroy.
     */
    private lGetversionPresenter presenter;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (presenter != null){
            presenter.detachView();
        }
    }
    /**
     * Stays empty until the package info is read, and onSuccess compares it with the server
     * version string.
     */
    private String localVersionName = "";
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headNameTv.setText("检测更新");
        // zui stays hidden until version data shows that the server version equals the installed
        // one.
        zui.setVisibility(View.GONE);
        if (presenter == null){
            presenter = new lGetversionPresenter();
        }
        presenter.attachView(UpdatesActivity.this);
        presenter.loadGetversion(UpdatesActivity.this);
        layout.setBackgroundColor(Color.parseColor("#f1f2f3"));

        PackageInfo info = null;
        // If the lookup throws NameNotFoundException, info stays null, the version label is left
        // unset and localVersionName stays empty.
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            localVersionName = info.versionName;
            version_number.setText("V"+localVersionName);
        }

        banb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below API 23 the storage permission is granted at install time, so the update
                // can start at once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (version != null && url != null){
                        realUpdate(version,url, content);
                    }

                } else {
                    int checkSelfPermission = ContextCompat.checkSelfPermission(UpdatesActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                        if (version != null && url != null){
                            realUpdate(version,url, content);
                        }
                    } else {
                        // Request code 1 is the one onRequestPermissionsResult checks for.
                        ActivityCompat.requestPermissions(UpdatesActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                }


            }
        });

    }

    // 处理权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, sent by the banb click, is handled; an empty grantResults array
        // counts as a refusal.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户允许改权限，0表示允许，-1表示拒绝 PERMISSION_GRANTED = 0， PERMISSION_DENIED = -1
                //这里进行授权被允许的处理
                if (version != null && url != null){
                    realUpdate(version,url,content);
                }
            } else {
                //如果不同意
                new ConfirmDialog(this, Force, new com.belrolin.zipu.Update.Callback() {
                    @Override
                    public void callback(int position) {
                        // Position 1 from the dialog opens this app's system details page, where
                        // the permission can be granted by hand.
                        if (position == 1) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                }).setContent("暂无读写SD卡权限\n是否前往设置？").show();

            }
        }
    }
    /**
     * Set from isforce in onSuccess and passed both to the refusal dialog and to realUpdate's
     * isForce. It is false until data arrives.
     */
    private boolean Force = false;
    /**
     * The server version is used both as the numeric code and as the display name. parseInt
     * accepts "12" but throws NumberFormatException on "1.2". checkBy(CHECK_BY_VERSION_CODE) is passed as is.
     */
    private void realUpdate(String version_Code, String url, String content) {
        // The server url becomes apkPath, content becomes the update text, and a notification is
        // requested.
        UpdateAppUtils
                .from(this)
                .serverVersionCode(Integer.parseInt(version_Code))
                .checkBy(UpdateAppUtils.CHECK_BY_VERSION_CODE)
                .serverVersionName(version_Code)
                .apkPath(url)
                .updateInfo(content)
                .showNotification(true)
                .isForce(Force)
                .update();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null){
            lModularPresenter.loadModular(UpdatesActivity.this,"我的，检测更新(进入)");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null){
            lModularPresenter.loadModular(UpdatesActivity.this,"我的，检测更新(退出)");
        }
    }

    @Override
    public void initData() {
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // Both agreement links open Main_xyActivity, and the "type" extra chooses which page it
        // shows.
        xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UpdatesActivity.this, Main_xyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("type", "使用协议");
                startActivity(intent);
            }
        });
        guanl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UpdatesActivity.this,Main_xyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("type","管理规范");
                startActivity(intent);
            }
        });
        guan_yu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The about link opens AboutActivity; with SINGLE_TOP, an instance already on top
                // receives the intent instead.
                Intent intent = new Intent(UpdatesActivity.this, AboutActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updates;
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onSuccess(GetversionBean versionBean) {

        // The fields filled here are read later by the banb click and by the permission callback.
        version = versionBean.getRes().getVersion();
        String isforce = versionBean.getRes().getIsforce();
        url = versionBean.getRes().getUrl();
        content = versionBean.getRes().getContent();

        // "1" sets Force to false and "0" sets it to true. Any other value keeps the previous
        // Force, which is false before the first response.
        if (isforce.equals("1")){
            Force = false;
        }else if (isforce.equals("0")){
            Force = true;
        }
        // Shows zui only when the server version string equals the installed versionName exactly.
        // For example, local "1.0.3" with server "1.0.3" shows it, while server "1.0.4" hides it.
        if (!localVersionName.equals(version)){
            zui.setVisibility(View.GONE);
        }else {
            zui.setVisibility(View.VISIBLE);
        }

        // The UpdateUtils prompt is requested whenever a version came back, including when it
        // matches the installed one.
        if (version != null){
            UpdateUtils.getInstance().showUpdate(UpdatesActivity.this,version,content,true);
        }



    }
}
