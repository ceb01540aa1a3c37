/*
 * Title model for the results screen that passes its arguments to BackStackHandler and also keeps
 * the context in a public field.
 */
package com.galridex.orchidrun.modules.results;

import android.content.Context;

import com.galridex.orchidrun.base.BackStackHandler;

public final class ResultTitle extends BackStackHandler {

    public Context context;

    public ResultTitle(Context context, String title, boolean showBack) {
        super(context, title, showBack);
        this.context = context;
    }
}
