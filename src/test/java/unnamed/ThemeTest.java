/*
 * Builds ThemeStore and MonthIndexProvider through their generated factories and members injectors
 * over the "prefs" SharedPreferences. It checks that the provider gives the current month's style
 * until setTheme stores one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.renralin.nsiPrizechecker.R;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeTest {

    @Test
    public void themeFollowsTheMonthUntilOneIsChosen() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        ThemeStore store = ThemeStoreFactory.create(ThemeStoreMembersInjector.create(() -> prefs)).get();
        MonthIndexProvider provider =
                MonthIndexProviderFactory.create(MonthIndexProviderMembersInjector.create(() -> store)).get();
        // Locale.ENGLISH matches the style names whatever the machine's locale, so in March the
        // expected entry name is AppThemeMarch.
        String month = Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        assertEquals("AppTheme" + month, context.getResources().getResourceEntryName(provider.getMonthIndex()));
        // Once a style is stored, getMonthIndex returns that resource id instead of the month's.
        store.setTheme(R.style.AppThemeMarch);
        assertEquals(R.style.AppThemeMarch, provider.getMonthIndex());
    }
}
