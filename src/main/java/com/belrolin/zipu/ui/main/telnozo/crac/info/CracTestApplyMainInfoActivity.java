/*
 * Shows one exam notice: the title, name and date from the Intent, and the HTML body rendered in a
 * WebView. initViews reads every extra, wires the cancel and sign-up handlers, configures the
 * WebView and loads content. A link tapped inside the page is not followed in the WebView.
 * AppWebViewClients stores it in pendingUrl and opens the PDF reader, either at once or after the
 * storage permission request, whose answer returns through onRequestPermissionsResult with request
 * code 1. Closing the screen posts "read_news" on RxBus.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.Update.Callback;
import com.belrolin.zipu.Update.ConfirmDialog;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import me.telnozo.basiclib.rxbus.RxBus;

public class CracTestApplyMainInfoActivity extends BaseActivity implements lModularContract.IModularView {
    String content;
    String name;
    String date;
    String title;
    String examid;
    String signUpId;
    String type;
    /**
     * Both states arrive as strings and are compared as strings in the sign-up click handler.
     */
    String examState, signUpState;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.weview)
    WebView web;
    @BindView(R.id.right_text)
    TextView right;
    @BindView(R.id.texr)
    TextView texr;
    @BindView(R.id.info_time)
    TextView mTime;
    @BindView(R.id.share_bottom_layout_info)
    LinearLayout share_bottom_layout;
    @BindView(R.id.crac_radio_group_info)
    RadioGroup radioGroup;
    @BindView(R.id.share_cancel)
    TextView cancel;
    @BindView(R.id.share_save)
    RadioButton save;
    @BindView(R.id.share_wechat)
    RadioButton wechat;
    @BindView(R.id.share_friend)
    RadioButton friend;
    @BindView(R.id.share_qfqfff)
    RadioButton qq;
    @BindView(R.id.test_info_mysign)
    TextView mysign;

    @Override

    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        content = intent.getStringExtra("content");
        name = intent.getStringExtra("name");
        date = intent.getStringExtra("date");
        title = intent.getStringExtra("title");
        examid = intent.getStringExtra("examid");
        signUpId = intent.getStringExtra("signupid");
        type = intent.getStringExtra("type");
        examState = intent.getStringExtra("examState");
        signUpState = intent.getStringExtra("signUpState");


        headNameTv.setText(title);
        texr.setText(name);
        mTime.setText(date);
        // The sign-up view starts hidden and the header's right text is hidden too. The sign-up
        // listener below is still attached.
        mysign.setVisibility(View.GONE);
        right.setVisibility(View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_bottom_layout.setVisibility(View.GONE);
            }
        });
        mysign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-up opens the application screen only when examState is "1" and signUpState
                // is "0". For example, "1" with "2" shows the already-registered toast, and any
                // examState other than "1" shows the not-open toast.
                if (examState.equals("1")) {
                    if (signUpState.equals("0")) {
                        Intent intent = new Intent(CracTestApplyMainInfoActivity.this, CRACTestNewApplyWriteActivity.class);
                        intent.putExtra("examid", examid);
                        intent.putExtra("signupid", signUpId);
                        startActivity(intent);
                    } else {
                        Toast.makeText(CracTestApplyMainInfoActivity.this, "该考试您已报名，请在我的报考中查看", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CracTestApplyMainInfoActivity.this, "当前考试未在报名阶段，请详细查看考试通知", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // JavaScript, network images and zoom are enabled, and a wide viewport with overview mode
        // scales the page to the screen width.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setBlockNetworkImage(false);
        web.getSettings().setSupportZoom(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置适应屏幕
        web.getSettings().setLoadWithOverviewMode(true);
        web.setWebViewClient(new AppWebViewClients());


        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        WebSettings webSettings = web.getSettings();
        // setTextSize works through the text zoom, so the setTextZoom(240) call after loading
        // replaces this LARGEST setting.
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);

        // loadDataWithBaseURL takes the markup as it is, so '#' and '%' in it are not read as URL
        // syntax, and decodes it as UTF-8.
        web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        // Applied after loadDataWithBaseURL, so the rendered body uses 240 percent text zoom.
        web.getSettings().setTextZoom(240);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置适应屏幕
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_test_infodetails;
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy, so RxBus subscribers learn the notice was read whenever
        // this screen closes.
        RxBus.getInstance().post("read_news");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Written by shouldOverrideUrlLoading before the permission request and read when the answer
     * arrives, because the request itself cannot carry the URL.
     */
    private String pendingUrl;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the requestPermissions call below, and 0 is PERMISSION_GRANTED. An empty
        // grantResults, as when the request is cancelled, falls to the dialog branch.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                init(pendingUrl);
            } else {
                new ConfirmDialog(this, false, new Callback() {
                    @Override
                    public void callback(int i) {
                        // Choice 1 opens this app's system details page, where storage permission
                        // can be granted by hand.
                        if (i == 1) {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }

                    }
                }).setContent("暂无读写SD卡权限\n是否前往设置？").show();
            }
        }
    }

    /**
     * Opens the PDF reader for a linked URL and passes its last path segment as the name. For
     * example, "/docs/notice.pdf" gives "notice.pdf". A URL without a slash gives lastIndexOf of
     * -1, so the whole URL becomes the name.
     */
    public void init(String url) {
        Intent intent1 = new Intent(getActivity(), CRACReadPdfActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent1.putExtra("pdf", url);
        intent1.putExtra("name", url.substring(url.lastIndexOf("/") + 1));
        intent1.putExtra("keywords", "");
        intent1.putExtra("type", "0");
        intent1.putExtra("xh", "");
        intent1.putExtra("status", "0");
        intent1.putExtra("bbh", "");

        startActivity(intent1);
    }

    public class AppWebViewClients extends WebViewClient {

        /**
         * Returning true stops the WebView from loading the link itself. Below API 23 there is no
         * runtime permission, so the reader opens at once; otherwise it opens only if the storage
         * permission is already granted (0), or else after the request is answered.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            pendingUrl = url;
            if (Build.VERSION.SDK_INT < 23) {
                init(url);
            } else if (ContextCompat.checkSelfPermission(CracTestApplyMainInfoActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                init(url);
            } else {
                ActivityCompat.requestPermissions(CracTestApplyMainInfoActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
