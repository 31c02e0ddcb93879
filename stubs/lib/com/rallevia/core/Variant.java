// Stand-in for the map SDK (com.rallevia), which is not served: a metadata value holding a string
// or an integer (kept as long). Reading it as the other type gives "" or 0. Java-made values have
// no native peer (getCPtr gives 0).
package com.rallevia.core;

public class Variant {
  private transient long swigCPtr;
  private final Object value;

  public Variant(long cPtr, boolean cMemoryOwn) {
    this();
    swigCPtr = cPtr;
  }

  /**
   * The empty value, given for a missing metadata key.
   */
  public Variant() {
    value = null;
  }

  public Variant(String string) {
    value = string;
  }

  public Variant(long value) {
    this.value = value;
  }

  public Variant(int value) {
    this.value = (long) value;
  }

  public static long getCPtr(Variant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String getString() {
    return (value instanceof String) ? (String) value : "";
  }

  public long getLong() {
    return (value instanceof Long) ? (Long) value : 0L;
  }

  @Override
  public String toString() {
    return (value instanceof String) ? "\"" + value + "\"" : String.valueOf(value);
  }
}
