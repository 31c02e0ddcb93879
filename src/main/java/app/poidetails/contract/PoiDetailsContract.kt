/*
 * Declares a POI details screen contract: observable loading, names and error text, plain title
 * and subtitle, reset and dismiss.
 */
package app.poidetails.contract

import androidx.lifecycle.LiveData

interface PoiDetailsContract
{
    val isLoading: LiveData<Boolean>

    fun reset()
    fun onDismiss()

    fun getTitle(): String
    fun getLatinName(): LiveData<String>
    fun getSubtitle(): String
    fun getLocalName(): LiveData<String>
    fun getErrorMessage(): LiveData<String>
}
