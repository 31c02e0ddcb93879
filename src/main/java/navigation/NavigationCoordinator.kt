/*
 * Connects a stream of navigation envelopes to the activity's NavController, and is subscribed
 * only while the activity lifecycle is at least STARTED. Each envelope has its option or wrapper
 * actions resolved into a final action and is moved to the main thread. A NodeQuery that is not
 * allowed at the current destination is held back in scheduledActionsQueue. The rest pass through
 * the offline interceptor and are dispatched by action type in handleEnvelope. On each destination
 * change, destinationListener retries the held-back envelopes and backStackListener publishes the
 * new destination to navigationNodeDispatcher. currentObserver holds the one active subscription.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import app.core.resources.SchedulerProvider
import app.di.usecase.ItemBuffer
import app.dispatch.ActionMapper
import app.dispatch.GenericActionMapper
import app.navigation4.Destination2
import app.restart.RestartActionHandler
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.screen.main.view.MainActivity
import navigation.NavAction.WrapperNavAction as ActionWrapper
import navigation.NavAction.BaseNavAction
import navigation.NavAction.NavigateUpAction
import navigation.NavAction.OptionedNavAction
import navigation.NavAction.OptionsNavAction
import navigation.NavAction.PopBackStackAction
import navigation.NavAction.Restart as RestartAction
import navigation.results.NavigationLauncher
import navigation.results.OfflineBlacklistInterceptor
import io.reactivex.observers.DisposableObserver
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/**
 * Обслуживает навигационные инструкции [NavActionEnvelope].
 *
 * Обрабатывает ситуации, когда фрагмент для перехода ещё не отображается на экране,
 * но переход может состояться или когда происходит перезапуск приложения.
 */
class NavigationCoordinator(
    private val activity: dagger.Lazy<MainActivity>,
    private val scheduledActionsQueue: ItemBuffer,
    private val appRestartActionHandler: RestartActionHandler,
    private val navigationActionProvider: NavigationStreamProvider,
    private val schedulerProvider: SchedulerProvider,
    private val navigationNodeDispatcher: NavigationNodeDispatcher,
    private val navigationDirectionHandler: NavigationLauncher,
    private val offlineModeHandler: OfflineBlacklistInterceptor,
    private val actionResolvers: Map<Class<out OptionsNavAction<*>>, @JvmSuppressWildcards ActionMapper<*>>,
    private val complexActionResolver: GenericActionMapper,
) : NavigationHost {

    /**
     * Выполняет первое отложенное действие, разрешённое для нового destination.
     */
    private val destinationListener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // Only NodeQuery envelopes survive the drain; drained entries of other kinds are not
            // put back.
            val deferredActions = scheduledActionsQueue.drain().filter {
                it.action is NavAction.NodeQuery
            }
            // One envelope runs per destination change: with [A, B, C] queued, where B and C allow
            // the new id, B is handled, A and C go back, and C waits for a later change.
            val result = deferredActions.firstOrNull {
                val action = it.action as NavAction.NodeQuery
                action.isAllowed(destination.id)
            }
            if (result != null) {
                // The others are requeued before handling, so if handling changes the destination,
                // this listener finds them queued again; the list minus operator removes only the
                // first entry equal to result.
                scheduledActionsQueue.enqueueAll(deferredActions - result)
                // Runs the envelope directly, without the offline interceptor step that
                // navigationStream applies after the destination filter.
                handleEnvelope(result)
            } else {
                scheduledActionsQueue.enqueueAll(deferredActions)
            }
        }
    }

    /**
     * Сообщает текущий destination контроллера при каждой его смене.
     */
    private val backStackListener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            controller.currentDestination?.let { navigationNodeDispatcher.dispatch(it) }
        }
    }

    /**
     * Must come after both listener declarations, because properties initialize in declaration
     * order; placed earlier, the listeners would still be null here.
     */
    private val lifecycleListeners = createListeners()
    /**
     * Holds the single live subscription, or null; it is cleared only when the lifecycle drops
     * below STARTED.
     */
    private val currentObserver = AtomicReference<Disposable?>(null)

    /**
     * Options resolution runs upstream, and observeOn moves the destination check, interception
     * and handling onto the main thread. A resolver failure ends the stream and reaches
     * ActionObserver.onError.
     */
    private val navigationStream: Observable<NavActionEnvelope<out Destination2>> =
        navigationActionProvider.navigationStream
            .doOnNext { envelope ->
                timber.log.Timber.tag("NAV")
                    .d("Action ${envelope.action}: DEQUEUED on Activity ${activity.get()?.hashCode()}")
            }.map(this::resolveComplexActions)
            .observeOn(schedulerProvider.mainThread())
            .flatMapMaybe { envelope -> filterByDestination(envelope) }
            .map { envelope -> offlineModeHandler.intercept(envelope) }

    /**
     * Runs after all property initializers, so navigationStream already exists if addObserver
     * delivers the current lifecycle state immediately.
     */
    init {
        observeLifecycleChanges()
        observeLifecycleStart()
    }

    private fun handleEnvelope(envelope: NavActionEnvelope<out Destination2>) {
        timber.log.Timber.tag("NAV")
            .d("Action: ${envelope.action} HANDLED on Activity ${activity.get()?.hashCode()}")

        // Restart disposes the subscription first and then delegates; PopBackStackAction pops or
        // finishes the activity; NavigateUpAction removes the whole task; a wrapper reaching here
        // throws IllegalStateException.
        when (val action = envelope.action) {
            is ActionWrapper<*> -> error("Complex actions should all be handled up to this point")
            is BaseNavAction<*, *> -> navigate(
                action, envelope.originNode,
                envelope.resultKey, envelope.options
            )
            is RestartAction<*> -> finishInitiator(envelope)
            is PopBackStackAction -> finishActivity()
            is NavigateUpAction -> finishTask()
        }
    }

    private fun finishInitiator(
        envelope: NavActionEnvelope<out Destination2>
    ) {
        // The disposed subscription stays in currentObserver, so subscribeNavigation does nothing
        // until an event below STARTED clears it.
        currentObserver.get()?.also { subscription -> subscription.dispose() }
        appRestartActionHandler.handleRestart(envelope)
    }

    private fun finishActivity() {
        val controller = currentNavController()
        // The activity finishes only when a controller exists but has nothing to pop; with no
        // controller, nothing happens.
        if (controller != null && !controller.popBackStack()) {
            activity.get().finishAfterTransition()
        }
    }

    private fun filterByDestination(envelope: NavActionEnvelope<out Destination2>): Maybe<NavActionEnvelope<out Destination2>> {
        return when (val action = envelope.action) {
            is NavAction.NodeQuery -> {
                // A missing controller or destination defers the NodeQuery just as a disallowed id
                // does; Maybe.empty then drops it from the stream.
                val destinationId = currentNavController()?.currentDestination?.id
                if (destinationId != null && action.isAllowed(destinationId)) {
                    Maybe.just(envelope)
                } else {
                    scheduledActionsQueue.enqueue(envelope)
                    Maybe.empty()
                }
            }
            else -> Maybe.just(envelope)
        }
    }

    private fun registerControllerCallbacks(controller: NavController) {
        controller.currentDestination?.let { navigationNodeDispatcher.dispatch(it) }
        // Removing before adding keeps one registration per listener across repeated ON_START
        // calls; backStackListener is added before destinationListener.
        lifecycleListeners.forEach { listener ->
            controller.removeOnDestinationChangedListener(listener)
            controller.addOnDestinationChangedListener(listener)
        }
    }

    private fun resolveComplexActions(
        envelope: NavActionEnvelope<out Destination2>
    ): NavActionEnvelope<out Destination2> {
        var resolved = envelope
        // Loops until the action is no longer an OptionsNavAction; for example, a wrapper that
        // resolves to an option action, which then resolves to a BaseNavAction, takes two rounds.
        while (true) {
            val current = resolved
            val action = current.action
            if (action !is OptionsNavAction<*>) return current
            val options = lazy {
                val actionOptions = (action as? OptionedNavAction<*>)?.options
                // Options are merged in this order: defaults, then the action's own options, then
                // the envelope's current options.
                NavigationOptions.default.mergeWith(actionOptions).mergeWith(current.options)
            }
            val actionClass = action.javaClass
            val resolvedAction: NavAction<*> = when (action) {
                is ActionWrapper<*> -> complexActionResolver.map(action)
                else -> {
                    // Resolvers are keyed by exact runtime class, so a subclass needs its own
                    // entry.
                    val resolver = actionResolvers[actionClass]
                    @Suppress("UNCHECKED_CAST")
                    (resolver as? ActionMapper<OptionsNavAction<*>>)?.map(action)
                        ?: throw IllegalArgumentException("NAV: No Resolver for $action")
                }
            }
            // Only the action and options change; originNode and resultKey carry over to the next
            // round.
            resolved = resolved.copy(action = resolvedAction, options = options.value)
        }
    }

    private fun subscribeNavigation() {
        // compareAndSet lets only one caller install the wrapper, and only that caller subscribes.
        if (currentObserver.get() == null) {
            val wrapper = io.reactivex.observers.SerializedObserver(ActionObserver())
            val comparison = currentObserver.compareAndSet(null, wrapper)
            if (comparison) {
                navigationStream.subscribe(wrapper)
            }
        }
    }

    private fun navigate(
        action: BaseNavAction<*, *>,
        origin: Destination2,
        resultKey: String,
        options: NavigationOptions?
    ) {
        navigationDirectionHandler.navigate(action, origin, resultKey, options, currentNavController())
    }

    private fun reportError(e: Throwable) {
        throw e
    }

    private fun findNavController(activity: Activity, viewId: Int): NavController? {
        // Any failure in the lookup becomes null, so callers get null instead of an exception.
        return try {
            Navigation.findNavController(activity, viewId)
        } catch (ignore: Throwable) {
            null
        }
    }

    private fun currentNavController() =
        findNavController(activity.get(), R.id.contentContainer)

    private fun createListeners() = listOf(backStackListener, destinationListener)

    private fun finishTask() {
        activity.get().finishAndRemoveTask()
    }

    private fun observeLifecycleStart() {
        activity.get().lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    currentNavController()?.let(::registerControllerCallbacks)
                }
                else -> {}
            }
        })
    }

    private fun observeLifecycleChanges() {
        activity.get().lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                subscribeNavigation()
            } else {
                currentObserver.getAndSet(null)?.also { subscription -> subscription.dispose() }
            }
        })
    }


    inner class ActionObserver : DisposableObserver<NavActionEnvelope<out Destination2>>() {
        override fun onNext(t: NavActionEnvelope<out Destination2>) {
            handleEnvelope(t)
        }

        override fun onComplete() {}

        /**
         * Errors are rethrown by reportError, not handled.
         */
        override fun onError(e: Throwable) {
            reportError(e)
        }
    }
}
