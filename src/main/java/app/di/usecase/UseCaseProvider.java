/*
 * Gives Dagger an ItemBuffer: get builds a new one with the no-argument constructor on each call,
 * while the factory itself is a single lazily created instance.
 */
package app.di.usecase;

import dagger.internal.Factory;

public final class UseCaseProvider implements Factory<ItemBuffer> {
    private static final class InstanceHolder {
        private static final UseCaseProvider
                INSTANCE = new UseCaseProvider();
    }

    public static UseCaseProvider getInstance() {
        return UseCaseProvider.InstanceHolder.INSTANCE;
    }

    public static ItemBuffer provideUseCase() {
        return new ItemBuffer();
    }

    @Override
    public ItemBuffer get() {
        return provideUseCase();
    }
}
