/*
 * Shows one notice as a web page with a progress bar and pull-to-refresh. The host must be a
 * NoticeActivity, whose current notice supplies the ID. initData builds the page URL from the
 * stored server's notice host, the user ID and that notice ID, and refreshing reloads the same
 * URL. Leaving the view sets the activity toolbar back to the notice-list title.
 */
package me.telnozo.chat.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.telnozo.basicres.BaseActivity;
import me.telnozo.basicres.BaseFragment;
import me.telnozo.chat.R;
import me.telnozo.chat.activity.NoticeActivity;
import me.telnozo.daolibrary.model.Notice;
import me.telnozo.daolibrary.util.GreenDaoManager;

/**
 * 公告详情
 */
public class NoticeDetailFragment extends BaseFragment {
    private WebView mWebView;

    private SwipeRefreshLayout mRefreshLayout;
    private ProgressBar mProgressBar;
    private NoticeActivity mNoticeActivity;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mWebView = view.findViewById(R.id.web_view);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mProgressBar = view.findViewById(R.id.pb);
        // The cast requires the host to be NoticeActivity; initData reads the notice from it.
        mNoticeActivity = (NoticeActivity) getActivity();
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and otherwise shows the current value; for example, 40
                // shows the bar at 40.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment_notice_detail;
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadUrl returns before the page finishes, so the spinner is cleared almost at
                // once and the progress bar shows the real loading.
                mRefreshLayout.setRefreshing(true);
                initData();
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initData() {
        Notice notice = mNoticeActivity.getNotice();

        // 指定URL
        String noticeIp = GreenDaoManager.getInstance().getServer().getNoticeDetailIp();
        String noticeDetail = "/index.php/Home/Notice/index?userId=";
        String url = noticeIp + noticeDetail;

        // 加载URL
        mWebView.loadUrl(url + GreenDaoManager.getInstance().getUser().getUserId() + "&noticeId=" + notice.getId());
    }

    @Override
    protected void initToolbar(TextView tvTitle) {
        tvTitle.setText(R.string.common_notice_detail);
    }

    @Override
    public void onDestroyView() {
        // The toolbar belongs to the activity, so without this reset it would keep the detail
        // title after returning to the list.
        super.onDestroyView();
        ((BaseActivity) getActivity()).getToolbarTitle().setText(R.string.common_notice_chat_list);
    }
}
