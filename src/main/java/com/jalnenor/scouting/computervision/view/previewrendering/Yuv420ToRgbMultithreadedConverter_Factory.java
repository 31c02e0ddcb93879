/*
 * Supplies Yuv420ToRgbMultithreadedConverter objects through Dagger's Factory interface. create()
 * returns a single stateless factory kept in a nested holder class, which the JVM initializes on
 * first access. get() and newInstance() each construct a new converter.
 */
package com.jalnenor.scouting.computervision.view.previewrendering;

import dagger.internal.Factory;

public final class Yuv420ToRgbMultithreadedConverter_Factory implements Factory<Yuv420ToRgbMultithreadedConverter> {
  @Override
  public Yuv420ToRgbMultithreadedConverter get() {
    return newInstance();
  }

  public static Yuv420ToRgbMultithreadedConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Yuv420ToRgbMultithreadedConverter newInstance() {
    return new Yuv420ToRgbMultithreadedConverter();
  }

  private static final class InstanceHolder {
    private static final Yuv420ToRgbMultithreadedConverter_Factory INSTANCE = new Yuv420ToRgbMultithreadedConverter_Factory();
  }
}
