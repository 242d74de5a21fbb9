/*
 * initViews sets the header, makes the right header text open a help popup, and starts the content
 * request. The response callback stores the payload in page and calls settext, which configures
 * the WebView, loads the HTML and hides texr. Link taps inside the page reach AppWebViewClients,
 * which records the URL in pendingUrl and, on Android 6.0 and later, requests storage write
 * permission before calling init. onRequestPermissionsResult resumes from pendingUrl when
 * permission is granted and offers a settings dialog when it is denied, and onDestroy posts an
 * RxBus event.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupMenu;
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
 * Shows the "关于我们" page: fetches content of type "2" from the server and renders it as HTML in the
 * WebView. Tapped links open in TelnozoDocDisplayActivity.
 */
public class CRACUsActivity extends CRACBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.head_name_tv)
    TextView headNameTv;

    @BindView(R.id.right_text)
    TextView right;

    @BindView(R.id.weview)
    WebView web;

    @BindView(R.id.texr)
    TextView texr;
    /**
     * Starts as an empty ResBean so the field is never null; it is replaced only by a non-null
     * server payload.
     */
    CRACThreeBean.ResBean page = new CRACThreeBean.ResBean();

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("关于我们");
        getIntent();
        right.setText("···");
        right.setTextSize(26);
        // The right header text acts as an overflow button: each tap builds a new popup from
        // crac_help, and its help item opens CRACHelpActivity with the type extra 0_4.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(getActivity(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type","0_4");
                                startActivity(intent);

                                break;
                            default:
                                break;
                        }

                        return false;
                    }
                });
                popup.show();
            }
        });
        // Started last, so the header and menu are already configured when the response arrives.
        requestData();
    }

    /**
     * Called only from the response callback, so page already holds server content when the page
     * loads.
     */
    private void settext() {
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setBlockNetworkImage(false);//解决图片不显示
        web.getSettings().setSupportZoom(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        web.setWebViewClient(new AppWebViewClients());
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        WebSettings settings = web.getSettings();
        //设置字体大小
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        // The HTML is passed as-is, not URL-escaped, so '%' and '#' stay text; it is read as
        // UTF-8.
        web.loadDataWithBaseURL(null, page.getcontent(), "text/html", "UTF-8", null);
        // setTextSize above is itself stored as a text zoom percentage, so this later call wins:
        // text renders at 240 percent, which is 2.4 times the normal size.
        web.getSettings().setTextZoom(240);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置setWebViewClient对象
        web.setWebViewClient(new AppWebViewClients() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //链接交给AppWebViewClients处理
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // texr is hidden only after content has been handed to the WebView; if no content arrives
        // it stays visible.
        texr.setVisibility(View.GONE);
    }

    /**
     * Posts type 2 and binds the subscription to the activity lifecycle, so the callback is
     * dropped once the activity reaches the matching end event and cannot touch released views.
     */
    private void requestData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");

        HttpHelper.getInstance()
                .post("https://api.example:9528/CRAC/app/appCustomContent/getCustomByType", params, new TypeToken<CRACThreeBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<CRACThreeBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACThreeBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACThreeBean.ResBean> resBeanBaseResp) {
                        // A null response or a null res leaves page as the empty bean and skips
                        // settext, so the WebView stays blank.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            page = resBeanBaseResp.getRes();
                            settext();


                        }
                    }
                });


    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inform_details;
    }

    @OnClick({R.id.back_btn})
    public void onViewClicked() {

        finish();
    }

    @Override
    protected void onDestroy() {
        // Posts the read_news event each time the activity is destroyed, before the superclass
        // teardown.
        RxBus.getInstance().post("read_news");
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * Written on each link tap and read only when the permission result arrives; if several links
     * are tapped while one request is pending, the last tapped URL is the one opened.
     */
    private String pendingUrl;
    public class AppWebViewClients extends WebViewClient {
        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            pendingUrl=url;
            // Below API 23 permissions are granted at install time, so the link opens at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0才用动态权限
                init(url);
            } else {
                if (ContextCompat.checkSelfPermission(CRACUsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 must match the check in onRequestPermissionsResult; in this
                    // branch the link opens only from that callback.
                    ActivityCompat.requestPermissions(CRACUsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    init(url);
                }
            }
            // Returning true on every path stops the WebView from navigating itself, so the loaded
            // HTML stays in place.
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

        if (requestCode == 1) {

            // An empty grantResults, which Android returns when the request is cancelled, takes
            // the denial branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                init(pendingUrl);


            } else {
                new ConfirmDialog(this, false, new Callback() {
                    @Override
                    public void callback(int position) {
                        // Only position 1 opens this app's details page in system settings; any
                        // other position does nothing here, and the pending URL is not opened.
                        if (position == 1) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                }).setContent("暂无读写SD卡权限\n是否前往设置？").show();

            }

        }

    }

    public void init(String url){

        Intent intent=new Intent(getActivity(), TelnozoDocDisplayActivity.class);
        intent.putExtra("url",url);
        // The title is the text after the last slash, so a URL ending in /docs/guide.pdf gives
        // guide.pdf. A URL with no slash gives lastIndexOf -1, so substring(0) keeps the whole
        // URL. A null url throws NullPointerException here.
        intent.putExtra("title",url.substring(url.lastIndexOf("/")+1));
        intent.putExtra("TAG","");
        startActivity(intent);
    }




}
