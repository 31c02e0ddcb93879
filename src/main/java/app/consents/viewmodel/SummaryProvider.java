/*
 * Adapts SummaryFactory to SavedStateViewModelFactory: create forwards the handle to build. The
 * static create wraps one adapter in InstanceFactory, whose get returns that same adapter each
 * time.
 */
package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class SummaryProvider implements SavedStateViewModelFactory {
    private final SummaryFactory factory;

    SummaryProvider(SummaryFactory factory) {
        this.factory = factory;
    }

    @Override
    public ConsentsContextViewModel create(SavedStateHandle handle) {
        return factory.build(handle);
    }

    public static Provider<Object> create(SummaryFactory factory) {
        return InstanceFactory.create(new SummaryProvider(factory));
    }
}
