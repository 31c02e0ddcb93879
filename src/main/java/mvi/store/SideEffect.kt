/*
 * Base for reactions to store state. Store calls attach once per side effect with its state
 * stream, observed flag, uid and dispatcher, and subclasses drive render, shouldRender,
 * hasStateChanged and onIdle from that subscription.
 */
package mvi.store

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

abstract class SideEffect<StateType : OnboardingState, ActionType : OnboardingAction> {

    protected abstract val subscribeScheduler: Scheduler

    protected abstract val observeScheduler: Scheduler

    lateinit var storeUid: String

    /**
     * Assigned in attach by DistinctSideEffect and ObservedSideEffect; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionDispatcher: ActionDispatcher<ActionType>

    abstract fun attach(
        state: Flowable<StateType>,
        stateIsObserved: Flowable<Boolean>,
        storeUid: String,
        actionDispatcher: ActionDispatcher<ActionType>,
        compositeDisposable: CompositeDisposable
    )

    protected abstract fun render(state: StateType)

    protected abstract fun shouldRender(newState: StateType): Boolean

    protected abstract fun hasStateChanged(oldState: StateType, newState: StateType): Boolean

    protected open fun onIdle() {
        // no-op
    }
}
