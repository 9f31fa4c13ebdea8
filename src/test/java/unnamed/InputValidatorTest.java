/*
 * Calls InputValidator's holder-number check, its nickname rule and the input filters it builds
 * for the number field directly, with no screen involved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputValidatorTest {

    private static boolean valid(String number) {
        // validate gives an rx Single; toBlocking().value() waits for its boolean and rethrows any
        // error it emits.
        return InputValidator.validate(number).toBlocking().value();
    }

    @Test
    public void numbersPassOnlyWithTheirCheckCharacter() {
        // Accepted numbers have 9, 10 and 11 characters. Each rejected one changes only the last
        // character of an accepted form (12345678T becomes 12345678A) or has the wrong length or
        // no digits.
        for (String number : new String[] {"12345678T", "11111111R", "123456782", "200000006",
                "1234567803", "5555555566", "12345678909", "00000000019"}) {
            assertTrue(number, valid(number));
        }
        for (String number : new String[] {"12345678A", "123456781", "1234567804", "12345678900",
                "1234567", "ABCDEFGHI"}) {
            assertFalse(number, valid(number));
        }
    }

    @Test
    public void nicknamesNeedTwoAllowedCharactersAndNoDigits() {
        assertTrue(InputValidator.isAllowedText("Mum"));
        assertTrue(InputValidator.isAllowedText("Jo & Al's!"));
        assertFalse(InputValidator.isAllowedText("J"));
        assertFalse(InputValidator.isAllowedText("M4"));
    }

    @Test
    public void numberFieldKeepsOnlyUpperCaseLettersAndDigits() {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        text.setFilters(InputValidator.createAlphanumericFilters(11));
        // The hyphen and space are dropped and ab is upper-cased rather than rejected, so the
        // eight typed characters leave 1234AB, under the 11 limit.
        text.append("12-34 ab");
        assertEquals("1234AB", text.toString());
    }
}
