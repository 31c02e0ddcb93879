/*
 * Declares the Dagger Android injector, with its Builder factory, for injecting
 * SelectTrapDialogFragment instances.
 */
package app.di5;

import com.jalnenor.scoutingapp.usecase.selecttrap.view.SelectTrapDialogFragment;

public interface SelectTrapDialogFragmentInjector extends dagger.android.AndroidInjector<SelectTrapDialogFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SelectTrapDialogFragment> {
  }
}
