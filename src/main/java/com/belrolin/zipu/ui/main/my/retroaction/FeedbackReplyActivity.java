/*
 * Shows one feedback record, passed in by Feedback, with a paged thread of replies under it, and
 * lets the user post another reply. initget asks GetdetailsPresenter for 15 replies per page for
 * the record's id. onSuccess(GetdetailsBean) turns each reply into a GetOpinionBean row so the
 * same FeedbackAdapter used by the record list can draw it. The reply button opens an edit dialog
 * whose text goes to OpinionPresenter. On success the server message is toasted and the thread
 * refreshes, reloading page 1 through the refresh listener. pageIndex and loadingMore follow the
 * same paging scheme as Feedback.
 */
package com.belrolin.zipu.ui.main.my.retroaction;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GetOpinionBean;
import com.belrolin.zipu.bean.GetdetailsBean;
import com.belrolin.zipu.bean.OpinionBean;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.GetdetailsPresenter;
import com.belrolin.zipu.ui.main.my.Imy.OpinionPresenter;
import com.belrolin.zipu.ui.main.my.adapter.FeedbackAdapter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈记录  详情  及你的回复
 */
public class FeedbackReplyActivity extends BaseActivity implements AlterContract.IGetdetailsView, AlterContract.IOpinionView {


    @BindView(R.id.back_btn)
    ImageView backBtn;//返回
    @BindView(R.id.head_name_tv)
    TextView headNameTv;

    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.remarks_id)
    TextView remarksId;
    @BindView(R.id.ige_wl)
    ImageView igeWl;
    @BindView(R.id.hot_recy)
    RecyclerView hotRecy;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;

    /**
     * The record this screen is about; its id keys both the reply page requests and each posted
     * reply.
     */
    private GetOpinionBean.ResBean.ListBean list;

    private String user_id;

    private FeedbackAdapter feedbackAdapter;
    /**
     * Rows for feedbackAdapter. Each reply is stored as a GetOpinionBean row whose contact text
     * carries a prefix naming the writer, with the update date copied across.
     */
    private List<GetOpinionBean.ResBean.ListBean> listadapter;


    @Override
    public void initViews() {

        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        headNameTv.setText("反馈记录回复");
        rightText.setText("回复");

        rightText.setVisibility(View.VISIBLE);
        user_id = SPUtils.get("User_id", "");
        // The "list" extra must hold a record, because the next lines use it without a null check.
        list = (GetOpinionBean.ResBean.ListBean) getIntent().getSerializableExtra("list");
        remarks.setText(list.getContent());


        remarksId.setText(list.getUpdateDate());

        listadapter = new ArrayList<>();
        feedbackAdapter = new FeedbackAdapter(this, listadapter);
        hotRecy.setLayoutManager(new LinearLayoutManager(this));
        hotRecy.setAdapter(feedbackAdapter);


        //弹出编辑的 提示 框
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The input and confirm button are found by id inside the dialog, so the layout
                // DialogUtils shows must contain edit_view and go_perfect_tv.
                final MaterialDialog mMaterialDialog = DialogUtils.getInstance().showEditDialog(  FeedbackReplyActivity.this, "回复内容", "请输入内容");
                final EditText replyInput = (EditText) mMaterialDialog.findViewById(R.id.edit_view);
                View confirmView = mMaterialDialog.findViewById(R.id.go_perfect_tv);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Input that is empty after trimming only shows a toast and leaves the
                        // dialog open; otherwise the untrimmed text is sent.
                        if (replyInput.getText().toString().toString().trim().equals("")) {
                            Extension.toast(  FeedbackReplyActivity.this .getContext(), "请输入内容");
                        } else {
                            if (presenter == null) {
                                presenter = new OpinionPresenter();
                            }
                            presenter.attachView(FeedbackReplyActivity.this);
                            // Arguments are an empty string, the reply text, user_id and the
                            // record id. The dialog closes as soon as the request is sent, before
                            // any result.
                            presenter.loadOpinion(  FeedbackReplyActivity.this , "", replyInput.getText().toString().toString(), user_id, list.getId());
                            mMaterialDialog.dismiss();
                        }
                    }
                });
            }

        });

    }

    /**
     * Page for the next load-more. A refresh requests page 1 and sets this to 2; each load-more
     * requests the current value and then adds one.
     */
    int pageIndex = 0;
    private boolean loadingMore;

    @Override
    public void initData() {
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadingMore = false;
                initget(1);
                // The 3000 ms delayed finish stops the spinner if no response comes; the result
                // callbacks finish it earlier.
                wayRefresh.finishRefresh(3000, true);
                wayRefresh.setEnableLoadmore(true);//刷新后再次设置开启加载，

                pageIndex = 2;
                // Resetting no-more-data together with setEnableLoadmore(true) lets paging resume
                // after an earlier last page.
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadingMore = true;
                initget(pageIndex);
                wayRefresh.finishLoadmore(3000, true);
                pageIndex++;
            }
        });


    }

    //获取数据
    public void initget(int page_no) {
        if (getdetailsPresenter == null) {
            getdetailsPresenter = new GetdetailsPresenter();
        }
        getdetailsPresenter.attachView(this);
        getdetailsPresenter.loadGetdetails(this, list.getId(), page_no, 15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_reply;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (getdetailsPresenter != null) {
            getdetailsPresenter.detachView();
        }
    }

    private GetdetailsPresenter getdetailsPresenter;

    //意见反馈记录 列表  详情  P
    @Override
    public void onSuccess(GetdetailsBean getdetailsBean) {
        // A reply page has arrived, so a later onFailed is handled as a refresh failure rather
        // than a load-more one.
        loadingMore = false;
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();

        igeWl.setVisibility(View.GONE);
        hotRecy.setVisibility(View.VISIBLE);
        // pageIndex equals 2 only between a refresh and the first load-more, so old replies are
        // dropped before page 1 is added.
        if (pageIndex == 2) {
            listadapter.clear();
            feedbackAdapter.notifyDataSetChanged();
        }

        // A response without res only shows a toast and adds no rows; after a refresh the list has
        // already been emptied.
        if (getdetailsBean.getRes() == null) {
            Extension.toast(getContext(), "没有内容");
        } else {

            int total_page = getdetailsBean.getRes().getTotal_page();
            // pageIndex already points one past the received page. With total_page 2, a page-2
            // result leaves pageIndex at 3, and 3 > 2 turns load-more off.
            if (pageIndex > total_page) {
                wayRefresh.setLoadmoreFinished(true);
            }
            List<GetdetailsBean.ResBean.ListBean> list = getdetailsBean.getRes().getList();
            for (int i = 0; i < list.size(); i++) {
                GetOpinionBean.ResBean.ListBean resBean = new GetOpinionBean.ResBean.ListBean();
                // A reply with non-empty content is shown as the user's own text with the 我的回复
                // prefix. Otherwise its reply field is shown with the 官方回复 prefix; for example,
                // empty content with a reply set gives 官方回复： followed by that reply.
                if (list.get(i).getContent() != null && !list.get(i).getContent().equals("")) {
                    resBean.setContact("我的回复：" + list.get(i).getContent());
                } else {
                    resBean.setContact("官方回复：" + list.get(i).getReply());
                }

                resBean.setUpdateDate(list.get(i).getUpdateDate());
                listadapter.add(resBean);
            }
            feedbackAdapter.notifyDataSetChanged();
        }
    }

    //意见反馈记录  追加回复     P
    @Override
    public void onSuccess(OpinionBean opinionBean) {
        Extension.toast(getContext(), opinionBean.getMsg());
        // autoRefresh fires the refresh listener, so the thread is fetched again from page 1.
        wayRefresh.autoRefresh();
    }

    @Override
    public void onFailed(String msg) {

        super.onFailed(msg);
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        Extension.toast(getContext(), msg);
        if (loadingMore) {
            loadingMore = false;
            // Stepping back lets the next load-more request the failed page again.
            pageIndex--;
            return;
        }

        igeWl.setVisibility(View.VISIBLE);
        hotRecy.setVisibility(View.GONE);
        // As in Feedback, any failure but a load-more's empties the list and shows igeWl; here the
        // message is also toasted.
        listadapter.clear();
        feedbackAdapter.notifyDataSetChanged();


    }

    /**
     * Created on the first reply send and reused; attachView runs before each send.
     */
    private OpinionPresenter presenter;//意见反馈记录  追加回复  P
}
