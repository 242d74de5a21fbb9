/*
 * Tests the score activity. It loads the last five scores g1 to g5 from getGrade into five text
 * fields, posts them with addGrade when que is tapped, and then starts the score figure activity.
 */
package com.belrolin.zipu.ui.main.forum.score;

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
 * 我要评分 shows the user's last five scores, submits them and opens the score figure.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void scoresShownSubmittedAndFigureOpens() throws Exception {
        ForumReplies.forumLogin("5");
        // The values 60, 70, 80, 50 and 40 are all different, so each field can be told apart.
        final ForumReplies forum = ForumReplies.on(local)
                .reply("zpGrade/getGrade", "{\"code\":10000,\"res\":{\"g1\":60,\"g2\":70,\"g3\":80,\"g4\":50,\"g5\":40}}")
                .reply("zpGrade/addGrade", "{\"code\":10000}");
        final Activity activity = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        // The test waits for the last field, text_fives, to show 40 and then checks a middle field
        // without waiting.
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "40".equals(((TextView) activity.findViewById(R.id.text_fives)).getText().toString());
            }
        });
        assertEquals("70", ((TextView) activity.findViewById(R.id.text_two)).getText().toString());
        activity.findViewById(R.id.que).performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity
                // below can still read it.
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScorefigureActivity.class.getName(), next.getComponent().getClassName());
        String sent = forum.request("zpGrade/addGrade");
        // Only some of the values are checked, and only as substrings, so this test does not fix
        // the body's format or field names.
        assertTrue(sent, sent.contains("60") && sent.contains("80") && sent.contains("40"));
    }
}
