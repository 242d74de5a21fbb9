/*
 * Shows a suggestion's title and HTML body, taken from the intent extras "title" and "list", in a
 * WebView set up for large single-column text. AppWebViewClients intercepts each link tap and
 * stores the URL in pendingUrl. It then either opens the link at once through init or first asks
 * for write-storage permission, in which case onRequestPermissionsResult finishes the open with
 * the stored URL. init hands the URL to the document viewer activity. The more text opens a popup
 * menu whose help entry launches the help screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;

public class CRACSuggestParticularActivity extends CRACBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;

    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;

    @BindView(R.id.more_text)
    TextView morentext;

    @BindView(R.id.opinion_name)
    TextView texttitle;
    @BindView(R.id.weview)
    WebView web;
    private String title;
    /**
     * URL of the last tapped link, kept so onRequestPermissionsResult can open it after the
     * permission prompt; a second tap before the answer replaces it.
     */
    private String pendingUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_particular);
        // Must follow setContentView, because the views are looked up in that layout, and must
        // come before any use of the bound fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的建议");
        title = getIntent().getStringExtra("title");
        // HTML markup of the suggestion, loaded into the WebView further down.
        String list = getIntent().getStringExtra("list");
        texttitle.setText(title);

        WebSettings settings = web.getSettings();
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setBlockNetworkImage(false);
        web.getSettings().setSupportZoom(true);
        // Wide viewport together with overview mode makes the page start zoomed out to fit its
        // content width on screen.
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        web.setWebViewClient(new AppWebViewClients());

        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        // loadDataWithBaseURL takes the markup as it is, so '#' and '%' in it are not read as URL
        // syntax, and decodes it as UTF-8.
        web.loadDataWithBaseURL(null, list, "text/html", "UTF-8", null);
        // Scales page text to 240 percent of its normal size.
        web.getSettings().setTextZoom(240);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        setmenu();
    }

    /**
     * Opens every clicked link in the document viewer instead of the WebView,
     * asking for storage permission first where needed.
     */
    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            pendingUrl = url;
            // Below Android 6.0 permissions are granted at install time, so the link opens at
            // once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                init(url);
            } else {
                int checkCallPhonePermission2 = ContextCompat.checkSelfPermission(CRACSuggestParticularActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (checkCallPhonePermission2 == PackageManager.PERMISSION_GRANTED) {
                    init(url);
                } else {
                    // When permission is missing, only the request (code 1) is made here; the
                    // link opens from onRequestPermissionsResult once it is granted.
                    ActivityCompat.requestPermissions(CRACSuggestParticularActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                }
            }
            // Returning true keeps the WebView from loading the link itself, so the suggestion
            // page stays on screen.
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
        // Request code 1 is the request made in shouldOverrideUrlLoading; on a grant the tapped
        // link kept in pendingUrl is opened.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            init(pendingUrl);
        }
    }

    /**
     * Passes the URL and its last path segment as the title: for a/b/report.pdf the title is
     * report.pdf, and a URL without '/' gives lastIndexOf -1, so the whole URL becomes the title.
     */
    public void init(String url) {
        Intent intent = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", url.substring(url.lastIndexOf("/") + 1));
        intent.putExtra("TAG", "");
        startActivity(intent);
    }


    /**
     * 按此处更多弹出菜单
     */
    private void setmenu() {

        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to the tapped view, so the popup opens next to the more text.
                PopupMenu popup = new PopupMenu(CRACSuggestParticularActivity.this, v);

                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                // Only the help item does anything; it opens the help screen with
                                // the fixed key 1_3_8 in the extra type.
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_3_8");
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });

                popup.show(); //showing popup menu
            }
        });//closing the setOnClickListener method
    }
}
