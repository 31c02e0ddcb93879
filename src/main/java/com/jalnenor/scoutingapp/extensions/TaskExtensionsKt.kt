@file:JvmName("TaskExtensionsKt")

package com.jalnenor.scoutingapp.extensions

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

// Invoked when the emitter is cancelled; the token is left untouched.
@Suppress("EmptyFunctionBlock")
fun CancellationTokenSource?.discardCancellationToken() {
}

fun <T> Task<T>.subscribeToTask(
    cancellationTokenSource: CancellationTokenSource?,
    emitter: MaybeEmitter<T>
) {
    addOnCompleteListener { task -> task.emitTaskResult(emitter) }
    // This listener completes the emitter, so a value delivered earlier through addOnCompleteListener stays the only
    // one.
    addOnCanceledListener { emitter.completeEmitter() }
    emitter.setCancellable { cancellationTokenSource.discardCancellationToken() }
}

/**
 * A null result from getResult() or getException() completes the emitter with no value; nothing
 * is emitted when emitter.isDisposed() returns true.
 */
private fun <T> Task<T>.emitTaskResult(emitter: MaybeEmitter<T>) {
    if (isSuccessful()) {
        if (!emitter.isDisposed()) {
            getResult()?.also { emitter.onSuccess(it) } ?: emitter.onComplete()
        }
    } else if (!emitter.isDisposed()) {
        getException()?.also(emitter::onError) ?: emitter.onComplete()
    }
}

private fun <T> MaybeEmitter<T>.completeEmitter() {
    onComplete()
}

fun <TResult> Task<TResult>.toMaybe(
    cancellationTokenSource: CancellationTokenSource? = null
): Maybe<TResult> =
    Maybe.create<TResult> { emitter -> subscribeToTask(cancellationTokenSource, emitter) }
