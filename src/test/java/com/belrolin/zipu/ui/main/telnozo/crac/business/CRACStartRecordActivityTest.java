/*
 * Walks from the simulate screen's exam start through the A-bank record list to the score-card
 * share screen. Clicking simulate_start brings up the exam panel, whose info reply shows as
 * "30题/40分钟/25题", built from aNum, aTime and aPass. The pass count travels as passNum into the
 * record screen, which loads the score info and its record list. From there the score card is
 * started with the summary. Saving the card needs the camera folder under external storage to
 * exist beforehand.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACImageShareActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 模拟考试 records of the A bank open an exam's answers, and the score card is shown and
 * saved as a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACStartRecordActivityTest {

    /**
     * getExamInfo feeds the start panel; getExamScoreInfo feeds both the single-row record list
     * and the card's numbers.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/examStem/getExamInfo", "{\"code\":10000,\"res\":{\"aNum\":\"30\",\"aTime\":\"40\",\"aPass\":\"25\",\"aBestNum\":\"28\",\"aBestTime\":\"12:00\"}}")
            .reply("/examStem/getExamScoreInfo", "{\"code\":10000,\"res\":{\"examScore\":{\"testNum\":3,\"averageNum\":26,\"score\":28,\"fastestTime\":\"12:00\","
                    + "\"averageTime\":\"15:00\",\"overstepNum\":\"80%\"},\"list\":[{\"createDate\":\"2026-12-01 10:00:00\",\"useTime\":\"12:00\",\"correctNum\":28,\"recordId\":\"r9\"}]}}");

    @Test
    public void recordsOpenAnswersAndScoreCardIsSaved() throws Exception {
        CracUser.signIn("4");
        final CRACSimulateActivity simulate = Robolectric.buildActivity(CRACSimulateActivity.class).setup().get();
        simulate.findViewById(R.id.simulate_start).performClick();
        // Drains the main looper so the panel switch and its request run before the wait.
        shadowOf(Looper.getMainLooper()).idle();
        LocalServer.idleUntil(() -> CracUser.texts(simulate.getWindow().getDecorView()).contains("30题/40分钟/25题"));
        simulate.findViewById(R.id.start_a_img).performClick();
        Intent records = shadowOf(simulate).getNextStartedActivity();
        assertEquals(CRACStartRecordActivity.class.getName(), records.getComponent().getClassName());
        // passNum "25" is aPass, and it shows again on the card as "25题".
        assertEquals("25", records.getStringExtra("passNum"));

        final CRACStartRecordActivity record = Robolectric.buildActivity(CRACStartRecordActivity.class, records).setup().get();
        final ListView list = record.findViewById(R.id.try_test_list);
        // The adapter is set only once the score reply has arrived.
        LocalServer.idleUntil(() -> list.getAdapter() != null);
        assertTrue(CracUser.texts(list.getAdapter().getView(0, null, list)).contains("2026-12-01"));
        list.performItemClick(null, 0, 0);
        // Tapping a record opens its answers, keyed by the row's recordId.
        assertEquals("r9", shadowOf(record).getNextStartedActivity().getStringExtra("recordId"));
        record.findViewById(R.id.heroes_world).performClick();
        Intent card = shadowOf(record).getNextStartedActivity();
        assertEquals(CRACImageShareActivity.class.getName(), card.getComponent().getClassName());

        CRACImageShareActivity share = Robolectric.buildActivity(CRACImageShareActivity.class, card).setup().get();
        List<String> texts = CracUser.texts(share.getWindow().getDecorView());
        // Each card text traces to the score info: testNum 3 gives "完成3次", score 28 gives "28题",
        // passNum gives "25题", and overstepNum "80%" goes into the congratulation line.
        assertTrue(texts.toString(), texts.contains("完成3次") && texts.contains("28题") && texts.contains("25题") && texts.contains("恭喜您超过了80%的用户"));
        // Creates the camera folder under external storage so that the save has a place to write.
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        share.findViewById(R.id.share_save).performClick();
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
        // A successful save toasts and finishes the share screen.
        assertTrue(share.isFinishing());
    }
}
