/*
 * Base fragment for POI details screens. initDataBinding puts the details adapter, the
 * delete-button decoration and a false flag into the layout binding, and once the view exists the
 * fragment follows the view model's message stream and scene status. Each message opens a
 * plain-text share chooser, and the scene status swaps between the details and a note editor.
 */
package app.poi.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import analytics.events.AnalyticsEventTracker
import app.poi.viewmodel2.PoiDetailsViewModel
import app.search.PoiScene
import app.statemodel.ScoutingStatusSource
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDataBindingFragment
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.ScenePoiEditNoteBinding
import javax.inject.Inject

abstract public class PoiDetailsFragment<VM> :
    BaseDataBindingFragment<ViewDataBinding, VM>()
            where VM : ViewModel,
                  VM : ScoutingStatusSource {


    abstract public fun getDetailsContent(): PoiDetailsAdapter

    /**
     * Must be assigned before initDataBinding, or the access there throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    public lateinit var deleteButtonDecoration: BottomSpacingDecoration

    override val layoutId: Int = R.layout.fragment_legacy_poi_details

    override val viewModelLayoutId: Int = 45

    @Inject
    lateinit var textHelper: AnalyticsEventTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they run after super has created the view and
        // stop with the view.
        observeShareEvents()
        observeSceneType()
    }

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val it = super.initDataBinding(inflater, container)
        it.setVariable(1, this.getDetailsContent())
        it.setVariable(9, deleteButtonDecoration)
        it.setVariable(36, false)
        return it
    }

    private fun observeShareEvents() {
        val messageStream = (viewModel as ScoutingStatusSource).messageStream
        messageStream.observe(getViewLifecycleOwner()) {
            shareText(it)
        }
    }

    /**
     * Follows the view model's scene as BaseSceneFragment does: the note editor (scene_poi_edit_note) takes the
     * details' place while a note is edited, and back then leaves the editor (the view model's clear).
     */
    private fun observeSceneType() {
        // Without a ViewGroup root nothing is observed; the first child, taken before the editor
        // is added, is treated as the details content.
        val root = binding?.root as? ViewGroup ?: return
        val details = root.getChildAt(0)
        var editNoteBinding: ScenePoiEditNoteBinding? = null
        // The back callback starts disabled and is enabled only while the editor shows, so back
        // otherwise keeps its default handling; it is removed with the view lifecycle.
        val back = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) { viewModel.clear() }
        viewModel.statusLiveData.observe(viewLifecycleOwner) { sceneType ->
            val editing = sceneType == PoiScene.SCENE_POI_EDIT_NOTE
            if (editing && editNoteBinding == null) {
                // The editor is inflated once, on the first edit scene, and attached to root after
                // the details; later scenes only toggle visibility.
                editNoteBinding = ScenePoiEditNoteBinding.inflate(layoutInflater, root, true).also {
                    it.lifecycleOwner = viewLifecycleOwner
                    it.viewmodel = viewModel
                }
            }
            editNoteBinding?.root?.isVisible = editing
            details.isVisible = !editing
            back.isEnabled = editing
        }
    }

    private fun shareText(text: String) {
        // Without an attached activity the message is dropped.
        activity?.run {
            ShareCompat.IntentBuilder.from(this)
                .setText(text)
                .setType("text/plain")
                .startChooser()
        }
    }
}
