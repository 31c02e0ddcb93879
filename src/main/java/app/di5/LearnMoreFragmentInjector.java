/*
 * Declares the Dagger Android injector, with its Builder factory, used to inject a
 * LearnMoreFragment.
 */
package app.di5;

import com.jalnenor.scoutingapp.usecase.learnmore.view.LearnMoreFragment;

public interface LearnMoreFragmentInjector extends dagger.android.AndroidInjector<LearnMoreFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<LearnMoreFragment> {
  }
}
