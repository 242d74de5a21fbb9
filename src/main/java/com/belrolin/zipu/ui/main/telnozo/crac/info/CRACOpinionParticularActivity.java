/*
 * Loads an opinion's HTML into a WebView and sends links tapped in it to the document viewer once
 * storage write permission is held. onCreate sets large, zoomable, single-column text and installs
 * AppWebViewClients before the markup loads. A tapped link is saved in pendingUrl. If permission
 * is already held or not needed, init opens the viewer at once. Otherwise a request with code 1
 * goes out, and onRequestPermissionsResult reads pendingUrl back after a grant. The morentext view
 * opens a help popup.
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

/**
 * Shows one opinion: the title and an HTML body passed in as extras. Links tapped in the body are
 * not followed in place but opened in TelnozoDocDisplayActivity.
 */
public class CRACOpinionParticularActivity extends CRACBaseActivity {
    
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
     * Shared by the WebViewClient callback and onRequestPermissionsResult. It holds only the
     * latest tapped link, so a second tap made while a request is pending replaces the first.
     */
    private String pendingUrl; //需要保存的文件地址；
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_particular);
        // Must follow setContentView, because binding looks the fields up in the layout that was
        // just set.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的意见");
        title = this.getIntent().getStringExtra("title");
        // The list extra carries the HTML markup that is loaded into the WebView below.
        String list = this.getIntent().getStringExtra("list");
        texttitle.setText(title);
        //自适应屏幕
        web.getSettings().setJavaScriptEnabled(true);

        // With network images not blocked, images that the markup references by remote URL can
        // load.
        web.getSettings().setBlockNetworkImage(false);

        web.getSettings().setSupportZoom(true);

        // A wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        // Installed before loadDataWithBaseURL, so even the first link tap goes through
        // shouldOverrideUrlLoading and not through in-place navigation.
        web.setWebViewClient(new CRACOpinionParticularActivity.AppWebViewClients());
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        WebSettings webSettings = web.getSettings();
        //设置字体
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // loadDataWithBaseURL takes the markup as it is, so '#' and '%' in it are not read as URL
        // syntax, and decodes it as UTF-8.
        web.loadDataWithBaseURL(null, list, "text/html", "UTF-8", null);
        // setTextSize(LARGEST) maps to a text zoom of 200. This later call replaces it, so text
        // shows at 240%.
        web.getSettings().setTextZoom(240);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        setmenu();
    }
    
    /**
     * A new PopupMenu is built on every tap and anchored to the tapped view.
     */
    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                //创建弹出式菜单对象（最低版本11）
                PopupMenu popup = new PopupMenu(CRACOpinionParticularActivity.this, v);//第二个参数是绑定的那个view
                //获取菜单填充器
                MenuInflater inflater = popup.getMenuInflater();
                //填充菜单
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(CRACOpinionParticularActivity.this.getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_3_5");
                                CRACOpinionParticularActivity.this.startActivity(intent);
                                break;
                        }

                        // Returning false reports the item as not consumed, but the help screen
                        // has already been started by then.
                        return false;
                    }
                });
                //显示(这一行代码不要忘记了)
                popup.show();
            }
        });
    }
    
    /**
     * Turns link taps into document-viewer launches, going through the storage permission check on
     * API 23 and above.
     */
    public class AppWebViewClients extends WebViewClient {
        
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            
            // The link is kept in pendingUrl before any permission request, so it is still at hand after
            // the request returns.
            pendingUrl = url;
            // Below API 23 the permission is granted at install time, so the link opens straight
            // away.
            if (Build.VERSION.SDK_INT < 23) {
                init(url);
            } else {
                // From API 23 the permission is checked at run time. Without it, the link waits in
                // pendingUrl until onRequestPermissionsResult answers.
                if (ContextCompat.checkSelfPermission(CRACOpinionParticularActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    init(url);
                } else {
                    //否则就去申请权限，会弹出对话框
                    ActivityCompat.requestPermissions(CRACOpinionParticularActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
            // True is returned on every path, so the WebView never navigates itself. If permission
            // is refused, the opinion stays shown and the link is not opened.
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
    
    /**
     * Opens TelnozoDocDisplayActivity on url and uses the text after the last '/' as its title.
     * For example, docs/report.pdf gives report.pdf. A url with no '/' gives the whole string,
     * since lastIndexOf returns -1 and -1+1 is 0. A trailing '/' gives an empty title.
     */
    public void init(String url) {
        Intent intent = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title",url.substring((url.lastIndexOf ("/")) + 1));
        intent.putExtra("TAG", "");
        startActivity(intent);
    }

    /**
     * grantResults can be empty when the request is interrupted, which is why its length is
     * checked. A denial leaves the link unopened.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the request made in shouldOverrideUrlLoading.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // pendingUrl is the link saved by the most recent tap.
            init(pendingUrl);
        }
    }

}
