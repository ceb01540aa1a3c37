/*
 * Measures a TextureView to a width-to-height ratio set through setAspectRatio, shrinking one side
 * so the box fits inside the size the parent offers. Until both ratio values are nonzero, it takes
 * the offered width and height as they are. It also stores a margin value that callers can set and
 * read back; measuring does not use it.
 */
package com.galridex.orchidrun.modules.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {
    private int ratioWidth;
    private int ratioHeight;
    private boolean mirrored;
    /**
     * Stored and returned as it is; nothing in this class reads it.
     */
    private int appliedMargin;

    public AutoFitTextureView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, (byte) 0);
    }

    private AutoFitTextureView(Context context, AttributeSet attributeSet, byte marker) {
        super(context, attributeSet, 0);
        this.ratioWidth = 0;
        this.ratioHeight = 0;
        this.mirrored = false;
        this.appliedMargin = 0;
    }

    public final void setAspectRatio(int width, int height) {
        // Zero is allowed and switches the ratio off, because onMeasure then falls back to the
        // offered size; negative values throw.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
    }

    public int getAppliedMargin() {
        return this.appliedMargin;
    }

    public void setAppliedMargin(int appliedMargin) {
        this.appliedMargin = appliedMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (width < (height * ratioWidth) / ratioHeight) {
            setMeasuredDimension(width, (ratioHeight * width) / ratioWidth);
        } else {
            // Otherwise the height is the limit: an offer of 1920x1080 at 4:3 gives 1920 >= 1440,
            // so the result is 1440x1080.
            setMeasuredDimension((ratioWidth * height) / ratioHeight, height);
        }
    }
}
