// Stand-in for the map SDK (com.rallevia), which is not served: a list of vector elements, as
// returned by LocalVectorDataSource.getAll (and wrapped from a native pointer by
// search/VectorElementSearchService.java, which no job reaches).
package com.rallevia.vectorelements;

import java.util.ArrayList;
import java.util.List;

public class VectorElementVector {
  private final List<VectorElement> elements = new ArrayList<>();

  public VectorElementVector(long cPtr, boolean cMemoryOwn) {
  }

  public VectorElementVector() {
  }

  public long size() {
    return elements.size();
  }

  public VectorElement get(int i) {
    return elements.get(i);
  }

  public void add(VectorElement element) {
    elements.add(element);
  }
}
