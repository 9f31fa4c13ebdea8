/*
 * Holds a date string and a list of HolderThisMonth entries. Each value is required and
 * null-checked at construction, and the list is kept as passed in. toString prints the list under
 * the label holder, and equals and hashCode cover the date and then the list.
 */
package com.renralin.nsi.prizechecker.data.entities;

import java.util.List;

/**
 * Response that pairs a date string, returned by date(), with this month's entry per holder. Both
 * are required.
 */
abstract class $$AutoValue_ThisMonthResponse extends ThisMonthResponse {

  final String date;
  final List<HolderThisMonth> holders;

  $$AutoValue_ThisMonthResponse(
      String date,
      List<HolderThisMonth> holders) {
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    // An empty list is accepted; only null throws, with the message Null holder.
    if (holders == null) {
      throw new NullPointerException("Null holder");
    }
    this.holders = holders;
  }

  @Override
  public final String date() {
    return date;
  }

  @Override
  public final List<HolderThisMonth> getHolders() {
    return holders;
  }

  @Override
  public String toString() {
    return "ThisMonthResponse{"
         + "date=" + date + ", "
         + "holder=" + holders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThisMonthResponse) {
      ThisMonthResponse that = (ThisMonthResponse) o;
      return (this.date.equals(that.date()))
           && (this.holders.equals(that.getHolders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The date is mixed in first, then the list's hash, which List computes from every element in
    // order.
    h ^= this.date.hashCode();
    h *= 1000003;
    h ^= this.holders.hashCode();
    return h;
  }

}
