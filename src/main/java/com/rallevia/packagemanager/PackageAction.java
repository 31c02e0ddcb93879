/*
 * Maps native package action codes to Java constants. Each constant reads its int from
 * PackageStatusModuleJNI when the enum loads, and swigToEnum turns a native int back into a
 * constant.
 */
package com.rallevia.packagemanager;

/**
 * Current action of the package.
 */
 public enum PackageAction {
    /** Package is in ready action. */
    PACKAGE_ACTION_READY(PackageStatusModuleJNI.PACKAGE_ACTION_READY_get()),
    /** Package action is waiting. */
    PACKAGE_ACTION_WAITING(PackageStatusModuleJNI.PACKAGE_ACTION_WAITING_get()),
    /** Downloading of package is in progress. */
    PACKAGE_ACTION_DOWNLOADING(PackageStatusModuleJNI.PACKAGE_ACTION_DOWNLOADING_get()),
    /** Copying of package is in progress. */
    PACKAGE_ACTION_COPYING(PackageStatusModuleJNI.PACKAGE_ACTION_COPYING_get()),
    /** Removing of package is in progress. */
    PACKAGE_ACTION_REMOVING(PackageStatusModuleJNI.PACKAGE_ACTION_REMOVING_get()),
    ;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the value as an array index first, which succeeds when codes match declaration
     * positions; otherwise it scans every constant and throws IllegalArgumentException when none
     * matches.
     */
    public static PackageAction swigToEnum(int swigValue) {
      PackageAction[] swigValues = PackageAction.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (PackageAction swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + PackageAction.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private PackageAction() {
      // Takes the shared counter and advances it, so a constant with no value gets one more than
      // the previous constant.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private PackageAction(int swigValue) {
      this.swigValue = swigValue;
      // Resets the counter so a following constant without a value continues from this one.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private PackageAction(PackageAction swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holds the counter outside the enum, because enum constructors cannot read the enum's own
     * static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }
