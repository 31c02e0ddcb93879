/*
 * Callback that the adapter binds to every context menu row; it receives that row's item.
 */
package contextmenu

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem

interface OnItemClickListener {
    fun onItemSelected(item: IBaseElbeTixItem)
}
