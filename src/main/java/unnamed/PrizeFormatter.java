/*
 * Turns a prize amount into display text using string resources.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renralin.nsiPrizechecker.R;

import java.text.NumberFormat;
import java.util.Locale;

public final class PrizeFormatter {
    private PrizeFormatter() {
    }

    @SuppressLint({"DefaultLocale"})
    public static String formatPrize(int amount, Context context) {
        // Exactly 1000000 uses its own string. Any other amount is grouped with English
        // separators, for example 25000 becomes 25,000. Any ".00" is removed, and the result fills
        // the prize string's argument.
        return amount == 1000000 ? context.getString(R.string.fragment_prize_one_millions) : context.getString(R.string.prize, NumberFormat.getInstance(new Locale("EN", "EN".toLowerCase())).format(amount).replace(".00", ""));
    }
}
