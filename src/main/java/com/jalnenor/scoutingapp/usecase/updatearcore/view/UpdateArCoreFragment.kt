/*
 * Shows a screen in Compose, inside the fragment's ComposeView, that asks the user to install or
 * update ARCore. The fragment gets an injected ArCoreInstallationService and hands it to a
 * SolnoTorFallbackViewModel when the content first composes. From then on that view model handles
 * the install request, the back and reject actions, and the resume callback. The layout is a
 * collapsing-toolbar scaffold whose header image fades with toolbar progress, with a scrolling
 * column of texts and two buttons under it. The fragment also acts as an ArActivityProvider by
 * returning its host activity.
 */
package com.jalnenor.scoutingapp.usecase.updatearcore.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.solnotor.ArCoreInstallationService
import app.solnotor.SolnoTorFallbackViewModel
import com.melrera.xarvioappearance.composables.effects.LifecycleEffect
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider
import com.jalnenor.scoutingapp.core.usecase.common.view.InjectableFragment
import javax.inject.Inject
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import app.appearance.theme.XarvioPalette as AppPalette
import theme.AppTheme
import theme.AppThemeValues
import theme.AppTypography
import toolbar.ToolbarComponents
import androidx.lifecycle.viewmodel.compose.viewModel

class UpdateArCoreFragment : InjectableFragment(), ArActivityProvider {

    /**
     * Declared lateinit, so it must be injected before the first composition runs the
     * LaunchedEffect that reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var arCoreInstallationService: ArCoreInstallationService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // viewModel() returns the instance held by the current ViewModelStoreOwner, so
            // recomposition reuses the same view model instead of building a new one.
            val solnoTorViewModel = viewModel<SolnoTorFallbackViewModel>()
            UpdateArCoreContent(solnoTorViewModel)
        }
    }

    @Composable
    private fun UpdateArCoreContent(viewModel: SolnoTorFallbackViewModel) {
        // Keyed on the view model, this runs when the content enters composition and again only if
        // the view model instance changes or the content is composed anew, not on every
        // recomposition.
        LaunchedEffect(viewModel) {
            viewModel.setArCoreInstallationService(arCoreInstallationService)
        }

        // LifecycleEffect is given navigateCameBackFromStore as its onResume callback.
        LifecycleEffect(onResume = viewModel::navigateCameBackFromStore)

        // While this content is composed, system back goes to onBackClick, the same handler used
        // by the toolbar back button and the reject button.
        BackHandler(onBack = {
            viewModel.onBackClick()
        })

        // The theme and the toolbar header both use the companion's backgroundColor, so the two
        // always match.
        AppTheme(backgroundColor = backgroundColor) {
            UpdateToolbar(viewModel) {
                UpdateMessage(viewModel)
            }
        }
    }

    @Composable
    private fun UpdateToolbar(
        viewModel: SolnoTorFallbackViewModel,
        content: @Composable () -> Unit
    ) {
        // progress is read during composition, so each change of toolbar state recomposes the
        // header background and the image alpha below.
        val scaffoldState = rememberCollapsingToolbarScaffoldState()
        val progress = scaffoldState.toolbarState.progress

        // ExitUntilCollapsed collapses the toolbar as the body scrolls up. Modifier.pin() keeps
        // the back button in place while the rest of the toolbar moves. The image alpha comes from
        // centeredProgress: progress 1 gives 1, 0.5 gives 0, and 0.25 gives -0.5.
        CollapsingToolbarScaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(AppPalette.white),
            state = scaffoldState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbar = {
                ToolbarComponents.HeaderBackground(backgroundColor, progress)
                ToolbarComponents.BackButton(Modifier.pin(), viewModel::onBackClick)

                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_update_ar_core),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 20.dp,
                        )
                        .alpha(centeredProgress(progress))
                        .testTag("arcore_image"),
                )
            },
        ) {
            // A transparent Surface lets the scaffold's white background show behind the body
            // content.
            Surface(color = Color.Transparent) {
                content()
            }
        }
    }

    @Composable
    fun UpdateMessage(viewModel: SolnoTorFallbackViewModel) {
        // verticalScroll lets the texts and buttons scroll when they are taller than the space
        // left below the toolbar.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Each text paints its own white background. The testTag values give UI tests a fixed
            // handle on each node.
            Text(
                text = stringResource(id = R.string.update_arcore_header),
                style = AppTypography.typography.header,
                color = AppPalette.black,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppPalette.white)
                    .padding(
                        start = AppThemeValues.paddings.medium,
                        top = 37.dp,
                        end = AppThemeValues.paddings.medium,
                        bottom = 0.dp,
                    )
                    .testTag("installation_prompt_label"),
            )

            Text(
                text = stringResource(id = R.string.update_arcore_explanation),
                style = AppTypography.typography.body,
                color = AppPalette.slateGray,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppPalette.white)
                    .padding(
                        start = AppThemeValues.paddings.medium,
                        top = AppThemeValues.paddings.small,
                        end = AppThemeValues.paddings.medium,
                        bottom = 0.dp,
                    )
                    .testTag("installation_explanation_label"),
            )

            // The install action is placed above the reject action.
            InstallArCoreButton(viewModel)
            RejectArCoreButton(viewModel)
        }
    }

    /**
     * The outer Box holds the padding and the inner Box holds the click handler. As a result, the
     * bounded ripple and the clickable area cover only the button, not its margins.
     */
    @Composable
    private fun InstallArCoreButton(viewModel: SolnoTorFallbackViewModel) {
        Box(
            modifier = Modifier
                .padding(
                    start = AppThemeValues.paddings.large,
                    top = AppThemeValues.paddings.large,
                    end = AppThemeValues.paddings.large,
                    bottom = 0.dp,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The MutableInteractionSource is remembered, so one source lasts across
            // recompositions. A click asks the view model to start the installation.
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true, radius = 300.dp),
                    ) { viewModel.requestArInstallation() },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.update_arcore_action_accept),
                    color = AppPalette.white,
                    textAlign = TextAlign.Center,
                    style = AppTypography.typography.button,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppPalette.darkRed, RoundedCornerShape(8.dp))
                        .padding(16.dp)
                        .testTag("install_button"),
                )
            }
        }
    }

    /**
     * Rejecting uses onBackClick, so declining the install behaves exactly like pressing back.
     */
    @Composable
    private fun RejectArCoreButton(viewModel: SolnoTorFallbackViewModel) {
        Box(
            modifier = Modifier
                .padding(
                    start = AppThemeValues.paddings.large,
                    top = AppThemeValues.paddings.medium,
                    end = AppThemeValues.paddings.large,
                    bottom = AppThemeValues.paddings.medium,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true, radius = 300.dp),
                    ) { viewModel.onBackClick() },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.update_arcore_action_reject),
                    color = AppPalette.darkRed,
                    textAlign = TextAlign.Center,
                    style = AppTypography.typography.button,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 0.dp)
                        .testTag("reject_installation_button"),
                )
            }
        }
    }

    // Maps the toolbar progress from 0..1 to -1..1.
    private fun centeredProgress(progress: Float): Float = 2 * progress - 1

    /**
     * Returns the fragment's current activity, which is null while the fragment is not attached.
     */
    override fun getArActivity(): Activity? = activity

    companion object {
        /**
         * Shared by the theme background and the toolbar header background.
         */
        private val backgroundColor = AppPalette.paleBlue
    }
}
