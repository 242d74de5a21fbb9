/*
 * Tests the first-run guide pager. Building the activity clears the first_in flag in Hawk, and the
 * server's image list gives one page per URL. Only the last page shows the jin button, which
 * starts the login screen and finishes the guide. The pager is found by type through the find
 * helper.
 */
package com.belrolin.zipu.ui.page;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guide pages of the first run: one page per image from the server, the last one with the
 * button that leads a new user to login.
 */
@RunWith(RobolectricTestRunner.class)
public class PageActivityTest {

    /**
     * The list holds two image URLs, so the pager should end up with two pages.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpShowImage/getShowImageList",
            "{\"code\":10000,\"res\":{\"list\":[{\"url\":\"http://127.0.0.1:9/1.png\"},{\"url\":\"http://127.0.0.1:9/2.png\"}]}}");

    @Test
    public void guidePagesLeadToLogin() throws Exception {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        // Hawk.get with default true can return false only if false was stored, so setup alone
        // already marks the guide as seen.
        assertFalse(Hawk.get("first_in", true));
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        LocalServer.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // The last page is made current before the page views are instantiated.
        pager.setCurrentItem(1, false);
        // instantiateItem is called directly to get each page's view; position 1 is the last of
        // the two pages.
        View last = (View) pager.getAdapter().instantiateItem(pager, 1);
        View first = (View) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals(View.GONE, first.findViewById(R.id.jin).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.jin).getVisibility());
        last.findViewById(R.id.jin).performClick();
        assertEquals(TelnozoLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Searches depth-first, root included, and returns the first view of the given type in
     * pre-order, or null when none exists.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
