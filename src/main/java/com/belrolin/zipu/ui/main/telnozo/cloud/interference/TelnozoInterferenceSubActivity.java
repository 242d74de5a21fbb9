/*
 * Screen for submitting an interference report made of a title, a text body and up to eight
 * pictures. Pictures are chosen after a storage and camera permission request, compressed, and
 * shown in a four-column grid whose last cell is an add button while fewer than eight are held.
 * Tapping submit disables the button and starts a chain: each picture is uploaded in turn, a value
 * cut from each response is collected in slist, and after the last picture uploadCard checks the
 * text fields and posts everything with the stored user's id and name.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.interference;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.PictureEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.DataDown;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.LQRPhotoSelectUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.functions.Action1;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TelnozoInterferenceSubActivity extends TelnozoBaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.ll_forum_class)
    LinearLayout ll_forum_class;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rte_content)
    EditText rte_content;
    @BindView(R.id.edit_theme)
    EditText texttitle;
    @BindView(R.id.suggest_submit)
    TextView submit;
    private List<ForumModelBean> forumBeanList = new ArrayList<>();
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;

    private List<DataDown> OpinionList = new ArrayList<>();

    /**
     * Values cut from the picture upload responses, in upload order; cleared at the start of each
     * submit so a retry starts from an empty list, and sent as the urlStr parameter.
     */
    private List<String> slist =new ArrayList<>();

    private PictrueAdapter pictrueAdapter;

    private String title;

    private String formhash, forumId,forumname, uploadhash;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_interferencesub);
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "干扰查处", rightText, "···");
        rightText.setTextSize(26);
        getIntent();
        forumId = getIntent().getStringExtra("forumid");
        forumname= getIntent().getStringExtra("forumname");
        texttitle.setText(title);
        // Only when both the forum id and name arrive non-empty is the screen titled with the
        // forum name and the forum class row hidden; otherwise the default title and the row stay.
        if(forumId!=null && forumname!=null && !"".equals(forumId) && !"".equals(forumname)){
            titleTv.setText(forumname);
        ll_forum_class.setVisibility(View.GONE);
        }
        pictrueAdapter = new PictrueAdapter();
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycler_view.setAdapter(pictrueAdapter);
        pictrueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureEntity pictureEntity = pictrueAdapter.getItem(position);
                if (pictureEntity.isAddBtn()) {//添加
                    clickSelPicture();
                } else {//删除
                    pictrueAdapter.remove(position);
                    // Counts real pictures left after the removal, leaving out the add button.
                    // Example: eight pictures have no add button, deleting one leaves seven, so
                    // the button is appended again; five pictures plus the button drop to four and
                    // nothing is added.
                    int size = 0;
                    for (PictureEntity entity : pictrueAdapter.getData()) {
                        if (!entity.isAddBtn())
                            size++;
                    }
                    if (size == 7) {//从8张删到7张时恢复添加按钮
                        pictrueAdapter.addData(new PictureEntity(true));
                    }
                }
            }
        });
        // The grid starts with only the add button, so the first tap on it opens the picker.
        pictrueAdapter.addData(new PictureEntity(true));

        // Receives the taken or chosen picture and compresses it with Luban before it reaches the
        // grid.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Luban.with(getContext())
                        .load(outputFile)
                        .setCompressListener(new OnCompressListener() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                PictureEntity pictureEntity = new PictureEntity(false);
                                pictureEntity.setPath(file.getAbsolutePath());
                                pictureEntity.setPicture(file);

                                // index is the last position. Example: two pictures plus the
                                // button give size 3 and index 2, so the picture goes in at 2 and
                                // the button moves to 3. Seven pictures plus the button give size
                                // 8: the button at 7 is removed and the picture takes index 7,
                                // leaving eight pictures and no button, which caps the grid at
                                // eight.
                                int index = pictrueAdapter.getData().size() - 1;
                                if (pictrueAdapter.getData().size() >= 8) {
                                    pictrueAdapter.remove(index);
                                }
                                // The insert goes at the position of the add button, which
                                // normally sits at the end.
                                pictrueAdapter.addData(index, pictureEntity);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a compression failure nothing is added to the grid.
                                Extension.toast(getContext(), "对不起，选择图片失败");
                            }

                        })
                        .launch();
            }
        }, false);
        submit.setOnClickListener(mSubmitClickListener);
    }

    // Submit stays off until the chain ends, so a second tap cannot start a second chain.
    private View.OnClickListener mSubmitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            submit.setEnabled(false);
            uploadData();
        }
    };


    /**
     * Asks for storage read, write and camera with request code 10002; the result comes back
     * through onRequestPermissionsResult and PermissionGen calls selectPhoto on grant or
     * showTipSelectPhoto on refusal.
     */
    private void clickSelPicture() {//同时申请相机和存储权限
        PermissionGen.needPermission(getActivity(), 10002,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    @OnClick({R.id.right_text, R.id.tv_forum_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_text:

                break;

            case R.id.tv_forum_class:

                break;
        }
    }

    private void uploadPicture(final List<PictureEntity> fileList) {
        if (fileList.size() > 0) {
            uploadFile(fileList, 0);
        }
    }

    /**
     * Uploads entry i and recurses to i + 1 from inside the response callback, so uploads run one
     * at a time in list order and slist keeps that order. The add-button entry is skipped without
     * a request, and after the last index the chain hands over to uploadCard. Example: two
     * pictures plus the button upload at 0 and 1, skip 2, then call uploadCard.
     */
    private void uploadFile(final List<PictureEntity> list, final int i) {
        if (!list.get(i).isAddBtn()) {
            Map<String, File> files = new HashMap<>();
            files.put("file", list.get(i).getPicture());

            Map<String, String> params = new HashMap<>();
            params.put("type", "4");


            HttpHelper.getInstance()
                    .discuzMuti("https://app.example:9528/CRAC/app/image", params, files)
                    .compose(this.<String>bindToLifecycle())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            Timber.w("call picture i = " + i + " --> " + s);
                            // The fixed offsets cut the stored value out of the raw response. A
                            // response shorter than 60 characters, or the null of a failed
                            // upload, stops the chain here.
                            if (s == null || s.length() < 60) {
                                Extension.toast(getContext(), "对不起，上传图片失败");
                                submit.setEnabled(true);
                                return;
                            }
                            // Example: a 100-character response keeps characters 28 through 67,
                            // forty in all.
                            slist.add(s.substring(28,s.length()-32));
                            // The chain only advances on a successful response.
                            if (i + 1 < list.size()) {
                                uploadFile(list, i + 1);
                            } else {
                                uploadCard();
                            }
                        }
                    });
        } else {
            if (i + 1 < list.size()) {
                uploadFile(list, i + 1);
            } else {
                uploadCard();
            }
        }
    }


    /**
     * Posts the forum id to fetch an upload hash, stores it in uploadhash, then starts the same
     * upload chain as the submit button; a response without variables ends here with nothing
     * further.
     */
    private void requestUploadHashAndUploadData() {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("fid", forumId);
        HttpHelper.getInstance()
                .discuzPost("https://app.example:8082/api/mobile/index.php?version=1&module=newthread&submodule=checkpost", params,
                        new TypeToken<DiscuzSubscripeBean>() {
                        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> discuzSubscripeBeanDiscuzBaseResp) {
                        if (discuzSubscripeBeanDiscuzBaseResp.getVariables() != null) {
                            uploadhash = discuzSubscripeBeanDiscuzBaseResp.getVariables()
                                    .getAllowperm().getUploadhash();
                            uploadData();
                        }
                    }
                });
    }

    private void uploadData() {
        // slist only grows while the chain runs, so it is emptied first to keep a previous
        // attempt's values out of this one.
        slist.clear();
        uploadPicture(pictrueAdapter.getData());
    }

    /**
     * Last step of the chain, reached only after every entry has been handled, so the title and
     * content check runs once the pictures are already uploaded.
     */
    private void uploadCard() {
        String text = rte_content.getText().toString();
        String title = texttitle.getText().toString();
        // An empty title or content stops here and re-enables submit; nothing is posted, and slist
        // keeps its values until the next submit clears it.
        if(text.equals("") || title.equals("")){
            submit.setEnabled(true);
            Toast.makeText(TelnozoInterferenceSubActivity.this,"请填写主题和内容",Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        // Example: two uploads serialise to a JSON array of two strings, and no pictures give an
        // empty array.
        String urlStr =gson.toJson(slist);

        // The stored user read under the _user_ key supplies the customerId and Name parameters.
        LoginBean.ResBean user = SPUtils.get("_user_",null);


        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        params.put("content", text);
        params.put("title", title);
        params.put("urlStr", urlStr);
        params.put("Name", user.getName());

        HttpHelper.getInstance()
                .post("https://app.example:9528/CRAC/app/ham/appExperienceShare/saveExperienceShare", params,
                        new TypeToken<CRACBean>() {
                        }.getType())
                .compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        // Submit is re-enabled before the result is read, so any delivered
                        // response lets the user try again; only code 10000 closes the screen.
                        submit.setEnabled(true);
                        if(resBeanBaseResp!=null){
                            if(resBeanBaseResp.getCode()==10000){
                                finish();
                            }else{
                                Toast.makeText(TelnozoInterferenceSubActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * PermissionGen calls these annotated methods by request code from onRequestPermissionsResult;
     * 10001 opens the camera and 10002 the gallery.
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
     * Both refusals show the same settings dialog.
     */
    @PermissionFail(requestCode = 10001)
    private void showTipTakePhoto() {//提示用户到设置中打开相机权限
        showDialog();
    }

    @PermissionFail(requestCode = 10002)
    private void showTipSelectPhoto() {//提示用户到设置中打开SD卡权限
        showDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding is what lets PermissionGen invoke the annotated success and fail methods
        // above.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mLqrPhotoSelectUtils != null) {
            // The photo helper is created in onCreate; the null check covers a result delivered
            // before it exists.
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(TelnozoInterferenceSubActivity.this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能");
        //设置positive button 的显示和点击事件
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's details page in system settings, where the user can grant the
                // refused permissions.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        //设置消极按钮的显示和点击事件
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            // No action here beyond the dialog closing.
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Grid adapter: each item is either the add button, drawn with a fixed icon, or a chosen
     * picture loaded from its compressed file path.
     */
    private class PictrueAdapter extends BaseQuickAdapter<PictureEntity, BaseViewHolder> {

        PictrueAdapter() {
            super(R.layout.item_forum_discuz_create_pic);
        }

        @Override
        protected void convert(BaseViewHolder helper, PictureEntity item) {
            ImageView iv_upload_img = helper.getView(R.id.iv_upload_img);
            if (item.isAddBtn()) {
                iv_upload_img.setImageResource(R.mipmap.telnozo_lt_ft_zp);
            } else {
                ImageUtils.showImage(mContext, item.getPath(), iv_upload_img);
            }
        }
    }
}
