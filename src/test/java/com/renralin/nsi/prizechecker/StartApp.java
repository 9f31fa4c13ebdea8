/*
 * Launches the app once through AppDriver and prints the current activity's simple name with its
 * screen texts; it asserts nothing, so it only fails if a step throws.
 */
package com.renralin.nsi.prizechecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here (README): the stand-in gateway with its sample data on 127.0.0.1, then the
 * app under Robolectric from its launcher; prints what each screen shows. Run it with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver(AppDriver.SAMPLE_DATA);
        app.launch();
        System.out.println(app.current().getClass().getSimpleName() + ": " + app.screen());
        // The driver is stopped only if the launch and print succeed, because there is no finally
        // block.
        app.stop();
    }
}
