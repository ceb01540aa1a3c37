package com.galridex.orchidrun.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.g.a.d;

public abstract class BaseFragment extends d {
    @Override public View a(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){return super.a(inflater, container, savedInstanceState);}

    /**
     * A new View stands in when nothing has focus; its window token is null, so the hide call has
     * no window to act on.
     */
    public static void hideKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        ((InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                (currentFocus == null
                        ? new View(activity)
                        : currentFocus).getWindowToken(),
                0);
    }

    protected abstract void initViews();

    protected abstract void loadData();

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Here l() is expected to return the host activity; keyboard hiding runs before the
        // subclass builds its views and loads data.
        hideKeyboard(l());
        initViews();
        loadData();
    }
}
