/*
 * Sets the statusBarColor field of a CountryPrefixSelectionFragment to the given StatusBarColor;
 * the static helper keeps no state.
 */
package app.injection.signphone;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.signphone.view.CountryPrefixSelectionFragment;

public final class CountryPrefixSelectionFragmentMembersInjector {
    public static void injectDispatcher(CountryPrefixSelectionFragment countryPrefixSelectionFragment, StatusBarColor dispatcher) {
        countryPrefixSelectionFragment.statusBarColor = dispatcher;
    }
}
