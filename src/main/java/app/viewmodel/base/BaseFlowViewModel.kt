/*
 * Lets subclass ViewModels turn a Flow into a StateFlow tied to viewModelScope, shared only while
 * collected and starting from the given value; stateIn(initialValue) is an alias.
 */
package app.viewmodel.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

abstract class BaseFlowViewModel : ViewModel() {
    protected fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> =
        stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue)

    protected fun <T> Flow<T>.stateIn(initialValue: T): StateFlow<T> = toStateFlow(initialValue)
}
