package com.rallevia.search;

import com.rallevia.geometry.Geometry;
import com.rallevia.projections.Projection;

/**
 * {@code SearchRequest} describes search parameters used by search services.
 */
public class SearchRequest {
  /**
   * True when this proxy must free the native request on delete.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public SearchRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SearchRequestModuleJNI.delete_SearchRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof SearchRequest)
      equal = ((SearchRequest) obj).swigGetRawPtr() == swigGetRawPtr();
    return equal;
  }

  /**
   * Returns the geometry object used for filtering the search results.
   * 
   * @return The geometry object.
   */
  public Geometry getGeometry() {
    long cPtr = SearchRequestModuleJNI.SearchRequest_getGeometry(swigCPtr, this);
    // Gives the most specific Geometry subclass, or null when no geometry is returned.
    return cPtr == 0 ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * Returns the projection used as a parameter for search coordinates.
   * 
   * @return The projection object.
   */
  public Projection getProjection() {
    long cPtr = SearchRequestModuleJNI.SearchRequest_getProjection(swigCPtr, this);
    return cPtr == 0 ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * A constructor. Creates a default search request.
   */
  public SearchRequest() {
    // The proxy owns the new default request.
    this(SearchRequestModuleJNI.new_SearchRequest(), true);
  }

  public static long getCPtr(SearchRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Returns the expression used for filtering the results.
   * 
   * @return The expression used for filtering the results.
   */
  public String getFilterExpression() {
    return SearchRequestModuleJNI.SearchRequest_getFilterExpression(swigCPtr, this);
  }

  /**
   * Returns the regular expression used for filtering the search results.
   * 
   * @return The regular expression used for filtering the search results.
   */
  public String getRegexFilter() {
    return SearchRequestModuleJNI.SearchRequest_getRegexFilter(swigCPtr, this);
  }

  /**
   * Returns the used search radius.
   * 
   * @return The used search radius.
   */
  public float getSearchRadius() {
    return SearchRequestModuleJNI.SearchRequest_getSearchRadius(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    // The raw pointer is truncated to its low 32 bits, so equal pointers give equal hashes. For
    // example, pointer 4294967312 hashes to 16.
    return (int) swigGetRawPtr();
  }

  /**
   * Sets the filtering expression.
   * 
   * @param expression The filtering expression.
   */
  public void setFilterExpression(String expression) {
    SearchRequestModuleJNI.SearchRequest_setFilterExpression(swigCPtr, this, expression);
  }

  /**
   * Sets the geometry object used for filtering the search results.
   * 
   * @param geometry The geometry object.
   */
  public void setGeometry(Geometry geometry) {
    // A null geometry is passed as a zero pointer.
    SearchRequestModuleJNI.SearchRequest_setGeometry(swigCPtr, this, Geometry.getCPtr(geometry),
        geometry);
  }

  /**
   * Sets the projection for search coordinates.
   * 
   * @param projection The projection object.
   */
  public void setProjection(Projection projection) {
    // A null projection is passed as a zero pointer.
    SearchRequestModuleJNI.SearchRequest_setProjection(swigCPtr, this,
        Projection.getCPtr(projection), projection);
  }

  /**
   * Sets the regular expression used for filtering the search results.
   * 
   * @param regex The regular expression.
   */
  public void setRegexFilter(String regex) {
    SearchRequestModuleJNI.SearchRequest_setRegexFilter(swigCPtr, this, regex);
  }

  /**
   * Sets the used search radius.
   * 
   * @param radius The search radius.
   */
  public void setSearchRadius(float radius) {
    SearchRequestModuleJNI.SearchRequest_setSearchRadius(swigCPtr, this, radius);
  }

  public long swigGetRawPtr() {
    return SearchRequestModuleJNI.SearchRequest_swigGetRawPtr(swigCPtr, this);
  }

  @Override
  public String toString() {
    // The text comes from native code.
    return SearchRequestModuleJNI.SearchRequest_toString(swigCPtr, this);
  }

}
