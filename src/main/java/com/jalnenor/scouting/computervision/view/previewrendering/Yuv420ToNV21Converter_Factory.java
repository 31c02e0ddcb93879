/*
 * Supplies Yuv420ToNV21Converter objects through Dagger's Factory interface. create() returns one
 * shared factory, created on first use by the holder class, and each get() returns a new
 * converter.
 */
package com.jalnenor.scouting.computervision.view.previewrendering;

import dagger.internal.Factory;

public final class Yuv420ToNV21Converter_Factory implements Factory<Yuv420ToNV21Converter> {
  @Override
  public Yuv420ToNV21Converter get() {
    return newInstance();
  }

  public static Yuv420ToNV21Converter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Yuv420ToNV21Converter newInstance() {
    return new Yuv420ToNV21Converter();
  }

  private static final class InstanceHolder {
    private static final Yuv420ToNV21Converter_Factory INSTANCE = new Yuv420ToNV21Converter_Factory();
  }
}
