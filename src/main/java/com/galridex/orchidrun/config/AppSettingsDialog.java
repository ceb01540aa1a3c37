/*
 * Shows an alert with a single positive button. Pressing it builds a package: URI from the
 * context's own package name, opens the system app-details settings screen, dismisses the dialog
 * and, if asked, backs out of the calling activity.
 */
package com.galridex.orchidrun.config;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.galridex.orchidrun.R;

/**
 * Dialog class to open App settings
 */
public final class AppSettingsDialog {

    public static void show(Context context, boolean closeActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.dialog_msg_2));

        DialogInterface.OnClickListener listener = (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
            dialog.dismiss();
            // With closeActivity true the context is cast to Activity, so any other Context fails
            // with a ClassCastException after the settings screen has already been started.
            if (closeActivity) {
                ((Activity) context).onBackPressed();
            }
        };
        // Button label and click listener
        builder.setPositiveButton(context.getString(R.string.settings), listener);
        builder.create().show();
    }

}
