/*
 * Shows and edits the signed-in user's profile: avatar, phone, nickname, industry, employer,
 * position, interest tags and a masked ID number. onResume asks MaterialPresenter for the profile,
 * and onSuccess(MaterialBen) fills the views and keeps the bean for later clicks. Text edits go
 * through AlterPresenter: the new value is shown at once, the alter code records which field
 * changed, and the success or failure callback reapplies or restores it. The avatar path runs from
 * a bottom popup through PermissionGen callbacks and LQRPhotoSelectUtils to compression and
 * ImagePresenter upload. lModularPresenter receives a label string on entry, exit and most clicks.
 */
package com.belrolin.zipu.ui.main.my;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.bean.MaterialBen;
import com.belrolin.zipu.customView.BottomPopupOption;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.AlterPresenter;
import com.belrolin.zipu.ui.main.my.adapter.XingAdapter;
import com.belrolin.zipu.ui.main.my.mesh.ImagePresenter;
import com.belrolin.zipu.ui.main.my.mesh.MaterialContract;
import com.belrolin.zipu.ui.main.my.mesh.MaterialPresenter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.Image;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.LQRPhotoSelectUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 文件名称：  MaterialActivity
 * 文件作用：  个人资料
 */

public class MaterialActivity extends BaseActivity implements MaterialContract.ILoginView
        , MaterialContract.IImageView, AlterContract.IAlterView
        , lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;//返回键
    @BindView(R.id.head_name_tv)
    TextView headNameTv;//标题
    @BindView(R.id.search_iv)
    ImageView myImage;
    @BindView(R.id.head_image)
    ImageView headImage;//头像
    @BindView(R.id.my_head)
    RelativeLayout myHead;//头像布局
    @BindView(R.id.my_right)
    ImageView myRight;//箭头
    @BindView(R.id.my_member)
    TextView myMember;//会员认证
    /**
     * Holds the masked ID number once loaded. The authentication click reads this displayed text
     * back as an extra.
     */
    @BindView(R.id.material_name)
    TextView materialName;//身份证号
    @BindView(R.id.my_authentication)
    RelativeLayout myAuthentication;//会员认证布局
    @BindView(R.id.phone_text)
    TextView phoneText;//电话
    @BindView(R.id.phone)
    FrameLayout phone;//电话布局
    @BindView(R.id.name_text)
    TextView nameText;//昵称
    @BindView(R.id.my_name)
    FrameLayout myName;//昵称布局
    @BindView(R.id.industry_text)
    TextView industryText;//行业类别
    @BindView(R.id.industry)
    FrameLayout industry;//行业类别布局
    @BindView(R.id.unit_text)
    TextView unitText;//工作单位
    @BindView(R.id.my_unit)
    FrameLayout myUnit;//工作单位布局
    @BindView(R.id.post_text)
    TextView postText;//职位
    @BindView(R.id.post)
    FrameLayout post;//职位布局
    @BindView(R.id.my_textinterest)
    TextView myTextinterest;//兴趣标签
    /**
     * Shows the interest tags from list in a four-column grid; tapping any tag opens the tag
     * editor.
     */
    @BindView(R.id.labe)
    RecyclerView labe;//兴趣标签
    private XingAdapter xingAdapter;
    private MaterialPresenter presenter;
    /**
     * Holds the avatar URL from the last profile load, or the local path of the last cropped image
     * after a pick.
     */
    private String photo;
    private AlterPresenter alterPresenter;
    /**
     * Selects which field an edit targets: 2 nickname, 3 industry, 4 employer, 5 position.
     * initDialog and onSuccess(AttentionBean) both switch on it. Any other value makes them do
     * nothing.
     */
    private int alter;//标记修改的是哪一个数据
    private String user_id;//用户id
    private lModularPresenter lModularPresenter;
    /**
     * The verification state from the profile, forwarded unchanged to the authentication screen.
     */
    private String leavel;//用户的认证状态
    /**
     * The adapter is built on this instance, so it is cleared and refilled in place and followed
     * by notifyDataSetChanged, not reassigned.
     */
    private ArrayList<String> list; //兴趣标签列表
    /**
     * The five fixed industry choices. The picker's item position indexes straight into this list.
     */
    private ArrayList<String> datas;
    private ImagePresenter imagePresenter;
    private BottomPopupOption bottomPopupOption;
    /**
     * Rebuilt on every avatar tap. The permission callbacks and onActivityResult therefore act on
     * the most recent one.
     */
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Null until the first profile load succeeds. onViewClicked blocks most clicks until then, and
     * onFailed uses it to restore values.
     */
    private MaterialBen materialBen;

    /**
     * Sets up the header and avatar click, then creates lModularPresenter if needed, attaches it,
     * and reports entry to this screen.
     */
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText(R.string.my_material);
        //头像
        myHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(MaterialActivity.this, "我的，头像(点击)");
                }
                // The popup opens whether or not the presenter exists; the report is only skipped.
                onPopupWindow();
            }
        });
        //返回
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "我的，个人资料(进入)");
    }


    @Override
    protected void onResume() {
        // Reloads the profile on each return to the screen, so changes made in the phone, tag or
        // authentication screens show up. It needs initData to have created list and read user_id
        // first.
        super.onResume();
        // Emptied here and again in onSuccess, so tags from a previous load are never duplicated.
        list.clear();
        // An empty id means no stored user. No request is sent then, and the views stay blank.
        if (!user_id.equals("")) {
            if (presenter == null) {
                presenter = new MaterialPresenter();
            }
            presenter.attachView(this);
            presenter.loadPersonage(this, user_id, user_id);
        }
    }

    @Override
    public void initData() {
        datas = new ArrayList<>();
        datas.add("行政管理");
        datas.add("技术管理");
        datas.add("技术研究");
        datas.add("行业内企业");
        datas.add("爱好者");

        list = new ArrayList<>();
        //用户id
        user_id = SPUtils.get("User_id", "");
        //兴趣标签
        labe.setLayoutManager(new GridLayoutManager(this, 4));
        xingAdapter = new XingAdapter(this, list);
        labe.setAdapter(xingAdapter);
        xingAdapter.setOnClickListener(new XingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(MaterialActivity.this, InterestActivity.class);
                //用Gson把将list转成String
                Gson gson = new Gson();
                // The tag list travels as JSON text. For example, tags a and b become ["a","b"].
                intent.putExtra("list", gson.toJson(list));
                startActivity(intent);
            }
        });
        //电话
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(MaterialActivity.this, "我的，绑定手机号(点击)");
                }
                Intent intent = new Intent(MaterialActivity.this, PhoneActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_material;
    }

    /**
     * Prepares the photo helper, then offers two options. Tapping one only requests permissions;
     * the actual capture or pick starts in the PermissionGen success callback that matches the
     * request code.
     */
    private void onPopupWindow() {
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            /**
             * @param outputFile
             * 裁剪后的输出文件
             * @param outputUri
             * 裁剪后输出文件的Uri
             */
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // Decodes the cropped file into memory so it can be recompressed before upload.
                Bitmap bitmap = BitmapFactory.decodeFile(outputFile.getAbsolutePath());

                //压缩图片并保存
                File file = Image.compressIma(bitmap);
                // A null file means compression failed. A failure toast is shown, and neither an
                // upload nor a photo change happens.
                if (file == null) {
                    Extension.toastFail(MaterialActivity.this);
                    return;
                }
                // The compressed copy is uploaded. photo keeps the uncompressed crop path, and
                // onSuccess(ImageBean) replaces it with the server URL on reload.
                head(file.getAbsolutePath());
                photo = outputFile.getAbsolutePath();
            }
        }, true);

        bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("拍照", "选择相册");
        bottomPopupOption.setColors(R.color.lan, R.color.lan);
        bottomPopupOption.showPopupWindow();

        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position, String itemText) {
                // Position 0 is the first item text, the camera; position 1 is the gallery. Both
                // close the popup right after asking.
                if (position == 0) {
                    //拍照
                    PermissionGen.with(MaterialActivity.this)
                            .addRequestCode(10001)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                            ).request();
                    bottomPopupOption.dismiss();
                } else if (position == 1) {
                    //选择图片
                    PermissionGen.needPermission(MaterialActivity.this, 10002,
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            }
                    );
                    bottomPopupOption.dismiss();
                }

            }
        });
    }

    /**
     * @PermissionSuccess注解是申请权限成功之后的回调,requestCode对应申请权限时的自定义的请求码
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        // PermissionGen calls this only after all three permissions for code 10001 are granted.
        mLqrPhotoSelectUtils.takePhoto();
    }

    /**
     * @PermissionSuccess注解是申请权限成功之后的回调,requestCode对应申请权限时的自定义的请求码
     */
    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }

    /*** @PermissionFail注解是申请权限失败之后的回调,requestCode对应申请权限时的自定义的请求码
     */
    @PermissionFail(requestCode = 10001)
    private void showTip1() {
        // Both denial paths show the same settings prompt.
        showDialog();
    }

    @PermissionFail(requestCode = 10002)
    private void showTip2() {
        showDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system's answer to PermissionGen. Without this, the annotated success and
        // failure methods would never run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mLqrPhotoSelectUtils != null) {
            // Hands camera, gallery and crop results to the helper, which ends in its onFinish
            // callback. It is skipped if the avatar popup was never opened.
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }


    /**
     * Explains that camera and storage permissions are needed and offers a jump to this app's
     * system settings page.
     */
    public void showDialog() {
        AlertDialog.Builder builder
                = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能");

        // 跳转到应用详情设置页
        builder.setPositiveButton("去设置",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package: URI, built from this app's package name, selects this app's
                        // details page in system settings.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
        // An empty handler; the button only closes the dialog.
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 编辑个人信息对话框
     */
    private void initDialog(String name) {
        // Opens a one-line edit dialog prefilled with the current value. alter must be set before
        // the call, because both the length rule and the submitted field depend on it.
        final MaterialDialog materialDialog = DialogUtils.getInstance()
                .showsedEditDialog(this, "修改个人资料", "", name);
        final EditText editText = (EditText) materialDialog.findViewById(R.id.edit_view);
        //限制输入字符串长度
        if (alter == 2) {
            // Nicknames (alter 2) are capped at 9 characters; the other fields have no cap here.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        }
        materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editText.getText().toString().trim();
                // The text is trimmed first, so input of only spaces is rejected too, and the
                // dialog stays open.
                if (text.equals("")){
                    Toast.makeText(MaterialActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                }else{
                if (alterPresenter == null) {
                    alterPresenter = new AlterPresenter();
                }
                if (user_id.equals("") && text.equals("")) {
                    Toast.makeText(MaterialActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    alterPresenter.attachView(MaterialActivity.this);
                    // Saved before the request so the success callback can reapply it and the
                    // failure callback can tell it was not kept.
                    alterValue = text;
                    switch (alter) {
                        case 2:
                            //昵称
                            alterPresenter.loadAlter(MaterialActivity.this, user_id, "", "", text, "", "", "", "", materialBen.getRes().getLable());
                            // The view shows the new value at once; onFailed puts back the loaded
                            // one if the request fails.
                            nameText.setText(text);
                            break;
                        case 3:
                            //行业类别
                            alterPresenter.loadAlter(MaterialActivity.this, user_id, "", "", "", "", "", text, "", materialBen.getRes().getLable());
                            industryText.setText(text);
                            break;
                        case 4:
                            //公司
                            alterPresenter.loadAlter(MaterialActivity.this, user_id, "", "", "", text, "", "", "", materialBen.getRes().getLable());
                            unitText.setText(text);
                            break;
                        case 5:
                            //职位
                            alterPresenter.loadAlter(MaterialActivity.this, user_id, "", "", "", "", text, "", "", materialBen.getRes().getLable());
                            postText.setText(text);
                            break;
                        default:
                            break;
                    }
                    // Closes only after a non-empty value was sent, or after an unknown alter code
                    // left nothing to send.
                    materialDialog.dismiss();
                }
            }
            }

        });
    }


    /**
     * 更新UI
     *
     * @param userInfoBean
     */
    @Override
    public void onSuccess(MaterialBen userInfoBean) {
        // Kept for click handlers and for restoring views in onFailed.
        materialBen = userInfoBean;
        list.clear();
        String name = userInfoBean.getRes().getName();//昵称
        photo = userInfoBean.getRes().getPhoto();//头像
        phoneText.setText(userInfoBean.getRes().getPhone());//手机号
        nameText.setText(name);//名字
        industryText.setText(userInfoBean.getRes().getIndustry());//行业类别
        unitText.setText(userInfoBean.getRes().getCompany());//工作单位
        postText.setText(userInfoBean.getRes().getPosition());//职位
        String lable = userInfoBean.getRes().getLable();//兴趣标签
        //判断兴趣标签是否为空，不为空的情况下将标签数添加到集合中
        if (!lable.equals("")) {
            String[] strs = lable.split(",");
            for (int i = 0; i < strs.length; i++) {
                list.add(strs[i]);
            }
        }
        // This state is sent as-is to the authentication screen later.
        leavel = userInfoBean.getRes().getState();//用户的认证状态

        // With an empty photo URL, the previously shown avatar is left in place.
        if (!photo.equals("")) {
            //加载头像
            ImageUtils.showImage(this, photo, headImage);
        }

        //判断返回的身份证号是否为空
        if (userInfoBean.getRes().getCardno() != null) {
            if (!userInfoBean.getRes().getCardno().equals("")) {
                String cardno = userInfoBean.getRes().getCardno();
                //身份证号部分隐藏
                materialName.setText(idCardReplaceWithStar(cardno));//身份证号
                myRight.setVisibility(View.GONE);//将箭头隐藏
            }
        }
        // Needed because list was changed in place above.
        xingAdapter.notifyDataSetChanged();//刷新兴趣标签适配器
    }

    /**
     * 身份证隐藏的方法
     */
    public static String idCardReplaceWithStar(String idCard) {
        // Returns null for a null or empty input. Otherwise every digit that has four digits right
        // before it and two digits right after it becomes a star. For example, 12345678 becomes
        // 1234**78. If the last character is a letter, the second-to-last digit stays visible:
        // 1234567X becomes 1234*67X.
        return idCard == null || idCard.isEmpty() ? null : replaceAction(idCard, "(?<=\\d{4})\\d(?=\\d{2})");
    }

    private static String replaceAction(String username, String regular) {
        // replaceAll tests each lookbehind against the original string, so stars inserted earlier
        // do not stop later digits from matching.
        return username.replaceAll(regular, "*");
    }


    /**
     * 传递头像
     *
     * @param imageBean
     */
    @Override
    public void onSuccess(ImageBean imageBean) {
        // Stores the new avatar URL under the image key, so other screens reading that key see the
        // change.
        SPUtils.put("image", imageBean.getRes().getUrl());
        Toast.makeText(this, imageBean.getMsg(), Toast.LENGTH_SHORT).show();
        // Reloads the profile so the avatar view and photo come from the server.
        presenter.loadPersonage(this, user_id, user_id);
    }

    /**
     * 传递修改的个人资料
     *
     * @param attentionBean
     */
    @Override
    public void onSuccess(AttentionBean attentionBean) {
        // Reloads the profile after any successful edit, creating and attaching the presenter if
        // needed.
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        if (presenter == null) {
            presenter = new MaterialPresenter();
        }
        presenter.attachView(this);
        presenter.loadPersonage(this, user_id, user_id);

        // Reapplies the edited value from alterValue. Only the nickname is also saved locally,
        // under the name key.
        switch (alter) {
            case 2:
                //昵称
                nameText.setText(alterValue);
                SPUtils.put("name", alterValue);
                break;
            case 3:
                //行业类别
                industryText.setText(alterValue);
                break;
            case 4:
                //公司
                unitText.setText(alterValue);
                break;
            case 5:
                //职位
                postText.setText(alterValue);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * A failure from any of the attached presenters ends up here. Once a profile has loaded, the
     * four editable text views go back to the loaded values, undoing the optimistic edit.
     */
    @Override
    public void onFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (materialBen != null) {
            nameText.setText(materialBen.getRes().getName());
            industryText.setText(materialBen.getRes().getIndustry());
            unitText.setText(materialBen.getRes().getCompany());
            postText.setText(materialBen.getRes().getPosition());
        }
    }

    /**
     * The last value sent for an edit, shared between the request code and the success callback.
     */
    String alterValue;

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    protected void onDestroy() {
        // Detaches each presenter that was created, so late responses do not reach this finished
        // activity.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (alterPresenter != null) {
            alterPresenter.detachView();
        }
        if (imagePresenter != null) {
            imagePresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            // Reports leaving the screen. It runs on every pause, not only when the screen closes.
            lModularPresenter.loadModular(this, "我的，个人资料(退出)");
        }
    }

    @OnClick({R.id.my_authentication, R.id.phone, R.id.my_name, R.id.industry,
            R.id.my_unit, R.id.post, R.id.my_textinterest})
    public void onViewClicked(View view) {
        // Before the profile loads, only the tag editor can open; every other handler reads
        // materialBen.
        if (materialBen == null && view.getId() != R.id.my_textinterest) {
            return;
        }
        switch (view.getId()) {
            case R.id.my_name:
                //昵称
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(MaterialActivity.this, "我的，昵称(点击)");
                }
                alter = 2;
                initDialog(materialBen.getRes().getName());
                break;
            case R.id.industry:
                alter = 3;
                //行业类别
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(MaterialActivity.this, "我的，行业类别(点击)");
                }
                // Industry uses a pick list of the datas options instead of the text dialog.
                final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(this);
                RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                title.setText("请选择行业类别");
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                AuxiliaryAnalysisAdapter auxiliaryAnalysisAdapter = new AuxiliaryAnalysisAdapter(null, datas);
                recyclerView.setAdapter(auxiliaryAnalysisAdapter);
                auxiliaryAnalysisAdapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        if (alterPresenter == null) {
                            alterPresenter = new AlterPresenter();
                        }
                        alterPresenter.attachView(MaterialActivity.this);
                        // Sends the pick right away, in the same slot the text edit uses for alter
                        // 3. alter was already set to 3, so the success callback reapplies it.
                        alterPresenter.loadAlter(MaterialActivity.this, user_id, "", "", "", "", "", datas.get(position), "", materialBen.getRes().getLable());
                        industryText.setText(datas.get(position));
                        alterValue = datas.get(position);
                        materialDialog.dismiss();
                    }
                });

                break;
            case R.id.my_unit:
                //工作单位
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(MaterialActivity.this, "我的，工作单位(点击)");
                }
                alter = 4;
                initDialog(materialBen.getRes().getCompany());
                break;
            case R.id.post:
                //职位
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(MaterialActivity.this, "我的，职位(点击)");
                }
                alter = 5;
                initDialog(materialBen.getRes().getPosition());
                break;
            case R.id.my_textinterest:
                //兴趣标签
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(MaterialActivity.this, "我的，兴趣标签(点击)");
                }
                // Same hand-off as tapping a tag: the editor receives the current tags as JSON.
                Intent invitation = new Intent(this, InterestActivity.class);
                //用Gson把将list转成String
                Gson gson = new Gson();
                invitation.putExtra("list", gson.toJson(list));
                startActivity(invitation);
                break;
            case R.id.my_authentication:
                //会员认证
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(MaterialActivity.this, "我的，身份认证(点击)");
                }
                Intent intent = new Intent(this, AuthenticationActivity.class);
                intent.putExtra("name", materialBen.getRes().getReallyname());//姓名
                intent.putExtra("shen", leavel);//认证的状态
                // Sends the displayed text, which is the masked ID after a load with a card
                // number, not the raw number.
                intent.putExtra("fan", materialName.getText().toString());//身份证号
                intent.putExtra("image", materialBen.getRes().getPhoto());//头像
                startActivity(intent);
                break;
            default:
                break;
        }

    }



    /**
     * Uploads the compressed avatar for the stored user, or shows a toast asking the user to sign
     * in when no user id is stored. The presenter is created once and reused.
     */
    public void head(final String file) {
        if (imagePresenter == null) {
            imagePresenter = new ImagePresenter();
        }
        //传入id头像
        if (!user_id.equals("")) {
            imagePresenter.attachView(this);
            imagePresenter.loadImage(this,file,user_id,0);
        }else{
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
        }
    }


}
