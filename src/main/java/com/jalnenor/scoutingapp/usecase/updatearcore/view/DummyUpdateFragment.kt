/*
 * Shows a Compose screen inside a fragment that hands ARCore installation to a view model and
 * draws an update page under a collapsing toolbar. onCreateView builds a ComposeView whose content
 * gets the view model and passes it to UpdateArCoreContent. That content gives the view model the
 * installation service, runs its navigation logic on every resume and routes back presses to it.
 * It then themes and lays out UpdateToolbar, where the toolbar image scales with the scaffold's
 * collapse progress. The fragment also serves as an ArActivityProvider by returning its host
 * activity.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.melrera.xarvioappearance.composables.effects.LifecycleEffect
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider
import com.jalnenor.scoutingapp.core.usecase.common.view.InjectableFragment

import app.solnotor.ArCoreInstallationService
import app.solnotor.SolnoTorViewModel
import app.update.dummy.UpdateDummyComposables
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import app.appearance.theme.XarvioPalette as AppPalette
import theme.AppTheme
import toolbaritems.CollapsingToolbarItems
import androidx.lifecycle.viewmodel.compose.viewModel

class DummyUpdateFragment : InjectableFragment(), ArActivityProvider {

	/**
	 * Must be assigned before the content first composes, since the LaunchedEffect reads it and a
	 * lateinit read before assignment throws.
	 */
	lateinit var arCoreInstallationService: ArCoreInstallationService

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = ComposeView(requireContext()).apply {
		setContent {
			// viewModel() takes the instance from the fragment's ViewModelStoreOwner, so
			// recompositions reuse the same view model.
			val viewModel = viewModel<SolnoTorViewModel>()
			UpdateArCoreContent(viewModel)
		}
	}

	@Composable
	private fun UpdateArCoreContent(viewModel: SolnoTorViewModel) {
		// Keyed on the view model, so the service is passed again only when the instance changes,
		// not on each recomposition.
		LaunchedEffect(viewModel) { viewModel.setArCoreInstallationService(arCoreInstallationService) }
		LifecycleEffect(onResume = viewModel::performNavigationLogic)
		BackHandler(onBack = viewModel::onBackClick)
		AppTheme(backgroundColor = backgroundColor) {
			UpdateToolbar(dummyUpdateContent = { UpdateDummyComposables.dummyUpdateContent(currentComposer, 0) })
		}
	}

	@Composable
	private fun UpdateToolbar(dummyUpdateContent: @Composable () -> Unit) {
		val scaffoldState = rememberCollapsingToolbarScaffoldState()
		// Reading progress here makes the toolbar recompose as it collapses, so the image scale
		// follows the scroll.
		val collapsedState = scaffoldState.toolbarState.progress
		CollapsingToolbarScaffold(
			modifier = Modifier.fillMaxSize().background(AppPalette.white),
			state = scaffoldState,
			scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
			toolbar = {
				CollapsingToolbarItems.CollapsingToolbarTextItem(color = backgroundColor, collapsedState = collapsedState)
				Image(
					imageVector = ImageVector.vectorResource(id = R.drawable.ic_update_ar_core),
					contentDescription = null,
					modifier = Modifier
						.fillMaxWidth()
						.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 20.dp)
						.scale(toCenteredRange(collapsedState))
						.testTag("arcore_image"),
				)
			},
		) {
			Surface(
				color = Color.Transparent,
			) {
				dummyUpdateContent()
			}
		}
	}

	// center on 0: maps the progress range 0..1 to -1..1
	private fun toCenteredRange(collapsedState: Float): Float = 2 * collapsedState - 1

	companion object {
		/**
		 * Shared by the theme background and the toolbar text item so both use the same colour.
		 */
		private val backgroundColor = AppPalette.paleBlue
	}

	/**
	 * Returns null while the fragment is not attached to an activity.
	 */
	override fun getArActivity(): Activity? = activity
}
