/*
 * Robolectric test that starts the app, opens side-menu entry 1 and taps the fun-facts card, then
 * builds the PDF screen from the intent the container activity recorded. It checks that the screen
 * names fun_facts.pdf, that this asset exists, and that the back icon finishes the screen.
 */
package com.galridex.orchidrun.modules.charity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galridex.orchidrun.AppDriver;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.ContainerActivity;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdfScreenTest {
    @Test
    public void showsFunFactsPdfAndBackCloses() throws Exception {
        ContainerActivity race = AppDriver.start();
        AppDriver.openMenuEntry(race, 1);
        race.findViewById(R.id.fun_facts).performClick();
        // The click only records the intent on the shadow activity. The test must build and set up
        // PDFViewActivity itself from that intent before any of its views exist.
        PDFViewActivity activity = Robolectric.buildActivity(PDFViewActivity.class, shadowOf(race).getNextStartedActivity()).setup().get();
        AppDriver.idle();

        PDFView pdf = activity.findViewById(R.id.pdfView);
        assertEquals("fun_facts.pdf", pdf.getText().toString());
        // Opening the asset throws an IOException if no asset has that name, so a missing PDF
        // fails the test here without any bytes being read.
        activity.getAssets().open(pdf.getText().toString()).close();
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
