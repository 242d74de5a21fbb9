/*
 * Shows one feedback conversation and lets the user add messages to it. The thread id tid and a
 * status come from the intent. When tid is set, requestData loads pages of 20 messages from the
 * server: the first page fills the list and later pages are put in front of it as the user scrolls
 * to the top. startIndex is the page counter shared by those calls. sendFeedback posts a new
 * message and, on success, appends it locally and stores the thread id the server returns, so
 * later sends go to the same thread. All requests are bound to the activity lifecycle.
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
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.telnozo.bean.FeedbackEntity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Code Description: 反馈界面
 */
public class TelnozoFeedbackNewActivity extends RxAppCompatActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.et_feedback_content)
    EditText et_feedback_content;
    @BindView(R.id.tv_send)
    TextView tv_send;
    private TelnozoFeedbackAdapter adapter;
    private Context context;//上下文
    protected AlertDialog alertDialog = null;//提示框
    /**
     * Page number for the next requestData call. It starts at 1 and rises only after a non-empty
     * page arrives.
     */
    private int startIndex = 1;
    private LoginBean.ResBean user = null;
    /**
     * Thread id. Empty means no thread yet, and it is replaced by the server's id after each
     * successful send.
     */
    private String tid = "";
    private String status = "";

    public Context getContext() {
        return context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_feedback_new);
        ButterKnife.bind(this);
        context = this;
        Extension.handleActionBar(this, backBtn, R.mipmap.appback, null, null, headNameTv, "意见反馈", null, null, null, null, null, null, null, null);
        updateModular("我的，意见反馈(进入)");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //预先设置一个状态栏颜色
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.common_color_toolbar));
        }
        // The saved user is read only for its photo, which the adapter shows beside the user's own
        // messages; when it is null an empty path is used.
        user = SPUtils.get("_user_", null);
        // Both extras are expected to be present: tid is checked with isEmpty() and status is
        // switched on, with no null check.
        tid = getIntent().getStringExtra("tid");
        status = getIntent().getStringExtra("status");
        adapter = new TelnozoFeedbackAdapter();
        // With up-fetch on, reaching the top of the list calls the listener. requestData turns it
        // off once the last page is loaded.
        adapter.setUpFetchEnable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // With an empty tid there is no history to load, so the list starts empty and shows only
        // messages sent from this screen.
        if (!tid.isEmpty()) {
            adapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
                @Override
                public void onUpFetch() {
                    // The fetching flag is set before the request and cleared in the response
                    // callback, so the adapter does not fire a second up-fetch while one is
                    // pending.
                    adapter.setUpFetching(true);
                    requestData();
                }
            });
            requestData();
        }
        // Only status "2" hides the input bar. "0", "1" and any other value leave it visible.
        switch (status) {
            case "0":
                rlFeedback.setVisibility(View.VISIBLE);
                break;
            case "1":
                rlFeedback.setVisibility(View.VISIBLE);
                break;
            case "2":
                rlFeedback.setVisibility(View.GONE);
                break;
            default:
                rlFeedback.setVisibility(View.VISIBLE);
        }
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String content = et_feedback_content.getText().toString();
                if ("".equals(content)) {
                    Extension.toast(getContext(), "请填写反馈内容");
                } else if (content.getBytes().length > 255) {
                    Extension.toast(getContext(), "反馈内容内容过长");
                } else {
                    sendFeedback(content);
                }
            }
        });
        // The loading dialog with its animated GIF is built once here and shown and dismissed
        // around each sendFeedback request.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        ImageView spin_kit = (ImageView) view.findViewById(R.id.spin_kit);
        Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(spin_kit);
        alertDialog = new AlertDialog.Builder(this).setView(view).create();
    }

    /**
     * 模块使用数据量统计
     */
    private void updateModular(String modularName) {
        // Posts a usage-log entry with the module name and ignores the response body.
        String user_id = SPUtils.get("User_id", "");
        Map<String, String> map = Extension.getDefaultParams(user_id);
        map.put("name", modularName);
        HttpHelper.getInstance().<SAgetBean.ResMetaBean>post("zhipu/app/zpModularLog/addModularLog", map,
                new TypeToken<SAgetBean.ResMetaBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<SAgetBean.ResMetaBean>>() {
                    @Override
                    public void call(BaseResp<SAgetBean.ResMetaBean> listBeanBaseResp) {
                    }
                });
    }

    private void requestData() {
        final String userId = SPUtils.get("User_id", "");
        // Asks for page startIndex with 20 rows of thread tid.
        Map<String, String> map = Extension.getCloudDefaultParams(userId, startIndex, 20);
        map.put("tid", tid);
        HttpHelper.getInstance().<FeedbackEntity>post("zhipu/app/zpCustomerOpinion/getOpinionInfo", map,
                new TypeToken<FeedbackEntity>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<FeedbackEntity>>() {
                    @Override
                    public void call(BaseResp<FeedbackEntity> resBeanBaseResp) {
                        // Cleared on every response, empty or not, so a failed fetch does not
                        // leave up-fetch stuck.
                        adapter.setUpFetching(false);
                        if (resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0) {
                            List<FeedbackEntity.ListEntity> dataList = resBeanBaseResp.getRes().getList();
                            // Page 1 replaces the data and scrolls to the end, where the newest
                            // messages are. Later pages are older and go in at index 0. With
                            // total_page 3: page 1 is set, page 2 is prepended, page 3 is
                            // prepended and up-fetch is switched off, and startIndex ends at 4.
                            if (1 == startIndex) {
                                adapter.setNewData(dataList);
                                recyclerView.scrollToPosition(adapter.getData().size());
                            } else if (startIndex <= resBeanBaseResp.getRes().getTotal_page()) {
                                adapter.addData(0, dataList);
                            }
                            if (startIndex >= resBeanBaseResp.getRes().getTotal_page()) {
                                adapter.setUpFetchEnable(false);
                            }
                            startIndex++;
                        } else {
                            // On an empty or failed first page, an empty view is shown, with the
                            // network-error image and text when netError reports one. On a later
                            // page, a network error shows the server message as a toast, and any
                            // other empty result ends loading.
                            if (1 == startIndex) {
                                if (RequestUtil.netError(resBeanBaseResp)) {
                                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wwl);
                                    ((TextView) emptyView.findViewById(R.id.tv_zt_tip)).setText("网络异常");
                                    adapter.setEmptyView(emptyView);
                                } else {
                                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    adapter.setEmptyView(emptyView);
                                }
                            } else {
                                if (!RequestUtil.netError(resBeanBaseResp)) {
                                    adapter.loadMoreEnd();
                                } else {
                                    Extension.toast(getContext(), resBeanBaseResp.getMsg());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Draws each message as either the user's own (type "0": avatar, time and content on the "me"
     * side) or a reply (type "1": fixed icon and reply text on the other side). The row layout
     * holds both sides and hides one.
     */
    class TelnozoFeedbackAdapter extends BaseQuickAdapter<FeedbackEntity.ListEntity, BaseViewHolder> {

        public TelnozoFeedbackAdapter() {
            super(R.layout.item_telnozo_feedback);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackEntity.ListEntity item) {
            RelativeLayout rl_me = helper.getView(R.id.rl_me);
            RelativeLayout rl_you = helper.getView(R.id.rl_you);
            CircleImageView civ_me = helper.getView(R.id.civ_me);
            CircleImageView civ_you = helper.getView(R.id.civ_you);
            TextView tv_time_me = helper.getView(R.id.tv_time_me);
            if (item.getType().equals("0")) {
                rl_me.setVisibility(View.VISIBLE);
                rl_you.setVisibility(View.GONE);
                tv_time_me.setVisibility(View.VISIBLE);
                ImageUtils.showImage(getContext(), user != null ? user.getPhoto() : "", civ_me, R.drawable.defineuser);
                tv_time_me.setText(item.getCreateDate());
                helper.setText(R.id.tv_me, item.getContent());
            } else if (item.getType().equals("1")) {
                rl_me.setVisibility(View.GONE);
                rl_you.setVisibility(View.VISIBLE);
                tv_time_me.setVisibility(View.GONE);
                civ_you.setImageResource(R.mipmap.zhipu);
                helper.setText(R.id.tv_you, item.getReply());
            }
        }
    }

    private void sendFeedback(final String content) {
        // The dialog is shown and the send button disabled while the request runs, to stop
        // duplicate submissions. Both are restored at the start of the response callback whatever
        // the result.
        alertDialog.show();
        tv_send.setEnabled(false);
        Map<String, String> map = Extension.getDefaultParams(startIndex, 20);
        map.put("customerId", SPUtils.get("User_id", ""));
        map.put("content", content);
        map.put("tid", tid);
        HttpHelper.getInstance().<FeedbackEntity.OpinionEntity>post("zhipu/app/zpCustomerOpinion/addOpinion", map,
                new TypeToken<FeedbackEntity.OpinionEntity>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<FeedbackEntity.OpinionEntity>>() {
                    @Override
                    public void call(BaseResp<FeedbackEntity.OpinionEntity> opinionBeanBaseResp) {
                        alertDialog.dismiss();
                        tv_send.setEnabled(true);
                        // On success, the message is added locally as type "0" with the current
                        // time instead of reloading the thread, so the list grows without another
                        // request.
                        if (RequestUtil.ok(opinionBeanBaseResp)) {
                            FeedbackEntity.ListEntity entity = new FeedbackEntity.ListEntity();
                            et_feedback_content.getText().clear();
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // The keyboard is hidden only when a focused view with a window token
                            // exists, since hideSoftInputFromWindow needs that token.
                            if (imm != null && imm.isActive() && getCurrentFocus() != null) {
                                if (getCurrentFocus().getWindowToken() != null) {
                                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                            et_feedback_content.clearFocus();
                            entity.setContent(content);
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String date = formatter.format(new Date());
                            entity.setCreateDate(date);
                            entity.setType("0");
                            adapter.addData(entity);
                            recyclerView.scrollToPosition(adapter.getData().size());
                            // Later sends reuse the thread id the server returns, and RESULT_OK
                            // tells the calling screen that a message was sent.
                            tid = opinionBeanBaseResp.getRes().getTid();
                            setResult(RESULT_OK);
                        }
                    }
                });
    }
}
