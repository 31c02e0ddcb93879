/*
 * Keeps state in a BehaviorProcessor and updates it by reducing dispatched actions one at a time.
 * attach seeds the initial state, starts the action loop and gives each side effect a buffered
 * state stream. Side effects also get a flag that is true while stateFlowable has subscribers.
 * dispose ends the action loop and whatever side effects added to the shared CompositeDisposable.
 */
package mvi.store

import android.util.Log
import org.reactivestreams.Subscription
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.BackpressureOverflowStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable

abstract class Store<StateType : OnboardingState, ActionType : OnboardingAction> constructor(
    private val initialState: StateType,
    private val _state: BehaviorProcessor<StateType>,
    private val actions: PublishProcessor<ActionType>,
    private val reducer: Reducer<StateType>,
    private val sideEffects: Collection<SideEffect<StateType, ActionType>>,
    private val stateSubscriptionsCountingScheduler: Scheduler,
    private val actionsObservationSingleThreadedScheduler: Scheduler
) : ActionDispatcher<ActionType> {

    private lateinit var uid: String

    /**
     * Starts false and is changed only by the subscriber counting below; side effects read it
     * through attachSideEffects.
     */
    private val stateIsObserved: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)

    // Counts subscribers so that side effects know whether the state is being observed.
    val stateFlowable: Flowable<StateType> = _state.onBackpressureLatest()

        .observeOn(stateSubscriptionsCountingScheduler)
        .doOnSubscribe { onStateSubscribed(subscription = it) }
        .doOnCancel { onStateUnsubscribed() }

    private val stateFlow: Flowable<StateType> = Flowable.concat(
        arrayListOf(_state)
    )

    private var subscriberCount: Int = 0

    /**
     * Falls back to initialState before attach has pushed any value.
     */
    val state: StateType
        get() = _state.value ?: initialState

    private val disposables = CompositeDisposable()

    override fun dispatch(action: ActionType) {
        actions.onNext(action)
    }

    fun attach(uid: String) {
        this.uid = uid

        // Seeding before side effects attach means each one receives the initial state at once,
        // because BehaviorProcessor replays its latest value.
        _state.onNext(initialState)

        observeActions()
        attachSideEffects()
    }

    fun dispose() {
        disposables.dispose()
    }

    private fun observeActions() {
        // Up to 2048 pending actions are buffered, and beyond that the oldest is silently dropped.
        // After observeOn, actions are reduced one at a time, so each action reads the state left
        // by the previous one.
        actions
            .onBackpressureBuffer(
                2048,
                {

                },
                BackpressureOverflowStrategy.DROP_OLDEST
            )

            .observeOn(actionsObservationSingleThreadedScheduler)
            .subscribeBy(
                onError = {
                    Log.e(
                        "MVI",
                        "[ChildStore].observeActions: onError thrown: $it"
                    )
                },
                onNext = { action ->
                    val currentState = _state.value ?: initialState

                    _state.onNext(reducer.reduce(currentState, action))
                }
            )

            .addTo(disposables)

    }

    private fun attachSideEffects() {
        // Each side effect gets its own buffer over _state, so a slow one drops only its own
        // oldest states.
        sideEffects.forEach { sideEffect: SideEffect<StateType, ActionType> ->
            val state = _state.onBackpressureBuffer(
                2048,
                { },
                BackpressureOverflowStrategy.DROP_OLDEST
            )

            val stateIsObserved = this.stateIsObserved.onBackpressureLatest()

            sideEffect.attach(
                state = state,
                stateIsObserved = stateIsObserved,
                storeUid = uid,
                actionDispatcher = this,
                compositeDisposable = disposables
            )

        }
    }

    private fun onStateSubscribed(subscription: Subscription) {
        // Example: a first subscriber makes the count 1 and emits true, and a second makes it 2
        // with no emission. The flag returns to false only after both cancel and the count reaches
        // 0.
        subscriberCount += 1

        if (stateIsObserved.value == false && subscriberCount > 0) {
            stateIsObserved.onNext(true)
        }

    }

    private fun onStateUnsubscribed() {
        subscriberCount -= 1

        if (stateIsObserved.value == true && subscriberCount == 0) {
            stateIsObserved.onNext(false)
        }

    }
}
