/*
 * Extension on ViewModel that builds a ContextViewModel from the given SavedStateHandle, with
 * defaultValue null unless the caller passes one.
 */
package app.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.context.ContextViewModel
import com.jalnenor.scoutingapp.models.navigation.ContextModel

fun <T : ContextModel> ViewModel.createContextModelState(
    savedStateHandle: SavedStateHandle,
    defaultValue: T? = null
) : ContextViewModel<T> {
    return ContextViewModel(savedStateHandle, defaultValue)
}
