package viewmodel2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Фабрика вью модели, которой нужен [SavedStateHandle].
 */
fun interface SavedStateViewModelFactory<TViewModel : ViewModel> {
    /**
     * Called on each creation with a handle built from that request's CreationExtras.
     */
    fun create(savedStateHandle: SavedStateHandle): TViewModel
}
