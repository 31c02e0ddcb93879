/*
 * Shows a screen for picking a subcomponent of the group component already selected in
 * ComponentSelectViewModel. The fragment's only view is a ComposeView, whose content stacks a
 * title bar, a header line and one card per subcomponent. Each title comes from the view model.
 * Tapping the close button or a card hands control back to the view model through navigateBack or
 * selectSubcomponent.
 */
package com.jalnenor.scoutingapp.usecase.subcomponentselect.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.usecase.common.view.InjectableFragment

import app.scouting.component.ComponentSelectViewModel

import app.composables.NavigationButton

import app.appearance.theme.XarvioPalette as AppPalette
import theme.AppShapes
import theme.AppTheme
import theme.AppThemeValues
import theme.AppTypography

import app.toolbar.ToolbarAction

import androidx.lifecycle.viewmodel.compose.viewModel

class SubcomponentSelectFragment : InjectableFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached, which does not happen during
        // onCreateView.
        val context = requireContext()
        // The ComposeView is the whole view hierarchy, so the inflater, container and saved state
        // are never used.
        val composeView = ComposeView(context)
        composeView.setContent {
            // The view model comes from the fragment's injected view model factory.
            val viewModel = viewModel<ComponentSelectViewModel>()
            showSubcomponentSelect(viewModel)
        }
        return composeView
    }

    @Composable
    fun showSubcomponentSelect(viewModel: ComponentSelectViewModel) {
        // AppTheme wraps everything so that the palette, shapes and typography below resolve
        // against the app theme.
        AppTheme {
            Surface(
                color = AppPalette.lightGray,
                content = {
                    Column {
                        showTitleBar(viewModel)
                        showListHeader(viewModel)
                        showList(viewModel)
                    }
                }
            )
        }
    }

    @Composable
    private fun showTitleBar(viewModel: ComponentSelectViewModel) {
        // Because the Box spans the full width, the close button is pinned to the top-left corner
        // while the title is centred on the whole screen width, not on the space left over by the
        // button.
        Box(modifier = Modifier.fillMaxWidth()) {
            NavigationButton(
                modifier = Modifier.align(Alignment.TopStart),
                action = ToolbarAction.CloseAction,
                onClick = viewModel::navigateBack
            )
            Text(
                text = viewModel.getGroupComponentTitle(viewModel.selectedGroupComponent),
                style = AppTypography.headline,
                color = Color.Black,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    @Composable
    private fun showListHeader(viewModel: ComponentSelectViewModel) {
        // The header is read from the same selectedGroupComponent as the title bar, so both always
        // describe one group.
        Text(
            text = viewModel.getSubcomponentSelectTitle(viewModel.selectedGroupComponent),
            style = AppTypography.body,
            color = AppPalette.gray,
            modifier = Modifier
                .padding(
                    start = AppThemeValues.paddings.large,
                    top = AppThemeValues.paddings.extraLarge,
                    end = 0.dp,
                    bottom = AppThemeValues.paddings.normal
                )
        )
    }

    @Composable
    private fun showList(viewModel: ComponentSelectViewModel) {
        Column {
            // One card is emitted for each subcomponent, in list order; the list returned by map
            // is discarded.
            viewModel.subcomponents.map { component ->
                showListItem(viewModel, component)
            }
        }

    }
    @Composable
    private fun showListItem(viewModel: ComponentSelectViewModel, component: Component) {
        // clickable comes after padding in the chain, so only the card area inside the outer
        // margins reacts to taps. The tapped Component is passed to selectSubcomponent unchanged.
        Card(
            shape = AppShapes.rounded,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppThemeValues.paddings.normal,
                    vertical = AppThemeValues.paddings.small
                )
                .clickable { viewModel.selectSubcomponent(component) }
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = AppThemeValues.paddings.normal,
                    vertical = AppThemeValues.paddings.large
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it; it is fixed at 48 dp.
                Image(
                    painterResource(viewModel.getImageResId(component)),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                )
                Text(
                    text = viewModel.titleOf(component),
                    style = AppTypography.body,
                    color = Color.Black,
                    modifier = Modifier.padding(AppThemeValues.paddings.normal),
                )
                // Inside the Row, fillMaxWidth takes only the width left after the icon and the
                // text, which pushes the chevron to the right edge of each card.
                Box(Modifier.fillMaxWidth()) {
                    Image(
                        painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    )
                }
            }
        }
    }
}
