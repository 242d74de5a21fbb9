/*
 * Runs a chat-style feedback screen: past questions and staff replies load from the server in
 * pages of 20, older pages are prepended when the list is pulled upward, and a new message is
 * posted and then appended locally. onCreate binds views, builds the adapter and its up-fetch
 * listener, loads the first page and wires the send button. requestData and sendFeedback share the
 * adapter, user and loading dialog, and requestData owns the startIndex page counter. Server calls
 * are tied to the activity through bindToLifecycle. The adapter picks a right- or left-side bubble
 * from each item's isMe flag.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.OpinionBean;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.telnozo.bean.FeedbackBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * describe:  意见反馈
 */

public class TelnozoFeedbackActivity extends RxAppCompatActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_feedback_content)
    EditText et_feedback_content;

    @BindView(R.id.tv_send)
    TextView tv_send;

    /**
     * Holds one flat list in which question items (isMe true) and reply items alternate, in server
     * order.
     */
    private TelnozoFeedbackAdapter adapter;
    private Context context;

    public Context getContext() {
        return context;
    }

    /**
     * Loading dialog shown while a feedback message is being sent; it is built at the end of
     * onCreate, so sendFeedback can only run after that.
     */
    protected AlertDialog alertDialog=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_feedback);
        ButterKnife.bind(this);
        context = this;
        // Sets the back button icon and the header title; every null argument leaves that part of
        // the action bar unused.
        Extension.handleActionBar(this, backBtn, R.mipmap.appback, null,
                null, headNameTv, "意见反馈", null, null,
                null, null, null, null, null, null);
        // Records that this screen was entered; the reply is ignored.
        updateModular("我的，意见反馈(进入)");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许绘制系统栏背景
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.common_color_toolbar));
        }
        // Cached login data is read once here. A null result is handled later: an empty contact
        // field and an empty photo path.
        user = SPUtils.get("_user_",null);

        adapter = new TelnozoFeedbackAdapter();
        // Up-fetch starts enabled; requestData turns it off once the last page is reached or an
        // empty page comes back without a network error.
        adapter.setUpFetchEnable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                // Marks a fetch as running, so the adapter does not fire again until requestData
                // clears the flag in its callback.
                adapter.setUpFetching(true);
                requestData();
            }
        });

        // First load with startIndex at 1, which replaces the list contents and scrolls to the
        // newest entry.
        requestData();

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String content = et_feedback_content.getText().toString();
                // Only an exactly empty string is rejected; text made only of spaces is still
                // sent.
                if ("".equals(content)) {
                    Extension.toast(TelnozoFeedbackActivity.this.getContext(), "请填写反馈内容");
                }
                else {
                    sendFeedback(content);
                }
            }
        });

        // The loading view shows an animated GIF loaded with Glide and is wrapped in an
        // AlertDialog once, then reused for every send.
        View loadingView =  LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        ImageView imageView = loadingView.findViewById(R.id.spin_kit);
        Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(imageView);

        alertDialog = new AlertDialog.Builder(this).setView(loadingView).create();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing, so it is not left attached to a window that is
        // being destroyed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }
    private void updateModular(String modularName) {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));

        params.put("name", modularName);

        // The response is never used; bindToLifecycle drops it if the activity has finished.
        HttpHelper.getInstance().post("zhipu/app/zpModularLog/addModularLog", params, new TypeToken<SAgetBean.ResMetaBean>() {}.getType()).compose(bindToLifecycle()).
                subscribe(new Action1<BaseResp<SAgetBean.ResMetaBean>>() {
                    @Override
                    public void call(BaseResp<SAgetBean.ResMetaBean> resMetaBeanBaseResp) {
                    }
                });
    }


    /**
     * Page number for the next request, starting at 1; it grows by one after each non-empty page.
     */
    private int startIndex = 1;
    private LoginBean.ResBean user = null;


    private void requestData(){
        // Asks for page startIndex with 20 records, filtered by the stored customer id.
        Map<String,String> params = Extension.getDefaultParams(startIndex,20);

        params.put("customerId", SPUtils.get("User_id", ""));
        HttpHelper.getInstance().post("zhipu/app/zpCustomerOpinion/getOpinionInfo", params, new TypeToken<FeedbackBean.ResBean>(){}.getType()).compose(bindToLifecycle()).
                subscribe(new Action1<BaseResp<FeedbackBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<FeedbackBean.ResBean> resBeanBaseResp) {
                        // The fetching flag is cleared before any branch runs, so a failed or
                        // empty page still allows a later up-fetch.
                        adapter.setUpFetching(false);
                        if (resBeanBaseResp.getRes()!= null&&resBeanBaseResp.getRes().getList()!=null&& resBeanBaseResp.getRes().getList().size()>0){

                            // Flattens each question into an item marked as mine followed by its
                            // replies. For example, two questions with one reply and no replies
                            // give three items: Q1, R1, Q2.
                            List<FeedbackBean.ResBean.ListBean.ReplyListBean> dataList = new ArrayList<>();
                            for (FeedbackBean.ResBean.ListBean bean : resBeanBaseResp.getRes().getList()) {
                                //问题
                                FeedbackBean.ResBean.ListBean.ReplyListBean item0 = new FeedbackBean.ResBean.ListBean.ReplyListBean();
                                item0.setReplyContent(bean.getQuestionContent());
                                item0.setReplyTime(bean.getQuestionTime());
                                item0.setMe(true);
                                dataList.add(item0);
                                //回复
                                List<FeedbackBean.ResBean.ListBean.ReplyListBean> replyList = bean.getReplyList();
                                if (replyList!=null&&replyList.size()>0){
                                    dataList.addAll(replyList);
                                }
                            }
                            // Page 1 replaces the whole list; later pages are older history and
                            // are inserted above it.
                            if (1== startIndex) {

                                adapter.setNewData(dataList);//刷新adapter
                                // Jumps to the newest message at the bottom. This happens only on
                                // the first load, so prepending older pages does not move the
                                // view.
                                recyclerView.scrollToPosition(adapter.getData().size() - 1);//只有刷新的时候定位至最底部
                            } else {
                                if (startIndex <= resBeanBaseResp.getRes().getTotal_page()) {
                                    adapter.addData(0,dataList);
                                }
                            }
                            // Stops up-fetching once the last page is loaded. With total_page 3,
                            // the third response disables it.
                            if (startIndex >= resBeanBaseResp.getRes().getTotal_page()) {
                                adapter.setUpFetchEnable(false);
                            }
                            // startIndex advances only after a non-empty page, so a network
                            // failure requests the same page again on the next up-fetch.
                            startIndex ++;
                        }
                        else {
                            // An empty or failed first page shows a placeholder instead of a list:
                            // the no-network image and text on a network error, otherwise the
                            // plain empty layout.
                            if(1 == startIndex){
                                if (RequestUtil.netError(resBeanBaseResp)){
                                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wwl);
                                    ((TextView) emptyView.findViewById(R.id.tv_zt_tip)).setText("网络异常");
                                    adapter.setEmptyView(emptyView);
                                }
                                else
                                {
                                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    adapter.setEmptyView(emptyView);
                                }
                            }
                            else{
                                // On later pages, an empty result without a network error means
                                // there is no more history, so up-fetch is disabled. A network
                                // error only shows the server message, and startIndex stays the
                                // same.
                                if (!RequestUtil.netError(resBeanBaseResp)){
                                    adapter.setUpFetchEnable(false);
                                }
                                else {
                                    Extension.toast(getContext(),resBeanBaseResp.getMsg());
                                }
                            }
                        }
                    }
                });
    }


    private void sendFeedback(final String content) {
        // The same default paging parameters as requestData are sent along with the message.
        Map<String,String> params = Extension.getDefaultParams(startIndex,20);

        params.put("customerId", SPUtils.get("User_id", ""));
        params.put("id",  SPUtils.get("User_id", ""));

        // The dialog is shown before the request and closed in the callback whatever the result.
        alertDialog.show();

        // The login name is sent as the contact field, or an empty string when no user was cached.
        params.put("contact", user!=null?user.getLoginName():"");
        params.put("content",content);
        HttpHelper.getInstance().post("zhipu/app/zpCustomerOpinion/addOpinion", params, new TypeToken<OpinionBean>(){}.getType()).compose(bindToLifecycle()).
                subscribe(new Action1<BaseResp<OpinionBean>>() {
                    @Override
                    public void call(BaseResp<OpinionBean> opinionBeanBaseResp) {
                        alertDialog.dismiss();
                        // The input is cleared and a local item is appended only on success; on
                        // failure the typed text stays in place for another attempt.
                        if (RequestUtil.ok(opinionBeanBaseResp)){
                            et_feedback_content.getText().clear();
                            // 收起输入法
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Each check avoids a null focus or token. The keyboard is hidden only
                            // when the input method is active and some view holds focus.
                            if (imm != null&&imm.isActive()&&getCurrentFocus()!=null&& getCurrentFocus().getWindowToken()!=null) {
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            et_feedback_content.clearFocus();

                            // The list is not reloaded after a send. Instead a mine-side item is
                            // built locally, stamped with the device's current time in yyyy-MM-dd
                            // HH:mm:ss format, and appended at the bottom.
                            FeedbackBean.ResBean.ListBean.ReplyListBean item = new FeedbackBean.ResBean.ListBean.ReplyListBean();
                            item.setReplyContent(content);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            item.setReplyTime(sdf.format(new Date()));
                            item.setMe(true);

                            adapter.addData(item);//刷新adapter
                            recyclerView.scrollToPosition(adapter.getData().size() - 1);//定位至最底部
                        }
                    }
                });
    }

    /**
     * Every row inflates one layout that holds both bubble groups. convert shows one group and
     * hides the other, so recycled rows never keep the wrong side visible.
     */
    private class TelnozoFeedbackAdapter extends BaseQuickAdapter<FeedbackBean.ResBean.ListBean.ReplyListBean, BaseViewHolder> {

        TelnozoFeedbackAdapter() {
            super(R.layout.item_telnozo_feedback);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackBean.ResBean.ListBean.ReplyListBean item) {

            RelativeLayout rl_me = (RelativeLayout) helper.getView(R.id.rl_me);
            RelativeLayout rl_you = (RelativeLayout) helper.getView(R.id.rl_you);
            CircleImageView civ_me = (CircleImageView) helper.getView(R.id.civ_me);
            CircleImageView civ_you = (CircleImageView) helper.getView(R.id.civ_you);
            TextView tv_time_me =(TextView) helper.getView(R.id.tv_time_me);

            if (item.isMe()) {
                rl_me.setVisibility(View.VISIBLE);
                rl_you.setVisibility(View.GONE);
                tv_time_me.setVisibility(View.VISIBLE);

                // The user's photo comes from the cached login. When it is missing, an empty path
                // is passed and the default user drawable is the fallback.
                ImageUtils.showImage(TelnozoFeedbackActivity.this.getContext(), user!=null?user.getPhoto():"", civ_me, R.drawable.defineuser);
                tv_time_me.setText(item.getReplyTime());
                helper.setText(R.id.tv_me, item.getReplyContent());
            } else {
                rl_me.setVisibility(View.GONE);
                rl_you.setVisibility(View.VISIBLE);
                tv_time_me.setVisibility(View.GONE);

                // Replies always use a fixed app icon and show no time; tv_time_me is hidden for
                // them.
                civ_you.setImageResource(R.mipmap.zhipu);
                helper.setText(R.id.tv_you, item.getReplyContent());
            }
        }
    }
}
