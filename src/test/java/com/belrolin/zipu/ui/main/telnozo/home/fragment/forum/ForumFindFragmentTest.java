/*
 * Covers the hub's forum tab using canned replies that ForumReplies matches by request fragment.
 * setUp stores a signed-in user and registers the forum login, the subscribed-forum lookup, the
 * hot-thread list, the forum index and the new-thread count. openForumTab builds the hub, selects
 * tab 1, and waits first for the expected texts and then for the requests to stop. Each test adds
 * the replies its action needs only after the tab has settled, clicks the parent of a labelled
 * view, and waits for a toast, a started activity or a dialog. The requests recorded by forum are
 * then checked for what was sent.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.forum;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.CustomermeetBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.ModeratorBean;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.forum.InternatActivity;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.utils.SPUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The forum tab logs the user into the forum, then shows the subscribed boards, the ITU zones
 * and the hot threads with the new-post count on the tab. A zone tile checks the
 * user's rights first. 创建 makes a new zone.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumFindFragmentTest {

    /**
     * Server the forum replies are registered on through ForumReplies.on.
     */
    @Rule
    public LocalServer local = new LocalServer();
    /**
     * Holds the forum replies; its seen list grows with each matched request, and request returns
     * a recorded request by fragment.
     */
    private ForumReplies forum;
    /**
     * Hub built by openForumTab; tests read started intents from it.
     */
    private TelnozoHomeActivity activity;
    /**
     * The hub's decor view, which each test searches for labels.
     */
    private View root;

    @Before
    public void setUp() {
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        // The login name is what the forum login request must send as its username.
        user.setLoginName("13800000000");
        user.setName("张三");
        user.setPassword("secret");
        SPUtils.put("_user_", user);
        SPUtils.put("User_id", "7");
        // The login reply also sets the cookie auth=s5, which later forum requests are expected to
        // send back. The index puts forum 2 under category 36 and forum 9 under category 1; forum
        // 9 is the zone shown as WRC19.
        forum = ForumReplies.on(local)
                .reply("module=loginandregister", "{\"Message\":{\"messageval\":\"login_succeed\"},\"Variables\":{\"member_uid\":\"5\"}}", "auth=s5; path=/")
                .reply("zhipu/app/getCustomerSearchForum", "{\"code\":10000,\"res\":{\"customerForum\":\"2\"}}")
                .reply("module=forumdisplay_ingroup", "{\"Variables\":{\"formhash\":\"fh\",\"forum_threadlist\":[{\"tid\":\"11\",\"fup\":\"36\",\"subject\":\"5G频段讨论\","
                        + "\"nickname\":\"李四\",\"forumname\":\"频谱管理\",\"dateline\":\"昨天\",\"digest\":\"1\",\"displayorder\":\"0\",\"replies\":\"4\",\"favtimes\":\"2\",\"isfavorite\":\"0\",\"credits\":\"9\",\"stars\":\"1\"}]}}")
                .reply("module=forumindex", "{\"Variables\":{\"catlist\":[{\"fid\":\"36\",\"forums\":[\"2\"]},{\"fid\":\"1\",\"forums\":[\"9\"]}],"
                        + "\"forumlist\":[{\"fid\":\"2\",\"name\":\"频谱管理\"},{\"fid\":\"9\",\"name\":\"WRC19\",\"description\":\"议题\",\"ismoderator\":\"0\"}]}}")
                .reply("module=countnewthread", "{\"Variables\":{\"newThreadAllNum\":\"3\",\"newThreadNumInforum\":[{\"fid\":\"2\",\"newCount\":\"3\"}]}}");
    }

    /**
     * Builds the hub, selects the forum tab, and returns once the tab has loaded and gone quiet.
     * Every test calls it before registering its own replies.
     */
    private void openForumTab() throws Exception {
        activity = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        activity.select(1);
        root = activity.getWindow().getDecorView();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> texts = ForumReplies.texts(root);
                // The three texts mark three separate loads. The digest thread gets the 【精华】
                // prefix, the zone name comes from the index, and the tab label carries
                // newThreadAllNum 3.
                return texts.contains("【精华】5G频段讨论") && texts.contains("WRC19") && texts.contains("论坛(3)");
            }
        });
        // the tab logs in on both becoming visible and resuming, and each login reloads the zone
        // list: wait till the requests stop, so that a tile is not clicked in a replaced list
        LocalServer.idleUntil(new Callable<Boolean>() {
            // Request count at the previous check. It starts at -1 so the first check always
            // counts as a change.
            int lastSize = -1;
            // Wall-clock time of the last change in the request count.
            long quietSince;

            @Override
            public Boolean call() {
                if (forum.seen.size() != lastSize) {
                    lastSize = forum.seen.size();
                    quietSince = System.currentTimeMillis();
                }
                // Quiet means no new request has been seen for more than 800 ms. The time is
                // measured across repeated calls of this condition.
                return System.currentTimeMillis() - quietSince > 800;
            }
        });
    }

    @Test
    public void forumTabShowsBoardsZonesAndHotThreads() throws Exception {
        openForumTab();
        List<String> texts = ForumReplies.texts(root);
        // texts.toString() is the failure message, so a missing label shows everything that was on
        // screen.
        assertTrue(texts.toString(), texts.contains("频谱管理") && texts.contains("WEB版入口") && texts.contains("我要评分")
                && texts.contains("创建") && texts.contains("李四"));
        assertTrue(forum.request("module=loginandregister").contains("username=13800000000"));
        // The customerForum value "2" from the lookup is carried on into the hot-thread request.
        assertTrue(forum.request("module=forumdisplay_ingroup").contains("customerForum=2"));
        // the forum session of the login goes with the later forum requests
        assertTrue(forum.request("module=forumindex").endsWith("Cookie:auth=s5"));
    }

    @Test
    public void zoneTileOpensZoneOnlyWithRights() throws Exception {
        openForumTab();
        // With every rights flag at "0", the tile click must end in the refusal toast.
        forum.reply("moderator/getModerator", "{\"code\":10000,\"res\":{\"isManager\":\"0\",\"isVip\":\"0\",\"isMeetAuth\":\"0\",\"isGeneralUser\":\"0\"}}");
        ((View) ForumReplies.withText(root, "WRC19").getParent()).performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "没有权限进入此ITU专题区".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        // isMeetAuth and isGeneralUser at "1" are enough for the same tile to open the zone
        // screen.
        forum.reply("moderator/getModerator", "{\"code\":10000,\"res\":{\"isManager\":\"0\",\"isVip\":\"0\",\"isMeetAuth\":\"1\",\"isGeneralUser\":\"1\"}}");
        ((View) ForumReplies.withText(root, "WRC19").getParent()).performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Peeking rather than taking leaves the intent queued for the read below.
                Intent next = shadowOf(activity).peekNextStartedActivity();
                return next != null && InternatActivity.class.getName().equals(next.getComponent().getClassName());
            }
        });
        // The zone travels as a serializable ListBean extra named "list", and its id is forum 9
        // from the index.
        CustomermeetBean.ResBean.ListBean zone = (CustomermeetBean.ResBean.ListBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("list");
        assertEquals("9", zone.getId());
        // The rights from the second reply come out on the zone as isAuth "4".
        assertEquals("4", zone.getIsAuth());
        // The rights request names the clicked zone's fid as forumId.
        assertTrue(forum.request("moderator/getModerator").contains("\"forumId\":\"9\""));
    }

    @Test
    public void createItuZone() throws Exception {
        // The rights used by 创建 are placed in AppConstants.resBean before the tab opens, with
        // isMeetAuth set to "1".
        AppConstants.resBean = new Gson().fromJson("{\"isManager\":\"0\",\"isMeetAuth\":\"1\",\"isVip\":\"0\"}", ModeratorBean.ResBean.class);
        openForumTab();
        // Creating takes two calls: the forum module returns the new fid 12, and addMeetForumNew
        // then records it, with that fid expected as meetid.
        forum.reply("module=forummoderator", "{\"Message\":{\"messageval\":\"action_success\"},\"Variables\":{\"fid\":\"12\"}}")
                .reply("meetforum/addMeetForumNew", "{\"code\":10000,\"msg\":\"创建成功\"}");
        ((View) ForumReplies.withText(root, "创建").getParent()).performClick();
        // The 创建 click shows a dialog with two fields, the zone name and its description.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_view)).setText("WRC23-1.2");
        ((EditText) dialog.findViewById(R.id.edit_viewa)).setText("频段研究");
        dialog.findViewById(R.id.go_perfect_tv).performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "创建成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The name and description reach the forum request as the forumname and description form
        // fields, next to action=createForum.
        String sent = forum.request("module=forummoderator");
        assertTrue(sent, sent.contains("action=createForum") && sent.contains("forumname=WRC23-1.2") && sent.contains("description=频段研究"));
        assertTrue(forum.request("addMeetForumNew").contains("\"meetid\":\"12\""));
    }

    @Test
    public void webEntryCopiesForumLink() throws Exception {
        openForumTab();
        // This reply is registered after the tab has settled, ready for the click below.
        forum.reply("zhipu/app/getWebIp", "{\"code\":10000,\"res\":{\"webIp\":\"http://forum.web.example/\"}}");
        ((View) ForumReplies.withText(root, "WEB版入口").getParent()).performClick();
        // Waits until a dialog exists and is showing; getLatestDialog is null before any dialog
        // has been made.
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("http://forum.web.example/", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        // Confirming puts the address shown in the dialog's title on the clipboard as its first
        // item.
        dialog.findViewById(R.id.go_perfect_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://forum.web.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
