/*
 * Shows one feedback conversation as a chat list and lets the user post new messages to it.
 * onCreate wires the views, reads the thread id ("tid") and status from the launching intent, and
 * loads the first page when a thread id is present. Scrolling to the top fetches older pages,
 * which are added above the existing rows. sendFeedback posts a message, appends it locally on
 * success and stores the thread id the server returns. requestData, sendFeedback and the nested
 * adapter share the page counter, the thread id and the cached user.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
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

public class CRACOnlinQANewActivity extends RxAppCompatActivity {

    public Context getContext() {
        return context;
    }

    private Context context;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView right;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.et_feedback_content)
    EditText et_feedback_content;
    @BindView(R.id.tv_send)
    TextView tv_send;
    /**
     * Loading dialog built at the end of onCreate; sendFeedback shows it for the length of a
     * request.
     */
    protected AlertDialog alertDialog = null;
    private TelnozoFeedbackAdapter adapter;
    /**
     * One-based page counter. Each successful load with rows increments it, and the next up-fetch
     * asks for that page.
     */
    private int startIndex = 1;
    /**
     * Cached login record; the adapter uses its photo for the user's own messages and falls back
     * to an empty path when it is null.
     */
    private LoginBean.ResBean user = null;
    /**
     * Thread id; it comes from the intent, is sent with every request and is replaced by the id
     * returned after a successful post.
     */
    private String tid = "";
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_onlinqanew);
        ButterKnife.bind(this);
        context = this;
        Extension.handleActionBar(this, backBtn, R.mipmap.appback, null, null, headNameTv, "意见反馈", null,
                null, null, null, null, null, null, null);
        right.setText("···");
        right.setTextSize(26);

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the overflow menu; its help item starts the help screen with type "0_5".
                PopupMenu popup = new PopupMenu(CRACOnlinQANewActivity.this, view);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {

                            case R.id.help:
                                Intent intent = new Intent(CRACOnlinQANewActivity.this, CRACHelpActivity.class);
                                intent.putExtra("type", "0_5");
                                startActivity(intent);

                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });


        // The check is strictly greater, so on API 21 itself the status bar keeps its default
        // colour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.common_color_toolbar));
        }
        user = SPUtils.get("_user_", null);
        tid = getIntent().getStringExtra("tid");
        status = getIntent().getStringExtra("status");
        adapter = new TelnozoFeedbackAdapter();
        // Up-fetch triggers a load when the list is scrolled to the top, which suits a chat that
        // grows downward.
        adapter.setUpFetchEnable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // With an empty thread id nothing is loaded and no up-fetch listener is registered, so the
        // list starts empty.
        if (!tid.isEmpty()) {
            // load earlier pages when scrolled to the top
            adapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
                @Override
                public void onUpFetch() {
                    adapter.setUpFetching(true);
                    requestData();
                }
            });
            requestData();
        }
        // Status "2" hides the input bar so no reply can be sent; "0", "1" and any other value
        // keep it visible.
        switch (status) {
            case "0":
            case "1":

                rlFeedback.setVisibility(View.VISIBLE);
                break;
            case "2":
                rlFeedback.setVisibility(View.GONE);
                break;
            default:
                rlFeedback.setVisibility(View.VISIBLE);
                break;
        }
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_feedback_content.getText().toString();
                if ("".equals(content)) {
                    Extension.toast(getContext(), "请填写反馈内容");
                } else if (content.getBytes().length > 255) {
                    Extension.toast(getContext(), "反馈内容内容过长");
                } else {
                    sendFeedback(content);
                }
            }
        });
        // Builds the loading dialog once, showing an animated GIF, so each send can reuse it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.spin_kit);
        Glide.with(this).asGif().load(R.drawable.telnozo_submit).into(imageView);
        alertDialog = new AlertDialog.Builder(this).setView(view).create();
    }

    private void requestData() {
        String userId = SPUtils.get("User_id", "");
        // Requests pages of 20 rows, starting from the current page counter.
        Map<String, String> params = Extension.getCloudDefaultParams(userId, startIndex, 20);
        params.put("tid", tid);
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/cracCustomerOpinion/getOpinionInfo", params, new TypeToken<FeedbackEntity>() {
                }.getType()).compose(this.bindToLifecycle())
                .subscribe(new Action1<BaseResp<FeedbackEntity>>() {
                    @Override
                    public void call(BaseResp<FeedbackEntity> resBeanBaseResp) {
                        // Clears the fetching flag on every response, success or not, so a later
                        // scroll to the top can fetch again.
                        adapter.setUpFetching(false);
                        if (null != resBeanBaseResp.getRes() && null != resBeanBaseResp.getRes().getList() && resBeanBaseResp.getRes().getList().size() > 0) {
                            List<FeedbackEntity.ListEntity> dataList = resBeanBaseResp.getRes().getList();
                            // The first page replaces the data and jumps to the end, so the newest
                            // messages are visible first.
                            if (1 == startIndex) {
                                adapter.setNewData(dataList);
                                recyclerView.scrollToPosition(adapter.getData().size());
                            } else {
                                // Later pages go in at index 0, above the existing rows, because
                                // each page holds older messages.
                                if (startIndex <= resBeanBaseResp.getRes().getTotal_page()) {
                                    adapter.addData(0, dataList);
                                }
                            }
                            // Trace with total_page 3: page 1 loads and the counter moves to 2;
                            // page 2 is prepended and it moves to 3; page 3 is prepended, up-fetch
                            // is disabled and the counter ends at 4.
                            if (startIndex >= resBeanBaseResp.getRes().getTotal_page()) {
                                adapter.setUpFetchEnable(false);
                            }
                            ++startIndex;
                        } else {
                            // A first page with no rows shows an empty view, and a network error
                            // replaces its image and tip text.
                            if (1 == startIndex) {
                                if (RequestUtil.netError(resBeanBaseResp)) {
                                    View errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    ImageView ivZT = errorView.findViewById(R.id.iv_zt);
                                    ivZT.setImageResource(R.mipmap.telnozo_kzt_wwl);
                                    TextView tvTip = errorView.findViewById(R.id.tv_zt_tip);
                                    tvTip.setText("网络异常");
                                    adapter.setEmptyView(errorView);
                                } else {
                                    View errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    adapter.setEmptyView(errorView);
                                }
                            } else {
                                // On later pages, a response without rows that is not a network
                                // error ends loading; a network error only shows the server
                                // message.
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
     * Posts one message to the current thread while the loading dialog is shown and the send
     * button is disabled.
     */
    private void sendFeedback(final String content) {
        alertDialog.show();
        // Disabling the button stops a second tap from posting the same text while a request is
        // pending.
        tv_send.setEnabled(false);
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("customerId", SPUtils.get("User_id", ""));
        params.put("content", content);
        params.put("tid", tid);
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/cracCustomerOpinion/addOpinion", params, new TypeToken<FeedbackEntity.OpinionEntity>() {
                }.getType()).compose(this.bindToLifecycle()).subscribe(
                new Action1<BaseResp<FeedbackEntity.OpinionEntity>>() {
                    @Override
                    public void call(BaseResp<FeedbackEntity.OpinionEntity> opinionBeanBaseResp) {
                        // The dialog is dismissed and the button re-enabled whatever the result,
                        // so a failed post can be retried.
                        alertDialog.dismiss();
                        tv_send.setEnabled(true);
                        if (RequestUtil.ok(opinionBeanBaseResp)) {
                            et_feedback_content.getText().clear();
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // The keyboard is hidden only when a focused view with a window token
                            // exists, which avoids calling the manager without a window.
                            if (imm != null && imm.isActive() && getCurrentFocus() != null) {
                                if (getCurrentFocus().getWindowToken() != null) {
                                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                            et_feedback_content.clearFocus();
                            // Appends the sent text as a local row of type "0" (the user's side)
                            // with the current time, rather than reloading the thread.
                            FeedbackEntity.ListEntity refresh = new FeedbackEntity.ListEntity();
                            refresh.setContent(content);
                            refresh.setCreateDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                            refresh.setType("0");
                            adapter.addData(refresh);
                            recyclerView.scrollToPosition(adapter.getData().size());
                            // Takes the thread id from the response, so a conversation started
                            // with an empty id continues in the thread the server created.
                            tid = opinionBeanBaseResp.getRes().getTid();
                            // Tells the calling screen that a message was posted.
                            setResult(Activity.RESULT_OK);
                        }
                    }
                });
    }

    /**
     * Renders each row as either the user's own message or a reply, based on the item's type.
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
            // Type "0" shows the user's bubble with avatar, time and content, and hides the reply
            // bubble.
            if (item.getType().equals("0")) {
                rl_me.setVisibility(View.VISIBLE);
                rl_you.setVisibility(View.GONE);
                tv_time_me.setVisibility(View.VISIBLE);
                ImageUtils.showImage(getContext(), user != null ? user.getPhoto() : "", civ_me, R.drawable.defineuser
                );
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
}
