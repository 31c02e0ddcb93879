/*
 * Sets the statusBarColor field of an IntroFragment to the given StatusBarColor; the static helper
 * keeps no state.
 */
package app.injection.intro;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.screen.intro.view.IntroFragment;

public final class IntroFragmentMembersInjector {
    public static void injectDispatcher(IntroFragment introFragment, StatusBarColor dispatcher) {
        introFragment.statusBarColor = dispatcher;
    }
}
