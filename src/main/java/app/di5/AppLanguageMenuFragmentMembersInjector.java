/*
 * Declares the dagger.android injector contract for AppLanguageMenuFragment, with a nested Builder
 * that acts as the factory for such injectors.
 */
package app.di5;

import com.jalnenor.scoutingapp.screen.language.view.AppLanguageMenuFragment;

public interface AppLanguageMenuFragmentMembersInjector extends
    dagger.android.AndroidInjector<AppLanguageMenuFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<AppLanguageMenuFragment> {}
}
