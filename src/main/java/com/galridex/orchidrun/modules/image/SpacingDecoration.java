/*
 * Gives every RecyclerView item the same spacing on all four sides, taken in pixels from the
 * item_offset dimension resource.
 */
package com.galridex.orchidrun.modules.image;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.R;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    private SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingDecoration(Context context) {
        this(context.getResources().getDimensionPixelSize(R.dimen.item_offset));
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Replaces whatever the superclass set. Each neighbour adds its own side, so the gap
        // between two adjacent items is twice the spacing.
        rect.set(spacing, spacing, spacing, spacing);
    }
}
