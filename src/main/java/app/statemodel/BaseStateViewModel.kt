package app.statemodel

import app.viewmodel.base.BaseFlowViewModel
import app.state.liveData.StatePropertyLiveData
import app.state.liveData.TransformedStateLiveData
import androidx.lifecycle.LiveData
import java.util.concurrent.TimeUnit
import l00.a_2
import mvi.store.OnboardingState
import sw.n_2
import uu.i_2

abstract class BaseStateViewModel<TState: OnboardingState> : BaseFlowViewModel() {

    /**
     * Lazy so the abstract stateObservable is read only on first use. A subclass property that it
     * depends on is not assigned yet while the base constructor runs. Every property below reuses
     * this one pipeline.
     */
    private val statePublisherLazy : Lazy<i_2<out TState>> = lazy {
        stateObservable
            .d1(150, TimeUnit.MILLISECONDS)
            .u0()
    }

    private val statePublisher: a_2<out TState>
        get() = statePublisherLazy.value

    /**
     * The state observable.
     */
    protected abstract val stateObservable: i_2<out TState>

    /**
     * Bind a state property for the purposes of the ViewModel so it can emit state properties as LiveData to the view.
     * The semantics of this method as a custom "property delegate", these can be useful when the wanted property is used mainly by viewModels via bindings.
     * [statePropertyGetter] is a simple lambda that accesses a single state property of the state type.
     */
    protected fun <TStateProperty> liveProperty(
        statePropertyGetter: kotlin.Function1<TState, TStateProperty>,
        default: TStateProperty? = null,
    ): Lazy<LiveData<TStateProperty>> = lazy {
        // Each bound property creates its own LiveData on first read, and all of them are fed from
        // the same statePublisher.
        StatePropertyLiveData(statePublisher, statePropertyGetter, default);
    }

    /**
     * Bind a state property for the purposes of the ViewModel so it can emit state properties as LiveData to the view.
     * What makes this version special is that the value emitted by the live data will be the value returned by [mapFunc], an effective "map" operator onto the fetched value.
     * Note: this function variant requires the [TStateProperty] to be inferred since it's also part of the return type. You may need to supply it as a generic type parameter if it can't be infered.
     */
    protected fun <TStateProperty, TOut> liveProperty(
        statePropertyGetter: kotlin.Function1<TState, TStateProperty>,
        default: TStateProperty? = null,
        mapFunc: kotlin.Function1<TStateProperty, TOut>
    ): Lazy<LiveData<TOut>> = lazy {
        // default has the unmapped TStateProperty type, not TOut.
        TransformedStateLiveData(statePublisher, statePropertyGetter, mapFunc, default)
    }

    /**
     * Bind a state property for the purposes of the ViewModel so it can emit state properties as LiveData to the view.
     * The semantics of this method as a custom "property delegate", these can be useful when the wanted property is used mainly by viewModels via bindings.
     * [stateProperty] is a reflection friendly FunctionOne that accesses a single state property of the state type.
     */
    protected fun <TStateProperty> liveStateProperty(
        stateProperty: n_2<TState, TStateProperty>,
        default: TStateProperty?
    ): Lazy<LiveData<TStateProperty>> = lazy {
        // Same as liveProperty, but the getter is given as n_2 instead of a plain lambda.
        StatePropertyLiveData(statePublisher, stateProperty, default);
    }

}
