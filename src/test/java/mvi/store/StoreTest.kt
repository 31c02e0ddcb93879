/*
 * Drives a Store through a minimal counter: AddBranch reducers, a Rendered side effect that
 * records each rendered value and each idle, and trampoline schedulers so dispatch, reduction and
 * rendering run on the calling thread before dispatch returns. The tests check that every branch
 * accepting an action is applied in turn, that the side effect renders only while stateFlowable
 * has a subscriber, and how StoreManager numbers uids and detaches child stores.
 */
package mvi.store

import io.reactivex.Scheduler
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The onboarding store's rules: reduction through every accepting branch, and side effects that run only while someone observes the state. */
class StoreTest {
    private data class Count(val value: Int) : OnboardingState
    private data class Add(val amount: Int) : OnboardingAction
    private object Reset : OnboardingAction

    private class AddBranch(private val factor: Int) : ReducerBranch<Count>() {
        override fun accepts(action: OnboardingAction) = action is Add
        /**
         * Adds factor times the amount, so the same Add gives different steps in branches built
         * with different factors.
         */
        override fun reduce(currentState: Count, action: OnboardingAction) = Count(currentState.value + factor * (action as Add).amount)
    }

    private class Rendered : ObservedSideEffect<Count, OnboardingAction>() {
        val states = mutableListOf<Int>()
        var idled = 0
        override val subscribeScheduler: Scheduler = Schedulers.trampoline()
        override val observeScheduler: Scheduler = Schedulers.trampoline()
        override fun render(state: Count) { states += state.value }
        /**
         * Only even counts pass, which lets a test tell a filtered state from one never delivered.
         */
        override fun shouldRender(newState: Count) = newState.value % 2 == 0
        override fun hasStateChanged(oldState: Count, newState: Count) = oldState != newState
        override fun onIdle() { idled++ }
    }

    private class CountStore(branches: List<ReducerBranch<Count>>, effect: Rendered) : Store<Count, OnboardingAction>(
        Count(0), BehaviorProcessor.create(), PublishProcessor.create(),
        object : Reducer<Count>() { override val reducers = branches },
        listOf(effect), Schedulers.trampoline(), Schedulers.trampoline()
    )

    @Test
    fun everyAcceptingBranchReducesInTurnAndOthersLeaveTheStateAsItIs() {
        val store = CountStore(listOf(AddBranch(1), AddBranch(10)), Rendered())
        // Each store is attached under a uid before any action is dispatched.
        store.attach("1_count")
        store.dispatch(Add(2))
        // Both branches accept Add(2) and the second sees the first's result: 0 + 1·2 = 2, then 2
        // + 10·2 = 22.
        assertEquals(22, store.state.value)
        // No branch accepts Reset, so the state passes through unchanged.
        store.dispatch(Reset)
        assertEquals(22, store.state.value)
    }

    @Test
    fun sideEffectsRenderOnlyWhileTheStateIsObserved() {
        val effect = Rendered()
        val store = CountStore(listOf(AddBranch(1)), effect)
        store.attach("1_count")
        store.dispatch(Add(2))
        assertTrue("nothing observes the state yet", effect.states.isEmpty())

        // Subscribing delivers the current count 2, which is even and so renders.
        val observer = store.stateFlowable.subscribe()
        assertEquals("the state reached while unobserved renders once observed", listOf(2), effect.states)
        store.dispatch(Add(1))
        // The first Add(1) gives 3, dropped by shouldRender; the second gives 4, which renders.
        store.dispatch(Add(1))
        assertEquals("odd states are filtered out", listOf(2, 4), effect.states)

        val idledBefore = effect.idled
        observer.dispose()
        // With no subscriber the count reaches 6 without rendering, though 6 is even.
        store.dispatch(Add(2))
        assertEquals(listOf(2, 4), effect.states)
        assertTrue("losing the last observer idles the side effect", effect.idled > idledBefore)
    }

    @Test
    fun childStoresGetNumberedUidsAndOnlyKnownOnesDetach() {
        // The manager keeps its child stores in a fresh empty map, so these uids start from
        // nothing.
        val manager = object : StoreManager(object : StoreMap() { override val stores = mutableMapOf<String, Store<out OnboardingState, out OnboardingAction>>() }) {
            override fun createStore(storeType: String) = CountStore(emptyList(), Rendered())
        }
        val first = manager.generateUid("OnboardingStore")
        assertEquals("1_OnboardingStore", first)
        // The counter is shared across store types: the second uid gets 2 though its type is new.
        assertEquals("2_RadarStore", manager.generateUid("RadarStore"))
        manager.attachChildStore("OnboardingStore", manager.createStore("OnboardingStore"), first)
        assertTrue(manager.detachChildStore(first))
        // After the first detach the uid is no longer known, so a second detach returns false.
        assertFalse(manager.detachChildStore(first))
    }
}
