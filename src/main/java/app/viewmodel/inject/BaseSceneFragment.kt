/*
 * Hosts two swappable views, the subclass's main content and a note editor, inside the scene
 * container of the fixed fragment_poi layout, and fades between them whenever the status source's
 * LiveData emits a new PoiScene. observeSceneType, registered in onViewCreated, feeds
 * onSceneChanged. That method inflates the needed layout on first use, builds a Fade whose
 * listener shows or hides the keyboard and reassigns the lifecycle owner, then calls
 * TransitionManager.go. onDestroyView clears the container and drops every cached binding and
 * scene, so the next view rebuilds them. Back presses call clear on the status source.
 */
package app.viewmodel.inject

import android.os.Bundle
import android.transition.Fade
import android.transition.Scene
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.search.PoiScene
import app.statemodel.ScoutingStatusSource
import app.ui.base.BaseViewModelDialog
import keyboard.KeyboardManager
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.PoiFragmentBinding
import com.jalnenor.scoutingapp.databinding.ScenePoiEditNoteBinding
import javax.inject.Inject

/*
The BaseSceneFragment provides functionality for fragment to support scene transition
The scene SCENE_POI_MAIN_CONTENT displays the details of a poi
Any other scene type displays note editing for a poi

To set mainContent:
1. inherit from this class
2. implement [layoutResId] to provide the main content layout id
3. override [bindViewModel()] to perform data binding to the provided binding object
 */
abstract class BaseSceneFragment<VB : ViewDataBinding, VM>: BaseViewModelDialog<PoiFragmentBinding, VM>()
        where VM : ViewModel, VM : ScoutingStatusSource {


    // ---- keyboard popup support start ---- //
    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * Cached per view; this and the other three cached fields are reset to null in onDestroyView.
     */
    protected var editNoteScene: Scene? = null
        set(value) {
            field = value
        }

    protected var mainContentScene: Scene? = null
        set(value) {
            field = value
        }

    /**
     * Each non-null binding assigned here reaches onBind, including the one mainContentScene
     * inflates; assigning null skips it.
     */
    open var contentBinding: VB? = null
        set(value) {
            field = value
            value?.let { onBind(it) }
        }
    /**
     * Null until the first change and reset in onDestroyView, so the next view's first non-null
     * emission is applied again.
     */
    private var currentSceneType: PoiScene? = null

    private val scoutingStatusViewModel: ScoutingStatusSource
        get() = (viewModel as ScoutingStatusSource)

    var editNoteBinding: ScenePoiEditNoteBinding? = null
        private set

    /**
     * Repeated values are ignored. For example, with MAIN_CONTENT current, a second MAIN_CONTENT
     * does nothing, while a null emission switches to note editing.
     */
    private fun onSceneChanged(sceneType: PoiScene?) {
        if (currentSceneType != sceneType) {
            // Every value other than SCENE_POI_MAIN_CONTENT, null included, selects the
            // note-editing scene.
            val scene = sceneType.let {
                when (it) {
                    PoiScene.SCENE_POI_MAIN_CONTENT -> mainContentScene()
                    else -> editNoteScene()
                }
            }

            // Built before currentSceneType is updated, so the listener captures the outgoing
            // scene as from.
            val transition = createSceneTransition(currentSceneType, sceneType)

            currentSceneType = sceneType
            TransitionManager.go(scene, transition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so it only handles back presses while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            scoutingStatusViewModel.clear()
        }
    }

    protected open fun editNoteScene(): Scene {
        if (editNoteScene == null) {
            // The note layout is inflated only when no scene is cached, and it shares the status
            // source as its viewmodel.
            editNoteBinding = ScenePoiEditNoteBinding.inflate(layoutInflater, null, false)
                .also { binding: ScenePoiEditNoteBinding ->
                    binding.lifecycleOwner = this
                    binding.viewmodel = scoutingStatusViewModel
                }

            editNoteScene = Scene(binding?.sceneContainer, editNoteBinding?.root)
        }

        editNoteScene = Scene(binding?.sceneContainer, editNoteBinding?.root)
        return editNoteScene!!
    }

    protected open fun mainContentScene(): Scene {
        if (mainContentScene == null) {
            // Assigning contentBinding runs onBind before the lifecycle owner is set and
            // bindViewModel runs.
            DataBindingUtil.inflate<VB>(layoutInflater, layoutResId, null, false).also {
                contentBinding = it
                it.lifecycleOwner = this
                bindViewModel(it)
            }
        }

        // The content root inflated once per view is wrapped in a new Scene on each call, and that
        // Scene is cached.
        return Scene(binding?.sceneContainer, contentBinding?.root).also {
            mainContentScene = it
        }
    }

    protected open fun onSceneTransition(from: PoiScene?, to: PoiScene?) {
    }

    // called whenever a new content binding is set
    protected open fun onBind(binding: VB){}

    /**
     * The container is emptied and the scene type reset before super, while binding is still read
     * here; the cached bindings go afterwards.
     */
    override fun onDestroyView() {
        currentSceneType = null
        binding?.sceneContainer?.removeAllViews()
        super.onDestroyView()

        contentBinding = null
        mainContentScene = null
        editNoteBinding = null
        editNoteScene = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSceneType()
    }

    /**
     * Final, so every subclass shares the layout holding sceneContainer and supplies its own
     * content through layoutResId.
     */
    final override val layoutId: Int = R.layout.fragment_poi

    abstract val layoutResId: Int

    protected open fun bindViewModel(binding: VB) {
        // 45 is the data-binding variable id used for the view model
        binding.setVariable(45, viewModel)
    }

    private fun createSceneTransition(from: PoiScene?, to: PoiScene?): Transition {
        return Fade().also {
            it.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition?) {
                    // The keyboard is shown only while the fragment is attached to an activity.
                    activity?.also { activity ->
                        if (to == PoiScene.SCENE_POI_EDIT_NOTE) {
                            editNoteBinding?.noteEditText?.also { editText ->
                                keyboardManager.showKeyboard(activity, editText)
                            }
                        }
                    }

                    // Subclasses are notified at the start of the fade, after the keyboard
                    // request.
                    onSceneTransition(from, to)
                }

                override fun onTransitionEnd(transition: Transition?) {
                    activity?.also { activity ->
                        if (from == PoiScene.SCENE_POI_EDIT_NOTE) {
                            keyboardManager.hideKeyboard(activity)
                        }
                    }

                    // Whichever binding is entering gets the fragment as its lifecycle owner once
                    // the fade ends.
                    if (to == PoiScene.SCENE_POI_EDIT_NOTE) {
                        editNoteBinding?.lifecycleOwner = this@BaseSceneFragment
                    } else {
                        contentBinding?.lifecycleOwner = this@BaseSceneFragment
                    }
                }

                override fun onTransitionCancel(transition: Transition?) {}
                override fun onTransitionPause(transition: Transition?) {}
                override fun onTransitionResume(transition: Transition?) {}
            })
        }
    }

    private fun observeSceneType() {
        // One observer a view: the one that an earlier view added is removed. The fragment stays
        // the owner, so the content binding gets its owner while the fragment starts.
        scoutingStatusViewModel.statusLiveData.removeObservers(this)
        scoutingStatusViewModel.statusLiveData.observe(this, {
            onSceneChanged(it)
        })
    }
}
