/*
 * Screen for writing and submitting a post with a title, body text and up to eight pictures.
 * Pictures arrive from LQRPhotoSelectUtils after a storage and camera permission grant, are
 * compressed by Luban and shown in a four-column grid whose last cell is an add button while fewer
 * than eight are present. Tapping submit disables the button and starts a sequential chain: each
 * picture is uploaded in turn, its trimmed reply string is collected in slist, and uploadCard then
 * sends the title, the content, those strings as JSON and the stored user's id and name. A bad
 * upload reply, empty text or the save reply re-enables submit, and only the success code closes
 * the screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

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

public class CRACHamMienPostActivity extends CRACBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.ll_forum_class)
    LinearLayout ll_forum_class;
    //论坛分类的list
    private List<ForumModelBean> forumBeanList = new ArrayList<>();
    private List<DataDown> OpinionList = new ArrayList<>();
    private String formhash;
    /**
     * Written only by requestUploadHashAndUploadData from the checkpost reply.
     */
    private String uploadhash;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private PictrueAdapter pictrueAdapter;
    private String forumname;
    /**
     * Taken from the launching intent; when both this and forumname are non-empty, the bar shows
     * forumname and the category row is hidden.
     */
    private String forumId;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    @BindView(R.id.rte_content)
    EditText rte_content;
    @BindView(R.id.edit_theme)
    EditText texttitle;
    @BindView(R.id.suggest_submit)
    TextView submit;
    private String title;

    /**
     * Reply strings of the uploaded pictures, in grid order; cleared at the start of each submit
     * and serialized to JSON by uploadCard.
     */
    private List<String> slist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_ham_post);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "HAM风采·我要投稿", rightText ,"···");
        rightText.setTextSize(26);
        getIntent();
        forumId = getIntent().getStringExtra("forumid");
        forumname = getIntent().getStringExtra("forumname");
        texttitle.setText(title);
        // ButterKnife.bind ran above, so this listener replaces the one the generated binder
        // attached to rightText, and taps open this popup instead of reaching onViewClicked.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(getActivity(), v);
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
                                Intent intent1 = new Intent(getActivity(), CRACHelpActivity.class);
                                intent1.putExtra("type", "3_1_2");
                                startActivity(intent1);
                                break;
                        }
                        return false;
                    }
                });
                //显示(这一行代码不要忘记了)
                popup.show();
            }
        });


        // Both extras must be present and non-empty; otherwise the category row stays visible and
        // the bar keeps the title set by handleActionBar.
        if(forumId!=null&&forumname!=null&&!"".equals(forumId)&&!"".equals(forumname)){
            titleTv.setText(forumname);
            ll_forum_class.setVisibility(View.GONE);
        }
        pictrueAdapter = new PictrueAdapter();
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycler_view.setAdapter(pictrueAdapter);
        pictrueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The add cell opens picture selection, and any other cell is removed when tapped.
                PictureEntity pictureEntity = pictrueAdapter.getItem(position);
                if (pictureEntity.isAddBtn()) {
                    clickSelPicture();
                } else {
                    pictrueAdapter.remove(position);
                    List<PictureEntity> data = pictrueAdapter.getData();
                    // Counts the real pictures left. Seven means the grid held eight with no add
                    // cell, so the add cell is appended at the end; with fewer, the add cell is
                    // still present. Example: 8 pictures, one deleted, count is 7, and the add
                    // cell comes back as the 8th item.
                    int count = 0;
                    for (PictureEntity entity : data) {
                        if (!entity.isAddBtn()) {
                            count++;
                        }
                    }
                    if (count == 7) {
                        pictrueAdapter.addData(new PictureEntity(true));
                    }
                }
            }
        });
        //添加“+”图标
        pictrueAdapter.addData(new PictureEntity(true));
        //初始化拍照工具类
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {

                // Each picked file is compressed before it enters the grid; the compressed file,
                // not the original, is what uploadFile later sends.
                Luban.with(getContext()).load(outputFile).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        PictureEntity pictureEntity = new PictureEntity(false);
                        pictureEntity.setPath(file.getAbsolutePath());
                        pictureEntity.setPicture(file);
                        // index is the add cell's position, since that cell is kept last. Example:
                        // 7 pictures plus the add cell gives size 8 and index 7; the add cell is
                        // removed and the new picture takes slot 7, leaving 8 pictures and no add
                        // cell. With 3 pictures plus the add cell, index is 3 and the picture is
                        // inserted just before the add cell.
                        int index = pictrueAdapter.getData().size() - 1;
                        if (pictrueAdapter.getData().size() >= 8) {
                            pictrueAdapter.remove(index);
                        }
                        pictrueAdapter.addData(index, pictureEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Extension.toast(getContext(), "对不起，选择图片失败");
                    }
                }).launch();
            }
        }, false);
        submit.setOnClickListener(mSubmitClickListener);

    }

    /**
     * Renders one grid cell per PictureEntity: a fixed icon for the add cell, otherwise the image
     * at the entity's stored path.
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

    private void clickSelPicture() {
        // Request code 10002 routes the outcome to selectPhoto on grant or to showTipSelectPhoto
        // on denial, through the forwarding in onRequestPermissionsResult.
        PermissionGen.needPermission(getActivity(), 10002, new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        });
    }

    /**
     * Target of the debouncing listeners from the generated binder; both ids fall through without
     * any action.
     */
    @OnClick({R.id.right_text, R.id.tv_forum_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                break;
            case R.id.tv_forum_class:
                break;
        }
    }

    /**
     * Activity 请求许可回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen matches requestCode to the annotated methods below, so without this
        // forwarding none of them would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 许可成功，则开始拍照/选择图片
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        // Code 10001 pairs with taking a new photo, and 10002 with picking an existing one.
        mLqrPhotoSelectUtils.takePhoto();
    }

    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }


    /**
     * 许可没成功，显示⚠️弹窗
     */
    @PermissionFail(requestCode = 10001)
    private void showTipTakePhoto() {
        showDialog();
    }

    @PermissionFail(requestCode = 10002)
    private void showTipSelectPhoto() {
        showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the photo helper hand the chosen file to the onFinish listener set in
        // onCreate.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's system details page, where the permissions can be granted by
                // hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();


    }

    /**
     * 请求上传hash值，数据用来验证合法性
     */
    private void requestUploadHashAndUploadData() {
        // Sends the forum id from forumId to the checkpost call; a reply without variables ends
        // the chain silently and nothing is uploaded.
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("fid", forumId);
        HttpHelper.getInstance().discuzPost("https://service.example:8082/api/mobile/index.php?version=1&module=newthread&submodule=checkpost",
                params, new TypeToken<DiscuzSubscripeBean>() {
                }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> resp) {
                        if (resp.getVariables() == null) {
                            return;
                        }
                        // The hash is stored first, and uploadData starts only after it is known.
                        uploadhash = resp.getVariables().getAllowperm().getUploadhash();
                        uploadData();
                    }
                });
    }

    // 上传帖子内容数据
    private void uploadData() {

        // Cleared so that a retry after a stopped chain does not keep strings from an earlier
        // attempt.
        slist.clear();
        uploadPicture(pictrueAdapter.getData());

    }
    private void uploadPicture(List<PictureEntity> fileList) {

        if(fileList.size()>0){
            uploadFile(fileList, 0);
        }


    }

    private void uploadFile(List<PictureEntity> list, int i) {
        // Walks the list recursively by index, one request at a time: the next index starts only
        // from the current reply, so slist follows grid order. The add cell is skipped without a
        // request. Example: for [picture, picture, add cell], index 0 is uploaded, then index 1,
        // then index 2 is skipped and uploadCard runs.
        if (!list.get(i).isAddBtn()) {
            Map<String, File> files = new HashMap<>();
            files.put("file", list.get(i).getPicture());
            Map<String, String> params = new HashMap<>();
            params.put("type","3");
            HttpHelper.getInstance()
                    .discuzMuti("https://service.example:9528/CRAC/app/image", params, files)
                    .compose(bindToLifecycle()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    Timber.w("call picture i = " + i + " --> " + s);
                    // Keeps the reply minus its first 28 and last 32 characters; a reply shorter
                    // than 60 characters, or the null of a failed upload, stops the chain
                    // here. For example, a 70-character reply yields indexes 28 to 37, which is 10
                    // characters.
                    if (s == null || s.length() < 60) {
                        Extension.toast(getContext(), "对不起，上传图片失败");
                        submit.setEnabled(true);
                        return;
                    }
                    String substring = s.substring(28, s.length()-32);
                    slist.add(substring);
                    if (i + 1 < list.size()) {
                        uploadFile(list, i + 1);
                    } else {
                        uploadCard();
                        //上传表格数据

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

    private void uploadCard() {

        // Title and text are checked only here, after every picture has been uploaded; if either
        // is empty, the chain ends without saving and submit is re-enabled.
        String content = rte_content.getText().toString();
        String title = texttitle.getText().toString();
        if (!content.equals("")&&!title.equals("")) {
            Gson gson = new Gson();
            // The collected strings become a JSON array, for example ["a","b"], or [] when no
            // picture was added.
            String urlStr = gson.toJson(slist);
            // The logged-in user is read from preferences under the "_user_" key to supply its id
            // and name.
            LoginBean.ResBean loginBeanRes = SPUtils.get("_user_", null);
            Map<String, String> params = new HashMap<>();
            params.put("customerId", loginBeanRes.getId());
            params.put("content", content);
            params.put("title", title);
            params.put("urlStr", urlStr);
            params.put("Name", loginBeanRes.getName());
            HttpHelper.getInstance().
                    post("https://service.example:9528/CRAC/app/ham/appHamMien/saveHamMien", params, new TypeToken<CRACBean>() {
                    }.getType()).compose(bindToLifecycle())
                    .subscribe(new Action1<BaseResp<CRACBean>>() {
                        @Override
                        public void call(BaseResp<CRACBean> resBeanBaseResp) {
                            // Re-enabled before the result is checked, so submit works again
                            // whatever code comes back.
                            submit.setEnabled(true);
                            if (resBeanBaseResp != null) {
                                // 10000 is the success code and closes the screen; any other code
                                // shows a toast and keeps the form filled in.
                                if (resBeanBaseResp.getCode() == 10000) {
                                    CRACHamMienPostActivity.this.finish();
                                } else {
                                    Toast.makeText(CRACHamMienPostActivity.this, "提交失败", Toast.LENGTH_SHORT).show();

                                }

                            }

                        }
                    });
        }
        else {
            submit.setEnabled(true);
            Toast.makeText(this,"请填写主题和内容",Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Submit calls uploadData directly, so uploadhash is not fetched on this path. Submit stays
     * off until the chain ends, so a second tap cannot start a second chain.
     */
    private View.OnClickListener mSubmitClickListener=new View.OnClickListener() {

        public void onClick(View v) {
            submit.setEnabled(false);
            uploadData();
        }
    };
}
