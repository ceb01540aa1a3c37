/*
 * Base for fragments that hides the soft keyboard when a view is created, then has the subclass
 * build its views and load its data, in that order.
 */
package com.galridex.orchidrun.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){return super.onCreateView(inflater, container, savedInstanceState);}

    /**
     * When nothing has focus, the window token comes from a new View built on the activity, so
     * hideSoftInputFromWindow still gets a view to read from; flag 0 adds no hide options.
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

    /**
     * Called from onViewCreated before loadData, so subclasses can set up the views that loadData
     * fills.
     */
    protected abstract void initViews();

    protected abstract void loadData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Here getActivity() is expected to return the host activity; keyboard hiding runs before the
        // subclass builds its views and loads data.
        hideKeyboard(getActivity());
        initViews();
        loadData();
    }
}
