/*
 * Launcher screen that binds the splash layout to a SplashViewModel and asks it to open home,
 * which happens after the model's delay and finishes this activity.
 */
package com.galridex.orchidrun.modules.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.binding.BaseSplashBinding;

/**
 * Launcher: shows the splash layout, then opens the container activity.
 */
public final class SplashActivity extends AppCompatActivity {
    BaseSplashBinding binding;
    SplashViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.a(this, R.layout.activity_splash);
        viewModel = new SplashViewModel(this);
        binding.setViewModel(viewModel);
        // Called last so the binding already holds the model when the delayed hand-over starts.
        viewModel.openHome();
    }
}
