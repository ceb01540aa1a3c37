package com.galridex.orchidrun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.modules.splash.SplashActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user does: from the launcher, through the side menu, looking at the screen. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Lets posted work run, delayed work included. */
    public static void idle() {
        // Five seconds of looper time covers the splash's 1.5 s delay, and tasks already due run
        // as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Launches the launcher activity and follows its hand-over to the container activity. */
    public static ContainerActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the splash's delayed hand-over, which records the intent it started.
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric does not launch the next activity itself, so the recorded intent is built
        // into one here.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        idle();
        return activity;
    }

    /** Taps the side menu's entry at the given position. */
    public static void openMenuEntry(ContainerActivity activity, int position) {
        RecyclerView menu = activity.findViewById(R.id.rv_menu_list);
        // findViewHolderForAdapterPosition returns null for an entry that is not laid out. The
        // position must be on screen in the menu.
        menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_menu_name).performClick();
        idle();
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Hidden subtrees add nothing. Empty texts are skipped as well.
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Draws the activity's window into target/screens/name.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The window must already be laid out, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and an existing file of that name is
        // overwritten.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
