// Stand-in for the map SDK's JNI module class of PackageMetaInfo, which is missing from the tree: the
// native entry points that PackageMetaInfo.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.packagemanager;

import com.rallevia.core.Variant;

public class PackageMetaInfoModuleJNI {
  public final static native long PackageMetaInfo_getVariant(long jarg1, PackageMetaInfo jarg1_);
  public final static native long PackageMetaInfo_swigGetRawPtr(long jarg1, PackageMetaInfo jarg1_);
  public final static native void delete_PackageMetaInfo(long jarg1);
  public final static native long new_PackageMetaInfo(long jarg1, Variant jarg1_);
}
