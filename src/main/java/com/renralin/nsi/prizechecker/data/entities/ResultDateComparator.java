/*
 * Raw Comparator for sorting Result objects by their dates; each argument is cast to Result, so
 * any other type throws ClassCastException.
 */
package com.renralin.nsi.prizechecker.data.entities;

import java.util.Comparator;

// Orders results by date, newest first
final class ResultDateComparator implements Comparator {
    public final int compare(final Object first, final Object second) {
        // Comparing second against first, rather than first against second, reverses the natural
        // date order.
        return ((Result)second).getResultDate().compareTo(((Result)first).getResultDate());
    }
}
