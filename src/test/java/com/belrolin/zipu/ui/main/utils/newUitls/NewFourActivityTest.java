/*
 * Walks the three selection screens by tapping list rows and feeding each started Intent into the
 * next activity, ending at NewFourActivity, whose labels and result are checked. The second test
 * builds NewFourActivity straight from a UtilsBean extra with codes 121 and 164 to check a
 * fractional input and a cleared field.
 */
package com.belrolin.zipu.ui.main.utils.newUitls;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.UtilsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.belrolin.zipu.testing.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 必要带宽: 调频信号 › 调频电话 › 商用无线电话 takes the highest modulation frequency M and the peak
 * deviation D and gives Bn = 2M + 2D.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFourActivityTest {

    @Test
    public void fmTelephonyBandwidthIsCarsonsRule() {
        // Each tap returns the Intent the screen started, which builds the next screen, so the
        // picks carry forward through its extras.
        Intent next = tap(Robolectric.buildActivity(NewOneActivity.class).setup().get(), 1);
        next = tap(Robolectric.buildActivity(NewTwoActivity.class, next).setup().get(), 1);
        next = tap(Robolectric.buildActivity(NewThereActivity.class, next).setup().get(), 0);
        assertEquals(NewFourActivity.class.getName(), next.getComponent().getClassName());
        NewFourActivity four = Robolectric.buildActivity(NewFourActivity.class, next).setup().get();
        assertEquals("最高调制频率", ((TextView) four.findViewById(R.id.key_one_tv)).getText().toString());
        ((EditText) four.findViewById(R.id.edit_one_et)).setText("3000");
        ((EditText) four.findViewById(R.id.edit_two_et)).setText("5000");
        // 2 × 3000 + 2 × 5000 = 16000, printed with two decimals.
        click(four.findViewById(R.id.jisuan_tv));
        // 2 × 3000 + 2 × 5000
        assertEquals("必要带宽：16000.00Hz", ((TextView) four.findViewById(R.id.result_tv)).getText().toString());
    }

    @Test
    public void aFractionalFirstFieldAndAClearedFieldAreRead() {
        // Code 121 with value 双边带 picks a one-input formula without walking the lists.
        UtilsBean bean = new UtilsBean();
        bean.setCode(121);
        bean.setValue("双边带");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewFourActivity.class).putExtra("UTILSBEAN", bean);
        NewFourActivity four = Robolectric.buildActivity(NewFourActivity.class, intent).setup().get();
        ((EditText) four.findViewById(R.id.edit_one_et)).setText("1500.5");
        // 2 × 1500.5 = 3001.00, which only holds if the first field is read as a decimal.
        click(four.findViewById(R.id.jisuan_tv));
        // Bn = 2M
        assertEquals("必要带宽：3001.00Hz", ((TextView) four.findViewById(R.id.result_tv)).getText().toString());

        // The bean is put into the Intent again after its code changes to 164.
        bean.setCode(164);
        four = Robolectric.buildActivity(NewFourActivity.class, intent.putExtra("UTILSBEAN", bean)).setup().get();
        ((EditText) four.findViewById(R.id.edit_one_et)).setText("3000");
        ((EditText) four.findViewById(R.id.edit_two_et)).setText("10000");
        ((EditText) four.findViewById(R.id.edit_three_et)).setText("5000");
        // With 3000, 10000 and 5000, this first compute gives 2 × 18000 = 36000.00Hz.
        click(four.findViewById(R.id.jisuan_tv));
        ((EditText) four.findViewById(R.id.edit_two_et)).setText("");
        ((EditText) four.findViewById(R.id.edit_one_et)).setText("1000");
        // The second field is empty for this compute, so the text from the first compute is
        // expected to stay.
        click(four.findViewById(R.id.jisuan_tv));
        // the second field is missing now, so the earlier 2 × (3000 + 10000 + 5000) stays
        assertEquals("必要带宽：36000.00Hz", ((TextView) four.findViewById(R.id.result_tv)).getText().toString());
    }

    /**
     * Idles the looper so the list is filled, lays it out in a 1080×5000 box so row holders exist,
     * taps the row at position, and returns the Intent the activity started, or null if it started
     * none.
     */
    private static Intent tap(Activity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        return shadowOf(activity).getNextStartedActivity();
    }
}
