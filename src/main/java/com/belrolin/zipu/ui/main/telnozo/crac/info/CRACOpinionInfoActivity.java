/*
 * Shows one solicitation for opinions. The title and HTML body arrive as intent extras, the body
 * is rendered in a WebView, and the submit image opens the opinion form unless the closing time
 * has passed. Links tapped inside the page are not followed in place. They go to a document viewer
 * screen, after a storage-write permission check on newer Android versions. The WebView client and
 * onRequestPermissionsResult share pendingUrl, so the link can still be opened once the permission
 * is granted. Leaving the screen posts an event on the bus.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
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
import android.widget.Toast;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.telnozo.basiclib.rxbus.RxBus;

public class CRACOpinionInfoActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView headNameTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.weview)
    WebView web;
    @BindView(R.id.texr)
    TextView texr;

    @BindView(R.id.sub_opinion)
    ImageView edit;

    /**
     * Values from the launching intent. closingDate is parsed as yyyy-MM-dd HH:mm:ss and may be
     * absent, in which case submitting has no time limit.
     */
    private String content;
    private String title;
    private String solicitationId;
    private String closingDate;

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("征求意见");
        Intent intent = getIntent();
        content = intent.getStringExtra("content");
        title = intent.getStringExtra("title");
        solicitationId = intent.getStringExtra("solicitationId");
        closingDate = intent.getStringExtra("closingDate");
        texr.setText(title);
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //创建弹出式菜单对象
                PopupMenu popup = new PopupMenu(CRACOpinionInfoActivity.this, view);//第二个参数是绑定的那个view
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
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_3_2");
                                startActivity(intent);
                                break;
                        }
                        // Returning false means the click is not reported as consumed by this
                        // handler.
                        return false;
                    }
                });
                //显示
                popup.show();
            }
        });
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setBlockNetworkImage(false);
        web.getSettings().setSupportZoom(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        // Installing this client is what routes link taps to init instead of loading them inside
        // this WebView.
        web.setWebViewClient(new AppWebViewClients());
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        WebSettings webSettings = web.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);//最大字号

        web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        // setTextZoom runs after setTextSize, so its 240 percent value is the text scale left in
        // effect.
        web.getSettings().setTextZoom(240);

        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opinion_info;
    }

    /**
     * One handler serves both clickable views. Every id listed here needs a matching case in the
     * switch, or its click is ignored.
     */
    @OnClick({R.id.crac_back_btn,R.id.sub_opinion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sub_opinion:
                startOpinionIfOpen();
                break;
            case R.id.crac_back_btn:
                finish();
                break;
        }
    }

    private void startOpinionIfOpen(){
        // A missing or empty closing date skips the time check and opens the form directly.
        if (closingDate!=null&&!closingDate.equals("")){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = new Date(System.currentTimeMillis());
            // Formatting the current time and parsing it back drops the milliseconds, so both
            // sides are compared to the whole second. At 10:00:00.500 against a closing of
            // 10:00:00, both read 10:00:00, the strict greater-than fails and the form still
            // opens. It is refused only from 10:00:01 on.
            String nowText=sdf.format(d1);
            Date now;
            try {
                now = sdf.parse(nowText);
                Date closing=sdf.parse(closingDate);
                if (now.getTime()>closing.getTime()){
                    Toast.makeText(this,"很抱歉，该征求意见已过期，无法对此再提出意见",Toast.LENGTH_SHORT).show();
            }else {
                    // The form receives the title and solicitation id; the no-deadline branch
                    // below builds the same extras.
                    Intent intent = new Intent(CRACOpinionInfoActivity.this, CRACOpinionActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("solicitationId", solicitationId);
                    startActivity(intent);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            Intent intent = new Intent(CRACOpinionInfoActivity.this, CRACOpinionActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("solicitationId", solicitationId);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        // The read_news event goes out whenever this activity is destroyed, whichever path closed
        // it.
        RxBus.getInstance().post("read_news");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The link waiting on the storage permission. It is overwritten on each intercepted link, so
     * the permission callback opens the most recent one.
     */
    private String pendingUrl;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one the WebView client passes when it asks for the permission.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                init(pendingUrl);
            } else {
                // On denial a dialog offers to open this app's system settings page. Position 1 is
                // the choice that opens it; any other position does nothing here.
                new ConfirmDialog(this, false, new Callback() {
                    @Override
                    public void callback(int position) {
                        if (position == 1) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    }
                }).setContent("暂无读写SD卡权限\n是否前往设置？")
                        .show();
            }
        }
    }

    public class AppWebViewClients extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            pendingUrl = url;
            // Below Android M, storage permission is granted at install time, so no runtime check
            // is made.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                init(url);
            } else if (ContextCompat.checkSelfPermission(CRACOpinionInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                init(url);
            } else {
                ActivityCompat.requestPermissions(CRACOpinionInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            // Returning true in every branch keeps the WebView on the loaded content, even while
            // the permission request is still pending.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public void init(String url) {
        Intent intent = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
        intent.putExtra("url", url);
        // The title is the part after the last slash, so docs/report.pdf gives report.pdf. With no
        // slash, lastIndexOf returns -1, the substring starts at 0 and the whole url is used.
        intent.putExtra("title", url.substring(url.lastIndexOf("/") + 1));
        intent.putExtra("TAG", "");
        startActivity(intent);
    }
}
