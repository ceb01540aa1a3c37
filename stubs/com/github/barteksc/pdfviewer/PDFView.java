/*
 * Stand-in for PDFView (com.github.barteksc:android-pdf-viewer), a PDF renderer that no reachable
 * registry serves and that is not rebuilt here: a plain view that takes the asset the PDF screen
 * gives it and shows its name.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PDFView extends TextView {
    private String assetName;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Takes the PDF asset to show. */
    public PDFView fromAsset(String assetName) {
        this.assetName = assetName;
        return this;
    }

    /** Shows the asset taken by fromAsset. */
    public void load() {
        // Shows the name as text; the library renders the PDF pages.
        setText(assetName);
    }
}
