/*
 * Title model for the detail screen that passes the context and title to BackStackHandler with its
 * flag fixed to true.
 */
package com.galridex.orchidrun.modules.results;

import android.content.Context;

import com.galridex.orchidrun.base.BackStackHandler;

public final class ResultDetailTitle extends BackStackHandler {

    public ResultDetailTitle(Context context, String title) {
        super(context, title, true);
    }
}
