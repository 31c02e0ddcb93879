package com.jalnenor.scoutingapp.extensions

import tq.a_2
import tq.j_2
import uu.m_2
import uu.n_2

// Invoked when the emitter is cancelled; the token is left untouched.
@Suppress("EmptyFunctionBlock")
private fun a_2?.discardCancellationToken() {
}

private fun <T> j_2<T>.subscribeToTask(
    cancellationTokenSource: a_2?,
    emitter: n_2<T>
) {
    d { task -> task.emitTaskResult(emitter) }
    // This listener completes the emitter, so a value delivered earlier through d stays the only
    // one.
    b { emitter.completeEmitter() }
    emitter.c { cancellationTokenSource.discardCancellationToken() }
}

/**
 * A null result from m() or l() completes the emitter with no value; nothing is emitted when
 * emitter.d() returns true.
 */
private fun <T> j_2<T>.emitTaskResult(emitter: n_2<T>) {
    if (q()) {
        if (!emitter.d()) {
            m()?.also { emitter.onSuccess(it) } ?: emitter.onComplete()
        }
    } else {
        l()?.also(emitter::b) ?: emitter.onComplete()
    }
}

private fun <T> n_2<T>.completeEmitter() {
    onComplete()
}

fun <TResult> j_2<TResult>.toMaybe(
    cancellationTokenSource: a_2? = null
): m_2<TResult> =
    m_2.b<TResult> { emitter -> subscribeToTask(cancellationTokenSource, emitter) }
