/*
 * Raw Comparator for sorting Result objects by their integer prize; each argument is cast to
 * Result, so any other type throws ClassCastException.
 */
package com.renralin.nsi.prizechecker.data.entities;

import java.util.Comparator;

// Orders results by prize, highest first
final class ResultPrizeComparator implements Comparator {
    public final int compare(final Object first, final Object second) {
        // Subtracting first's prize from second's puts larger prizes first, and both prizes must be
        // non-null.
        return ((Result)second).getPrize() - ((Result)first).getPrize();
    }
}
