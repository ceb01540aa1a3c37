/*
 * Fragment navigation held as a ViewModel: navigateTo either resets to home, reuses an existing
 * back stack entry, or adds a new fragment, then posts CLOSE_ARG to pageTitle after a delay.
 * ContainerActivity observes pageTitle and closes its drawer on that value.
 */
package com.galridex.orchidrun.base;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.config.AppConstants;

public class Navigator extends ViewModel {
    public MutableLiveData<String> pageTitle = new MutableLiveData<>();
    Context context;

    public Navigator(Context context) {
        this.context = context;
        pageTitle.setValue(AppConstants.CLOSE_ARG);
    }

    /**
     * Tags other than the five exempt ones clear the back stack before the new fragment is pushed,
     * so race then map leaves only map's entry; the exempt tags stack on top instead.
     */
    private static void addFragment(FragmentManager fm, Fragment frag, int contID, String frag_tag, boolean anim) {
        if (!frag_tag.equals("donate_fragment"))
            if (!frag_tag.equals("share_fragment"))
                if (!frag_tag.equals("result_details_fragment")) {
                    if (!frag_tag.equals(AppConstants.EDITOR_FRAGMENT_TAG)) {
                        if (!frag_tag.equals(AppConstants.SHARE_IMAGE_FRAGMENT_TAG)) {
                            int backStackCount = fm.getBackStackEntryCount();
                            if (backStackCount > 0) {
                                for (int i = fm.getBackStackEntryCount(); i > 0; i--) {
                                    fm.popBackStack();
                                }
                            }
                        }
                    }
                }
        FragmentTransaction ft = fm.beginTransaction();
        if (anim)
            ft.setCustomAnimations(R.anim.enter_left, R.anim.exit_to_right);
        ft.replace(contID, frag, frag_tag);
        ft.addToBackStack(frag_tag);
        ft.commit();
    }

    private static void showFragment(FragmentManager fm, Fragment frag, int contID, String frag_tag, boolean anim) {
        // With flags 0 this pops down to the newest entry carrying the tag and leaves it on top;
        // it returns false when no entry has the tag, and only then is a new one added.
        if (!fm.popBackStackImmediate(frag_tag, 0))
            addFragment(fm, frag, contID, frag_tag, anim);
    }


    protected final void navigateTo(String frag_tag, int contID, Fragment frag, boolean anim){
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
        if (!frag_tag.equals(AppConstants.HOME_FRAGMENT_TAG)) {
            // Index of the top entry, or -1 on an empty stack; a top entry already named with this
            // tag means the screen is showing and nothing changes.
            int stackCount = fm.getBackStackEntryCount() - 1;
            if (stackCount >= 0) {
                if (!fm.getBackStackEntryAt(stackCount).getName().equals(frag_tag))
                    showFragment(fm, frag, contID, frag_tag, anim);
            } else
                addFragment(fm, frag, contID, frag_tag, anim);

        } else {
            // Home is replaced in without addToBackStack after every entry is popped, so it sits
            // on an empty stack and a later back press finishes the activity.
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(contID, frag, frag_tag);
            for (int i = fm.getBackStackEntryCount(); i > 0; i--)
                fm.popBackStackImmediate();
            ft.commit();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageTitle.setValue(AppConstants.CLOSE_ARG);
            }
        }, AppConstants.DRAWER_DELAY_MILLIS);
    }
}
