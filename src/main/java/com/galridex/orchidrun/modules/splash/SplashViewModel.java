package com.galridex.orchidrun.modules.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ViewModel;

import com.galridex.orchidrun.base.ContainerActivity;

/**
 * Model of the splash screen: after a short delay it hands over to the container activity.
 */
public final class SplashViewModel extends ViewModel {
    /**
     * Milliseconds, as postDelayed takes them: 1500 keeps the splash up for 1.5 s.
     */
    private static final int SPLASH_DELAY = 1500;
    private final Activity activity;

    public SplashViewModel(Activity activity) {
        this.activity = activity;
    }

    public final void openHome() {
        // A no-argument Handler uses the calling thread's looper, so openHome must run on the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, ContainerActivity.class));
                activity.finish();
            }
        }, SPLASH_DELAY);
    }
}
