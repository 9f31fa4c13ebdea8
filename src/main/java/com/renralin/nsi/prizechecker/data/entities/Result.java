/*
 * Models one prize result: year, month, bond number and prize amount, with the bond number read
 * from the JSON key bond_no. getResultDate turns the year and month into a Date at the very start
 * of that month. The static factories supply comparators for sorting results by date or by prize,
 * in either direction.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

public abstract class Result implements Parcelable {
    public abstract String getYear();
    public abstract Integer getMonth();
    @SerializedName(value = "bond_no")
    public abstract String getBondNo();
    public abstract Integer getPrize();

    // First day of the result's year and month
    public Date getResultDate() {
        final Calendar calendar = Calendar.getInstance();
        // parseInt throws NumberFormatException if the year string is not numeric.
        calendar.set(Calendar.YEAR, Integer.parseInt(getYear()));
        // Calendar months are zero-based, so a month of 3 from the data becomes 2, which Calendar
        // treats as March.
        calendar.set(Calendar.MONTH, getMonth()-1);
        calendar.set(Calendar.DATE, 1);
        // Zeroing every time field makes two results from the same year and month yield equal Date
        // values in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static TypeAdapter<Result> typeAdapter(Gson gson) {
        return new $$AutoValue_Result.ResultTypeAdapter(gson);
    }

    public static Comparator<Result> dateDescendingComparator() {
        return new ResultDateComparator();
    }

    public static Comparator<Result> dateAscendingComparator() {
        // The ascending variants wrap the same base comparator in Collections.reverseOrder, so
        // each one orders exactly opposite to its descending counterpart.
        return Collections.reverseOrder(new ResultDateComparator());
    }

    public static Comparator<Result> prizeDescendingComparator() {
        return new ResultPrizeComparator();
    }

    public static Comparator<Result> prizeAscendingComparator() {
        return Collections.reverseOrder(new ResultPrizeComparator());
    }
}
