/*
 * Holds the editor screen's shared state: the photo file and its decoded bitmap, set by
 * ImageEditorFragment, and the rendered frame in composedBitmap. It also holds the savedPhoto
 * LiveData, which the fragment turns into navigation to the share screen. The static
 * createFrameBitmap draws a frame drawable at its own size and can stamp a time string near the
 * lower-right corner. The constructor passes BackStackHandler a title string and a true flag.
 */
package com.galridex.orchidrun.modules.image.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BackStackHandler;

import java.io.File;

public final class SelfieEditorView extends BackStackHandler {

    public MutableLiveData<File> savedPhoto = new MutableLiveData<>();
    private int counter = 0;
    File photoFile;
    public Bitmap photo;
    public Bitmap framedPhoto;
    public String fileExtension = ".jpg";
    public Context context;
    public Bitmap composedBitmap;

    /**
     * Renders the frame drawable into a bitmap and, if requested, draws the given
     * text near its bottom-right corner.
     */
    public static Bitmap createFrameBitmap(Drawable drawable, Context context, boolean withTime, String text) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        // Drawables without an intrinsic size report -1, and Bitmap.createBitmap throws on sizes
        // below 1, so each side falls back to one pixel.
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 1;
        }
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (intrinsicHeight <= 0) {
            intrinsicHeight = 1;
        }
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Stretches the drawable over the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        if (withTime) {
            Paint paint = new Paint();
            paint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.date_font), Typeface.NORMAL));
            // Paint text size is in pixels, so the stamp is sized in bitmap pixels whatever the
            // screen density.
            paint.setTextSize(100.0f);
            paint.setColor(Color.BLACK);
            Rect rect = new Rect();
            // The bounds are relative to a baseline at x = 0. With a 1000x1000 bitmap, rect.right
            // = 400, rect.bottom = 20 and margins of 30 (end) and 40 (bottom), the baseline lands
            // at (570, 940), so the text ends at x = 970 and y = 960. text must not be null when
            // withTime is true.
            paint.getTextBounds(text, 0, text.length(), rect);
            float bottomMargin = context.getResources().getDimension(R.dimen.date_text_bottom_margin);
            float endMargin = context.getResources().getDimension(R.dimen.date_text_end_margin);
            // getDimension already gives pixels, so the margins are used as they are.
            // Places the text baseline so its bounds end at the end and bottom margins from the
            // bitmap's bottom-right corner.
            canvas.drawText(text, bitmap.getWidth() - rect.right - endMargin, bitmap.getHeight() - rect.bottom - bottomMargin, paint);
        }
        return bitmap;
    }

    public SelfieEditorView(Context context) {
        super(context, context.getString(R.string.title_selfie), true);
        this.context = context;
    }
}
