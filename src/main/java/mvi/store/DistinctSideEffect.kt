/*
 * Renders each store state that differs from the state just before it and passes shouldRender,
 * whether or not anyone observes the store. attach builds the stream once. States move to
 * subscribeScheduler, keeping only the latest under backpressure, then go through hasStateChanged
 * and shouldRender, and render runs on observeScheduler.
 */
package mvi.store

import app.core.resources.DefaultOnErrorHandler
import io.reactivex.Flowable
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable

abstract class DistinctSideEffect<StateType : OnboardingState, ActionType : OnboardingAction> : SideEffect<StateType, ActionType>() {

    private lateinit var stateIsObserved: Flowable<Boolean>

    private lateinit var compositeDisposable: CompositeDisposable

    override fun attach(
        state: Flowable<StateType>,
        stateIsObserved: Flowable<Boolean>,
        storeUid: String,
        actionDispatcher: ActionDispatcher<ActionType>,
        compositeDisposable: CompositeDisposable
    ) {
        this.actionDispatcher = actionDispatcher
        this.storeUid = storeUid
        this.stateIsObserved = stateIsObserved
        this.compositeDisposable = compositeDisposable

        // distinctUntilChanged compares every state with its immediate predecessor, even a
        // predecessor it dropped, so hasStateChanged never receives a state older than the
        // previous emission.
        val stateFlow = state

            .observeOn(subscribeScheduler)

            .onBackpressureLatest()


            .distinctUntilChanged { state1, state2 ->
                !hasStateChanged(
                    oldState = state1,
                    newState = state2
                )
            }

            .filter(::shouldRender)

            .doOnComplete {
                onIdle()
            }

            .observeOn(observeScheduler)

            .subscribe(::render, DefaultOnErrorHandler)


        stateFlow.addTo(compositeDisposable)
    }
}
