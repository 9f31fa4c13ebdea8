/*
 * Drives the app from its launch through the Draw, Past wins and Unclaimed tabs, handing an
 * AppDriver the path of a temporary file of gateway lines. Each test calls gateway to write prize
 * lines and a drawdate line, then start to store one holder number and open the app, then taps or
 * presses visible text and asserts on what the screen shows. Some tests rewrite the file partway
 * through and tap Try again, which checks that screens reload from the new content. The draw
 * field, set by gateway, anchors the month headings that month builds.
 */
package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.TextView;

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

import unnamed.DrawRecordStore;
import unnamed.HolderNumber;

/**
 * The Draw, Past wins and Unclaimed tabs from the app's start, against the stand-in gateway. The
 * screen is tall so that the summary lists show all their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class DrawJobsTest {
    /**
     * English is fixed so that headings compare as full English month names followed by the year,
     * whatever the default locale is.
     */
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    /**
     * Created in gateway, so stop depends on every test having called gateway first.
     */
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
        // Today is taken in London time. On the 4th, going back three days would land on the 1st,
        // so the code goes back four instead and lands on the last day of the month before.
        LocalDate today = LocalDate.now(ZoneId.of("Europe/London"));
        // Not the 1st, which the app reads as the month before west of London.
        draw = today.minusDays(today.getDayOfMonth() == 4 ? 4 : 3);
        data = Files.createTempFile("gateway", ".txt");
        List<String> all = new ArrayList<>(Arrays.asList(lines));
        // The drawdate line always goes last, with the next results five days after today; the
        // countdown tests rely on that figure.
        all.add("drawdate current=" + draw + " next=" + today.plusDays(5));
        Files.write(data, all);
        // The driver is given the path rather than the lines, so a later Files.write changes what
        // the next reload sees.
        app = new AppDriver(data);
    }

    /** Stores the number as the app does, Ts&Cs accepted, then starts the app at the Draw tab. */
    private Activity start(String number, Date revealDate) throws Exception {
        PrizeCheckerApplication application = (PrizeCheckerApplication) RuntimeEnvironment.getApplication();
        application.preferences.edit().putBoolean("TS_AND_CS", true).apply();
        HolderNumber holder = new HolderNumber(number, null, false);
        // A null reveal date leaves the draw unrevealed, so the Draw tab waits for a tap on the
        // circle; a current date counts as already revealed and shows the countdown instead.
        holder.setRevealDate(revealDate);
        app.store(holder);
        // Every media source reports a 500 ms length with no preparation delay, so the video
        // played after the tap ends quickly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        return app.launchPastSplash();
    }

    private String month(int back) {
        // For example, a draw in March gives month(0) as March and month(2) as January of the same
        // year, while month(4) crosses back to November of the year before.
        return YearMonth.from(draw).minusMonths(back).format(MONTH);
    }

    private void click(int id) {
        app.current().findViewById(id).performClick();
        // Settling after the click lets the work it starts finish before the next assertion reads
        // the screen.
        app.settle();
    }

    /** The text of the view, empty while it is not on the screen. */
    private String text(int id) {
        TextView view = app.current().findViewById(id);
        // findViewById gives null while the view is not in the current layout; returning an empty
        // string lets waitFor keep polling until the view appears.
        return view == null ? "" : view.getText().toString();
    }

    private void assertShows(String... texts) {
        for (String text : texts) {
            // The failure message includes the whole visible screen, so a missing text shows what
            // was there instead.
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
        // The reveal opens on the £25 bond 100AB000002, not on the first line written. Each right
        // arrow then adds the next prize to the running total: 25, then 25 + 50 = 75, then 75 +
        // 100 = 175.
        assertShows("£25", "100AB000002");
        assertEquals("Total: £25", text(R.id.component_reveal_total_prize));
        click(R.id.fragment_prize_arrow_right);
        assertShows("£50", "Prize 2 of 3");
        assertEquals("Total: £75", text(R.id.component_reveal_total_prize));
        click(R.id.fragment_prize_arrow_right);
        assertEquals("Total: £175", text(R.id.component_reveal_total_prize));
        // The arrow after the last prize leads to the summary, which lists all three bonds under
        // the £175 total.
        click(R.id.fragment_prize_arrow_right);
        assertShows("£175", "3 prizes in total", "Bond 100AB000003", "Bond 100AB000001", "Bond 100AB000002");
        app.tap("Done");
        assertTrue(app.current().isFinishing());
        // Back on the Draw tab, the revealed draw shows the countdown along with the count of
        // prizes to check.
        app.returnTo(winning);
        assertShows("days to go", "3 prizes to check");
    }

    @Test
    public void singleBigPrizeGoesStraightToItsSummaryWhichSharesTheWin() throws Exception {
        gateway("holder 1234567803 cur 200CD000001 1000000 true");
        start("1234567803", null);
        click(R.id.fragment_draw_component);
        VideoActivity video = (VideoActivity) app.follow();
        app.waitFor(() -> app.shows("1 prize in total"));
        // With a single prize, no per-prize fragment is added; the video goes straight to the
        // summary.
        assertTrue(video.getSupportFragmentManager().findFragmentByTag(WinningPrizeFragment.TAG) == null);
        assertShows("£1 million", "Winning bond", "Bond 200CD000001");

        app.press("Share");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("I won a prize in this month's draw!", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Left open: closing a descriptor needs java.io opened to Robolectric on this JDK.
        byte[] served = video.getContentResolver().openInputStream(image).readAllBytes();
        try (InputStream png = video.getResources().openRawResource(R.raw.share_win)) {
            // The shared stream must be non-empty and byte-for-byte the same as the share_win raw
            // resource.
            assertTrue(served.length > 0 && Arrays.equals(png.readAllBytes(), served));
        }
    }

    @Test
    public void revisitAfterTheRevealCountsDownToTheNextDrawAndOpensTheSummary() throws Exception {
        gateway("holder 12345678T cur 100AB000001 25 true", "holder 12345678T cur 100AB000002 50 true");
        start("12345678T", new Date());
        String next = LocalDate.now(ZoneId.of("Europe/London")).plusDays(5)
                .format(DateTimeFormatter.ofPattern("d MMMM", Locale.ENGLISH));
        // The 5 and the date both follow from the next date of today plus five that gateway wrote.
        assertShows("5", "days to go", "Next draw results on " + next);
        app.tap("2 prizes to check");
        app.follow();
        // 25 + 50 gives the £75 total on the summary reached from the countdown.
        assertShows("£75", "2 prizes in total", "Bond 100AB000001");
    }

    @Test
    public void noPrizeShowsTheMonthThenAFactThenTheCountdownAndAnotherFactNextTime() throws Exception {
        gateway("holder 123456782");
        start("123456782", null);
        click(R.id.fragment_draw_component);
        // The heading names the month of the draw field, not the current month.
        assertShows("No prize in the " + draw.format(DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH)) + " draw");
        // The fact text loads after the month heading, so the test waits until the view is present
        // and filled.
        app.waitFor(() -> !text(R.id.fragment_lose_2_title).isEmpty());
        String fact = text(R.id.fragment_lose_2_title);
        app.tap("Done");
        assertShows("days to go");
        // A holder with no prize shows the countdown but no prizes-to-check line.
        assertFalse(app.shows("to check"));

        // Stored: the reveal (the next start shows the countdown) and the fact seen.
        app.launchPastSplash();
        assertShows("days to go");
        HolderNumber holder = DrawRecordStore.findByKey("123456782");
        assertNotNull(holder.getLastFactIdSeen());
        // The next draw: the reveal of this one lies before it.
        holder.setRevealDate(new Date(0));
        holder.save();
        app.launchPastSplash();
        click(R.id.fragment_draw_component);
        app.waitFor(() -> !text(R.id.fragment_lose_2_title).isEmpty());
        // The second reveal must show a different fact, which depends on the fact id stored by the
        // first.
        assertNotEquals(fact, text(R.id.fragment_lose_2_title));
    }

    @Test
    public void pastWinsGroupTheLastSixMonthsWithMonthTotals() throws Exception {
        // The cur-N lines fall N months before the draw, so the four bonds sit in the draw month,
        // two months back and six months back.
        gateway("holder 12345678T cur 100AB000001 50 true", "holder 12345678T cur 100AB000002 25 true",
                "holder 12345678T cur-2 100AB000003 100 true", "holder 12345678T cur-6 100AB000004 500 true");
        start("12345678T", null);
        app.press("Past wins");
        List<String> screen = app.screen();
        int latest = screen.indexOf(month(0));
        int earlier = screen.indexOf(month(2));
        assertTrue(screen.toString(), latest >= 0 && earlier > latest);
        // Within a month, the heading comes first, then its total (£50 + £25 = £75), then each
        // bond followed by its amount, with 100AB000002 listed before 100AB000001.
        assertEquals(Arrays.asList(month(0), "£75", "Bond 100AB000002", "£25", "Bond 100AB000001", "£50"),
                screen.subList(latest, latest + 6));
        assertEquals("£100", screen.get(earlier + 1));
        // Counting the draw month as the first of six, cur-6 falls outside the window, so its £500
        // bond is not shown.
        assertFalse(app.shows("100AB000004"));
    }

    @Test
    public void unclaimedCountOpensTheMonthGroupsAndHowToClaim() throws Exception {
        // The last three fields are bond, amount and claimed flag; three bonds are unclaimed,
        // worth 25 + 100 + 50 = 175, and the claimed cur-2 bond must not be counted.
        gateway("holder 876543216 cur-3 500JK000001 25 false", "holder 876543216 cur-3 500JK000002 100 false",
                "holder 876543216 cur-1 500JK000003 50 false", "holder 876543216 cur-2 500JK000004 50 true");
        Activity winning = start("876543216", null);
        app.press("Unclaimed");
        assertShows("3", "unclaimed prizes");
        click(R.id.fragment_draw_component);
        assertEquals(UnclaimedActivity.class, app.follow().getClass());
        List<String> screen = app.screen();
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("£175", "3 unclaimed prizes")));
        int older = screen.indexOf(month(3));
        int newer = screen.indexOf(month(1));
        // Unclaimed groups list the older month first, the reverse of the Past wins order.
        assertTrue(screen.toString(), older >= 0 && newer > older);
        assertFalse(app.shows("500JK000004"));
        app.press("How to claim");
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        app.tap("Done");
        assertTrue(app.current().isFinishing());
    }

    @Test
    public void holderWithoutPrizesGetsTheEmptyPastAndUnclaimedScreens() throws Exception {
        gateway("holder 123456782");
        start("123456782", null);
        app.press("Past wins");
        assertShows("No prizes in the last six months.");
        app.press("Unclaimed");
        assertShows("No unclaimed prizes.");
    }

    @Test
    public void errorsShowTheTypeOfTheCauseAndTryAgainReloads() throws Exception {
        // The fail line makes the gateway answer with an error, which the Draw tab reports as a
        // general failure.
        gateway("holder 12345678T cur 100AB000001 25 true", "fail 500");
        start("12345678T", null);
        assertShows("Something went wrong.");

        ConnectivityManager network = (ConnectivityManager) app.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the retry reports the connection type of error instead.
        shadowOf(network).setActiveNetworkInfo(null);
        app.tap("Try again");
        assertShows("No connection. Check your network.");

        // West of London a draw on the 1st reads as the month before, while the gateway names its own.
        shadowOf(network).setActiveNetworkInfo(online);
        Files.write(data, Arrays.asList("holder 12345678T", "drawdate current=2020-03-01 next=2099-01-01"));
        TimeZone zone = TimeZone.getDefault();
        // The drawdate names the 1st; in New York, midnight in London on the 1st is still the
        // evening before, so the app reads the previous month while the gateway reports the 1st.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            app.tap("Try again");
        } finally {
            // The default zone is restored in finally, so a failed tap cannot leave later code
            // running in New York time.
            TimeZone.setDefault(zone);
        }
        assertShows("Results are not available yet.");

        // A current drawdate with no prize lines and no next date brings back the unrevealed
        // prompt.
        Files.write(data, Arrays.asList("holder 12345678T", "drawdate current=" + draw));
        app.tap("Try again");
        assertShows("Tap the circle to check your prizes.");
    }

    @Test
    public void summaryGroupsThePrizeBandsAndExplainsEachUnderItsGroup() throws Exception {
        // An 11-character number goes to the -nsi calls.
        gateway("holder 12345678909 cur 300EF000001 25 true", "holder 12345678909 cur 300EF000002 5000 true",
                "holder 12345678909 cur 300EF000003 1000000 true", "holder 12345678909 cur 300EF000004 50 true");
        start("12345678909", new Date());
        app.tap("4 prizes to check");
        app.follow();
        app.press("What happens next?");
        List<String> screen = app.screen();
        // The rows run from the first bond to the hide link, so the check covers the bands and
        // their notes and nothing else.
        List<String> rows = screen.subList(screen.indexOf("Bond 300EF000003"), screen.indexOf("Hide what happens next"));
        // Bands run from the largest amount down. The £1 million and £5,000 bonds each have their
        // own note, while the £50 and £25 bonds share the single note under their group.
        assertEquals(Arrays.asList("Bond 300EF000003", "£1 million", "A £1 million winner is visited in person.",
                "Bond 300EF000002", "£5,000", "Prizes of £5,000 or more need a claim form.",
                "Bond 300EF000004", "£50", "Bond 300EF000001", "£25", "Prizes under £5,000 are paid automatically."), rows);
        app.tap("Review");
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        app.press("Hide what happens next");
        assertFalse(app.shows("paid automatically"));
    }

    @Test
    public void pastAndUnclaimedErrorsShowTheirTypeAndTryAgainReloads() throws Exception {
        // The fail line here carries the holder number, which is the setup for the Past wins and
        // Unclaimed calls.
        gateway("holder 876543216", "fail 500 876543216");
        List<String> good = Arrays.asList("holder 876543216 cur-1 500JK000001 25 false", "drawdate current=" + draw);
        start("876543216", null);
        ConnectivityManager network = (ConnectivityManager) app.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        app.press("Past wins");
        assertShows("No connection. Check your network.");
        shadowOf(network).setActiveNetworkInfo(online);
        // The good data is written before the retry, so the reload shows the cur-1 month and its
        // bond.
        Files.write(data, good);
        app.tap("Try again");
        assertShows(month(1), "Bond 500JK000001");

        // A bare fail line with no holder makes the Unclaimed tab fail while the network is up.
        Files.write(data, Arrays.asList("fail 500"));
        app.press("Unclaimed");
        assertShows("Something went wrong.");
        Files.write(data, good);
        app.tap("Try again");
        assertShows("1", "unclaimed prize");
    }
}
