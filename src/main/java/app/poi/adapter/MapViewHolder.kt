/*
 * Holds a map layout that is inflated off the main thread into the parent binding's mapViewGroup.
 * A PoiMapCell bound while inflation is still running is parked in pendingViewModel and applied
 * once the map binding exists.
 */
package app.poi.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.poi.cell.PoiMapCell
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.LayoutPoiDetailsMapViewBinding
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import ui.recyclerview.BindingViewHolder

public class MapViewHolder(parentBinding: ViewDataBinding) : BindingViewHolder(parentBinding) {

    private var binding2: LayoutPoiDetailsMapViewBinding? = null
    private var pendingViewModel: PoiMapCell? = null

    init {
        initMapView()
    }

    // Inflates the map layout asynchronously; a view model bound before it is ready is applied afterwards.
    private fun initMapView() {
        AsyncLayoutInflater(binding.root.context).inflate(R.layout.layout_poi_details_map_view,
            binding.root.findViewById<ViewGroup>(R.id.mapViewGroup)) { view: View, i: Int, viewGroup: ViewGroup? ->
            binding2 = LayoutPoiDetailsMapViewBinding.bind(view)
            viewGroup?.findViewById<ViewGroup>(R.id.mapViewGroup)?.apply {
                // AsyncLayoutInflater does not attach the inflated view, so it is added here as
                // the container's first child.
                addView(binding2!!.root, 0)
            }
            pendingViewModel?.let(::applyViewModel)
        }
    }

    private fun applyViewModel(viewModel: PoiMapCell) {
        binding2?.setViewModel(viewModel)
        pendingViewModel = null
        // Forces the new view model into the views now instead of on the next frame.
        binding2?.executePendingBindings()
    }

    override fun bindVariables(bindingVariables: Map<Int, Any>) {
        super.bindVariables(bindingVariables)
        (bindingVariables.values.firstOrNull { it is PoiMapCell } as? PoiMapCell)?.let { viewModel ->
            if (binding2 == null) {
                // Only the latest view model is kept; the inflation callback applies it.
                pendingViewModel = viewModel
            } else {
                applyViewModel(viewModel)
            }
        }
    }

}
