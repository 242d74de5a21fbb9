package com.belrolin.zipu.ui.main.telnozo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACSeleteFragment;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.CloudDetectionFragment;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.HomeFragment;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.MessageFragment;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.ToolsFragment;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.UserCenterFragment;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.forum.ForumFindFragment;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.forum.ForumFragment;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.Extension;
import com.google.gson.Gson;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.interfaces.ISycBadgeListener;
import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.chat.service.ChatService;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.DaoSession;
import me.telnozo.daolibrary.model.Server;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;
import me.telnozo.daolibrary.util.OrganUtil;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 主页：底部标签切换首页、论坛、工具、领域、消息、我的、云监测。A tab's fragment is created the first time
 * the tab is chosen and is then hidden and shown. The forum reports its count of new threads
 * (ForumCountListener) and the message list its deletions (ISycBadgeListener, which reloads the
 * unread count); both counts show on their tabs. When the chat server signs the user out
 * ("isOffline"), the login screen opens. On start the chat server's addresses are asked, stored as
 * the Server row that the chat parts read, and the chat socket then connects; the chat contacts are
 * then asked and stored, since the message list drops the conversations of contacts it does not know.
 */
public class TelnozoHomeActivity extends TelnozoBaseActivity implements ISycBadgeListener, ForumFindFragment.ForumCountListener,
        HttpOnNextListener {

    private static final String[] TABS = {"首页", "论坛", "工具", "领域", "消息", "我的", "云监测"};
    private static final int TAB_FORUM = 1;
    private static final int TAB_MESSAGE = 4;

    private final TextView[] tabViews = new TextView[TABS.length];
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonApi serverApi = new CommonApi(this, this);
        serverApi.setShowProgress(false);
        serverApi.getServer("");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < TABS.length; i++) {
            final int position = i;
            tabViews[i] = new TextView(this);
            tabViews[i].setText(TABS[i]);
            tabViews[i].setGravity(Gravity.CENTER);
            tabViews[i].setTextSize(14);
            tabViews[i].setPadding(0, 30, 0, 30);
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            bar.addView(tabViews[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(bar);
        setContentView(root);
        select(0);
        RxBus.getInstance().toObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if ("isOffline".equals(event)) {
                            startActivity(new Intent(getContext(), TelnozoLoginActivity.class).putExtra("isOffline", true));
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        sycBadgeItem();
    }

    /**
     * Shows the tab's fragment, creating it on first use, and hides the one shown before.
     */
    public void select(int position) {
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(getSupportFragmentManager().findFragmentByTag(TABS[current]));
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TABS[position]);
        if (fragment == null) {
            transaction.add(R.id.content, newTab(position), TABS[position]);
        } else {
            transaction.show(fragment);
        }
        transaction.commitNow();
        current = position;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(Color.parseColor(i == position ? Extension.COLOR_TELNOZO_BLUE : Extension.COLOR_TELNOZO_GRAY));
        }
    }

    private Fragment newTab(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case TAB_FORUM:
                return new ForumFragment();
            case 2:
                return new ToolsFragment();
            case 3:
                return new CRACSeleteFragment();
            case TAB_MESSAGE:
                return new MessageFragment();
            case 6:
                return new CloudDetectionFragment();
            default:
                return new UserCenterFragment();
        }
    }

    @Override
    public void onNext(String result, String method) {
        ResponseData responseData = new Gson().fromJson(result, ResponseData.class);
        if ("C10000".equals(responseData.getCode())) {
            try {
                String data = DES3.decode((String) responseData.getData(), AppUtil.getDeviceId(this).substring(0, 8));
                DaoSession session = GreenDaoManager.getInstance().getDaoSession();
                if ("/contacts/departmentList".equals(method)) {
                    JSONArray departments = new JSONArray(data);
                    session.getContactDao().deleteAll();
                    session.getDepartmentDao().deleteAll();
                    OrganUtil.saveContact(OrganUtil.initOrganList(departments), session.getContactDao(), session.getDepartmentDao());
                    return;
                }
                session.getServerDao().deleteAll();
                session.getServerDao().insert(new Gson().fromJson(data, Server.class));
                ChatService.webSocketConnect();
                new CommonApi(this, this).getDepartment(GreenDaoManager.getInstance().getUser().getMobile());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        e.printStackTrace();
    }

    @Override
    public void sycBadgeItem() {
        User user = GreenDaoManager.getInstance().getUser();
        setCount(TAB_MESSAGE, user == null ? 0 : DaoUtil.getNumberOfUnread(user.getUserId()));
    }

    @Override
    public void setForumCount(int num) {
        setCount(TAB_FORUM, num);
    }

    private void setCount(int tab, int count) {
        tabViews[tab].setText(count > 0 ? TABS[tab] + "(" + count + ")" : TABS[tab]);
    }
}
