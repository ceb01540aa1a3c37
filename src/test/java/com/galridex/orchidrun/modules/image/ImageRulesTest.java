/*
 * Checks three separate rules on Robolectric's native graphics: the frame bitmap builder in the
 * selfie editor, the aspect-ratio measuring of the texture view, and the image saver. Native mode
 * gives bitmaps real pixels, which sameAs, getPixel and JPEG decoding need.
 */
package com.galridex.orchidrun.modules.image;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.config.ImageSaver;
import com.galridex.orchidrun.modules.image.editor.SelfieEditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void frameBitmapIsTheFrameWithTheTimeAtItsBottomRightWhenAsked() {
        Drawable frame = context.getDrawable(R.drawable.frame4);
        // This is a reference: the frame drawn by hand on a 720x720 bitmap. With the time turned
        // off, createFrameBitmap must give exactly this.
        Bitmap drawn = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888);
        frame.setBounds(0, 0, 720, 720);
        frame.draw(new Canvas(drawn));
        Bitmap plain = SelfieEditorView.createFrameBitmap(frame, context, false, "12:34:56");
        assertTrue(plain.sameAs(drawn));
        Bitmap timed = SelfieEditorView.createFrameBitmap(frame, context, true, "12:34:56");
        // Every second pixel is sampled on each axis, 360 by 360 samples in all. A difference
        // counts as "above" in the top half, and as bottomRight only in the lower-right quarter.
        // Differences in the lower-left quarter are counted nowhere.
        int above = 0, bottomRight = 0;
        for (int y = 0; y < 720; y += 2) {
            for (int x = 0; x < 720; x += 2) {
                if (timed.getPixel(x, y) != plain.getPixel(x, y)) {
                    if (y < 360) above++;
                    else if (x >= 360) bottomRight++;
                }
            }
        }
        // The time text must leave the top half untouched and change more than 100 sampled pixels
        // at the bottom right.
        assertEquals(0, above);
        assertTrue(bottomRight > 100);
        // A drawable without a size still gives a bitmap.
        assertEquals(1, SelfieEditorView.createFrameBitmap(new ColorDrawable(Color.RED), context, false, "").getWidth());
    }

    /**
     * Measures with AT_MOST limits, so the view may take less than the space. The result is
     * returned as "WxH" so that both sizes compare in one assert.
     */
    private static String measure(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        return view.getMeasuredWidth() + "x" + view.getMeasuredHeight();
    }

    @Test
    public void textureViewFitsItsRatioInsideTheSpace() {
        AutoFitTextureView view = new AutoFitTextureView(context, null);
        // With no ratio set, the view fills the whole space it is offered.
        assertEquals("360x456", measure(view, 360, 456));
        view.setAspectRatio(3, 4);
        // The space 360x456 has a ratio of about 0.79, which is wider than 3:4. The height
        // therefore stays 456 and the width becomes 456 * 3 / 4 = 342.
        assertEquals("342x456", measure(view, 360, 456));
        // The space 300x600 is narrower than 3:4. The width therefore stays 300 and the height
        // becomes 300 * 4 / 3 = 400.
        assertEquals("300x400", measure(view, 300, 600));
        assertThrows(IllegalArgumentException.class, () -> view.setAspectRatio(-3, 4));
    }

    @Test
    public void savedImageIsAJpegInTheAppsPicturesFolder() throws Exception {
        // The saved file must land in the public Pictures folder under OrchidRun, with the name it
        // was given.
        File file = ImageSaver.saveImage("selfie.jpg", Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertEquals(new File(pictures, "OrchidRun/selfie.jpg"), file);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding fills options.outMimeType, which shows the bytes really are JPEG and not just
        // named .jpg. A height of 40 shows the bitmap was saved at its own size.
        assertEquals(40, BitmapFactory.decodeFile(file.getPath(), options).getHeight());
        assertEquals("image/jpeg", options.outMimeType);
    }
}
