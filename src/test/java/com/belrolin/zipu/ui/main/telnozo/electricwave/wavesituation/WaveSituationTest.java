/*
 * Robolectric tests that drive the radio-wave environment screens against canned replies from the
 * LocalServer rule. Each test builds an activity with the intent extras it reads and waits with
 * LocalServer.idleUntil until a reply has reached the views. It then checks view text, toasts, the
 * next started intent and the requests the server recorded. The calendar tests rely on the DAYS
 * reply marking day 5, which shows as a cell with text "5\n有"; find locates that cell,
 * openMarkedDay taps it, and today() supplies the yyyyMM prefix that the expected dates end with
 * "05".
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.stargroundlink.TelnozoStarGroundLinkDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The radio-wave environment menu, the reports and bulletins of a marked day, the
 * single-station data, the HF usable-frequency prediction and the HF absorption map; a day without
 * data or a report that is not a document only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class WaveSituationTest {

    /**
     * Marks only day 5 of whatever month is asked for, so the calendar tests look for the cell
     * "5\n有" and expect dates of the form today() + "05".
     */
    private static final String DAYS = "{\"code\":10000,\"res\":{\"days\":[\"5\"]}}";

    /**
     * Maps request paths to fixed bodies for every test; a test can override one path with
     * local.reply before it builds its activity. The "%PDF-1.4" bodies are the ones the document
     * screens accept and open as documents.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/YWCL/queryData/getDayByMonthAndFunc", DAYS)
            .reply("/YWCL/queryData/getHourByMonthAndFunc", "{\"code\":10000,\"res\":{\"hours\":[\"12\"]}}")
            .reply("/YWCL/radiowaveES/dailyReport", "%PDF-1.4")
            .reply("/YWCL/radiowaveES/starEarthCommAbnomalReport", "%PDF-1.4")
            .reply("/YWCL/radiowaveES/TECLast24hour", "{\"code\":10000,\"res\":{\"siteNo\":\"206\",\"date\":\"20240305\","
                    + "\"xData\":[\"00\",\"01\"],\"tec_val\":[\"10\",\"12\"]}}")
            .reply("/YWCL/starEarth/HFAvaiableFrePre", "{\"code\":10000,\"res\":{\"date\":\"2024030512\",\"link\":\"CQ2KM\","
                    + "\"dataList\":[\"时间\",\"频率\",\"3-5\",\"5-7\",\"7-9\"]}}");

    @Test
    public void environmentMenuOpensProducts() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before they are looked up.
        TelnozoWavesEnvironmentActivity menu = Robolectric.buildActivity(TelnozoWavesEnvironmentActivity.class).setup().get();
        assertEquals("电波环境", text(menu, R.id.head_name_tv));
        menu.findViewById(R.id.iv_telnozo_xdll_ywzc_slfb).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // launch from the next click.
        Intent star = shadowOf(menu).getNextStartedActivity();
        assertEquals(TelnozoStarGroundLinkDetailActivity.class.getName(), star.getComponent().getClassName());
        assertEquals("卫星信号衰落分布", star.getStringExtra("title"));
        assertEquals("1", star.getStringExtra("type"));
        menu.findViewById(R.id.iv_telnozo_dmll_ywzc_hjts).performClick();
        assertEquals(TelnozoShortWaveAbsorbActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        Ui.click(menu.findViewById(R.id.iv_telnozo_dbhjts_hjzs_dbhjzb));
        Intent week = shadowOf(menu).getNextStartedActivity();
        assertEquals(TelnozoWaveDocActivity.class.getName(), week.getComponent().getClassName());
        assertEquals("电波环境周报", week.getStringExtra("name"));
        assertEquals("2", week.getStringExtra("type"));
    }

    @Test
    public void dailyReportOfMarkedDayOpensDocument() throws Exception {
        // Type "1" is the daily report; the last assertion expects it as funcString=dailyReport in
        // the day query.
        Intent intent = new Intent().putExtra("type", "1").putExtra("name", "电波环境日报");
        TelnozoWaveDocActivity doc = Robolectric.buildActivity(TelnozoWaveDocActivity.class, intent).setup().get();
        assertEquals("电波环境日报", text(doc, R.id.head_name_tv));
        Intent shown = openMarkedDay(doc);
        assertEquals(TelnozoDocDisplayActivity.class.getName(), shown.getComponent().getClassName());
        // Worked example: in March 2024 today() is "202403", so date is "20240305", the title
        // "daily20240305" and the url ends with "dailyReport?date=20240305".
        String date = today() + "05";
        assertEquals("daily" + date, shown.getStringExtra("title"));
        assertTrue(shown.getStringExtra("url").endsWith("/YWCL/radiowaveES/dailyReport?date=" + date));
        assertTrue(Ui.request(local, "getDayByMonthAndFunc").getPath().contains("funcString=dailyReport"));
    }

    @Test
    public void unmarkedDayAndBrokenReportOnlyToast() throws Exception {
        // Replaces the PDF body with plain JSON, so the report for day 5 comes back as something
        // that is not a document, and the screen should toast "文件损坏" and start nothing.
        local.reply("/YWCL/radiowaveES/dailyReport", "{\"code\":10000}");
        Intent intent = new Intent().putExtra("type", "1").putExtra("name", "电波环境日报");
        TelnozoWaveDocActivity doc = Robolectric.buildActivity(TelnozoWaveDocActivity.class, intent).setup().get();
        final View calendar = doc.findViewById(R.id.calendarView);
        // Waits for the marked cell first, so the tap on day 6 happens after the calendar has
        // loaded its marks.
        LocalServer.idleUntil(() -> find(calendar, "5\n有") != null);
        // Day 6 has no mark, so the tap only toasts "暂无数据".
        find(calendar, "6").performClick();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        find(calendar, "5\n有").performClick();
        // The toast appears only once the report reply has been handled, so the test idles for it
        // instead of asserting at once.
        LocalServer.idleUntil(() -> "文件损坏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(doc).getNextStartedActivity());
    }

    @Test
    public void bulletinOfMarkedDayOpensDocument() throws Exception {
        Intent intent = new Intent().putExtra("type", "2").putExtra("name", "星地链路传播环境");
        TelnozoWavePdfActivity pdf = Robolectric.buildActivity(TelnozoWavePdfActivity.class, intent).setup().get();
        Intent shown = openMarkedDay(pdf);
        // Only the prefix of the title is fixed; the title doubles as the failure message.
        assertTrue(shown.getStringExtra("title"), shown.getStringExtra("title").startsWith("starlink_"));
        assertTrue(shown.getStringExtra("url").endsWith("/starEarthCommAbnomalReport?date=" + today() + "05"));
        assertTrue(Ui.request(local, "getDayByMonthAndFunc").getPath().contains("funcString=starEarthCommAbnomalReport"));
    }

    @Test
    public void stationDataShowsLatestStationAndDay() throws Exception {
        Intent intent = new Intent().putExtra("type", "3").putExtra("name", "TEC过去24小时数据");
        final TelnozoWaveSituationDataActivity data = Robolectric.buildActivity(TelnozoWaveSituationDataActivity.class, intent).setup().get();
        // The station name appears only after the TEC reply is applied; siteNo "206" in that reply
        // is shown as "长春".
        LocalServer.idleUntil(() -> "长春".equals(text(data, R.id.tv_position_select)));
        // The reply's date "20240305" is split into the month "2024-03" and the day "05".
        assertEquals("2024-03", text(data, R.id.tv_date_select));
        assertEquals("05", text(data, R.id.tv_date_select_day));
        RecordedRequest days = Ui.request(local, "getDayByMonthAndFunc");
        // The day query uses the month of the latest data, 202403, and the TECLast24hour function.
        assertTrue(days.getPath(), days.getPath().contains("date=202403") && days.getPath().contains("funcString=TECLast24hour"));
    }

    @Test
    public void usableFrequencyPredictionShowsBands() throws Exception {
        Intent intent = new Intent().putExtra("title", "短波可用频段预测");
        final TelnozoShortWavePredictActivity predict = Robolectric.buildActivity(TelnozoShortWavePredictActivity.class, intent).setup().get();
        // The link code "CQ2KM" from the reply is shown as "重庆-昆明".
        LocalServer.idleUntil(() -> "重庆-昆明".equals(text(predict, R.id.tv_link_select)));
        // The date "2024030512" is shown as "2024-03-05 12" after the title from the intent.
        assertEquals("短波可用频段预测 2024-03-05 12 预测", text(predict, R.id.tv_title));
        assertEquals("时间", text(predict, R.id.tv_title1));
        // dataList has five entries; "时间" heads the table, and the count of 3 matches the three
        // band entries after "时间" and "频率".
        assertEquals(3, ((RecyclerView) predict.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void absorptionMapShowsChosenHour() throws Exception {
        // Gives a whole-globe bounding box and a real PNG from png(), so the image decodes and the
        // content layout can be shown.
        local.reply("/YWCL/starEarth/HFAbsorptionSpread", "{\"code\":10000,\"res\":{\"date\":\"2024030512\",\"latFrom\":\"-90\","
                + "\"lontFrom\":\"-180\",\"latTo\":\"90\",\"lontTo\":\"180\",\"imgBinaryStrB64\":\"" + png() + "\"}}");
        Intent intent = new Intent().putExtra("title", "短波吸收分布");
        final TelnozoShortWaveAbsorbActivity absorb = Robolectric.buildActivity(TelnozoShortWaveAbsorbActivity.class, intent).setup().get();
        LocalServer.idleUntil(() -> "短波吸收分布 2024-03-05 12 预测".equals(text(absorb, R.id.tv_title)));
        assertEquals(View.VISIBLE, absorb.findViewById(R.id.rl_content).getVisibility());
        // The hour "12" comes from the last two digits of the reply's date "2024030512".
        assertEquals("12", text(absorb, R.id.tv_time_select));
    }

    /** Waits for the marked day, taps it and returns the document screen it opens. */
    private static Intent openMarkedDay(Activity activity) throws Exception {
        final View calendar = activity.findViewById(R.id.calendarView);
        // A one-element array lets the lambda store the cell it finds, because a lambda may
        // capture only effectively final locals.
        final View[] day = new View[1];
        LocalServer.idleUntil(() -> (day[0] = find(calendar, "5\n有")) != null);
        day[0].performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take and
        // return it.
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Searches depth-first and returns the first TextView whose whole text equals the given
     * string, or null if none does. Because the match is exact, "5" alone does not match the
     * marked cell "5\n有".
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** This month as the calendar shows it, yyyyMM. */
    private static String today() {
        // Calendar.MONTH counts from zero, hence the +1; in March 2024 the result is "202403". It
        // reads the current clock, so the expected dates follow the month in which the test runs.
        java.util.Calendar now = java.util.Calendar.getInstance();
        return String.format("%d%02d", now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Encodes a blank 2x2 ARGB bitmap as PNG and returns it as Base64 without line breaks, so it
     * can sit inside a JSON string literal.
     */
    private static String png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
