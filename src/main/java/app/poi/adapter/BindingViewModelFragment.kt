/*
 * Base fragment for point-of-interest detail screens on the fixed fragment_poi_details layout. It
 * passes a subclass-made adapter and a spacing decoration to data binding and sizes the bottom
 * sheet to the screen width. It also sends back presses to the view model and, once the view
 * exists, opens a share chooser for each emitted text and may bind an advertisement.
 */
package app.poi.adapter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.app.ShareCompat
import androidx.databinding.ViewDataBinding
import app.advertisement.AdvertisementController
import app.poi.advertisement.PoiAdvertisementViewModel
import app.poi.viewmodel2.ElbeTixViewModel
import app.repository.UserSettings
import app.viewmodel.inject.BaseSceneFragment
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

abstract class BindingViewModelFragment<TBinding: ViewDataBinding, VM : ElbeTixViewModel> : BaseSceneFragment<TBinding, VM>() {

    @Inject
    lateinit var advertisementViewHelper: AdvertisementController

    @Inject
    lateinit var userSettingsRepository: UserSettings

    @Inject
    lateinit var deleteButtonDecoration: BottomSpacingDecoration

    override val layoutResId: Int = R.layout.fragment_poi_details

    abstract fun createAdapter(): PoiDetailsAdapter

    // Wider layouts (above 412dp) use a smaller half-expanded sheet.
    private fun sheetHeightRatio() : Float {
        // Converts the root width from pixels to dp. A 1080px root at density 2.625 is about 411dp
        // and so gets 0.5. A missing or not-yet-measured root counts as 0 and also gets 0.5.
        return ((contentBinding?.root?.width ?: 0) / requireContext().resources.displayMetrics.density)
            .let { containerWidth -> if (containerWidth > 412f) 0.4f else 0.5f}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fragment is the callback's lifecycle owner, so while the fragment is started the
        // callback takes each back press in place of the default back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.updateState()
        }
    }

    @Inject
    override lateinit var statusBarColor: StatusBarColor

    protected open fun setupBottomSheet(bottomSheetView: View) {
        BottomSheetBehavior.from(bottomSheetView).apply {
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
            // The half-expanded ratio set next only takes effect when the sheet does not fit its
            // contents.
            isFitToContents = false
            halfExpandedRatio = sheetHeightRatio()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both use viewLifecycleOwner, so their observers stop when the view is destroyed and are
        // registered again if the view is recreated.
        observeShareEvents()
        bindAdvertisement()
    }

    override fun bindViewModel(binding: TBinding) {
        super.bindViewModel(binding)
        // Data binding variable ids
        binding.setVariable(1, createAdapter())
        binding.setVariable(9, deleteButtonDecoration)
        binding.setVariable(36, false)
    }

    private fun bindAdvertisement() {
        if (userSettingsRepository.isUploadPending)
            // The view model must also be a PoiAdvertisementViewModel whenever isUploadPending is
            // true. The container is passed as a function, so it is looked up when needed and may
            // be null.
            advertisementViewHelper.bind(viewModel as PoiAdvertisementViewModel, viewLifecycleOwner, layoutInflater, ::getAdContainer)
    }

    private fun getAdContainer(): FrameLayout? = contentBinding?.root?.findViewById(R.id.poiDetailsAdContainer)

    private fun observeShareEvents() {
        viewModel.messageStream.observe(viewLifecycleOwner) {
            shareText(this@BindingViewModelFragment, it)
        }
    }

    private fun shareText(fragment: BindingViewModelFragment<*, *>, text: String) {
        // When the fragment has no activity, the text is dropped without a chooser.
        val activity = fragment.activity ?: return
        ShareCompat.IntentBuilder(activity)
            .setText(text)
            .setType("text/plain")
            .startChooser()
    }
}
