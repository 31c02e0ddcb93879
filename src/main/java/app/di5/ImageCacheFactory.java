/*
 * Abstract holder with one static method that passes a FragmentRegistrar to
 * AppModule.provideFragmentRegistrar and returns the ActivityInitializer, rejecting null.
 */
package app.di5;

import app.fragment.ActivityInitializer;
import app.fragment.FragmentRegistrar;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageCacheFactory implements Factory<ActivityInitializer> {
  public static ActivityInitializer provideInstance(AppModule component,
      FragmentRegistrar imageCache) {
    return Preconditions.checkNotNull(component.provideFragmentRegistrar(imageCache));
  }
}
