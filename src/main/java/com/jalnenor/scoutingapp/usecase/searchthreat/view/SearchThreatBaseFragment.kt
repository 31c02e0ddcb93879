/*
 * Shows a full-screen search screen that binds a query field and a result list to a search view
 * model; subclasses supply only the view model class. Focus on the query field activates the view
 * model, and losing focus deactivates it. The done action clears focus after a delay and also
 * deactivates. Back presses go to viewModel.apply(), and each click event hides the keyboard and
 * clears focus.
 */
package com.jalnenor.scoutingapp.usecase.searchthreat.view

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.BaseViewModelScreen
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentSearchCustomResultBinding
import com.jalnenor.scoutingapp.extensions.hideKeyboard
import com.jalnenor.scoutingapp.usecase.searchthreat.model.SearchResultRepository
import searchresult.SearchResultAdapter
import app.nordelor.BaseSearchViewModel
import javax.inject.Inject

abstract class SearchThreatBaseFragment<VM : BaseSearchViewModel<out SearchResultRepository>> :
    BaseViewModelScreen<FragmentSearchCustomResultBinding, VM>() {
    @Inject
    override lateinit var statusBarColor: StatusBarColor

    private fun clearSearchFocusDelayed() {
        currentFocusedView()?.let {
            // Post a delayed task to clear focus
            it.handler.postDelayed({
                it.clearFocus()
            }, 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.Theme_Scouting_Dialog_FullScreen
        )
        // Registered with this fragment as lifecycle owner, so while the fragment is at least
        // started the callback takes back presses and default back handling does not run.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            viewModel.apply()
        }
        // Observed with the fragment as owner, not the view lifecycle, because this runs in
        // onCreate before any view exists.
        observeClearFocusEvents()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onLocaleChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupEditorActions()
        setupFocusListener()
    }

    private fun setupEditorActions() {
        binding?.editTextSearch?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    clearSearchFocusDelayed()
                    viewModel.deactivate()
                }
                else -> {
                    // No action
                }
            }
            // Returning false reports the action as unhandled, so the editor's own handling still
            // runs.
            false
        }
    }

    private fun setupRecyclerView() {
        binding?.setVariable(1, SearchResultAdapter())
        val decoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        // The custom divider is set only when the recycler and its context exist; otherwise the
        // decoration keeps its default drawable.
        binding?.recycler?.context?.let {
            AppCompatResources.getDrawable(
                it,
                R.drawable.search_result_divider
            )
        }?.let { decoration.setDrawable(it) }
        binding?.recycler?.addItemDecoration(decoration)
    }

    private fun clearSearchFocus() {
        currentFocusedView()?.let {
            it.hideKeyboard()
            it.clearFocus()
        }
    }

    private fun setupFocusListener() {
        binding?.editTextSearch?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.activate()
            } else {
                viewModel.deactivate()
            }
        }
    }

    /**
     * Null when the fragment is detached or nothing has focus; both focus-clearing helpers then do
     * nothing.
     */
    private fun currentFocusedView() = activity?.window?.currentFocus

    private fun observeClearFocusEvents() {
        viewModel.clickEvents.observe(this) {
            clearSearchFocus()
        }
    }

    override val layoutId: Int =
        R.layout.fragment_search_custom_result
}
