/*
 * Stand-in for LoopingViewPager (com.asksira:loopingviewpager), which no reachable registry
 * serves: the layouts use it as a ViewPager, and that is what it is here.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A plain ViewPager, with no wrap-around paging or auto-scroll.
 */
public class LoopingViewPager extends ViewPager {
    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
