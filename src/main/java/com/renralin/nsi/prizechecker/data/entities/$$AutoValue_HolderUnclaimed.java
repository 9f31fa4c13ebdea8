/*
 * Immutable record of one holder's number with a MonthResult of unclaimed prizes, both required.
 * The Gson names holder_no and unclaimed sit on the getters, and equals compares any
 * HolderUnclaimed by those two values.
 */
package com.renralin.nsi.prizechecker.data.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_HolderUnclaimed extends HolderUnclaimed {

  final String holderNo;
  final MonthResult unclaimed;

  $$AutoValue_HolderUnclaimed(
      String holderNo,
      MonthResult unclaimed) {
    if (holderNo == null) {
      throw new NullPointerException("Null holderNo");
    }
    this.holderNo = holderNo;
    // This is checked after holderNo, so if both are null the message is Null holderNo.
    if (unclaimed == null) {
      throw new NullPointerException("Null unclaimed");
    }
    this.unclaimed = unclaimed;
  }

  @Override
  @SerializedName(value = "holder_no")
  public final String getHolderNo() {
    return holderNo;
  }

  @Override
  @SerializedName(value = "unclaimed")
  public final MonthResult getUnclaimed() {
    return unclaimed;
  }

  @Override
  public String toString() {
    return "HolderUnclaimed{"
         + "holderNo=" + holderNo + ", "
         + "unclaimed=" + unclaimed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HolderUnclaimed) {
      HolderUnclaimed that = (HolderUnclaimed) o;
      return (this.holderNo.equals(that.getHolderNo()))
           && (this.unclaimed.equals(that.getUnclaimed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash combines holderNo and unclaimed in the same order equals checks them, so equal
    // objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.holderNo.hashCode();
    h *= 1000003;
    h ^= this.unclaimed.hashCode();
    return h;
  }

}
