/*
 * Loads custom content of type "0" and renders its HTML in a WebView. The view is created,
 * initViews fetches the title and WebView, and requestData posts the type. A result that is
 * present replaces page, and settext then sets up the WebView and loads the HTML. Links tapped in
 * that HTML are handled by AppWebViewClients. On API 23 and later it may first request
 * WRITE_EXTERNAL_STORAGE and park the link in pendingUrl until the grant callback. init opens
 * TelnozoDocDisplayActivity with the link.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACThreeBean;
import com.trello.rxlifecycle.components.RxFragment;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class RelayStationFragment extends RxFragment {
    private String pendingUrl;
    private WebView webView;
    /**
     * An empty bean is set up front so page is never null. It is replaced only when a response
     * carries a result.
     */
    CRACThreeBean.ResBean page = new CRACThreeBean.ResBean();
    private TextView mtitle;
    private String urltitle;
    private String urlContent;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View certificateLayout = inflater.inflate(R.layout.fragment_frequency, container, false);
        Bundle bundle = getArguments();

        initViews(certificateLayout);
        return certificateLayout;
    }

    private void initViews(View certificateLayout) {
        mtitle = (TextView) certificateLayout.findViewById(R.id.frequency_title);
        webView = (WebView) certificateLayout.findViewById(R.id.frequency_webview);
        // This is called last in initViews because the response callback writes to mtitle and
        // webView.
        requestData();


    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressLint("SetJavaScriptEnabled")
    private void settext() {
        // The heading text is cleared; the page content comes only from the HTML.
        mtitle.setText("");
        webView.getSettings().setJavaScriptEnabled(true);//支持javascript
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // The client is attached before loadDataWithBaseURL, so links in the loaded HTML are
        // intercepted rather than followed.
        webView.setWebViewClient(new AppWebViewClients());
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // The HTML is passed as is, not URL-escaped or base64, so '%' and '#' stay part of the
        // text. UTF-8 is given as the encoding.
        webView.loadDataWithBaseURL(null, page.getcontent(), "text/html", "UTF-8", null);
        // This replaces the 200 percent text zoom that setTextSize(LARGEST) applied, so the final
        // zoom is 240 percent.
        webView.getSettings().setTextZoom(240); //文字缩放240%
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }

    private void requestData() {
        Map<String, String> params = new HashMap<>();
        // Type "0" picks this fragment's content from the endpoint that FrequencyFragment calls
        // with "1".
        params.put("type", "0");
        HttpHelper.getInstance()
                .post("https://service.example:9528/CRAC/app/appCustomContent/getCustomByType", params, new TypeToken<CRACThreeBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACThreeBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACThreeBean.ResBean> resBeanBaseResp) {
                        // Nothing happens when the response or its result is null; the WebView
                        // keeps whatever it showed before.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            page = resBeanBaseResp.getRes();
                            settext();
                        }
                    }
                });

    }

    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 处理打开文件操作
            pendingUrl = url;
            // Before API 23 there is no runtime permission, so the link goes straight to init.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                init(url);
            } else {
                if (android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    init(url);
                } else {
                    // pendingUrl holds the pending link until the grant callback, which checks request
                    // code 1.
                    RelayStationFragment.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
            // Returning true in all branches stops the WebView from loading the link itself.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                // Only request code 1 with a first result of PERMISSION_GRANTED opens the parked
                // link. Denial or an empty result array leaves it unopened.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    init(pendingUrl);
                }
                break;

            default:
                break;
        }
    }
    public void init(String url) {
        Intent intent = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
        intent.putExtra("url", url);
        // The extra "title" is whatever follows the last slash, e.g. "a/b/c.doc" becomes "c.doc".
        // With no slash, the index is -1 and the full URL is used.
        intent.putExtra("title", url.substring(url.lastIndexOf("/") + 1));
        intent.putExtra("TAG", "");
        startActivity(intent);
    }

}
