/*
 * Keeps a page title in LiveData and a show-back flag, and turns back presses into fragment pops.
 * The constructor casts context to ContainerActivity to get its navigator, so it needs that
 * activity.
 */
package com.galridex.orchidrun.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

public class BackStackHandler extends Navigator {
    public Context context;
    public Navigator navigator;
    public MutableLiveData<String> titleLiveData;
    public final boolean showBack;

    public BackStackHandler(Context context, String title, boolean showBack) {
        super(context);
        this.context = context;
        this.showBack = showBack;
        navigator = ((ContainerActivity) context).navigator;
        titleLiveData = new MutableLiveData<>();
        titleLiveData.setValue(title);
    }

    /**
     * With entries on the stack, one is popped at once; with none, the activity finishes.
     */
    public final void handleBack() {
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0)
            fm.popBackStackImmediate();
        else
            ((AppCompatActivity) context).finish();
    }
}
