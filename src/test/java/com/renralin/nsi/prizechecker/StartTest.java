/*
 * Launches a fresh install through AppDriver with its sample data and checks that the first
 * activity is FirstAccessActivity, showing the terms and an Accept label.
 */
package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.FirstAccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallStartsAtTheLauncherWithTheTsAndCs() throws Exception {
        AppDriver app = new AppDriver(AppDriver.SAMPLE_DATA);
        app.launch();
        assertEquals(FirstAccessActivity.class, app.current().getClass());
        // Passing the screen dump as the message makes a failed check print what the screen held,
        // not a bare false.
        assertTrue(app.screen().toString(), app.shows("Terms and conditions") && app.shows("Accept"));
        app.stop();
    }
}
