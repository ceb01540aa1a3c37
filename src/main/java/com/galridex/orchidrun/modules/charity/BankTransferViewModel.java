package com.galridex.orchidrun.modules.charity;

import android.content.Context;

import com.galridex.orchidrun.base.BackStackHandler;

/**
 * Title bar model of the donation screen, which always shows the back control.
 */
public final class BankTransferViewModel extends BackStackHandler {

    public BankTransferViewModel(Context context, String title) {
        // Passes true, so the back control is shown, unlike the charity screen where the caller
        // decides.
        super(context, title, true);
    }
}
