/*
 * Drives the disease search screen's navigation from its view model state: once the view exists,
 * each ui state emission goes to handleEvent. On the idle state it hides the soft keyboard, then
 * pops the back stack. On the loading state it hides the keyboard, then opens the disease menu
 * destination. Other states leave navigation unchanged.
 */
package com.jalnenor.scoutingapp.usecase.searchthreat.view

import android.os.Bundle
import android.view.View
import app.navigation4.SearchCustomDiseaseDestination
import keyboard.KeyboardManager
import navigation.NavAction
import navigation.Navigator
import navigation.NavigatorProvider
import searchstate.DiseaseSearchUiState
import app.nordelor.NordeLorViewModel
import javax.inject.Inject

class SearchCustomDiseaseFragment : SearchThreatBaseFragment<NordeLorViewModel>() {
    @Inject lateinit var keyboardHider: KeyboardManager

    @Inject lateinit var navigation: NavigatorProvider

    override val viewModelClass = NordeLorViewModel::class.java

    /**
     * Kept as a separate Lazy so the navigator is created only on first use, after injection has
     * filled navigation; reading the lateinit earlier would throw.
     */
    private val navigatorLazy = lazy {
        navigation.createNavigator(SearchCustomDiseaseDestination)
    }

    private val navigator: Navigator<SearchCustomDiseaseDestination> by navigatorLazy

    private fun handleEvent(event: DiseaseSearchUiState) {
        when (event) {
            DiseaseSearchUiState.IdleState -> hideKeyboardAndNavigateBack()
            DiseaseSearchUiState.LoadingState -> hideKeyboardAndNavigateForward()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.uiState.observe(
            viewLifecycleOwner,
            this@SearchCustomDiseaseFragment::handleEvent
        )
    }

    private fun hideKeyboardAndNavigateBack() {
        // Navigation runs inside the callback given to hideKeyboard, so it happens only when the
        // keyboard manager invokes that callback.
        keyboardHider.hideKeyboard(requireActivity()) {
            navigator.navigate(NavAction.PopBackStackAction)
        }
    }

    private fun hideKeyboardAndNavigateForward() {
        keyboardHider.hideKeyboard(requireActivity()) {
            navigator.navigate(SearchCustomDiseaseDestination.SearchCustomDiseaseMenuDestination)
        }
    }
}
