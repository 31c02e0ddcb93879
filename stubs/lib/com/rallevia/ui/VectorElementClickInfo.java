// Stand-in for the map SDK (com.rallevia), which is not served: a click on an element of a vector
// layer.
package com.rallevia.ui;

import com.rallevia.vectorelements.VectorElement;

public class VectorElementClickInfo {
  private final VectorElement vectorElement;

  public VectorElementClickInfo(VectorElement vectorElement) {
    this.vectorElement = vectorElement;
  }

  public VectorElement getVectorElement() {
    return vectorElement;
  }
}
