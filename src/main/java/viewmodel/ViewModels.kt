/*
 * Provides Compose helpers that obtain ViewModels from the current LocalViewModelStoreOwner. An
 * optional key lets separate instances of one class exist side by side. A name for that key can be
 * read from the hosting fragment's arguments.
 */
package viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import component.util.emptyString
import kotlin.reflect.KClass

@Composable
fun findDefaultViewModelName(): String {
    val view = LocalView.current
    return try {
        // Any exception, for example when the view has no fragment, returns an empty name instead
        // of failing the composition.
        view.findFragment<Fragment>().arguments?.getString("viewModelName") ?: String.emptyString()
    } catch (e: Exception) {
        String.emptyString()
    }
}

@Composable
fun <VM : ViewModel> viewModel(
    modelClass: KClass<VM>,
    key: String = String.emptyString(),
    factory: ViewModelProvider.Factory? = null
): VM {
    // This fails at once when nothing in the composition provides a store owner.
    val owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    return createViewModel(owner, modelClass, key, factory)
}

private fun <VM : ViewModel> createViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<VM>,
    name: String,
    factory: ViewModelProvider.Factory?
): VM {
    // Without a factory, the owner's default factory is used.
    val provider = if (factory != null) ViewModelProvider(owner, factory) else ViewModelProvider(owner)
    // An empty name uses the class-based default key, so every caller gets the same instance; a
    // non-empty name gets its own instance.
    return if (name.isEmpty()) provider.get(modelClass) else provider.get(name, modelClass)
}
