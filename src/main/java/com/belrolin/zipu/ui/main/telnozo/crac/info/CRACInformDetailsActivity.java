/*
 * Shows a CRAC information item in a WebView. initViews reads title, name and shareurl from the
 * launching Intent, shows title in the header and name in texr, sets up the WebView and loads
 * shareurl. The "···" text opens a popup menu. Its share item shows a bottom panel of share
 * buttons, and its help item opens CRACHelpActivity with a type code chosen from the title.
 * AppWebViewClients, onRequestPermissionsResult and init share pendingUrl: a URL is stored,
 * write-storage permission is checked or requested with code 1, and once it is allowed init opens
 * TelnozoDocDisplayActivity for that URL. onDestroy posts "read_news" on RxBus.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.Update.Callback;
import com.belrolin.zipu.Update.ConfirmDialog;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.utils.ShareUtil;

import me.telnozo.basiclib.rxbus.RxBus;

public class CRACInformDetailsActivity extends BaseActivity implements lModularContract.IModularView {


    /**
     * These view fields are filled by the ViewBinder's bind before initViews runs, and they are
     * set to null again by its unbinder.
     */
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
    @BindView(R.id.crac_radio_group_info)
    RadioGroup radioGroup;
    @BindView(R.id.share_save)
    RadioButton save;

    @BindView(R.id.share_wechat)
    RadioButton wechat;

    @BindView(R.id.share_friend)
    RadioButton friend;

    @BindView(R.id.share_qfqfff)
    RadioButton qq;
    @BindView(R.id.share_cancel)
    TextView cancel;
    @BindView(R.id.share_bottom_layout_info)
    LinearLayout share_bottom_layout;

    String list;
    /**
     * Copied from the Intent extras in initViews. getStringExtra gives null for an extra that was
     * not sent.
     */
    String name;
    String title;
    String shareurl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inform_details;
    }


    @Override

    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        list = intent.getStringExtra("list");
        name = intent.getStringExtra("name");
        title = intent.getStringExtra("title");
        shareurl = intent.getStringExtra("shareurl");
        headNameTv.setText(title);
        texr.setText(name);

        // The right-hand header text becomes a large "···" that acts as the menu button.
        right.setText("···");
        right.setTextSize(26);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(CRACInformDetailsActivity.this.getActivity(), view);
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(R.menu.crac_info_help, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // Choosing share only shows the panel. The sharing itself happens in
                            // the radio group listener below.
                            case R.id.info_share:
//                              分享
                                share_bottom_layout.setVisibility(View.VISIBLE);
                                break;
                            case R.id.help:
                                Intent intent = new Intent(CRACInformDetailsActivity.this.getActivity(), CRACHelpActivity.class);
                                // 帮助
                                if (title.equals("公告通知")) {
                                    intent.putExtra("type", "1_1_2");
                                } else if (title.equals("HAM风采")) {
                                    intent.putExtra("type", "3_1_1");
                                } else if (title.equals("经验分享")) {
                                    intent.putExtra("type", "3_2_1");
                                } else if (title.equals("详情")) {
                                    intent.putExtra("type", "1_0");
                                }
                                startActivity(intent);

                                break;
                            default:
                                break;
                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });

//        分享

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel hides the panel without sharing anything.
                share_bottom_layout.setVisibility(View.GONE);
            }
        });


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

                // The selection is cleared after each share, so the same button can be picked
                // again. The save button has no case and only closes the panel.
                switch (i) {
                    case R.id.share_wechat:
//                        微信

                        ShareUtil.shareWxWeb("分享", name, shareurl);
                        break;
                    case R.id.share_friend:
                        ShareUtil.shareWxfriendWeb("分享", name, shareurl);
                        break;
                    case R.id.share_qfqfff:
                        ShareUtil.shareQQWeb("分享", name, shareurl);
                        break;
                    default:
                        break;
                }
                // The panel closes on every change, including the save button, which has no case
                // in the switch.
                share_bottom_layout.setVisibility(View.GONE);
                // clearCheck calls this listener again with i = -1. That call only hides the
                // panel, and this guard stops it from clearing the group a second time.
                if (i != -1) {
                    radioGroup.clearCheck();
                }
            }
        });


        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setBlockNetworkImage(false);
        web.getSettings().setSupportZoom(true);  // 设置出现缩放工具
        // A wide viewport combined with overview mode fits the page width to the screen, and zoom
        // support lets the user scale the page.
        web.getSettings().setUseWideViewPort(true);    //设置此属性，可任意比例缩放
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setDomStorageEnabled(true);

        web.setWebViewClient(new AppWebViewClients());
        //        设置字体的大小
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        WebSettings webSetting = web.getSettings();
        webSetting.setTextSize(WebSettings.TextSize.LARGEST);
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an https page load some http resources. The setting exists
            // only from API 21.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // shareurl is both the page shown here and the link passed to every share call.
        web.loadUrl(shareurl);
        // Text zoom is a percentage, so 240 draws text at 2.4 times its default size. It is
        // applied to the page that is already loading.
        web.getSettings().setTextZoom(240);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http") & !url.startsWith("https")) {
                }
                // Returning false lets the WebView load every link itself.
                return false;
            }
        });


    }


    @Override
    public void initData() {


    }


    /**
     * Sends a link to the attachment viewer instead of opening it in the page.
     */
    public class AppWebViewClients extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Stored in a field because, when permission has to be requested, the URL is only used
            // later in onRequestPermissionsResult.
            pendingUrl = url;
//            主动发起请求权限
            if (Build.VERSION.SDK_INT < 23) {
                init(pendingUrl);
            } else {
                if (ContextCompat.checkSelfPermission(CRACInformDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 must match the case in onRequestPermissionsResult, otherwise
                    // the stored URL is never opened.
                    ActivityCompat.requestPermissions(CRACInformDetailsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                } else {
                    init(pendingUrl);
                }
            }
            // Returning true stops the WebView from navigating to the URL itself.
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // finish leads to onDestroy, which posts "read_news".
        finish();
    }


    @Override
    protected void onDestroy() {
        // Posted every time the screen is destroyed, whether by the back button or any other way.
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
     * Written by AppWebViewClients and read by init, on both the immediate path and the deferred
     * permission path.
     */
    private String pendingUrl;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // When permission is denied, the user is offered a way to the app settings and the
                // URL is not opened.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    init(pendingUrl);
                } else {
                    ConfirmDialog dialog = new ConfirmDialog(this, false, new Callback() {
                        @Override
                        public void callback(int position) {
                            // Only position 1 does anything here, by opening this app's details
                            // page in system settings.
                            if (position == 1) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + getPackageName());
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }
                    });
                    dialog.setContent("暂无读写SD卡权限\n是否前往设置？").show();
                }

                break;
            default:
                break;

        }
    }


    /**
     * Opens the attachment viewer for pendingUrl. This runs directly below API 23, or after write
     * permission is granted.
     */
    public void init(String pendingUrl) {

        //查看附件方法
        Intent intent = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
        intent.putExtra("url", pendingUrl);
        // The title is the text after the last "/". For example, ".../docs/a.pdf" gives "a.pdf".
        // With no "/", lastIndexOf returns -1, so substring(0) keeps the whole URL.
        intent.putExtra("title", pendingUrl.substring(pendingUrl.lastIndexOf("/") + 1));
        intent.putExtra("TAG", "");
        startActivity(intent);
    }

}
