/*
 * Shows an HTML body passed in the "list" extra in a WebView, with the "name" extra shown in a
 * text view above it. Links tapped in the page are routed to other screens instead of being
 * followed by the WebView. The tapped URL is held in pendingUrl. On Android M and up, write access
 * to external storage must be granted first, either already or through a consent dialog and a
 * system request whose answer comes back to onRequestPermissionsResult. init then opens a PDF
 * reader for URLs ending in "pdf" and a document viewer for anything else, while the presenter
 * logs entry and exit on resume and pause.
 */
package com.belrolin.zipu.ui.main.home.authority;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.Update.Callback;
import com.belrolin.zipu.Update.ConfirmDialog;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;
import com.belrolin.zipu.ui.main.telnozo.login.DialogfirstQXDialog;

import me.telnozo.basiclib.rxbus.RxBus;

public class ParticularsActivity extends BaseActivity implements lModularContract.IModularView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.weview)
    WebView web;
    @BindView(R.id.texr)
    TextView texr;
    /**
     * Stays null until initViews runs, so the lifecycle callbacks below check for null before
     * using it.
     */
    lModularPresenter lModularPresenter;

    @Override
    public void initViews() {

        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("详细");
        Intent intent = getIntent();
        // Despite its key, this extra holds the HTML markup that is loaded into the WebView
        // further down.
        String list = intent.getStringExtra("list");
        String name = intent.getStringExtra("name");
        texr.setText(name);
        // The presenter is created only once but is attached on every initViews.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        // Lets scripts inside the supplied HTML run.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setBlockNetworkImage(false);
        web.getSettings().setSupportZoom(true);//缩放开启。默认true
        // Together with overview mode, this makes wide pages fit the screen width.
        web.getSettings().setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = web.getSettings();
            // Lets secure pages pull in plain-http resources instead of blocking them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        // Installs the client that intercepts every link tap, so navigation never leaves this
        // screen.
        web.setWebViewClient(new AppWebViewClients());
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        WebSettings webSettings = web.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This repeats the setting above.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Loaded as plain content with no base URL, so '#' and '%' in the HTML are not read as URL
        // syntax, and the data is decoded as UTF-8.
        web.loadDataWithBaseURL(null, list, "text/html", "UTF-8", null);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_particulars;
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Posted before the presenter is detached and before the base class tears down.
        RxBus.getInstance().post("read_news");
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // Paired with the exit log in onPause.
            lModularPresenter.loadModular(this,"详细（进入）");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            // Logs an exit on every pause; onResume logs the matching entry when the user
            // returns.
            lModularPresenter.loadModular(this,"详细（退出）");

        }

    }
    @Override
    public void onSuccess(SAgetBean result) {

    }


    //防止默认直接跳转手机浏览器显示
    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // Stored in a field because the permission answer arrives later, in a callback that
            // carries no URL.
            pendingUrl = url;
            // Below Android 6 the permission is granted at install, so no runtime check is needed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                init(pendingUrl);
            } else {
                if (ContextCompat.checkSelfPermission(ParticularsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    DialogfirstQXDialog dialogfirstQXDialog = new DialogfirstQXDialog(getActivity(), R.style.dialoginfo, new DialogfirstQXDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                // Request code 1 matches the only case that
                                // onRequestPermissionsResult handles.
                                ActivityCompat.requestPermissions(ParticularsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            } else {
                                // Declining only closes the dialog; the link is not opened, and
                                // pendingUrl keeps the URL until the next tap.
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("");
                    dialogfirstQXDialog.show();
                    dialogfirstQXDialog.setCancelableUtil(true);
                    dialogfirstQXDialog.setCanceledOnTouchOutsideUtil(true);
                } else {
                    init(pendingUrl);
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Holds the last tapped link. Each tap overwrites it, so a later permission grant opens the
     * most recent link.
     */
    private String pendingUrl;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // An empty result, as from an interrupted request, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    init(pendingUrl);
                } else {
                    ConfirmDialog dialog = new ConfirmDialog(ParticularsActivity.this, false, new Callback() {
                        @Override
                        public void callback(int position) {
                            // Only position 1 opens the settings page; any other position does
                            // nothing here.
                            if (position == 1) {
                                //打开
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package:" URI points the settings screen at this app's own
                                // details page.
                                intent.setData(Uri.parse("package:" + getPackageName())); // 根据包名打开对应的设置界面
                                startActivity(intent);
                            }
                        }
                    });
                    dialog.setContent("暂无读写SD卡权限\n是否前往设置？").show();
                }
                break;
            }
        }
    }
    public void init(String url) {

        // Null URLs and URLs of four characters or fewer are ignored. For example, "a.pdf" has
        // five characters, so its last three, "pdf", send it to the PDF reader. "x.PDF" fails the
        // case-sensitive test, and "f.pdf?x=1" ends in "x=1", so both go to the document viewer.
        if (url != null && url.length() > 4) {
            String end = url.substring(url.length() - 3, url.length());//截取字符串的后三位
            if (end.equals("pdf")) {
                // The name and TAG extras are passed as empty strings.
                Intent intent = new Intent(getActivity(), ZhipuReadPDFActivity.class);
                intent.putExtra("pdf", url);
                intent.putExtra("name", "");
                intent.putExtra("TAG", "");
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", url.substring(url.lastIndexOf("/") + 1));
                intent.putExtra("TAG", "");
                startActivity(intent);
            }

        }

    }
}
