/*
 * Hosts one ChatFragment and passes the launching intent's extras to it as arguments. initViews
 * first paints an image behind a translucent status bar. It then copies the extras into a Bundle,
 * putting optional ones only when present, and adds the fragment to R.id.easechat unless that
 * container already holds one.
 */
package com.belrolin.zipu.ui.main.my.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.utils.StatusBarCompatUtils;

public class EaseChatActivity extends BaseActivity {

    private String quid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ease_chat;
    }

    @Override
    public void initViews() {
        initWindow();
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");  // 对方的id
        int chatType = intent.getIntExtra("chatType", 0);  // 聊天类型
        String takeid = intent.getStringExtra("takeid"); // 单条消息转发
        quid = intent.getStringExtra("quid");  // 群id
        String easeid = intent.getStringExtra("easeid");  // 对方的id
        String type = intent.getStringExtra("type"); // 显示标识

        String name = intent.getStringExtra("name");
        String forward_msg_id = intent.getStringExtra("forward_msg_id"); // 转发多条消息

        Bundle args = new Bundle();
        ChatFragment chatFragment = new ChatFragment();
        // chatType is copied only when non-zero, takeid and quid only when non-empty, and name and
        // forward_msg_id only when non-null.
        if (chatType != 0) {
            args.putInt("chatType", chatType);
        }
        if (takeid == null || takeid.equals("")) {
        } else {
            args.putString("takeid", takeid);
        }
        if (quid == null || quid.equals("")) {
        } else {
            args.putString("quid", quid);
        }
        if (name != null) {
            args.putString("name", name);
        }
        if (forward_msg_id != null) {
            args.putString("forward_msg_id", forward_msg_id);
        }

        // These three are put even when null, so the fragment always finds the keys; the "id"
        // extra is passed on under "userId".
        args.putString("easeid", easeid);
        args.putString("type", type);
        args.putString("userId", id);



        chatFragment.setArguments(args);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Skipped when the container already holds a fragment, such as after the activity is
        // recreated, so a second chat fragment is not stacked on it.
        if (supportFragmentManager.findFragmentById(R.id.easechat) == null) {
            transaction.add(R.id.easechat, chatFragment).commit();
        }

    }

    @Override
    public void initData() {

    }

    /**
     * Lets content extend under a translucent status bar. It then pins an ImageView of exactly the
     * status bar's height to the top of the decor view as its background; the FrameLayout params
     * with TOP gravity keep it there.
     */
    private void initWindow() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
        final ImageView statusBarView = new ImageView(window.getContext());
        int statusBarHeight = StatusBarCompatUtils.getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundResource(R.mipmap.inco_wd_top);
        decorViewGroup.addView(statusBarView);
    }


}
