package unnamed;

import android.content.SharedPreferences;

import com.renralin.nsiPrizechecker.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ThemeStore {

    @Inject
    protected SharedPreferences preferences;

    private static ThemeStore instance;

    @Inject
    public ThemeStore() {
        instance = this;
    }

    /**
     * The last ThemeStore built; every one reads the same preferences.
     */
    public static ThemeStore getInstance() {
        return instance;
    }

    public int getTheme() {
        // The stored value is a style from getThemeResources(); the default 0 means none chosen.
        return preferences.getInt("THEME", 0);
    }

    public void setTheme(int theme) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("THEME", theme);
        editor.apply();
    }

    /**
     * Order is significant: index 0 is January through 11 for December, matching the months'
     * Calendar indexes.
     */
    public static List<Integer> getThemeResources() {
        List<Integer> themeResources = new ArrayList<>();
        themeResources.add(R.style.AppThemeJanuary);
        themeResources.add(R.style.AppThemeFebruary);
        themeResources.add(R.style.AppThemeMarch);
        themeResources.add(R.style.AppThemeApril);
        themeResources.add(R.style.AppThemeMay);
        themeResources.add(R.style.AppThemeJune);
        themeResources.add(R.style.AppThemeJuly);
        themeResources.add(R.style.AppThemeAugust);
        themeResources.add(R.style.AppThemeSeptember);
        themeResources.add(R.style.AppThemeOctober);
        themeResources.add(R.style.AppThemeNovember);
        themeResources.add(R.style.AppThemeDecember);
        return themeResources;
    }
}
