/*
 * Moderation screen for the reports in one forum, for the user and forum ids passed in the
 * launching intent. Pull-to-refresh and load-more call initDa, which fetches reports five per page
 * into listbean, the list BannedAdapter displays. Each row can ignore a report, which posts
 * reportIgnore and drops the row locally. It can also delete the reported content through moderate
 * or delpost, chosen by report_type, and then reportDelete and a reload of page 1. pageIndex is
 * shared by the listeners and the response callbacks: the value 2 tells a response to replace the
 * list. formhash comes from list responses and must be set before a delete is sent.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumDeleteCommentBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumDeleteReportBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumDleteBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumIgnoreReportBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumReportListBean;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzDetailActivity;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class BannedActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.beannd_name)
    TextView beanndName;
    @BindView(R.id.beannd)
    TextView beannd;
    @BindView(R.id.wu)
    ImageView wu;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    /**
     * Backing list of bannedAdapter: initDa clears and appends to it in place, and the row binding
     * reads neighbouring datelines from it by adapter position.
     */
    List<DiscuzForumReportListBean.ReportListBean> listbean = new ArrayList<>();
    private BannedAdapter bannedAdapter;
    private ReportContentAdapter reportContentAdapter;
    /**
     * Next page for load-more. A refresh requests page 1 and sets this to 2, so the following
     * load-mores request 2, 3 and so on. initDa's callback also reads it, and clears the list when
     * it equals 2.
     */
    int pageIndex = 0;
    private String fid;
    private String uid;
    private String name;
    private String icon;
    /**
     * Stays null until a list response succeeds; every delete request sends it.
     */
    private String formhash;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banned;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("论坛");
        // The launching intent must carry an "image" extra, because icon is dereferenced
        // immediately below.
        name = getIntent().getStringExtra("name");
        icon = getIntent().getStringExtra("image");
        uid = getIntent().getStringExtra("uid");
        fid = getIntent().getStringExtra("forumId");
        // An icon containing "http" is used as is; anything else is treated as a path and appended
        // to the fixed resource base URL.
        if (icon.contains("http")) {
            ImageUtils.showImage(this, icon, image);
        } else {
            ImageUtils.showImage(this, "https://app.example:443/res/" + icon, image);
        }
        beanndName.setText(name);
        bannedAdapter = new BannedAdapter(listbean);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(bannedAdapter);
        // Only ll_report is registered as a child view (see convert), so this handler opens the
        // detail screen for the tapped report's tid.
        bannedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BannedActivity.this, ForumDiscuzDetailActivity.class);
                intent.putExtra("tid", bannedAdapter.getItem(position).getTid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the first load with the header animation; the data itself is requested by the
        // onRefresh listener set below.
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);//是否启用越界回弹
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initDa(1);
                // The timed finish closes the header after 3 s even if no response comes; initDa's
                // callback closes it earlier when one does.
                wayRefresh.finishRefresh(3000, true);
                wayRefresh.setEnableLoadmore(true);
                // Set synchronously, before the page-1 response arrives, so its callback sees 2
                // and replaces the list instead of appending.
                pageIndex = 2;
                // Re-enables load-more after a previous response marked the data as finished.
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter advances right after the request is sent, not on success, so a
                // failed page is not retried by the next load-more.
                initDa(pageIndex);
                wayRefresh.finishLoadmore(3000, true);
                pageIndex++;
            }
        });
    }

    /**
     * Posts the report id to reportIgnore. A toast appears only when the server's message matches
     * the success text; the caller removes the row whatever the result.
     */
    private void ignoreReportList(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("reportId", id);
        HttpHelper
                .getInstance()
                .discuzPost("https://app.example:8082/api/mobile/index.php?version=4&module=report&action=reportIgnore", params, new TypeToken<DiscuzForumIgnoreReportBean>() {
                }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumIgnoreReportBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumIgnoreReportBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumIgnoreReportBean> bean) {
                        if ("举报处理成功".equals(bean.getMessage().getMessagestr())) {
                            Toast.makeText(BannedActivity.this, "处理成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Last step of a deletion. It closes the loading dialog that deleteCard opened. On the success
     * message it sets pageIndex to 2 and reloads page 1, so the handled report disappears from the
     * refreshed list.
     */
    private void deleteReportList(DiscuzForumReportListBean.ReportListBean bean) {

        Map<String, String> params = new HashMap<>();
        params.put("reportId", bean.getId());
        HttpHelper.getInstance()
                .discuzPost("https://app.example:8082/api/mobile/index.php?version=4&module=report&action=reportDelete", params,
                        new TypeToken<DiscuzForumDeleteReportBean>() {
                        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumDeleteReportBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumDeleteReportBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumDeleteReportBean> discuzBaseResp) {
                        dismissTelnozoLoadingDialog();
                        if ("举报处理成功".equals(discuzBaseResp.getMessage().getMessagestr())) {
                            pageIndex = 2;
                            initDa(1);
                            Toast.makeText(BannedActivity.this, "处理成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Shows a loading dialog and deletes the reported content. report_type "1" sends the tid to
     * the moderate endpoint with the delete operation; any other type sends the rid as topiclist[]
     * to delpost. The report itself is removed only when that call succeeds.
     */
    private void deleteCard(final DiscuzForumReportListBean.ReportListBean reportListBean) {
        showTelnozoLoadingDialog(getContext());
        if ("1".equals(reportListBean.getReport_type())) {
            Map<String, String> params = new HashMap<>();
            params.put("formhash", formhash);
            params.put("fid", reportListBean.getFid());
            params.put("moderate[]", reportListBean.getTid());
            params.put("operations[]", "delete");

            HttpHelper.getInstance()
                    .discuzPost("https://app.example:8082/api/mobile/index.php?module=topicadmin&version=4&action=moderate&optgroup=3&modsubmit=yes", params,
                            new TypeToken<DiscuzForumDleteBean>() {
                            }.getType())
                    .compose(this.<DiscuzBaseResp<DiscuzForumDleteBean>>bindToLifecycle())
                    .subscribe(new Action1<DiscuzBaseResp<DiscuzForumDleteBean>>() {
                        @Override
                        public void call(DiscuzBaseResp<DiscuzForumDleteBean> bean) {
                            // A non-null notice counts as success and chains to deleteReportList,
                            // which closes the dialog; otherwise the dialog is closed here and the
                            // report is left in place.
                            if (bean.getVariables() != null && bean.getVariables().getNotice() != null) {
                                deleteReportList(reportListBean);
                            } else {
                                dismissTelnozoLoadingDialog();
                            }
                        }
                    });
        } else {
            Map<String, String> params = Extension.getDefaultParams("");
            params.put("formhash", formhash);
            params.put("fid", reportListBean.getFid());
            params.put("tid", reportListBean.getTid());
            params.put("topiclist[]", reportListBean.getRid());

            HttpHelper.getInstance()
                    .discuzPost("https://app.example:8082/api/mobile/index.php?module=topicadmin&version=4&action=delpost&modsubmit=yes", params,
                            new TypeToken<DiscuzForumDeleteCommentBean>() {
                            }.getType())
                    .compose(this.<DiscuzBaseResp<DiscuzForumDeleteCommentBean>>bindToLifecycle())
                    .subscribe(new Action1<DiscuzBaseResp<DiscuzForumDeleteCommentBean>>() {
                        @Override
                        public void call(DiscuzBaseResp<DiscuzForumDeleteCommentBean> bean) {
                            if (bean.getVariables() != null && bean.getVariables().getNotice() != null) {
                                deleteReportList(reportListBean);
                            } else {
                                dismissTelnozoLoadingDialog();
                            }
                        }
                    });
        }

    }

    /**
     * Requests one page of reports for this uid and fid, with tpp fixing the page size at five.
     * The callback serves both refresh and load-more.
     */
    private void initDa(int page) {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("uid", uid);
        params.put("fid", fid);
        params.put("tpp", "5");
        params.put("page", String.valueOf(page));

        HttpHelper.getInstance()
                .discuzPost("https://app.example:8082/api/mobile/index.php?version=4&module=report&action=reportList", params,
                        new TypeToken<DiscuzForumReportListBean>() {
                        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumReportListBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumReportListBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumReportListBean> bean) {
                        // Both indicators are closed on every response, because the callback
                        // cannot tell which gesture started the request.
                        wayRefresh.finishRefresh();
                        wayRefresh.finishLoadmore();
                        // a fresh load (after pull-to-refresh) replaces the current list
                        if (pageIndex == 2) {
                            listbean.clear();
                        }
                        if (bean.getMessage() != null && bean.getVariables() != null
                                && bean.getVariables().getReportList() != null) {
                            // Taken from each successful page, so deletes use the value from the
                            // latest response.
                            formhash = bean.getVariables().getFormhash();
                            List<DiscuzForumReportListBean.ReportListBean> list = bean.getVariables().getReportList();
                            listbean.addAll(list);
                            // The empty-state image follows the size of the latest page only. An
                            // empty load-more page therefore shows it even when earlier rows are
                            // still listed.
                            if (list.size() > 0) {
                                wu.setVisibility(View.GONE);
                            } else {
                                wu.setImageResource(R.mipmap.telnozo_kzt_wnr);
                                wu.setVisibility(View.VISIBLE);
                            }
                            bannedAdapter.notifyDataSetChanged();
                        } else {
                            // A response without a message, variables or report list stops further
                            // load-more until the next refresh calls resetNoMoreData.
                            wayRefresh.setLoadmoreFinished(true);
                        }
                    }
                });
    }

    private class BannedAdapter extends BaseQuickAdapter<DiscuzForumReportListBean.ReportListBean, BaseViewHolder> {

        BannedAdapter(@Nullable List<DiscuzForumReportListBean.ReportListBean> data) {
            super(R.layout.view_my__item, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DiscuzForumReportListBean.ReportListBean item) {

            // Each bound row gets a new inner adapter over that report's message entries; the
            // reportContentAdapter field ends up holding the one for the row bound last.
            RecyclerView recycler = helper.getView(R.id.rl_report_content);
            recycler.setLayoutManager(new LinearLayoutManager(mContext));
            reportContentAdapter = new ReportContentAdapter(item.getMessage());
            recycler.setAdapter(reportContentAdapter);
            TextView time = helper.getView(R.id.time);
            // An alpha of 100 out of 255 makes the timestamp background partly transparent.
            time.getBackground().setAlpha(100);
            int position = helper.getAdapterPosition();
            // The dateline is read from listbean at the adapter position rather than from item,
            // which only works because listbean is the adapter's data list.
            final long complaintDate = Long.parseLong(listbean.get(position).getDateline());

            // The first row always shows its time. A later row shows it only when the previous
            // row's dateline is more than 30000 larger: previous 90000 and this 50000 give a gap
            // of 40000, so the time is shown, while a gap of 20000 hides it.
            if (position == 0) {
                time.setVisibility(View.VISIBLE);
                String time1 = DateUtil.getDateToString(complaintDate, "yyyy-MM-dd HH:mm");
                time.setText(time1);
            } else if (position < listbean.size()) {
                long complaintDate1 = Long.parseLong(listbean.get(position - 1).getDateline());

                long timeGap = complaintDate1 - complaintDate;
                String time1 = DateUtil.getDateToString(complaintDate, "yyyy-MM-dd HH:mm");
                if (timeGap > 30000L) {
                    time.setVisibility(View.VISIBLE);
                    time.setText(time1);
                } else {
                    time.setVisibility(View.GONE);
                }

            }
            String content = item.getReport_content();

            if (!item.getReport_content().equals("")) {

                // Replaces each embedded image tag with "[图片]". For example, "hi" + tag prefix +
                // "<url>'/>there" splits into "hi" and "<url>'/>there". The first piece has no URL
                // and is kept as is; the second becomes "[图片]" plus the text after its first ">",
                // giving "hi[图片]there".
                String[] temp= content.split("<img width='100%' src = '");
                StringBuilder info= new StringBuilder();
                for (String p : temp) {
                    // At most one of the two schemes usually occurs, so max picks the index that
                    // is not -1; if both occur, the later one is used.
                    int picUrlBegin = Math.max(p.indexOf("http://"), p.indexOf("https://"));
                    int picUrlEnd = p.indexOf("'/>");
                    if (picUrlBegin > -1 && picUrlEnd > -1) {
                        info.append("[图片]");
                        int start = p.indexOf(">");
                        String end= p.substring(start+1,p.length());
                        info.append(end);
                    }else if (picUrlBegin == -1||picUrlEnd==-1){
                        info.append(p);
                    }
                }
                content = info.toString();
            }
            helper.setText(R.id.tv_content, "举报内容：" + content);
            // The row is removed from the list straight away, without waiting for the ignore
            // request to answer.
            helper.getView(R.id.neglect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ignoreReportList(item.getId());
                    bannedAdapter.remove(helper.getAdapterPosition());

                }
            });
            helper.getView(R.id.remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCard(item);
                }
            });
            // Routes taps on ll_report to the OnItemChildClickListener set in initViews.
            helper.addOnClickListener(R.id.ll_report);
        }
    }

    /**
     * 举报内容的适配器
     */

    private class ReportContentAdapter extends BaseQuickAdapter<DiscuzForumReportListBean.ReportListBean.MessageBean, BaseViewHolder> {

        /**
         * Inner list of a report with one line per reporter, showing the nickname and the reason
         * given.
         */
        ReportContentAdapter(@Nullable List<DiscuzForumReportListBean.ReportListBean.MessageBean> data) {
            super(R.layout.item_report_content, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiscuzForumReportListBean.ReportListBean.MessageBean item) {
            helper.setText(R.id.tv_report_name, "举报人：" + item.getNickname());
            helper.setText(R.id.tv_report_reason, "举报原因：" + item.getReason());
        }
    }
}
