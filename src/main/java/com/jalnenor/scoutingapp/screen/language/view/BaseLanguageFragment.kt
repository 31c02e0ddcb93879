/*
 * Shared base for the language picker dialogs: it builds a LanguagesAdapter, lays the list out
 * vertically with a divider and a bottom margin, and keeps the selected language scrolled into
 * view. The selected index comes from LanguageSettingsViewModel. A global layout listener records
 * the first visible row once the list is measured. Both that listener and the selectedIndex
 * observer call scrollToPositionIfReady, which acts only once items exist and a measurement has
 * been taken. Subclasses supply the layout and the recycler view.
 */
package com.jalnenor.scoutingapp.screen.language.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import app.recycler.BottomMarginDecoration
import androidx.appcompat.content.res.AppCompatResources
import app.language.LanguagesAdapter
import app.language2.LanguageSettingsViewModel

abstract class BaseLanguageFragment<VB : ViewDataBinding> : BaseViewModelDialog<VB, LanguageSettingsViewModel>() {

    /**
     * Held so that onDestroyView and scrollToPositionIfReady can detach the same listener instance
     * that was added.
     */
    private var scrollListener: OnGlobalLayoutListener? = null
    /**
     * The value -1 means no layout pass has been seen yet, so scrolling waits until the listener
     * stores the first visible row here.
     */
    private var scrollPosition = -1
    override lateinit var statusBarColor: StatusBarColor

    override val viewModelClass: Class<LanguageSettingsViewModel> = LanguageSettingsViewModel::class.java

    abstract fun getRecyclerView(): RecyclerView?

    private fun createDividerDecoration(): DividerItemDecoration {
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        AppCompatResources.getDrawable(requireContext(), R.drawable.search_result_divider)?.let {
                decoration.setDrawable(it)
        }
        return decoration
    }

    private fun createBottomMarginDecoration(): BottomMarginDecoration {
        // The onboarding and settings screens use different margin dimensions, chosen from the
        // view model's language context.
        return if (viewModel.languageContext.onboarding) {
            BottomMarginDecoration(resources.getDimensionPixelSize(R.dimen.country_recycler_view_bottom_margin))
        } else {
            BottomMarginDecoration(resources.getDimensionPixelSize(R.dimen.country_recycler_view_bottom_margin_without_save))

        }
    }

    // Scrolls to the given position shifted by half of the last measured layout position;
    // returns true once the scroll was applied to the recycler view.
    private fun scrollToPositionIfReady(position: Int, adapter: LanguagesAdapter): Boolean {
        // Flushes pending data binding so that itemCount reflects the adapter just bound. For
        // example, a selected index of 10 with first visible row 4 targets row 12, and with 11
        // items it clamps to row 10.
        binding?.executePendingBindings()
        if (adapter.itemCount != 0 && scrollPosition != -1) {
            val recyclerViewHeight = getRecyclerView()?.let {
                if (position + scrollPosition / 2 < adapter.itemCount) {
                    it.scrollToPosition(position + scrollPosition / 2)
                } else {
                    it.scrollToPosition(adapter.itemCount - 1)
                }
                it.viewTreeObserver.removeOnGlobalLayoutListener(scrollListener)
            }
            // The let block ends in a call that returns Unit, so this is true whenever the
            // recycler view exists.
            return recyclerViewHeight != null
        }
        return false
    }

    private fun setupRecyclerView() {
        val adapter = LanguagesAdapter()
        binding?.setVariable(1, adapter)
        val layoutManager = LinearLayoutManager(context)
        val marginDecoration = createBottomMarginDecoration()
        scrollListener = object : OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                scrollPosition = layoutManager.findFirstVisibleItemPosition()
                viewModel.selectedIndex.value?.let { position ->
                    if (scrollToPositionIfReady(position, adapter)) {
                        getRecyclerView()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        }
        getRecyclerView()?.layoutManager = layoutManager
        getRecyclerView()?.addItemDecoration(marginDecoration)
        getRecyclerView()?.addItemDecoration(createDividerDecoration())
        getRecyclerView()?.viewTreeObserver?.addOnGlobalLayoutListener(scrollListener)

        // Null indexes are skipped, and a false result is fine because the layout listener stays
        // attached and retries on the next pass.
        viewModel.selectedIndex.observe(viewLifecycleOwner) { position ->
            scrollToPositionIfReady(position ?: return@observe, adapter)
        }
    }

    override fun onDestroyView() {
        getRecyclerView()?.viewTreeObserver?.removeOnGlobalLayoutListener(scrollListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        viewModel.refreshLanguages()
    }
}
