package com.rallevia.packagemanager;

import com.rallevia.core.StringVector;

import java.math.BigInteger;

/**
 * Basic information about single package.
 */
 
public class PackageInfo {
  /**
   * When this flag is true, delete frees the native object. It is cleared before freeing so the
   * object is never freed twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PackageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * After delete the pointer is zero, and later getter calls pass that zero pointer to native
   * code.
   */
  public synchronized void delete() 
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) 
      {
        swigCMemOwn = false;
        PackageInfoModuleJNI.delete_PackageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Equality means both wrappers point at the same native object, not that their fields are
    // equal.
    return (obj instanceof PackageInfo) && (((PackageInfo) obj).swigGetRawPtr() == this.swigGetRawPtr());
  }

  /**
  * Constructs a package info object.
  * @param name Name of the package
  * @param type Package type
  * @param version Version of the package
  * @param size Size of the package
  * @param packageId id of the package
  * @param tileMask Tile mask of the package
  * @param metaInfo Meta data for the package
  */
  public PackageInfo(String name, PackageType type, int version, BigInteger size, String packageId, PackageTileMask tileMask, PackageMetaInfo metaInfo) {
    // The tile mask and meta info are passed both as a pointer and as an object. A null argument
    // passes pointer 0.
    this(PackageInfoModuleJNI.new_PackageInfo(name, type.swigValue(), version, size, packageId, PackageTileMask.getCPtr(tileMask), tileMask, PackageMetaInfo.getCPtr(metaInfo), metaInfo), true);
  }

  /**
  * Returns the type of the package.
  * @return Type of the package.
  */
  public PackageType getPackageType() {
    // The native integer is mapped through swigToEnum, which throws IllegalArgumentException for a
    // value PackageType does not define.
    return PackageType.swigToEnum(PackageInfoModuleJNI.PackageInfo_getPackageType(swigCPtr, this));
  }

  /**
  * Returns the version number of the package.
  * @return Version number of the package.
  */
  public int getVersion() {
    return PackageInfoModuleJNI.PackageInfo_getVersion(swigCPtr, this);
  }

  /**
  * Returns the size of the package.
  * @return Size of the package.
  */
  public BigInteger getSize() {
    return PackageInfoModuleJNI.PackageInfo_getSize(swigCPtr, this);
  }

  /**
  * Returns the id of the package.
  * @return Id of the package.
  */
  public String getPackageId() {
    return PackageInfoModuleJNI.PackageInfo_getPackageId(swigCPtr, this);
  }

  /**
  * Returns the name of the package.
  * @return Name of the package.
  */
  public String getName() {
    return PackageInfoModuleJNI.PackageInfo_getName(swigCPtr, this);
  }

  /**
  * Returns name by language
  * @param language Language
  * @return Collection of name of the package for language.
  */
  public StringVector getNames(String language) {
    // The wrapper is never null here, and it is marked as owning its native vector.
    return new StringVector(PackageInfoModuleJNI.PackageInfo_getNames(swigCPtr, this, language), true);
  }

  /**
  * Returns the tile mask of the package.
  * @return Tile mask of the package.
  */
  public PackageTileMask getTileMask() {
    long cPtr = PackageInfoModuleJNI.PackageInfo_getTileMask(swigCPtr, this);
    // A zero pointer means the package has no tile mask, and the method returns null.
    return (cPtr == 0) ? null : new PackageTileMask(cPtr, true);
  }

  /**
  * Returns the meta data of the package.
  * @return Meta data of the package.
  */
  public PackageMetaInfo getMetaInfo() {
    long cPtr = PackageInfoModuleJNI.PackageInfo_getMetaInfo(swigCPtr, this);
    return (cPtr == 0) ? null : new PackageMetaInfo(cPtr, true);
  }

  /**
  * Returns a hashcode of the underlying C++ object.
  * @return hashcode of the underlying C++ object.
  */
  @Override
  public int hashCode() {
    // The cast keeps the low 32 bits of the native address. This stays consistent with equals,
    // because equal wrappers share the same address.
    return (int) this.swigGetRawPtr();
  }

  /**
  * Returns a raw pointer of the underlying C++ object.
  * @return Raw pointer of the underlying C++ object.
  */
  public long swigGetRawPtr() 
  {
    return PackageInfoModuleJNI.PackageInfo_swigGetRawPtr(swigCPtr, this);
  }  
}
