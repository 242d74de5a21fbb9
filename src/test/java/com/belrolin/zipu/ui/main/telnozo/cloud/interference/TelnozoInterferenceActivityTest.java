/*
 * Opens the interference page with a stored user and checks where the map centres once the
 * communication list arrives. The target comes from the first record's myLocationX, not from
 * otherLocationX.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.interference;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 干扰查处: the map moves to the source of the reported interference.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoInterferenceActivityTest {

    @Rule
    public LocalServer local = new LocalServer().reply("/myComm/cracCommunication/getMyCommList",
            "{\"code\":10000,\"res\":{\"list\":[{\"myLocationX\":\"S33.5,E151.25\",\"otherLocationX\":\"N39.9,E116.4\"}]}}");

    @Test
    public void mapCentresOnInterferenceSource() throws Exception {
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        SPUtils.put("_user_", user);
        TelnozoInterferenceActivity activity = Robolectric.buildActivity(TelnozoInterferenceActivity.class).setup().get();
        final MapView map = activity.findViewById(R.id.utilsmap);
        // The map status changes only after the reply is applied, so the test polls it. S33.5
        // becomes latitude -33.5, which shows that the S prefix flips the sign.
        LocalServer.idleUntil(() -> map.getMap().getMapStatus().target != null
                && map.getMap().getMapStatus().target.latitude == -33.5);
        LatLng target = map.getMap().getMapStatus().target;
        // E151.25 becomes longitude 151.25 unchanged; the small delta allows for floating-point
        // rounding.
        assertEquals(151.25, target.longitude, 1e-9);
    }
}
