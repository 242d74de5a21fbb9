/*
 * Shows and edits the signed-in user's profile screen. onResume fetches the customer details for
 * the user id cached in SPUtils and fills the text views and avatar. Taps go through
 * onViewClicked, which opens an edit dialog, an industry picker, the phone screen or the avatar
 * picker. Text edits post one changed field to the update endpoint. When the fetch or the update
 * answers with code 11000 or 10002, zplogin() signs in again with cached credentials and,
 * depending on the shared login flag, repeats the fetch or the update. The avatar path runs from a
 * permission check through a camera-or-gallery popup and PermissionGen callbacks to
 * LQRPhotoSelectUtils, whose result is compressed and uploaded.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.MaterialBen;
import com.belrolin.zipu.customView.BottomPopupOption;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.UpdateForumInfoBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.my.PhoneActivity;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.login.DialogfirstQXDialog;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.Image;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.LQRPhotoSelectUtils;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 类描述： 个人中心--个人信息
 */
public class TelnozoEditUserInfoActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_identity_authentication)
    TextView tvIdentityAuthentication;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    //头像
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Kept as a field so the popup's item listener can dismiss it after starting a permission
     * request.
     */
    private BottomPopupOption bottomPopupOption;

    /**
     * Read in onCreate from the "User_id" preference and re-read by zplogin before a re-fetch.
     * Empty means onResume makes no request.
     */
    private String user_id;

    /**
     * Latest fetched profile; null until the first successful fetch, which the industry picker and
     * edit dialog check before uploading.
     */
    private MaterialBen userInfo;


    /**
     * Selects what zplogin repeats after a successful sign-in: 0 re-fetches the profile, 1 resends
     * the last update using rename, work, zhiwei and the displayed industry.
     */
    int login=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_edit_user_info);
        // Must follow setContentView so the generated binder can find the ids in the inflated
        // layout.
        ButterKnife.bind(this);

        handleActionBar(backBtn, headNameTv, "个人信息");
        updateModular("我的，个人信息保存(进入)");
        //获取用户id
        user_id = SPUtils.get("User_id", "");

    }

    /**
     * Runs on every resume, not only after onCreate, so the screen refreshes when returning from
     * PhoneActivity. A null or empty user id skips the request.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(user_id!=null&&!"".equals(user_id)) {
            requestPersonInfo(user_id);
        }

    }

    private void requestPersonInfo(String user_id) {
        Map<String,String> map = Extension.getDefaultParams(user_id);
        HttpHelper.getInstance()
                .posthead("zhipu/app/getCustomerDetails", map,
                        new TypeToken<MaterialBen.ResBean>(){}.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<MaterialBen.ResBean>>() {

                    @Override
                    public void call(BaseResp<MaterialBen.ResBean> resBeanBaseResp) {
                        // Success needs both an ok code and a non-null res. Any other code besides
                        // the two re-login codes is ignored, and the views keep their previous
                        // text.
                        if(RequestUtil.ok(resBeanBaseResp)&&resBeanBaseResp.getRes()!=null) {
                            // Round-trips the response through Gson to turn the generic BaseResp
                            // into a MaterialBen, the type the rest of the screen reads from
                            // userInfo.
                            userInfo = gson.fromJson(gson.toJson(resBeanBaseResp),
                                    new TypeToken<MaterialBen>(){}.getType());
                            if (userInfo.getRes() != null) {
                                //姓名
                                tvNickname.setText(userInfo.getRes().getName());

                                //身份证
                                String cardno = userInfo.getRes().getCardno();
                                tvIdentityAuthentication.setText(Extension.idCardReplaceWithStar(cardno));

                                //单位
                                tvOrganization.setText(userInfo.getRes().getCompany());

                                //职位
                                tvPosition.setText(userInfo.getRes().getPosition());

                                //行业
                                tvIndustry.setText(userInfo.getRes().getIndustry());
                                //头像
                                ImageUtils.showImage(getContext(), userInfo.getRes().getPhoto(), ivAvatar,
                                        R.drawable.defineuser);

                                //擅长领域
                                String lable =userInfo.getRes().getLable();
                                // Commas become full-width commas for display, so "a,b" shows as
                                // "a，b". A null label is passed to setText unchanged.
                                if (lable != null) {
                                    lable = lable.replace(",","，");
                                }
                                tvHobby.setText(lable);
                            }
                        }else if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()==11000){
                            // login=0 tells zplogin to re-fetch the profile once the new session
                            // is established; code 10002 below takes the same path.
                            login=0;
                            zplogin();
                        }else if(resBeanBaseResp!=null&&resBeanBaseResp.getCode()==10002){
                            login=0;
                            zplogin();

                        }
        }
        });
    }


    //登录
    private void zplogin() {
        //登录
        LoginBean.ResBean loginBean = SPUtils.get("_user_",null);
        // Signs in again with the login name and the MD5 of the password cached under "_user_",
        // with type "0".
        Map<String, String> params = new HashMap<>();
        params.put("loginName", loginBean.getLoginName());
        params.put("password", MD5.md5(loginBean.getPassword()));
        params.put("type", "0");
        HttpHelper.getInstance().posthead("zhipu/app/login", params, new TypeToken<LoginBean.ResBean>(){}.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<LoginBean.ResBean> objectBaseResp) {
                        if (RequestUtil.ok(objectBaseResp)) {
                            if(login==0){

                                // The user id is re-read from preferences, since the sign-in may
                                // have stored a fresh one.
                                user_id = SPUtils.get("User_id", "");
                                requestPersonInfo(user_id);
                            }else if(login==1){

                                // Retries the failed update. For example, a position edit to
                                // "Engineer" leaves rename and work empty and zhiwei set to
                                // "Engineer". The retry then sends that position plus the shown
                                // industry text. No dialog is passed because the update callback
                                // already dismissed it.
                                uploadUserInfonew(user_id,rename,"","",work,zhiwei,tvIndustry.getText().toString(),"",userInfo.getRes().getLable(),null);
                            }


                        } else {
                            // A failed sign-in shows the server message and replaces this screen
                            // with the login activity.
                            Toast.makeText(getActivity(), objectBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(TelnozoEditUserInfoActivity.this, TelnozoLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }



    /**
     * One handler for every clickable row, told apart by view id. Nickname, unit and position open
     * the text dialog with codes 2, 4 and 5; ids without a case do nothing.
     */
    @OnClick({R.id.rl_avatar, R.id.tv_nickname, R.id.ll_mobile,R.id.ll_industry,
            R.id.tv_organization, R.id.tv_position,R.id.ll_hobby,R.id.ll_identity_authentication})
    public void onViewClicked(View view) {
        switch (view.getId()) {
                //修改头像
            case R.id.rl_avatar:
                requestPermission();
                break;
                //昵称
            case R.id.tv_nickname:
                initDialog(tvNickname.getText().toString(),2);

                break;
                //修改手机号
            case R.id.ll_mobile:
                Extension.jump(getActivity(), PhoneActivity.class);
                break;
                //行业类别
            case R.id.ll_industry:
                // The picker's upload sends the fetched label back, so the picker does not open
                // before a profile has loaded.
                if (userInfo == null) {
                    Extension.toast(getContext(), "获取用户信息失败，请稍后重试");
                    return;
                }
                MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(this);
                RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                TextView  title_tv = (TextView) materialDialog.findViewById(R.id.title_tv);
                title_tv.setText("请选择行业类别");

                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // Each list row maps by position into ConstantEntity.getIndustryType(), the same
                // list read again on click.
                AuxiliaryAnalysisAdapter industryAdapter = new AuxiliaryAnalysisAdapter(null, ConstantEntity.getIndustryType());

                recyclerView.setAdapter(industryAdapter);
                industryAdapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        materialDialog.dismiss();
                        tvIndustry.setText(ConstantEntity.getIndustryType().get(position));
                        // Clearing rename, work and zhiwei means a re-login retry resends only the
                        // industry, taken from tvIndustry's text.
                        hangye=tvIndustry.getText().toString();
                        rename="";
                        work="";
                        zhiwei="";
                        // The dialog is passed along so the response callback dismisses it too; it
                        // was already dismissed above.
                        uploadUserInfonew(user_id,"","","","","",tvIndustry.getText().toString(),"",userInfo.getRes().getLable(),materialDialog);
                    }
                });
                break;
                //单位
            case R.id.tv_organization:
                initDialog(tvOrganization.getText().toString(),4);
                break;
                //职位
            case R.id.tv_position:
                initDialog(tvPosition.getText().toString(),5);
                break;
            default:
                break;
        }
    }




    /**
     * Only read-storage is checked here. When it is missing, an explanatory dialog comes first,
     * and the full camera and storage request is made later from the popup.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            dialog();
        } else {
            onShowSelPhotoPopupWindow();
        }
    }

    //权限不足弹窗
    private void dialog() {
        DialogfirstQXDialog dialog1 = new DialogfirstQXDialog(getActivity(), R.style.dialoginfo, new DialogfirstQXDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Confirming opens the photo popup; the runtime permission request itself is made
                // by PermissionGen when an item is chosen.
                if (confirm) {
                    onShowSelPhotoPopupWindow();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }

            }
        }).setTitle("");
        dialog1.show();
        dialog1.setCancelableUtil(true);
        dialog1.setCanceledOnTouchOutsideUtil(true);

    }



    //discuz个人信息修改接口
    private void updateDiscuzUserInfo(Map<String,String> map) {
        // Adds the action, plus the phone number cached under "phone" as username, to the caller's
        // map, which is changed in place. The response is ignored.
        map.put("action", "updateMemberInfo");
        map.put("username", SPUtils.get("phone",""));

        HttpHelper.getInstance()
                .discuzPost("https://bbs.example:8082/api/mobile/index.php?version=4&module=memberinfo", map,
                        new TypeToken<UpdateForumInfoBean>(){}.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<UpdateForumInfoBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<UpdateForumInfoBean> UpdateForumInfoBeanDiscuzBaseResp) {
                    }
                });
    }


    /**
     * 修改个人资料弹窗（2 昵称，4 单位，5 职位）
     */

    private void initDialog(String name,Integer alter) {

        // The dialog opens with the current text. alter picks the length limit (8 for nickname, 32
        // for unit or position) and later the field to update; any other value sets no filter and
        // saves nothing.
        MaterialDialog materialDialog = DialogUtils.getInstance().showsedEditDialog(this, "修改个人资料",
                "", name);
        final EditText editText = (EditText) materialDialog.findViewById(R.id.edit_view);
        if(2==alter){
            //最大长度8
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        }else if(4==alter){
            //最大长度32
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});

        }else if(5==alter){
            //最大长度32
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});

        }

        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so whitespace-only input counts as empty and the dialog stays
                // open.
                String name = editText.getText().toString().trim();
                if ("".equals(name)) {
                    Toast.makeText(TelnozoEditUserInfoActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without a loaded profile there is no label to send back, so the edit is dropped
                // and the dialog closed.
                if (userInfo == null || userInfo.getRes() == null) {
                    Toast.makeText(TelnozoEditUserInfoActivity.this, "修改用户信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    materialDialog.dismiss();
                }else {
                    if(2==alter) {
                        // The view text is set before the request; the success path later caches
                        // the nickname read from tvNickname.
                        tvNickname.setText(name);
                        hideKeyboard();
                        // rename, hangye, work and zhiwei record only the field being edited, so a
                        // retry after re-login resends that field alone plus the industry text.
                        rename=name;
                        hangye="";
                        work="";
                        zhiwei="";
                        // Nickname edits also send the displayed industry, while unit and position
                        // edits send it empty.
                        uploadUserInfonew(user_id, name, "", "", "", "", tvIndustry.getText().toString(), "", userInfo.getRes().getLable(),materialDialog);
                    }else if(4==alter) {
                        tvOrganization.setText(name);
                        rename="";
                        hangye="";
                        work=name;
                        zhiwei="";
                        uploadUserInfonew(user_id, "", "", "", name, "", "", "", userInfo.getRes().getLable(),materialDialog);
                    }else if(5==alter){
                        tvPosition.setText(name);
                        rename="";
                        hangye="";
                        work="";
                        zhiwei=name;

                        uploadUserInfonew(user_id, "", "", "", "", name, "", "", userInfo.getRes().getLable(),materialDialog);
                    }
                }

            }
        });
    }

    /**
     * Last edited values shared between the dialogs and zplogin's retry. Each edit sets its own
     * value and empties the others.
     */
    String rename="";
    String work="";
    String zhiwei="";
    String hangye="";

    /**
     * Posts the profile fields to the update endpoint. Fields not being changed are sent as empty
     * strings, and every caller passes the fetched label. The dialog may be null, as on the retry
     * path.
     */
    private void uploadUserInfonew(String user_id, String reallyname, String cardno, String nickname, String company,String position, String industry, String customerId, String label,MaterialDialog materialDialog) {

        LoginBean.ResBean loginBean = SPUtils.get("_user_",null);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("name", reallyname);
        params.put("cardno", cardno);
        params.put("nickname", nickname);
        params.put("company", company);
        params.put("position", position);
        params.put("industry", industry);
        params.put("customerId", customerId);
        params.put("label", label);

        HttpHelper.getInstance().posthead("zhipu/app/updateCustomerInformation", params, new TypeToken<AttentionBean>(){}.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<AttentionBean>>() {
                    @Override
                    public void call(BaseResp<AttentionBean> objectBaseResp) {
                        // The dialog is closed on every response before the code is checked, so it
                        // is already gone when a retry after re-login runs.
                        if (materialDialog != null) {
                            materialDialog.dismiss();
                        }
                        if (RequestUtil.ok(objectBaseResp)) {
                            hideKeyboard();
                            //更新缓存中的数据
                            Map<String, String> params = new HashMap<>();
                            params.put("nickname", nickname);
                            LoginBean.ResBean loginBean = SPUtils.get("_user_",null);
                            // The cached user's name is taken from tvNickname, which shows the
                            // edited or fetched name, so every successful edit rewrites it.
                            loginBean.setName(tvNickname.getText().toString());
                            SPUtils.put("_user_", loginBean);
                        }else if(objectBaseResp!=null&&objectBaseResp.getCode()==11000){
                            // login=1 makes zplogin retry this update instead of re-fetching the
                            // profile.
                            login=1;
                            zplogin();
                        }else if(objectBaseResp!=null&&objectBaseResp.getCode()==10002){
                            login=1;
                            zplogin();
                        }  else {
                            hideKeyboard();
                            Toast.makeText(TelnozoEditUserInfoActivity.this, "更新失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //修改个人信息
    private void uploadUserInfo(String userId, String reallyname, String cardno, String nickname, String company,String position, String industry, String customerId, String label,final MaterialDialog materialDialog) {

        // Sends the same fields through HttpHelper.toAlter on the IO scheduler and delivers
        // results on the main thread. Unlike uploadUserInfonew it has no re-login handling, and it
        // dereferences the dialog without a null check.
        HttpHelper.getInstance()
                .toAlter(userId,reallyname,cardno,nickname,company,position,industry,customerId,label)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, AttentionBean>() {
                    @Override
                    public AttentionBean call(Throwable throwable) {
                        // onErrorReturn turns any upstream error into a result bean: code 500, or
                        // -1 on a socket timeout. Such errors then reach onNext rather than
                        // onError.
                        AttentionBean result = new AttentionBean();
                        result.setCode(500);
                        result.setMsg("服务器异常，请稍后重试");

                        // 超时异常
                        if (throwable instanceof SocketTimeoutException) {
                            result.setCode(-1);
                            result.setMsg("请求超时，请稍后重试");
                        }
                        Timber.w("onErrorReturn " + throwable.toString());
                        return result;
                    }
                })
                .subscribe(new Subscriber<AttentionBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                hideKeyboard();
                Toast.makeText(TelnozoEditUserInfoActivity.this, "更新失败，请稍后重试", Toast.LENGTH_SHORT).show();
                materialDialog.dismiss();

            }

            @Override
            public void onNext(AttentionBean attentionBean) {
                hideKeyboard();
                materialDialog.dismiss();
                //更新缓存中的数据
                Map<String, String> params = new HashMap<>();
                params.put("nickname", nickname);
                LoginBean.ResBean loginBean = SPUtils.get("_user_",null);

                // Caches the nickname argument, which is empty unless this call edits the
                // nickname.
                loginBean.setName(nickname);
                SPUtils.put("_user_", loginBean);
            }
        });
    }



    private void uploadUserAvatar(String filePath) {

        // Uploads the compressed file for user_id with type 0 off the main thread; on success the
        // returned URL is shown in ivAvatar.
        HttpHelper.getInstance().toImage(filePath,user_id,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, ImageBean>() {
                    @Override
                    public ImageBean call(Throwable throwable) {
                        // Errors are handed to onNext as beans with code 500, or -1 on a socket
                        // timeout, to be checked there like any server reply.
                        ImageBean result = new ImageBean();
                        result.setCode(500);
                        result.setMsg("服务器异常，请稍后重试");

                        // 超时异常
                        if (throwable instanceof SocketTimeoutException) {
                            result.setCode(-1);
                            result.setMsg("请求超时，请稍后重试");
                        }
                        Timber.w("onErrorReturn " + throwable.toString());
                        return result;
                    }
                })
                .subscribe(new Subscriber<ImageBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(TelnozoEditUserInfoActivity.this, "头像上传失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ImageBean imageBean) {
                if(RequestUtil.ok(imageBean.getCode())&&imageBean.getRes()!=null) {
                    ImageUtils.showImage(getContext(), imageBean.getRes().getUrl(), ivAvatar,R.drawable
                            .defineuser);

                    //修改缓存中的头像
                    Map<String, String> params = new HashMap<>();
                    params.put("avatar", imageBean.getRes().getUrl());

                    LoginBean.ResBean loginBean = SPUtils.get("_user_",null);
                    // The cached user is updated only when one exists, with the new URL replacing
                    // its photo.
                    if(loginBean!=null){
                        loginBean.setPhoto(imageBean.getRes().getUrl());
                        SPUtils.put("_user_", loginBean);
                    }

                } else {
                    Toast.makeText(TelnozoEditUserInfoActivity.this, "头像上传失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * 更改头像
     */

    private void onShowSelPhotoPopupWindow() {

        // The selector is created before the popup is shown, since takePhoto, selectPhoto and
        // onActivityResult all use it. onFinish decodes the picked file, compresses it and uploads
        // the result. A null compressed file shows a failure toast and uploads nothing.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {

                        //压缩
                        Bitmap head = BitmapFactory.decodeFile(outputFile.getAbsolutePath());
                        File file = Image.compressIma(head);
                        if (file == null) {
                            Extension.toastFail(TelnozoEditUserInfoActivity.this);
                            return;
                        }
                        uploadUserAvatar(file.getAbsolutePath());

            }
        }, true);

        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("拍照", "选择相册");
        bottomPopupOption.setColors(R.color.lan, R.color.lan);
        bottomPopupOption.showPopupWindow();

        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int v, String text) {
                // Item 0 asks for camera plus storage under code 10001, item 1 for storage only
                // under 10002. PermissionGen then calls the method annotated with that code.
                if (v == 0) {
                    PermissionGen.with(getActivity())
                            .addRequestCode(10001)
                            .permissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                            )
                            .request();
                    bottomPopupOption.dismiss();
                } else if (v == 1) {
                    PermissionGen.needPermission(getActivity(), 10002, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    );
                    bottomPopupOption.dismiss();
                }
            }
        });
    }

    /**
     * Called by PermissionGen once the permissions requested under code 10001 are granted; code
     * 10002 below leads to the gallery instead.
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
     * Both denial codes show the same camera permission dialog.
     */
    @PermissionFail(requestCode = 10001)
    private void showTip1() {
        showPermissionCameraDialog();
    }

    @PermissionFail(requestCode = 10002)
    private void showTip2() {
        showPermissionCameraDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result lets PermissionGen dispatch to the annotated success and failure
        // methods.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector exists only after the avatar popup has been shown, and results arriving
        // before that are ignored. Otherwise it receives the camera or gallery result that leads
        // to onFinish.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }
}
