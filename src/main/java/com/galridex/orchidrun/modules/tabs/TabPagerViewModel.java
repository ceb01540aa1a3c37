package com.galridex.orchidrun.modules.tabs;

import android.content.Context;

import com.galridex.orchidrun.base.BackStackHandler;

/**
 * Title bar model of the tabbed map screen; its back control is shown only when showBack is true.
 */
public final class TabPagerViewModel extends BackStackHandler {

    /**
     * Hands title and showBack unchanged to BackStackHandler. MapFragment passes its showBack
     * argument here.
     */
    public TabPagerViewModel(Context context, String title, boolean showBack) {
        super(context, title, showBack);
    }
}
