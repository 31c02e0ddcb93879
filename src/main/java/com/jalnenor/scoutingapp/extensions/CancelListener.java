package com.jalnenor.scoutingapp.extensions;

import av.e_2;

import tq.a_2;

public final class CancelListener implements e_2 {
    public CancelListener(a_2 owner) {
    }

    /**
     * Keeps no state, so every instance behaves the same on cancel().
     */
    @Override
    public final void cancel() {
        TaskExtensionsKt.discardCancellationToken(null);
    }
}
