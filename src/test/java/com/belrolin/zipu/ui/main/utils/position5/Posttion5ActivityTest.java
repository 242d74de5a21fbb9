/*
 * Checks the station protection-distance screen. System properties supply the user's position, and
 * the map centres on it. The fragment for the first station type is picked by its "id" argument,
 * and its distance text follows the interference source chosen in its spinner. The @After hook
 * clears both properties so a position set here does not reach other tests.
 */
package com.belrolin.zipu.ui.main.utils.position5;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.belrolin.zipu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 台站防护距离: the map centres its protection circle on the user's position, the first station type
 * shows the protection distance of its first interference source, and choosing another source shows
 * that one's distance.
 */
@RunWith(RobolectricTestRunner.class)
public class Posttion5ActivityTest {

    @After
    public void forgetPosition() {
        System.clearProperty("baidu.location.lat");
        System.clearProperty("baidu.location.lng");
    }

    @Test
    public void protectionDistanceOfAChosenSource() {
        // Both properties are set before the activity is built, because the map is expected to be
        // centred on them once setup and one idle pass have run.
        System.setProperty("baidu.location.lat", "39.9");
        System.setProperty("baidu.location.lng", "116.4");
        Posttion5Activity activity = Robolectric.buildActivity(Posttion5Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment first = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Several TabFragment1 instances can be attached, so the loop keeps the one whose "id"
            // argument is 0, which belongs to the first station type.
            if (fragment instanceof TabFragment1 && fragment.getArguments().getInt("id") == 0) {
                first = fragment;
            }
        }
        TextView distance = first.getView().findViewById(R.id.two);
        // 调频广播1KW以上: 10 km
        assertEquals("10km", distance.getText().toString());
        LatLng centre = ((MapView) first.getView().findViewById(R.id.mTexturemap)).getMap().getMapStatus().target;
        assertEquals(39.9, centre.latitude, 1e-9);
        assertEquals(116.4, centre.longitude, 1e-9);
        ((Spinner) first.getView().findViewById(R.id.spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // 电器化铁路: 0.3 km
        assertEquals("0.3km", distance.getText().toString());
    }
}
