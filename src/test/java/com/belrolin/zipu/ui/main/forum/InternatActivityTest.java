/*
 * Tests the zone activity, which is started with a zone bean in the list extra and fills two lists
 * from the local server: threads from module=forumdisplay and shared files from getForumFileList.
 * The first three tests check the header, both lists, that a zone without isAuth still opens, and
 * that a thread's avatar opens the poster's profile with the author id. The two paging tests
 * install their own dispatchers, which read the page number from the form body. They use pullUp to
 * drag a finger up the refresh layout and check which page is appended after a failed load and
 * after a normal one.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.CustomermeetBean;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.forum.message.UserMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An ITU zone opened from its tile (extra list, with the rights found by getModerator) shows
 * the zone's threads and its shared files.
 */
@RunWith(RobolectricTestRunner.class)
public class InternatActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void zoneShowsThreadsAndFiles() throws Exception {
        ForumReplies.forumLogin("5");
        // Replies are picked by a path substring: the thread list holds one thread and the file
        // list one file, so the wait below needs both titles.
        final ForumReplies forum = ForumReplies.on(local)
                .reply("module=forumdisplay", "{\"Variables\":{\"formhash\":\"fh\",\"page\":\"1\",\"forum\":{\"name\":\"WRC19\",\"threads\":\"1\"},\"forum_threadlist\":[{\"tid\":\"21\","
                        + "\"subject\":\"议题讨论\",\"nickname\":\"李四\",\"author\":\"李四\",\"authorid\":\"8\",\"dateline\":\"昨天\",\"replies\":\"2\",\"favtimes\":\"1\",\"isfavorite\":\"0\",\"credits\":\"3\",\"stars\":\"0\"}]}}")
                .reply("zpMeetFloder/getForumFileList", "{\"code\":10000,\"res\":{\"list\":[{\"id\":\"f1\",\"fileName\":\"议程.pdf\",\"customerName\":\"张三\",\"state\":\"1\",\"time\":1600000000000}]}}");
        CustomermeetBean.ResBean.ListBean zone = new CustomermeetBean.ResBean.ListBean();
        zone.setId("9");
        zone.setName("WRC19");
        zone.setDescrib("议题");
        // The zone's isAuth is set to 4 here, while zoneWithoutIsAuthOpens leaves it null.
        zone.setIsAuth("4");
        final View root = Robolectric.buildActivity(InternatActivity.class, new Intent().putExtra("list", zone))
                .setup().get().getWindow().getDecorView();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // containsAll waits for both independent requests, since either one can finish
                // first.
                return ForumReplies.texts(root).containsAll(Arrays.asList("议题讨论", "议程.pdf"));
            }
        });
        // The header shows the zone name and the description with the 描述： prefix, so 议题 is shown
        // as 描述：议题.
        assertTrue(ForumReplies.texts(root).containsAll(Arrays.asList("WRC19", "描述：议题")));
        // The thread request must name the zone as fid=9, taken from the bean id.
        assertTrue(forum.request("module=forumdisplay").contains("fid=9"));
    }

    @Test
    public void zoneWithoutIsAuthOpens() throws Exception {
        ForumReplies.forumLogin("5");
        CustomermeetBean.ResBean.ListBean zone = new CustomermeetBean.ResBean.ListBean();
        zone.setId("9");
        zone.setName("WRC19");
        zone.setDescrib("议题");
        View root = Robolectric.buildActivity(InternatActivity.class, new Intent().putExtra("list", zone))
                .setup().get().getWindow().getDecorView();
        // No replies are queued and nothing is awaited, so the header is filled from the bean
        // alone during setup.
        assertTrue(ForumReplies.texts(root).containsAll(Arrays.asList("WRC19", "描述：议题")));
    }

    @Test
    public void threadAvatarOpensProfile() throws Exception {
        ForumReplies.forumLogin("5");
        ForumReplies.on(local).reply("module=forumdisplay", "{\"Variables\":{\"formhash\":\"fh\",\"page\":\"1\",\"forum\":{\"name\":\"WRC19\",\"threads\":\"1\"},\"forum_threadlist\":[{\"tid\":\"21\","
                + "\"subject\":\"议题讨论\",\"nickname\":\"李四\",\"author\":\"李四\",\"authorid\":\"8\",\"dateline\":\"昨天\",\"replies\":\"2\",\"favtimes\":\"1\",\"isfavorite\":\"0\",\"credits\":\"3\",\"stars\":\"0\"}]}}");
        CustomermeetBean.ResBean.ListBean zone = new CustomermeetBean.ResBean.ListBean();
        zone.setId("9");
        zone.setName("WRC19");
        zone.setIsAuth("4");
        final InternatActivity activity = Robolectric.buildActivity(InternatActivity.class, new Intent().putExtra("list", zone)).setup().get();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.texts(activity.getWindow().getDecorView()).contains("议题讨论");
            }
        });
        // This clicks the avatar in row 0 of way_recy; the profile that starts must carry the
        // thread's authorid 8 as its id extra.
        Ui.click(Ui.row((RecyclerView) activity.findViewById(R.id.way_recy), 0).findViewById(R.id.way_image));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserMessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("8", opened.getStringExtra("id"));
    }

    @Test
    public void pullingUpAgainAfterAFailedPageLoadsThatPage() throws Exception {
        // three pages of one thread each, named after their page; the first answer for page 2 fails
        ForumReplies.forumLogin("5");
        // This dispatcher replaces the rule's substring replies for this test only, and it keeps
        // state between calls, so the order of requests matters.
        local.server.setDispatcher(new Dispatcher() {
            // It is set by the first page-2 request, so only that one request fails.
            boolean failed;

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // File-list requests get an empty list, so only threads fill the view.
                if (request.getPath().contains("getForumFileList")) {
                    return new MockResponse().setBody("{\"code\":10000,\"res\":{\"list\":[]}}");
                }
                // The page number is read from the urlencoded body, and the (?:^|&) anchor keeps a
                // key that only ends in page, such as perpage=20, from matching.
                Matcher page = Pattern.compile("(?:^|&)page=(\\d+)").matcher(request.getBody().readUtf8());
                // Any other request, including a forumdisplay request with no page field, gets a
                // 404.
                if (!request.getPath().contains("module=forumdisplay") || !page.find()) {
                    return new MockResponse().setResponseCode(404);
                }
                // The first request for page 2 gets a 500, and later requests for it succeed.
                if (page.group(1).equals("2") && !failed) {
                    failed = true;
                    return new MockResponse().setResponseCode(500);
                }
                // Every answer claims 60 threads and a fixed page of 3, and holds one thread whose
                // subject names the requested page (第2页 for page 2), so a row's text shows which
                // request filled it.
                return new MockResponse().setBody("{\"Variables\":{\"formhash\":\"fh\",\"page\":\"3\",\"forum\":{\"name\":\"WRC19\",\"threads\":\"60\"},\"forum_threadlist\":[{\"tid\":\"21\",\"subject\":\"第"
                        + page.group(1) + "页\",\"nickname\":\"李四\",\"author\":\"李四\",\"authorid\":\"8\",\"dateline\":\"昨天\",\"replies\":\"2\",\"favtimes\":\"1\",\"isfavorite\":\"0\",\"credits\":\"3\",\"stars\":\"0\"}]}}");
            }
        });
        CustomermeetBean.ResBean.ListBean zone = new CustomermeetBean.ResBean.ListBean();
        zone.setId("9");
        zone.setName("WRC19");
        zone.setIsAuth("4");
        final InternatActivity activity = Robolectric.buildActivity(InternatActivity.class, new Intent().putExtra("list", zone)).setup().get();
        final RecyclerView threads = activity.findViewById(R.id.way_recy);
        // The first page's single thread must be shown before the first pull.
        LocalServer.idleUntil(() -> threads.getAdapter().getItemCount() == 1);
        // This pull asks for page 2 and receives the 500.
        pullUp(activity.findViewById(R.id.way_refresh));
        // the failed page keeps the thread already shown
        LocalServer.idleUntil(() -> activity.findViewById(R.id.wu).getVisibility() == View.VISIBLE);
        // The failed load must neither clear rows nor add any.
        assertEquals(1, threads.getAdapter().getItemCount());
        // The second pull must ask for page 2 again and not page 3; the new row's subject shows
        // which page arrived.
        pullUp(activity.findViewById(R.id.way_refresh));
        LocalServer.idleUntil(() -> threads.getAdapter().getItemCount() == 2);
        assertTrue(Ui.texts(Ui.row(threads, 1)).toString(), Ui.texts(Ui.row(threads, 1)).contains("第2页"));
    }

    @Test
    public void firstOfTwoPagesLetsTheSecondLoad() throws Exception {
        // 21 threads at 20 a page; each answer names its page in "page" and holds one thread named after it
        ForumReplies.forumLogin("5");
        local.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("getForumFileList")) {
                    return new MockResponse().setBody("{\"code\":10000,\"res\":{\"list\":[]}}");
                }
                Matcher page = Pattern.compile("(?:^|&)page=(\\d+)").matcher(request.getBody().readUtf8());
                if (!request.getPath().contains("module=forumdisplay") || !page.find()) {
                    return new MockResponse().setResponseCode(404);
                }
                // Unlike the previous test, the page field echoes the request, e.g. a request for
                // page 1 is answered with "page":"1", and 21 threads leaves one more page after
                // the first.
                return new MockResponse().setBody("{\"Variables\":{\"formhash\":\"fh\",\"page\":\"" + page.group(1) + "\",\"forum\":{\"name\":\"WRC19\",\"threads\":\"21\"},"
                        + "\"forum_threadlist\":[{\"tid\":\"21\",\"subject\":\"第" + page.group(1) + "页\",\"nickname\":\"李四\",\"author\":\"李四\",\"authorid\":\"8\",\"dateline\":\"昨天\","
                        + "\"replies\":\"2\",\"favtimes\":\"1\",\"isfavorite\":\"0\",\"credits\":\"3\",\"stars\":\"0\"}]}}");
            }
        });
        CustomermeetBean.ResBean.ListBean zone = new CustomermeetBean.ResBean.ListBean();
        zone.setId("9");
        zone.setName("WRC19");
        zone.setIsAuth("4");
        final InternatActivity activity = Robolectric.buildActivity(InternatActivity.class, new Intent().putExtra("list", zone)).setup().get();
        final RecyclerView threads = activity.findViewById(R.id.way_recy);
        LocalServer.idleUntil(() -> threads.getAdapter().getItemCount() == 1);
        pullUp(activity.findViewById(R.id.way_refresh));
        // A second row means page 2 was requested and appended, and the subject 第2页 confirms it.
        LocalServer.idleUntil(() -> threads.getAdapter().getItemCount() == 2);
        assertTrue(Ui.texts(Ui.row(threads, 1)).toString(), Ui.texts(Ui.row(threads, 1)).contains("第2页"));
    }

    /** A finger drawn up over the zone, as a user pulls for more. */
    private static void pullUp(View layout) {
        // The layout gets a fixed size of 480 by 2000 before the gesture, so the touch coordinates
        // below fall inside it.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 2000);
        // All three events share the down time now, and the move and up events follow 50 and 100
        // ms later.
        long now = SystemClock.uptimeMillis();
        // The finger goes down near the bottom at y 1900 and moves to 1600, an upward drag of 300
        // pixels, as a user does to load more.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240, 1900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 240, 1600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 240, 1600, 0));
    }
}
