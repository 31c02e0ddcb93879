package com.jalnenor.scoutingapp.usecase.common.model

import errors.DefaultOnErrorHandler
import uu.r_2
import uu.x_2
import wv.a_2
import xu.b_2

class StateManager<StateType, StateMutationType : (StateType) -> StateType>(
    private val singleThreadSchedulerForStateMutation: x_2,
    private val emptyState: StateType
) {

    private var observingMutationRequests = false

    private fun subscribeToMutationRequests(
        state: a_2<StateType>,
        stateMutationRequests: r_2<StateMutationType>,
        compositeDisposable: b_2
    ) {
        val disposable = stateMutationRequests
            .s0(singleThreadSchedulerForStateMutation)
            .J0(
                { mutation -> state.e(mutation(getCurrentState(state))) },
                DefaultOnErrorHandler
            )
        // Keeps the subscription in the given composite so it is disposed with it
        uv.a_2.a(disposable, compositeDisposable)
    }

    @Synchronized
    fun observeStateMutationRequests(
        state: a_2<StateType>,
        stateMutationRequests: r_2<StateMutationType>,
        compositeDisposable: b_2
    ) {
        // Only the first call subscribes. Later calls are ignored even with a different state,
        // request stream or composite. @Synchronized keeps two threads from both subscribing.
        if (!observingMutationRequests) {
            subscribeToMutationRequests(
                state, stateMutationRequests, compositeDisposable
            )
            observingMutationRequests = true
        }
    }

    /**
     * Falls back to emptyState when no current value is held, so the first mutation receives
     * emptyState as input.
     */
    private fun getCurrentState(state: a_2<StateType>): StateType {
        return state.g1() ?: emptyState
    }

}
