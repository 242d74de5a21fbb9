/*
 * Loads the map screen and checks the summary texts built from the info block of getMyCommList.
 * distance, count and countriesNo appear as "里程 1068公里", "次数 2次" and "国家/地区 1个". The two contacts
 * differ in form: one gives each place as a single combined string, the other as separate X and Y
 * values.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Ham地图 sums up my contacts (distance, count, countries) over the map of the arcs.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACHamMapActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracCommunication/getMyCommList", "{\"code\":10000,\"res\":{\"info\":{\"distance\":\"1068\",\"count\":\"2\",\"countriesNo\":\"1\"},"
                    + "\"list\":[{\"myCallSign\":\"BA1AA\",\"callSign\":\"BA4BB\",\"myLocationX\":\"N39.9,E116.4\",\"otherLocationX\":\"N31.2,E121.5\"},"
                    + "{\"myCallSign\":\"BA1AA\",\"callSign\":\"BA5CC\",\"myLocationX\":\"39.9\",\"myLocationY\":\"116.4\",\"otherLocationX\":\"30.3\",\"otherLocationY\":\"120.2\"}]}}");

    @Test
    public void summarisesMyContacts() throws Exception {
        CracUser.signIn("4");
        final CRACHamMapActivity map = Robolectric.buildActivity(CRACHamMapActivity.class).setup().get();
        // The reply arrives asynchronously, so the wait keys on the distance text before all texts
        // are read.
        LocalServer.idleUntil(() -> CracUser.texts(map.getWindow().getDecorView()).contains("里程 1068公里"));
        List<String> texts = CracUser.texts(map.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("次数 2次") && texts.contains("国家/地区 1个") && texts.contains("张三"));
    }
}
