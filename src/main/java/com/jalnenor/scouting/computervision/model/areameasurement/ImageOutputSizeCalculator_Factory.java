/*
 * Dagger factory for ImageOutputSizeCalculator with no dependencies; the nested holder class
 * creates the single factory instance on the first call to create, and get returns a new
 * calculator each time.
 */
package com.jalnenor.scouting.computervision.model.areameasurement;

import dagger.internal.Factory;

public final class ImageOutputSizeCalculator_Factory implements Factory<ImageOutputSizeCalculator> {
  @Override
  public ImageOutputSizeCalculator get() {
    return newInstance();
  }

  public static ImageOutputSizeCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageOutputSizeCalculator newInstance() {
    return new ImageOutputSizeCalculator();
  }

  private static final class InstanceHolder {
    private static final ImageOutputSizeCalculator_Factory INSTANCE = new ImageOutputSizeCalculator_Factory();
  }
}
