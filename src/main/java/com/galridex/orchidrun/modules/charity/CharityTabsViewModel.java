package com.galridex.orchidrun.modules.charity;

import android.content.Context;

import com.galridex.orchidrun.base.BackStackHandler;

/**
 * Title bar model of the charity screen; its back control is shown only when showBack is true.
 */
public final class CharityTabsViewModel extends BackStackHandler {

    public CharityTabsViewModel(Context context, String title, boolean showBack) {
        // CharityFragment passes the value it read from its arguments.
        super(context, title, showBack);
    }
}
