package com.belrolin.zipu.ui.main.utils.conversion;

import android.app.Dialog;
import android.widget.EditText;

import com.belrolin.zipu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * 单位换算: a voltage typed in the left panel fills the power fields through P = V²/R at 50Ω; the
 * flux panel converts a power once its impedance and frequency are set.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionActivityTest {

    @Test
    public void oneVoltAtFiftyOhmsGivesTwentyMilliwatts() {
        ConversionActivity activity = Robolectric.buildActivity(ConversionActivity.class).setup().get();
        EditText volt = activity.findViewById(R.id.volt);
        volt.requestFocus();
        volt.setText("1");
        // 1 V: 20·log10(1) = 0 dBV, 1000 mV, 120 dBμV; 1²/50 = 0.02 W = 20 mW, 10·log10(0.02)+30 = 13.0103 dBm
        assertEquals("1000.0000", text(activity, R.id.millivolt));
        assertEquals("120.0000", text(activity, R.id.dbuv));
        assertEquals("0.0200", text(activity, R.id.watt));
        assertEquals("20.0000", text(activity, R.id.mw));
        assertEquals("13.0103", text(activity, R.id.dbm));
    }

    @Test
    public void thirtyDbmAtFiftyOhmsGivesOneWatt() {
        ConversionActivity activity = Robolectric.buildActivity(ConversionActivity.class).setup().get();
        EditText dbm = activity.findViewById(R.id.dbm);
        dbm.requestFocus();
        dbm.setText("30");
        // 30 dBm = 0 dBW = 1 W; V = √(1 W · 50 Ω) = 7.0711 V
        assertEquals(1, Double.parseDouble(text(activity, R.id.watt)), 1e-4);
        assertEquals(7.0711, Double.parseDouble(text(activity, R.id.volt)), 1e-4);
    }

    @Test
    public void anExponentBeingTypedAFirstDigitAndZeroDbmConvert() {
        ConversionActivity activity = Robolectric.buildActivity(ConversionActivity.class).setup().get();
        EditText volt = activity.findViewById(R.id.volt);
        volt.requestFocus();
        volt.setText("2e");
        assertEquals("2000.0000", text(activity, R.id.millivolt));
        EditText mw = activity.findViewById(R.id.mw);
        mw.requestFocus();
        mw.setText("");
        mw.setText("5");
        // 5 mW at 50 Ω: V = √(0.005 · 50) = 0.5
        assertEquals("0.5000", text(activity, R.id.volt));
        EditText dbm = activity.findViewById(R.id.dbm);
        dbm.requestFocus();
        dbm.setText("0");
        // 0 dBm = 1 mW
        assertEquals(0.001, Double.parseDouble(text(activity, R.id.watt)), 1e-9);
    }

    @Test
    public void fluxPanelWaitsForImpedanceAndFrequencyThenConverts() {
        ConversionActivity activity = Robolectric.buildActivity(ConversionActivity.class).setup().get();
        activity.findViewById(R.id.righttext).performClick();
        EditText power = activity.findViewById(R.id.flux_power);
        power.requestFocus();
        power.setText("1");
        assertEquals("", text(activity, R.id.flux_field_intensity));
        enter(activity, R.id.imagright, "100");
        enter(activity, R.id.flux_imag, "300");
        power.requestFocus();
        power.setText("1");
        // 1 W at 100 Ω and 300 MHz (λ = 1 m): E = √(1·100·4π) = 35.4491
        assertEquals("35.4491", text(activity, R.id.flux_field_intensity));
    }

    /** Enters the value in the dialog the settings button opens. */
    private static void enter(ConversionActivity activity, int button, String value) {
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.impedance)).setText(value);
        dialog.findViewById(R.id.confirm).performClick();
    }

    private static String text(ConversionActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
