/*
 * Supplies GenericRecognitionDescriptionProvider, which has no dependencies, through one lazily
 * created factory instance.
 */
package recognition;

import dagger.internal.Factory;

public final class GenericRecognitionDescriptionProvider_Factory implements Factory<GenericRecognitionDescriptionProvider> {
  private static final class InstanceHolder {
    /**
     * The holder class delays creating the shared factory until getInstance first runs, and class
     * initialization makes that creation happen once.
     */
    private static final GenericRecognitionDescriptionProvider_Factory INSTANCE = new GenericRecognitionDescriptionProvider_Factory();
  }

  @Override
  public GenericRecognitionDescriptionProvider get() {
    // A new provider object is returned on each call. Only the factory itself is shared.
    return newInstance();
  }

  public static GenericRecognitionDescriptionProvider_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericRecognitionDescriptionProvider newInstance() {
    return new GenericRecognitionDescriptionProvider();
  }
}
