package com.galridex.orchidrun;

import com.galridex.orchidrun.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host: `mvn test -Dtest=StartApp` launches the launcher activity, lets it
 * hand over, prints the texts on the screen and writes target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    /**
     * Asserts nothing and only reports. The fixed 360 by 640 dp screen and native graphics give
     * the screenshot real pixels at a set size.
     */
    @Test
    public void start() throws Exception {
        ContainerActivity activity = AppDriver.start();
        System.out.println("Screen texts: " + AppDriver.texts(activity.getWindow().getDecorView()));
        System.out.println("Screenshot: " + AppDriver.screenshot(activity, "start").getAbsolutePath());
    }
}
