/*
 * Checks the 发射标识 hub, its builder OneActivity and its decoder TwoActivity. The hub's two buttons
 * start the builder and the decoder. The builder turns a bandwidth and its spinner choices into a
 * designator shown in value_tv. The decoder splits a designator into a bandwidth text and meaning
 * texts shown in the spinner views. Before calculating, the tests idle the main looper so that
 * setup and spinner selections have settled.
 */
package com.belrolin.zipu.ui.main.utils;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belrolin.zipu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.belrolin.zipu.testing.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发射标识: the hub opens the builder and the decoder; 12.3 Hz builds "12H3" + the default class
 * symbols, and "16K0F3EJN" decodes to 16 kHz FM telephony.
 */
@RunWith(RobolectricTestRunner.class)
public class FaSeBiaoSeActivityTest {

    @Test
    public void buildsAndDecodesADesignator() {
        FaSeBiaoSeActivity hub = Robolectric.buildActivity(FaSeBiaoSeActivity.class).setup().get();
        click(hub.findViewById(R.id.one_bu));
        // The builder is later created from this same intent, so it starts as the hub would start
        // it.
        Intent toBuild = shadowOf(hub).getNextStartedActivity();
        assertEquals(OneActivity.class.getName(), toBuild.getComponent().getClassName());
        click(hub.findViewById(R.id.two_bu));
        assertEquals(TwoActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        OneActivity build = Robolectric.buildActivity(OneActivity.class, toBuild).setup().get();
        // Idling lets work posted during setup run before the input is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) build.findViewById(R.id.edit)).setText("12.3");
        click(build.findViewById(R.id.calculation_bu));
        // 12.3 Hz becomes 12H3: the digits before the point, H in place of the point, then the
        // decimal digit; N0NAN are the symbols from every spinner left at its first entry.
        assertEquals("发射标识：12H3N0NAN", ((TextView) build.findViewById(R.id.value_tv)).getText().toString());

        TwoActivity decode = Robolectric.buildActivity(TwoActivity.class).setup().get();
        ((EditText) decode.findViewById(R.id.edit)).setText("16K0F3EJN");
        click(decode.findViewById(R.id.calculation_bu));
        // 16K0 reads as 16.0 kHz, with K in place of the point; the letters F, E and N in the
        // fifth, seventh and ninth positions decode into spinner_two, spinner_four and
        // spinner_six.
        assertEquals("16.0kHz", ((TextView) decode.findViewById(R.id.spinner)).getText().toString());
        assertEquals("主载波为调频调制发射", ((TextView) decode.findViewById(R.id.spinner_two)).getText().toString());
        assertEquals("电话（包括声音广播）", ((TextView) decode.findViewById(R.id.spinner_four)).getText().toString());
        assertEquals("没有复用", ((TextView) decode.findViewById(R.id.spinner_six)).getText().toString());
    }

    @Test
    public void symbolsOfLaterListEntriesAndAThreeDigitBandwidth() {
        OneActivity build = Robolectric.buildActivity(OneActivity.class).setup().get();
        ((EditText) build.findViewById(R.id.edit)).setText("9.6");
        ((Spinner) build.findViewById(R.id.spinner_three)).setSelection(5);
        ((Spinner) build.findViewById(R.id.spinner_four)).setSelection(3);
        ((Spinner) build.findViewById(R.id.spinner_five)).setSelection(2);
        ((Spinner) build.findViewById(R.id.spinner_six)).setSelection(1);
        // The selections are set before idling so their listeners have run before the calculation
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        click(build.findViewById(R.id.calculation_bu));
        assertEquals("发射标识：9H60N8CCC", ((TextView) build.findViewById(R.id.value_tv)).getText().toString());

        TwoActivity decode = Robolectric.buildActivity(TwoActivity.class).setup().get();
        ((EditText) decode.findViewById(R.id.edit)).setText("9K60N8CCC");
        click(decode.findViewById(R.id.calculation_bu));
        // Symbol 8, from the builder's sixth spinner_three entry, decodes to the two-or-more
        // analogue channels text.
        assertEquals("包含模拟信息的两个通路或多个通路", ((TextView) decode.findViewById(R.id.spinner_three)).getText().toString());
    }

    @Test
    public void rejectsOutOfRangeBandwidthAndMalformedDesignators() {
        OneActivity build = Robolectric.buildActivity(OneActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) build.findViewById(R.id.edit)).setText("0.0001");
        click(build.findViewById(R.id.calculation_bu));
        // 0.0001 is below the 0.001 lower bound, so the calculation stops with the range toast.
        assertEquals("必要带宽请输入0.001~999Hz", ShadowToast.getTextOfLatestToast());

        TwoActivity decode = Robolectric.buildActivity(TwoActivity.class).setup().get();
        ((EditText) decode.findViewById(R.id.edit)).setText("16K0");
        click(decode.findViewById(R.id.calculation_bu));
        // A four-character designator is rejected, and the next one is too because it has Z in the
        // fifth position.
        assertEquals("输入格式错误", ShadowToast.getTextOfLatestToast());
        ((EditText) decode.findViewById(R.id.edit)).setText("16K0Z3EJN");
        click(decode.findViewById(R.id.calculation_bu));
        assertEquals("输入格式错误", ShadowToast.getTextOfLatestToast());
    }
}
