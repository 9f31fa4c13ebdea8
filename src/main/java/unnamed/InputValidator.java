/*
 * Checks entered numbers and text, and builds input filters for text fields. validate tests the
 * input's shape in a fixed order: eight digits plus a letter, then nine, ten and eleven digits.
 * The first shape that matches picks the checksum rule, and the boolean result is wrapped in an
 * already-completed Single; any other input yields false. isAllowedText and the two filter
 * factories handle free text and do not depend on validate. The class keeps only constant patterns
 * and weight tables and cannot be instantiated.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import rx.Single;

public final class InputValidator {
    /**
     * Needs at least two characters, each a letter, a space or one of the listed symbols. Digits
     * are not in the set, so "AB" passes while "A1", "A" and the empty string fail.
     */
    private static final Pattern ALLOWED_CHARS_PATTERN = Pattern.compile("[A-Za-z @#£_&\\-+()/*\"':;!?~`|√π÷×€¥$^°=\\{\\}%\\[\\]\\\\]{2,}");
    private static final String[] CHECK_LETTERS = {"A", "E", "F", "K", "P", "Q", "R", "T", "W", "X", "Y"};
    private static final Pattern PATTERN_EIGHT_DIGIT = Pattern.compile("[0-9]{8}[\"A\", \"E\", \"F\", \"K\", \"P\", \"Q\", \"R\", \"T\", \"W\", \"X\", \"Y\"]{1}");
    private static final Pattern PATTERN_ELEVEN_DIGIT = Pattern.compile("[0-9]{11}");
    private static final Pattern PATTERN_NINE_DIGIT = Pattern.compile("[0-9]{9}");
    private static final Pattern PATTERN_TEN_DIGIT = Pattern.compile("[0-9]{10}");
    /**
     * One weight for each digit before the check letter. WEIGHTS_TEN covers the first ten digits
     * of an eleven-digit number.
     */
    private static final int[] WEIGHTS_EIGHT = {3, 7, 9, 10, 5, 8, 4, 2};
    private static final int[] WEIGHTS_TEN = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};

    private InputValidator() {
    }

    /**
     * number must be non-null, since Pattern.matcher throws on null.
     */
    public static Single<Boolean> validate(String number) {
        boolean valid = true;
        if (PATTERN_EIGHT_DIGIT.matcher(number).matches()) {
            String letter = number.substring(number.length() - 1);
            int weightedSum = 0;
            for (int i = 0; i < WEIGHTS_EIGHT.length; i++) {
                // Each of the first eight characters is a digit here and is weighted in order. For
                // 12345678T the sum is 3+14+27+40+25+48+28+16 = 201.
                weightedSum += WEIGHTS_EIGHT[i] * Character.getNumericValue(number.substring(0, number.length() - 1).charAt(i));
            }
            // Worked case: 201 % 11 = 3, so the index is 11 - 3 - 1 = 7, CHECK_LETTERS[7] is T,
            // and 12345678T is valid. The index always falls between 0 and 10, which matches the
            // eleven letters.
            return Single.just(letter.equals(CHECK_LETTERS[(11 - (weightedSum % 11)) - 1]));
        } else if (PATTERN_NINE_DIGIT.matcher(number).matches()) {
            String checkDigit = number.substring(number.length() - 1);
            // The eight leading digits fit in an int. For 12345678 the remainder mod 7 is 2, so
            // 123456782 passes; a remainder of 0 requires check digit 7.
            int value = Integer.parseInt(number.substring(0, number.length() - 1));
            int expected = value % 7;
            if (expected == 0) {
                expected = 7;
            }
            return Single.just(expected == Integer.parseInt(checkDigit));
        } else if (PATTERN_TEN_DIGIT.matcher(number).matches()) {
            String checkDigits = number.substring(number.length() - 2);
            // The last two digits form the check value. 12345678 % 97 is 3, so 1234567803 passes;
            // a remainder of 0 requires 97.
            int value = Integer.parseInt(number.substring(0, number.length() - 2));
            int expected = value % 97;
            if (expected == 0) {
                expected = 97;
            }
            return Single.just(expected == Integer.parseInt(checkDigits));
        } else if (!PATTERN_ELEVEN_DIGIT.matcher(number).matches()) {
            // Reached by any length other than nine, ten or eleven digits, and by any input with
            // non-digit characters outside the first pattern.
            return Single.just(false);
        } else {
            int checkDigit = Integer.parseInt(number.substring(number.length() - 1));
            String mid = number.substring(0, number.length() - 1);
            int weightedSum = 0;
            // Only the first ten digits are weighted, from 11 down to 2. For 1234567890 the sum is
            // 255 and 255 % 11 = 2, so expected is 9 and 12345678909 passes.
            for (int i = 0; i < WEIGHTS_TEN.length; i++) {
                weightedSum += WEIGHTS_TEN[i] * Character.getNumericValue(mid.charAt(i));
            }
            // expected is 1 to 11. A value of 11 requires check digit 0, and 10 never passes.
            int expected = 11 - (weightedSum % 11);
            if (expected == 11) {
                if (checkDigit != 0) {
                    valid = false;
                }
                return Single.just(valid);
            } else if (expected == 10 || checkDigit != expected) {
                return Single.just(false);
            } else {
                return Single.just(true);
            }
        }
    }

    /**
     * Throws on a null input, like validate.
     */
    public static boolean isAllowedText(String input) {
        return ALLOWED_CHARS_PATTERN.matcher(input).matches();
    }

    public static InputFilter[] createAlphanumericFilters(int maxLength) {
        // The filters run in array order: the length cap first, then removal of non-alphanumerics,
        // then upper-casing of what is left.
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength), new AlphanumericFilter(), new InputFilter.AllCaps()};
    }

    public static InputFilter[] createLettersOnlyFilters(int maxLength) {
        // Applies the length cap, then LettersOnlyFilter; the case of the text is not changed.
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength), new LettersOnlyFilter()};
    }

    static final class AlphanumericFilter implements InputFilter {
        private AlphanumericFilter() {
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Collects the kept characters of the inserted range, from start up to but not
            // including end.
            StringBuilder builder = new StringBuilder();
            boolean keepOriginal = true;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    builder.append(c);
                }
            }
            // If nothing was dropped, returning null tells Android to accept the inserted text
            // unchanged; otherwise the filtered copy replaces it. Example: pasting "ab-1" inserts
            // "ab1".
            if (builder.length() != end - start) {
                keepOriginal = false;
            }
            if (keepOriginal) {
                return null;
            }
            return builder.toString();
        }
    }

    static final class LettersOnlyFilter implements InputFilter {
        private LettersOnlyFilter() {
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder();
            boolean keepOriginal = true;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(source.charAt(i));
                // Drops digits, surrogates and other symbols, e.g. emoji
                if (!Character.isDigit(c) && type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                    builder.append(c);
                }
            }
            // Uses the same keep-or-replace rule as AlphanumericFilter. Letters, spaces and
            // punctuation all pass, so typing "a1 b!" inserts "a b!".
            if (builder.length() != end - start) {
                keepOriginal = false;
            }
            if (keepOriginal) {
                return null;
            }
            return builder.toString();
        }
    }
}
