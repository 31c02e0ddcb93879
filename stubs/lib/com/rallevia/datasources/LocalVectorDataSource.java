// Stand-in for the map SDK (com.rallevia), which is not served: a vector data source that keeps
// the elements added to it, in the order they were added.
package com.rallevia.datasources;

import com.rallevia.projections.Projection;
import com.rallevia.vectorelements.VectorElement;
import com.rallevia.vectorelements.VectorElementVector;
import java.util.ArrayList;
import java.util.List;

public class LocalVectorDataSource extends VectorDataSource {
  private final List<VectorElement> elements = new ArrayList<>();

  public LocalVectorDataSource(Projection projection) {
    super(projection);
  }

  public synchronized void add(VectorElement element) {
    elements.add(element);
  }

  public synchronized VectorElementVector getAll() {
    VectorElementVector all = new VectorElementVector();
    for (VectorElement element : elements) {
      all.add(element);
    }
    return all;
  }
}
