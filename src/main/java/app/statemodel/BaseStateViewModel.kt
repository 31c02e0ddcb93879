package app.statemodel

import app.viewmodel.base.BaseFlowViewModel
import app.state.liveData.StatePropertyLiveData
import app.state.liveData.TransformedStateLiveData
import androidx.lifecycle.LiveData
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import mvi.store.OnboardingState
import kotlin.reflect.KProperty1
import io.reactivex.Flowable

abstract class BaseStateViewModel<TState: OnboardingState> : BaseFlowViewModel() {

    /**
     * Lazy so the abstract stateObservable is read only on first use. A subclass property that it
     * depends on is not assigned yet while the base constructor runs. Every property below reuses
     * this one pipeline.
     */
    private val statePublisherLazy : Lazy<Flowable<out TState>> = lazy {
        stateObservable
            .throttleLatest(150, TimeUnit.MILLISECONDS)
            .onBackpressureLatest()
    }

    private val statePublisher: Publisher<out TState>
        get() = statePublisherLazy.value

    /**
     * The state observable.
     */
    protected abstract val stateObservable: Flowable<out TState>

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
        stateProperty: KProperty1<TState, TStateProperty>,
        default: TStateProperty?
    ): Lazy<LiveData<TStateProperty>> = lazy {
        // Same as liveProperty, but the getter is given as KProperty1 instead of a plain lambda.
        StatePropertyLiveData(statePublisher, stateProperty, default);
    }

    /**
     * [liveProperty] for a value that [selector] computes from the whole state.
     */
    protected fun <TStateProperty> liveSelectorProperty(
        selector: (TState) -> TStateProperty
    ): Lazy<LiveData<TStateProperty>> = liveProperty(selector)

    /**
     * [liveProperty] whose value is [transform] applied to the selected state property; [default]
     * is the initial value of the result.
     */
    protected fun <TStateProperty, TOut> liveMappedProperty(
        selector: (TState) -> TStateProperty,
        transform: (TStateProperty) -> TOut,
        default: TOut? = null
    ): Lazy<LiveData<TOut>> = liveProperty({ state: TState -> transform(selector(state)) }, default)

}
