/*
 * Shows point-of-interest details from a PhotoBucketDetailViewModel using the multi-photo details
 * layout, with a bottom sheet that holds the details list. The base fragment drives setup, and
 * this class supplies the layout, the view model class and the injected adapter. In bindViewModel
 * it then configures the bottom sheet and adds the cell decoration to the list.
 */
package com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.view

import android.widget.FrameLayout
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentPoiDetailsMultiPhotoBinding
import javax.inject.Inject
import app.navigation.PoiCellAdapter
import app.navigation.EmergencePoiDetailsAdapter
import app.photobucket.PhotoBucketDetailViewModel
import app.poi.adapter.BindingViewModelFragment

class EmergenceAnalysisPoiDetailsFragment : BindingViewModelFragment<FragmentPoiDetailsMultiPhotoBinding, PhotoBucketDetailViewModel>() {

    /**
     * Not used as an adapter; it is attached to the bottom-sheet details list as an item
     * decoration.
     */
    @Inject
    lateinit var decorator: PoiCellAdapter

    @Inject
    lateinit var adapter: EmergencePoiDetailsAdapter

    override fun createAdapter() = adapter

    override val viewModelClass: Class<PhotoBucketDetailViewModel>
        get() = PhotoBucketDetailViewModel::class.java

    override val layoutResId: Int
        get() = R.layout.fragment_poi_details_multi_photo

    override fun bindViewModel(binding: FragmentPoiDetailsMultiPhotoBinding) {
        // The base binding runs first, so the bottom-sheet setup and decoration below act on an
        // already bound layout.
        super.bindViewModel(binding)

        val bottomSheetView: FrameLayout = binding.bottomSheet.bottomSheet
        setupBottomSheet(bottomSheetView)
        binding.bottomSheet.poiDetailsContainerList.addItemDecoration(decorator)
    }
}
