/*
 * Selects each bottom tab of the home hub in turn. For each one it checks that the tab's fragment
 * is shown, that it contains its expected visible texts, and that the previous tab's fragment is
 * hidden. A stored login bean, user id and chat user with id 7 are set up first, which lets the 我的
 * tab show the stored name. Texts are gathered by walking the tree of shown views.
 */
package com.belrolin.zipu.ui.main.telnozo;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import me.telnozo.chat.fragment.RecentMessageFragment;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hub of a logged-in user: each bottom tab, once chosen, shows its own screen and hides the
 * one before.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoHomeActivityTest {

    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void eachTabShowsItsOwnContent() {
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        user.setLoginName("13800000000");
        user.setName("张三");
        user.setPassword("secret");
        SPUtils.put("_user_", user);
        SPUtils.put("User_id", "7");
        User chatUser = new User();
        chatUser.setUserId("7");
        DaoUtil.saveUser(chatUser);

        TelnozoHomeActivity activity = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        // expected, tabs and the select index run in parallel: entry i lists the texts that must
        // be visible on tab i, with 张三 taken from the stored user; the 消息 tab expects no text and
        // is checked through its child fragment instead.
        String[][] expected = {{"法规政策", "更多专项"}, {"论坛", "发现"}, {"工具"}, {"领域·群组选择"}, {}, {"张三", "个人信息", "设置"}};
        String[] tabs = {"首页", "论坛", "工具", "领域", "消息", "我的"};
        Fragment before = null;
        for (int i = 0; i < tabs.length; i++) {
            // select(i) uses the same position as tabs[i]; the idle lets the fragment transaction
            // complete before the lookup.
            activity.select(i);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment tab = activity.getSupportFragmentManager().findFragmentByTag(tabs[i]);
            assertTrue(tabs[i], tab.getView().isShown());
            List<String> texts = texts(tab.getView());
            for (String text : expected[i]) {
                assertTrue(tabs[i] + " shows " + text + ": " + texts, texts.contains(text));
            }
            // Index 4 is 消息, whose content is a RecentMessageFragment placed in fragment_content.
            if (i == 4) {
                Fragment recent = tab.getChildFragmentManager().findFragmentById(R.id.fragment_content);
                assertTrue(recent instanceof RecentMessageFragment && recent.getView().isShown());
            }
            if (before != null) {
                // isShown is false once the earlier tab's fragment, or any of its parents, is
                // hidden.
                assertTrue(!before.getView().isShown());
            }
            before = tab;
        }
    }

    /**
     * Collects, depth-first, the text of every TextView that is shown, meaning the view and all
     * its ancestors are visible; hidden subtrees are still walked but add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
