/*
 * Counts running operations and exposes whether any is active as a `StateFlow`; each `increment`
 * needs a matching `decrement`.
 */
package consents.viewmodel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ProgressManager {
    // Number of running operations; loading while it is above zero
    private val counter = MutableStateFlow(0)

    /**
     * Starts false and maps the count only while collected. Example: two increments and one
     * decrement leave 1, so the value is true.
     */
    val loading: StateFlow<Boolean> = counter.map { it > 0 }.stateIn(GlobalScope, SharingStarted.WhileSubscribed(), false)

    fun increment() {
        counter.update { it + 1 }
    }

    fun decrement() {
        // Has no floor at zero, so an extra decrement leaves `loading` false until a later
        // increment brings the count back above zero.
        counter.update { it - 1 }
    }
}
