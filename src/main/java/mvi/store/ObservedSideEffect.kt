/*
 * Renders store state only while stateFlowable has subscribers, and calls onIdle while it has
 * none. State is combined with the distinct observed flag, scan marks the flag going from false to
 * true, and unobserved pairs are dropped. The remaining states go through change detection and
 * shouldRender before render runs on observeScheduler.
 */
package mvi.store

import app.core.resources.DefaultOnErrorHandler
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable

abstract class ObservedSideEffect<StateType : OnboardingState, ActionType : OnboardingAction> : SideEffect<StateType, ActionType>() {

    private var observing: Boolean = false

    /**
     * When this returns true, becoming observed again re-renders even an unchanged state; the
     * default returns observing, which starts false.
     */
    protected open fun isStateObserved(): Boolean {
        return observing
    }

    override fun attach(
        state: Flowable<StateType>,
        stateIsObserved: Flowable<Boolean>,
        storeUid: String,
        actionDispatcher: ActionDispatcher<ActionType>,
        compositeDisposable: CompositeDisposable
    ) {
        this.actionDispatcher = actionDispatcher
        this.storeUid = storeUid

        val distinctObservedFlag = stateIsObserved.distinctUntilChanged()

        // Example: state A with flag false is dropped and calls onIdle. When the flag turns true,
        // scan yields (true, A, true), which renders A if it is the first observed state;
        // otherwise A renders only if it changed or isStateObserved() is true.
        val stateFlow = Flowables.combineLatest(
            state, distinctObservedFlag
        )

            .observeOn(subscribeScheduler)

            .onBackpressureLatest()

            .doOnNext {
                val observedFlag = it.second

                if (!observedFlag) {
                    onIdle()
                }
            }


            .map { (x, y) -> Triple(false, x, y) }


            /* Combine the flags */
            .scan { (_, _, prevObservedFlag), (_, nextState, nextObservedFlag) ->
                Triple(prevObservedFlag == false && nextObservedFlag == true, nextState, nextObservedFlag)
            }


            .filter { (_, _, stateIsObserved) ->
                stateIsObserved
            }


            .distinctUntilChanged { (_, prevState), (becameObserved, nextState) ->
                !(becameObserved && isStateObserved())
                        && !hasStateChanged(prevState, nextState)
            }


            .map { (_, nextState) ->
                nextState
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
