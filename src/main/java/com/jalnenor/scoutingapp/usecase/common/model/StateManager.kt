/*
 * Applies mutation functions from a stream to state held in a BehaviorSubject, one by one on the
 * given scheduler. Each mutation receives the subject's current value, or emptyState when it has
 * none, and its result is emitted as the next state; stream errors go to DefaultOnErrorHandler.
 */
package com.jalnenor.scoutingapp.usecase.common.model

import app.core.resources.DefaultOnErrorHandler
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class StateManager<StateType : Any, StateMutationType : (StateType) -> StateType>(
    private val singleThreadSchedulerForStateMutation: Scheduler,
    private val emptyState: StateType
) {

    /**
     * Set after the first subscription and never reset, so later calls do nothing, even with other
     * subjects and even after the composite is disposed.
     */
    private var observingMutationRequests = false

    private fun subscribeToMutationRequests(
        state: BehaviorSubject<StateType>,
        stateMutationRequests: Observable<StateMutationType>,
        compositeDisposable: CompositeDisposable
    ) {
        val disposable = stateMutationRequests
            .observeOn(singleThreadSchedulerForStateMutation)
            .subscribe(
                { mutation -> state.onNext(mutation(getCurrentState(state))) },
                DefaultOnErrorHandler
            )
        // Keeps the subscription in the given composite so it is disposed with it
        disposable.addTo(compositeDisposable)
    }

    /**
     * Synchronized so two concurrent first calls cannot both subscribe.
     */
    @Synchronized
    fun observeStateMutationRequests(
        state: BehaviorSubject<StateType>,
        stateMutationRequests: Observable<StateMutationType>,
        compositeDisposable: CompositeDisposable
    ) {
        if (!observingMutationRequests) {
            subscribeToMutationRequests(
                state, stateMutationRequests, compositeDisposable
            )
            observingMutationRequests = true
        }
    }

    private fun getCurrentState(state: BehaviorSubject<StateType>): StateType {
        return state.value ?: emptyState
    }

}
