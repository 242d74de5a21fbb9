/*
 * Screen where the user writes a suggestion with a title, a body and up to eight pictures, sends
 * it to the service, and browses earlier suggestions. onCreate binds the views and reads the forum
 * extras. It then loads the history with getmyopinion and sets up a four-column picture grid whose
 * last cell, while there is room, is an add button. Submit calls uploadData, which uploads
 * pictures one at a time through uploadFile, collects each result in slist, and after the last
 * entry calls uploadCard to post the form. The uploading flag, shared by these methods, blocks a
 * second submit while the chain runs.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseEasyActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.PictureEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACSuggest;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACSuggestBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.DataDown;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.login.DialogfirstQXDialog;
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

public class CRACSuggestActivity extends TelnozoBaseEasyActivity {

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
    @BindView(R.id.history_myopinion)
    LinearLayout layouthis;
    @BindView(R.id.layout_opinion_list)
    LinearLayout layouthislist;
    @BindView(R.id.opinion_more)
    TextView textmore;
    @BindView(R.id.suggest_submit)
    TextView submit;

    private List<ForumModelBean> forumBeanList = new ArrayList<>();
    private List<DataDown> OpinionList = new ArrayList<>();
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Holds picture entries plus at most one add-button entry, which is always the last one; the
     * grid, the upload chain and submission all read this list.
     */
    private PictrueAdapter pictrueAdapter;
    private String formhash;
    private String forumId;
    private String forumname;
    /**
     * Filled only by requestUploadHashAndUploadData from the checkpost response.
     */
    private String uploadhash;
    private String title;
    /**
     * Image paths cut from each upload response, in grid order; uploadData clears the list and
     * uploadCard sends it as a JSON array.
     */
    private List<String> slist = new ArrayList<String>();
    /**
     * True from the moment uploadData starts a chain until a picture upload fails or uploadCard
     * runs.
     */
    private boolean uploading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_suggest);
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "我的建议", rightText, "···");
        rightText.setTextSize(26);

        getIntent();
        forumId = getIntent().getStringExtra("forumid");
        forumname = getIntent().getStringExtra("forumname");
        texttitle.setText(title);

        // Replaces the debounced listener that the generated binder put on right_text during
        // ButterKnife.bind, so a tap opens the help popup menu instead of calling onViewClicked.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(CRACSuggestActivity.this.getActivity(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(CRACSuggestActivity.this.getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_3_6");
                                startActivity(intent);
                                break;


                        }
                        // The item is reported as not consumed, including after the help screen
                        // has been started.
                        return false;
                    }
                });
                popup.show();


            }
        });

        // The request is asynchronous; its callback fills and shows the history section later.
        getmyopinion();

        // Both extras must be non-null and non-empty; only then does the forum name replace the
        // title and the forum class row get hidden.
        if (forumId != null && forumname != null) {
            if (!"".equals(forumId)) {
                if (!"".equals(forumname)) {
                    titleTv.setText(forumname);
                    ll_forum_class.setVisibility(View.GONE);
                }
            }
        }

        pictrueAdapter = new PictrueAdapter();
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycler_view.setAdapter(pictrueAdapter);

        // Tapping the add button opens the picker; tapping any other cell removes that picture at
        // once.
        pictrueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureEntity item = pictrueAdapter.getItem(position);
                if (item.isAddBtn()) {
                    clickSelPicture();
                } else {
                    pictrueAdapter.remove(position);
                    // After a removal the pictures are counted again. Exactly 7 means the grid was
                    // full at 8 pictures with no add button, so the add button is appended again.
                    // Example: 8 pictures, tap one → 7 remain → the add button returns as the 8th
                    // cell. With 6 pictures and the add button, removing one leaves 5 and no
                    // change.
                    int size = 0;
                    for (PictureEntity entity : pictrueAdapter.getData()) {
                        if (!entity.isAddBtn()) {
                            size++;
                        }
                    }
                    if (size == 7) {
                        pictrueAdapter.addData(new PictureEntity(true));
                    }
                }
            }
        });

        // The grid starts with only the add button.
        pictrueAdapter.addData(new PictureEntity(true));
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {

                // Luban compresses the file the picker returns, and the compressed copy is the one
                // that becomes a grid entry and is later uploaded.
                Luban.with(getContext()).load(outputFile)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                PictureEntity pictureEntity = new PictureEntity(false);
                                pictureEntity.setPath(file.getAbsolutePath());
                                pictureEntity.setPicture(file);
                                // With 7 pictures plus the add button (8 entries), the add button
                                // is dropped and the new picture goes in at index 7. The result is
                                // 8 pictures and no add button. Below 8 entries, the picture goes
                                // just before the add button, which stays last.
                                int index = pictrueAdapter.getData().size() - 1;
                                if (pictrueAdapter.getData().size() >= 8) {
                                    pictrueAdapter.remove(index);
                                }
                                pictrueAdapter.addData(index, pictureEntity);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Compression failure adds nothing to the grid and only shows a
                                // toast.
                                Extension.toast(getContext(), "对不起，选择图片失败");
                            }
                        }).launch();
            }
        }, false);

        submit.setOnClickListener(mSubmitClickListener);

    }

    /**
     * When storage read permission is missing, an explanation dialog comes first, and only its
     * confirm button requests permissions. Otherwise the request goes out at once. Either way code
     * 10002 is used, so PermissionGen later calls selectPhoto on success or showTipSelectPhoto on
     * failure.
     */
    private void clickSelPicture() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            final DialogfirstQXDialog dialogfirstQXDialog = new DialogfirstQXDialog(getActivity(), R.style.dialoginfo, new DialogfirstQXDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        PermissionGen.needPermission(CRACSuggestActivity.this.getActivity(), 10002, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});//权限集合
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("");
            dialogfirstQXDialog.show();
            dialogfirstQXDialog.setCancelableUtil(true);
            dialogfirstQXDialog.setCanceledOnTouchOutsideUtil(true);
        } else {
            PermissionGen.needPermission(getActivity(), 10002, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});//权限集合
        }
    }

    private View.OnClickListener mSubmitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            uploadData();

        }
    };

    /**
     * Starts the sequential chain at index 0 when the list has entries.
     */
    private void uploadPicture(final List<PictureEntity> fileList) {
        if (fileList.size() > 0) {
            uploadFile(fileList, 0);
        }
    }

    /**
     * Handles one entry per call. The next call is made only from inside the previous upload's
     * callback, so requests run one after another and slist keeps grid order. Add-button entries
     * are skipped with no request. Example: [picture, picture, add] → upload 0, upload 1, skip 2,
     * then uploadCard; with only the add button, uploadCard runs right away.
     */
    private void uploadFile(final List<PictureEntity> list, final int i) {

        if (!list.get(i).isAddBtn()) {

            Map<String, File> files = new HashMap<>();
            // The picture is sent as a multipart part named "file", with a single "type"
            // parameter.
            files.put("file", list.get(i).getPicture());

            Map<String, String> params = new HashMap<>();
            params.put("type", "1");


            HttpHelper.getInstance().discuzMuti("https://service.example:9528/CRAC/app/image", params, files)
                    .compose(bindToLifecycle())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            Timber.w("call picture i = " + i + " --> " + s);
                            // Keeps what lies between the first 28 and the last 32 characters of
                            // the response. A failed upload (null) or a response shorter than 60
                            // characters stops the chain here and lets submit start again.
                            if (s == null || s.length() < 60) {
                                uploading = false;
                                Extension.toast(getContext(), "对不起，上传图片失败");
                                return;
                            }
                            String mm = s.substring(28, s.length() - 32);
                            Timber.w("mm = " + i + " --> " + mm);
                            // Appends only after a successful cut, so a failed upload leaves
                            // earlier paths in slist until the next submit clears them.
                            slist.add(mm);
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

    @OnClick({R.id.right_text, R.id.tv_forum_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    private void requestUploadHashAndUploadData() {
        // Requests the forum's upload hash for forumId and, when the response has variables,
        // stores it and starts the submission chain.
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("fid", forumId);
        HttpHelper.getInstance().discuzPost("https://service.example:8082/api/mobile/index.php?version=1&module=newthread&submodule=checkpost",
                params, new TypeToken<DiscuzSubscripeBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> discuzSubscripeBeanDiscuzBaseResp) {
                        if (discuzSubscripeBeanDiscuzBaseResp.getVariables() != null) {
                            uploadhash = discuzSubscripeBeanDiscuzBaseResp.getVariables().getAllowperm().getUploadhash();

                            uploadData();
                        }
                    }
                });
    }

    private void uploadData() {
        // a tap while the pictures of an earlier tap are still uploading is ignored
        if (uploading) {
            return;
        }
        uploading = true;
        // start a fresh list of uploaded image urls for this submission
        slist.clear();
        // The adapter's live list is passed, add button included; uploadFile skips that entry.
        uploadPicture(pictrueAdapter.getData());
    }

    private void uploadCard() {
        // The flag is cleared before validation, so every return path below allows a new submit.
        uploading = false;

        String text = rte_content.getText().toString();
        String title = texttitle.getText().toString();

        // An empty title or body stops here after the pictures are already uploaded; the next
        // submit uploads them again into a freshly cleared slist.
        if (text.equals("") || title.equals("")) {

            Toast.makeText(this, "请填写主题和内容", Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson2 = new Gson();
        // Gson writes the path list as a JSON array string, for example ["a","b"], or [] when no
        // pictures were added.
        String urlsJson = gson2.toJson(slist);

        // The logged-in user is read from shared preferences under "_user_", and its id and login
        // name go with the form.
        LoginBean.ResBean userBean = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", userBean.getId());
        params.put("content", text);
        params.put("title", title);
        params.put("urlStr", urlsJson);
		params.put("loginName", userBean.getLoginName());


        HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/inform/cracAdvice/addAppMyAdvice",
                params, new TypeToken<CRACBean>() {
                }.getType())
                .compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {

                        if (resBeanBaseResp != null) {
                            // Code 10000 counts as success and closes the screen; any other code
                            // shows a failure toast, and a null response shows nothing.
                            if (resBeanBaseResp.getCode() == 10000) {
                                Toast.makeText(CRACSuggestActivity.this, "提交成功，感谢您提出的宝贵建议", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(CRACSuggestActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                            }

                        }


                    }
                });
    }

    /**
     * Loads the user's earlier suggestions and builds one inflated row per entry in the history
     * section, with a "more" link to the full list.
     */
    private void getmyopinion() {

        LoginBean.ResBean userBean = SPUtils.get("_user_", null);
        Map<String, String> params = Extension.getDefaultParams(1, 20);

        params.put("customerId", userBean.getId());

        HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/inform/cracAdvice/getMyAdvice",
                params, new TypeToken<CRACSuggestBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<CRACSuggestBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACSuggestBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACSuggestBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null) {
                            if (resBeanBaseResp.getRes() != null) {
                                // The section is made visible only when the list has entries;
                                // otherwise its visibility is left as it was.
                                if (resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0) {
                                    layouthis.setVisibility(View.VISIBLE);

                                    // Old rows are removed first, so a repeated load does not
                                    // duplicate them.
                                    layouthislist.removeAllViews();
                                    for (final CRACSuggest i : resBeanBaseResp.getRes().getList()) {
                                        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_opinion_history, null);
                                        ((TextView) v.findViewById(R.id.myopinion_history)).setText(i.gettitle());
                                        // Status "0" shows as not reviewed in red; every other
                                        // value shows as reviewed in blue.
                                        if (i.getstatus().equals("0")) {
                                            ((TextView) v.findViewById(R.id.myopinion_state)).setText("未审核");
                                            ((TextView) v.findViewById(R.id.myopinion_state)).setTextColor(Color.parseColor("#BF1A0B"));
                                        } else {
                                            ((TextView) v.findViewById(R.id.myopinion_state)).setText("已审核");
                                            ((TextView) v.findViewById(R.id.myopinion_state)).setTextColor(Color.parseColor("#579Eff"));
                                        }
                                        setOnClickListener(v, i);
                                        layouthislist.addView(v);

                                    }
                                    // The full list screen receives the activity's title field as
                                    // its "title" extra.
                                    textmore.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            Intent intent = new Intent(CRACSuggestActivity.this, CRACSuggestMyListActivity.class);
                                            intent.putExtra("title", title);
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }

                        }

                    }
                });
    }

    /**
     * A tap on a history row opens its detail screen with that entry's title and content;
     * SINGLE_TOP reuses the detail screen if it is already on top.
     */
    private void setOnClickListener(View v, final CRACSuggest bean) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CRACSuggestParticularActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("title", bean.gettitle());
                intent.putExtra("list", bean.getContent());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen matches the request code against the annotated methods below and calls the
        // success or fail method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs when the code-10001 permissions are granted and opens the camera through the photo
     * utility.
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
     * Both failure codes lead to the same settings dialog.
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
        if (mLqrPhotoSelectUtils != null) {
            // Picker and camera results are passed to the photo utility, which then calls the
            // onFinish listener set in onCreate.
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * Explains that camera and storage access are needed. The positive button opens the
     * application details settings screen for this package in a new task.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //先得到构造器
        builder.setIcon(android.R.drawable.ic_dialog_alert); //设置图标，图片id即可
        builder.setTitle("权限申请"); //设置标题
        builder.setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() { //设置确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //去设置
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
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
     * 图片上传列表适配器
     */
    private class PictrueAdapter extends BaseQuickAdapter<PictureEntity, BaseViewHolder> {

        PictrueAdapter() {
            super(R.layout.item_forum_discuz_create_pic);
        }

        /**
         * The add-button entry shows a fixed icon; picture entries load their image from the
         * stored file path.
         */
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
