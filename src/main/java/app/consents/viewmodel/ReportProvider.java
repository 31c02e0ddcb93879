/*
 * Adapts ReportFactory to SavedStateViewModelFactory: create passes the handle to build. The
 * static create wraps a single adapter in InstanceFactory, whose get always yields that same
 * adapter.
 */
package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class ReportProvider implements SavedStateViewModelFactory {
    private final ReportFactory factory;

    ReportProvider(ReportFactory factory) {
        this.factory = factory;
    }

    @Override
    public OnboardingConsentsViewModel create(SavedStateHandle handle) {
        return factory.build(handle);
    }

    public static Provider<Object> create(ReportFactory factory) {
        return InstanceFactory.create(new ReportProvider(factory));
    }
}
