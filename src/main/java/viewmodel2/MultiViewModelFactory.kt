package viewmodel2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import component.util.emptyString
import app.di.ViewModelKey
import javax.inject.Provider

class MultiViewModelFactory(
    private val viewModelProviders: Map<ViewModelKey, @JvmSuppressWildcards Provider<ViewModel>>,
    private val savedStateViewModelFactories: Map<ViewModelKey, @JvmSuppressWildcards SavedStateViewModelFactory<*>>,
) : ViewModelProvider.Factory {

    /**
     * Tries an exact key first. Otherwise it takes the first binding with the same name whose
     * class is modelClass or a subtype of it (map iteration order breaks ties), then such a
     * binding with no name, then the binding of exactly modelClass under any name.
     */
    private fun <TProvider> Map<ViewModelKey, TProvider>.findProvider(
        modelClass: Class<out ViewModel>,
        key: String,
    ): TProvider? {
        return this[ViewModelKey(key, modelClass.kotlin)]
            ?: entries.firstOrNull {
                modelClass.isAssignableFrom(it.key.vmClass.java) && it.key.name == key
            }?.value
            ?: entries.firstOrNull {
                modelClass.isAssignableFrom(it.key.vmClass.java) && it.key.name.isEmpty()
            }?.value
            ?: entries.firstOrNull { it.key.vmClass.java == modelClass }?.value
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // VIEW_MODEL_KEY must be present in extras; a missing key throws NullPointerException
        // here.
        val key = extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY]!!.normalizeKey()
        // Saved-state factories win over plain providers for the same key. If neither matches,
        // creation throws IllegalArgumentException.
        val viewModel = modelClass.createFromSavedState(key, extras.createSavedStateHandle())
            ?: modelClass.createFromProvider<ViewModel>(key)
            ?: throw IllegalArgumentException(modelClass.buildMissingFactoryMessage())
        return viewModel as T
    }

    private fun <TViewModel : ViewModel> Class<out TViewModel>.createFromSavedState(
        key: String,
        handle: SavedStateHandle,
    ): ViewModel? {
        val factory = savedStateViewModelFactories.findProvider(this, key)
        return factory?.create(handle)
    }

    private fun Class<out ViewModel>.buildMissingFactoryMessage(): String {
        return "Cannot find factory or binding for $this. Ensure that there you have added dagger binding for this particular ViewModel"
    }

    private fun <TViewModel : ViewModel> Class<out TViewModel>.createFromProvider(
        key: String
    ): ViewModel? {
        val provider: Provider<ViewModel>? =
            viewModelProviders.findProvider(this, key)
        return provider?.get()
    }

    /**
     * The name: the text after the first '+' of a class key ("...DefaultKey:a.B+menu" gives
     * "menu"); a class key without '+' gives the empty string; a key that is a plain name (a
     * Compose screen's route name) is the name itself.
     */
    private fun String.normalizeKey() = substringAfter('+', if (':' in this) String.emptyString() else this)
}
