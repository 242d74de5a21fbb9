/*
 * Lets the user photograph or pick an image of the ID card's national-emblem side, checks its
 * pixel size, previews it and uploads it, then returns the resulting URL to the caller. Tapping
 * select checks storage permission, optionally shows an explanatory dialog, then opens a
 * camera/album popup whose choice triggers a PermissionGen request. The granted callback starts
 * LQRPhotoSelectUtils, whose result comes back through onActivityResult into onFinish. There the
 * size is validated and ImagePresenter.loadImage2 is called. The presenter's onSuccess or onFailed
 * then hides the loading dialog, and onSuccess sets picurl and key = 1, which the submit button
 * requires before it finishes with RESULT_OK.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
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
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.login.DialogfirstQXDialog;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.LQRPhotoSelectUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.functions.Action1;

/**
 * The implemented view interfaces are how the presenters report back: onSuccess overloads for each
 * bean type, onSheSuccess, and a shared onFailed.
 */
public class CRACTestCardbUpActivity extends TelnozoBaseActivity implements MaterialContract.IImageView, AlterContract.IAlterView, MaterialContract.IApplyView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.upcardb_select)
    TextView select;
    @BindView(R.id.upcardb_sub)
    TextView sub;
    @BindView(R.id.upcardb)
    ImageView upcardb;

    private lModularPresenter lModularPresenter;
    private AlterPresenter alterPresenter;

    @BindView(R.id.uperro_text)
    TextView uperro_text;
    private ApplyPresenter applyPresenter;
    ImagePresenter imagePresenter;
    //照片
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private File cacheFile;
    String picurl;

    /**
     * Set to 2 in onFinish once a photo is picked; the right_text branch requires it together with
     * Whether equal to 2.
     */
    int documents;
    int Whether;

    /**
     * Key "z" holds the absolute path of the most recently picked photo.
     */
    Map<String, String> strings = new HashMap<>();
    private MaterialDialog materialDialog;
    private BottomPopupOption bottomPopupOption;

    private String user_id;
    private String name = "";
    private String shen1 = "";
    private String reqidCarPhotoPath1 = "";

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("身份证国徽面上传");
        rightText.setVisibility(View.GONE);
        // An empty string here stands for "not logged in" in the right_text branch below.
        user_id = SPUtils.get("User_id", "");
        name = getIntent().getStringExtra("name");
        reqidCarPhotoPath1 = getIntent().getStringExtra("reqidCarPhotoPath1");
        // A previously uploaded path is shown only when it is longer than 8 characters; a null or
        // short extra leaves the default layout image.
        if (reqidCarPhotoPath1 != null && reqidCarPhotoPath1.length() > 8) {
            ImageUtils.showImagetest(getContext(),
                    reqidCarPhotoPath1 != null ? reqidCarPhotoPath1 : "",
                    upcardb,
                    R.mipmap.crac_test_mycrad_b);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is created lazily, so any that was never used is still null and is
        // skipped here.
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
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // The view is attached before loadModular so the presenter has a view to call back into.
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "我的，证件上传(进入)");

        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Positive = 1;
                requestPermission();
            }
        });
    }

    private void requestPermission() {
        // Only read-storage is checked here; if it is missing an explanatory dialog comes first,
        // and the actual permission request happens later through PermissionGen.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            dialog();
        } else {
            onPopupWindow();
        }
    }

    private void dialog() {
        DialogfirstQXDialog dialogfirstQXDialog = new DialogfirstQXDialog(getActivity(), R.style.dialoginfo, new DialogfirstQXDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Both choices close the dialog, but only confirming goes on to the image-source
                // popup.
                if (confirm) {
                    onPopupWindow();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("");
        dialogfirstQXDialog.show();
        dialogfirstQXDialog.setCancelableUtil(true);
        dialogfirstQXDialog.setCanceledOnTouchOutsideUtil(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_test_upcardb;
    }

    @OnClick({R.id.back_btn, R.id.right_text, R.id.upcardb_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upcardb_sub:
                // key is 1 only after a successful image upload, so tapping submit before then or
                // while a new upload is running shows a prompt instead of returning picurl.
                if (key == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("picurl", picurl);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                // Both flags must equal 2 before the alter request is sent with user_id, name and
                // shen1.
                if (Whether == 2 && documents == 2) {
                    String s = strings.get("z");
                    String s1 = strings.get("f");
                    if (alterPresenter == null) {
                        alterPresenter = new AlterPresenter();
                    }
                    alterPresenter.attachView(this);

                    // The empty user_id default from SPUtils blocks the request and asks the user
                    // to log in.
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

    /**
     * Posts the stored customer id and picurl; a response code of 10000 marks the cached CRAC
     * user's certStatus as "2", saves it back and closes the screen, while any other code only
     * shows a failure toast.
     */
    private void subpic() {
        LoginBean.ResBean userdd = (LoginBean.ResBean) SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap();
        params.put("customerId", userdd.getId());
        params.put("image", picurl);
        HttpHelper.getInstance().post("https://upload-service.example:9528/CRAC/app/inform/cracOpercertImageExamine/uploadImage", params, new TypeToken<CRACBean>() {
        }.getType())
                .compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        if (resBeanBaseResp.getCode() == 10000) {
                            CRACLoginBean.ResBean userdd = (CRACLoginBean.ResBean) SPUtils.get("_crac_user_", null);
                            userdd.setcertStatus("2");
                            SPUtils.put("_crac_user_", userdd);


                            Toast.makeText(CRACTestCardbUpActivity.this, "图片上传成功，请耐心等待审核", Toast.LENGTH_SHORT).show();
                            finish();

                        } else {
                            Toast.makeText(CRACTestCardbUpActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * 从文件读取图片
     *
     * @param path 图片路径
     * @return 解码后的图片，失败时为 null
     */
    public static Bitmap changBitmap(String path) {
        Bitmap bitmap = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(path));
            // BitmapFactory.decodeStream returns null for data it cannot decode, which the caller
            // reports as an image read failure.
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void onPopupWindow() {
        // A new photo util is built on each popup opening, so the listener below always belongs to
        // the latest selection.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                if (imagePresenter == null) {
                    imagePresenter = new ImagePresenter();
                }
                imagePresenter.attachView(CRACTestCardbUpActivity.this);
                // The path and documents = 2 are recorded before the size checks, so they are set
                // even when the image is then rejected.
                String path = outputFile.getAbsolutePath();
                strings.put("z", path);
                documents = 2;
                Bitmap bitmap = changBitmap(path);
                if (bitmap == null) {
                    Toast.makeText(CRACTestCardbUpActivity.this, "图片读取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Height is checked before width and only the first failing bound is reported: a
                // 3000 wide by 4000 high portrait shot fails on height (4000 > 3072), and an 800
                // by 600 image reports only its height, even though its width is also too small.
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                // 图片分辨率须在 1024x768 到 4096x3072 之间才上传
                if (height < 768) {
                    Toast.makeText(CRACTestCardbUpActivity.this, "图片分辨率的高度低于768不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的高度低于768不符合要求");
                } else if (height > 3072) {
                    Toast.makeText(CRACTestCardbUpActivity.this, "图片分辨率的高度高于3072不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的高度高于3072不符合要求");
                } else if (width < 1024) {
                    Toast.makeText(CRACTestCardbUpActivity.this, "图片分辨率的宽度低于1024不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的宽度低于1024不符合要求");
                } else if (width > 4096) {
                    Toast.makeText(CRACTestCardbUpActivity.this, "图片分辨率的宽度高于4096不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的宽度高于4096不符合要求");
                } else {
                    // The preview is shown at once, and key drops to 0 so submit stays blocked
                    // until onSuccess. The loading dialog is kept in materialDialog so the
                    // presenter callbacks can hide it.
                    Glide.with(CRACTestCardbUpActivity.this).load(outputUri).into(upcardb);
                    key = 0;
                    imagePresenter.loadImage2(CRACTestCardbUpActivity.this, path, 1);
                    materialDialog = DialogUtils.getInstance().showLoadingDialog(CRACTestCardbUpActivity.this);
                }
            }
        }, false);

        //创建选择图片来源的对话框
        cacheFile = new File(getExternalCacheDir(), "cover_temp.jpg");
        // Item positions follow the order of the texts: 0 is the camera and 1 is the album.
        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("拍照", "选择相册");
        bottomPopupOption.setColors(R.color.lan, R.color.lan);
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                // Album uses request code 10002, routed to selectPhoto; camera uses 10001, routed
                // to takePhoto, and also asks for CAMERA.
                if (position == 1) {
                    //相册
                    PermissionGen.needPermission(CRACTestCardbUpActivity.this, 10002, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    });
                    bottomPopupOption.dismiss();
                } else if (position == 0) {
                    //拍照
                    //动态获取拍照权限
                    PermissionGen.with(CRACTestCardbUpActivity.this)
                            .addRequestCode(10001)
                            .permissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                            )
                            .request();

                    bottomPopupOption.dismiss();

                }
            }
        });
    }

    /**
     * Runs only after the popup, so mLqrPhotoSelectUtils has already been created by
     * onPopupWindow.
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
     * Any denial for either request code leads to the same settings dialog.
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[]
            permissions, @NonNull int[] grantResults) {
        // Forwarding is required: PermissionGen uses it to dispatch to the annotated success and
        // fail methods by request code, and without it neither would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera or album result is handed to the photo util, which calls onFinish; the null
        // check covers results that arrive before the popup was ever opened.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限中开启相机、存储权限，才能正常使用拍照或图片选择功能");

        //提示框中显示一个去设置权限的按钮
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens this app's system details page, where the user can grant camera and
                // storage by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        //提示框中显示一个取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        //显示提示框
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Loading display is handled through materialDialog in onPopupWindow and the callbacks, so
     * this hook does nothing.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(ImageBean imageBean) {
        DialogUtils.getInstance().hideLoadingDialog(materialDialog);
        // The returned URL is passed through CRACHelp.getdecode64 before it is stored as the value
        // that submit returns.
        picurl = CRACHelp.getdecode64(imageBean.getRes().getUrl());
        key = 1;
        // Clearing the text removes any earlier size or upload error once an upload has succeeded.
        uperro_text.setText("");
    }

    @Override
    public void onSuccess(AttentionBean attentionBean) {
        // When this callback arrives, an apply request for user_id follows, and its result in
        // onSheSuccess shows the server message and closes the screen.
        if (applyPresenter == null) {
            applyPresenter = new ApplyPresenter();
        }
        applyPresenter.attachView(this);
        applyPresenter.toApply(this, user_id);
    }

    @Override
    public void onSheSuccess(ApplyBean applyBean) {
        Toast.makeText(this, applyBean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Shared by every attached presenter; key is left unchanged, so after a failed upload
        // submit stays blocked. Prefixing "" turns a null message into the text "null".
        DialogUtils.getInstance().hideLoadingDialog(materialDialog);
        uperro_text.setText("" + msg);
    }

    int Positive;
    /**
     * 0 until an image upload succeeds, and again while a newly shown one uploads; 1 lets submit
     * return picurl.
     */
    int key = 0;
}
