/*
 * Returns the stored theme value, or, when 0 is stored, ThemeStore's theme resource for the
 * current month.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public final class MonthIndexProvider {
  @Inject protected ThemeStore themeStore;

  @Inject
  public MonthIndexProvider() {}

  public final int getMonthIndex() {
    int themePos = themeStore.getTheme();
    // Nothing stored: fall back to the entry for the current month
    if (themePos == 0) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(new Date());
      // Calendar.MONTH is zero-based, so January reads entry 0 of the list.
      int month = calendar.get(Calendar.MONTH);
      themePos = ThemeStore.getThemeResources().get(month);
    }
    return themePos;
  }
}
