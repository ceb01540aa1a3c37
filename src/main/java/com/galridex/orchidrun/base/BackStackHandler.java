package com.galridex.orchidrun.base;

import android.content.Context;

import androidx.appcompat.app.c;
import androidx.g.a.i;
import androidx.lifecycle.n;

public class BackStackHandler extends Navigator {
    public Context context;
    public Navigator navigator;
    public n<String> titleLiveData;
    /**
     * Subclass setups reuse the activity's navigator, so context must be a ContainerActivity or
     * the constructor throws ClassCastException.
     */
    public final boolean keepStack;

    public BackStackHandler(Context context, String title, boolean keepStack) {
        super(context);
        this.context = context;
        this.keepStack = keepStack;
        navigator = ((ContainerActivity) context).navigator;
        titleLiveData = new n<>();
        titleLiveData.b(title);
    }

    public final void handleBack() {
        i fm = ((c) context).d();
        // The back stack is popped when it has entries; the activity finishes only when it is
        // empty.
        if (fm.d() > 0)
            fm.b();
        else
            ((c) context).finish();
    }
}
