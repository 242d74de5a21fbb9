/*
 * Tests the ITU grade activity for zone 9. It loads the user's earlier grade from getItuGrade and
 * shows g1 and g2 in the first two fields. On confirm it posts the grade with addItuGrade and then
 * opens the score detail for the same zone.
 */
package com.belrolin.zipu.ui.main.forum.privilege;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 评分 in an ITU zone (extras name, id) shows the user's earlier grade, saves it and opens the
 * score detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreDianActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void gradeIsPrefilledSavedAndDetailOpens() throws Exception {
        ForumReplies.forumLogin("5");
        // The earlier grade comes back as numbers, g1 6 and g2 3, which the fields show as text.
        final ForumReplies forum = ForumReplies.on(local)
                .reply("zpItuGrade/getItuGrade", "{\"code\":10000,\"res\":{\"g1\":6,\"g2\":3}}")
                .reply("zpItuGrade/addItuGrade", "{\"code\":10000}");
        final Activity activity = Robolectric.buildActivity(ScoreDianActivity.class,
                new Intent().putExtra("name", "评分").putExtra("id", "9")).setup().get();
        // Waiting on text_one alone is enough, because text_two is filled from the same reply.
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "6".equals(((TextView) activity.findViewById(R.id.text_one)).getText().toString());
            }
        });
        assertEquals("3", ((TextView) activity.findViewById(R.id.text_two)).getText().toString());
        // R.id.que submits the grade, and the detail activity starts asynchronously, so the wait
        // polls peekNextStartedActivity, which leaves the intent queued for the read below.
        activity.findViewById(R.id.que).performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailedscoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("id"));
        String sent = forum.request("addItuGrade");
        // The save sends the prefilled g1 back as a string (numeric 6 becomes "6") and the zone id
        // from the extra as meetid.
        assertTrue(sent, sent.contains("\"g1\":\"6\"") && sent.contains("\"meetid\":\"9\""));
    }
}
