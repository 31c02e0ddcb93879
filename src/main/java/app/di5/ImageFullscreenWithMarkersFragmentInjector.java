/*
 * Declares the Dagger Android injector, with its Builder factory, for injecting
 * ImageFullscreenWithMarkersFragment instances.
 */
package app.di5;

import com.jalnenor.scoutingapp.views.ImageFullscreenWithMarkersFragment;

public interface ImageFullscreenWithMarkersFragmentInjector extends dagger.android.AndroidInjector<ImageFullscreenWithMarkersFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<ImageFullscreenWithMarkersFragment> {
  }
}
