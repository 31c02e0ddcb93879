/*
 * Content that transforms shape data and returns the ShapeData to use in its place.
 */
package animation.content;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ShapeData;

public interface ContentModifier extends Content {
  ShapeData modify(ShapeData shapeData);
}
