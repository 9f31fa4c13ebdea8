package unnamed;

import java.util.Comparator;

/** Orders prize entries by amount, highest first. */
public final class PrizeEntryAmountComparator implements Comparator<PrizeEntry> {
    @Override
    public final int compare(PrizeEntry first, PrizeEntry second) {
        // Correct only while the difference of two amounts fits in an int.
        return second.amount - first.amount;
    }
}
