/*
 * Immutable record of one holder's number with this month's MonthResult, both required and
 * null-checked in the constructor. The getters carry the Gson names holder_no and thismonth. The
 * result field is named monthResult but is exposed as getThisMonth, which equals uses when
 * comparing against any HolderThisMonth.
 */
package com.renralin.nsi.prizechecker.data.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_HolderThisMonth extends HolderThisMonth {

  final String holderNo;
  final MonthResult monthResult;

  $$AutoValue_HolderThisMonth(
      String holderNo,
      MonthResult monthResult) {
    if (holderNo == null) {
      throw new NullPointerException("Null holderNo");
    }
    this.holderNo = holderNo;
    // A null monthResult throws NullPointerException, so getThisMonth never returns null.
    if (monthResult == null) {
      throw new NullPointerException("Null monthResult");
    }
    this.monthResult = monthResult;
  }

  @Override
  @SerializedName(value = "holder_no")
  public final String getHolderNo() {
    return holderNo;
  }

  @Override
  @SerializedName(value = "thismonth")
  public final MonthResult getThisMonth() {
    return monthResult;
  }

  @Override
  public String toString() {
    return "HolderThisMonth{"
         + "holderNo=" + holderNo + ", "
         + "monthResult=" + monthResult
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HolderThisMonth) {
      HolderThisMonth that = (HolderThisMonth) o;
      return (this.holderNo.equals(that.getHolderNo()))
           && (this.monthResult.equals(that.getThisMonth()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over holderNo and then monthResult, the same fields equals compares.
    int h = 1;
    h *= 1000003;
    h ^= this.holderNo.hashCode();
    h *= 1000003;
    h ^= this.monthResult.hashCode();
    return h;
  }

}
