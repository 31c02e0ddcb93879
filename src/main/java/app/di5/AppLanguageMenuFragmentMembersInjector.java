package app.di5;

import com.jalnenor.scoutingapp.screen.language.view.AppLanguageMenuFragment;

/**
 * Declares no members of its own; everything comes from the extended types.
 */
public interface AppLanguageMenuFragmentMembersInjector extends
    lu.b_2<AppLanguageMenuFragment> {
  interface Builder extends lu.b_2.a_2<AppLanguageMenuFragment> {}
}
