package app.poidetails.contract

import androidx.lifecycle.LiveData

/**
 * Loading, names and error are observable; title and subtitle are plain strings.
 */
interface PoiDetailsContract
{
    val isLoading: LiveData<Boolean>

    fun reset()
    fun onDismiss()

    val title: String
    val latinName: LiveData<String>
    val subtitle: String
    val localName: LiveData<String>
    val errorMessage: LiveData<String>
}
