/*
 * Shows the details of one exam entry fetched from the server and lets the user start signing up
 * for it. initViews reads the id extra, wires the click handlers, registers a receiver for
 * BROADCAST_CRAC_TEST and posts a list request. The first entry of the response fills the text
 * views and both contact images, and loads its HTML content into a WebView that starts hidden. The
 * response handlers and the mysign click handler share the sign-up fields examState, examNumFlag,
 * signUpState, signUpIsDelete and examid. The click handler uses them to choose between opening
 * CRACTestNewApplyWriteActivity and showing a toast. Links tapped in the WebView open
 * CRACReadPdfActivity, after a storage permission check on API 23 and above.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.Update.Callback;
import com.belrolin.zipu.Update.ConfirmDialog;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.ExamBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.ExamInfoBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.telnozo.basiclib.rxbus.RxBus;

import rx.functions.Action1;

/**
 * Implements the modular view contract, but its onSuccess callback does nothing. All data here
 * comes from the two direct HTTP requests.
 */
public class CRACTestApplyInfoActivity extends  BaseActivity implements lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
@BindView(R.id.right_text)
TextView right;
    /**
     * id comes from the launching intent's "id" extra and is sent as the request's "id" parameter.
     * type is read from the "type" extra.
     */
    String title,date,type,id,name;
@BindView(R.id.weview)
WebView web;
    @BindView(R.id.info_organizer)
    TextView info_organizer;
    @BindView(R.id.info_signUpStartDate)
    TextView info_signUpStartDate;
    @BindView(R.id.info_signUpEndDate)
    TextView info_signUpEndDate;
    @BindView(R.id.info_supplementEndDate)
    TextView info_supplementEndDate;
    @BindView(R.id.info_examDate)
    TextView info_examDate;
    @BindView(R.id.info_maxNum)
    TextView info_maxNum;
    @BindView(R.id.info_telephone)
    TextView info_telephone;
    @BindView(R.id.info_mode)
    TextView info_mode;
    @BindView(R.id.info_type)
    TextView info_type;
    @BindView(R.id.info_examArea)
    TextView info_examArea;
    @BindView(R.id.info_remarks)
    TextView info_remarks;
    @BindView(R.id.info_email)
    TextView info_email;
    @BindView(R.id.info_weixin)
    ImageView info_weixin;
    @BindView(R.id.info_more)
    TextView info_more;
    @BindView(R.id.test_info_mysign)
    TextView mysign;
    @BindView(R.id.layout_pic_img)
    LinearLayout layout_pic_img;
    @BindView(R.id.pic_img)
    ImageView pic_img;
/**
 * All of these are null until the first non-empty response. signUpId is reset to "" on every
 * response before it is passed on to the sign-up screen.
 */
String content,examid,signUpId,signUpState,signUpIsDelete,examState;
    /**
     * Only the value "0" lets the mysign handler go on to the exam-state check. null, or any other
     * value, shows the "enrollment full" toast.
     */
    private String examNumFlag;
    List<ExamInfoBean> testList = new ArrayList<>();
    /**
     * The action string the receiver listens for. It is public static so other screens can
     * broadcast it to make this one refresh its sign-up state.
     */
    public static  String     BROADCAST_CRAC_TEST= "15";
    Dialog dia;
    ImageView dialogimageView;
    /**
     * Stays empty until a response supplies the contact image URL. While it is null or empty,
     * tapping info_weixin does not open the enlarged overlay.
     */
    String dialogimg = "";
    /**
     * 0 means the WebView is collapsed and 1 means it is expanded. The first response hides the
     * WebView, which matches the starting value 0.
     */
    int state = 0;
@Override
public int getLayoutId() {
    return R.layout.activity_crac_test_apply_info;
}

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        id = intent.getStringExtra("id") ;
        type = intent.getStringExtra("type") ;
        headNameTv.setText(title);
        right.setVisibility(View.GONE);
        info_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler toggles in a cycle: 0 shows the WebView and relabels the button "收起"
                // (collapse), then 1 hides it and restores "查看更多" (see more).
                if(state == 0){
                    web.setVisibility(View.VISIBLE);
                    info_more.setText("收起");
                    state = 1;
                } else {
                    web.setVisibility(View.GONE);
                    info_more.setText("查看更多");
                    state = 0;
                }
            }
        });


        info_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogimg!=null && !dialogimg.equals("")){
                    layout_pic_img.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tapping either the overlay or the enlarged image inside it closes the overlay.
        layout_pic_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
layout_pic_img.setVisibility(View.GONE);
            }
        });
        pic_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_pic_img.setVisibility(View.GONE);
            }
        });
        mysign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nested checks run in this order: enrollment not full ("0"), exam open for
                // sign-up (examState "1"), and user not yet signed up (signUpState "0"). For
                // example, flags "0", "1" and "1" with signUpIsDelete "1" show the "already signed
                // up and withdrew" toast.
                if(examNumFlag!=null && examNumFlag.equals("0")){
                    if(examState.equals("1")){
                     if(signUpState.equals("0")){
                         Intent intent = new Intent(CRACTestApplyInfoActivity.this, CRACTestNewApplyWriteActivity.class);
                         intent.putExtra("examid", examid);
                         intent.putExtra("signupid", signUpId);
                         startActivity(intent);
                     }else{
                         if(signUpIsDelete.equals("1")){
                             Toast.makeText(CRACTestApplyInfoActivity.this,"本次考试您已经报考并自愿放弃，请勿再次报考，您可以选择其他合适的考试报考。",Toast.LENGTH_SHORT).show();
                         }else {
                             Toast.makeText(CRACTestApplyInfoActivity.this,"该考试您已报名，请在我的报考中查看",Toast.LENGTH_SHORT).show();
                         }

                     }
                    }else {
                        Toast.makeText(CRACTestApplyInfoActivity.this,"当前考试未在报名阶段，请详细查看考试通知",Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(CRACTestApplyInfoActivity.this,"本次报名人数已满，您可以选择其他合适的考试报考",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The receiver is registered before the first request and unregistered in onDestroy. A
        // refresh broadcast can therefore arrive at any time while the activity is alive.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BROADCAST_CRAC_TEST);
        getActivity().registerReceiver(mReceiver, filter);

        Map<String,String> params = Extension.getDefaultParams(1,1);
        // The stored login user under "_user_" supplies user_id. The default passed is null, and
        // getId is called on the result directly.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        params.put("type", "0");
        params.put("user_id", user.getId());
        params.put("id",id);
        // The response is parsed into ExamBean.ResBean through the TypeToken and tied by
        // bindToLifecycle to the activity's lifecycle.
        HttpHelper.getInstance().post("https://exam-portal.example:9528/CRAC/app/exam_advice/list",
                params, new TypeToken<ExamBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<ExamBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ExamBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ExamBean.ResBean> objectBaseResp) {

                            // Only a non-empty list updates the screen, and only its first entry
                            // is used. With an empty list examNumFlag stays null, so tapping
                            // mysign shows the "full" toast.
                            if (objectBaseResp != null && objectBaseResp.getRes()!=null && objectBaseResp.getRes().getList() !=null && objectBaseResp.getRes().getList().size() != 0){

                                testList =  objectBaseResp.getRes().getList();
                                examState= testList.get(0).getexamState();
                                examNumFlag= testList.get(0).getexamNumFlag();
                                signUpState= testList.get(0).getsignUpState();
                                signUpIsDelete= testList.get(0).getsignUpIsDelete();
                                content= testList.get(0).getContent();
                                examid= testList.get(0).getexamId();
                                signUpId= "";
                                info_organizer.setText(testList.get(0).getexam().getorganizer().toString());
                                info_signUpStartDate.setText(testList.get(0).getexam().getsignUpStartDate().toString());
                                info_signUpEndDate.setText(testList.get(0).getexam().getsignUpEndDate().toString());
                                info_supplementEndDate.setText(testList.get(0).getexam().getsupplementEndDate().toString());
                                info_examDate.setText(testList.get(0).getexam().getexamDate().toString());
                                // Appending "" turns maxNum into a String for setText.
                                info_maxNum.setText(testList.get(0).getexam().getmaxNum()+"");
                                info_telephone.setText(testList.get(0).getexam().gettelephone().toString());
                                // A mode of "1" is shown as a paper exam (纸上考试). Any other value
                                // is shown as a computer exam (机上考试).
                                if(testList.get(0).getexam().getmode().toString().equals("1")){
                                    info_mode.setText("纸上考试");
                                }else {
                                    info_mode.setText("机上考试");
                                }
                                info_type.setText(testList.get(0).getexam().gettype().toString());
                                info_examArea.setText(testList.get(0).getexam().getexamArea().toString());
                                info_remarks.setText(testList.get(0).getexam().getremarks());
                                info_email.setText(testList.get(0).getexam().getemail().toString());
                                // dialogimg gates the enlarged view, and weixinUrl feeds both images. A
                                // null URL is passed to ImageUtils as "".
                                dialogimg =testList.get(0).getexam().getweixin();
                                String weixinUrl = testList.get(0).getexam().getweixin();
                                ImageUtils.showImagetest(getContext(), weixinUrl != null ? weixinUrl : "", info_weixin, 0);
                                ImageUtils.showImagebig(getContext(), weixinUrl != null ? weixinUrl : "", pic_img, 0);
                                web.getSettings().setJavaScriptEnabled(true);//允许JavaScript脚本运行
                                web.getSettings().setBlockNetworkImage(false);//解决图片不显示
                                web.getSettings().setSupportZoom(true);
                                web.getSettings().setUseWideViewPort(true);
                                web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                web.getSettings().setLoadWithOverviewMode(true);
                                // Replaces the default client so link taps reach AppWebViewClients
                                // and open in the PDF reader instead of inside the WebView.
                                web.setWebViewClient(new AppWebViewClients());
                                web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                WebSettings webSettings = web.getSettings();
                                webSettings.setTextSize(WebSettings.TextSize.LARGEST);    //这里是调整大小的参数
                                // The notice HTML in content is loaded with an empty base URL, so
                                // any relative links in it have no base to resolve against.
                                web.loadDataWithBaseURL("",content, "text/html;charset=UTF-8", null,"");
                                // Text zoom is a percentage, so 240 draws text at 2.4 times its
                                // default size.
                                web.getSettings().setTextZoom(240);
                                web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                // Hidden after loading, so the content only appears when info_more
                                // is tapped.
                                web.setVisibility(View.GONE);
                            }
                      }
                });
    }


    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void initData() {
    }



    /**
     * Sends every link tapped in the notice HTML to init, which opens the PDF reader, instead of
     * letting the WebView navigate.
     */
    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
//链接按PDF打开，需先获得存储权限
            pendingUrl =url;
            // Below API 23 permissions are granted at install time, so no runtime check is made.
            if(Build.VERSION.SDK_INT<23){
                init(url);
            }else {
                if (ContextCompat.checkSelfPermission(CRACTestApplyInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    init(url);
                } else {
                    // Request code 1 is the case handled in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(CRACTestApplyInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
            // Returning true tells the WebView not to load the URL itself, whichever branch ran.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }
    }
    private String pendingUrl  ;
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array means the request was interrupted, so no link is opened
                // and no dialog is shown.
                if (grantResults.length == 0) {
                    break;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    init(pendingUrl);
                } else {
                    // When the user refuses, the dialog offers the app's settings page. Only
                    // callback position 1 opens it.
                    new ConfirmDialog(this, false, new Callback() {
                        @Override
                        public void callback(int position) {
                            if (position == 1) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package:" URI with this app's own package name makes the
                                // settings screen open this app's details page.
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }
                        }
                    })
                            .setContent("暂无读写SD卡权限\n是否前往设置？")
                            .show();
                }
                break;
        }
    }
    /**
     * Calls requestData when BROADCAST_CRAC_TEST arrives.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BROADCAST_CRAC_TEST)) {
                requestData();
            }
        }
    };

    /**
     * A lighter refresh than the one in initViews. It updates only the sign-up fields (examState,
     * signUpState, signUpIsDelete, examid, signUpId) and leaves the views and examNumFlag
     * unchanged.
     */
    private void requestData() {
        Map<String,String> params = Extension.getDefaultParams(1,20);
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        params.put("type", "0");
        params.put("user_id", user.getId());
        params.put("id",id);
        HttpHelper.getInstance().post("https://exam-portal.example:9528/CRAC/app/exam_advice/list",
                params, new TypeToken<ExamBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<ExamBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ExamBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ExamBean.ResBean> objectBaseResp) {

                        if (objectBaseResp != null && objectBaseResp.getRes()!=null && objectBaseResp.getRes().getList() !=null && objectBaseResp.getRes().getList().size() != 0){

                            testList =  objectBaseResp.getRes().getList();
                            examState= testList.get(0).getexamState();
                            signUpState= testList.get(0).getsignUpState();
                            signUpIsDelete= testList.get(0).getsignUpIsDelete();
                            examid= testList.get(0).getexamId();
                            signUpId= "";
                        }

                    }
                });


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Opens CRACReadPdfActivity for url. The display name is the text after the last "/":
     * "docs/a/notice.pdf" gives "notice.pdf", and a url with no "/" gives lastIndexOf -1 + 1 = 0,
     * so the whole string is used.
     */
    public void init(String url){



        Intent intent = new Intent(getActivity(),CRACReadPdfActivity.class);
        // SINGLE_TOP means that if CRACReadPdfActivity is already on top, the existing instance is
        // reused instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("pdf", url);
        intent.putExtra("name", url.substring(url.lastIndexOf("/") + 1));
        intent.putExtra("keywords", "");
        intent.putExtra("type", "0");
        intent.putExtra("xh", "");
        intent.putExtra("status", "0");
        intent.putExtra("bbh", "");
        startActivity(intent);

    }

    /**
     * The binder also calls this through its debounced back-button listener.
     */
    @OnClick({R.id.back_btn})
    public void onViewClicked() {
      finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initViews, before super.onDestroy runs.
        getActivity().unregisterReceiver(mReceiver);
        // Posts "read_news" on the RxBus every time this screen is destroyed, whatever happened
        // while it was open.
        RxBus.getInstance().post("read_news");
        super.onDestroy();
    }
}
