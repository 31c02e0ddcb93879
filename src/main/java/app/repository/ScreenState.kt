package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.bottomsheet.SelectedItem

/**
 * Loading state is exposed as LiveData, while selected items and errors use MutableLiveData.
 */
interface ScreenState {
    fun setSelectedIndex(index: Int)
    fun getSelectedItems(): MutableLiveData<List<SelectedItem>>
    fun isLoading(): LiveData<Boolean>
    fun getErrorMessage(): MutableLiveData<String>
    fun refresh()
}
