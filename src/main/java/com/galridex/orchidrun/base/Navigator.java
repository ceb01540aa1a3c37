package com.galridex.orchidrun.base;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.c;
import androidx.g.a.d;
import androidx.g.a.i;
import androidx.g.a.o;
import androidx.lifecycle.n;
import androidx.lifecycle.s;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.config.AppConstants;

public class Navigator extends s {
    public n<String> pageTitle = new n<>();
    Context context;

    public Navigator(Context context) {
        this.context = context;
        pageTitle.b(AppConstants.CLOSE_ARG);
    }

    private static void addFragment(i fm, d frag, int contID, String frag_tag, boolean anim) {
        // Tags for detail and overlay screens keep the back stack, while every other tag clears it
        // before the new fragment is added.
        if (!frag_tag.equals("donate_fragment"))
            if (!frag_tag.equals("share_fragment"))
                if (!frag_tag.equals("result_details_fragment")) {
                    if (!frag_tag.equals(AppConstants.EDITOR_FRAGMENT_TAG)) {
                        if (!frag_tag.equals(AppConstants.SHARE_IMAGE_FRAGMENT_TAG)) {
                            int backStackCount = fm.d();
                            if (backStackCount > 0) {
                                // Pops are queued once for each entry counted at the start; they
                                // are not run immediately.
                                for (int i = fm.d(); i > 0; i--) {
                                    fm.c();
                                }
                            }
                        }
                    }
                }
        o ft = fm.a();
        if (anim)
            ft.a(R.anim.enter_left, R.anim.exit_to_right);
        else
            ft.a();
        ft.b(contID, frag, frag_tag);
        // Every added fragment goes onto the back stack under its own tag.
        ft.a(frag_tag);
        ft.c();
    }

    private static void showFragment(i fm, d frag, int contID, String frag_tag, boolean anim) {
        // The fragment is added only when no pop to frag_tag happened; if frag_tag is on the back
        // stack, popping back to it is the whole navigation.
        if (!fm.b(frag_tag))
            addFragment(fm, frag, contID, frag_tag, anim);
    }


    protected final void navigateTo(String frag_tag, int contID, d frag, boolean anim){
        i fm = ((c) context).d();
        if (!frag_tag.equals(AppConstants.HOME_FRAGMENT_TAG)) {
            // The top back stack entry is checked so tapping the screen already shown does
            // nothing.
            int stackCount = fm.d() - 1;
            if (stackCount >= 0) {
                if (!fm.b(stackCount).g().equals(frag_tag))
                    showFragment(fm, frag, contID, frag_tag, anim);
            } else
                addFragment(fm, frag, contID, frag_tag, anim);

        } else {
            // Home replaces the container, and popping every entry leaves home as the only screen.
            o ft = fm.a();
            ft.b(contID, frag, frag_tag);
            for (int i = fm.d(); i > 0; i--)
                fm.b();
            ft.c();
        }
        // The page title is reset after the delay, which asks the activity to close the drawer.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageTitle.b(AppConstants.CLOSE_ARG);
            }
        }, AppConstants.THUMBNAIL_SIZE);
    }
}
