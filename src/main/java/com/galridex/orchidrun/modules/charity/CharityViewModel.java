package com.galridex.orchidrun.modules.charity;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.galridex.orchidrun.R;

/**
 * Model of the PDF screen; its back icon closes the screen.
 */
public final class CharityViewModel extends ViewModel {
    /**
     * Holds the activity, so this model must not outlive it.
     */
    private final Activity activity;

    public CharityViewModel(Activity activity) {
        this.activity = activity;
    }

    public final void onBackClick() {
        // finish() comes first because the transition override applies to the finish just
        // requested.
        activity.finish();
        // The reverse of the slide the screen was opened with.
        activity.overridePendingTransition(R.anim.enter_left, R.anim.exit_to_right);
    }
}
