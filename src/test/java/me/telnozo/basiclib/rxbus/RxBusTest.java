/*
 * Subscribes to the shared bus, posts a String and an Intent, unsubscribes, and then posts once
 * more. The subscriber records Strings as they are and Intents by their action, so one ordered
 * list shows both kinds.
 */
package me.telnozo.basiclib.rxbus;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;

/**
 * A subscriber gets the String tags and Intents posted while it is subscribed, and nothing after
 * unsubscribing.
 */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void deliversTagsToSubscriber() {
        final List<String> received = new ArrayList<>();
        Subscription subscription = RxBus.getInstance().toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof String) {
                    received.add((String) event);
                } else if (event instanceof Intent) {
                    received.add(((Intent) event).getAction());
                }
            }
        });

        RxBus.getInstance().post("UI_REFRESH");
        RxBus.getInstance().post(new Intent("CAMERA"));
        // The third post comes after this, so it must not reach the list.
        subscription.unsubscribe();
        RxBus.getInstance().post("ACTIVITY_FINISH");

        // The asserts run right after posting with no waiting, so they rely on delivery on the
        // posting thread. A size of 2 shows the post after unsubscribe was dropped.
        assertEquals(2, received.size());
        assertEquals("UI_REFRESH", received.get(0));
        assertEquals("CAMERA", received.get(1));
    }
}
