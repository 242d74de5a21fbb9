/*
 * Shows a single web page, either loaded straight from the "site" extra or built from content that
 * a presenter fetches for the "id" extra. A loading dialog appears in initViews. It is hidden a
 * short countdown after the page finishes, or at once on a load error or a presenter failure. With
 * fetched content, links are not followed but passed to the download path in init(). On Android
 * 6.0 and above, that path first asks for storage write permission and keeps the link in
 * pendingUrl until the result arrives. When the "boot" extra is "boot", leaving the screen opens
 * the home screen or the login screen, depending on the stored user id.
 */
package com.belrolin.zipu.ui.main.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.easeui.widget.FileUt;
import com.belrolin.zipu.R;
import com.belrolin.zipu.Update.Callback;
import com.belrolin.zipu.Update.ConfirmDialog;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.DynamicaBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IDynamicaPresenter;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeContract;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Download;
import com.belrolin.zipu.utils.RxCountDownUtil;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;

import me.telnozo.chat.service.ChatService;
import me.telnozo.chat.service.HeartService;

import rx.Subscriber;

/**
 * Acts as the view for two presenters. One fetches article content by id, and the other receives
 * the label strings sent on resume and on pause.
 */
public class WebViewActivity extends BaseActivity implements IhomeContract.IDynamicaView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.text)
    TextView text;
    /**
     * Holds the dialog opened in initViews, which every hide call checks for null first.
     */
    private MaterialDialog materialDialog;
    private IDynamicaPresenter dynamicaPresenter;
    lModularPresenter lModularPresenter;
    /**
     * Link saved by AppWebViewClients, so that onRequestPermissionsResult can start the download
     * once permission is granted.
     */
    private String pendingUrl;
/**
 * Only the exact value "boot" changes where the back button and back key lead.
 */
private String boot;
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String site = intent.getStringExtra("site");
        // The presence of "id" decides the mode: with an id the page body comes from the
        // presenter, and without one "site" is loaded directly.
        String id = intent.getStringExtra("id");
        boot = intent.getStringExtra("boot");
        headNameTv.setText(name);
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        //获取WebSettings对象
        WebSettings settings = web.getSettings();
        //启用JavaScript
        settings.setJavaScriptEnabled(true);
        //允许加载网络图片
        settings.setBlockNetworkImage(false);
        //支持缩放
        settings.setSupportZoom(true);
        //使用宽视口
        settings.setUseWideViewPort(true);
        //单列布局
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        // The dialog is shown before any loading begins, and every later exit path (page finished,
        // error, presenter failure) hides it.
        materialDialog = DialogUtils.getInstance().showLoadingDialog(this);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) return false;
                //http和https链接在当前WebView中打开
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The dialog stays up until the countdown of 3 completes, instead of closing the
                // moment the page finishes.
                countDown(3);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (materialDialog != null) {
                    DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
        // The presenter answers through onSuccess(DynamicaBean) or onFailed. Built-in zoom
        // controls are enabled only on the direct-site path.
        if (id != null) {
            if (dynamicaPresenter == null) {
                dynamicaPresenter = new IDynamicaPresenter();
            }
            dynamicaPresenter.attachView(this);
            dynamicaPresenter.loadDynamica(this, id);
        } else {
            web.getSettings().setBuiltInZoomControls(true);
            web.loadUrl(site);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"信息，详细(进入)");
        }
        // pauseTimers and resumeTimers act on the JavaScript timers of every WebView in the
        // process, not just this one, so the two calls are paired across onPause and onResume.
        web.resumeTimers();
    }

    /**
     * The loading dialog is hidden only in onCompleted. An error in the countdown leaves the
     * dialog showing.
     */
    private void countDown(int time) {
        RxCountDownUtil.countDown(time).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                if (materialDialog != null) {
                    DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {


            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        web.pauseTimers();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，详细（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class teardown, and it must not be used after
        // this call.
        web.destroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (dynamicaPresenter != null) {
            dynamicaPresenter.detachView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView's history before it closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Client installed only for fetched content. It turns every link tap into a file download
     * instead of a page navigation.
     */
    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            pendingUrl = url;
            // Below Android 6.0, storage permission is granted at install time, so the download
            // starts at once. Above that, a missing grant triggers request code 1, which is
            // handled in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {// 6.0以下
                init(pendingUrl);
            }
            // 6.0及以上，已授权
            else if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                init(pendingUrl);
            } else {// 申请授权
                ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            // Always returns true, so the WebView never navigates to the tapped link itself.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            countDown(3);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (materialDialog != null) {
                DialogUtils.getInstance().hideLoadingDialog(materialDialog);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled here before onKeyDown sees it. Release events are consumed, so that only
        // the press acts, once per tap.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            if (web.canGoBack()) {
                web.goBack();
                return true;
            }
            // In the boot flow, a non-empty stored "User_id" means a logged-in user. The chat
            // socket is connected, the heart service is started, and the home screen opens.
            // Otherwise the login screen opens.
            if(boot!=null&&boot.equals("boot")){
                if(!SPUtils.get("User_id","").equals("")) {
                    ChatService.webSocketConnect();
                    startService(new Intent(this, HeartService.class));
                    Intent intent = new Intent(WebViewActivity.this, TelnozoHomeActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is set on the next screen before finish() removes
                    // this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }else{
                    Intent intent = new Intent(WebViewActivity.this, TelnozoLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }else{
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(DynamicaBean dynamicaBean) {
        text.setVisibility(View.VISIBLE);
        text.setText(dynamicaBean.getRes().getTitle());
        WebSettings settings = web.getSettings();
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        web.setWebViewClient(new AppWebViewClients());
        web.loadDataWithBaseURL(null, dynamicaBean.getRes().getContent(), "text/html", "UTF-8", null);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        if (materialDialog != null) {
            DialogUtils.getInstance().hideLoadingDialog(materialDialog);
        }
        if (msg != null) {
            Toast.makeText(WebViewActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        if(boot!=null&&boot.equals("boot")){
            if(!SPUtils.get("User_id","").equals("")) {
                Intent intent = new Intent(WebViewActivity.this, TelnozoHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }else{
                Intent intent = new Intent(WebViewActivity.this, TelnozoLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }else{
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in AppWebViewClients. An empty result array, which
        // Android can deliver when the request is interrupted, is treated as a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                init(pendingUrl);
            } else {
                new ConfirmDialog(this, false, new Callback() {
                    @Override
                    public void callback(int position) {
                        // A position of 1 from the dialog opens this app's system settings page,
                        // where the user can grant storage access by hand.
                        if (position == 1) {
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(i);
                        }
                    }
                }).setContent("暂无读写SD卡权限\n是否前往设置？").show();
            }
        }
    }

    public void init(String  dizhi) {
        // loadingDialog is a separate field from materialDialog. It is reused if one is already
        // showing, so repeated taps do not stack dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
        // The link itself is passed as the file name.
        final String fileName = dizhi;
        Download.getInstance().
                download(dizhi, fileName, new Download.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
                        File file = new File(path);
                        // On success the file at the returned path is opened. Both success and
                        // failure hide the same dialog.
                        FileUt.openFile(file, WebViewActivity.this);
                    }


                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {
                        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
                        Toast.makeText(WebViewActivity.this,"打开文件失败，请重新打开",Toast.LENGTH_SHORT).show();
                    }

                });
    }
}
