/*
 * Wraps the AndroidX ViewModelProvider to fetch view models under keys built from a fixed prefix,
 * the class's canonical name and an optional name. This lets one owner hold several instances of
 * the same class. The underlying provider is created lazily on the first request.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import component.util.emptyString
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModelProvider as LifecycleViewModelProvider

class ViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val factory: LifecycleViewModelProvider.Factory? = null
) {

    companion object {
        private const val TAG = "com.jalnenor.scoutingapp.dagger.utils.ViewModelProvider.DefaultKey"
        private const val SEPARATOR = ":"
        private const val DASH = "+"
    }

    /**
     * With no factory given, the provider falls back to the owner's default factory.
     */
    private val lazyViewModel = lazy {
        factory?.let { LifecycleViewModelProvider(owner, it) } ?: LifecycleViewModelProvider(owner)
    }

    /**
     * For example, class a.B with name "x" gives TAG + ":a.B+x", and a blank name drops the "+"
     * part. Local and anonymous classes have no canonical name, so they throw.
     */
    private fun buildKey(modelClass: Class<out ViewModel>, key: String): String {
        val canonicalName =
            modelClass.canonicalName
                ?: throw IllegalStateException(
                    "Local and anonymous classes can not be ViewModels"
                )

        return buildString {
            append(TAG)
            append(SEPARATOR)
            append(canonicalName)
            if (key.isNotBlank()) {
                append(DASH)
                append(key)
            }
        }
    }

    fun <T : ViewModel> getViewModel(
        modelClass: Class<T>,
        name: String = String.emptyString()
    ): T {
        // The same class and name on the same owner return the stored instance, while a different
        // name creates a separate one.
        return getViewModelProviderInstance().get(buildKey(modelClass, name), modelClass)
    }

    fun <T : ViewModel> getViewModelByKotlinClass(modelClass: KClass<T>, name: String): T =
        getViewModel(modelClass.java, name)

    private fun getViewModelProviderInstance(): LifecycleViewModelProvider = lazyViewModel.value
}
