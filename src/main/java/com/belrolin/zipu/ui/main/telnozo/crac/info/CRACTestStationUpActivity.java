/*
 * Screen where the user picks a photo of an amateur radio station licence, checks its resolution,
 * uploads it, chooses the licence date, and returns both to the caller once the licence is old
 * enough for the exam type. Selecting a photo passes through a storage permission check, a
 * camera/album popup and PermissionGen callbacks to LQRPhotoSelectUtils. Its onFinish validates
 * the bitmap and hands the file to ImagePresenter. The presenter's onSuccess stores the returned
 * URL in picurl and sets key to 1, which the submit button requires. Intent extras read in
 * initViews supply the exam type, the exam start date and any earlier photo, and each presenter is
 * created on first use and detached in onDestroy.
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.functions.Action1;

/**
 * Serves as the view for four presenter contracts; the callbacks near the end of the class are how
 * their results arrive.
 */
public class CRACTestStationUpActivity extends TelnozoBaseActivity implements MaterialContract.IImageView, AlterContract.IAlterView, MaterialContract.IApplyView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.upcertificate)
    ImageView upcertificate;
    @BindView(R.id.certificate_select)
    TextView select;
    @BindView(R.id.certificate_sub)
    TextView sub;
    @BindView(R.id.certificate_layout)
    RelativeLayout layout_select;
    @BindView(R.id.certificate_text)
    TextView date_text;
    @BindView(R.id.uperro_text)
    TextView uperro_text;

    private BottomPopupOption bottomPopupOption;
    private MaterialDialog materialDialog;
    private lModularPresenter lModularPresenter;
    private File cacheFile;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private ApplyPresenter applyPresenter;
    ImagePresenter imagePresenter;
    int Positive;
    int Whether;
    private AlterPresenter alterPresenter;
    /**
     * Set to 2 once a photo file has been chosen; the right_text branch of onViewClicked checks it
     * together with Whether.
     */
    int documents;
    /**
     * Holds the chosen photo's absolute path under the key "z".
     */
    Map<String, String> strings = new HashMap<>();
    private String user_id;
    private String name ="";
    private String shen1 ="";
    private String examtype ="";
    private String certGetDate ="";
    private String startTest ="";
    private String reqstationPhotoPath ="";


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is built only on first use, so any of them may still be null here;
        // detachView runs only on the ones that exist.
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
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("上传业余电台执照照片");
        rightText.setVisibility(View.GONE);
        // An empty user_id stands for a logged-out user in the right_text branch.
        user_id = SPUtils.get("User_id", "");
        // An absent extra reads as null and replaces the empty-string default of its field.
        name = getIntent().getStringExtra("name");
        reqstationPhotoPath = getIntent().getStringExtra("reqstationPhotoPath");
        examtype = getIntent().getStringExtra("examtype");
        certGetDate = getIntent().getStringExtra("certGetDate");
        startTest = getIntent().getStringExtra("startTest");
        // The caller's certGetDate is the value the submit check reads back if the user never
        // picks a new date.
        date_text.setText(certGetDate);
        // A stored path longer than 8 characters counts as an earlier upload; it becomes picurl
        // and key is set to 1, so the user can submit without picking a new photo.
        if (reqstationPhotoPath != null && reqstationPhotoPath.length() > 8) {
            key = 1;
            picurl = reqstationPhotoPath;
            ImageUtils.showImagetest(getContext(),reqstationPhotoPath != null ? reqstationPhotoPath : "", upcertificate,R.mipmap.crac_test_certificate_b);

        }


    }

    @Override
    public void initData() {
        // An existing presenter is reused, but attachView runs on every initData call.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();


        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(CRACTestStationUpActivity.this, "我的，证件上传(进入)");

        // The select button is not wired through onViewClicked; it starts the photo flow directly.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Positive = 1;
                requestPermission();
            }
        });
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked here. Without it, an explanatory dialog appears first;
     * with it, the camera/album popup opens at once. The runtime permission request itself happens
     * later through PermissionGen.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(CRACTestStationUpActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            dialog();
        }
        else {
            onPopupWindow();
        }

    }


    private void dialog() {

        // Confirming opens the popup and cancelling only closes the dialog; back or a touch
        // outside also dismisses it.
        final DialogfirstQXDialog dialogfirstQXDialog = new DialogfirstQXDialog(this, R.style.dialoginfo, new DialogfirstQXDialog.OnCloseListener() {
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
        dialogfirstQXDialog.show();
        dialogfirstQXDialog.setCancelableUtil(true);
        dialogfirstQXDialog.setCanceledOnTouchOutsideUtil(true);

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_test_upstation;
    }

    /**
     * Equals 1 only while picurl holds a usable image URL: set by an earlier upload in initViews
     * or by onSuccess(ImageBean), and reset to 0 while a new photo uploads.
     */
    int key =0;
    /**
     * Handles the four views given click handlers by the view binder, one case per id.
     */
    @OnClick({R.id.back_btn, R.id.right_text, R.id.certificate_sub, R.id.certificate_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                // Needs both a chosen photo (documents == 2) and Whether == 2; the alter request
                // is sent only when a user id is stored.
                if (Whether == 2 && documents == 2) {
                    String s = strings.get("z");
                    String s1 = strings.get("f");
                    if (alterPresenter == null) {
                        alterPresenter = new AlterPresenter();


                    }
                    alterPresenter.attachView(this);
                    if (!user_id.equals("")) {
                        // Sends user_id, name and shen1, with the remaining six fields as empty
                        // strings.
                        alterPresenter.loadAlter(CRACTestStationUpActivity.this, user_id, name, shen1, "", "", "", "", "", "");
                    } else {
                        Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "请先上传证件", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.certificate_sub:
                // Submit is refused until an image URL is ready (key == 1).
                if(key==1){
                    String date =date_text.getText().toString();
                    // time counts whole days from the licence date to startTest, so a larger
                    // number means an older licence.
                    int time = time(date, startTest);
                    // Type B needs more than 180 days and any other type more than 540; exactly
                    // 180 fails for B because the test is strictly greater. For example, licence
                    // 2021-01-01 with startTest 2021-01-31 gives 30, which fails both.
                    if(examtype.equals("B")){
                        if(time>180){
                            // Returns the uploaded URL and the chosen date to the calling activity
                            // as the extras picurl and date.
                            Intent intent = new Intent();
                            intent.putExtra("picurl",picurl);
                            intent.putExtra("date",date);
                            setResult(RESULT_OK, intent);

                            finish();
                        }else {
                            Toast.makeText(this, "参加B类考试须取得电台执照6个月以上", Toast.LENGTH_SHORT).show();
                            uperro_text.setText("参加B类考试须取得电台执照6个月以上");
                        }

                    }else {
                        if(time>540){
                            Intent intent = new Intent();
                            intent.putExtra("picurl",picurl);
                            intent.putExtra("date",date);
                            setResult(RESULT_OK, intent);

                            finish();
                        }else {
                            Toast.makeText(this, "参加C类考试须取得电台执照18个月以上", Toast.LENGTH_SHORT).show();
                            uperro_text.setText("参加C类考试须取得电台执照18个月以上");
                        }
                    }

                }else   Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
                break;
            case R.id.certificate_layout:
                // The picked date is written as year, month and day joined by dashes, the form
                // that time() parses.
                DatePickerDialog   dialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        String[] dateStr = Extension.onDateSelected(dates);
                        date_text.setText( dateStr[0]+ "-" + dateStr[1]+ "-" + dateStr[2]);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
                break;
                default:
                    break;
        }
    }
    /**
     * Parses both strings as yyyy-MM-dd in the default time zone and divides the millisecond gap
     * by 86,400,000, truncating toward zero. For example, 2021-03-01 and 2021-03-11 give 10;
     * reversed dates give a negative count; unparsable input prints the stack trace and returns 0.
     */
    public static int time(String time1, String time2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        int days = 0;
        Date date1,date2;
        try {
            date1 = dateFormat.parse(time1);
            date2 = dateFormat.parse(time2);
            long diff = (date2.getTime()-date1.getTime()) / (1000 * 60 * 60 * 24);
            days = (int) diff;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    String picurl;

    /**
     * Posts the customer id and picurl. Response code 10000 counts as success: it sets the stored
     * CRAC user's certStatus to "2", saves the user back and closes the screen. Any other code
     * only shows a failure toast.
     */
    private void subpic() {
        LoginBean.ResBean user = (LoginBean.ResBean) SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        params.put("image", picurl);
        // 发起请求
        HttpHelper.getInstance().post("https://crac-api.example:9528/CRAC/app/inform/cracOpercertImageExamine/uploadImage", params, new TypeToken<CRACBean>() {
        }.getType()).compose(this.<BaseResp<CRACBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {


                if (resBeanBaseResp.getCode() == 10000) {
                    CRACLoginBean.ResBean user = (CRACLoginBean.ResBean) SPUtils.get("_crac_user_", null);
                    user.setcertStatus("2");
                    SPUtils.put("_crac_user_", user);

                    Toast.makeText(CRACTestStationUpActivity.this, "图片上传成功，请耐心等待审核", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(CRACTestStationUpActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Decodes the whole file at full size and returns null when the file cannot be opened or
     * BitmapFactory cannot decode it; onFinish reports a null result as a read failure.
     */
    public static Bitmap changBitmap(String path) {
        Bitmap bitmap = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(path));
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
        // The listener receives the captured or chosen file; it fires only because
        // onActivityResult forwards results to this instance.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                if (imagePresenter == null) {
                    imagePresenter = new ImagePresenter();
                }

                imagePresenter.attachView(CRACTestStationUpActivity.this);
                String absolutePath = outputFile.getAbsolutePath();
                // The path and documents = 2 are recorded before the checks below, so even a photo
                // rejected there counts as chosen for the right_text branch.
                strings.put("z", absolutePath);
                documents = 2;
                Bitmap bitmap = changBitmap(absolutePath);
                if (bitmap == null) {
                    Toast.makeText(CRACTestStationUpActivity.this, "图片读取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The accepted size is height 768–2000 and width 1024–3000, bounds included. For
                // example, 1920 wide by 1080 high passes, while 4032 wide by 3024 high is rejected
                // on height first.
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                if(height<768){
                    Toast.makeText(CRACTestStationUpActivity.this, "图片分辨率的高度低于768不符合要求", Toast.LENGTH_SHORT).show();
                }else {
                    if(height>2000){
                        Toast.makeText(CRACTestStationUpActivity.this, "图片分辨率的高度高于2000不符合要求", Toast.LENGTH_SHORT).show();
                    }else {
                        if(width<1024){
                            Toast.makeText(CRACTestStationUpActivity.this, "图片分辨率的宽度低于1024不符合要求", Toast.LENGTH_SHORT).show();
                        }else {
                            if(width>3000){
                                Toast.makeText(CRACTestStationUpActivity.this, "图片分辨率的宽度高于3000不符合要求", Toast.LENGTH_SHORT).show();
                            }else { Glide.with(CRACTestStationUpActivity.this).load(outputUri).into(upcertificate);
                                key = 0;
                                imagePresenter.loadImage2(CRACTestStationUpActivity.this, absolutePath, 5);
                                // The loading dialog is kept in a field so onSuccess or onFailed
                                // can hide it.
                                materialDialog = DialogUtils.getInstance().showLoadingDialog(CRACTestStationUpActivity.this);
                            }
                        }
                    }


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
                // Position 1 is the album and asks for storage only (code 10002); position 0 is
                // the camera and also asks for CAMERA (code 10001).
                if (position == 1) {
                    PermissionGen.needPermission(CRACTestStationUpActivity.this, 10002, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    bottomPopupOption.dismiss();
                } else if (position == 0) {
                    PermissionGen.with(CRACTestStationUpActivity.this)
                            //设置要申请权限的requestCode
                            .addRequestCode(10001)
                            .permissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .request();
                    bottomPopupOption.dismiss();
                }
            }
        });
    }

    /**
     * PermissionGen calls this once code 10001 is granted; mLqrPhotoSelectUtils already exists
     * because onPopupWindow builds it before showing the popup.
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
     * Refusing either request shows the same settings dialog.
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
        // PermissionGen can call the annotated success and fail methods only if results are
        // forwarded here.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 用户选择图片后返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mLqrPhotoSelectUtils stays null until the popup has been opened once; it turns the
        // camera or album result into its onFinish call.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * 显示访问失败对话框
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限中开启相机、存储权限，才能正常使用拍照或图片选择功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's system details page, where the permissions can be enabled; the
                // negative button only closes the dialog.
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
        // Decodes the returned URL with CRACHelp, stores it as picurl, then sets key to 1 to allow
        // submit.
        DialogUtils.getInstance().hideLoadingDialog(materialDialog);
        picurl = CRACHelp.getdecode64(imageBean.getRes().getUrl());
        key =1;
    }


    @Override
    public void onSuccess(AttentionBean attentionBean) {
        // Sends the apply request after this result; its outcome arrives in onSheSuccess, which
        // shows the message and closes the screen.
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
        // Hides the upload dialog and shows the error text; key is left unchanged, so after a
        // failed image upload it stays 0 and submit is blocked.
        DialogUtils.getInstance().hideLoadingDialog(materialDialog);
        uperro_text.setText(""+msg);
    }



}
