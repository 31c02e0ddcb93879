/*
 * Draws a solid-colour layer through the base layer's paint, with the colour driven by a keyframe
 * animation and an optional colour filter supplied through a value callback. The constructor hands
 * the model's stroke settings to the superclass, adds the colour animation to the layer so it is
 * advanced with it, and subscribes to its updates. Each draw copies the current animation values
 * onto the paint before delegating to the superclass.
 */
package animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import animation.keyframe.IntegerKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.ValueCallbackKeyframeAnimation;
import app.ui.resources.SharedConstants;
import com.airbnb.lottie.LottieDrawable;
import model.content.SolidLayerModel;
import model.layer.AnimatedLayer;
import value.ValueCallback;

public class SolidLayerContent extends BaseLayer {
  private final AnimatedLayer layer;
  private final String name;
  private final boolean hidden;

  private final KeyframeAnimation<Integer, Integer> colorAnimation;
  @Nullable private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public SolidLayerContent(LottieDrawable lottieDrawable, AnimatedLayer layer, SolidLayerModel solidLayer) {
    super(lottieDrawable, layer, solidLayer.getCapType().toPaintCap(), solidLayer.getJoinType().toPaintJoin(),
        solidLayer.getMiterLimit(), solidLayer.getOpacity(), solidLayer.getWidth(), solidLayer.getDashPattern(),
        solidLayer.getDashOffset());
    this.layer = layer;
    name = solidLayer.getName();
    hidden = solidLayer.isHidden();
    colorAnimation = solidLayer.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);
  }

  @Override public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
    // The superclass handles the properties it knows first, so this override only adds the colour
    // and colour-filter cases.
    super.addValueCallback(property, callback);
    // Properties are matched by reference against the shared constants, so a caller must pass
    // those exact objects for either branch to run.
    if (property == SharedConstants.COLOR) {
      colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
    } else if (property == SharedConstants.COLOR_FILTER) {
      // Any earlier filter animation is detached from the layer before it is replaced, so the
      // layer stops advancing it. A null callback then leaves no filter animation at all.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((ValueCallback<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    }
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    // The cast requires the colour keyframes to have created an IntegerKeyframeAnimation; any
    // other type throws ClassCastException here on every draw.
    this.paint.setColor(((IntegerKeyframeAnimation) colorAnimation).getIntValue());

    // The filter is only written to the paint while a filter callback is registered.
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override public String getName() {
    return name;
  }
}
