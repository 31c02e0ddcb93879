/*
 * Adapts CameraSessionFactory to viewmodel2.SavedStateViewModelFactory: create(SavedStateHandle)
 * forwards the handle to build, so each call yields a new ScoutingCameraViewModel.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

public final class SessionFactoryProvider implements viewmodel2.SavedStateViewModelFactory {
    private final CameraSessionFactory sessionFactory;

    SessionFactoryProvider(CameraSessionFactory sessionFactory) {
        super();
        this.sessionFactory = sessionFactory;
    }

    /**
     * The constructor is package-private, so callers outside the package use this method. It wraps
     * a new adapter in InstanceFactory, whose get() returns that one instance every time.
     */
    public static javax.inject.Provider<Object> create(CameraSessionFactory sessionFactory) {
        return InstanceFactory.create(new SessionFactoryProvider(sessionFactory));
    }

    @Override
    public ScoutingCameraViewModel create(SavedStateHandle savedStateHandle) {
        return this.sessionFactory.build(savedStateHandle);
    }
}
