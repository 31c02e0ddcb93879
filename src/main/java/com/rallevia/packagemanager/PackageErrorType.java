/*
 * Lists the kinds of package error. Every constant uses the no-argument constructor, so the codes
 * run from 0 to 4 in declaration order.
 */
package com.rallevia.packagemanager;

 public enum PackageErrorType {
  /** System error. */
  PACKAGE_ERROR_TYPE_SYSTEM,
  /** Connection error. */
  PACKAGE_ERROR_TYPE_CONNECTION,
  /** Download limit exceeded. */
  PACKAGE_ERROR_TYPE_DOWNLOAD_LIMIT_EXCEEDED,
  /** Package is too big. */
  PACKAGE_ERROR_TYPE_PACKAGE_TOO_BIG,
  /** No offline plan. */
  PACKAGE_ERROR_TYPE_NO_OFFLINE_PLAN;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because codes equal positions here, the index check succeeds for 0 to 4; for example, 3
   * returns PACKAGE_ERROR_TYPE_PACKAGE_TOO_BIG. Any other value falls through the scan and throws.
   */
  public static PackageErrorType swigToEnum(int swigValue) {
    PackageErrorType[] swigValues = PackageErrorType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PackageErrorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PackageErrorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PackageErrorType() {
    // Takes the shared counter's current value and then advances it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PackageErrorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PackageErrorType(PackageErrorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
