/*
 * Screen where a user picks or photographs an operator-certificate image, uploads it, sets the
 * date it was obtained and returns both values to the calling screen. A popup offers camera or
 * album after storage permission is checked; the permission library then calls takePhoto or
 * selectPhoto, and the selected file comes back through onActivityResult into LQRPhotoSelectUtils,
 * whose onFinish checks the image size and starts an upload through ImagePresenter.
 * onSuccess(ImageBean) or onFailed closes the loading dialog, and the submit button works only
 * once key is 1. onPopupWindow must run before the permission callbacks, because they use the
 * helper it creates.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.app.Activity;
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
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.example.liangmutian.mypicker.DatePickerDialog;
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
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.LQRPhotoSelectUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.functions.Action1;

/**
 * Implements several presenter view contracts, so it receives callbacks from each presenter
 * attached to it.
 */
public class CRACTestCertificateUpActivity extends TelnozoBaseActivity implements MaterialContract.IImageView, AlterContract.IAlterView,
        MaterialContract.IApplyView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;

    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private File cacheFile;
    private BottomPopupOption bottomPopupOption;

    ImagePresenter imagePresenter;
    private lModularPresenter lModularPresenter;
    private AlterPresenter alterPresenter;
    private ApplyPresenter applyPresenter;
    private MaterialDialog materialDialog;

    /**
     * Whether and documents gate the right_text action, which runs only when both equal 2;
     * documents becomes 2 once a photo is picked, and Positive is set to 1 when the select button
     * is tapped.
     */
    int Whether;
    int documents;
    int Positive;

    /**
     * Under key "z" holds the absolute path of the last picked local file.
     */
    Map<String, String> strings = new HashMap<>();
    @BindView(R.id.upcertificate)
    ImageView upcertificate;

    @BindView(R.id.test_layout_date)
    RelativeLayout test_layout_date;
    @BindView(R.id.certificate_select)
    TextView select;
    @BindView(R.id.certificate_sub)
    TextView sub;
    private String user_id;

    private String name = "";
    private String shen1 = "";

    /**
     * Remote image path returned to the caller on submit; it comes from the intent extra or from a
     * finished upload.
     */
    String picurl;
    private String reqcertPhotoPath = "";
    @BindView(R.id.certificate_layout)
    RelativeLayout layout_select;
    @BindView(R.id.certificate_text)
    TextView date_text;
    @BindView(R.id.uperro_text)
    TextView uperro_text;
    /**
     * 1 means picurl holds a usable uploaded image and submit may proceed; it is 0 while a new
     * upload is in flight.
     */
    int key = 0;
    private String examtype = "";
    private String certGetDate = "";
    private String startTest = "";

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("上传业余电台操作证书照片");
        rightText.setVisibility(View.GONE);
        user_id = SPUtils.get("User_id", "");
        // Extras may be absent, in which case these fields become null and the date text is empty.
        examtype = getIntent().getStringExtra("examtype");
        reqcertPhotoPath = getIntent().getStringExtra("reqcertPhotoPath");
        certGetDate = getIntent().getStringExtra("certGetDate");
        startTest = getIntent().getStringExtra("startTest");
        date_text.setText(certGetDate);
        // A previously stored path counts only if it is longer than 8 characters; a value like
        // "a.jpg" (5 characters) leaves key at 0 and the placeholder image shown.
        if (reqcertPhotoPath != null && reqcertPhotoPath.length() > 8) {
            key = 1;
            picurl = reqcertPhotoPath;
            ImageUtils.showImagetest(getContext(), reqcertPhotoPath != null ? reqcertPhotoPath : "", upcertificate, R.mipmap.crac_test_certificate_b);
        }

    }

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
        // Reuses an existing presenter and attaches this view before loading, so its callbacks
        // reach this screen.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "我的，证件上传(进入)");
        //上传
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select button goes through the storage permission check before the source
                // popup opens.
                Positive = 1;
                requestPermission();
            }
        });

    }

    /**
     * With storage read already granted the popup opens directly; otherwise an explanation dialog
     * is shown first, and the popup opens only if the user confirms it.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            dialog();
        } else {
            onPopupWindow();
        }
    }

    private void dialog() {
        DialogfirstQXDialog dialog = new DialogfirstQXDialog(getActivity(), R.style.dialoginfo,
                new DialogfirstQXDialog.OnCloseListener() {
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
        dialog.setCancelableUtil(true);
        dialog.setCanceledOnTouchOutsideUtil(true);


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_test_upcertificate;
    }

    @OnClick({R.id.back_btn, R.id.right_text, R.id.certificate_sub,R.id.certificate_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The date row opens a picker and writes the chosen parts joined as year-month-day
            // into date_text, which submit later returns.
            case R.id.certificate_layout:
                DatePickerDialog datePickerDialog = Extension
                        .showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onDateSelected(int[] dates) {
                                String[] strings = Extension.onDateSelected(dates);
                                date_text.setText(strings[0] + "-" + strings[1] + "-" + strings[2]);
                            }
                        });
                datePickerDialog.show();
                break;
            case R.id.certificate_sub:

                // Submit returns picurl and the displayed date to the caller with RESULT_OK; while
                // key is 0 (nothing uploaded, or an upload in progress) it only shows a prompt.
                if (key == 1) {
                    String certGetDate = date_text.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("picurl", picurl);
                    intent.putExtra("date", certGetDate);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(CRACTestCertificateUpActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                // The profile-change request needs both the document flag and the Whether flag
                // set, and an empty stored user id means the user is not logged in.
                if (Whether == 2 && documents == 2) {
                    String s = strings.get("z");
                    String s1 = strings.get("f");

                    if (alterPresenter == null) {
                        alterPresenter = new AlterPresenter();
                    }
                    alterPresenter.attachView(this);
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
     * Whole days from time1 to time2 in yyyy-MM-dd form: the millisecond gap divided by 86,400,000
     * and truncated. For example, dates 30 days apart give 30, and a time2 earlier than time1
     * gives a negative result. A parse failure leaves days at 0.
     */
    public static int time(String time1, String time2) {

        int days = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date date1 = dateFormat.parse(time1);
            java.util.Date date2 = dateFormat.parse(time2);
            long time = (date2.getTime() - date1.getTime()) / (60 * 60 * 24 * 1000);
            days = (int) time;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return days;

    }


    /**
     * Sends picurl with the stored customer id; on result code 10000 it sets the cached user's
     * certStatus to "2", saves that user back, tells the user to wait for review and closes the
     * screen.
     */
    private void subpic() {
        //CRAC/app/inform/cracOpercertImageExamine/uploadImage
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        params.put("image", picurl);
        HttpHelper.getInstance()
                .post("https://api.example:9528/CRAC/app/inform/cracOpercertImageExamine/uploadImage", params, new TypeToken<CRACBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        if (resBeanBaseResp.getCode() == 10000) {
                            CRACLoginBean.ResBean user = SPUtils.get("_crac_user_", null);
                            user.setcertStatus("2");
                            SPUtils.put("_crac_user_", user);
                            Toast.makeText(CRACTestCertificateUpActivity.this, "图片上传成功，请耐心等待审核", Toast.LENGTH_SHORT).show();
                            finish();

                        } else {
                            Toast.makeText(CRACTestCertificateUpActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Decodes the file at path into a full-size Bitmap and returns null if the file cannot be
     * opened or decoded; callers use null to detect an unreadable image.
     */
    public static Bitmap changBitmap(String path) {
        BufferedInputStream bis;
        Bitmap bitmap = null;
        try {

            //打开图片文件流
            bis = new BufferedInputStream(new FileInputStream(path));
            bitmap = BitmapFactory.decodeStream(bis);
            //关闭流
            bis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void onPopupWindow() {
        // Called by the helper once a camera or album image has been saved to outputFile.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(CRACTestCertificateUpActivity.this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(final File outputFile, final Uri outputUri) {
                if (imagePresenter == null) {
                    imagePresenter = new ImagePresenter();
                }
                imagePresenter.attachView(CRACTestCertificateUpActivity.this);
                String absolutePath = outputFile.getAbsolutePath();
                strings.put("z", absolutePath);
                documents = 2;

                // 检查图片分辨率，合格才上传
                Bitmap bitmap = changBitmap(absolutePath);
                if (bitmap == null) {
                    Toast.makeText(CRACTestCertificateUpActivity.this, "图片读取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                if (height < 768) {
                    Toast.makeText(CRACTestCertificateUpActivity.this, "图片分辨率的高度低于768不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的高度低于768不符合要求");
                } else if (height > 2000) {
                    Toast.makeText(CRACTestCertificateUpActivity.this, "图片分辨率的高度高于2000不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的高度高于2000不符合要求");
                } else if (width < 1024) {
                    Toast.makeText(CRACTestCertificateUpActivity.this, "图片分辨率的宽度低于1024不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的宽度低于1024不符合要求");
                } else if (width > 3000) {
                    Toast.makeText(CRACTestCertificateUpActivity.this, "图片分辨率的宽度高于3000不符合要求", Toast.LENGTH_SHORT).show();
                    uperro_text.setText("图片分辨率的宽度高于3000不符合要求");
                } else {
                    Glide.with(CRACTestCertificateUpActivity.this).load(outputUri).into(upcertificate);
                    // key drops to 0 so submit is blocked until the upload reports back; onSuccess
                    // sets it to 1 and both onSuccess and onFailed close this loading dialog.
                    key = 0;
                    imagePresenter.loadImage2(CRACTestCertificateUpActivity.this, absolutePath, 3);
                    materialDialog = DialogUtils.getInstance().showLoadingDialog(CRACTestCertificateUpActivity.this);

                }
            }
        }, false);
        cacheFile = new File(getExternalCacheDir(), "cover_temp.jpg");
        bottomPopupOption = new BottomPopupOption(CRACTestCertificateUpActivity.this);
        bottomPopupOption.setItemText("拍照", "选择相册");
        bottomPopupOption.setColors(R.color.lan, R.color.lan);
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                // Item 1 (album) asks only for storage permissions under code 10002; item 0
                // (camera) also asks for the camera under code 10001. The codes must match the
                // annotated handlers below.
                if (position == 1) {
                    PermissionGen.needPermission(CRACTestCertificateUpActivity.this, 10002, new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    });
                    bottomPopupOption.dismiss();
                } else if (position == 0) {
                    PermissionGen.with(CRACTestCertificateUpActivity.this)
                            .addRequestCode(10001)
                            .permissions(
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    android.Manifest.permission.CAMERA
                            )
                            .request();
                    bottomPopupOption.dismiss();
                }
            }
        });
    }

    /**
     * Run by the permission library after code 10001 is granted; it needs the helper created in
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
     * Both refusals show the same dialog pointing to the app's settings page.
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
        // Forwards the system result so the permission library can call the matching success or
        // fail handler.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper turns the camera or album result into the onFinish callback; before any popup
        // has been shown there is nothing to forward to.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    public void showDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限中开启相机、存储权限，才能正常使用拍照或图片选择功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's details page in system settings so the user can grant the
                // permissions by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        android.support.v7.app.AlertDialog dialog = builder.create();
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
        DialogUtils.getInstance().hideLoadingDialog(materialDialog);

        // The returned url is passed through CRACHelp.getdecode64 before being stored; only then
        // is submit allowed and the error text cleared.
        picurl = CRACHelp.getdecode64(imageBean.getRes().getUrl());
        key=1;
        uperro_text.setText("");
    }

    @Override
    public void onSuccess(AttentionBean attentionBean) {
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
        DialogUtils.getInstance().hideLoadingDialog(materialDialog);
        uperro_text.setText("" + msg);
    }
}
