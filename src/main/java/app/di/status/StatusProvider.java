/*
 * Gives Dagger a PasswordValidator: one shared factory whose get builds a new validator with the
 * no-argument constructor on every call.
 */
package app.di.status;

import dagger.internal.Factory;

public final class StatusProvider implements Factory<PasswordValidator> {
    private static final class InstanceHolder {
        private static final StatusProvider INSTANCE = new StatusProvider();
    }

    public static StatusProvider getInstance() {
        return StatusProvider.InstanceHolder.INSTANCE;
    }

    /**
     * Returns a new object on each call, so two injections share a validator only if a scope
     * caches it.
     */
    public static PasswordValidator provideStatus() {
        return new PasswordValidator();
    }

    @Override
    public PasswordValidator get() {
        return provideStatus();
    }
}
