/*
 * Fragment for a forum discovery page. It logs the stored user into the forum server and then
 * fills three lists: subscribed boards in a 4-column grid, ITU topic areas in a second 4-column
 * grid that ends with a "创建" tile, and a list of hot threads. From this page the user can favorite
 * threads, create ITU areas and open boards. requestData is the only entry point. It runs on
 * visibility, on resume, on pull-to-refresh and when the RxBus posts "_refresh_forum_". Only after
 * a successful login does it start requestForum (which chains into getTenCards), getMySubscription
 * (which chains into requestModelNewCount) and getCustomMeet. The formhash from the hot-thread
 * response is reused by attach and unAttach. The host activity must implement ForumCountListener.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.forum;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.CustomermeetBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.MeetforumBean;
import com.belrolin.zipu.bean.ModeratorBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.main.forum.InternatActivity;
import com.belrolin.zipu.ui.main.forum.adapter.MyForumItemAdapter;
import com.belrolin.zipu.ui.main.forum.score.ScoreActivity;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzMessage;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.ForumModelEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.WebUrlBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.factory.ZhiPuGreenDaoManager;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumHotBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumNewCountBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzLoginRespBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.ForumCardListActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.ForumMyFocusActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.ForumSubscriptionActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzDetailActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzModelActivity;
import com.belrolin.zipu.ui.main.telnozo.home.adapter.ForumCommonAdapter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.ryan.baselib.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.telnozo.basiclib.rxbus.RxBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 发现板块
 */
public class ForumFindFragment extends TelnozoBaseFragment {
    /**
     * 下拉刷新
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Tapping it opens the subscription screen with the current board list.
     */
    @BindView(R.id.tv_dy)
    TextView tvDy;
    /**
     * Grid of the subscribed boards plus two fixed tiles, backed by mySubscriptionList.
     */
    @BindView(R.id.recycler_view_tlq)  //论坛区
            RecyclerView recyclerViewTlq;
    /**
     * Uses the mySubscriptionList instance itself, so changing that list and calling
     * notifyDataSetChanged redraws the grid.
     */
    private TaoLunQuAdapter taoLunQuAdapter;

    /**
     * Hot-thread list adapter. Its favorite toggles are forwarded to attach and unAttach.
     */
    private ForumCommonAdapter adapter;
    @BindView(R.id.ll_wdtz)
    LinearLayout llWdtz;
    @BindView(R.id.ll_wddy)
    LinearLayout llWddy;
    @BindView(R.id.tv_wdtz_all)
    TextView tvWdtzAll;
    @BindView(R.id.tv_wdgz_all)
    TextView tvWdgzAll;

    /**
     * Backed by the customerMeetList instance, so getCustomMeet refreshes the grid by changing
     * that list in place.
     */
    private MyForumItemAdapter myForumItemAdapter;
    @BindView(R.id.recycler_view_itu)
    RecyclerView recyclerViewItu;
    /**
     * Shows the hot threads loaded by getTenCards.
     */
    @BindView(R.id.rv_ten_content)
    RecyclerView recyclerView;
    /**
     * Shown only when the forum index returns an empty forum list.
     */
    @BindView(R.id.rl_itu_empty_view)
    RelativeLayout rlItuEmptyView;
    @BindView(R.id.card_view)
    CardView ituCardView;
    /**
     * Read once in onActivityCreated. An empty string means no user is logged in, and tapping an
     * ITU tile then opens the login screen.
     */
    private String userId;
    /**
     * ITU areas rebuilt by getCustomMeet. The last entry is always a synthetic "创建" tile with id
     * "0".
     */
    private List<CustomermeetBean.ResBean.ListBean> customerMeetList = new ArrayList<>();
    /**
     * Runs parallel to customerMeetList by index: entry i is the moderator flag of area i. The
     * trailing "创建" tile has no entry here.
     */
    private List<String> ismoderator = new ArrayList<>();
    /**
     * Token from the latest getTenCards response, sent with favorite add and delete requests. It
     * stays null until that response has variables.
     */
    private String formhash;
    /**
     * Page number sent by getTenCards. Nothing in this class changes it, so every load asks for
     * page 1 with 10 threads.
     */
    private int startIndex = 1;//当前页
    //我的订阅
    private ArrayList<ForumModelBean> mySubscriptionList = new ArrayList<>();
    /**
     * Created lazily by addSubscription and unsubscribed in onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * RxBus subscription, recreated each time the view is created and unsubscribed in
     * onDestroyView.
     */
    private Subscription mSubscription;
    /**
     * Host activity that receives the total count of new threads from requestModelNewCount.
     */
    private ForumCountListener listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //刷新我的订阅列表
        rxBusObservers();
        View view = inflater.inflate(R.layout.fragment_telnozo_forum_find, null);
        // Binding must happen here, before onActivityCreated and the network callbacks use the
        // annotated fields.
        ButterKnife.bind(this, view);
        // Throws ClassCastException if the host activity does not implement ForumCountListener.
        listener = (ForumCountListener) getActivity();
        return view;
    }

    /**
     * Listens to the app-wide RxBus and delivers on the main thread. Only a String event equal to
     * "_refresh_forum_" triggers requestData; all other events are ignored. On completion or error
     * the subscription is added to the composite, so onDestroy can release it.
     */
    private void rxBusObservers() {
        //刷新数据
        mSubscription = RxBus.getInstance().
                toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onNext(Object event) {
                        if (event instanceof String) {
                            String data = (String) event;
                            if ("_refresh_forum_".equals(data)) {
                                requestData();
                            }
                        }
                    }
                });
    }

    /**
     * Creates the composite on first use, so subscriptions can be collected before onDestroy.
     */
    public void addSubscription(Subscription s) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(s);
    }

    /**
     * When this page is inside a pager, data is reloaded every time the page becomes visible to
     * the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            requestData();
        }
    }

    /**
     * Reloads only when the page is visible, so a hidden page in a pager sends no requests on
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            requestData();
        }
    }

    /**
     * 初始化各列表及点击事件
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userId = SPUtils.get("User_id", "");
        //进入我的订阅
        tvDy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Passes the list as a serializable extra. Request code 777 is matched in
                // onActivityResult, which reloads the subscriptions when that screen returns.
                startActivityForResult((new Intent(getActivity(), ForumSubscriptionActivity.class)).putExtra("_entity", mySubscriptionList), 777);
            }
        });
        // The favorite callbacks send the tapped thread to attach or unAttach, which update it in
        // place and redraw the list.
        adapter = new ForumCommonAdapter(false) {
            @Override
            public void commonAttach(ForumThreadListBean item) {
                //用户关注
                attach(item);
            }

            @Override
            public void commonUnAttach(ForumThreadListBean item) {
                unAttach(item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // The spinner starts on. getTenCards turns it off, and so do the failure paths in
        // requestData and requestForum.
        swipeRefreshLayout.setRefreshing(true);
        //初始化下拉刷新组件
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        //查看更多帖子
        tvWdtzAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ForumCardListActivity.class);
                intent.putExtra("title", "热帖");
                getActivity().startActivity(intent);
            }
        });
        //查看我的关注
        tvWdgzAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Extension.jump(getActivity(), ForumMyFocusActivity.class);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Threads whose fup equals the normal model id open the detail screen. ITU-model
                // threads open the same screen with "itu" set to true. Threads with any other fup
                // do nothing.
                ForumThreadListBean item = adapter.getItem(position);
                //FUP  是否是ITU话题列表
                if (item != null && ConstantEntity.DISCUZ_FORUM_NORMAL_MODEL_ID.equals(item.getFup())) {
                    Intent intent = new Intent(getActivity(), ForumDiscuzDetailActivity.class);
                    intent.putExtra("tid", item.getTid());
                    startActivity(intent);
                }
                if (item != null && ConstantEntity.DISCUZ_FORUM_ITU_MODEL_ID.equals(item.getFup())) {
                    Intent intent = new Intent(getActivity(), ForumDiscuzDetailActivity.class);
                    intent.putExtra("itu", true);
                    intent.putExtra("tid", item.getTid());
                    startActivity(intent);
                }
            }
        });
        //进入ITU的item
        ituCardView.setRadius(0f);
        ituCardView.setBackgroundResource(R.color.white);
        myForumItemAdapter = new MyForumItemAdapter(getContext(), customerMeetList);
        recyclerViewItu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerViewItu.setNestedScrollingEnabled(false);
        recyclerViewItu.setAdapter(myForumItemAdapter);
        myForumItemAdapter.setOnClickListener(new MyForumItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // With no logged-in user, any tile opens the login screen instead.
                if (!"".equals(userId)) {
                    // 跳转指定专题区
                    if (customerMeetList.get(position).getName().equals("创建")) {
                        if (AppConstants.resBean != null) {
                            // A "1" in any one of the manager, meet-auth or VIP flags is enough to
                            // create an area.
                            if (AppConstants.resBean.getIsManager().equals("1") || AppConstants.resBean.getIsMeetAuth().equals("1") || "1".equals(AppConstants.resBean.getIsVip())) {
                                updateModular("论坛,创建ITU专题区（点击）");
                                //上传一个创建的表单
                                final MaterialDialog dialog = DialogUtils.getInstance().showItuDialog(getContext(), "创建ITU专题区", "限20字，例如WRC19-5.16", "请输入ITU专题区描述");
                                final EditText editText = (EditText) dialog.findViewById(R.id.edit_view);
                                final EditText descriptionView = (EditText) dialog.findViewById(R.id.edit_viewa);
                                TextView confirmView = (TextView) dialog.findViewById(R.id.go_perfect_tv);
                                confirmView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String forumName = editText.getText().toString().trim();
                                        String description = descriptionView.getText().toString().trim();
                                        //ITU专题区名称和专题区描述都不能为空
                                        if (!forumName.equals("") && !description.equals("")) {
                                            if (forumName.equals("创建")) {
                                                Extension.toast(getContext(), "ITU专题区名称不能使用特殊名称");
                                            } else if (forumName.length() > 20) {
                                                Extension.toast(getContext(), "ITU专题区名称最多20个字");
                                            } else if (description.length() > 50) {
                                                Extension.toast(getContext(), "ITU专题区描述最多50个字");
                                            } else {
                                                addMeetForm(forumName, description);
                                                dialog.dismiss();
                                            }
                                        } else {
                                            if (forumName.equals("")) {
                                                Extension.toast(getContext(), "请输入ITU专题区名称");
                                            } else {
                                                Extension.toast(getContext(), "请输入ITU专题区描述");
                                            }
                                        }
                                    }
                                });
                            } else {
                                Extension.toast(getContext(), "没有权限创建ITU专题区");
                            }
                        } else {
                            Extension.toast(getContext(), "没有权限创建ITU专题区");
                        }
                    } else {
                        // For an existing area, the user's permissions are fetched first, and the
                        // area opens only if that check allows it.
                        updateModular("论坛,ITU专题区（点击）");
                        // 获取身份信息
                        requestModerator(position, customerMeetList.get(position));
                    }
                } else {
                    Intent intent = new Intent(getContext(), TelnozoLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        //根据条件显示不同的界面
        taoLunQuAdapter = new TaoLunQuAdapter(mySubscriptionList);
        taoLunQuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ForumModelBean item = taoLunQuAdapter.getItem(i);
                String name = item.getName();
                // The two synthetic tiles added by getMySubscription are recognised by name. Every
                // other tile opens its board, passing the fid under the "_title" key.
                if ("我要评分".equals(name)) {
                    Intent intent = new Intent(getContext(), ScoreActivity.class);
                    startActivity(intent);
                } else if ("WEB版入口".equals(name)) {
                    showWebDialog();
                } else {
                    Intent intent = new Intent(getActivity(), ForumDiscuzModelActivity.class);
                    intent.putExtra("_title", item.getFid());
                    startActivity(intent);
                }
            }
        });
        recyclerViewTlq.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerViewTlq.setNestedScrollingEnabled(false);
        recyclerViewTlq.setAdapter(taoLunQuAdapter);

    }

    /**
     * Fetches the web forum address and shows a dialog only when the response code is 10000. For
     * any other code nothing is shown. The copy button puts the displayed address on the clipboard
     * and closes the dialog.
     */
    private void showWebDialog() {
        HashMap<String, String> param = new HashMap<>();
        HttpHelper.getInstance().get("zhipu/app/getWebIp", param, new TypeToken<WebUrlBean>() {
        }.getType()).compose(this.bindToLifecycle()).subscribe(new Action1<BaseResp<WebUrlBean>>() {
            @Override
            public void call(BaseResp<WebUrlBean> webUrlBeanBaseResp) {
                if (webUrlBeanBaseResp.getCode() == 10000) {
                    final MaterialDialog dialog = DialogUtils.getInstance().shareCard(getContext());
                    final TextView url = (TextView) dialog.findViewById(R.id.title_tv);
                    TextView title = (TextView) dialog.findViewById(R.id.tis);
                    final TextView cancel_tv = (TextView) dialog.findViewById(R.id.cancel_tv);
                    final TextView paste = (TextView) dialog.findViewById(R.id.go_perfect_tv);
                    paste.setText("复制链接");
                    cancel_tv.setText("关闭");
                    title.setText("智谱论坛WEB端，可通过电脑或手机浏览器访问");
                    url.setText(webUrlBeanBaseResp.getRes().getWebIp());
                    cancel_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    paste.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            put(url.getText().toString().trim());  //复制链接到粘贴板
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

    }

    /**
     * 复制到剪贴板
     */
    private void put(String value) {
        // Replaces the clipboard's primary clip with a plain-text clip that has no label.
        ClipboardManager clipboard = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, value);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 登录论坛，成功后刷新各板块数据
     */
    private void requestData() {
        // Logs in with the credentials saved under "_user_". A message of either
        // "register_succeed" or "login_succeed" counts as success. On success the response
        // variables are saved under "_discuz_user_" and three loads start, with no order between
        // them. Any other outcome, including missing variables, only stops the spinner.
        Map<String, String> disParams = new HashMap<>();
        LoginBean.ResBean user = SPUtils.get("_user_", new LoginBean.ResBean());
        disParams.put("username", user.getLoginName());
        disParams.put("password", user.getPassword());
        disParams.put("nickname", user.getName());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=loginandregister&loginsubmit=yes", disParams, new TypeToken<DiscuzLoginRespBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzLoginRespBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzLoginRespBean> loginRespBeanDiscuzBaseResp) {
                if (loginRespBeanDiscuzBaseResp.getVariables() != null) {
                    DiscuzMessage message = loginRespBeanDiscuzBaseResp.getMessage();
                    if (message != null && ("register_succeed".equals(message.getMessageval()) || "login_succeed".equals(message.getMessageval()))) {
                        SPUtils.put("_discuz_user_", loginRespBeanDiscuzBaseResp.getVariables());
                        requestForum();
                        getMySubscription();
                        getCustomMeet();
                        return;
                    }
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Draws one board tile. The two synthetic names get their own placeholder drawables, and every
     * other board falls back to a common icon while its image loads.
     */
    private class TaoLunQuAdapter extends BaseQuickAdapter<ForumModelBean, BaseViewHolder> {

        TaoLunQuAdapter(@Nullable List<ForumModelBean> data) {
            super(R.layout.item_telnozo_fragment_forum_subscription, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ForumModelBean item) {
            TextView tv = helper.getView(R.id.tv_forum_name);
            tv.setText(item.getName());
            if ("WEB版入口".equals(item.getName())) {
                ImageUtils.showImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_forum_icon), R.drawable.telnozo_lt_webrk_new);
            } else if ("我要评分".equals(item.getName())) {
                ImageUtils.showImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_forum_icon), R.drawable.telnozo_lt_pf_new);
            } else {
                ImageUtils.showImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_forum_icon), R.drawable.common_46_icon);
            }
            TextView tv_new_count = helper.getView(R.id.tv_new_count);

            // The badge is hidden when newCount is null, empty or "0". For example, "5" shows the
            // badge with 5.
            if (item.getNewCount() == null || "".equals(item.getNewCount()) || "0".equals(item.getNewCount())) {
                tv_new_count.setVisibility(View.GONE);
            } else {
                tv_new_count.setVisibility(View.VISIBLE);
                tv_new_count.setText(item.getNewCount());
            }


        }
    }

    /**
     * 根据条件添加论坛
     */
    private void addMeetForm(String forumName, String description) {
        // Creates a forum on the forum server, using the stored phone as the username. On
        // "action_success", the new fid is registered with the app backend through
        // addMeetForumNew. Any other message is shown as a toast. If the response has no message,
        // the loading dialog closes with no feedback.
        Map<String, String> params = new HashMap<>();
        params.put("action", "createForum");
        params.put("forumname", forumName);
        params.put("description", description);
        params.put("username", SPUtils.get("phone", ""));
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forummoderator", params, new TypeToken<MeetforumBean.ResMetaBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<MeetforumBean.ResMetaBean>>() {
            @Override
            public void call(DiscuzBaseResp<MeetforumBean.ResMetaBean> resMetaBeanDiscuzBaseResp) {
                dismissTelnozoLoadingDialog();
                if (resMetaBeanDiscuzBaseResp.getMessage() != null) {
                    String code = resMetaBeanDiscuzBaseResp.getMessage().getMessageval();
                    if ("action_success".equals(code)) {
                        // 创建成功，请求创建论坛接口
                        addMeetForumNew(resMetaBeanDiscuzBaseResp.getVariables().getFid());
                    } else {
                        Extension.toast(getContext(), resMetaBeanDiscuzBaseResp.getMessage().getMessagestr());
                    }
                }
            }
        });
    }

    /**
     * 请求去论坛
     */
    private void addMeetForumNew(String meetid) {
        // Links the newly created forum id to the current user. On success it reloads the
        // subscription grid and the ITU list. The server message is shown as a toast in both
        // cases.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", SPUtils.get("User_id", ""));
        params.put("meetid", meetid);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().post("zhipu/app/meetforum/addMeetForumNew", params, new TypeToken<String>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<String>>() {
            @Override
            public void call(BaseResp<String> resMetaBeanBaseResp) {
                dismissTelnozoLoadingDialog();
                if (RequestUtil.ok(resMetaBeanBaseResp)) {
                    Extension.toast(getContext(), resMetaBeanBaseResp.getMsg());
                    //编辑成功，刷新我的订阅数
                    getMySubscription();
                    getCustomMeet();

                } else {
                    Extension.toast(getContext(), resMetaBeanBaseResp.getMsg());
                }
            }
        });
    }

    /**
     * 第一步发请求判断该用户是否有权限进入论坛
     */
    private void requestModerator(final int i, final CustomermeetBean.ResBean.ListBean list) {
        // The moderator flag is read by the same index as the tapped tile, which relies on
        // ismoderator matching customerMeetList.
        final String moderator = ismoderator.get(i);
        String userId = SPUtils.get("User_id", "");
        Map<String, String> params = Extension.getDefaultParams(userId);
        params.put("customerId", userId);
        params.put("forumId", list.getId());
        HttpHelper.getInstance().post("zhipu/app/moderator/getModerator", params, new TypeToken<ModeratorBean.ResBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<ModeratorBean.ResBean>>() {
            @Override
            public void call(BaseResp<ModeratorBean.ResBean> resBeanBaseResp) {
                if (RequestUtil.ok(resBeanBaseResp)) {
                    if (resBeanBaseResp.getRes() != null) {
                        //请求成功后，将数据返回并保存
                        AppConstants.resBean = resBeanBaseResp.getRes();
                        ModeratorBean.ResBean resBean = resBeanBaseResp.getRes();
                        // The auth level is chosen in priority order: manager 1, moderator flag 2,
                        // VIP 3, meet-auth 4, general user without meet-auth 5, neither 6. For
                        // example, isManager "0", moderator "0" and isVip "1" give "3", and the
                        // area opens.
                        if (resBean.getIsManager().equals("1")) {
                            list.setIsAuth("1");
                        } else if (moderator.equals("1")) {
                            //如果是楼主或着是版主的时候，都只有1
                            list.setIsAuth("2");
                        } else if (resBean.getIsVip().equals("1")) {
                            list.setIsAuth("3");
                        } else if (resBean.getIsMeetAuth().equals("1")) {
                            list.setIsAuth("4");
                        } else if (resBean.getIsMeetAuth().equals("0") && resBean.getIsGeneralUser().equals("1")) {
                            list.setIsAuth("5");
                        } else if (resBean.getIsMeetAuth().equals("0") && resBean.getIsGeneralUser().equals("0")) {
                            list.setIsAuth("6");
                        }
                        // A level still empty because no branch matched, or level "6", is refused
                        // with a toast. Every other level opens the area.
                        if (!list.getIsAuth().isEmpty() && !list.getIsAuth().equals("6")) {
                            Intent intent = new Intent(getActivity(), InternatActivity.class);
                            intent.putExtra("list", (Serializable) list);
                            startActivity(intent);
                        } else {
                            Extension.toast(getContext(), "没有权限进入此ITU专题区");
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取ITU专题区
     */
    private void getCustomMeet() {
        // Loads the forum index and finds the category whose fid equals the ITU model id. It keeps
        // the forums from forumlist whose fid appears in that category's forums, in forumlist
        // order, and then appends the "创建" tile. For example, category forums ["12","15"] and
        // forumlist fids 10, 12, 15 give tiles 12, 15 and 创建, plus two ismoderator entries.
        Map<String, String> params = Extension.getDefaultParams("");
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumindex", params, new TypeToken<DiscuzForumEntity>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzForumEntity>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzForumEntity> discuzForumBeanDiscuzBaseResp) {
                if (discuzForumBeanDiscuzBaseResp.getVariables() != null && discuzForumBeanDiscuzBaseResp.getVariables().getForumlist() != null) {
                    List<DiscuzForumEntity.CatlistBean> catList = discuzForumBeanDiscuzBaseResp.getVariables().getCatlist();
                    if (catList != null && catList.size() > 0) {
                        boolean hasitu = false;
                        for (DiscuzForumEntity.CatlistBean catlistBean : catList) {
                            if (ConstantEntity.DISCUZ_FORUM_ITU_MODEL_ID.equals(catlistBean.getFid())) {  //catlist id=1的是itu专题区
                                List<String> forumIdList = catlistBean.getForums();
                                List<ForumModelEntity> forumlistBean = discuzForumBeanDiscuzBaseResp.getVariables().getForumlist();
                                if (forumlistBean != null && forumlistBean.size() > 0) {
                                    hasitu = true;
                                    // Both lists are cleared together, so their indexes keep
                                    // matching.
                                    customerMeetList.clear();
                                    ismoderator.clear();
                                    for (ForumModelEntity forumBean : forumlistBean) {
                                        if (forumIdList.contains(forumBean.getFid())) {
                                            CustomermeetBean.ResBean.ListBean listBean = new CustomermeetBean.ResBean.ListBean();
                                            listBean.setName(forumBean.getName());
                                            listBean.setId(forumBean.getFid());
                                            listBean.setDescrib(forumBean.getDescription());
                                            listBean.setIsAuth("");
                                            listBean.setIcon(forumBean.getIcon());
                                            customerMeetList.add(listBean);
                                            ismoderator.add(forumBean.getIsmoderator());
                                        }
                                    }
                                    CustomermeetBean.ResBean.ListBean listBean = new CustomermeetBean.ResBean.ListBean();
                                    listBean.setName("创建");
                                    listBean.setId("0");
                                    customerMeetList.add(listBean);
                                    myForumItemAdapter.notifyDataSetChanged();
                                    rlItuEmptyView.setVisibility(View.GONE);

                                } else {
                                    // With an empty forum list, the empty view is shown and the
                                    // previous tiles are left in place.
                                    rlItuEmptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // If no ITU category was found, the grid is reduced to the "创建" tile
                        // alone.
                        if (!hasitu) {
                            customerMeetList.clear();
                            CustomermeetBean.ResBean.ListBean listBean = new CustomermeetBean.ResBean.ListBean();
                            listBean.setName("创建");
                            listBean.setId("0");
                            customerMeetList.add(listBean);
                            myForumItemAdapter.notifyDataSetChanged();
                            rlItuEmptyView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取我的订阅
     */
    private void getMySubscription() {
        // Rebuilds mySubscriptionList from the same forum index, using the first category whose
        // fid equals the normal model id. After a network error reported by
        // RequestUtil.discuzNetError, the cached boards are appended instead. With no entries at
        // all, an empty view is set. The unread-count request is then chained.
        Map<String, String> params = Extension.getDefaultParams("");
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumindex", params, new TypeToken<DiscuzForumBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzForumBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzForumBean> discuzForumBeanDiscuzBaseResp) {
                // The list is cleared before anything else, so every response, including an error,
                // replaces the old tiles.
                mySubscriptionList.clear();
                if (discuzForumBeanDiscuzBaseResp.getVariables() != null && discuzForumBeanDiscuzBaseResp.getVariables().getForumlist() != null) {
                    List<DiscuzForumBean.CatlistBean> catList = discuzForumBeanDiscuzBaseResp.getVariables().getCatlist();
                    if (catList != null && catList.size() > 0) {
                        for (DiscuzForumBean.CatlistBean catlistBean : catList) {
                            if (ConstantEntity.DISCUZ_FORUM_NORMAL_MODEL_ID.equals(catlistBean.getFid())) {  //catlist id=36的是我的关注
                                List<String> forumIdList = catlistBean.getForums();
                                List<ForumModelBean> forumlistBean = discuzForumBeanDiscuzBaseResp.getVariables().getForumlist();
                                if (forumlistBean != null && forumlistBean.size() > 0) {
                                    for (ForumModelBean forumBean : forumlistBean) {
                                        if (forumIdList.contains(forumBean.getFid())) {
                                            mySubscriptionList.add(forumBean);
                                        }
                                    }
                                    // The cache is saved before the two synthetic tiles are
                                    // appended, so it holds only real boards.
                                    ZhiPuGreenDaoManager.getInstance().saveForumModelBean(mySubscriptionList);
                                    // The synthetic ids "-1" and "-2" never match a per-forum
                                    // unread count, so these tiles never show a badge.
                                    mySubscriptionList.add(new ForumModelBean("-1", "WEB版入口", "", "", "", "1", "", ""));
                                    mySubscriptionList.add(new ForumModelBean("-2", "我要评分", "", "", "", "1", "", ""));
                                }
                                break;
                            }
                        }
                    }
                }
                if (RequestUtil.discuzNetError(discuzForumBeanDiscuzBaseResp)) {
                    List<ForumModelBean> list = ZhiPuGreenDaoManager.getInstance().loadForumModelBean();
                    if (list != null && list.size() > 0) {
                        mySubscriptionList.addAll(list);
                    }
                }
                taoLunQuAdapter.notifyDataSetChanged();
                if (mySubscriptionList.size() == 0) {
                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                    CardView cardView = (CardView) emptyView.findViewById(R.id.card_view);
                    cardView.setBackgroundResource(R.color.white);
                    cardView.setRadius(0);
                    ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
                    taoLunQuAdapter.setEmptyView(emptyView);
                }
                //请求未读数
                requestModelNewCount();
            }
        });
    }

    /**
     * 请求更模块未读数
     */
    private void requestModelNewCount() {
        // Sends the total new-thread count to the host activity after parsing it as an int. It
        // then maps per-forum counts by fid and sets them on every tile; fids missing from the map
        // get null, which hides the badge. For example, [{fid "12", newCount "3"}] shows 3 on
        // board 12 and hides every other badge.
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("action", "count");
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=countnewthread", params, new TypeToken<DiscuzForumNewCountBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzForumNewCountBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzForumNewCountBean> baseResp) {
                DiscuzForumNewCountBean variables = baseResp.getVariables();
                if (variables == null) {
                    return;
                }

                String num = variables.getNewThreadAllNum();
                if (num != null) {
                    listener.setForumCount(Integer.parseInt(num));
                }
                if (variables.getNewThreadNumInforum() != null && variables.getNewThreadNumInforum().size() > 0) {
                    Map<String, String> forumMap = new HashMap<>();
                    List<DiscuzForumNewCountBean.NewThreadNumInforumBean> newThreadNumInforum = variables.getNewThreadNumInforum();
                    for (DiscuzForumNewCountBean.NewThreadNumInforumBean bean : newThreadNumInforum) {
                        forumMap.put(bean.getFid(), bean.getNewCount());
                    }
                    for (ForumModelBean bean : mySubscriptionList) {
                        bean.setNewCount(forumMap.get(bean.getFid()));
                    }
                    taoLunQuAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * 获取用户查询到的论坛列表
     */
    private void requestForum() {
        // Gets the user's customerForum value from the app backend and passes it to getTenCards. A
        // failed or empty response only stops the spinner.
        String userId = SPUtils.get("User_id", "");
        Map<String, String> params = Extension.getDefaultParams(userId);
        HttpHelper.getInstance().post("zhipu/app/getCustomerSearchForum", params, new TypeToken<ForumFragment.CustomerSearchForum>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<ForumFragment.CustomerSearchForum>>() {
            @Override
            public void call(BaseResp<ForumFragment.CustomerSearchForum> resBeanBaseResp) {
                if (RequestUtil.ok(resBeanBaseResp)) {
                    if (resBeanBaseResp.getRes() != null) {
                        ForumFragment.CustomerSearchForum bean = resBeanBaseResp.getRes();
                        getTenCards(bean.getCustomerForum());
                        return;
                    }
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 请求热帖数据
     */
    private void getTenCards(String customerForum) {
        // Asks for page startIndex with 10 threads, filtered by customerForum. Every response
        // stops the spinner and ends loading more. A non-empty list is cached under HOME_FIND_LIST
        // and replaces the adapter data. After a network error the cached list is shown, or, if
        // there is none, an empty view with a network-error image and text. Any other empty result
        // sets a plain empty view.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 10);
        params.put("page", startIndex + "");
        params.put("tpp", "10");
        params.put("customerForum", customerForum);
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumdisplay_ingroup", params, new TypeToken<DiscuzForumHotBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzForumHotBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzForumHotBean> discuzForumHotBeanDiscuzBaseResp) {
                if (discuzForumHotBeanDiscuzBaseResp.getVariables() != null) {
                    // formhash is updated whenever variables are present, even when the thread
                    // list is empty.
                    formhash = discuzForumHotBeanDiscuzBaseResp.getVariables().getFormhash();
                }
                swipeRefreshLayout.setRefreshing(false);
                adapter.loadMoreComplete();
                if (discuzForumHotBeanDiscuzBaseResp.getVariables() != null && discuzForumHotBeanDiscuzBaseResp.getVariables().getForum_threadlist() != null &&
                        discuzForumHotBeanDiscuzBaseResp.getVariables().getForum_threadlist().size() > 0) {
                    List<ForumThreadListBean> data = discuzForumHotBeanDiscuzBaseResp.getVariables().getForum_threadlist();
                    ZhiPuGreenDaoManager.getInstance().saveForumDiscuzFindFragment(data, ZhiPuGreenDaoManager.ThreadModelEnum.HOME_FIND_LIST);
                    adapter.replaceData(data);

                } else if (RequestUtil.discuzNetError(discuzForumHotBeanDiscuzBaseResp)) {
                    List<ForumThreadListBean> data = ZhiPuGreenDaoManager.getInstance().loadForumDiscuzFindFragment(ZhiPuGreenDaoManager.ThreadModelEnum.HOME_FIND_LIST);
                    if (data != null && data.size() != 0) {
                        adapter.replaceData(data);
                        adapter.loadMoreEnd();
                    } else {
                        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                        ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wwl);
                        ((TextView) emptyView.findViewById(R.id.tv_zt_tip)).setText("网络异常");
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                    adapter.setEmptyView(emptyView);
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    private void unAttach(final ForumThreadListBean threadBean) {
        // Deletes the favorite by favid, sending the saved formhash. On "do_success" the thread is
        // marked as not favorite, favtimes is lowered by one (for example "5" becomes "4"), favid
        // is cleared and the list is redrawn. Other messages are shown as toasts.
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("favid", threadBean.getFavid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=favthread&op=delete&deletesubmit=true", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzSubscripeBean> bean) {
                dismissTelnozoLoadingDialog();
                if (bean.getMessage() != null) {
                    String code = bean.getMessage().getMessageval();
                    if ("do_success".equals(code)) {
                        threadBean.setIsfavorite("0");
                        threadBean.setFavtimes((Integer.valueOf(threadBean.getFavtimes()) - 1) + "");
                        threadBean.setFavid("");
                        adapter.notifyDataSetChanged();
                    } else {
                        Extension.toast(getContext(), bean.getMessage().getMessagestr());
                    }
                }
            }
        });
    }

    /**
     * 收藏
     */
    private void attach(final ForumThreadListBean threadBean) {
        // Adds the thread by tid to the favorites. On "favorite_do_success" the thread is marked
        // as favorite, favtimes is raised by one, and the returned favid is kept so that unAttach
        // can delete this favorite later.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("id", threadBean.getTid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=1&module=favthread", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzSubscripeBean> discuzSubscripeBeanDiscuzBaseResp) {
                dismissTelnozoLoadingDialog();
                if (discuzSubscripeBeanDiscuzBaseResp.getMessage() != null) {
                    String code = discuzSubscripeBeanDiscuzBaseResp.getMessage().getMessageval();
                    if ("favorite_do_success".equals(code)) {
                        threadBean.setIsfavorite("1");
                        threadBean.setFavtimes((Integer.valueOf(threadBean.getFavtimes()) + 1) + "");
                        threadBean.setFavid(discuzSubscripeBeanDiscuzBaseResp.getVariables().getFavid());
                        adapter.notifyDataSetChanged();
                    } else {
                        Extension.toast(getContext(), discuzSubscripeBeanDiscuzBaseResp.getMessage().getMessagestr());
                    }
                }
            }
        });
    }

    /**
     * Implemented by the host activity to receive the total count of new threads across the forum.
     */
    public interface ForumCountListener {
        void setForumCount(int num);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the subscriptions whenever the subscription screen returns, whatever its
        // resultCode.
        if (777 == requestCode) {
            getMySubscription();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the RxBus subscription made in onCreateView, so a recreated view does not leave
        // an older listener still calling requestData.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases every subscription collected through addSubscription when the fragment itself
        // is destroyed.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
