/*
 * Lets a user write a new forum thread with a subject, a text body and up to eight pictures, then
 * post it to a Discuz server. The section comes either from intent extras, which hides the picker
 * row, or from a dialog filled by a forumindex request. A submit runs a strict chain of requests:
 * forumindex for a fresh formhash, checkpost for the upload hash, one picture upload after
 * another, and finally the newthread post that cites each upload reply. The submitting flag blocks
 * repeat taps while that chain runs. On success an RxBus event asks the matching list screen to
 * refresh, and the activity finishes.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseEasyActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.PictureEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzLoginRespBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.utils.DialogUtils;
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

import me.telnozo.basiclib.rxbus.RxBus;

import rx.functions.Action1;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * forumId gates both picture selection and submit. formhash and uploadhash are fetched during each
 * submit and are read later by uploadCard and uploadFile.
 */
public class ForumDiscuzCreateActivity extends TelnozoBaseEasyActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tv_forum_class)
    TextView tvForumClass;
    @BindView(R.id.ll_forum_class)
    LinearLayout ll_forum_class;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.et_subject)
    EditText et_subject;
    @BindView(R.id.rte_content)
    EditText rte_content;
    /**
     * Created in onCreate and started only after the storage and camera permissions are granted.
     * Camera and gallery results reach it through onActivityResult.
     */
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Holds picture entries followed by one add-button entry. The add button is kept last and is
     * present only while there are fewer than eight pictures.
     */
    private PictrueAdapter pictrueAdapter;
    /**
     * Set from the intent extra or from the picker dialog. While it is null or empty, both picture
     * selection and submit only show a toast asking for a section.
     */
    private String forumId;
    private String forumname;
    /**
     * Backs the picker dialog's adapter, and picker clicks index into it by position, so it must
     * stay the same list that was given to setNewData.
     */
    private List<ForumModelBean> forumBeanList = new ArrayList<>();
    private String formhash;
    private String uploadhash;
    /**
     * True from the moment a valid submit starts until a callback in the chain clears it.
     * onViewClicked ignores the submit tap while it is set.
     */
    private boolean submitting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_discuz_create);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "发布帖子", rightText, "提交");
        forumId = getIntent().getStringExtra("forumid");
        forumname = getIntent().getStringExtra("forumname");
        // The section is fixed only when both extras are non-null and non-empty. The title then
        // shows the section name and the picker row is hidden. That hidden state later decides
        // which refresh event uploadCard posts.
        if (forumId != null && forumname != null && !"".equals(forumId) && !"".equals(forumname)) {
            titleTv.setText(forumname);
            ll_forum_class.setVisibility(View.GONE);
        }
        pictrueAdapter = new PictrueAdapter();
        // Pictures and the add button appear in a four-column grid.
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycler_view.setAdapter(pictrueAdapter);
        pictrueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureEntity pictureEntity = pictrueAdapter.getItem(position);
                // Tapping the add button starts picture selection; tapping a picture removes it.
                if (pictureEntity.isAddBtn()) {
                    clickSelPicture();
                } else {
                    pictrueAdapter.remove(position);
                    // Counts the pictures left after the removal. The count can reach 7 only if
                    // the list held 8 pictures with no add button, so the button is restored just
                    // in that case. For example, removing one of 5 pictures leaves 4, and the
                    // existing button stays.
                    int size = 0;
                    for (PictureEntity p : pictrueAdapter.getData()) {
                        if (!p.isAddBtn()) {
                            size++;
                        }
                    }
                    if (size == 7) {
                        //添加新增图标
                        pictrueAdapter.addData(new PictureEntity(true));
                    }
                }
            }
        });
        // Seeds the grid with the add button, which is the only way to start picture selection.
        pictrueAdapter.addData(new PictureEntity(true));
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // Each picked or captured file is compressed before it is shown or uploaded. The
                // compressed file, not the original, becomes the entry's picture.
                Luban.with(getContext())
                        .load(outputFile)                     // 传人要压缩的图片
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                PictureEntity pictureEntity = new PictureEntity(false);
                                pictureEntity.setPath(file.getAbsolutePath());
                                pictureEntity.setPicture(file);
                                // The last entry is the add button, so the new picture goes just
                                // before it. With 3 pictures plus the button, size is 4 and the
                                // picture lands at index 3. With 7 pictures plus the button, size
                                // is 8: the button at index 7 is removed and the picture is added
                                // at 7, which leaves 8 pictures and no button.
                                int index = pictrueAdapter.getData().size() - 1;
                                if (pictrueAdapter.getData().size() >= 8) {
                                    //删除新增图片
                                    pictrueAdapter.remove(index);
                                }
                                //添加图片
                                pictrueAdapter.addData(index, pictureEntity);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                Extension.toast(getContext(), "对不起，选择图片失败");
                            }
                        }).launch();    //启动压缩
            }
        }, false);
    }

    private void clickSelPicture() {
        // Pictures can be chosen only after a section is set. The three permissions are requested
        // under code 10002, and the result is routed to selectPhoto on grant or showTipSelectPhoto
        // on denial.
        if (forumId != null && !"".equals(forumId)) {
            PermissionGen.needPermission(getActivity(), 10002, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            Toast.makeText(this, "请选择帖子所属板块", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the add-button entry with a fixed icon and any other entry from its stored file path.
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

    /**
     * 上传图片
     */
    private void uploadPicture(List<PictureEntity> fileList) {
        // Starts the sequential upload at index 0; an empty list starts nothing.
        if (fileList.size() > 0) {
            uploadFile(fileList, 0);
        }
    }

    // 逐个上传图片，全部完成后提交帖子
    private void uploadFile(final List<PictureEntity> list, final int i) {
        // An add-button entry is skipped with no request, and the chain moves to the next index or
        // finishes.
        if (!list.get(i).isAddBtn()) {
            Map<String, File> files = new HashMap<>();
            // The picture is sent under the form field Filedata. The params carry the section, the
            // upload hash from checkpost, and the uid from the saved login, or an empty uid when
            // no login is stored.
            files.put("Filedata", list.get(i).getPicture());
            Map<String, String> params = Extension.getDefaultParams("");
            params.put("fid", forumId);
            params.put("hash", uploadhash);
            DiscuzLoginRespBean discuzLoginRespBean = (DiscuzLoginRespBean) SPUtils.get("_discuz_user_", null);
            params.put("uid", discuzLoginRespBean != null ? discuzLoginRespBean.getMember_uid() : "");
            HttpHelper.getInstance().discuzMuti("https://forum.example:8082/api/mobile/index.php?" + "siteid=null&" + "version=4&module=forumupload&type=image&simple=1",
                    params, files).compose(this.<String>bindToLifecycle()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    // A failed upload replies null: the thread is not posted.
                    if (s == null) {
                        submitting = false;
                        dismissTelnozoLoadingDialog();
                        Extension.toast(getContext(), "对不起，上传图片失败");
                        return;
                    }
                    Timber.w("call picture i = " + i + " --> " + s);
                    // The raw reply is kept on the entry; uploadCard later derives the attachment
                    // id from it.
                    list.get(i).setResult(s);
                    // The next upload starts only from this reply, so uploads never overlap. For a
                    // list of picture, picture, add button: index 0 uploads, then 1, then 2 is
                    // skipped, and uploadCard runs.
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
     * Fetches the forum index to fill the section picker, and also refreshes formhash. The loading
     * dialog shown here is dismissed when the reply arrives.
     */
    private void requestData() {
        Map<String, String> params = Extension.getDefaultParams("");
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?" + "version=4&module=forumindex",
                params, new TypeToken<DiscuzForumBean>() {
                }.getType()).compose(this.<DiscuzBaseResp<DiscuzForumBean>>bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzForumBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzForumBean> o) {
                // The list is rebuilt from scratch on every reply, so repeated opens do not pile
                // up duplicate sections.
                forumBeanList.clear();
                if (o.getVariables() != null) {
                    formhash = o.getVariables().getFormhash();
                }
                dismissTelnozoLoadingDialog();
                // Without a non-empty forum list, the server's message text is shown instead of
                // the picker.
                if (o.getVariables() != null && o.getVariables().getForumlist() != null && o.getVariables().getForumlist().size() > 0) {
                    List<DiscuzForumBean.CatlistBean> catlist = o.getVariables().getCatlist();
                    if (catlist != null && catlist.size() > 0) {
                        for (DiscuzForumBean.CatlistBean catlistBean : catlist) {
                            // Only the category whose fid matches the normal-section constant is
                            // used. Its list of forum ids filters the full forum list, and the
                            // section named for rating is excluded. The loop stops at the first
                            // matching category.
                            if (ConstantEntity.DISCUZ_FORUM_NORMAL_MODEL_ID.equals(catlistBean.getFid())) {//正常的板块
                                List<String> forums = catlistBean.getForums();
                                List<ForumModelBean> forumlistBean = o.getVariables().getForumlist();
                                if (forumlistBean != null && forumlistBean.size() > 0) {
                                    for (ForumModelBean forumBean : forumlistBean) {
                                        if (forums.contains(forumBean.getFid())//是需要的板块
                                                && !"我要评分".equals(forumBean.getName())) {//除去我要评分板块
                                            forumBeanList.add(forumBean);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        // The dialog opens whenever the category list is non-empty, even if
                        // filtering left no sections to choose.
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                        final RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                        TextView titleTv = (TextView) materialDialog.findViewById(R.id.title_tv);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        ForumClassAdapter forumClassAdapter = new ForumClassAdapter();
                        recyclerView.setAdapter(forumClassAdapter);
                        forumClassAdapter.setNewData(forumBeanList);
                        titleTv.setText("帖子类别");
                        forumClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Choosing a section sets forumId and the label. The picker row
                                // stays visible, so a later successful post sends the forum-home
                                // refresh event.
                                ForumModelBean forumModelBean = forumBeanList.get(position);
                                tvForumClass.setText(forumModelBean.getName());
                                materialDialog.dismiss();
                                forumId = forumModelBean.getFid();
                            }
                        });
                    }
                } else {
                    Toast.makeText(ForumDiscuzCreateActivity.this, o.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.right_text, R.id.tv_forum_class})
    public void onViewClicked(View view) {
        // Both bound views send their taps here, and the view id selects the action.
        switch (view.getId()) {
            case R.id.tv_forum_class:
                requestData();
                break;
            case R.id.right_text:
                // A submit still on its way ignores further taps.
                if (submitting) {
                    break;
                }
                // The checks run in order: a section must be set, the subject must be non-blank,
                // and the content must be non-blank with a trimmed length of at most 800. For
                // example, 801 non-space characters are rejected and 800 pass. Each failure shows
                // a toast and leaves submitting false.
                if (forumId != null && !"".equals(forumId)) {
                    if ("".equals(et_subject.getText().toString().trim())) {
                        Toast.makeText(this, "请填写帖子主题", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    String content = rte_content.getText().toString();
                    if ("".equals(content.trim())) {
                        Toast.makeText(this, "请填写帖子内容", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (content.trim().length() > 800) {
                        Toast.makeText(this, "请填写帖子内容过长（限800）", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Set before the first request, so a second tap during the chain is ignored.
                    submitting = true;
                    Map<String, String> params = Extension.getDefaultParams("");
                    // A fresh forum index is fetched on every submit so the post uses a current
                    // formhash rather than one left over from the picker.
                    HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?" + "version=4&module=forumindex",
                            params, new TypeToken<DiscuzForumBean>() {
                            }.getType()).compose(this.<DiscuzBaseResp<DiscuzForumBean>>bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzForumBean>>() {
                        @Override
                        public void call(DiscuzBaseResp<DiscuzForumBean> o) {
                            forumBeanList.clear();
                            if (o.getVariables() != null) {
                            formhash = o.getVariables().getFormhash();
                                requestUploadHashAndUploadData();
                            } else {
                                // Without variables the chain stops here, and clearing the flag
                                // lets the user tap submit again.
                                submitting = false;
                            }
                        }
                    });
                } else {
                    Toast.makeText(this, "请选择帖子所属板块", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Asks the server's checkpost for this section for the upload hash. Every picture upload sends
     * that hash, so it must arrive before uploadData begins.
     */
    private void requestUploadHashAndUploadData() {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("fid", forumId);
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?" + "version=1&module=newthread&submodule=checkpost",
                params, new TypeToken<DiscuzSubscripeBean>() {
                }.getType()).compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzSubscripeBean> o) {
                if (o.getVariables() != null) {
                    uploadhash = o.getVariables().getAllowperm().getUploadhash();
                    uploadData();
                } else {
                    // A reply without variables ends the chain and re-enables submit.
                    submitting = false;
                }
            }
        });

    }

    /**
     * This loading dialog stays up through every picture upload and is dismissed in uploadCard's
     * response, or when an upload fails.
     */
    private void uploadData() {
        showTelnozoLoadingDialog(getContext());
        // Passes the adapter's live list, which may include the add-button entry that uploadFile
        // skips.
        uploadPicture(pictrueAdapter.getData());
    }

    /**
     * Builds and sends the newthread post with the formhash from the latest forumindex reply and
     * the subject and content as typed.
     */
    private void uploadCard() {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("mobiletype", "5");
        params.put("allowphoto", "0");
        params.put("type", "0");
        params.put("fid", forumId);
        params.put("allownoticeauthor", "1");
        params.put("formhash", formhash);
        params.put("subject", et_subject.getText().toString());
        params.put("message", rte_content.getText().toString());
        // Every picture adds a key of the form attachnew[id][description], whose id comes from
        // that picture's upload reply; the add button adds nothing.
        if (pictrueAdapter.getData().size() > 0) {
            for (PictureEntity pictureEntity : pictrueAdapter.getData()) {
                if (!pictureEntity.isAddBtn()) {
                    String picId = pictureEntity.getPicId(pictureEntity.getResult());
                    params.put("attachnew["+ picId +"][description]", picId);
                }
            }
        }
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?" + "siteid=null&" + "version=4&module=newthread&topicsubmit=yes&mapifrom=wx&charset=utf-8&login=yes",
                params, new TypeToken<DiscuzSubscripeBean>() {
                }.getType()).compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzSubscripeBean> o) {
                // Any reply ends the chain: submit is re-enabled and the loading dialog from
                // uploadData is closed.
                submitting = false;
                dismissTelnozoLoadingDialog();
                if (o.getMessage() != null) {
                    String code = o.getMessage().getMessageval();
                    // On success, a hidden picker row means the section came from the caller, so
                    // the sub-forum refresh is posted; otherwise the forum-home refresh is posted.
                    if ("post_newthread_succeed".equals(code)) {
                        dismissTelnozoLoadingDialog();
                        if (View.GONE == ll_forum_class.getVisibility()) {
                            //传递给spec板块论坛
                            RxBus.getInstance().post("_refresh_sub_forum_");
                        } else {
                            //为论坛主页提供刷新
                            RxBus.getInstance().post("_refresh_forum_");
                        }
                        Toast.makeText(ForumDiscuzCreateActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // Any other code shows the server text and keeps the activity open with
                        // its input intact, so the user can submit again.
                        Toast.makeText(ForumDiscuzCreateActivity.this, o.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * PermissionGen calls the method whose annotation matches the request code once
     * onRequestPermissionsResult forwards the result.
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        mLqrPhotoSelectUtils.takePhoto();
    }

    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        // Opens the gallery picker; its result returns through onActivityResult to the onFinish
        // set in onCreate.
        mLqrPhotoSelectUtils.selectPhoto();
    }

    @PermissionFail(requestCode = 10001)
    private void showTipTakePhoto() {
        showDialog();
    }

    /**
     * A denial of any of the three permissions leads to the settings prompt.
     */
    @PermissionFail(requestCode = 10002)
    private void showTipSelectPhoto() {
        showDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this forwarding, none of the annotated grant or denial methods would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each activity result so the photo helper can pick out its own requests and call
        // onFinish.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * Explains that camera and storage permissions are needed. The positive button opens the
     * system app-details settings page for this package; the negative button only closes the
     * dialog.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能");

        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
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

    /**
     * One row per section, showing its name; clicks are handled by the listener set in
     * requestData.
     */
    private class ForumClassAdapter extends BaseQuickAdapter<ForumModelBean, BaseViewHolder> {

        ForumClassAdapter() {
            super(R.layout.item_area);
        }

        @Override
        protected void convert(BaseViewHolder helper, ForumModelBean item) {
            helper.setText(R.id.count_tv, item.getName());
        }
    }
}
