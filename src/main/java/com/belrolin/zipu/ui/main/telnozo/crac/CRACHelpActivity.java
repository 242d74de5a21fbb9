/*
 * Help screen that posts the "type" intent extra to the help endpoint and, on a non-null reply,
 * renders the returned HTML in a WebView. Flow is initViews, then requestData, then settext on the
 * response. Any link tapped in the page is intercepted by AppWebViewClients and routed to init,
 * either directly or after a storage permission request. When the request is answered,
 * onRequestPermissionsResult reopens the URL stored in pendingUrl.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.Manifest;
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

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.Update.Callback;
import com.belrolin.zipu.Update.ConfirmDialog;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACThreeBean;

import java.util.HashMap;
import java.util.Map;

import me.telnozo.basiclib.rxbus.RxBus;

import rx.functions.Action1;

/**
 * Help screen: sends the "type" extra to the help endpoint and shows the returned HTML in the
 * WebView. Links are opened through TelnozoDocDisplayActivity, after a storage permission check.
 */
public class CRACHelpActivity extends CRACBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.weview)
    WebView  web;
    @BindView(R.id.texr)
    TextView texr;
    /**
     * Starts as an empty bean so it is never null before the first response replaces it.
     */
    CRACThreeBean.ResBean help = new CRACThreeBean.ResBean();
    private String urlContent, pendingUrl, urltitle;

    String type;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("帮助");
        // If the extra is absent, type is null and is still put into the request map under "type".
        type = getIntent().getStringExtra("type");
        requestData();
    }
    /**
     * Called only from the request callback, so the WebView stays empty and texr stays visible
     * until a usable response arrives.
     */
    private void settext() {
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setBlockNetworkImage(false);
        web.getSettings().setSupportZoom(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        // This client is replaced by the anonymous subclass set further down, so only that last
        // client takes effect.
        web.setWebViewClient(new AppWebViewClients());

        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        WebSettings settings = web.getSettings();
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        // The HTML is passed as-is, with UTF-8 as its encoding.
        web.loadDataWithBaseURL(null, help.getcontent(), "text/html", "UTF-8", null);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The anonymous subclass defers to AppWebViewClients, so taps still end in the permission
        // check and init.
        web.setWebViewClient(new AppWebViewClients() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ((!url.startsWith("http") & !url.startsWith("https"))) {

                }

                // The tapped URL is handed to AppWebViewClients.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // texr is hidden only once content has been loaded into the WebView.
        texr.setVisibility(View.GONE);
    }
    private void requestData() {

        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // The reply is parsed as CRACThreeBean.ResBean wrapped in BaseResp, and the chain passes
        // through bindToLifecycle from the base activity.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/help/getHelp", params, new TypeToken<CRACThreeBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<CRACThreeBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACThreeBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACThreeBean.ResBean> resBeanBaseResp) {
                        // A null reply or a null payload returns early, leaving the placeholder
                        // help bean and the empty WebView in place.
                        if(resBeanBaseResp==null || resBeanBaseResp.getRes()==null)return;
                        help = resBeanBaseResp.getRes();
                            settext();
                    }
                });

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        // The layout id is supplied to the base activity instead of calling setContentView here.
        return R.layout.activity_inform_details;
    }



    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        // The "read_news" event is posted on RxBus before the activity is torn down.
        RxBus.getInstance().post("read_news");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in shouldOverrideUrlLoading; an empty result array, as
        // when the prompt is dismissed, does nothing.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // pendingUrl was stored by shouldOverrideUrlLoading before the permission prompt.
                init(pendingUrl);
            } else {
                // On denial, a dialog offers the app's system settings page; position 1 opens it,
                // and any other position just closes the dialog.
                new ConfirmDialog(this, false, new Callback() {
                    @Override
                    public void callback(int position) {
                        if (position == 1) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    }
                }).setContent("暂无读写SD卡权限\n是否前往设置？")
                        .show();
            }
        }
    }
    /**
     * Intercepts every navigation inside the help page, so the WebView itself never leaves the
     * loaded HTML.
     */
    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // kept so the document can be opened once storage permission is granted
            pendingUrl = url;
            // Below API 23 storage permission is granted at install, so the document is opened at
            // once.
            if (Build.VERSION.SDK_INT < 23) {
                init(url);
            } else {
                if (ContextCompat.checkSelfPermission(CRACHelpActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    init(url);
                } else {
                    // The result arrives in onRequestPermissionsResult with request code 1.
                    ActivityCompat.requestPermissions(CRACHelpActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
            // Returning true tells the WebView not to load the URL itself.
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Starts TelnozoDocDisplayActivity with the URL, an empty "TAG" extra, and a title taken from
     * the last path segment.
     */
    public void init(String url) {
            Intent intent = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
            intent.putExtra("url", url);
            // Everything after the last slash becomes the title, e.g. "docs/guide.pdf" gives
            // "guide.pdf". With no slash, lastIndexOf returns -1, so the whole URL is used.
            intent.putExtra("title", url.substring(url.lastIndexOf("/") + 1));
            intent.putExtra("TAG", "");
            startActivity(intent);
    }
}
