/*
 * Lets the user pick a front image and a back image, each from the camera or the gallery after a
 * runtime permission request. Each picked image is shown at once and uploaded through
 * ImagePresenter. Tapping the header's right text submits through AlterPresenter, but only after
 * both images have been picked and a user id is stored. onSuccess(AttentionBean) then starts the
 * apply request, and onSheSuccess shows its message and closes the screen. Presenters are created
 * lazily and attached before each use, then detached in onDestroy, while lModularPresenter reports
 * labelled enter, exit and click events.
 */
package com.belrolin.zipu.ui.main.my;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.ApplyBean;
import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.customView.BottomPopupOption;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.AlterPresenter;
import com.belrolin.zipu.ui.main.my.mesh.ApplyPresenter;
import com.belrolin.zipu.ui.main.my.mesh.ImagePresenter;
import com.belrolin.zipu.ui.main.my.mesh.MaterialContract;
import com.belrolin.zipu.utils.LQRPhotoSelectUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Implements four presenter view interfaces, so several presenters call back into this one object.
 * The three onSuccess overloads are told apart only by their argument type.
 */
public class PloadingActivity extends BaseActivity implements MaterialContract.IImageView, AlterContract.IAlterView, MaterialContract.IApplyView,lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.sfz)
    ImageView sfz;
    @BindView(R.id.front_uploading)
    LinearLayout frontUploading;
    @BindView(R.id.sfz_f)
    ImageView sfzF;
    @BindView(R.id.shen)
    ImageView shen;
    @BindView(R.id.verso_uploading)
    LinearLayout versoUploading;
    private File cacheFile;
    private String user_id;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    ImagePresenter imagePresenter;
    private BottomPopupOption bottomPopupOption;
    /**
     * Key "z" holds the front image path and "f" holds the back image path, both as absolute file
     * paths.
     */
    Map<String, String> strings = new HashMap<>();//图片
    /**
     * 0 before any pick, 1 for the front and 2 for the back. The photo callback reads it when the
     * image arrives.
     */
    int side = 0;//正反面
    private AlterPresenter alterPresenter;
    private ApplyPresenter applyPresenter;
    private String name, shen1;
    /**
     * 0 until a back image is picked, then 2. "完成" requires both backPicked and frontPicked to be 2.
     */
    int backPicked;//反面是否已上传
    /**
     * Works like backPicked, but for the front image.
     */
    int frontPicked;//正面是否已上传
    private com.belrolin.zipu.ui.IModular.lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("证件上传");
        rightText.setText("完成");
        // Defaults to an empty string when no id is stored, and the submit step treats that as not
        // logged in.
        user_id = SPUtils.get("User_id", "");
        // Both extras are passed unchanged to loadAlter on submit.
        name = getIntent().getStringExtra("name");
        shen1 = getIntent().getStringExtra("shen");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each check is needed because a presenter exists only once its feature has been used; for
        // example, imagePresenter is only created after a photo arrives.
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
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // Nothing is reported while lModularPresenter has not been created yet.
            lModularPresenter.loadModular(this,"我的，证件上传(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"我的，证件上传（退出）");
        }
    }

    @Override
    public void initData() {
        // An existing presenter is reused.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(PloadingActivity.this);

        // Tapping either image preview opens the same picker as its upload button, with the same
        // side value.
        sfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                side = 1;
                onPopupWindow();
            }
        });
        sfzF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                side = 2;
                onPopupWindow();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ploading;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

@Override
public void onSuccess(ImageBean imageBean) {

}

@Override
public void onSuccess(AttentionBean attentionBean) {
        // The presenter is attached again on every call, so it always points at this activity
        // before toApply runs.
        if (applyPresenter == null) {
        applyPresenter = new ApplyPresenter();
        }
        applyPresenter.attachView(PloadingActivity.this);
        applyPresenter.toApply(this, user_id);

        }

@Override
public void onSheSuccess(ApplyBean applyBean) {
        Toast.makeText(this, applyBean.getMsg(), Toast.LENGTH_SHORT).show();
        // Closes the screen right after the server message is shown.
        finish();
        }

@Override
public void onFailed(String msg) {
        // One method fills every implemented interface's onFailed(String), so a failure from any
        // presenter shows up as the same short toast.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }

@Override
public void onSuccess(SAgetBean result) {

        }

    @OnClick({R.id.front_uploading, R.id.verso_uploading, R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.front_uploading:
                side = 1;
                onPopupWindow();
                break;
            case R.id.verso_uploading:
                side = 2;
                onPopupWindow();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                // The click is reported even when the submission is refused below.
                if (lModularPresenter!=null) {
                    lModularPresenter.loadModular(this,"我的，证件上传(点击)");
                }
                // Both flags are set in the photo callback when an image is picked, not when its
                // upload succeeds. For example, after a front pick only, frontPicked is 2 and
                // backPicked is 0, so the "请先上传证件" toast is shown.
                if (backPicked==2&&frontPicked==2) {
                    String s = strings.get("z");
                    String s1 = strings.get("f");
                    if (alterPresenter == null) {
                        alterPresenter = new AlterPresenter();
                    }
                    alterPresenter.attachView(this);
                    // An empty user_id, the default from initViews, blocks the request and asks
                    // the user to log in.
                    if (!user_id.equals("")) {
                        alterPresenter.loadAlter(PloadingActivity.this, user_id, name, shen1, "", "","", "", "", "");
                    } else {
                        Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "请先上传证件", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void onPopupWindow() {
        // A new helper replaces the previous one on every open. Its callback reads side when
        // the photo arrives, not when the popup opened.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                if (imagePresenter == null) {
                    imagePresenter = new ImagePresenter();
                }
                imagePresenter.attachView(PloadingActivity.this);
                String path = outputFile.getAbsolutePath();
                // Only side 1 counts as the front image; any other value, including 0, fills the
                // back slot.
                if (side == 1) {
                    strings.put("z", path);
                    frontPicked = 2;
                    Glide.with(PloadingActivity.this).load(outputUri).into(sfz);
                    frontUploading.setVisibility(View.GONE);
                    // The last argument tells the upload which side it carries: 1 for the front, 2
                    // for the back.
                    imagePresenter.loadImage(PloadingActivity.this, path, user_id, 1);

                } else {
                    Glide.with(PloadingActivity.this).load(outputUri).into(sfzF);
                    strings.put("f", path);
                    backPicked = 2;
                    versoUploading.setVisibility(View.GONE);
                    imagePresenter.loadImage(PloadingActivity.this, path, user_id, 2);
                }
            }
        }, false);
        cacheFile = new File(getExternalCacheDir(), "cover_temp.jpg");
        // A new popup is built for every open. Its items are the camera label first (position 0)
        // and the gallery label second (position 1).
        bottomPopupOption = new BottomPopupOption(PloadingActivity.this);
        bottomPopupOption.setItemText("拍照", "选择相册");
        bottomPopupOption.setColors(R.color.lan, R.color.lan);
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                if (position == 1) {
                    // Code 10002 leads to selectPhoto on success or showTip2 on failure, through
                    // the annotated methods below.
                    PermissionGen.needPermission(PloadingActivity.this, 10002, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    bottomPopupOption.dismiss();
                } else if (position == 0) {
                    // Code 10001 also requests the camera permission, and leads to takePhoto or
                    // showTip1.
                    PermissionGen.with(PloadingActivity.this).addRequestCode(10001).
                            permissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA).request();
                    bottomPopupOption.dismiss();
                }
            }
        });
    }

    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        // The helper is always assigned in onPopupWindow before this permission request is made,
        // so it is set here.
        mLqrPhotoSelectUtils.takePhoto();
    }

    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }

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
        // PermissionGen needs the raw result so it can call the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper exists only after a popup has been opened, so results from before that are
        // ignored here.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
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
                // Opens the system detail screen for this app, where the user can grant the camera
                // and storage permissions.
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // The negative button does nothing beyond AlertDialog's default dismiss.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
