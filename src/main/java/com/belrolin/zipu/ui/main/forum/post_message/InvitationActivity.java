/*
 * Lets the user compose a forum post, either as rich text with images or as a titled link, pick
 * its category, and submit it. Picked photos are compressed and uploaded through ImagePresenter;
 * each upload success inserts the image into richEditor and appends its URL to imageUrls. On
 * submit, the editor content becomes HTML that refers to those URLs. Posting goes through
 * InvitationPresenter, whose results come back to onSuccess and onFailed here. The category comes
 * either from the launching intent's name and id extras, which hide the picker, or from a dialog
 * filled by a getAllForum request.
 */
package com.belrolin.zipu.ui.main.forum.post_message;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.FoyumBean;
import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.customView.RichTextEditor;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;
import com.belrolin.zipu.ui.main.forum.Iport.DiscoverContract;
import com.belrolin.zipu.ui.main.forum.Iport.InvitationPresenter;
import com.belrolin.zipu.ui.main.my.mesh.ImagePresenter;
import com.belrolin.zipu.ui.main.my.mesh.MaterialContract;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.Image;
import com.belrolin.zipu.utils.LQRPhotoSelectUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.functions.Action1;

/**
 * Screen for writing a forum post. It has two modes: a rich editor of text and images, or a link
 * shown in the WebView. richTextMode picks which one the submit button sends.
 */
public class InvitationActivity extends BaseActivity implements DiscoverContract.IInvitation, MaterialContract.IImageView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;

    @BindView(R.id.richEditor)
    RichTextEditor richEditor;
    @BindView(R.id.btn1_image)
    TextView btn1Image;

    @BindView(R.id.right_text)
    TextView rightText;
    /**
     * Read from SPUtils in initViews; while it is empty, head starts no upload.
     */
    private String user_id;

    private InvitationPresenter invitationPresenter;
    private ImagePresenter imagePresenter;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Set when the empty editor's text box is tapped, and cleared when the title field gains
     * focus. While it is set, another tap toggles the soft keyboard.
     */
    boolean isOpen = false;
    @BindView(R.id.bulk)
    EditText bulk;
    @BindView(R.id.html)
    TextView html;
    @BindView(R.id.webvew)
    WebView webView;
    private RichTextEditor richTextEditor;
    /**
     * Position in imagePaths of the image whose retry was last clicked.
     */
    private int tag;
    /**
     * After initViews this is never null. The category dialog and its item clicks both read this
     * same list.
     */
    private ArrayList<FoyumBean.ResBean.ListBean> forumClassList;
    @BindView(R.id.tv_forum_class)
    TextView tvForumClass;
    /**
     * Null or empty blocks submit in both modes with a prompt to choose a category.
     */
    String forumId;

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        void onImageClick(ArrayList<String> urlList);
    }

    /**
     * Static field written by the editor's progress-bar callback, together with anInt.
     */
    public static View Layout;
    public int anInt;
    int imageCount = 0;//图片编号
    /**
     * Uploaded URLs in upload order. Deleting an image sets its slot to "" instead of removing it,
     * so the indexes of later images stay valid.
     */
    private ArrayList<String> imageUrls;
    /**
     * Local paths of picked photos, in pick order. A retry on an image re-uploads
     * imagePaths.get(tag).
     */
    private ArrayList<String> imagePaths;
    public OnImageClickListener listener;

    @Override
    public void initViews() {
        rightText.setText("提交");
        headNameTv.setText("发帖");
        backBtn.setVisibility(View.VISIBLE);
        imageUrls = new ArrayList<>();
        imagePaths = new ArrayList<>();
        user_id = SPUtils.get("User_id", "");
        Intent intent = getIntent();
        // Unchecked cast of a serializable extra. A missing extra gives null, which the else
        // branch replaces with an empty list.
        forumClassList = (ArrayList<FoyumBean.ResBean.ListBean>) intent.getSerializableExtra("_entity");
        if (forumClassList != null && forumClassList.size() > 0) {
            for (int j = 0; j < forumClassList.size(); j++) {
                // Only the first entry with this name is removed. The break matters because remove
                // shifts later entries down, so a continuing loop would skip the entry after it.
                if (forumClassList.get(j).getName().equals("我要评分")) {
                    forumClassList.remove(j);
                    break;
                }
            }
        } else {
            forumClassList = new ArrayList<>();
        }
        String name = intent.getStringExtra("name");
        // A non-empty name means the caller already fixed the category. Its id becomes forumId and
        // the category row is hidden, so submit can proceed without the picker.
        if (null != name && !name.isEmpty()) {
            forumId = intent.getStringExtra("id");
            headNameTv.setText(name);
            findViewById(R.id.ll_forum_class).setVisibility(View.GONE);
        }
        // richTextEditor is a separate RichTextEditor built in code, not the bound richEditor. The
        // three listeners below are set on this instance.
        richTextEditor = new RichTextEditor(this);
        richTextEditor.setOnItemClickListener(new RichTextEditor.OnItemClickListener() {
            @Override
            public void onItemClick(EditText editText) {
                // The check reads the bound richEditor. The tap focuses the text box only when
                // that editor holds no items.
                List<RichTextEditor.EditData> datas = richEditor.buildEditData();
                if (datas.size() == 0) {
                    editText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state, so it is called only when isOpen
                    // shows that an earlier tap already opened it.
                    if (isOpen) {
                        //隐藏软键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    isOpen = true;
                }
            }
        });
        richTextEditor.setListener(new RichTextEditor.OnProgressBarClickListener() {
            @Override
            public void onBarClick(View v, int a) {
                InvitationActivity.Layout = v;
                anInt = a;
            }
        });
        richTextEditor.setSetOnClickListen(new RichTextEditor.setOnClickListen() {
            @Override
            public void onClick(View v, int index) {
                // Index 1 retries an upload: the view's tag is a position in imagePaths, and that
                // path is sent again. Index 2 deletes: the tag text is parsed as an int position
                // in imageUrls. For example, tag 2 blanks imageUrls[2] and lowers imageCount by
                // one.
                if (index == 1) {
                    tag = (int) v.getTag();
                    head(imagePaths.get(tag));
                } else if (index == 2) {
                    imageCount--;
                    imageUrls.set(Integer.parseInt(v.getTag().toString()), "");
                }
            }
        });
        bulk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the title field resets isOpen, so the next tap in the empty editor does
                // not toggle the keyboard.
                if (hasFocus) {
                    isOpen = false;
                }
            }
        });
        final WebSettings settings = webView.getSettings();
        settings.setTextSize(WebSettings.TextSize.SMALLER); // 设置字体大小
        //设置缓存模式 LOAD_CACHE_ELSE_NETWORK 缓存打开，加快网页打开速度
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存模式
        //结合下面的   1，2点可以实现自适应屏幕
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        // JavaScript(支持js)
        settings.setJavaScriptEnabled(true);// 设置支持JavaScript
        //设置缩放是否可用
        settings.setSupportZoom(true);
        //设置缩放的按钮是否可用
        settings.setBuiltInZoomControls(true);
        // 若加上则缩放按钮不显示
        settings.setDisplayZoomControls(false);
        // 如果 setWebViewClient （）不写的话会调用系统自带的WebView，如果要实现监听 跳转页面等 就要自己重新WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells WebView the app handled the navigation. http and https
                // links are reloaded in this same view, and a null URL is left to WebView. Any
                // other scheme also returns true without loading, so it is not opened.
                boolean handled = true;
                if (url == null) {
                    handled = false;
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // handle itself
                    view.loadUrl(url);
                    handled = true;
                }
                return handled;
            }
        });
        html.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's two fields supply the link title (equipbiao) and the link URL
                // (equipmiao).
                final MaterialDialog showhtml = DialogUtils.getInstance().showhtml(InvitationActivity.this);
                final EditText equipbiao = (EditText) showhtml.findViewById(R.id.equipbiao);
                final EditText equipmiao = (EditText) showhtml.findViewById(R.id.equipmiao);
                showhtml.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switches to link mode. Submit will now post linkAddress as the content,
                        // with the title taken from bulk.
                        richTextMode = false;
                        String linkTitle = equipbiao.getText().toString();
                        String linkUrl = equipmiao.getText().toString();
                        linkAddress = linkUrl;
                        showhtml.dismiss();
                        bulk.setText(linkTitle);
                        webView.setVisibility(View.VISIBLE);
                        richEditor.setVisibility(View.GONE);
                        if (linkUrl.indexOf("http://") > -1 || linkUrl.indexOf("https://") > -1) {
                            webView.loadUrl(linkUrl);
                        } else {
                            linkAddress = "http://" + linkUrl;
                            webView.loadUrl("http://" + linkUrl);
                        }

                    }
                });
            }
        });
    }

    /**
     * True until a link is confirmed in the dialog; tapping the image button sets it back.
     */
    boolean richTextMode = true;
    /**
     * If this is null or empty, a link-mode submit returns without any message.
     */
    String linkAddress;

    /*提交帖子*/
    protected void dealEditData(List<RichTextEditor.EditData> editList) {
        // Builds the post body as HTML. Text goes in as typed, and each image becomes an img tag
        // holding its uploaded URL from imageUrls.
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : editList) {
            // An item counts as text when inputStr is set and as an image otherwise; an item with
            // neither adds nothing.
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                // imageIndex is a position in imageUrls, so the editor's image numbering and
                // upload order must agree, as described at onSuccess.
                content.append("<img width='100%' src = '" + imageUrls.get(itemData.imageIndex) + "'/>");
            }
        }
        if (null != forumId && !"".equals(forumId)) {
            String biao = bulk.getText().toString();
            // The limit applies to the whole HTML string, tags included, so each image adds its
            // full img tag to the count. A total of 799 characters passes and 800 is rejected.
            if (content.toString().length() < 800) {
                if (invitationPresenter == null) {
                    invitationPresenter = new InvitationPresenter();
                }
                // A single presenter is created lazily and reused; attachView runs again on each
                // submit.
                invitationPresenter.attachView(this);
                invitationPresenter.loadInvitation(this, user_id, biao, content.toString(), forumId + "");
            } else {
                Toast.makeText(this, "内容不能大于800字", Toast.LENGTH_SHORT).show();
            }
        } else {
            Extension.toast(getContext(), "请选择帖子类别");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are created lazily, so either may still be null here.
        if (imagePresenter != null) {
            imagePresenter.detachView();
        }
        if (invitationPresenter != null) {
            invitationPresenter.detachView();
        }
    }

    /**
     * Uploads one local file as the current user's image; a successful result arrives in
     * onSuccess(ImageBean). With an empty user_id nothing is sent, so no callback follows.
     */
    public void head(String path) {
        if (imagePresenter == null) {
            imagePresenter = new ImagePresenter();
        }
        if (!user_id.equals("")) {
            imagePresenter.attachView(this);
            imagePresenter.loadImage(this, path, user_id, 3);
        }
    }

    private void insertBitmap(String imagePath) {
        richEditor.insertImage(imagePath);
    }

    @Override
    public void initData() {
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // The original path is recorded before compression. imagePaths therefore keeps it
                // even when compression fails and nothing is uploaded.
                imagePaths.add(outputFile.getPath());
                Bitmap bitmap = BitmapFactory.decodeFile(outputFile.getAbsolutePath());
                // The compressed copy is the file that gets uploaded. A null result shows a
                // failure toast and stops there.
                File compressedFile = Image.compressIma(bitmap);
                if (compressedFile == null) {
                    Extension.toastFail(InvitationActivity.this);
                    return;
                }
                head(compressedFile.getAbsolutePath());

                // path is assigned after the upload call has been made. onSuccess(ImageBean) reads
                // it to insert the original, uncompressed file into the editor.
                path = outputFile.getPath();
            }
        }, false);//是否需要裁剪图片
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }

    private String path;

    @OnClick({R.id.tv_forum_class, R.id.btn1_image, R.id.back_btn, R.id.right_text, R.id.richEditor})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the switch, so every click routed here dismisses it.
        richEditor.hideKeyBoard();
        switch (view.getId()) {
            case R.id.tv_forum_class:
                getForumClass();
                break;
            case R.id.btn1_image:
                // The image button returns the screen to rich-text mode before any permission
                // check. The picker opens only through selectPhoto, once request 10002 is granted.
                richTextMode = true;
                webView.setVisibility(View.GONE);
                richEditor.setVisibility(View.VISIBLE);
                PermissionGen.needPermission(this, 10002, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                List<RichTextEditor.EditData> editList = richEditor.buildEditData();
                // Rich mode does its checks inside dealEditData. Link mode requires linkAddress,
                // then forumId, then a non-empty title, checked in that order.
                if (richTextMode) {
                    dealEditData(editList);
                } else {
                    if (linkAddress == null || linkAddress.equals("")) {
                        return;
                    }
                    if (null != forumId && !"".equals(forumId)) {
                        String biao = bulk.getText().toString();
                        if (!biao.equals("")) {
                            if (invitationPresenter == null) {
                                invitationPresenter = new InvitationPresenter();
                            }
                            invitationPresenter.attachView(this);
                            invitationPresenter.loadInvitation(this, user_id, biao, linkAddress, forumId + "");
                        } else {
                            Extension.toast(getContext(), "请输入标题");
                        }
                    } else {
                        Extension.toast(getContext(), "请选择帖子类别");
                    }
                }
                break;
        }
    }

    /*获取帖子类别列表*/
    private void getForumClass() {
        Map<String, String> params = Extension.getDefaultParams("");
        // The request is composed with bindToLifecycle, so its result is dropped if the activity's
        // lifecycle ends first.
        HttpHelper.getInstance().post("zhipu/app/forum/getAllForum", params, new TypeToken<FoyumBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<FoyumBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<FoyumBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<FoyumBean.ResBean> resBeanBaseResp) {
                        // A failed request or an empty list keeps the current contents, and the
                        // dialog is still shown with them.
                        if (RequestUtil.ok(resBeanBaseResp)) {
                            List<FoyumBean.ResBean.ListBean> fList = resBeanBaseResp.getRes().getList();
                            if (fList != null && fList.size() > 0) {
                                // A non-empty server list replaces the contents in place. The
                                // "我要评分" entry is removed from it as in initViews.
                                forumClassList.clear();
                                forumClassList.addAll(fList);
                                for (int j = 0; j < forumClassList.size(); j++) {
                                    if (forumClassList.get(j).getName().equals("我要评分")) {
                                        forumClassList.remove(j);
                                        break;
                                    }
                                }
                            }
                        }
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                        TextView titleTv = (TextView) materialDialog.findViewById(R.id.title_tv);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        ForumClassAdapter forumClassAdapter = new ForumClassAdapter();
                        recyclerView.setAdapter(forumClassAdapter);
                        // The adapter receives forumClassList itself, so a clicked position
                        // indexes this same list.
                        forumClassAdapter.setNewData(forumClassList);
                        titleTv.setText("帖子类别");
                        forumClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                FoyumBean.ResBean.ListBean listBean = forumClassList.get(position);
                                tvForumClass.setText(listBean.getName());
                                materialDialog.dismiss();
                                // The chosen id becomes forumId, which submit requires in both
                                // modes.
                                forumId = listBean.getId();
                            }
                        });
                    }
                });
    }

    @Override
    public void onSuccess(ImageBean imageBean) {
        // The image goes into the editor before its URL is added. The editor's image index and the
        // imageUrls position must stay in step.
        insertBitmap(path);
        // Appending means the Nth successful upload sits at index N-1. A retried upload appends a
        // new entry as well.
        imageUrls.add(imageBean.getRes().getUrl());
    }

    @Override
    public void onSuccess(InvitationBean imageBean) {
        //上传帖子成功
        Toast.makeText(this, imageBean.getMsg(), Toast.LENGTH_SHORT).show();
        // On a successful post the screen closes and true is stored under the _refresh_forum_ key
        // in SPUtils.
        finish();
        SPUtils.put("_refresh_forum_", true);
    }

    @Override
    public void onUpdatePasswordFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed(String msg) {
        // Only this exact server message is shown as received; every other failure shows a generic
        // retry toast.
        if (msg.equals("你已被禁言,不能发表帖子")) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "上传失败请重新上传", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * PermissionGen calls these by request code: 10001 takes a photo and 10002 selects one. A
     * denial of either code shows the settings dialog.
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        mLqrPhotoSelectUtils.takePhoto();
    }

    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }

    @PermissionFail(requestCode = 10001)
    private void showTip1() {
        InvitationActivity.this.showDialog();
    }

    @PermissionFail(requestCode = 10002)
    private void showTip2() {
        InvitationActivity.this.showDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the photo helper; that is how onFinish runs after a
        // capture or a pick.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    /**
     * The positive button opens this app's details page in system settings, as a new task; the
     * negative button only closes the dialog.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能");
        //添加AlertDialog.Builder对象的setPositiveButton()方法
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                InvitationActivity.this.startActivity(intent);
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

    /*帖子类型*/
    private class ForumClassAdapter extends BaseQuickAdapter<FoyumBean.ResBean.ListBean, BaseViewHolder> {
        public ForumClassAdapter() {
            super(R.layout.item_area);
        }

        @Override
        protected void convert(BaseViewHolder helper, FoyumBean.ResBean.ListBean item) {
            helper.setText(R.id.count_tv, item.getName());
        }
    }

}
