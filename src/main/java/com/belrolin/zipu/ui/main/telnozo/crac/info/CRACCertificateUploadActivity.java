/*
 * Lets a signed-in user photograph or pick a certificate image, upload it, and then submit its
 * returned URL for examination. Tapping the image checks storage permission, showing an
 * explanatory dialog first if it is missing. It then opens a bottom sheet for camera or gallery,
 * requests permissions through PermissionGen, and hands the chosen file to ImagePresenter.
 * onSuccess(ImageBean) stores the URL and sets key to 1, and the submit button posts only after
 * that. Presenters are created lazily, attached before each use, and detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.ApplyBean;
import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.customView.BottomPopupOption;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.AlterPresenter;
import com.belrolin.zipu.ui.main.my.mesh.ApplyPresenter;
import com.belrolin.zipu.ui.main.my.mesh.ImagePresenter;
import com.belrolin.zipu.ui.main.my.mesh.MaterialContract;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.login.DialogfirstQXDialog;
import com.belrolin.zipu.utils.LQRPhotoSelectUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.functions.Action1;

/**
 * 操作证上传
 */
public class CRACCertificateUploadActivity extends TelnozoBaseActivity implements
        MaterialContract.IImageView, AlterContract.IAlterView, MaterialContract.IApplyView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.sfz)
    ImageView sfz;
    @BindView(R.id.crac_upload_sub)
    TextView sub;
    private String user_id;
    ImagePresenter imagePresenter;
    int Positive;
    /**
     * URL returned by the image upload; subpic sends it as the "image" parameter.
     */
    String picurl;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private File cacheFile;
    /**
     * Holds the local path of the chosen photo under key "z".
     */
    Map<String, String> strings = new HashMap<>();
    private BottomPopupOption bottomPopupOption;
    int Whether;
    /**
     * Set to 2 once a photo has been chosen; it is one half of the condition checked when the
     * right-hand text is clicked.
     */
    int documents;
    private AlterPresenter alterPresenter;
    private ApplyPresenter applyPresenter;
    private lModularPresenter lModularPresenter;
    private String name = "";
    private String shen1 = "";

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("操作证上传");
        rightText.setText("···");
        rightText.setTextSize(26f);
        user_id = SPUtils.get("User_id", "");
        name = getIntent().getStringExtra("name");
        shen1 = getIntent().getStringExtra("shen");
        // The popup handles only the help item, which opens the help screen with the type "1_6_2";
        // any other item falls through with no action.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getActivity(), view);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent1 = new Intent(getActivity(), CRACHelpActivity.class);
                                intent1.putExtra("type", "1_6_2");
                                startActivity(intent1);
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });

    }

    /**
     * 0 while no uploaded URL is available, 1 after onSuccess(ImageBean). Choosing a new photo
     * resets it to 0, so submit stays blocked until that photo's own upload returns.
     */
    int key = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (imagePresenter != null) {
            imagePresenter.detachView();
        }
        if (alterPresenter != null) {
            alterPresenter.detachView();
        }
        if (applyPresenter != null) {
            applyPresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        // Attaches the module presenter and reports a module event under a fixed label each time
        // the screen's data is initialised.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "我的，证件上传(进入)");

        sfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Positive = 1;
                requestPermission();
            }
        });
    }

    //检查存储权限，未授予时先弹出提示
    private void requestPermission() {
        // Only read access is checked here. If it is missing, an explanation dialog is shown whose
        // confirm button continues to the picker. The actual permission request happens later, in
        // onPopupWindow, through PermissionGen.
        int hasReadPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
            dialog();
        } else {
            onPopupWindow();
        }
    }

    /**
     * 权限提示的dialog
     */
    private void dialog() {
        // Confirming continues to the camera/gallery sheet; declining only dismisses, so the flow
        // stops until the image is tapped again.
        DialogfirstQXDialog dialog = new DialogfirstQXDialog(getActivity(), R.style.dialoginfo, new DialogfirstQXDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    onPopupWindow();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("");
        dialog.show();

        // The explanation dialog can also be dismissed with back or an outside touch, which
        // behaves like declining.
        dialog.setCancelableUtil(true);
        dialog.setCanceledOnTouchOutsideUtil(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_upload;
    }

    @OnClick({R.id.crac_upload_sub, R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.crac_upload_sub:
                // key is 1 only after the latest photo's upload succeeded. A tap before that, or
                // while a new upload is pending, gets the "please upload" toast instead.
                if (key == 1) {
                    subpic();
                } else {
                    Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                // Requires both flags to be 2. A photo choice sets documents to 2, but Whether
                // must also reach 2 before the alter request is sent with the intent's name and
                // "shen" extras.
                if (Whether == 2 && documents == 2) {
                    String s = strings.get("z");
                    String s1 = strings.get("f");
                    if (alterPresenter == null) {
                        alterPresenter = new AlterPresenter();
                    }
                    alterPresenter.attachView(this);
                    // An empty user id means no stored login, so the request is skipped and the
                    // user is told to sign in.
                    if (!user_id.equals("")) {
                        alterPresenter.loadAlter(this, user_id, name, shen1, "", "", "", "", "", "");
                    } else {
                        Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请先上传证件", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void subpic() {
        // Sends the cached user's id together with the uploaded image URL. bindToLifecycle ties
        // the subscription to the activity, so the callback is dropped once the activity ends.
        LoginBean.ResBean resBean = SPUtils.get("_user_", null);
        Map<String, String> map = new HashMap<>();
        map.put("customerId", resBean.getId());
        map.put("image", picurl);
        HttpHelper.getInstance().post("https://api.service.example:9528/CRAC/app/inform/cracOpercertImageExamine/uploadImage", map, new TypeToken<CRACBean>() {
        }.getType())
                .compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        // Only response code 10000 counts as success. In that case the cached CRAC
                        // user's cert status is set to "4" and written back before the server
                        // message is shown and the screen closes. Any other code shows a generic
                        // failure toast.
                        if (resBeanBaseResp.getCode() == 10000) {
                            CRACLoginBean.ResBean login = SPUtils.get("_crac_user_", null);
                            login.setcertStatus("4");
                            SPUtils.put("_crac_user_", login);
                            Toast.makeText(CRACCertificateUploadActivity.this, resBeanBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(CRACCertificateUploadActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void onPopupWindow() {
        // Runs once the photo utility delivers a file. It records the path, marks documents as 2,
        // previews the image in sfz, and resets key to 0 before starting the upload. key returns
        // to 1 only in onSuccess(ImageBean).
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                if (imagePresenter == null) {
                    imagePresenter = new ImagePresenter();
                }
                imagePresenter.attachView(CRACCertificateUploadActivity.this);
                String path = outputFile.getAbsolutePath();
                strings.put("z", path);
                documents = 2;
                Glide.with(CRACCertificateUploadActivity.this).load(outputUri).into(sfz);
                key = 0;
                imagePresenter.loadImage1(CRACCertificateUploadActivity.this, path, 0);
            }
        }, false);
        cacheFile = new File(getExternalCacheDir(), "cover_temp.jpg");
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("拍照", "选择相册");
        bottomPopupOption.setColors(R.color.lan, R.color.lan);
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                // Position 1 is the gallery and needs read/write storage under request code 10002.
                // Position 0 is the camera and additionally needs CAMERA under 10001.
                // PermissionGen later dispatches each code to the annotated methods below.
                if (position == 1) {
                    PermissionGen.needPermission(CRACCertificateUploadActivity.this, 10002,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,});
                    bottomPopupOption.dismiss();
                } else if (position == 0) {
                    PermissionGen.with(CRACCertificateUploadActivity.this)
                            .addRequestCode(10001)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .request();
                    bottomPopupOption.dismiss();
                }
            }
        });

    }

    /**
     * Called by PermissionGen when code 10001 is granted. mLqrPhotoSelectUtils is always assigned
     * in onPopupWindow before this request is made.
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        mLqrPhotoSelectUtils.takePhoto();
    }

    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }

    /**
     * A refusal under either request code leads to the same dialog pointing to the app's settings.
     */
    @PermissionFail(requestCode = 10001)
    private void showTip1() {
        showDialog();
    }

    @PermissionFail(requestCode = 10002)
    private void showTip2() {
        showDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this forwarding, PermissionGen never learns the outcome, and none of the
        // annotated success or failure handlers would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes camera or gallery results to the photo utility, which in turn calls onFinish. The
        // null check covers results arriving before any picker was created.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);//在activity执行onActivityResult执行
        }
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限中开启相机、存储权限，才能正常使用拍照或图片选择功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's details page in system settings through a package: URI, where
                // the user can grant camera and storage by hand.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(ImageBean imageBean) {
        // Stores the URL for subpic and unlocks the submit button.
        picurl = imageBean.getRes().getUrl();
        key = 1;
    }

    @Override
    public void onSuccess(AttentionBean attentionBean) {
        // On this success callback, an apply request is sent for the current user; its result
        // arrives in onSheSuccess.
        if (applyPresenter == null) {
            applyPresenter = new ApplyPresenter();
        }
        applyPresenter.attachView(this);
        applyPresenter.toApply(this, user_id);
    }

    @Override
    public void onSheSuccess(ApplyBean applyBean) {
        // Shows the server's message and closes the screen, ending the flow.
        Toast.makeText(this, applyBean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @BindView(R.id.text_erro)
    TextView erro;

    /**
     * All attached presenters report failures here. The message is shown in the error text view,
     * and concatenating "" makes a null message display as "null" rather than throwing.
     */
    @Override
    public void onFailed(String msg) {
        erro.setText(msg + "");
    }
}
