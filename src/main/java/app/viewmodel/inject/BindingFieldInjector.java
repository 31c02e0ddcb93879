package app.viewmodel.inject;

import binder.Binder;

/**
 * Injects the fields of a {@link BottomSheetBinding} that is created outside of Dagger.
 */
public final class BindingFieldInjector<
        VB extends androidx.databinding.ViewDataBinding,
        VM extends androidx.lifecycle.s0_2 & app.statemodel.ScoutingStatusSource>
        implements MembersInjector<BottomSheetBinding<VB, VM>> {
    /**
     * Stores the binder straight into the field, replacing any earlier value. There is no null
     * check, so a null binder is stored as given.
     */
    public static <VB extends androidx.databinding.ViewDataBinding,
            VM extends androidx.lifecycle.s0_2 & app.statemodel.ScoutingStatusSource>
    void injectBinder(BottomSheetBinding<VB, VM> instance, Binder binder) {
        instance.binder = binder;
    }
}
