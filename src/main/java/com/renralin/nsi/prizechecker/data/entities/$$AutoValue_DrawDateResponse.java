/*
 * Immutable pair of required dates: getDrawDate returns currentPrizeDate and getPublishDate
 * returns nextPrizeDate. equals compares against any DrawDateResponse through those getters, and
 * hashCode mixes both dates in that order.
 */
package com.renralin.nsi.prizechecker.data.entities;

import java.util.Date;

abstract class $$AutoValue_DrawDateResponse extends DrawDateResponse {

  final Date currentPrizeDate;
  final Date nextPrizeDate;

  $$AutoValue_DrawDateResponse(
      Date currentPrizeDate,
      Date nextPrizeDate) {
    // A null in either date throws NullPointerException labelled with the JSON-style key,
    // currentprizedate or nextprizedate, matching toString's labels.
    if (currentPrizeDate == null) {
      throw new NullPointerException("Null currentprizedate");
    }
    this.currentPrizeDate = currentPrizeDate;
    if (nextPrizeDate == null) {
      throw new NullPointerException("Null nextprizedate");
    }
    this.nextPrizeDate = nextPrizeDate;
  }

  @Override
  public final Date getDrawDate() {
    return currentPrizeDate;
  }

  @Override
  public final Date getPublishDate() {
    return nextPrizeDate;
  }

  @Override
  public String toString() {
    return "DrawDateResponse{"
         + "currentprizedate=" + currentPrizeDate + ", "
         + "nextprizedate=" + nextPrizeDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DrawDateResponse) {
      DrawDateResponse that = (DrawDateResponse) o;
      return (this.currentPrizeDate.equals(that.getDrawDate()))
           && (this.nextPrizeDate.equals(that.getPublishDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme over both dates. Date's hash depends on its time
    // value, so equal instants give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.currentPrizeDate.hashCode();
    h *= 1000003;
    h ^= this.nextPrizeDate.hashCode();
    return h;
  }

}
