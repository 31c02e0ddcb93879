package app.markers

import app.common.DefaultOnErrorHandler
import app.component.model.ActionType2
import uu.r_2
import app.rx.a
import wv.b_2

/**
 * Forwards the global actions this handler accepts into its local stream.
 */
abstract class ActionHandler {

    fun bindActions(globalActions: r_2<ActionType2>,
                    localActions: b_2<ActionType2>,
                    compositeDisposable: xu.b_2) {
        // The subscription is handed to compositeDisposable, so its owner controls how long
        // forwarding lasts.
        globalActions.T { accepts(it) }
            .N0(vv.a_2.a())
            .J0(localActions::e, DefaultOnErrorHandler)
            .a(compositeDisposable)
    }

    protected abstract fun accepts(action: ActionType2): Boolean
}
