/*
 * Covers adding and amending contact-log entries. In the first test, the list loads the log. The
 * more_text popup's add item starts the add form for a result. The form refuses an empty submit.
 * With all its fields filled, the form sends saveMyComm, toasts, sets RESULT_OK and finishes. The
 * second test builds the amend screen directly from a record's extras. It expects that a submit
 * without new places sends the record's own locations and a distance of 1073, with no Countries
 * key.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 通联日志 lists my contacts; 添加 opens the form, whose saved record is sent and brings the
 * list back reloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACCommunicationsActivityTest {

    /**
     * The log holds one contact, c1, whose call sign is the text checked in the first row.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracCommunication/getMyCommList", "{\"code\":10000,\"res\":{\"list\":[{\"appCommunicationId\":\"c1\",\"callSign\":\"BA1AA\","
                    + "\"frequency\":\"14.2\",\"model\":\"SSB\",\"localDate\":\"2026-12-01\",\"localTime\":\"10:00\"}]}}")
            .reply("/cracCommunication/saveMyComm", "{\"code\":10000,\"res\":{}}");

    @Test
    public void addsContactToTheLog() throws Exception {
        CracUser.signIn("4");
        final CRACCommunicationsActivity log = Robolectric.buildActivity(CRACCommunicationsActivity.class).setup().get();
        final ListView list = log.findViewById(R.id.communications_list);
        LocalServer.idleUntil(() -> list.getAdapter() != null);
        assertTrue(CracUser.texts(list.getAdapter().getView(0, null, list)).contains("BA1AA"));
        log.findViewById(R.id.more_text).performClick();
        // Takes the latest popup from Robolectric and calls its listener directly with the add
        // item.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.communications_add));
        // The form is started for a result, so the list screen learns the form's outcome.
        Intent add = shadowOf(log).getNextStartedActivityForResult().intent;
        assertEquals(CRACHamAddinfoActivity.class.getName(), add.getComponent().getClassName());

        final CRACHamAddinfoActivity form = Robolectric.buildActivity(CRACHamAddinfoActivity.class, add).setup().get();
        form.findViewById(R.id.sub_amend).performClick();
        // Submitting with nothing filled is refused.
        assertEquals("通联信息不能为空", ShadowToast.getTextOfLatestToast());
        // fields and values are paired by index and both hold 18 entries. By index, "BA1BB" goes
        // into add_mycall and "7.05" into add_tonglian, which the assertion below expects as
        // callSign and frequency.
        int[] fields = {R.id.add_date_time, R.id.add_time_city, R.id.add_utc, R.id.add_myweizhi, R.id.add_frequency, R.id.add_mytianxian,
                R.id.add_mycall, R.id.add_tonglian, R.id.add_moshi, R.id.add_mypingjia, R.id.add_pingjia, R.id.add_mygonglv, R.id.add_gonglv,
                R.id.add_weizhi, R.id.add_shebei, R.id.add_tianxian, R.id.add_zhaiyao, R.id.add_qsl};
        String[] values = {"2026-12-02 08:00", "UTC+8", "2026-12-02 00:00", "N39.9,E116.4", "IC-7300", "GP", "BA1BB", "7.05", "CW", "59", "57",
                "100", "50", "N31.2,E121.5", "FT-991", "Dipole", "首次通联", "已发"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.sub_amend).performClick();
        // The form finishes only after the save reply, so the test waits on isFinishing.
        LocalServer.idleUntil(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // RESULT_OK is what the list screen receives back.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        String body = CracUser.body(local, "/saveMyComm");
        assertTrue(body, body.contains("\"callSign\":\"BA1BB\"") && body.contains("\"frequency\":\"7.05\""));
    }

    @Test
    public void amendWithoutNewPlacesKeepsTheRecordsPlacesAndDistance() throws Exception {
        CracUser.signIn("4");
        // The extras array is read as name/value pairs stepping by two, so its length has to stay
        // even.
        Intent record = new Intent();
        String[] extras = {"appCommunicationId", "c1", "callSign", "BA4BB", "frequency", "14.2", "model", "SSB", "localDate", "2026-12-01 10:00",
                "timeZone", "UTC+8", "utc", "2026-12-01 02:00", "myLocationX", "N39.9,E116.4", "myEquipment", "IC-7300", "myAntenna", "GP",
                "myRst", "R5S9T9", "otherRst", "R5S7T9", "myPower", "100", "otherPower", "50", "otherLocationX", "N31.2,E121.5",
                "otherEquipment", "FT-991", "otherAntenna", "Dipole", "remark", "信号良好", "qslCard", "已发"};
        for (int i = 0; i < extras.length; i += 2) {
            record.putExtra(extras[i], extras[i + 1]);
        }
        CRACHamAmendActivity amend = Robolectric.buildActivity(CRACHamAmendActivity.class, record).setup().get();
        amend.findViewById(R.id.sub_amend).performClick();
        String body = CracUser.body(local, "/updateMyComm");
        // Expects both stored locations unchanged, a distance of 1073 and no Countries key in the
        // update body.
        assertTrue(body, body.contains("\"myLocationX\":\"N39.9,E116.4\"") && body.contains("\"otherLocationX\":\"N31.2,E121.5\"")
                && body.contains("\"distance\":\"1073\"") && !body.contains("Countries"));
    }
}
