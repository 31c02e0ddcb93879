package animation.content;

import java.util.ArrayList;
import java.util.List;

import animation.keyframe.KeyframeAnimation;
import model.content.ShapeTrimPath;
import model.layer.AnimatedLayer;

/**
 * Holds the animated start, end and offset of a trim path and passes any change in them on to its
 * own listeners.
 */
public class TrimPathContent implements Content, KeyframeAnimation.AnimationListener {
  private final String name;
  private final boolean hidden;
  private final List<KeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
  private final ShapeTrimPath.Type type;
  private final KeyframeAnimation<?, Float> start;
  private final KeyframeAnimation<?, Float> end;
  private final KeyframeAnimation<?, Float> offset;

  public TrimPathContent(AnimatedLayer layer, ShapeTrimPath trimPath) {
    name = trimPath.getName();
    hidden = trimPath.isHidden();
    type = trimPath.getType();
    start = trimPath.getStart().createAnimation();
    end = trimPath.getEnd().createAnimation();
    // All three animations are handed to the layer and also report back here.
    offset = trimPath.getOffset().createAnimation();

    layer.addAnimation(start);
    layer.addAnimation(end);
    layer.addAnimation(offset);

    start.addUpdateListener(this);
    end.addUpdateListener(this);
    offset.addUpdateListener(this);
  }

  /**
   * Each change in start, end or offset reaches every listener, in the order they were added.
   */
  @Override public void onValueChanged() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /**
   * Neighbouring contents are ignored; position among siblings does not affect this content.
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
  }

  /**
   * Duplicates are kept, so a listener added twice is notified twice.
   */
  void addListener(KeyframeAnimation.AnimationListener listener) {
    listeners.add(listener);
  }

  public KeyframeAnimation<?, Float> getEnd() {
    return end;
  }

  public KeyframeAnimation<?, Float> getOffset() {
    return offset;
  }

  public KeyframeAnimation<?, Float> getStart() {
    return start;
  }

  ShapeTrimPath.Type getType() {
    return type;
  }

  public boolean isHidden() {
    return hidden;
  }
}
