package me.telnozo.basiclib.encode;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.telnozo.basiclib.utils.AppUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The chat server's cipher: params encrypted with the first 8 characters of the device id come
 * back unchanged; socket frames round-trip with the 24-character socket key.
 */
@RunWith(RobolectricTestRunner.class)
public class DES3Test {

    @Test
    public void requestAndSocketFramesRoundTrip() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("device", "867530912345678").commit();
        String key = AppUtil.getDeviceId(context).substring(0, 8);
        String json = "{\"userId\":\"u-1001\",\"text\":\"你好\"}";

        String encrypted = DES3.encode(json, key);
        assertNotEquals(json, encrypted);
        assertEquals(json, DES3.decode(encrypted, key));

        String frame = DES3.encodeSocketMessage("{\"type\":\"heart\"}", "REPLACE_WITH_24CHAR_KEY_");
        assertEquals("{\"type\":\"heart\"}", DES3.decodeSocketMessage(frame, "REPLACE_WITH_24CHAR_KEY_"));
    }
}
