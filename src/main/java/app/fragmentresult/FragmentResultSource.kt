package app.fragmentresult

import io.reactivex.Observable
import app.navigation4.Destination
import app.navigation4.Destination2

/**
 * This interface defines a contract for observing [Destination] results for a given key.
 */
interface FragmentResultSource {

    /**
     * Observe results for a given [key] and the class of the given [originNode].
     */
    fun observeResult(key: String, originNode: Destination2): Observable<Destination<*>>

}
