/*
 * Supplies WeekRetentionPolicy objects from a single shared, dependency-free factory. get and
 * createInstance both call the no-argument constructor, so every call returns a new policy.
 */
package app.scouting;

import dagger.internal.Factory;

public final class WeekRetentionPolicyFactory implements Factory<WeekRetentionPolicy> {
    @Override
    public WeekRetentionPolicy get() {
        return createInstance();
    }

    public static WeekRetentionPolicyFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static WeekRetentionPolicy createInstance() {
        return new WeekRetentionPolicy();
    }

    private static final class InstanceHolder {
        private static final WeekRetentionPolicyFactory INSTANCE = new WeekRetentionPolicyFactory();
    }
}
