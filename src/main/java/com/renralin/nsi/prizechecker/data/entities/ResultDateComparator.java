package com.renralin.nsi.prizechecker.data.entities;

import java.util.Comparator;

// Orders results by date, newest first
final class ResultDateComparator implements Comparator {
    public final int compare(final Object o, final Object o2) {
        // Comparing o2 against o, rather than o against o2, reverses the natural date order.
        return ((Result)o2).getResultDate().compareTo(((Result)o).getResultDate());
    }
}
