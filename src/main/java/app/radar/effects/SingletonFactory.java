/*
 * Builds ExpandRecognitionSideEffect, which needs no dependencies. The factory itself is a
 * singleton created lazily through a holder class, yet each get still returns a new effect.
 */
package app.radar.effects;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ExpandRecognitionSideEffect> {
  @Override
  public ExpandRecognitionSideEffect get() {
    return newInstance();
  }

  public static SingletonFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static ExpandRecognitionSideEffect newInstance() {
    return new ExpandRecognitionSideEffect();
  }

  private static final class SingletonHolder {
    private static final SingletonFactory instance = new SingletonFactory();
  }
}
