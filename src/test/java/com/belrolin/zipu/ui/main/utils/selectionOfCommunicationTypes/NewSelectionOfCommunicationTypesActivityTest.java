/*
 * Walks the propagation-model decision screen through two answers. No to the first question shows
 * the <150kHz question, and yes to that shows the recommended model and its two reference
 * documents. Clicking a document starts ReadPdfActivity with that document's name and PDF address
 * as extras.
 */
package com.belrolin.zipu.ui.main.utils.selectionOfCommunicationTypes;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 传播模型选择: not below 30 kHz but below 150 kHz leads to the sky-wave + ground-wave model, whose
 * two ITU-R documents open in the PDF reader.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSelectionOfCommunicationTypesActivityTest {

    @Test
    public void below150kHzRecommendsSkyAndGroundWave() {
        NewSelectionOfCommunicationTypesActivity activity = Robolectric.buildActivity(NewSelectionOfCommunicationTypesActivity.class).setup().get();
        // one_false_rb is the "no" answer to the first question, and it moves the next question
        // into two_tv.
        Ui.click(activity.findViewById(R.id.one_false_rb));
        assertEquals("<150kHz?", ((TextView) activity.findViewById(R.id.two_tv)).getText().toString());
        Ui.click(activity.findViewById(R.id.two_tue_rb));
        assertEquals("低于150kHz天波传播模型+地波传播理论模型", ((TextView) activity.findViewById(R.id.value_tv)).getText().toString());
        ViewGroup documents = activity.findViewById(R.id.yiju);
        assertEquals("[ITU-R P.684, ITU-R P.368]", Ui.texts(documents).toString());

        // Child 1 is the second document, P.368, so its name and PDF address are the extras
        // checked.
        Ui.click(documents.getChildAt(1));
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("ITU-R P.368", pdf.getStringExtra("name"));
        assertEquals("https://docs.example:443/tools/368.pdf", pdf.getStringExtra("pdf"));
    }
}
