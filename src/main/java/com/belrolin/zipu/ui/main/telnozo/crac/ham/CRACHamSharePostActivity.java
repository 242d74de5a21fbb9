/*
 * Screen for writing an experience-sharing post with a title, body text and a grid of pictures,
 * then sending it to the server. Pictures are picked after a storage and camera permission check,
 * compressed with Luban, and kept in a four-column grid whose adapter also holds an add-button
 * entry. Tapping submit disables the button and starts a chain: each picture is uploaded in grid
 * order, its trimmed address goes into slist, and after the last one uploadCard posts the text,
 * title and address list. Submit is enabled again on an upload failure, on a missing title or
 * text, and when the post response arrives.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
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
import com.belrolin.zipu.ui.main.telnozo.bean.PictureEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.DataDown;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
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

public class CRACHamSharePostActivity extends CRACBaseActivity {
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

    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private PictrueAdapter pictrueAdapter;
    /**
     * Read from the intent; also sent as fid when an upload hash is requested.
     */
    private String forumId;
    private String title;
    private String forumname;
    private List<ForumModelBean> forumBeanList = new ArrayList<>();
    private List<DataDown> OpinionList = new ArrayList<>();
    /**
     * Picture addresses from the uploads; each upload starts only from the previous one's
     * callback, so the order matches the grid. Each submit clears the list, so a retry does not
     * repeat addresses.
     */
    private List<String> slist=new ArrayList<>();
    private String formhash;

    /**
     * Filled from the checkpost response by requestUploadHashAndUploadData before that method
     * starts uploadData.
     */
    private String uploadhash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_ham_post);
        // Binding has to come before any use of the view fields below.
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "经验分享·我要投稿",rightText, "···");
        rightText.setTextSize(26);


        getIntent();
        forumId = getIntent().getStringExtra("forumid");
        forumname = getIntent().getStringExtra("forumname");
        texttitle.setText(title);

        // The forum counts as fixed only when both extras are present and non-empty: its name
        // becomes the screen title and the forum choice row is hidden. If either one is missing,
        // the row stays visible.
        if(forumId!=null&&forumname!=null){
            if(!"".equals(forumId)&&!"".equals(forumname)) {
                titleTv.setText(forumname);
                ll_forum_class.setVisibility(View.GONE);
            }
        }

        rightText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //创建弹出式菜单对象
                PopupMenu popup = new PopupMenu(getActivity(), v);//第二个参数是绑定的那个view
                //获取菜单填充器
                MenuInflater inflater = popup.getMenuInflater();
                //填充菜单
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(),
                                        CRACHelpActivity.class);
                                intent.putExtra("type", "3_2_2");
                                startActivity(intent);
                                break;
                        }

                        // Returning false reports the item as not consumed; the help screen has
                        // already been started by then.
                        return false;
                    }
                });
                //显示
                popup.show();
            }
        });

        pictrueAdapter = new PictrueAdapter();
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycler_view.setAdapter(pictrueAdapter);
        pictrueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureEntity pictureEntity = pictrueAdapter.getItem(position);
                // The add-button entry opens picture selection; tapping any other entry removes
                // that picture.
                if (pictureEntity.isAddBtn()) {
                    clickSelPicture();
                } else {
                    pictrueAdapter.remove(position);
                    int size = 0;
                    for (PictureEntity p : pictrueAdapter.getData()) {
                        if (!p.isAddBtn()) {
                            size++;
                        }
                    }
                    // Eight pictures leave no add button (see onSuccess), so dropping to seven
                    // puts it back at the end. Example: with eight pictures, tapping one leaves
                    // seven and the button is appended. From seven pictures plus the button, a
                    // removal leaves six and skips this branch.
                    if (size == 7) {
                        pictrueAdapter.addData(new PictureEntity(true));
                    }
                }
            }
        });
        // The grid starts with only the add-button entry.
        pictrueAdapter.addData(new PictureEntity(true));

        // onFinish is reached after onActivityResult hands the picked or captured image to the
        // photo helper; the image is then compressed before it joins the grid.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Luban.with(getContext()).load(outputFile).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        PictureEntity pictureEntity = new PictureEntity(false);
                        pictureEntity.setPath(file.getAbsolutePath());
                        pictureEntity.setPicture(file);
                        // index points at the last entry. Below eight entries the picture is
                        // inserted in front of it, so [add] becomes [pic, add]. At eight entries
                        // (seven pictures plus the button), the button is removed first and the
                        // picture takes its slot, leaving eight pictures and no add button.
                        int index = pictrueAdapter.getData().size() - 1;
                        if (pictrueAdapter.getData().size() >= 8) {
                            pictrueAdapter.remove(index);
                        }
                        // The new picture takes the place of the last entry, which is normally
                        // the add button.
                        pictrueAdapter.addData(index, pictureEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure leaves the grid unchanged.
                        Extension.toast(getContext(), "对不起，选择图片失败");
                    }
                }).launch();
            }
        }, false);
        submit.setOnClickListener(mSubmitClickListener);
    }
    // Submit stays off until the chain ends, so a second tap cannot start a second chain.
    private View.OnClickListener mSubmitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                submit.setEnabled(false);
                uploadData();
        }
    };

    private void clickSelPicture() {
        // Request code 10002 makes PermissionGen call selectPhoto when the permissions are granted
        // or showTipSelectPhoto when they are refused.
        PermissionGen.needPermission(getActivity(), 10002, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        });
    }
    private void uploadPicture(List<PictureEntity> fileList) {
        // Starts the upload at index 0; each later index is started from the previous upload's
        // callback.
        if (fileList.size() > 0) {
            uploadFile(fileList, 0);
        }
    }
    /**
     * Walks the list from index i and skips add-button entries without sending a request. Only the
     * step at the last index calls uploadCard, so each chain posts once, after every picture has
     * been uploaded.
     */
    private void uploadFile(List<PictureEntity> list, final int i) {
        if (!list.get(i).isAddBtn()) {
            Map<String, File> files = new HashMap<>();
            files.put("file", list.get(i).getPicture());
            Map<String, String> params = new HashMap<>();
            params.put("type", "4");
            HttpHelper.getInstance().discuzMuti("https://service.example:9528/CRAC/app/image", params, files).compose(bindToLifecycle()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    Timber.w("call picture i = " + i + " --> " + s);
                    // Keeps the response minus its first 28 and last 32 characters. A response
                    // shorter than 60 characters, or the null of a failed upload, stops the
                    // chain here.
                    if (s == null || s.length() < 60) {
                        Extension.toast(getContext(), "对不起，上传图片失败");
                        submit.setEnabled(true);
                        return;
                    }
                    slist.add(s.substring(28,s.length()-32));
                    if (i + 1 < list.size()) {
                        uploadFile(list, i + 1);
                    } else {
                        uploadCard();
                    }
                }
            });
        } else {
            // With the add button last, the final picture's callback steps to this entry, and this
            // branch sends the post.
            if (i + 1 < list.size()) {
                uploadFile(list, i + 1);
            } else {
                uploadCard();
            }
        }
    }


    @OnClick({R.id.right_text, R.id.tv_forum_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Asks the forum's checkpost endpoint for an upload hash for forumId, stores it and then
     * starts uploadData; if the response has no variables, nothing further happens.
     */
    private void requestUploadHashAndUploadData() {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("fid", forumId);
        HttpHelper.getInstance().discuzPost("https://service.example:8082/api/mobile/index.php?version=1&module=newthread&submodule=checkpost", params, new
                TypeToken<DiscuzSubscripeBean>() {
                }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzSubscripeBean> resBeanBaseResp) {
                if (resBeanBaseResp.getVariables() != null) {
                    uploadhash = resBeanBaseResp.getVariables().getAllowperm().getUploadhash();
                    uploadData();
                }
            }
        });
    }

    private void uploadData() {
           // 每次提交重新收集图片地址
           slist.clear();
           // The list is passed as getData returns it, add-button entry included, because
           // uploadFile skips that entry itself.
           uploadPicture(pictrueAdapter.getData());
    }


    private void uploadCard() {
        String text=rte_content.getText().toString();
        String title=texttitle.getText().toString();
        // Both fields must be non-empty; text made only of spaces still counts as filled in.
        if (!text.equals("")&&!title.equals("")){
            Gson gson=new Gson();
            // The addresses go as a single JSON array string, for example ["a","b"], or [] when no
            // picture was added.
            String urlsJson=gson.toJson(slist);
            // The stored user supplies the id and name sent with the post; null is the default
            // when nothing is stored under that key.
            LoginBean.ResBean user = SPUtils.get("_user_", null);
            Map<String, String> params = new HashMap<>();
            params.put("customerId", user.getId());
            params.put("content", text);
            params.put("title", title);
            params.put("urlStr", urlsJson);
            params.put("Name", user.getName());
            HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/ham/appExperienceShare/saveExperienceShare", params, new TypeToken<CRACBean>() {
            }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
                @Override
                public void call(BaseResp<CRACBean> resBeanBaseResp)
                {
                    // The button is enabled again before the result is checked, so a failed post
                    // can be submitted again, which uploads all pictures again.
                    submit.setEnabled(true);
                    if (resBeanBaseResp != null) {
                        // Code 10000 closes the screen. Any other code shows a failure toast and
                        // keeps the form. A null response only re-enables the button.
                        if(resBeanBaseResp.getCode()==10000){
                            finish();
                        }else{
                            Toast.makeText(CRACHamSharePostActivity.this,"提交失败",Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            });

        }else{
            submit.setEnabled(true);
            Toast.makeText(this,"请填写主题和内容",Toast.LENGTH_SHORT).show();
        }

    }

    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        mLqrPhotoSelectUtils.takePhoto();
    }

    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }


    @PermissionFail(requestCode = 10001)
    private void showTipTakePhoto() {
        // Both refusal handlers show the same settings dialog.
        showDialog();
    }

    @PermissionFail(requestCode = 10002)
    private void showTipSelectPhoto() {
        showDialog();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen passes the result on to the methods annotated with the matching request
        // code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mLqrPhotoSelectUtils != null) {
            // The helper gets every activity result; a chosen or captured image comes back through
            // the onFinish callback given in onCreate.
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    public void showDialog() {
        //权限被拒绝时，弹出提示去设置中开启权限的对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能");


        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // Opens this app's details page in system settings, where the refused permissions
                // can be granted; the package URI selects this app.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // The cancel button only dismisses the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Grid adapter over PictureEntity items. The add-button entry and the pictures share one item
     * layout and differ only in the image shown.
     */
    private class PictrueAdapter extends BaseQuickAdapter<PictureEntity, BaseViewHolder> {

        PictrueAdapter() {
            super(R.layout.item_forum_discuz_create_pic);
        }

        @Override
        protected void convert(BaseViewHolder helper, PictureEntity item) {
            ImageView iv_upload_img = helper.getView(R.id.iv_upload_img);
            // The add button shows a fixed drawable; a picture is loaded from the compressed
            // file's path set in onSuccess.
            if (item.isAddBtn()) {
                iv_upload_img.setImageResource(R.mipmap.telnozo_lt_ft_zp);
            } else {
                ImageUtils.showImage(mContext, item.getPath(), iv_upload_img);
            }
        }
    }
}
