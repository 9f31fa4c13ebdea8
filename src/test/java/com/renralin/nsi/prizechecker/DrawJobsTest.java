package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.VideoActivity;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningPrizeFragment;
import com.renralin.nsi.prizechecker.presentation.unclaimed.ui.UnclaimedActivity;
import com.renralin.nsiPrizechecker.R;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.DrawRecordStore;
import unnamed.HolderNumber;

/**
 * The Draw, Past wins and Unclaimed tabs from the app's start, against the stand-in gateway. The
 * screen is tall so that the summary lists show all their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class DrawJobsTest {
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    private AppDriver app;
    private Path data;
    /** The draw month of the data: the draw was three days ago, the next results are in five. */
    private LocalDate draw;

    @After
    public void stop() {
        app.stop();
    }

    /** Starts the gateway with the given data lines and a draw date line. */
    private void gateway(String... lines) throws Exception {
        LocalDate today = LocalDate.now(ZoneId.of("Europe/London"));
        // Not the 1st, which the app reads as the month before west of London.
        draw = today.minusDays(today.getDayOfMonth() == 4 ? 4 : 3);
        data = Files.createTempFile("gateway", ".txt");
        List<String> all = new ArrayList<>(Arrays.asList(lines));
        all.add("drawdate current=" + draw + " next=" + today.plusDays(5));
        Files.write(data, all);
        app = new AppDriver(data);
    }

    /** Stores the number as the app does, Ts&Cs accepted, then starts the app at the Draw tab. */
    private Activity start(String number, Date revealDate) throws Exception {
        PrizeCheckerApplication application = (PrizeCheckerApplication) RuntimeEnvironment.getApplication();
        application.preferences.edit().putBoolean("TS_AND_CS", true).apply();
        HolderNumber holder = new HolderNumber(number, null, false);
        holder.setRevealDate(revealDate);
        boolean[] saved = new boolean[1];
        new DrawRecordStore(new Gson()).save(holder).subscribe(v -> saved[0] = true);
        app.waitFor(() -> saved[0]);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        return app.launchPastSplash();
    }

    private String month(int back) {
        return YearMonth.from(draw).minusMonths(back).format(MONTH);
    }

    private void click(int id) {
        app.current().findViewById(id).performClick();
        app.settle();
    }

    private String text(int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    private void assertShows(String... texts) {
        for (String text : texts) {
            assertTrue(text + " not on " + app.screen(), app.shows(text));
        }
    }

    @Test
    public void winWithSeveralPrizesStepsThroughThemToTheSummaryAndBackToTheDrawTab() throws Exception {
        gateway("holder 12345678T cur 100AB000001 50 true", "holder 12345678T cur 100AB000002 25 true",
                "holder 12345678T cur 100AB000003 100 true");
        Activity winning = start("12345678T", null);
        click(R.id.fragment_draw_component);
        assertEquals(VideoActivity.class, app.follow().getClass());
        app.waitFor(() -> app.shows("Prize 1 of 3"));
        assertShows("£25", "100AB000002");
        assertEquals("Total: £25", text(R.id.component_reveal_total_prize));
        click(R.id.fragment_prize_arrow_right);
        assertShows("£50", "Prize 2 of 3");
        assertEquals("Total: £75", text(R.id.component_reveal_total_prize));
        click(R.id.fragment_prize_arrow_right);
        assertEquals("Total: £175", text(R.id.component_reveal_total_prize));
        click(R.id.fragment_prize_arrow_right);
        assertShows("£175", "3 prizes in total", "Bond 100AB000003", "Bond 100AB000001", "Bond 100AB000002");
        app.tap("Done");
        assertTrue(app.current().isFinishing());
        app.returnTo(winning);
        assertShows("days to go", "3 prizes to check");
    }
}
