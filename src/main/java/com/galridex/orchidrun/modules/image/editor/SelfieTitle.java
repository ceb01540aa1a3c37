package com.galridex.orchidrun.modules.image.editor;

import android.content.Context;

import com.galridex.orchidrun.base.BackStackHandler;

/**
 * Header model of the share screen: its title and whether the back control shows.
 */
public final class SelfieTitle extends BackStackHandler {
    /**
     * Passes title and showBack unchanged to BackStackHandler and adds nothing of its own.
     */
    public SelfieTitle(Context context, String title, boolean showBack) {
        super(context, title, showBack);
    }
}
