package com.galridex.orchidrun.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout whose drawer takes the full width instead of leaving the usual margin.
 */
public final class FullDrawerLayout extends DrawerLayout {

    public FullDrawerLayout(Context context) {
        super(context);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure runs first so that getMeasuredWidth and getMeasuredHeight hold this
        // layout's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Drawers are the children with a gravity; each is measured again at the full size.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Content children have NO_GRAVITY and keep the measurement the parent gave them.
            if (((LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY)
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
