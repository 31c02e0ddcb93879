package app.markers

import app.common.DefaultOnErrorHandler
import app.component.model.ActionType2
import io.reactivex.Observable
import app.rx.a
import io.reactivex.subjects.PublishSubject

/**
 * Forwards the global actions this handler accepts into its local stream.
 */
abstract class ActionHandler {

    fun bindActions(globalActions: Observable<ActionType2>,
                    localActions: PublishSubject<ActionType2>,
                    compositeDisposable: io.reactivex.disposables.CompositeDisposable) {
        // The subscription is handed to compositeDisposable, so its owner controls how long
        // forwarding lasts.
        globalActions.T { accepts(it) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .J0(localActions::e, DefaultOnErrorHandler)
            .a(compositeDisposable)
    }

    protected abstract fun accepts(action: ActionType2): Boolean
}
