/*
 * Exercises FileActivity with a LocalServer that answers getGroupFileList. The first test lists
 * one folder (state 0) and one file (state 1), then opens the folder as a nested FileActivity that
 * carries the folder id, its name and the task id. The second test swaps in its own dispatcher
 * that serves three pages and fails page 2 once, then checks that a second pull-up loads page 2
 * again. pullUp lays the refresh layout out at 480 by 800 and sends a down, move and up gesture.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 文件: the task's folders and files are listed; a folder opens in its own file screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {

    /**
     * Rows with state 0 carry folderName and count; rows with state 1 carry fileName,
     * customerName, time and url.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpGroupFolder/getGroupFileList",
            "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":["
                    + "{\"state\":\"0\",\"folderName\":\"现场照片\",\"count\":\"3\",\"id\":\"f1\"},"
                    + "{\"state\":\"1\",\"fileName\":\"方案.docx\",\"customerName\":\"张三\",\"time\":1700000000000,\"url\":\"http://files.example/a.docx\",\"id\":\"d1\"}]}}");

    @Test
    public void listsFoldersAndFilesAndOpensAFolder() throws Exception {
        SPUtils.put("User_id", "7");
        // name and fjname are empty strings; the nested screen's name extra comes from the tapped
        // folder instead.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FileActivity.class).putExtra("id", "31").putExtra("name", "").putExtra("fjname", "");
        FileActivity activity = Robolectric.buildActivity(FileActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.person_rl);
        // A count of two means both rows from the reply are bound.
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        View folder = Ui.row(list, 0);
        // The folder's count 3 is shown as 共3个文件.
        assertTrue(Ui.texts(folder).toString(), Ui.texts(folder).containsAll(Arrays.asList("现场照片", "共3个文件")));
        assertTrue(Ui.texts(Ui.row(list, 1)).containsAll(Arrays.asList("方案.docx", "张三")));

        // The tap goes to the row's fL view, not to the row itself.
        Ui.click(folder.findViewById(R.id.fL));
        Intent inner = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals("f1", inner.getStringExtra("datasid"));
        assertEquals("现场照片", inner.getStringExtra("name"));
        assertEquals("31", inner.getStringExtra("id"));
    }

    @Test
    public void pullingUpAgainAfterAFailedPageLoadsThatPage() throws Exception {
        // three pages of one file each, named after their page; the first answer for page 2 fails
        local.server.setDispatcher(new Dispatcher() {
            // failed makes only the first page-2 request fail; any later page-2 request succeeds.
            boolean failed;

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Matcher page = Pattern.compile("\"pageNo\":(\\d+)").matcher(request.getBody().readUtf8());
                // A body without pageNo gets a 404, so any other request fails.
                if (!page.find()) {
                    return new MockResponse().setResponseCode(404);
                }
                if (page.group(1).equals("2") && !failed) {
                    failed = true;
                    return new MockResponse().setResponseCode(500);
                }
                // Each page holds one file named after its page, so page 1 gives 第1页.docx;
                // total_page 3 is sent on every page.
                return new MockResponse().setBody("{\"code\":10000,\"res\":{\"total_page\":3,\"list\":[{\"state\":\"1\",\"fileName\":\"第"
                        + page.group(1) + "页.docx\",\"customerName\":\"张三\",\"time\":1700000000000,\"url\":\"http://files.example/a.docx\",\"id\":\"d1\"}]}}");
            }
        });
        SPUtils.put("User_id", "7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FileActivity.class).putExtra("id", "31").putExtra("name", "").putExtra("fjname", "");
        FileActivity activity = Robolectric.buildActivity(FileActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.person_rl);
        // A single item is the one from page 1.
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        pullUp(activity.findViewById(R.id.refresh_layout));
        // The first pull asks for page 2, which fails with 500, and the single toast marks that
        // failure.
        LocalServer.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        pullUp(activity.findViewById(R.id.refresh_layout));
        // The second pull must ask for page 2 again. If the page counter had moved past the
        // failure, row 1 would read 第3页.docx instead of 第2页.docx.
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(Ui.texts(Ui.row(list, 1)).toString(), Ui.texts(Ui.row(list, 1)).contains("第2页.docx"));
    }

    /** A finger drawn up over the list's empty lower part, as a user pulls for more. */
    private static void pullUp(View layout) {
        // Measuring and laying the view out gives it a 480 by 800 size, so the touch points below
        // fall inside it.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        long now = SystemClock.uptimeMillis();
        // The gesture starts at y 700 near the bottom edge and moves 300 pixels up to y 400 within
        // 100 ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240, 700, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 240, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 240, 400, 0));
    }
}
