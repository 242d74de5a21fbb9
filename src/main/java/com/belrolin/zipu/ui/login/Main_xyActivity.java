/*
 * Shows one text page in a WebView, chosen by the "type" intent extra, which also becomes the
 * header title. For three titles it asks IAboutPresenter for content, and onSuccess renders the
 * returned HTML in the WebView; for one other title it loads a fixed site directly. The presenter
 * is attached in initViews and detached in onDestroy, so its request ends with the screen.
 */
package com.belrolin.zipu.ui.login;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.ScreenBaseActivity;
import com.belrolin.zipu.bean.AboutBean;
import com.belrolin.zipu.ui.main.utils.Iposition.IAboutPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;

public class Main_xyActivity extends ScreenBaseActivity implements IpositionContract.IAboutView{

  @BindView(R.id.back_btn)
  ImageView backBtn;
  @BindView(R.id.head_name_tv)
  TextView headNameTv;
  @BindView(R.id.right_text)
  TextView rightText;
  @BindView(R.id.xy_webview)
  WebView web;
  private IAboutPresenter iAboutPresenter;
  @Override
  public void initViews() {
    backBtn.setVisibility(View.VISIBLE);

    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    headNameTv.setVisibility(View.VISIBLE);
    // The caller must set this extra, because type is dereferenced below with equals.
    String type = getIntent().getStringExtra("type");
    headNameTv.setText(type);
    // Only the privacy-policy title gets the visible close text on the right. For the other titles
    // it is hidden, and the listener set next has no effect because the view is gone.
    if (type.equals("隐私政策")){
      rightText.setVisibility(View.VISIBLE);
      rightText.setText("关闭");
    }else{
      rightText.setVisibility(View.GONE);
    }
    rightText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // The presenter is created once and reused if initViews runs again.
    if (iAboutPresenter==null){
      iAboutPresenter=new IAboutPresenter();
    }
    iAboutPresenter.attachView(this);
    // Each known title maps to a fixed argument for attAbout; a title not listed here sends no
    // request.
    if (type.equals("使用协议")){
      iAboutPresenter.attAbout(this,"2");
    }else if (type.equals("管理规范")){
      iAboutPresenter.attAbout(this,"1");
    }else if (type.equals("隐私政策")){
      iAboutPresenter.attAbout(this,"5");
    }
    web.getSettings().setJavaScriptEnabled(true); // 启用js
    web.getSettings().setBlockNetworkImage(false); // 解决图片不显示
    web.getSettings().setSupportZoom(true);
    web.getSettings().setUseWideViewPort(true); // 关键点
    web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
    web.getSettings().setLoadWithOverviewMode(true);
    // Returning true after loading the url in the same view keeps link navigation inside this
    // WebView instead of handing it to another app.
    web.setWebViewClient(new WebViewClient() {
      // 防止加载网页时调起系统浏览器
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
      }
    });
    web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
    web.getSettings().setLoadWithOverviewMode(true);
    web.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
    web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    if (type.equals("备案查询")){
      web.loadUrl("https://beian.miit.gov.cn");
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main_xy;
  }

  @Override
  public void showloadingDialog() {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (iAboutPresenter!=null){
      iAboutPresenter.detachView();
    }
  }

  @Override
  public void hideLoadingDialog() {

  }

  @Override
  public void onSuccess(AboutBean aboutBean) {
    // The reply's content is loaded as a UTF-8 HTML string instead of from a URL.
    web.loadDataWithBaseURL(null, aboutBean.getRes().getContent(), "text/html", "UTF-8", null);

  }

  @Override
  public void onFailed(String msg) {

  }
}
