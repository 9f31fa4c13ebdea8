/*
 * Plain holder of a label with start and end times in milliseconds, all boxed so each may be null.
 */
package unnamed;

public final class RecordHolder {
  public Long startMillis;
  public Long endMillis;
  public String label;
}
