/*
 * Dagger factory for CameraThreads. One factory instance is created lazily by the holder class's
 * initialization, and each get() constructs a new CameraThreads.
 */
package camera;

import app.camera3.CameraThreads;
import dagger.internal.Factory;

public final class CameraThreadsFactory implements Factory<CameraThreads> {
  public static CameraThreadsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraThreads newInstance() {
    return new CameraThreads();
  }

  @Override
  public CameraThreads get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final CameraThreadsFactory INSTANCE = new CameraThreadsFactory();
  }
}
