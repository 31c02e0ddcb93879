/*
 * Adapts ContextMenuViewModelFactory to the SavedStateViewModelFactory interface. create wraps one
 * adapter in a Dagger InstanceFactory, so it can be handed out as a Provider<Object> whose get()
 * always returns that same adapter.
 */
package poi.contextmenu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import viewmodel2.SavedStateViewModelFactory;

public final class ElbeTixProvider implements SavedStateViewModelFactory {

    private final ContextMenuViewModelFactory factory;

    ElbeTixProvider(ContextMenuViewModelFactory factory){
        this.factory = factory;
    }

    @Override
    public ElbeTixViewModel create(SavedStateHandle savedStateHandle){
        return factory.createViewModel(savedStateHandle);
    }

    public static Provider<Object> create(ContextMenuViewModelFactory factory){
        return InstanceFactory.create(new ElbeTixProvider(
                factory
        ));
    }
}
