/*
 * Builds view holders through the base adapter, then for view types that isMapLayout accepts hands
 * the new holder's binding to createPoiDetailsHolder, whose holder replaces it.
 */
package app.poi.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ui.recyclerview.BaseRecyclerViewAdapter
import ui.recyclerview.BindingViewHolder

abstract class MapAwareViewHolderAdapter : BaseRecyclerViewAdapter() {

    abstract fun createPoiDetailsHolder(parentBinding: ViewDataBinding): BindingViewHolder

    abstract fun isMapLayout(layoutId: Int): Boolean

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {

        val holder = super.onCreateViewHolder(parent, viewType)

        // viewType is checked as a layout id.
        return if (isMapLayout(viewType)) {
            createPoiDetailsHolder(holder.binding)
        } else {
            holder
        }

    }

}
