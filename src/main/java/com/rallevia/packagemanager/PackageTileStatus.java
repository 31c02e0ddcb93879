/*
 * Maps tile coverage states to the integer codes used by native code. The constants are declared
 * without arguments, so the no-argument constructor numbers them in order from SwigNext.next: 0, 1
 * and 2.
 */
package com.rallevia.packagemanager;

/**
 * Package tile status.
 */
public enum PackageTileStatus {
  /** Tile is missing from package. */
  PACKAGE_TILE_STATUS_MISSING,
  /** Tile has only part of the data. */
  PACKAGE_TILE_STATUS_PARTIAL,
  /** Tile has full data. */
  PACKAGE_TILE_STATUS_FULL;

  public final int swigValue() {
    return swigValue;
  }

  public static PackageTileStatus swigToEnum(int swigValue) {
    PackageTileStatus[] swigValues = PackageTileStatus.class.getEnumConstants();
    // Fast path when the code equals the array index, for example 2 returns
    // PACKAGE_TILE_STATUS_FULL; otherwise a linear scan runs, and a code such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PackageTileStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PackageTileStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PackageTileStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PackageTileStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PackageTileStatus(PackageTileStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Counter that persists from one constant's construction to the next. It lives in a nested
     * class because an enum constructor cannot read the enum's own static fields.
     */
    private static int next = 0;
  }
}
