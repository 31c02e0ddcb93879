package com.melrera.xarvioappearance.composables.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/***
 * This function allows you to manage specific lifecycle events of a component — such as when it's created, resumed, stopped, or destroyed — ensuring proper setup and cleanup of resources.
 *
 * Used it ONLY in extreme cases where you have no other choice.
 *
 * 1. Where to use
 * - Only inside the UI layer (e.g., inside a @Composable function)
 * - It must be used within a composition context like a @Composable function
 * This function uses LocalLifecycleOwner.current, which is a CompositionLocal available only in a Composable context. So:
 *
 * - It cannot be called from a ViewModel, Repository, or Presenter
 * - It won't compile unless it's inside a @Composable or another composable call context
 *
 * 2. How to use
 * - Simply call LifecycleEffect() from your composable and pass the lambdas you want to run at specific lifecycle stages.
 *
 * Example
 *
 * LifecycleEffect(
 *     onResume = { Logger.d("Screen is now active") },
 *     onPause = { Logger.d("Screen is paused") },
 *     onDestroy = { Logger.d("Screen closed, cleanup") }
 * )
 *
 * 3. When to use
 * - At onCreate, you want to:
 *   - Start listening to an event
 *   - Initialize some UI component setup
 * - At onPause or onStop, you want to:
 *   - Cancel a coroutine
 *   - Stop timers, tracking jobs, or analytics
 *
 * 4. When NOT to use
 * - Don't use it for ViewModel logic (it's good practice to keep the ViewModel lifecycle-agnostic).
 * - Don't use it in a Fragment or Activity directly (in XML-based setups) — this is Compose-only.
 * - Don't use it outside UI or from the domain layer (e.g., Repository, UseCase) — as those don’t have a Lifecycle.
 */
@Composable
fun LifecycleEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: () -> Unit = NoOpAction,
    onResume: () -> Unit = NoOpAction,
    onStart: () -> Unit = NoOpAction,
    onPause: () -> Unit = NoOpAction,
    onStop: () -> Unit = NoOpAction,
    onDestroy: () -> Unit = NoOpAction
) {
    // The observer reads these states, so it always calls the latest lambdas passed in on
    // recomposition without being registered again.
    val onCreateState by rememberUpdatedState(onCreate)
    val onResumeState by rememberUpdatedState(onResume)
    val onStartState by rememberUpdatedState(onStart)
    val onPauseState by rememberUpdatedState(onPause)
    val onStopState by rememberUpdatedState(onStop)
    val onDestroyState by rememberUpdatedState(onDestroy)

    // Keyed on lifecycleOwner only. A new owner disposes the old observer and registers a fresh
    // one, while new lambdas alone never restart the effect.
    DisposableEffect(lifecycleOwner) {
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = onCreateState()
            override fun onStart(owner: LifecycleOwner) = onStartState()
            override fun onResume(owner: LifecycleOwner) = onResumeState()
            override fun onPause(owner: LifecycleOwner) = onPauseState()
            override fun onStop(owner: LifecycleOwner) = onStopState()
            override fun onDestroy(owner: LifecycleOwner) = onDestroyState()
        }
        // The lifecycle replays missed events to a newly added observer. If this enters
        // composition while the owner is resumed, it still receives onCreate, onStart and
        // onResume, in that order.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Once this leaves composition, no callbacks run. onDestroy fires only if the owner is
        // destroyed while this is still composed.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
