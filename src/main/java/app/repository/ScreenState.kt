package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.d0_2
import ui.bottomsheet.SelectedItem

/**
 * Loading state is exposed as LiveData, while selected items and errors use d0_2.
 */
interface ScreenState {
    fun setSelectedIndex(index: Int)
    fun getSelectedItems(): d0_2<List<SelectedItem>>
    fun isLoading(): LiveData<Boolean>
    fun getErrorMessage(): d0_2<String>
    fun refresh()
}
