package app.language;

import androidx.databinding.ViewDataBinding;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.screen.language.view.BaseLanguageFragment;

public final class FragmentInjector<VB extends ViewDataBinding> implements dagger.MembersInjector<BaseLanguageFragment<VB>> {
    private final javax.inject.Provider<StatusBarColor> viewProvider;

    public FragmentInjector(javax.inject.Provider<StatusBarColor> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public void injectMembers(BaseLanguageFragment<VB> instance) {
        injectView(instance, viewProvider.get());
    }


    /**
     * Assigns the field directly, so statusBarColor must stay visible from this package. A later
     * call overwrites an earlier one.
     */
    public static <VB extends ViewDataBinding> void injectView(BaseLanguageFragment<VB> instance, StatusBarColor field) {
        instance.statusBarColor = field;
    }
}
