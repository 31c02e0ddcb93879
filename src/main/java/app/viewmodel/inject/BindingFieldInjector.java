/*
 * Writes a KeyboardManager into a BaseSceneFragment's keyboardManager field through Dagger's
 * MembersInjector. injectMembers resolves the stored provider and passes the value to the static
 * injectBinder. injectBinder performs the field write and can also be called directly with a
 * manager already at hand.
 */
package app.viewmodel.inject;

import dagger.MembersInjector;
import javax.inject.Provider;
import keyboard.KeyboardManager;

/**
 * Injects the fields of a {@link BaseSceneFragment} that is created outside of Dagger.
 */
public final class BindingFieldInjector<
        VB extends androidx.databinding.ViewDataBinding,
        VM extends androidx.lifecycle.ViewModel & app.statemodel.ScoutingStatusSource>
        implements MembersInjector<BaseSceneFragment<VB, VM>> {
    private final Provider<KeyboardManager> keyboardManagerProvider;

    public BindingFieldInjector(Provider<KeyboardManager> keyboardManagerProvider) {
        this.keyboardManagerProvider = keyboardManagerProvider;
    }

    /**
     * Resolves the provider once per fragment and overwrites whatever the field held before.
     */
    @Override
    public void injectMembers(BaseSceneFragment<VB, VM> instance) {
        injectBinder(instance, keyboardManagerProvider.get());
    }

    public static <VB extends androidx.databinding.ViewDataBinding,
            VM extends androidx.lifecycle.ViewModel & app.statemodel.ScoutingStatusSource>
    void injectBinder(BaseSceneFragment<VB, VM> instance, KeyboardManager binder) {
        instance.keyboardManager = binder;
    }
}
