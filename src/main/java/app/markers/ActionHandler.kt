/*
 * Forwards the global actions a subclass accepts into a local subject on the computation
 * scheduler. Errors go to DefaultOnErrorHandler rather than to the subject, and disposing the
 * given composite stops the forwarding.
 */
package app.markers

import app.core.resources.DefaultOnErrorHandler
import app.component.model.ActionType2
import io.reactivex.Observable
import app.rx.addTo
import io.reactivex.subjects.PublishSubject

abstract class ActionHandler {

    fun bindActions(globalActions: Observable<ActionType2>,
                    localActions: PublishSubject<ActionType2>,
                    compositeDisposable: io.reactivex.disposables.CompositeDisposable) {
        globalActions.filter { accepts(it) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .subscribe(localActions::onNext, DefaultOnErrorHandler)
            .addTo(compositeDisposable)
    }

    /**
     * Decides for each action whether it reaches the local subject.
     */
    protected abstract fun accepts(action: ActionType2): Boolean
}
