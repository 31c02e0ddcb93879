/*
 * Declares the Dagger Android injector, with its Builder factory, used to inject
 * ImageFullscreenFragment instances.
 */
package app.di5;

import com.jalnenor.scoutingapp.views.ImageFullscreenFragment;

public interface ImageFullscreenFragmentInjector extends dagger.android.AndroidInjector<ImageFullscreenFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<ImageFullscreenFragment> {
  }
}
