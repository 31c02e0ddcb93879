/*
 * Maps package kinds to integer codes that native getters supply when the enum is initialized, so
 * each constant's value comes from the native library rather than from its ordinal.
 */
package com.rallevia.packagemanager;

/**
 * Package type.
 */
public enum PackageType {
  /** Map package. */
  PACKAGE_TYPE_MAP(PackageInfoModuleJNI.PACKAGE_TYPE_MAP_get()),
  /** Routing package. */
  PACKAGE_TYPE_ROUTING(PackageInfoModuleJNI.PACKAGE_TYPE_ROUTING_get()),
  /** Geocoding package. */
  PACKAGE_TYPE_GEOCODING(PackageInfoModuleJNI.PACKAGE_TYPE_GEOCODING_get()),
  /** Valhalla Routing package. */
  PACKAGE_TYPE_VALHALLA_ROUTING(PackageInfoModuleJNI.PACKAGE_TYPE_VALHALLA_ROUTING_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PackageType swigToEnum(int swigValue) {
    PackageType[] swigValues = PackageType.class.getEnumConstants();
    // The index lookup succeeds only when a code matches its constant's position. A code that does
    // not, such as a map type code of 5, falls back to the linear scan, and a code no constant
    // matches throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PackageType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PackageType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PackageType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PackageType(int swigValue) {
    this.swigValue = swigValue;
    // Keeps next one past the explicit value, so a later constant declared without arguments would
    // continue from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PackageType(PackageType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
