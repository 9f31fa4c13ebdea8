/*
 * Immutable result block holding a status string, a message string and an optional list of Result
 * entries. The getters use other names: getYear returns status and getMonth returns msg. equals
 * matches those values against any MonthResult, so callers asking for a year or month receive the
 * status and message.
 */
package com.renralin.nsi.prizechecker.data.entities;

import java.util.List;

abstract class $$AutoValue_MonthResult extends MonthResult {

  final String status;
  final String msg;
  final List<Result> results;

  $$AutoValue_MonthResult(
      String status,
      String msg,
      List<Result> results) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // results may be null; equals treats two nulls as equal, and hashCode then contributes 0 for
    // this field.
    this.results = results;
  }

  @Override
  public final String getYear() {
    return status;
  }

  @Override
  public final String getMonth() {
    return msg;
  }

  @Override
  public final List<Result> getResults() {
    return results;
  }

  @Override
  public String toString() {
    return "MonthResult{"
         + "status=" + status + ", "
         + "msg=" + msg + ", "
         + "result=" + results
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MonthResult) {
      MonthResult that = (MonthResult) o;
      return (this.status.equals(that.getYear()))
           && (this.msg.equals(that.getMonth()))
           && ((this.results == null) ? (that.getResults() == null) : this.results.equals(that.getResults()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= (results == null) ? 0 : this.results.hashCode();
    return h;
  }

}
