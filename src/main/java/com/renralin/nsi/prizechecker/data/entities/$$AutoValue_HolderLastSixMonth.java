/*
 * Immutable record of one holder's number with a MonthResult for the last six months, both
 * required. The Gson names holder_no and lastsixmonth sit on the getters. equals and hashCode
 * cover the holder number and then the MonthResult, which is compared by its own equals.
 */
package com.renralin.nsi.prizechecker.data.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_HolderLastSixMonth extends HolderLastSixMonth {

  final String holderNo;
  final MonthResult lastSixMonth;

  $$AutoValue_HolderLastSixMonth(
      String holderNo,
      MonthResult lastSixMonth) {
    // A missing holder number or result throws NullPointerException at construction, so every
    // instance has both.
    if (holderNo == null) {
      throw new NullPointerException("Null holderNo");
    }
    this.holderNo = holderNo;
    if (lastSixMonth == null) {
      throw new NullPointerException("Null lastSixMonth");
    }
    this.lastSixMonth = lastSixMonth;
  }

  @Override
  @SerializedName(value = "holder_no")
  public final String getHolderNo() {
    return holderNo;
  }

  @Override
  @SerializedName(value = "lastsixmonth")
  public final MonthResult getLastSixMonth() {
    return lastSixMonth;
  }

  @Override
  public String toString() {
    return "HolderLastSixMonth{"
         + "holderNo=" + holderNo + ", "
         + "lastSixMonth=" + lastSixMonth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HolderLastSixMonth) {
      HolderLastSixMonth that = (HolderLastSixMonth) o;
      return (this.holderNo.equals(that.getHolderNo()))
           && (this.lastSixMonth.equals(that.getLastSixMonth()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The holder number is mixed in first and the result second; swapping them would change every
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= this.holderNo.hashCode();
    h *= 1000003;
    h ^= this.lastSixMonth.hashCode();
    return h;
  }

}
