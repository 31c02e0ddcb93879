/*
 * Supplies ImageBufferManager objects through Dagger's Factory interface. Every get() builds a new
 * manager with the no-argument constructor, and one stateless factory instance serves every caller
 * of create().
 */
package com.jalnenor.scouting.computervision.view.previewrendering;

import dagger.internal.Factory;

public final class ImageBufferManager_Factory implements Factory<ImageBufferManager> {
  @Override
  public ImageBufferManager get() {
    return newInstance();
  }

  public static ImageBufferManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageBufferManager newInstance() {
    return new ImageBufferManager();
  }

  private static final class InstanceHolder {
    private static final ImageBufferManager_Factory INSTANCE = new ImageBufferManager_Factory();
  }
}
