/*
 * A plain ViewPager subclass: both constructors only pass through, and the AttributeSet one serves
 * XML inflation.
 */
package com.galridex.orchidrun.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public final class OrchidViewPager extends ViewPager {

    public OrchidViewPager(Context context) {
        super(context);
    }

    public OrchidViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
