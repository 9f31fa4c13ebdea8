package com.renralin.nsi.prizechecker.data.entities;

import java.util.Comparator;

// Orders results by prize, highest first
final class ResultPrizeComparator implements Comparator {
    public final int compare(final Object o, final Object o2) {
        // Subtracting o's prize from o2's puts larger prizes first, and both prizes must be
        // non-null.
        return ((Result)o2).getPrize() - ((Result)o).getPrize();
    }
}
