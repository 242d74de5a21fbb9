/*
 * Screen for submitting an opinion on one solicitation: it lists the user's earlier opinions on
 * it, lets them attach up to eight compressed pictures, and posts the typed text together with the
 * uploaded picture addresses. onCreate reads the title, solicitationId and optional forum extras,
 * loads the history and sets up the picture grid, whose last item is an add tile while fewer than
 * eight pictures are held. Picking a picture goes from the permission request through the
 * PermissionGen callback, LQRPhotoSelectUtils and onActivityResult to Luban compression and then
 * insertion into the grid. Submitting clears slist and uploads the pictures one at a time through
 * uploadFile1. Only when that chain reaches its end does uploadCard post the text and the JSON
 * list of addresses.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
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
import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.my.mesh.ImagePresenter;
import com.belrolin.zipu.ui.main.my.mesh.MaterialContract;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseEasyActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.PictureEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzLoginRespBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyOpinion;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyOpinionBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACpiclistBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.DataDown;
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

/**
 * 提交意见建议
 */

public class CRACOpinionActivity extends TelnozoBaseEasyActivity implements MaterialContract.IImageView {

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
    @BindView(R.id.suggest_submit)
    TextView submit;
    /**
     * Detached in onDestroy only when it has been set.
     */
    ImagePresenter imagePresenter;
    @BindView(R.id.opinion_name)
    TextView texttitle;
    @BindView(R.id.history_myopinion)
    LinearLayout layouthis;
    @BindView(R.id.layout_opinion_list)
    LinearLayout layouthislist;
    @BindView(R.id.opinion_more)
    TextView textmore;
    private List<ForumModelBean> forumBeanList = new ArrayList<>();
    private List<DataDown> OpinionList = new ArrayList<>();
    private PictrueAdapter pictrueAdapter;
    private String forumId;
    private String forumname;
    private String formhash;
    /**
     * Filled by requestUploadHashAndUploadData and sent as the hash parameter by uploadFile.
     */
    private String uploadhash;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private String title;
    private String solicitationId;
    private List<CRACpiclistBean> sublist=new ArrayList<>();
    /**
     * Addresses cut from each upload response, in grid order; cleared at each submit and sent as
     * JSON urlStr by uploadCard.
     */
    private List<String> slist=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_opinion);
        // Must run before any bound field is used below, since the fields are null until then.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的意见", rightText, "···");
        rightText.setTextSize(26);
        // solicitationId and title are needed by getmyopinion, uploadCard and the detail screens;
        // forumid and forumname are optional.
        Intent intent=getIntent();
        title=intent.getStringExtra("title");
        solicitationId=intent.getStringExtra("solicitationId");
        forumId= getIntent().getStringExtra("forumid");
        forumname=getIntent().getStringExtra("forumname");
        texttitle.setText(title);
        // A view holds one click listener, so this replaces the debounced one ButterKnife set and
        // taps open the help menu instead of calling onViewClicked.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(getActivity(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // The help item opens CRACHelpActivity with type "1_3_3"; any other
                            // item does nothing, and false is returned either way.
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_3_3");
                                startActivity(intent);
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
        // Called after solicitationId is read, because the history request sends it.
        getmyopinion();

        // Only when both forum extras are present and non-empty is the header set to the forum
        // name and the category row hidden.
        if(forumId!=null&&forumname!=null&&!"".equals(forumId)&&!"".equals(forumname)) {
            titleTv.setText(forumname);
            ll_forum_class.setVisibility(View.GONE);
        }
        pictrueAdapter = new PictrueAdapter();
        // Pictures are laid out four per row.
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycler_view.setAdapter(pictrueAdapter);
        pictrueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureEntity pictureEntity = pictrueAdapter.getItem(position);
                // The add tile opens the picker; tapping any real picture removes it.
                if (pictureEntity.isAddBtn()) {
                    clickSelPicture();
                } else {
                    pictrueAdapter.remove(position);
                    int size = 0;
                    for (PictureEntity temp : pictrueAdapter.getData()) {
                        if (!temp.isAddBtn()) size++;
                    }
                    // Counting only real pictures: removing one of 8 leaves 7 and no tile, so the
                    // tile is added back; removing one of 5 leaves 4 with the tile still present,
                    // so nothing is added.
                    if (size == 7) {
                        pictrueAdapter.addData(new PictureEntity(true));
                    }
                }
            }
        });
        // The grid starts with just the add tile, so the first tap always goes to the picker.
        pictrueAdapter.addData(new PictureEntity(true));
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {

            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // Luban compresses the chosen file, and only its onSuccess output enters the grid,
                // so uploads send the compressed file.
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
                                // With 7 pictures plus the add tile (8 items), the tile is removed
                                // and the new picture is inserted at index 7, leaving 8 pictures
                                // and no tile. Below that, the picture goes just before the tile.
                                int index = pictrueAdapter.getData().size() - 1;
                                if (pictrueAdapter.getData().size() >= 8) {
                                    pictrueAdapter.remove(index);
                                }
                                pictrueAdapter.addData(index, pictureEntity);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On compression failure the grid is left unchanged and a toast is
                                // shown.
                                Extension.toast(getContext(), "对不起，选择图片失败");
                            }
                        }).launch();
            }
        }, false);

        submit.setOnClickListener(mSubmitClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from failing when no presenter was created.
        if (imagePresenter != null) {
            imagePresenter.detachView();
        }
    }

    /**
     * 申请存储和相机权限，通过后选择图片
     */
    private void clickSelPicture() {
        // The system answer comes back through onRequestPermissionsResult, and PermissionGen then
        // calls the methods annotated with 10002, selectPhoto on grant and showTipSelectPhoto on
        // refusal.
        PermissionGen.needPermission(getActivity(), 10002, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,});
    }



    /**
     * 批量上传图片
     *
     * @param fileList
     */
    private void uploadPicture(List<PictureEntity> fileList) {
        // With an empty list nothing is sent and uploadCard is never reached.
        if (fileList.size() > 0) {
            uploadFile1(fileList, 0);
        }
    }
      /** img上传
     *
     * 递归上传附件图片
     *
     * @param list 文件集合
     * @param i    集合元索下标
     */
    private void uploadFile1(final List<PictureEntity> list, final int i) {
        // The add tile is skipped but the chain still advances. For example, with [picture,
        // picture, tile], indexes 0 and 1 are uploaded, and at index 2 the check i + 1 < 3 fails,
        // so uploadCard runs.
        if (!list.get(i).isAddBtn()) {
            Map<String, File> files = new HashMap<>();
            files.put("file", list.get(i).getPicture());
            Map<String, String> params = new HashMap<>();
            // The picture goes under the multipart key "file" together with type "2".
            params.put("type","2");
            HttpHelper.getInstance().discuzMuti("https://api.opinion.example:9528/CRAC/app/image", params, files)
                    .compose(this.<String>bindToLifecycle())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            Timber.w("call picture i = " + i + " --> " + s);
                            // Keeps only the response text between its first 28 and last 32
                            // characters; a failed upload (null) or a response shorter than 60
                            // characters stops the upload chain here.
                            if (s == null || s.length() < 60) {
                                Extension.toast(getContext(), "对不起，上传图片失败");
                                return;
                            }
                            slist.add(s.substring(28,s.length()-32));
                            // The next upload starts only from this success callback, so uploads
                            // run one after another and slist keeps grid order.
                            if (i + 1 < list.size()) {
                                uploadFile1(list, i + 1);
                            } else {
                                uploadCard();
                            }
                        }
                    });
        } else {
            if (i + 1 < list.size()) {
                uploadFile1(list, i + 1);
            } else {
                uploadCard();
            }
        }
    }


    /**
     * 递归上传附件图片
     *
     * @param list 文件集合
     * @param i    集合元索下标
     */
    private void uploadFile(final List<PictureEntity> list, final int i) {
        // Same chaining as uploadFile1, but each upload goes to the forum endpoint and the raw
        // response is stored on its entity instead of slist.
        if (!list.get(i).isAddBtn()) {
            Map<String, File> files = new HashMap<>();
            files.put("file", list.get(i).getPicture());
            Map<String, String> params = Extension.getDefaultParams("");
            params.put("fid", forumId);
            params.put("hash", uploadhash);
            DiscuzLoginRespBean discuzLoginRespBean = SPUtils.get("_discuz_user_", null);
            // uid is sent empty when no forum user has been stored.
            params.put("uid", discuzLoginRespBean != null ? discuzLoginRespBean.getMember_uid() : "");
            HttpHelper.getInstance().discuzMuti("https://api.opinion.example:8082/api/mobile/index.php?siteid=null&version=4&module=forumupload&type=image&simple=1", params, files)
                    .compose(this.<String>bindToLifecycle())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            Timber.w("call picture i = " + i + " --> " + s);
                            list.get(i).setResult(s);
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
     * Field initializers run before onCreate, so this listener already exists when onCreate
     * assigns it to submit.
     */
    private View.OnClickListener mSubmitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            uploadData();
        }
    };

    /**
     * Target of the ButterKnife bindings; right_text reaches here only until onCreate replaces its
     * listener.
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
     * Asks the forum for posting rights and, when variables come back, stores the upload hash
     * before calling uploadData.
     */
    private void requestUploadHashAndUploadData() {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("fid", forumId);
        HttpHelper.getInstance().discuzPost("https://api.opinion.example:8082/api/mobile/index.php?version=1&module=newthread&submodule=checkpost", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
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
        // Cleared first so a second submit does not resend addresses from an earlier attempt.
        slist.clear();
        uploadPicture(pictrueAdapter.getData());
    }

    /**
     * Reached only at the end of the upload chain, so the empty-text check comes after the
     * pictures have been sent.
     */
    private void uploadCard() {
        final String text = rte_content.getText().toString();
        if (text.equals("")) {
            Toast.makeText(this, "请填写内容", Toast.LENGTH_SHORT).show();
        } else {
           Gson gson=new Gson();
           String urlsJson=gson.toJson(slist);
            // Reads the logged-in user stored under "_user_" for customerId and loginName.
            LoginBean.ResBean user = SPUtils.get("_user_", null);
            Map<String, String> params = new HashMap<>();
            params.put("customerId", user.getId());
            params.put("content", text);
            params.put("urlStr", urlsJson);
            params.put("solicitationId",solicitationId);
            params.put("loginName",user.getLoginName());
            HttpHelper.getInstance().post("https://api.opinion.example:9528/CRAC/app/inform/cracTakeAdvice/addTakeadvice", params, new TypeToken<CRACBean>() {
            }.getType())
                    .compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                    .subscribe(new Action1<BaseResp<CRACBean>>() {
                        @Override
                        public void call(BaseResp<CRACBean> resBeanBaseResp) {
                           if (resBeanBaseResp!=null){
                               // Code 10000 counts as success and closes the screen; any other
                               // code shows a failure toast, and a null response shows nothing.
                               if (resBeanBaseResp.getCode()==10000){
                                   Toast.makeText(CRACOpinionActivity.this, "提交成功，感谢您提出的宝贵意见", Toast.LENGTH_SHORT).show();
                                   finish();
                               }else {
                                   Toast.makeText(CRACOpinionActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                               }

                           }
                        }
                    });
        }
    }
    /**
     * Renders the add tile with a fixed icon and real pictures from their stored path.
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

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(ImageBean imageBean) {

    }

    @Override
    public void onFailed(String msg) {

    }
    /**
     * PermissionGen calls these annotated methods by request code after onRequestPermissionsResult
     * forwards the result.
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
    private void showTipTakePhoto() {
        showDialog();
    }

    @PermissionFail(requestCode = 10002)
    private void showTipSelectPhoto() {
        showDialog();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mLqrPhotoSelectUtils != null) {
            // LQRPhotoSelectUtils handles the camera or gallery result, and this leads to onFinish
            // in the listener set up in onCreate.
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }
    public void showDialog() {
// 创建构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
// 设置参数
        builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle("权限申请").setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in system settings so the user can grant
                        // camera and storage access there.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Loads this user's opinions on the solicitation and, when there are any, fills the history
     * list under the form.
     */
    private void getmyopinion(){
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = Extension.getDefaultParams(1, 20);
        params.put("solicitationId",solicitationId);
        params.put("customerId", user.getId());
        HttpHelper.getInstance().post("https://api.opinion.example:9528/CRAC/app/inform/cracTakeAdvice/getTakeAdviceList", params, new TypeToken<CRACMyOpinionBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<CRACMyOpinionBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACMyOpinionBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACMyOpinionBean.ResBean> resBeanBaseResp) {
                        // With a null response, null result or empty list, the history section
                        // keeps its layout visibility and the more link gets no listener.
                        if (resBeanBaseResp != null&&resBeanBaseResp.getRes()!=null&&resBeanBaseResp.getRes().getList()!=null&&resBeanBaseResp.getRes().getList().size()>0) {
                            layouthis.setVisibility(View.VISIBLE);
                            // Old rows are removed first so a repeated response does not duplicate
                            // the list.
                            layouthislist.removeAllViews();
                            for (CRACMyOpinion item : resBeanBaseResp.getRes().getList()){
                               View view=LayoutInflater.from(getContext()).inflate(R.layout.item_opinion_history, null);
                               ((TextView)view.findViewById(R.id.myopinion_history)).setText(item.gettitle());
                               // Status "0" is shown as not yet reviewed in red; any other status
                               // is shown as reviewed in blue.
                               if (item.getstatus().equals("0")) {
                                   ((TextView) view.findViewById(R.id.myopinion_state)).setText("未审核");
                                   ((TextView) view.findViewById(R.id.myopinion_state)).setTextColor(Color.parseColor("#BF1A0B"));
                               }else {
                                   ((TextView) view.findViewById(R.id.myopinion_state)).setText("已审核");
                                   ((TextView) view.findViewById(R.id.myopinion_state)).setTextColor(Color.parseColor("#579Eff"));
                               }
                               setOnClickListener(view,item);
                               layouthislist.addView(view);
                           }
                            // The more link opens the full list with the same title and
                            // solicitationId.
                            textmore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(CRACOpinionActivity.this,CRACOpinionMyListActivity.class);
                                    intent.putExtra("title",title);
                                    intent.putExtra("solicitationId",solicitationId);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }

    /**
     *查看单个意见
     */
    private void setOnClickListener(View view, CRACMyOpinion bean) {
        // Each row opens the detail screen with that opinion's content; SINGLE_TOP reuses the
        // detail screen when it is already on top.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CRACOpinionParticularActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("title",title);
                intent.putExtra("list", bean.getContent());
                startActivity(intent);
            }
        });
    }
}
