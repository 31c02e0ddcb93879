// Stand-in for the map SDK (com.rallevia), which is not served: receives clicks on the elements of
// a vector layer. Returning true consumes the click, so the map listener does not get it.
package com.rallevia.layers;

import com.rallevia.ui.VectorElementClickInfo;

public class VectorElementEventListener {
  public boolean onVectorElementClicked(VectorElementClickInfo clickInfo) {
    return false;
  }
}
