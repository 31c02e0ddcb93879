/*
 * Injects a StatusBarColor into a BaseLanguageFragment by assigning its statusBarColor field
 * directly, taking a fresh value from the provider on each injectMembers call.
 */
package app.language;

import androidx.databinding.ViewDataBinding;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.screen.language.view.BaseLanguageFragment;

public final class FragmentInjector<VB extends ViewDataBinding> implements dagger.MembersInjector<BaseLanguageFragment<VB>> {
    private final javax.inject.Provider<StatusBarColor> statusBarColorProvider;

    public FragmentInjector(javax.inject.Provider<StatusBarColor> statusBarColorProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
    }

    @Override
    public void injectMembers(BaseLanguageFragment<VB> instance) {
        injectStatusBarColor(instance, statusBarColorProvider.get());
    }


    /**
     * Static, so it can be called with a ready value and no provider; it overwrites any earlier
     * value and stores null as given.
     */
    public static <VB extends ViewDataBinding> void injectStatusBarColor(BaseLanguageFragment<VB> instance, StatusBarColor statusBarColor) {
        instance.statusBarColor = statusBarColor;
    }
}
