// Stand-in for the map SDK (com.rallevia), which is not served: base of the elements a vector data
// source holds, with their metadata. Java-made elements have no native peer (getCPtr gives 0).
package com.rallevia.vectorelements;

import com.rallevia.core.MapBounds;
import com.rallevia.core.Variant;
import java.util.HashMap;
import java.util.Map;

public class VectorElement {
  private transient long swigCPtr;
  private final Map<String, Variant> metaData = new HashMap<>();

  public VectorElement(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected VectorElement() {
  }

  public static long getCPtr(VectorElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static VectorElement swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new VectorElement(cPtr, cMemoryOwn);
  }

  /**
   * An element made from a native pointer has no geometry here, so it has no bounds.
   */
  public MapBounds getBounds() {
    return null;
  }

  public synchronized void setMetaDataElement(String key, Variant element) {
    metaData.put(key, element);
  }

  /**
   * A key that was never set gives the empty value.
   */
  public synchronized Variant getMetaDataElement(String key) {
    Variant element = metaData.get(key);
    return (element != null) ? element : new Variant();
  }
}
