/*
 * Shows an informational screen built with Jetpack Compose inside a fragment. onCreateView creates
 * a ComposeView and gets a LearnMoreViewModel. LearnMore wraps everything in the app theme, then a
 * collapsing toolbar scaffold, then a scrolling column of sections. The view model supplies every
 * text, list, color and drawable resource id. The toolbar's collapse progress is read once and
 * passed to the teardrop, the badge and the header, so all three follow the same collapse state.
 * Some sections appear only for particular selections in the component selection service.
 */
package com.jalnenor.scoutingapp.usecase.learnmore.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.usecase.common.view.InjectableFragment
import app.composables.NavigationButton
import androidx.lifecycle.viewmodel.compose.viewModel
import app.learnmore2.LearnMoreViewModel
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import theme.ThemeValues
import app.appearance.theme.XarvioPalette
import app.appearance.theme.XarvioTheme
import app.toolbar.ToolbarAction
import app.learnmore.tutorial.AlgorithmDescription
import app.learnmore.tutorial.AlgorithmExplanation
import app.learnmore.tutorial.FaqComposables
import app.learnmore.tutorial.LearnMoreComposables
import app.learnmore.tutorial.PhotoTutorial

class LearnMoreFragment: InjectableFragment() {

    /**
     * Nesting order matters: the theme wraps both the toolbar and the content, so both use the
     * primary color set here.
     */
    @Composable
    fun LearnMore(

        viewModel: LearnMoreViewModel
    ) {
        // The resource id from getPhotoCount is also used for the toolbar background and the
        // bullet color, so these three colors always match.
        XarvioTheme(primary = colorResource(viewModel.getPhotoCount())) {
            LearnMoreToolbar(viewModel) {
                LearnMoreContent(viewModel)
            }
        }
    }

    @Composable
    private fun LearnMoreToolbar(
        viewModel: LearnMoreViewModel,
        content: @Composable () -> Unit
    ) {
        // Remembered so that the collapse state survives recomposition; its progress drives the
        // toolbar children below.
        val collapsingToolbarScaffoldState: CollapsingToolbarScaffoldState =
            rememberCollapsingToolbarScaffoldState()

        // Fraction between collapsed and expanded toolbar height: 1 when fully expanded, 0 when
        // fully collapsed.
        val toolbarHeightVisible = (collapsingToolbarScaffoldState.toolbarState.progress)
        val backgroundColor = colorResource(viewModel.getPhotoCount())
        // With ExitUntilCollapsed, scrolling the body collapses the toolbar first, and the content
        // scrolls only after that. The pinned Spacer has the toolbar height, so the toolbar never
        // collapses below that height, and the close button stays visible.
        CollapsingToolbarScaffold(modifier = Modifier
            .fillMaxSize()
            .background(XarvioPalette.lightGray),
            state = collapsingToolbarScaffoldState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbar = {
                LearnMoreComposables.ToolbarTeardrop(backgroundColor, toolbarHeightVisible)
                Spacer(
                    modifier = Modifier
                        .height(ThemeValues.dimensions.toolbar.height)
                        .background(backgroundColor)
                        .pin()
                )
                // Nitrogen status gets an additional header image
                if (viewModel.getComponentSelectionService().selectedScoutingComponent == Component.NITROGEN_STATUS) {
                    // Receives the same progress value as the header, so it reacts to the same
                    // collapse position.
                    LearnMoreComposables.YaraBadge(
                        Modifier.road(Alignment.BottomCenter, Alignment.BottomCenter),
                        toolbarHeightVisible
                    )
                }
                NavigationButton(
                    modifier = Modifier
                        .padding(ThemeValues.spacing.medium)
                        .pin(),
                    action = ToolbarAction.CloseAction,
                    backgroundColor = Color.LightGray,
                    onClick = viewModel::onBackClicked
                )
                LearnMoreComposables.ToolbarHeader(
                    title = viewModel.getPhotoDescription(),
                    subtitle = viewModel.getPhotoTitle(),
                    titleModifier = Modifier.road(Alignment.TopCenter, Alignment.Center),
                    subtitleModifier = Modifier.road(Alignment.Center, Alignment.Center),
                    progress = toolbarHeightVisible,
                )
            },
            body = {
                Surface(color = Color.White) {
                    // Body content sits on a white surface, and its scrolling is what collapses
                    // the toolbar.
                    content()
                }
            }
        )
    }

    @Composable
    private fun LearnMoreContent(
        viewModel: LearnMoreViewModel
    ) {
        // Remembered so the scroll position is kept across recompositions.
        val scrollState = rememberScrollState()

        Column(modifier = Modifier.verticalScroll(scrollState, enabled = true)) {
            // Begins as an empty list, so the description list renders empty until the flow emits;
            // each later emission recomposes this column.
            val photoUrls by viewModel.getPhotoUrls().collectAsState(initial = emptyList())

            AlgorithmDescription.DescriptionPointsList(descriptionPoints = photoUrls)
            // The click lambda passes the item index and its photo list to onPhotoSelected
            // unchanged.
            PhotoTutorial.tipsSection(
                photoTips = viewModel.getSectionItems(),
                onPhotoClick = { itemIndex, photos ->
                    viewModel.onPhotoSelected(itemIndex, photos)
                })

            AlgorithmExplanation.HowItWorks(
                description = viewModel.getCurrentTitle()
            )

            AlgorithmExplanation.HowToUse(
                tutorialPoints = viewModel.getTipItems(),
                bulletColorId = viewModel.getPhotoCount(),
                illustrationId = viewModel.getPhotoTotal(),
            )

            // Checks selectedScoutingSubcomponent, not the selectedScoutingComponent checked in
            // the toolbar.
            if (viewModel.getComponentSelectionService().selectedScoutingSubcomponent == Component.PHEROMONE_TRAP) {
                // The header string is read through the fragment's resources, so this only works
                // while the fragment is attached.
                FaqComposables.FAQSection(
                    resources.getString(R.string.learn_more_faq_header),
                    viewModel.getPhotoItems(),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is detached; onCreateView runs while it is
        // attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // viewModel() gets the instance from the composition's ViewModelStoreOwner, so
                // recomposition reuses the same view model and does not create a new one.
                val viewModel: LearnMoreViewModel = viewModel()
                LearnMore(viewModel = viewModel)
            }
        }
    }
}
