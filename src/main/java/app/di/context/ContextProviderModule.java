/*
 * Supplies a Play Core AppUpdateManager built from an Android Context.
 */
package app.di.context;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Preconditions;

public final class ContextProviderModule {
    public static AppUpdateManager provideFromContext(Context context) {
        // checkNotNullFromProvides throws NullPointerException if createClient returns null.
        return Preconditions.checkNotNullFromProvides(ClientFactory.Companion.createClient(context));
    }
}
