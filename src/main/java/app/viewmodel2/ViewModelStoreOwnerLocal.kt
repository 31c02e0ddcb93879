package app.viewmodel2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

object ViewModelStoreOwnerLocal {
    private val localOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

    // Falls back to the owner attached to the current view tree when none is provided
    @Composable
    fun current(): ViewModelStoreOwner? {
        // Returns null when no owner was provided and the view tree has none, so callers must
        // handle null.
        return localOwner.current ?: LocalView.current.findViewTreeViewModelStoreOwner()
    }
}
