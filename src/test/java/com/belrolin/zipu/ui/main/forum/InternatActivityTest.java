package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * D14: an ITU zone opened from its tile (extra list, with the rights found by getModerator) shows
 * the zone's threads and its shared files.
 */
@RunWith(RobolectricTestRunner.class)
public class InternatActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void zoneShowsThreadsAndFiles() throws Exception {
        ForumReplies.forumLogin("5");
        final ForumReplies forum = ForumReplies.on(local)
                .reply("module=forumdisplay", "{\"Variables\":{\"formhash\":\"fh\",\"page\":\"1\",\"forum\":{\"name\":\"WRC19\"},\"forum_threadlist\":[{\"tid\":\"21\","
                        + "\"subject\":\"议题讨论\",\"nickname\":\"李四\",\"author\":\"李四\",\"authorid\":\"8\",\"dateline\":\"昨天\",\"replies\":\"2\",\"favtimes\":\"1\",\"isfavorite\":\"0\",\"credits\":\"3\",\"stars\":\"0\"}]}}")
                .reply("zpMeetFloder/getForumFileList", "{\"code\":10000,\"res\":{\"list\":[{\"id\":\"f1\",\"fileName\":\"议程.pdf\",\"customerName\":\"张三\",\"state\":\"1\",\"time\":1600000000000}]}}");
        CustomermeetBean.ResBean.ListBean zone = new CustomermeetBean.ResBean.ListBean();
        zone.setId("9");
        zone.setName("WRC19");
        zone.setDescrib("议题");
        zone.setIsAuth("4");
        final View root = Robolectric.buildActivity(InternatActivity.class, new Intent().putExtra("list", zone))
                .setup().get().getWindow().getDecorView();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.texts(root).containsAll(Arrays.asList("议题讨论", "议程.pdf"));
            }
        });
        assertTrue(ForumReplies.texts(root).containsAll(Arrays.asList("WRC19", "描述：议题")));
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
        assertTrue(ForumReplies.texts(root).containsAll(Arrays.asList("WRC19", "描述：议题")));
    }

    @Test
    public void threadAvatarOpensProfile() throws Exception {
        ForumReplies.forumLogin("5");
        ForumReplies.on(local).reply("module=forumdisplay", "{\"Variables\":{\"formhash\":\"fh\",\"page\":\"1\",\"forum\":{\"name\":\"WRC19\"},\"forum_threadlist\":[{\"tid\":\"21\","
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
        Ui.click(Ui.row((RecyclerView) activity.findViewById(R.id.way_recy), 0).findViewById(R.id.way_image));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserMessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("8", opened.getStringExtra("id"));
    }
}
