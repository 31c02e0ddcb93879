/*
 * Implements RxJava's Cancellable by passing cancel on to
 * TaskExtensionsKt.discardCancellationToken; the constructor stores no state.
 */
package com.jalnenor.scoutingapp.extensions;

import io.reactivex.functions.Cancellable;
import com.google.android.gms.tasks.CancellationTokenSource;
public final class CancelListener implements Cancellable {
    public CancelListener(CancellationTokenSource owner) {
    }

    @Override
    public final void cancel() {
        TaskExtensionsKt.discardCancellationToken(null);
    }
}
