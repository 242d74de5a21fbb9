/*
 * Lets the user take or pick a photo of an ID card, checks its pixel size, uploads it and returns
 * the resulting URL to the caller. initViews sets the header and shows any earlier photo passed in
 * the intent. initData makes the select button start a permission check, which opens a
 * camera/album popup and hands off to PermissionGen and LQRPhotoSelectUtils. The photo callback
 * validates the size and calls loadImage2, and onSuccess(ImageBean) stores the URL in picurl and
 * sets key to 1, which submit requires before setResult. Presenters are created lazily and
 * detached in onDestroy.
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

/*
 * 身份证上传
 */
public class CRACTestCardUpActivity extends TelnozoBaseActivity implements MaterialContract.IImageView, AlterContract.IAlterView, MaterialContract.IApplyView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    private MaterialDialog materialDialog;

    /**
     * Shows the chosen photo, or the earlier one loaded in initViews.
     */
    @BindView(R.id.upcarda)
    ImageView upcarda;
    @BindView(R.id.upcarda_select)
    TextView select;
    @BindView(R.id.upcarda_sub)
    TextView sub;
    @BindView(R.id.uperro_text)
    TextView uperro_text;

    ImagePresenter imagePresenter;
    private lModularPresenter lModularPresenter;

    private BottomPopupOption bottomPopupOption;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;  //拍照/相册选择工具
    private File cacheFile;
    /**
     * Holds local photo paths by key; the photo callback writes "z", and the right_text branch
     * reads "z" and "f".
     */
    Map<String, String> strings = new HashMap<>();
    /**
     * documents becomes 2 when a photo returns; the right_text branch needs both Whether and
     * documents to equal 2.
     */
    int Positive, Whether, documents;
    private String user_id;
    private AlterPresenter alterPresenter;
    private ApplyPresenter applyPresenter;
    private String name = "";
    private String shen1 = "";
    String picurl;
    private String reqidCarPhotoPath2 = "";
    /**
     * 0 until an upload succeeds, then 1; the submit button checks it and the photo callback
     * resets it to 0 before each new upload.
     */
    int key = 0;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("身份证头像面上传");
        rightText.setVisibility(View.GONE);
        // An empty string is the default when nothing is stored, and the right_text branch treats
        // "" as not logged in.
        user_id = SPUtils.get("User_id", "");
        name = getIntent().getStringExtra("name");
        reqidCarPhotoPath2 = getIntent().getStringExtra("reqidCarPhotoPath2");
        // A missing path or one of 8 characters or fewer leaves the layout's default image in
        // place.
        if (reqidCarPhotoPath2 != null && reqidCarPhotoPath2.length() > 8) {
            ImageUtils.showImagetest(getContext(), reqidCarPhotoPath2 == null ? "" : reqidCarPhotoPath2, upcarda, R.mipmap.crac_test_mycrad_a);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is created only on first use, so any of them may still be null here.
        if (lModularPresenter != null) lModularPresenter.detachView();
        if (imagePresenter != null) imagePresenter.detachView();
        if (alterPresenter != null) alterPresenter.detachView();
        if (applyPresenter != null) applyPresenter.detachView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        // An existing presenter is reused, so calling initData again attaches the same instance.
        if (lModularPresenter == null) lModularPresenter = new lModularPresenter();
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(CRACTestCardUpActivity.this, "我的，证件上传(进入)");

        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets Positive to 1 before the permission flow starts.
                Positive = 1;
                requestPermission();
            }
        });
    }

    /**
     * Without read-storage permission, an explanatory dialog is shown first; confirming it still
     * opens the popup, where PermissionGen asks for the actual grant.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            dialog();
        } else {
            onPopupWindow();
        }
    }

    private void dialog() {
        // setTitle returns the dialog itself, so the chained call yields the instance that is
        // shown. Cancelling only dismisses it.
        DialogfirstQXDialog dialog2 = new DialogfirstQXDialog(getActivity(), R.style.dialoginfo, new DialogfirstQXDialog.OnCloseListener() {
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
        dialog2.show();
        dialog2.setCancelableUtil(true);
        dialog2.setCanceledOnTouchOutsideUtil(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_test_upcarda;
    }


    @OnClick({R.id.upcarda_sub, R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        // Dispatches by view id; the ViewBinder routes the back button, right text and submit
        // button here.
        switch (view.getId()) {
            case R.id.upcarda_sub:
                // key is 1 only after onSuccess(ImageBean), so the caller receives picurl with
                // RESULT_OK only for a finished upload; otherwise a toast asks for an image.
                if (key == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("picurl", picurl);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(CRACTestCardUpActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                if (Whether == 2 && documents == 2) {
                    String s = strings.get("z");
                    String s1 = strings.get("f");
                    if (alterPresenter == null) alterPresenter = new AlterPresenter();
                    alterPresenter.attachView(this);
                    if (!user_id.equals("")) {
                        // Sends the user id, name and shen1, leaving the other six fields empty;
                        // the result arrives in onSuccess(AttentionBean).
                        alterPresenter.loadAlter(CRACTestCardUpActivity.this, user_id, name, shen1, "", "", "", "", "", "");
                    } else {
                        Toast.makeText(CRACTestCardUpActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CRACTestCardUpActivity.this, "请先上传证件", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 网络请求方法
     */
    private void subpic() {
        // Builds the request from the stored "_user_" object's id and the current picurl.
        LoginBean.ResBean s = (LoginBean.ResBean) SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", s.getId());
        params.put("image", picurl);

        HttpHelper.getInstance().post("https://app.example:9528/CRAC/app/inform/cracOpercertImageExamine/uploadImage", params, new TypeToken<CRACBean>() {
        }.getType()).compose(this.<BaseResp<CRACBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                // Code 10000 counts as success: the stored "_crac_user_" object gets certStatus
                // "2" and is saved back before the screen closes.
                if (resBeanBaseResp.getCode() == 10000) {
                    CRACLoginBean.ResBean s = (CRACLoginBean.ResBean) SPUtils.get("_crac_user_", null);
                    s.setcertStatus("2");
                    SPUtils.put("_crac_user_", s);
                    Toast.makeText(CRACTestCardUpActivity.this, "图片上传成功，请耐心等待审核", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(CRACTestCardUpActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 图片处理
     */
    public static Bitmap changBitmap(String path) {
        // Returns null when the file is missing or reading fails; the caller treats null as an
        // unreadable image. The decode is full size, with no sampling.
        Bitmap bit = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(path));
            bit = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bit;
    }

    /**
     * 底部弹出窗
     */
    private void onPopupWindow() {
        // The listener's onFinish runs after the camera or album result has been forwarded through
        // onActivityResult.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {

                if (imagePresenter == null) imagePresenter = new ImagePresenter();
                imagePresenter.attachView(CRACTestCardUpActivity.this);
                String absolutePath = outputFile.getAbsolutePath();
                // The path and documents are recorded before decoding, so they are set even when
                // the image is later rejected.
                strings.put("z", absolutePath);
                documents = 2;


                //1.decode file
                Bitmap bitmap = changBitmap(absolutePath);
                if (bitmap == null) {
                    Toast.makeText(CRACTestCardUpActivity.this, "图片读取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                //2.get bitmap 宽高
                int imgHeight = bitmap.getHeight();
                int imgWidth = bitmap.getWidth();
                // Height is checked before width, and only the first failing limit is reported.
                // Example: a 1200x900 (width x height) image passes all four checks, while an
                // 800x1000 image passes height but fails width 800 < 1024.
                if (imgHeight < 768) {
                    Toast.makeText(CRACTestCardUpActivity.this, "图片分辨率的高度低于768不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的高度低于768不符合要求");
                } else if (imgHeight > 3072) {
                    Toast.makeText(CRACTestCardUpActivity.this, "图片分辨率的高度高于3072不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的高度高于3072不符合要求");
                } else if (imgWidth < 1024) {
                    Toast.makeText(CRACTestCardUpActivity.this, "图片分辨率的宽度低于1024不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的宽度低于1024不符合要求");
                } else if (imgWidth > 4096) {
                    Toast.makeText(CRACTestCardUpActivity.this, "图片分辨率的宽度高于4096不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的宽度高于4096不符合要求");
                } else {
                    Glide.with(CRACTestCardUpActivity.this).load(outputUri).into(upcarda);
                    // Resetting key blocks submission of an earlier URL while this upload is
                    // pending.
                    key = 0;
                    imagePresenter.loadImage2(CRACTestCardUpActivity.this, absolutePath, 2);
                    // This loading dialog is dismissed in onSuccess(ImageBean) or onFailed.
                    materialDialog = DialogUtils.getInstance().showLoadingDialog(CRACTestCardUpActivity.this);
                }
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
                // Position 1 (album) asks for storage permissions under code 10002; position 0
                // (camera) also asks for CAMERA under code 10001. The annotated handlers below
                // react to those codes.
                if (position == 1) {
                    PermissionGen.needPermission(CRACTestCardUpActivity.this, 10002, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    });
                    bottomPopupOption.dismiss();
                } else if (position == 0) {
                    //动态请求权限
                    PermissionGen.with(CRACTestCardUpActivity.this).addRequestCode(10001).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request();
                    bottomPopupOption.dismiss();
                }
            }
        });

    }


    /**
     * @PermissionSuccess 注解方法，为授权成功后需要执行的方法
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        // PermissionGen calls this through its annotation once code 10001 is granted; it relies on
        // mLqrPhotoSelectUtils having been built in onPopupWindow.
        mLqrPhotoSelectUtils.takePhoto();
    }

    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }


    /**
     * @PermissionFail 注解方法，为授权失败后需要执行的方法
     * 同意不允许后
     */
    @PermissionFail(requestCode = 10001)
    private void showTip1() {
        // A denial under either request code leads to the same settings dialog.
        showDialog();
    }

    @PermissionFail(requestCode = 10002)
    private void showTip2() {
        showDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //这个一定要重写，不然无权限
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    // 调用PhotoSelectUtils处理图片选择结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before the popup has built the utility are ignored; otherwise the
        // utility turns them into the onFinish callback.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }


    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限中开启相机、存储权限，才能正常使用拍照或图片选择功能");

        builder.setPositiveButton("去设置",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in system settings so the user can grant
                        // camera and storage access by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog dialog1 = builder.create();
        dialog1.show();
    }


    /**
     * Left empty because the upload's loading dialog is shown and hidden directly through
     * materialDialog.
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
        // The returned URL is passed through CRACHelp.getdecode64 before it is stored for the
        // submit button, and the error text is cleared.
        picurl = CRACHelp.getdecode64(imageBean.getRes().getUrl());
        key = 1;
        uperro_text.setText("");

    }

    @Override
    public void onSuccess(AttentionBean attentionBean) {
        // Follows the alter call by submitting an apply request for the same user; its result
        // arrives in onSheSuccess, which shows the message and closes the screen.
        if (applyPresenter == null) applyPresenter = new ApplyPresenter();
        applyPresenter.attachView(this);
        applyPresenter.toApply(this, user_id);
    }

    @Override
    public void onSheSuccess(ApplyBean applyBean) {
        Toast.makeText(CRACTestCardUpActivity.this, applyBean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSuccess(SAgetBean result) {
    }

    @Override
    public void onFailed(String msg) {
        // key was reset to 0 before the upload, so after a failure submit stays blocked until a
        // new upload succeeds.
        DialogUtils.getInstance().hideLoadingDialog(materialDialog);
        uperro_text.setText("" + msg);
    }


}
