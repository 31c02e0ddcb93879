/*
 * Supplies SharedSessionCameraConfigurationHelper objects, which need no dependencies. One shared
 * factory serves all callers, while each get() still constructs a new helper.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.session;

import dagger.internal.Factory;

public final class SharedSessionCameraConfigurationHelper_Factory implements Factory<SharedSessionCameraConfigurationHelper> {
  @Override
  public SharedSessionCameraConfigurationHelper get() {
    return newInstance();
  }

  public static SharedSessionCameraConfigurationHelper_Factory create() {
    // Hands out the single instance held by InstanceHolder instead of allocating a factory per
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static SharedSessionCameraConfigurationHelper newInstance() {
    return new SharedSessionCameraConfigurationHelper();
  }

  /**
   * The JVM initializes this nested class only on first access, and only once. INSTANCE is
   * therefore created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SharedSessionCameraConfigurationHelper_Factory INSTANCE = new SharedSessionCameraConfigurationHelper_Factory();
  }
}
