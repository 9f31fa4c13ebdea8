/*
 * Immutable value holding one prize result: a year string, a month number, a bond number and a
 * prize amount. All four are required and checked for null in the constructor. The getters are
 * final, getBondNo carries the Gson name bond_no, and equals and hashCode cover all four fields.
 */
package com.renralin.nsi.prizechecker.data.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$$AutoValue_Result extends Result {

  final String year;
  final Integer month;
  final String bondNo;
  final Integer prize;

  $$$AutoValue_Result(
      String year,
      Integer month,
      String bondNo,
      Integer prize) {
    // Fields are checked in order, so when several are null the message names the first: year,
    // then month, bondNo, prize.
    if (year == null) {
      throw new NullPointerException("Null year");
    }
    this.year = year;
    if (month == null) {
      throw new NullPointerException("Null month");
    }
    this.month = month;
    if (bondNo == null) {
      throw new NullPointerException("Null bondNo");
    }
    this.bondNo = bondNo;
    if (prize == null) {
      throw new NullPointerException("Null prize");
    }
    this.prize = prize;
  }

  @Override
  public final String getYear() {
    return year;
  }

  @Override
  public final Integer getMonth() {
    return month;
  }

  @Override
  @SerializedName(value = "bond_no")
  public final String getBondNo() {
    return bondNo;
  }

  @Override
  public final Integer getPrize() {
    return prize;
  }

  @Override
  public String toString() {
    return "Result{"
         + "year=" + year + ", "
         + "month=" + month + ", "
         + "bondNo=" + bondNo + ", "
         + "prize=" + prize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Result) {
      Result that = (Result) o;
      // Equality goes through the other object's getters, so it holds for any Result with matching
      // values, not only this class.
      return (this.year.equals(that.getYear()))
           && (this.month.equals(that.getMonth()))
           && (this.bondNo.equals(that.getBondNo()))
           && (this.prize.equals(that.getPrize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so field order affects
    // the result. Int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.year.hashCode();
    h *= 1000003;
    h ^= this.month.hashCode();
    h *= 1000003;
    h ^= this.bondNo.hashCode();
    h *= 1000003;
    h ^= this.prize.hashCode();
    return h;
  }

}
