/*
 * Declares the Dagger Android injector, with its Builder factory, for PhotoTipFragment instances.
 */
package app.di5;

import com.jalnenor.scoutingapp.usecase.learnmore.view.PhotoTipFragment;

public interface PhotoTipFragmentInjector extends dagger.android.AndroidInjector<PhotoTipFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<PhotoTipFragment> {
  }
}
