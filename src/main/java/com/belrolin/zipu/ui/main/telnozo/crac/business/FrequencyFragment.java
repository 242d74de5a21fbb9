/*
 * Shows a custom content page of type "1" in a WebView. onCreateView inflates the layout, and
 * initViews finds the title and WebView and then calls requestData. When the POST returns a
 * non-null result, that result replaces page and settext configures the WebView and loads the
 * page's HTML. AppWebViewClients intercepts each tapped link. On API 23 and later it first makes
 * sure WRITE_EXTERNAL_STORAGE is granted, keeping the link in pendingUrl while the request is
 * open. init then passes the URL and its last path segment to the next screen.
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

/**
 * Tab that loads custom content of type "1" and shows its HTML in a WebView. Links in that HTML
 * open in TelnozoDocDisplayActivity, not in the WebView.
 */
public class FrequencyFragment extends RxFragment {
    private String pendingUrl;
    private WebView webView;
    /**
     * This starts as an empty bean so the field is never null before the response arrives. A
     * successful response replaces it as a whole.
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
        // The request is started from view creation, so every new view loads the content again.
        // The callback uses mtitle and webView, so both must be assigned before this line.
        requestData();


    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressLint("SetJavaScriptEnabled")
    private void settext() {
        // The title view is blanked, so only the loaded HTML shows any text.
        mtitle.setText("");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // The client is installed before the HTML is loaded, so links in that content reach
        // shouldOverrideUrlLoading.
        webView.setWebViewClient(new AppWebViewClients());
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // loadDataWithBaseURL takes the HTML string as-is rather than as base64 or URL-escaped
        // text. The charset is UTF-8.
        webView.loadDataWithBaseURL(null, page.getcontent(), "text/html", "UTF-8", null);
        // setTextSize(LARGEST) above is a 200 percent text zoom; this later call overwrites it
        // with 240.
        webView.getSettings().setTextZoom(240); //文字缩放240%
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }
    private void requestData() {
        Map<String, String> params = new HashMap<>();
        // Type "1" selects this tab's content. RelayStationFragment posts type "0" to the same
        // endpoint.
        params.put("type", "1");
        HttpHelper.getInstance()
                .post("https://service.example:9528/CRAC/app/appCustomContent/getCustomByType", params, new TypeToken<CRACThreeBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACThreeBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACThreeBean.ResBean> resBeanBaseResp) {
                        // A null response or null result leaves page and the WebView as they were,
                        // so the view stays blank.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            page = resBeanBaseResp.getRes();
                            settext();
                        }
                    }
                });

    }

    /**
     * This is an inner class because it uses the fragment's pendingUrl, init and
     * requestPermissions.
     */
    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 处理打开文件操作
            pendingUrl = url;
            // Below API 23 storage permission comes with installation, so the link opens without a
            // runtime check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                init(url);
            } else {
                if (android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    init(url);
                } else {
                    // pendingUrl keeps the URL for the grant callback. Request code 1 is the one handled
                    // in onRequestPermissionsResult.
                    FrequencyFragment.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
            // Every branch returns true, so the WebView itself never navigates; the link is only
            // handled by init, either now or after the grant.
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
                // An empty grantResults, as from a cancelled request, or a denial leaves
                // pendingUrl unopened, and the user has to tap the link again.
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
        intent.putExtra("title", url.substring(url.lastIndexOf("/") + 1));
        intent.putExtra("TAG", "");
        startActivity(intent);
    }

}
