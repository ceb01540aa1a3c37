/*
 * A BackStackHandler subclass that passes its context, title and showBack flag straight to the
 * superclass and adds nothing of its own.
 */
package com.galridex.orchidrun.modules.image.editor;

import android.content.Context;

import com.galridex.orchidrun.base.BackStackHandler;

public final class TitledEditorView extends BackStackHandler {
    public TitledEditorView(Context context, String title, boolean showBack) {
        super(context, title, showBack);
    }
}
