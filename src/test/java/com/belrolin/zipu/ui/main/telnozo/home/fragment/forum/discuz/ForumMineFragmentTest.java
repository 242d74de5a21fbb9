/*
 * Drives the forum tab of the hub activity against canned replies for the login, thread-list,
 * partake and favourite modules, then checks that the 我的 page shows one thread subject from each
 * of the three lists. A user record and a User_id are put in SPUtils before the activity is built.
 * The test first waits for the forumindex request made by the page shown first, then turns the
 * pager to 我的 and waits for all three subjects to appear anywhere in the window. The last check
 * ties the thread-list request to the stored user id.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.forum.discuz;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/**
 * The forum tab's 我的 page lists the user's threads, participations and favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumMineFragmentTest {

    /**
     * A fresh server per test; the forum replies below are registered on it through
     * ForumReplies.on.
     */
    @Rule
    public LocalServer local = new LocalServer();

    /**
     * Builds a one-thread forum_threadlist reply that differs only in its subject, so each of the
     * three lists can be recognised on screen by that subject text alone.
     */
    private static String list(String subject) {
        return "{\"Variables\":{\"formhash\":\"fh\",\"forum_threadlist\":[{\"tid\":\"11\",\"fup\":\"36\",\"subject\":\"" + subject
                + "\",\"nickname\":\"李四\",\"dateline\":\"昨天\",\"digest\":\"0\",\"displayorder\":\"0\",\"replies\":\"4\",\"favtimes\":\"2\",\"isfavorite\":\"1\"}]}}";
    }

    @Test
    public void minePageListsOwnJoinedAndFavouriteThreads() throws Exception {
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setLoginName("13800000000");
        user.setName("张三");
        user.setPassword("secret");
        // The user record and User_id must be stored before the activity is built; the id 7 is
        // what the final assertion expects in the mythreadlist request.
        SPUtils.put("_user_", user);
        SPUtils.put("User_id", "7");
        // Each reply is matched on a module= fragment of the request; the login reply reports
        // login_succeed with member uid 5, which is distinct from the app user id 7.
        final ForumReplies forum = ForumReplies.on(local)
                .reply("module=loginandregister", "{\"Message\":{\"messageval\":\"login_succeed\"},\"Variables\":{\"member_uid\":\"5\"}}")
                .reply("module=mythreadlist", list("我发的帖"))
                .reply("module=forumdisplay_mypartake", list("我回的帖"))
                .reply("module=myfavthread", list("我收藏的帖"));
        TelnozoHomeActivity activity = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        activity.select(1);
        // the 发现 page shown first logs into the forum; then the user turns to 我的
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until a forumindex request has been recorded before turning the page, so
                // the login begun by the first page is not raced.
                return forum.request("module=forumindex") != null;
            }
        });
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        final View root = activity.getWindow().getDecorView();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Collects texts from the whole decor view, so the subjects are found whichever
                // inner list or tab holds them.
                List<String> texts = ForumReplies.texts(root);
                return texts.contains("我发的帖") && texts.contains("我回的帖") && texts.contains("我收藏的帖");
            }
        });
        // The stored User_id travels in the mythreadlist request itself, as userId=7.
        assertTrue(forum.request("module=mythreadlist").contains("userId=7"));
    }
}
