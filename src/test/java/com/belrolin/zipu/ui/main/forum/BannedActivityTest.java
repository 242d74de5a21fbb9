/*
 * Drives the report-management activity against a local server that answers the forum's
 * reportList, delpost and reportDelete actions by matching a substring of each request. Each test
 * logs in forum user 5, opens the activity for board 2, waits until the one queued report shows,
 * and then taps the remove button. The first test follows the success path: the reply id and
 * formhash from the list must go into delpost, and the report id must go into reportDelete. The
 * second test answers delpost with a permission error and checks that the loading dialog opens on
 * the tap and is dismissed later.
 */
package com.belrolin.zipu.ui.main.forum;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/**
 * A moderator's 举报管理 (board settings; extras forumId, name, image, uid) lists the reports
 * and removes a reported reply, then the report.
 */
@RunWith(RobolectricTestRunner.class)
public class BannedActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void reportedReplyIsRemoved() throws Exception {
        // The forum login for uid 5 is set before buildActivity(...).setup(), which takes the
        // activity through create, start and resume at once.
        ForumReplies.forumLogin("5");
        // The list reply gives formhash fh and one report with id r1 and rid 101, and the
        // assertions at the end look for these values in the outgoing requests.
        final ForumReplies forum = ForumReplies.on(local)
                .reply("action=reportList", "{\"Message\":{},\"Variables\":{\"formhash\":\"fh\",\"reportList\":[{\"id\":\"r1\",\"fid\":\"2\",\"tid\":\"11\",\"rid\":\"101\","
                        + "\"report_type\":\"2\",\"report_content\":\"广告回复\",\"dateline\":\"1600000000\",\"message\":[{\"nickname\":\"王五\",\"reason\":\"广告\"}]}]}}")
                .reply("action=delpost", "{\"Variables\":{\"notice\":{}}}")
                .reply("action=reportDelete", "{\"Message\":{\"messagestr\":\"举报处理成功\"}}");
        // forumId 2 matches the report's fid, and the image extra is a URL on the same local
        // server.
        final Activity activity = Robolectric.buildActivity(BannedActivity.class, new Intent().putExtra("forumId", "2")
                .putExtra("name", "频谱管理").putExtra("image", local.server.url("/icon.png").toString()).putExtra("uid", "5")).setup().get();
        final View root = activity.getWindow().getDecorView();
        // The remove button is pressed only after the list has been bound, which shows as the
        // report content with the 举报内容： prefix, e.g. 举报内容：广告回复.
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.texts(root).contains("举报内容：广告回复");
            }
        });
        // findViewById on the decor view returns the first match, so the click goes to the remove
        // button of the first and only report.
        root.findViewById(R.id.remove).performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The test treats the 处理成功 toast as the end of the delete sequence and reads the
                // recorded requests only after it.
                return "处理成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        String sent = forum.request("action=delpost");
        // delpost must send the reported reply id as topiclist[]=101 together with the formhash fh
        // from the list reply; the message argument prints the whole body if the check fails.
        assertTrue(sent, sent.contains("topiclist[]=101") && sent.contains("formhash=fh"));
        assertTrue(forum.request("action=reportDelete").contains("reportId=r1"));
    }

    @Test
    public void refusedDeleteClosesTheLoadingDialog() throws Exception {
        ForumReplies.forumLogin("5");
        // No reportDelete reply is set here, and delpost is refused with messageval
        // admin_nopermission.
        final ForumReplies forum = ForumReplies.on(local)
                .reply("action=reportList", "{\"Message\":{},\"Variables\":{\"formhash\":\"fh\",\"reportList\":[{\"id\":\"r1\",\"fid\":\"2\",\"tid\":\"11\",\"rid\":\"101\","
                        + "\"report_type\":\"2\",\"report_content\":\"广告回复\",\"dateline\":\"1600000000\",\"message\":[{\"nickname\":\"王五\",\"reason\":\"广告\"}]}]}}")
                .reply("action=delpost", "{\"Message\":{\"messageval\":\"admin_nopermission\",\"messagestr\":\"抱歉，您没有权限\"},\"Variables\":{}}");
        final Activity activity = Robolectric.buildActivity(BannedActivity.class, new Intent().putExtra("forumId", "2")
                .putExtra("name", "频谱管理").putExtra("image", local.server.url("/icon.png").toString()).putExtra("uid", "5")).setup().get();
        final View root = activity.getWindow().getDecorView();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.texts(root).contains("举报内容：广告回复");
            }
        });
        root.findViewById(R.id.remove).performClick();
        // The loading dialog must already be showing straight after the click, before the server
        // has answered.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait needs the delpost request to be recorded and the dialog to be closed,
                // so the dismissal is checked after the refusal came back and not before the
                // request went out.
                return forum.request("action=delpost") != null && !ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }
}
