/*
 * Checks the chat side of the home hub, with the local server acting as the chat backend. On
 * creation the hub fetches the chat server row and the department contact list and stores both.
 * The 消息 tab then sends its notice request under the path of the stored interface address. An
 * isOffline event posted on RxBus sends the user to login and finishes the hub, and the 消息 tab's
 * contact entry loads the departments into view.
 */
package com.belrolin.zipu.ui.main.telnozo;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.chat.ChatTesting;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hub's chat parts: on start it stores the chat server's addresses, which its 消息 tab then
 * uses, and the chat contacts, and the tab opens the contact directory under 通讯录; a user signed out by the chat server is sent to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoHomeChatTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void hubStoresTheChatServerRowForTheMessageTab() throws Exception {
        ChatTesting.login();
        // The interface address ends in /mdmchat, the prefix the later notice request is expected
        // to carry.
        local.reply("/user/selServer", ChatTesting.ok("{\"interfaceIp\":\"http://im.example/mdmchat\","
                + "\"websocketIp\":\"ws://127.0.0.1:1/ws\",\"serverName\":\"主服务器\"}"));
        local.reply("/contacts/departmentList", ChatTesting.ok("[{\"departmentId\":\"1\",\"departmentName\":\"频谱处\",\"floorNum\":\"1\","
                + "\"userNum\":\"1\",\"userList\":[{\"userId\":\"c2\",\"username\":\"王五\",\"departmentId\":\"1\",\"floorNum\":\"1\"}],\"subList\":\"\"}]"));
        TelnozoHomeActivity hub = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        // The server row is stored asynchronously, so the test waits for the stored name instead
        // of reading it at once.
        LocalServer.idleUntil(() -> "主服务器".equals(GreenDaoManager.getInstance().getServer().getServerName()));
        // Exactly one server row is kept.
        assertEquals(1, GreenDaoManager.getInstance().getDaoSession().getServerDao().count());
        // the contacts are stored too, so that the message list keeps their conversations
        LocalServer.idleUntil(() -> DaoUtil.getContact("c2") != null);
        // Index 4 is the 消息 tab.
        hub.select(4);
        // The notice request reaches the local server under /mdmchat/notice/, the path of the
        // stored interface address.
        assertTrue(Ui.request(local, "/notice/selectNewNotice").getPath().startsWith("/mdmchat/notice/"));
    }

    @Test
    public void signedOutElsewhereOpensLogin() {
        ChatTesting.login();
        TelnozoHomeActivity hub = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        RxBus.getInstance().post("isOffline");
        // The event is handled on the main looper, so the looper must idle before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(TelnozoLoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent carries isOffline set to true, and the hub finishes itself.
        assertTrue(next.getBooleanExtra("isOffline", false) && hub.isFinishing());
    }

    @Test
    public void messageTabOpensContactDirectory() throws Exception {
        ChatTesting.login();
        // The reply has one department and no members, so 频谱处 is the only text the directory must
        // show.
        local.reply("/contacts/departmentList", ChatTesting.ok("[{\"departmentId\":\"1\",\"departmentName\":\"频谱处\","
                + "\"floorNum\":\"1\",\"userNum\":\"0\",\"userList\":[],\"subList\":\"\"}]"));
        TelnozoHomeActivity hub = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        hub.select(4);
        // The contact entry is found by position, as the second child of the tab root's first
        // child, so a change to that layout changes what the click hits.
        final Fragment tab = hub.getSupportFragmentManager().findFragmentByTag("消息");
        ((ViewGroup) ((ViewGroup) tab.getView()).getChildAt(0)).getChildAt(1).performClick();
        // The department list arrives from the server, so the test waits until its name shows in
        // the tab.
        LocalServer.idleUntil(() -> ChatTesting.texts(tab.getView()).contains("频谱处"));
    }
}
